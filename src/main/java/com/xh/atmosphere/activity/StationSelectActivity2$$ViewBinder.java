/*
 * Binds the station select screen's views into the target activity's fields, and nulls them again
 * on unbind. Each view is looked up by id from the source with findRequiredView, which fails when
 * the id is not in the layout. castView converts the found view to the field's type.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class StationSelectActivity2$$ViewBinder<T extends StationSelectActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivBack and line_search are declared as plain View, so they take the found view without a
    // castView step.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    target.ivBack = view;
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tv_title1'");
    target.tv_title1 = finder.castView(view, R.id.tv_title1, "field 'tv_title1'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tv_title2'");
    target.tv_title2 = finder.castView(view, R.id.tv_title2, "field 'tv_title2'");
    view = finder.findRequiredView(source, R.id.list_select, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_select, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.line_search, "field 'line_search'");
    target.line_search = view;
  }

  /**
   * Clears all six fields bound above so the activity keeps no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.listView = null;
    target.et_search = null;
    target.line_search = null;
  }
}
