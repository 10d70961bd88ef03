/*
 * Lists alarm records as rows of R.layout.list_item_alarm, each showing a station name, the alarm
 * text, an icon chosen by alarm type and a shortened timestamp. Views are found once per inflated
 * row and reused through the holder in the view tag. The font is loaded from assets on each call
 * and applied to the row at the end.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAlarmAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater listContainer;
	private  ArrayList<HashMap<String, Object>> listItems;
	private boolean[] hasChecked;

	public ListViewAlarmAdapter(Context context,
			ArrayList<HashMap<String, Object>> list) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.listItems = list;
		hasChecked = new boolean[getCount()];
	}
	
	@Override
	public int getCount() {
		return listItems.size();
	}
	
	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Logs every call, so each row bound while scrolling writes one error-level log line.
		Log.e("method","getView");
		FontsManager.initFormAssets(context, "fonts/ol.ttf");// 字体样式
		final ListItemView listItemView;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.list_item_alarm, null);
			listItemView.StationName = (TextView) convertView.findViewById(R.id.StationName);
			listItemView.AlarmInfo = (TextView) convertView.findViewById(R.id.AlarmInfo);
			listItemView.AlarmTime = (TextView) convertView.findViewById(R.id.AlarmTime);
			listItemView.AlarmLevel = (ImageView) convertView.findViewById(R.id.AlarmLevel);
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}

		listItemView.StationName.setText((String)listItems.get(position).get("StationName"));
		listItemView.AlarmInfo.setText((String)listItems.get(position).get("AlarmInfo"));

		// AlarmType must be non-null. "17" or "19" picks bj1, "16" or "18" picks bj2, and any
		// other value picks bj3. The icon is set as the background, not as the image source.
		String AlarmType = (String)listItems.get(position).get("AlarmType");
		if(AlarmType.equals("17")||AlarmType.equals("19")){
			listItemView.AlarmLevel.setBackgroundResource(R.drawable.bj1);
		}else if(AlarmType.equals("16")||AlarmType.equals("18")){
			listItemView.AlarmLevel.setBackgroundResource(R.drawable.bj2);
		}else{
			listItemView.AlarmLevel.setBackgroundResource(R.drawable.bj3);
		}

		
		// Expects a date and a time joined by "T", with a dash-separated date. For example,
		// "YYYY-MM-DDThh:mm:ss" gives strs {"YYYY-MM-DD","hh:mm:ss"}, strs2 {"YYYY","MM","DD"},
		// and the text "MM-DD hh:mm:ss". A value without "T", or with fewer than two dashes,
		// throws ArrayIndexOutOfBoundsException, and nothing here catches it.
		String AlarmTime = (String)listItems.get(position).get("AlarmTime");
		String[] strs = AlarmTime.split("T");
		String[] strs2 = strs[0].split("-");
		String AlarmTimes = strs2[1]+"-"+strs2[2]+" "+strs[1];
		listItemView.AlarmTime.setText(AlarmTimes);

		FontsManager.changeFonts(convertView);// 设置样式
		return convertView;
	}
	
	public final class ListItemView { // 自定义控件集合

		public TextView StationName;
		public TextView AlarmInfo;
		public TextView AlarmTime;
		public ImageView AlarmLevel;

	}

}
