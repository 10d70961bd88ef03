/*
 * Lists cities with their PM2.5 figures and a warning icon, one row per
 * AccountableBean.ContentBean held by reference. getView inflates list_accountable only for new
 * rows and caches its widgets in a ListItemView tag. It then stripes the row by position, writes
 * seven text fields from the item's getters, and picks the icon from the item's accountability
 * fields.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AccountableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 污染治理
 */
public class AccountableAdapter extends BaseAdapter {
    private Context context;                        //运行上下文
    private List<View> views = new ArrayList<View>();
    private LayoutInflater listContainer;           //视图容器
    private List<AccountableBean.ContentBean> listItems;

    public AccountableAdapter(Context context, List<AccountableBean.ContentBean> data) {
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
     * Holder stored as each row view's tag so that a recycled row reuses these references instead
     * of searching the layout again.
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
        public ImageView iv1;

    }

    /**
     * Binds one city row. Any exception during binding is logged, and the row is returned partly
     * filled.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {          //如果缓存convertView为空，则需要创建view
            listItemView = new ListItemView();
            //获取list_item布局文件的视图
            convertView = listContainer.inflate(R.layout.list_accountable, null);

            //获取控件对象
            listItemView.ll = (LinearLayout) convertView.findViewById(R.id.layout);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.tv6 = (TextView) convertView.findViewById(R.id.tv_6);
            listItemView.tv7 = (TextView) convertView.findViewById(R.id.tv_7);

            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        //设置文字和图片
        try {
            // Odd rows are grey and even rows white; setting both cases matters because a recycled
            // view would otherwise keep the previous row's colour.
            if (position % 2 == 1) {
                listItemView.ll.setBackgroundColor(0xffeeeeee);
            } else {
                listItemView.ll.setBackgroundColor(0xffffffff);
            }

            // Values are appended to an empty string, so a null getter result shows as the text
            // null rather than throwing.
            listItemView.tv1.setText(listItems.get(position).getPm25_raking() + "");
            listItemView.tv2.setText(listItems.get(position).getCityname() + "");
            listItemView.tv3.setText(listItems.get(position).getPm25_1718_target() + "");
            // The lowering target and the year-on-year rate are wrapped in full-width parentheses
            // with a percent sign, so a value of 5 shows as （5%）.
            listItemView.tv4.setText("（" + listItems.get(position).getPm25_lower_target() + "%）");
            listItemView.tv5.setText(listItems.get(position).getPm25_1718_realval() + "");
            listItemView.tv6.setText("（" + listItems.get(position).getPm25_tbrate() + "%）");
            listItemView.tv7.setText(listItems.get(position).getPm25_completion() + "%");
            // Visibility and the rank text colour are set on every bind so that recycled rows come
            // out the same as new ones.
            listItemView.iv1.setVisibility(View.VISIBLE);
            listItemView.tv1.setTextColor(0xffFFffff);
            // When getAccounask is non-null, accountability levels 1, 2 and 3 map to jinggaodeng,
            // jinggaodeng2 and jinggaodeng1 in that order, and any other level, including null,
            // clears the icon. A null getAccounask shows wujingao instead. Calling equals on the
            // literal keeps a null level from throwing.
            if (listItems.get(position).getAccounask() != null) {
                    if ("1".equals(listItems.get(position).getAccountabilitylevel())) {
                        listItemView.iv1.setImageResource(R.drawable.jinggaodeng);
                    } else if ("2".equals(listItems.get(position).getAccountabilitylevel())) {
                        listItemView.iv1.setImageResource(R.drawable.jinggaodeng2);
                    } else if ("3".equals(listItems.get(position).getAccountabilitylevel())) {
                        listItemView.iv1.setImageResource(R.drawable.jinggaodeng1);
                    } else {
                        listItemView.iv1.setImageDrawable(null);
                    }
            } else {
                listItemView.iv1.setImageResource(R.drawable.wujingao);
            }


        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }
}
