/*
 * Shows a list of file names, each paired with a type icon picked from the name. getView inflates
 * list_file rows only when none is offered for reuse and keeps their views in a ListItemView
 * holder in the tag, then sets the name and icon on every call.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends BaseAdapter {
    private List<View> views = new ArrayList<View>();
    private List<String> listItems;
    private boolean[] hasChecked;
    private Context context;
    private LayoutInflater listContainer;

    public FileAdapter(Context context, List<String> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        // The flag array is sized from the list once, at construction, and only works because
        // listItems was assigned first, since getCount reads it.
        hasChecked = new boolean[getCount()];
    }

    @Override
    public int getCount() {
        return listItems.size();

    }

    /**
     * 获取某一位置的数据
     */
    @Override
    public Object getItem(int arg0) {
        return listItems.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {

        return arg0;
    }

    /**
     * 获取显示的view
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_file, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }


        listItemView.tv1.setText(listItems.get(position));
        // The tests are substring checks tried in order, so the first match wins: "report.docx"
        // gets the doc icon, "a.xlsx" the xls icon, and a name containing both ".doc" and ".pdf"
        // gets doc. Matching is case sensitive, so ".PDF" and names with no extension fall back to
        // the rar icon.
        if(listItems.get(position).contains(".doc")){
            listItemView.iv1.setImageResource(R.drawable.doc);
        }else if(listItems.get(position).contains(".xls")){
            listItemView.iv1.setImageResource(R.drawable.xls);
        }else if(listItems.get(position).contains(".pdf")){
            listItemView.iv1.setImageResource(R.drawable.pdf);
        }else{
            listItemView.iv1.setImageResource(R.drawable.rar);
        }


        return convertView;
    }

    /**
     * Holder for the row's name text and icon, kept as the view tag so lookups happen only on
     * inflation.
     */
    public final class ListItemView {
        public TextView tv1;
        public ImageView iv1;

    }

}
