/*
 * Feeds a RecyclerView with city rows taken from HashMaps keyed "CityName", "ObjName", "AQI",
 * "PM25", "PM10", "CO", "O3", "SO2", "NO2" and "AQI_Level". onCreateViewHolder inflates
 * list_item_huanjing3 and makes the adapter the click and long-click handler of each row.
 * onBindViewHolder fills the texts, sets an AQI level image, and tags the row with its position.
 * The click handlers read that tag back and forward it to the listener set through the setters.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.include.Tools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 城市数据适配器
 */
public class ListViewCityAdapter2 extends RecyclerView.Adapter<ListViewCityAdapter2.ViewHolder> implements View.OnClickListener, View.OnLongClickListener{
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    private View convertView;
    private ArrayList<HashMap<String, Object>> listItems;        //数据集合

    /**
     * The list is kept by reference, so getItemCount and binding always read the caller's current
     * contents.
     */
    public ListViewCityAdapter2(ArrayList<HashMap<String, Object>> datas) { // 构造函数
        this.listItems = datas;
    }

    /**
     * 点击事件的回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }
    /**
     * 长按事件的回调接口
     */
    public interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view, String data);
    }
    /**
     * 声明点击事件、长按事件的对象
     * */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Both listeners are null until their setters run, and clicks are dropped until then.
     */
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener  = null;

    /**
     * 设置监听器
     *
     * **/
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView adds the row
        // itself.
        convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_huanjing3, viewGroup, false);
        //在convertView中createvieholder
        ViewHolder vh = new ViewHolder(convertView);
        //为新创建的这个视图convertView添加监听器（参数为view对象）
        convertView.setOnClickListener(this);
        convertView.setOnLongClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        //城市名称字段数据填充
        String cityName=(String)listItems.get(position).get("CityName");
        // A row with no "CityName" shows its "ObjName" instead.
        if(cityName==null)
            viewHolder.t_city.setText((String)listItems.get(position).get("ObjName"));
        else
            viewHolder.t_city.setText((String)listItems.get(position).get("CityName"));
        //AQI字段数据填充
        viewHolder.t_aqi.setText((String) listItems.get(position).get("AQI"));
        //PM2.5字段数据填充
        viewHolder.t_pm25.setText((String) listItems.get(position).get("PM25"));
        //PM10字段数据填充
        viewHolder.t_pm10.setText((String) listItems.get(position).get("PM10"));
        //CO字段数据填充
        viewHolder.t_co.setText((String)listItems.get(position).get("CO"));
        //O3字段数据填充
        viewHolder.t_o3.setText((String) listItems.get(position).get("O3"));
        //SO2字段数据填充
        viewHolder.t_so2.setText((String) listItems.get(position).get("SO2"));
        //NO2字段数据填充
        viewHolder.t_no2.setText((String) listItems.get(position).get("NO2"));

        // Tools.SetImageViewBg maps the "AQI_Level" string to a drawable resource id, which
        // becomes the image's background.
        viewHolder.img_aqi.setBackgroundResource(Tools.SetImageViewBg((String) listItems.get(position).get("AQI_Level")));

        //设置子视图itemView的Tag属性（参数为Object类型值）
        viewHolder.itemView.setTag(""+position);
    }

    /**
     * 点击事件的触发要在onBindViewHolder方法之后
     */
    @Override
    public void onClick(View v) {
        // The string passed on is the tag set while binding, the zero-based position, so the first
        // row reports "0".
        if (mOnItemClickListener!= null) {
            //注意这里使用getTag方法获取数据
            String ob = (String)v.getTag();
            mOnItemClickListener.onItemClick(v, (String)v.getTag());
        }
    }

    /**
     * 长按事件的触发要在onBindViewHolder方法之后
     */
    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            //注意这里使用getTag方法获取数据
            String ob = (String)v.getTag();
            mOnItemLongClickListener.onItemLongClick(v, (String)v.getTag());
        }
        // Returning true consumes the long press whether or not a listener is set, so no click
        // follows it.
        return true;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Finds every child view once per inflated row; the fields are then reused on each binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView t_num;
        public TextView t_city;
        public TextView t_aqi;
        public TextView t_pm25;
        public TextView t_pm10;
        public TextView t_co;
        public TextView t_o3;
        public TextView t_so2;
        public TextView t_no2;
        private ImageView img_aqi;

        public ViewHolder(View view) {
            super(view);

            t_num = (TextView) view.findViewById(R.id.t_num);
            t_city = (TextView) view.findViewById(R.id.t_city);
            t_aqi = (TextView) view.findViewById(R.id.t_aqi);
            t_pm25 = (TextView) view.findViewById(R.id.t_pm25);
            t_pm10 = (TextView) view.findViewById(R.id.t_pm10);
            t_co = (TextView) view.findViewById(R.id.t_co);
            t_o3 = (TextView) view.findViewById(R.id.t_o3);
            t_so2 = (TextView) view.findViewById(R.id.t_so2);
            t_no2 = (TextView) view.findViewById(R.id.t_no2);
            img_aqi = (ImageView) view.findViewById(R.id.image_aqi);
        }
    }
}
