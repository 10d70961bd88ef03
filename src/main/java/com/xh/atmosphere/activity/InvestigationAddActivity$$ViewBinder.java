/*
 * Copies the activity's views into its annotated fields once the layout is set, and clears those
 * fields again on unbind. bind looks up each id in source through the finder and casts it. Single
 * views are assigned directly, while groups of spinners, text fields and image views become lists
 * whose order follows the ids, so index 0 is always the first id given.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class InvestigationAddActivity$$ViewBinder<T extends InvestigationAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from source, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.et_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.et_1, "field 'tv_1'");
    // The order sp_1, sp_2, sp_3 is what the activity relies on when it indexes spinners and
    // adapters by 0, 1 and 2; the other lists keep their id order the same way.
    target.spinners = ButterKnife.Finder.listOf(
        (Spinner) finder.findRequiredView(source, R.id.sp_1, "field 'spinners'"),
        (Spinner) finder.findRequiredView(source, R.id.sp_2, "field 'spinners'"),
        (Spinner) finder.findRequiredView(source, R.id.sp_3, "field 'spinners'"));
    target.editTexts = ButterKnife.Finder.listOf(
        (EditText) finder.findRequiredView(source, R.id.et_2, "field 'editTexts'"),
        (EditText) finder.findRequiredView(source, R.id.et_3, "field 'editTexts'"),
        (EditText) finder.findRequiredView(source, R.id.et_4, "field 'editTexts'"));
    target.ivPics = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.iv_1, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_2, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_3, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_4, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_5, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_6, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_7, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_8, "field 'ivPics'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_9, "field 'ivPics'"));
  }

  /**
   * Drops every view reference so the activity stops holding views once unbound; the lists are
   * detached, not emptied.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.ivPhoto = null;
    target.tv_1 = null;
    target.spinners = null;
    target.editTexts = null;
    target.ivPics = null;
  }
}
