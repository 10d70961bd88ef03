/*
 * Connects MapFragment's fields to the views in its inflated layout and detaches them again. bind
 * looks each id up in source, checks its type and assigns it to the field named in the message
 * text. It also routes clicks on my_index_menu_1 to the fragment's menu1 method. unbind sets each
 * of those fields back to null. bind must run after the layout exists and before the fragment
 * reads any of these fields.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * bind fails fast: the first id missing from source, or a view of the wrong type, raises an
   * IllegalStateException whose message names the field, and fields assigned before that point
   * stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    // The message names both the field and menu1 because this one view backs a field and a click
    // handler.
    view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'my_index_menu_1' and method 'menu1'");
    target.my_index_menu_1 = finder.castView(view, R.id.my_index_menu_1, "field 'my_index_menu_1'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable it posts, so a rapid double tap reaches menu1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, passed straight through to menu1.
        target.menu1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_legend, "field 'ivLegend'");
    target.ivLegend = finder.castView(view, R.id.iv_legend, "field 'ivLegend'");
    view = finder.findRequiredView(source, R.id.start, "field 'ivStart'");
    target.ivStart = finder.castView(view, R.id.start, "field 'ivStart'");
    // The tView fields come in groups: an id such as tv_2 with its _1 and _2 partners for tv_2 to
    // tv_6, while tv_1 and tv_7 to tv_10 stand alone. All of them are bound the same way.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tView1'");
    target.tView1 = finder.castView(view, R.id.tv_1, "field 'tView1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tView2'");
    target.tView2 = finder.castView(view, R.id.tv_2, "field 'tView2'");
    view = finder.findRequiredView(source, R.id.tv_2_1, "field 'tView2_1'");
    target.tView2_1 = finder.castView(view, R.id.tv_2_1, "field 'tView2_1'");
    view = finder.findRequiredView(source, R.id.tv_2_2, "field 'tView2_2'");
    target.tView2_2 = finder.castView(view, R.id.tv_2_2, "field 'tView2_2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tView3'");
    target.tView3 = finder.castView(view, R.id.tv_3, "field 'tView3'");
    view = finder.findRequiredView(source, R.id.tv_3_1, "field 'tView3_1'");
    target.tView3_1 = finder.castView(view, R.id.tv_3_1, "field 'tView3_1'");
    view = finder.findRequiredView(source, R.id.tv_3_2, "field 'tView3_2'");
    target.tView3_2 = finder.castView(view, R.id.tv_3_2, "field 'tView3_2'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tView4'");
    target.tView4 = finder.castView(view, R.id.tv_4, "field 'tView4'");
    view = finder.findRequiredView(source, R.id.tv_4_1, "field 'tView4_1'");
    target.tView4_1 = finder.castView(view, R.id.tv_4_1, "field 'tView4_1'");
    view = finder.findRequiredView(source, R.id.tv_4_2, "field 'tView4_2'");
    target.tView4_2 = finder.castView(view, R.id.tv_4_2, "field 'tView4_2'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tView5'");
    target.tView5 = finder.castView(view, R.id.tv_5, "field 'tView5'");
    view = finder.findRequiredView(source, R.id.tv_5_1, "field 'tView5_1'");
    target.tView5_1 = finder.castView(view, R.id.tv_5_1, "field 'tView5_1'");
    view = finder.findRequiredView(source, R.id.tv_5_2, "field 'tView5_2'");
    target.tView5_2 = finder.castView(view, R.id.tv_5_2, "field 'tView5_2'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tView6'");
    target.tView6 = finder.castView(view, R.id.tv_6, "field 'tView6'");
    view = finder.findRequiredView(source, R.id.tv_6_1, "field 'tView6_1'");
    target.tView6_1 = finder.castView(view, R.id.tv_6_1, "field 'tView6_1'");
    view = finder.findRequiredView(source, R.id.tv_6_2, "field 'tView6_2'");
    target.tView6_2 = finder.castView(view, R.id.tv_6_2, "field 'tView6_2'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'tView7'");
    target.tView7 = finder.castView(view, R.id.tv_7, "field 'tView7'");
    view = finder.findRequiredView(source, R.id.tv_8, "field 'tView8'");
    target.tView8 = finder.castView(view, R.id.tv_8, "field 'tView8'");
    view = finder.findRequiredView(source, R.id.tv_9, "field 'tView9'");
    target.tView9 = finder.castView(view, R.id.tv_9, "field 'tView9'");
    view = finder.findRequiredView(source, R.id.tv_10, "field 'tView10'");
    target.tView10 = finder.castView(view, R.id.tv_10, "field 'tView10'");
    // ll_add, iv_add and list_1 are required views too, so the layout must define them or bind
    // throws here.
    view = finder.findRequiredView(source, R.id.ll_add, "field 'll_add'");
    target.ll_add = finder.castView(view, R.id.ll_add, "field 'll_add'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
    target.iv_add = finder.castView(view, R.id.iv_add, "field 'iv_add'");
    view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
    target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
    view = finder.findRequiredView(source, R.id.time_history, "field 'tvTimeHistory'");
    target.tvTimeHistory = finder.castView(view, R.id.time_history, "field 'tvTimeHistory'");
    view = finder.findRequiredView(source, R.id.time_first, "field 'tvTimeFirst'");
    target.tvTimeFirst = finder.castView(view, R.id.time_first, "field 'tvTimeFirst'");
    view = finder.findRequiredView(source, R.id.time_last, "field 'tvTimeLast'");
    target.tvTimeLast = finder.castView(view, R.id.time_last, "field 'tvTimeLast'");
    // vBlue and vWhite are plain View fields, so no cast is needed and the found view is stored
    // directly.
    view = finder.findRequiredView(source, R.id.v_blue, "field 'vBlue'");
    target.vBlue = view;
    view = finder.findRequiredView(source, R.id.v_white, "field 'vWhite'");
    target.vWhite = view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    // mMapView is cast to the type MapFragment declares for it, so a layout that puts another
    // widget class under R.id.map fails at this line.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.map_pic, "field 'mapPic'");
    target.mapPic = finder.castView(view, R.id.map_pic, "field 'mapPic'");
  }

  /**
   * unbind nulls every field that bind set, including my_index_menu_1, so the fragment keeps no
   * view references after its views go away; the click listener itself remains on the view.
   */
  @Override public void unbind(T target) {
    target.my_txt_title_1 = null;
    target.my_index_menu_1 = null;
    target.ivLegend = null;
    target.ivStart = null;
    target.tView1 = null;
    target.tView2 = null;
    target.tView2_1 = null;
    target.tView2_2 = null;
    target.tView3 = null;
    target.tView3_1 = null;
    target.tView3_2 = null;
    target.tView4 = null;
    target.tView4_1 = null;
    target.tView4_2 = null;
    target.tView5 = null;
    target.tView5_1 = null;
    target.tView5_2 = null;
    target.tView6 = null;
    target.tView6_1 = null;
    target.tView6_2 = null;
    target.tView7 = null;
    target.tView8 = null;
    target.tView9 = null;
    target.tView10 = null;
    target.ll_add = null;
    target.iv_add = null;
    target.list_1 = null;
    target.tvTimeHistory = null;
    target.tvTimeFirst = null;
    target.tvTimeLast = null;
    target.vBlue = null;
    target.vWhite = null;
    target.scroll_view = null;
    target.mMapView = null;
    target.mapPic = null;
  }
}
