/*
 * Binds the station-data activity's view fields and click handlers with ButterKnife, then clears
 * the fields again on unbind. bind looks up each id through the Finder's findRequiredView, which
 * fails with the quoted description if the view is missing. Where the field type needs it,
 * castView converts the view. Clickable views get a debouncing listener that passes every click to
 * the target's single onViewClicked, which then switches on the view id. unbind sets to null
 * exactly the fields that bind assigned, so it must be called only after bind and with the same
 * target.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.R;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import lecho.lib.hellocharts.view.ColumnChartView;

public class StationDataActivity_nose$$ViewBinder<T extends StationDataActivity_nose> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument is the text the Finder puts in its error message when the id is
        // absent or has the wrong type, so it names the field being filled.
        view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // back is declared as a plain View, so no cast is needed. The same view also gets the
        // click listener below, which is why its description mentions both a field and a method.
        target.back = view;
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first one has been handled, so a double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The button_2 field holds the ll_button_2 container, not the R.id.button_2 view that gets
        // a click listener further down. initView hides this container when patrol is off.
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
        // tv_1 is looked up twice: here for its own field, and again as the first entry of tvTit.
        // Both references point to the same TextView, so relabelling one changes the other.
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
        target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
        view = finder.findRequiredView(source, R.id.layout_list, "field 'layout_list'");
        target.layout_list = finder.castView(view, R.id.layout_list, "field 'layout_list'");
        view = finder.findRequiredView(source, R.id.radioGroup_new, "field 'group_new'");
        target.group_new = finder.castView(view, R.id.radioGroup_new, "field 'group_new'");
        // The eight button ids have no fields of their own. Each one only gets a debouncing
        // listener that passes the click to onViewClicked.
        view = finder.findRequiredView(source, R.id.button_1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_4, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_5, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_6, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_7, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_8, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // listOf keeps the ids in the order given. The activity's name-building code labels radio
        // button i with the i-th pollutant name, so reordering these ids changes which button
        // shows which gas.
        target.radio_button = ButterKnife.Finder.listOf(
                (RadioButton) finder.findRequiredView(source, R.id.radio_aqi, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_pm25, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_pm10, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_so2, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_no2, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_o3, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_co, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_tvoc, "field 'radio_button'"),
                (RadioButton) finder.findRequiredView(source, R.id.radio_o38, "field 'radio_button'")
        );
        // Eight title views, in id order. They are labelled from the same name list as the radio
        // buttons, so with nine buttons the ninth name has no matching title view.
        target.tvTit = ButterKnife.Finder.listOf(
                (TextView) finder.findRequiredView(source, R.id.tv_1, "field 'tvTit'"),
                (TextView) finder.findRequiredView(source, R.id.tv_2, "field 'tvTit'"),
                (TextView) finder.findRequiredView(source, R.id.tv_3, "field 'tvTit'"),
                (TextView) finder.findRequiredView(source, R.id.tv_4, "field 'tvTit'"),
                (TextView) finder.findRequiredView(source, R.id.tv_5, "field 'tvTit'"),
                (TextView) finder.findRequiredView(source, R.id.tv_6, "field 'tvTit'"),
                (TextView) finder.findRequiredView(source, R.id.tv_7, "field 'tvTit'"),
                (TextView) finder.findRequiredView(source, R.id.tv_8, "field 'tvTit'")
        );
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigned, including both lists, is set to null here. The click
        // listeners stay attached to the views, which are released together with the layout.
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
        target.group_new = null;
        target.radio_button = null;
        target.tvTit = null;
    }
}
