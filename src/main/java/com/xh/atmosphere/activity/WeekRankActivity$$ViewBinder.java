/*
 * Fills the @Bind view fields of a WeekRankActivity from its inflated layout and clears them
 * again. bind must run after the layout is set, and unbind drops the references.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

public class WeekRankActivity$$ViewBinder<T extends WeekRankActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        // back and ll_type are declared as plain View, so they are assigned without castView. The
        // other fields go through castView to match their TextView or ListView types.
        target.back = view;
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
        target.ll_type = view;
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'");
        target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
        view = finder.findRequiredView(source, R.id.tv_week, "field 'tv_week'");
        target.tv_week = finder.castView(view, R.id.tv_week, "field 'tv_week'");
        view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
        target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
        view = finder.findRequiredView(source, R.id.tv_week1, "field 'tv_week1'");
        target.tv_week1 = finder.castView(view, R.id.tv_week1, "field 'tv_week1'");
        view = finder.findRequiredView(source, R.id.tv_year1, "field 'tv_year1'");
        target.tv_year1 = finder.castView(view, R.id.tv_year1, "field 'tv_year1'");
        view = finder.findRequiredView(source, R.id.time_new, "field 'time_new'");
        target.time_new = finder.castView(view, R.id.time_new, "field 'time_new'");
    }

    @Override
    public void unbind(T target) {

        target.back = null;
        target.list = null;
        target.title = null;
        target.ll_type = null;
        target.tv_type = null;
        target.tv_data = null;
        target.tv_week = null;
        target.tv_year = null;
        target.tv_week1 = null;
        target.tv_year1 = null;
        target.time_new = null;
    }
}
