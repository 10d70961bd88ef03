/*
 * Connects a RealTimeMapFragment to the views of its layout. bind looks up each required view by
 * its R.id, casts it to the field's type where needed, stores it in the fragment's field and
 * attaches click handlers. unbind later clears those same fields. bind must run after the layout
 * exists and before the fragment reads any of these fields. Both methods write straight into the
 * fragment's fields, so those fields and handler methods must be reachable from this package.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

/**
 * Generic over T so the same binder also serves subclasses of RealTimeMapFragment; the listeners
 * call methods on T, so they reach any override.
 */
public class RealTimeMapFragment$$ViewBinder<T extends RealTimeMapFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws with the quoted description when the
   * id is absent. A layout missing any of these ids therefore aborts binding partway, and fields
   * assigned before the failing one stay set, as do listeners already attached.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn and is reused, since each view is needed only until
    // its field and listener are set.
    View view;
    view = finder.findRequiredView(source, R.id.map_selector, "field 'map_selector'");
    // Stored without castView, so the field's declared type must accept a plain View; the same
    // holds for llRanking, legend_swich, iv_legend, iv_legend2, shadowLayout1, rl_map_air,
    // linearLayout_switch_model and ll_spinner1.
    target.map_selector = view;
    view = finder.findRequiredView(source, R.id.pop_txt_title1, "field 'pop_txt_title1'");
    // castView converts the found view to the field's type and reports the description if the view
    // in the layout has a different type.
    target.pop_txt_title1 = finder.castView(view, R.id.pop_txt_title1, "field 'pop_txt_title1'");
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.refreshButton, "field 'refreshButton'");
    target.refreshButton = finder.castView(view, R.id.refreshButton, "field 'refreshButton'");
    // The description names both the field and the handler method because this one view serves
    // both bindings, so a failure message points at either.
    view = finder.findRequiredView(source, R.id.mapthemeButton, "field 'mapthemeButton' and method 'mapthemeButton'");
    target.mapthemeButton = finder.castView(view, R.id.mapthemeButton, "field 'mapthemeButton'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap calls mapthemeButton once. The tapped view is not passed on, as that handler takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapthemeButton();
      }
    });
    view = finder.findRequiredView(source, R.id.maplocal, "field 'maplocal'");
    target.maplocal = finder.castView(view, R.id.maplocal, "field 'maplocal'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    // The id and the field name differ here; the description uses the field name, so an error
    // message names llRanking rather than map_ranking.
    view = finder.findRequiredView(source, R.id.map_ranking, "field 'llRanking'");
    target.llRanking = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.map_qiehuan, "field 'mapSwith'");
    target.mapSwith = finder.castView(view, R.id.map_qiehuan, "field 'mapSwith'");
    // iv_source, iv_station and iv_sousuo all route to the one onViewClicked method. That method
    // receives the tapped view and must tell the three apart itself, for example by its id.
    view = finder.findRequiredView(source, R.id.iv_source, "field 'iv_source' and method 'onViewClicked'");
    target.iv_source = finder.castView(view, R.id.iv_source, "field 'iv_source'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, here iv_source, and is handed through unchanged.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_station, "field 'iv_station' and method 'onViewClicked'");
    target.iv_station = finder.castView(view, R.id.iv_station, "field 'iv_station'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as iv_source; the view argument is the only thing telling it this tap came
        // from iv_station.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_pic, "field 'mapPic'");
    target.mapPic = finder.castView(view, R.id.map_pic, "field 'mapPic'");
    view = finder.findRequiredView(source, R.id.map_pic2, "field 'mapPic2'");
    target.mapPic2 = finder.castView(view, R.id.map_pic2, "field 'mapPic2'");
    view = finder.findRequiredView(source, R.id.assess, "field 'assess'");
    target.assess = finder.castView(view, R.id.assess, "field 'assess'");
    view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'my_index_menu_1'");
    target.my_index_menu_1 = finder.castView(view, R.id.my_index_menu_1, "field 'my_index_menu_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tView1'");
    target.tView1 = finder.castView(view, R.id.tv_1, "field 'tView1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tView2'");
    target.tView2 = finder.castView(view, R.id.tv_2, "field 'tView2'");
    view = finder.findRequiredView(source, R.id.tv_2_1, "field 'tView2_1'");
    target.tView2_1 = finder.castView(view, R.id.tv_2_1, "field 'tView2_1'");
    view = finder.findRequiredView(source, R.id.tv_2_2, "field 'tView2_2'");
    target.tView2_2 = finder.castView(view, R.id.tv_2_2, "field 'tView2_2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tView3'");
    target.tView3 = finder.castView(view, R.id.tv_3, "field 'tView3'");
    view = finder.findRequiredView(source, R.id.tv_3_1, "field 'tView3_1'");
    target.tView3_1 = finder.castView(view, R.id.tv_3_1, "field 'tView3_1'");
    view = finder.findRequiredView(source, R.id.tv_3_2, "field 'tView3_2'");
    target.tView3_2 = finder.castView(view, R.id.tv_3_2, "field 'tView3_2'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tView4'");
    target.tView4 = finder.castView(view, R.id.tv_4, "field 'tView4'");
    view = finder.findRequiredView(source, R.id.tv_4_1, "field 'tView4_1'");
    target.tView4_1 = finder.castView(view, R.id.tv_4_1, "field 'tView4_1'");
    view = finder.findRequiredView(source, R.id.tv_4_2, "field 'tView4_2'");
    target.tView4_2 = finder.castView(view, R.id.tv_4_2, "field 'tView4_2'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tView5'");
    target.tView5 = finder.castView(view, R.id.tv_5, "field 'tView5'");
    view = finder.findRequiredView(source, R.id.tv_5_1, "field 'tView5_1'");
    target.tView5_1 = finder.castView(view, R.id.tv_5_1, "field 'tView5_1'");
    view = finder.findRequiredView(source, R.id.tv_5_2, "field 'tView5_2'");
    target.tView5_2 = finder.castView(view, R.id.tv_5_2, "field 'tView5_2'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tView6'");
    target.tView6 = finder.castView(view, R.id.tv_6, "field 'tView6'");
    view = finder.findRequiredView(source, R.id.tv_6_1, "field 'tView6_1'");
    target.tView6_1 = finder.castView(view, R.id.tv_6_1, "field 'tView6_1'");
    view = finder.findRequiredView(source, R.id.tv_6_2, "field 'tView6_2'");
    target.tView6_2 = finder.castView(view, R.id.tv_6_2, "field 'tView6_2'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'tView7'");
    target.tView7 = finder.castView(view, R.id.tv_7, "field 'tView7'");
    view = finder.findRequiredView(source, R.id.tv_8, "field 'tView8'");
    target.tView8 = finder.castView(view, R.id.tv_8, "field 'tView8'");
    view = finder.findRequiredView(source, R.id.tv_9, "field 'tView9'");
    target.tView9 = finder.castView(view, R.id.tv_9, "field 'tView9'");
    view = finder.findRequiredView(source, R.id.tv_10, "field 'tView10'");
    target.tView10 = finder.castView(view, R.id.tv_10, "field 'tView10'");
    view = finder.findRequiredView(source, R.id.tv_11, "field 'tView11'");
    target.tView11 = finder.castView(view, R.id.tv_11, "field 'tView11'");
    // Another plain View field, so no cast is needed and any view type in the layout is accepted
    // under this id.
    view = finder.findRequiredView(source, R.id.legend_swich, "field 'legend_swich'");
    target.legend_swich = view;
    view = finder.findRequiredView(source, R.id.iv_legend, "field 'iv_legend'");
    target.iv_legend = view;
    view = finder.findRequiredView(source, R.id.iv_legend2, "field 'iv_legend2'");
    target.iv_legend2 = view;
    view = finder.findRequiredView(source, R.id.shadowLayout1, "field 'shadowLayout1'");
    target.shadowLayout1 = view;
    view = finder.findRequiredView(source, R.id.list_map_air, "field 'list_map_air'");
    target.list_map_air = finder.castView(view, R.id.list_map_air, "field 'list_map_air'");
    view = finder.findRequiredView(source, R.id.rl_map_air, "field 'rl_map_air'");
    target.rl_map_air = view;
    view = finder.findRequiredView(source, R.id.tv_map_air, "field 'tv_map_air'");
    target.tv_map_air = finder.castView(view, R.id.tv_map_air, "field 'tv_map_air'");
    view = finder.findRequiredView(source, R.id.linearLayout_switch_model, "field 'linearLayout_switch_model'");
    target.linearLayout_switch_model = view;
    view = finder.findRequiredView(source, R.id.setting_spinner1, "field 'settingSpinner1'");
    target.settingSpinner1 = finder.castView(view, R.id.setting_spinner1, "field 'settingSpinner1'");
    view = finder.findRequiredView(source, R.id.ll_spinner1, "field 'll_spinner1'");
    target.ll_spinner1 = view;
    view = finder.findRequiredView(source, R.id.et_sousuo, "field 'et_sousuo'");
    target.et_sousuo = finder.castView(view, R.id.et_sousuo, "field 'et_sousuo'");
    view = finder.findRequiredView(source, R.id.list_sousuo, "field 'list_sousuo'");
    target.list_sousuo = finder.castView(view, R.id.list_sousuo, "field 'list_sousuo'");
    view = finder.findRequiredView(source, R.id.tv_map_smodel, "field 'tv_map_smodel'");
    target.tv_map_smodel = finder.castView(view, R.id.tv_map_smodel, "field 'tv_map_smodel'");
    view = finder.findRequiredView(source, R.id.ll_kuaijieb, "field 'll_kuaijieb'");
    target.ll_kuaijieb = finder.castView(view, R.id.ll_kuaijieb, "field 'll_kuaijieb'");
    view = finder.findRequiredView(source, R.id.kuaijiebutton, "field 'kuaijiebutton'");
    target.kuaijiebutton = finder.castView(view, R.id.kuaijiebutton, "field 'kuaijiebutton'");
    // Bound for its click only: no field receives this view, so unbind leaves it untouched, and
    // the listener, which captures target, stays attached.
    view = finder.findRequiredView(source, R.id.no_confirm, "method 'no_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_confirm();
      }
    });
    // Also handled by the shared onViewClicked and again without a field, so the fragment sees
    // this view only through the view argument of a click.
    view = finder.findRequiredView(source, R.id.iv_sousuo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order. It does not detach click
   * listeners, so a click arriving afterwards still calls the fragment's handler. Any fragment
   * code reading these fields after this runs sees null.
   */
  @Override
  public void unbind(T target) {
    target.map_selector = null;
    target.pop_txt_title1 = null;
    target.mapView = null;
    target.refreshButton = null;
    target.mapthemeButton = null;
    target.maplocal = null;
    target.imageView1 = null;
    target.llRanking = null;
    target.recyclerView = null;
    target.mapSwith = null;
    target.iv_source = null;
    target.iv_station = null;
    target.mapPic = null;
    target.mapPic2 = null;
    target.assess = null;
    target.my_index_menu_1 = null;
    target.tView1 = null;
    target.tView2 = null;
    target.tView2_1 = null;
    target.tView2_2 = null;
    target.tView3 = null;
    target.tView3_1 = null;
    target.tView3_2 = null;
    target.tView4 = null;
    target.tView4_1 = null;
    target.tView4_2 = null;
    target.tView5 = null;
    target.tView5_1 = null;
    target.tView5_2 = null;
    target.tView6 = null;
    target.tView6_1 = null;
    target.tView6_2 = null;
    target.tView7 = null;
    target.tView8 = null;
    target.tView9 = null;
    target.tView10 = null;
    target.tView11 = null;
    target.legend_swich = null;
    target.iv_legend = null;
    target.iv_legend2 = null;
    target.shadowLayout1 = null;
    target.list_map_air = null;
    target.rl_map_air = null;
    target.tv_map_air = null;
    target.linearLayout_switch_model = null;
    target.settingSpinner1 = null;
    target.ll_spinner1 = null;
    target.et_sousuo = null;
    target.list_sousuo = null;
    target.tv_map_smodel = null;
    target.ll_kuaijieb = null;
    // kuaijiebutton is the last field bind assigns; no_confirm and iv_sousuo have no fields, so
    // nothing follows for them.
    target.kuaijiebutton = null;
  }
}
