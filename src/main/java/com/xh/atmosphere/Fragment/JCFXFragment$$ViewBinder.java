/*
 * Looks up the three views JCFXFragment needs in the inflated layout and stores them in its
 * fields, then clears those fields when unbind is called.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class JCFXFragment$$ViewBinder<T extends JCFXFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type; the quoted text names the field in either message.
    view = finder.findRequiredView(source, R.id.lv_allitem, "field 'lv_allitem'");
    target.lv_allitem = finder.castView(view, R.id.lv_allitem, "field 'lv_allitem'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_xtsz, "field 'title_xtsz'");
    target.title_xtsz = finder.castView(view, R.id.title_xtsz, "field 'title_xtsz'");
  }

  @Override public void unbind(T target) {
    target.lv_allitem = null;
    target.title = null;
    target.title_xtsz = null;
  }
}
