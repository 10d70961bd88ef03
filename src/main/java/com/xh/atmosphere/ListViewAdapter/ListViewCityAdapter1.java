/*
 * Feeds a RecyclerView with city rows, each a HashMap of string values keyed "CityName",
 * "ObjName", "AQI", "PM25", "PM10", "CO", "O3", "SO2", "NO2" and "CityCode". onCreateViewHolder
 * inflates list_item_huanjing1 and registers the adapter itself as the click and long-click
 * handler of each row. onBindViewHolder writes the texts, applies the visibilities in viewShow,
 * highlights the row whose CityCode matches myCityCode, and tags the row with its position.
 * onClick and onLongClick read that tag back and pass it to whichever listener was set.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xh.atmosphere.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 所有城市数据适配器
 */
public class ListViewCityAdapter1 extends RecyclerView.Adapter<ListViewCityAdapter1.ViewHolder> implements View.OnClickListener, View.OnLongClickListener{
    private View convertView;
    private ArrayList<HashMap<String, Object>> listItems;        //数据集合
    /**
     * Read as visibility values by index 0 to 6, for AQI, PM2.5, PM10, CO, O3, SO2 and NO2 in that
     * order, so it needs at least seven entries.
     */
    private int[] viewShow;
    private String myCityCode;

    public ListViewCityAdapter1(ArrayList<HashMap<String, Object>> datas, int[] viewShow, String myCityCode) { // 构造函数
        this.listItems = datas;
        this.viewShow = viewShow;
        this.myCityCode = myCityCode;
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
     * Both listeners start as null, and clicks are ignored until a setter is called.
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
        // Inflated against the parent for layout params, but not attached, since RecyclerView
        // attaches the row itself.
        convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_huanjing1, viewGroup, false);
        //在convertView中createvieholder
        ViewHolder vh = new ViewHolder(convertView);
        //为新创建的这个视图convertView添加监听器（参数为view对象）
        convertView.setOnClickListener(this);
        convertView.setOnLongClickListener(this);
        return vh;
    }

    /**
     * Shared by all bindings and recomputed on each one, so it only ever holds the colour of the
     * latest bound row.
     */
    int myColor;
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        //序号填充
        viewHolder.t_num.setText(""+(position+1));
        //交替行背景填充
        if (position % 2 == 1)
            viewHolder.rlList.setBackgroundColor(0xeeeeeeee);
        else
            viewHolder.rlList.setBackgroundColor(0xffffffff);
        //城市名称字段数据填充
        String cityName=(String)listItems.get(position).get("CityName");
        // Rows without a "CityName" fall back to "ObjName", so a map holding only "ObjName" still
        // shows a name.
        if(cityName==null)
            viewHolder.t_city.setText((String)listItems.get(position).get("ObjName"));
        else
            viewHolder.t_city.setText((String)listItems.get(position).get("CityName"));
        //AQI字段数据填充
        viewHolder.t_aqi.setText((String)listItems.get(position).get("AQI"));
        // Each column's visibility comes from viewShow, so passing View.GONE at index 0 hides the
        // AQI cell in every row.
        viewHolder.t_aqi.setVisibility(viewShow[0]);
        //PM2.5字段数据填充
        viewHolder.t_pm25.setText((String)listItems.get(position).get("PM25"));
        viewHolder.t_pm25.setVisibility(viewShow[1]);
        //PM10字段数据填充
        viewHolder.t_pm10.setText((String)listItems.get(position).get("PM10"));
        viewHolder.t_pm10.setVisibility(viewShow[2]);
        //CO字段数据填充
        viewHolder.t_co.setText((String)listItems.get(position).get("CO"));
        viewHolder.t_co.setVisibility(viewShow[3]);
        //O3字段数据填充
        viewHolder.t_o3.setText((String)listItems.get(position).get("O3"));
        viewHolder.t_o3.setVisibility(viewShow[4]);
        //SO2字段数据填充
        viewHolder.t_so2.setText((String)listItems.get(position).get("SO2"));
        viewHolder.t_so2.setVisibility(viewShow[5]);
        //NO2字段数据填充
        viewHolder.t_no2.setText((String)listItems.get(position).get("NO2"));
        viewHolder.t_no2.setVisibility(viewShow[6]);
        //设置子视图itemView的Tag属性（参数为Object类型值）
        viewHolder.itemView.setTag(""+position);

        // The matching city's row turns blue 0xff2196f3 and the others grey 0xff727272; a null
        // CityCode just compares false, while a null myCityCode throws and the empty catch leaves
        // the text colours unchanged.
        try {
            String CityCode = (String) listItems.get(position).get("CityCode");
            if(myCityCode.equals(CityCode))
                myColor = 0xff2196f3;
            else
                myColor = 0xff727272;
            //序号字段字体颜色
            viewHolder.t_num.setTextColor(myColor);
            //城市名称字段字体颜色
            viewHolder.t_city.setTextColor(myColor);
            //AQI字段字体颜色
            viewHolder.t_aqi.setTextColor(myColor);
            //PM2.5字段字体颜色
            viewHolder.t_pm25.setTextColor(myColor);
            //PM10字段字体颜色
            viewHolder.t_pm10.setTextColor(myColor);
            //CO字段字体颜色
            viewHolder.t_co.setTextColor(myColor);
            //O3字段字体颜色
            viewHolder.t_o3.setTextColor(myColor);
            //SO2字段字体颜色
            viewHolder.t_so2.setTextColor(myColor);
            //NO2字段字体颜色
            viewHolder.t_no2.setTextColor(myColor);
        }catch (Exception e){

        }
    }

    /**
     * 点击事件的触发要在onBindViewHolder方法之后
     */
    @Override
    public void onClick(View v) {
        // The data passed on is the tag set while binding, which is the zero-based position as a
        // string, so the fifth row sends "4" although its t_num shows 5.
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
        // Returning true consumes the long press even with no listener set, so no click follows
        // it.
        return true;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Looks each child view up once per inflated row, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rlList;
        public TextView t_num;
        public TextView t_city;
        public TextView t_aqi;
        public TextView t_pm25;
        public TextView t_pm10;
        public TextView t_co;
        public TextView t_o3;
        public TextView t_so2;
        public TextView t_no2;

        public ViewHolder(View view) {
            super(view);

            rlList = view.findViewById(R.id.rl_list);
            t_num = (TextView) view.findViewById(R.id.t_num);
            t_city = (TextView) view.findViewById(R.id.t_city);
            t_aqi = (TextView) view.findViewById(R.id.t_aqi);
            t_pm25 = (TextView) view.findViewById(R.id.t_pm25);
            t_pm10 = (TextView) view.findViewById(R.id.t_pm10);
            t_co = (TextView) view.findViewById(R.id.t_co);
            t_o3 = (TextView) view.findViewById(R.id.t_o3);
            t_so2 = (TextView) view.findViewById(R.id.t_so2);
            t_no2 = (TextView) view.findViewById(R.id.t_no2);
        }
    }
}
