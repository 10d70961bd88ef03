/*
 * Connects the views of an AreaAqiSortFragment to its fields and clears them again. bind finds
 * each required view by id, casts it to the field's type and stores it. It also gives the menu
 * button a debounced click listener that forwards to menu1. unbind nulls the same three fields.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class AreaAqiSortFragment$$ViewBinder<T extends AreaAqiSortFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
        target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
        view = finder.findRequiredView(source, R.id.web_view, "field 'WebView'");
        target.WebView = finder.castView(view, R.id.web_view, "field 'WebView'");
        view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'my_index_menu_1' and method 'menu1'");
        target.my_index_menu_1 = finder.castView(view, R.id.my_index_menu_1, "field 'my_index_menu_1'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap calls menu1 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu1(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listener set in bind stays on the view.
     */
    @Override public void unbind(T target) {
        target.my_txt_title_1 = null;
        target.WebView = null;
        target.my_index_menu_1 = null;
    }
}
