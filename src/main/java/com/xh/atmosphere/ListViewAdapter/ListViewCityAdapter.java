/*
 * Builds the row views of a ListView of per-city pollutant readings from a list of
 * CityRankBean.Content items, using the adapter pattern where getView either inflates
 * list_item_huanjing or reuses a recycled row through the ListItemView holder kept in its tag. The
 * global PublicData.isData picks the layout: above 2, layout_2 shows each current reading beside
 * its previous value, coloured by trend; otherwise layout_1 shows plain readings with an AQI
 * colour block and an optional ll_o3h8 column. Every binding resets colours and texts, because a
 * recycled row still carries whatever the previous position left on it.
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
import com.xh.atmosphere.bean.CityRankBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有城市数据适配器
 */
public class ListViewCityAdapter extends BaseAdapter {
    private LayoutInflater listContainer;   //视图容器
    private List<CityRankBean.Content> listItems;        //数据集合
    private Context context;          //运行上下文
    private int[] viewShow;
    private String myCityCode;
    /**
     * Only the five-argument constructor sets this; the four-argument one leaves it false, so
     * ll_o3h8 stays hidden in layout_1.
     */
    private boolean isshowo3h8;

    private List<View> views = new ArrayList<>();
    private int myColor;
    /**
     * The list is kept by reference, not copied, so getCount and getView always read the caller's
     * current contents.
     */
    public ListViewCityAdapter(Context context, List<CityRankBean.Content> listItems, int[] viewShow, String myCityCode) { // 构造函数
        this.context = context;
        listContainer = LayoutInflater.from(context);       // 创建视图容器并设置上下文
        this.listItems = listItems;
        this.viewShow = viewShow;
        this.myCityCode = myCityCode;
    }

    public ListViewCityAdapter(Context context, List<CityRankBean.Content> listItems, int[] viewShow, String myCityCode, boolean isshowo3h8) { // 构造函数
        this.context = context;
        listContainer = LayoutInflater.from(context);       // 创建视图容器并设置上下文
        this.listItems = listItems;
        this.viewShow = viewShow;
        this.myCityCode = myCityCode;
        this.isshowo3h8 = isshowo3h8;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int arg0) {
        return listItems.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is just the position, so ids are not stable across changes to the list.
        return arg0;
    }

