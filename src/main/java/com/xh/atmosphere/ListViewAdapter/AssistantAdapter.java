/*
 * Shows a fixed table of four rows. Each row pairs a label with the pm10s, pm25s and days entries
 * at its position. The constructor rewrites the second and third labels from the current month and
 * from DateTool.getYesterDay. Rows alternate white and light grey.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AssissBean;
import com.xh.atmosphere.include.DateTool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AssistantAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private List<AssissBean.ContentBean> list;
    /**
     * Sized once from getCount, which is fixed at 4.
     */
    private boolean[] hasChecked;
    /**
     * Labels for the four rows; entries 1 and 2 are replaced in the constructor.
     */
    private String[] names={"2018年考核目标","1月-6月阶段性目标","1月1日-6月27日实际完成","本月管控目标"};
    private String[] pm10s=new String[4];
    private String[] pm25s=new String[4];
    private String[] days=new String[4];

    /**
     * Each array needs at least four entries, since getView reads the entry at every position from
     * 0 to 3.
     */
    public AssistantAdapter(Context context,  String[] pm10s,String[] pm25s,String[] days) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = list;
        hasChecked = new boolean[getCount()];
        this.pm10s=pm10s;
        this.pm25s=pm25s;
        this.days=days;

        // "MM月" formats the current month with two digits, so month 3 gives "03月" after the fixed
        // "01月-" start.
        SimpleDateFormat sf = new SimpleDateFormat("MM月");
        names[1]="01月-"+sf.format(new Date())+"阶段性目标";


        String yesTerday= DateTool.getYesterDay();
        // Characters 5–6 are read as the month and 8–9 as the day, so yesterday's value must be at
        // least 10 characters long in a year-month-day layout.
        String mYesterday=yesTerday.substring(5,7)+"月"+yesTerday.substring(8,10)+"日";
        names[2]="01月01日-"+mYesterday+"实际完成";

        // Writes into the array the caller passed, so its fourth entry is emptied for the caller
        // too; a null days array throws here.
        days[3]="";

    }
    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object getItem(int position) {
        return pm25s[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_assistant, null);
            listItemView.tv_1  = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv_2  = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv_3  = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv_4  = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.iv_2  = (ImageView) convertView.findViewById(R.id.iv_2);
            listItemView.iv_3  = (ImageView) convertView.findViewById(R.id.iv_3);
            listItemView.iv_4  = (ImageView) convertView.findViewById(R.id.iv_4);
            listItemView.layout =  convertView.findViewById(R.id.layout);

            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        int color = 0xFFFFFFFF;
        // Even positions are white and odd ones light grey. The colour is set on every bind so a
        // recycled row never keeps the other shade.
        if (position % 2 == 0) {
            color = 0xFFFFFFFF;
        }else{
            color = 0xFFF2F2F2;
        }
        listItemView.layout.setBackgroundColor(color);
        try {
            listItemView.tv_1.setText(names[position]);
            listItemView.tv_2.setText(pm10s[position]);
            listItemView.tv_3.setText(pm25s[position]);
            listItemView.tv_4.setText(days[position]);

        } catch (Exception e) {
            // A short or null array throws above; the trace is printed and the row keeps any
            // earlier text.
            e.printStackTrace();
        }

        return convertView;
    }
    public final class ListItemView {
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_21;
        public TextView tv_3;
        public TextView tv_31;
        public TextView tv_4;
        public TextView tv_41;
        public ImageView iv_2;
        public ImageView iv_3;
        public ImageView iv_4;
        public View layout;
    }
}
