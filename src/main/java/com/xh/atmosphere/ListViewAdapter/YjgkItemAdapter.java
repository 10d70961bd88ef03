/*
 * Fills each cell of the nested grid with one child's name and icon. The cell widgets are cached
 * in a ListItemView tag when the cell is first inflated, and on every bind Glide loads the icon
 * from getModelICon into the ImageView.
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

public class YjgkItemAdapter extends BaseAdapter {
	private Context context;
	private List<LoginBean.ModelListBean.ModelChildss> listItems;
	private LayoutInflater listContainer;
	
	public final class ListItemView {
		public TextView tv_1;
		public ImageView iv_1;
	}
	
	public YjgkItemAdapter(Context context, List<LoginBean.ModelListBean.ModelChildss> listItems) {
		this.context=context;
		this.listContainer = LayoutInflater.from(context); // 创建视图容器并设置上下文
		this.listItems = listItems;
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
			convertView = listContainer.inflate(R.layout.item_yjfkshow, null);
			
			// 获取控件对象
			listItemView.tv_1 = (TextView) convertView
					.findViewById(R.id.tv_1);

			listItemView.iv_1 = (ImageView)convertView.findViewById(R.id.iv_1);

			// 设置控件集到convertView
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
			
			
			
		}
			
		// Concatenating with an empty string shows a null name as the text null instead of
		// throwing.
		listItemView.tv_1.setText(""+listItems.get(position).getMODELCNAME());
		// Glide is tied to the adapter's context, and the new_collect drawable appears if the icon
		// fails to load; loading into the same ImageView on a recycled cell replaces that view's
		// earlier request.
		Glide.with(context).load(listItems.get(position).getModelICon()).error(R.drawable.new_collect).into(listItemView.iv_1);
		return convertView;
	}

}
