/*
 * Looks up the fragment's list and title views by id, failing if either one is missing, and
 * assigns them to its package-visible fields; unbind sets both back to null.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class YJGKFragment$$ViewBinder<T extends YJGKFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_allitem, "field 'lv_allitem'");
    target.lv_allitem = finder.castView(view, R.id.lv_allitem, "field 'lv_allitem'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.lv_allitem = null;
    target.title = null;
  }
}
