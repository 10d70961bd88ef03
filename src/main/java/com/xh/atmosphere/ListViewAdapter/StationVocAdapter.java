/*
 * Fills the rows of an hourly VOC list from StationVocBean hour items, with a collect time
 * followed by five fixed readings. It uses its own list_station_voc layout. getView reuses
 * recycled rows through a ListItemView holder stored in the view tag, stripes alternate rows and
 * trims the time according to the shared PublicData.type setting. The readings are written
 * straight into fixed columns.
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

public class StationVocAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<StationVocBean.DataBean.HourBean> list;
    private MyApp myApp;
    private List<View> views = new ArrayList<>();
    /**
     * Sized from the item count once in the constructor; it is not resized with the list.
     */
    private boolean[] hasChecked;

    public StationVocAdapter(Context context, List<StationVocBean.DataBean.HourBean> listItems2) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        list = listItems2;
        // getCount dereferences list, so list must be assigned before this line.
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
        // Views are looked up once per inflated row; recycled rows reuse the holder from the tag.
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
        try {
            // Even rows tinted, odd rows white, both set so reused rows get the right stripe.
            if (position % 2 == 0) {
                listItemView.layout.setBackgroundColor(0xFFEEF3FA);
            } else {
                listItemView.layout.setBackgroundColor(0xFFFFFFFF);
            }
            String collectTime = list.get(position).getCollectTime();
            // Unlike the other adapters, a missing time becomes an empty string, so the time cell
            // is blank instead of "--".
            String time = collectTime == null ? "" : collectTime.replace("T", " ");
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

            // The first two readings go in unchecked. If their getters return null, the
            // concatenation shows the text "null". tv1 is not written here.
            listItemView.tv2.setText("" + list.get(position).getCH4_V());

            listItemView.tv3.setText("" + list.get(position).getFCH4_V());

            // Null or empty readings for the last three columns show "0.0" rather than "--".
            listItemView.tv4.setText(TextUtils.isEmpty(list.get(position).getC6H6_V()) ? "0.0" : "" + list.get(position).getC6H6_V());

            listItemView.tv5.setText(TextUtils.isEmpty(list.get(position).getC7H8_V()) ? "0.0" : "" + list.get(position).getC7H8_V());

            listItemView.tv6.setText(TextUtils.isEmpty(list.get(position).getC8H10_V()) ? "0.0" : "" + list.get(position).getC8H10_V());
        } catch (Exception e) {
            // Exceptions are only logged; the row is returned with whatever was bound before the
            // failure.
            Log.e("err", "err:" + e);
        }
        return convertView;
    }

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
