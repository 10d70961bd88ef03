/*
 * Connects MapPlayActivity's annotated fields to the views of the given source. bind looks up each
 * id, casts it to the field's type and stores it on the target, and gives the back view a click
 * listener that calls menu1. unbind sets the same 31 fields back to null. ButterKnife.bind(this)
 * in the activity's onCreate runs bind, so every field below is null until that call returns.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.xh.atmosphere.R;

/**
 * 自动生成的代码
 */
public class MapPlayActivity$$ViewBinder<T extends MapPlayActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup goes through findRequiredView, so a layout missing any of these ids makes the
	 * whole bind throw, with the quoted description in the message, instead of leaving one field
	 * null.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A scratch reference reused for every lookup; only the value assigned to target is kept.
		View view;
		// The description names both the field and the method because this one lookup feeds both
		// the ivBack field and the menu1 click handler.
		view = finder.findRequiredView(source, R.id.back, "field 'ivBack' and method 'menu1'");
		target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
		// DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it,
		// so a quick double tap on back reaches menu1 once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// target is final so this listener can reach it after bind returns.
				target.menu1(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_legend, "field 'ivLegend'");
		target.ivLegend = finder.castView(view, R.id.iv_legend, "field 'ivLegend'");
		view = finder.findRequiredView(source, R.id.start, "field 'ivStart'");
		target.ivStart = finder.castView(view, R.id.start, "field 'ivStart'");
		// castView takes its target type from the field it is assigned to, so changing a field's
		// declared type in the activity changes what the layout view must be.
		view = finder.findRequiredView(source, R.id.tv_1, "field 'tView1'");
		target.tView1 = finder.castView(view, R.id.tv_1, "field 'tView1'");
		// tv_2 to tv_6 are bound into LinearLayout fields, and each has two TextView children
		// bound separately with the suffixes _1 and _2.
		view = finder.findRequiredView(source, R.id.tv_2, "field 'tView2'");
		target.tView2 = finder.castView(view, R.id.tv_2, "field 'tView2'");
		view = finder.findRequiredView(source, R.id.tv_2_1, "field 'tView2_1'");
		target.tView2_1 = finder.castView(view, R.id.tv_2_1, "field 'tView2_1'");
		view = finder.findRequiredView(source, R.id.tv_2_2, "field 'tView2_2'");
		target.tView2_2 = finder.castView(view, R.id.tv_2_2, "field 'tView2_2'");
		view = finder.findRequiredView(source, R.id.tv_3, "field 'tView3'");
		target.tView3 = finder.castView(view, R.id.tv_3, "field 'tView3'");
		view = finder.findRequiredView(source, R.id.tv_3_1, "field 'tView3_1'");
		target.tView3_1 = finder.castView(view, R.id.tv_3_1, "field 'tView3_1'");
		view = finder.findRequiredView(source, R.id.tv_3_2, "field 'tView3_2'");
		target.tView3_2 = finder.castView(view, R.id.tv_3_2, "field 'tView3_2'");
		view = finder.findRequiredView(source, R.id.tv_4, "field 'tView4'");
		target.tView4 = finder.castView(view, R.id.tv_4, "field 'tView4'");
		view = finder.findRequiredView(source, R.id.tv_4_1, "field 'tView4_1'");
		target.tView4_1 = finder.castView(view, R.id.tv_4_1, "field 'tView4_1'");
		view = finder.findRequiredView(source, R.id.tv_4_2, "field 'tView4_2'");
		target.tView4_2 = finder.castView(view, R.id.tv_4_2, "field 'tView4_2'");
		view = finder.findRequiredView(source, R.id.tv_5, "field 'tView5'");
		target.tView5 = finder.castView(view, R.id.tv_5, "field 'tView5'");
		view = finder.findRequiredView(source, R.id.tv_5_1, "field 'tView5_1'");
		target.tView5_1 = finder.castView(view, R.id.tv_5_1, "field 'tView5_1'");
		view = finder.findRequiredView(source, R.id.tv_5_2, "field 'tView5_2'");
		target.tView5_2 = finder.castView(view, R.id.tv_5_2, "field 'tView5_2'");
		view = finder.findRequiredView(source, R.id.tv_6, "field 'tView6'");
		target.tView6 = finder.castView(view, R.id.tv_6, "field 'tView6'");
		view = finder.findRequiredView(source, R.id.tv_6_1, "field 'tView6_1'");
		target.tView6_1 = finder.castView(view, R.id.tv_6_1, "field 'tView6_1'");
		view = finder.findRequiredView(source, R.id.tv_6_2, "field 'tView6_2'");
		target.tView6_2 = finder.castView(view, R.id.tv_6_2, "field 'tView6_2'");
		view = finder.findRequiredView(source, R.id.tv_7, "field 'tView7'");
		target.tView7 = finder.castView(view, R.id.tv_7, "field 'tView7'");
		view = finder.findRequiredView(source, R.id.tv_8, "field 'tView8'");
		target.tView8 = finder.castView(view, R.id.tv_8, "field 'tView8'");
		view = finder.findRequiredView(source, R.id.tv_9, "field 'tView9'");
		target.tView9 = finder.castView(view, R.id.tv_9, "field 'tView9'");
		view = finder.findRequiredView(source, R.id.tv_10, "field 'tView10'");
		target.tView10 = finder.castView(view, R.id.tv_10, "field 'tView10'");
		view = finder.findRequiredView(source, R.id.time_history, "field 'tvTimeHistory'");
		target.tvTimeHistory = finder.castView(view, R.id.time_history, "field 'tvTimeHistory'");
		view = finder.findRequiredView(source, R.id.time1, "field 'tvTimeFirst'");
		target.tvTimeFirst = finder.castView(view, R.id.time1, "field 'tvTimeFirst'");
		view = finder.findRequiredView(source, R.id.time2, "field 'tvTimeLast'");
		target.tvTimeLast = finder.castView(view, R.id.time2, "field 'tvTimeLast'");
		// vBlue and vWhite are declared as plain View, so the found view is stored without a cast.
		view = finder.findRequiredView(source, R.id.v_blue, "field 'vBlue'");
		target.vBlue = view;
		view = finder.findRequiredView(source, R.id.v_white, "field 'vWhite'");
		target.vWhite = view;
		view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
		target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
		// The map view must be bound here before the activity forwards onCreate to it.
		view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
		target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
		view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
		target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
	}

	/**
	 * Clears exactly the fields set in bind so the activity stops holding the views; it does not
	 * detach the back view's click listener.
	 */
	@Override
	public void unbind(T target) {
		target.ivBack = null;
		target.ivLegend = null;
		target.ivStart = null;
		target.tView1 = null;
		target.tView2 = null;
		target.tView2_1 = null;
		target.tView2_2 = null;
		target.tView3 = null;
		target.tView3_1 = null;
		target.tView3_2 = null;
		target.tView4 = null;
		target.tView4_1 = null;
		target.tView4_2 = null;
		target.tView5 = null;
		target.tView5_1 = null;
		target.tView5_2 = null;
		target.tView6 = null;
		target.tView6_1 = null;
		target.tView6_2 = null;
		target.tView7 = null;
		target.tView8 = null;
		target.tView9 = null;
		target.tView10 = null;
		target.tvTimeHistory = null;
		target.tvTimeFirst = null;
		target.tvTimeLast = null;
		target.vBlue = null;
		target.vWhite = null;
		target.scroll_view = null;
		target.mMapView = null;
		target.ivPic = null;
	}
}
