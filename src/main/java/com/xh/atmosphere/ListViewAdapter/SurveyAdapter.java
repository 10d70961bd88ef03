/*
 * Lists SurveyBean.DataListBean reports in list_survey rows, with reporter, event time, note, an
 * optional station name and a picture. getView inflates or recycles a row through the ListItemView
 * holder kept in its tag. It writes the text fields, then loads the picture from getPicPath
 * through the xUtils image module. Every field is set on every call, so recycled rows do not keep
 * data from the item they showed before. There is no try block here, so an exception while binding
 * reaches the ListView caller.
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
import com.xh.atmosphere.bean.SurveyBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SurveyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<SurveyBean.DataListBean> listItems;
    private boolean hasChecked[];// 记录是否被选中

    public SurveyAdapter(Context context, List<SurveyBean.DataListBean> listItems) {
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
        // The row is inflated and its five views are looked up only when there is no recycled
        // view. Otherwise the cached holder is used.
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
        // The text is built with string concatenation, so each getter's value is written into the
        // field as text.
        listItemView.tv1.setText("" + listItems.get(position).getReportMan());
        listItemView.tv2.setText("" + listItems.get(position).getEventTime());
        listItemView.tv3.setText("" + listItems.get(position).getNote());
        // GONE removes tv4 from the layout when the station name is null or empty. The else branch
        // must set VISIBLE again, because a recycled row may have been hidden.
        if (listItems.get(position).getStationName() == null || listItems.get(position).getStationName().length() == 0)
            listItemView.tv4.setVisibility(View.GONE);
        else {
            listItemView.tv4.setVisibility(View.VISIBLE);
            listItemView.tv4.setText("" + listItems.get(position).getStationName());
        }

        // The options are built on each getView call. Pictures are center-cropped, and pic_default
        // is shown if loading fails.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)  //设置图片显示时的扫描类型
                .setFailureDrawableId(R.drawable.pic_default)  //设置图片加载失败时的缺省图片
                .build();
        // With a null path the image is cleared, so a recycled ImageView shows no earlier
        // picture. Backslashes become forward slashes, e.g. "a\b.jpg" to "a/b.jpg".
        if (listItems.get(position).getPicPath() != null) {
            String url = listItems.get(position).getPicPath().toString().replace("\\", "/");
            // The xUtils image module binds the url to iv1 and uses imageOptions for the scale
            // type and the failure image.
            x.image().bind(listItemView.iv1, url, imageOptions);
            // The url is logged at error level under the "getdata" tag each time a row with a
            // picture is bound.
            Log.e("getdata", "图片地址：" + url);
        } else {
            listItemView.iv1.setImageDrawable(null);
        }
        return convertView;
    }

    private List<View> views = new ArrayList<View>();

    /**
     * Holder for a row's four text views and its picture view, stored as the row's tag.
     */
    public final class ListItemView {
        public TextView tv1, tv2, tv3, tv4;
        public ImageView iv1;
    }
}
