package com.xh.atmosphere.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Table of a VHBaseAdapter: a header row with one title view per column above a ListView of rows.
 * Header and rows scroll sideways together (both sit in one HorizontalScrollView); only the rows
 * scroll vertically, so the header stays in place. Each column is as wide as its widest title or
 * cell, so header and rows line up.
 */
public class VHTableView extends LinearLayout {

    /**
     * The rows. Callers scroll it directly (smoothScrollToPosition, setSelection).
     */
    public ListView listView;

    private HorizontalScrollView scrollView;
    private LinearLayout tableLayout;
    // 表头
    private LinearLayout titleLayout;
    private VHBaseAdapter adapter;
    private RowAdapter rowAdapter;
    private int[] columnWidths = new int[0];

    public VHTableView(Context context) {
        super(context);
        init(context);
    }

    public VHTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);

        tableLayout = new LinearLayout(context);
        tableLayout.setOrientation(VERTICAL);

        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(HORIZONTAL);
        tableLayout.addView(titleLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        tableLayout.addView(listView, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));

        scrollView.addView(tableLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    adapter.OnClickContentRowItem(position, view);
                }
            }
        });
    }

    /**
     * Builds the header (one getTitleView call per column) and shows the rows of adapter.
     */
    public void setAdapter(VHBaseAdapter adapter) {
        this.adapter = adapter;
        titleLayout.removeAllViews();
        int columns = adapter.getContentColumn();
        for (int i = 0; i < columns; i++) {
            final int column = i;
            // The title sits in a frame so a tap that the title view does not handle itself still
            // reaches the adapter; a title with its own click listener keeps it.
            FrameLayout titleCell = new FrameLayout(getContext());
            View title = adapter.getTitleView(i, titleLayout);
            detach(title);
            titleCell.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            titleCell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VHTableView.this.adapter != null) {
                        VHTableView.this.adapter.OnClickTitleItem(column, v);
                    }
                }
            });
            titleLayout.addView(titleCell, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        measureColumns();
        rowAdapter = new RowAdapter();
        listView.setAdapter(rowAdapter);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Redraws the rows after the adapter's data changed (adapter.upDataAll). The header views are
     * kept; column widths are worked out again.
     */
    public void upData() {
        if (adapter == null || rowAdapter == null) {
            return;
        }
        measureColumns();
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * Scrolls the rows so that row pos is at the top.
     */
    public void ScrollTo(int pos) {
        listView.setSelection(pos);
    }

    /**
     * Each column gets the width of its widest view: its title or any of its cells, measured
     * without limits. The header cells and the list take these widths.
     */
    private void measureColumns() {
        int columns = Math.min(adapter.getContentColumn(), titleLayout.getChildCount());
        int rows = adapter.getContentRows();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        LinearLayout measureRow = new LinearLayout(getContext());
        columnWidths = new int[columns];
        int total = 0;
        for (int c = 0; c < columns; c++) {
            ViewGroup titleCell = (ViewGroup) titleLayout.getChildAt(c);
            View title = titleCell.getChildAt(0);
            title.measure(unspecified, unspecified);
            int width = title.getMeasuredWidth();
            View cell = null;
            for (int r = 0; r < rows; r++) {
                cell = adapter.getTableCellView(r, c, cell, measureRow);
                // A measured TextView needs layout params when its text is set again on reuse.
                if (cell.getLayoutParams() == null) {
                    cell.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                cell.measure(unspecified, unspecified);
                width = Math.max(width, cell.getMeasuredWidth());
            }
            columnWidths[c] = width;
            total += width;
            titleCell.setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT));
        }
        listView.setLayoutParams(new LayoutParams(total, 0, 1));
        tableLayout.requestLayout();
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * One list row = one horizontal LinearLayout holding the cells of all columns. A recycled row
     * hands each column's old cell back to the adapter as its convertView.
     */
    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return adapter.getContentRows();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            if (convertView instanceof LinearLayout) {
                row = (LinearLayout) convertView;
            } else {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
            }
            int columns = columnWidths.length;
            for (int c = 0; c < columns; c++) {
                View old = c < row.getChildCount() ? row.getChildAt(c) : null;
                View cell = adapter.getTableCellView(position, c, old, row);
                LayoutParams lp = new LayoutParams(columnWidths[c], LayoutParams.MATCH_PARENT);
                if (cell != old) {
                    if (old != null) {
                        row.removeViewAt(c);
                    }
                    detach(cell);
                    row.addView(cell, c, lp);
                } else {
                    cell.setLayoutParams(lp);
                }
            }
            while (row.getChildCount() > columns) {
                row.removeViewAt(row.getChildCount() - 1);
            }
            return row;
        }
    }
}
