/*
 * Connects RealTimeTodayFragment's pull_to_refresh field to the layout view with that id when
 * bound, failing through findRequiredView if the view is absent, and sets the field back to null
 * on unbind.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.pulltoRefresh.PullToRefreshLayout;

public class RealTimeTodayFragment$$ViewBinder<T extends RealTimeTodayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pull_to_refresh'");
    target.pull_to_refresh = finder.castView(view, R.id.pull_to_refresh, "field 'pull_to_refresh'");
  }

  @Override public void unbind(T target) {
    target.pull_to_refresh = null;
  }
}
