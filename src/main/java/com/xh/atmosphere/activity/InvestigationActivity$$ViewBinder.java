/*
 * Connects InvestigationActivity's annotated fields and two click handlers to views in its layout.
 * bind looks each id up with findRequiredView, which throws when the id is absent, and casts most
 * views to their field types; mapSelector and rl_map_air are stored as plain View. Clicks on
 * mapthemeButton2 and no_confirm are routed through DebouncingOnClickListener to
 * target.mapthemeButton() and target.no_confirm(). unbind nulls every field that bind sets, but it
 * leaves those listeners on the views.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class InvestigationActivity$$ViewBinder<T extends com.xh.atmosphere.activity.InvestigationActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.mapthemeButton, "field 'buttonType'");
    target.buttonType = finder.castView(view, R.id.mapthemeButton, "field 'buttonType'");
    target.mapSelector = finder.findRequiredView(source, R.id.map_selector, "field 'mapSelector'");
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_promp, "field 'tvPromp'");
    target.tvPromp = finder.castView(view, R.id.tv_promp, "field 'tvPromp'");
    view = finder.findRequiredView(source, R.id.no_confirm2, "field 'no_confirm2'");
    target.no_confirm2 = finder.castView(view, R.id.no_confirm2, "field 'no_confirm2'");
    // The field map_selector is filled from the map_selectornew id, while mapSelector above comes
    // from map_selector, so the two similar names refer to different views.
    view = finder.findRequiredView(source, R.id.map_selectornew, "field 'map_selector'");
    // Assigned without castView, so the field receives the view exactly as found.
    target.map_selector = view;
    view = finder.findRequiredView(source, R.id.pop_txt_title3, "field 'pop_txt_title3'");
    target.pop_txt_title3 = finder.castView(view, R.id.pop_txt_title3, "field 'pop_txt_title3'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The view is both stored in buttonType2 and given the click handler, and the message names
    // both so a missing id reports which binding needed it.
    view = finder.findRequiredView(source, R.id.mapthemeButton2, "field 'buttonType2' and method 'mapthemeButton'");
    target.buttonType2 = finder.castView(view, R.id.mapthemeButton2, "field 'buttonType2'");
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so taps in quick succession do not each invoke mapthemeButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.mapthemeButton();
      }
    });
    view = finder.findRequiredView(source, R.id.no_confirm_sure, "field 'no_confirm_sure'");
    target.no_confirm_sure = finder.castView(view, R.id.no_confirm_sure, "field 'no_confirm_sure'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerViewmore'");
    target.recyclerViewmore = finder.castView(view, R.id.recyclerView, "field 'recyclerViewmore'");
    target.rl_map_air = finder.findRequiredView(source, R.id.rl_map_air, "field 'rl_map_air'");
    view = finder.findRequiredView(source, R.id.list_map_air, "field 'list_map_air'");
    target.list_map_air = finder.castView(view, R.id.list_map_air, "field 'list_map_air'");
    view = finder.findRequiredView(source, R.id.tv_map_air, "field 'tv_map_air'");
    target.tv_map_air = finder.castView(view, R.id.tv_map_air, "field 'tv_map_air'");
    // The no_confirm view only gets a click handler and is kept in no field, so unbind has nothing
    // of it to clear.
    view = finder.findRequiredView(source, R.id.no_confirm, "method 'no_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.no_confirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.ivLocation = null;
    target.buttonType = null;
    target.mapSelector = null;
    target.mMapView = null;
    target.tvPromp = null;
    target.no_confirm2 = null;
    target.map_selector = null;
    target.pop_txt_title3 = null;
    target.title = null;
    target.buttonType2 = null;
    target.no_confirm_sure = null;
    target.recyclerViewmore = null;
    target.rl_map_air = null;
    target.list_map_air = null;
    target.tv_map_air = null;
  }
}
