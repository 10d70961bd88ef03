/*
 * Connects fifteen view fields of AccountableDetailActivity to views in its layout, and later
 * clears them. bind looks up each id in the source with findRequiredView, then castView casts the
 * result to the field's declared type and assigns it. unbind sets every one of those fields back
 * to null. bind must run after the layout is in place, because each lookup is required.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.atmosphere.view.MyListView;

/**
 * The type parameter accepts AccountableDetailActivity or any subclass, so the same binder fills
 * inherited fields.
 */
public class AccountableDetailActivity$$ViewBinder<T extends AccountableDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the quoted field when the id is absent from the
    // layout, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
    // castView casts to the type of the field being assigned, so a field whose declared type does
    // not match the view in the layout fails here.
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.tv_1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'title2'");
    target.title2 = finder.castView(view, R.id.tv_2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.tv_0_0, "field 'tv_0_0'");
    target.tv_0_0 = finder.castView(view, R.id.tv_0_0, "field 'tv_0_0'");
    view = finder.findRequiredView(source, R.id.tv_0_1, "field 'tv_0_1'");
    target.tv_0_1 = finder.castView(view, R.id.tv_0_1, "field 'tv_0_1'");
    view = finder.findRequiredView(source, R.id.tv_0_2, "field 'tv_0_2'");
    target.tv_0_2 = finder.castView(view, R.id.tv_0_2, "field 'tv_0_2'");
    view = finder.findRequiredView(source, R.id.tv_41, "field 'tv_41'");
    target.tv_41 = finder.castView(view, R.id.tv_41, "field 'tv_41'");
    view = finder.findRequiredView(source, R.id.tv_42, "field 'tv_42'");
    target.tv_42 = finder.castView(view, R.id.tv_42, "field 'tv_42'");
    view = finder.findRequiredView(source, R.id.tv_link3, "field 'tv_link3'");
    target.tv_link3 = finder.castView(view, R.id.tv_link3, "field 'tv_link3'");
    view = finder.findRequiredView(source, R.id.layout_4, "field 'layout_4'");
    target.layout_4 = finder.castView(view, R.id.layout_4, "field 'layout_4'");
    // The four list fields are cast to MyListView, so the layout must use that view class for each
    // list id.
    view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
    target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
    view = finder.findRequiredView(source, R.id.list_2, "field 'list_2'");
    target.list_2 = finder.castView(view, R.id.list_2, "field 'list_2'");
    view = finder.findRequiredView(source, R.id.list_3, "field 'list_3'");
    target.list_3 = finder.castView(view, R.id.list_3, "field 'list_3'");
    view = finder.findRequiredView(source, R.id.list_4, "field 'list_4'");
    target.list_4 = finder.castView(view, R.id.list_4, "field 'list_4'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields that bind assigned; adding a bound field means adding a
    // line in both methods.
    target.ivBack = null;
    target.title = null;
    target.title1 = null;
    target.title2 = null;
    target.tv_0_0 = null;
    target.tv_0_1 = null;
    target.tv_0_2 = null;
    target.tv_41 = null;
    target.tv_42 = null;
    target.tv_link3 = null;
    target.layout_4 = null;
    target.list_1 = null;
    target.list_2 = null;
    target.list_3 = null;
    target.list_4 = null;
  }
}
