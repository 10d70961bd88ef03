/*
 * Builds the header and cell views of a ranking table from rows of strings, and sends header
 * clicks back to the activity for sorting. The field check holds the highlighted column: it is set
 * at construction, replaced when a header is clicked, and read when headers are built or
 * recoloured by upDataAll. Column 1 shows a name over a bracketed sub-label, and columns above 2
 * show a "value,change" pair whose first box is coloured by the sign of the change. Columns 0 and
 * 2 show plain text. Each cell view is built once, and its text views are kept in a tagged holder
 * so they can be reused.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.activity.ProRankingActivity_V2;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.view.VHBaseAdapter;

import java.util.ArrayList;

/**
 *
 *表格适配器
 */
public class VHProAdapter2 implements VHBaseAdapter {

	/**
	 * Used as the Android context for new views and also as the target of orderSwich when a header
	 * is clicked.
	 */
	private ProRankingActivity_V2 context;
	// 表头数据

	private ArrayList<String> titleData;
	// 其余数据
	private ArrayList<ArrayList<String>> dataList;

	/**
	 * Header views in the order getTitleView made them; setTitle reads them by column index, so
	 * each column's header must already exist.
	 */
	private ArrayList<TextView> tvTitle;
	private int check;

	public VHProAdapter2(ProRankingActivity_V2 context,
						 ArrayList<String> titleData, ArrayList<ArrayList<String>> dataList,int check) {
		super();
		this.context = context;
		this.titleData = titleData;
		this.dataList = dataList;
		tvTitle = new ArrayList<TextView>();
		this.check=check;

	}

	/**
	 * 获取内容行数
	 */
	@Override
	public int getContentRows() {
		return dataList.size();
	}

	/**
	 * 获取内容列数
	 */
	@Override
	public int getContentColumn() {
		return titleData.size();
	}

	@Override
	public void OnClickContentRowItem(int row, View convertView) {

	}

	@Override
	public void OnClickTitleItem(int contentColum, View view) {
	}

