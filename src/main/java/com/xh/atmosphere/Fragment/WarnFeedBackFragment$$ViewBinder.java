/*
 * Binds each annotated view field of a WarnFeedBackFragment to the view with the matching id found
 * under the given source view, then clears those fields again on unbind. bind() runs the same two
 * steps for every field: findRequiredView looks the id up and castView converts the view to the
 * field's declared type. Every lookup is the required kind, so the layout must contain all nine
 * ids. unbind() sets the same nine fields back to null, so the target must not use them
 * afterwards.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.pulltoRefresh.PullToRefreshLayout;

public class WarnFeedBackFragment$$ViewBinder<T extends WarnFeedBackFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the field, for use in the library's error message if the
   * lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
  }

  /**
   * Nulls each field that bind() set, so the target keeps no views after its layout is released.
   */
  @Override public void unbind(T target) {
    target.ll_type = null;
    target.time_tv_my = null;
    target.time_new = null;
    target.tv_zhi = null;
    target.time_end = null;
    target.et_search_new = null;
    target.pull_to_refresh = null;
    target.list_34 = null;
    target.tv_type = null;
  }
}
