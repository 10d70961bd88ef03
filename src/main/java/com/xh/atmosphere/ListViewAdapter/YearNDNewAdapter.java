/*
 * Binds a list of YearNDBean readings to rows of the pm25_2 layout, one row per entry. getView
 * inflates a row only when no recycled view is passed in, caches the row's widgets in a
 * ListItemView stored as the view tag, then fills in name, value and unit and colours the view_1
 * bar green or red. The colour rule is chosen by the row's position, not by the reading's name, so
 * the list order must match the six thresholds in getView.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.YearNDBean;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.util.List;

public class YearNDNewAdapter extends BaseAdapter {
	private Context context;
	private List<YearNDBean> listItems;
	private LayoutInflater listContainer;
	
	/**
	 * Holds one row's widgets, looked up once when the row is inflated and reused through the view
	 * tag, so later binds skip findViewById.
	 */
	public final class ListItemView {
		public TextView tv_p1;
		public TextView tv_p2;
		public TextView pm25_data;
		public TextView tv_unit;
		public View view_1;
	}
	
	public YearNDNewAdapter(Context context, List<YearNDBean> listItems) {
		this.context=context;
		this.listContainer = LayoutInflater.from(context); // 创建视图容器并设置上下文
		this.listItems = listItems;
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

		// The id is just the position, so an id follows the slot, not the reading, when the list
		// changes.
		return position;
	}

	/**
	 * Recycling relies on the tag: any convertView passed back here must be one this adapter
	 * inflated, because its tag is cast to ListItemView.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// 自定义视图
		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();
			// 获取item布局文件的视图
			convertView = listContainer.inflate(R.layout.pm25_2, null);
					
			// 获取控件对象
			listItemView.tv_p1 = (TextView) convertView
					.findViewById(R.id.tv_p1);
			listItemView.tv_p2 = (TextView) convertView
					.findViewById(R.id.tv_p2);
			listItemView.pm25_data = (TextView) convertView
					.findViewById(R.id.pm25_data);
			listItemView.tv_unit = (TextView) convertView
					.findViewById(R.id.tv_unit);
			listItemView.view_1 = convertView
					.findViewById(R.id.view_1);
					
					
			// 设置控件集到convertView
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
			
		}
		// Any exception, such as a non-numeric value or a null name, is only logged. The texts are
		// cleared first and the bar colour is reset on failure, so a recycled row's content is not
		// shown.
		listItemView.tv_p1.setText("");
		listItemView.pm25_data.setText("");
		listItemView.tv_unit.setText("");
		try {
			
			listItemView.tv_p1.setText(XiabiaoUtil.getxb(listItems.get(position).getName()));
			// tv_p2 is hidden on every bind, new or recycled, and is never given text.
			listItemView.tv_p2.setVisibility(View.GONE);
			listItemView.pm25_data.setText(listItems.get(position).getValue());
			// Only the exact, case-sensitive name CO gets the mg/m unit; every other name gets
			// μg/m.
			if ("CO".equals(listItems.get(position).getName())) {
				listItemView.tv_unit.setText("mg/m");
			}else {
				listItemView.tv_unit.setText("μg/m");
			}
			// Each of the first six positions has its own inclusive upper limit for green: 35, 60,
			// 4, 70, 40 and 160. For example, a value of 50 is green at position 1 (50 <= 60) but
			// red at position 0 (50 > 35).
			switch (position) {
			case 0:
				// Double.parseDouble throws on a null or non-numeric value, which skips the
				// colouring and lands in the catch; the name, value and unit already set above
				// stay visible.
				if (Double.parseDouble(listItems.get(position).getValue())<=35) {
					// Calling findViewById on view_1 with its own id returns view_1 itself, so
					// this colours the bar directly.
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_green));
				}else {
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_red));
				}
				
				break;
				
			case 1:
			    if(Double.parseDouble(listItems.get(position).getValue())<=60){
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_green));
				}else {
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_red));
				}
				break;
				
			case 2:
				if(Double.parseDouble(listItems.get(position).getValue())<=4){
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_green));
				}else {
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_red));
				}
				break;
				
			case 3:
				if(Double.parseDouble(listItems.get(position).getValue())<=70){
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_green));
				}else {
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_red));
				}
				break;
				
			case 4:
				if(Double.parseDouble(listItems.get(position).getValue())<=40){
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_green));
				}else {
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_red));
				}
				break;
				
			case 5:
				if(Double.parseDouble(listItems.get(position).getValue())<=160){
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_green));
				}else {
					listItemView.view_1.findViewById(R.id.view_1).setBackgroundColor(context.getResources().getColor(R.color.aqi_red));
				}
				break;

			// Positions 6 and above set no colour here, so the bar keeps whatever background it
			// already has.
			default:
				break;
			}
		} catch (Exception e) {
			listItemView.view_1.setBackgroundColor(Color.TRANSPARENT);
			Log.e("getdata", "err:"+e);
		}
			
		
		
		return convertView;
	}

}
