/*
 * Shows one tile per channel of a station, each with the channel's name and value, and colours the
 * tile background by value through Tools.setBackColor3, keyed by a scale name. The layout's
 * original text colour is captured once for each inflated view and restored on every bind, so a
 * colour set for one channel does not carry into a recycled tile. TVOC tiles take their scale from
 * the shared PublicData.VocUnit; every other channel uses its own name, lower-cased. Errors are
 * logged and leave the tile partly bound.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationDetailBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.util.ArrayList;
import java.util.List;

public class StationDetailCSAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this default with the caller's list, and the list is held by
	 * reference.
	 */
	private List<StationDetailBean.ParamsBean> listItems = new ArrayList<>();// 数据集合
	private LayoutInflater listContainer; // 视图容器
	private Context context; // 上下文

	public final class ListItemView { // 自定义控件集合
		public TextView pm25_name, pm25_data;
		public LinearLayout pm25_ll;
		/**
		 * The text colours the layout gave pm25_data, restored before each bind.
		 */
		public ColorStateList pm25_dataColor;
	}

	public StationDetailCSAdapter(Context context, List<StationDetailBean.ParamsBean> listItems,String type) {
		this.context = context;

		listContainer = LayoutInflater.from(context);

		this.listItems = listItems;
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

	/**
	 * ListView Item设置
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();

			convertView = listContainer.inflate(R.layout.include_pm25, null);

			listItemView.pm25_ll = (LinearLayout)convertView
					.findViewById(R.id.pm25_ll);
			listItemView.pm25_name = (TextView) convertView
					.findViewById(R.id.pm25_name);
			listItemView.pm25_data = (TextView) convertView
					.findViewById(R.id.pm25_data);
			// Read before any setTextColor call, so it always holds the layout's own colour.
			listItemView.pm25_dataColor = listItemView.pm25_data.getTextColors();


			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}

		try {
			listItemView.pm25_name.setText(XiabiaoUtil.getxb(listItems.get(position).getChannelName()));

			// A null or empty value is shown as "-"; otherwise the value goes through the same
			// getxb call as the name.
			listItemView.pm25_data.setText(TextUtils.isEmpty(listItems.get(position).getChannelValue()) ? "-" : XiabiaoUtil.getxb(listItems.get(position).getChannelValue()));
			// Resets the text colour first; only the general branch below sets black or white on
			// top of it.
			listItemView.pm25_data.setTextColor(listItemView.pm25_dataColor);

			// VocUnit is dereferenced here, so a null unit throws. The catch then leaves the
			// background as the recycled view had it.
			if(PublicData.VocUnit.equals("ppb") && listItems.get(position).getChannelName().equals("TVOC")){

				// TVOC uses the "tvoc" scale for ppb and "tvoc2" for any other unit. Values at or
				// below zero are passed as -9.99 instead of the reading. An empty value is
				// treated the same way.
				if (!TextUtils.isEmpty(listItems.get(position).getChannelValue()) && Double.parseDouble(listItems.get(position).getChannelValue()) > 0) {
					listItemView.pm25_ll.setBackgroundResource(Tools.setBackColor3(Double.parseDouble(listItems.get(position).getChannelValue()), "tvoc"));
				}else{
					listItemView.pm25_ll.setBackgroundResource(Tools.setBackColor3(-9.99, "tvoc"));
				}
			}else if(!PublicData.VocUnit.equals("ppb") && listItems.get(position).getChannelName().equals("TVOC")) {
				if (!TextUtils.isEmpty(listItems.get(position).getChannelValue()) && Double.parseDouble(listItems.get(position).getChannelValue()) > 0) {
					listItemView.pm25_ll.setBackgroundResource(Tools.setBackColor3(Double.parseDouble(listItems.get(position).getChannelValue()), "tvoc2"));
				} else {
					listItemView.pm25_ll.setBackgroundResource(Tools.setBackColor3(-9.99, "tvoc2"));
				}
			}else {

				// Only a positive number picks a band from the reading. A value that is not a
				// number makes parseDouble throw, which the outer catch logs, and the tile keeps
				// its previous background.
				if (!TextUtils.isEmpty(listItems.get(position).getChannelValue()) && Double.parseDouble(listItems.get(position).getChannelValue()) > 0) {
					listItemView.pm25_ll.setBackgroundResource(Tools.setBackColor3(Double.parseDouble(listItems.get(position).getChannelValue()), listItems.get(position).getChannelName().toLowerCase()));

					// Text is black on the green1, green2 and green8 backgrounds and white on
					// every other background. Other tiles keep the layout's text colour.
					if (Tools.setBackColor3(Double.parseDouble(listItems.get(position).getChannelValue()), listItems.get(position).getChannelName().toLowerCase()) == R.drawable.round_corner_green1 ||
							Tools.setBackColor3(Double.parseDouble(listItems.get(position).getChannelValue()), listItems.get(position).getChannelName().toLowerCase()) == R.drawable.round_corner_green2 ||
							Tools.setBackColor3(Double.parseDouble(listItems.get(position).getChannelValue()), listItems.get(position).getChannelName().toLowerCase()) == R.drawable.round_corner_green8) {

						listItemView.pm25_data.setTextColor(0xff000000);
					} else {
						listItemView.pm25_data.setTextColor(0xffffffff);
					}

				}else {
					listItemView.pm25_ll.setBackgroundResource(Tools.setBackColor3(-9.99, listItems.get(position).getChannelName()));
				}
			}

		} catch (Exception e) {
			// Logs the error and returns the view as far as it was bound.
			Log.e("getdata", "StationDetailCSAdapter err:" + e);
		}
		return convertView;
	}

}
