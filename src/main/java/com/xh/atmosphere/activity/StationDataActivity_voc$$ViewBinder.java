/*
 * Connects the views of the StationDataActivity_voc layout to its fields and its click handler
 * through ButterKnife. bind looks up each id in source through the finder, casts the view to the
 * field's type and stores it. back and button_1 to button_8 each get a debouncing click listener,
 * and every one of them calls the single onViewClicked, which tells them apart by view id. unbind
 * clears every field that bind sets.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import com.xh.atmosphere.R;

public class StationDataActivity_voc$$ViewBinder<T extends com.xh.atmosphere.activity.StationDataActivity_voc> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source, and the description string is
     * used only in that error message. Every id here must therefore exist in the inflated layout
     * before bind runs.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView converts the found View to the field's declared type, and the description names
        // the field again if that cast fails.
        view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
        // back is both stored in a field and given a listener, so its description names the field
        // and the method.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        // The debouncing listener hands the clicked view to onViewClicked, and ButterKnife drops
        // taps that come in quick succession.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The button_2 field receives the view with id ll_button_2. The view with id button_2 gets
        // only a click listener further down and is stored in no field.
        view = finder.findRequiredView(source, R.id.ll_button_2, "field 'button_2'");
        target.button_2 = view;
        view = finder.findRequiredView(source, R.id.tv_data_type, "field 'tv_data_type'");
        target.tv_data_type = finder.castView(view, R.id.tv_data_type, "field 'tv_data_type'");
        view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
        target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'group'");
        target.group = finder.castView(view, R.id.radioGroup, "field 'group'");
        view = finder.findRequiredView(source, R.id.ll_columnChart, "field 'll_columnChart'");
        target.ll_columnChart = finder.castView(view, R.id.ll_columnChart, "field 'll_columnChart'");
        view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
        target.pullToRefreshLayout = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
        view = finder.findRequiredView(source, R.id.city3_time, "field 'city3_time'");
        target.city3_time = finder.castView(view, R.id.city3_time, "field 'city3_time'");
        view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
        target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
        target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
        view = finder.findRequiredView(source, R.id.layout_list, "field 'layout_list'");
        target.layout_list = finder.castView(view, R.id.layout_list, "field 'layout_list'");
        view = finder.findRequiredView(source, R.id.radio_ben, "field 'radio_ben'");
        target.radio_ben = finder.castView(view, R.id.radio_ben, "field 'radio_ben'");
        view = finder.findRequiredView(source, R.id.radio_jiaben, "field 'radio_jiaben'");
        target.radio_jiaben = finder.castView(view, R.id.radio_jiaben, "field 'radio_jiaben'");
        view = finder.findRequiredView(source, R.id.radio_erjiaben, "field 'radio_erjiaben'");
        target.radio_erjiaben = finder.castView(view, R.id.radio_erjiaben, "field 'radio_erjiaben'");
        view = finder.findRequiredView(source, R.id.radioGroup_new, "field 'group_new'");
        target.group_new = finder.castView(view, R.id.radioGroup_new, "field 'group_new'");
        // button_1 to button_8 are bound for clicks only, so the activity keeps no reference to
        // these views.
        view = finder.findRequiredView(source, R.id.button_1, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_2, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_3, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_4, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_5, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_6, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_7, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_8, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The nine radio buttons go into one list in the order written, so radio_button index 0 is
        // radio_aqi and index 8 is radio_o38.
        target.radio_button = butterknife.ButterKnife.Finder.listOf(
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_aqi, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_pm25, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_pm10, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_so2, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_no2, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_o3, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_co, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_tvoc, "field 'radio_button'"), 
            finder.<android.widget.RadioButton>findRequiredView(source, R.id.radio_o38, "field 'radio_button'")
        );
    }

    /**
     * Only the fields are cleared. The click listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.back = null;
        target.button_2 = null;
        target.tv_data_type = null;
        target.columnChart = null;
        target.group = null;
        target.ll_columnChart = null;
        target.pullToRefreshLayout = null;
        target.city3_time = null;
        target.list_1 = null;
        target.tv_1 = null;
        target.layout_list = null;
        target.radio_ben = null;
        target.radio_jiaben = null;
        target.radio_erjiaben = null;
        target.group_new = null;
        target.radio_button = null;
    }
}
