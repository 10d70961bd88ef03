/*
 * Connects the view fields of a TaskDetailActivity to the views in its layout, and later releases
 * them. bind looks up each id in the given source through the finder, casts the view to the
 * field's type and stores it on the target. The quoted field name is passed along so that a failed
 * lookup or cast can say which field it was for. unbind sets every field that bind filled back to
 * null. bind has to run before the activity touches any of these fields.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

/**
 * The bound T extends TaskDetailActivity lets the binder assign the activity's package-private
 * fields directly, so those fields must not be made private.
 */
public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the source has no view with the id, and castView fails when the
   * view is not of the field's type. Either way the string names the field, so a layout that lacks
   * one of these ids breaks binding for the whole screen.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivFileAdd'");
    target.ivFileAdd = finder.castView(view, R.id.iv_file, "field 'ivFileAdd'");
    view = finder.findRequiredView(source, R.id.list_1, "field 'listView1'");
    target.listView1 = finder.castView(view, R.id.list_1, "field 'listView1'");
    view = finder.findRequiredView(source, R.id.list_2, "field 'listView2'");
    target.listView2 = finder.castView(view, R.id.list_2, "field 'listView2'");
    view = finder.findRequiredView(source, R.id.list_process, "field 'lvProcess'");
    target.lvProcess = finder.castView(view, R.id.list_process, "field 'lvProcess'");
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tv_time2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.et_1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et_1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.et_2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et_2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.layout_file, "field 'llFile'");
    target.llFile = finder.castView(view, R.id.layout_file, "field 'llFile'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.layout_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.layout_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.layout_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.layout_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.layout_3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.layout_4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.layout_4, "field 'll4'");
    // listOf keeps argument order, so textViews.get(0) is tv_1 and get(4) is tv_5. initDataNew in
    // the activity relies on these indexes: task name at 0 and date range at 4.
    target.textViews = ButterKnife.Finder.listOf(
      finder.<TextView>findRequiredView(source, R.id.tv_1, "field 'textViews'"), 
      finder.<TextView>findRequiredView(source, R.id.tv_2, "field 'textViews'"), 
      finder.<TextView>findRequiredView(source, R.id.tv_3, "field 'textViews'"), 
      finder.<TextView>findRequiredView(source, R.id.tv_4, "field 'textViews'"), 
      finder.<TextView>findRequiredView(source, R.id.tv_5, "field 'textViews'"));
  }

  /**
   * Clears all 22 references that bind assigned, so the target holds no views once the screen is
   * torn down.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivAdd = null;
    target.ivFileAdd = null;
    target.listView1 = null;
    target.listView2 = null;
    target.lvProcess = null;
    target.tvTitle = null;
    target.tvReceive = null;
    target.tvSubmit = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvTime1 = null;
    target.tvName2 = null;
    target.tvTime2 = null;
    target.et1 = null;
    target.et2 = null;
    target.llFile = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.textViews = null;
  }
}
