/*
 * Feeds a two-axis scrolling table. Columns 0 and 1 are plain text cells for each row. Every later
 * column holds a comma-separated triple in each cell and a dash-separated triple in its header.
 * getTitleView builds the headers and records them in tvTitle, so setTitle, run for every column
 * from upDataAll, can later repaint them to mark the column held in PublicData.pos. Clicking a
 * header from column 2 on stores its index in PublicData.pos and calls the fragment's setOnClick;
 * clicking a row calls setItemClick. Cells are rebuilt on every call, and the content row in pos
 * is drawn in blue.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.Fragment.CityAqiSortFragment_v2;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.view.VHBaseAdapter;

import java.util.ArrayList;

public class VHCityAdapter3 implements VHBaseAdapter {
    private ArrayList<String> titleData;
    private ArrayList<ArrayList<String>> dataList;
    private CityAqiSortFragment_v2 context;
    /**
     * Header views in the order getTitleView built them: the TextView for columns 0 and 1, and the
     * ll_bg layout for later columns. setTitle reads entry i as column i, so each header must be
     * built once, in column order.
     */
    private ArrayList<View> tvTitle;
    private int tvNum = 1;
    /**
     * Content row drawn in blue in columns 0 and 1. The value -1 means no row is selected, which
     * also turns off the row-0 highlight in getTableCellView.
     */
    private int pos = -1;

    public VHCityAdapter3(CityAqiSortFragment_v2 context, ArrayList<String> titleData, ArrayList<ArrayList<String>> dataList, int tvNum, int pos) {
        super();
        this.context = context;
        this.titleData = titleData;
        this.dataList = dataList;
        this.tvNum = tvNum;
        this.pos = pos;
        tvTitle = new ArrayList<View>();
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
        // Columns 0 and 1 get a fixed 60x40 dp grey label. Later columns inflate item_vhcity2 to
        // show three header lines.
        if (columnPosition < 2) {
            TextView tv_item = new TextView(context.getActivity());
            tv_item.setBackgroundColor(0xffe2e2e2);
            tv_item.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics()));
            tvTitle.add(tv_item);
            tv_item.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics()));
            tv_item.setText(Html.fromHtml(titleData.get(columnPosition)));
            tv_item.setGravity(Gravity.CENTER);
            tv_item.setTextColor(0xff000000);
            // The static type picks the TextView overload here; both overloads ignore clicks on
            // columns 0 and 1.
            setClick(columnPosition, tv_item);
            if (columnPosition == PublicData.pos) {
                tv_item.setBackgroundColor(0xff31b9ff);
                tv_item.setTextColor(0xffffffff);
            }
            return tv_item;
        } else {
            View convertView = LayoutInflater.from(context.getActivity()).inflate(R.layout.item_vhcity2, null);
            LinearLayout ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            tvTitle.add(ll_bg);
            TextView titlezs = (TextView) convertView.findViewById(R.id.tv_titlecs);
            TextView titleztb = (TextView) convertView.findViewById(R.id.tv_titletb);
            TextView titlebhl = (TextView) convertView.findViewById(R.id.tv_titlebhl);
            // Headers from column 2 on must hold at least two dashes: "A-B-C" gives the three
            // lines "A", "B" and "C". With fewer parts, the index below throws
            // ArrayIndexOutOfBoundsException. Every dash splits, so a dash inside a part shifts
            // the parts after it.
            titlezs.setText(Html.fromHtml(titleData.get(columnPosition).split("-")[0]));

            Log.e("getdata", titleData.get(columnPosition).split("-")[1] + "");
            // An empty middle part, or one starting with "null", is shown as a single dash.
            titleztb.setText((!TextUtils.isEmpty(titleData.get(columnPosition).split("-")[1]) && !titleData.get(columnPosition).split("-")[1].startsWith("null")) ? titleData.get(columnPosition).split("-")[1] : "-");
            titlebhl.setText(titleData.get(columnPosition).split("-")[2]);
            // A header starts highlighted only if PublicData.pos equals its column when it is
            // built; later changes go through setTitle.
            if (columnPosition == PublicData.pos) {
                ll_bg.setBackgroundColor(0xff31b9ff);
                titlezs.setTextColor(0xffffffff);
                titleztb.setTextColor(0xffffffff);
                titlebhl.setTextColor(0xffffffff);
            } else {
                ll_bg.setBackgroundColor(0xffe2e2e2);
            }
            setClick(columnPosition, convertView);
            return convertView;
        }
    }

    private void setClick(final int columnPosition, final View tv_item) {
        tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PublicData.pos is set before the callback, so it already holds the new column
                // when setOnClick runs. The callback gets the index among data columns, so column
                // 2 is sent as 0.
                if (columnPosition > 1) {
                    PublicData.pos = columnPosition;
                    context.setOnClick(columnPosition - 2, true);
                }
            }
        });
    }

    private void setClick(final int columnPosition, final TextView tv_item) {
        tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (columnPosition > 1) {
                    PublicData.pos = columnPosition;
                    context.setOnClick(columnPosition - 2, true);
                }
            }
        });
    }

    @Override
    public View getTableCellView(int contentRow, int contentColum,
                                 View view, ViewGroup parent) {
        ListItemView listItemView;
        listItemView = new ListItemView();
        // The passed-in view is never reused, because every call inflates a fresh item_vhcity2.
        // Columns 0 and 1 then replace it with a new TextView, so the holder's fields are only
        // used for columns 2 and up.
        view = LayoutInflater.from(context.getActivity()).inflate(R.layout.item_vhcity2, null);
        listItemView.tv = (TextView) view.findViewById(R.id.tv_titlecs);
        listItemView.tv2 = (TextView) view.findViewById(R.id.tv_titletb);
        listItemView.tv2.setGravity(Gravity.CENTER);
        listItemView.tv3 = (TextView) view.findViewById(R.id.tv_titlebhl);
        if (contentColum > 1) {
            listItemView.tv.setTextColor(0xffffffff);

        } else {
            view = new TextView(context.getActivity());
            ((TextView) view).setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()));
            ((TextView) view).setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics()));
            ((TextView) view).setGravity(Gravity.CENTER);
            if (contentColum == 1) {
                ((TextView) view).setSingleLine(true);
                ((TextView) view).setEllipsize(TextUtils.TruncateAt.END);
            }
            if (contentColum == 0 || contentColum == 1) {
                if (contentRow == pos) {
                    ((TextView) view).setTextColor(0xff2196f3);
                } else {
                    ((TextView) view).setTextColor(0xff6d6d6d);
                }
            } else {
                ((TextView) view).setTextColor(0xff333333);
            }
        }
        // Alternating stripes: odd rows are light grey and even rows white. The data-column
        // branches below may repaint this.
        if (contentRow % 2 == 1) {
            view.setBackgroundColor(0xffF2F2F2);
        } else {
            view.setBackgroundColor(0xffffffff);
        }
        String data = dataList.get(contentRow).get(contentColum);
        // Column 1 text longer than three characters drops to 11sp and may wrap. For example,
        // "Beijing" wraps, while "Ada" stays 14sp on one line. This overrides the single-line
        // ellipsis set above.
        if (contentColum == 1) {
            if (data != null && data.length() > 3) {
                ((TextView) view).setTextSize(11);
                ((TextView) view).setSingleLine(false);
            } else {
                ((TextView) view).setTextSize(14);
                ((TextView) view).setSingleLine(true);
            }

        }
        if (contentColum > 1) {
            try {
                // Data cells hold "value,other,third". Fewer than three parts, a null cell, or a
                // non-number reaching parseDouble throws. The catch below handles it and leaves
                // the cell with whatever was set before the throw.
                String[] datas = data.split(",");
                int length = datas.length;
                // Any first part containing a dash counts as missing, so a negative value such as
                // "-5" also shows "-".
                if (datas[0].contains("null") || datas[0].contains("-") || datas[0].length() == 0) {
                    if (contentRow % 2 == 1) {
                        view.setBackgroundColor(0xeeeeeeee);
                    } else {
                        view.setBackgroundColor(0xffffffff);
                    }
                    listItemView.tv.setTextColor(0xff3d3d3d);
                    listItemView.tv.setText("-");
                    if (datas[1].contains("null") || datas[1].equals("-")) {
                        listItemView.tv2.setTextColor(0xff3d3d3d);
                        listItemView.tv2.setText("-");
                    } else {
                        listItemView.tv2.setText(datas[1]);
                    }
                    listItemView.tv3.setText(datas[2]);
                } else {
                    // A value with no usable second part keeps its number on a green box and shows
                    // "-" in tv2.
                    if (datas[1].contains("null") || datas[1].equals("-")) {
                        if (contentRow % 2 == 1) {
                            view.setBackgroundColor(0xeeeeeeee);
                        } else {
                            view.setBackgroundColor(0xffffffff);
                        }
                        listItemView.tv.setBackgroundColor(0xff01cd2c);
                        listItemView.tv2.setTextColor(0xff3d3d3d);
                        listItemView.tv2.setText("-");
                        listItemView.tv3.setText(datas[2]);
                        listItemView.tv.setText(datas[0]);
                    } else {
                        listItemView.tv.setText(datas[0]);
                        listItemView.tv.setTextColor(0xffffffff);
                        listItemView.tv2.setText(datas[1]);
                        listItemView.tv3.setText(datas[2]);
                        // The last column reverses the colour rule. Value 80 against 60 is red in
                        // other columns but green in the last; 50 against 60 is green elsewhere
                        // but red in the last.
                        if (contentColum == dataList.get(contentRow).size() - 1) {
                            if (Double.parseDouble(datas[0]) <= Double.parseDouble(datas[1])) {
                                listItemView.tv.setBackgroundColor(0xfffd3b1b);
                            } else {
                                listItemView.tv.setBackgroundColor(0xff01cd2c);
                            }

                        } else {
                            if (Double.parseDouble(datas[0]) > Double.parseDouble(datas[1])) {
                                listItemView.tv.setBackgroundColor(0xfffd3b1b);
                            } else {
                                listItemView.tv.setBackgroundColor(0xff01cd2c);
                            }

                        }

                    }
                }
                // This check runs after both branches, so a "null" third part becomes "-"
                // whichever way the first two parts went.
                if (datas[2].contains("null")) {
                    listItemView.tv3.setText("-");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In columns 0 and 1, text containing "-99" or "null" anywhere counts as missing and
            // shows "-".
            if (data != null && !data.contains("-99") && !data.contains("null")) {
                if (PublicData.isshowbdpm.equals("1")) {
                    // With PublicData.isshowbdpm equal to "1", row 0 is highlighted along with the
                    // pos row whenever some row is selected. With pos 5, rows 0 and 5 are blue;
                    // with pos -1, no row is.
                    if (contentRow != pos && (contentRow != 0 || pos == -1)) {
                        ((TextView) view).setTextColor(0xff6d6d6d);
                        ((TextView) view).setText(data);
                    } else {
                        ((TextView) view).setTextColor(0xff2196f3);
                        // Highlighted column-1 text is wrapped in asterisks, so "Beijing" becomes
                        // "*Beijing*".
                        if (contentColum == 1) {
                            ((TextView) view).setText("*" + data + "*");
                        } else {
                            ((TextView) view).setText(data);
                        }
                    }
                } else {
                    // Without that flag, only the pos row is highlighted.
                    if (contentRow == pos) {
                        ((TextView) view).setTextColor(0xff2196f3);
                        //判断第二列数据执行的是哪个逻辑，此处相当不科学，最好统一改为判断关键字
                        if (contentColum == 1) {
                            ((TextView) view).setText("*" + data + "*");
                        } else {
                            ((TextView) view).setText(data);
                        }
                    } else {
                        ((TextView) view).setTextColor(0xff6d6d6d);
                        ((TextView) view).setText(data);
                    }
                }
            } else {
                ((TextView) view).setText("-");
            }
        }

        return view;
    }

    @Override
    public Object getItem(int contentRow) {
        // Returns the row's own list from dataList, not a copy.
        return dataList.get(contentRow);
    }

    @Override
    public void OnClickContentRowItem(int row, View convertView) {
        // Row clicks go straight to the fragment with the content row index.
        context.setItemClick(row);
    }

    /**
     * Header clicks are handled by the listeners that setClick attaches in getTitleView.
     */
    @Override
    public void OnClickTitleItem(int contentColum, View view) {
    }

    @Override
    public void upDataAll(ArrayList<ArrayList<String>> dataList) {
        // Swaps in the new rows and repaints every header to follow PublicData.pos. Cells already
        // built are not touched here.
        this.dataList = dataList;
        for (int i = 0; i < titleData.size(); i++) {
            setTitle(i);
        }
    }

    public void upDataAll(ArrayList<ArrayList<String>> dataList, int pos) {
        this.dataList = dataList;
        // Also moves the highlighted row; -1 clears it.
        this.pos = pos;
        for (int i = 0; i < titleData.size(); i++) {
            setTitle(i);
        }
    }

    /**
     * Holder for the item_vhcity2 texts: tv takes the first comma part of a cell, tv2 the second
     * and tv3 the third.
     */
    public class ListItemView {
        TextView tv;
        TextView tv2;
        TextView tv3;
    }

    public void setTitle(int columnPosition) {
        // Columns 0 and 1 have no selection style and are skipped. The cast holds because entries
        // from column 2 on are ll_bg layouts.
        if (columnPosition >= 2) {
            // Another getTitleView call for any column appends new entries. This index still
            // points at the first set built, so later headers are not restyled.
            LinearLayout convertView = (LinearLayout) tvTitle.get(columnPosition);
            TextView titlezs = (TextView) convertView.findViewById(R.id.tv_titlecs);
            TextView titleztb = (TextView) convertView.findViewById(R.id.tv_titletb);
            TextView titlebhl = (TextView) convertView.findViewById(R.id.tv_titlebhl);
            if (columnPosition == PublicData.pos) {
                convertView.setBackgroundColor(0xff31b9ff);
                titlezs.setTextColor(0xffffffff);
                titleztb.setTextColor(0xffffffff);
                titlebhl.setTextColor(0xffffffff);
            } else {
                convertView.setBackgroundColor(0xffe2e2e2);
                titlezs.setTextColor(0xff333333);
                titleztb.setTextColor(0xff333333);
                titlebhl.setTextColor(0xff333333);
            }
        }

    }

}
