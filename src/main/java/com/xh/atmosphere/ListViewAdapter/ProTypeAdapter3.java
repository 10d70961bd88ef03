/*
 * Lists plain strings, each with the same fixed icon. The list starts collapsed: getCount reports
 * at most four rows until setshowall sets the flag and notifies the view to request the full
 * count. getView recycles rows through the ListItemView holder kept in the view tag.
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

import java.util.List;

public class ProTypeAdapter3 extends BaseAdapter {


    private LayoutInflater listContainer = null;        //用来导入布局
    private List<String> list;        //列表数据
    private Context context;
    private boolean isshowall = false;

    public ProTypeAdapter3(Context context,  List<String> list) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);
        this.list = list;

    }

    /**
     * No method clears isshowall, so after this call every string is shown from then on.
     */
    public void setshowall(){
        isshowall=true;
        this.notifyDataSetChanged();
    }


    public int getCount() {
        // For example, 10 strings give 4 rows when collapsed and 10 after setshowall; an empty
        // list gives 0 rows in both states.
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
        listItemView.StationName.setText(list.get(position));

        // The icon does not depend on the data, but it is set again on every bind.
        listItemView.iv1.setImageResource(R.drawable.new_wg_city4);



        return convertView;
    }

    public final class ListItemView {                //自定义控件集合
        public TextView StationName;
        public TextView AlarmTime;
        public LinearLayout ll_bg;
        public ImageView iv1;
    }


}
