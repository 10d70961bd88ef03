/*
 * Connects a WarnCountFragment instance to the views of an inflated layout. bind looks up each
 * view by its resource id, casts it to the target field's declared type and stores it; it also
 * routes clicks on two of those views to the fragment's onViewClicked. unbind reverses the field
 * assignments, so any reference held by the target can be released once its view goes away.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;
import com.xh.atmosphere.R;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import lecho.lib.hellocharts.view.ColumnChartView;

public class WarnCountFragment$$ViewBinder<T extends WarnCountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each lookup and cast pair must use the same id,
    // or the field receives the wrong view.
    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is absent, so the
    // layout has to contain every id listed here.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
    target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
    view = finder.findRequiredView(source, R.id.et_search_father, "field 'et_search_father'");
    target.et_search_father = finder.castView(view, R.id.et_search_father, "field 'et_search_father'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pull_to_refresh'");
    target.pull_to_refresh = finder.castView(view, R.id.pull_to_refresh, "field 'pull_to_refresh'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    view = finder.findRequiredView(source, R.id.PieChartView1, "field 'mChart1'");
    target.mChart1 = finder.castView(view, R.id.PieChartView1, "field 'mChart1'");
    view = finder.findRequiredView(source, R.id.time_tv_my, "field 'time_tv_my'");
    target.time_tv_my = finder.castView(view, R.id.time_tv_my, "field 'time_tv_my'");
    // The description names both the field and the click method because this one view is stored in
    // a field and also gets a listener.
    view = finder.findRequiredView(source, R.id.time_new, "field 'time_new' and method 'onViewClicked'");
    target.time_new = finder.castView(view, R.id.time_new, "field 'time_new'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // opens the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
    target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv_4'");
    target.tv_4 = finder.castView(view, R.id.tv_4, "field 'tv_4'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    view = finder.findRequiredView(source, R.id.scrollView1, "field 'scrollView1'");
    target.scrollView1 = finder.castView(view, R.id.scrollView1, "field 'scrollView1'");
    // time_end is looked up only so a listener can be attached; no field in the target receives
    // it.
    view = finder.findRequiredView(source, R.id.time_end, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views, which are discarded
    // together with the layout.
    target.ll_type = null;
    target.et_search_father = null;
    target.pull_to_refresh = null;
    target.columnChart = null;
    target.mChart1 = null;
    target.time_tv_my = null;
    target.time_new = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_all = null;
    target.scrollView1 = null;
  }
}
