/*
 * Binds a list of YearNDBean items to rows of R.layout.item_kqzlljqk. Each row shows a name, two
 * values and two signed rates, with an arrow image for each rate. getView reuses recycled rows
 * through the ListItemView holder kept in the view tag, then fills every field from the bean at
 * that position. getCount, getItem and getItemId all read the same list, and the position doubles
 * as the id.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.YearNDBean;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.util.List;

public class KqzlljqkAdapter extends BaseAdapter{
	
	private Context context;
	private LayoutInflater listContainer;
	private  List<YearNDBean> listItems;
	
	/**
	 * Holds the caller's list itself, so getCount and getView see any later change to it. The list
	 * must not be null, because getCount calls size on it.
	 */
	public KqzlljqkAdapter(Context context,
			List<YearNDBean> lists) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		listItems = lists;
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
		final ListItemView listItemView;
		// A fresh row is inflated and its views are looked up once. Recycled rows reuse the holder
		// stored in the tag, which avoids repeating the findViewById calls.
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.item_kqzlljqk, null);
			listItemView.iv_1 = (ImageView) convertView.findViewById(R.id.iv_1);
			listItemView.iv_2 = (ImageView) convertView.findViewById(R.id.iv_2);

			listItemView.tv_cs = (TextView) convertView.findViewById(R.id.tv_cs);
			listItemView.tv_lj1 = (TextView) convertView.findViewById(R.id.tv_lj1);
			listItemView.tv_tb1 = (TextView) convertView.findViewById(R.id.tv_tb1);
			listItemView.tv_lj2 = (TextView) convertView.findViewById(R.id.tv_lj2);
			listItemView.tv_tb2 = (TextView) convertView.findViewById(R.id.tv_tb2);
			
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}
		 
		// Any exception, such as a null rate or name, is caught and logged. Fields not yet set
		// then keep what the recycled row last showed.
		try {

			listItemView.tv_cs.setText(XiabiaoUtil.getxb(listItems.get(position).getName()));
			
			listItemView.tv_lj1.setText(listItems.get(position).getValue());
			
			// A rate without a minus sign counts as an increase and gets a leading plus, so "5%"
			// becomes "+5%", while "-3%" is shown unchanged. In both branches the item named 优良天数
			// uses different arrow drawables from every other item.
			if(!listItems.get(position).getValuerate().contains("-")){
				
	            if(listItems.get(position).getName().equals("优良天数")){
	                listItemView.iv_1.setImageResource(R.drawable.up33);
				}else{
					listItemView.iv_1.setImageResource(R.drawable.up2);
					
				}
			 

				listItemView.tv_tb1.setText("+" + listItems.get(position).getValuerate());
			}else{
				
	            if(listItems.get(position).getName().equals("优良天数")){
	                listItemView.iv_1.setImageResource(R.drawable.up22);
				}else{
					listItemView.iv_1.setImageResource(R.drawable.up333);
					
				}
				listItemView.tv_tb1.setText("" + listItems.get(position).getValuerate());
			}
			
			
			// Zero rates hide the arrow but keep its space (INVISIBLE). "0%" still takes the plus
			// branch above, so the text reads "+0%" with no arrow. Because "0.0%" does not start
			// with "0%", it needs its own startsWith check, as does "0.00%".
			if(listItems.get(position).getValuerate().startsWith("0%")
					|| listItems.get(position).getValuerate().startsWith("0天")
					|| listItems.get(position).getValuerate().startsWith("0.0%")
					|| listItems.get(position).getValuerate().startsWith("0.00%")){
				listItemView.iv_1.setVisibility(View.INVISIBLE);
			}else{
				listItemView.iv_1.setVisibility(View.VISIBLE);
			}
			
			
			listItemView.tv_lj2.setText(listItems.get(position).getDays());
			
			// The day rate follows the same sign rule as the value rate and drives the second
			// arrow.
			if(!listItems.get(position).getDaysrate().contains("-")){
				
                if(listItems.get(position).getName().equals("优良天数")){
                    listItemView.iv_2.setImageResource(R.drawable.up33);
    			}else{
    				listItemView.iv_2.setImageResource(R.drawable.up2);
    				
    			}
			 
			
				listItemView.tv_tb2.setText("+" + listItems.get(position).getDaysrate());
			}else{
				
                if(listItems.get(position).getName().equals("优良天数")){
                    listItemView.iv_2.setImageResource(R.drawable.up22);
    			}else{
    				listItemView.iv_2.setImageResource(R.drawable.up333);
    				
    			}
			 
				
				listItemView.tv_tb2.setText("" + listItems.get(position).getDaysrate());
			}
			
			// Unlike the value rate, the day rate is compared whole with equals. "--" also falls
			// into the minus branch above, then has its arrow hidden here.
			if(listItems.get(position).getDaysrate().equals("0天") 
					|| listItems.get(position).getDaysrate().equals("0")
					|| listItems.get(position).getDaysrate().equals("--")){
				listItemView.iv_2.setVisibility(View.INVISIBLE);
			}else{
				listItemView.iv_2.setVisibility(View.VISIBLE);
			}
			
			
			
		} catch (Exception e) {
			Log.e("getdata", "err:" + e);
		}
		
		return convertView;
	}
	
	/**
	 * Caches the row's views so getView can rebind without searching the layout again.
	 */
	public final class ListItemView { // 自定义控件集合
		public TextView tv_cs, tv_lj1, tv_tb1, tv_lj2, tv_tb2;
		public ImageView iv_1, iv_2;

	}

}
