/*
 * Fills a list or grid with one cell per module child from the login data, showing the module's
 * name and an icon loaded by Glide. getView reuses convertView through the ListItemView holder
 * stored in the view tag, so findViewById runs only when a cell is first inflated.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.LoginBean;

import java.util.List;

public class MoreItemAdapter extends BaseAdapter {

	//用来导入布局
	private LayoutInflater listContainer = null;
	// 列表数据
	private List<LoginBean.ModelListBean.ModelChilds> listItems = null;

	private Context context;


	public MoreItemAdapter(Context context, List<LoginBean.ModelListBean.ModelChilds> listItems) {
		this.context=context;
		this.listContainer = LayoutInflater.from(context);
		this.listItems = listItems;
	}

	public int getCount() {
		return listItems.size();
	}

	public Object getItem(int position) {
		return listItems.get(position);
	}
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Glide loads into the holder's ImageView on every bind, replacing any icon left from a
	 * recycled cell. Glide is given the same Context passed to the constructor.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.item_moreshow, null);

			listItemView.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);

			listItemView.iv_1 = (ImageView) convertView.findViewById(R.id.iv_1);


			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}
		// 设置文字和图案
		listItemView.tv_1.setText(""+listItems.get(position).getMODELCNAME());
		//加载模块图标
		Glide.with(context).load(listItems.get(position).getModelICon()).into(listItemView.iv_1);
		return convertView;
	}

	public final class ListItemView {    //自定义控件集合
		public TextView tv_1;
		public ImageView iv_1;
	}

}
