/*
 * Binds the fragment's five view fields to views found in an inflated layout, and clears them
 * again. bind requires each id to be present in source and casts the found view to the field's
 * type; unbind nulls the same five fields.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.pulltoRefresh.PullToRefreshLayout;

public class RealTimeNowFragment$$ViewBinder<T extends RealTimeNowFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // field in that error; castView fails if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pull_to_refresh'");
    target.pull_to_refresh = finder.castView(view, R.id.pull_to_refresh, "field 'pull_to_refresh'");
    view = finder.findRequiredView(source, R.id.list_34, "field 'list_34'");
    target.list_34 = finder.castView(view, R.id.list_34, "field 'list_34'");
    view = finder.findRequiredView(source, R.id.tv_alarmtoday_num, "field 'tv_alarmtoday_num'");
    target.tv_alarmtoday_num = finder.castView(view, R.id.tv_alarmtoday_num, "field 'tv_alarmtoday_num'");
    view = finder.findRequiredView(source, R.id.ll_checkjrbj, "field 'll_checkjrbj'");
    target.ll_checkjrbj = finder.castView(view, R.id.ll_checkjrbj, "field 'll_checkjrbj'");
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
  }

  @Override public void unbind(T target) {
    // Once these are null, the fragment's null checks on pull_to_refresh in its network callbacks
    // skip work on a view that no longer exists.
    target.pull_to_refresh = null;
    target.list_34 = null;
    target.tv_alarmtoday_num = null;
    target.ll_checkjrbj = null;
    target.my_txt_title_1 = null;
  }
}
