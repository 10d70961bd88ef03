/*
 * Lists detail records one per row, numbered from 1, with collect time, value and TBVal columns. A
 * value whose IsMax or TBIsMax flag is "1" is highlighted with white text on the ltzy_qysj
 * drawable; otherwise it gets dark text on the row's stripe color. Rows reuse a ListItemView
 * holder kept in the convertView tag.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.HighDataDetailBean;

import java.util.List;

public class HighDataDetailAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater listContainer;
    private List<HighDataDetailBean.ContentBean> list;
    private boolean[] hasChecked;

    public HighDataDetailAdapter(Context context, List<HighDataDetailBean.ContentBean> list) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = list;
        hasChecked = new boolean[getCount()];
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_high_data_detail, null);
            listItemView.tv_1 = convertView.findViewById(R.id.tv_1);
            listItemView.tv_2 = convertView.findViewById(R.id.tv_2);
            listItemView.tv_3 = convertView.findViewById(R.id.tv_3);
            listItemView.tv_4 = convertView.findViewById(R.id.tv_4);
            listItemView.layout = convertView.findViewById(R.id.layout);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // The stripe color is kept in a variable because non-highlighted value cells repaint their
        // own background with it, replacing any highlight drawable left over from a recycled row.
        int color;
        if (position % 2 == 0) {
            color = Color.WHITE;
        } else {
            color = 0xfff2f2f2;
        }
        listItemView.layout.setBackgroundColor(color);
        // Any exception while binding is printed and swallowed, and the row is returned with
        // whatever was set before it.
        try {
            // position + 1 is added before the string concatenation, so position 0 shows "1".
            listItemView.tv_1.setText(position + 1 + "");
            listItemView.tv_2.setText(list.get(position).getCollecttime());
            listItemView.tv_3.setText(list.get(position).getVal());
            listItemView.tv_4.setText(list.get(position).getTBVal());
            // "1".equals keeps a null flag from throwing; null simply counts as not a maximum.
            if ("1".equals(list.get(position).getIsMax())) {
                listItemView.tv_3.setTextColor(Color.WHITE);
                listItemView.tv_3.setBackgroundResource(R.drawable.ltzy_qysj);
            } else {
                listItemView.tv_3.setTextColor(0xff3d3d3d);
                listItemView.tv_3.setBackgroundColor(color);
            }
            if ("1".equals(list.get(position).getTBIsMax())) {
                listItemView.tv_4.setTextColor(Color.WHITE);
                listItemView.tv_4.setBackgroundResource(R.drawable.ltzy_qysj);
            } else {
                listItemView.tv_4.setTextColor(0xff3d3d3d);
                listItemView.tv_4.setBackgroundColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    public final class ListItemView {
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_21;
        public TextView tv_3;
        public TextView tv_31;
        public TextView tv_4;
        public TextView tv_41;
        public ImageView iv_1;
        public View layout;
    }

}
