/*
 * Attaches the pager and the back image of BigPicSlideActivity's layout to their fields. Unlike
 * the other binders, it wires no click here; the activity sets the back listener itself. Both
 * lookups are required views.
 */
package com.xh.atmosphere.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class BigPicSlideActivity$$ViewBinder<T extends BigPicSlideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
  }

  /**
   * Nulls both fields so the binder leaves no view references behind.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.ivBack = null;
  }
}
