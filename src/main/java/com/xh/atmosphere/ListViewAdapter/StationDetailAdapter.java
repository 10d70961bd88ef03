/*
 * Binds per-period air readings into ListView rows, one row per Station24hourBean.Content. getView
 * inflates list_station_detail only when there is no view to recycle, caches its child views in a
 * ListItemView tag, and fills the time, index and pollutant texts on every call. How the time is
 * cut and what the lead column shows depend on the shared static PublicData.type, isTvoc and
 * VocUnit, so those must be set before the list is drawn. Any exception while binding is logged,
 * and the row is returned as far as it got.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.Station24hourBean;

import java.util.ArrayList;
import java.util.List;

public class StationDetailAdapter extends BaseAdapter {
	private LayoutInflater listContainer; // 视图容器
	private List<Station24hourBean.Content> list;
	/**
	 * Holds the row's child views so a recycled row is bound without repeating the findViewById
	 * lookups.
	 */
	public final class ListItemView { // 自定义控件集合
		public TextView tv0, tv1, tv1_1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;
		public LinearLayout layout, ll2;
	}

	private List<View> views = new ArrayList<View>();
	private MyApp myApp;
	private Context context;
	private boolean[] hasChecked;

	public StationDetailAdapter(Context context, List<Station24hourBean.Content> listItems) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.list = listItems;
		// getCount reads the list here, so a null list throws in the constructor; the array keeps
		// the length the list had at that moment.
		hasChecked = new boolean[getCount()];
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemView listItemView = null;
		// A fresh row is inflated and its holder stored as the tag; a recycled row gets its holder
		// back from that tag.
		if (convertView == null) {
			listItemView = new ListItemView();
			// 获取列表项布局文件的视图
			convertView = listContainer.inflate(
					R.layout.list_station_detail, null);

			listItemView.tv1 = (TextView) convertView
					.findViewById(R.id.tv_1);
			listItemView.tv1_1 = (TextView) convertView
					.findViewById(R.id.tv_1_1);
			listItemView.tv2 = (TextView) convertView
					.findViewById(R.id.tv_2);
			listItemView.tv3 = (TextView) convertView
					.findViewById(R.id.tv_3);
			listItemView.tv4 = (TextView) convertView
					.findViewById(R.id.tv_4);
			listItemView.tv5 = (TextView) convertView
					.findViewById(R.id.tv_5);
			listItemView.tv6 = (TextView) convertView
					.findViewById(R.id.tv_6);
			listItemView.tv7 = (TextView) convertView
					.findViewById(R.id.tv_7);
			listItemView.tv8 = (TextView) convertView
					.findViewById(R.id.tv_8);
			listItemView.tv0 = (TextView) convertView
					.findViewById(R.id.tv_0);

			listItemView.layout = (LinearLayout) convertView
					.findViewById(R.id.layout);
			listItemView.ll2 = (LinearLayout) convertView
					.findViewById(R.id.ll_1);

			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}

		try {
			// Rows alternate tints: even positions get 0xffeef3fa and odd positions white.
			if (position % 2 == 0) {
				listItemView.layout.setBackgroundColor(0xffeef3fa);
			}else {
				listItemView.layout.setBackgroundColor(0xffffffff);
			}

			// A missing collect time is shown as "--"; it is too short for either cut below and
			// stays unchanged.
			String time = list.get(position).getCollecttime() == null ? "--" : list.get(position).getCollecttime();

			// Hour mode keeps characters 5 to 15, so a "yyyy-MM-ddTHH:mm:ss" string becomes "MM-dd
			// HH:mm". Other modes keep the first 10 characters, "yyyy-MM-dd". The length checks
			// keep substring from throwing on short strings.
			if (PublicData.type.contains("hour")) {
				if (time.length() > 15){
					time = time.substring(5, 16).replace("T", " ");
				}
			}else{
				if (time.length() > 9){
					time = time.substring(0, 10);
				}

			}

			listItemView.tv0.setText(time);
			// Both tv1_1 and tv1 are filled; the branches below decide which one is visible or
			// overwrite tv1.
			listItemView.tv1_1.setText(list.get(position).getAirIndex());
			listItemView.tv1.setText(list.get(position).getAQI());
			listItemView.tv2.setText(list.get(position).getPM25_V());
			listItemView.tv3.setText(list.get(position).getPM10_V());
			listItemView.tv4.setText(list.get(position).getSO2_V());
			listItemView.tv5.setText(list.get(position).getNO2_V());
			listItemView.tv6.setText(list.get(position).getO3_V());
			listItemView.tv7.setText(list.get(position).getCO_V());
			listItemView.tv8.setText(list.get(position).getO3H8());

			// In TVOC mode the lead column shows VOC instead of AQI, read from getVOC for "ppb"
			// and from getVOC2 otherwise. Appending "" turns a null into the text "null", so the
			// null check then replaces it with "-".
			if(PublicData.isTvoc == 1){
				if(PublicData.VocUnit != null && PublicData.VocUnit.equals("ppb")){
					listItemView.tv1.setText(list.get(position).getVOC() + "");
					if(list.get(position).getVOC() == null){
						listItemView.tv1.setText("-");
					}
				}else{
					listItemView.tv1.setText(list.get(position).getVOC2() + "");
					if(list.get(position).getVOC2() == null){
						listItemView.tv1.setText("-");
					}
				}
			}else{
				// Month rows show the index text in tv1_1 and hide the ll2 group. Other periods do
				// the reverse and colour tv1 by its AQI.
				if (PublicData.type.equals("month")){
					listItemView.ll2.setVisibility(View.GONE);
					listItemView.tv1_1.setVisibility(View.VISIBLE);
				}else{
					listItemView.ll2.setVisibility(View.VISIBLE);
					listItemView.tv1_1.setVisibility(View.GONE);

					String aqiStr = list.get(position).getAQI();
					int aqi = 0;

					// "-", "-999" and null all mean no reading and are treated as 0. Any other
					// non-integer text makes parseInt throw, and the catch at the end stops this
					// row's binding.
					if(aqiStr == null || aqiStr.equals("-") || aqiStr.equals("-999")){
						aqi = 0;
					}else{
						aqi = Integer.parseInt(aqiStr);
					}

					int res;
					// Bands are inclusive at the top: up to 50 gives ss_c1, then up to 100, 150,
					// 200 and 300, and anything above gets ss_c6. For example, AQI 120 falls in
					// the third band and gets ss_c3 with white text.
					if (aqi < 50 || aqi == 50) {
						res = R.drawable.ss_c1;
					} else if (aqi < 100 || aqi == 100) {
						res = R.drawable.ss_c2;
					} else if (aqi < 150 || aqi == 150) {
						res = R.drawable.ss_c3;
					} else if (aqi < 200 || aqi == 200) {
						res = R.drawable.ss_c4;
					} else if (aqi < 300 || aqi == 300) {
						res = R.drawable.ss_c5;
					} else {
						res = R.drawable.ss_c6;
					}
					listItemView.tv1.setBackgroundResource(res);

					// Only the two lowest bands use black text; every higher band uses white.
					if(res == R.drawable.ss_c1 || res == R.drawable.ss_c2){
						listItemView.tv1.setTextColor(0xff000000);
					}else{
						listItemView.tv1.setTextColor(0xffffffff);
					}

					if(aqi == -999 || aqi == 0){
						if (position % 2 == 0) {
							listItemView.tv1.setBackgroundColor(0xffeef3fa);
						}else {
							listItemView.tv1.setBackgroundColor(0xffffffff);
						}
						listItemView.tv1.setTextColor(0xff000000);
					}
				}
			}



		} catch (Exception e) {
			// Logs the error; the row is returned with whatever fields were already set.
			Log.e("err", "err:" + e);
		}

		return convertView;
	}

}
