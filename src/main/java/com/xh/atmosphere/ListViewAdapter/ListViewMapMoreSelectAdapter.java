/*
 * Lists LoginBean.ShowChannelBean items as tappable text rows and toggles their selection state.
 * Each row shows the item name, coloured by the item's isselect flag. A long press first reports
 * the row's position tag to the long-click listener, then flips that item's flag and rebinds every
 * row so the colour updates. Clicks are only forwarded and do not change selection. getListItems
 * exposes the same list so callers can read the selection.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.LoginBean;

import java.util.List;

public class ListViewMapMoreSelectAdapter extends RecyclerView.Adapter<ListViewMapMoreSelectAdapter.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Held by reference, so selection toggles write straight into the caller's list objects.
     */
    private List<LoginBean.ShowChannelBean> listItems;
    private View convertView;

    public ListViewMapMoreSelectAdapter(List<LoginBean.ShowChannelBean> cities) {
        listItems = cities;
    }

    /**
     * Returns the stored reference, not a copy, so it reflects every toggle made by long presses.
     */
    public List<LoginBean.ShowChannelBean> getListItems() {
        return listItems;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView t_type;

        public ViewHolder(View view) {
            super(view);
            t_type=(TextView)view.findViewById(R.id.t_type);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates without attaching, so RecyclerView adds the row itself using the parent's
        // layout params.
        convertView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_map_moreselect, viewGroup, false);
        ViewHolder vh = new ViewHolder(convertView);
        //将创建的View注册点击事件
        convertView.setOnClickListener(this);
        convertView.setOnLongClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.t_type.setText(listItems.get(position).getItemName());
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(position+"");
        // Selected items use "#4fb8fe" and unselected ones "#333333". Both branches set a colour,
        // so a recycled view never keeps the previous row's colour.
        if(listItems.get(position).isIsselect()){
            viewHolder.t_type.setTextColor(Color.parseColor("#4fb8fe"));
        }else {
            viewHolder.t_type.setTextColor(Color.parseColor("#333333"));
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , String data);
    }
    public static interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view , String data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    /**
     * 单击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            String tag = (String) v.getTag();
            mOnItemClickListener.onItemClick(v,(String)v.getTag());
        }
    }

    /**
     * 长按事件
     * @param v
     * @return
     */
    @Override
    public boolean onLongClick(View v) {
        // Selection changes only when a long-click listener is set. The listener is called before
        // the toggle, so it sees the item's old isselect value.
        if (mOnItemLongClickListener != null){
            //注意这里使用getTag方法获取数据
            String tag = (String) v.getTag();
            mOnItemLongClickListener.onItemLongClick(v,(String)v.getTag());

            // Flips the flag of the item at the tag's position; a tag that is not a number makes
            // Integer.parseInt throw. notifyDataSetChanged then rebinds every row, so the new
            // colour appears.
            listItems.get(Integer.parseInt(tag)).setIsselect(!listItems.get(Integer.parseInt(tag)).isIsselect());
            notifyDataSetChanged();
        }
        // 返回true 表示消耗了事件 事件不会继续传递
        return true;
    }

    /**
     * 单击事件绑定
     * @param listener
     */
    public void setOnItemClickListener(ListViewMapMoreSelectAdapter.OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * 长按事件绑定
     * @param longClickListener
     */
    public void setOnItemLongClickListener(ListViewMapMoreSelectAdapter.OnRecyclerViewItemLongClickListener longClickListener) {
        this.mOnItemLongClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // Read on each call from the shared list.
        return listItems.size();
    }
}
