/*
 * Shows FZFXBean.ContentBean entries as rows with a name and max, min and average values, each
 * rendered as HTML text. getView reuses inflated fzfx_list_item rows through a ListItemView holder
 * kept in the view tag and repaints every row's background by position to form alternating
 * stripes. setList swaps the whole backing list and asks the ListView to redraw.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.FZFXBean;

import java.util.List;

public class FZFXAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater listContainer;
    private List<FZFXBean.ContentBean> list;

    public FZFXAdapter(Context context, List<FZFXBean.ContentBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = listItems;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so the ListView reads getCount
     * again and rebinds visible rows. Changing the old list in place would not trigger a refresh
     * from this class.
     */
    public void setList(List<FZFXBean.ContentBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();

    }

    /**
     * 获取某一位置的数据
     */
    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {

        return arg0;
    }

    /**
     * 获取显示的view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.fzfx_list_item, null);
            listItemView.t_name = (TextView) convertView.findViewById(R.id.tv_name);
            listItemView.t_max=(TextView) convertView.findViewById(R.id.tv_max);
            listItemView.t_min = (TextView) convertView.findViewById(R.id.tv_min);
            listItemView.t_avg = (TextView) convertView.findViewById(R.id.tv_avg);


            // 设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // Even positions are white and odd ones light gray (position 3 gets 0xfff0efef). Both
        // branches set a color because a reused row would otherwise keep its last one.
        if(position % 2 == 0){
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            convertView.setBackgroundColor(0xfff0efef);
        }
        // TextUtils.isEmpty is true for null as well as "", so a missing value shows blank and
        // never reaches Html.fromHtml. Otherwise any HTML markup in the value is rendered as
        // styled text.
        listItemView.t_name.setText(TextUtils.isEmpty(list.get(position).getChannelName()) ? "" : Html.fromHtml(list.get(position).getChannelName()));
        listItemView.t_max.setText(TextUtils.isEmpty(list.get(position).getChannelMax()) ? "" : Html.fromHtml(list.get(position).getChannelMax()));
        listItemView.t_min.setText(TextUtils.isEmpty(list.get(position).getChannelMin()) ? "" : Html.fromHtml(list.get(position).getChannelMin()));
        listItemView.t_avg.setText(TextUtils.isEmpty(list.get(position).getChannelAvg()) ? "" : Html.fromHtml(list.get(position).getChannelAvg()));

        return convertView;
    }

    public final class ListItemView {
        public TextView t_name;
        public TextView t_max;
        public TextView t_min;
        public TextView t_avg;

    }
}
