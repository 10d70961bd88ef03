/*
 * Binds detail records to a five-column table in which a month value may carry a '#' marker. Each
 * month value is shown with '#' removed. Where the raw value contains '#', its cell gets an orange
 * background and white text, and its companion TextView (tv2_1 to tv5_1) is made visible. Row 0 is
 * styled as a header whatever its content: grey cells, dark text, every companion hidden and no
 * marker check. getView reuses recycled rows through the ListItemView tag, so each branch sets
 * every colour and visibility it touches, and a row never keeps another position's highlight.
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

public class AccoDetailAdapter2 extends BaseAdapter {

    private LayoutInflater listContainer;
    private List<AccountableDetailBean.ContentBean.DtlistBean> listItems;
    private Context context;
    /**
     * Its contents are not read in the methods shown.
     */
    private List<View> views = new ArrayList<>();

    public AccoDetailAdapter2(Context context, List<AccountableDetailBean.ContentBean.DtlistBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        // The list is held by reference, so getCount and getItem see later changes made by the
        // caller.
        this.listItems = listItems;
    }

    public int getCount() {
        return listItems.size();
    }

    public Object getItem(int arg0) {
        return listItems.get(arg0);
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_acc_detail_2, null);
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            // ll_2 to ll_5 are the cell containers whose backgrounds carry the highlight, while
            // tv2_1 to tv5_1 are the companions toggled with them, column by column.
            listItemView.ll_2 = (LinearLayout) convertView.findViewById(R.id.ll_2);
            listItemView.ll_3 = (LinearLayout) convertView.findViewById(R.id.ll_3);
            listItemView.ll_4 = (LinearLayout) convertView.findViewById(R.id.ll_4);
            listItemView.ll_5 = (LinearLayout) convertView.findViewById(R.id.ll_5);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.tv1_1 = (TextView) convertView.findViewById(R.id.tv_1_1);
            listItemView.tv2_1 = (TextView) convertView.findViewById(R.id.tv_2_1);
            listItemView.tv3_1 = (TextView) convertView.findViewById(R.id.tv_3_1);
            listItemView.tv4_1 = (TextView) convertView.findViewById(R.id.tv_4_1);
            listItemView.tv5_1 = (TextView) convertView.findViewById(R.id.tv_5_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // The year is only turned into text, while each month value goes through replace
            // first. A null month value therefore throws; the catch logs it, and the cells after
            // it keep what a recycled row last showed.
            listItemView.tv1.setText(listItems.get(position).getYear() + "");
            listItemView.tv2.setText(listItems.get(position).getMonth1().replace("#", "") + "");
            listItemView.tv3.setText(listItems.get(position).getMonth2().replace("#", "") + "");
            listItemView.tv4.setText(listItems.get(position).getMonth3().replace("#", "") + "");
            listItemView.tv5.setText(listItems.get(position).getMonth4().replace("#", "") + "");
            // Position 0 is treated as the header purely by its index, not by anything in its
            // data.
            if (position == 0) {
                listItemView.tv1.setTextColor(0xff3d3d3d);
                listItemView.tv2.setTextColor(0xff3d3d3d);
                listItemView.tv3.setTextColor(0xff3d3d3d);
                listItemView.tv4.setTextColor(0xff3d3d3d);
                listItemView.tv5.setTextColor(0xff3d3d3d);
                listItemView.tv1.setBackgroundColor(0xffeae9e9);
                listItemView.ll_2.setBackgroundColor(0xffeae9e9);
                listItemView.ll_3.setBackgroundColor(0xffeae9e9);
                listItemView.ll_4.setBackgroundColor(0xffeae9e9);
                listItemView.ll_5.setBackgroundColor(0xffeae9e9);
                // tv1_1 is left untouched here and in the other branch.
                listItemView.tv2_1.setVisibility(View.GONE);
                listItemView.tv3_1.setVisibility(View.GONE);
                listItemView.tv4_1.setVisibility(View.GONE);
                listItemView.tv5_1.setVisibility(View.GONE);


            } else {
                // Outside the header, each month cell is styled from its raw value, which still
                // holds the '#'.
                listItemView.tv1.setBackgroundColor(0xffffffff);
                // Example: a raw month1 of "#12" shows 12 in white on orange with tv2_1 visible;
                // "12" shows 12 in dark text on white with tv2_1 gone. The else branch resets a
                // row that was highlighted before it was recycled.
                if (listItems.get(position).getMonth1().contains("#")) {
                    listItemView.tv2.setTextColor(0xffffffff);
                    listItemView.ll_2.setBackgroundColor(0xffff6a0f);
                    listItemView.tv2_1.setVisibility(View.VISIBLE);
                } else {
                    listItemView.tv2.setTextColor(0xff3d3d3d);
                    listItemView.ll_2.setBackgroundColor(0xffffffff);
                    listItemView.tv2_1.setVisibility(View.GONE);
                }
                if (listItems.get(position).getMonth2().contains("#")) {
                    listItemView.tv3.setTextColor(0xffffffff);
                    listItemView.ll_3.setBackgroundColor(0xffff6a0f);
                    listItemView.tv3_1.setVisibility(View.VISIBLE);
                } else {
                    listItemView.tv3.setTextColor(0xff3d3d3d);
                    listItemView.ll_3.setBackgroundColor(0xffffffff);
                    listItemView.tv3_1.setVisibility(View.GONE);
                }
                if (listItems.get(position).getMonth3().contains("#")) {
                    listItemView.tv4.setTextColor(0xffffffff);
                    listItemView.ll_4.setBackgroundColor(0xffff6a0f);
                    listItemView.tv4_1.setVisibility(View.VISIBLE);
                } else {
                    listItemView.tv4.setTextColor(0xff3d3d3d);
                    listItemView.ll_4.setBackgroundColor(0xffffffff);
                    listItemView.tv4_1.setVisibility(View.GONE);
                }
                if (listItems.get(position).getMonth4().contains("#")) {
                    listItemView.tv5.setTextColor(0xffffffff);
                    listItemView.ll_5.setBackgroundColor(0xffff6a0f);
                    listItemView.tv5_1.setVisibility(View.VISIBLE);
                } else {
                    listItemView.tv5.setTextColor(0xff3d3d3d);
                    listItemView.ll_5.setBackgroundColor(0xffffffff);
                    listItemView.tv5_1.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Errors are logged under the tag "getdata", and the partly styled row is still
            // returned.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    /**
     * Column N of the table uses tvN for the value, ll_N for its background and tvN_1 for its
     * companion.
     */
    public final class ListItemView { //自定义控件集合
        public LinearLayout ll, ll_2, ll_3, ll_4, ll_5;
        public TextView tv1, tv2, tv3, tv4, tv5, tv1_1, tv2_1, tv3_1, tv4_1, tv5_1;

    }
}
