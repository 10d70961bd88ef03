/*
 * Fills the view fields of a SingleActivityEx from its layout and clears them again. bind asks the
 * Finder for each required view by id within source and stores it in the matching field on target,
 * casting only where the field is a TextView or SeekArc. unbind sets the same eighteen fields back
 * to null. The string passed with each lookup names the field being filled. bind has to run after
 * the layout holding these ids is in place, because every lookup is required.
 */
package com.xh.atmosphere;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.include.SeekArc;

// Generated code from Butter Knife. Do not modify!
public class SingleActivityEx$$ViewBinder<T extends com.xh.atmosphere.SingleActivityEx> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_time, "field 'main_time'");
    target.main_time = finder.castView(view, R.id.main_time, "field 'main_time'");
    view = finder.findRequiredView(source, R.id.main_ControlType, "field 'main_ControlType'");
    target.main_ControlType = finder.castView(view, R.id.main_ControlType, "field 'main_ControlType'");
    view = finder.findRequiredView(source, R.id.seearc_mid, "field 'seearc_mid'");
    // seearc_mid and the fourteen tile fields are declared as plain View, so the found view is
    // stored without a cast; the activity later looks inside them with findViewById.
    target.seearc_mid = view;
    view = finder.findRequiredView(source, R.id.seekArc, "field 'mSeekArc'");
    target.mSeekArc = finder.castView(view, R.id.seekArc, "field 'mSeekArc'");
    view = finder.findRequiredView(source, R.id.main_pm25, "field 'main_pm25'");
    target.main_pm25 = view;
    view = finder.findRequiredView(source, R.id.main_so2, "field 'main_so2'");
    target.main_so2 = view;
    view = finder.findRequiredView(source, R.id.main_o3, "field 'main_o3'");
    target.main_o3 = view;
    view = finder.findRequiredView(source, R.id.main_pm10, "field 'main_pm10'");
    target.main_pm10 = view;
    view = finder.findRequiredView(source, R.id.main_no2, "field 'main_no2'");
    target.main_no2 = view;
    view = finder.findRequiredView(source, R.id.main_co, "field 'main_co'");
    target.main_co = view;
    view = finder.findRequiredView(source, R.id.main_voc, "field 'main_voc'");
    target.main_voc = view;
    view = finder.findRequiredView(source, R.id.main_tp, "field 'main_tp'");
    target.main_tp = view;
    view = finder.findRequiredView(source, R.id.main_wd, "field 'main_wd'");
    target.main_wd = view;
    view = finder.findRequiredView(source, R.id.main_td, "field 'main_td'");
    target.main_td = view;
    view = finder.findRequiredView(source, R.id.main_ws, "field 'main_ws'");
    target.main_ws = view;
    view = finder.findRequiredView(source, R.id.main_wp, "field 'main_wp'");
    target.main_wp = view;
    view = finder.findRequiredView(source, R.id.main_yuliang, "field 'main_yuliang'");
    target.main_yuliang = view;
    view = finder.findRequiredView(source, R.id.main_zaosheng, "field 'main_zaosheng'");
    target.main_zaosheng = view;
  }

  /**
   * Clears every field that bind set, in the same order, so the target stops holding the views
   * after unbinding; calling bind again fills them anew.
   */
  @Override public void unbind(T target) {
    target.main_time = null;
    target.main_ControlType = null;
    target.seearc_mid = null;
    target.mSeekArc = null;
    target.main_pm25 = null;
    target.main_so2 = null;
    target.main_o3 = null;
    target.main_pm10 = null;
    target.main_no2 = null;
    target.main_co = null;
    target.main_voc = null;
    target.main_tp = null;
    target.main_wd = null;
    target.main_td = null;
    target.main_ws = null;
    target.main_wp = null;
    target.main_yuliang = null;
    target.main_zaosheng = null;
  }
}
