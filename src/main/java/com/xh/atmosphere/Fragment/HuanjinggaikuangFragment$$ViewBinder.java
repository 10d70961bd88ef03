/*
 * Connects a HuanjinggaikuangFragment to its layout. Five ids are found, cast and stored in
 * fields. A sixth id, my_index_menu_1, only gets a debounced click listener that calls the
 * fragment's method of the same name. unbind nulls the five fields.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class HuanjinggaikuangFragment$$ViewBinder<T extends HuanjinggaikuangFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
        target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
        view = finder.findRequiredView(source, R.id.noDataText, "field 'noDataText'");
        target.noDataText = finder.castView(view, R.id.noDataText, "field 'noDataText'");
        view = finder.findRequiredView(source, R.id.blankline, "field 'blankline'");
        target.blankline = finder.castView(view, R.id.blankline, "field 'blankline'");
        view = finder.findRequiredView(source, R.id.my_index_menu_2, "field 'my_index_menu_2'");
        target.my_index_menu_2 = finder.castView(view, R.id.my_index_menu_2, "field 'my_index_menu_2'");
        // The handler takes no parameter, so the clicked view p0 is not passed on.
        view = finder.findRequiredView(source, R.id.my_index_menu_1, "method 'my_index_menu_1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my_index_menu_1();
            }
        });
    }

    /**
     * No field holds the my_index_menu_1 view, so there is nothing to null for it; its listener
     * stays attached.
     */
    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.my_txt_title_1 = null;
        target.noDataText = null;
        target.blankline = null;
        target.my_index_menu_2 = null;
    }
}
