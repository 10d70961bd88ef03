/*
 * Looks up every view the activity needs by resource id and stores it in the matching field, and
 * on unbind clears those same fields. bind runs its lookups in source order and stops at the first
 * id missing from the searched hierarchy, so it must run after the layout holding all these ids is
 * in place. Group fields are built from several lookups in a fixed order, so each list position
 * maps to one id. viewList10 holds view objects that also sit in five of the other lists.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class AccountableDetailActivity2$$ViewBinder<T extends AccountableDetailActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each single field takes two steps. findRequiredView fetches the view for the id from source,
   * and the quoted field name goes into its error when the id is absent. castView then converts
   * the view to the field's declared type, so a layout that uses another widget class for that id
   * fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivBack gets the view with id back, the same id the activity's onClick switch uses to close
    // the screen.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.tv_1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'title2'");
    target.title2 = finder.castView(view, R.id.tv_2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'title3'");
    target.title3 = finder.castView(view, R.id.tv_3, "field 'title3'");
    view = finder.findRequiredView(source, R.id.tv_link3, "field 'tv_link3'");
    target.tv_link3 = finder.castView(view, R.id.tv_link3, "field 'tv_link3'");
    view = finder.findRequiredView(source, R.id.tv_0, "field 'tv_0'");
    target.tv_0 = finder.castView(view, R.id.tv_0, "field 'tv_0'");
    view = finder.findRequiredView(source, R.id.tv_0_0, "field 'tv_0_0'");
    target.tv_0_0 = finder.castView(view, R.id.tv_0_0, "field 'tv_0_0'");
    view = finder.findRequiredView(source, R.id.tv_0_1, "field 'tv_0_1'");
    target.tv_0_1 = finder.castView(view, R.id.tv_0_1, "field 'tv_0_1'");
    view = finder.findRequiredView(source, R.id.tv_0_2, "field 'tv_0_2'");
    target.tv_0_2 = finder.castView(view, R.id.tv_0_2, "field 'tv_0_2'");
    view = finder.findRequiredView(source, R.id.tv_41, "field 'tv41'");
    target.tv41 = finder.castView(view, R.id.tv_41, "field 'tv41'");
    view = finder.findRequiredView(source, R.id.tv_42, "field 'tv42'");
    target.tv42 = finder.castView(view, R.id.tv_42, "field 'tv42'");
    // layout4 is kept as a LinearLayout; the activity only changes its visibility, and only when a
    // person's name was passed in.
    view = finder.findRequiredView(source, R.id.layout_4, "field 'layout4'");
    target.layout4 = finder.castView(view, R.id.layout_4, "field 'layout4'");
    // listOf keeps argument order, so ll_surplus.get(0) is ll_surplus_1 and get(3) is
    // ll_surplus_4. The activity pairs each index here with the same index of tv_surplus, so both
    // lists must keep matching order.
    target.ll_surplus = finder.listOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_surplus_1, "field 'll_surplus'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.ll_surplus_2, "field 'll_surplus'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.ll_surplus_3, "field 'll_surplus'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.ll_surplus_4, "field 'll_surplus'"));
    // tv_surplus follows the same 1 to 4 order. Index k is hidden together with ll_surplus index k
    // when the activity finds no marker in the matching cell.
    target.tv_surplus = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_surplus_1, "field 'tv_surplus'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_surplus_2, "field 'tv_surplus'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_surplus_3, "field 'tv_surplus'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_surplus_4, "field 'tv_surplus'"));
    // Each of viewList1 to viewList9 holds six TextViews in id order, for example tv_1_1 at index
    // 0 and tv_1_6 at index 5. The activity writes indexes 0, 1, 2, 4 and 5 from one data row and
    // leaves index 3 as the layout has it.
    target.viewList1 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_1_1, "field 'viewList1'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_2, "field 'viewList1'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_3, "field 'viewList1'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_4, "field 'viewList1'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_5, "field 'viewList1'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_6, "field 'viewList1'"));
    // viewList2 takes the 11 to 16 ids of the tv_1 series and viewList3 the 21 to 26 ids.
    // viewList4 to viewList6 and viewList7 to viewList9 repeat this split over the tv_2 and tv_3
    // series.
    target.viewList2 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_1_11, "field 'viewList2'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_12, "field 'viewList2'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_13, "field 'viewList2'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_14, "field 'viewList2'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_15, "field 'viewList2'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_16, "field 'viewList2'"));
    target.viewList3 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_1_21, "field 'viewList3'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_22, "field 'viewList3'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_23, "field 'viewList3'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_24, "field 'viewList3'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_25, "field 'viewList3'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_26, "field 'viewList3'"));
    target.viewList4 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_2_1, "field 'viewList4'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_2, "field 'viewList4'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_3, "field 'viewList4'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_4, "field 'viewList4'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_5, "field 'viewList4'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_6, "field 'viewList4'"));
    target.viewList5 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_2_11, "field 'viewList5'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_12, "field 'viewList5'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_13, "field 'viewList5'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_14, "field 'viewList5'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_15, "field 'viewList5'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_16, "field 'viewList5'"));
    target.viewList6 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_2_21, "field 'viewList6'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_22, "field 'viewList6'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_23, "field 'viewList6'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_24, "field 'viewList6'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_25, "field 'viewList6'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_26, "field 'viewList6'"));
    target.viewList7 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_3_1, "field 'viewList7'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_2, "field 'viewList7'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_3, "field 'viewList7'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_4, "field 'viewList7'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_5, "field 'viewList7'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_6, "field 'viewList7'"));
    target.viewList8 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_3_11, "field 'viewList8'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_12, "field 'viewList8'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_13, "field 'viewList8'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_14, "field 'viewList8'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_15, "field 'viewList8'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_16, "field 'viewList8'"));
    target.viewList9 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_3_21, "field 'viewList9'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_22, "field 'viewList9'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_23, "field 'viewList9'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_24, "field 'viewList9'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_25, "field 'viewList9'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_26, "field 'viewList9'"));
    // viewList10 looks up ids already bound above, so it holds the same view instances rather than
    // new ones. These are indexes 4 and 5 of viewList1, viewList3, viewList4, viewList6 and
    // viewList7, ten views in that order. Anything done through viewList10 therefore shows in
    // those lists too.
    target.viewList10 = finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_1_5, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_6, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_25, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_1_26, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_5, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_6, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_25, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_2_26, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_5, "field 'viewList10'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_3_6, "field 'viewList10'"));
  }

  /**
   * Sets to null all 25 fields that bind assigns: the single views, the two surplus lists and the
   * ten view lists. The activity then no longer holds the view hierarchy, and any method call on
   * one of these fields afterwards throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.title = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.tv_link3 = null;
    target.tv_0 = null;
    target.tv_0_0 = null;
    target.tv_0_1 = null;
    target.tv_0_2 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.layout4 = null;
    target.ll_surplus = null;
    target.tv_surplus = null;
    target.viewList1 = null;
    target.viewList2 = null;
    target.viewList3 = null;
    target.viewList4 = null;
    target.viewList5 = null;
    target.viewList6 = null;
    target.viewList7 = null;
    target.viewList8 = null;
    target.viewList9 = null;
    target.viewList10 = null;
  }
}
