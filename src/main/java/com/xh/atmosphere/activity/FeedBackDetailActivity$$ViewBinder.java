/*
 * Connects FeedBackDetailActivity's view fields to its layout. bind looks up each field's view by
 * resource id in the given source and casts it to the field's declared type. unbind sets all of
 * those fields back to null. bind has to finish before the activity reads any of them, and after
 * unbind every one is null again.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.atmosphere.view.MyGridView;
import com.xh.atmosphere.view.MyListView;

public class FeedBackDetailActivity$$ViewBinder<T extends FeedBackDetailActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Clears every field that bind fills, in the same set. After this the activity no longer holds
	 * references to the views, so any later field access sees null.
	 */
	public void unbind(T target) {
		target.back = null;
		target.iv_file = null;
		target.list_1 = null;
		target.list_2 = null;
		target.tv_name = null;
		target.tv_type1 = null;
		target.tv_type2 = null;
		target.tv_address = null;
		target.tv_detail = null;
		target.confirm = null;
		target.tv_main1 = null;
		target.tv_main2 = null;
		target.tv_main3 = null;
		target.tv_time = null;
		target.tv_main_conpersion = null;
		target.tv_main_source = null;
		target.tv_2 = null;
		target.tv_3 = null;
		target.tv_4 = null;
		target.tv_5 = null;
		target.tv_6 = null;
	}

	/**
	 * Each pair finds the view in source by id, failing if it is absent, then casts it to the
	 * field's type. The quoted description names the field in the error message when the lookup or
	 * the cast fails.
	 */
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		view = finder.findRequiredView(source, R.id.iv_file, "field 'iv_file'");
		target.iv_file = finder.castView(view, R.id.iv_file, "field 'iv_file'");
		view = finder.findRequiredView(source, R.id.list_1, "field 'list_1'");
		target.list_1 = finder.castView(view, R.id.list_1, "field 'list_1'");
		view = finder.findRequiredView(source, R.id.list_2, "field 'list_2'");
		target.list_2 = finder.castView(view, R.id.list_2, "field 'list_2'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
		target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
		view = finder.findRequiredView(source, R.id.tv_type1, "field 'tv_type1'");
		target.tv_type1 = finder.castView(view, R.id.tv_type1, "field 'tv_type1'");
		view = finder.findRequiredView(source, R.id.tv_type2, "field 'tv_type2'");
		target.tv_type2 = finder.castView(view, R.id.tv_type2, "field 'tv_type2'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
		target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
		view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail'");
		target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
		// The confirm field is filled from the R.id.confim view. It is stored as a plain View
		// without a cast because the field is declared as View.
		view = finder.findRequiredView(source, R.id.confim, "field 'confirm'");
		target.confirm = view;
		view = finder.findRequiredView(source, R.id.tv_main1, "field 'tv_main1'");
		target.tv_main1 = finder.castView(view, R.id.tv_main1, "field 'tv_main1'");
		view = finder.findRequiredView(source, R.id.tv_main2, "field 'tv_main2'");
		target.tv_main2 = finder.castView(view, R.id.tv_main2, "field 'tv_main2'");
		view = finder.findRequiredView(source, R.id.tv_main3, "field 'tv_main3'");
		target.tv_main3 = finder.castView(view, R.id.tv_main3, "field 'tv_main3'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
		target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
		view = finder.findRequiredView(source, R.id.tv_main_conpersion, "field 'tv_main_conpersion'");
		target.tv_main_conpersion = finder.castView(view, R.id.tv_main_conpersion,
				"field 'tv_main_conpersion'");
		view = finder.findRequiredView(source, R.id.tv_main_source, "field 'tv_main_source'");
		target.tv_main_source = finder.castView(view, R.id.tv_main_source, "field 'tv_main_source'");

		// tv_2 to tv_6 are bound here as well, and the activity's initView reads their current
		// text. That is why bind must run before initView.
		view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
		target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
		view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
		target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");
		view = finder.findRequiredView(source, R.id.tv_4, "field 'tv_4'");
		target.tv_4 = finder.castView(view, R.id.tv_4, "field 'tv_4'");
		view = finder.findRequiredView(source, R.id.tv_5, "field 'tv_5'");
		target.tv_5 = finder.castView(view, R.id.tv_5, "field 'tv_5'");
		view = finder.findRequiredView(source, R.id.tv_6, "field 'tv_6'");
		target.tv_6 = finder.castView(view, R.id.tv_6, "field 'tv_6'");
	}
}
