/*
 * Feeds the same city table to the VHBaseAdapter host, but every column after the name holds a
 * comma-separated pair of values, shown side by side in two TextViews, tv and tv2, inside a
 * LinearLayout. getTableCellView splits each pair and either colours the first value by comparing
 * it with the second (when PublicData.istb is set) or shows the second as a signed change or a
 * percentage. Rank and name columns mark row pos in blue. Header clicks store the column in the
 * static PublicData.pos and go to CityAqiSortFragment_v2, and setTitle re-applies that highlight
 * after upDataAll.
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
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.view.VHBaseAdapter;

import java.util.ArrayList;

public class VHCityAdapter2 implements VHBaseAdapter {
    private ArrayList<ArrayList<String>> dataList;
    private ArrayList<String> titleData;
    private CityAqiSortFragment_v2 context;
    /**
     * Header views in creation order; setTitle indexes them by column, so getTitleView must have
     * run once per column, in order.
     */
    private ArrayList<TextView> tvTitle;
    private int tvNum =1;//类型 1 空气数据 2小时 3天 4 月 离子污染数据4
   private int pos=-1;//定位到的城市所在行


    public VHCityAdapter2(CityAqiSortFragment_v2 context, ArrayList<String> titleData, ArrayList<ArrayList<String>> dataList, int tvNum, int pos) {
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
            // Column 1 is fixed at 50dp; only columns 7 and 8 get the wider 40px padding.
            tv_item.setWidth(DensityUtil.dip2px(context.getActivity(),50));
        }
        if (columnPosition==7||columnPosition==8){
            tv_item.setPadding(40, 30, 40, 30);
        }else {
            tv_item.setPadding(20, 30, 20, 30);
        }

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
                // Columns 0 and 1 ignore clicks; the others mark the header in a partly
                // transparent blue, store the column in PublicData.pos and pass the index counted
                // from column 2, e.g. column 4 gives 2.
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
        if (view == null) {
            listItemView = new ListItemView();
            listItemView.tv = new TextView(context.getActivity());
            listItemView.tv2 = new TextView(context.getActivity());
            // Value columns (index above 1) get a LinearLayout holding tv then tv2; rank and name
            // get a bare TextView. The casts below assume a recycled view comes back for the same
            // kind of column.
            if (contentColum > 1) {
                view = new LinearLayout(context.getActivity());
                ((LinearLayout) view).setGravity(Gravity.CENTER);
                ((LinearLayout) view).addView(listItemView.tv);
                listItemView.tv.setPadding(20, 10, 20, 10);
                listItemView.tv.setGravity(Gravity.CENTER);
                listItemView.tv.setTextColor(0xff3d3d3d);
                ((LinearLayout) view).addView(listItemView.tv2);
                listItemView.tv2.setPadding(20, 10, 20, 10);
                listItemView.tv2.setGravity(Gravity.CENTER);
                listItemView.tv2.setTextColor(0xff3d3d3d);


            } else {
                view = new TextView(context.getActivity());
                view.setPadding(10, 25, 10, 25);
                ((TextView) view).setGravity(Gravity.CENTER);

                if (contentColum == 1) {
                    ((TextView) view).setSingleLine(true);//是否单行显示
                    ((TextView) view).setEllipsize(TextUtils.TruncateAt.END);//字数太多的时候显示省略号...

                }

                // A new rank or name cell with invalid data keeps this colour, since the "-"
                // branch below sets none; valid text is recoloured there.
                if (contentColum == 0 || contentColum == 1){
                    if (contentRow==pos){
                        ((TextView) view).setTextColor(0xff2196f3);
                    }else {
                        ((TextView) view).setTextColor(0xff6d6d6d);
                    }

                } else {
                    ((TextView) view).setTextColor(0xff3d3d3d);

                }
            }

            view.setTag(listItemView);
        } else {
            listItemView = (VHCityAdapter2.ListItemView) view.getTag();
        }
        if (contentRow % 2 == 1) {
            view.setBackgroundColor(0xfff2f2f2);
        } else {
            view.setBackgroundColor(0xffffffff);
        }
        String data = dataList.get(contentRow).get(contentColum);
        // This runs before the null check, so a null name gets 14sp on one line; names longer than
        // three characters drop to 11sp and may wrap.
        if(contentColum==1){
            //列表的名字，
            if (data != null && data.length() > 3) {
                ((TextView) view).setTextSize(11);
                ((TextView) view).setSingleLine(false);//是否单行显示
            } else {
                ((TextView) view).setTextSize(14);
                ((TextView) view).setSingleLine(true);//是否单行显示
            }
        }
        if (contentColum > 1) {
            try {
                // split drops trailing empty parts, so "12," gives one part and takes the
                // missing-second branch, while ",5" gives ["", "5"] and shows "-" beside 5. A null
                // cell throws here and is caught below.
                String[] datas=data.split(",");
                if (datas.length!=2){
                    Log.e("getdata",contentColum+"data========="+data);
                }
                // The "-" test also catches negative first values. With no second part, tv2 shows
                // "-" as well.
                if (datas[0].contains("null") || datas[0].contains("-") || datas[0].length() == 0) {
                    // Odd rows use 0xeeeeeeee here rather than the 0xfff2f2f2 row stripe.
                    if (contentRow % 2 == 1) {
                        listItemView.tv.setBackgroundColor(0xeeeeeeee);
                    } else {
                        listItemView.tv.setBackgroundColor(0xffffffff);
                    }
                    listItemView.tv.setTextColor(0xff3d3d3d);
                    listItemView.tv.setText("-");
                    listItemView.tv2.setText(datas.length > 1 ? datas[1] : "-");
                }else {
                    // Only the first value is usable: tv shows it plainly on a transparent
                    // background, and tv2 shows "-" on the row stripe.
                    if (datas.length==1 || datas[1].contains("null") ||  datas[1].length() == 0) {
                        if (contentRow % 2 == 1) {
                            listItemView.tv2.setBackgroundColor(0xeeeeeeee);
                        } else {
                            listItemView.tv2.setBackgroundColor(0xffffffff);
                        }
                        listItemView.tv2.setTextColor(0xff3d3d3d);
                        listItemView.tv2.setText("-");
                        listItemView.tv.setText(datas[0]);
                        listItemView.tv.setBackgroundColor(Color.TRANSPARENT);
                        listItemView.tv.setTextColor(0xff3d3d3d);
                    } else {
                        listItemView.tv.setText(datas[0]);
                        listItemView.tv.setTextColor(0xffffffff);

                        // With istb both values are shown and tv turns red or green. The last
                        // column reverses the test: "35,40" is green in other columns (35 is not
                        // above 40) but red in the last one (35 is at most 40). Both parts must
                        // parse as doubles; otherwise the exception is caught after both texts are
                        // already set.
                        if (PublicData.istb){
                            listItemView.tv2.setText(datas[1]);
                            if (contentColum==dataList.get(contentRow).size()-1){
                                if (Double.parseDouble(datas[0])<=Double.parseDouble(datas[1])){
                                    listItemView.tv.setBackgroundColor(0xfffd3b1b);
                                } else {
                                    listItemView.tv.setBackgroundColor(0xff01cd2c);
                                }
                            }else {
                                if (Double.parseDouble(datas[0])>Double.parseDouble(datas[1])){
                                    listItemView.tv.setBackgroundColor(0xfffd3b1b);
                                } else {
                                    listItemView.tv.setBackgroundColor(0xff01cd2c);
                                }
                            }
                        }else {
                            // Without istb, tv is plain dark text and tv2 carries a coloured
                            // change. In the last column a second value without "-" other than "0"
                            // gets a "+": "3,2" shows 3 and +2 in green, and "3,-1" shows -1 in
                            // red.
                            listItemView.tv.setTextColor(Color.parseColor("#333333"));
                            listItemView.tv.setBackgroundColor(Color.TRANSPARENT);
                            if (contentColum==dataList.get(contentRow).size()-1){
                                if (datas[1].contains("-")){
                                    listItemView.tv2.setText(datas[1]);
                                    listItemView.tv2.setTextColor(Color.parseColor("#fd3b1b"));
                                }else if (datas[1].equals("0")) {
                                    listItemView.tv2.setText(datas[1]);
                                    listItemView.tv2.setTextColor(Color.parseColor("#01cd2c"));
                                } else {
                                    listItemView.tv2.setText("+"+datas[1]);
                                    listItemView.tv2.setTextColor(Color.parseColor("#01cd2c"));
                                }
                            }else {
                                // Other columns show the second value as a percentage, green when
                                // it contains "-" and red otherwise, e.g. "35,-12.5" gives -12.5%
                                // in green; this is the opposite colouring from the last column.
                                listItemView.tv2.setText(datas[1]+"%");
                                if (datas[1].contains("-")){
                                    listItemView.tv2.setTextColor(Color.parseColor("#01cd2c"));
                                } else {
                                    listItemView.tv2.setTextColor(Color.parseColor("#fd3b1b"));
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                // Any failure (null data, an unparsable number) is only logged; the cell keeps
                // whatever text and colours were set before the throw, which for a recycled view
                // may be the previous row's.
                e.printStackTrace();
            }
        }else {
            // Unlike in the value columns, an empty string passes this check and shows as empty.
            // With isshowbdpm "1", row 0 is also highlighted whenever pos is not -1, and the
            // located name is wrapped as *name*.
            if (data==null||data.contains("-99")||data.contains("null")){
                ((TextView) view).setText("-");
            }else {
                if (PublicData.isshowbdpm.equals("1")) {
                    //位置的排名
                    if (contentRow == pos || (contentRow == 0 && pos != -1)) {
                        Log.e("getdata","pos111:"+pos+data);
                        ((TextView) view).setTextColor(0xff2196f3);
                        if (contentColum==1){
                            ((TextView) view).setText("*"+data+"*");
                        } else {
                            ((TextView) view).setText(data);
                        }
                    } else {
                        ((TextView) view).setTextColor(0xff6d6d6d);
                        ((TextView) view).setText(data);

                    }
                } else {
                    // Here only row pos is highlighted.
                    if (contentRow == pos) {
                        Log.e("getdata","pos:"+pos+data);
                        ((TextView) view).setTextColor(0xff2196f3);
                        if (contentColum==1){
                            ((TextView) view).setText("*"+data+"*");
                        }else {
                            ((TextView) view).setText(data);
                        }
                    } else {
                        ((TextView) view).setTextColor(0xff6d6d6d);
                        Log.e("getdata","唐山pos:"+pos+":"+data);
                        ((TextView) view).setText(data);
                    }
                }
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
        context.setItemClick(row);

    }

    @Override
    public void OnClickTitleItem(int contentColum, View view) {

    }

    @Override
    public void upDataAll(ArrayList<ArrayList<String>> dataList) {
        // Swaps in the rows and re-applies the header highlight from PublicData.pos; cells are not
        // redrawn here, and tvTitle must already hold a view per column.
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
        // The selected column gets opaque blue with white text; the others go back to grey with
        // black.
        if (columnPosition == PublicData.pos) {
            tvTitle.get(columnPosition).setBackgroundColor(0xFF31b9ff);
            tvTitle.get(columnPosition).setTextColor(Color.WHITE);
        } else {
            tvTitle.get(columnPosition).setBackgroundColor(0xffe2e2e2);
            tvTitle.get(columnPosition).setTextColor(Color.BLACK);
        }
    }

    /**
     * Holder kept in the cell's tag; tv and tv2 show the two halves of a value pair and are
     * attached only in value columns.
     */
    public class ListItemView {
        TextView tv,tv2;
    }
}
