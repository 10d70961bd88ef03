/*
 * Shows a list of city alarm entries, one row per LoginBean.CityAlarmInfoBean, each with the alarm
 * type in square brackets and its message below. Rows are recycled through a holder kept in the
 * view tag.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.LoginBean;

import java.util.List;

/**
 * 城市告警信息列表
 */
public class AlarmDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<LoginBean.CityAlarmInfoBean> listItems;
    /**
     * Keeps a reference to the given list rather than a copy; it must not be null, because
     * getCount reads its size.
     */
    public AlarmDetailAdapter(Context context, List<LoginBean.CityAlarmInfoBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.item_alarm, null);
            // Despite the id tv_time, this view receives the bracketed alarm type.
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_time);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_msg);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // For type "A" the text is "[A]". A null type shows as "[null]" and a null message as
            // "null" through string concatenation. Any exception is logged and the row keeps its
            // previous text.
            listItemView.tv1.setText("["+listItems.get(position).getAlarmType()+"]");
            listItemView.tv2.setText(""+listItems.get(position).getAlarmInfo());

        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    public final class ListItemView {
        public TextView tv1;
        public TextView tv2;
    }
}
