/*
 * Shows ProblemBean content entries as numbered rows with four text fields: "n. unit name", the
 * creation date with "T" replaced by a space, QUENUM, and the remark. Each field is left blank
 * when its value is null. Rows alternate their background colour by position. getView recycles
 * rows through the ListItemView holder stored in the view tag. The hasChecked array is sized once
 * in the constructor from the list length at that moment.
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
import com.xh.atmosphere.bean.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemAdapter extends BaseAdapter {

    //用来导入布局
    private LayoutInflater listContainer = null;
    // 列表数据
    private List<ProblemBean.ContentBean> listItems = null;
    // 记录每个item是否选中
    private boolean[] hasChecked ;

    private Context context;

    private List<View> views = new ArrayList<View>();

    public ProblemAdapter(Context context, List<ProblemBean.ContentBean> listItems) {

        this.context = context;
        this.listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        // getCount reads listItems, so listItems must be assigned first. For example, 5 entries
        // give five false flags, and the array is not resized if the list later changes.
        hasChecked = new boolean[getCount()];

    }

    public int getCount() {
        return listItems.size();
    }

    public Object getItem(int position) {
        return listItems.get(position);
    }

    public long getItemId(int position) {
        return position;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        // A new row is inflated and its five views are looked up once; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_problem, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        // 设置各种值
        if(listItems.get(position).getUnitName()!=null){
            // Numbering is 1-based: position 0 shows "1. " followed by the unit name, or just "1.
            // " when the name is null.
            listItemView.tv1.setText((position + 1) + ". " + listItems
                    .get(position).getUnitName());
        }else{
            listItemView.tv1.setText((position + 1) + ". ");
        }
        if(listItems.get(position).getCreateDate()!=null){
            // replace swaps every "T" in the string for a space, so a date and time joined by T
            // are shown separated by a space.
            listItemView.tv2.setText(""
                    + listItems.get(position).getCreateDate().replace("T"," "));
        }else{
            listItemView.tv2.setText("");
        }
        if(listItems.get(position).getQUENUM()!=null){
            listItemView.tv3.setText(""
                    + listItems.get(position).getQUENUM());
        }else{
            listItemView.tv3.setText("");
        }

        if(listItems.get(position).getRemark()!=null){
            listItemView.tv4.setText(""
                    + listItems.get(position).getRemark());
        }else{
            listItemView.tv4.setText("");
        }
        //设置条纹
        // 设置背景颜色
        if (position % 2 == 1 ) {

            listItemView.ll.setBackgroundColor(0xffe6e6e6
            );// 颜色值为十六进制数为ARGB,透明度 不透明为255,透明为0；
        } else {

            listItemView.ll.setBackgroundColor(0xffffffff);

        }

        return convertView;
    }

    public final class ListItemView { // 自定义控件集合
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public LinearLayout ll;
    }

}
