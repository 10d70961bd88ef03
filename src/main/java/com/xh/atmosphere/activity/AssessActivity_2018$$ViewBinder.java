/*
 * Connects the AssessActivity_2018 screen's layout views to its fields and click handlers, and
 * later drops those field references. For each id, bind looks the view up in source through the
 * Finder, casts it to the field's declared type and stores it on target. For clickable ids it also
 * installs a debouncing listener that forwards the clicked View to target.onClick or
 * target.onViewClicked. unbind is the counterpart and sets each field assigned in bind back to
 * null. Every lookup is required, so a layout that lacks any of these ids makes bind throw before
 * the later fields are filled.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

/**
 * Typed on T so the same binder also serves subclasses of AssessActivity_2018; ButterKnife finds
 * it by the activity's class name plus the $$ViewBinder suffix when bind is called on the
 * activity.
 */
public class AssessActivity_2018$$ViewBinder<T extends AssessActivity_2018> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, which is the activity itself when this is reached through
   * ButterKnife.bind(activity). One local view is reused for every lookup. Each listener reaches
   * target through the final parameter, not through view, so overwriting the local afterwards does
   * not change what a listener calls.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent, which is why the text
    // names both the field and the method that depend on the view. castView then fails if the
    // view's class does not fit the field type; for example iv_add must be an ImageView.
    view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = finder.castView(view, R.id.iv_add, "field 'iv_add'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. Two taps landing in the same pass, even on different views
    // here, deliver only the first to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views start here: they get a field but no listener, so taps on them reach no
    // handler in the activity.
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.iv_s1, "field 'ivS1'");
    target.ivS1 = finder.castView(view, R.id.iv_s1, "field 'ivS1'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.iv_s2, "field 'ivS2'");
    target.ivS2 = finder.castView(view, R.id.iv_s2, "field 'ivS2'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.iv_s3, "field 'ivS3'");
    target.ivS3 = finder.castView(view, R.id.iv_s3, "field 'ivS3'");
    // layout and listView are plain containers; the activity attaches the adapter and the
    // item-click listener to listView itself in initView.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.iv_tuli, "field 'ivTuli'");
    target.ivTuli = finder.castView(view, R.id.iv_tuli, "field 'ivTuli'");
    // The three sort headers route through onClick, which switches on p0.getId() to pick the
    // column to order by.
    view = finder.findRequiredView(source, R.id.ll_s1, "field 'llS1' and method 'onClick'");
    target.llS1 = finder.castView(view, R.id.ll_s1, "field 'llS1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_s2, "field 'llS2' and method 'onClick'");
    target.llS2 = finder.castView(view, R.id.ll_s2, "field 'llS2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_s3, "field 'llS3' and method 'onClick'");
    target.llS3 = finder.castView(view, R.id.ll_s3, "field 'llS3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The time tabs also go to onClick; the shared handler tells them apart only by the id of the
    // clicked view.
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onClick'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onClick'");
    target.tvTime2 = finder.castView(view, R.id.tv_time2, "field 'tvTime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time3, "field 'tvTime3' and method 'onClick'");
    target.tvTime3 = finder.castView(view, R.id.tv_time3, "field 'tvTime3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTime is only shown or hidden by the activity, so it needs a field but no listener.
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.iv_all, "field 'ivAll'");
    target.ivAll = finder.castView(view, R.id.iv_all, "field 'ivAll'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_all2, "field 'tvAll2'");
    target.tvAll2 = finder.castView(view, R.id.tv_all2, "field 'tvAll2'");
    // From here the period selectors route to onViewClicked instead of onClick, matching the
    // second @OnClick group declared on the activity.
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m1, "field 'tvM1' and method 'onViewClicked'");
    target.tvM1 = finder.castView(view, R.id.tv_m1, "field 'tvM1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m2, "field 'tvM2' and method 'onViewClicked'");
    target.tvM2 = finder.castView(view, R.id.tv_m2, "field 'tvM2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m3, "field 'tvM3' and method 'onViewClicked'");
    target.tvM3 = finder.castView(view, R.id.tv_m3, "field 'tvM3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_m4 is bound as a field only. Unlike tv_m1 to tv_m3 and tv_m5 to tv_m7, it gets no
    // listener installed here, so a tap on it does not enter onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_m4, "field 'tvM4'");
    target.tvM4 = finder.castView(view, R.id.tv_m4, "field 'tvM4'");
    view = finder.findRequiredView(source, R.id.tv_m5, "field 'tvM5' and method 'onViewClicked'");
    target.tvM5 = finder.castView(view, R.id.tv_m5, "field 'tvM5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m6, "field 'tvM6' and method 'onViewClicked'");
    target.tvM6 = finder.castView(view, R.id.tv_m6, "field 'tvM6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m7, "field 'tvM7' and method 'onViewClicked'");
    target.tvM7 = finder.castView(view, R.id.tv_m7, "field 'tvM7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m8, "field 'tvM8'");
    target.tvM8 = finder.castView(view, R.id.tv_m8, "field 'tvM8'");
    view = finder.findRequiredView(source, R.id.tv_target, "field 'tvTarget'");
    target.tvTarget = finder.castView(view, R.id.tv_target, "field 'tvTarget'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    // rg_tab is cast to RadioGroup; its checked-change listener is attached by the activity in
    // initView, not by this binder.
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    // back forwards to onClick like the other onClick views; the order of the bindings does not
    // matter because every listener only forwards to target.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m42, "field 'tvM42'");
    target.tvM42 = finder.castView(view, R.id.tv_m42, "field 'tvM42'");
    view = finder.findRequiredView(source, R.id.iv_m4, "field 'ivM4'");
    target.ivM4 = finder.castView(view, R.id.iv_m4, "field 'ivM4'");
    // ll_m4 and ll_m8 are the clickable containers. Their children tv_m42, iv_m4, tv_m82 and iv_m8
    // are bound only so the activity can restyle them when the selection changes.
    view = finder.findRequiredView(source, R.id.ll_m4, "field 'llM4' and method 'onViewClicked'");
    target.llM4 = finder.castView(view, R.id.ll_m4, "field 'llM4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_m82, "field 'tvM82'");
    target.tvM82 = finder.castView(view, R.id.tv_m82, "field 'tvM82'");
    view = finder.findRequiredView(source, R.id.iv_m8, "field 'ivM8'");
    target.ivM8 = finder.castView(view, R.id.iv_m8, "field 'ivM8'");
    view = finder.findRequiredView(source, R.id.ll_m8, "field 'llM8' and method 'onViewClicked'");
    target.llM8 = finder.castView(view, R.id.ll_m8, "field 'llM8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is filled last; the activity overwrites its text only for some region values in
    // initView.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Clears each field set in bind so the activity no longer holds the views. The click listeners
   * installed in bind stay on the views and still reference target.
   */
  @Override public void unbind(T target) {
    target.iv_add = null;
    target.iv1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ivS1 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.ivS2 = null;
    target.tv7 = null;
    target.ivS3 = null;
    target.layout = null;
    target.listView = null;
    target.ivTuli = null;
    target.llS1 = null;
    target.llS2 = null;
    target.llS3 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.llTime = null;
    target.ivAll = null;
    target.tvAll = null;
    target.tvAll2 = null;
    target.llAll = null;
    target.tvM1 = null;
    target.tvM2 = null;
    target.tvM3 = null;
    target.tvM4 = null;
    target.tvM5 = null;
    target.tvM6 = null;
    target.tvM7 = null;
    target.tvM8 = null;
    target.tvTarget = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgTab = null;
    target.back = null;
    target.tvM42 = null;
    target.ivM4 = null;
    target.llM4 = null;
    target.tvM82 = null;
    target.ivM8 = null;
    target.llM8 = null;
    target.tvTitle = null;
  }
}
