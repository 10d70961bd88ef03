/*
 * Binds a list of CityNowBean.NoControlBean readings to RecyclerView rows. Each row shows the
 * name, AQI, six pollutant values, an AQI image and an AQI badge styled by level. A pollutant
 * value is drawn in a highlight colour when its raw string equals the matching entry of province2,
 * except when PublicData.CityCode is "371400". The row's position is stored as a string tag. The
 * adapter is itself the click and long-click listener for every row, and forwards the tag to
 * whichever listeners were registered through the setters.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;

import java.util.List;

public class ListViewCityAdapter5 extends RecyclerView.Adapter<ListViewCityAdapter5.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Kept by reference, not copied, so the caller's list is what getItemCount and every bind
     * read. It must be non-null, and the caller must notify the adapter after changing it.
     */
    private List<CityNowBean.NoControlBean> listItems;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View convertView;

    /**
     * With this constructor province2 keeps its default of six nulls. No equals check in
     * onBindViewHolder can match a null, so every pollutant value is drawn white.
     */
    public ListViewCityAdapter5(List<CityNowBean.NoControlBean> cities) {
        listItems = cities;
    }

    public ListViewCityAdapter5(List<CityNowBean.NoControlBean> cities, String[] province2) {
        listItems = cities;
        this.province2 = province2;
    }

    /**
     * Slot order follows the checks in onBindViewHolder: 0 PM2.5, 1 PM10, 2 CO, 3 O3, 4 SO2, 5
     * NO2. This initializer runs before any constructor body even though it is declared later, so
     * the two-argument constructor's array replaces it. An array shorter than six throws
     * ArrayIndexOutOfBoundsException at bind time.
     */
    private String[] province2=new String[6];
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView t_num;
        public TextView t_city;
        public TextView t_aqi;
        public TextView t_pm25,t_pm10,t_co,t_o3,t_so2,t_no2;
        private ImageView img_aqi;

        /**
         * Looks up each child view once per inflated row, so later binds reuse the references
         * instead of searching the layout again.
         */
        public ViewHolder(View view) {
            super(view);
            t_num=(TextView)view.findViewById(R.id.t_num);
            t_city=(TextView)view.findViewById(R.id.t_city);
            t_aqi=(TextView)view.findViewById(R.id.t_aqi);
            t_pm25=(TextView)view.findViewById(R.id.t_pm25);
            t_pm10=(TextView)view.findViewById(R.id.t_pm10);
            t_co=(TextView)view.findViewById(R.id.t_co);
            t_o3=(TextView)view.findViewById(R.id.t_o3);
            t_so2=(TextView)view.findViewById(R.id.t_so2);
            t_no2=(TextView)view.findViewById(R.id.t_no2);
            img_aqi=(ImageView)view.findViewById(R.id.image_aqi);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false takes the parent's layout params but leaves attaching
        // the row to RecyclerView.
        convertView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_huanjing3, viewGroup, false);
        ViewHolder vh = new ViewHolder(convertView);
        //将创建的View注册点击事件
        convertView.setOnClickListener(this);
        // Both handlers are this adapter, which identifies the row only through the tag set in
        // onBindViewHolder.
        convertView.setOnLongClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String cityName=listItems.get(position).getName();
        if(cityName==null){
            viewHolder.t_city.setText(listItems.get(position).getName());
        }else {
            viewHolder.t_city.setText(listItems.get(position).getName());
        }
        viewHolder.t_aqi.setText(listItems.get(position).getAQI());
        //离线数据
        if(listItems.get(position).getAQI().equals("-")){
            viewHolder.t_aqi.setText("离线");
        }
        viewHolder.t_pm25.setText(listItems.get(position).getPM25());
        viewHolder.t_pm10.setText(listItems.get(position).getPM10());
        // CO goes through MyUtil.decimalPoint with 1. If that throws any exception, the raw CO
        // string is shown instead, so a bad value does not abort the bind.
        try {
            viewHolder.t_co.setText(MyUtil.decimalPoint(listItems.get(position).getCO(),1));
        } catch (Exception e) {
            viewHolder.t_co.setText(listItems.get(position).getCO());
        }
        viewHolder.t_o3.setText(listItems.get(position).getO3());
        viewHolder.t_so2.setText(listItems.get(position).getSO2());
        viewHolder.t_no2.setText(listItems.get(position).getNO2());
        // For city code "371400" none of the six colour calls run, so those views keep the colour
        // set by the layout or by an earlier bind of a recycled view.
        if(!PublicData.CityCode.equals("371400")){
            // Each raw pollutant string is compared exactly with its province2 slot; a match gets
            // 0xfffb0124 and anything else opaque white. For example, PM2.5 "75" matches "75" but
            // not "75.0". CO is compared using the raw getCO value, not the formatted text.
            if (listItems.get(position).getPM25().toString().equals(province2[0])) {
                viewHolder.t_pm25.setTextColor(0xfffb0124);
            } else {
                viewHolder.t_pm25.setTextColor(0xffffffff);
            }
            if (listItems.get(position).getPM10().toString().equals(province2[1])) {
                viewHolder.t_pm10.setTextColor(0xfffb0124);
            } else {
                viewHolder.t_pm10.setTextColor(0xffffffff);
            }
            if (listItems.get(position).getCO().toString().equals(province2[2])) {
                viewHolder.t_co.setTextColor(0xfffb0124);
            } else {
                viewHolder.t_co.setTextColor(0xffffffff);
            }
            if (listItems.get(position).getO3().toString().equals(province2[3])) {
                viewHolder.t_o3.setTextColor(0xfffb0124);
            } else {
                viewHolder.t_o3.setTextColor(0xffffffff);
            }
            if (listItems.get(position).getSO2().toString().equals(province2[4])) {
                viewHolder.t_so2.setTextColor(0xfffb0124);
            } else {
                viewHolder.t_so2.setTextColor(0xffffffff);
            }
            if (listItems.get(position).getNO2().toString().equals(province2[5])) {
                viewHolder.t_no2.setTextColor(0xfffb0124);
            } else {
                viewHolder.t_no2.setTextColor(0xffffffff);
            }
        }
        viewHolder.img_aqi.setBackgroundResource(Tools.SetImageViewBg2(listItems.get(position).getAQI()));
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(position+"");
        String level=listItems.get(position).getLevel();
        // Level must be non-null, because switching on a null String throws NullPointerException.
        // Levels "1" to "6" pick dj1_1 to dj1_6, with black text for 1 and 2 and white for the
        // rest. Any other value falls to dj1_0 with white text.
        switch (level) {
            case "1":
                viewHolder.t_aqi.setBackgroundResource(R.drawable.dj1_1);
                viewHolder.t_aqi.setTextColor(Color.BLACK);
                break;
            case "2":
                viewHolder.t_aqi.setBackgroundResource(R.drawable.dj1_2);
                viewHolder.t_aqi.setTextColor(Color.BLACK);
                break;
            case "3":
                viewHolder.t_aqi.setBackgroundResource(R.drawable.dj1_3);
                viewHolder.t_aqi.setTextColor(Color.WHITE);
                break;
            case "4":
                viewHolder.t_aqi.setBackgroundResource(R.drawable.dj1_4);
                viewHolder.t_aqi.setTextColor(Color.WHITE);
                break;
            case "5":
                viewHolder.t_aqi.setBackgroundResource(R.drawable.dj1_5);
                viewHolder.t_aqi.setTextColor(Color.WHITE);
                break;
            case "6":
                viewHolder.t_aqi.setBackgroundResource(R.drawable.dj1_6);
                viewHolder.t_aqi .setTextColor(Color.WHITE);
                break;
            default:
                viewHolder.t_aqi.setBackgroundResource(R.drawable.dj1_0);
                viewHolder.t_aqi .setTextColor(Color.WHITE);
                break;
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , String data);
    }
    public static interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view , String data);
    }
    /**
     * Both stay null until a setter is called, and while null the matching gesture is ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    /**
     * 单击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            String tag = (String) v.getTag();
            mOnItemClickListener.onItemClick(v,(String)v.getTag());
        }
    }

    /**
     * 长按事件
     * @param v
     * @return
     */
    @Override
    public boolean onLongClick(View v) {
        // Returns true even when no listener is set, so a long press never also fires the row's
        // click.
        if (mOnItemLongClickListener != null){
            //注意这里使用getTag方法获取数据
            String tag = (String) v.getTag();
            mOnItemLongClickListener.onItemLongClick(v,(String)v.getTag());
        }
        // 返回true 表示消耗了事件 事件不会继续传递
        return true;
    }

    /**
     * 单击事件绑定
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * 长按事件绑定
     * @param longClickListener
     */
    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener longClickListener) {
        this.mOnItemLongClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // Read fresh on every call, so it tracks the shared list's current size.
        return listItems.size();
    }
}
