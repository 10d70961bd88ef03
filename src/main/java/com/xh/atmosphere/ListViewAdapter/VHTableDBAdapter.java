/*
 * Supplies the header cells and body cells of a two-way scrolling table through VHBaseAdapter,
 * backed by one list of header strings and a list of rows, each a list of cell strings indexed by
 * column. The highlighted header column is kept in the static PublicData.pos, which is shared with
 * other code: the constructor may reset it to 2, a header click moves it and reports the column to
 * the activity, and upDataAll repaints every stored header against it. Columns 0 and 1 are plain
 * text cells, while column 2 onward holds a value and an optional second value taken from a "a,b"
 * string. Column 2 is also coloured by value band except in week, month and year tables.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.RankingActivity_V2;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.view.VHBaseAdapter;

import java.util.ArrayList;

public class VHTableDBAdapter implements VHBaseAdapter {
	private RankingActivity_V2 context;
	private ArrayList<String> titleData;
	private ArrayList<ArrayList<String>> dataList;
	private String tvNum;
	private ArrayList<TextView> tvTitle ;
	/**
	 * isTitle 0 always resets the highlight to column 2, and in week, month or year tables so does
	 * any isTitle above 8; otherwise PublicData.pos keeps its earlier value, e.g. num "day" with
	 * isTitle 5 leaves it alone. num must not be null, since equals is called on it.
	 */
	public VHTableDBAdapter(RankingActivity_V2 context,
			ArrayList<String> titlesData,
			ArrayList<ArrayList<String>> dataList, String num,int isTitle) {
		super();
		this.context = context;
		this.titleData = titlesData;
		this.dataList = dataList;
		this.tvNum = num;
		Log.e("getdata", "tvNum:"+num+" isTitle:"+isTitle);
		if(isTitle==0){
			PublicData.pos = 2;
		}
		if(num.equals("week")||num.equals("month")||num.equals("year")){
			if(isTitle>8){
				PublicData.pos = 2;
			}
		}
		// Collects each header view in creation order, so setTitle can find a column's view by
		// index only if getTitleView ran once per column, in column order.
		tvTitle = new ArrayList<TextView>();

	}

	@Override
	public int getContentRows() {
		return dataList.size();
	}

	@Override
	public int getContentColumn() {
		return titleData.size();
	}

	@Override
	public View getTitleView(final int columnPosition, ViewGroup parent) {
		final TextView tv_item = new TextView(context);
		tv_item.setBackgroundColor(0xFFE2E2E2);
		tvTitle.add(tv_item);
		// Column 1 gets a fixed 100dp width and column 7 only a 100dp minimum, so column 7 can
		// still grow with its text.
		if (1 == columnPosition) {
			tv_item.setWidth(DensityUtil.dip2px(context, 100));
		}
		if (7 == columnPosition){
			tv_item.setMinWidth(DensityUtil.dip2px(context, 100));
		}
		if(columnPosition==2||columnPosition==7||columnPosition==8||columnPosition==9||columnPosition==10){
			tv_item.setPadding(40, 30, 40, 30);
		}else{
			tv_item.setPadding(20, 30, 20, 30);
		}
		tv_item.setText(Html.fromHtml(titleData.get(columnPosition)));
		tv_item.setGravity(Gravity.CENTER);
		tv_item.setTextColor(Color.BLACK);
		setClick(columnPosition, tv_item);
		// Highlights the header when its column matches the stored PublicData.pos, so a rebuilt
		// header row keeps the last selection.
		if(columnPosition==PublicData.pos){
			Log.e("getdata", "click:"+columnPosition);
			tv_item.setBackgroundColor(0xFF31B9FF);
			tv_item.setTextColor(Color.WHITE);
		}

		return tv_item;
	}

	/**
	 * Only columns above 1 react to a click: the header is highlighted, PublicData.pos is stored,
	 * and the activity gets the column minus 2, so column 2 maps to 0. Clicks on columns 0 and 1
	 * only log.
	 */
	private void setClick(final int columnPosition, final TextView tv_item) {
		tv_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("getdata", "click:"+columnPosition);
				if(columnPosition>1){
					tv_item.setBackgroundColor(0xBB31B9FF);
					tv_item.setTextColor(0xffffffff);
					PublicData.pos = columnPosition;
					context.initTitleClick(columnPosition-2);
				}
			}
		});
	}


	@Override
	public View getTableCellView(final int contentRow, final int contentColum,
			View convertView, ViewGroup parent) {
		// Reuses a recycled cell through its tag. Whether the cell is a two-text LinearLayout or a
		// single TextView is decided by the column it was first built for. For columns 0 and 1 the
		// holder's TextViews are never attached to any layout.
		ListItemView listItemView = null;
		View convertView1 = convertView;
		if (convertView1 == null) {
			listItemView = new ListItemView();
			listItemView.tv = new TextView(context);
			listItemView.tv2 = new TextView(context);
			if(contentColum>=2){
				convertView1 = new LinearLayout(context);
				((LinearLayout) convertView1).setGravity(Gravity.CENTER);
				((LinearLayout) convertView1).addView(listItemView.tv);
				listItemView.tv.setPadding(20, 10, 20, 10);
				listItemView.tv.setGravity(Gravity.CENTER);
				listItemView.tv.setTextColor(0xff3d3d3d);
				((LinearLayout) convertView1).addView(listItemView.tv2);
				listItemView.tv2.setPadding(0, 10, 0, 10);
				listItemView.tv2.setGravity(Gravity.CENTER);
				listItemView.tv2.setTextColor(0xff3d3d3d);
				listItemView.tv2.setWidth(DensityUtil.dip2px(context, 50));
				listItemView.tv2.setTextSize(12);
			}else{
				convertView1 = new TextView(context);
				convertView1.setPadding(10, 25, 10, 25);
				((TextView)convertView1).setGravity(Gravity.CENTER);
				if(contentColum==1){
					((TextView)convertView1).setSingleLine(false);
					((TextView)convertView1).setTextSize(12);
					((TextView)convertView1).setEllipsize(TextUtils.TruncateAt.END);
				}
				if(contentColum==0||contentColum==1){
					((TextView)convertView1).setTextColor(0xff6d6d6d);
				}else {
					((TextView)convertView1).setTextColor(0xff3d3d3d);
				}
			}
			convertView1.setTag(listItemView);
		} else {
			listItemView = (ListItemView) convertView1.getTag();
		}

		// Odd rows get the alternate stripe colour. Both branches set a colour, so a recycled cell
		// never keeps the stripe of its old row.
		if (contentRow%2 == 1) {
			convertView1.setBackgroundColor(0xFFF2F2F2);
		}else{
			convertView1.setBackgroundColor(0xFFFFFFFF);
		}
		upData(contentRow, contentColum, convertView1, listItemView);

		return convertView1;
	}

	/**
	 * Any value containing "-99" or "null" as a substring counts as missing and shows "-". Columns
	 * 0 and 1 are rendered as HTML. In other columns "a,b" puts a in tv and b in tv2, and tv is
	 * coloured by comparing them. For example "35,(28)" parses to 35 and 28, and since 35 > 28 tv
	 * gets the first colour. A part that does not parse as a number leaves tv unstyled.
	 */
	public void upData(int contentRow, int contentColum, View convertView,
			ListItemView listItemView) {
		String data = dataList.get(contentRow).get(contentColum);
		if(data !=null&&!data.contains("-99")&&!data.contains("null")){

			if(contentColum<2){
				((TextView) convertView).setText(Html.fromHtml(data));
			}else{
				// Covers input such as "5,", whose split keeps only one element, so reading index
				// 1 throws and the catch shows the whole string with tv2 hidden.
				try{
					if(data.contains(",")){
						listItemView.tv.setText(data.split(",")[0]);
						listItemView.tv2.setText(data.split(",")[1]);
						listItemView.tv2.setVisibility(View.VISIBLE);
						try {
							double d0 = 0;
							d0=Double.parseDouble(data.split(",")[0]);
							double d1=Double.parseDouble(data.split(",")[1].replace("(", "").replace(")", ""));
							//如果实况比预报高，
							if(d0>d1){
								listItemView.tv.setBackgroundColor(0xfffd3b1b);
							}else {
								listItemView.tv.setBackgroundColor(0xff01cd2c);
							}
							listItemView.tv.setTextColor(0xffffffff);
						} catch (Exception e1) {
							listItemView.tv.setTextColor(0xff3d3d3d);
							listItemView.tv.setBackgroundColor(0x00FFFFFF);
						}
					}else{
						listItemView.tv.setBackgroundColor(0x00FFFFFF);
						listItemView.tv.setTextColor(0xff3d3d3d);
						listItemView.tv.setText(data);
						listItemView.tv2.setVisibility(View.GONE);
					}
				}catch (Exception e) {
					Log.e("lyl", "catch data="+contentColum+"****"+data);
					listItemView.tv.setBackgroundColor(0x00FFFFFF);
					listItemView.tv.setTextColor(0xff3d3d3d);
					listItemView.tv.setText(data);
					listItemView.tv2.setVisibility(View.GONE);
				}
			}
		}else {
			if(contentColum<2){
				((TextView) convertView).setText("-");
			}else {
				listItemView.tv.setText("-");
				listItemView.tv.setBackgroundColor(0x00FFFFFF);
				listItemView.tv.setTextColor(0xff3d3d3d);
				listItemView.tv2.setVisibility(View.GONE);
			}
		}
		// Band colouring for column 2 uses the raw cell string. A value that is not an integer,
		// such as "35.5", returns before any band is set and keeps the styling chosen above. A
		// missing "-99" parses to -99 and falls into the lowest band, which the "-" check below
		// then overrides.
		if(contentColum==2&&!tvNum.equals("week")&&!tvNum.equals("month")&&!tvNum.equals("year")){//周表中不显示
			int color = R.drawable.ss_c1;
			String str = dataList.get(contentRow).get(contentColum);
			int point = 0;
			try{
				if(str.contains(",")){
					point = Integer.parseInt(str.split(",")[0]);
				}else {
					point = Integer.parseInt(str);
				}
			}catch (Exception e) {
				return;
			}
			// Each test means strictly above its threshold, and later matches override earlier
			// ones. For example 120 passes the 50 and 100 tests and gets ss_c3, while exactly 100
			// stays at ss_c2.
			if(point>=50 && point!=50){
				color = R.drawable.ss_c2;
			}
			if(point>=100 && point!=100){
				color = R.drawable.ss_c3;
			}
			if(point>=150 && point!=150){
				color = R.drawable.ss_c4;
			}
			if(point>=200 && point!=200){
				color = R.drawable.ss_c5;
			}
			if(point>=300 && point!=300){
				color = R.drawable.ss_c6;
			}
			listItemView.tv.setBackgroundResource(color);
			// The two lowest bands use black text and all higher bands white.
			if(color==R.drawable.ss_c1||color==R.drawable.ss_c2){
				listItemView.tv.setTextColor(0xff000000);
			}else{
				listItemView.tv.setTextColor(0xffffffff);
			}
			// A placeholder cell drops the band background and takes the row stripe instead.
			if(listItemView.tv.getText().toString().equals("-")){
				if (contentRow%2 == 1) {
					listItemView.tv.setBackgroundColor(0xFFF2F2F2);
				}else{
					listItemView.tv.setBackgroundColor(0xFFFFFFFF);
				}
				listItemView.tv.setTextColor(0xff000000);
			}
		}
	}


	/**
	 * Only swaps the row list and re-colours the headers; no body cell is redrawn in this method.
	 */
	@Override
	public void upDataAll(ArrayList<ArrayList<String>> data) {
		dataList=data;
		for (int i = 0; i < titleData.size(); i++) {
			setTitle(i);
		}
	}
	/**
	 * Sets the selected look on the column equal to PublicData.pos and the default look on every
	 * other column.
	 */
	public void setTitle(int columnPosition){
		if(columnPosition==PublicData.pos){
			Log.e("getdata", "click:"+columnPosition);
			tvTitle.get(columnPosition).setBackgroundColor(0xFF31B9FF);
			tvTitle.get(columnPosition).setTextColor(Color.WHITE);
		}else {
			tvTitle.get(columnPosition).setBackgroundColor(0xFFE2E2E2);
			tvTitle.get(columnPosition).setTextColor(Color.BLACK);
		}
	}
	@Override
	public Object getItem(int contentRow) {
		return dataList.get(contentRow);
	}

	/**
	 * Forwards the clicked row index to the activity.
	 */
	@Override
	public void OnClickContentRowItem(int contentRow, View convertView) {
		context.setItemClick(contentRow);
	}

	@Override
	public void OnClickTitleItem(int contentColum, View convertView) {
	}

	/**
	 * Holder kept in each cell's tag. Its views are laid out only for cells built for column 2 or
	 * higher.
	 */
	public class ListItemView {
		TextView tv;
		TextView tv2;
	}
}
