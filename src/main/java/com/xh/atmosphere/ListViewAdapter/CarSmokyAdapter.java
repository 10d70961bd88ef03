/*
 * Binds CarSmokyBean.ListBean items to numbered, striped rows in a list view. getView inflates a
 * row only when no recycled view is offered and keeps its four text views and layout in a
 * ListItemView tag, so reused rows skip the lookups. It then fills a running number, the collect
 * time, the plate number and the RingelMan level from the item at that position.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CarSmokyBean;

import java.util.List;

public class CarSmokyAdapter extends BaseAdapter {
	private Context context;
	private List<CarSmokyBean.ListBean> listItems;
	private LayoutInflater listContainer;
	/**
	 * Sized once from the item count at construction, so it does not grow or shrink if the list
	 * later changes.
	 */
	private boolean[] hasChecked;

	public CarSmokyAdapter(Context context, List<CarSmokyBean.ListBean> listItems) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.listItems = listItems;
		hasChecked = new boolean[getCount()];
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int arg0) {
		return listItems.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.list_car_smoky, null);
			listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
			listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
			listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
			listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
			listItemView.layout = (LinearLayout) convertView.findViewById(R.id.layout);

			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}
		// Rows are numbered from one, so position 0 shows 1.
		listItemView.tv1.setText((position + 1) + "");
		String t = listItems.get(position).getCollectTime();
		listItemView.tv2.setText(t);
		// Appending "" turns any value into a String, and a null reference shows as the text null.
		listItemView.tv3.setText(listItems.get(position).getPlateNumber() + "");
		listItemView.tv4.setText(listItems.get(position).getRingelManLevel() + "");
		// Both branches set a colour because a recycled row may still carry the other stripe. Even
		// positions 0, 2, 4 get the fixed tint and odd ones are transparent.
		if (position % 2 == 0) {
			listItemView.layout.setBackgroundColor(0xffdef0fe);
		} else {
			listItemView.layout.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}

	/**
	 * Holds the views found in one inflated row so they are looked up only when the row is first
	 * created.
	 */
	public final class ListItemView {
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public TextView tv4;
		public LinearLayout layout;
	}

}