    /**
     * 完成每一个子项中控件的显示和数据的绑定
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        // A null convertView means there is no recycled row: inflate one, look up every child
        // once, and cache them in a ListItemView tag; otherwise the cached holder is reused, and
        // no findViewById call is repeated.
        if (convertView == null) {
            listItemView = new ListItemView();
            // Inflated with a null root, so the row is not attached here and the ListView adds it
            // itself.
            convertView = listContainer.inflate(R.layout.list_item_huanjing, null);   // 获取list_item布局文件的视图
            listItemView.rlList = convertView.findViewById(R.id.rl_list);
            listItemView.t_aqi = (TextView) convertView.findViewById(R.id.t_aqi);
            listItemView.t_pm25 = (TextView) convertView.findViewById(R.id.t_pm25);
            listItemView.t_pm10 = (TextView) convertView.findViewById(R.id.t_pm10);
            listItemView.t_co = (TextView) convertView.findViewById(R.id.t_co);
            listItemView.t_o3 = (TextView) convertView.findViewById(R.id.t_o3);
            listItemView.t_so2 = (TextView) convertView.findViewById(R.id.t_so2);
            listItemView.t_no2 = (TextView) convertView.findViewById(R.id.t_no2);

            listItemView.t_o3h8 = (TextView) convertView.findViewById(R.id.t_o3h8);
            listItemView.ll_o3h8 = (LinearLayout) convertView.findViewById(R.id.ll_o3h8);

            listItemView.layout_1 = (LinearLayout) convertView.findViewById(R.id.layout_1);
            listItemView.layout_2 = (LinearLayout) convertView.findViewById(R.id.layout_2);

            listItemView.t_aqi2 = (LinearLayout) convertView.findViewById(R.id.t_aqi2);

            listItemView.t_aqi_2 = (TextView) convertView.findViewById(R.id.t_aqi_2);
            listItemView.t_pm25_2 = (TextView) convertView.findViewById(R.id.t_pm25_2);
            listItemView.t_pm10_2 = (TextView) convertView.findViewById(R.id.t_pm10_2);
            listItemView.t_co_2 = (TextView) convertView.findViewById(R.id.t_co_2);
            listItemView.t_o3_2 = (TextView) convertView.findViewById(R.id.t_o3_2);
            listItemView.t_so2_2 = (TextView) convertView.findViewById(R.id.t_so2_2);
            listItemView.t_no2_2 = (TextView) convertView.findViewById(R.id.t_no2_2);

            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_a1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_a2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_a3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_a4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_a5);
            listItemView.tv6 = (TextView) convertView.findViewById(R.id.tv_a6);
            listItemView.tv7 = (TextView) convertView.findViewById(R.id.tv_a7);
            convertView.setTag(listItemView); //设置标签
        } else {
            listItemView = (ListItemView) convertView.getTag();  //从标签获得视图
        }

        try {

            // Odd positions get the grey stripe and even ones white, e.g. position 3 gives
            // 0xeeeeeeee; both cases are set because a recycled row may hold the other colour.
            if (position % 2 == 1)
                listItemView.rlList.setBackgroundColor(0xeeeeeeee);
            else
                listItemView.rlList.setBackgroundColor(0xffffffff);

            // A null or empty AQI shows "--"; the same value also fills t_aqi_2 in the second
            // layout.
            if (listItems.get(position).getAQI() != null && listItems.get(position).getAQI().length() != 0)
                listItemView.t_aqi.setText(listItems.get(position).getAQI());
            else
                listItemView.t_aqi.setText("--");

            if (listItems.get(position).getAQI() != null && listItems.get(position).getAQI().length() != 0)
                listItemView.t_aqi_2.setText(listItems.get(position).getAQI());
            else
                listItemView.t_aqi_2.setText("--");

            if (listItems.get(position).getPM25() != null && listItems.get(position).getPM25().length() != 0)
                listItemView.t_pm25.setText(listItems.get(position).getPM25());
            else
                listItemView.t_pm25.setText("--");

            if (listItems.get(position).getPM10() != null && listItems.get(position).getPM10().length() != 0)
                listItemView.t_pm10.setText(listItems.get(position).getPM10());
            else
                listItemView.t_pm10.setText("--");

            if (listItems.get(position).getCO() != null && listItems.get(position).getCO().length() != 0)
                listItemView.t_co.setText(listItems.get(position).getCO());
            else
                listItemView.t_co.setText("--");

            if (listItems.get(position).getO3() != null && listItems.get(position).getO3().length() != 0)
                listItemView.t_o3.setText(listItems.get(position).getO3());
            else
                listItemView.t_o3.setText("--");

            if (listItems.get(position).getSO2() != null && listItems.get(position).getSO2().length() != 0)
                listItemView.t_so2.setText(listItems.get(position).getSO2());
            else
                listItemView.t_so2.setText("--");

            if (listItems.get(position).getNO2() != null && listItems.get(position).getNO2().length() != 0)
                listItemView.t_no2.setText(listItems.get(position).getNO2());
            else
                listItemView.t_no2.setText("--");

            if (listItems.get(position).getO3H8()!= null && listItems.get(position).getO3H8().length() != 0)
                listItemView.t_o3h8.setText(listItems.get(position).getO3H8());
            else
                listItemView.t_o3h8.setText("--");

            // Above 2 only layout_2 is shown and its cells are filled by the trend loop below;
            // otherwise layout_1 is shown and the AQI block colour is worked out here.
            if (PublicData.isData > 2) {
                listItemView.layout_1.setVisibility(View.GONE);
                listItemView.layout_2.setVisibility(View.VISIBLE);
            }else {
                if (isshowo3h8) {
                    listItemView.ll_o3h8.setVisibility(View.VISIBLE);
                }else
                    listItemView.ll_o3h8.setVisibility(View.GONE);

                listItemView.layout_1.setVisibility(View.VISIBLE);
                listItemView.layout_2.setVisibility(View.GONE);

                // Null, empty and "-" count as missing here. Any other non-numeric AQI makes
                // Double.valueOf throw, and the catch below returns the row before the trend cells
                // are filled.
                if(listItems.get(position).getAQI()==null || listItems.get(position).getAQI().length()==0 || listItems.get(position).getAQI().equals("-")){
                    listItemView.t_aqi.setText("--");
                    int color = Tools.setBackColor2(Double.valueOf("-999"), "aqi");
                    listItemView.t_aqi2.setBackgroundResource(color);
                    // Tools.setBackColor2 returns a drawable resource id; only the ss_c1 and ss_c2
                    // backgrounds take black AQI text, all others white, so the number stays
                    // readable on the block.
                    if (color == R.drawable.ss_c1 || color == R.drawable.ss_c2)
                        listItemView.t_aqi.setTextColor(0xff000000);
                    else
                        listItemView.t_aqi.setTextColor(0xffffffff);
                }else {
                    int color = Tools.setBackColor2(Double.valueOf(listItems.get(position).getAQI()), "aqi");
                    listItemView.t_aqi2.setBackgroundResource(color);
                    if (color == R.drawable.ss_c1 || color == R.drawable.ss_c2)
                        listItemView.t_aqi.setTextColor(0xff000000);
                    else
                        listItemView.t_aqi.setTextColor(0xffffffff);
                }
            }

        } catch (Exception e) {
            // Any failure in this first pass ends the binding here, so the row is returned with
            // whatever the trend cells last held.
            Log.e("getdata", "err:" + e);
            return convertView;
        }

        try {
            // The four arrays run in parallel: index i pairs a previous-value cell, a
            // current-value cell, the previous reading and the current reading, so all four must
            // keep the same length and order.
            TextView[] tvs = new TextView[]{ listItemView.tv1,listItemView.tv1, listItemView.tv2, listItemView.tv3, listItemView.tv4, listItemView.tv5, listItemView.tv6, listItemView.tv7};
            TextView[] tvs2 = new TextView[]{ listItemView.t_aqi_2,listItemView.t_aqi_2, listItemView.t_pm25_2, listItemView.t_pm10_2, listItemView.t_co_2, listItemView.t_o3_2, listItemView.t_so2_2, listItemView.t_no2_2};
            String[] last = new String[]{listItems.get(position).getLastAQI_ND(),listItems.get(position).getLastAQI_ND(), listItems.get(position).getLastPM25_ND(), listItems.get(position).getLastPM10_ND(), listItems.get(position).getLastCO_ND(), listItems.get(position).getLastO3_ND(), listItems.get(position).getLastSO2_ND(), listItems.get(position).getLastNO2_ND()};
            String[] now = new String[]{listItems.get(position).getAQI(),listItems.get(position).getAQI(), listItems.get(position).getPM25(), listItems.get(position).getPM10(), listItems.get(position).getCO(), listItems.get(position).getO3(), listItems.get(position).getSO2(), listItems.get(position).getNO2()};
            for (int i = 0; i < tvs.length; i++) {
                // A trend is drawn only in the isData above 2 mode and only when the current
                // reading is present, meaning not null, "-", "--" or empty; every other case falls
                // to the reset branch.
                if (PublicData.isData > 2 && now[i] != null && !now[i].equals("-") && !now[i].equals("--") && !now[i].equals("")) {
                    tvs[i].setText("" + last[i]);
                    tvs2[i].setText("" + now[i]);
                    // A missing previous value gives a neutral cell with "--" as the previous
                    // reading; otherwise both strings are parsed as doubles, so current 80 against
                    // previous 65 turns red 0xfffd3b1b, while 50 against 50 turns green, because
                    // equal is not higher.
                    if (last[i]==null || last[i].equals("-") || last[i].equals("--") || last[i].equals(""))
                    {
                        if (position % 2 == 1)
                            tvs2[i].setBackgroundColor(0xeeeeeeee);
                        else
                            tvs2[i].setBackgroundColor(0xffffffff);
                        tvs2[i].setTextColor(0xff3d3d3d);
                        tvs[i].setText("--");
                    } else {
                        // 当前值高于上期值时标红，否则标绿
                        if (Double.parseDouble(now[i]) > Double.parseDouble(last[i]))
                            tvs2[i].setBackgroundColor(0xfffd3b1b);
                        else
                            tvs2[i].setBackgroundColor(0xff01cd2c);
                    }
                    // A non-numeric reading makes parseDouble throw, and the empty catch ends the
                    // loop at that index, leaving later cells as they were.
                    tvs[i].setVisibility(View.VISIBLE);
                } else {
                    // The reset repeats the row stripe and dark text on both cells, clearing any
                    // red or green a recycled row kept from an earlier position.
                    if (position % 2 == 1) {
                        tvs[i].setBackgroundColor(0xeeeeeeee);
                        tvs2[i].setBackgroundColor(0xeeeeeeee);
                    }
                    else{
                        tvs[i].setBackgroundColor(0xffffffff);
                        tvs2[i].setBackgroundColor(0xffffffff);
                    }
                    tvs[i].setTextColor(0xff3d3d3d);
                    tvs[i].setText("--");
                    tvs2[i].setTextColor(0xff3d3d3d);
                    tvs2[i].setText("--");
                    tvs[i].setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }

        return convertView;
    }

    /**
     * Holds the row's child views after the first lookup; it is stored as the row tag and read
     * back when the row is reused.
     */
    public final class ListItemView { //自定义控件集合
        public View rlList;
        public TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7;

        public TextView t_aqi, t_aqi_2;
        public TextView t_pm25, t_pm25_2;
        public TextView t_pm10, t_pm10_2;
        public TextView t_co, t_co_2;
        public TextView t_o3, t_o3_2;
        public TextView t_so2, t_so2_2;
        public TextView t_no2, t_no2_2;


        public TextView t_o3h8;

        public LinearLayout ll_o3h8, t_aqi2;

        public LinearLayout layout_1, layout_2;
    }
}
