/*
 * Shows one monthly assessment record per row of list_acc_detail_2018: a year-month label, target,
 * upper value, real value, real rate with a percent sign, sort index and control value. Rows
 * alternate white and light grey. A present sort index is drawn as a badge, and the label turns
 * blue for year-months no later than the month the adapter was built in. The rate is coloured
 * green or red by its text. Every styling choice is made in both directions, because getView
 * reuses recycled rows through the ListItemView tag.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.Assess2018MonthBean;
import com.xh.atmosphere.util.MyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccoDetailAdapter_2018 extends BaseAdapter {

    private LayoutInflater listContainer;
    private List<Assess2018MonthBean.DataBean> listItems;
    private Context context;
    private List<View> views = new ArrayList<>();
    private String type = "PM25";
    /**
     * Current month as a yyyyMM integer, read once in the constructor; it is not refreshed if the
     * adapter outlives that month.
     */
    private int timeInt = 0;

    /**
     * type must be non-null: getView calls type.equals inside its try, and a null would throw
     * there and skip the label and rate styling that follow.
     */
    public AccoDetailAdapter_2018(Context context, List<Assess2018MonthBean.DataBean> listItems, String type) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        this.type = type;

        SimpleDateFormat df = new SimpleDateFormat("yyyyMM");
        String timeNow = df.format(new Date());
        timeInt = Integer.parseInt(timeNow);
    }

    /**
     * Affects only rows bound after the call; visible rows change once the list rebinds them.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return listItems.size();
    }

    public Object getItem(int arg0) {
        return listItems.get(arg0);
    }

    /**
     * The id is the position, so it identifies a slot rather than a record.
     */
    public long getItemId(int arg0) {
        return arg0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_acc_detail_2018, null);
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv22 = (TextView) convertView.findViewById(R.id.tv_22);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv32 = (TextView) convertView.findViewById(R.id.tv_32);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv40 = (LinearLayout) convertView.findViewById(R.id.tv_40);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Odd positions are grey and even ones white; both are set so a recycled row drops its
            // old stripe.
            if ((position % 2) == 1) {
                listItemView.ll.setBackgroundColor(0xfff6f6f6);
            } else {
                listItemView.ll.setBackgroundColor(0xffffffff);

            }
            MyUtil.setText(listItemView.tv1, listItems.get(position).getYearMonth() + "");
            MyUtil.setText(listItemView.tv2, listItems.get(position).getTargetValue() + "");

            MyUtil.setText(listItemView.tv22, listItems.get(position).getUpValue() + "");
            MyUtil.setText(listItemView.tv3, listItems.get(position).getRealValue() + "");
            MyUtil.setText(listItemView.tv32, listItems.get(position).getRealRate() + "%");
            MyUtil.setText(listItemView.tv4, listItems.get(position).getSortIndex() + "");
            // A null control value shows "-" rather than text built from null.
            if (listItems.get(position).getControlValue()!=null){
                listItemView.tv5.setText(listItems.get(position).getControlValue() + "");
            } else {
                listItemView.tv5.setText("-");
            }
            // With a sort index, tv4 shows the ltzy_ts drawable in white text; without one, its
            // background is transparent and its text dark, clearing any badge from a recycled row.
            if (listItems.get(position).getSortIndex() != null) {
                listItemView.tv4.setBackgroundResource(R.drawable.ltzy_ts);
                listItemView.tv4.setTextColor(0xffffffff);
            } else {
                listItemView.tv4.setBackgroundColor(0x00ffffff);
                listItemView.tv4.setTextColor(0xff3d3d3d);
            }

            // tv40 is hidden whatever the type; tv5's visibility is not changed by this adapter.
            if (type.equals("PM25")) {
                listItemView.tv40.setVisibility(View.GONE);
            } else {
                listItemView.tv40.setVisibility(View.GONE);
            }
            //当前年度月份 yyyyMM
            if (listItems.get(position).getYearMonth() != null && listItems.get(position).getYearMonth().length() > 6 && !listItems.get(position).getYearMonth().contains("至")) {
                // Reached only for labels longer than 6 characters without 至, so substring(5, 7)
                // is in range. Example: "2018-03" becomes 201803. A non-numeric result is shown in
                // the default colour.
                String month = listItems.get(position).getYearMonth().substring(0, 4) + listItems.get(position).getYearMonth().substring(5, 7);
                int monInt;
                try {
                    monInt = Integer.parseInt(month);
                } catch (NumberFormatException e) {
                    monInt = Integer.MAX_VALUE;
                }
                // Comparing with timeInt + 1 makes the current month itself count as reached, so
                // it is coloured blue together with every earlier month.
                if (monInt < timeInt + 1) {
                    listItemView.tv1.setTextColor(0xff43bcff);
                } else {
                    listItemView.tv1.setTextColor(0xff3d3d3d);
                }
            } else {
                listItemView.tv1.setTextColor(0xff3d3d3d);
            }
            // A null or empty rate gets plain dark text. Otherwise the rate is bold: green if it
            // contains '-' or is exactly "0.00", and red for anything else. For example "-0.50" is
            // green, while "0.0" and "2.00" are red, since the match is on the string.
            if (listItems.get(position).getRealRate() == null || listItems.get(position).getRealRate().length() == 0) {
                listItemView.tv32.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                listItemView.tv32.setTextColor(0xff3d3d3d);
            } else {
                if (listItems.get(position).getRealRate().contains("-") || listItems.get(position).getRealRate().equals("0.00")) {
                    listItemView.tv32.setTextColor(0xff01cd2c);
                } else {
                    listItemView.tv32.setTextColor(0xffff0000);
                }
                listItemView.tv32.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

        } catch (Exception e) {
            // Any exception is logged under "getdata", and the row is still returned, partly
            // styled up to the failing step.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    public final class ListItemView { //自定义控件集合
        public TextView tv1, tv2, tv22, tv3, tv32, tv4, tv5;
        public LinearLayout tv40;
        public LinearLayout ll;

    }
}
