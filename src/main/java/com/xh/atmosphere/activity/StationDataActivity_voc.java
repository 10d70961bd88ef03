/*
 * Shows one station's readings as a column chart and a list, for the data type chosen by the
 * launching intent. onCreate binds the views, and init reads the station id, title, time and type
 * extras before getData fetches the station's data with xUtils and parses it with fastjson into
 * bean. A successful load fills the hour or day list, builds one radio button per channel in the
 * response's params block, and draws the first channel through changeChart and doChart. Picking
 * another channel button redraws from params, while the pollutant radio group redraws from series
 * built out of the data rows by initPollution or initPollution2, selected by polId.
 * Pull-to-refresh repeats getData, and the button row opens related screens, navigation or
 * sharing.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.xh.atmosphere.CoordinateUtil;
import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.InfoviewActivity;
import com.xh.atmosphere.Lishiqushi;
import com.xh.atmosphere.ListViewAdapter.StationVocAdapter;
import com.xh.atmosphere.ListViewAdapter.StationVocAdapter2;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.WebviewActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationVocBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *  站点详情界面
 */

public class StationDataActivity_voc extends Activity implements ColumnChartOnValueSelectListener {
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.back)
    View back;
    /**
     * Holds the view with id ll_button_2, which is the container initView may hide, not the
     * clickable button_2.
     */
    @Bind(R.id.ll_button_2)
    View button_2;
    @Bind(R.id.tv_data_type)
    TextView tv_data_type;
    @Bind(R.id.columnChart)
    ColumnChartView  columnChart;
    @Bind(R.id.radioGroup)
    FlowRadioGroup group;
    @Bind(R.id.ll_columnChart)
    LinearLayout ll_columnChart;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @Bind(R.id.city3_time)
    TextView city3_time;
    @Bind(R.id.list_1)
    MyListView list_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.layout_list)
    LinearLayout layout_list;
    @Bind(R.id.radio_ben)
    RadioButton radio_ben;
    @Bind(R.id.radio_jiaben)
    RadioButton radio_jiaben;
    @Bind(R.id.radio_erjiaben)
    RadioButton radio_erjiaben;
    @Bind(R.id.radioGroup_new)
    FlowRadioGroup group_new;
    /**
     * Filled by ButterKnife in the order of the id array, with radio_aqi first.
     */
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2, R.id.radio_o3,R.id.radio_co,R.id.radio_tvoc,R.id.radio_o38})
    List<RadioButton> radio_button;

    /**
     * Read from the Intent_Type extra and set to an empty string when that extra is absent, so
     * init never leaves it null.
     */
    String Intent_Type = "";
    private String Intent_stationID;
    private String Intent_stationTitle;
    private String type = "day";//按照时间类型进行查询   小时:hour   日数据:day   周数据:week   月数据:month
    private String time = "";
    private MyApp myApp;
    private ColumnChartData data;
    private StationVocBean bean;
    /**
     * Hour rows of the last load in reversed order, shown by adapter. The adapter was built with
     * this list object, so the list is cleared and refilled in place and never reassigned.
     */
    private List<StationVocBean.DataBean.HourBean> dList = new ArrayList<StationVocBean.DataBean.HourBean>();
    /**
     * Day rows in reversed order for adapter2, used by every type except hour and refilled in
     * place the same way.
     */
    private List<StationVocBean.DataBean.DayBean> dList2 = new ArrayList<StationVocBean.DataBean.DayBean>();
    private StationVocAdapter adapter;
    private StationVocAdapter2 adapter2;
    /**
     * Picks the series setPolution draws: 1 to 9 select pollutions1 to pollutions9, and 10 to 12
     * select the C6H6_V, C7H8_V and C8H10_V series. It starts at 1.
     */
    private int polId = 1;
    /**
     * Chart values kept as strings, one per data row, and rebuilt by initPollution and
     * initPollution2. doChart parses each entry with Float.parseFloat, so every entry must be a
     * plain number.
     */
    private ArrayList<String> pollutions1 = new ArrayList<>();
    private ArrayList<String> pollutions2 = new ArrayList<>();
    private ArrayList<String> pollutions3 = new ArrayList<>();
    private ArrayList<String> pollutions4 = new ArrayList<>();
    private ArrayList<String> pollutions5 = new ArrayList<>();
    private ArrayList<String> pollutions6 = new ArrayList<>();
    private ArrayList<String> pollutions7 = new ArrayList<>();
    private ArrayList<String> pollutions8 = new ArrayList<>();
    private ArrayList<String> pollutions9 = new ArrayList<>();
    private ArrayList<String> pollutionsben = new ArrayList<>();
    private ArrayList<String> pollutionsjiaben = new ArrayList<>();
    private ArrayList<String> pollutionserben = new ArrayList<>();
    /**
     * Column colours that match the series by index. doChart reads one colour per value, so a
     * colour list must be at least as long as the series drawn with it. colors10 is shared by
     * series 10 to 12.
     */
    private ArrayList<Integer> colors1 = new ArrayList<>();
    private ArrayList<Integer> colors2 = new ArrayList<>();
    private ArrayList<Integer> colors3 = new ArrayList<>();
    private ArrayList<Integer> colors4 = new ArrayList<>();
    private ArrayList<Integer> colors5 = new ArrayList<>();
    private ArrayList<Integer> colors6 = new ArrayList<>();
    private ArrayList<Integer> colors7 = new ArrayList<>();
    private ArrayList<Integer> colors8 = new ArrayList<>();
    private ArrayList<Integer> colors9 = new ArrayList<>();
    private ArrayList<Integer> colors10 = new ArrayList<>();
    private ArrayList<Integer> colors11 = new ArrayList<>();

    /**
     * Each flag turns true once any loaded row has a usable value for its compound, and nothing
     * resets it. Once shown, that compound's radio button stays visible across refreshes.
     */
    boolean isbenshow = false;
    boolean isjiabenshow = false;
    boolean iserjiabenshow = false;

    /**
     * Location map taken from MyApp when button_4 is pressed. button_6 shares whatever it holds,
     * which is null until button_4 has been used.
     */
    private HashMap<String, Object> map;
    /**
     * X-axis labels shared by changeChart, initPollution and initPollution2, which build them, and
     * by doChart, which reads them. They must be rebuilt before doChart so that the labels match
     * the series being drawn.
     */
    private ArrayList<AxisValue> axisValues;

    private String stationCode;
    private String stationName;
    /**
     * Channel key of the params entry that changeChart last drew. The keys CH4_V and FCH4_V switch
     * the values to two decimals.
     */
    private String channelMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starion_detail_voc);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set, and both initView and init need the bound fields.
        ButterKnife.bind(this);
        initView();
        init();
    }

    private void initView() {
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        if (PublicData.isPatrol == 0) {
            button_2.setVisibility(View.INVISIBLE);
        }
    }

    private void init() {
        try {
            // Listeners are attached first. getData, called at the end of this block, depends on
            // type being set by the switch below.
            init_main_include1();
            Bundle bundle = new Bundle();
            // getExtras returns null when the intent carries no extras. The next line then throws,
            // the catch below logs it, and no data is requested.
            bundle = getIntent().getExtras();
            Intent_stationID = bundle.getString("Intent_StationID");
            Intent_stationTitle = bundle.getString("Intent_stationTitle");
            tvTitle.setText(Intent_stationTitle);
            Intent_Type = bundle.getString("Intent_Type");
            if (Intent_Type == null) {
                Intent_Type = "";
            }
            myApp = (MyApp) getApplication();
            list_1.setFocusable(false);
            time = getIntent().getStringExtra("time");
            // A missing type extra makes this switch on a null String throw, so nothing is loaded.
            // An unlisted value keeps type at its default of day.
            switch (getIntent().getStringExtra("type")) {
                case "2"://今日累计
                    tv_data_type.setText("今日累计" + "\t\t" + time);
                    type = "day";
                    // PublicData.type is static, so the last station screen opened decides the
                    // label format used by changeChart; getData and onValueSelected read type.
                    PublicData.type = type;
                    break;
                case "3"://小时数据
                    tv_data_type.setText("小时数据" + "\t\t" + time);
                    type = "hour";
                    PublicData.type = type;
                    // Only the hour type creates adapter, and getData's hour branch depends on it.
                    adapter = new StationVocAdapter(this, dList);
                    list_1.setAdapter(adapter);
                    break;
                case "4"://日数据
                    tv_data_type.setText("日数据" + "\t\t" + time);
                    type = "day";
                    PublicData.type = type;
                    adapter2 = new StationVocAdapter2(this, dList2);
                    list_1.setAdapter(adapter2);
                    break;
                case "5"://月数据
                    String time1 = time;
                    // The month label keeps the first seven characters, which is the year and
                    // month of a yyyy-MM-dd style value.
                    if (time.length() > 6) {
                        time1 = time.substring(0, 7);
                    }
                    tv_data_type.setText("月数据" + "\t\t" + time1);
                    type = "month";
                    PublicData.type = type;
                    break;
                case "6"://周数据
                    tv_data_type.setText("周数据" + "\t\t" + time);
                    type = "week";
                    PublicData.type = type;
                    break;
            }
            // Starts the first load. The response arrives later in getData's callback.
            getData();
        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
        }
    }

    //判断是否安装了指定包名的应用
    public static boolean isAvilible(Context context, String packageName) {
        // The method scans the whole installed-package list instead of asking about one package.
        // If that list is null or empty, it returns false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 启动高德地图进行导航，未安装高德地图时改用百度地图
     */
    public void GoDaoHang(String lon,String lat) {
        // Takes longitude first. The Amap URI passes lat and lon as separate named parameters,
        // while the Baidu URI joins them as lat,lon.
        try {
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://navi?sourceApplication=" + "网格化精准监测平台" + "&lat=" + lat
                                + "&lon=" + lon + "&dev=" + 0));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } else {
                // The fallback intent carries only the data URI. If no app handles it, or the Amap
                // launch fails, startActivity throws and the catch shows the long install message.
                Intent i1 = new Intent();
                i1.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                startActivity(i1);
            }
        } catch (Exception e) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
        }
    }

    private void init_main_include1() {
        // Taps on chart columns are reported to onValueSelected in this activity.
        columnChart.setOnValueTouchListener(this);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ArrayList<String> vis = new ArrayList<>();
                ArrayList<String> dates = new ArrayList<>();
                // Converts the checked pollutant button into a series number. radio_co gives 7 and
                // radio_o3 gives 6, and any id not listed here, such as radio_tvoc, leaves polId
                // unchanged.
                if (checkedId == R.id.radio_aqi) {
                    polId = 1;
                } else if (checkedId == R.id.radio_pm25) {
                    polId = 2;
                } else if (checkedId == R.id.radio_pm10) {
                    polId = 3;
                } else if (checkedId == R.id.radio_so2) {
                    polId = 4;
                } else if (checkedId == R.id.radio_no2) {
                    polId = 5;
                } else if (checkedId == R.id.radio_co) {
                    polId = 7;
                }else if (checkedId == R.id.radio_o3) {
                    polId = 6;
                }else if (checkedId == R.id.radio_o38) {
                    polId = 9;
                }else if (checkedId == R.id.radio_ben) {
                    polId = 10;
                }else if (checkedId == R.id.radio_jiaben) {
                    polId = 11;
                }else if (checkedId == R.id.radio_erjiaben) {
                    polId = 12;
                }
                // Refills the stored series from the loaded rows of this screen's type, which also
                // rebuilds axisValues, then redraws.
                if (bean != null && bean.getData() != null) {
                    if (type.equals("hour")) {
                        initPollution();
                    } else {
                        initPollution2();
                    }
                }
                // With data loaded, initPollution or initPollution2 has already drawn the chart,
                // and this call draws it again. Without data, it draws whatever series the last
                // build left behind.
                setPolution(polId);
            }
        });
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh repeats the full request, and getData's callbacks end the refresh
                // indicator.
                getData();
            }

            @Override
            public void loadMore() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    //功能：根据站点获取VOC数据
    private void getData() {
        String url = "";
        // The same request is made for every data type; the type field only selects which part of
        // the response is shown below.
        url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=VocDay&qt_CollectTime=&qt_StationID=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Both indicators are ended before parsing, so a failure inside the try below
                // still leaves them stopped.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);
                    // bean stays the shared source for addRadioButton, changeChart, initPollution
                    // and onValueSelected until the next load replaces it.
                    bean = JSONObject.parseObject(result, StationVocBean.class);
                    // Picks the hour or day block using this screen's type set in init.
                    if (type.equals("hour")) {
                        // An empty hour block hides both the chart container and the list
                        // container.
                        if (bean == null || bean.getData() == null || !(bean.getData().getHour().size() > 0)) {
                            ll_columnChart.setVisibility(View.GONE);
                            layout_list.setVisibility(View.GONE);
                        } else {
                            dList.clear();
                            dList.addAll(bean.getData().getHour());
                            // Reversing flips the server's row order for the list only. bean keeps
                            // the original order, and onValueSelected indexes into that unreversed
                            // list.
                            Collections.reverse(dList);
                            adapter.notifyDataSetChanged();
                            // addRadioButton also draws the first channel, so it runs before the
                            // containers are shown. If it throws, the catch skips the visibility
                            // change.
                            addRadioButton("hour");
                            ll_columnChart.setVisibility(View.VISIBLE);
                            layout_list.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (bean == null || bean.getData() == null || !(bean.getData().getDay().size() > 0)) {
                            ll_columnChart.setVisibility(View.GONE);
                            layout_list.setVisibility(View.GONE);
                        } else {
                            // The day, week and month screens (types 2, 5 and 6) get adapter2 here
                            // on the first success, because init creates it only for type 4.
                            if (adapter2 == null) {
                                adapter2 = new StationVocAdapter2(StationDataActivity_voc.this, dList2);
                                list_1.setAdapter(adapter2);
                            }
                            dList2.clear();
                            dList2.addAll(bean.getData().getDay());
                            Collections.reverse(dList2);
                            adapter2.notifyDataSetChanged();
                            addRadioButton("day");
                            ll_columnChart.setVisibility(View.VISIBLE);
                            layout_list.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the indicators are
                // ended here in every case.
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    private void addRadioButton(String type) {
        // Removes the buttons from the previous load so a refresh does not add a second set.
        group_new.removeAllViews();
        if ((type.equals("hour"))) {
            for (int i = 0; i < bean.getParams().getHour().size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(bean.getParams().getHour().get(i).getName());
                radioButton.setTextColor(0xff3d3d3d);
                // The ids are the 0-based positions in the params list, so the checked id passed
                // to changeChart is directly the index of the channel to draw.
                radioButton.setId(i);
                if (i == 0) {
                    // The first button starts checked to match the chart drawn by changeChart(0,
                    // ...) below.
                    radioButton.setChecked(true);
                }
                group_new.addView(radioButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (type.equals("day")) {
            for (int i = 0; i < bean.getParams().getDay().size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(bean.getParams().getDay().get(i).getName());
                radioButton.setTextColor(0xff3d3d3d);
                radioButton.setId(i);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                group_new.addView(radioButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Draws channel 0 directly. An empty or missing params list throws here, and getData's
        // catch logs it.
        changeChart(0, type);
        // The listener captures this call's type argument, which shadows the field, so later
        // checks redraw from the same params block.
        group_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changeChart(checkedId, type);
            }
        });
    }

    /**
     * Builds one column per value in the chosen params channel, adds an x label at every fifth
     * value, and hands the result to doChart. checkedId must be a valid index into the hour or day
     * params list.
     */
    private void changeChart(int checkedId, String type) {
        ArrayList<String> pollutions = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        axisValues = new ArrayList<>();
        channelMap = "";
        if (type.equals("hour")) {
            channelMap = bean.getParams().getHour().get(checkedId).getChannelMap();
            for (int i = 0; i < bean.getParams().getHour().get(checkedId).getValue().size(); i++) {
                String s = bean.getParams().getHour().get(checkedId).getValue().get(i).getValue();
                // A missing value, null or the text null, is charted as zero.
                if(s ==null ||s.equals("null")){
                    s="0";
                }
                // The default pattern rounds to a whole number using half-even, so 12.5 becomes 12
                // and 13.5 becomes 14. CH4_V and FCH4_V keep two decimals with US symbols, so the
                // decimal point is a dot that Float.parseFloat in doChart accepts.
                DecimalFormat format = new DecimalFormat("0");
                if(channelMap.equals("CH4_V") || channelMap.equals("FCH4_V")){
                    format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                }
                // BigDecimal throws on text that is not a number, and the exception ends the whole
                // redraw.
                s = format.format(new BigDecimal(s));
                pollutions.add(s);
                colors.add(getResources().getColor(R.color.aqi_orange));
                // Labels go only on indices 0, 5, 10 and so on. For 12 values, that gives three
                // labels, at 0, 5 and 10.
                if (i % 5 == 0) {
                    String time = bean.getParams().getHour().get(checkedId).getValue().get(i).getTime();
                    // The label format follows the static PublicData.type. For hour, characters 11
                    // to 15 of a yyyy-MM-ddTHH:mm:ss value give HH:mm. For day or week, characters
                    // 5 to 9 give MM-dd. Otherwise the first ten characters give the full date,
                    // and values too short for their rule are kept whole.
                    if (PublicData.type.equals("hour")) {
                        if (time.length() > 15) {
                            time = time.substring(11, 16);
                        }
                    } else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                        time = bean.getParams().getHour().get(checkedId).getValue().get(i).getTime();
                        if (time.length() > 9) {
                            time = time.substring(5, 10);
                        }
                    } else {
                        if (time.length() > 9) {
                            time = time.substring(0, 10);
                        }
                    }
                    axisValues.add(new AxisValue(i).setLabel(time));
                }
            }
        } else if (type.equals("day")) {
            // Same steps as the hour branch, over the day params block.
            channelMap = bean.getParams().getDay().get(checkedId).getChannelMap();
            for (int i = 0; i < bean.getParams().getDay().get(checkedId).getValue().size(); i++) {
                String s = bean.getParams().getDay().get(checkedId).getValue().get(i).getValue();
                if(s ==null ||s.equals("null")){
                    s="0";
                }
                DecimalFormat format = new DecimalFormat("0");
                if(channelMap.equals("CH4_V") || channelMap.equals("FCH4_V")){
                    format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                }
                s = format.format(new BigDecimal(s));
                pollutions.add(s);
                colors.add(getResources().getColor(R.color.aqi_orange));
                if (i % 5 == 0) {
                    String time = bean.getParams().getDay().get(checkedId).getValue().get(i).getTime();
                    if (PublicData.type.equals("hour")) {
                        if (time.length() > 15) {
                            time = time.substring(11, 16);
                        }
                    } else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                        time = bean.getParams().getDay().get(checkedId).getValue().get(i).getTime();
                        if (time.length() > 9) {
                            time = time.substring(5, 10);
                        }
                    } else {
                        if (time.length() > 9) {
                            time = time.substring(0, 10);
                        }
                    }
                    axisValues.add(new AxisValue(i).setLabel(time));
                }
            }
        }
        doChart(pollutions, colors);
    }

    /**
     * Rebuilds the series from the hour rows of bean's data block, then draws the series chosen by
     * polId. Every list is cleared first so its length matches the current rows.
     */
    private void initPollution() {
        axisValues = new ArrayList<>();
        pollutions1.clear();
        pollutions2.clear();
        pollutions3.clear();
        pollutions4.clear();
        pollutions5.clear();
        pollutions6.clear();
        pollutions7.clear();
        pollutions8.clear();
        pollutions9.clear();
        pollutionsben.clear();
        pollutionsjiaben.clear();
        pollutionserben.clear();
        colors1.clear();
        colors2.clear();
        colors3.clear();
        colors4.clear();
        colors5.clear();
        colors6.clear();
        colors7.clear();
        colors8.clear();
        colors9.clear();
        colors10.clear();
        colors11.clear();
        //添加柱子
        for (int i = 0; i < bean.getData().getHour().size(); i++) {
            // A null value, or one containing a dash such as a negative number, is charted as 0,
            // and any other value is rounded to a whole number. The radio button is hidden only
            // while no row so far, in this load or an earlier one, has had a value.
            if (bean.getData().getHour().get(i).getC6H6_V()!=null &&!bean.getData().getHour().get(i).getC6H6_V().contains("-") ) {
                isbenshow = true;
                radio_ben.setVisibility(View.VISIBLE);
                String s = bean.getData().getHour().get(i).getC6H6_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutionsben.add(s);
            } else {
                if (!isbenshow) {
                    radio_ben.setVisibility(View.GONE);
                }
                pollutionsben.add("0");
            }
            if (bean.getData().getHour().get(i).getC7H8_V() != null&&!bean.getData().getHour().get(i).getC7H8_V().contains("-")) {
                isjiabenshow = true;
                radio_jiaben.setVisibility(View.VISIBLE);
                String s = bean.getData().getHour().get(i).getC7H8_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutionsjiaben.add(s);
            } else {
                if (!isjiabenshow) {
                    radio_jiaben.setVisibility(View.GONE);
                }
                pollutionsjiaben.add("0");
            }
            if (bean.getData().getHour().get(i).getC8H10_V() != null&&!bean.getData().getHour().get(i).getC8H10_V().contains("-")) {
                iserjiabenshow = true;
                radio_erjiaben.setVisibility(View.VISIBLE);
                String s = bean.getData().getHour().get(i).getC8H10_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutionserben.add(s);
            } else {
                if (!iserjiabenshow) {
                    radio_erjiaben.setVisibility(View.GONE);
                }
                pollutionserben.add("0");
            }
            // CH4_V and FCH4_V are numeric here. Negative values chart as 0, and the rest keep two
            // decimals, so 1.234 becomes 1.23.
            if (bean.getData().getHour().get(i).getCH4_V()<0) {
                pollutions1.add(0+"");
            } else {
                String s = bean.getData().getHour().get(i).getCH4_V()+"";
                DecimalFormat format = new DecimalFormat("0.00");
                s = format.format(new BigDecimal(s));
                pollutions1.add(s);
            }
            if (bean.getData().getHour().get(i).getFCH4_V()<0) {
                pollutions2.add(0+"");
            } else {
                String s = bean.getData().getHour().get(i).getFCH4_V()+"";
                DecimalFormat format = new DecimalFormat("0.00");
                s = format.format(new BigDecimal(s));
                pollutions2.add(s);
            }

            // Only colors1, colors2 and colors10 gain one colour per row, matching the series this
            // loop fills.
            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));
            colors10.add(getResources().getColor(R.color.aqi_orange));

            // Labels follow the same every-fifth-row rule and PublicData.type formats as in
            // changeChart.
            if (i % 5 == 0) {
                String time = bean.getData().getHour().get(i).getCollectTime();
                if (PublicData.type.equals("hour")) {
                    if (time.length() > 15) {
                        time = time.substring(11, 16);
                    }
                } else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                    time = bean.getData().getDay().get(i).getCollectTime();
                    if (time.length() > 9) {
                        time = time.substring(5, 10);
                    }
                } else {
                    if (time.length() > 9) {
                        time = time.substring(0, 10);
                    }
                }
                axisValues.add(new AxisValue(i).setLabel(time));
            }
        }
        setPolution(polId);
    }

    /**
     * Same build as initPollution, run over the day rows and used for every type except hour.
     */
    private void initPollution2() {
        axisValues = new ArrayList<>();
        pollutions1.clear();
        pollutions2.clear();
        pollutions3.clear();
        pollutions4.clear();
        pollutions5.clear();
        pollutions6.clear();
        pollutions7.clear();
        pollutions8.clear();
        pollutions9.clear();
        pollutionsben.clear();
        pollutionsjiaben.clear();
        pollutionserben.clear();
        colors1.clear();
        colors2.clear();
        colors3.clear();
        colors4.clear();
        colors5.clear();
        colors6.clear();
        colors7.clear();
        colors8.clear();
        colors9.clear();
        colors10.clear();
        colors11.clear();
        //添加柱子
        for (int i = 0; i < bean.getData().getDay().size(); i++) {
            if (bean.getData().getDay().get(i).getC6H6_V()!=null &&!bean.getData().getDay().get(i).getC6H6_V().contains("-") ) {
                isbenshow = true;
                radio_ben.setVisibility(View.VISIBLE);
                String s = bean.getData().getDay().get(i).getC6H6_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutionsben.add(s);
            } else {
                if (!isbenshow) {
                    radio_ben.setVisibility(View.GONE);
                }
                pollutionsben.add("0");
            }
            if (bean.getData().getDay().get(i).getC7H8_V() != null&&!bean.getData().getDay().get(i).getC7H8_V().contains("-")) {
                isjiabenshow = true;
                radio_jiaben.setVisibility(View.VISIBLE);
                String s = bean.getData().getDay().get(i).getC7H8_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutionsjiaben.add(s);
            } else {
                if (!isjiabenshow) {
                    radio_jiaben.setVisibility(View.GONE);
                }
                pollutionsjiaben.add("0");
            }
            if (bean.getData().getDay().get(i).getC8H10_V() != null&&!bean.getData().getDay().get(i).getC8H10_V().contains("-")) {
                iserjiabenshow = true;
                radio_erjiaben.setVisibility(View.VISIBLE);
                String s = bean.getData().getDay().get(i).getC8H10_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutionserben.add(s);
            } else {
                if (!iserjiabenshow) {
                    radio_erjiaben.setVisibility(View.GONE);
                }
                pollutionserben.add("0");
            }
            if (bean.getData().getDay().get(i).getCH4_V()<0) {
                pollutions1.add(0+"");
            } else {
                String s = bean.getData().getDay().get(i).getCH4_V()+"";
                DecimalFormat format = new DecimalFormat("0.00");
                s = format.format(new BigDecimal(s));
                pollutions1.add(s);
            }
            if (bean.getData().getDay().get(i).getFCH4_V()<0) {
                pollutions2.add(0+"");
            } else {
                String s = bean.getData().getDay().get(i).getFCH4_V()+"";
                DecimalFormat format = new DecimalFormat("0.00");
                s = format.format(new BigDecimal(s));
                pollutions2.add(s);
            }

            colors10.add(getResources().getColor(R.color.aqi_orange));
            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));

            if (i % 5 == 0) {
                String time = bean.getData().getDay().get(i).getCollectTime();
                if (PublicData.type.equals("hour")) {
                    if (time.length() > 15) {
                        time = time.substring(11, 16);
                    }
                } else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                    time = bean.getData().getDay().get(i).getCollectTime();
                    if (time.length() > 9) {
                        time = time.substring(5, 10);
                    }
                } else {
                    if (time.length() > 9) {
                        time = time.substring(0, 10);
                    }
                }
                axisValues.add(new AxisValue(i).setLabel(time));
            }
        }
        setPolution(polId);
    }

    /**
     * Picks the series and its colour list for polId. Any number outside 1 to 12 draws nothing and
     * leaves the chart as it was.
     */
    private void setPolution(int polId) {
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
            case 8:
                doChart(pollutions8, colors8);
                break;
            case 9:
                doChart(pollutions9, colors9);
                break;
            case 10:
                doChart(pollutionsben, colors10);
                break;
            case 11:
                doChart(pollutionsjiaben, colors10);
                break;
            case 12:
                doChart(pollutionserben, colors10);
                break;
        }
    }

    //数据汇总分析 柱状图表
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
        Log.e("getdata", "doChart");
        Log.e("getdata", "polId:" + polId);
        int numColumns = dataList.size();
        Log.e("getdata", numColumns + ":");
        List<Column> columns = new ArrayList<Column>();
        // Shows one fraction digit, and it is applied below only to series 7, 8 and 9.
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);
        for (int i = 0; i < numColumns; ++i) {
            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();
            // Each column holds a single subcolumn. A value that Float.parseFloat rejects throws
            // out of doChart.
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
            Column column = new Column(values);
            column.setHasLabels(false);
            // Values show only on the tapped column, which setValueSelectionEnabled below makes
            // possible.
            column.setHasLabelsOnlyForSelected(true);
            // The lists are compared by reference, so only these field lists themselves, not
            // copies with equal contents, get the one-decimal formatter.
            if(dataList ==pollutions7 ||dataList ==pollutions8 ||dataList ==pollutions9){
                // 设置 Label 格式
                column.setFormatter(chartValueFormatter);
            }
            columns.add(column);
            Log.e("getdata", numColumns + ":" + dataList);
        }
        data = new ColumnChartData(columns);
        // The x axis uses axisValues as the last label builder left it. The text colour set here
        // is replaced by the grey set a few lines below.
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.text_color));
        Axis axisY = new Axis().setHasLines(true);
        axisX.setLineColor(0xff3d3d3d);
        axisY.setLineColor(0xff3d3d3d);
        axisX.setTextColor(0xff3d3d3d);
        axisY.setTextColor(0xff3d3d3d);
        data.setValueLabelsTextColor(0xff000000);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        columnChart.setColumnChartData(data);
        columnChart.setZoomEnabled(false);
        columnChart.setValueSelectionEnabled(true);
        columnChart.setVisibility(View.VISIBLE);
        Log.e("getdata", "doChart2");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //onClick监听
    @OnClick({R.id.back, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8})
    public void onViewClicked(View view) {
        // One handler for back and button_1 to button_8, chosen by view id. Any exception from a
        // branch is logged and shown as a short failure toast.
        try {
            switch (view.getId()) {
                case R.id.back://返回
                    finish();
                    break;
                case R.id.button_1:
                    Intent intent = new Intent();
                    // Screens opened from here receive the station id under the key stationid.
                    intent.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent.setClass(StationDataActivity_voc.this, WebviewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_2:
                    Intent intent2 = new Intent();
                    intent2.putExtra("stationid", Intent_stationID);
                    intent2.putExtra("stationCode", stationCode);
                    intent2.putExtra("stationName", stationName);
                    intent2.setClass(StationDataActivity_voc.this, SurveyActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.button_3://历史趋势
                    Intent intent3 = new Intent();
                    intent3.putExtra("stationid", Intent_stationID);
                    intent3.setClass(StationDataActivity_voc.this, Lishiqushi.class);
                    startActivity(intent3);
                    break;
                case R.id.button_4://导航
                    map = myApp.getMap();
                    // A missing or non-numeric "lon" or "lat" throws. The catch at the end logs it
                    // and shows a short message.
                    String lon = (String) map.get("lon");
                    String lat = (String) map.get("lat");

                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                    // The parsed point passes through CoordinateUtil.transformFromWGSToGCJ before
                    // navigation, and GoDaoHang takes longitude first.
                    latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
                    GoDaoHang(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude));
                    break;
                case R.id.button_5://详细信息
                    Intent intent5 = new Intent();
                    intent5.putExtra("stationid", Intent_stationID);
                    intent5.setClass(StationDataActivity_voc.this, InfoviewActivity.class);
                    startActivity(intent5);
                    break;
                case R.id.button_6://分享
                    Tools.showShare(StationDataActivity_voc.this, null, true, "", map , "");
                    break;
                case R.id.button_7:
                    break;
                case R.id.button_8:
                    break;
            }
        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
            Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        // Shows the collect time of the tapped column's row, with the T separator replaced by a
        // space. The row comes from bean's hour or day data according to type, so columnIndex must
        // be a valid index in that unreversed list.
        Log.e("getdata", "columnIndex:" + columnIndex);
        if (type.equals("hour")) {
            String time = bean.getData().getHour().get(columnIndex).getCollectTime().replace("T", " ");
            city3_time.setText(time);
        } else {
            String time = bean.getData().getDay().get(columnIndex).getCollectTime().replace("T", " ");
            city3_time.setText(time);
        }
        city3_time.setVisibility(View.VISIBLE);
    }

    @Override
    public void onValueDeselected() {
    }
}
