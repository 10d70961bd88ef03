/*
 * Connects ten view fields of FZFXActivity to views in its layout by resource id, and releases
 * them again. bind looks up each id in the source with findRequiredView, then casts the view to
 * the field's declared type with castView. unbind sets each of those same fields back to null, so
 * the target stops holding the views. The quoted field name passed with each call is the text
 * ButterKnife uses in its error when an id cannot be found or cast.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class FZFXActivity$$ViewBinder<T extends com.xh.atmosphere.activity.FZFXActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The local view is reused for every lookup; each result is stored in its field before the
    // next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.list_fzfx, "field 'listFzfx'");
    target.listFzfx = finder.castView(view, R.id.list_fzfx, "field 'listFzfx'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    view = finder.findRequiredView(source, R.id.radio_pm25, "field 'radio_pm25'");
    target.radio_pm25 = finder.castView(view, R.id.radio_pm25, "field 'radio_pm25'");
    view = finder.findRequiredView(source, R.id.radio_pm10, "field 'radio_pm10'");
    target.radio_pm10 = finder.castView(view, R.id.radio_pm10, "field 'radio_pm10'");
    view = finder.findRequiredView(source, R.id.radio_so2, "field 'radio_so2'");
    target.radio_so2 = finder.castView(view, R.id.radio_so2, "field 'radio_so2'");
    view = finder.findRequiredView(source, R.id.radio_no2, "field 'radio_no2'");
    target.radio_no2 = finder.castView(view, R.id.radio_no2, "field 'radio_no2'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the ten fields that bind assigned, in the same order, so the binding and
    // unbinding lists must be kept in step.
    target.back = null;
    target.title = null;
    target.listFzfx = null;
    target.tvTitle = null;
    target.radioGroup = null;
    target.columnChart = null;
    target.radio_pm25 = null;
    target.radio_pm10 = null;
    target.radio_so2 = null;
    target.radio_no2 = null;
  }
}
