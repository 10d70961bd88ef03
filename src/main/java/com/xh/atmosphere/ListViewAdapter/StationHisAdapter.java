/*
 * Lists station alarm records, one row per WarnHisBean.DataBean, showing station name, alarm time,
 * item, alarm value, reference value, how far the value exceeds the reference, and an icon picked
 * from the alarm type name. Tapping a row's picture area opens a dialog with that record's alarm
 * text; the dialog field holds the latest dialog so its button can close it. Child views are
 * cached in a ListItemView tag so recycled rows skip the lookups. Errors during binding are
 * logged.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.app.Dialog;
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
import com.xh.atmosphere.bean.WarnHisBean;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomerDialog;

import java.util.ArrayList;
import java.util.List;

public class StationHisAdapter extends BaseAdapter {
	private List<View> views = new ArrayList<View>();
	private Context context; // 上下文
	private LinearLayout linearlayout;
	private LayoutInflater listContainer; // 视图容器

	public final class ListItemView { // 自定义控件集合
		public TextView tv_name, tv_time, tv_1, tv_2, tv_3, tv_4;
		private ImageView iv_1;
		LinearLayout ll_pic;
	}

	private List<WarnHisBean.DataBean> listItems;// 数据集合

	public StationHisAdapter(Context context, List<WarnHisBean.DataBean> listItems) {
		this.context = context;

		listContainer = LayoutInflater.from(context);

		this.listItems = listItems;
	}

	private LayoutInflater mLayountInflater;
	/**
	 * Holds the most recently created dialog; the inner button listener dismisses whatever this
	 * field points to when it is clicked.
	 */
	private Dialog dialog;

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
	// 实现列表的显示
	@Override
	public View getView(final int position, View convertView,ViewGroup parent) {

		ListItemView listItemView = null;
		// Inflate and cache the child views only for a new row; a recycled row takes its holder
		// from the tag.
		if (convertView == null) {
			listItemView = new ListItemView();

			convertView = listContainer.inflate(	R.layout.list_station_alarm, null);

			listItemView.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			listItemView.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			listItemView.tv_1 = (TextView) convertView.findViewById(R.id.tv_alarm_zb);
			listItemView.tv_2 = (TextView) convertView.findViewById(R.id.tv_alarm_result);
			listItemView.tv_3 = (TextView) convertView.findViewById(R.id.tv_alarm_bz);
			listItemView.tv_4 = (TextView) convertView.findViewById(R.id.tv_alarm_bs);
			listItemView.iv_1 = (ImageView) convertView.findViewById(R.id.tv_alarm_jb);
			listItemView.ll_pic = (LinearLayout) convertView.findViewById(R.id.ll_pic);

			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}

		try {
			// Concatenating with "" shows a null station name as the text "null" instead of
			// throwing.
			listItemView.tv_name.setText("" + listItems.get(position).getSTATIONNAME());
			// Replacing "T" with a space turns an ISO-style timestamp into a "date time" display.
			// A null time is shown as empty so the rest of the binding still runs.
			String alarmTime = listItems.get(position).getALARMTIME();
			listItemView.tv_time.setText(alarmTime == null ? "" : alarmTime.replace("T", " "));
			listItemView.tv_1.setText(XiabiaoUtil.getxb(listItems.get(position).getITEMNAME()));
			listItemView.tv_2.setText(listItems.get(position).getITEMVALUE());
			listItemView.tv_3.setText(listItems.get(position).getM_ITEMVALUE());
			listItemView.iv_1.setImageResource(R.drawable.new_warning_org);

			String lever = listItems.get(position).getALARMTYPENAME();
			if (lever == null) lever = "";
			// The order of checks matters: a name containing "150%" gets orange even if it also
			// contains "250%". A null level is treated as empty, so it gets yellow.
			if (lever.contains("150%")) {
				listItemView.iv_1.setImageResource(R.drawable.new_warning_org);
			} else if (lever.contains("250%")) {
				listItemView.iv_1.setImageResource(R.drawable.new_warning_red);
			} else {
				listItemView.iv_1.setImageResource(R.drawable.new_warning_yellow);
			}

			// Shows (alarm - reference) / reference, passed to MyUtil.decimalPoint with 1 decimal.
			// For example, 150 against 100 gives 0.5. A zero reference yields an infinite or NaN
			// float rather than an exception, and that text is what decimalPoint receives.
			if (listItems.get(position).getITEMVALUE() != null && listItems.get(position).getM_ITEMVALUE() != null) {
				// 报警值和正常值都不为空时计算，无法转为数字则显示"-"
				try {
					float a = Float.parseFloat(listItems.get(position).getITEMVALUE());
					float b = Float.parseFloat(listItems.get(position).getM_ITEMVALUE());
					listItemView.tv_4.setText(MyUtil.decimalPoint((a - b) / b + "", 1)); // 报警倍数
				} catch (Exception e) {
					// Text that is not a number makes parseFloat throw; only that is caught here,
					// so the rest of the row is still bound.
					listItemView.tv_4.setText("-");
				}
			} else {
				listItemView.tv_4.setText("-");
			}

			String alarmtype = listItems.get(position).getALARMTYPENAME();

			// The listener is set again on every bind, so a recycled row opens the record for its
			// current position, not the one it first showed.
			listItemView.ll_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The message is read when the row is tapped, so it reflects the list's
					// contents at that moment.
					String msg = listItems.get(position).getALARMINFO();
					dialog = CustomerDialog.createDeletaDialog(context, msg, "", "知道了", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			});

		} catch (Exception e) {
			// Logs the error; fields already set keep their values and the click listener may be
			// left from the row's previous use.
			Log.e("getdata", "err:" + e);
		}

		return convertView;
	}
}
