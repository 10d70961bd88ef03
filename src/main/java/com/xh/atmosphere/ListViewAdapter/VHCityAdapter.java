/*
 * Feeds a scrollable table of city rows to the VHBaseAdapter host. getTitleView builds one header
 * TextView per column and keeps it in tvTitle, while getTableCellView builds or reuses each cell,
 * stripes the rows and formats it by column. Columns 0 and 1 hold rank and name, with row pos
 * marked in blue; column 2 is wrapped in a LinearLayout so its inner TextView can carry a banded
 * background. Header and row clicks go to the owning CityAqiSortFragment_v2, and the selected
 * header column is shared through the static PublicData.pos, which setTitle re-applies after
 * upDataAll swaps in new rows.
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

import com.xh.atmosphere.Fragment.CityAqiSortFragment_v2;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.view.VHBaseAdapter;

import java.util.ArrayList;

public class VHCityAdapter implements VHBaseAdapter {
    /**
     * Each inner list is one row indexed by column; a row needs at least as many entries as
     * titleData, since cells read dataList.get(row).get(column).
     */
    private ArrayList<ArrayList<String>> dataList;
    private ArrayList<String> titleData;
    private CityAqiSortFragment_v2 context;
    /**
     * Header views in creation order; setTitle reads them by column index, so it matches only
     * after getTitleView has run once per column, in column order.
     */
    private ArrayList<TextView> tvTitle;
    private int tvNum =1;//类型 1 空气数据 2小时 3天 4 月 离子污染数据4
   private int pos=-1;//定位到的城市所在行


    public VHCityAdapter(CityAqiSortFragment_v2 context, ArrayList<String> titleData, ArrayList<ArrayList<String>> dataList, int tvNum,int pos) {
        this.context = context;
        this.titleData = titleData;
        this.dataList = dataList;
        this.tvNum=tvNum;
        this.pos=pos;
        tvTitle=new ArrayList<>();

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
        final TextView tv_item = new TextView(context.getActivity());
        tv_item.setBackgroundColor(0xffe2e2e2);
        tvTitle.add(tv_item);
        if (1==columnPosition){
            // Column 1 gets a fixed 60dp width, converted to pixels for the screen density.
            tv_item.setWidth(DensityUtil.dip2px(context.getActivity(),60));
        }
        if (columnPosition==2||columnPosition==7||columnPosition==8||columnPosition==9){
            tv_item.setPadding(40, 30, 40, 30);
        }else {
            tv_item.setPadding(20, 30, 20, 30);
        }

        // Titles are parsed as HTML, so markup in titleData is rendered rather than shown as text.
        tv_item.setText(Html.fromHtml(titleData.get(columnPosition)));
        tv_item.setGravity(Gravity.CENTER);
        tv_item.setTextColor(Color.BLACK);
        setClick(columnPosition, tv_item);
        if (columnPosition == PublicData.pos) {
            tv_item.setBackgroundColor(0xFF31b9ff);
            tv_item.setTextColor(Color.WHITE);
        }
        return tv_item;
    }

    private void setClick(final int columnPosition, final TextView tv_item) {
        tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("getdata","click:"+columnPosition);
                // Columns 0 and 1 ignore clicks. Other columns mark this header in a partly
                // transparent blue (alpha 0xBB), store the column in PublicData.pos and pass the
                // fragment the index counted from column 2, e.g. column 5 gives 3; other headers
                // keep their colours until setTitle runs.
                if (columnPosition > 1) {
                    tv_item.setBackgroundColor(0xBB31b9ff);
                    tv_item.setTextColor(Color.WHITE);
                    PublicData.pos = columnPosition;
                    context.setOnClick(columnPosition - 2, true);
                }
            }
        });

    }

    @Override
    public View getTableCellView(final int contentRow, int contentColum, View view, ViewGroup parent) {
        ListItemView listItemView = null;
        // A new cell's structure depends on the column it is first built for: column 2 gets a
        // LinearLayout around listItemView.tv, the rest are bare TextViews, and the casts below
        // assume a recycled view comes back for the same kind of column.
        if (view == null) {
            listItemView = new ListItemView();
            listItemView.tv = new TextView(context.getActivity());
            if (contentColum != 2) {
                view = new TextView(context.getActivity());
                view.setPadding(10, 25, 10, 25);
                ((TextView) view).setGravity(Gravity.CENTER);

                if (contentColum == 1) {
                    ((TextView) view).setSingleLine(true);//是否单行显示
                    ((TextView) view).setEllipsize(TextUtils.TruncateAt.END);//字数太多的时候显示省略号...
                }
            } else {
                view = new LinearLayout(context.getActivity());
                ((LinearLayout) view).setGravity(Gravity.CENTER);
                ((LinearLayout) view).addView(listItemView.tv);
                listItemView.tv.setPadding(20, 10, 20, 10);
                listItemView.tv.setGravity(Gravity.CENTER);
                listItemView.tv.setTextColor(0xff3d3d3d);

            }
            view.setTag(listItemView);
        } else {
            listItemView = (VHCityAdapter.ListItemView) view.getTag();
        }
        if (contentRow % 2 == 1) {
            view.setBackgroundColor(0xfff2f2f2);
        } else {
            view.setBackgroundColor(0xffffffff);
        }
        String data = dataList.get(contentRow).get(contentColum);
        // contains matches anywhere, so a value such as "-995" also becomes "-"; data is replaced
        // too, because the rank and name block below sets its text from data.
        if (data==null||data.contains("-99")||data.contains("null")||data.length()==0){
            data = "-";
            if (contentColum != 2) {
                ((TextView) view).setText("-");
            } else {
                listItemView.tv.setText("-");
            }
        }else {
            if (contentColum != 2) {
                ((TextView) view).setText(data);
            } else {
                listItemView.tv.setText(data);
            }

            // Names longer than three characters drop to 11sp and may wrap; shorter ones stay at
            // 14sp on one line.
            if (contentColum == 1) {
                //列表的名字，
                if (data.length() > 3) {
                    ((TextView) view).setTextSize(11);
                    ((TextView) view).setSingleLine(false);//是否单行显示
                } else {
                    ((TextView) view).setTextSize(14);
                    ((TextView) view).setSingleLine(true);//是否单行显示
                }
            }
        }

        //第2列数值的背景和字
        if (contentColum == 2 && tvNum!=3&& tvNum!=4) {
            // The raw value picks a background band: 120 is above 100 and at most 150, so ss_c3
            // with white text; 80 gives ss_c2 with black text. A value that is not an integer,
            // such as "-" or "35.5", leaves aqi at 0 and gets ss_c1.
            int aqi = 0;
            try {
                aqi = Integer.parseInt(dataList.get(contentRow).get(contentColum));
            } catch (Exception e) {
            }
            int aqiBg = 0;
            if (aqi <= 50) {
                aqiBg = R.drawable.ss_c1;
            } else if (aqi <= 100) {
                aqiBg = R.drawable.ss_c2;
            } else if (aqi <= 150) {
                aqiBg = R.drawable.ss_c3;
            } else if (aqi <= 200) {
                aqiBg = R.drawable.ss_c4;
            } else if (aqi <= 300) {
                aqiBg = R.drawable.ss_c5;
            } else {
                aqiBg = R.drawable.ss_c6;
            }
            listItemView.tv.setBackgroundResource(aqiBg);
            if(aqiBg==R.drawable.ss_c1||aqiBg==R.drawable.ss_c2){
                listItemView.tv.setTextColor(Color.BLACK);
            }else {
                listItemView.tv.setTextColor(Color.WHITE);
            }
            // A placeholder drops the band and takes the row stripe again, so "-" does not sit on
            // the lowest band's background.
            if (listItemView.tv.getText().toString().equals("-")) {
                if (contentRow % 2 == 1) {
                    listItemView.tv.setBackgroundColor(0xfff2f2f2);
                } else {
                    listItemView.tv.setBackgroundColor(0xffffffff);
                }
                listItemView.tv.setTextColor(Color.BLACK);
            }
        }


        //下面是标题的列颜色
        if (contentColum == 0 || contentColum == 1) {
            // With isshowbdpm "1", row 0 is highlighted as well whenever a located row exists (pos
            // is not -1); the located name is shown as *name*.
            if (PublicData.isshowbdpm.equals("1")) {
                //位置的排名
                if (contentRow == pos || (contentRow == 0 && pos != -1)) {
                    ((TextView) view).setTextColor(0xff2196f3);
                    if (contentColum==1){
                        ((TextView) view).setText("*"+data+"*");
                    } else {
                        ((TextView) view).setText(data);
                    }
                } else {
                    ((TextView) view).setText(data);
                    ((TextView) view).setTextColor(0xff6d6d6d);
                }
            } else {
                // Here only row pos is highlighted.
                if (contentRow == pos) {
                    ((TextView) view).setTextColor(0xff2196f3);
                    if (contentColum==1){
                        ((TextView) view).setText("*"+data+"*");
                    }else {
                        ((TextView) view).setText(data);
                    }
                } else {
                    ((TextView) view).setText(data);
                    ((TextView) view).setTextColor(0xff6d6d6d);
                }
            }
        } else {
            // Columns after 2 get dark grey text; column 2 keeps the colour chosen above or set
            // when its view was built.
            if (contentColum != 2) {
                ((TextView) view).setTextColor(0xff3d3d3d);
            }
        }


        return view;
    }

    @Override
    public Object getItem(int contentRow) {
        return dataList.get(contentRow);
    }

    @Override
    public void OnClickContentRowItem(int row, View convertView) {
        // Forwards the row index to the fragment unchanged.
        context.setItemClick(row);

    }

    @Override
    public void OnClickTitleItem(int contentColum, View view) {

    }

    @Override
    public void upDataAll(ArrayList<ArrayList<String>> dataList) {
        // Swaps in the new rows and re-applies the header highlight from PublicData.pos; cells are
        // not redrawn here, and tvTitle must already hold a view per column.
        this.dataList = dataList;
        for (int i = 0; i < titleData.size(); i++) {
            setTitle(i);
        }
    }

    public void upDataAll(ArrayList<ArrayList<String>> dataList,int pos) {
        this.dataList = dataList;
        // Also moves the highlighted row; -1 highlights none.
        this.pos=pos;
        for (int i = 0; i < titleData.size(); i++) {
            setTitle(i);
        }
    }
    public void setTitle(int columnPosition) {
        // The selected column is opaque blue with white text; every other header goes back to grey
        // with black text.
        if (columnPosition == PublicData.pos) {
            tvTitle.get(columnPosition).setBackgroundColor(0xFF31b9ff);
            tvTitle.get(columnPosition).setTextColor(Color.WHITE);
        } else {
            tvTitle.get(columnPosition).setBackgroundColor(0xffe2e2e2);
            tvTitle.get(columnPosition).setTextColor(Color.BLACK);
        }
    }

    /**
     * Holder kept in the cell's tag; its tv is attached and shown only in column 2.
     */
    public class ListItemView {
        TextView tv;
    }
}
