/*
 * Connects SurveyDetailActivity's view fields to its layout: two single image views and two
 * ordered lists, one of seven text views and one of nine image tiles. bind requires every ID to be
 * present and casts each view to its field type; unbind clears all four fields.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class SurveyDetailActivity$$ViewBinder<T extends com.xh.atmosphere.activity.SurveyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    // List order follows tv_1 to tv_7, so textViews index 0 is tv_1; the detail screen writes each
    // record field by these indexes.
    target.textViews = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_1, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_4, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_5, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_6, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_7, "field 'textViews'"));
    // Likewise iv_1 to iv_9 become indexes 0 to 8. The detail screen uses these indexes to place
    // photo tiles, and they match the position sent when a tile is tapped.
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
   * Clearing the two lists as well as the single fields drops every view reference held by the
   * activity.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.textViews = null;
    target.ivPics = null;
  }
}
