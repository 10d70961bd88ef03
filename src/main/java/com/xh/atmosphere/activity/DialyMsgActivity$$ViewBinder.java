/*
 * Populates the view fields of DialyMsgActivity from its inflated layout and clears them again.
 * ButterKnife.bind(this) in the activity's onCreate runs bind after setContentView, so every id
 * lookup hits the activity's own layout. bind looks up each id and casts it to the field's
 * declared type. unbind nulls the same fields so the activity stops holding references to the
 * views.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.haibin.calendarview.CalendarView;
import com.xh.atmosphere.R;

/**
 * Generic over T so that subclasses of DialyMsgActivity can be bound too; it writes the
 * package-private fields directly, which is why it lives in the same package as the activity.
 */
public class DialyMsgActivity$$ViewBinder<T extends DialyMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines is a lookup followed by a typed
    // assignment to the matching field.
    View view;
    // findRequiredView throws when the id is missing from the layout, and its message quotes the
    // field name given in the third argument, so a renamed layout id fails at bind time rather
    // than on first use.
    view = finder.findRequiredView(source, R.id.tv_watertype_time, "field 'tv_watertype_time'");
    // castView converts the found View to the field's type (TextView here); a layout element of a
    // different class makes this call fail with the same field description.
    target.tv_watertype_time = finder.castView(view, R.id.tv_watertype_time, "field 'tv_watertype_time'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'");
    target.mCalendarView = finder.castView(view, R.id.calendarView, "field 'mCalendarView'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_today, "field 'tv_dialymsg_today'");
    target.tv_dialymsg_today = finder.castView(view, R.id.tv_dialymsg_today, "field 'tv_dialymsg_today'");
    view = finder.findRequiredView(source, R.id.iv_watertype_next, "field 'iv_watertype_next'");
    target.iv_watertype_next = finder.castView(view, R.id.iv_watertype_next, "field 'iv_watertype_next'");
    view = finder.findRequiredView(source, R.id.iv_watertype_pre, "field 'iv_watertype_pre'");
    target.iv_watertype_pre = finder.castView(view, R.id.iv_watertype_pre, "field 'iv_watertype_pre'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_so2, "field 'tv_dialymsg_so2'");
    target.tv_dialymsg_so2 = finder.castView(view, R.id.tv_dialymsg_so2, "field 'tv_dialymsg_so2'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_no2, "field 'tv_dialymsg_no2'");
    target.tv_dialymsg_no2 = finder.castView(view, R.id.tv_dialymsg_no2, "field 'tv_dialymsg_no2'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_pm10, "field 'tv_dialymsg_pm10'");
    target.tv_dialymsg_pm10 = finder.castView(view, R.id.tv_dialymsg_pm10, "field 'tv_dialymsg_pm10'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_pm25, "field 'tv_dialymsg_pm25'");
    target.tv_dialymsg_pm25 = finder.castView(view, R.id.tv_dialymsg_pm25, "field 'tv_dialymsg_pm25'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_co, "field 'tv_dialymsg_co'");
    target.tv_dialymsg_co = finder.castView(view, R.id.tv_dialymsg_co, "field 'tv_dialymsg_co'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_o3, "field 'tv_dialymsg_o3'");
    target.tv_dialymsg_o3 = finder.castView(view, R.id.tv_dialymsg_o3, "field 'tv_dialymsg_o3'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_o3h8, "field 'tv_dialymsg_o3h8'");
    target.tv_dialymsg_o3h8 = finder.castView(view, R.id.tv_dialymsg_o3h8, "field 'tv_dialymsg_o3h8'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_aqi, "field 'tv_dialymsg_aqi'");
    target.tv_dialymsg_aqi = finder.castView(view, R.id.tv_dialymsg_aqi, "field 'tv_dialymsg_aqi'");
    view = finder.findRequiredView(source, R.id.tv_dialymsg_wrw, "field 'tv_dialymsg_wrw'");
    target.tv_dialymsg_wrw = finder.castView(view, R.id.tv_dialymsg_wrw, "field 'tv_dialymsg_wrw'");
    view = finder.findRequiredView(source, R.id.tv_aqi, "field 'tv_aqi'");
    target.tv_aqi = finder.castView(view, R.id.tv_aqi, "field 'tv_aqi'");
    view = finder.findRequiredView(source, R.id.tv_pri, "field 'tv_pri'");
    target.tv_pri = finder.castView(view, R.id.tv_pri, "field 'tv_pri'");
    // tv_aqi_parent is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.tv_aqi_parent, "field 'tv_aqi_parent'");
    target.tv_aqi_parent = view;
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set that bind filled; a field added to bind also needs a
    // line here or the activity keeps the old view after unbinding.
    target.tv_watertype_time = null;
    target.mCalendarView = null;
    target.tv_dialymsg_today = null;
    target.iv_watertype_next = null;
    target.iv_watertype_pre = null;
    target.title = null;
    target.back = null;
    target.tv_dialymsg_so2 = null;
    target.tv_dialymsg_no2 = null;
    target.tv_dialymsg_pm10 = null;
    target.tv_dialymsg_pm25 = null;
    target.tv_dialymsg_co = null;
    target.tv_dialymsg_o3 = null;
    target.tv_dialymsg_o3h8 = null;
    target.tv_dialymsg_aqi = null;
    target.tv_dialymsg_wrw = null;
    target.tv_aqi = null;
    target.tv_pri = null;
    target.tv_aqi_parent = null;
  }
}
