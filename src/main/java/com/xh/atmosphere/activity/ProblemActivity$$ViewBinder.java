/*
 * Looks up the back button, add button and list view in the source by resource ID and assigns them
 * to the target activity's fields; unbind sets the same three fields back to null.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class ProblemActivity$$ViewBinder<T extends com.xh.atmosphere.activity.ProblemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from the layout, and the quoted field name
    // appears in that failure message.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.listView = null;
  }
}
