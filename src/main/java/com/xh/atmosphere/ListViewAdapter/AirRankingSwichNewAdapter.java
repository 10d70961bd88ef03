/*
 * Fills a one-line list from RoleBean parameter items held by reference, one row per item. It
 * inflates list_ranking_swich_air, the same layout AirRankingSwichAdapter uses, and shows each
 * item's rank name parsed as HTML. getCount and getItem read the list directly, so they follow its
 * current size and entries.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.RoleBean;

import java.util.List;

public class AirRankingSwichNewAdapter extends BaseAdapter {
    private Context context;                        //运行上下文
    private List<RoleBean.ContentBean.CModelBean.ParameterTwoBean> list;
    private LayoutInflater listContainer;           //视图容器
    private boolean[] hasChecked;

    public AirRankingSwichNewAdapter(Context context, List<RoleBean.ContentBean.CModelBean.ParameterTwoBean> data) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器并设置上下文
        this.list = data;//初始化数据

        // Sized from list.size() through getCount in the constructor, so a null list throws at
        // construction.
        hasChecked = new boolean[getCount()];
    }

    @Override
    public int getCount() {
        return list.size();      //返回数据项数
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);                    //返回一个项目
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
        // A fresh view gets its tv_1 looked up once and stored in the tag, and recycled views skip
        // the lookup.
        if (convertView == null) {          //如果缓存convertView为空，则需要创建view
            listItemView = new ListItemView();
            //获取list_item布局文件的视图
            convertView = listContainer.inflate(R.layout.list_ranking_swich_air, null);
            //获取控件对象
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        // A null rank name first reaches fromHtml as the text null and is then replaced by an
        // empty string, so the null check must stay after this line.
        listItemView.tv1.setText(Html.fromHtml("" + list.get(position).getRankName()));
        if (list.get(position).getRankName() == null) {
            listItemView.tv1.setText("");
        }

        return convertView;
    }
}
