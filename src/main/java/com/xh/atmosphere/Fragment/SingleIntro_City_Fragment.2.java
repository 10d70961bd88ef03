package com.xh.atmosphere.Fragment;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.SeekArc;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import lecho.lib.hellocharts.model.AxisValue;

/**
 * Fragment for a single city's overview. It handles taps on the detail link and the top-left menu,
 * and slice selections on the four pie charts.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener,View.OnClickListener  {

    /**
     * The order of these rows must match text3, text4 and text5 in initView, which are read by the
     * same index i. There are 12 rows and each array has 12 entries.
     */
    @Bind({R.id.ll_1,R.id.ll_2,R.id.ll_3,R.id.ll_4,R.id.ll_5,R.id.ll_6,R.id.ll_7,R.id.ll_8,R.id.ll_9,R.id.ll_pm25,R.id.ll_pm10,R.id.ll_10})
    List<View> air_view;
    @Bind(R.id.seekArc)
    SeekArc mSeekArc;
    @Bind(R.id.tv_gotodetailchat)
    TextView tv_gotodetailchat;

    @Bind(R.id.ll_ndjz)
    LinearLayout ll_ndjz;

    @Bind(R.id.city_assiss)
    LinearLayout city_assiss;
    @Bind(R.id.tv_txshow)
    TextView tv_txshow;
    @Bind(R.id.tv_zj24qs)
    TextView tv_zj24qs;
    private MyApp myApp;
    Activity activity;

    @Bind(R.id.radioGroup)
    FlowRadioGroup group ;
    /**
     * The order must match main_pm_img and the text1/text2 arrays in initView. The loop there
     * calls main_view.get(i) for each of the 6 images.
     */
    @Bind({R.id.main_pm25,R.id.main_pm10,R.id.main_so2,R.id.main_no2,R.id.main_co,R.id.main_o3})
    List<View> main_view;
    ArrayList<TextView> main_text = new ArrayList<>();
    int[] main_pm_img = {R.drawable.index_pm25_img,R.drawable.index_pm10_img,R.drawable.index_so2_img,R.drawable.index_no2_img,R.drawable.index_co_img,R.drawable.index_o3_img};

    @Bind(R.id.my_index_menu_1)
    View my_index_menu_1;
    @Bind(R.id.ll_my_index_menu_1)
    LinearLayout ll_my_index_menu_1;
    @Bind(R.id.action_bar_bg)
     RelativeLayout action_bar_bg;
    @Bind(R.id.my_index_menu_2)
    ImageView my_index_menu_2;
    @Bind(R.id.radio_aqi)
    RadioButton radio_aqi;
    @Bind(R.id.radio_pm25)
    RadioButton radio_pm25;
    @Bind(R.id.radio_pm10)
    RadioButton radio_pm10;
    @Bind(R.id.radio_so2)
    RadioButton radio_so2;
    @Bind(R.id.radio_no2)
    RadioButton radio_no2;
    @Bind(R.id.radio_o3)
    RadioButton radio_o3;

    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_month)
    TextView tvMonth;

    @Bind(R.id.PieChartView1)
    PieChart mChart1;
    @Bind(R.id.PieChartView2)
    PieChart mChart2;
    @Bind(R.id.PieChartView3)
    PieChart mChart3;
    @Bind(R.id.PieChartView4)
    PieChart mChart4;

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    private ArrayList<AxisValue> axisValueY2;

    private ArrayList<Integer> ColorList_AQI;
    private ArrayList<Integer> ColorList_PM25;
    private ArrayList<Integer> ColorList_PM10;
    private ArrayList<Integer> ColorList_SO2;
    private ArrayList<Integer> ColorList_NO2;
    private ArrayList<Integer> ColorList_CO;
    private ArrayList<Integer> ColorList_O3;

    // aqi 数据
    private ArrayList<String> AQI;
    private ArrayList<String> PM25;
    private ArrayList<String> PM10;
    private ArrayList<String> SO2;
    private ArrayList<String> NO2;
    private ArrayList<String> CO;
    private ArrayList<String> O3;

    /**
     * A value of 1 means the radio group redraws the chart from the cached lists; any other value
     * reloads through setPolution.
     */
    private int is24hour = 1;
    private int polId = 1;
    private int isYear = 1;


    @Bind(R.id.seearc_aqi)
    TextView seearc_mid;

    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @Override
    protected void initView(Bundle savedInstanceState) {

        // equals is called on these fields, so PublicData.UserID and PublicData.CityCode must be
        // non-null here. The notice text is set only for these two IDs; everyone else keeps the
        // layout's text.
        if(PublicData.UserID.equals("cityuser1")||PublicData.UserID.equals("cityuser2")) {
            tv_txshow.setText("实时数据未经审核\n可能包含设备故障等异常数据，最终以生态环境部门正式发布为准。");
        }
        if(PublicData.CityCode.equals("371400")) {
            tv_zj24qs.setText("24小时趋势");
            ll_ndjz.setVisibility(View.VISIBLE);
        }else {
            ll_ndjz.setVisibility(View.GONE);
        }
        // The year view is selected by default, so tvYear gets the active background and tvMonth
        // the inactive one.
        isYear =1;
        tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_2);
        // The nested small tags shrink the digits so they read like chemical subscripts.
        radio_pm25.setText(Html.fromHtml("PM<small><small>2.5</small></small>"));
        radio_pm10.setText(Html.fromHtml("PM<small><small>10</small></small>"));
        radio_so2.setText(Html.fromHtml("SO<small><small>2</small></small>"));
        radio_no2.setText(Html.fromHtml("NO<small><small>2</small></small>"));
        radio_o3.setText(Html.fromHtml("O<small><small>3</small></small>"));

        tv_gotodetailchat.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the icon's space, while its wrapper takes the clicks.
        my_index_menu_1.setVisibility(View.INVISIBLE);
        ll_my_index_menu_1.setVisibility(View.VISIBLE);
        ll_my_index_menu_1.setOnClickListener(this);
        activity = getActivity();
        myApp = (MyApp) activity.getApplication();
        // A color of 0 is fully transparent.
        action_bar_bg.setBackgroundColor(0);
        my_index_menu_2.setVisibility(View.VISIBLE);
        my_index_menu_2.setBackgroundResource(R.drawable.get_city);

        axisValueY2 = new ArrayList<>();
        // There are 500 labels, each the text of 0.01*i, so they cover 0 to 4.99. For example,
        // i=25 gives roughly "0.25".
        for (int i =0;i<500; i++){
            axisValueY2.add(new AxisValue(i).setLabel(""+0.01*i));
        }
        mSeekArc.setArcWidth(20);
        mSeekArc.setProgressWidth(20);
        mSeekArc.invalidate();

        // main_text index 0 is the center value of the arc. Indices 1 to 6 follow main_view order,
        // from PM2.5 to O3.
        main_text.add(seearc_mid);

        String [] text1 = {"PM","PM","SO","NO","CO","O"};
        String [] text2 = {"2.5","10","2","2","","3"};
        for (int i = 0; i < main_pm_img.length; i++) {
            View view = main_view.get(i);
            TextView tv1 = (TextView) view.findViewById(R.id.tv_p1);
            tv1.setText(text1[i]);
            TextView tv2 = (TextView) view.findViewById(R.id.tv_p2);
            tv2.setText(text2[i]);
            main_text.add((TextView) view.findViewById(R.id.pm25_data));
        }
        String [] text3 = {"项目","PM<small><small>10</small></small>","PM<small><small>2.5<small></small>","NO<small><small>2</small></small>","SO<small><small>2</small></small>","CO","O<small><small>3</small></small>","优良天数","综合指数","PM<small><small>2.5</small></small>超标天数","PM<small><small>10</small></small>超标天数","O<small><small>3</small></small>超标天数"};
        String [] text4 = {"累计情况","","","","","","","","","","",""};
        String [] text5 = {"同比","","","","","","","","","","",""};
        for (int i = 0; i < air_view.size(); i++) {
            View view = air_view.get(i);
            TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
            tv1.setText(Html.fromHtml(text3[i]));
            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            tv2.setText(text4[i]);
            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            tv3.setText(text5[i]);
            // Row 0 is the header row. Its texts are centered and its trend arrow is hidden.
            if(i==0){
                tv2.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout ll3 = (LinearLayout) view.findViewById(R.id.tv_33);
                ll3.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView iv3 = (ImageView) view.findViewById(R.id.iv_3);
                iv3.setVisibility(View.GONE);
            }
        }
        // 下拉刷新
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The four loaders run in this order. If any of them throws, the remaining ones
                // and the toast are skipped.
                try {
                    getData();
                    getwrwzbdata();
                    getcbtszbdata();
                    getData2();
                    // The toast appears once the four calls return.
                    Toast.makeText(getActivity(),"更新成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void loadMore() {
                // There is no further page, so both the refresh indicator and the load-more
                // indicator are stopped here.
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Toast.makeText(getActivity(),"已经是最后一页了", Toast.LENGTH_SHORT).show();

            }

        });
        // The city_assiss block is hidden when the area city is the same as the page-1 city.
        if(myApp.getAreaCityCode().equals(myApp.getPage1CityCode())) {
            city_assiss.setVisibility(View.GONE);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If checkedId matches no button, these empty lists are what gets drawn.
                ArrayList<String> msg = new ArrayList<>();
                ArrayList<Integer> ColorList = new ArrayList<>();
                if (checkedId == R.id.radio_aqi) {
                    polId = 1;
                    msg = AQI;
                    ColorList = ColorList_AQI;
                } else if (checkedId == R.id.radio_pm25) {
                    polId = 2;
                    msg = PM25;
                    ColorList = ColorList_PM25;
                } else if (checkedId == R.id.radio_pm10) {
                    polId = 3;
                    msg = PM10;
                    ColorList = ColorList_PM10;
                } else if (checkedId == R.id.radio_so2) {
                    polId = 4;
                    msg = SO2;
                    ColorList = ColorList_SO2;
                } else if (checkedId == R.id.radio_no2) {
                    polId = 5;
                    msg = NO2;
                    ColorList = ColorList_NO2;
                } else if (checkedId == R.id.radio_co) {
                    // The ids do not follow button order: CO is 7 and O3 is 6. polId is passed on
                    // to setPolution, so keep these numbers unchanged.
                    polId = 7;
                    msg = CO;
                    ColorList = ColorList_CO;
                } else if (checkedId == R.id.radio_o3) {
                    polId = 6;
                    msg = O3;
                    ColorList = ColorList_O3;
                }
                // In 24-hour mode the chart is redrawn from lists that are already loaded;
                // otherwise setPolution loads data for polId.
                if(is24hour==1){
                    doChart(msg,ColorList);
                }else {
                    setPolution(polId);
                }

            }
        });
        // All four pie charts use the same settings. Slices are shown as percentages, and entry
        // labels and the description are off.
        mChart1.setUsePercentValues(true);
        mChart1.getDescription().setEnabled(false);
        mChart1.setDrawEntryLabels(false);

        mChart1.setDragDecelerationFrictionCoef(0.95f);
        mChart1.setCenterText(null);

        // The extra 10 at the bottom leaves room below the ring.
        mChart1.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart1.setDrawHoleEnabled(true);
        mChart1.setHoleColor(Color.TRANSPARENT);

        mChart1.setTransparentCircleColor(Color.WHITE);
        mChart1.setTransparentCircleAlpha(110);

        // The hole is 58% and the transparent circle is 61%, which leaves a thin 3% translucent
        // band around the hole.
        mChart1.setHoleRadius(58f);
        mChart1.setTransparentCircleRadius(61f);

        mChart1.setDrawCenterText(true);

        // An angle of -90 starts the first slice at the top of the chart.
        mChart1.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart1.setRotationEnabled(false);
        mChart1.setHighlightPerTapEnabled(true);

        mChart1.setOnChartValueSelectedListener(this);

        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setDrawEntryLabels(false);

        mChart2.setDragDecelerationFrictionCoef(0.95f);
        mChart2.setCenterText(null);

        mChart2.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart2.setDrawHoleEnabled(true);
        mChart2.setHoleColor(Color.TRANSPARENT);

        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);

        mChart2.setHoleRadius(58f);
        mChart2.setTransparentCircleRadius(61f);

        mChart2.setDrawCenterText(true);

        mChart2.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart2.setRotationEnabled(false);
        mChart2.setHighlightPerTapEnabled(true);

        mChart2.setOnChartValueSelectedListener(this);

        mChart3.setUsePercentValues(true);
        mChart3.getDescription().setEnabled(false);
        mChart3.setDrawEntryLabels(false);

        mChart3.setDragDecelerationFrictionCoef(0.95f);
        mChart3.setCenterText(null);

        mChart3.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart3.setDrawHoleEnabled(true);
        mChart3.setHoleColor(Color.TRANSPARENT);

        mChart3.setTransparentCircleColor(Color.WHITE);
        mChart3.setTransparentCircleAlpha(110);

        mChart3.setHoleRadius(58f);
        mChart3.setTransparentCircleRadius(61f);

        mChart3.setDrawCenterText(true);

        mChart3.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart3.setRotationEnabled(false);
        mChart3.setHighlightPerTapEnabled(true);

        mChart3.setOnChartValueSelectedListener(this);

        mChart4.setUsePercentValues(true);
        mChart4.getDescription().setEnabled(false);
        mChart4.setDrawEntryLabels(false);

        mChart4.setDragDecelerationFrictionCoef(0.95f);
        mChart4.setCenterText(null);

        mChart4.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart4.setDrawHoleEnabled(true);
        mChart4.setHoleColor(Color.TRANSPARENT);

        mChart4.setTransparentCircleColor(Color.WHITE);
        mChart4.setTransparentCircleAlpha(110);

        mChart4.setHoleRadius(58f);
        mChart4.setTransparentCircleRadius(61f);

        mChart4.setDrawCenterText(true);

        mChart4.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart4.setRotationEnabled(false);
        mChart4.setHighlightPerTapEnabled(true);

        mChart4.setOnChartValueSelectedListener(this);


    }

}
