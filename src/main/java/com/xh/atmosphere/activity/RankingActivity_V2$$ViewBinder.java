/*
 * Copies views from an inflated layout into fields of a RankingActivity_V2 and later releases
 * them. bind looks up each view by resource id through the ButterKnife Finder and stores it on the
 * target, casting it to the field's declared type where that field is narrower than View. unbind
 * sets the same fourteen fields back to null. bind has to run before any of these fields is read,
 * and after unbind they are null again.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class RankingActivity_V2$$ViewBinder<T extends RankingActivity_V2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each findRequiredView throws when its id is
    // absent, so a layout lacking one of these ids stops bind at that point and the fields after
    // it stay unset.
    View view;
    // The quoted text passed with each lookup only names the field in the error raised when the
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.setting_spinner1, "field 'settingSpinner1'");
    target.settingSpinner1 = finder.castView(view, R.id.setting_spinner1, "field 'settingSpinner1'");
    view = finder.findRequiredView(source, R.id.ll_spinner1, "field 'll_spinner1'");
    // Stored without castView, so this field takes the view as a plain View; v_tb and v_tbbhl
    // below are handled the same way.
    target.ll_spinner1 = view;
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tv_time_start'");
    target.tv_time_start = finder.castView(view, R.id.tv_time_start, "field 'tv_time_start'");
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tv_time_end'");
    target.tv_time_end = finder.castView(view, R.id.tv_time_end, "field 'tv_time_end'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.ll_time_start_end, "field 'll_time_start_end'");
    target.ll_time_start_end = finder.castView(view, R.id.ll_time_start_end, "field 'll_time_start_end'");
    view = finder.findRequiredView(source, R.id.ll_time666, "field 'll_time666'");
    target.ll_time666 = finder.castView(view, R.id.ll_time666, "field 'll_time666'");
    view = finder.findRequiredView(source, R.id.ll_bhlshow, "field 'll_bhlshow'");
    target.ll_bhlshow = finder.castView(view, R.id.ll_bhlshow, "field 'll_bhlshow'");
    view = finder.findRequiredView(source, R.id.ll_tb, "field 'll_tb'");
    target.ll_tb = finder.castView(view, R.id.ll_tb, "field 'll_tb'");
    view = finder.findRequiredView(source, R.id.tv_tb, "field 'tv_tb'");
    target.tv_tb = finder.castView(view, R.id.tv_tb, "field 'tv_tb'");
    view = finder.findRequiredView(source, R.id.v_tb, "field 'v_tb'");
    target.v_tb = view;
    view = finder.findRequiredView(source, R.id.ll_tbbhl, "field 'll_tbbhl'");
    target.ll_tbbhl = finder.castView(view, R.id.ll_tbbhl, "field 'll_tbbhl'");
    view = finder.findRequiredView(source, R.id.tv_tbbhl, "field 'tv_tbbhl'");
    target.tv_tbbhl = finder.castView(view, R.id.tv_tbbhl, "field 'tv_tbbhl'");
    view = finder.findRequiredView(source, R.id.v_tbbhl, "field 'v_tbbhl'");
    target.v_tbbhl = view;
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity no longer holds
    // references to its views.
    target.settingSpinner1 = null;
    target.ll_spinner1 = null;
    target.tv_time_start = null;
    target.tv_time_end = null;
    target.tv_type = null;
    target.ll_time_start_end = null;
    target.ll_time666 = null;
    target.ll_bhlshow = null;
    target.ll_tb = null;
    target.tv_tb = null;
    target.v_tb = null;
    target.ll_tbbhl = null;
    target.tv_tbbhl = null;
    target.v_tbbhl = null;
  }
}
