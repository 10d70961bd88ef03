/*
 * Connects InverstigationDetailActivity's annotated fields to views in its layout. bind looks up
 * each id with findRequiredView, which throws if the id is absent, and casts the back and add
 * icons to their field types. It also gathers tv_1 to tv_7 and iv_1 to iv_9 into lists, and the
 * order of those lists fixes the indexes the activity uses. unbind sets the same four fields back
 * to null.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class InverstigationDetailActivity$$ViewBinder<T extends com.xh.atmosphere.activity.InverstigationDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    // List positions follow the argument order, so textViews.get(0) is tv_1 and get(6) is tv_7;
    // reordering these calls shifts which detail each text view shows.
    target.textViews = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_1, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_4, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_5, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_6, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_7, "field 'textViews'"));
    // Nine slots: ivPics.get(i) is iv_(i+1), which matches the picture indexes the activity loads
    // and opens.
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

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.textViews = null;
    target.ivPics = null;
  }
}
