/*
 * Renders event records as rows of R.layout.list_itemmessage, each record a map holding EventTime,
 * EventType and StationName strings. getView loads a font from assets, binds the three texts
 * through a holder cached in the view tag, and colours the row's level block by event type. It
 * then applies the font to the whole row with FontsManager.changeFonts. The colour is the first
 * entry returned by Tools.setAQIColor, used as a colour resource id.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.R;
import com.xh.atmosphere.include.Tools;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapterMessage extends BaseAdapter {
	
	private Context context;
	private LayoutInflater listContainer;
	private  ArrayList<HashMap<String, Object>> listItems;
	private boolean[] hasChecked;

	public ListViewAdapterMessage(Context context,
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
		// Loads the font from assets on every call; changeFonts at the end applies it to this row.
		FontsManager.initFormAssets(context, "fonts/ol.ttf");// 字体样式
		final ListItemView listItemView;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.list_itemmessage, null);
			listItemView.Aqi_Level_Color = (RelativeLayout) convertView.findViewById(R.id.Aqi_Level_Color);
			listItemView.Device_City = (TextView) convertView.findViewById(R.id.Device_City);
			listItemView.Aqi_Level_Int = (TextView) convertView.findViewById(R.id.Aqi_Level_Int);
			listItemView.Aqi_Type = (TextView) convertView.findViewById(R.id.Aqi_Type);
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}

		// Each value is cast to String, so each key must hold a String or be absent. Any other
		// type throws ClassCastException, and this method has no catch.
		listItemView.Aqi_Type.setText((String)listItems.get(position).get("EventTime"));
		listItemView.Aqi_Level_Int.setText((String)listItems.get(position).get("EventType"));
		listItemView.Device_City.setText((String)listItems.get(position).get("StationName"));
		
		// eventtype must not be null, since equals is called on it. 人为变更点位 maps to level "II",
		// 人为干扰 to "III", and any other type to "IV".
		String eventtype = (String)listItems.get(position).get("EventType");
		
		if(eventtype.equals("人为变更点位")){
			int AqiColor = context.getResources().getColor(
					Tools.setAQIColor("II").get(0).intValue());
			listItemView.Aqi_Level_Color.setBackgroundColor(AqiColor);
		}else if(eventtype.equals("人为干扰")){
			int AqiColor = context.getResources().getColor(
					Tools.setAQIColor("III").get(0).intValue());
			listItemView.Aqi_Level_Color.setBackgroundColor(AqiColor);
		}else{
			int AqiColor = context.getResources().getColor(
					Tools.setAQIColor("IV").get(0).intValue());
			listItemView.Aqi_Level_Color.setBackgroundColor(AqiColor);
		}

		// Runs after all texts are set, so the whole reused row gets the font each time.
		FontsManager.changeFonts(convertView);// 设置样式
		return convertView;
	}
	
	public final class ListItemView { // 自定义控件集合

		public ImageView Aqi_Level_Img;
		public RelativeLayout Aqi_Level_Color;
		public TextView Aqi_Type;
		public TextView Aqi_Level_Int;
		public TextView Pol_Int,Pol_Int2;
		public TextView Device_City;

	}

}
