/*
 * Shows a ranked list of CityRankBean.Content entries, numbering each row by position and striping
 * rows by parity. The row whose code equals myCityCodes is drawn in a highlight colour. When
 * isFist is true, the PublicData.ownCity text is removed from each city name before display. Rows
 * are reused through the holder in the view tag, and all binding sits in one try block.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityRankBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.List;

public class ListViewCity1Adapter extends BaseAdapter {
	
	private Activity context;
	private LayoutInflater listContainer;
	private List<CityRankBean.Content> listItems;
	private int[] viewShow;
	private int myColor;
	private String myCityCode;
	private boolean isFist =false;
	private String cityname = "";
	private String cityType = "";
	private List<View> views = new ArrayList<View>();

	public ListViewCity1Adapter(Activity context,
			List<CityRankBean.Content> list, int[] viewShow, String myCityCodes, boolean isFist) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
		this.listItems = list;
		this.viewShow = viewShow;
		myCityCode = myCityCodes;
		this.isFist = isFist;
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

	/**
	 * Stores the name and calls notifyDataSetChanged so the ListView rebinds its visible rows.
	 */
	public void setCityname(String cityname) {
		this.cityname = cityname;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ListItemView listItemView;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.list_item_name, null);
			
    		listItemView.rlList=(View) convertView.findViewById(R.id.rl_list);
            
            listItemView.t_num=(TextView)convertView.findViewById(R.id.t_num);
            listItemView.t_city=(TextView) convertView.findViewById(R.id.t_city);
			
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}
		try {
			// Rank is one-based: position 0 shows "1".
			listItemView.t_num.setText(""+(position+1));

			// Odd positions get 0xeeeeeeee and even ones white. Both branches set a colour, so a
			// recycled row never keeps the stripe of its old position.
			if(position%2==1) {
				listItemView.rlList.setBackgroundColor(0xeeeeeeee);
			}else{
				listItemView.rlList.setBackgroundColor(0xffffffff);
			}
			
			String cityName = listItems.get(position).getCityName();
			if(cityName==null){
				listItemView.t_city.setText("");
            }else if(isFist==true){

				// replace removes every occurrence of PublicData.ownCity, so a name that begins
				// with it shows only the rest.
				listItemView.t_city.setText(listItems.get(position).getCityName().replace(PublicData.ownCity,""));
            }else{
				listItemView.t_city.setText(listItems.get(position).getCityName());
            }

	 		// myCityCode must be non-null, because equals is called on it. If this fails, the
	 		// exception is caught below and the recycled row keeps its old text colours. myColor
	 		// is a field shared across rows and is rewritten for each row before use.
	 		String CityCode= listItems.get(position).getCityCode();
	 		if(myCityCode.equals(CityCode)){
	 			myColor = 0xff2196f3;//当前选择的城市
		 	}else{
		 		myColor = 0xff727272;
		 	}
		 	listItemView.t_num.setTextColor(myColor);
	 		listItemView.t_city.setTextColor(myColor);

		} catch (Exception e) {
			// Logging is the only response to a failure, and getView still returns the row.
			Log.e("getdata", "err:" + e);
		}

		return convertView;
	}

	public final class ListItemView { // 自定义控件集合

		public View rlList;
        public TextView t_num,t_city;
        public TextView t_aqi,t_so2,t_no2,t_co,t_pm10,t_pm25,t_o3,t_aqi_2;
		public LinearLayout ll_2,ll_4,ll_5,ll_6,ll_7,ll_8,ll_3;
		public LinearLayout t_aqi2,t_aqi2_2;
        public ImageView iv1,iv2,iv3,iv4,iv5,iv6,iv7,iv1_2;
	}

}
