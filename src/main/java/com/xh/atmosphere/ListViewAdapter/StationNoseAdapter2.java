/*
 * Fills the rows of a day-level odour list, where each row shows a collect time and up to six gas
 * readings. Which gases appear, and in what column order, comes from the label list given to the
 * constructor. getView reuses recycled row views through a ListItemView holder, stripes alternate
 * rows and trims the time according to the shared PublicData.type setting. It then fills each
 * column by calling getVal with that column's label, which picks one getter of the day bean and
 * formats its value.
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
import com.xh.atmosphere.bean.NoseBean;
import com.xh.atmosphere.bean.PublicData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StationNoseAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<NoseBean.DataBean.DayBean> list;
    private MyApp myApp;
    /**
     * Column labels in display order; entry j fills column j, and its size decides how many of the
     * six value columns stay visible.
     */
    private List<String> list_name = new ArrayList<>();
    private List<View> views = new ArrayList<>();
    /**
     * Sized once in the constructor from the item count, so it does not follow later changes to
     * the list.
     */
    private boolean[] hasChecked;

    public StationNoseAdapter2(Context context, List<NoseBean.DataBean.DayBean> listItems2, List<String> list_name) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        list = listItems2;
        this.list_name = list_name;
        // getCount reads list, so this must come after list is assigned or it would throw on a
        // null list.
        hasChecked = new boolean[getCount()];
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ListItemView listItemView = null;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views looked up once; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_station_poi, null);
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
        try {
            // Even positions get the tinted background and odd ones white, e.g. rows 0, 2, 4 are
            // tinted. Both branches set a colour, so a recycled row never keeps the stripe of its
            // earlier position.
            if (position % 2 == 0) {
                listItemView.layout.setBackgroundColor(0xFFEEF3FA);
            } else {
                listItemView.layout.setBackgroundColor(0xFFFFFFFF);
            }
            // A missing collect time becomes "--", which is too short for either trim below and is
            // shown as is.
            String time = list.get(position).getCollectTime() == null ? "--" : list.get(position).getCollectTime().replace("T", " ");
//            时间
            if (PublicData.type.equals("hour")) {
                if (time.length() > 15) {
                    time = time.substring(5, 16).replace("T", " ");
                }
            } else {
                if (time.length() > 9) {
                    time = time.substring(0, 10);
                }
            }
            listItemView.tv0.setText(time);


            // Only six value columns exist. More than six labels makes arr[6] throw, and the catch
            // then skips the visibility loop.
            TextView arr[] = new TextView[]{listItemView.tv1, listItemView.tv2, listItemView.tv3, listItemView.tv4,
                    listItemView.tv5, listItemView.tv6};
            for (int j = 0; j < list_name.size(); j++) {
                arr[j].setText(getVal(list_name.get(j), position));
            }
//            设置显示或隐藏
            for (int i = 0; i < arr.length; i++) {
                if (i < list_name.size()) {
                    arr[i].setVisibility(View.VISIBLE);
                } else {
                    arr[i].setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
        return convertView;
    }

//    获取val
    private String getVal(String name, int i) {
        // Starts at "0" so a label that matches no case is shown as "0.000" rather than left
        // empty.
        String s = "0";
        // Labels must match these case strings exactly; each maps to one getter of the day bean.
        // If a getter returns null, the concatenation yields the text "null", which BigDecimal
        // rejects, so the cell comes out empty.
        switch (name) {
            case "硫化氢":
                s = "" + list.get(i).getH2S_V();
                break;
            case "氯化氢":
                s = "" + list.get(i).getHCL_V();
                break;
            case "氨气":
                s = "" + list.get(i).getNH3_V();
                break;
            case "氯气":
                s = "" + list.get(i).getCL2_V();
                break;
            case "氟化氢":
                s = "" + list.get(i).getHF_V();
                break;
            case "VOC":
                s = "" + list.get(i).getVOC_V();
                break;
            case "恶臭":
                s = "" + list.get(i).getOU_V();
                break;
            case "甲醛":
                s = "" + list.get(i).getCH2O_V();
                break;
            case "甲醇":
                s = "" + list.get(i).getCH3OH_V();
                break;
            case "丙酮":
                s = "" + list.get(i).getCH3COCH3_V();
                break;
            case "苯":
                s = "" + list.get(i).getC6H6_V();
                break;
            case "甲苯":
                s = "" + list.get(i).getC7H8_V();
                break;
            case "二甲苯":
                s = "" + list.get(i).getC8H10_V();
                break;
            case "光气":
                s = "" + list.get(i).getCOCL2_V();
                break;
            case "氰化氢":
                s = "" + list.get(i).getHCN_V();
                break;
            case "非甲烷":
                s = "" + list.get(i).getNMHC_V();
                break;
            default:
                break;
        }
        // Every readable value is shown with exactly three decimals, e.g. "1.5" becomes "1.500". A
        // missing or unreadable value is shown as an empty cell. BigDecimal
        // parses the text exactly, so no binary rounding creeps in. DecimalFormat rounds half-even
        // by default, so "0.0125" becomes "0.012".
        DecimalFormat df = new DecimalFormat("0.000");
        try {
            return df.format(new BigDecimal(s));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Holder stored in the row's tag so that rebinding a recycled row skips findViewById.
     */
    public final class ListItemView {
        public TextView tv1;
        public TextView tv1_1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public TextView tv5;
        public TextView tv6;
        public TextView tv7;
        public TextView tv8;
        public TextView tv0;
        public LinearLayout layout;
        public LinearLayout ll2;
    }
}
