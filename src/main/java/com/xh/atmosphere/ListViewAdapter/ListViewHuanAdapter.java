/*
 * Shows ControlBean.DataBean records in a RecyclerView, one row of date-time and content each.
 * Each row stores its position as a string tag. The adapter is the click and long-click listener
 * of every row and forwards that tag to the listeners registered through the setters.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.ControlBean;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.util.ArrayList;

public class ListViewHuanAdapter extends RecyclerView.Adapter<ListViewHuanAdapter.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Stored by reference from the constructor and read directly by binding and getItemCount, so
     * it must be non-null.
     */
    private ArrayList<ControlBean.DataBean> listItems;
    int myColor;

    public ListViewHuanAdapter(ArrayList<ControlBean.DataBean> datas) {
        listItems = datas;
    }

    /**
     * Replaced on each onCreateViewHolder call, so it refers only to the latest inflated row.
     */
    private View convertView;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text_time;
        public TextView text_cont;

        public ViewHolder(View view) {
            super(view);
            text_time=(TextView)view.findViewById(R.id.text_time);
            text_cont=(TextView)view.findViewById(R.id.text_cont);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot false keeps attaching the row to RecyclerView while still applying the
        // parent's layout params.
        convertView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_huan, viewGroup, false);
        ViewHolder vh = new ViewHolder(convertView);
        //将创建的View注册点击事件
        convertView.setOnClickListener(this);
        convertView.setOnLongClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
             // getDateTime must be non-null. Values longer than nine characters are cut to their
             // first ten, so a 19-character value keeps characters 0 to 9. A value of nine or
             // fewer characters is shown whole.
             if(listItems.get(position).getDateTime().length()>9){
                 viewHolder.text_time.setText(listItems.get(position).getDateTime().toString().substring(0,10));
             }else {
                 viewHolder.text_time.setText(listItems.get(position).getDateTime());
             }
             // Content is shown only after passing through XiabiaoUtil.getxb.
             viewHolder.text_cont.setText(XiabiaoUtil.getxb(listItems.get(position).getContent()));
         //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(position+"");
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , String data);
    }
    public static interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view , String data);
    }

    /**
     * Both are null until the setters run, and taps are ignored while null.
     */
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
        // Returns true whether or not a listener exists, so a long press never also fires a click.
        if (mOnItemLongClickListener != null){
            //注意这里使用getTag方法获取数据
            String tag = (String) v.getTag();
            mOnItemLongClickListener.onItemLongClick(v,(String)v.getTag());
        }
        // 返回true 表示消耗了事件 事件不会继续传递
        return true;
    }

    /**
     * 单击事件绑定
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * 长按事件绑定
     * @param longClickListener
     */
    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener longClickListener) {
        this.mOnItemLongClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
}
