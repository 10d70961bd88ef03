/*
 * Lists FeedBcak30bean.Content readings as table rows with a time cell, AQI and pollutant values
 * on alternating stripes. getView reuses list_station_detail rows through a holder in the view
 * tag. It highlights the row whose raw collect time equals PublicData.alarmTime and prints "-" for
 * missing readings. Static state in PublicData (isTvoc and type) decides for each row whether the
 * colored AQI block (ll_1) or tv_1_1 is shown, and outside month mode sets the AQI cell color from
 * its value band. All binding runs in one try block, so an error is logged and the partly bound
 * row is still returned.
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
import com.xh.atmosphere.bean.FeedBcak30bean;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailAdapter extends BaseAdapter {
    private MyApp myApp;
    private List<View> views = new ArrayList<View>();
    private List<FeedBcak30bean.Content> list;
    private boolean[] hasChecked;
    private Context context;
    private LayoutInflater listContainer;

    public FeedbackDetailAdapter(Context context, List<FeedBcak30bean.Content> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = listItems;
        // getCount here reads the list assigned just above, so the flag array gets one slot per
        // item only because this line comes after that assignment.
        hasChecked = new boolean[getCount()];
    }

    @Override
    public int getCount() {
        return list.size();

    }

    /**
     * 获取某一位置的数据
     */
    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {

        return arg0;
    }

    /**
     * 获取显示的view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_station_detail, null);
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
            // 设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Odd positions get the pale blue stripe and even ones white, painted on the inner
            // layout rather than on the row root.
            if (position % 2 == 1) {
                listItemView.layout.setBackgroundColor(0xffeef3fa);
            } else {
                listItemView.layout.setBackgroundColor(0xffffffff);
            }
            String time=list.get(position).getCollecttime();
            // The alarm match uses the raw collect time before it is shortened below, so
            // PublicData.alarmTime must be in that same unshortened form.
            if (PublicData.alarmTime.equals(time)) {
                listItemView.tv0.setTextColor(0xff00a8ff);
            } else {
                listItemView.tv0.setTextColor(0xff3d3d3d);
            }
            // For a time shaped "yyyy-MM-ddTHH:mm:ss", characters 5 to 15 give "MM-ddTHH:mm", and
            // replacing T gives "MM-dd HH:mm". Null times and times of 15 characters or fewer are
            // shown unchanged.
            if(time!=null && time.length()>15){
                time=time.substring(5,16).replace("T"," ");
            }
            listItemView.tv0.setText(time);

            // A reading of 0 counts as missing and is shown as "-"; the same rule applies to each
            // numeric field below.
            if (list.get(position).getAqi() == 0) {
                listItemView.tv1.setText("-");
            } else {
                listItemView.tv1.setText("" + list.get(position).getAqi());
            }
            if (list.get(position).getPm25_v() == 0) {
                listItemView.tv2.setText("-");
            } else {
                listItemView.tv2.setText("" + list.get(position).getPm25_v());
            }
            if (list.get(position).getPm10_v() == 0) {
                listItemView.tv3.setText("-");
            } else {
                listItemView.tv3.setText("" + list.get(position).getPm10_v());
            }

            if (list.get(position).getSo2_v() == 0) {
                listItemView.tv4.setText("-");
            } else {
                listItemView.tv4.setText("" + list.get(position).getSo2_v());
            }
            if (list.get(position).getNo2_v() == 0) {
                listItemView.tv5.setText("-");
            } else {
                listItemView.tv5.setText("" + list.get(position).getNo2_v());
            }

            if (list.get(position).getO3_v() == 0) {
                listItemView.tv7.setText("-");
            } else {
                listItemView.tv7.setText("" + list.get(position).getO3_v());
            }

            // CO is checked for null rather than zero, so a CO value of zero is printed instead of
            // being replaced by "-".
            if (list.get(position).getCo_v()==null) {
                listItemView.tv6.setText("-");
            } else {
                listItemView.tv6.setText("" + list.get(position).getCo_v());
            }
            if (list.get(position).getO3_v() == 0) {
                listItemView.tv8.setText("-");
            } else {
                listItemView.tv8.setText("" + list.get(position).getO3_v());
            }

            // When PublicData.isTvoc is 1, neither visibility is set, so the row keeps whatever
            // its layout or its previous use left.
            if (PublicData.isTvoc != 1) {
                // Month mode hides the colored AQI block and shows tv_1_1 instead. A null
                // PublicData.type would throw here and end binding through the catch.
                if (PublicData.type.equals("month")) {
                    listItemView.ll2.setVisibility(View.GONE);
                    listItemView.tv1_1.setVisibility(View.VISIBLE);
                } else {
                    listItemView.ll2.setVisibility(View.VISIBLE);
                    listItemView.tv1_1.setVisibility(View.GONE);
                    int ra = R.drawable.ss_c1;
                    String value = list.get(position).getAqi() + "";
                    int index = 0;
                    // value comes from string concatenation, so it is never null; the "-" and
                    // "-999" checks only match those exact strings. parseInt throws on any
                    // non-integer text, which ends binding through the catch.
                    if (value == null || value.equals("-") || value.equals("-999")) {
                        index = 0;
                    } else {
                        index = Integer.parseInt(value);
                    }
                    // Each band includes its upper bound: 50 → ss_c1, 51–100 → ss_c2, 101–150 →
                    // ss_c3, 151–200 → ss_c4, 201–300 → ss_c5, above 300 → ss_c6. For example, 75
                    // fails the first test and lands in ss_c2. Negative values match no branch and
                    // keep the ss_c1 default.
                    if (index >= 0 && index < 50 || index == 50) {
                        ra = R.drawable.ss_c1;
                    } else if (index >= 50 && index < 100 || index == 100) {
                        ra = R.drawable.ss_c2;
                    } else if (index >= 100 && index < 150 || index == 150) {
                        ra = R.drawable.ss_c3;
                    } else if (index >= 150 && index < 200 || index == 200) {
                        ra = R.drawable.ss_c4;
                    } else if (index >= 200 && index < 300 || index == 300) {
                        ra = R.drawable.ss_c5;
                    } else if (index >= 300) {
                        ra = R.drawable.ss_c6;
                    }
                    listItemView.tv1.setBackgroundResource(ra);
                    // The two lowest bands get black text and all higher bands white.
                    if (ra == R.drawable.ss_c1 || ra == R.drawable.ss_c2) {
                        listItemView.tv1.setTextColor(0xff000000);
                    } else {
                        listItemView.tv1.setTextColor(0xffffffff);
                    }
                    // An index of 0, which also covers the "-999" string mapped above, means no
                    // AQI. The band color is then replaced by the row's own stripe color so the
                    // "-" cell blends into the row.
                    if (index == -999||index==0) {
                        if(position%2==1){
                            listItemView.tv1.setBackgroundColor(0xffeef3fa);
                        }else{
                            listItemView.tv1.setBackgroundColor(0xffffffff);
                        }
                        listItemView.tv1.setTextColor(0xff000000);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
        return convertView;
    }

    /**
     * Holder for the row's ten TextViews and two layouts, built once per inflated row and kept as
     * its tag.
     */
    public final class ListItemView {
        public TextView tv0, tv1, tv1_1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;
        public LinearLayout layout,ll2;

    }

}