	/**
	 * 获取表头视图
	 */
	@Override
	public View getTitleView(final int columnPosition, ViewGroup parent) {
		final TextView tv_item = new TextView(context);
		tv_item.setTextSize(12);
		tvTitle.add(tv_item);
		// The checked column's header gets a blue background and white text, and all other headers
		// get light grey.
		if (columnPosition == check) {
			tv_item.setBackgroundColor(0xff31b9ff);
			tv_item.setTextColor(0xffffffff);
		}else{
			tv_item.setBackgroundColor(0xfff0f0f0);
			tv_item.setTextColor(0xff000000);
		}
		// Column 1 is fixed at 50dp wide, and column 2 gets 10dp side padding instead of 5dp.
		if(1==columnPosition)
		tv_item.setWidth(DensityUtil.dip2px(context,50));
		if(columnPosition==2)
			setPadding(tv_item,10,10,10,10);
			else
			setPadding(tv_item,5,10,5,10);
		tv_item.setText(Html.fromHtml(titleData.get(columnPosition)));
		tv_item.setGravity(Gravity.CENTER);
		tv_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//刷新并且排序
				context.orderSwich(columnPosition);
				// Remembers the clicked column so that later setTitle calls highlight it.
				check=columnPosition;
			}
		});
		return tv_item;
	}

	/**
	 * 获取表格其他单元视图
	 */
	@Override
	public View getTableCellView(int contentRow, int contentColum, View view,
			ViewGroup parent) {
		ListItemView listItemView = null;
		// A recycled view keeps the layout chosen for it when it was built, and its holder comes
		// back from getTag.
		if (view == null) {
			listItemView = new ListItemView();
			listItemView.tv = new TextView(context);
			listItemView.tv2 = new TextView(context);
			// Columns above 2 get two 50dp text views side by side, one for the value and one for
			// the change.
			if(contentColum > 2) {

				view = new LinearLayout(context);
				((LinearLayout) view).setGravity(Gravity.CENTER);
				((LinearLayout) view).addView(listItemView.tv);
				listItemView.tv.setPadding(0, 10,0,10);
				listItemView.tv.setGravity(Gravity.CENTER);
				listItemView.tv.setTextColor(0xff3d3d3d);
				listItemView.tv.setWidth(DensityUtil.dip2px(context,50));
				listItemView.tv.setTextSize(12);

				((LinearLayout) view).addView(listItemView.tv2);
				listItemView.tv2.setPadding(0, 10,0,10);
				listItemView.tv2.setGravity(Gravity.CENTER);
				listItemView.tv2.setTextColor(0xff3d3d3d);
				listItemView.tv2.setWidth(DensityUtil.dip2px(context,50));
				listItemView.tv2.setTextSize(12);
			}else if (contentColum==1) {
				view = new LinearLayout(context);
				((LinearLayout) view).setGravity(Gravity.CENTER);
				((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
				((LinearLayout) view).addView(listItemView.tv);
				listItemView.tv.setPadding(0, 10,0,5);
				listItemView.tv.setGravity(Gravity.CENTER);
				listItemView.tv.setTextColor(0xff3d3d3d);
				listItemView.tv.setTextSize(12);
				listItemView.tv.setWidth(DensityUtil.dip2px(context,60));
				((LinearLayout) view).addView(listItemView.tv2);
				listItemView.tv2.setPadding(0, 5,0,10);
				listItemView.tv2.setGravity(Gravity.CENTER);
				listItemView.tv2.setTextColor(0xff6d6d6d);
				listItemView.tv2.setTextSize(9);
				listItemView.tv2.setWidth(DensityUtil.dip2px(context,60));
			}else{
				view = new TextView(context);
				((TextView) view).setGravity(Gravity.CENTER);
				((TextView) view).setTextColor(0xff3d3d3d);
				((TextView) view).setPadding(0,20, 0, 20);
				((TextView) view).setTextSize(12);
				if(contentColum==1)
					((TextView) view).setWidth(DensityUtil.dip2px(context,60));
			}
			view.setTag(listItemView);
		} else {
			listItemView = (ListItemView) view.getTag();
		}
		// 隔行换色
		if (contentRow % 2 == 1) {
			view.setBackgroundColor(0xfff2f2f2);
		} else {
			view.setBackgroundColor(0xffffffff);
		}
		String data = dataList.get(contentRow).get(contentColum);
		if(contentColum>2) {
			try {
				// Colours are reset on every bind because a recycled view may still carry the
				// previous cell's colours.
				listItemView.tv.setTextColor(0xffffffff);
				listItemView.tv2.setTextColor(0xff3d3d3d);
				// For example, "35.20,-3.10" shows 35.20 on green (the change is not above 0) and
				// -3.10 beside it. If the value is "0.00" or empty, it shows "-" on the row
				// colour. If the change is "0.00" or empty, the change shows "-" and the value box
				// takes the row colour.
				String datas[]=data.split(",");
				listItemView.tv.setText(datas[0]);
				listItemView.tv2.setText(datas[1]);
				if (datas[0].equals("0.00") || datas[0].length() == 0) {
					listItemView.tv.setText("-");
					listItemView.tv.setTextColor(0xff3d3d3d);
					if (contentRow % 2 == 1) {
						listItemView.tv.setBackgroundColor(0xfff2f2f2);
					} else {
						listItemView.tv.setBackgroundColor(0xffffffff);
					}
				} else {
					if (datas[1].equals("0.00") || datas[1].length() == 0) {
						listItemView.tv2.setText("-");
						listItemView.tv.setTextColor(0xff3d3d3d);
						if (contentRow % 2 == 1) {
							listItemView.tv.setBackgroundColor(0xfff2f2f2);
						} else {
							listItemView.tv.setBackgroundColor(0xffffffff);
						}
					} else {
						// A positive change gives a red box, and zero or negative gives green.
						if (Double.parseDouble(datas[1]) > 0) {
							listItemView.tv.setBackgroundColor(0xfffd3b1b);
						} else {
							listItemView.tv.setBackgroundColor(0xff01cd2c);
						}
					}
				}

			}catch (Exception e){
				listItemView.tv.setTextColor(0xff3d3d3d);
				listItemView.tv.setBackgroundColor(contentRow % 2 == 1 ? 0xfff2f2f2 : 0xffffffff);
				listItemView.tv2.setText("");
				Log.e("getdata","err:"+e.getMessage());
			}
		}else if(contentColum==1){
			// "Name,Sub" shows Name over "(Sub)"; a name without a comma shows alone.
			String datas[]=data.split(",");
			listItemView.tv.setText(datas[0]);
			listItemView.tv2.setText(datas.length > 1 ? "("+datas[1]+")" : "");
		}
		else {
			// A null value or exactly "0" shows "-".
			if(data!=null&&!data.equals("0"))
			((TextView)view).setText(data);
			else
				((TextView)view).setText("-");
		}

		return view;
	}

	@Override
	public Object getItem(int contentRow) {
		return dataList.get(contentRow);
	}

	public class ListItemView {
		TextView tv;
		TextView tv2;
	}


	@Override
	public void upDataAll(ArrayList<ArrayList<String>> dataList){
		this.dataList=dataList;
		for (int i = 0; i < titleData.size(); i++) {
			setTitle(i);
		}

	}


	/**
	 * Columns 0 and 1 are never highlighted here, even when check points at them.
	 */
	public void setTitle(int columnPosition){
		if (columnPosition == check&&columnPosition>1) {
			Log.e("getdata", "click:" + columnPosition);
			tvTitle.get(columnPosition).setBackgroundColor(0xff31b9ff);
			tvTitle.get(columnPosition).setTextColor(0xffffffff);
		}else{
			tvTitle.get(columnPosition).setBackgroundColor(0xffe2e2e2);
			tvTitle.get(columnPosition).setTextColor(0xff000000);
		}
	}

	/**
	 * Each value is given in dp and converted to pixels before it is applied.
	 */
	public void setPadding(View view,int l,int t,int r,int b){

		int l1=DensityUtil.dip2px(context,l);
		int t1=DensityUtil.dip2px(context,t);
		int r1=DensityUtil.dip2px(context,r);
		int b1=DensityUtil.dip2px(context,b);
		Log.e("getdata",l1+":"+t1+":"+r1+":"+b1);
		view.setPadding(l1,t1,r1,b1);
	}

}
