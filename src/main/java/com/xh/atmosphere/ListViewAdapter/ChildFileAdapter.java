/*
 * Shows attachment file names, each with an icon picked from the name's extension. The owner must
 * call addAll before the list asks for rows, since every count and lookup reads the stored list.
 * clearAll empties that list, and both methods trigger a redraw. getView reuses rows through a
 * ListItemView tag and sets both the name and the icon each time, so a recycled row never keeps an
 * old icon.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.TaskDetaiBean;

import java.util.ArrayList;
import java.util.List;

public class ChildFileAdapter extends BaseAdapter {
	private Context context;
	private List<TaskDetaiBean.ProcessListBean.EnclosureListBeanX> listItems;

	private LayoutInflater listContainer;
	private LayoutInflater inflater;
	private List<View> views = new ArrayList<View>();

	public ChildFileAdapter(Context context) {
		this.context = context;
		listContainer = LayoutInflater.from(context);
	}

	/**
	 * Keeps the given list itself, so clearAll later empties the caller's list too.
	 */
	public void addAll(List<TaskDetaiBean.ProcessListBean.EnclosureListBeanX> files) {
		this.listItems = files;
		notifyDataSetChanged();
	}

	public void clearAll() {
		listItems.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int arg0) {
		return listItems.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemView listItemView = null;
		if (convertView == null) {
			listItemView = new ListItemView();
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.list_file, null);
			listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
			listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView.getTag();
		}
		listItemView.tv1.setText(listItems.get(position).getEnclosureName());

		// The tests run in order on a plain substring. So report.docx gets the doc icon and
		// data.xlsx the xls icon. Any name matching none of the three, images included, gets the
		// rar icon.
		if (listItems.get(position).getEnclosureName().contains(".doc")) {
			listItemView.iv1.setImageResource(R.drawable.doc);
		} else if (listItems.get(position).getEnclosureName().contains(".xls")) {
			listItemView.iv1.setImageResource(R.drawable.xls);
		} else if (listItems.get(position).getEnclosureName().contains(".pdf")) {
			listItemView.iv1.setImageResource(R.drawable.pdf);
		} else {
			listItemView.iv1.setImageResource(R.drawable.rar);
		}

		return convertView;
	}

	public final class ListItemView {
		public TextView tv1;
		public ImageView iv1;
	}

}
