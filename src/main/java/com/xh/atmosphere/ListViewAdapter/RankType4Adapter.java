/*
 * Feeds a list widget with one row per CModelBean, showing the bean's title and an icon picked
 * from three fixed parameter codes. Rows are recycled: the first inflation stores a ListItemView
 * holder in the row's tag, and later calls read the child views back from it. The list is read
 * straight from the caller's reference on every call.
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

public class RankType4Adapter extends BaseAdapter {

    private Context context; // 运行上下文

    private LayoutInflater listContainer; // 视图容器

    /**
     * Shared with the caller, not copied; a null list makes getCount and getItem throw.
     */
    private List<RoleBean.ContentBean.CModelBean> list; // 信息集合

    public RankType4Adapter(Context context, List<RoleBean.ContentBean.CModelBean> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = listItems;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // Ids equal positions, so they shift when items are inserted or removed.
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
            // Later calls with this recycled row take the holder from the tag instead of searching
            // the layout again.
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // "hh" markers in the title are turned into line breaks before display.
        listItemView.StationName.setText(list.get(position).getTitle().replace("hh", "\n"));
        // The default branch reuses the first code's icon, so an unknown or new code still sets an
        // icon and a reused row cannot show a stale one; a null parameter throws here.
        switch (list.get(position).getParameterOne()) {
            case "710014":
                listItemView.iv1.setImageResource(R.drawable.new_wg_city1);
                break;
            case "710015":
                listItemView.iv1.setImageResource(R.drawable.new_wg_city2);
                break;
            case "710016":
                listItemView.iv1.setImageResource(R.drawable.new_wg_city3);
                break;
            default:
                listItemView.iv1.setImageResource(R.drawable.new_wg_city1);
        }
        return convertView;
    }

    /**
     * Child views of one row, looked up once when the row is inflated.
     */
    public final class ListItemView { // 自定义控件集合
        public TextView StationName;
        public TextView AlarmTime;
        public LinearLayout ll_bg;
        public ImageView iv1;
    }

}
