/*
 * Builds a ranking table whose selected column index lives in the static PublicData.pos, so every
 * instance of this adapter shares it. Clicking a header beyond column 1 highlights that header,
 * stores its index in pos and tells the activity, passing the index minus two. Column 2 shows its
 * value inside a badge whose drawable depends on which numeric band the value falls in, unless the
 * period is week, month or year. Row clicks go to the activity's setItemClick.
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

public class VHTableAdapter implements VHBaseAdapter {

	private RankingActivity_V2 context;
	// 表头数据

	private ArrayList<String> titleData;
	// 其余数据
	private ArrayList<ArrayList<String>> dataList;

	private ArrayList<TextView> tvTitle;
	/**
	 * The period key; "week", "month" and "year" switch off column 2's banding and take part in
	 * resetting pos.
	 */
	private String  tvNum;

	public VHTableAdapter(RankingActivity_V2 context,
						  ArrayList<String> titleData, ArrayList<ArrayList<String>> dataList, String tvNum, int isTitle) {
		super();
		this.context = context;
		this.titleData = titleData;
		this.dataList = dataList;
		this.tvNum=tvNum;
		Log.e("getdata","tvNum:"+tvNum+" isTitle:"+isTitle);
		// pos goes back to column 2 when isTitle is 0, or for week, month and year when isTitle is
		// above 8; for example, "month" with isTitle 9 resets it.
		if(isTitle==0)
			PublicData.pos=2;
		if((tvNum.equals("week")||tvNum.equals("month")||tvNum.equals("year"))&&isTitle>8)
			PublicData.pos=2;
		tvTitle=new ArrayList<TextView>();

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
		context.setItemClick(row);

	}

	@Override
	public void OnClickTitleItem(int contentColum, View view) {

	}

	/**
	 * 获取表头视图
	 */
	@Override
	public View getTitleView(int columnPosition, ViewGroup parent) {
		final TextView tv_item = new TextView(context);
		tv_item.setBackgroundColor(0xffe2e2e2);
		tvTitle.add(tv_item);
		// Column 1 is 100dp wide, and columns 2 and 7–10 get 40px side padding in raw pixels
		// instead of 20px.
		if(1==columnPosition)
			tv_item.setWidth(DensityUtil.dip2px(context,100));

			if(columnPosition==2||columnPosition==7||columnPosition==8||columnPosition==9||columnPosition==10)

			tv_item.setPadding(40, 30, 40, 30);
		else
			tv_item.setPadding(20, 30, 20, 30);
		tv_item.setText(Html.fromHtml(titleData.get(columnPosition)));
		tv_item.setGravity(Gravity.CENTER);
		tv_item.setTextColor(Color.BLACK);
		setClick(columnPosition,tv_item);
		// The header matching the shared pos is highlighted when it is created.
		if (columnPosition == PublicData.pos) {
			Log.e("getdata", "click:" + columnPosition);
			tv_item.setBackgroundColor(0xff31b9ff);
			tv_item.setTextColor(0xffffffff);
		}

		return tv_item;
	}

	private void setClick(final int columnPosition,final TextView tv_item) {
		tv_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.e("getdata","click:"+columnPosition);
			//标注并且标题变色
				if(columnPosition>1) {
					tv_item.setBackgroundColor(0xbb31b9ff);
					tv_item.setTextColor(0xffffffff);
					PublicData.pos=columnPosition;
					context.initTitleClick(columnPosition-2);

				}
			}
		});
	}

	/**
	 * 获取表格其他单元视图
	 */
	@Override
	public View getTableCellView(int contentRow, int contentColum, View view,
			ViewGroup parent) {
		ListItemView listItemView = null;
		if (view == null) {
			listItemView = new ListItemView();
			listItemView.tv = new TextView(context);
			// Column 2 nests its text in a LinearLayout so the band badge covers only the text and
			// its padding.
			if(contentColum == 2) {

				view = new LinearLayout(context);
				((LinearLayout) view).setGravity(Gravity.CENTER);
				((LinearLayout) view).addView(listItemView.tv);
				listItemView.tv.setPadding(20, 10,20,10);
				listItemView.tv.setGravity(Gravity.CENTER);
				listItemView.tv.setTextColor(0xff3d3d3d);

			}else  {
				view = new TextView(context);
				view.setPadding(10, 25, 10, 25);
				((TextView) view).setGravity(Gravity.CENTER);
				// Column 1 may wrap onto several lines at 12sp and is cut with an ellipsis at the
				// end.
				if (contentColum==1){
					((TextView) view).setSingleLine(false);
					((TextView) view).setTextSize(12);
					((TextView) view).setEllipsize(TextUtils.TruncateAt.END);
				}
				if(contentColum==0||contentColum==1)
					((TextView) view).setTextColor(0xff6d6d6d);
				else
					((TextView) view).setTextColor(0xff3d3d3d);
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
		upData(contentRow,contentColum,view,listItemView);
		return view;
	}

	public void upData(int contentRow,int contentColum,View view,ListItemView listItemView){
		String data = dataList.get(contentRow).get(contentColum);
		// Null, or any text containing "-99" or "null", is shown as "-".
		if(data!=null&&!data.contains("-99")&&!data.contains("null")) {
			if(contentColum!=2) {
				((TextView) view).setText(Html.fromHtml(data));
			}else
				listItemView.tv.setText(Html.fromHtml((data)));
		}
		else if(contentColum!=2)
			((TextView) view).setText("-");
		else
			listItemView.tv.setText("-");
		if (contentColum==2&&
				(!tvNum.equals("week")&&!tvNum.equals("month")&&!tvNum.equals("year"))) {

			double type1;

			// 数值后可能带有 <Small> 标签，只取前面的数字
			if(listItemView.tv.getText().toString().equals("-")) {
				type1 = 0;
			} else if(data.contains("<Small>")) {
				type1 = Double.parseDouble(data.split("<Small>")[0]);
			} else{
				type1=Double.parseDouble(data);
			}
			int imageResId;
			// Each test ">= X and != X" means strictly above X, so the bands are: up to 50 → c1,
			// up to 100 → c2, up to 150 → c3, up to 200 → c4, up to 300 → c5, and above that c6.
			// For example, 100 gives c2 and 100.5 gives c3.
			if (type1 >= 50&&type1!=50) {
				if (type1 >= 100&&type1!=100) {
					if (type1 >= 150&&type1!=150) {
						if (type1 >= 200&&type1!=200) {
							if (type1 >= 300&&type1!=300) {
								imageResId = R.drawable.ss_c6;
							} else {
								imageResId = R.drawable.ss_c5;

							}
						} else {
							imageResId = R.drawable.ss_c4;

						}
					} else {
						imageResId = R.drawable.ss_c3;
					}
				} else {
					imageResId = R.drawable.ss_c2;
				}
			} else
				imageResId = R.drawable.ss_c1;
			listItemView.tv.setBackgroundResource(imageResId);
			// The two lowest bands use black text, and higher bands use white.
			if(imageResId==R.drawable.ss_c1||imageResId==R.drawable.ss_c2)
				listItemView.tv.setTextColor(0xff000000);
			else
				listItemView.tv.setTextColor(0xffffffff);
			if(listItemView.tv.getText().toString().equals("-")) {
				if (contentRow % 2 == 1) {
					listItemView.tv.setBackgroundColor(0xfff2f2f2);
				} else {
					listItemView.tv.setBackgroundColor(0xffffffff);
				}
				listItemView.tv.setTextColor(0xff000000);
			}

				}

	}

	@Override
	public void upDataAll(ArrayList<ArrayList<String>> dataList){
		// Replaces the rows and recolours every header from the shared pos.
		this.dataList=dataList;
		for (int i = 0; i < titleData.size(); i++) {
			setTitle(i);
		}

	}

	/**
	 * Reads tvTitle by index, so the header for this column must already have been built.
	 */
	public void setTitle(int columnPosition){
		if (columnPosition == PublicData.pos) {
			Log.e("getdata", "click:" + columnPosition);
			tvTitle.get(columnPosition).setBackgroundColor(0xff31b9ff);
			tvTitle.get(columnPosition).setTextColor(0xffffffff);
		}else{
			tvTitle.get(columnPosition).setBackgroundColor(0xffe2e2e2);
			tvTitle.get(columnPosition).setTextColor(0xff000000);
		}
	}

	@Override
	public Object getItem(int contentRow) {
		return dataList.get(contentRow);
	}

	public class ListItemView {
		TextView tv;
	}

}
