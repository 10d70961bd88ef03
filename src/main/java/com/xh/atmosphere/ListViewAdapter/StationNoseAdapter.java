/*
 * Binds hourly odour and gas readings into table rows, one row per NoseBean HourBean. The caller's
 * list_name chooses which pollutants appear as columns and in what order. getVal maps each name to
 * its getter and formats the value with three decimals. Up to six columns are filled, and columns
 * beyond the number of names are hidden. The time cut follows the shared PublicData.type, and
 * errors are logged.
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
import com.xh.atmosphere.bean.NoseBean;
import com.xh.atmosphere.bean.PublicData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StationNoseAdapter extends BaseAdapter {
	private LayoutInflater listContainer; // 视图容器
	private List<NoseBean.DataBean.HourBean> list;
	private List<String> list_name = new ArrayList<>();

	public final class ListItemView { // 自定义控件集合
		public TextView tv0, tv1, tv1_1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;
		public LinearLayout layout, ll2;
	}

	private List<View> views = new ArrayList<View>();
	private MyApp myApp;
	private Context context;
	private boolean[] hasChecked;

	public StationNoseAdapter(Context context, List<NoseBean.DataBean.HourBean> listItems, List<String> list_name) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.list = listItems;
		this.list_name = list_name;
		// Sized from the list at construction; getCount dereferences the list here, so it must not
		// be null.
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
		// A new row is inflated and its holder cached as the tag; recycled rows reuse that holder.
		if (convertView == null) {
			listItemView = new ListItemView();
			// 获取列表项布局文件的视图
			convertView = listContainer.inflate(
					R.layout.list_station_poi, null);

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
			// Even rows get 0xffeef3fa and odd rows white, so the stripes stay correct on recycled
			// views.
			if (position % 2 == 0) {
				listItemView.layout.setBackgroundColor(0xffeef3fa);
			}else {
				listItemView.layout.setBackgroundColor(0xffffffff);
			}

			// "T" is already replaced here, so the replace inside the hour branch finds nothing.
			// In hour mode, "yyyy-MM-dd HH:mm:ss" is cut to "MM-dd HH:mm"; otherwise the first 10
			// characters are kept. A null time shows "--".
			String time = list.get(position).getCollectTime() == null ? "--" : list.get(position).getCollectTime().replace("T", " ");

			if (PublicData.type.equals("hour")) {
				if (time.length() > 15){
					time = time.substring(5, 16).replace("T", " ");
				}
			}else{
				if (time.length() > 9){
					time = time.substring(0, 10);
				}

			}

			listItemView.tv0.setText(time);

			// Only tv1 to tv6 can hold pollutant columns; tv7 and tv8 are not set here.
			TextView[] arr = new TextView[]{
					listItemView.tv1,
					listItemView.tv2,
					listItemView.tv3,
					listItemView.tv4,
					listItemView.tv5,
					listItemView.tv6,
			};

			// Column j shows the pollutant named at list_name[j]. With more than six names, arr[j]
			// throws outside the inner catch, so the outer catch ends the bind before the
			// visibility loop runs.
			for (int j = 0; j < list_name.size(); j++) {
				try {
					arr[j].setText(getVal(list_name.get(j), position));
				} catch (NumberFormatException e) {
					// A null reading becomes "null", which BigDecimal rejects; that cell is left
					// empty instead of failing the row.
					arr[j].setText("");
				}
			}

			// Columns with an index below the number of names are shown and the rest are hidden,
			// so recycled rows match the current name list.
			for (int i = 0; i < arr.length; i++) {
				if (i < list_name.size()){
					arr[i].setVisibility(View.VISIBLE);
				}else {
					arr[i].setVisibility(View.GONE);
				}
			}

		} catch (Exception e) {
			Log.e("err", "err:" + e);
		}

		return convertView;
	}

	/**
	 * Each recognised name selects one getter. An unknown name keeps "0" and shows "0.000"; a null
	 * name makes the switch throw a NullPointerException, which only the outer catch handles.
	 */
	private String getVal(String name, int i) {
		String val = "0";
		switch (name) {
			case "恶臭":
				val = list.get(i).getOU_V() + "";
				break;
			case "硫化氢":
				val = list.get(i).getH2S_V() + "";
				break;
			case "氨气":
				val = list.get(i).getNH3_V() + "";
				break;
			case "非甲烷":
				val = list.get(i).getNMHC_V() + "";
				break;
			case "甲醛":
				val = list.get(i).getCH2O_V() + "";
				break;
			case "甲醇":
				val = list.get(i).getCH3OH_V() + "";
				break;
			case "丙酮":
				val = list.get(i).getCH3COCH3_V() + "";
				break;
			case "苯":
				val = list.get(i).getC6H6_V() + "";
				break;
			case "甲苯":
				val = list.get(i).getC7H8_V() + "";
				break;
			case "二甲苯":
				val = list.get(i).getC8H10_V() + "";
				break;
			case "氯气":
				val = list.get(i).getCL2_V() + "";
				break;
			case "氯化氢":
				val = list.get(i).getHCL_V() + "";
				break;
			case "光气":
				val = list.get(i).getCOCL2_V() + "";
				break;
			case "氟化氢":
				val = list.get(i).getHF_V() + "";
				break;
			case "氰化氢":
				val = list.get(i).getHCN_V() + "";
				break;
			case "VOC":
				val = list.get(i).getVOC_V() + "";
				break;
		}
		// Parsing into BigDecimal keeps the text's exact digits before formatting; for example
		// "1.2" becomes "1.200" and "12" becomes "12.000".
		DecimalFormat format = new DecimalFormat("0.000");
		return format.format(new BigDecimal(val));
	}

}
