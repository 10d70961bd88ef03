/*
 * Shows a list of groups, each row a group name above a nested grid of that group's children.
 * Every getView call binds a new YjgkItemAdapter with the row's children and sets a grid click
 * listener. That listener finds the tapped child by row position and grid position, then passes
 * its ID, URL and name to the OnYjgkItemClickListener given to the constructor.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.view.MyGridView;

import java.util.List;

public class YjgkAdapter extends BaseAdapter {
	private Context context;
	private List<LoginBean.ModelListBean.ModelChilds> listItems;
	private LayoutInflater listContainer;
	OnYjgkItemClickListener listener;

	/**
	 * Receives a tapped grid cell's child ID, its model URL and its display name, in that order.
	 */
	public interface OnYjgkItemClickListener{
		void yjgkitemclick(String ID,String url, String title);
	}
	
	public final class ListItemView {
		public TextView tv_week;
		public MyGridView mgv_dis_type;
	}
	
	public YjgkAdapter(Context context, List<LoginBean.ModelListBean.ModelChilds> listItems, OnYjgkItemClickListener l) {
		this.context=context;
		this.listContainer = LayoutInflater.from(context); // 创建视图容器并设置上下文
		this.listItems = listItems;
		this.listener = l;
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

		// 自定义视图
		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();
			// 获取item布局文件的视图
			convertView = listContainer.inflate(R.layout.item_yjgk, null);
			
			// 获取控件对象
			listItemView.tv_week = (TextView) convertView
					.findViewById(R.id.tv_week);

			listItemView.mgv_dis_type = (MyGridView) convertView.findViewById(R.id.mgv_dis_type);

			// 设置控件集到convertView
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
			
			
			
		}
			
		// String concatenation turns a null name into the text null instead of throwing.
		listItemView.tv_week.setText(""+listItems.get(position).getMODELCNAME());
		// A new grid adapter is built on every bind, so a recycled row shows the current group's
		// children rather than the ones it held before.
		listItemView.mgv_dis_type.setAdapter(new YjgkItemAdapter(context,listItems.get(position).getModelChildss()));

		// The listener is replaced on every bind and captures this call's position, so a click on
		// a recycled row reads the group now shown there, looked up from the list at the moment of
		// the click.
		listItemView.mgv_dis_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
				listener.yjgkitemclick(listItems.get(position).getModelChildss().get(position1).getID(),listItems.get(position).getModelChildss().get(position1).getModeleUrl(),listItems.get(position).getModelChildss().get(position1).getMODELCNAME());
			}
		});
		return convertView;
	}

}
