/*
 * Shows exceedance alarms, one row per AlarmMessageBean.DataBean.TypeBean. Each row has the
 * station, a short alarm time, the parameter, measured and standard values, a level icon and the
 * relative excess. getItem returns the row's STATIONID rather than the bean.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AlarmMessageBean;
import com.xh.atmosphere.util.MyUtil;

import java.util.List;

/**
 * 告警超标列表
 *
 */
public class AlarmListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<AlarmMessageBean.DataBean.TypeBean> listItems;

    /**
     * The list is kept as given and must not be null, since getCount reads its size.
     */
    public AlarmListAdapter(Context context, List<AlarmMessageBean.DataBean.TypeBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Yields the station id, not the bean, to any code that calls getItem.
        return listItems.get(position).getSTATIONID();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_item_alarm_list, null);
            listItemView.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            listItemView.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            listItemView.tv_1 = (TextView) convertView.findViewById(R.id.tv_alarm_zb);
            listItemView.tv_2 = (TextView) convertView.findViewById(R.id.tv_alarm_result);
            listItemView.tv_3 = (TextView) convertView.findViewById(R.id.tv_alarm_bz);
            listItemView.tv_4= (TextView) convertView.findViewById(R.id.tv_alarm_bs);
            listItemView.iv_1= (ImageView) convertView.findViewById(R.id.tv_alarm_jb);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Concatenation with "" shows a null station name as "null".
            listItemView.tv_name.setText(""+listItems.get(position).getSTATIONNAME());
            // Characters 5 to 15 of "yyyy-MM-ddTHH:mm:ss" are kept, then "T" becomes a space,
            // giving "MM-dd HH:mm". A string shorter than 16 characters is shown as it is.
            String time = listItems.get(position).getALARMTIME();
            listItemView.tv_time.setText(time == null ? "" : time.length() < 16 ? time : time.substring(5,16).replace("T", " "));
            // Parameter, measured and standard values are set as they come; a null leaves the view
            // empty.
            listItemView.tv_1.setText(listItems.get(position).getITEMNAME());
            listItemView.tv_2.setText(listItems.get(position).getITEMVALUE());
            listItemView.tv_3.setText(listItems.get(position).getM_ITEMVALUE());
            // Orange is set before the name is read. A null name is treated as empty, so the
            // row shows yellow and the ratio is still set.
            listItemView.iv_1.setImageResource(R.drawable.new_warning_org);
            String lever= listItems.get(position).getALARMTYPENAME();
            if (lever == null) lever = "";
            // Text containing neither mark gets yellow.
            if (lever.contains("150%")){
                listItemView.iv_1.setImageResource(R.drawable.new_warning_org);
            }else if(lever.contains("250%")){
                listItemView.iv_1.setImageResource(R.drawable.new_warning_red);
            }else{
                listItemView.iv_1.setImageResource(R.drawable.new_warning_yellow);
            }

            // Relative excess is (measured − standard) / standard. Measured "75" and standard "50"
            // give 0.5, passed to MyUtil.decimalPoint with 1. A null value, or one that
            // Float.parseFloat rejects, shows "-".
            if (listItems.get(position).getITEMVALUE()==null || listItems.get(position).getM_ITEMVALUE()==null){
                listItemView.tv_4.setText("-");
            }else {
                try {
                    float data3 = Float.parseFloat(listItems.get(position).getITEMVALUE()) ;
                    float data4 = Float.parseFloat(listItems.get(position).getM_ITEMVALUE());
                    // A standard of 0 does not throw in float arithmetic, so the Infinity or NaN
                    // text is what MyUtil.decimalPoint receives.
                    listItemView.tv_4.setText(MyUtil.decimalPoint((data3-data4)/data4+"",1));
                }catch (Exception e){
                    listItemView.tv_4.setText("-");
                }
            }
        } catch (Exception e) {
            // Any other failure is logged, and fields not yet set keep what the recycled view
            // showed before.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    public final class ListItemView {
        public TextView tv_name;
        public TextView tv_time;
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_3;
        public TextView tv_4;
        /**
         * Private, yet the adapter can read it because both are members of the same outer class.
         */
        private ImageView iv_1;
    }
}
