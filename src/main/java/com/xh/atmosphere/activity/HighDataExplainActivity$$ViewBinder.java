/*
 * Connects the explanation screen's back button, title and two text views to the activity's fields
 * by resource id. The back button's clicks go to onViewClicked, and unbind clears the four fields.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class HighDataExplainActivity$$ViewBinder<T extends HighDataExplainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with its description if the id is missing from source. The click
   * listener is set before view is reused for the next lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  /**
   * Nulls the four fields set in bind, dropping the activity's references to the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.tvDetail = null;
    target.tvName = null;
  }
}
