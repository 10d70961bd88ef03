/*
 * Lists vehicle test records with a 1-based number, test time, plate number and result, striping
 * even positions light blue. Each row's inflated background is saved in its holder so that
 * recycled rows can return to it.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CarDetailBean;

import java.util.List;

/**
 * 车辆检测记录列表
 *
 */
public class CarListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<CarDetailBean.RESDataListBean> listItems;
    /**
     * Sized once from the list's length at construction, so rows added later have no slot.
     */
    private boolean[] hasChecked;
    /**
     * The list must not be null, since the constructor already calls getCount.
     */
    public CarListAdapter(Context context, List<CarDetailBean.RESDataListBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        hasChecked = new boolean[getCount()];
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
            convertView = listContainer.inflate(R.layout.list_car, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.layout= (LinearLayout) convertView.findViewById(R.id.layout);
            // Saved once per inflated view, before any stripe colour is set, so it always holds
            // the layout's own background.
            listItemView.defaultBg = listItemView.layout.getBackground();
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        listItemView.tv1.setText(""+(position+1));
        // Only "T" becomes a space. A null test time throws, and with no try block here the
        // exception leaves getView.
        String time=""+listItems.get(position).getTesttime().replace("T", " ");
        listItemView.tv2.setText(time);
        // Plate and result go through concatenation, so nulls show as "null".
        listItemView.tv3.setText(""+listItems.get(position).getPlatenumber());
        listItemView.tv4.setText(""+listItems.get(position).getTestresult());
        // Positions 0, 2, 4… (rows shown as 1, 3, 5…) get light blue. Other positions get
        // the background the layout had when inflated.
        if (position %2==0){
            listItemView.layout.setBackgroundColor(0xFFDEF0FE);
        } else {
            // Restoring the saved drawable matters because a recycled view may still be blue from
            // an even position.
            listItemView.layout.setBackgroundDrawable(listItemView.defaultBg);
        }
        return convertView;
    }

    public final class ListItemView {
        public LinearLayout layout;
        public Drawable defaultBg;
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
    }
}
