/*
 * Binds alarm feedback records to rows inflated from list_item_feedback, using a view holder kept
 * in each row's tag. Each bind fills station, time, item name, value and M value, switches between
 * the handled and unhandled panels, shows the last feedback user and time when present, picks a
 * level icon, and computes a relative difference. Tapping the picture area opens a dialog showing
 * the record's alarm info. That dialog is kept in a field shared by all rows, so its button closes
 * whichever dialog was opened last. Any exception during binding is logged and leaves the rest of
 * the row as it was.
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
import com.xh.atmosphere.bean.WarnFeedBean;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomerDialog;

import java.util.ArrayList;
import java.util.List;

public class WarnFeedBackAdapter extends BaseAdapter {

    private LayoutInflater listContainer;
    private Context context;
    private List<WarnFeedBean.DataBean> listItems;
    private List<View> views = new ArrayList<>();

    public WarnFeedBackAdapter(Context context, List<WarnFeedBean.DataBean> listItems) {
        super();
        this.context = context;
        listContainer= LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ListItemView listItemView = null;

        if (convertView == null) {
            //获取list_item布局文件的视图
            listItemView = new ListItemView();

            convertView = listContainer.inflate(R.layout.list_item_feedback, null);
            //获取控件对象
            listItemView.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            listItemView.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            listItemView.tv_1= (TextView) convertView.findViewById(R.id.tv_alarm_zb);
            listItemView.tv_2= (TextView) convertView.findViewById(R.id.tv_alarm_result);
            listItemView.tv_3= (TextView) convertView.findViewById(R.id.tv_alarm_bz);
            listItemView.tv_4= (TextView) convertView.findViewById(R.id.tv_alarm_bs);
            listItemView.iv_1 = (ImageView) convertView.findViewById(R.id.tv_alarm_jb);

            listItemView.ll_pic= (LinearLayout) convertView.findViewById(R.id.ll_pic);
            listItemView.ll_1= (LinearLayout) convertView.findViewById(R.id.ll_1);
            listItemView.ll_2= (LinearLayout) convertView.findViewById(R.id.ll_2);
            listItemView.ll_111 = (LinearLayout) convertView.findViewById(R.id.ll_111);
            listItemView.ll_112 = (LinearLayout) convertView.findViewById(R.id.ll_112);

            listItemView.tv_11 = (TextView) convertView.findViewById(R.id.tv_11);
            listItemView.tv_12 = (TextView) convertView.findViewById(R.id.tv_12);
            listItemView.tv_13 = (TextView) convertView.findViewById(R.id.tv_13);

            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        try{
            // Concatenating with "" shows a null name as the text "null" instead of throwing.
            listItemView.tv_name.setText(""+ listItems.get(position).getSTATIONNAME());
            // For "yyyy-MM-ddTHH:mm:ss", substring(5,16) keeps "MM-dd HH:mm". A string shorter
            // than 16 chars is shown as it is.
            listItemView.tv_time.setText(shortTime(listItems.get(position).getALARMTIME()));
            listItemView.tv_1.setText(XiabiaoUtil.getxb(listItems.get(position).getITEMNAME()));
            listItemView.tv_2.setText(""+ listItems.get(position).getITEMVALUE());
            listItemView.tv_3.setText( listItems.get(position).getM_ITEMVALUE());

            // The check is null-safe: only the exact string "1" counts as handled, and any other
            // value, null included, shows the unhandled panel.
            if("1".equals(listItems.get(position).getISHANDLE())){//已反馈
                listItemView.tv_11.setText("已反馈");
                listItemView.ll_112.setVisibility(View.VISIBLE);
                listItemView.ll_111.setVisibility(View.GONE);
            }else{//未反馈
                listItemView.tv_11.setText("未反馈");
                listItemView.ll_111.setVisibility(View.VISIBLE);
                listItemView.ll_112.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the row's space, and the text is cleared so a recycled row does not
            // show the previous record's user.
            if(listItems.get(position).getLASTFEEDUSER()==null){
                listItemView.ll_1.setVisibility(View.INVISIBLE);
                listItemView.tv_12.setText("");
            }else {
                listItemView.ll_1.setVisibility(View.VISIBLE);
                listItemView.tv_12.setText(listItems.get(position).getLASTFEEDUSER());
            }
            // Same rule for the last feedback time, which is shortened like the alarm time.
            if(listItems.get(position).getLASTFEEDTIME()==null){
                listItemView.ll_2.setVisibility(View.INVISIBLE);
                listItemView.tv_13.setText("");
            }else {
                listItemView.ll_2.setVisibility(View.VISIBLE);
                listItemView.tv_13.setText(shortTime(listItems.get(position).getLASTFEEDTIME()));
            }

            //按预警级别名称显示对应的预警图标
            listItemView.iv_1.setImageResource(R.drawable.new_warning_org);
            String lever = listItems.get(position).getALARMLEVELNAME();
            // "150%" is tested before "250%", so a name containing both gets the _org icon, while
            // a null name or one containing neither gets the yellow icon.
            if(lever != null && lever.contains("150%")){//橙色
                listItemView.iv_1.setImageResource(R.drawable.new_warning_org);
            }else if(lever != null && lever.contains("250%")){//红色
                listItemView.iv_1.setImageResource(R.drawable.new_warning_red);
            }else {//黄色
                listItemView.iv_1.setImageResource(R.drawable.new_warning_yellow);
            }

            if(listItems.get(position).getM_ITEMVALUE()==null||listItems.get(position).getM_ITEMVALUE()==null){
                listItemView.tv_4.setText("-");
            }else {
                try{
                   // tv_4 shows (value − M value) / M value, passed to MyUtil.decimalPoint with 1.
                   // For example, 150 and 100 give 0.5. A value that does not parse, including a
                   // null ITEMVALUE, shows "-".
                   float data = Float.parseFloat(listItems.get(position).getITEMVALUE());
                   float data1 = Float.parseFloat(listItems.get(position).getM_ITEMVALUE());
                   // ①/②-1
                    listItemView.tv_4.setText(MyUtil.decimalPoint((data-data1)/data1+"",1)) ;
                }catch (Exception e){
                    listItemView.tv_4.setText("-") ;
                }
            }
            String leve = listItems.get(position).getALARMLEVELNAME();

            // The listener is set again on every bind, so a recycled row always opens the dialog
            // for its current position.
            final int pos = position;
            listItemView.ll_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String msg = listItems.get(pos).getALARMINFO();
                    // The new dialog replaces the shared field before it is shown, and its button
                    // dismisses whatever the field holds when pressed.
                    dialog = CustomerDialog.createDeletaDialog(context, msg, "", "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            Log.e("getdata", "err:"+e);
        }

        return convertView;
    }


    /**
     * Returns "" for null and leaves strings shorter than 16 characters unchanged. Longer strings
     * keep characters 5 to 15, with 'T' replaced by a space.
     */
    private static String shortTime(String time) {
        if (time == null) {
            return "";
        }
        if (time.length() < 16) {
            return time;
        }
        return time.substring(5,16).replace("T"," ");
    }

    /**
     * Holds the most recently created info dialog, shared across all rows.
     */
    private Dialog dialog;
    /**
     * Holder for one row's views, stored in the row's tag.
     */
    public final class ListItemView{                //自定义控件集合
        public TextView tv_name;
        public TextView tv_time;
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_3;
        public TextView tv_4;
        public TextView tv_11;
        public TextView tv_12;
        public TextView tv_13;

        private ImageView iv_1;
        LinearLayout ll_1;
        LinearLayout ll_2;
        LinearLayout ll_111;
        LinearLayout ll_112;
        LinearLayout ll_pic;
    }

    private LinearLayout linearlayout;
    private LayoutInflater mLayountInflater;

}
