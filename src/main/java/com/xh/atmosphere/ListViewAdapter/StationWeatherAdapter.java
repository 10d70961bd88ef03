/*
 * Fills ListView rows of list_station_weather from WeatherBean.DataBean entries, one row per
 * collection time with five weather values. getView inflates a row or reuses a recycled one
 * through the ListItemView holder kept in its tag. It stripes the background by position, cuts the
 * timestamp, and writes each value or a "-" placeholder. Values other than TP_V pass through
 * MyUtil.decimalPoint, each with its own second argument. Any exception during binding is caught
 * and logged, so a bad value leaves the rest of that row unset.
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

import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.WeatherBean;
import com.xh.atmosphere.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class StationWeatherAdapter extends BaseAdapter {

    private MyApp myApp;
    private Context context;
    private LayoutInflater listContainer;
    private List<WeatherBean.DataBean> list;
    private boolean hasChecked[];// 记录是否被选中

    public StationWeatherAdapter(Context context, List<WeatherBean.DataBean> list) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);
        this.list = list;
        hasChecked = new boolean[getCount()]; // 初始化数组大小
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
        ListItemView listItemView;
        // A new row is inflated only when there is none to recycle. Its views are found once and
        // cached in the tag.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_station_weather, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.tv6 = (TextView) convertView.findViewById(R.id.tv_6);
            listItemView.tv7 = (TextView) convertView.findViewById(R.id.tv_7);
            listItemView.tv8 = (TextView) convertView.findViewById(R.id.tv_8);
            listItemView.tv0 = (TextView) convertView.findViewById(R.id.tv_0);
            listItemView.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.ll2 = (LinearLayout) convertView.findViewById(R.id.ll_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Both branches set a colour so recycled rows lose their old stripe. Even positions
            // get 0xffeef3fa and odd ones get opaque white.
            if (position % 2 == 0)
                listItemView.layout.setBackgroundColor(0xffeef3fa);
            else listItemView.layout.setBackgroundColor(0xffffffff);

            // After "T" becomes a space, substring(5, 16) keeps "MM-dd HH:mm" from "yyyy-MM-dd
            // HH:mm:ss". There is no length check, so a time shorter than 16 characters throws
            // here. The catch below then logs it, and tv0 and every value field keep what the
            // recycled row showed.
            String time = list.get(position).getCollecttime() == null ? "--" : list.get(position).getCollecttime().replace("T", " ").substring(5, 16);
            listItemView.tv0.setText("" + time);
            // A value that is null, or contains "999" anywhere in its text, shows "-". For
            // example, "1999.5" is also shown as "-". Pressure shows "-" only when null or
            // starting with "-999", so a reading such as "999.6" hPa is shown.
            if (list.get(position).getTP_V() != null && !(list.get(position).getTP_V().contains("999"))) {
                // TP_V is shown as its raw text, while the other values are passed through
                // MyUtil.decimalPoint.
                listItemView.tv1.setText("" + list.get(position).getTP_V());
            } else listItemView.tv1.setText("-");
            if (list.get(position).getTD_V() != null && !(list.get(position).getTD_V().contains("999"))) {
                listItemView.tv2.setText("" + MyUtil.decimalPoint(list.get(position).getTD_V(), 0));
            } else listItemView.tv2.setText("-");
            if (list.get(position).getWD_V() != null && !(list.get(position).getWD_V().contains("999"))) {
                listItemView.tv3.setText("" + MyUtil.decimalPoint(list.get(position).getWD_V(), 0));
            } else listItemView.tv3.setText("-");
            if (list.get(position).getWS_V() != null && !(list.get(position).getWS_V().contains("999"))) {
                listItemView.tv4.setText("" + MyUtil.decimalPoint(list.get(position).getWS_V(), 2));
            } else listItemView.tv4.setText("-");
            if (list.get(position).getWP_V() != null && !(list.get(position).getWP_V().startsWith("-999"))) {
                listItemView.tv5.setText("" + MyUtil.decimalPoint(list.get(position).getWP_V(), 1));
            } else listItemView.tv5.setText("-");

        } catch (Exception e) {
            // The failure is only logged, and the view is still returned.
            Log.e("err", "err:" + e);
        }
        return convertView;
    }

    private List<View> views = new ArrayList<View>();

    /**
     * Holder for one row's views, created once per inflated row and read back from the tag on
     * reuse.
     */
    public final class ListItemView {
        public TextView tv1;
        public TextView tv1_1;
        public TextView tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv0;
        public LinearLayout layout, ll2;
    }
}
