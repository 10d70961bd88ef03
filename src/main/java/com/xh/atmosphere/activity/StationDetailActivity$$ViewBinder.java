/*
 * Binds the views and click handlers of StationDetailActivity's layout through ButterKnife. bind
 * looks up each required view in source, casts it to the type of the matching field on target and
 * stores it, then attaches click listeners that all forward to target.onViewClicked. unbind clears
 * the same fields again. The activity must call bind after its content view is set, because a
 * missing id or a wrong view type throws during bind.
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
import com.xh.atmosphere.view.ObservableScrollView;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import lecho.lib.hellocharts.view.ColumnChartView;

public class StationDetailActivity$$ViewBinder<T extends StationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source holds no view with this id, and the description string
    // names the field in that error. castView then converts the found view to the field's declared
    // type, here a TextView.
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_8, "field 'tv_8'");
    target.tv_8 = finder.castView(view, R.id.tv_8, "field 'tv_8'");
    // The back view is both stored in a field and given a click listener, so its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    // A DebouncingOnClickListener makes ButterKnife ignore a second click that arrives before the
    // first has been dispatched. doClick passes the clicked view on, so onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field button_2 receives the container R.id.ll_button_2, not R.id.button_2. The activity
    // hides this container, while the click listener for R.id.button_2 is attached further down.
    view = finder.findRequiredView(source, R.id.ll_button_2, "field 'button_2'");
    target.button_2 = view;
    view = finder.findRequiredView(source, R.id.tv_data_type, "field 'tv_data_type'");
    target.tv_data_type = finder.castView(view, R.id.tv_data_type, "field 'tv_data_type'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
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
    view = finder.findRequiredView(source, R.id.radio_no, "field 'radio_no'");
    target.radio_no = finder.castView(view, R.id.radio_no, "field 'radio_no'");
    view = finder.findRequiredView(source, R.id.radio_tsp, "field 'radio_tsp'");
    target.radio_tsp = finder.castView(view, R.id.radio_tsp, "field 'radio_tsp'");
    view = finder.findRequiredView(source, R.id.radioGroup_new, "field 'group_new'");
    target.group_new = finder.castView(view, R.id.radioGroup_new, "field 'group_new'");
    view = finder.findRequiredView(source, R.id.osv_dialy_data, "field 'osv_dialy_data'");
    target.osv_dialy_data = finder.castView(view, R.id.osv_dialy_data, "field 'osv_dialy_data'");
    view = finder.findRequiredView(source, R.id.osv_dialy_time, "field 'osv_dialy_time'");
    target.osv_dialy_time = finder.castView(view, R.id.osv_dialy_time, "field 'osv_dialy_time'");
    view = finder.findRequiredView(source, R.id.ll_dialy_cs, "field 'll_dialy_cs'");
    target.ll_dialy_cs = finder.castView(view, R.id.ll_dialy_cs, "field 'll_dialy_cs'");
    view = finder.findRequiredView(source, R.id.mlv_hissearch_time, "field 'mlv_hissearch_time'");
    target.mlv_hissearch_time = finder.castView(view, R.id.mlv_hissearch_time, "field 'mlv_hissearch_time'");
    view = finder.findRequiredView(source, R.id.mlv_hissearch_msg, "field 'mlv_hissearch_msg'");
    target.mlv_hissearch_msg = finder.castView(view, R.id.mlv_hissearch_msg, "field 'mlv_hissearch_msg'");
    // The eight button ids from here on are looked up only to attach a listener. None of them is
    // stored, so they have no field and nothing to clear in unbind.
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
    // The list order fixes the indexes the activity uses: 0 aqi, 1 pm25, 2 pm10, 3 so2, 4 no2, 5
    // o3, 6 co, 7 tvoc, 8 o38. So radio_button.get(7) is the TVOC button, and reordering these ids
    // changes which button each index in the activity touches.
    target.radio_button = ButterKnife.Finder.listOf(
        (RadioButton) finder.findRequiredView(source, R.id.radio_aqi, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_pm25, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_pm10, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_so2, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_no2, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_o3, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_co, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_tvoc, "field 'radio_button'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio_o38, "field 'radio_button'"));
  }

  /**
   * Drops the view references set by bind so the activity no longer holds them. The listeners
   * attached in bind are not removed from the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tv_8 = null;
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
    target.radio_no = null;
    target.radio_tsp = null;
    target.group_new = null;
    target.osv_dialy_data = null;
    target.osv_dialy_time = null;
    target.ll_dialy_cs = null;
    target.mlv_hissearch_time = null;
    target.mlv_hissearch_msg = null;
    target.radio_button = null;
  }
}
