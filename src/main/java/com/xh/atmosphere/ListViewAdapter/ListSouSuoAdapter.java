/*
 * Shows a list of string maps as rows whose text comes from each map's "stationName" key. Rows are
 * inflated from R.layout.list_sousuo once and reused through the holder kept in the view tag.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListSouSuoAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater listContainer;
	private ArrayList<HashMap<String, String>> list;
	private boolean[] hasChecked;
	private List<View> views = new ArrayList<>();

	public ListSouSuoAdapter(Context context, ArrayList<HashMap<String, String>> list) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.list = list;
		// Sized from getCount, so the list must be assigned first. The array length stays at the
		// list size seen at construction.
		hasChecked = new boolean[getCount()];
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ListItemView listItemView;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.list_sousuo, null);

			listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);

			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}

		// Concatenating with "" turns a missing name into the text "null", so the check below
		// replaces it with an empty string. The order of these two steps matters.
		listItemView.tv1.setText(""+list.get(position).get("stationName"));

		if(list.get(position).get("stationName")==null){
			listItemView.tv1.setText("");
		}
		

		return convertView;
	}
	
	public final class ListItemView { // 自定义控件集合
		public TextView tv0,tv1,tv2,tv3;
		public LinearLayout layout;
		
		
		

	}

}
