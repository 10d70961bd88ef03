/*
 * Connects TotalWebActivity's title TextView and WebView fields to the views in a layout source.
 * It also sends taps on my_index_menu_1 to menu1, which closes the screen.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class TotalWebActivity$$ViewBinder<T extends TotalWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'WebView'");
    target.WebView = finder.castView(view, R.id.web_view, "field 'WebView'");
    // This view is found only to attach the debounced listener. unbind clears the two fields and
    // leaves the listener in place.
    view = finder.findRequiredView(source, R.id.my_index_menu_1, "method 'menu1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.menu1(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.my_txt_title_1 = null;
    target.WebView = null;
  }
}
