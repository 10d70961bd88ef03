/*
 * Binds a list of detail records to rows of list_acc_detail_1, one row per record, each showing a
 * year and four month values. getView inflates a row only when the ListView offers no recycled
 * one, and keeps the row's five TextViews in a ListItemView stored as the view's tag. It then
 * fills the cells for the given position, tinting row 0 grey and every other row white.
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
import com.xh.atmosphere.bean.AccountableDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AccoDetailAdapter1 extends BaseAdapter {

    private LayoutInflater listContainer;
    /**
     * Kept as passed in, not copied, so getCount and getItem read the caller's list as it is at
     * that moment.
     */
    private List<AccountableDetailBean.ContentBean.DtlistBean> listItems;
    private Context context;
    private List<View> views = new ArrayList<>();

    public AccoDetailAdapter1(Context context, List<AccountableDetailBean.ContentBean.DtlistBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
    }

    public int getCount() {
        return listItems.size();
    }

    public Object getItem(int arg0) {
        return listItems.get(arg0);
    }

    public long getItemId(int arg0) {
        // The position doubles as the id, so an id follows the slot, not the record.
        return arg0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        // A recycled row already carries its ListItemView tag, so the findViewById lookups run
        // once per inflated row, not once per bind.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_acc_detail_1, null);
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Appending "" turns each getter's result into text, so setText takes it as a string
            // whatever its type; a null becomes the text null.
            listItemView.tv1.setText(listItems.get(position).getYear() + "");
            listItemView.tv2.setText(listItems.get(position).getMonth1() + "");
            listItemView.tv3.setText(listItems.get(position).getMonth2() + "");
            listItemView.tv4.setText(listItems.get(position).getMonth3() + "");
            listItemView.tv5.setText(listItems.get(position).getMonth4() + "");
            // Both branches set all five backgrounds because a recycled row may once have been row
            // 0; without the else the grey tint would reappear on ordinary rows.
            if (position == 0) {
                listItemView.tv1.setBackgroundColor(0xffeae9e9);
                listItemView.tv2.setBackgroundColor(0xffeae9e9);
                listItemView.tv3.setBackgroundColor(0xffeae9e9);
                listItemView.tv4.setBackgroundColor(0xffeae9e9);
                listItemView.tv5.setBackgroundColor(0xffeae9e9);
            } else {

                listItemView.tv1.setBackgroundColor(0xffffffff);
                listItemView.tv2.setBackgroundColor(0xffffffff);
                listItemView.tv3.setBackgroundColor(0xffffffff);
                listItemView.tv4.setBackgroundColor(0xffffffff);
                listItemView.tv5.setBackgroundColor(0xffffffff);
            }
        } catch (Exception e) {
            // A failure while filling is only logged, and the row is still returned with whatever
            // it showed before.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    public final class ListItemView { //自定义控件集合
        public LinearLayout ll;
        public TextView tv1, tv2, tv3, tv4, tv5;

    }
}
