/*
 * Connects a SingleActivityEx2 to its layout views through ButterKnife. bind looks up each
 * required view by id in source and casts it where the field's type needs it. It stores the view
 * in the target's field and attaches debounced click handlers that all forward to
 * target.onViewClicked. Three groups of views are collected into lists whose order fixes each
 * view's index. unbind clears the fields again, but it leaves the click listeners on the views.
 */
package com.xh.atmosphere;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets the same binder fill a SingleActivityEx2 or any subclass of it.
 */
public class SingleActivityEx2$$ViewBinder<T extends SingleActivityEx2> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object searched for views, and finder decides how to search it. Each
   * findRequiredView fails with an exception naming its description string when the id is missing,
   * so one absent view stops binding partway. Fields earlier in the sequence are then already set
   * and later ones are not.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each listener or cast below acts on the view found just before
    // it.
    View view;
    // The quoted text only labels this binding in failure messages and has no effect on a
    // successful lookup.
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    // castView converts the found View to the field's declared type, so a layout element of
    // another type fails here rather than at first use.
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_data_type2, "field 'tv_data_type2'");
    target.tv_data_type2 = finder.castView(view, R.id.tv_data_type2, "field 'tv_data_type2'");
    view = finder.findRequiredView(source, R.id.tv_data_type3, "field 'tv_data_type3'");
    target.tv_data_type3 = finder.castView(view, R.id.tv_data_type3, "field 'tv_data_type3'");
    // back is stored as a plain View, so no cast is needed, and the same view also receives the
    // click handler.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClicked once. The handler passes the clicked view, letting onViewClicked tell sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_else, "field 'll_else'");
    // ll_else, button_2 and ll_hismsg are plain View fields and are assigned without a cast.
    target.ll_else = view;
    view = finder.findRequiredView(source, R.id.ll_state, "field 'll_state'");
    target.ll_state = finder.castView(view, R.id.ll_state, "field 'll_state'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    // The field named button_2 holds the view with id ll_button_2. The view with id button_2 is
    // looked up separately below and only gets a click handler.
    view = finder.findRequiredView(source, R.id.ll_button_2, "field 'button_2'");
    target.button_2 = view;
    view = finder.findRequiredView(source, R.id.ll_hismsg, "field 'll_hismsg'");
    target.ll_hismsg = view;
    view = finder.findRequiredView(source, R.id.main_time, "field 'main_time'");
    target.main_time = finder.castView(view, R.id.main_time, "field 'main_time'");
    view = finder.findRequiredView(source, R.id.pm25_jibie, "field 'pm25_jibie'");
    target.pm25_jibie = finder.castView(view, R.id.pm25_jibie, "field 'pm25_jibie'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    // group is filled from the radioGroup id. The separate group_new field takes radioGroup_new
    // further down.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup, "field 'group'");
    view = finder.findRequiredView(source, R.id.radio_no, "field 'radio_no'");
    target.radio_no = finder.castView(view, R.id.radio_no, "field 'radio_no'");
    view = finder.findRequiredView(source, R.id.radio_tsp, "field 'radio_tsp'");
    target.radio_tsp = finder.castView(view, R.id.radio_tsp, "field 'radio_tsp'");
    view = finder.findRequiredView(source, R.id.radio_ben, "field 'radio_ben'");
    target.radio_ben = finder.castView(view, R.id.radio_ben, "field 'radio_ben'");
    view = finder.findRequiredView(source, R.id.radio_jiaben, "field 'radio_jiaben'");
    target.radio_jiaben = finder.castView(view, R.id.radio_jiaben, "field 'radio_jiaben'");
    view = finder.findRequiredView(source, R.id.radio_erjiaben, "field 'radio_erjiaben'");
    target.radio_erjiaben = finder.castView(view, R.id.radio_erjiaben, "field 'radio_erjiaben'");
    view = finder.findRequiredView(source, R.id.tv_duty, "field 'tv_duty'");
    target.tv_duty = finder.castView(view, R.id.tv_duty, "field 'tv_duty'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.ll_duty, "field 'll_duty'");
    target.ll_duty = finder.castView(view, R.id.ll_duty, "field 'll_duty'");
    view = finder.findRequiredView(source, R.id.ll_columnChart, "field 'll_columnChart'");
    target.ll_columnChart = finder.castView(view, R.id.ll_columnChart, "field 'll_columnChart'");
    // The pullToRefreshLayout field is bound to the pull_to_refresh id.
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
    // The mylistFzfx field is bound to the mylist_fzfx id.
    view = finder.findRequiredView(source, R.id.mylist_fzfx, "field 'mylistFzfx'");
    target.mylistFzfx = finder.castView(view, R.id.mylist_fzfx, "field 'mylistFzfx'");
    // tv_gz is both a typed field and a click source. The cast result goes to the field, and the
    // listener is set on the same found view.
    view = finder.findRequiredView(source, R.id.tv_gz, "field 'tv_gz' and method 'onViewClicked'");
    target.tv_gz = finder.castView(view, R.id.tv_gz, "field 'tv_gz'");
    // Same forwarding as for back, so onViewClicked must handle the tv_gz id as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sssp, "field 'll_sssp'");
    target.ll_sssp = finder.castView(view, R.id.ll_sssp, "field 'll_sssp'");
    view = finder.findRequiredView(source, R.id.button_video, "field 'button_video'");
    target.button_video = finder.castView(view, R.id.button_video, "field 'button_video'");
    // The views from here through button_14 are looked up only to attach click handlers. They are
    // not stored in any field and unbind does not touch them.
    view = finder.findRequiredView(source, R.id.button_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_5, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // button_51 sits between button_5 and button_6 and is handled by the same onViewClicked.
    view = finder.findRequiredView(source, R.id.button_51, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_6, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_7, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_8, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // There are no handlers for button_9 or button_10; the sequence continues at button_11.
    view = finder.findRequiredView(source, R.id.button_11, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_12, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_13, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_14, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // listOf keeps argument order, so index 0 is main_aqi and index 9 is main_tsp. Code that
    // indexes mainView1 depends on this order, and every id must exist or binding fails.
    target.mainView1 = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.main_aqi, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_pm25, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_so2, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_o3, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_pm10, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_no2, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_co, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_tvoc, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_no, "field 'mainView1'"), 
        finder.<View>findRequiredView(source, R.id.main_tsp, "field 'mainView1'"));
    // Seven views in order, from main_wd at index 0 through main_yl at index 6.
    target.mainView2 = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.main_wd, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_sd, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_fx, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_fs, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_qy, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_zs, "field 'mainView2'"), 
        finder.<View>findRequiredView(source, R.id.main_yl, "field 'mainView2'"));
    // Eight radio buttons, from radio_aqi at index 0 to radio_tvoc at index 7. radio_no and
    // radio_tsp are bound as separate fields above and are not in this list.
    target.radio_button = ButterKnife.Finder.listOf(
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
   * Only the fields set by bind are cleared. The click listeners stay attached to the views, so a
   * click after unbind still reaches the target.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tv_data_type2 = null;
    target.tv_data_type3 = null;
    target.back = null;
    target.ll_else = null;
    target.ll_state = null;
    target.tv_state = null;
    target.button_2 = null;
    target.ll_hismsg = null;
    target.main_time = null;
    target.pm25_jibie = null;
    target.columnChart = null;
    target.group = null;
    target.radio_no = null;
    target.radio_tsp = null;
    target.radio_ben = null;
    target.radio_jiaben = null;
    target.radio_erjiaben = null;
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
    target.tv_gz = null;
    target.ll_sssp = null;
    target.button_video = null;
    // The list fields are dropped as whole lists, and the views they held are left unchanged.
    target.mainView1 = null;
    target.mainView2 = null;
    target.radio_button = null;
  }
}
