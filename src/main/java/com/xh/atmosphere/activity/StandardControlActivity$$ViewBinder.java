/*
 * Connects the views of StandardControlActivity's layout to its fields and sends clicks on five of
 * them to its single onViewClicked handler. bind looks up each id in source through the Finder,
 * casts the view to the field's declared type and stores it on the target, attaching a debouncing
 * click listener where a method binding exists. unbind clears the same twenty fields that bind
 * set, so it is only meaningful after bind.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;
import com.xh.atmosphere.view.MyGridView;

/**
 * The type bound on T lets this binder serve StandardControlActivity and any subclass of it.
 */
public class StandardControlActivity$$ViewBinder<T extends com.xh.atmosphere.activity.StandardControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup because each view is stored on the target
    // right away.
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method so the failure says which binding broke. back needs no cast because the
    // field is a plain View.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    // The clicked view is passed through so onViewClicked can tell the five sources apart by id.
    // DebouncingOnClickListener suppresses clicks that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_1, "field 'grid_1'");
    // castView converts the found View to the field's type, here MyGridView, and reports the field
    // name if the view is of another type.
    target.grid_1 = finder.castView(view, R.id.grid_1, "field 'grid_1'");
    view = finder.findRequiredView(source, R.id.ll_yes, "field 'll_yes'");
    target.ll_yes = finder.castView(view, R.id.ll_yes, "field 'll_yes'");
    view = finder.findRequiredView(source, R.id.ll_no, "field 'll_no'");
    target.ll_no = finder.castView(view, R.id.ll_no, "field 'll_no'");
    view = finder.findRequiredView(source, R.id.assiss_tv_1, "field 'assissTv1'");
    target.assissTv1 = finder.castView(view, R.id.assiss_tv_1, "field 'assissTv1'");
    view = finder.findRequiredView(source, R.id.assiss_tv_12, "field 'assissTv12'");
    target.assissTv12 = finder.castView(view, R.id.assiss_tv_12, "field 'assissTv12'");
    view = finder.findRequiredView(source, R.id.assiss_ll_12, "field 'assissLl12'");
    target.assissLl12 = finder.castView(view, R.id.assiss_ll_12, "field 'assissLl12'");
    view = finder.findRequiredView(source, R.id.assiss_ll_1, "field 'assissLl1'");
    target.assissLl1 = finder.castView(view, R.id.assiss_ll_1, "field 'assissLl1'");
    view = finder.findRequiredView(source, R.id.assiss_tv_2, "field 'assissTv2'");
    target.assissTv2 = finder.castView(view, R.id.assiss_tv_2, "field 'assissTv2'");
    view = finder.findRequiredView(source, R.id.assiss_tv_22, "field 'assissTv22'");
    target.assissTv22 = finder.castView(view, R.id.assiss_tv_22, "field 'assissTv22'");
    view = finder.findRequiredView(source, R.id.assiss_ll_22, "field 'assissLl22'");
    target.assissLl22 = finder.castView(view, R.id.assiss_ll_22, "field 'assissLl22'");
    view = finder.findRequiredView(source, R.id.assiss_ll_2, "field 'assissLl2'");
    target.assissLl2 = finder.castView(view, R.id.assiss_ll_2, "field 'assissLl2'");
    view = finder.findRequiredView(source, R.id.assiss_tv_3, "field 'assissTv3'");
    target.assissTv3 = finder.castView(view, R.id.assiss_tv_3, "field 'assissTv3'");
    view = finder.findRequiredView(source, R.id.assiss_tv_32, "field 'assissTv32'");
    target.assissTv32 = finder.castView(view, R.id.assiss_tv_32, "field 'assissTv32'");
    view = finder.findRequiredView(source, R.id.assiss_ll_32, "field 'assissLl32'");
    target.assissLl32 = finder.castView(view, R.id.assiss_ll_32, "field 'assissLl32'");
    view = finder.findRequiredView(source, R.id.assiss_ll_3, "field 'assissLl3'");
    target.assissLl3 = finder.castView(view, R.id.assiss_ll_3, "field 'assissLl3'");
    // tv_you is both a field and a click source, so it is cast and stored first and then receives
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_you, "field 'tv_you' and method 'onViewClicked'");
    target.tv_you = finder.castView(view, R.id.tv_you, "field 'tv_you'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_liang, "field 'tv_liang' and method 'onViewClicked'");
    target.tv_liang = finder.castView(view, R.id.tv_liang, "field 'tv_liang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_val is only a field; in the activity it is an EditText that the click handler reads.
    view = finder.findRequiredView(source, R.id.tv_val, "field 'tv_val'");
    target.tv_val = finder.castView(view, R.id.tv_val, "field 'tv_val'");
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onViewClicked'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // assiss_ll_next is a click source with no field, so it is neither cast nor cleared in unbind.
    view = finder.findRequiredView(source, R.id.assiss_ll_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the activity no longer holds references to its views; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.grid_1 = null;
    target.ll_yes = null;
    target.ll_no = null;
    target.assissTv1 = null;
    target.assissTv12 = null;
    target.assissLl12 = null;
    target.assissLl1 = null;
    target.assissTv2 = null;
    target.assissTv22 = null;
    target.assissLl22 = null;
    target.assissLl2 = null;
    target.assissTv3 = null;
    target.assissTv32 = null;
    target.assissLl32 = null;
    target.assissLl3 = null;
    target.tv_you = null;
    target.tv_liang = null;
    target.tv_val = null;
    target.tv_go = null;
  }
}
