package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of the month popup ("2018年1月" .. "2018年12月", "2018全年"): one centred line per entry.
 * The rows are those of DropDownAdapter.
 */
public class MonthSelectAdapter extends DropDownAdapter {

    public MonthSelectAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
