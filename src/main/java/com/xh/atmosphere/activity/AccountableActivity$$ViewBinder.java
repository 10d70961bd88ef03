/*
 * Binds the views of an AccountableActivity to its fields and sends clicks from ten of those views
 * to the activity's single onClick method. bind looks up each view by resource id through the
 * Finder and casts it to the field's declared type. For each clickable id it also attaches a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind sets to null every
 * field that bind assigned, so it only makes sense after bind; it does not remove the listeners
 * from the views.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

/**
 * The type bound to AccountableActivity gives bind and unbind direct access to that activity's
 * package-visible fields and its onClick method.
 */
public class AccountableActivity$$ViewBinder<T extends AccountableActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, because each view is needed only until its
    // field and listener are set.
    View view;
    // The description string names the field or method being bound, so an error for a missing view
    // or a type mismatch can say what the layout failed to supply.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView returns the type of the field it is assigned to, here TextView, so a layout view of
    // a different type fails at bind time and not later.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onClick'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    // The debouncing listener filters out rapid repeat clicks before they reach the activity, so a
    // fast double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, and it branches on the view's id, so the
        // clicked view must be passed through unchanged.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3' and method 'onClick'");
    target.tvTitle3 = finder.castView(view, R.id.tv_title3, "field 'tvTitle3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.iv_tuli, "field 'ivTuli'");
    target.ivTuli = finder.castView(view, R.id.iv_tuli, "field 'ivTuli'");
    // The expand icon uses the same shared handler, which toggles the period panel bound below as
    // llTime.
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onClick'");
    target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    // The back view gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to its views; the listeners stay on
    // the views and still refer to target.
    target.title = null;
    target.tvTitle1 = null;
    target.tvTitle3 = null;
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
    target.ivTitle = null;
    target.llS1 = null;
    target.llS2 = null;
    target.llS3 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.llTime = null;
  }
}
