/*
 * Fills a grid with CModelBean entries, each cell showing its title split into lines and an icon
 * chosen by position. getView inflates item_stationtype2 once per cell, caches its views in a
 * ListItemView stored as the tag, and rebinds them when the cell is reused.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.RoleBean;

import java.util.List;

/**
 * Type2
 */
public class RankType2Adapter extends BaseAdapter {

    private LayoutInflater listContainer;
    private List<RoleBean.ContentBean.CModelBean> list;
    private Context context;
    private boolean isshowall = false;

    public final class ListItemView {
        public LinearLayout ll_bg;
        public TextView StationName;
        public TextView AlarmTime;
        public ImageView iv1;

    }

    public RankType2Adapter(Context context, List<RoleBean.ContentBean.CModelBean> list) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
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
        // A null or empty title sets the text to "". Without that, a reused cell would keep the
        // previous title. Each "hh" in a title becomes a line break.
        if (!TextUtils.isEmpty(list.get(position).getTitle())) {
            listItemView.StationName.setText(list.get(position).getTitle().replace("hh", "\n"));
        } else {
            listItemView.StationName.setText("");
        }
        // The icon depends only on the cell's position, not on its data. Positions 0 and 2 each
        // have their own drawable, and every other position, including 1 and everything from 3 on,
        // gets new_dfkh_sjzzb.
        if (position == 0) {
            listItemView.iv1.setImageResource(R.drawable.new_dfkh_jjj);
        } else if (position == 2) {
            listItemView.iv1.setImageResource(R.drawable.new_dfkh_hns);
        } else {
            listItemView.iv1.setImageResource(R.drawable.new_dfkh_sjzzb);
        }

        return convertView;
    }

}
