/*
 * Connects SurveyActivity2's annotated view fields to the views of its inflated layout and later
 * releases them. ButterKnife.bind on the activity reaches bind, which looks up each ID under
 * source and casts the view to the field's declared type; unbind clears the same five fields.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.pulltoRefresh.PullToRefreshLayout;

public class SurveyActivity2$$ViewBinder<T extends com.xh.atmosphere.activity.SurveyActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without any of these IDs makes binding fail with the
   * quoted field name in the message instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
  }

  /**
   * Nulling the fields drops the activity's references to the layout's views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.title = null;
    target.ivAdd = null;
    target.listView = null;
    target.pullToRefreshLayout = null;
  }
}
