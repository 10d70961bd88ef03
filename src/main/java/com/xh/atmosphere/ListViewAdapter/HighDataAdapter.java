/*
 * Shows one row per month comparing three data series from the supplied list. Entries 0, 1 and 2
 * each carry a month list, and row N reads element N from each of them, so the first two month
 * lists must be at least as long as the third or getView throws. Each row shows the value and max
 * count for every series, a state icon taken from the third series, and value text colored by rank
 * through setTextColor. Rows are recycled through a ListItemView holder stored as the convertView
 * tag.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.HighDataBean;

import java.util.List;

public class HighDataAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater listContainer;
    private List<HighDataBean.ContentBean> list;

    public HighDataAdapter(Context context, List<HighDataBean.ContentBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        list = listItems;
    }

    @Override
    public int getCount() {
        try {
            if (list.size() == 0) {
                return 0;
            }else {
                // Row count comes from the third series only; with one or two entries get(2)
                // throws IndexOutOfBoundsException, which the catch turns into 0 rows.
                return list.get(2).getMonthList().size();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        try {
            // Returns the third series' entry for this month, the same source getCount uses.
            return list.get(2).getMonthList().get(position);
        }catch (Exception e){
            e.printStackTrace();
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        // A new row inflates the layout once and caches its views in a holder; recycled rows take
        // the holder back from the tag, so every view below must be reset on each bind.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_high_data, null);
            listItemView.tv_1 = convertView.findViewById(R.id.tv_1);
            listItemView.tv_2 = convertView.findViewById(R.id.tv_2);
            listItemView.tv_21 = convertView.findViewById(R.id.tv_21);
            listItemView.tv_3 = convertView.findViewById(R.id.tv_3);
            listItemView.tv_31 = convertView.findViewById(R.id.tv_31);
            listItemView.tv_4 = convertView.findViewById(R.id.tv_4);
            listItemView.tv_41 = convertView.findViewById(R.id.tv_41);
            listItemView.iv_1 = convertView.findViewById(R.id.iv_1);
            listItemView.layout = convertView.findViewById(R.id.layout);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // Even positions are white and odd ones light gray, so 1月 is white and 2月 is gray.
        if (position % 2 == 0) {
            listItemView.layout.setBackgroundColor(Color.WHITE);
        } else {
            listItemView.layout.setBackgroundColor(0xfff2f2f2);
        }
        // Position is zero based, so position 0 shows 1月.
        listItemView.tv_1.setText((position + 1) + "月");
        listItemView.tv_2.setText(list.get(0).getMonthList().get(position).getVal() + "");
        listItemView.tv_3.setText(list.get(1).getMonthList().get(position).getVal() + "");
        listItemView.tv_4.setText(list.get(2).getMonthList().get(position).getVal() + "");
        listItemView.tv_21.setText(list.get(0).getMonthList().get(position).getMaxCount() + "");
        listItemView.tv_31.setText(list.get(1).getMonthList().get(position).getMaxCount() + "");
        listItemView.tv_41.setText(list.get(2).getMonthList().get(position).getMaxCount() + "");
        // The icon follows the third series' state: "-1" shows the green image, "1" the red one,
        // and anything else clears it so a recycled row keeps no stale icon.
        if (list.get(2).getMonthList().get(position).getSXState().equals("-1")) {
            listItemView.iv_1.setImageResource(R.drawable.ltzy_green);
        } else if (list.get(2).getMonthList().get(position).getSXState().equals("1")) {
            listItemView.iv_1.setImageResource(R.drawable.ltzy_red);
        } else {
            listItemView.iv_1.setImageDrawable(null);
        }
        // 值为空时隐藏次数
        if (list.get(2).getMonthList().get(position).getVal().length() == 0) {
            // INVISIBLE keeps the count's space so the columns stay aligned, and the else branch
            // shows it again on recycled rows.
            listItemView.tv_41.setVisibility(View.INVISIBLE);
        } else {
            listItemView.tv_41.setVisibility(View.VISIBLE);
        }
        // A max count of exactly "0" picks the ltzy_ts01 background and any other string picks
        // ltzy_ts; the same rule applies to each series' count view.
        if (list.get(0).getMonthList().get(position).getMaxCount().equals("0")) {
            listItemView.tv_21.setBackgroundResource(R.drawable.ltzy_ts01);
        } else {
            listItemView.tv_21.setBackgroundResource(R.drawable.ltzy_ts);
        }
        if (list.get(1).getMonthList().get(position).getMaxCount().equals("0")) {
            listItemView.tv_31.setBackgroundResource(R.drawable.ltzy_ts01);
        } else {
            listItemView.tv_31.setBackgroundResource(R.drawable.ltzy_ts);
        }
        if (list.get(2).getMonthList().get(position).getMaxCount().equals("0")) {
            listItemView.tv_41.setBackgroundResource(R.drawable.ltzy_ts01);
        } else {
            listItemView.tv_41.setBackgroundResource(R.drawable.ltzy_ts);
        }
        // Each value's text color follows that series' rank for the month.
        setTextColor(listItemView.tv_2, list.get(0).getMonthList().get(position).getYMonthRank());
        setTextColor(listItemView.tv_3, list.get(1).getMonthList().get(position).getYMonthRank());
        setTextColor(listItemView.tv_4, list.get(2).getMonthList().get(position).getYMonthRank());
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

    /**
     * Maps a rank of "1" to "12" onto the color table in reverse order. Rank "1" uses colorNo[11]
     * and rank "12" uses colorNo[0]. Any other value restores the view's original text color.
     */
    public void setTextColor(TextView tv, String val) {
        int colorNo[] = {0xffff0000, 0xffff008a, 0xffff6101, 0xffff9c01, 0xffffcc00, 0xff97e401,
                0xff43ff01, 0xff01ffa2, 0xff00fff0, 0xff019ce4, 0xff015bff, 0xff1406c6};
        String[] ss = {"1", "2", "3", "4", "5", "6", "7",
                "8", "9", "10", "11", "12",};
        // The first call stores the view's own ColorStateList in its tag, so a recycled view that
        // was colored by rank can fall back to it later; the tag is not overwritten after that.
        if (tv.getTag() == null) {
            tv.setTag(tv.getTextColors());
        }
        for (int i = 0; i < ss.length; i++) {
            if (val.equals(ss[i])) {
                // Example: rank "3" matches ss[2], so the color is colorNo[9], 0xff019ce4.
                tv.setTextColor(colorNo[11 - i]);
                return;
            }
        }
        // Reached for any value outside "1" to "12", such as "" or "0"; val must be non-null
        // because equals is called on it.
        tv.setTextColor((ColorStateList) tv.getTag());
    }

}
