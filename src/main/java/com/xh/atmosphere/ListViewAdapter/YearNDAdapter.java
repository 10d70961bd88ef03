/*
 * Fills the rows of a list of YearNDBean items. Each row shows a name passed through
 * XiabiaoUtil.getxb, a value, and a change rate with an arrow icon. The rate's text decides the
 * "+" prefix and which icon is shown, and an exact "0" hides the icon. Rows reuse a holder stored
 * as the view's tag, and an exception while filling a row is logged and hides the icon.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.YearNDBean;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.util.List;

public class YearNDAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater listContainer;
    private List<YearNDBean> listItems;
    public YearNDAdapter(Context context, List<YearNDBean> listItems) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);//初始化布局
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

        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();//自定义的一个组件类
            //获取list_item布局文件的试图
            convertView = listContainer.inflate(R.layout.item_yearnd, null);
            //获取控件对象
            listItemView.iv_pm25tbbhl = (ImageView) convertView.findViewById(R.id.iv_pm25tbbhl);

            listItemView.tv_pm25name = (TextView) convertView.findViewById(R.id.tv_pm25name);
            listItemView.tv_pm25nd = (TextView) convertView.findViewById(R.id.tv_pm25nd);
            listItemView.tv_pm25tbbhl = (TextView) convertView.findViewById(R.id.tv_pm25tbbhl);

            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            //设置文字和图片

            listItemView.tv_pm25name.setText(XiabiaoUtil.getxb(listItems.get(position).getName()));
            listItemView.tv_pm25nd.setText(listItems.get(position).getValue());
            // Sets the rate text with no sign first; the branch below may overwrite it with a "+"
            // prefix.
            listItemView.tv_pm25tbbhl.setText(listItems.get(position).getValuerate()+"%"+ "");

            // The sign test is on the text. "3.2" has no "-", so it gets up2 and shows "+3.2%",
            // while "-1.5" keeps "-1.5%" and gets up333. "0" also counts as non-negative and shows
            // "+0%". A null rate throws here after the text "null%" was already set.
            if (!listItems.get(position).getValuerate().contains("-")) {
                listItemView.iv_pm25tbbhl.setImageResource(R.drawable.up2);
                listItemView.tv_pm25tbbhl.setText("+"+listItems.get(position).getValuerate()+"%"+ "");
            } else {
                listItemView.iv_pm25tbbhl.setImageResource(R.drawable.up333);
            }

            // Only the exact string "0" hides the icon; "0.0" or "0.00" keep it visible. Both
            // branches set visibility so a recycled row does not stay hidden.
            if(listItems.get(position).getValuerate().equals("0")){
                listItemView.iv_pm25tbbhl.setVisibility(View.INVISIBLE);
            }else{
                listItemView.iv_pm25tbbhl.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
            // Hides the icon so a row that failed part-way does not show an arrow left over from a
            // recycled row.
            listItemView.iv_pm25tbbhl.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the three text views and the icon found once per inflated row.
     */
    public final class ListItemView {
        public TextView tv_pm25name, tv_pm25nd, tv_pm25tbbhl;
        public ImageView iv_pm25tbbhl;
    }

}
