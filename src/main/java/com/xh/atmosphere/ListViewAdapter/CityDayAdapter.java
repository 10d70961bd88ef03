/*
 * Fills a fixed table of six pollutant rows, PM2.5, PM10, SO2, NO2, CO and O3_8H, from the first
 * city entry in an AqiBean. The row count comes from the string list, but each row's content
 * depends only on its position, which picks the pollutant and its getters. Each row shows the
 * value, the Mark value in a bracketed label, the value from the matching Pre getter and a tip.
 * setColor then styles the label and tip backgrounds from that pollutant's colour class.
 * setshowall only triggers a redraw.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AqiBean;
import com.xh.atmosphere.util.MyUtil;

import java.util.List;

public class CityDayAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;
	private LayoutInflater listContainer;
	/**
	 * Read afresh on every getView call, and only the first entry of its city list is ever shown.
	 */
	private AqiBean bean;

	public CityDayAdapter(Context context, List<String> list, AqiBean bean) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.list = list;
		this.bean = bean;
	}

	public void setshowall() {
		notifyDataSetChanged();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		Log.e("method", "getView");
		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.include_city_day, null);
			listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
			listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
			listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
			listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
			listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}
		// A failure while reading the bean is logged and the row's values are cleared, with the
		// default colours. Examples are an empty city list, a null sub-object or a null colour class.
		try {
			// Only positions 0 to 5 are handled. Any higher position leaves the row's views as
			// they were.
			switch (position) {
				case 0:
					// Html.fromHtml with nested small tags renders 2.5 smaller than PM, giving a
					// subscript look. The other labels do the same for their digits.
					listItemView.tv1.setText(Html.fromHtml("PM<small><small>2.5</small></small>"));
					listItemView.tv2.setText(bean.getAQIByCityCode().get(0).getPM25() + "");
					listItemView.tv3.setText("(分指数：" + bean.getAQIByCityCode().get(0).getPM25_Mark() + ")");
					listItemView.tv4.setText(bean.getAQIByCityCode().get(0).getPrePM25() + "");
					listItemView.tv5.setText(bean.getAQIByCityCode().get(0).getPM25_DV().getTip() + "");

					setColor(listItemView.tv1, listItemView.tv5, bean.getAQIByCityCode().get(0).getPM25_DV().getColorClass());
					break;
				case 1:
					listItemView.tv1.setText(Html.fromHtml("PM<small><small>10</small></small>"));
					listItemView.tv2.setText(bean.getAQIByCityCode().get(0).getPM10() + "");
					listItemView.tv3.setText("(分指数：" + bean.getAQIByCityCode().get(0).getPM10_Mark() + ")");
					listItemView.tv4.setText(bean.getAQIByCityCode().get(0).getPrePM10() + "");
					listItemView.tv5.setText(bean.getAQIByCityCode().get(0).getPM10_DV().getTip() + "");
					setColor(listItemView.tv1, listItemView.tv5, bean.getAQIByCityCode().get(0).getPM10_DV().getColorClass());
					break;
				case 2:
					listItemView.tv1.setText(Html.fromHtml("SO<small><small>2</small></small>"));
					listItemView.tv2.setText(bean.getAQIByCityCode().get(0).getSO2() + "");
					listItemView.tv3.setText("(分指数：" + bean.getAQIByCityCode().get(0).getSO2_Mark() + ")");
					listItemView.tv4.setText(bean.getAQIByCityCode().get(0).getPreSO2() + "");
					listItemView.tv5.setText(bean.getAQIByCityCode().get(0).getSO2_DV().getTip() + "");
					setColor(listItemView.tv1, listItemView.tv5, bean.getAQIByCityCode().get(0).getSO2_DV().getColorClass());
					break;
				case 3:
					listItemView.tv1.setText(Html.fromHtml("NO<small><small>2</small></small>"));
					listItemView.tv2.setText(bean.getAQIByCityCode().get(0).getNO2() + "");
					listItemView.tv3.setText("(分指数：" + bean.getAQIByCityCode().get(0).getNO2_Mark() + ")");
					listItemView.tv4.setText(bean.getAQIByCityCode().get(0).getPreNO2() + "");
					listItemView.tv5.setText(bean.getAQIByCityCode().get(0).getNO2_DV().getTip() + "");
					setColor(listItemView.tv1, listItemView.tv5, bean.getAQIByCityCode().get(0).getNO2_DV().getColorClass());
					break;
				case 4:
					listItemView.tv1.setText(Html.fromHtml("CO"));
					listItemView.tv2.setText(bean.getAQIByCityCode().get(0).getCO() + "");
					listItemView.tv3.setText("(分指数：" + bean.getAQIByCityCode().get(0).getCO_Mark() + ")");
					listItemView.tv4.setText(bean.getAQIByCityCode().get(0).getPreCO() + "");
					listItemView.tv5.setText(bean.getAQIByCityCode().get(0).getCO_DV().getTip() + "");
					setColor(listItemView.tv1, listItemView.tv5, bean.getAQIByCityCode().get(0).getCO_DV().getColorClass());
					break;
				case 5:
					listItemView.tv1.setText(Html.fromHtml("O<small><small>3_8H</small></small>"));
					// Only this row sets its value through MyUtil.setText instead of concatenating
					// with an empty string.
					MyUtil.setText(listItemView.tv2, bean.getAQIByCityCode().get(0).getO38());
					listItemView.tv3.setText("(分指数：" + bean.getAQIByCityCode().get(0).getO38_Mark() + ")");
					listItemView.tv4.setText(bean.getAQIByCityCode().get(0).getPreO38() + "");
					listItemView.tv5.setText(bean.getAQIByCityCode().get(0).getO3_DV().getTip() + "");
					setColor(listItemView.tv1, listItemView.tv5, bean.getAQIByCityCode().get(0).getO3_DV().getColorClass());
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			listItemView.tv2.setText("");
			listItemView.tv3.setText("");
			listItemView.tv4.setText("");
			listItemView.tv5.setText("");
			// An empty colour class matches none of setColor's tests. The label therefore falls
			// back to white text on round_corner_top1, and the tip to round_corner_bot1.
			setColor(listItemView.tv1, listItemView.tv5, "");
		}


		return convertView;
	}

	/**
	 * Styles a row's label (tv1) and tip (tv2) from a colour-class string, using substring tests
	 * checked in order, and the first match wins. For example, a class containing #efdc31 gives
	 * dark 0xFF3D3D3D label text with the top4 and bot4 backgrounds. #ff401a gives white text with
	 * top2 and bot2, and anything unmatched gives white text with top1 and bot1. A null string
	 * throws, which getView's catch handles.
	 */
	private void setColor(TextView tv1, TextView tv2, String aqi) {
		if (aqi.contains("#43ce17")) {
			tv1.setTextColor(0xFF3D3D3D);
			tv1.setBackgroundResource(R.drawable.round_corner_top5);
			tv2.setBackgroundResource(R.drawable.round_corner_bot5);
		} else if (aqi.contains("#efdc31")) {
			tv1.setTextColor(0xFF3D3D3D);
			tv1.setBackgroundResource(R.drawable.round_corner_top4);
			tv2.setBackgroundResource(R.drawable.round_corner_bot4);
		} else if (aqi.contains("#fa0")) {
			tv1.setTextColor(0xFF3D3D3D);
			tv1.setBackgroundResource(R.drawable.round_corner_top3);
			tv2.setBackgroundResource(R.drawable.round_corner_bot3);
		} else if (aqi.contains("#ff401a")) {

			tv1.setTextColor(0xFFFFFFFF);
			tv1.setBackgroundResource(R.drawable.round_corner_top2);
			tv2.setBackgroundResource(R.drawable.round_corner_bot2);
		} else {
			tv1.setTextColor(0xFFFFFFFF);
			tv1.setBackgroundResource(R.drawable.round_corner_top1);
			tv2.setBackgroundResource(R.drawable.round_corner_bot1);
		}
	}

	/**
	 * Maps the same colour-class strings, in the same order, to the label background alone. It
	 * returns the top drawable that setColor would apply.
	 */
	private int aqiColor(String aqi) {
		if (aqi.contains("#43ce17")) {
			return R.drawable.round_corner_top5;
		} else if (aqi.contains("#efdc31")) {
			return R.drawable.round_corner_top4;
		} else if (aqi.contains("#fa0")) {
			return R.drawable.round_corner_top3;
		} else if (aqi.contains("#ff401a")) {
			return R.drawable.round_corner_top2;
		} else {
			return R.drawable.round_corner_top1;
		}
	}

	/**
	 * Caches the text views of one inflated row in its tag, so recycled rows skip the findViewById
	 * lookups.
	 */
	public final class ListItemView {
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public TextView tv4;
		public TextView tv5;
		public ImageView iv1;
		public LinearLayout ll_bg;
	}

}
