/*
 * Backs a one-line list from a String array, one row per entry. It inflates list_map_swich_air
 * only for new rows and caches tv_1 in a ListItemView tag. Each entry passes through
 * XiabiaoUtil.getxb before it is shown.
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
import com.xh.atmosphere.util.XiabiaoUtil;

public class AirMapSwichAdapter extends BaseAdapter {
    private Context context;                        //运行上下文
    private String[] list;
    private LayoutInflater listContainer;           //视图容器
    private boolean[] hasChecked;

    public AirMapSwichAdapter(Context context, String[] data) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器并设置上下文
        this.list = data;//初始化数据

        hasChecked = new boolean[getCount()];
    }

    @Override
    public int getCount() {
        // The array length sets the row count; the constructor calls this to size hasChecked, so a
        // null array throws during construction.
        return list.length;      //返回数据项数
    }

    @Override
    public Object getItem(int position) {
        return list[position];                    //返回一个项目
    }

    @Override
    public long getItemId(int position) {
        return position;                            //返回一个项目的ID
    }

    public final class ListItemView {                //自定义控件集合
        public LinearLayout layout;
        public TextView tv0;
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        // A fresh view is inflated once and its tv_1 stored in the tag, and a recycled view reads
        // its holder back from that tag.
        if (convertView == null) {          //如果缓存convertView为空，则需要创建view
            listItemView = new ListItemView();
            //获取list_item布局文件的视图
            convertView = listContainer.inflate(R.layout.list_map_swich_air, null);
            //获取控件对象
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        // Concatenation turns a null entry into the string null before it reaches getxb, so the
        // check below replaces that text with an empty string. The empty text has to be set last
        // for this to work.
        listItemView.tv1.setText(XiabiaoUtil.getxb("" + list[position]));
        if (list[position] == null) {
            listItemView.tv1.setText("");
        }

        return convertView;
    }
}
