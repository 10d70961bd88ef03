/*
 * Binds a list of alarm records to rows inflated from item_alarmshownew, using a view holder kept
 * in each row's tag. Each row shows "city:alarm name", the alarm info, the time, an image loaded
 * with Glide, and a title colour parsed from the record. A single flag shows or hides the time on
 * every row.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.WarnAlarmBean;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.util.List;

public class WarnAlarmAdapter extends BaseAdapter {

    private LayoutInflater listContainer;
    private Context context;
    private List<WarnAlarmBean.DataBean> listItems;
    /**
     * Shared by all rows; true by default.
     */
    private boolean isshowtime = true;

    public WarnAlarmAdapter(Context context, List<WarnAlarmBean.DataBean> listItems) {
        super();
        this.context = context;
        listContainer= LayoutInflater.from(context);
        this.listItems = listItems;
    }

    public boolean isIsshowtime() {
        return isshowtime;
    }

    /**
     * Refreshes the list so every visible row re-binds with the new time visibility.
     */
    public void setIsshowtime(boolean isshowtime) {
        this.isshowtime = isshowtime;
        notifyDataSetChanged();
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

        ListItemView listItemView = null;

        // A row is inflated and its views are looked up only once; recycled rows get their holder
        // back from the tag.
        if (convertView == null) {
            //获取list_item布局文件的视图
            listItemView = new ListItemView();

            convertView = listContainer.inflate(R.layout.item_alarmshownew, null);
            //获取控件对象
            listItemView.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            listItemView.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            listItemView.tv_info= (TextView) convertView.findViewById(R.id.tv_info);
            listItemView.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);

            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        // Any failure is logged, and the row keeps what it was showing before from that point on.
        // One example is a colour string that Color.parseColor rejects; the colour is applied last.
        try{
            // Set first so the visibility still applies when a later step in this block throws.
            listItemView.tv_time.setVisibility(isshowtime ? View.VISIBLE : View.GONE);
            listItemView.tv_title.setText(XiabiaoUtil.getxb(listItems.get(position).getCityName()+":"
                    +listItems.get(position).getAlarmName()));
            listItemView.tv_info.setText(XiabiaoUtil.getxb(listItems.get(position).getAlarmInfo()));
            listItemView.tv_time.setText(listItems.get(position).getAlarmTime());
            // The image request targets the holder's ImageView, so a reused row gets the new image
            // in place of the old one.
            Glide.with(context).load(listItems.get(position).getHightImg())
                    .into(listItemView.iv_pic);
            listItemView.tv_title.setTextColor(Color.parseColor(listItems.get(position).getHightColor()));

        } catch (Exception e) {
            Log.e("getdata", "err:"+e);
        }

        return convertView;
    }

    /**
     * Holder for one row's views, stored in the row's tag.
     */
    public final class ListItemView{                //自定义控件集合
        public TextView tv_title;
        public TextView tv_time;
        public TextView tv_info;
        private ImageView iv_pic;
    }
}
