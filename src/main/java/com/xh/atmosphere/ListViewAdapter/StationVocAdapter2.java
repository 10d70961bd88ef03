/*
 * Fills ListView rows from a list of DayBean readings, using the list_station_voc layout. Each row
 * shows a collection time and five readings. getView builds a row the first time, or reuses a
 * recycled one. The row's views are cached in a ListItemView holder, which is kept as the row's
 * tag, so a reused row skips findViewById. How the time is cut depends on the shared static
 * PublicData.type, so the same data can show differently when that value changes. Rows alternate
 * two background colours by position.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationVocBean;

import java.util.ArrayList;
import java.util.List;

public class StationVocAdapter2 extends BaseAdapter {

    private MyApp myApp;
    private Context context;
    private LayoutInflater listContainer;
    private List<StationVocBean.DataBean.DayBean> list;
    private boolean hasChecked[];// 记录是否被选中

    public StationVocAdapter2(Context context, List<StationVocBean.DataBean.DayBean> list) {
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
        // The id is just the position, so it changes whenever items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        // A null convertView means the list has no row to recycle, so a new one is inflated and
        // its views are looked up once. Otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_station_voc, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv1_1 = (TextView) convertView.findViewById(R.id.tv_1_1);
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
        // Any exception while binding is logged, and the row is returned as far as it was filled.
        // A recycled row can then still show some values from its earlier item.
        try {
            // Both branches set a colour, so a recycled row never keeps the colour of its old
            // position. Even positions (0, 2, …) get 0xffeef3fa and odd ones get opaque white.
            if (position % 2 == 0)
                listItemView.layout.setBackgroundColor(0xffeef3fa);
            else listItemView.layout.setBackgroundColor(0xffffffff);

            // A null time becomes "". The "T" separator becomes a space, so "yyyy-MM-ddTHH:mm:ss"
            // turns into "yyyy-MM-dd HH:mm:ss".
            String time = list.get(position).getCollectTime() == null ? "" : list.get(position).getCollectTime().replace("T", " ");
            // In "hour" mode, substring(5, 16) keeps "MM-dd HH:mm". Otherwise substring(0, 10)
            // keeps "yyyy-MM-dd". The length checks make sure those bounds exist, and shorter
            // strings are shown unchanged.
            if (PublicData.type.equals("hour")) {
                if (time.length() > 15) {
                    time = time.substring(5, 16).replace("T", " ");
                }
            } else {
                if (time.length() > 9) {
                    time = time.substring(0, 10);
                }
            }
            listItemView.tv0.setText("" + time);
            listItemView.tv2.setText("" + list.get(position).getCH4_V());
            listItemView.tv3.setText("" + list.get(position).getFCH4_V());
            // TextUtils.isEmpty is true for null or a zero-length string, and either case shows
            // "0.0".
            listItemView.tv4.setText(TextUtils.isEmpty(list.get(position).getC6H6_V()) ? "0.0" : ("" + list.get(position).getC6H6_V()));
            listItemView.tv5.setText(TextUtils.isEmpty(list.get(position).getC7H8_V()) ? "0.0" : ("" + list.get(position).getC7H8_V()));
            listItemView.tv6.setText(TextUtils.isEmpty(list.get(position).getC8H10_V()) ? "0.0" : ("" + list.get(position).getC8H10_V()));
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
        return convertView;
    }

    private List<View> views = new ArrayList<View>();

    public final class ListItemView {
        public TextView tv1;
        public TextView tv1_1;
        public TextView tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv0;
        public LinearLayout layout, ll2;
    }
}
