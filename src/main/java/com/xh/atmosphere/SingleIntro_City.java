/*
 * Shows one city's air-quality detail screen. It reads a city code and data type from the
 * launching intent, fetches one JSON record over HTTP, parses it into the bean field, and
 * initDataNew fills every section from it. Current readings drive the AQI arc and six pollutant
 * tiles. The 24-hour and 30-day history feed one column chart whose series is chosen by polId and
 * is24hour. Yearly and monthly statistics feed two pie charts and a nine-row comparison table,
 * each with its own year/month flag. Every drawing method reads bean, so none can run before the
 * response is parsed.
 */
package com.xh.atmosphere;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter5;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter6;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.DateTool;
import com.xh.atmosphere.include.SeekArc;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.xutils.x;

/**
 * The activity is its own click listener for the period and year/month tabs, and its own
 * value-selected listener for both pie charts. The overridden hooks below split setup into view
 * styling (initView), view lookup and request (initData), and per-resume titles (doOnResume).
 */
public class SingleIntro_City extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Pollutant selector for the column chart; its listener set in initView writes polId and
     * redraws the chart for the current period.
     */
    private FlowRadioGroup group;

    /**
     * Parsed response, null until the request in getData succeeds; initDataNew and every init and
     * click method that draws data read it.
     */
    private CityNowBean bean;

    @Bind(R.id.RelativeLayout6)
    View RelativeLayout6;

    /**
     * Shows the current hour, written when the InControl list is loaded.
     */
    @Bind(R.id.time_guo)
    TextView tvTimeG;

    @Bind(R.id.weather)
    View weather;
    private TextView tvWeather1;
    private TextView tvWeather2;
    private TextView tvWeather3;
    private TextView tvWeather4;
    private TextView tvWeather5;

    @Bind(R.id.tv_wether11)
    TextView tv_wether11;
    @Bind(R.id.tv_wether12)
    TextView tv_wether12;
    @Bind(R.id.tv_wether13)
    TextView tv_wether13;
    @Bind(R.id.tv_wether14)
    TextView tv_wether14;
    @Bind(R.id.tv_wether15)
    TextView tv_wether15;

    @Bind(R.id.ll_singleintro_weather)
    LinearLayout ll_singleintro_weather;

    /**
     * Nine rows of the comparison table: row 0 is the heading row, rows 1 to 8 follow the text3
     * order in initView, which is also the index order initAir and initAir2 write by.
     */
    @Bind({
            R.id.ll_1,
            R.id.ll_2,
            R.id.ll_3,
            R.id.ll_4,
            R.id.ll_5,
            R.id.ll_6,
            R.id.ll_7,
            R.id.ll_8,
            R.id.ll_9
    })
    List<View> air_view;

    @Bind(R.id.city_time)
    TextView city_time;

    @Bind(R.id.singleintro_chengshi3)
    View singleintro_chengshi3;
    @Bind(R.id.singleintro_chengshi5)
    View singleintro_chengshi5;

    /**
     * Value TextViews for the tiles. initView fills it with the arc's centre text followed by the
     * six tile values, but initDataNew clears it and adds only the six tile values, so index 0
     * then means PM2.5.
     */
    ArrayList<TextView> main_text = new ArrayList<>();

    @Bind(R.id.textView_time)
    TextView textView_time;
    @Bind(R.id.textView_info)
    TextView textView_info;

    //绘制折线的
    Line lineAQI;
    Line lineCO;
    Line lineNO2;
    Line lineO3;
    Line linePM10;
    Line linePM25;
    Line lineSO2;

    //存储折线
    ArrayList<Line> addLines = new ArrayList<>();
    /**
     * Tab flags, 1 for the yearly view and 0 for the monthly one: isYear drives the good-day pie,
     * isYear2 the contribution pie and isYear3 the comparison table; onClick flips them and
     * doOnResume reads the first two to title the pies.
     */
    private int isYear = 1;
    private int isYear2 = 1;
    private int isYear3 = 1;

    @OnClick(R.id.my_index_menu_1)
    void my_index_menu_1() {
        finish();
    }

    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;

    @Bind(R.id.my_index_menu_2)
    ImageView my_index_menu_2;

    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;

    private MyApp myApp;

    @Bind(R.id.action_bar_bg)
    RelativeLayout action_bar_bg;

    /**
     * Six pollutant tiles in the order PM2.5, PM10, SO2, NO2, CO, O3; initView labels them and
     * initDataNew fills and colours them by the same index.
     */
    @Bind({
            R.id.main_pm25,
            R.id.main_pm10,
            R.id.main_so2,
            R.id.main_no2,
            R.id.main_co,
            R.id.main_o3,
    })
    List<View> main_view;

    /**
     * Its length of six bounds the tile-labelling loop in initView, so it must stay as long as
     * main_view.
     */
    int[] main_pm_img = {
            R.drawable.index_pm25_img,
            R.drawable.index_pm10_img,
            R.drawable.index_so2_img,
            R.drawable.index_no2_img,
            R.drawable.index_co_img,
            R.drawable.index_o3_img
    };

    @Bind(R.id.seearc_aqi)
    TextView seearc_mid;

    /**
     * Ring around the AQI figure; initDataNew sets its progress to the AQI value and its colour
     * from the AQI level.
     */
    @Bind(R.id.seekArc)
    SeekArc mSeekArc;

    @Bind(R.id.main_ControlType)
    TextView main_ControlType;

    @Bind(R.id.temperature)
    TextView temperature;

    @Bind(R.id.humidity)
    TextView humidity;

    @Bind(R.id.wind)
    TextView wind;

    @Bind(R.id.wind_speed)
    TextView windSpeed;

    @Bind(R.id.fist_p)
    TextView tVfist_p;

    String[] HUAXIAN_TEG = {
            "AQI",
            "PM25",
            "PM10",
            "SO2",
            "NO2",
            "CO",
            "O3"
    };
    ArrayList<String> LabelY = new ArrayList<>();

    /**
     * Overwritten in getData from the datatype extra and sent as the datatype query parameter.
     */
    private String datatype = "city";   //默认城市

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.recyclerView5)
    RecyclerView recyclerView5;

    /**
     * Backs mAdapter5; initDataNew clears and refills this same list so the adapter's reference
     * stays valid before notifyDataSetChanged.
     */
    private List<CityNowBean.NoControlBean> mList = new ArrayList<>();

    /**
     * Given only to the first ListViewCityAdapter6 built in initData; initDataNew later replaces
     * that adapter with one built on bean.getInControl().
     */
    private List<CityNowBean.InControlBean> mList2 = new ArrayList<>();

    private ListViewCityAdapter5 mAdapter5;

    /**
     * Rebuilt on each doChart call and handed to columnChart, so no earlier chart data is reused.
     */
    private ColumnChartData ColumnData;
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;

    @Bind(R.id.radio_aqi)
    RadioButton radio_aqi;

    @Bind(R.id.PieChartView1)
    PieChart mChart1;

    @Bind(R.id.PieChartView2)
    PieChart mChart2;

    private ArrayList<AxisValue> axisValueY2;
    /**
     * X-axis labels: axisValues holds one hour label per 24-hour point and axisValues2 a date
     * label every fifth 30-day point; doChart picks between them by is24hour.
     */
    private ArrayList<AxisValue> axisValues;
    private ArrayList<AxisValue> axisValues2;

    private int is24hour = 1;    //判断是否是24小时，或是一个月
    /**
     * Selected pollutant: 1 AQI, 2 PM2.5, 3 PM10, 4 SO2, 5 NO2, 6 O3, 7 CO. These match the
     * pollutionsN and colorsN suffixes, and onClick uses the same numbers to pick the 24-hour
     * lists.
     */
    private int polId = 1;

    /**
     * 24-hour series as strings ready for Float.parseFloat, rebuilt by initPollution24hour. They
     * stay null when the response has no 24-hour history, and doChart then returns without
     * drawing.
     */
    private ArrayList<String> AQI;          //AQI
    private ArrayList<String> CO;           //CO
    private ArrayList<String> NO2;          //NO2
    private ArrayList<String> O3;           //O3
    private ArrayList<String> PM10;         //PM10
    private ArrayList<String> PM25;         //PM2.5
    private ArrayList<String> SO2;          //SO2
    private ArrayList<String> DataTime;     //时间

    /**
     * Colour ints parallel to the 24-hour series, one per hour; doChart reads them by the series
     * index, so each must be at least as long as its series.
     */
    private ArrayList<Integer> ColorList_AQI;
    private ArrayList<Integer> ColorList_CO;
    private ArrayList<Integer> ColorList_NO2;
    private ArrayList<Integer> ColorList_O3;
    private ArrayList<Integer> ColorList_PM10;
    private ArrayList<Integer> ColorList_PM25;
    private ArrayList<Integer> ColorList_SO2;

    /**
     * 30-day series, cleared and refilled by initPollution; the number suffixes follow polId, so 6
     * is O3 and 7 is CO even though CO comes before O3 in the field list.
     */
    private ArrayList<String> pollutions1 = new ArrayList<>(); //AQI
    private ArrayList<String> pollutions2 = new ArrayList<>(); //PM2.5
    private ArrayList<String> pollutions3 = new ArrayList<>(); //PM10
    private ArrayList<String> pollutions4 = new ArrayList<>(); //SO2
    private ArrayList<String> pollutions5 = new ArrayList<>(); //NO2
    private ArrayList<String> pollutions6 = new ArrayList<>(); //O3
    private ArrayList<String> pollutions7 = new ArrayList<>(); //CO

    /**
     * Colour ints parallel to pollutions1 to pollutions7 by the same suffix and index.
     */
    private ArrayList<Integer> colors1 = new ArrayList<>();
    private ArrayList<Integer> colors2 = new ArrayList<>();
    private ArrayList<Integer> colors3 = new ArrayList<>();
    private ArrayList<Integer> colors4 = new ArrayList<>();
    private ArrayList<Integer> colors5 = new ArrayList<>();
    private ArrayList<Integer> colors6 = new ArrayList<>();
    private ArrayList<Integer> colors7 = new ArrayList<>();


    private ImageView iv1, iv2, iv3, iv4, iv5;
    private TextView tv1, tv2, tv3, tv4, tv5;

    private ImageView wend11, wend12, wend21, wend22, wend31, wend32, wend41, wend42, wend51, wend52;

    private TextView tv11, tv12, tv13, tv14, tv15;
    private TextView tvWeek1, tvWeek3, tvWeek4, tvWeek5;

    /**
     * Period tabs: onClick swaps the two tabs' backgrounds together with is24hour.
     */
    private TextView tv24Hour;

    private TextView tv30Day;

    @Bind(R.id.tv_month)
    TextView tvMonth;

    @Bind(R.id.tv_year)
    TextView tvYear;

    @Bind(R.id.tv_month2)
    TextView tvMonth2;

    @Bind(R.id.tv_year2)
    TextView tvYear2;

    @Bind(R.id.tv_month3)
    TextView tvMonth3;

    @Bind(R.id.tv_year3)
    TextView tvYear3;


    /**
     * Set in doOnResume from DateTool and joined into the titles of the two pie charts.
     */
    private String YearString;
    private String MonthString;

    @Bind(R.id.goodDayText)
    TextView goodDayText;


    @Bind(R.id.aqiTotalText)
    TextView aqiTotalText;

    /**
     * Day counts per level from the latest initGoodDay or initGoodDay2 call; preday plus goodday
     * is the figure shown in the pie's centre.
     */
    private int preday;
    private int goodday;
    private int lightday;
    private int mediumday;
    private int heavyday;
    private int polluteDay;

    /**
     * Per-pollutant index contributions last written by initContribution or initContribution2 and
     * passed on to Tools.setData2.
     */
    private float PM25_Rate;
    private float PM10_Rate;
    private float SO2_Rate;
    private float NO2_Rate;
    private float O3_Rate;
    private float CO_Rate;

    @Override
    public int getContentViewId() {
        return R.layout.activity_singleintro_city;
    }

    /**
     * Sets up everything that needs no response data: arc widths, tile and table labels, the
     * pollutant radio listener and the styling of both pies. The table text written here is a
     * placeholder layer that initAir replaces.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        myApp = (MyApp) getApplication();
        action_bar_bg.setBackgroundColor(Color.TRANSPARENT);
        my_index_menu_2.setVisibility(View.GONE);

        // 500 labels covering 0 to 4.99 in steps of 0.01, label i being i * 0.01 as Java prints a
        // double.
        axisValueY2 = new ArrayList<>();
        for (int i = 0; i < 500; i++) {
            axisValueY2.add(new AxisValue(i).setLabel((i * 0.01) + ""));
        }

        //中间圆圈的设置
        mSeekArc.setArcWidth(20);
        mSeekArc.setProgressWidth(20);
        mSeekArc.invalidate();

        // The arc's centre text goes in first, so while initView runs tile i sits at main_text
        // index i + 1.
        main_text.add(seearc_mid);
        //底部 首要污染物等对应的TextVies
        String[] text1 = new String[]{
                "PM", "PM", "SO", "NO", "CO", "O"
        };
        // text1 and text2 split each formula into base letters and a subscript part, so tile 0
        // shows PM with 2.5 and the CO tile gets an empty suffix.
        String[] text2 = new String[]{
                "2.5", "10", "2", "2", "", "3"
        };

        for (int i = 0; i < main_pm_img.length; i++) {
            View view = main_view.get(i);

            TextView tv1 = (TextView) view.findViewById(R.id.tv_p1);
            tv1.setText(text1[i]);

            TextView tv2 = (TextView) view.findViewById(R.id.tv_p2);
            tv2.setText(text2[i]);

            main_text.add((TextView) view.findViewById(R.id.pm25_data));
        }

        // Row headings for the nine air_view rows, index 0 being the heading row; text3, text4 and
        // text5 must have as many entries as air_view has rows or the loop below indexes past
        // their end.
        String[] text3 = new String[]{
                "项目",
                "PM10", "PM2.5", "NO2",
                "SO2",
                "CO",
                "O3",
                "优良天数",
                "综合指数"
        };
        String[] text4 = new String[]{
                "情况",
                "", "", "", "", "", "", "", ""
        };
        String[] text5 = new String[]{
                "同比",
                "", "", "", "", "", "", "", ""
        };

        for (int i = 0; i < air_view.size(); i++) {
            View view = air_view.get(i);

            TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
            tv1.setText(text3[i]);

            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            tv2.setText(text4[i]);

            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            tv3.setText(text5[i]);
            // Row 0 is the column-heading row: its centred text and hidden arrow set it apart from
            // the data rows.
            if (i == 0) {
                tv2.setGravity(Gravity.CENTER_HORIZONTAL);

                LinearLayout ll3 = (LinearLayout) view.findViewById(R.id.tv_33);
                ll3.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView iv3 = (ImageView) view.findViewById(R.id.iv_3);
                iv3.setVisibility(View.GONE);
            }
        }

        group = (FlowRadioGroup) findViewById(R.id.radioGroup);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // These start empty, so an id that matches no branch leaves msg and ColorList
                // empty and doChart then draws no columns.
                ArrayList<String> msg = new ArrayList();
                ArrayList<Integer> ColorList = new ArrayList();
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
                    // CO is 7 and O3 is 6 here, matching pollutions7 for CO and pollutions6 for O3
                    // in initPollution.
                    polId = 7;
                    msg = CO;
                    ColorList = ColorList_CO;
                } else if (checkedId == R.id.radio_o3) {
                    polId = 6;
                    msg = O3;
                    ColorList = ColorList_O3;
                }
                // In 24-hour mode the lists picked above are drawn; in 30-day mode the new polId
                // picks the 30-day pair instead, the same choice setPolution makes.
                if (is24hour == 1)
                    doChart(msg, ColorList);
                else {
                    switch (polId) {
                        case 1:
                            doChart(pollutions1, colors1);
                            break;
                        case 2:
                            doChart(pollutions2, colors2);
                            break;
                        case 3:
                            doChart(pollutions3, colors3);
                            break;
                        case 4:
                            doChart(pollutions4, colors4);
                            break;
                        case 5:
                            doChart(pollutions5, colors5);
                            break;
                        case 6:
                            doChart(pollutions6, colors6);
                            break;
                        case 7:
                            doChart(pollutions7, colors7);
                            break;
                    }
                }
            }
        });

        // Both pies are styled the same way: percentage values, no entry labels or description, a
        // transparent hole of radius 58 inside a white ring of 61, rotation locked, and taps
        // routed to onValueSelected.
        mChart1.setUsePercentValues(true);
        mChart1.getDescription().setEnabled(false);
        mChart1.setDrawEntryLabels(false);
        mChart1.setExtraOffsets(5, 10, 5, 5);
        mChart1.setDragDecelerationFrictionCoef(0.95f);
        mChart1.setCenterText(null);
        // This second setExtraOffsets call replaces the one above, leaving offsets of 20 left and
        // right and 0 top and bottom.
        mChart1.setExtraOffsets(20, 0, 20, 0);
        mChart1.setDrawHoleEnabled(true);
        mChart1.setHoleColor(Color.TRANSPARENT);
        mChart1.setTransparentCircleColor(Color.WHITE);
        mChart1.setTransparentCircleAlpha(110);
        mChart1.setHoleRadius(58f);
        mChart1.setTransparentCircleRadius(61f);
        mChart1.setDrawCenterText(true);
        mChart1.setRotationAngle(0);
        mChart1.setRotationEnabled(false);
        mChart1.setHighlightPerTapEnabled(true);

        mChart1.setOnChartValueSelectedListener(this);

        // mChart2
        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setDrawEntryLabels(false);
        mChart2.setExtraOffsets(5, 10, 5, 5);
        mChart2.setDragDecelerationFrictionCoef(0.95f);
        mChart2.setCenterText(null);
        mChart2.setExtraOffsets(20, 0, 20, 0);
        mChart2.setDrawHoleEnabled(true);
        mChart2.setHoleColor(Color.TRANSPARENT);
        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);
        mChart2.setHoleRadius(58f);
        mChart2.setTransparentCircleRadius(61f);
        mChart2.setDrawCenterText(true);
        mChart2.setRotationAngle(0);
        mChart2.setRotationEnabled(false);
        mChart2.setHighlightPerTapEnabled(true);
        mChart2.setOnChartValueSelectedListener(this);
    }

    /**
     * Looks up the remaining views by id, routes tab clicks to onClick, attaches adapters, then
     * starts the request. getData comes last because its callback writes into the views found
     * here.
     */
    @Override
    protected void initData() {

        // Until the response arrives the arc shows progress 100 in green; initDataNew overwrites
        // both.
        mSeekArc.setProgress(100);
        mSeekArc.setProgressColor(Color.parseColor("#22FF22"));

        iv1 = (ImageView) findViewById(R.id.iv_1);
        iv2 = (ImageView) findViewById(R.id.iv_2);
        iv3 = (ImageView) findViewById(R.id.iv_3);
        iv4 = (ImageView) findViewById(R.id.iv_4);
        iv5 = (ImageView) findViewById(R.id.iv_5);

        wend11 = (ImageView) findViewById(R.id.wind_11);
        wend12 = (ImageView) findViewById(R.id.wind_12);
        wend21 = (ImageView) findViewById(R.id.wind_21);
        wend22 = (ImageView) findViewById(R.id.wind_22);
        wend31 = (ImageView) findViewById(R.id.wind_31);
        wend32 = (ImageView) findViewById(R.id.wind_32);
        wend41 = (ImageView) findViewById(R.id.wind_41);
        wend42 = (ImageView) findViewById(R.id.wind_42);
        wend51 = (ImageView) findViewById(R.id.wind_51);
        wend52 = (ImageView) findViewById(R.id.wind_52);

        tv1 = (TextView) findViewById(R.id.tv_1);
        tv2 = (TextView) findViewById(R.id.tv_2);
        tv3 = (TextView) findViewById(R.id.tv_3);
        tv4 = (TextView) findViewById(R.id.tv_4);
        tv5 = (TextView) findViewById(R.id.tv_5);

        tv11 = (TextView) findViewById(R.id.tv_1_1);
        tv12 = (TextView) findViewById(R.id.tv_2_1);
        tv13 = (TextView) findViewById(R.id.tv_3_1);
        tv14 = (TextView) findViewById(R.id.tv_4_1);
        tv15 = (TextView) findViewById(R.id.tv_5_1);

        tvWeather1 = (TextView) findViewById(R.id.tv_wether1);
        tvWeather2 = (TextView) findViewById(R.id.tv_wether2);
        tvWeather3 = (TextView) findViewById(R.id.tv_wether3);
        tvWeather4 = (TextView) findViewById(R.id.tv_wether4);
        tvWeather5 = (TextView) findViewById(R.id.tv_wether5);

        tvWeek1 = (TextView) findViewById(R.id.time_1);
        tvWeek3 = (TextView) findViewById(R.id.time_3);
        tvWeek4 = (TextView) findViewById(R.id.time_4);
        tvWeek5 = (TextView) findViewById(R.id.time_5);

        tv24Hour = (TextView) findViewById(R.id.tv_24hour);

        tv30Day = (TextView) findViewById(R.id.tv_30day);

        tv24Hour.setOnClickListener(this);
        tv30Day.setOnClickListener(this);

        tvYear.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear2.setOnClickListener(this);
        tvMonth2.setOnClickListener(this);
        tvYear3.setOnClickListener(this);
        tvMonth3.setOnClickListener(this);
        // This first adapter wraps the still-empty mList2; initDataNew swaps in a new adapter
        // built on bean.getInControl() when that list exists.
        ListViewCityAdapter6 mAdapter = new ListViewCityAdapter6(
                mList2
        );
        recyclerView.setAdapter(mAdapter);

        mAdapter5 = new ListViewCityAdapter5(mList);
        recyclerView5.setAdapter(mAdapter5);
        //初始化 recyclerView 的数据
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // recyclerView, unlike recyclerView5, gets its layout manager in initFilter.
        recyclerView5.setLayoutManager(mLayoutManager);
        recyclerView5.setHasFixedSize(true);

        getData();
    }

    /**
     * Reads the CityCode and datatype extras and requests the city record. Both extras must be
     * present, since datatype is read through toString.
     */
    private void getData() {
        Bundle bundle = this.getIntent().getExtras();  //得到传过来的bundle
        String s = (String) bundle.get("CityCode");

        datatype = bundle.get("datatype").toString();
        // For CityCode c1, datatype city and an app city code a1, the URL is Baseurl + Cityurl
        // followed by ?method=cityinfo&citycode=c1&datatype=city&areacode=a1.
        final String url = PublicData.Baseurl + PublicData.Cityurl + "?method=cityinfo&citycode=" + s + "&datatype=" + datatype + "&areacode=" + myApp.getCityCode();
        Log.e("getdata", "url:" + url);
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);
        // The request is asynchronous. Only onSuccess changes the screen; the other callbacks just
        // log, so a failed request leaves the views as initData left them.
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "res:" + result);

                // fastjson maps the response text onto CityNowBean; every section below reads from
                // this field.
                bean = JSONObject.parseObject(result, CityNowBean.class);
                // Hides the uncontrolled-source section straight away; initDataNew repeats this
                // check and can show it again.
                if (bean.getNoControl() == null) {
                    singleintro_chengshi5.setVisibility(View.GONE);
                }

                initDataNew();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Fills each section from bean and hides a section when its part of the response is null. The
     * real-time block has its own try, so a bad value there, such as a non-numeric AQI, is logged
     * while the history charts, forecasts, pies and lists below still get filled.
     */
    private void initDataNew() {
        if (bean.getRealAir() != null) {
            temperature.setText("温度" + bean.getRealAir().getTP());
            humidity.setText("湿度" + bean.getRealAir().getTD() + "%");
            wind.setText(bean.getRealAir().getWD());
            windSpeed.setText("风速" + bean.getRealAir().getWS());
            tVfist_p.setText("首要污染物：" + bean.getRealAir().getPriPollute());
            try {
                // main_text is rebuilt with only the six tile values, so index 0 is now PM2.5
                // instead of the arc centre that initView put there.
                main_text.clear();

                for (int i = 0; i < 6; i++) {

                    View view = main_view.get(i);
                    main_text.add((TextView) view.findViewById(R.id.pm25_data));
                }

                seearc_mid.setText(bean.getRealAir().getAQI());
                main_text.get(0).setText(bean.getRealAir().getPM25());
                main_text.get(1).setText(bean.getRealAir().getPM10());
                main_text.get(2).setText(bean.getRealAir().getSO2());
                main_text.get(3).setText(bean.getRealAir().getNO2());
                main_text.get(4).setText(bean.getRealAir().getCO());
                main_text.get(5).setText(bean.getRealAir().getO3());


                //中间圆环的设置
                String s = bean.getRealAir().getAQI_Level();

                // Tools.setAQIColor returns a list; its first element is the colour resource used
                // for the arc.
                int AqiColor = getResources().getColor(Tools.setAQIColor(s).get(0));
                // A null AQI gives progress 0 and 85 gives progress 85; text that is not an
                // integer throws here and skips the rest of this try, including the notice row and
                // tile colours.
                int SEEKARC_PROGRESS = (bean.getRealAir().getAQI() == null ? 0 : Integer.parseInt(bean.getRealAir().getAQI()));
                //设置圆环的颜色
                mSeekArc.setProgress(SEEKARC_PROGRESS);
                mSeekArc.setProgressColor(AqiColor);
                city_time.setText(bean.getRealAir().getDtime());

                // The notice row shows only when the response carries Info text.
                if (bean.getRealAir().getInfo() != null) {
                    textView_info.setText(bean.getRealAir().getInfo());
                    RelativeLayout6.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout6.setVisibility(View.GONE);
                }
                // Each tile's colour bar uses its own pollutant's scale, in main_view order.
                for (int i = 0; i < main_view.size(); i++) {
                    View view = main_view.get(i);

                    //设置最底部的颜色标识的颜色
                    switch (i) {
                        default:
                            break;
                        case 0:
                            view.findViewById(R.id.view_1).
                                    setBackgroundColor(getResources().getColor(Tools.setPM25Color(bean.getRealAir().getPM25())));
                            break;

                        case 1:
                            view.findViewById(R.id.view_1).
                                    setBackgroundColor(getResources().getColor(Tools.setPM10Color(bean.getRealAir().getPM10())));
                            break;

                        case 2:
                            view.findViewById(R.id.view_1).
                                    setBackgroundColor(getResources().getColor(Tools.setSO2Color(bean.getRealAir().getSO2())));
                            break;

                        case 3:
                            view.findViewById(R.id.view_1).
                                    setBackgroundColor(getResources().getColor(Tools.setNO2Color(bean.getRealAir().getNO2())));
                            break;

                        case 4:
                            view.findViewById(R.id.view_1).
                                    setBackgroundColor(getResources().getColor(Tools.setCOColor(bean.getRealAir().getCO())));
                            break;

                        case 5:
                            view.findViewById(R.id.view_1).
                                    setBackgroundColor(getResources().getColor(Tools.setO3Color(bean.getRealAir().getO3())));
                            break;
                    }
                }
            } catch (Exception e) {
                Log.e("getdata", "err:" + e);
            }

        } else {
            ll_singleintro_weather.setVisibility(View.GONE);
        }

        // Each history or statistics block is drawn only when its part of the response exists;
        // otherwise those views keep what initView set.
        if (bean.getHistoryData24Hour() != null) {
            initPollution24hour();
        }
        if (bean.getHistoryData30Day() != null) {
            initPollution();
        }

        // The weekday labels depend only on today's date, so they are set whatever the response
        // holds.
        initweek();

        if (bean != null && bean.getForecastWeath() != null) {
            initWeather();

        } else {
            weather.setVisibility(View.INVISIBLE);
        }
        if (bean != null && bean.getForecastAQI() != null && bean.getForecastAQI().size() != 0) {
            initWeather2();

        }

        if (bean.getYearLevel() != null) {
            initGoodDay();
        }
        if (bean.getYearIndex() != null) {
            initContribution();
        }
        if (bean.getYearAnInfo() != null) {
            initAir();
        }

        // mList is refilled in place so mAdapter5 picks up the new rows after
        // notifyDataSetChanged.
        if (bean.getNoControl() != null) {
            mList.clear();
            mList.addAll(bean.getNoControl());
            mAdapter5.notifyDataSetChanged();
            singleintro_chengshi5.setVisibility(View.VISIBLE);
        } else {
            singleintro_chengshi5.setVisibility(View.GONE);
        }
        if (bean.getInControl() != null) {
            //获取当前系统的时间
            SimpleDateFormat df = new SimpleDateFormat("HH:00");//设置日期格式
            // The header shows the current hour with minutes fixed to 00; at 14:37 it reads 14:00.
            String time1 = df.format(new Date());// new Date()为获取当前系统时间
            tvTimeG.setText(time1);

            // A fresh adapter on the response list replaces the empty one attached in initData.
            ListViewCityAdapter6 mAdapter = new ListViewCityAdapter6(
                    bean.getInControl()
            );
            recyclerView.setAdapter(mAdapter);
            singleintro_chengshi3.setVisibility(View.VISIBLE);
        } else {
            singleintro_chengshi3.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a daytime weather description to its icon. Any text not listed falls back to day_1, the
     * same icon as 晴. A null argument throws, because a switch on a String calls hashCode.
     */
    private int initWeatherImg(String weather) {
        switch (weather) {
            case "晴":
                return R.drawable.day_1;

            case "多云":
                return R.drawable.day_2;

            case "暴雨":
                return R.drawable.day_3;

            case "大雨":
                return R.drawable.day_4;

            case "小雨":
                return R.drawable.day_5;

            case "雷阵雨":
                return R.drawable.day_6;

            case "阵雨":
                return R.drawable.day_7;

            case "阵雨转晴":
                return R.drawable.day_8;

            case "中雨":
                return R.drawable.day_9;

            default:
                return R.drawable.day_1;

        }
    }

    /**
     * Maps a wind-direction text to an arrow icon. 无持续风向, 北风 and any unlisted text share shang_07,
     * and a null argument throws as in initWeatherImg.
     */
    private int initWendImg(String wend) {
        switch (wend) {
            case "无持续风向":
                return R.drawable.shang_07;

            case "南风":
                return R.drawable.shang_01;

            case "东南风":
                return R.drawable.shang_02; //东南

            case "西南风":
                return R.drawable.shang_03;

            case "西北风":
                return R.drawable.shang_04;

            case "东北风":
                return R.drawable.shang_05;

            case "北风":
                return R.drawable.shang_07;

            case "东风":
                return R.drawable.shang_08;

            case "西风":
                return R.drawable.shang_06;

            default:
                return R.drawable.shang_07;

        }
    }


    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday - 1 is 0 to 6. Each case
     * names the days three and four ahead: on a Monday (case 1) tvWeek4 reads 星期四 and tvWeek5
     * reads 星期五. tvWeek1 and tvWeek3 keep their layout text.
     */
    private void initweek() {

        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        int weekday = c.get(Calendar.DAY_OF_WEEK);

        switch (weekday - 1) {
            case 0:
                tvWeek4.setText("星期三");
                tvWeek5.setText("星期四");
                break;
            case 1:
                tvWeek4.setText("星期四");
                tvWeek5.setText("星期五");
                break;
            case 2:
                tvWeek4.setText("星期五");
                tvWeek5.setText("星期六");
                break;
            case 3:
                tvWeek4.setText("星期六");
                tvWeek5.setText("星期日");
                break;
            case 4:
                tvWeek4.setText("星期日");
                tvWeek5.setText("星期一");
                break;
            case 5:
                tvWeek4.setText("星期一");
                tvWeek5.setText("星期二");
                break;
            case 6:
                tvWeek4.setText("星期二");
                tvWeek5.setText("星期三");
                break;
        }

    }

    /**
     * Fills five forecast AQI badges from entries 0 to 4, so the list must hold at least five. A
     * null or empty level hides that badge; otherwise the badge gets the level text and the
     * background chosen by Tools.setAQIForecast.
     */
    private void initWeather2() {
        List<CityNowBean.ForecastAQIBean> forecastAQI = bean.getForecastAQI();

        if (forecastAQI.get(0).getLevel() != null && !"".equals(bean.getForecastAQI().get(0).getLevel())) {
            tv_wether11.setVisibility(View.VISIBLE);
        }else {
            tv_wether11.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(1).getLevel() != null && !"".equals(bean.getForecastAQI().get(1).getLevel())) {
            tv_wether12.setVisibility(View.VISIBLE);
        }else {
            tv_wether12.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(2).getLevel() != null && !"".equals(bean.getForecastAQI().get(2).getLevel())) {
            tv_wether13.setVisibility(View.VISIBLE);
        }else {
            tv_wether13.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(3).getLevel() != null && !"".equals(bean.getForecastAQI().get(3).getLevel())) {
            tv_wether14.setVisibility(View.VISIBLE);
        }else {
            tv_wether14.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(4).getLevel() != null && !"".equals(bean.getForecastAQI().get(4).getLevel())) {
            tv_wether15.setVisibility(View.VISIBLE);
        }else {
            tv_wether15.setVisibility(View.GONE);
        }
        tv_wether11.setText(bean.getForecastAQI().get(0).getLevel());
        tv_wether12.setText(bean.getForecastAQI().get(1).getLevel());
        tv_wether13.setText(bean.getForecastAQI().get(2).getLevel());
        tv_wether14.setText(bean.getForecastAQI().get(3).getLevel());
        tv_wether15.setText(bean.getForecastAQI().get(4).getLevel());
        tv_wether11.setBackgroundResource(Tools.setAQIForecast(bean.getForecastAQI().get(0).getLevel()));
        tv_wether12.setBackgroundResource(Tools.setAQIForecast(bean.getForecastAQI().get(1).getLevel()));
        tv_wether13.setBackgroundResource(Tools.setAQIForecast(bean.getForecastAQI().get(2).getLevel()));
        tv_wether14.setBackgroundResource(Tools.setAQIForecast(bean.getForecastAQI().get(3).getLevel()));
        tv_wether15.setBackgroundResource(Tools.setAQIForecast(bean.getForecastAQI().get(4).getLevel()));
        // Badges whose background is dj1_1 or dj1_2 get black text and the others keep their
        // layout colour; entries past index 4 match no case and change nothing.
        for (int i = 0; i < bean.getForecastAQI().size(); i++) {
            int color = Tools.setAQIForecast(bean.getForecastAQI().get(i).getLevel());
            if(color == R.drawable.dj1_1 || color == R.drawable.dj1_2){
                switch (i) {
                    case 0:
                        tv_wether11.setTextColor(Color.BLACK);
                        break;
                    case 1:
                        tv_wether12.setTextColor(Color.BLACK);
                        break;
                    case 2:
                        tv_wether13.setTextColor(Color.BLACK);
                        break;
                    case 3:
                        tv_wether14.setTextColor(Color.BLACK);
                        break;
                    case 4:
                        tv_wether15.setTextColor(Color.BLACK);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fills five forecast days from entries 0 to 4, so the list needs at least five: wind force,
     * high and low temperature, weather icon, and two wind arrows per day that both show that
     * day's single Wind_FengXiang value.
     */
    private void initWeather() {
        tvWeather1.setText(bean.getForecastWeath().get(0).getWind_FengLi());
        tvWeather2.setText(bean.getForecastWeath().get(1).getWind_FengLi());
        tvWeather3.setText(bean.getForecastWeath().get(2).getWind_FengLi());
        tvWeather4.setText(bean.getForecastWeath().get(3).getWind_FengLi());
        tvWeather5.setText(bean.getForecastWeath().get(4).getWind_FengLi());

        tv1.setText(bean.getForecastWeath().get(0).getTemp_Max());
        tv2.setText(bean.getForecastWeath().get(1).getTemp_Max());
        tv3.setText(bean.getForecastWeath().get(2).getTemp_Max());
        tv4.setText(bean.getForecastWeath().get(3).getTemp_Max());
        tv5.setText(bean.getForecastWeath().get(4).getTemp_Max());

        tv11.setText(bean.getForecastWeath().get(0).getTemp_Min());
        tv12.setText(bean.getForecastWeath().get(1).getTemp_Min());
        tv13.setText(bean.getForecastWeath().get(2).getTemp_Min());
        tv14.setText(bean.getForecastWeath().get(3).getTemp_Min());
        tv15.setText(bean.getForecastWeath().get(4).getTemp_Min());

        iv1.setImageResource(initWeatherImg(bean.getForecastWeath().get(0).getWeath_Day()));
        iv2.setImageResource(initWeatherImg(bean.getForecastWeath().get(1).getWeath_Day()));
        iv3.setImageResource(initWeatherImg(bean.getForecastWeath().get(2).getWeath_Day()));
        iv4.setImageResource(initWeatherImg(bean.getForecastWeath().get(3).getWeath_Day()));
        iv5.setImageResource(initWeatherImg(bean.getForecastWeath().get(4).getWeath_Day()));

        wend11.setImageResource(initWendImg(bean.getForecastWeath().get(0).getWind_FengXiang()));
        wend12.setImageResource(initWendImg(bean.getForecastWeath().get(0).getWind_FengXiang()));
        wend21.setImageResource(initWendImg(bean.getForecastWeath().get(1).getWind_FengXiang()));
        wend22.setImageResource(initWendImg(bean.getForecastWeath().get(1).getWind_FengXiang()));
        wend31.setImageResource(initWendImg(bean.getForecastWeath().get(2).getWind_FengXiang()));
        wend32.setImageResource(initWendImg(bean.getForecastWeath().get(2).getWind_FengXiang()));
        wend41.setImageResource(initWendImg(bean.getForecastWeath().get(3).getWind_FengXiang()));
        wend42.setImageResource(initWendImg(bean.getForecastWeath().get(3).getWind_FengXiang()));
        wend51.setImageResource(initWendImg(bean.getForecastWeath().get(4).getWind_FengXiang()));
        wend52.setImageResource(initWendImg(bean.getForecastWeath().get(4).getWind_FengXiang()));
    }

    @Override
    protected void initFilter() {
        //初始化 recyclerView 的数据
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // recyclerView gets a vertical linear layout here; recyclerView5's is set in initData.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Sorts the maps in place by the number stored as a string under PAIXUTAG, ascending when
     * Shunxu is true and descending otherwise. A value ending in - sorts as 0, so 12, -- and 3.5
     * sort ascending as --, 3.5, 12. Every map must hold a parsable string under the key, or
     * compare throws.
     */
    private void paixu(ArrayList<HashMap<String, Object>> MSG, final String PAIXUTAG, boolean Shunxu) {
        final String Mytag = PAIXUTAG;
        if (Shunxu) {
            Collections.sort(MSG, new Comparator<HashMap<String, Object>>() {

                @Override
                public int compare(HashMap<String, Object> object1,
                                   HashMap<String, Object> object2) {

                    String a = (String) object1.get(Mytag);
                    String b = (String) object2.get(Mytag);
                    if (a.endsWith("-")) {
                        a = "0";
                    }
                    if (b.endsWith("-")) {
                        b = "0";
                    }
                    // Values are compared as Doubles, so 10 sorts after 9 rather than before it as
                    // plain strings would.
                    return new Double(a).compareTo(new Double(b));
                }
            });
        } else {
            Collections.sort(MSG, new Comparator<HashMap<String, Object>>() {

                @Override
                public int compare(HashMap<String, Object> object1,
                                   HashMap<String, Object> object2) {

                    String a = (String) object1.get(Mytag);
                    String b = (String) object2.get(Mytag);
                    if (a.endsWith("-")) {
                        a = "0";
                    }
                    if (b.endsWith("-")) {
                        b = "0";
                    }
                    // The operands are swapped relative to the ascending branch to reverse the
                    // order.
                    return new Double(b).compareTo(new Double(a));
                }
            });
        }
    }

    @Override
    protected void doOnDestroy() {
    }

    @Override
    protected void doOnResume() {
        Bundle bundle = this.getIntent().getExtras();  //得到传过来的bundle
        String s = (String) bundle.get("CityCode");
        // The title is read again from the CityName extra on every resume.
        my_txt_title_1.setText((String) bundle.get("CityName"));
        my_index_menu_1.setBackgroundResource(R.drawable.set_back);

        // These are refreshed on every resume, and both pie titles are set to the wording of their
        // current tab here.
        YearString = DateTool.getYear2Days();
        MonthString = DateTool.getMonth();

        goodDayText.setText(isYear == 1 ? YearString + "年度优良天数统计" : YearString + "-" + MonthString + "优良天数统计");
        aqiTotalText.setText(isYear2 == 1 ? YearString + "年度综合指数贡献比" : YearString + "-" + MonthString + "综合指数贡献比");
    }

    @Override
    protected void doOnPause() {
    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void doOnStart() {

    }

    /**
     * 点击选中
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Selections are only logged; tapping a slice changes nothing else on screen.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    /**
     * 点击空白区域
     */
    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    /**
     * Each tab acts only when it switches state, so tapping the tab that is already active does
     * nothing. Month tabs also need their monthly data; when it is missing the tap is ignored and
     * the year view stays.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_24hour:
                // Redraws the 24-hour series for the current pollutant, picked by polId's numbers,
                // so 6 is O3 and 7 is CO.
                if (is24hour == 0) {
                    is24hour = 1;
                    tv24Hour.setBackgroundResource(R.drawable.round_corner_blue_1_1);
                    tv30Day.setBackgroundResource(R.drawable.round_corner_blue_2_2);

                    switch (polId) {
                        case 1:
                            doChart(AQI, ColorList_AQI);
                            break;

                        case 2:
                            doChart(PM25, ColorList_PM25);
                            break;

                        case 3:
                            doChart(PM10, ColorList_PM10);
                            break;
                        case 4:
                            doChart(SO2, ColorList_SO2);
                            break;

                        case 5:
                            doChart(NO2, ColorList_NO2);
                            break;

                        case 6:
                            doChart(O3, ColorList_O3);
                            break;

                        case 7:
                            doChart(CO, ColorList_CO);
                            break;
                    }
                }
                break;

            case R.id.tv_30day:
                // setPolution(polId) makes the same 30-day choice as this switch.
                if (is24hour == 1) {
                    is24hour = 0;
                    tv24Hour.setBackgroundResource(R.drawable.round_corner_blue_1_2);
                    tv30Day.setBackgroundResource(R.drawable.round_corner_blue_2_1);

                    switch (polId) {
                        case 1:
                            doChart(pollutions1, colors1);
                            break;
                        case 2:
                            doChart(pollutions2, colors2);
                            break;
                        case 3:
                            doChart(pollutions3, colors3);
                            break;
                        case 4:
                            doChart(pollutions4, colors4);
                            break;
                        case 5:
                            doChart(pollutions5, colors5);
                            break;
                        case 6:
                            doChart(pollutions6, colors6);
                            break;
                        case 7:
                            doChart(pollutions7, colors7);
                            break;
                    }
                }
                break;

            case R.id.tv_month:
                // The month view is entered only when MonthLevel exists, so initGoodDay2 never
                // reads a null block.
                if (isYear == 1 && bean != null && bean.getMonthLevel() != null) {
                    isYear = 0;
                    tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_2);
                    tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_1);
                    goodDayText.setText(YearString + "-" + MonthString + "优良天数统计");
                    initGoodDay2();
                }
                break;

            case R.id.tv_month2:
                if (isYear2 == 1 && bean != null && bean.getMonthIndex() != null) {
                    isYear2 = 0;
                    tvYear2.setBackgroundResource(R.drawable.round_corner_blue_1_2);
                    tvMonth2.setBackgroundResource(R.drawable.round_corner_blue_2_1);
                    aqiTotalText.setText(YearString + "-" + MonthString + "综合指数贡献比");
                    initContribution2();
                }
                break;

            case R.id.tv_month3:
                if (isYear3 == 1 && bean != null && bean.getMonthAnInfo() != null) {
                    isYear3 = 0;
                    tvYear3.setBackgroundResource(R.drawable.round_corner_blue_1_2);
                    tvMonth3.setBackgroundResource(R.drawable.round_corner_blue_2_1);
                    // Unlike the two pie tabs, the table has no title text to change.
                    initAir2();
                }
                break;

            case R.id.tv_year:
                // Year tabs act only after their month tab set the flag to 0, which already
                // required bean to exist.
                if (isYear == 0) {
                    isYear = 1;
                    tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_1);
                    tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_2);
                    goodDayText.setText(YearString + "年度优良天数统计");
                    initGoodDay();
                }
                break;

            case R.id.tv_year2:
                if (isYear2 == 0) {
                    isYear2 = 1;
                    tvYear2.setBackgroundResource(R.drawable.round_corner_blue_1_1);
                    tvMonth2.setBackgroundResource(R.drawable.round_corner_blue_2_2);
                    aqiTotalText.setText(YearString + "年度综合指数贡献比");
                    initContribution();
                }
                break;

            case R.id.tv_year3:
                if (isYear3 == 0) {
                    isYear3 = 1;
                    tvYear3.setBackgroundResource(R.drawable.round_corner_blue_1_1);
                    tvMonth3.setBackgroundResource(R.drawable.round_corner_blue_2_2);
                    initAir();
                }
                break;

        }
    }

    /**
     * Rebuilds the 24-hour series and colour lists as new lists, so doChart and the radio listener
     * see the latest response. An exception is logged and leaves later lists partly filled.
     */
    private void initPollution24hour() {
        try {
            AQI = new ArrayList<>();
            PM25 = new ArrayList<>();
            PM10 = new ArrayList<>();
            SO2 = new ArrayList<>();
            NO2 = new ArrayList<>();
            CO = new ArrayList<>();
            O3 = new ArrayList<>();
            DataTime = new ArrayList<>();

            ColorList_AQI = new ArrayList<>();
            ColorList_PM25 = new ArrayList<>();
            ColorList_PM10 = new ArrayList<>();
            ColorList_SO2 = new ArrayList<>();
            ColorList_NO2 = new ArrayList<>();
            ColorList_CO = new ArrayList<>();
            ColorList_O3 = new ArrayList<>();


            for (int i = 0; i < bean.getHistoryData24Hour().size(); i++) {
                // dashToZero turns missing readings into 0 so that Float.parseFloat in doChart
                // succeeds.
                AQI.add(dashToZero(bean.getHistoryData24Hour().get(i).getAQI()));
                PM25.add(dashToZero(bean.getHistoryData24Hour().get(i).getPM25()));
                PM10.add(dashToZero(bean.getHistoryData24Hour().get(i).getPM10()));
                SO2.add(dashToZero(bean.getHistoryData24Hour().get(i).getSO2()));
                NO2.add(dashToZero(bean.getHistoryData24Hour().get(i).getNO2()));
                CO.add(dashToZero(bean.getHistoryData24Hour().get(i).getCO()));
                O3.add(dashToZero(bean.getHistoryData24Hour().get(i).getO3()));
                // The hour label is the text between T and the first colon, plus 时: a Dtime whose
                // time part is 08:00:00 gives 08时. A Dtime without T throws here.
                DataTime.add(bean.getHistoryData24Hour().get(i).getDtime().split("T")[1].split("\\:")[0] + "时");

                // Colours come from the raw values, not the zeroed ones. AQI, PM2.5 and PM10 all
                // use Tools.setAQIColor1, while the gases use their own scale functions.
                ColorList_AQI.add(getResources().getColor(Tools.setAQIColor1(bean.getHistoryData24Hour().get(i).getAQI())));
                ColorList_PM25.add(getResources().getColor(Tools.setAQIColor1(bean.getHistoryData24Hour().get(i).getPM25())));
                ColorList_PM10.add(getResources().getColor(Tools.setAQIColor1(bean.getHistoryData24Hour().get(i).getPM10())));
                ColorList_SO2.add(getResources().getColor(Tools.setSO2Color(bean.getHistoryData24Hour().get(i).getSO2())));
                ColorList_NO2.add(getResources().getColor(Tools.setNO2Color(bean.getHistoryData24Hour().get(i).getNO2())));
                ColorList_CO.add(getResources().getColor(Tools.setCOColor(bean.getHistoryData24Hour().get(i).getCO())));
                ColorList_O3.add(getResources().getColor(Tools.setO3Color(bean.getHistoryData24Hour().get(i).getO3())));
            }
            // One label per hour at that column's index, so axisValues lines up with the series.
            axisValues = new ArrayList<>();
            for (int i = 0; i < DataTime.size(); i++) {
                axisValues.add(new AxisValue(i).setLabel(DataTime.get(i)));
            }

            // Draws AQI only in 24-hour mode; in 30-day mode the chart comes from initPollution.
            if (is24hour == 1) {
                doChart(AQI, ColorList_AQI);
            }
            // Checking radio_aqi fires the group's listener when this changes the selection, which
            // sets polId back to 1 and draws AQI for the current period.
            radio_aqi.setChecked(true);
        }catch (Exception e){
            Log.e("getdata", "err:" + e);
        }


    }

    /**
     * Returns 0 for any value containing -, such as - or --, and otherwise returns the value
     * unchanged, null included.
     */
    private String dashToZero(String value) {
        return value != null && value.contains("-") ? "0" : value;
    }

    /**
     * Refills the seven 30-day series and their colour lists in place and labels every fifth day.
     * Each pollutant getter is used directly, so every value in HistoryData30Day must be non-null.
     */
    private void initPollution() {

        axisValues2 = new ArrayList<>();

        pollutions1.clear();
        pollutions2.clear();
        pollutions3.clear();
        pollutions4.clear();
        pollutions5.clear();
        pollutions6.clear();
        pollutions7.clear();

        colors1.clear();
        colors2.clear();
        colors3.clear();
        colors4.clear();
        colors5.clear();
        colors6.clear();
        colors7.clear();

        for (int i = 0; i < bean.getHistoryData30Day().size(); i++) {

            // Any value containing - is stored as 0 so the series can be parsed as floats in
            // doChart.
            if (bean.getHistoryData30Day().get(i).getAQI().contains("-")) {
                pollutions1.add("0");
            } else {
                pollutions1.add(bean.getHistoryData30Day().get(i).getAQI());
            }

            if (bean.getHistoryData30Day().get(i).getPM25().contains("-")) {
                pollutions2.add("0");
            } else {
                pollutions2.add(bean.getHistoryData30Day().get(i).getPM25());
            }

            if (bean.getHistoryData30Day().get(i).getPM10().contains("-")) {
                pollutions3.add("0");
            } else {
                pollutions3.add(bean.getHistoryData30Day().get(i).getPM10());
            }

            if (bean.getHistoryData30Day().get(i).getSO2().contains("-")) {
                pollutions4.add("0");
            } else {
                pollutions4.add(bean.getHistoryData30Day().get(i).getSO2());
            }

            if (bean.getHistoryData30Day().get(i).getNO2().contains("-")) {
                pollutions5.add("0");
            } else {
                pollutions5.add(bean.getHistoryData30Day().get(i).getNO2());
            }

            if (bean.getHistoryData30Day().get(i).getO3().contains("-")) {
                pollutions6.add("0");
            } else {
                pollutions6.add(bean.getHistoryData30Day().get(i).getO3());
            }

            if (bean.getHistoryData30Day().get(i).getCO().contains("-")) {
                pollutions7.add("0");
            } else {
                String co = bean.getHistoryData30Day().get(i).getCO();
                // CO is rounded to one decimal with DecimalFormat's default half-even rounding.
                // The US locale keeps the decimal point a dot for parseFloat: 1.25 gives 1.2 and
                // 0.96 gives 1.0.
                DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                co = df.format(new BigDecimal(co));

                Log.e("getco", "getco:" + co);
                pollutions7.add(co);
            }

            // Unlike the 24-hour path, each 30-day pollutant gets its own colour scale, again
            // taken from the raw value.
            colors1.add(getResources().getColor(Tools.setAQIColor1(bean.getHistoryData30Day().get(i).getAQI())));
            colors2.add(getResources().getColor(Tools.setPM25Color(bean.getHistoryData30Day().get(i).getPM25())));
            colors3.add(getResources().getColor(Tools.setPM10Color(bean.getHistoryData30Day().get(i).getPM10())));
            colors4.add(getResources().getColor(Tools.setSO2Color(bean.getHistoryData30Day().get(i).getSO2())));
            colors5.add(getResources().getColor(Tools.setNO2Color(bean.getHistoryData30Day().get(i).getNO2())));
            colors6.add(getResources().getColor(Tools.setO3Color(bean.getHistoryData30Day().get(i).getO3())));
            colors7.add(getResources().getColor(Tools.setCOColor(bean.getHistoryData30Day().get(i).getCO())));

            // Only indices 0, 5, 10 and so on get an x label, which makes six labels for 30 days.
            if (i % 5 == 0) {
                // Takes characters 5 to 9 of the timestamp; for a yyyy-MM-dd... value that is the
                // MM-dd part.
                String time = bean.getHistoryData30Day().get(i).getDtime().substring(5, 10);
                axisValues2.add(new AxisValue(i).setLabel(time));
            }

            // Runs on every pass, so in 30-day mode the chart is redrawn as each day is added and
            // the last pass shows the full series.
            if (is24hour == 0) {
                setPolution(polId);
            }
        }
    }

    /**
     * Pushes the yearly level counts into mChart1 through Tools.setData1. The centre text is the
     * sum of the first two level counts and the change against last year's total.
     */
    private void initGoodDay() {
        preday = bean.getYearLevel().getLevel1();
        goodday = bean.getYearLevel().getLevel2();
        lightday = bean.getYearLevel().getLevel3();
        mediumday = bean.getYearLevel().getLevel4();
        heavyday = bean.getYearLevel().getLevel5();
        polluteDay = bean.getYearLevel().getLevel6();
        Tools.setData1(SingleIntro_City.this, mChart1, preday, goodday, lightday, mediumday, heavyday, polluteDay);

        // Sum 250 and AnSum 240 give 同比增长10天; Sum 230 gives 同比减少10天; equal sums give 同比减少0天.
        int dx = bean.getYearLevel().getSum() - bean.getYearLevel().getAnSum();
        String dxString;
        if (dx > 0) {
            dxString = "同比增长" + dx + "天";
        } else {
            dxString = "同比减少" + (0 - dx) + "天";
        }
        // With no comparison total the change line is left blank and only the day count shows.
        if (bean.getYearLevel().getAnSum() == 0) {
            dxString = "";
        }

        mChart1.setCenterText("优良天数:" + (preday + goodday) + "\n" + dxString);
        mChart1.setCenterTextColor(Color.WHITE);
        mChart1.setCenterTextSize(15f);
        mChart1.animateY(1400, Easing.EaseInOutQuad);
        // The legend is configured and then disabled, so no legend is drawn.
        Legend l = mChart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * Same as initGoodDay but reads MonthLevel; onClick calls it only after checking that
     * MonthLevel exists.
     */
    private void initGoodDay2() {
        preday = bean.getMonthLevel().getLevel1();
        goodday = bean.getMonthLevel().getLevel2();
        lightday = bean.getMonthLevel().getLevel3();
        mediumday = bean.getMonthLevel().getLevel4();
        heavyday = bean.getMonthLevel().getLevel5();
        polluteDay = bean.getMonthLevel().getLevel6();
        Tools.setData1(SingleIntro_City.this, mChart1, preday, goodday, lightday, mediumday, heavyday, polluteDay);

        // Works like the yearly case: Sum 20 and AnSum 18 give 同比增长2天.
        int dx = bean.getMonthLevel().getSum() - bean.getMonthLevel().getAnSum();
        String dxString;
        if (dx > 0) {
            dxString = "同比增长" + dx + "天";
        } else {
            dxString = "同比减少" + (0 - dx) + "天";
        }
        if (bean.getMonthLevel().getAnSum() == 0) {
            dxString = "";
        }

        mChart1.setCenterText("优良天数:" + (preday + goodday) + "\n" + dxString);
        mChart1.setCenterTextColor(Color.WHITE);
        mChart1.setCenterTextSize(15f);
        mChart1.animateY(1400, Easing.EaseInOutQuad);
        Legend l = mChart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * Fills the nine-row table from YearAnInfo. Column two gets this period's values; column three
     * gets the change against the AN_ values, with a + and an up2 arrow for rises and up1
     * otherwise.
     */
    private void initAir() {

        String[] plus = new String[]{"", "", "", "", "", "", "", "", ""};
        int[] up = new int[]{
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1
        };

        String[] text4 = new String[]{
                "情况",
                "", "", "", "", "", "", "", ""
        };
        String[] text5 = new String[]{
                "同比",
                "", "", "", "", "", "", "", ""
        };

        text4[1] = bean.getYearAnInfo().getPM10() + "";
        text4[2] = bean.getYearAnInfo().getPM25() + "";
        text4[3] = bean.getYearAnInfo().getNO2() + "";
        text4[4] = bean.getYearAnInfo().getSO2() + "";
        text4[5] = bean.getYearAnInfo().getCO() + "";
        text4[6] = bean.getYearAnInfo().getO3() + "";
        text4[7] = bean.getYearAnInfo().getDayCount() + "天";
        text4[8] = bean.getYearAnInfo().getIndex() + "";

        // PM10 60 against AN_PM10 55 gives dx1 5, shown as +5 with up2; 50 against 55 gives -5
        // with up1; equal values give 0 with up1.
        int dx1 = bean.getYearAnInfo().getPM10() - bean.getYearAnInfo().getAN_PM10();
        int dx2 = bean.getYearAnInfo().getPM25() - bean.getYearAnInfo().getAN_PM25();
        int dx3 = bean.getYearAnInfo().getNO2() - bean.getYearAnInfo().getAN_NO2();
        int dx4 = bean.getYearAnInfo().getSO2() - bean.getYearAnInfo().getAN_SO2();
        // The CO change is rounded to one decimal: a difference of 0.26 becomes 2.6, rounds to 3
        // and divides back to 0.3.
        float dx5 = ((float) Math.round((bean.getYearAnInfo().getCO() - bean.getYearAnInfo().getAN_CO()) * 10)) / 10;
        int dx6 = bean.getYearAnInfo().getO3() - bean.getYearAnInfo().getAN_O3();
        int dx7 = bean.getYearAnInfo().getDayCount() - bean.getYearAnInfo().getAN_DayCount();
        // The index change keeps three decimals: 0.12345 becomes 123.45, rounds to 123 and gives
        // 0.123.
        float dx8 = ((float) Math.round((bean.getYearAnInfo().getIndex() - bean.getYearAnInfo().getAN_Index())*1000)) / 1000;

        // datas holds last period's values; a 0 there means there is nothing to compare against,
        // and that row shows -- with its arrow hidden. datas[0] is 1 so the heading row keeps 同比.
        int[] datas = new int[9];
        datas[0] = 1;
        datas[1] = bean.getYearAnInfo().getAN_PM10();
        datas[2] = bean.getYearAnInfo().getAN_PM25();
        datas[3] = bean.getYearAnInfo().getAN_NO2();
        datas[4] = bean.getYearAnInfo().getAN_SO2();
        datas[5] = (int) bean.getYearAnInfo().getAN_CO();
        datas[6] = bean.getYearAnInfo().getAN_O3();
        datas[7] = bean.getYearAnInfo().getAN_DayCount();
        datas[8] = (int) bean.getYearAnInfo().getAN_Index();

        if (dx1 > 0) {
            plus[1] = "+";
            up[1] = R.drawable.up2;
        }
        if (dx2 > 0) {
            plus[2] = "+";
            up[2] = R.drawable.up2;
        }
        if (dx3 > 0) {
            plus[3] = "+";
            up[3] = R.drawable.up2;
        }
        if (dx4 > 0) {
            plus[4] = "+";
            up[4] = R.drawable.up2;
        }
        if (dx5 > 0) {
            plus[5] = "+";
            up[5] = R.drawable.up2;
        }
        if (dx6 > 0) {
            plus[6] = "+";
            up[6] = R.drawable.up2;
        }
        if (dx7 > 0) {
            plus[7] = "+";
            up[7] = R.drawable.up2;
        }
        if (dx8 > 0) {
            plus[8] = "+";
            up[8] = R.drawable.up2;
        }

        // Negative changes already carry their own minus sign, so only positive ones need a +.
        text5[1] = plus[1] + dx1;
        text5[2] = plus[2] + dx2;
        text5[3] = plus[3] + dx3;
        text5[4] = plus[4] + dx4;
        text5[5] = plus[5] + dx5;
        text5[6] = plus[6] + dx6;
        text5[7] = plus[7] + dx7 + "天";
        text5[8] = plus[8] + dx8;

        // One pass writes value, change and arrow for every row, heading row included, which is
        // why text4[0] and text5[0] keep their heading words.
        for (int i = 0; i < air_view.size(); i++) {
            View view = air_view.get(i);

            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            ImageView iv3 = (ImageView) view.findViewById(R.id.iv_3);
            if (datas[i] == 0) {
                text5[i] = "--";
                iv3.setVisibility(View.INVISIBLE);
            } else {
                iv3.setVisibility(View.VISIBLE);
            }
            tv2.setText(text4[i]);
            tv3.setText(text5[i]);
            iv3.setImageResource(up[i]);
        }
    }

    /**
     * Same table fill as initAir but reads MonthAnInfo; onClick calls it only when MonthAnInfo
     * exists.
     */
    private void initAir2() {
        String[] plus = new String[]{"", "", "", "", "", "", "", "", ""};
        int[] up = new int[]{
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
                R.drawable.up1,
        };

        String[] text4 = new String[]{
                "情况",
                "", "", "", "", "", "", "", ""
        };
        String[] text5 = new String[]{
                "同比",
                "", "", "", "", "", "", "", ""
        };

        text4[1] = bean.getMonthAnInfo().getPM10() + "";
        text4[2] = bean.getMonthAnInfo().getPM25() + "";
        text4[3] = bean.getMonthAnInfo().getNO2() + "";
        text4[4] = bean.getMonthAnInfo().getSO2() + "";
        text4[5] = bean.getMonthAnInfo().getCO() + "";
        text4[6] = bean.getMonthAnInfo().getO3() + "";
        text4[7] = bean.getMonthAnInfo().getDayCount() + "天";
        text4[8] = bean.getMonthAnInfo().getIndex() + "";

        int dx1 = bean.getMonthAnInfo().getPM10() - bean.getMonthAnInfo().getAN_PM10();
        int dx2 = bean.getMonthAnInfo().getPM25() - bean.getMonthAnInfo().getAN_PM25();
        int dx3 = bean.getMonthAnInfo().getNO2() - bean.getMonthAnInfo().getAN_NO2();
        int dx4 = bean.getMonthAnInfo().getSO2() - bean.getMonthAnInfo().getAN_SO2();
        float dx5 = ((float) Math.round((bean.getMonthAnInfo().getCO() - bean.getMonthAnInfo().getAN_CO()) * 10)) / 10;
        int dx6 = bean.getMonthAnInfo().getO3() - bean.getMonthAnInfo().getAN_O3();
        int dx7 = bean.getMonthAnInfo().getDayCount() - bean.getMonthAnInfo().getAN_DayCount();
        // The monthly index change is rounded to three decimals the same way as in initAir.
        float dx8 = ((float) Math.round((bean.getMonthAnInfo().getIndex() - bean.getMonthAnInfo().getAN_Index())*1000)) / 1000;

        int[] datas = new int[9];
        datas[0] = 1;
        datas[1] = bean.getMonthAnInfo().getAN_PM10();
        datas[2] = bean.getMonthAnInfo().getAN_PM25();
        datas[3] = bean.getMonthAnInfo().getAN_NO2();
        datas[4] = bean.getMonthAnInfo().getAN_SO2();
        datas[5] = (int) bean.getMonthAnInfo().getAN_CO();
        datas[6] = bean.getMonthAnInfo().getAN_O3();
        datas[7] = bean.getMonthAnInfo().getAN_DayCount();
        datas[8] = (int) bean.getMonthAnInfo().getAN_Index();

        if (dx1 > 0) {
            plus[1] = "+";
            up[1] = R.drawable.up2;
        }
        if (dx2 > 0) {
            plus[2] = "+";
            up[2] = R.drawable.up2;
        }
        if (dx3 > 0) {
            plus[3] = "+";
            up[3] = R.drawable.up2;
        }
        if (dx4 > 0) {
            plus[4] = "+";
            up[4] = R.drawable.up2;
        }
        if (dx5 > 0) {
            plus[5] = "+";
            up[5] = R.drawable.up2;
        }
        if (dx6 > 0) {
            plus[6] = "+";
            up[6] = R.drawable.up2;
        }
        if (dx7 > 0) {
            plus[7] = "+";
            up[7] = R.drawable.up2;
        }
        if (dx8 > 0) {
            plus[8] = "+";
            up[8] = R.drawable.up2;
        }

        text5[1] = plus[1] + dx1;
        text5[2] = plus[2] + dx2;
        text5[3] = plus[3] + dx3;
        text5[4] = plus[4] + dx4;
        text5[5] = plus[5] + dx5;
        text5[6] = plus[6] + dx6;
        text5[7] = plus[7] + dx7 + "天";
        text5[8] = plus[8] + dx8;

        for (int i = 0; i < air_view.size(); i++) {
            View view = air_view.get(i);

            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            ImageView iv3 = (ImageView) view.findViewById(R.id.iv_3);
            if (datas[i] == 0) {
                text5[i] = "--";
                iv3.setVisibility(View.INVISIBLE);
            } else {
                iv3.setVisibility(View.VISIBLE);
            }
            tv2.setText(text4[i]);
            tv3.setText(text5[i]);
            iv3.setImageResource(up[i]);
        }
    }

    /**
     * Sends the six yearly per-pollutant index values to mChart2 through Tools.setData2. The
     * centre shows the total index and its change against last year.
     */
    private void initContribution() {
        double AirIndex = Double.valueOf(bean.getYearIndex().getSum_Index());
        PM25_Rate = (float) bean.getYearIndex().getPM25_Index();
        PM10_Rate = (float) bean.getYearIndex().getPM10_Index();
        SO2_Rate = (float) bean.getYearIndex().getSO2_Index();
        NO2_Rate = (float) bean.getYearIndex().getNO2_Index();
        CO_Rate = (float) bean.getYearIndex().getCO_Index();
        O3_Rate = (float) bean.getYearIndex().getO3_Index();
        Tools.setData2(SingleIntro_City.this, mChart2, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

        // The change's size goes through MyUtil.decimalPoint with 3 as the digit count. As in
        // initGoodDay, a zero AnSum blanks the change line.
        double dx = bean.getYearIndex().getSum_Index() - bean.getYearIndex().getAnSum();
        String dxString;
        if (dx > 0) {
            dxString = "同比增长" + MyUtil.decimalPoint("" + dx, 3);
        } else {
            dxString = "同比减少" + MyUtil.decimalPoint("" + (0 - dx), 3);
        }
        if (bean.getYearIndex().getAnSum() == 0) {
            dxString = "";
        }

        // AirIndex is printed with Java's default double formatting, unlike the change line, which
        // goes through MyUtil.
        mChart2.setCenterText("综合指数:" + AirIndex + "\n" + dxString);
        mChart2.setCenterTextColor(Color.WHITE);
        mChart2.setCenterTextSize(15f);
        mChart2.animateY(1400, Easing.EaseInOutQuad);
        Legend l = mChart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * Same as initContribution but reads MonthIndex; onClick calls it only after checking that
     * MonthIndex exists.
     */
    private void initContribution2() {
        double AirIndex = Double.valueOf(bean.getMonthIndex().getSum_Index());
        PM25_Rate = (float) bean.getMonthIndex().getPM25_Index();
        PM10_Rate = (float) bean.getMonthIndex().getPM10_Index();
        SO2_Rate = (float) bean.getMonthIndex().getSO2_Index();
        NO2_Rate = (float) bean.getMonthIndex().getNO2_Index();
        CO_Rate = (float) bean.getMonthIndex().getCO_Index();
        O3_Rate = (float) bean.getMonthIndex().getO3_Index();
        Tools.setData2(SingleIntro_City.this, mChart2, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

        double dx = bean.getMonthIndex().getSum_Index() - bean.getMonthIndex().getAnSum();
        String dxString;
        if (dx > 0) {
            dxString = "同比增长" + MyUtil.decimalPoint("" + dx, 3);
        } else {
            dxString = "同比减少" + MyUtil.decimalPoint("" + (0 - dx), 3);
        }
        if (bean.getMonthIndex().getAnSum() == 0) {
            dxString = "";
        }

        mChart2.setCenterText("综合指数:" + AirIndex + "\n" + dxString);
        mChart2.setCenterTextColor(Color.WHITE);
        mChart2.setCenterTextSize(15f);
        mChart2.animateY(1400, Easing.EaseInOutQuad);
        Legend l = mChart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * 按污染物编号更新近30天柱状图
     *
     * @param polId 污染物编号
     */
    private void setPolution(int polId) {
        // The parameter shadows the polId field; values outside 1 to 7 match no case and leave the
        // chart unchanged.
        switch (polId) {
            case 1:
                doChart(pollutions1, colors1);
                break;
            case 2:
                doChart(pollutions2, colors2);
                break;
            case 3:
                doChart(pollutions3, colors3);
                break;
            case 4:
                doChart(pollutions4, colors4);
                break;
            case 5:
                doChart(pollutions5, colors5);
                break;
            case 6:
                doChart(pollutions6, colors6);
                break;
            case 7:
                doChart(pollutions7, colors7);
                break;
        }
    }

    /**
     * 响应PieChartView的点击事件
     */
    private class ValueTouchListener implements PieChartOnValueSelectListener {

        /**
         * Both callbacks are empty, so a chart given this listener ignores slice taps.
         */
        @Override
        public void onValueSelected(int arcIndex, SliceValue value) {
        }

        @Override
        public void onValueDeselected() {

        }
    }

    /**
     * 绘制柱状图
     *
     * @param dataList   数据集合
     * @param ColorList  颜色集合
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {

        // A null list means that period's history was not in the response, so nothing is drawn and
        // the previous chart stays.
        if (dataList == null || ColorList == null) {
            return;
        }
        // One column per value; ColorList must be at least as long as dataList, since it is read
        // by the same index.
        int numColumns = dataList.size();

        // Each column holds a single subcolumn.
        List<Column> columns = new ArrayList<Column>();

        // CO 数据标签保留一位小数
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);
        for (int i = 0; i < numColumns; ++i) {

            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();

            // 设置每一个柱子的值和颜色
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));

            // Each column holds that single value and its colour.
            Column column = new Column(values);
            // Labels appear only on a tapped column, which the setValueSelectionEnabled call below
            // makes possible.
            column.setHasLabels(false);
            column.setHasLabelsOnlyForSelected(true);
            // This is a reference comparison: only the CO lists themselves get the one-decimal
            // formatter, and other series keep the default.
            if (dataList == CO || dataList == pollutions7) {
                column.setFormatter(chartValueFormatter);
            }
            columns.add(column);
        }

        //放入到数据集合里面
        ColumnData = new ColumnChartData(columns);
        // X labels follow the period. axisValues holds hour labels for 24-hour mode; axisValues2
        // holds every fifth date for 30-day mode and replaces this axis when is24hour is 0.
        Axis axisX = new Axis(axisValues)
                .setHasLines(false)
                .setName("")
                .setInside(false)
                .setTextColor(getResources().getColor(R.color.text_color));
        if (is24hour == 0) {
            axisX = new Axis(axisValues2)
                    .setHasLines(false)
                    .setName("")
                    .setInside(false)
                    .setTextColor(getResources().getColor(R.color.text_color));
        }
        // The Y axis draws grid lines and has no fixed values.
        Axis axisY = new Axis().setHasLines(true);
        //X轴显示的内容,Y轴显示的内容
        ColumnData.setAxisXBottom(axisX);
        ColumnData.setAxisYLeft(axisY);

        //将数据绑定到视图上
        columnChart.setColumnChartData(ColumnData);
        // Zoom is off so the chart stays fitted to its columns, and selection is on so taps reveal
        // the value labels.
        columnChart.setZoomEnabled(false);
        columnChart.setValueSelectionEnabled(true);
    }

}
