/*
 * Connects a RealTimeMapFragment_qx instance to its inflated layout. bind looks up each required
 * view by resource id, casts it to the field's declared type and stores it on the fragment. It
 * also attaches debounced click listeners that forward taps to fragment methods. unbind sets each
 * of those fields back to null. bind must run once the layout exists in source and before the
 * fragment reads any of these fields, and the fields must be visible from this package because
 * they are written directly.
 */
package com.xh.atmosphere.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.xh.atmosphere.R;

/**
 * The type parameter lets this binder serve RealTimeMapFragment_qx or any subclass of it. Because
 * target is typed that precisely, its fields and handler methods can be reached without casts.
 */
public class RealTimeMapFragment_qx$$ViewBinder<T extends RealTimeMapFragment_qx> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener below must be attached right after
        // its own lookup, before the next findRequiredView overwrites view. Fields are filled in
        // order, so if a lookup or cast throws, every field above it is already set and every
        // field below it keeps its old value.
        View view;
        // The quoted description is used only to build the error message when the id is missing or
        // the cast fails, so that the message names field 'map_selector'.
        view = finder.findRequiredView(source, R.id.map_selector, "field 'map_selector'");
        // There is no castView here, so this field is declared as View or a supertype and takes
        // the view as it is. The same holds for llRanking, legend_swich, iv_legend2,
        // shadowLayout1, rl_map_air, linearLayout_switch_model and ll_spinner1.
        target.map_selector = view;
        view = finder.findRequiredView(source, R.id.pop_txt_title1, "field 'pop_txt_title1'");
        // castView converts to the type inferred from the assignment. A layout element of another
        // type fails here, during binding, rather than later when the fragment first uses the
        // field.
        target.pop_txt_title1 = finder.castView(view, R.id.pop_txt_title1, "field 'pop_txt_title1'");
        // Only the reference is stored. This binder calls no lifecycle methods on the map view, so
        // creating, resuming and destroying it is left to the fragment.
        view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.refreshButton, "field 'refreshButton'");
        target.refreshButton = finder.castView(view, R.id.refreshButton, "field 'refreshButton'");
        view = finder.findRequiredView(source, R.id.isshow, "field 'isshow'");
        target.isshow = finder.castView(view, R.id.isshow, "field 'isshow'");
        // The description names both a field and a method because this one view is stored and also
        // wired to the mapthemeButton handler.
        view = finder.findRequiredView(source, R.id.mapthemeButton, "field 'mapthemeButton' and method 'mapthemeButton'");
        target.mapthemeButton = finder.castView(view, R.id.mapthemeButton, "field 'mapthemeButton'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled. It re-enables only after a runnable posted to the view's thread has
        // run. That enabled flag is shared by all such listeners, so near-simultaneous taps on two
        // different bound views produce a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(android.view.View v) {
                // target is the final parameter captured by this anonymous class, so the listener
                // keeps a reference to the fragment for as long as the view holds the listener.
                target.mapthemeButton();
            }
        });
        view = finder.findRequiredView(source, R.id.maplocal, "field 'maplocal'");
        target.maplocal = finder.castView(view, R.id.maplocal, "field 'maplocal'");
        view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
        target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
        // Here the id and the field name differ: R.id.map_ranking fills llRanking and, two lookups
        // below, R.id.map_qiehuan fills mapSwith. Search by field name when tracing where these
        // views are used.
        view = finder.findRequiredView(source, R.id.map_ranking, "field 'llRanking'");
        target.llRanking = view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.map_qiehuan, "field 'mapSwith'");
        target.mapSwith = finder.castView(view, R.id.map_qiehuan, "field 'mapSwith'");
        // iv_source, iv_station and iv_sousuo all forward to the same onViewClicked(View). The
        // clicked view is passed along so that the one handler can tell which of the three fired.
        view = finder.findRequiredView(source, R.id.iv_source, "field 'iv_source' and method 'onViewClicked'");
        target.iv_source = finder.castView(view, R.id.iv_source, "field 'iv_source'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_station, "field 'iv_station' and method 'onViewClicked'");
        target.iv_station = finder.castView(view, R.id.iv_station, "field 'iv_station'");
        // Each view gets its own listener instance, but all three instances call the same target
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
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
        // The tv_ ids fill fields named tView, with matching suffixes: tv_2_1 goes to tView2_1,
        // and tv_11 goes to tView11.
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
        view = finder.findRequiredView(source, R.id.legend_swich, "field 'legend_swich'");
        target.legend_swich = view;
        view = finder.findRequiredView(source, R.id.iv_legend, "field 'iv_legend'");
        target.iv_legend = finder.castView(view, R.id.iv_legend, "field 'iv_legend'");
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
        view = finder.findRequiredView(source, R.id.ll_pop, "field 'll_pop'");
        target.ll_pop = finder.castView(view, R.id.ll_pop, "field 'll_pop'");
        view = finder.findRequiredView(source, R.id.setting_spinner1, "field 'settingSpinner1'");
        target.settingSpinner1 = finder.castView(view, R.id.setting_spinner1, "field 'settingSpinner1'");
        view = finder.findRequiredView(source, R.id.ll_spinner1, "field 'll_spinner1'");
        target.ll_spinner1 = view;
        view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
        target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
        // et_sousuo is only stored here. No text watcher or action listener is attached by this
        // binder, so any reaction to typing is set up by the fragment itself.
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
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        view = finder.findRequiredView(source, R.id.lv_msg, "field 'lv_msg'");
        target.lv_msg = finder.castView(view, R.id.lv_msg, "field 'lv_msg'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
        target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
        // no_confirm is bound only as a click source. No field receives this view, so unbind has
        // nothing to clear for it, and the listener stays on the view.
        view = finder.findRequiredView(source, R.id.no_confirm, "method 'no_confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(android.view.View v) {
                target.no_confirm();
            }
        });
        // This is a method-only binding like no_confirm. Clicks on iv_sousuo reach the same
        // onViewClicked(View) as iv_source and iv_station, with the clicked view as the argument.
        view = finder.findRequiredView(source, R.id.iv_sousuo, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is set back to null, in the same order, so the fragment no
        // longer points at views from a layout that has been torn down. Click listeners are not
        // removed; they stay on their views and can still call target until those views are
        // discarded. Any fragment code that runs after unbind and reads these fields gets null.
        target.map_selector = null;
        target.pop_txt_title1 = null;
        target.mapView = null;
        target.refreshButton = null;
        target.isshow = null;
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
        target.ll_pop = null;
        target.settingSpinner1 = null;
        target.ll_spinner1 = null;
        target.iv_close = null;
        target.et_sousuo = null;
        target.list_sousuo = null;
        target.tv_map_smodel = null;
        target.ll_kuaijieb = null;
        target.kuaijiebutton = null;
        target.tv_num = null;
        target.lv_msg = null;
        target.tv_time = null;
        target.tv_more = null;
    }
}
