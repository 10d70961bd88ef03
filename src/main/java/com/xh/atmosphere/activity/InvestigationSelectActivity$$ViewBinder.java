/*
 * Connects InvestigationSelectActivity's back icon, add icon and map view to their layout ids.
 * bind throws through findRequiredView if an id is absent and casts each view to its field type,
 * and unbind sets all three fields back to null.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class InvestigationSelectActivity$$ViewBinder<T extends com.xh.atmosphere.activity.InvestigationSelectActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.mMapView = null;
  }
}
