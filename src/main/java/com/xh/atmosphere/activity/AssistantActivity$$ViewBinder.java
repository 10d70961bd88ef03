/*
 * Attaches AssistantActivity's layout views to its fields and sends taps on the back view to
 * onViewClicked. unbind clears those fields again. Each view is looked up with findRequiredView,
 * so an id missing from the layout fails inside bind, and the error names the field given in the
 * description text.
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

public class AssistantActivity$$ViewBinder<T extends AssistantActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The tap goes through ButterKnife's debouncing listener, which drops rapid repeat taps before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.list_1, "field 'list1'");
    target.list1 = finder.castView(view, R.id.list_1, "field 'list1'");
    view = finder.findRequiredView(source, R.id.tv_yes1, "field 'tv_yes1'");
    target.tv_yes1 = finder.castView(view, R.id.tv_yes1, "field 'tv_yes1'");
    view = finder.findRequiredView(source, R.id.tv_yes2, "field 'tv_yes2'");
    target.tv_yes2 = finder.castView(view, R.id.tv_yes2, "field 'tv_yes2'");
    view = finder.findRequiredView(source, R.id.tv_yes3, "field 'tv_yes3'");
    target.tv_yes3 = finder.castView(view, R.id.tv_yes3, "field 'tv_yes3'");
  }

  /**
   * Drops every view reference that bind set. Any of these fields read after unbind is null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.ivRight = null;
    target.list1 = null;
    target.tv_yes1 = null;
    target.tv_yes2 = null;
    target.tv_yes3 = null;
  }
}
