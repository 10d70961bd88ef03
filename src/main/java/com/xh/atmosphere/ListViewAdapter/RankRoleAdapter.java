/*
 * Builds a list of ranking sections from RoleBean content. Each row shows a title, an optional
 * subtitle, a new badge and a nested MyGridView of entries. The row's type string picks both the
 * grid's column count and the inner adapter that fills it, and a new inner adapter is created on
 * every bind. Taps go out through the RankRoleClickListener passed to the constructor: the assess
 * text calls kaoheff, and a grid cell calls itemclick with the section position and the cell
 * position.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.RoleBean;
import com.xh.atmosphere.view.MyGridView;

import java.util.List;

/**
 * 首页实时空气质量,县排名界面，地级市，省级Adapter集合
 */
public class RankRoleAdapter extends BaseAdapter {

    private LayoutInflater listContainer;
    private List<RoleBean.ContentBean> listItems;
    private Context context;
    /**
     * Both click callbacks are called on this without a null check, so the constructor needs a
     * non-null listener.
     */
    RankRoleClickListener rankRoleClickListener;
    public final class ListItemView {
        public MyGridView mgv_station_type;
        public ImageView iv_isnew;
        public TextView tv_rank_title;
        public TextView tv_title_fb;
        public TextView tv_assess;
    }

    public RankRoleAdapter(Context context, List<RoleBean.ContentBean> list,
                           RankRoleClickListener rankRoleClickListener) {
        this.context = context;
        this.rankRoleClickListener = rankRoleClickListener;
        listContainer = LayoutInflater.from(context);
        listItems = list;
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
            listItemView = new ListItemView();
            // 获取布局文件的视图
            convertView = listContainer.inflate(R.layout.item_rankrole, null);
            // 获取控件对象
            listItemView.mgv_station_type = (MyGridView) convertView.findViewById(R.id.mgv_station_type);
            listItemView.iv_isnew = (ImageView) convertView.findViewById(R.id.iv_isnew);
            listItemView.tv_rank_title = (TextView) convertView.findViewById(R.id.tv_rank_title);
            listItemView.tv_title_fb = (TextView) convertView.findViewById(R.id.tv_title_fb);
            listItemView.tv_assess = (TextView) convertView.findViewById(R.id.tv_assess);
            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        listItemView.tv_rank_title.setText(listItems.get(position).getTitle());
        // TextUtils.isEmpty treats null and "" the same way, so a section with no subtitle hides
        // tv_title_fb entirely instead of showing an empty line.
        if (TextUtils.isEmpty(listItems.get(position).getSubTitle())) {
            listItemView.tv_title_fb.setVisibility(View.GONE);
        } else {
            listItemView.tv_title_fb.setVisibility(View.VISIBLE);
            listItemView.tv_title_fb.setText(listItems.get(position).getSubTitle());
        }
        // Only the exact string "0" hides the new badge, and any other value shows it. getIsNew
        // must be non-null here because equals is called on it.
        if (listItems.get(position).getIsNew().equals("0")) {
            listItemView.iv_isnew.setVisibility(View.GONE);
        } else {
            listItemView.iv_isnew.setVisibility(View.VISIBLE);
        }
        // The assess text appears only for Type4 sections. Its click listener is attached on every
        // row, but a view that is GONE takes no taps.
        if (listItems.get(position).getType().equals("Type4")) {
            listItemView.tv_assess.setVisibility(View.VISIBLE);
        } else {
            listItemView.tv_assess.setVisibility(View.GONE);
        }
        listItemView.tv_assess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankRoleClickListener.kaoheff();
            }
        });
        // Type1 uses two columns with RankType1Adapter. Type2 to Type5 and Type8 use four columns
        // with the adapter of the same number. Any other type string, such as "Type6" or "Type7",
        // falls to the default and uses RankType6Adapter. A switch on a null String throws, so
        // getType must be set.
        switch (listItems.get(position).getType()) {
            case "Type1":
                listItemView.mgv_station_type.setNumColumns(2);
                RankType1Adapter rankType1Adapter = new RankType1Adapter(context,
                        listItems.get(position).getCModel());
                listItemView.mgv_station_type.setAdapter(rankType1Adapter);
                break;
            case "Type2":
                listItemView.mgv_station_type.setNumColumns(4);
                RankType2Adapter rankType2Adapter = new RankType2Adapter(context,
                        listItems.get(position).getCModel());
                listItemView.mgv_station_type.setAdapter(rankType2Adapter);
                break;
            case "Type3":
                listItemView.mgv_station_type.setNumColumns(4);
                RankType3Adapter rankType3Adapter = new RankType3Adapter(context,
                        listItems.get(position).getCModel());
                listItemView.mgv_station_type.setAdapter(rankType3Adapter);
                break;
            case "Type4":
                listItemView.mgv_station_type.setNumColumns(4);
                RankType4Adapter rankType4Adapter = new RankType4Adapter(context,
                        listItems.get(position).getCModel());
                listItemView.mgv_station_type.setAdapter(rankType4Adapter);
                break;
            case "Type5":
                listItemView.mgv_station_type.setNumColumns(4);
                RankType5Adapter rankType5Adapter = new RankType5Adapter(context,
                        listItems.get(position).getCModel());
                listItemView.mgv_station_type.setAdapter(rankType5Adapter);
                break;
            case "Type8":
                listItemView.mgv_station_type.setNumColumns(4);
                RankType8Adapter rankType8Adapter = new RankType8Adapter(context,
                        listItems.get(position).getCModel());
                listItemView.mgv_station_type.setAdapter(rankType8Adapter);
                break;
            default:
                listItemView.mgv_station_type.setNumColumns(4);
                RankType6Adapter rankType6Adapter = new RankType6Adapter(context,
                        listItems.get(position).getCModel());
                listItemView.mgv_station_type.setAdapter(rankType6Adapter);
                break;
        }
        // The listener is replaced on every bind so that the captured position is the section now
        // shown; a reused row would otherwise report the wrong section. For example, tapping the
        // third cell of the second section calls itemclick(1, 2).
        listItemView.mgv_station_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int tposition, long id) {
                rankRoleClickListener.itemclick(position,tposition);
            }
        });
        return convertView;
    }


    /**
     * Contract for the host screen: kaoheff for the assess text, and itemclick(position,
     * tposition) for a grid cell, with both indexes zero-based.
     */
    public interface RankRoleClickListener {
        void kaoheff();
        void itemclick(int position,int tposition);
    }

}
