package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the region-type drop-down of the province ranking: one line of text per entry.
 * The adapter keeps the caller's list, so rows added to it later show after the next redraw.
 */
public class DropDownAdapter2 extends BaseAdapter {

    private Context context;
    private List<String> list;

    public DropDownAdapter2(Context context, List<String> list) {
        this.context = context;
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_item;
        if (convertView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            tv_item = new TextView(context);
            tv_item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            tv_item.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
            tv_item.setGravity(Gravity.CENTER);
            tv_item.setTextSize(14);
            tv_item.setTextColor(0xff3d3d3d);
            tv_item.setBackgroundColor(0xffffffff);
            convertView = tv_item;
        } else {
            tv_item = (TextView) convertView;
        }
        tv_item.setText(list.get(position));
        return convertView;
    }
}
