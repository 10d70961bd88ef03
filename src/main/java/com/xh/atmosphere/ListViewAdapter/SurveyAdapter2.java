/*
 * Shows SurveyBean2.ContentBean reports in list_survey rows, with reporter, event time, note, an
 * optional station name and a picture loaded with Glide. getView creates a row, or takes a
 * recycled one and reads back the ListItemView holder from its tag. It then rewrites every field
 * for the current item. The picture path is turned into a forward-slash url before loading, and a
 * null path makes Glide clear the image view. Nothing here catches exceptions, so a failure while
 * binding reaches the caller.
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

import com.bumptech.glide.Glide;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.SurveyBean2;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;

public class SurveyAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<SurveyBean2.ContentBean> listItems;
    private boolean hasChecked[];// 记录是否被选中

    public SurveyAdapter2(Context context, List<SurveyBean2.ContentBean> listItems) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        hasChecked = new boolean[getCount()]; // 初始化数组大小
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
        ListItemView listItemView;
        // A new row is inflated only without a recycled view, and its views are found once and
        // cached in the tag.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_survey, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // Each text field is set from concatenation with "", so every call overwrites what a
        // recycled row showed.
        listItemView.tv1.setText("" + listItems.get(position).getReportMan());
        listItemView.tv2.setText("" + listItems.get(position).getEventTime());
        listItemView.tv3.setText("" + listItems.get(position).getNote());
        // tv4 is hidden with GONE, taking no space, when the station name is null or empty.
        // Otherwise it is made VISIBLE again, because the reused row may have been hidden before.
        if (listItems.get(position).getStationName() == null || listItems.get(position).getStationName().length() == 0)
            listItemView.tv4.setVisibility(View.GONE);
        else {
            listItemView.tv4.setVisibility(View.VISIBLE);
            listItemView.tv4.setText("" + listItems.get(position).getStationName());
        }

        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)  //设置图片显示时的扫描类型
                .setFailureDrawableId(R.drawable.pic_default)  //设置图片加载失败时的缺省图片
                .build();
        // A null path clears any image left from the recycled row. Backslashes are
        // turned into forward slashes, e.g. "a\b.jpg" to "a/b.jpg".
        if (listItems.get(position).getPicPath() != null) {
            String url = listItems.get(position).getPicPath().toString().replace("\\", "/");
            // Glide ties the request to the context's lifecycle. Loading into iv1 cancels any
            // earlier request on that view, so a late image from a previous item cannot land in
            // the reused row.
            Glide.with(context).load(url).into(listItemView.iv1);
            // Logs the url at error level under "getdata" for every row that has a picture.
            Log.e("getdata", "图片地址：" + url);
        } else {
            // The cast picks the String overload of load. Glide treats a null model as "nothing to
            // show", cancels any pending request on iv1 and clears it.
            Glide.with(context).load((String) null).into(listItemView.iv1);
        }
        return convertView;
    }

    private List<View> views = new ArrayList<View>();

    /**
     * Holder for the row's four text views and picture view, kept as the row's tag.
     */
    public final class ListItemView {
        public TextView tv1, tv2, tv3, tv4;
        public ImageView iv1;
    }
}
