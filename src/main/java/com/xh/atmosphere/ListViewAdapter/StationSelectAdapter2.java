/*
 * Builds rows the same way as the station list, but for pollution sources. Each row is a 15 sp
 * name over a 12 sp grey address, one PollutionSelectBean.ContentBean per row from the caller's
 * list.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.bean.PollutionSelectBean;

import java.util.List;

/**
 * Pollution source choice list: the source's name with its address below. The adapter keeps the
 * caller's list; the caller refills it and calls notifyDataSetChanged.
 */
public class StationSelectAdapter2 extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the caller's own changes show after notifyDataSetChanged.
     */
    private List<PollutionSelectBean.ContentBean> list;

    public StationSelectAdapter2(Context context, List<PollutionSelectBean.ContentBean> list) {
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
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        // Views are built only when no recycled row is offered.
        if (convertView == null) {
            listItemView = new ListItemView();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            // The padding is 15 dp at the sides and 10 dp top and bottom, in pixels via density;
            // at density 3 that is 45 px and 30 px.
            ll.setPadding((int) (15 * density), (int) (10 * density), (int) (15 * density), (int) (10 * density));
            listItemView.tv_name = new TextView(context);
            listItemView.tv_name.setTextSize(15);
            listItemView.tv_name.setTextColor(0xff333333);
            listItemView.tv_address = new TextView(context);
            listItemView.tv_address.setTextSize(12);
            listItemView.tv_address.setTextColor(0xff999999);
            ll.addView(listItemView.tv_name);
            ll.addView(listItemView.tv_address);
            convertView = ll;
            // The tag carries the holder, so a recycled row reuses its two TextViews.
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        PollutionSelectBean.ContentBean bean = list.get(position);
        listItemView.tv_name.setText(bean.getPolluteName());
        // A missing address is shown as empty text.
        listItemView.tv_address.setText(bean.getAddress() == null ? "" : bean.getAddress());
        return convertView;
    }

    /**
     * A non-static inner class, so every holder refers back to its adapter.
     */
    public final class ListItemView {
        public TextView tv_name, tv_address;
    }
}
