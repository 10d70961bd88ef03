/*
 * Feeds a two-axis scrolling table with one header row and two kinds of cells: columns 0 to 2 are
 * single texts, and every later column pairs a value with a change. Header TextViews are kept in
 * tvTitle, so setTitle, run for each column by upDataAll, can mark the column held in
 * PublicData.pos. Cells are recycled through a ListItemView tag. A data cell's value box turns red
 * when its change is positive and green otherwise. Tapping a header shows its raw title in a
 * toast; row taps do nothing.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xh.atmosphere.activity.ProRankingActivity_V2;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.view.VHBaseAdapter;

import java.util.ArrayList;

public class VHProAdapter implements VHBaseAdapter {
    private ArrayList<String> titleData;
    private ArrayList<ArrayList<String>> dataList;
    private ProRankingActivity_V2 context;
    /**
     * Header TextViews in creation order. setTitle treats entry i as column i, so each header must
     * be built once, in column order.
     */
    private ArrayList<TextView> tvTitle;

    public VHProAdapter(ProRankingActivity_V2 context, ArrayList<String> titleData, ArrayList<ArrayList<String>> dataList) {
        super();
        this.context = context;
        this.titleData = titleData;
        this.dataList = dataList;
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
    public View getTitleView(int columnPosition, ViewGroup parent) {
        TextView tv_item = new TextView(context);
        tv_item.setBackgroundColor(0xfff0f0f0);
        tvTitle.add(tv_item);
        // Column 1 is fixed at 60 dp wide with 10 px side padding; other columns use 40 px side
        // padding and size to their text. Padding values are raw pixels, not dp.
        if (1 == columnPosition) {
            tv_item.setWidth(DensityUtil.dip2px(context, 60));
        }
        if (columnPosition == 1) {
            tv_item.setPadding(10, 20, 10, 20);
        } else {
            tv_item.setPadding(40, 20, 40, 20);
        }

        tv_item.setText(Html.fromHtml(titleData.get(columnPosition)));
        tv_item.setGravity(Gravity.CENTER);
        tv_item.setTextColor(0xff000000);
        return tv_item;
    }

    @Override
    public View getTableCellView(int contentRow, int contentColum,
                                 View view, ViewGroup parent) {
        ListItemView listItemView;
        // New views are built only when none is passed in. A recycled view is used with its stored
        // holder, so it must have been made for the same kind of column: the pair layout above
        // column 2, a single TextView otherwise.
        if (view == null) {
            listItemView = new ListItemView();
            listItemView.tv = new TextView(context);
            listItemView.tv2 = new TextView(context);
            if (contentColum > 2) {
                //水平线性布局
                view = new LinearLayout(context);
                ((LinearLayout) view).setGravity(Gravity.CENTER);
                ((LinearLayout) view).addView(listItemView.tv);
                // 设置内边距，上下左右
                listItemView.tv.setPadding(0, 10, 0, 10);
                listItemView.tv.setGravity(Gravity.CENTER);
                //第一个竖着的柱状图的颜色
                listItemView.tv.setTextColor(0xff3d3d3d);
                //设置宽度
                listItemView.tv.setWidth(DensityUtil.dip2px(context, 50));
                //第二个横着的柱状图
                ((LinearLayout) view).addView(listItemView.tv2);
                // 设置内边距，上下左右
                listItemView.tv2.setPadding(0, 10, 0, 10);
                listItemView.tv2.setGravity(Gravity.CENTER);
                listItemView.tv2.setTextColor(0xff3d3d3d);
                listItemView.tv2.setWidth(DensityUtil.dip2px(context, 50));
            } else {
                //内容布局
                view = new TextView(context);
                ((TextView) view).setGravity(Gravity.CENTER);
                //内容文字颜色
                ((TextView) view).setTextColor(0xff3d3d3d);
                ((TextView) view).setPadding(0, 20, 0, 20);
                if (contentColum == 1) {
                    ((TextView) view).setWidth(DensityUtil.dip2px(context, 60));
                }
            }
            // The holder is stored in the tag for reuse. For columns 0 to 2, its two TextViews are
            // never attached or used.
            view.setTag(listItemView);
        } else {

            listItemView = (ListItemView) view.getTag();
        }

        if (contentRow % 2 == 1) {
            view.setBackgroundColor(0xffF2F2F2);
        } else {
            view.setBackgroundColor(0xffffffff);
        }
        String data = dataList.get(contentRow).get(contentColum);
        if (contentColum > 2) {
            try {
                // Colours are reset here, and every branch below sets tv's background, because a
                // recycled holder still carries the previous cell's styling.
                listItemView.tv.setTextColor(0xffffffff);
                listItemView.tv2.setTextColor(0xff3d3d3d);
                // Cell text is "value,change". Text is set before the checks; a missing change
                // part is read as empty.
                String[] datas = (data + ",").split(",", -1);
                listItemView.tv.setText(datas[0]);
                listItemView.tv2.setText(datas[1]);
                // Split examples: "12.5,3.1" gives ["12.5","3.1",""], "12.5" gives ["12.5",""],
                // and a null cell gives ["null",""]. So datas[1] always exists, and a null cell
                // shows "-". A value of "0.00" also counts as missing, and the box takes the row's
                // stripe colour.
                if (datas[0].equals("0.00") || datas[0].length() == 0 || datas[0] == null || datas[0].equals("null")) {
                    listItemView.tv.setText("-");
                    listItemView.tv.setTextColor(0xff3d3d3d);
                    if (contentRow % 2 == 1) {
                        listItemView.tv.setBackgroundColor(0xffF2F2F2);
                    } else {
                        listItemView.tv.setBackgroundColor(0xffffffff);
                    }
                } else {
                    // A value with no usable change (empty, "null" or "0.00") still shows its
                    // number. Only the change shows "-", and the value box drops its colour.
                    if (datas[1].equals("0.00") || datas[1].length() == 0 || datas[1] == null || datas[1].equals("null")) {
                        listItemView.tv2.setText("-");
                        listItemView.tv.setTextColor(0xff3d3d3d);
                        if (contentRow % 2 == 1) {
                            listItemView.tv.setBackgroundColor(0xffF2F2F2);
                        } else {
                            listItemView.tv.setBackgroundColor(0xffffffff);
                        }
                    } else {
                        // A change above zero paints the value red, and zero or below paints it
                        // green. For example, "35,0.4" is red and "35,-2.1" is green.
                        if (Double.parseDouble(datas[1]) > 0) {
                            listItemView.tv.setBackgroundColor(0xfffd3b1b);
                        } else {
                            listItemView.tv.setBackgroundColor(0xff01cd2c);
                        }
                    }
                }
            } catch (Exception e) {
                // A change that is not a number lands here after both texts were set. The value
                // box then keeps whatever background its recycled view had.
                Log.e("getdata", "err:" + e);
            }
        } else {
            // Only the exact text "0" counts as empty; "0.0" is shown as is.
            if (data != null && !data.equals("0")) {
                ((TextView) view).setText(data);

            } else {
                ((TextView) view).setText("-");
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
    }

    @Override
    public void OnClickTitleItem(int contentColum, View view) {
        // Shows the raw header string, HTML tags included, because Html.fromHtml is applied only
        // in the header view.
        Toast.makeText(context, titleData.get(contentColum), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void upDataAll(ArrayList<ArrayList<String>> dataList) {
        // Replaces the rows and repaints all headers against PublicData.pos. Cells are not touched
        // here.
        this.dataList = dataList;
        for (int i = 0; i < titleData.size(); i++) {
            setTitle(i);
        }
    }

    public class ListItemView {
        TextView tv;
        TextView tv2;
    }

    public void setTitle(int columnPosition) {
        // The selected header turns blue with white text; every other header is reset to grey and
        // black, which clears any previous selection.
        if (columnPosition == PublicData.pos) {
            Log.e("getdata", "click:" + columnPosition);
            tvTitle.get(columnPosition).setBackgroundColor(0xff31b9ff);
            tvTitle.get(columnPosition).setTextColor(0xffffffff);
        } else {
            tvTitle.get(columnPosition).setBackgroundColor(0xffe2e2e2);
            tvTitle.get(columnPosition).setTextColor(0xff000000);
        }
    }

}
