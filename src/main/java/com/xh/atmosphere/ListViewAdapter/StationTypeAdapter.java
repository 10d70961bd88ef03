/*
 * Shows station catalog entries as cards, each with the catalog name and a "click to view" style
 * caption, cycling through six background drawables by position. The row count is capped at 1000
 * until setshowall lifts the cap and asks the list to redraw.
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
import com.xh.atmosphere.bean.RankTypeBean;

import java.util.List;

public class StationTypeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<RankTypeBean.ContentBean.StationCatalogBean> list;
    /**
     * False until setshowall is called, and nothing in this class resets it.
     */
    private boolean isshowall=false;
    public StationTypeAdapter(Context context, List<RankTypeBean.ContentBean.StationCatalogBean> list) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Flips the cap off and calls notifyDataSetChanged so the list asks getCount again and binds
     * the extra rows.
     */
    public void setshowall(){
        this.isshowall=true;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(isshowall){
            return list.size();
        }else {
            // The cap only trims the count: with 1500 entries, 1000 rows show until setshowall,
            // after which all 1500 do.
            return list.size()>1000?1000:list.size();
        }
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position, so callers must read entries from their own list rather
        // than through getItem.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Logs on every bind, which happens for each row as it scrolls into view.
        Log.e("method", "getView");
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.item_stationtype, null);
            listItemView.StationName = convertView.findViewById(R.id.tv_item_type);
            listItemView.ll_bg = convertView.findViewById(R.id.ll_item_stationtype);
            listItemView.AlarmTime = convertView.findViewById(R.id.tv_item_entertype);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        // No try/catch here, unlike the readings adapters, so a null entry in the list would throw
        // out of getView.
        listItemView.StationName.setText(list.get(position).getCatalogname());
        listItemView.AlarmTime.setText("点击查看"+list.get(position).getCatalogname());
        // Backgrounds repeat every six rows, and the case 0 slot uses the sixth drawable: position
        // 0 gets new_ranking_6, position 7 gives 7 % 6 = 1 and gets new_ranking_1. Since position
        // % 6 is never negative, every row gets a background.
        switch (position%6){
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

    public final class ListItemView{
        public TextView StationName;
        public TextView AlarmTime;
        public LinearLayout ll_bg;

    }
}
