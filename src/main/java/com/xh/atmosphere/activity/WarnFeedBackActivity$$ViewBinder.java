/*
 * Looks up each widget of the warning-feedback screen by resource id, casts it, and stores it in
 * the same-named field of the target activity; unbind later nulls the same ten fields. The
 * target's layout must already be set when bind runs, because every lookup is required and
 * ButterKnife throws if an id is absent, which stops binding at that field. Ids and field names
 * here must stay in step with the activity's annotated fields and its layout.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.pulltoRefresh.PullToRefreshLayout;

/**
 * Generic over the activity type, so a subclass of the activity can be bound too; it writes
 * package-private fields directly, so it has to live in the activity's package.
 */
public class WarnFeedBackActivity$$ViewBinder<T extends WarnFeedBackActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused, and each found view is held only until its cast.
        View view;
        // Each field is bound as a find followed by a cast; the quoted description names the field
        // in any error, and the cast type comes from the field it is assigned to.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
        target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
        view = finder.findRequiredView(source, R.id.time_tv_my, "field 'time_tv_my'");
        target.time_tv_my = finder.castView(view, R.id.time_tv_my, "field 'time_tv_my'");
        view = finder.findRequiredView(source, R.id.time_new, "field 'time_new'");
        target.time_new = finder.castView(view, R.id.time_new, "field 'time_new'");
        view = finder.findRequiredView(source, R.id.tv_zhi, "field 'tv_zhi'");
        target.tv_zhi = finder.castView(view, R.id.tv_zhi, "field 'tv_zhi'");
        view = finder.findRequiredView(source, R.id.time_end, "field 'time_end'");
        target.time_end = finder.castView(view, R.id.time_end, "field 'time_end'");
        view = finder.findRequiredView(source, R.id.et_search_new, "field 'et_search_new'");
        target.et_search_new = finder.castView(view, R.id.et_search_new, "field 'et_search_new'");
        view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pull_to_refresh'");
        target.pull_to_refresh = finder.castView(view, R.id.pull_to_refresh, "field 'pull_to_refresh'");
        view = finder.findRequiredView(source, R.id.list_34, "field 'list_34'");
        target.list_34 = finder.castView(view, R.id.list_34, "field 'list_34'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    }

    @Override
    public void unbind(T target) {
        // Nulling drops the activity's references to its views, so they are not reached after
        // unbinding.
        target.back = null;
        target.ll_type = null;
        target.time_tv_my = null;
        target.time_new = null;
        target.tv_zhi = null;
        target.time_end = null;
        target.et_search_new = null;
        target.pull_to_refresh = null;
        target.list_34 = null;
        target.tv_type = null;
    }
}
