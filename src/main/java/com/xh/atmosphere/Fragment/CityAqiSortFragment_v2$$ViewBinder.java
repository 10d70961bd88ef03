/*
 * Connects a CityAqiSortFragment_v2 to its layout: each field gets its view, and the click
 * handlers get their views. bind resolves every id with findRequiredView, which throws if the
 * inflated layout lacks that id. Most views are cast to the field's declared type with castView,
 * which also throws on a type mismatch. ll_getdate, title_layout, relativeLayout1, title_select,
 * v_tb and v_tbbhl are stored as plain View. Five ids get debounced click listeners that forward
 * to menu2, getDate, getDates, getDatee and no_confirm. unbind nulls all 31 fields that bind fills
 * but leaves the listeners attached.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class CityAqiSortFragment_v2$$ViewBinder<T extends CityAqiSortFragment_v2> implements ButterKnife.ViewBinder<T> {
    /**
     * The local view is reused for every lookup, so each field assignment and listener must follow
     * its own findRequiredView call directly.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_getdate, "field 'll_getdate'");
        target.ll_getdate = view;
        view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
        target.title_layout = view;
        // The id layout fills the field relativeLayout1. The description string names the field,
        // so a failed lookup reports relativeLayout1 rather than the id name.
        view = finder.findRequiredView(source, R.id.layout, "field 'relativeLayout1'");
        target.relativeLayout1 = view;
        view = finder.findRequiredView(source, R.id.title_select, "field 'title_select'");
        target.title_select = view;
        view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'my_index_menu_1'");
        target.my_index_menu_1 = finder.castView(view, R.id.my_index_menu_1, "field 'my_index_menu_1'");
        // This one view both fills my_index_menu_2 and triggers menu2, which is why the
        // description names the field and the method.
        view = finder.findRequiredView(source, R.id.my_index_menu_2, "field 'my_index_menu_2' and method 'menu2'");
        target.my_index_menu_2 = finder.castView(view, R.id.my_index_menu_2, "field 'my_index_menu_2'");
        // Attached while view still points at my_index_menu_2. Moving it below the next lookup
        // would put the listener on my_txt_title_1 instead.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu2(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
        target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
        view = finder.findRequiredView(source, R.id.my_txt_title_2, "field 'my_txt_title_2'");
        target.my_txt_title_2 = finder.castView(view, R.id.my_txt_title_2, "field 'my_txt_title_2'");
        view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
        target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
        view = finder.findRequiredView(source, R.id.list_2, "field 'list_2'");
        target.list_2 = finder.castView(view, R.id.list_2, "field 'list_2'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
        view = finder.findRequiredView(source, R.id.et_search_father, "field 'et_search_father'");
        target.et_search_father = finder.castView(view, R.id.et_search_father, "field 'et_search_father'");
        view = finder.findRequiredView(source, R.id.setting_spinner1, "field 'settingSpinner1'");
        target.settingSpinner1 = finder.castView(view, R.id.setting_spinner1, "field 'settingSpinner1'");
        view = finder.findRequiredView(source, R.id.setting_spinner2, "field 'settingSpinner2'");
        target.settingSpinner2 = finder.castView(view, R.id.setting_spinner2, "field 'settingSpinner2'");
        // listView and listView2 come from the ids list and list2. These are separate views from
        // list_1 and list_2 above.
        view = finder.findRequiredView(source, R.id.list, "field 'listView'");
        target.listView = finder.castView(view, R.id.list, "field 'listView'");
        view = finder.findRequiredView(source, R.id.list2, "field 'listView2'");
        target.listView2 = finder.castView(view, R.id.list2, "field 'listView2'");
        // getDate is both a field and a click handler with the same name: the field holds the
        // view, and the method receives its clicks.
        view = finder.findRequiredView(source, R.id.getDate, "field 'getDate' and method 'getDate'");
        target.getDate = finder.castView(view, R.id.getDate, "field 'getDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getDate(p0);
            }
        });
        // The start and end time text views are stored here, while their clickable containers
        // ll_time_start and ll_time_end are wired further down.
        view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tv_time_start'");
        target.tv_time_start = finder.castView(view, R.id.tv_time_start, "field 'tv_time_start'");
        view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tv_time_end'");
        target.tv_time_end = finder.castView(view, R.id.tv_time_end, "field 'tv_time_end'");
        view = finder.findRequiredView(source, R.id.sp_168134select, "field 'sp_168134select'");
        target.sp_168134select = finder.castView(view, R.id.sp_168134select, "field 'sp_168134select'");
        view = finder.findRequiredView(source, R.id.sp_typeselect, "field 'sp_typeselect'");
        target.sp_typeselect = finder.castView(view, R.id.sp_typeselect, "field 'sp_typeselect'");
        view = finder.findRequiredView(source, R.id.iv_typename, "field 'iv_typename'");
        target.iv_typename = finder.castView(view, R.id.iv_typename, "field 'iv_typename'");
        view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
        target.iv_add = finder.castView(view, R.id.iv_add, "field 'iv_add'");
        view = finder.findRequiredView(source, R.id.ll_time_start_end, "field 'll_time_start_end'");
        target.ll_time_start_end = finder.castView(view, R.id.ll_time_start_end, "field 'll_time_start_end'");
        view = finder.findRequiredView(source, R.id.ll_bhlshow, "field 'll_bhlshow'");
        target.ll_bhlshow = finder.castView(view, R.id.ll_bhlshow, "field 'll_bhlshow'");
        view = finder.findRequiredView(source, R.id.ll_tb, "field 'll_tb'");
        target.ll_tb = finder.castView(view, R.id.ll_tb, "field 'll_tb'");
        view = finder.findRequiredView(source, R.id.tv_tb, "field 'tv_tb'");
        target.tv_tb = finder.castView(view, R.id.tv_tb, "field 'tv_tb'");
        // v_tb and v_tbbhl skip castView because their fields are plain View.
        view = finder.findRequiredView(source, R.id.v_tb, "field 'v_tb'");
        target.v_tb = view;
        view = finder.findRequiredView(source, R.id.ll_tbbhl, "field 'll_tbbhl'");
        target.ll_tbbhl = finder.castView(view, R.id.ll_tbbhl, "field 'll_tbbhl'");
        view = finder.findRequiredView(source, R.id.tv_tbbhl, "field 'tv_tbbhl'");
        target.tv_tbbhl = finder.castView(view, R.id.tv_tbbhl, "field 'tv_tbbhl'");
        view = finder.findRequiredView(source, R.id.v_tbbhl, "field 'v_tbbhl'");
        target.v_tbbhl = view;
        // ll_time_start, ll_time_end and no_confirm are only click targets. No field stores them,
        // so unbind has nothing to clear for these three.
        view = finder.findRequiredView(source, R.id.ll_time_start, "method 'getDates'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getDates(p0);
            }
        });
        // Clicks on the end-time container go to getDatee, the counterpart of getDates for the
        // start time.
        view = finder.findRequiredView(source, R.id.ll_time_end, "method 'getDatee'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getDatee(p0);
            }
        });
        // The view is found with the description "method 'no_confirm'", so a missing id reports
        // the handler name.
        view = finder.findRequiredView(source, R.id.no_confirm, "method 'no_confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.no_confirm(p0);
            }
        });
    }

    /**
     * Nulls the fields in the same order bind set them, so the fragment no longer holds references
     * to the views.
     */
    @Override public void unbind(T target) {
        target.ll_getdate = null;
        target.title_layout = null;
        target.relativeLayout1 = null;
        target.title_select = null;
        target.my_index_menu_1 = null;
        target.my_index_menu_2 = null;
        target.my_txt_title_1 = null;
        target.my_txt_title_2 = null;
        target.list_1 = null;
        target.list_2 = null;
        target.et_search = null;
        target.et_search_father = null;
        target.settingSpinner1 = null;
        target.settingSpinner2 = null;
        target.listView = null;
        target.listView2 = null;
        target.getDate = null;
        target.tv_time_start = null;
        target.tv_time_end = null;
        target.sp_168134select = null;
        target.sp_typeselect = null;
        target.iv_typename = null;
        target.iv_add = null;
        target.ll_time_start_end = null;
        target.ll_bhlshow = null;
        target.ll_tb = null;
        target.tv_tb = null;
        target.v_tb = null;
        target.ll_tbbhl = null;
        target.tv_tbbhl = null;
        target.v_tbbhl = null;
    }
}
