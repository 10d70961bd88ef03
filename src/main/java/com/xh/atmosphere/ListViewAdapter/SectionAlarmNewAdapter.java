/*
 * Shows alarm records grouped into one row per run of consecutive records that share a station id
 * and alarm time. The constructor and setStationBeans build those groups from the flat list;
 * getView then fills each row with the group's station name and time and adds one inflated child
 * line per record, with its value, limit, relative excess and a level icon. Tapping a child line
 * opens a dialog with that record's alarm text, read from the current groups at tap time. getCount
 * and getItem work on groups, not on records.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.app.Dialog;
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
import com.xh.atmosphere.bean.AlarmMessageBean;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomerDialog;

import java.util.ArrayList;
import java.util.List;

public class SectionAlarmNewAdapter extends BaseAdapter{

    private Context context; // 运行上下文
    private LayoutInflater listContainer; // 视图容器
    /**
     * The flat record list last given to the constructor or setStationBeans.
     */
    List<AlarmMessageBean.DataBean.TypeBean> stationBeans;
    /**
     * One inner list per group, in input order; each inner list holds at least one record.
     */
    List<List<AlarmMessageBean.DataBean.TypeBean>> liststationBeans = new ArrayList<>();
    private int myColor;
    private int viewShow[];
    private List<View> views = new ArrayList<>();
    private LinearLayout linearlayout;
    private LayoutInflater mLayountInflater;
    private String myCityCode;
    /**
     * Holds the dialog most recently opened by a tap, so its own button can dismiss it.
     */
    private Dialog dialog;

    /**
     * Only the record list is grouped. Records are merged only with the one right before them:
     * station and time pairs (1,t), (1,t), (2,t), (1,t) give three groups, [first two], [third],
     * [fourth], since equal records apart in the list are not joined.
     */
    public SectionAlarmNewAdapter(Context context, List<AlarmMessageBean.DataBean.StationBean> listItems2, List<AlarmMessageBean.DataBean.TypeBean> stationBeans) {
        this.context = context;
        listContainer = LayoutInflater.from(context); // 创建视图容器并设置上下文
        this.stationBeans = stationBeans;
        List<AlarmMessageBean.DataBean.TypeBean> listfornow = new ArrayList<>();
        // The first record always starts a group; each later record either joins the open group or
        // closes it and starts a new one.
        for (int i = 0; i < stationBeans.size(); i++) {
            if (i == 0) {
                listfornow.add(stationBeans.get(i));
            } else {
                if (stationBeans.get(i).getSTATIONID() == stationBeans.get(i - 1).getSTATIONID() && stationBeans.get(i).getALARMTIME().equals(stationBeans.get(i - 1).getALARMTIME())) {
                    listfornow.add(stationBeans.get(i));
                } else {
                    liststationBeans.add(listfornow);
                    listfornow = new ArrayList<>();
                    listfornow.add(stationBeans.get(i));
                }
            }
        }
        // The last open group is added after the loop; for an empty input it stays empty and no
        // group is added, so getCount returns 0.
        if (!listfornow.isEmpty()) {
            liststationBeans.add(listfornow);
        }
    }

    /**
     * Repeats the constructor's grouping after clearing the old groups, so both loops must be kept
     * in step when the grouping rule changes.
     */
    public void setStationBeans(List<AlarmMessageBean.DataBean.TypeBean> stationBeans) {
        this.stationBeans = stationBeans;
        liststationBeans.clear();
        List<AlarmMessageBean.DataBean.TypeBean> listfornow = new ArrayList<>();
        for (int i = 0; i < stationBeans.size(); i++) {
            if (i == 0) {
                listfornow.add(stationBeans.get(i));
            } else {
                if (stationBeans.get(i).getSTATIONID() == stationBeans.get(i - 1).getSTATIONID() && stationBeans.get(i).getALARMTIME().equals(stationBeans.get(i - 1).getALARMTIME())) {
                    listfornow.add(stationBeans.get(i));
                } else {
                    liststationBeans.add(listfornow);
                    listfornow = new ArrayList<>();
                    listfornow.add(stationBeans.get(i));
                }
            }
        }
        if (!listfornow.isEmpty()) {
            liststationBeans.add(listfornow);
        }
        // Asks the list to redraw so rows show the new groups.
        notifyDataSetChanged();
    }


    public int getCount() {
        return liststationBeans.size();
    }

    public Object getItem(int position) {
        // Gives the station id of the group's first record, not a bean.
        return liststationBeans.get(position).get(0).getSTATIONID(); // 返回该组的stationid
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The parent row is recycled, but its child lines are rebuilt on every call: ll_father is
     * emptied first, then one child is inflated per record.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            // 获取list_item布局文件的视图
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_item_alarm_list_new, null);
            listItemView.tv_name = convertView.findViewById(R.id.tv_name);
            listItemView.tv_time = convertView.findViewById(R.id.tv_time);
            listItemView.ll_father = convertView.findViewById(R.id.ll_father);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            listItemView.tv_name.setText(liststationBeans.get(position).get(0).getSTATIONNAME());
            // Without this, a recycled row would keep the child lines of the group it showed
            // before.
            listItemView.ll_father.removeAllViews();
            mLayountInflater = LayoutInflater.from(context);
            for (int i = 0; i < liststationBeans.get(position).size(); i++) {
                // Every entry in a group has the same time, so rewriting the field each time
                // leaves the same text. "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm". A time
                // shorter than 16 characters is shown as it is.
                String time = liststationBeans.get(position).get(i).getALARMTIME().replace("T", " ");
                listItemView.tv_time.setText(time.length() < 16 ? time : time.substring(0, 16));
                linearlayout = (LinearLayout) mLayountInflater.inflate(R.layout.item_alarm_child, null);
                TextView tv_alarm_zb = linearlayout.findViewById(R.id.tv_alarm_zb);
                TextView tv_alarm_result = linearlayout.findViewById(R.id.tv_alarm_result);
                TextView tv_alarm_bz = linearlayout.findViewById(R.id.tv_alarm_bz);
                TextView tv_alarm_bs = linearlayout.findViewById(R.id.tv_alarm_bs);
                ImageView iv_1 = linearlayout.findViewById(R.id.tv_alarm_jb);
                LinearLayout ll_alarm = linearlayout.findViewById(R.id.ll_alarm);
                // The item name goes through XiabiaoUtil.getxb before display.
                tv_alarm_zb.setText(XiabiaoUtil.getxb("" + liststationBeans.get(position).get(i).getITEMNAME()));
                tv_alarm_result.setText("" + liststationBeans.get(position).get(i).getITEMVALUE());
                tv_alarm_bz.setText(liststationBeans.get(position).get(i).getM_ITEMVALUE());
                // The relative excess is (value - limit) / limit, rounded through
                // MyUtil.decimalPoint with 1 decimal: value 30 and limit 20 give 0.5. A null value
                // or limit, or text that will not parse as a number, shows "-".
                if (liststationBeans.get(position).get(i).getITEMVALUE() != null && liststationBeans.get(position).get(i).getM_ITEMVALUE() != null) {
                    try {
                        float data = Float.parseFloat(liststationBeans.get(position).get(i).getITEMVALUE());
                        float data2 = Float.parseFloat(liststationBeans.get(position).get(i).getM_ITEMVALUE());
                        tv_alarm_bs.setText(MyUtil.decimalPoint("" + ((data - data2) / data2), 1));
                    } catch (Exception e) {
                        tv_alarm_bs.setText("-");
                    }
                } else {
                    tv_alarm_bs.setText("-");
                }

                // Checked in order, so a name containing both "150%" and "250%" gets the orange
                // icon; any other name gets yellow, and a null name throws into the outer catch.
                String lever = liststationBeans.get(position).get(i).getALARMTYPENAME();
                if (lever.contains("150%")) {
                    iv_1.setImageResource(R.drawable.new_warning_org);
                } else if (lever.contains("250%")) {
                    iv_1.setImageResource(R.drawable.new_warning_red);
                } else {
                    iv_1.setImageResource(R.drawable.new_warning_yellow);
                }
                // Copies the index into a final local so the click listener can capture it along
                // with the final position.
                final int pos = i;
                ll_alarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads liststationBeans when the tap happens, so it uses whatever groups
                        // exist then, not those that were shown when the row was built.
                        String msg = liststationBeans.get(position).get(pos).getALARMINFO();
                        dialog = CustomerDialog.createDeletaDialog(context, msg, "", "知道了",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                        dialog.show();
                    }
                });
                listItemView.ll_father.addView(linearlayout);
            }
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    /**
     * Only tv_name, tv_time and ll_father are assigned, in getView; reading any other field gives
     * null.
     */
    public final class ListItemView { // 自定义控件集合
        public TextView tv_name;
        public TextView tv_lever;
        public TextView tv_time;
        public LinearLayout ll_father;
        public LinearLayout rlList;
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_3;
        public TextView tv_4;
        private ImageView iv_1;

    }
}
