/*
 * Lists WeekCatalogBean entries from RankTypeBean, showing each area name with an icon chosen by
 * the entry's order id. The list starts collapsed: getCount reports at most four rows until
 * setshowall sets the flag and notifies the view to ask again for the full count. getView recycles
 * rows through the ListItemView holder kept in the view tag.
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
import com.xh.atmosphere.bean.RankTypeBean;

import java.util.List;

public class ProTypeAdapter2 extends BaseAdapter {


    private LayoutInflater listContainer = null;        //用来导入布局
    private List<RankTypeBean.ContentBean.WeekCatalogBean> list;        //列表数据
    private Context context;
    private boolean isshowall = false;

    public ProTypeAdapter2(Context context, List<RankTypeBean.ContentBean.WeekCatalogBean> list) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);
        this.list = list;

    }

    /**
     * No method clears isshowall, so once called the list stays expanded for the life of this
     * adapter.
     */
    public void setshowall(){
        isshowall=true;
        this.notifyDataSetChanged();
    }


    public int getCount() {

        // For example, 6 entries give 4 rows when collapsed and 6 after setshowall, while 2
        // entries give 2 either way. Positions past the fourth are never requested while
        // collapsed.
        if(isshowall){return list.size();} else if(list.size()>4){return 4;} else{return list.size();}

    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {


        ListItemView listItemView = null;
        Log.e("method", "getView");
        // A new row is inflated and its views are looked up once; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {

            listItemView = new ListItemView();


            convertView = listContainer.inflate(R.layout.item_stationtype2, null);

            listItemView.StationName = (TextView) convertView.findViewById(R.id.tv_item_type);
            listItemView.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_item_stationtype);
            listItemView.AlarmTime = (TextView) convertView.findViewById(R.id.tv_item_entertype);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);


            convertView.setTag(listItemView);

        } else {

            listItemView = (ListItemView) convertView.getTag();

        }
        // 设置文字和图片
        listItemView.StationName.setText(list.get(position).getAreaName());

        // Order id 20 picks new_wg_qspm, 21 picks new_wg_city4 and 22 picks new_wg_qxpm; any other
        // id falls back to new_wg_qspm. Because every branch sets an image, a recycled row never
        // keeps a stale icon.
        switch (list.get(position).getOrderId()) {
            case 20:
                listItemView.iv1.setImageResource(R.drawable.new_wg_qspm);
                break;


            case 21:
                listItemView.iv1.setImageResource(R.drawable.new_wg_city4);
                break;

            case 22:
                listItemView.iv1.setImageResource(R.drawable.new_wg_qxpm);
                break;

            default:
                listItemView.iv1.setImageResource(R.drawable.new_wg_qspm);
                break;

        }


        return convertView;
    }


    public final class ListItemView {                //自定义控件集合
        public TextView StationName;
        public TextView AlarmTime;
        public LinearLayout ll_bg;
        public ImageView iv1;

    }


}
