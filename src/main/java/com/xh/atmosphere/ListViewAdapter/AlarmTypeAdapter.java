/*
 * Lists alarm types with their counts, one row per ZBTJBean.DataBean.TypeBean, showing
 * DICTIONARYNAME and NUM in the order of the given list.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.ZBTJBean;

import java.util.List;

/**
 * 告警类型
 *
 */
public class AlarmTypeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<ZBTJBean.DataBean.TypeBean> listItems;
    /**
     * The list is kept as given and must not be null, because getCount reads its size.
     */
    public AlarmTypeAdapter(Context context, List<ZBTJBean.DataBean.TypeBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.item_alarmtype, null);
            // tv_name holds the type name, and tv_time, despite its name, holds the count from
            // tv_alarmtype_num.
            listItemView.tv_name = (TextView) convertView.findViewById(R.id.tv_alarmtype_type);
            listItemView.tv_time = (TextView) convertView.findViewById(R.id.tv_alarmtype_num);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Both values pass through concatenation, so nulls show as "null" rather than failing.
            listItemView.tv_name.setText(""+listItems.get(position).getDICTIONARYNAME());
            listItemView.tv_time.setText(""+listItems.get(position).getNUM());

        } catch (Exception e) {
            // An exception, such as a position past the end of the list, is logged and the row
            // comes back with its previous text.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    /**
     * Holder stored in the row's tag, so recycled rows skip the findViewById lookups.
     */
    public final class ListItemView {
        public TextView tv_name;
        public TextView tv_time;
    }
}
