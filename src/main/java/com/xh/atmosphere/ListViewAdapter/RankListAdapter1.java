/*
 * Supplies rows that each show a 1-based rank number next to the station name from RankBean
 * station records. getView inflates list_rank1 once per row, caches its two text views in a
 * ListItemView stored as the view tag, and rebinds them when the row is reused.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜地区名称list
 */
public class RankListAdapter1 extends BaseAdapter {

    private LayoutInflater listContainer;
    private List<RankBean.DataListBean> listItems;
    private Context context;
    /**
     * One flag per entry, sized from the list length when the adapter is built. It does not grow
     * if the list changes afterwards.
     */
    private boolean[] hasChecked;

    private List<View> views = new ArrayList<View>();

    public final class ListItemView {
        public TextView tv0;
        public TextView tv1;
        public LinearLayout layout;
        public LinearLayout ll2;
    }

    public RankListAdapter1(Context context, List<RankBean.DataListBean> list) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        listItems = list;
        hasChecked = new boolean[getCount()];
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
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            // 获取布局文件的视图
            convertView = listContainer.inflate(R.layout.list_rank1, null);
            // 获取控件对象
            listItemView.tv0 = convertView.findViewById(R.id.tv_0);
            listItemView.tv1 = convertView.findViewById(R.id.tv_1);
            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // The rank is the position plus one, so position 0 shows "1". The order of the list
        // therefore sets the ranking shown.
        listItemView.tv0.setText((position + 1) + "");
        //设置文字
        listItemView.tv1.setText(listItems.get(position).getStationName() + "");
        return convertView;
    }


}
