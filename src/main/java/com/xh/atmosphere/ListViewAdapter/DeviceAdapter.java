/*
 * Fills a ListView with one row per monitoring station from a list of TokenBean.ListBean items,
 * showing the station name, the collect time and six pollutant readings. getView inflates
 * item_videolist only when no row is offered for reuse, keeps that row's TextViews in a
 * ListItemView holder stored as the view tag, and on every call rebinds all fields from the item
 * at that position. Each reading's cell background is the drawable id returned by a Tools method,
 * which is given the raw value as a string after NumberUtil.subZeroAndDot, and the text color is
 * then picked from that same id.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.TokenBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.NumberUtil;

import java.util.List;

public class DeviceAdapter extends BaseAdapter {
    /**
     * Built once from the constructor's context so getView does not look up an inflater for every
     * row.
     */
    private LayoutInflater listContainer;
    /**
     * Backing list, stored as passed in; getCount, getItem and getView all index into it directly,
     * so it must not be null.
     */
    private List<TokenBean.ListBean> listItems;
    Context context;
    /**
     * The context is kept because getView needs it for resource lookups of the PM10 and PM2.5 cell
     * backgrounds.
     */
    public DeviceAdapter(Context context, List<TokenBean.ListBean> listItems) {
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listItems.size();

    }

    /**
     * 获取某一位置的数据
     */
    @Override
    public Object getItem(int arg0) {
        return listItems.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {

        // The row id is just the position, so an id follows the slot, not the item, if the list is
        // reordered.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        com.xh.atmosphere.ListViewAdapter.DeviceAdapter.ListItemView listItemView = null;
        // A null convertView means there is no row to reuse: inflate one, look up its eight
        // TextViews once, and store the holder as the tag so later calls skip findViewById.
        if (convertView==null){
            listItemView = new com.xh.atmosphere.ListViewAdapter.DeviceAdapter.ListItemView();
            convertView = listContainer.inflate(R.layout.item_videolist, null);
            listItemView.camera_name_tv=(TextView) convertView.findViewById(R.id.camera_name_tv);
            listItemView.camera_name_loc=(TextView) convertView.findViewById(R.id.camera_name_loc);
            listItemView.tv_pm10=(TextView) convertView.findViewById(R.id.tv_pm10);
            listItemView.tv_pm25=(TextView) convertView.findViewById(R.id.tv_pm25);
            listItemView.tv_so2=(TextView) convertView.findViewById(R.id.tv_so2);
            listItemView.tv_no2=(TextView) convertView.findViewById(R.id.tv_no2);
            listItemView.tv_co=(TextView) convertView.findViewById(R.id.tv_co);
            listItemView.tv_o3=(TextView) convertView.findViewById(R.id.tv_o3);

            convertView.setTag(listItemView);
        }else{
            listItemView = (com.xh.atmosphere.ListViewAdapter.DeviceAdapter.ListItemView)convertView.getTag();
        }

        try {


            // The "" + prefix turns a null name or time into the text "null" instead of throwing.
            listItemView.camera_name_tv.setText("" + listItems.get(position).getStationName());
            listItemView.camera_name_loc.setText("" + listItems.get(position).getCollectTime());
            // The (int) casts truncate any fraction toward zero (37.8 shows as 37); CO is not cast
            // and keeps its decimals.
            listItemView.tv_pm10.setText("" + (int) listItems.get(position).getPM10_V());
            listItemView.tv_pm25.setText("" + (int) listItems.get(position).getPM25_V());
            listItemView.tv_so2.setText("" + (int) listItems.get(position).getSO2_V());
            listItemView.tv_no2.setText("" + (int) listItems.get(position).getNO2_V());
            listItemView.tv_co.setText("" + listItems.get(position).getCO_V());
            listItemView.tv_o3.setText("" + (int) listItems.get(position).getO3_V());
            // The background is chosen from the raw, uncast value, so the color band can differ
            // from the truncated number shown. Text is gray #666666 on the dj1_1 and dj1_2
            // backgrounds and white on the others. Both branches set a color so a reused row never
            // keeps the previous row's color.
            listItemView.tv_pm10.setBackground(context.getResources().getDrawable(Tools.setPM10Bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getPM10_V()))));
            if(Tools.setPM10Bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getPM10_V()))==R.drawable.dj1_1||Tools.setPM10Bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getPM10_V()))==R.drawable.dj1_2){
                listItemView.tv_pm10.setTextColor(Color.parseColor("#666666"));
            }else{
                listItemView.tv_pm10.setTextColor(Color.parseColor("#ffffff"));
            }

            listItemView.tv_pm25.setBackground(context.getResources().getDrawable(Tools.setPM25bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getPM25_V()))));
            if(Tools.setPM25bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getPM25_V()))==R.drawable.dj1_1||Tools.setPM25bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getPM25_V()))==R.drawable.dj1_2){
                listItemView.tv_pm25.setTextColor(Color.parseColor("#666666"));
            }else{
                listItemView.tv_pm25.setTextColor(Color.parseColor("#ffffff"));
            }

            // SO2, NO2, CO and O3 follow the same rule, with the returned id passed straight to
            // setBackgroundResource.
            listItemView.tv_so2.setBackgroundResource(Tools.setSO2bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getSO2_V())));
            if(Tools.setSO2bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getSO2_V()))==R.drawable.dj1_1||Tools.setSO2bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getSO2_V()))==R.drawable.dj1_2){
                listItemView.tv_so2.setTextColor(Color.parseColor("#666666"));
            }else{
                listItemView.tv_so2.setTextColor(Color.parseColor("#ffffff"));
            }

            listItemView.tv_no2.setBackgroundResource(Tools.setNO2bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getNO2_V())));
            if(Tools.setNO2bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getNO2_V()))==R.drawable.dj1_1||Tools.setNO2bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getNO2_V()))==R.drawable.dj1_2){
                listItemView.tv_no2.setTextColor(Color.parseColor("#666666"));
            }else{
                listItemView.tv_no2.setTextColor(Color.parseColor("#ffffff"));
            }

            listItemView.tv_co.setBackgroundResource(Tools.setCObg(NumberUtil.subZeroAndDot(""+listItems.get(position).getCO_V())));
            if(Tools.setCObg(NumberUtil.subZeroAndDot(""+listItems.get(position).getCO_V()))==R.drawable.dj1_1||Tools.setCObg(NumberUtil.subZeroAndDot(""+listItems.get(position).getCO_V()))==R.drawable.dj1_2){
                listItemView.tv_co.setTextColor(Color.parseColor("#666666"));
            }else{
                listItemView.tv_co.setTextColor(Color.parseColor("#ffffff"));
            }

            listItemView.tv_o3.setBackgroundResource(Tools.setO3bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getO3_V())));
            if(Tools.setO3bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getO3_V()))==R.drawable.dj1_1||Tools.setO3bg(NumberUtil.subZeroAndDot(""+listItems.get(position).getO3_V()))==R.drawable.dj1_2){
                listItemView.tv_o3.setTextColor(Color.parseColor("#666666"));
            }else{
                listItemView.tv_o3.setTextColor(Color.parseColor("#ffffff"));
            }

        }catch (Exception e){
            // An exception while binding is logged under "getdata" and the row is still returned;
            // fields after the failing step keep whatever the reused view showed last.
            Log.e("getdata","err:"+e);
        }
        return convertView;
    }

    /**
     * Holder for one row's eight TextViews. It is created once per inflated row and reached again
     * through the view tag.
     */
    public final class ListItemView {
        public TextView camera_name_tv;
        public TextView camera_name_loc;
        public TextView tv_pm10;
        public TextView tv_pm25;
        public TextView tv_so2;
        public TextView tv_no2;
        public TextView tv_co;
        public TextView tv_o3;

    }
}
