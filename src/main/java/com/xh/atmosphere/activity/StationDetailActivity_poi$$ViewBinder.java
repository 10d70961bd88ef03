/*
 * Wires StationDetailActivity_poi to its inflated layout for ButterKnife. bind looks up every
 * annotated id in the source, casts each view to the field's declared type and stores it on the
 * target. It then attaches click listeners that all forward to the target's single onViewClicked
 * handler, and gathers three id groups into ordered lists. unbind later clears the same fields.
 * bind must run after the layout is set, because every lookup here is required and fails when its
 * id is absent.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

/**
 * Generic over T so a subclass of the activity can reuse these bindings; every write goes straight
 * into fields the activity declares with package access.
 */
public class StationDetailActivity_poi$$ViewBinder<T extends StationDetailActivity_poi> implements ViewBinder<T> {
  /**
   * One reused view variable carries each lookup. The quoted text names the field or method and
   * appears in the error that findRequiredView or castView raises when an id is missing or its
   * view has another type. So a layout change that drops or retypes an id fails here at bind time,
   * not later as a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_data_type2, "field 'tv_data_type2'");
    target.tv_data_type2 = finder.castView(view, R.id.tv_data_type2, "field 'tv_data_type2'");
    view = finder.findRequiredView(source, R.id.tv_data_type3, "field 'tv_data_type3'");
    target.tv_data_type3 = finder.castView(view, R.id.tv_data_type3, "field 'tv_data_type3'");
    // back is both a stored field and a click source, so it is fetched once, kept as a plain View
    // with no cast, and then given its listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. After a
    // click it ignores further clicks on any bound view until the main thread re-enables them, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_state, "field 'll_state'");
    target.ll_state = finder.castView(view, R.id.ll_state, "field 'll_state'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    // The button_2 field is bound to ll_button_2, a different id from the R.id.button_2 view that
    // gets a click listener further down. The activity's visibility change in onCreate acts on the
    // ll_button_2 view.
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
    view = finder.findRequiredView(source, R.id.mgv_cs, "field 'mgv_cs'");
    target.mgv_cs = finder.castView(view, R.id.mgv_cs, "field 'mgv_cs'");
    view = finder.findRequiredView(source, R.id.mgv_cs_2, "field 'mgv_cs_2'");
    target.mgv_cs_2 = finder.castView(view, R.id.mgv_cs_2, "field 'mgv_cs_2'");
    view = finder.findRequiredView(source, R.id.radioGroup_new, "field 'group_new'");
    target.group_new = finder.castView(view, R.id.radioGroup_new, "field 'group_new'");
    view = finder.findRequiredView(source, R.id.mylist_fzfx, "field 'mylistFzfx'");
    target.mylistFzfx = finder.castView(view, R.id.mylist_fzfx, "field 'mylistFzfx'");
    // From here on the views are only click sources and are not kept on the target. Each is still
    // a required lookup, so removing any of these ids from the layout makes bind throw.
    view = finder.findRequiredView(source, R.id.button_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_5, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_51, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_6, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_7, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_8, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_11, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_12, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_13, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_14, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Finder.listOf keeps argument order, so index 0 is main_aqi and index 7 is main_tvoc. The
    // activity pairs each index with the same index of its eight-entry label and value arrays.
    target.mainView1 = Finder.listOf(
        finder.findRequiredView(source, R.id.main_aqi, "field 'mainView1'"), 
        finder.findRequiredView(source, R.id.main_pm25, "field 'mainView1'"), 
        finder.findRequiredView(source, R.id.main_so2, "field 'mainView1'"), 
        finder.findRequiredView(source, R.id.main_o3, "field 'mainView1'"), 
        finder.findRequiredView(source, R.id.main_pm10, "field 'mainView1'"), 
        finder.findRequiredView(source, R.id.main_no2, "field 'mainView1'"), 
        finder.findRequiredView(source, R.id.main_co, "field 'mainView1'"), 
        finder.findRequiredView(source, R.id.main_tvoc, "field 'mainView1'"));
    // Seven cards in a fixed order; index i here matches index i of the activity's seven-entry
    // label, value and unit arrays.
    target.mainView2 = Finder.listOf(
        finder.findRequiredView(source, R.id.main_wd, "field 'mainView2'"), 
        finder.findRequiredView(source, R.id.main_sd, "field 'mainView2'"), 
        finder.findRequiredView(source, R.id.main_fx, "field 'mainView2'"), 
        finder.findRequiredView(source, R.id.main_fs, "field 'mainView2'"), 
        finder.findRequiredView(source, R.id.main_qy, "field 'mainView2'"), 
        finder.findRequiredView(source, R.id.main_zs, "field 'mainView2'"), 
        finder.findRequiredView(source, R.id.main_yl, "field 'mainView2'"));
    // The order differs from mainView1 because radio_pm10 sits third here, so an index into
    // radio_button does not name the same pollutant as that index in mainView1.
    target.radio_button = Finder.listOf(
        finder.findRequiredView(source, R.id.radio_aqi, "field 'radio_button'"), 
        finder.findRequiredView(source, R.id.radio_pm25, "field 'radio_button'"), 
        finder.findRequiredView(source, R.id.radio_pm10, "field 'radio_button'"), 
        finder.findRequiredView(source, R.id.radio_so2, "field 'radio_button'"), 
        finder.findRequiredView(source, R.id.radio_no2, "field 'radio_button'"), 
        finder.findRequiredView(source, R.id.radio_o3, "field 'radio_button'"), 
        finder.findRequiredView(source, R.id.radio_co, "field 'radio_button'"), 
        finder.findRequiredView(source, R.id.radio_tvoc, "field 'radio_button'"));
  }

  /**
   * Nulls each bound field so the target stops referencing its views. Listeners set in bind stay
   * attached to the views themselves, and the click-only views never had a field to clear.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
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
    target.mgv_cs = null;
    target.mgv_cs_2 = null;
    target.group_new = null;
    target.mylistFzfx = null;
    target.mainView1 = null;
    target.mainView2 = null;
    target.radio_button = null;
  }
}
