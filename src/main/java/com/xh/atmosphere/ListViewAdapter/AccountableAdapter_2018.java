/*
 * Shows a 2018 assessment table with one row per Assess2018Bean.DataBean held by reference.
 * getView inflates list_accountable_2018 only for new rows and caches its widgets in a
 * ListItemView tag. It then stripes the row and writes a rank taken from the position, the city,
 * the target and real values, and a bracketed change and rate label. Finally it colours the
 * real-value cells green, red or grey according to the item's real rate.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.Assess2018Bean;
import com.xh.atmosphere.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 2018年考核 污染治理
 */
public class AccountableAdapter_2018 extends BaseAdapter {
    private Context context;                        //运行上下文
    private List<View> views = new ArrayList<View>();
    private LayoutInflater listContainer;           //视图容器
    private List<Assess2018Bean.DataBean> listItems;


    public AccountableAdapter_2018
            (Context context, List<Assess2018Bean.DataBean> data) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器并设置上下文
        this.listItems = data;//初始化数据
    }

    @Override
    public int getCount() {
        return listItems.size();      //返回数据项数
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);                    //返回一个项目
    }

    @Override
    public long getItemId(int position) {
        return position;                            //返回一个项目的ID
    }

    public final class ListItemView {                //自定义控件集合
        public LinearLayout ll;
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public TextView tv5;
        public TextView tv6;
        public TextView tv7;
        public TextView tv8;
        public TextView tv9;
        public ImageView iv1;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {          //如果缓存convertView为空，则需要创建view
            listItemView = new ListItemView();
            //获取list_item布局文件的视图
            convertView = listContainer.inflate
                    (R.layout.list_accountable_2018, null);

            //获取控件对象
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            // Holder field names are shifted from the layout IDs: tv5 holds tv_target, and tv6,
            // tv7 and tv8 hold tv_5, tv_6 and tv_7, so edits must follow the IDs rather than the
            // field numbers.
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_target);
            listItemView.tv6 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.tv7 = (TextView) convertView.findViewById(R.id.tv_6);
            listItemView.tv8 = (TextView) convertView.findViewById(R.id.tv_7);

            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        //设置文字和图片
        try {
            if (position % 2 == 1) {
                listItemView.ll.setBackgroundColor(0xffeeeeee);
            } else {
                listItemView.ll.setBackgroundColor(0xffffffff);
            }

            // The rank is the 1-based list position, so position 0 shows 1, and it follows the
            // order of the supplied list rather than any value in the item.
            MyUtil.setText(listItemView.tv1,position+1+"");
            MyUtil.setText(listItemView.tv2,listItems.get(position).getCityName() + "");
            MyUtil.setText(listItemView.tv3,listItems.get(position).getTargetValue() + "");
            MyUtil.setText(listItemView.tv6,listItems.get(position).getRealValue() + "");
            MyUtil.setText(listItemView.tv8, listItems.get(position).getRate() + "");
            // Missing parts of the bracket label become a spaced dash, and a value containing the
            // text null also counts as missing. Only a present rate gets a percent sign: upValue 3
            // with realRate 1.5 gives （3/1.5%）, and both missing give （ - / - ）.
            String upValue=listItems.get(position).getUpValue();
            String realRate=listItems.get(position).getRealRate();
            if(upValue==null||upValue.contains("null")){
                upValue=" - ";
            }
            if(realRate==null||realRate.contains("null")){
                realRate=" - ";
            }else{
                realRate+="%";
            }
            listItemView.tv7.setText("（"+upValue+"/"+realRate+"）");

            // Icon, visibility and rank colour are reset on every bind so that recycled rows
            // match; every row here gets the wujingao icon.
            listItemView.iv1.setVisibility(View.VISIBLE);
            listItemView.tv1.setTextColor(0xffFFffff);
            listItemView.iv1.setImageResource(R.drawable.wujingao);




            // A target rate of exactly 0.00 shows （持续改善） instead of a percentage. Any other value,
            // including null, is wrapped as （value%） and passed to MyUtil.setText2.
            if(listItems.get(position).getTargetRate()!=null
                    &&listItems.get(position).getTargetRate().equals("0.00")){
                listItemView.tv4.setText("（持续改善）");
            }else {
                MyUtil.setText2(listItemView.tv4,"（" + listItems.get(position).getTargetRate() + "%）");
            }

            // This check calls getRealRate again, so the percent sign added to the local copy
            // above does not affect it. A rate containing a minus sign, or equal to 0.00, turns
            // tv6 and tv7 bold green, and any other non-empty rate turns them bold red; for
            // example -2.10 is green and 1.50 is red.
            if (listItems.get(position).getRealRate() != null && listItems.get(position).getRealRate().length() != 0) {
                if (listItems.get(position).getRealRate().contains("-") || listItems.get(position).getRealRate().equals("0.00")) {
                    listItemView.tv6.setTextColor(0xff01CD2C);
                    listItemView.tv7.setTextColor(0xff01CD2C);
                } else {
                    listItemView.tv6.setTextColor(0xffff0000);
                    listItemView.tv7.setTextColor(0xffff0000);
                }
                listItemView.tv6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                listItemView.tv7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                listItemView.tv6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                listItemView.tv6.setTextColor(0xff3D3D3D);
                listItemView.tv7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                listItemView.tv7.setTextColor(0xff3D3D3D);
            }

        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }
}
