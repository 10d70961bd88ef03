/*
 * Binds each station record of the rank list into one list_rank row with the station name, AQI and
 * pollutant values. getView reuses a recycled row through the ListItemView holder kept in the view
 * tag, writes every text, swaps missing values for "-", and colours the AQI cell by band. It then
 * shows or hides columns from the shared PublicData settings: isO38 for the O3H8 column, VocUnit
 * for which VOC value is shown, and isTexts for the other optional columns. Rows are recycled, so
 * each text, colour and visibility is set again on every call and no state leaks from an earlier
 * position.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.RankBean;

import java.util.List;

/**
 * 实况数据
 */
public class RankListAdapter extends BaseAdapter {

    private LayoutInflater listContainer;
    /**
     * The list is kept as given, not copied, and getCount and getView read it directly, so the
     * shown rows follow its current contents whenever the list view asks again.
     */
    private List<RankBean.DataListBean> listItems;

    /**
     * Holder for the row's views, filled once when a row is inflated so that reused rows skip the
     * findViewById lookups.
     */
    public class ListItemView {
        LinearLayout layout;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        TextView tv78;
        TextView tv8;
        TextView tv9;
        TextView tv10;
        TextView tv11;
        LinearLayout ll2;
    }

    /**
     * The list must be non-null, since getCount calls size on it.
     */
    public RankListAdapter(Context context, List<RankBean.DataListBean> list) {
        listContainer = LayoutInflater.from(context);
        listItems = list;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // views are cached in a holder. Otherwise the holder set as the tag on first inflation is
        // read back.
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            // 获取布局文件的视图
            convertView = listContainer.inflate(R.layout.list_rank, null);
            // 获取控件对象
            listItemView.tv1 = convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = convertView.findViewById(R.id.tv_5);
            listItemView.tv6 = convertView.findViewById(R.id.tv_6);
            listItemView.tv7 = convertView.findViewById(R.id.tv_7);
            listItemView.tv78 = convertView.findViewById(R.id.tv_78);
            listItemView.tv8 = convertView.findViewById(R.id.tv_8);
            listItemView.tv9 = convertView.findViewById(R.id.tv_9);
            listItemView.tv10 = convertView.findViewById(R.id.tv_10);
            listItemView.tv11 = convertView.findViewById(R.id.tv_11);
            listItemView.ll2 = convertView.findViewById(R.id.ll_2);
            //设置控件集到convertView
            convertView.setTag(listItemView);
            // Error-level logs under the tag getdata run on every bind and show whether the row
            // was new or reused.
            Log.e("getdata", "加载setTag：" + position);
        } else {
            Log.e("getdata", "加载获取Tag：" + position);
            listItemView = (ListItemView) convertView.getTag();
        }
        //设置文字
        listItemView.tv1.setText(listItems.get(position).getStationName() + "");
        listItemView.tv2.setText(listItems.get(position).getAQI() + "");
        listItemView.tv3.setText(listItems.get(position).getPM25() + "");
        listItemView.tv4.setText(listItems.get(position).getPM10() + "");
        listItemView.tv5.setText(listItems.get(position).getSO2() + "");
        listItemView.tv6.setText(listItems.get(position).getNO2() + "");
        listItemView.tv7.setText(listItems.get(position).getO3() + "");
        listItemView.tv78.setText(listItems.get(position).getO3H8() + "");
        listItemView.tv8.setText(listItems.get(position).getCO() + "");
        listItemView.tv11.setText(listItems.get(position).getTD() + "");

        // tv78, which holds the O3H8 value, depends only on isO38 and not on isTexts. A value of 0
        // hides it and any other value shows it.
        if (PublicData.isO38 == 0) {
            listItemView.tv78.setVisibility(View.GONE);
        } else {
            listItemView.tv78.setVisibility(View.VISIBLE);
        }
        // When VocUnit is exactly "ppb" the VOC value is shown. For any other unit, or a null
        // unit, VOC2 is shown instead. Either way a null value is replaced by "-".
        if (PublicData.VocUnit != null && PublicData.VocUnit.equals("ppb")) {
            listItemView.tv9.setText(listItems.get(position).getVOC() + "");
            if (listItems.get(position).getVOC() == null) {
                listItemView.tv9.setText("-");
            }
        } else {
            listItemView.tv9.setText(listItems.get(position).getVOC2() + "");
            if (listItems.get(position).getVOC2() == null) {
                listItemView.tv9.setText("-");
            }
        }
        listItemView.tv10.setText(listItems.get(position).getAirIndex() + "");

