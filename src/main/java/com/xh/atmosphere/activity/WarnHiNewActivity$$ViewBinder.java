/*
 * Binds the activity's view fields to views in its layout and later releases them. bind looks up
 * each id in the source with findRequiredView, which in ButterKnife throws if the view is absent.
 * It then casts the view to the field's declared type, so a layout whose view type differs from
 * the field fails during bind rather than on later use. unbind clears every field set in bind so
 * the activity no longer holds views after its layout is gone.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class WarnHiNewActivity$$ViewBinder<T extends com.xh.atmosphere.activity.WarnHiNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only labels the field in the library's error message if the lookup or
    // cast fails; it does not affect which view is found.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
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
    view = finder.findRequiredView(source, R.id.list_34, "field 'list_34'");
    target.list_34 = finder.castView(view, R.id.list_34, "field 'list_34'");
    view = finder.findRequiredView(source, R.id.ly1, "field 'ly1'");
    target.ly1 = finder.castView(view, R.id.ly1, "field 'ly1'");
    view = finder.findRequiredView(source, R.id.ly2, "field 'ly2'");
    target.ly2 = finder.castView(view, R.id.ly2, "field 'ly2'");
    view = finder.findRequiredView(source, R.id.ly3, "field 'ly3'");
    target.ly3 = finder.castView(view, R.id.ly3, "field 'ly3'");
    // Field ly4 takes the view with id ly5, and below v_4 takes v_5, matching the @Bind ids on
    // those fields; the field name and the layout id differ on purpose here, so renaming either
    // side must keep them paired.
    view = finder.findRequiredView(source, R.id.ly5, "field 'ly4'");
    target.ly4 = finder.castView(view, R.id.ly5, "field 'ly4'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    // v_1 through v_4 are declared as plain View, so the found view is assigned with no cast step.
    view = finder.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.v_1 = view;
    view = finder.findRequiredView(source, R.id.v_2, "field 'v_2'");
    target.v_2 = view;
    view = finder.findRequiredView(source, R.id.v_3, "field 'v_3'");
    target.v_3 = view;
    view = finder.findRequiredView(source, R.id.v_5, "field 'v_4'");
    target.v_4 = view;
    view = finder.findRequiredView(source, R.id.et_search_father, "field 'et_search_father'");
    target.et_search_father = finder.castView(view, R.id.et_search_father, "field 'et_search_father'");
    view = finder.findRequiredView(source, R.id.ll_timeandloc, "field 'll_timeandloc'");
    target.ll_timeandloc = finder.castView(view, R.id.ll_timeandloc, "field 'll_timeandloc'");
  }

  /**
   * Nulls the same 23 fields that bind assigns; a field added to bind should be added here too, or
   * the target keeps a reference to it.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.ll_type = null;
    target.time_tv_my = null;
    target.time_new = null;
    target.tv_zhi = null;
    target.time_end = null;
    target.et_search_new = null;
    target.pull_to_refresh = null;
    target.list_34 = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;
    target.ly4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.v_1 = null;
    target.v_2 = null;
    target.v_3 = null;
    target.v_4 = null;
    target.et_search_father = null;
    target.ll_timeandloc = null;
  }
}
