package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of the popup menus of the ranking screens (region, 排名方式): one centred line per name.
 * The rows are those of DropDownAdapter.
 */
public class CityTypePopAdapter extends DropDownAdapter {

    public CityTypePopAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
