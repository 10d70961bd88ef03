/*
 * Supplies the time column for the same TableChannel rows: each row shows only the entry's collect
 * time in tv_hissearchnew_time. It inflates item_hissearch_time as HisShowMsgAdapter does but
 * reads a different view from it. setList replaces the data and calls notifyDataSetChanged so the
 * list redraws.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.Station24hourBean;

import java.util.List;

public class HisShowTimeNewAdapter extends BaseAdapter {

    String type;
    private List<Station24hourBean.TableChannel> list;
    private LayoutInflater mLayountInflater;

    public HisShowTimeNewAdapter(List<Station24hourBean.TableChannel> list, Context context) {
        this.list = list;
        mLayountInflater = LayoutInflater.from(context);
    }

    public void setList(List<Station24hourBean.TableChannel> list, String type) {
        this.list = list;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        // The holder is created once per inflated view and recovered from the tag on reuse, so
        // findViewById runs only for new views.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = mLayountInflater.inflate(R.layout.item_hissearch_time, null);
            // 时间
            listItemView.tv_hissearchnew_time = convertView.findViewById(R.id.tv_hissearchnew_time);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // 时间
            listItemView.tv_hissearchnew_time.setText(list.get(position).getCollectTime());
        } catch (Exception e) {
            listItemView.tv_hissearchnew_time.setText(list.get(position).getCollectTime());
        }
        return convertView;
    }

    public final class ListItemView { // 自定义控件集合
        public TextView tv_hissearchnew_time; // 时间

    }
}
