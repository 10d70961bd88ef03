/*
 * Connects each annotated view field of the detail activity to its view in the layout when bind
 * runs, and clears those same fields in unbind. For every field, bind looks up the required view
 * by resource id and casts it to the field's declared type. It passes a description string that
 * names the field in the finder's error message. bind must run after the layout has been set,
 * because every lookup is required, and unbind drops the references so the views can be released.
 */
package com.xh.atmosphere.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

/**
 * Generic over the activity type, so subclasses of the activity can reuse this binder; it reads
 * and writes the target's fields directly, so those fields cannot be private.
 */
public class AssessDetailActivity_2018$$ViewBinder<T extends com.xh.atmosphere.activity.AssessDetailActivity_2018> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up all twenty-six views in one pass. source is the object the finder searches, and a
   * missing id makes findRequiredView throw with the description of the field it was filling.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for every lookup, and each castView checks the found view
    // against the field type for that same id.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
    target.iv_add = finder.castView(view, R.id.iv_add, "field 'iv_add'");
    view = finder.findRequiredView(source, R.id.tv_0_0, "field 'tv_0_0'");
    target.tv_0_0 = finder.castView(view, R.id.tv_0_0, "field 'tv_0_0'");
    view = finder.findRequiredView(source, R.id.tv_0_1, "field 'tv_0_1'");
    target.tv_0_1 = finder.castView(view, R.id.tv_0_1, "field 'tv_0_1'");
    view = finder.findRequiredView(source, R.id.tv_0_2, "field 'tv_0_2'");
    target.tv_0_2 = finder.castView(view, R.id.tv_0_2, "field 'tv_0_2'");
    view = finder.findRequiredView(source, R.id.tv_1_1, "field 'tv_1_1'");
    target.tv_1_1 = finder.castView(view, R.id.tv_1_1, "field 'tv_1_1'");
    view = finder.findRequiredView(source, R.id.tv_1_2, "field 'tv_1_2'");
    target.tv_1_2 = finder.castView(view, R.id.tv_1_2, "field 'tv_1_2'");
    view = finder.findRequiredView(source, R.id.tv_2_1, "field 'tv_2_1'");
    target.tv_2_1 = finder.castView(view, R.id.tv_2_1, "field 'tv_2_1'");
    view = finder.findRequiredView(source, R.id.tv_41, "field 'tv_41'");
    target.tv_41 = finder.castView(view, R.id.tv_41, "field 'tv_41'");
    view = finder.findRequiredView(source, R.id.tv_42, "field 'tv_42'");
    target.tv_42 = finder.castView(view, R.id.tv_42, "field 'tv_42'");
    view = finder.findRequiredView(source, R.id.tv_link3, "field 'tv_link3'");
    target.tv_link3 = finder.castView(view, R.id.tv_link3, "field 'tv_link3'");
    view = finder.findRequiredView(source, R.id.layout_4, "field 'layout_4'");
    target.layout_4 = finder.castView(view, R.id.layout_4, "field 'layout_4'");
    view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
    target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
    view = finder.findRequiredView(source, R.id.list_2, "field 'list_2'");
    target.list_2 = finder.castView(view, R.id.list_2, "field 'list_2'");
    // Field names differ from id names from here on (tv_0 goes into tv0), so the description
    // string carries the field name and any error points at the field, not the id.
    view = finder.findRequiredView(source, R.id.tv_0, "field 'tv0'");
    target.tv0 = finder.castView(view, R.id.tv_0, "field 'tv0'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.tv_more2, "field 'tvMore2'");
    // tvMore2 and tvMore3 are declared as plain View, so the found view is assigned with no cast.
    target.tvMore2 = view;
    view = finder.findRequiredView(source, R.id.tv_more3, "field 'tvMore3'");
    target.tvMore3 = view;
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.tv_2_2, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv_2_2, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = finder.castView(view, R.id.v_top, "field 'vTop'");
  }

  /**
   * Nulls exactly the twenty-six fields that bind set, so after unbind the activity holds no view
   * references; calling bind again restores them.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.iv_add = null;
    target.tv_0_0 = null;
    target.tv_0_1 = null;
    target.tv_0_2 = null;
    target.tv_1_1 = null;
    target.tv_1_2 = null;
    target.tv_2_1 = null;
    target.tv_41 = null;
    target.tv_42 = null;
    target.tv_link3 = null;
    target.layout_4 = null;
    target.list_1 = null;
    target.list_2 = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rgTab = null;
    target.tvMore = null;
    target.tvMore2 = null;
    target.tvMore3 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.tv22 = null;
    target.layout = null;
    target.vTop = null;
  }
}
