package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of the region-type drop-down of the province ranking: one line of text per entry.
 * The rows are those of DropDownAdapter.
 */
public class DropDownAdapter2 extends DropDownAdapter {

    public DropDownAdapter2(Context context, List<String> list) {
        super(context, list);
    }
}
