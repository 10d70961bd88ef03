/*
 * Shows home-page alert entries, each rendered as HTML in a WebView next to a separate clickable
 * view. Tapping that view passes the entry's detail URL to the WebClickLIstener given at
 * construction. The adapter does no navigation itself and leaves what happens with the URL to the
 * listener.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.HomeMsgBean;

import java.util.List;

/**
 * 首页预警的适配器
 */
public class HomeAlertAdapter extends BaseAdapter {

    WebClickLIstener webClickLIstener;
    private Context context;
    private LayoutInflater listContainer;
    private List<HomeMsgBean.DataBean> listItems;

    public HomeAlertAdapter(Context context, List<HomeMsgBean.DataBean> listItems, WebClickLIstener webClickLIstener) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        this.webClickLIstener = webClickLIstener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.item_homealarm, null);
            listItemView.tv_html = (WebView) convertView.findViewById(R.id.tv_html);
            listItemView.v_click = convertView.findViewById(R.id.v_click);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // The HTML is loaded with a null base URL and UTF-8 encoding on every bind, replacing
            // whatever a recycled WebView showed before.
            listItemView.tv_html.getSettings().setDefaultTextEncodingName("UTF-8");
            listItemView.tv_html.loadDataWithBaseURL(null, listItems.get(position).getContentInfo(), "text/html", "UTF-8", null);
            // The listener is reattached on each bind so a recycled row reports the URL of its
            // current position, not of the item it was first created for.
            listItemView.v_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webClickLIstener.click(listItems.get(position).getDetailedURL());
                }
            });
        } catch (Exception e) {
            // Failures while loading or binding are only logged under the "getdata" tag; the row
            // is still returned.
            Log.e("getdata", "err:" + e);
        }
        return convertView;
    }

    /**
     * 自定义控件集合
     */
    public final class ListItemView {
        public WebView tv_html;//消息内容
        public View v_click;
    }

    public interface WebClickLIstener {

        /**
         * Receives the tapped item's getDetailedURL() value exactly as returned.
         */
        void click(String url);
    }

}
