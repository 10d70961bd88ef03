/*
 * Supplies rows for a list backed by a list of strings, one row per string. getView inflates
 * list_accountable2 only for new rows and keeps its layout and nine text views in a ListItemView
 * stored as the view's tag. It then sets just the row background by position and writes none of
 * the strings into the row.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 重污染预警处理明细
 */
public class AccountableAdapter2 extends BaseAdapter {
    private Context context;                        //运行上下文
    private List<View> views = new ArrayList<View>();
    private LayoutInflater listContainer;           //视图容器
    /**
     * Held by reference; its size decides how many rows the list shows, and getItem returns the
     * string at a position.
     */
    private List<String> listItems;

    public AccountableAdapter2(Context context, List<String> data) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器并设置上下文
        this.listItems = data;//初始化数据
    }

    @Override
    public int getCount() {
        return listItems.size();      //返回数据项数
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);                    //返回一个项目
    }

    @Override
    public long getItemId(int position) {
        return position;                            //返回一个项目的ID
    }

    /**
     * Holder kept in each row view's tag; the lookups below fill it once per inflated view.
     */
    public final class ListItemView {                //自定义控件集合
        public LinearLayout ll;
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public TextView tv5;
        public TextView tv6;
        public TextView tv7;
        public TextView tv8;
        public TextView tv9;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        // A null convertView means the list has no view to recycle, so the layout is inflated and
        // its views looked up; otherwise the holder is read back from the tag.
        if (convertView == null) {          //如果缓存convertView为空，则需要创建view
            listItemView = new ListItemView();
            //获取list_item布局文件的视图
            convertView = listContainer.inflate(R.layout.list_accountable2, null);

            //获取控件对象
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.tv6 = (TextView) convertView.findViewById(R.id.tv_6);
            listItemView.tv7 = (TextView) convertView.findViewById(R.id.tv_7);
            listItemView.tv8 = (TextView) convertView.findViewById(R.id.tv_8);
            listItemView.tv9 = (TextView) convertView.findViewById(R.id.tv_9);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        //设置背景色
        try {
            // Here even positions, starting with the first row, are tinted light grey and odd ones
            // white, the reverse of the striping in the other adapters.
            if (position % 2 == 0) {
                listItemView.ll.setBackgroundColor(0xfff4f4f4);
            } else {
                listItemView.ll.setBackgroundColor(0xffffffff);
            }

        } catch (Exception e) {
            // A failure while setting the colour is only logged, and the row is still returned.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }
}
