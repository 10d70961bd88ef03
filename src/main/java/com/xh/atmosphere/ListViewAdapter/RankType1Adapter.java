/*
 * Fills a grid with CModelBean entries. Each cell shows the title split into lines and a "点击查看"
 * caption over a background that cycles through six drawables. getView inflates item_stationtype
 * once per cell and rebinds the views cached in the tag when the cell is reused.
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

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.RoleBean;

import java.util.List;

/**
 * Type1
 */
public class RankType1Adapter extends BaseAdapter {

    private LayoutInflater listContainer;
    private List<RoleBean.ContentBean.CModelBean> list;
    private Context context;

    public final class ListItemView {
        public LinearLayout ll_bg;
        public TextView StationName;
        public TextView AlarmTime;

    }

    public RankType1Adapter(Context context, List<RoleBean.ContentBean.CModelBean> list) {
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Logs at error level on every cell bind, under the tag method.
        Log.e("method", "getView");
        ListItemView listItemView = null;

        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.item_stationtype, null);
            listItemView.StationName = (TextView) convertView.findViewById(R.id.tv_item_type);
            listItemView.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_item_stationtype);
            listItemView.AlarmTime = (TextView) convertView.findViewById(R.id.tv_item_entertype);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // Each "hh" in the title becomes a line break in the main text, while the caption appends
        // the title unchanged, with "hh" still in it. getTitle must be non-null here.
        listItemView.StationName.setText(list.get(position).getTitle().replace("hh", "\n"));
        listItemView.AlarmTime.setText("点击查看" + list.get(position).getTitle());
        // Backgrounds repeat every six cells: position 0 uses new_ranking_6, positions 1 to 5 use
        // new_ranking_1 to new_ranking_5, and position 6 starts again with new_ranking_6. Every
        // remainder from 0 to 5 has a case, so a reused cell always gets its background reset.
        switch (position % 6) {
            case 0:
                listItemView.ll_bg.setBackgroundResource(R.drawable.new_ranking_6);
                break;
            case 1:
                listItemView.ll_bg.setBackgroundResource(R.drawable.new_ranking_1);
                break;
            case 2:
                listItemView.ll_bg.setBackgroundResource(R.drawable.new_ranking_2);
                break;
            case 3:
                listItemView.ll_bg.setBackgroundResource(R.drawable.new_ranking_3);
                break;
            case 4:
                listItemView.ll_bg.setBackgroundResource(R.drawable.new_ranking_4);
                break;
            case 5:
                listItemView.ll_bg.setBackgroundResource(R.drawable.new_ranking_5);
                break;
        }

        return convertView;
    }

}
