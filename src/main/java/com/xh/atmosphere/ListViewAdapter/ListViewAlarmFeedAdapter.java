/*
 * Lists alarm feedback records as rows of R.layout.list_item_alarmfeed, taking them from maps with
 * upper-case keys (STATIONNAME, ALARMINFO, ALARMTIME, FEEDTIME). The state string passed to the
 * constructor decides, for every row alike, whether the feedback time appears under the alarm
 * time. As in the alarm list, the font is loaded on each call and applied to the row after
 * binding.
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

public class ListViewAlarmFeedAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater listContainer;
	private  ArrayList<HashMap<String, Object>> listItems;
	private boolean[] hasChecked;
	String _state = "";

	public ListViewAlarmFeedAdapter(Context context,
			ArrayList<HashMap<String, Object>> list,String state) {
		this.context = context;
		// Fixed for the adapter's lifetime. It must not be null, because getView calls equals on
		// it.
		_state = state;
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
		Log.e("method","getView");
		FontsManager.initFormAssets(context, "fonts/ol.ttf");// 字体样式
		final ListItemView listItemView;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.list_item_alarmfeed, null);
			listItemView.StationName = (TextView) convertView.findViewById(R.id.StationName);
			listItemView.AlarmInfo = (TextView) convertView.findViewById(R.id.AlarmInfo);
			listItemView.AlarmTime = (TextView) convertView.findViewById(R.id.AlarmTime);
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}

		listItemView.StationName.setText((String)listItems.get(position).get("STATIONNAME"));
		listItemView.AlarmInfo.setText((String)listItems.get(position).get("ALARMINFO"));

		String AlarmTimes = (String)listItems.get(position).get("ALARMTIME");
		String FEEDTIME = (String)listItems.get(position).get("FEEDTIME");
		String FEEDUSER = (String)listItems.get(position).get("FEEDUSER");
		
		// With state "1" the time text spans two lines joined by "\r\n"; any other state shows
		// only the alarm time. A missing FEEDTIME is concatenated as the text "null".
		if(_state.equals("1")){
			listItemView.AlarmTime.setText("预警时间："+AlarmTimes + "\r\n反馈时间："+FEEDTIME);
		}else{
			listItemView.AlarmTime.setText("预警时间："+AlarmTimes);
		}
		
		
		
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
