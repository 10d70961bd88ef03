/*
 * Builds each row from one TableChannel: for every channel value it inflates a fresh item_typemsg
 * cell into the row's ll_showmsg container. Zero values show "-", and other values are trimmed of
 * trailing zeros by replace. The AQI channel also gets a band background from getbg, with black
 * text on the two lowest bands and white on the rest. setList swaps the data and refreshes the
 * list.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.Station24hourBean;

import java.util.List;

public class HisShowMsgAdapter extends BaseAdapter {

    String type;
    private Context context;
    private List<Station24hourBean.TableChannel> list;
    private LayoutInflater mLayountInflater;

    public HisShowMsgAdapter(List<Station24hourBean.TableChannel> list, Context context) {
        this.list = list;
        this.context = context;
        mLayountInflater = LayoutInflater.from(context);
    }

    public void setList(List<Station24hourBean.TableChannel> list, String type) {
        this.list = list;
        this.type = type;
        notifyDataSetChanged();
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = mLayountInflater.inflate(R.layout.item_hissearch_time, null);
            listItemView.ll_showmsg =  convertView.findViewById(R.id.ll_showmsg);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // A recycled row still holds the previous row's cells, so they are removed before new ones
        // are added; cells are rebuilt on every bind rather than reused.
        listItemView.ll_showmsg.removeAllViews();
        for (int i = 0; i < list.get(position).getValues().size(); i++) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_typemsg, null);
            TextView tvtype = view.findViewById(R.id.tv_type);
            // Exactly 0.0 is shown as "-"; an AQI of 0.0 still gets a background, since
            // getbg("0.0") falls in the lowest band.
            if (list.get(position).getValues().get(i).getChannelValue() == 0.0) {
                tvtype.setText("-");
            } else {
                tvtype.setText(replace(list.get(position).getValues()
                        .get(i).getChannelValue() + ""));
            }
            // The dark default is set first and replaced below only for AQI cells.
            tvtype.setTextColor(Color.parseColor("#3d3d3d"));
            // AQI颜色操作
            if (list.get(position).getValues().get(i).getChannelName()
                    .equals("AQI")) {
                // The double is turned back into a string, for example 85.0 becomes "85.0", which
                // parses to 85 and picks ss_c2 with black text.
                int pos = getbg(
                        list.get(position).getValues().get(i).getChannelValue()
                                + "");
                tvtype.setBackgroundResource(pos);
                if (pos == R.drawable.ss_c1 || pos == R.drawable.ss_c2) {
                    tvtype.setTextColor(Color.BLACK);
                } else {
                    tvtype.setTextColor(Color.WHITE);
                }
            }

            listItemView.ll_showmsg.addView(view);
        }
        return convertView;
    }

    public String replace(String str) {
        // Only strings with a dot after the first character are trimmed: "12.50" becomes "12.5",
        // and "12.0" becomes "12." and then "12". Strings without a dot, like "150", come back
        // unchanged, so their zeros are kept.
        if (null != str && str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");
            str = str.replaceAll("[.]$", "");
        }
        return str;
    }

    private int getbg(String aqi) {
        double d = 0;
        // "-", "-999" and null leave d at 0, which lands in the lowest band; any other non-numeric
        // text makes parseDouble throw NumberFormatException.
        if (aqi != null && !aqi.equals("-") && !aqi.equals("-999")) {
            d = Double.parseDouble(aqi);
        }
        int pos;
        // Bands include their upper bound: 50 gives ss_c1, 50.5 gives ss_c2, 300 gives ss_c5, and
        // anything above 300 gives ss_c6.
        if (d < 50 || d == 50) {
            pos = R.drawable.ss_c1;
        } else if (d < 100 || d == 100) {
            pos = R.drawable.ss_c2;
        } else if (d < 150 || d == 150) {
            pos = R.drawable.ss_c3;
        } else if (d < 200 || d == 200) {
            pos = R.drawable.ss_c4;
        } else if (d < 300 || d == 300) {
            pos = R.drawable.ss_c5;
        } else {
            pos = R.drawable.ss_c6;
        }
        return pos;
    }

    public final class ListItemView { // 自定义控件集合
        public LinearLayout ll_showmsg;
    }
}
