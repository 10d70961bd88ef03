/*
 * Lists stations with a count each. Every row shows its 1-based position, the station name and
 * NUM, in the order of the given list.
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
import com.xh.atmosphere.bean.StationAlarmBean;

import java.util.List;

/**
 * 告警超标列表
 *
 */
public class    AlarmStationListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<StationAlarmBean.DataBean> listItems;

    /**
     * Keeps the given list as it is; it must not be null because getCount reads its size.
     */
    public AlarmStationListAdapter(Context context, List<StationAlarmBean.DataBean> listItems) {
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
            convertView = listContainer.inflate(R.layout.item_stationalarm, null);
            // The ids name alarm fields, but here tv_1 holds the index, tv_2 the station and tv_3
            // the count.
            listItemView.tv_1 = (TextView) convertView.findViewById(R.id.tv_alarm_zb);
            listItemView.tv_2 = (TextView) convertView.findViewById(R.id.tv_alarm_result);
            listItemView.tv_3 = (TextView) convertView.findViewById(R.id.tv_alarm_bz);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Position 0 shows "1", so the number matches the row's place in the list.
            listItemView.tv_1.setText(""+(position+1));
            listItemView.tv_2.setText(listItems.get(position).getSTATIONNAME());
            // NUM goes through concatenation, so a null shows as "null". A failure is logged and
            // the recycled row keeps its old text.
            listItemView.tv_3.setText(""+listItems.get(position).getNUM());


        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    public final class ListItemView {
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_3;
    }
}
