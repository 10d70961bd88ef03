/*
 * Feeds a RecyclerView with one text row per entry of a String array, with an optional matching
 * count shown in parentheses. The constructor you choose fixes the mode. The two-array form sets
 * isshownum, so onBindViewHolder shows "name(count)". The one-array form shows names only. Each
 * bound row is tagged with its position as a decimal string, and the adapter itself listens for
 * clicks and long clicks on every row, passing that tag on to whichever callbacks were set through
 * the setters.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xh.atmosphere.R;

/**
 * 专门给地图覆盖物适配的adapter
 *
 */

public class ListViewMapSelectAdapter extends RecyclerView.Adapter<ListViewMapSelectAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private View convertView;

    /**
     * Row labels; their length alone sets getItemCount.
     */
    private String[] listItems;

    /**
     * Counts matched to listItems by index. They are read only when isshownum is true, so in that
     * mode this array must be at least as long as listItems.
     */
    private String[] listItemnums;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView t_type;

        public ViewHolder(View view) {
            super(view);
            t_type = (TextView) view.findViewById(R.id.t_type);
        }

    }


// 定义一个点击监听器
    public interface OnRecyclerViewItemClickListener{
        /**
         * Receives the tapped row view and its position as a string, e.g. "3" for the fourth row.
         */
        void onItemClick(View view, String data);
    }
    // 定义一个长按监听器
    public interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view, String data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;
    boolean isshownum=false;


    /**
     *
     * @param sites  名称显示
     */
    public ListViewMapSelectAdapter(String[] sites,String[] listItemnums) {
        this.listItems = sites;
        this.listItemnums = listItemnums;
        isshownum=true;
        }


    /**
     *
     * @param sites  名称显示 无数量
     */

    public ListViewMapSelectAdapter(String[] sites) {
        this.listItems = sites;
        isshownum=false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself.
        convertView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_map_select, viewGroup, false);
        ViewHolder vh = new ViewHolder(convertView);
        // Every row shares this adapter as its listener, so the row's tag is the only thing that
        // tells rows apart.
        convertView.setOnClickListener(this);
        convertView.setOnLongClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        if(isshownum) {
            viewHolder.t_type.setText(listItems[position] + "(" + listItemnums[position] + ")");
        }
        else {
            viewHolder.t_type.setText(listItems[position]);
        }
        // The position is stored as a String tag so onClick and onLongClick can hand it to
        // listeners; rebinding a recycled row overwrites it with the new position.
        viewHolder.itemView.setTag(""+position);
    }



    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null){
            String position= (String) v.getTag();
            mOnItemClickListener.onItemClick(v,(String) v.getTag());
        }
    }
    @Override
    public boolean onLongClick(View v) {
        if(mOnItemLongClickListener != null){
            String position= (String) v.getTag();
            mOnItemLongClickListener.onItemLongClick(v,(String) v.getTag());
        }
        // Returns true even when no listener is set, so every long press is consumed here.
        return true;
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
       this.mOnItemClickListener = listener;
    }
    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener){
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return listItems.length;
    }

}
