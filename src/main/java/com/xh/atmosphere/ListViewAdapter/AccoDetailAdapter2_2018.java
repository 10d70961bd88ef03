/*
 * Shows one assessment record per row of list_acc_detail2_2018: a year-month label, target, upper
 * value, real value, real rate with a percent sign, a sort index and a control value. Rows
 * alternate white and light grey. The label turns blue when its year-month is no later than the
 * month in which the adapter was built. The rate is coloured by its sign, and the sort index is
 * drawn as a badge when present. The type field, "PM25" until setType changes it, decides whether
 * the control value is shown.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.Assess2018Bean;
import com.xh.atmosphere.util.MyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccoDetailAdapter2_2018 extends BaseAdapter {

    private LayoutInflater listContainer;
    private List<Assess2018Bean.DataBean> listItems;
    private Context context;
    private List<View> views = new ArrayList<>();
    /**
     * Current month as a yyyyMM integer, read once in the constructor; an adapter kept across a
     * month boundary keeps comparing against the month it was created in.
     */
    private int timeInt = 0;
    private String type = "PM25";

    public AccoDetailAdapter2_2018(Context context, List<Assess2018Bean.DataBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        type = type;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMM");
        String timeNow = df.format(new Date());
        timeInt = Integer.parseInt(timeNow);
    }

    /**
     * Takes effect on the next getView; rows already drawn keep their column until the list
     * rebinds them, e.g. after notifyDataSetChanged().
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        // The list is held by reference as passed to the constructor, so its current size is used.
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
            convertView = listContainer.inflate(R.layout.list_acc_detail2_2018, null);
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv22 = (TextView) convertView.findViewById(R.id.tv_22);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv32 = (TextView) convertView.findViewById(R.id.tv_32);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv40 = (LinearLayout) convertView.findViewById(R.id.tv_40);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Odd positions are grey and even ones white. Both cases are set because a recycled
            // row keeps its previous colour.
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
            // A null control value shows "-" instead of text built from null.
            if (listItems.get(position).getControlValue() != null) {
                listItemView.tv5.setText(listItems.get(position).getControlValue() + "");
            } else {
                listItemView.tv5.setText("-");
            }
            // A present sort index gets the ltzy_ts drawable and white text. Otherwise the
            // background is made transparent and the text dark, which clears a badge left by a
            // recycled row.
            if (listItems.get(position).getSortIndex() != null) {
                listItemView.tv4.setBackgroundResource(R.drawable.ltzy_ts);
                listItemView.tv4.setTextColor(0xffffffff);
            } else {
                listItemView.tv4.setBackgroundColor(0x00ffffff);
                listItemView.tv4.setTextColor(0xff3d3d3d);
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
                // The test < timeInt + 1 means at most timeInt, so the current month itself is
                // still blue while later months stay dark.
                if (monInt < timeInt + 1) {
                    listItemView.tv1.setTextColor(0xff43bcff);
                } else {
                    listItemView.tv1.setTextColor(0xff3d3d3d);
                }
            } else {
                listItemView.tv1.setTextColor(0xff3d3d3d);
            }
            // A null or empty rate gets plain dark text. Any other rate is bold, green when it
            // contains '-' or is exactly "0.00", and red otherwise. So "-1.20" and "0.00" are
            // green, while "0" and "3.40" are red, because the test matches the string, not its
            // numeric value.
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


            // tv40 is hidden for every type; only tv5, the control value, follows type and is
            // visible for "PM25" alone.
            if (type.equals("PM25")) {
                listItemView.tv40.setVisibility(View.GONE);
                listItemView.tv5.setVisibility(View.VISIBLE);
            } else {
                listItemView.tv40.setVisibility(View.GONE);
                listItemView.tv5.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Errors are logged under "getdata", and the row is returned with whatever styling was
            // reached before the failure.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    public final class ListItemView { //自定义控件集合
        public TextView tv1, tv2, tv22, tv3, tv32, tv4, tv5;
        /**
         * iv1 is looked up on inflation but not changed while binding.
         */
        public ImageView iv1;
        public LinearLayout tv40;
        public LinearLayout ll;

    }
}
