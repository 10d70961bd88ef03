/*
 * Connects the views of StationDetailActivity_weather's layout to the activity's fields and click
 * handler, and releases those field references afterwards. bind looks up each view by resource ID
 * through the ButterKnife Finder, casts it to the field's declared type and assigns it. Views
 * whose clicks are handled get a DebouncingOnClickListener that forwards to the activity's
 * onViewClicked. Three groups of IDs are gathered into lists in the order they are written. unbind
 * nulls the fields that bind set, so bind must run before any bound field is read.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.view.MyListView;
import com.xh.atmosphere.R;
import com.xh.atmosphere.view.DashboardView4;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * ButterKnife finds this class by the target class name plus $$ViewBinder, so renaming either
 * class breaks binding. T lets the binder serve the activity or a subclass of it.
 */
public class StationDetailActivity_weather$$ViewBinder<T extends StationDetailActivity_weather> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for an activity bound with
   * ButterKnife.bind(this) that is the activity itself. The single local view is reused for every
   * lookup, so each listener has to be attached right after its own findRequiredView call.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws when the ID is absent from the layout, and the description string
    // goes into that error. It names both the field and the method, so the message says which
    // binding needed the view.
    view = finder.findRequiredView(source, R.id.dashboard_view_4, "field 'dashboard_view_4' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, DashboardView4 here, and
    // fails with the same kind of description if the layout holds a different class.
    target.dashboard_view_4 = finder.castView(view, R.id.dashboard_view_4, "field 'dashboard_view_4'");
    // The debouncing listener ignores further clicks until a reset posted to the view's queue has
    // run, so a fast double tap reaches onViewClicked once. p0 is the clicked view, and
    // onViewClicked switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tvTitle but the ID is R.id.title. The pairing comes from the @Bind annotation
    // on the field, so both sides have to change together.
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
    target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
    view = finder.findRequiredView(source, R.id.qx_1, "field 'qx_1'");
    target.qx_1 = finder.castView(view, R.id.qx_1, "field 'qx_1'");
    view = finder.findRequiredView(source, R.id.qx_2, "field 'qx_2'");
    target.qx_2 = finder.castView(view, R.id.qx_2, "field 'qx_2'");
    view = finder.findRequiredView(source, R.id.qx_3, "field 'qx_3'");
    target.qx_3 = finder.castView(view, R.id.qx_3, "field 'qx_3'");
    view = finder.findRequiredView(source, R.id.qx_4, "field 'qx_4'");
    target.qx_4 = finder.castView(view, R.id.qx_4, "field 'qx_4'");
    view = finder.findRequiredView(source, R.id.qx_5, "field 'qx_5'");
    target.qx_5 = finder.castView(view, R.id.qx_5, "field 'qx_5'");
    // qx_12 through qx_52 are separate TextViews from qx_1 through qx_5. They are bound in the
    // same way, and the activity writes unit text into them.
    view = finder.findRequiredView(source, R.id.qx_12, "field 'qx_12'");
    target.qx_12 = finder.castView(view, R.id.qx_12, "field 'qx_12'");
    view = finder.findRequiredView(source, R.id.qx_22, "field 'qx_22'");
    target.qx_22 = finder.castView(view, R.id.qx_22, "field 'qx_22'");
    view = finder.findRequiredView(source, R.id.qx_32, "field 'qx_32'");
    target.qx_32 = finder.castView(view, R.id.qx_32, "field 'qx_32'");
    view = finder.findRequiredView(source, R.id.qx_42, "field 'qx_42'");
    target.qx_42 = finder.castView(view, R.id.qx_42, "field 'qx_42'");
    view = finder.findRequiredView(source, R.id.qx_52, "field 'qx_52'");
    target.qx_52 = finder.castView(view, R.id.qx_52, "field 'qx_52'");
    view = finder.findRequiredView(source, R.id.tv_data_type2, "field 'tv_data_type2'");
    target.tv_data_type2 = finder.castView(view, R.id.tv_data_type2, "field 'tv_data_type2'");
    view = finder.findRequiredView(source, R.id.tv_data_type3, "field 'tv_data_type3'");
    target.tv_data_type3 = finder.castView(view, R.id.tv_data_type3, "field 'tv_data_type3'");
    // back is declared as a plain View, so no cast is needed and the found view is assigned
    // directly.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_state, "field 'll_state'");
    target.ll_state = finder.castView(view, R.id.ll_state, "field 'll_state'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    // The field button_2 holds the R.id.ll_button_2 container, not R.id.button_2. The activity
    // hides this container, while the click listener further down is set on the separate
    // R.id.button_2 view.
    view = finder.findRequiredView(source, R.id.ll_button_2, "field 'button_2'");
    target.button_2 = view;
    view = finder.findRequiredView(source, R.id.main_time, "field 'main_time'");
    target.main_time = finder.castView(view, R.id.main_time, "field 'main_time'");
    view = finder.findRequiredView(source, R.id.pm25_jibie, "field 'pm25_jibie'");
    target.pm25_jibie = finder.castView(view, R.id.pm25_jibie, "field 'pm25_jibie'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup, "field 'group'");
    view = finder.findRequiredView(source, R.id.tv_duty, "field 'tv_duty'");
    target.tv_duty = finder.castView(view, R.id.tv_duty, "field 'tv_duty'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.ll_duty, "field 'll_duty'");
    target.ll_duty = finder.castView(view, R.id.ll_duty, "field 'll_duty'");
    view = finder.findRequiredView(source, R.id.ll_columnChart, "field 'll_columnChart'");
    target.ll_columnChart = finder.castView(view, R.id.ll_columnChart, "field 'll_columnChart'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.city3_time, "field 'city3_time'");
    target.city3_time = finder.castView(view, R.id.city3_time, "field 'city3_time'");
    // button_1 through button_14 have no fields and are looked up only to attach the listener.
    // Each one still has to exist in the layout, or bind throws.
    view = finder.findRequiredView(source, R.id.button_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_5, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_51, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_6, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_7, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_8, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_11, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_12, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_13, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_14, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listOf keeps argument order, so index 0 is main_aqi and index 7 is main_tvoc. The activity's
    // name and value arrays are indexed to match this order.
    target.mainView1 = finder.listOf(
        finder.<View>findRequiredView(source, R.id.main_aqi, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_pm25, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_so2, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_o3, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_pm10, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_no2, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_co, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_tvoc, "field 'mainView1'"));
    // Seven views, indexed 0 to 6 from main_wd to main_yl. They match the seven-entry name and
    // unit arrays the activity uses for weather readings.
    target.mainView2 = finder.listOf(
        finder.<View>findRequiredView(source, R.id.main_wd, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_sd, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_fx, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_fs, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_qy, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_zs, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_yl, "field 'mainView2'"));
    // radio_button holds eight buttons in its own order. pm10 is third here but fifth in
    // mainView1, so the two lists can't be indexed together.
    target.radio_button = finder.listOf(
        finder.<RadioButton>findRequiredView(source, R.id.radio_aqi, "field 'radio_button'"), 
        finder.<RadioButton>findRequiredView(source, R.id.radio_pm25, "field 'radio_button'"), 
        finder.<RadioButton>findRequiredView(source, R.id.radio_pm10, "field 'radio_button'"), 
        finder.<RadioButton>findRequiredView(source, R.id.radio_so2, "field 'radio_button'"), 
        finder.<RadioButton>findRequiredView(source, R.id.radio_no2, "field 'radio_button'"), 
        finder.<RadioButton>findRequiredView(source, R.id.radio_o3, "field 'radio_button'"), 
        finder.<RadioButton>findRequiredView(source, R.id.radio_co, "field 'radio_button'"), 
        finder.<RadioButton>findRequiredView(source, R.id.radio_tvoc, "field 'radio_button'"));
  }

  /**
   * Nulls each field reference so the activity no longer points at its views. The click listeners
   * set in bind are not removed and stay on the views.
   */
  @Override public void unbind(T target) {
    target.dashboard_view_4 = null;
    target.tvTitle = null;
    target.list_1 = null;
    target.qx_1 = null;
    target.qx_2 = null;
    target.qx_3 = null;
    target.qx_4 = null;
    target.qx_5 = null;
    target.qx_12 = null;
    target.qx_22 = null;
    target.qx_32 = null;
    target.qx_42 = null;
    target.qx_52 = null;
    target.tv_data_type2 = null;
    target.tv_data_type3 = null;
    target.back = null;
    target.ll_state = null;
    target.tv_state = null;
    target.button_2 = null;
    target.main_time = null;
    target.pm25_jibie = null;
    target.columnChart = null;
    target.group = null;
    target.tv_duty = null;
    target.tv_unit = null;
    target.ll_duty = null;
    target.ll_columnChart = null;
    target.pullToRefreshLayout = null;
    target.city3_time = null;
    // The list fields are dropped as whole objects, not emptied one element at a time.
    target.mainView1 = null;
    target.mainView2 = null;
    target.radio_button = null;
  }
}
