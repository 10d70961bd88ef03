/*
 * Feeds a list widget with one row per CModelBean, showing the title, with the icon chosen only
 * from the row's position, never from the bean. Positions 0 to 3 each get their own icon, and from
 * position 4 on four further icons repeat in a cycle. Rows are recycled through a ListItemView
 * holder kept in each row's tag.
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
import com.xh.atmosphere.bean.RoleBean;

import java.util.List;

public class RankType5Adapter extends BaseAdapter {

    private Context context; // 运行上下文

    private LayoutInflater listContainer; // 视图容器

    /**
     * Held by reference; getCount and getItem read the caller's list directly.
     */
    private List<RoleBean.ContentBean.CModelBean> list; // 信息集合

    private boolean isshowall = false;

    public RankType5Adapter(Context context, List<RoleBean.ContentBean.CModelBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = listItems;
    }

    /**
     * Raises the flag and calls notifyDataSetChanged so the attached list rebuilds its visible
     * rows.
     */
    public void setshowall() {
        isshowall = true;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // Position is used as the id, so ids are not tied to the bean itself.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("method", "getView");
        ListItemView listItemView = null;
        if (convertView == null) {
            // 获取list_item布局文件的视图
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.item_stationtype2, null);
            listItemView.StationName = (TextView) convertView.findViewById(R.id.tv_item_type);
            listItemView.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_item_stationtype);
            listItemView.AlarmTime = (TextView) convertView.findViewById(R.id.tv_item_entertype);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            // The tag holds the holder so the else branch can skip findViewById on reused rows.
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // Each "hh" in the title is shown as a line break.
        listItemView.StationName.setText(list.get(position).getTitle().replace("hh","\n"));
        // Positions 4 and up cycle by position % 4: position 4 gives 0 and the first cycle icon,
        // position 5 gives 1 and the second, position 8 gives 0 again. Since positions are never
        // negative, every position hits a case and a reused row always gets a fresh icon.
        if (position > 3) {
            switch (position % 4) {
                case 0:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm1);
                    break;
                case 1:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm2);
                    break;
                case 2:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm3);
                    break;
                case 3:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_qtpm4);
                    break;
            }
        } else {
            // Only reached for positions 0 to 3, each of which has its own case.
            switch (position) {
                case 0:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_xspm);
                    break;
                case 1:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_snpm);
                    break;
                case 2:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_226pm);
                    break;
                case 3:
                    listItemView.iv1.setImageResource(R.drawable.new_wg_74pm);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Child views of one row, filled once when the row is inflated.
     */
    public final class ListItemView { // 自定义控件集合
        public TextView StationName;
        public TextView AlarmTime;
        public LinearLayout ll_bg;
        public ImageView iv1;
    }

}
