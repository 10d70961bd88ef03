/*
 * Lists file entries given as strings, showing each one's text with an icon chosen from its
 * extension. For .png, .jpg and .jpeg entries, the image itself is loaded into the icon view
 * through xUtils. Rows from list_file2 are reused through a ListItemView holder in the view tag. A
 * null entry gives an empty row with its icon hidden, and any exception during binding is dropped
 * without logging.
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

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FileAdapter2 extends BaseAdapter {
    /**
     * One image-options object shared by every row: images are cropped and scaled with FIT_CENTER.
     */
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setCrop(true)
            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            .build();
    private List<View> views = new ArrayList<View>();
    private List<String> listItems;
    private boolean[] hasChecked;
    private Context context;
    private LayoutInflater listContainer;

    public FileAdapter2(Context context, List<String> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
        hasChecked = new boolean[getCount()];
    }

    @Override
    public int getCount() {
        return listItems.size();

    }

    /**
     * 获取某一位置的数据
     */
    @Override
    public Object getItem(int arg0) {
        return listItems.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {

        return arg0;
    }

    /**
     * 获取显示的view
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_file2, null);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        try {
            // For a null entry the icon is hidden and the text is cleared.
            if(listItems.get(position)!=null) {
                Log.e("getdata", "url:" + listItems.get(position));

                    listItemView.tv1.setText(listItems.get(position));
                    // Types are tried in order, so a string containing ".doc" gets the doc icon
                    // even if it also names an image type; ".jpeg" needs its own test because
                    // ".jpg" is not a substring of it.
                    if (listItems.get(position).contains(".doc")) {
                        listItemView.iv1.setImageResource(R.drawable.doc);
                    } else if (listItems.get(position).contains(".xls")) {
                        listItemView.iv1.setImageResource(R.drawable.xls);
                    } else if (listItems.get(position).contains(".pdf")) {
                        listItemView.iv1.setImageResource(R.drawable.pdf);
                    } else if (listItems.get(position).contains(".png") || listItems.get(position).contains(".jpg") || listItems.get(position).contains(".jpeg")) {
                        // String.replace swaps every occurrence, so each "HTTP" becomes "http" and
                        // each backslash becomes a forward slash, including any inside the path.
                        // The logged string and the loaded string are built the same way.
                        Log.e("getdata","url2:"+listItems.get(position).replace("HTTP","http").replace("\\","/"));
                        x.image().bind(listItemView.iv1, listItems.get(position).replace("HTTP","http").replace("\\","/"), imageOptions);
                    } else {
                        listItemView.iv1.setImageResource(R.drawable.rar);
                    }
                    // The icon is shown again on each non-null bind because a reused row may have
                    // been hidden by an earlier null entry.
                    listItemView.iv1.setVisibility(View.VISIBLE);
                }
            else{
                listItemView.tv1.setText("");
                listItemView.iv1.setVisibility(View.GONE);
            }
        }catch (Exception e){
        }


        return convertView;
    }

    /**
     * Holder for the row's text and icon, created on inflation and read back from the tag on
     * reuse.
     */
    public final class ListItemView {
        public TextView tv1;
        public ImageView iv1;

    }

}
