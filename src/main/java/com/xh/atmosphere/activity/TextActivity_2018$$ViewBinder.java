/*
 * Wires TextActivity_2018's image view and WebView fields from a layout source and routes taps on
 * the back view to onViewClicked.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class TextActivity_2018$$ViewBinder<T extends TextActivity_2018> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dfmb, "field 'iv_dfmb'");
    target.iv_dfmb = finder.castView(view, R.id.iv_dfmb, "field 'iv_dfmb'");
    view = finder.findRequiredView(source, R.id.iv_show, "field 'iv_show'");
    target.iv_show = finder.castView(view, R.id.iv_show, "field 'iv_show'");
    // The back view is looked up only to attach a listener. DebouncingOnClickListener drops a tap
    // that follows another within the same main-thread frame.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared; the back listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.iv_dfmb = null;
    target.iv_show = null;
  }
}
