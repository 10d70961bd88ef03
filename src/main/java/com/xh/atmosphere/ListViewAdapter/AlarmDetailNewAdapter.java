/*
 * Builds a grouped alarm list. Each row is one alarm time from listItems. Under it sits one
 * inflated sub-row for every entry in stationBeans whose time matches the row's time in its first
 * 16 characters. A sub-row shows station, parameter, measured and standard value, the relative
 * excess and a level icon. Tapping the icon opens a dialog with the alarm text, and tapping
 * elsewhere passes the station id to the listener set by setoni. setIsshowname switches between a
 * title on each sub-row and one type header per row, then rebinds the list.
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
import com.xh.atmosphere.bean.AlarmDetailBean;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomerDialog;

import java.util.List;

public class AlarmDetailNewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<AlarmDetailBean.DataBean.TimeBean> listItems;
    private LayoutInflater mLayountInflater;
    private LinearLayout linearlayout;
    List<AlarmDetailBean.DataBean.TypeBean> stationBeans;
    /**
     * Must be set through setoni before any sub-row is tapped, because the click handler calls it
     * without a null check.
     */
    private onItemclick itemClickListener;
    /**
     * When true, each row hides every sub-row's own title and shows the type header only on its
     * first sub-row.
     */
    private boolean isshowname;
    /**
     * Holds the dialog last opened from a level icon; the dialog's button dismisses whatever this
     * field holds.
     */
    private Dialog dialog;
    public AlarmDetailNewAdapter(Context context, List<AlarmDetailBean.DataBean.TimeBean> listItems,List<AlarmDetailBean.DataBean.TypeBean> stationBeans) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        this.stationBeans=stationBeans;
    }

    /**
     * Calls notifyDataSetChanged so rows already on screen are rebuilt in the new header mode.
     */
    public void setIsshowname(boolean b){
        isshowname=b;
        notifyDataSetChanged();
    }
    public void setoni(onItemclick listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns an empty string for every position, so callers can identify rows only by
        // position.
        return "";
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
            convertView = listContainer.inflate(R.layout.list_item_detail_new, null);
            listItemView.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            listItemView.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            listItemView.ll_father= (LinearLayout) convertView.findViewById(R.id.ll_father);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // A recycled row still holds the sub-rows of the position it showed before, so they
            // are cleared before the loop adds this position's.
            listItemView.ll_father.removeAllViews();
            listItemView.tv_name.setText("");
            // "T" becomes a space and the first 16 characters form the row label. A time shorter
            // than 16 characters throws and ends binding for this row in the catch below.
            listItemView.tv_name.setText(""+listItems.get(position).getALARMTIME().replace("T", " ").substring(0,16));
            mLayountInflater = LayoutInflater.from(context);
            // Counts matched sub-rows in this row, so only the first one shows its type header
            // when names are hidden.
            int same=0;
            for(int i=0;i<stationBeans.size();i++){
                final  int index=i;
                // Each station entry gets the same 16-character cut as the row. An entry joins the
                // row when both cuts are equal, whatever follows them.
                if(stationBeans.get(i).getALARMTIME().replace("T", " ").substring(0,16).equals(listItems.get(position).getALARMTIME().replace("T", " ").substring(0,16))){
                    linearlayout = (LinearLayout) mLayountInflater.inflate(R.layout.item_detail_next, null);
                    LinearLayout ll_title= (LinearLayout) linearlayout.findViewById(R.id.ll_title);
                    final LinearLayout ll_title_type= (LinearLayout) linearlayout.findViewById(R.id.ll_title_type);
                    if(isshowname==true){
                        ll_title.setVisibility(View.GONE);
                        if(same>0){
                            ll_title_type.setVisibility(View.GONE);
                        }else{
                            ll_title_type.setVisibility(View.VISIBLE);
                        }
                        same++;
                    }else{
                        ll_title.setVisibility(View.VISIBLE);
                    }
                    TextView tv_name= (TextView) linearlayout.findViewById(R.id.tv_name);
                    TextView tv_alarm_zb= (TextView) linearlayout.findViewById(R.id.tv_alarm_zb);
                    TextView tv_alarm_result= (TextView) linearlayout.findViewById(R.id.tv_alarm_result);
                    TextView tv_alarm_bz= (TextView) linearlayout.findViewById(R.id.tv_alarm_bz);
                    TextView tv_alarm_bs= (TextView) linearlayout.findViewById(R.id.tv_alarm_bs);
                    final ImageView iv_1= (ImageView) linearlayout.findViewById(R.id.tv_alarm_jb);
                    LinearLayout ll_pic= (LinearLayout) linearlayout.findViewById(R.id.ll_pic);
                    tv_name.setText(stationBeans.get(i).getSTATIONNAME());  //名称
                    tv_alarm_zb.setText(XiabiaoUtil.getxb(""+stationBeans.get(i).getITEMNAME())); //参数名字
                    tv_alarm_result.setText(""+stationBeans.get(i).getITEMVALUE());//实测值
                    tv_alarm_bz.setText(stationBeans.get(i).getM_ITEMVALUE()); //标准值
                    // Relative excess is (measured − standard) / standard. Measured "150" and
                    // standard "100" give 0.5, which is passed to MyUtil.decimalPoint with 1. A
                    // null value, or text that Float.parseFloat rejects, shows "-".
                    if (stationBeans.get(i).getITEMVALUE()==null || stationBeans.get(i).getM_ITEMVALUE()==null){
                        tv_alarm_bs.setText("-");
                    }else {
                        try {
                            float data3 = Float.parseFloat(stationBeans.get(i).getITEMVALUE()) ;
                            float data4 = Float.parseFloat(stationBeans.get(i).getM_ITEMVALUE());
                            try {
                                tv_alarm_bs.setText(MyUtil.decimalPoint((data3-data4)/data4+"",1));
                            }catch (Exception e){
                                tv_alarm_bs.setText("-");
                            }
                        }catch (Exception e2){
                            tv_alarm_bs.setText("-");
                        }
                    }
                    // "150%" is tested before "250%", and text with neither gets the yellow icon.
                    String lever= stationBeans.get(i).getALARMTYPENAME();
                    if (lever.contains("150%")){
                        iv_1.setImageResource(R.drawable.new_warning_org);
                    }else if(lever.contains("250%")){
                        iv_1.setImageResource(R.drawable.new_warning_red);
                    }else{
                        iv_1.setImageResource(R.drawable.new_warning_yellow);
                    }
                    // pos and index both copy i into finals so the click handlers reach the
                    // station of this loop step.
                    final  int pos=i;
                    ll_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String msg= stationBeans.get(pos).getALARMINFO();
                            dialog = CustomerDialog.createDeletaDialog(context, msg, "", "知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                    linearlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes STATIONID as a string, so a null id arrives as "null".
                            itemClickListener.icl(""+stationBeans.get(index).getSTATIONID()+"");
                        }
                    });
                    listItemView.ll_father.addView(linearlayout);
                }
            }


        } catch (Exception e) {
            // Any exception, such as a null ALARMTYPENAME, is logged and ends the loop, so this
            // row keeps only the sub-rows added before it.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    public final class ListItemView {
        public TextView tv_name;
        public TextView tv_time;
        public LinearLayout ll_father;
    }
    public interface onItemclick {
        void icl(String name);
    }
}
