/*
 * Supplies a dropdown or list with one row per string, each drawn as dark gray text on a white
 * background. setList swaps in a new list and asks the widget to redraw. Rows are recycled through
 * a ListItemView holder kept in each row's tag.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;

import java.util.List;

public class SpinnerBaseWAdapter extends BaseAdapter {

    /**
     * Held by reference; setList replaces it without copying.
     */
    private List<String> list;
    Context context;
    private LayoutInflater mLayountInflater;

    public SpinnerBaseWAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        mLayountInflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged makes the widget request rows again from the new list.
     */
    public void setList(List<String> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = mLayountInflater.inflate(R.layout.item_spinner_white, null);
            listItemView.tv_hissearchnew_time = (TextView) convertView.findViewById(R.id.tv_hissearchnew_time);
            listItemView.ll_total = (LinearLayout) convertView.findViewById(R.id.ll_total);
            // Later calls find the holder in the tag and skip the lookups.
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        listItemView.tv_hissearchnew_time.setText(list.get(i));
        // Colours are set on every call, not only at inflation, so a reused row always gets them:
        // 0xFFFFFFFF is opaque white and 0xFF333333 is opaque dark gray in ARGB.
        listItemView.ll_total.setBackgroundColor(0xFFFFFFFF);
        listItemView.tv_hissearchnew_time.setTextColor(0xFF333333);

        return convertView;

    }

    /**
     * The text view and container of one row, found once per inflation.
     */
    public final class ListItemView {
        public TextView tv_hissearchnew_time;
        public LinearLayout ll_total;
    }
}
