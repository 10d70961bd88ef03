/*
 * Binds the activity's view fields from its layout. bind looks up each id in source, casts the
 * view and stores it on target, and unbind sets each of those fields back to null. Every lookup is
 * required, so each listed id has to be present in the layout it is given. The list fields are
 * filled in a fixed id order, and the activity's index-based code relies on that order.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class SurveyAddActivity$$ViewBinder<T extends com.xh.atmosphere.activity.SurveyAddActivity> implements butterknife.ButterKnife.ViewBinder<T> {

	@Override
	@SuppressWarnings("unchecked")
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and only appears in the error raised when a required
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    // The field tv_1 is filled from R.id.tv_6, so the field name and the id differ here.
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_6, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.tv_select1, "field 'tv_select1'");
    target.tv_select1 = finder.castView(view, R.id.tv_select1, "field 'tv_select1'");
    view = finder.findRequiredView(source, R.id.tv_select2, "field 'tv_select2'");
    target.tv_select2 = finder.castView(view, R.id.tv_select2, "field 'tv_select2'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    // List order is the index order used elsewhere: et_3, et_4 and et_5 become indexes 0, 1 and 2,
    // which the activity reads as reporter, note and event type.
    target.editTexts = ButterKnife.Finder.listOf(finder.<EditText>findRequiredView(source, R.id.et_3, "field 'editTexts'"), finder.<EditText>findRequiredView(source, R.id.et_4, "field 'editTexts'"), finder.<EditText>findRequiredView(source, R.id.et_5, "field 'editTexts'"));
    // Index 0 (et_1) shows the station name, 1 (et_2) the event time and 2 (et_6) the pollution
    // name.
    target.textViews = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.et_1, "field 'textViews'"), finder.<TextView>findRequiredView(source, R.id.et_2, "field 'textViews'"), finder.<TextView>findRequiredView(source, R.id.et_6, "field 'textViews'"));
    // iv_1 to iv_9 become picture slots 0 to 8, matching the picNum values that the activity's
    // onClick assigns.
    target.ivPics = ButterKnife.Finder.listOf(finder.<ImageView>findRequiredView(source, R.id.iv_1, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_2, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_3, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_4, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_5, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_6, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_7, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_8, "field 'ivPics'"), finder.<ImageView>findRequiredView(source, R.id.iv_9, "field 'ivPics'"));
	}

	@Override
	public void unbind(T target) {
    // After unbind every bound field reads null, so the activity's handlers must not run against
    // these views afterwards.
    target.ivBack = null;
    target.ivAdd = null;
    target.ivPhoto = null;
    target.tv_1 = null;
    target.tv_select1 = null;
    target.tv_select2 = null;
    target.et_address = null;
    target.editTexts = null;
    target.textViews = null;
    target.ivPics = null;
	}
}
