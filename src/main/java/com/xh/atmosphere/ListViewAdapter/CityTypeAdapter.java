/*
 * Lists city catalog area names, each beside a rank icon, and caps the list at 1000 rows until
 * setshowall lifts the limit. getCount decides how many positions the list view asks for. getView
 * fills each position with the entry's area name and an icon chosen by position alone. Rows are
 * reused through a ListItemView tag, and both the name and the icon are set every time, so a
 * recycled row shows the new entry.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.RankTypeBean;

import java.util.List;

public class CityTypeAdapter extends BaseAdapter {
	private Context context;
	private List<RankTypeBean.ContentBean.CityCatalogBean> list;
	private LayoutInflater listContainer;
	/**
	 * Starts false, and only setshowall sets it. Nothing here sets it back, so once shown in full
	 * the list stays uncapped.
	 */
	private boolean isshowall = false;

	public CityTypeAdapter(Context context, List<RankTypeBean.ContentBean.CityCatalogBean> list) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.list = list;
	}

	public void setshowall() {
		isshowall = true;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (isshowall) {
			return list.size();
		}
		// Example: with 1500 entries the list shows 1000 rows before setshowall and 1500 after.
		// With 800 entries it shows 800 either way.
		if (list.size() > 1000) {
			return 1000;
		} else {
			return list.size();
		}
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		Log.e("method", "getView");
		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.item_stationtype2, null);
			listItemView.StationName = (TextView) convertView.findViewById(R.id.tv_item_type);
			listItemView.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_item_stationtype);
			listItemView.AlarmTime = (TextView) convertView.findViewById(R.id.tv_item_entertype);
			listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);

			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}
		listItemView.StationName.setText(list.get(position).getAreaName());
		// 前四项各用专属图标，其后按 position % 4 循环使用四张图标
		if (position > 3) {
			// Example: position 4 gives qtpm1, 5 gives qtpm2, 7 gives qtpm4, and 8 returns to
			// qtpm1. Every position from 4 up matches one case, since % 4 yields 0 to 3.
			switch (position % 4) {
				case 0:
					listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm1);
					break;
				case 1:
					listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm2);
					break;
				case 2:
					listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm3);
					break;
				case 3:
					listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm4);
					break;
			}

		} else {
			switch (position) {
				case 0:
					listItemView.iv1.setImageResource(R.drawable.new_wg_xspm);
					break;
				case 1:
					listItemView.iv1.setImageResource(R.drawable.new_wg_snpm);
					break;
				case 2:
					listItemView.iv1.setImageResource(R.drawable.new_wg_226pm);
					break;
				case 3:
					listItemView.iv1.setImageResource(R.drawable.new_wg_74pm);
					break;
			}
		}

		return convertView;
	}

	public final class ListItemView {
		public TextView StationName, AlarmTime;
		public LinearLayout ll_bg;
		public ImageView iv1;
	}

}
