package com.xh.atmosphere.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Data source of a VHTableView: a header row of getContentColumn() title views and
 * getContentRows() rows of cells. VHTableView asks for each title view exactly once per
 * setAdapter, in column order from 0.
 */
public interface VHBaseAdapter {

    /**
     * 表头的一个单元, column columnPosition.
     */
    View getTitleView(int columnPosition, ViewGroup parent);

    /**
     * 表格内容的一个单元. convertView is a cell of the same column from an earlier row, or null.
     */
    View getTableCellView(int contentRow, int contentColum, View convertView, ViewGroup parent);

    /**
     * 一行的数据
     */
    Object getItem(int contentRow);

    /**
     * 内容行数
     */
    int getContentRows();

    /**
     * 内容列数 (the same for the header)
     */
    int getContentColumn();

    /**
     * A tap on title column contentColum that the title view itself did not handle.
     */
    void OnClickTitleItem(int contentColum, View view);

    /**
     * A tap on content row row.
     */
    void OnClickContentRowItem(int row, View convertView);

    /**
     * Replaces the rows; the caller then calls VHTableView.upData() to redraw.
     */
    void upDataAll(ArrayList<ArrayList<String>> dataList);
}
