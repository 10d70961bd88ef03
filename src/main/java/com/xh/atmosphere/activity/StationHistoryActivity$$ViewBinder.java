/*
 * Wires StationHistoryActivity to its layout as a ButterKnife view binder. bind finds each
 * required view by id in source, casts it to the field's type and stores it on target. It also
 * attaches debounced click listeners, all of which call target.onViewClicked. unbind clears the
 * stored fields again. bind must run before the activity touches any of these fields.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.R;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import lecho.lib.hellocharts.view.ColumnChartView;

public class StationHistoryActivity$$ViewBinder<T extends StationHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and its error names the field or
    // method in the quoted description. A layout missing any of these ids therefore fails at bind
    // time rather than later.
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    // back is both stored as a field and given a click listener, which is why its description
    // names both uses.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field button_2 holds the container ll_button_2, which the activity may hide. The
    // separate view R.id.button_2 further down is the one that receives clicks.
    view = finder.findRequiredView(source, R.id.ll_button_2, "field 'button_2'");
    target.button_2 = view;
    view = finder.findRequiredView(source, R.id.tv_data_type, "field 'tv_data_type'");
    target.tv_data_type = finder.castView(view, R.id.tv_data_type, "field 'tv_data_type'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    // castView throws if the view found for this id is not a ColumnChartView, so a layout type
    // change surfaces here.
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup, "field 'group'");
    view = finder.findRequiredView(source, R.id.ll_columnChart, "field 'll_columnChart'");
    target.ll_columnChart = finder.castView(view, R.id.ll_columnChart, "field 'll_columnChart'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.city3_time, "field 'city3_time'");
    target.city3_time = finder.castView(view, R.id.city3_time, "field 'city3_time'");
    view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
    target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.layout_list, "field 'layout_list'");
    target.layout_list = finder.castView(view, R.id.layout_list, "field 'layout_list'");
    // Buttons 1 to 8 are not kept as fields; each only gets a listener, and onViewClicked tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.button_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_5, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_6, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_7, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_8, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Order in this list matters because the activity indexes radio_button by position. Index i
    // matches pollutant number i + 1 and the i-th channel-type code, so o3 sits before co here.
    target.radio_button = ButterKnife.Finder.listOf(new RadioButton[]{
        (RadioButton) finder.findRequiredView(source, R.id.radio_aqi, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_pm25, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_pm10, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_so2, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_no2, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_o3, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_co, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_tvoc, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_o38, "field 'radio_button'")});
  }

  /**
   * After unbind these fields read null. The click listeners attached in bind are not removed here
   * and still hold target through their captured reference.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.button_2 = null;
    target.tv_data_type = null;
    target.columnChart = null;
    target.group = null;
    target.ll_columnChart = null;
    target.pullToRefreshLayout = null;
    target.city3_time = null;
    target.list_1 = null;
    target.tv_1 = null;
    target.layout_list = null;
    target.radio_button = null;
  }
}
