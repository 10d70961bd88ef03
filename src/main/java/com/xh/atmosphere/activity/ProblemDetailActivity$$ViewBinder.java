/*
 * Binds ProblemDetailActivity's views from the source by resource ID. The back and add buttons are
 * bound one by one, the fifteen text views tv_0 to tv_14 go into one list, and the nine image
 * views iv_1 to iv_9 go into another. Each list follows the argument order, so textViews index 0
 * is tv_0 and ivPics index 0 is iv_1, which the activity's index-based code depends on. unbind
 * sets all four fields back to null.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class ProblemDetailActivity$$ViewBinder<T extends com.xh.atmosphere.activity.ProblemDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    // Every ID here is required; a missing one makes findRequiredView fail with 'textViews' named
    // in the message, so the list never contains gaps.
    target.textViews = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_0, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_4, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_5, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_6, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_7, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_8, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_9, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_10, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_11, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_12, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_13, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_14, "field 'textViews'"));
    // There is one entry per picture slot, and the activity fills and reads the slots by position,
    // so changing the order of these calls changes which image lands in which view.
    target.ivPics = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_1, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_2, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_3, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_4, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_5, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_6, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_7, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_8, "field 'ivPics'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_9, "field 'ivPics'"));
  }

  /**
   * Only the field references are cleared; each list is dropped as a whole object rather than
   * emptied.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.textViews = null;
    target.ivPics = null;
  }
}
