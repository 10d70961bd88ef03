/*
 * Fills the rows of a list of alarm records. Each row shows a station name, a shortened alarm
 * time, an item name passed through XiabiaoUtil.getxb, the measured value and the standard value.
 * It also shows an icon chosen from the alarm type name and the relative excess of the measured
 * value over the standard. Rows are reused through a holder stored as the view's tag. Tapping a
 * row's picture area opens a dialog with that record's ALARMINFO, kept in a field so its button
 * can dismiss it.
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
import com.xh.atmosphere.bean.WarnHisBean;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomerDialog;

import java.util.ArrayList;
import java.util.List;

public class WarnHisAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater listContainer;
    /**
     * Holds the caller's list by reference, so items the caller adds or removes show up once
     * notifyDataSetChanged is called; a null list makes getCount throw.
     */
    private List<WarnHisBean.DataBean> listItems;
    /**
     * Holds the last dialog opened from any row: each tap overwrites it, and the dialog's own
     * button reads it to dismiss.
     */
    private Dialog dialog;
    private LinearLayout linearlayout;
    private List<View> views = new ArrayList<View>();
    private LayoutInflater mLayountInflater;

    public WarnHisAdapter(Context context, List<WarnHisBean.DataBean> listItems) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);//初始化布局
        this.listItems = listItems;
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
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        // Inflation and the findViewById lookups happen only for a new row; a recycled row brings
        // its holder back through getTag.
        if (convertView == null) {
            listItemView = new ListItemView();//自定义的一个组件类
            //获取list_item布局文件的试图
            convertView = listContainer.inflate(R.layout.list_item_alarm_list, null);
            //获取控件对象
            listItemView.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            listItemView.tv_time = (TextView) convertView.findViewById(R.id.tv_time);

            listItemView.tv_1 = (TextView) convertView.findViewById(R.id.tv_alarm_zb);
            listItemView.tv_2 = (TextView) convertView.findViewById(R.id.tv_alarm_result);
            listItemView.tv_3 = (TextView) convertView.findViewById(R.id.tv_alarm_bz);
            listItemView.tv_4 = (TextView) convertView.findViewById(R.id.tv_alarm_bs);
            listItemView.iv_1 = (ImageView) convertView.findViewById(R.id.tv_alarm_jb);
            listItemView.ll_pic = (LinearLayout) convertView.findViewById(R.id.ll_pic);
            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            // A recycled row still shows the previous item's text and icon, so every view below
            // must be set on each call.
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            //设置文字和图片
            listItemView.tv_name.setText(listItems.get(position).getSTATIONNAME() + "");
            // Keeps characters 5–15 of ALARMTIME and turns the "T" into a space, so a value shaped
            // "yyyy-MM-ddTHH:mm:ss" shows as "MM-dd HH:mm". A string shorter than 16 characters
            // is shown as it is.
            String time = listItems.get(position).getALARMTIME();
            listItemView.tv_time.setText(time == null ? "" : time.length() < 16 ? time : time.substring(5,16).replace("T", " "));

            /**
             * 指标
             */
            listItemView.tv_1.setText(XiabiaoUtil.getxb(listItems.get(position).getITEMNAME()));
            listItemView.tv_2.setText(listItems.get(position).getITEMVALUE());
            listItemView.tv_3.setText(listItems.get(position).getM_ITEMVALUE());

            listItemView.iv_1.setImageResource(R.drawable.new_warning_org);
            String lever = listItems.get(position).getALARMTYPENAME();
            if (lever == null) lever = "";
            // "150%" is tested before "250%", and any other type name gets the yellow icon. A null
            // type name is treated as empty, so it gets yellow.
            if (lever.contains("150%")) {
                listItemView.iv_1.setImageResource(R.drawable.new_warning_org);
            } else if (lever.contains("250%")) {
                listItemView.iv_1.setImageResource(R.drawable.new_warning_red);
            } else {
                listItemView.iv_1.setImageResource(R.drawable.new_warning_yellow);
            }

            // tv_4 shows (value - standard) / standard, e.g. "150" and "100" give 0.5, passed as
            // "0.5" to MyUtil.decimalPoint with 1. Non-numeric text throws NumberFormatException
            // and shows "-". A standard of 0 throws nothing in float division, so the text
            // "Infinity" or "NaN" is passed on.
            if (listItems.get(position).getITEMVALUE() == null
                    || listItems.get(position).getM_ITEMVALUE() == null) {
                listItemView.tv_4.setText("-");
            } else {

                try{

                    float a = Float.parseFloat(listItems.get(position).getITEMVALUE());
                    float b = Float.parseFloat(listItems.get(position).getM_ITEMVALUE());

                    listItemView.tv_4.setText(MyUtil.decimalPoint(((a - b) / b) + "",1));
                }catch (Exception e){
                    listItemView.tv_4.setText("-");
                }



            }

            final String leverName = listItems.get(position).getALARMTYPENAME();

            // The listener is replaced on every call, so a recycled row's click uses the current
            // position, not the one it was first built for.
            listItemView.ll_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String msg = "";

                    // The message is read when the tap happens, so it comes from whatever item is
                    // at that position then.
                    msg = listItems.get(position).getALARMINFO();

                    // The field is assigned before show, and the inner listener reads it only on a
                    // click. The button therefore dismisses the dialog built by the most recent
                    // tap.
                    dialog = CustomerDialog.createDeletaDialog(context, msg, "", "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });

        } catch (Exception ex) {
            // Any exception while filling the row is only logged. The row is still returned,
            // possibly with some views keeping the previous item's contents.
            Log.e("getdata", "err:" + ex);
        }
        return convertView;
    }

    /**
     * Caches the row's views after the first lookup so scrolling skips repeated findViewById
     * calls.
     */
    public final class ListItemView {

        private ImageView iv_1;
        public TextView tv_name;
        public TextView tv_time;
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_3;
        public TextView tv_4;
        LinearLayout ll_pic;
    }

}
