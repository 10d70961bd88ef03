/*
 * Feeds a ListView with one row per monthly assessment record, taken from the list handed to the
 * constructor and held by reference. getView inflates list_acc_month_2018 only when there is no
 * view to recycle and caches the widgets in a ListItemView stored as the view's tag. It then fills
 * the row: a stripe colour by position, a trimmed collection time, six pollutant readings, and an
 * AQI cell. The AQI cell's background drawable comes from Tools.setBackColor2, and its text colour
 * follows that drawable.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AssessDayBean;
import com.xh.atmosphere.include.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 2018年考核 月度考核
 */
public class AccoMonthAdapter_2018 extends BaseAdapter {
    private Context context;                        //运行上下文
    private List<View> views = new ArrayList<View>();
    private LayoutInflater listContainer;           //视图容器
    /**
     * Held by reference from the constructor, and getCount and getItem read it directly, so a null
     * list makes getCount throw.
     */
    private List<AssessDayBean.DataBean> listItems;
    /**
     * Drawable resource IDs compared against the ID returned by Tools.setBackColor2; the two AQI
     * backgrounds held here are the ones drawn with black text.
     */
    private static final int blackTextBg1 = R.drawable.ss_c1;
    private static final int blackTextBg2 = R.drawable.ss_c2;

    public AccoMonthAdapter_2018(Context context, List<AssessDayBean.DataBean> data) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器并设置上下文
        this.listItems = data;//初始化数据
    }

    @Override
    public int getCount() {
        return listItems.size();      //返回数据项数
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);                    //返回一个项目
    }

    @Override
    public long getItemId(int position) {
        return position;                            //返回一个项目的ID
    }

    /**
     * Holder cached in each row view's tag so that recycled rows reuse these references instead of
     * searching the layout again.
     */
    public final class ListItemView {                //自定义控件集合
        public LinearLayout ll;
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public TextView tv5;
        public TextView tv6;
        public TextView tv7;
        public TextView tv8;
        public ImageView iv1;
        public LinearLayout t_aqi2;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        // Only a fresh view is inflated and searched; a recycled convertView already carries its
        // holder from the setTag call below.
        if (convertView == null) {          //如果缓存convertView为空，则需要创建view
            listItemView = new ListItemView();
            //获取list_item布局文件的视图
            convertView = listContainer.inflate(R.layout.list_acc_month_2018, null);

            //获取控件对象
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.tv6 = (TextView) convertView.findViewById(R.id.tv_6);
            listItemView.tv7 = (TextView) convertView.findViewById(R.id.tv_7);
            listItemView.tv8 = (TextView) convertView.findViewById(R.id.tv_8);
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.t_aqi2 = (LinearLayout) convertView.findViewById(R.id.t_aqi2);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        //设置文字和图片
        try {
            // Odd positions get a light grey fill and even ones white; both branches are needed
            // because a recycled row keeps the colour from its previous position.
            if (position % 2 == 1) {
                listItemView.ll.setBackgroundColor(0xffF6F6F6);
            } else {
                listItemView.ll.setBackgroundColor(0xffffffff);
            }
            // Times longer than four characters lose their first five, so 2018-05 becomes 05, and
            // a five-character time gives an empty string because substring(5, 5) is empty. A null
            // time falls to the else branch and shows as the text null.
            if (listItems.get(position).getCOLLECTTIME() != null && listItems.get(position).getCOLLECTTIME().length() > 4) {
                int tt3 = listItems.get(position).getCOLLECTTIME().length();
                listItemView.tv1.setText(listItems.get(position).getCOLLECTTIME().substring(5, tt3) + "");
            } else {
                listItemView.tv1.setText(listItems.get(position).getCOLLECTTIME() + "");
            }
            // A reading of zero counts as no data and is shown as a dash; the same rule repeats
            // for PM10, SO2, NO2 and CO.
            if (listItems.get(position).getPM25() == 0) {
                listItemView.tv3.setText("-");
            } else {
                listItemView.tv3.setText(listItems.get(position).getPM25() + "");
            }

            if (listItems.get(position).getPM10()== 0) {
                listItemView.tv4.setText("-");
            } else {
                listItemView.tv4.setText(listItems.get(position).getPM10() + "");
            }

            if (listItems.get(position).getSO2()== 0) {
                listItemView.tv5.setText("-");
            } else {
                listItemView.tv5.setText(listItems.get(position).getSO2() + "");
            }

            if (listItems.get(position).getNO2() == 0) {
                listItemView.tv6.setText("-");
            } else {
                listItemView.tv6.setText(listItems.get(position).getNO2() + "");
            }

            if (listItems.get(position).getCO() == 0.0) {
                listItemView.tv7.setText("-");
            } else {
                listItemView.tv7.setText(listItems.get(position).getCO() + "");
            }

            // Unlike the other pollutants, a zero O3 value is not dashed: the cell falls back to
            // the O3H8 value, which is shown as it is even when it is also zero.
            if (listItems.get(position).getO3() == 0) {
                listItemView.tv8.setText(listItems.get(position).getO3H8() + "");
            } else {
                listItemView.tv8.setText(listItems.get(position).getO3() + "");
            }

            // A null AQI, or any AQI string containing -99, shows a dash and takes its background
            // from Tools.setBackColor2 called with -999.
            if (listItems.get(position).getAQI()==null || listItems.get(position).getAQI().contains("-99")) {
                listItemView.tv2.setText("-");
                int backgroundColor = Tools.setBackColor2(-999, "aqi");
                listItemView.t_aqi2.setBackgroundResource(backgroundColor);
                listItemView.tv2.setTextColor(backgroundColor == blackTextBg1 || backgroundColor == blackTextBg2 ? 0xFF000000 : 0xFFffffff);
            } else {
                listItemView.tv2.setText(listItems.get(position).getAQI() + "");
                // parseDouble throws for a non-numeric AQI; the catch below then logs it, and the
                // AQI cell keeps the text just set but the background and text colour of whatever
                // row this view showed last.
                int backgroundColor = Tools.setBackColor2
                        (Double.parseDouble(listItems.get(position).getAQI())
                                , "aqi");

                listItemView.t_aqi2.setBackgroundResource(backgroundColor);

                // Only the backgrounds held in blackTextBg1 and blackTextBg2 get black text. Every
                // other AQI background gets white.
                if (backgroundColor == blackTextBg1 || backgroundColor == blackTextBg2) {

                    listItemView.tv2.setTextColor(0xFF000000);
                } else {
                    listItemView.tv2.setTextColor(0xFFffffff);
                }
            }

        } catch (Exception e) {
            // Any failure while binding is only logged, so the row is still returned and shown
            // with whatever was set before the exception.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }
}
