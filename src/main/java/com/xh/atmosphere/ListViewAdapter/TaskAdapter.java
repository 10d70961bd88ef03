/*
 * Shows TaskListBean.DataListBean tasks as numbered list_task rows. Each row has a task name, a
 * state, a one-based index and a short creation date. getView inflates or recycles a row through
 * the ListItemView holder kept in its tag, stripes it, and fills the fields inside a try block
 * that logs failures. Which state field is shown depends on the shared static PublicData.tab, so
 * the whole list shows different content depending on that value.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.TaskListBean;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<TaskListBean.DataListBean> listItems;
    private int tab = 1;
    private boolean hasChecked[];// 记录是否被选中

    /**
     * The constructor stores tab2 in tab before setting up the inflater and the list.
     */
    public TaskAdapter(Context context, List<TaskListBean.DataListBean> listItems, int tab2) {
        this.tab = tab2;
        this.context = context;
        this.listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        hasChecked = new boolean[getCount()]; // 初始化数组大小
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
        // Views are found once for each newly inflated row and cached in its tag for later reuse.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_task, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // Odd positions get 0xfff4f4f4 and even ones get opaque white, the reverse parity of
            // the station adapters. Setting both keeps recycled rows correct.
            if (position % 2 == 1) {
                listItemView.ll.setBackgroundColor(0xfff4f4f4);
            } else listItemView.ll.setBackgroundColor(0xffffffff);
            listItemView.tv1.setText("" + listItems.get(position).getTaskName());
            // When PublicData.tab is 1 or 2 the row shows the collect state, and any other value
            // shows the feedback state.
            if (PublicData.tab == 1 || PublicData.tab == 2) {
                listItemView.tv2.setText("" + listItems.get(position).getCollectState());
            } else {
                listItemView.tv2.setText("" + listItems.get(position).getFeedbackState());
            }
            // The number is one-based, so position 0 shows "1." and position 4 shows "5.".
            listItemView.tv3.setText((position + 1) + ".");
            // A date that is null, or 10 characters or shorter, clears tv4 so a recycled row
            // does not keep its old text.
            if (listItems.get(position).getCreateDate() != null
                    && listItems.get(position).getCreateDate().length() > 10)
                listItemView.tv4.setText("" + listItems.get(position).getCreateDate().substring(5, 10));
            else
                listItemView.tv4.setText("");
        } catch (Exception e) {
            // An exception is only logged, and the partly filled row is still returned.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    private List<View> views = new ArrayList<View>();

    /**
     * Holder for a row's four text views and its background layout.
     */
    public final class ListItemView {
        public TextView tv1, tv2, tv3, tv4;
        public LinearLayout ll;
    }
}
