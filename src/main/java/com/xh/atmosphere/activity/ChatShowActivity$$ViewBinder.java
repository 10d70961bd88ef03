/*
 * Binds the views of ChatShowActivity's layout into its fields and routes clicks on three of them
 * to its onViewClicked method. bind runs first and looks up each required view, casts it to the
 * field's type and assigns it; unbind later clears the same seven fields.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;
import com.xh.atmosphere.R;

public class ChatShowActivity$$ViewBinder<T extends ChatShowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookup and cast go through the given finder, so the same code serves whatever source object
   * ButterKnife passes in. findRequiredView fails when an id is absent from that source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in ButterKnife's error message when the view is missing
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap on back or a date text triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four charts are only bound; they get no click listener here.
    view = finder.findRequiredView(source, R.id.PieChartView1, "field 'mChart1'");
    target.mChart1 = finder.castView(view, R.id.PieChartView1, "field 'mChart1'");
    view = finder.findRequiredView(source, R.id.PieChartView2, "field 'mChart2'");
    target.mChart2 = finder.castView(view, R.id.PieChartView2, "field 'mChart2'");
    view = finder.findRequiredView(source, R.id.PieChartView3, "field 'mChart3'");
    target.mChart3 = finder.castView(view, R.id.PieChartView3, "field 'mChart3'");
    view = finder.findRequiredView(source, R.id.PieChartView4, "field 'mChart4'");
    target.mChart4 = finder.castView(view, R.id.PieChartView4, "field 'mChart4'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; the click listeners set in
   * bind are not removed.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.mChart1 = null;
    target.mChart2 = null;
    target.mChart3 = null;
    target.mChart4 = null;
  }
}
