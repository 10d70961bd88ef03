/*
 * Binds the edit screen's views to the matching fields of the target activity by resource id, and
 * clears them again on unbind. Single views are looked up, cast and assigned one at a time. The
 * three groups of spinners, edit texts and picture slots go into lists, and their list order fixes
 * the indexes the activity relies on.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import com.xh.atmosphere.R;

/**
 * The generic T lets the same binder fill the activity or a subclass of it. The binder assigns the
 * fields directly, so they cannot be private.
 */
public class InvestigationEditActivity$$ViewBinder<T extends com.xh.atmosphere.activity.InvestigationEditActivity>
    implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through ButterKnife's finder against source. findRequiredView fails when the
   * id is absent, and the quoted field string names the field in that failure.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each single-field lookup and then cast to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.et_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.et_1, "field 'tv_1'");
    // Index 0 is sp_1 (enterprise type), index 1 is sp_2 (production state) and index 2 is sp_3
    // (area size). The activity's listeners depend on this order.
    target.spinners = finder.listOf(
        finder.<android.widget.Spinner>findRequiredView(source, R.id.sp_1, "field 'spinners'"), 
        finder.<android.widget.Spinner>findRequiredView(source, R.id.sp_2, "field 'spinners'"), 
        finder.<android.widget.Spinner>findRequiredView(source, R.id.sp_3, "field 'spinners'")
    );
    // Index 0 is et_2 (name), index 1 is et_3 (address) and index 2 is et_4 (memo).
    target.editTexts = finder.listOf(
        finder.<android.widget.EditText>findRequiredView(source, R.id.et_2, "field 'editTexts'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.et_3, "field 'editTexts'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.et_4, "field 'editTexts'")
    );
    // There are nine slots. Slot index i is the value of picNum that routes a picture into it.
    target.ivPics = finder.listOf(
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_1, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_2, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_3, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_4, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_5, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_6, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_7, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_8, "field 'ivPics'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_9, "field 'ivPics'")
    );
  }

  /**
   * Nulls every field that bind set, so the target keeps no view references afterwards.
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
