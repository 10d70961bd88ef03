/*
 * Looks up the seven views of ProRankingActivity_V2 from the given source and stores each in the
 * matching activity field. It registers no click listeners, because the activity sets its own
 * listeners in initView after bind returns. unbind clears the same seven fields.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.atmosphere.view.VHTableView;

public class ProRankingActivity_V2$$ViewBinder<T extends ProRankingActivity_V2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'my_index_menu_1'");
    target.my_index_menu_1 = finder.castView(view, R.id.my_index_menu_1, "field 'my_index_menu_1'");
    // Several field names differ from their ids (list to listView, list_type to list_1, tv_type to
    // settingSpinner1), so the quoted descriptions name the field, not the id.
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.list_type, "field 'list_1'");
    target.list_1 = finder.castView(view, R.id.list_type, "field 'list_1'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'settingSpinner1'");
    target.settingSpinner1 = finder.castView(view, R.id.tv_type, "field 'settingSpinner1'");
    view = finder.findRequiredView(source, R.id.ll_getdate, "field 'll_getdate'");
    // ll_getdate is declared as a plain View, so the found view is stored without a castView step.
    target.ll_getdate = view;
    view = finder.findRequiredView(source, R.id.getDate, "field 'getDate'");
    target.getDate = finder.castView(view, R.id.getDate, "field 'getDate'");
  }

  @Override public void unbind(T target) {
    target.my_txt_title_1 = null;
    target.my_index_menu_1 = null;
    target.listView = null;
    target.list_1 = null;
    target.settingSpinner1 = null;
    target.ll_getdate = null;
    target.getDate = null;
  }
}
