/*
 * Fills the rows of a city ranking list. Each row shows a rank, a city name, an upper city name in
 * parentheses and, for one pollutant picked by pos, a current value, a comparison value and a
 * change rate on a red or green background. tvWeek picks the comparison: 0 uses the *_UPWeek (or
 * *_UpWeek) getters, and any other value uses the *_UPYear getters. Both choices are fixed in the
 * constructor and have no setters, so switching pollutant or comparison means building a new
 * adapter. Rows reuse a holder stored as the view's tag and alternate their background by
 * position.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.WeekRankBean;
import com.xh.atmosphere.util.MyUtil;

import java.util.List;

public class WeekRankAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater listContainer;
    private List<WeekRankBean.DataBean> listItems;
    /**
     * Selects the pollutant column. 0 uses the CIndex getters, 1 PM25, 2 PM10, 3 SO2, 4 NO2, 5 CO
     * and 6 O3. Any other value matches no case, so tv3 to tv5 keep whatever they showed before,
     * either the layout default or a recycled row's text.
     */
    private int pos = 0;
    /**
     * 0 selects the previous-week comparison fields; every other value selects the previous-year
     * fields.
     */
    private int tvWeek = 0;

    /**
     * Keeps the caller's list by reference; pos and tvWeek are read on every getView call but
     * never change afterwards.
     */
    public WeekRankAdapter(Context context, List<WeekRankBean.DataBean> listItems, int pos,int tvWeek) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);//初始化布局
        this.listItems = listItems;
        this.pos = pos;
        this.tvWeek = tvWeek;
    }

    @Override
    public int getCount() {
        // A null list makes this throw, since size() is called directly.
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ListItemView listItemView = null;
        // A new row is inflated and its views looked up once; later calls get the holder back
        // through the tag.
        if (convertView == null) {
            listItemView = new ListItemView();//自定义的一个组件类
            //获取list_item布局文件的试图
            convertView = listContainer.inflate(R.layout.list_week_rank, null);
            //获取控件对象

            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv22 = (TextView) convertView.findViewById(R.id.tv_22);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            listItemView.ll_total = (LinearLayout) convertView.findViewById(R.id.ll_total);

            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            // A recycled row keeps the previous item's texts and colours until they are set again
            // below.
            listItemView = (ListItemView) convertView.getTag();
        }

        // Odd positions get light grey and even ones white, e.g. position 3 is grey and 4 is
        // white. Both branches set a colour so a recycled row never keeps the wrong stripe.
        if (position % 2 == 1) {
            listItemView.ll_total.setBackgroundColor(0xfff2f2f2);
        } else {
            listItemView.ll_total.setBackgroundColor(0xffffffff);
        }

        //设置文字和图片
        listItemView.tv1.setText(listItems.get(position).getROW_NUMBER() + "");
        // Appending "" turns the value into text; a null city name is shown as the word null
        // rather than throwing.
        listItemView.tv2.setText(listItems.get(position).getCityName() + "");
        // TextUtils.isEmpty is true for both null and "", so either shows "(--)"; a name such as
        // "X" shows "(X)".
        listItemView.tv22.setText("("+ ( TextUtils.isEmpty(listItems.get(position).getUpCityName()) ? "--" :
                listItems.get(position).getUpCityName())+")");

        // Only the comparison getters differ between the two branches; the current value in tv3
        // comes from the same getters in both.
        if (tvWeek == 0) {
            switch (pos) {
                case 0:

                    listItemView.tv3.setText(listItems.get(position).getCIndex() + "");
                    // The comparison value goes through Html.fromHtml, so any HTML markup in it is
                    // rendered as styled text rather than shown literally.
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getCIndex_UPWeek() + ""));
                    // The "%" is appended to the raw rate, e.g. a rate of 12.5 shows "12.5%"; no
                    // rounding happens here.
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getCIndex_UPWeek_Rate() + "%"));
                    // A positive rate gets red 0xfffd3b1b; zero or negative gets green 0xff01cd2c,
                    // e.g. 0 and -3 are both green. Setting a colour in both branches keeps
                    // recycled rows from carrying the last colour.
                    if (listItems.get(position).getCIndex_UPWeek_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 1:

                    // Same pattern as case 0, using the PM25 getters for value, comparison and
                    // rate.
                    listItemView.tv3.setText(listItems.get(position).getPM25() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getPM25_UPWeek() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getPM25_UPWeek_Rate() + "%"));
                    if (listItems.get(position).getPM25_UPWeek_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 2:

                    listItemView.tv3.setText(listItems.get(position).getPM10() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getPM10_UPWeek() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getPM10_UPWeek_Rate() + "%"));
                    if (listItems.get(position).getPM10_UPWeek_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 3:

                    listItemView.tv3.setText(listItems.get(position).getSO2() + "");
                    // In the week branch the SO2 getters are spelled SO2_UpWeek and
                    // SO2_UpWeek_Rate, unlike the UPWeek form used for the other pollutants.
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getSO2_UpWeek() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getSO2_UpWeek_Rate() + "%"));
                    if (listItems.get(position).getSO2_UpWeek_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 4:

                    listItemView.tv3.setText(listItems.get(position).getNO2() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getNO2_UPWeek() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getNO2_UPWeek_Rate() + "%"));
                    if (listItems.get(position).getNO2_UPWeek_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 5:

                    // In the week branch the CO value is passed through MyUtil.decimalPoint with 1
                    // before display. The year branch shows getCO() with no such step.
                    listItemView.tv3.setText(MyUtil.decimalPoint(listItems.get(position).getCO() + "",1));
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getCO_UPWeek() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getCO_UPWeek_Rate() + "%"));
                    if (listItems.get(position).getCO_UPWeek_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 6:

                    listItemView.tv3.setText(listItems.get(position).getO3() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getO3_UPWeek() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getO3_UPWeek_Rate() + "%"));
                    if (listItems.get(position).getO3_UPWeek_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
            }
        } else {

            // Mirrors the week switch case by case but reads the *_UPYear and *_UPYear_Rate
            // getters for tv4 and tv5.
            switch (pos) {
                case 0:

                    listItemView.tv3.setText(listItems.get(position).getCIndex() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getCIndex_UPYear() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getCIndex_UPYear_Rate() + "%"));
                    if (listItems.get(position).getCIndex_UPYear_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 1:

                    listItemView.tv3.setText(listItems.get(position).getPM25() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getPM25_UPYear() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getPM25_UPYear_Rate() + "%"));
                    if (listItems.get(position).getPM25_UPYear_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 2:

                    listItemView.tv3.setText(listItems.get(position).getPM10() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getPM10_UPYear() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getPM10_UPYear_Rate() + "%"));
                    if (listItems.get(position).getPM10_UPYear_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 3:

                    listItemView.tv3.setText(listItems.get(position).getSO2() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getSO2_UPYear() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getSO2_UPYear_Rate() + "%"));
                    if (listItems.get(position).getSO2_UPYear_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 4:

                    listItemView.tv3.setText(listItems.get(position).getNO2() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getNO2_UPYear() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getNO2_UPYear_Rate() + "%"));
                    if (listItems.get(position).getNO2_UPYear_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 5:

                    // Unlike the week branch, CO is shown here exactly as getCO() converts to
                    // text.
                    listItemView.tv3.setText(listItems.get(position).getCO() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getCO_UPYear() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getCO_UPYear_Rate() + "%"));
                    if (listItems.get(position).getCO_UPYear_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
                case 6:

                    listItemView.tv3.setText(listItems.get(position).getO3() + "");
                    listItemView.tv4.setText(Html.fromHtml(listItems.get(position).getO3_UPYear() + ""));
                    listItemView.tv5.setText(Html.fromHtml(listItems.get(position).getO3_UPYear_Rate() + "%"));
                    // The colour rule matches the week branch: only a rate strictly above 0 is
                    // red.
                    if (listItems.get(position).getO3_UPYear_Rate() > 0) {
                        listItemView.tv5.setBackgroundColor(0xfffd3b1b);
                    } else {
                        listItemView.tv5.setBackgroundColor(0xff01cd2c);
                    }

                    break;
            }
        }

        // There is no try block in this method, so an exception from a getter or an out-of-range
        // position reaches the list view's caller.
        return convertView;
    }

    /**
     * Caches the row's views so they are looked up only once per inflated row.
     */
    public final class ListItemView {

        public TextView tv1;
        public TextView tv2;
        public TextView tv22;
        public TextView tv3;
        public TextView tv4;
        public TextView tv5;
        public LinearLayout ll_total;
        public LinearLayout layout;
        public LinearLayout ll2;
    }

}
