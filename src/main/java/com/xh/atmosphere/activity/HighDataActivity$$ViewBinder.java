/*
 * Connects HighDataActivity's fields to the views in its layout. bind looks up each view id in the
 * source, casts the view to the field's type and stores it on the target. For seven of these views
 * it also attaches a debouncing click listener that forwards to the target's onViewClicked. unbind
 * clears the same sixteen fields again.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;
import com.xh.atmosphere.view.MyListView;

public class HighDataActivity$$ViewBinder<T extends HighDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that includes the description string when the id is
   * missing from the source, so every one of these ids must exist in the layout passed in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each click listener is attached right after its
    // lookup, while view still refers to that view.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's debouncing listener drops further clicks until the current click's frame has
    // passed, so a fast double tap cannot start two requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the clicked view through, so onViewClicked can tell the buttons apart by id; all
        // seven listeners share that one handler.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_co, "field 'tvCo' and method 'onViewClicked'");
    target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_o3, "field 'tvO3' and method 'onViewClicked'");
    target.tvO3 = finder.castView(view, R.id.tv_o3, "field 'tvO3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAverage' and method 'onViewClicked'");
    target.tvAverage = finder.castView(view, R.id.tv_average, "field 'tvAverage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_high, "field 'tvHigh' and method 'onViewClicked'");
    target.tvHigh = finder.castView(view, R.id.tv_high, "field 'tvHigh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click listener here; item clicks are wired up separately in the activity's
    // initViews.
    view = finder.findRequiredView(source, R.id.list_1, "field 'list1'");
    target.list1 = finder.castView(view, R.id.list_1, "field 'list1'");
    view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // These seven text fields only show data, so no listeners are attached; getData fills them in
    // after a successful response.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_year1, "field 'tv_year1'");
    target.tv_year1 = finder.castView(view, R.id.tv_year1, "field 'tv_year1'");
    view = finder.findRequiredView(source, R.id.tv_year2, "field 'tv_year2'");
    target.tv_year2 = finder.castView(view, R.id.tv_year2, "field 'tv_year2'");
    view = finder.findRequiredView(source, R.id.tv_year3, "field 'tv_year3'");
    target.tv_year3 = finder.castView(view, R.id.tv_year3, "field 'tv_year3'");
  }

  /**
   * Sets to null exactly the fields that bind assigned, so the target stops holding its views; any
   * code that reads these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.ivAdd = null;
    target.tvCo = null;
    target.tvO3 = null;
    target.tvAverage = null;
    target.tvHigh = null;
    target.list1 = null;
    target.llExplain = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv_year1 = null;
    target.tv_year2 = null;
    target.tv_year3 = null;
  }
}
