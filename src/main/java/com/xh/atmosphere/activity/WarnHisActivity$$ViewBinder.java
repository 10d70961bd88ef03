/*
 * Connects each view field of WarnHisActivity to the view with the same resource id in the given
 * source, and clears those fields again on unbind. bind must run before the activity reads any of
 * these fields, since until then they stay null. Each view is looked up with findRequiredView, so
 * a layout without one of these ids stops binding with an error. castView then hands the found
 * view to the field's declared type.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class WarnHisActivity$$ViewBinder<T extends com.xh.atmosphere.activity.WarnHisActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the thirteen ids in a fixed order. Each lookup reuses the local view variable, and
   * the result is cast into the matching field on target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each id names the field and is used only to describe a failed lookup
    // or cast.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
    target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
    view = finder.findRequiredView(source, R.id.time_tv_my, "field 'time_tv_my'");
    target.time_tv_my = finder.castView(view, R.id.time_tv_my, "field 'time_tv_my'");
    view = finder.findRequiredView(source, R.id.time_new, "field 'time_new'");
    target.time_new = finder.castView(view, R.id.time_new, "field 'time_new'");
    view = finder.findRequiredView(source, R.id.tv_zhi, "field 'tv_zhi'");
    target.tv_zhi = finder.castView(view, R.id.tv_zhi, "field 'tv_zhi'");
    view = finder.findRequiredView(source, R.id.time_end, "field 'time_end'");
    target.time_end = finder.castView(view, R.id.time_end, "field 'time_end'");
    view = finder.findRequiredView(source, R.id.et_search_new, "field 'et_search_new'");
    target.et_search_new = finder.castView(view, R.id.et_search_new, "field 'et_search_new'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pull_to_refresh'");
    target.pull_to_refresh = finder.castView(view, R.id.pull_to_refresh, "field 'pull_to_refresh'");
    view = finder.findRequiredView(source, R.id.et_search_father, "field 'et_search_father'");
    target.et_search_father = finder.castView(view, R.id.et_search_father, "field 'et_search_father'");
    view = finder.findRequiredView(source, R.id.list_34, "field 'list_34'");
    target.list_34 = finder.castView(view, R.id.list_34, "field 'list_34'");
    view = finder.findRequiredView(source, R.id.ll_bj, "field 'll_bj'");
    target.ll_bj = finder.castView(view, R.id.ll_bj, "field 'll_bj'");
    view = finder.findRequiredView(source, R.id.ll_timeandloc, "field 'll_timeandloc'");
    target.ll_timeandloc = finder.castView(view, R.id.ll_timeandloc, "field 'll_timeandloc'");
  }

  /**
   * Sets every field that bind filled back to null, so that the target no longer holds references
   * to its views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.ll_type = null;
    target.time_tv_my = null;
    target.time_new = null;
    target.tv_zhi = null;
    target.time_end = null;
    target.et_search_new = null;
    target.pull_to_refresh = null;
    target.et_search_father = null;
    target.list_34 = null;
    target.ll_bj = null;
    target.ll_timeandloc = null;
  }
}