        // An AQI of -999 is shown as "-", the same as a missing value. The colour code below
        // handles it again.
        if (listItems.get(position).getAQI() == -999) {
            listItemView.tv2.setText("-");
        }
        if (listItems.get(position).getPM25() == null) {
            listItemView.tv3.setText("-");
        }
        if (listItems.get(position).getPM10() == null) {
            listItemView.tv4.setText("-");
        }
        if (listItems.get(position).getSO2() == null) {
            listItemView.tv5.setText("-");
        }
        if (listItems.get(position).getNO2() == null) {
            listItemView.tv6.setText("-");
        }
        if (listItems.get(position).getO3() == null) {
            listItemView.tv7.setText("-");
        }
        // Besides null, any O3H8 text that contains "-99", such as "-99" or "-999", is shown as
        // "-".
        if (listItems.get(position).getO3H8() == null || listItems.get(position).getO3H8().contains("-99")) {
            listItemView.tv78.setText("-");
        }
        if (listItems.get(position).getCO() == null) {
            listItemView.tv8.setText("-");
        }
        if (listItems.get(position).getAirIndex() == null) {
            listItemView.tv10.setText("-");
        }
        if (listItems.get(position).getTD() == null) {
            listItemView.tv11.setText("-");
        }
        // Each test of the form >= N && != N means > N. The bands are: up to 50 gives ss_c1, above
        // 50 to 100 gives ss_c2, above 100 to 150 gives ss_c3, above 150 to 200 gives ss_c4, above
        // 200 to 300 gives ss_c5, and above 300 gives ss_c6. For example, 100 fails the > 100 test
        // and gets ss_c2, while 101 goes on to ss_c3. An AQI of -999 lands in ss_c1.
        int imageId;
        if (listItems.get(position).getAQI() >= 50 && listItems.get(position).getAQI() != 50) {
            if (listItems.get(position).getAQI() >= 100 && listItems.get(position).getAQI() != 100) {
                if (listItems.get(position).getAQI() >= 150 && listItems.get(position).getAQI() != 150) {
                    if (listItems.get(position).getAQI() >= 200 && listItems.get(position).getAQI() != 200) {
                        if (listItems.get(position).getAQI() >= 300 && listItems.get(position).getAQI() != 300) {
                            imageId = R.drawable.ss_c6;
                        } else {
                            imageId = R.drawable.ss_c5;
                        }
                    } else {
                        imageId = R.drawable.ss_c4;
                    }
                } else {
                    imageId = R.drawable.ss_c3;
                }
            } else {
                imageId = R.drawable.ss_c2;
            }
        } else {
            imageId = R.drawable.ss_c1;
        }
        listItemView.tv2.setBackgroundResource(imageId);
        // The two lowest bands get black text and every higher band gets white text. Both branches
        // set a colour, so a reused row never keeps the colour of an earlier one.
        if (imageId == R.drawable.ss_c1 || imageId == R.drawable.ss_c2) {
            //设置字体颜色
            listItemView.tv2.setTextColor(Color.parseColor("#000000"));
        } else {
            listItemView.tv2.setTextColor(Color.parseColor("#ffffff"));
        }
        // This runs after the band colour so that it overrides it: a -999 AQI gets a plain white
        // background with black text instead of the ss_c1 drawable.
        if (listItems.get(position).getAQI() == -999) {
            listItemView.tv2.setBackgroundColor(Color.parseColor("#FFFFFF"));
            listItemView.tv2.setTextColor(Color.parseColor("#000000"));
        }


        //根据设置页面数据是否选中来显示
        if (PublicData.isTexts[0] == 1) {
            listItemView.ll2.setVisibility(View.VISIBLE);
        } else {
            listItemView.ll2.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[1] == 1) {
            listItemView.tv3.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv3.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[2] == 1) {
            listItemView.tv4.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv4.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[3] == 1) {
            listItemView.tv5.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv5.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[4] == 1) {
            listItemView.tv6.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv6.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[5] == 1) {
            listItemView.tv7.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv7.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[6] == 1) {
            listItemView.tv8.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv8.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[7] == 1) {
            listItemView.tv9.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv9.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[8] == 1) {
            listItemView.tv10.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv10.setVisibility(View.GONE);
        }
        if (PublicData.isTexts[9] == 1) {
            listItemView.tv11.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv11.setVisibility(View.GONE);
        }
        Log.e("getdata", "加载耗时：" + position);
        return convertView;
    }


}
