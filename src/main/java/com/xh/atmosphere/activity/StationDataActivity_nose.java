/*
 * Shows one station's gas readings as a column chart and a scrolling list, with buttons that lead
 * to other station screens. onCreate binds the views, then init reads the station id, the title
 * and a type code from the intent, sets the header and type, and calls getData. getData fetches
 * the station's data through xUtils. onSuccess parses it into NoseBean and picks the hour or day
 * rows by type. It then builds the gas-name list from the last row, fills the list adapter, and
 * creates one radio button per parameter series; selecting a button redraws the chart through
 * changeChart and doChart. Pull-to-refresh repeats getData, and tapping a column shows that row's
 * time.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import com.xh.atmosphere.ListViewAdapter.StationNoseAdapter;
import com.xh.atmosphere.ListViewAdapter.StationNoseAdapter2;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.WebviewActivity;
import com.xh.atmosphere.bean.NoseBean;
import com.xh.atmosphere.bean.PublicData;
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
 * Implementing the chart listener lets columnChart report taps to onValueSelected, which
 * init_main_include1 wires up.
 */
public class StationDataActivity_nose extends Activity implements ColumnChartOnValueSelectListener {

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.back)
    View back;
    @Bind(R.id.ll_button_2)
    View button_2;
    @Bind(R.id.tv_data_type)
    TextView tv_data_type;

    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    @Bind(R.id.radioGroup)
    FlowRadioGroup group;
    @Bind(R.id.ll_columnChart)
    LinearLayout ll_columnChart;

    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @Bind(R.id.city3_time)
    TextView city3_time;

    String Intent_Type = "";
    private HashMap<String, Object> map;
    @Bind(R.id.list_1)
    MyListView list_1;
    private StationNoseAdapter adapter;
    private StationNoseAdapter2 adapter2;
    /**
     * One of "day", "hour", "month" or "week", set from the "type" extra. init copies it into
     * PublicData.type, which the label code reads; getData and onValueSelected read this field.
     */
    private String type = "day";
    /**
     * The "time" extra, shown after the data-type label in the header. For month data it is cut to
     * seven characters.
     */
    private String time = "";
    /**
     * A copy of the hour rows in reversed order, used only by the hour list adapter. bean's own
     * hour list stays in server order, which the chart and onValueSelected index directly. dList2
     * plays the same role for day rows.
     */
    private List<NoseBean.DataBean.HourBean> dList = new ArrayList<>();
    private List<NoseBean.DataBean.DayBean> dList2 = new ArrayList<>();
    private String channelMap;
    private ColumnChartData data;
    /**
     * Chooses which pollutions/colors pair setPolution draws. It starts at 1, and the static radio
     * group's listener reassigns it. That listener can produce 1 to 7 and 9, but never 8.
     */
    private int polId = 1;

    /**
     * Up to nine value series, each holding one three-decimal string per data row. initPollution
     * and initPollution2 fill them, and doChart parses the strings back to floats.
     */
    private ArrayList<String> pollutions1 = new ArrayList<String>();//NOSE
    private ArrayList<String> pollutions2 = new ArrayList<String>();
    private ArrayList<String> pollutions3 = new ArrayList<String>();
    private ArrayList<String> pollutions4 = new ArrayList<String>();
    private ArrayList<String> pollutions5 = new ArrayList<String>();
    private ArrayList<String> pollutions6 = new ArrayList<String>();
    private ArrayList<String> pollutions7 = new ArrayList<String>();
    private ArrayList<String> pollutions8 = new ArrayList<String>();
    private ArrayList<String> pollutions9 = new ArrayList<String>();


    /**
     * Colours parallel to pollutions1 to pollutions9. doChart reads ColorList.get(i) for every
     * value i, so a colour list must be at least as long as the value list it is drawn with.
     */
    private ArrayList<Integer> colors1 = new ArrayList<Integer>();
    private ArrayList<Integer> colors2 = new ArrayList<Integer>();
    private ArrayList<Integer> colors3 = new ArrayList<Integer>();
    private ArrayList<Integer> colors4 = new ArrayList<Integer>();
    private ArrayList<Integer> colors5 = new ArrayList<Integer>();
    private ArrayList<Integer> colors6 = new ArrayList<Integer>();
    private ArrayList<Integer> colors7 = new ArrayList<Integer>();
    private ArrayList<Integer> colors8 = new ArrayList<Integer>();
    private ArrayList<Integer> colors9 = new ArrayList<Integer>();

    /**
     * X-axis labels shared by every chart builder. changeChart, initPollution and initPollution2
     * each replace the list, and doChart uses whichever list was built last. Only every fifth
     * column carries a label.
     */
    private ArrayList<AxisValue> axisValues;
    private MyApp myApp;
    private String Intent_stationID;
    private String Intent_stationTitle;
    /**
     * Nine radio buttons that the name-building code relabels with gas names. A button whose index
     * is at or beyond the number of names is hidden with GONE.
     */
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2,
            R.id.radio_no2, R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc, R.id.radio_o38})
    List<RadioButton> radio_button;

    @Bind({R.id.tv_1
            , R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8})
    List<TextView> tvTit;
    /**
     * These two values are sent as extras to SurveyActivity when button_2 is clicked.
     */
    private String stationCode;
    private String stationName;

    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.layout_list)
    LinearLayout layout_list;
    @Bind(R.id.radioGroup_new)
    FlowRadioGroup group_new;
    /**
     * The last parsed reply. It stays null until the first successful parse. getVal, getVal2,
     * addRadioButton, changeChart and onValueSelected all read it and do not check it for null.
     */
    private NoseBean bean;
    /**
     * Parallel lists: list_name[i] is the display name of a gas and list_value[i] is its reading
     * in the last row. The name-building code rebuilds both together.
     */
    private List<String> list_name = new ArrayList<>();
    private List<String> list_value = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starion_detail_poi);
        // Binding has to happen before initView and init, because both touch fields that only
        // ButterKnife fills.
        ButterKnife.bind(this);
        initView();
        init();
    }

    private void initView() {
        if (PublicData.isPatrol == 0) {
            // INVISIBLE hides the container but keeps its space, so the remaining buttons stay
            // where they are.
            button_2.setVisibility(View.INVISIBLE);
        }
    }

    private void init() {
        // A null extras bundle or a missing "type" extra makes the code below throw, because a
        // switch on a null String raises NullPointerException. The catch block logs the error and
        // skips getData, so the screen stays empty.
        try {
            // Listeners are registered before the first getData, so pull-to-refresh and the radio
            // group already work when the reply arrives.
            init_main_include1();

            Bundle myBundle = new Bundle();
            Intent intent = getIntent();
            myBundle = intent.getExtras();
            Intent_stationID = myBundle.getString("Intent_StationID");
            Intent_stationTitle = myBundle.getString("Intent_stationTitle");
            tvTitle.setText(Intent_stationTitle);
            Intent_Type = myBundle.getString("Intent_Type");
            if (Intent_Type == null) {
                Intent_Type = "";
            }
            myApp = (MyApp) getApplication();

            list_1.setFocusable(false);
            time = getIntent().getStringExtra("time");
            String type_s = getIntent().getStringExtra("type");
            // Codes "2" and "4" both map to "day" and differ only in the header text. An unknown
            // code changes nothing, so type stays "day" and PublicData.type keeps whatever value
            // it held before.
            switch (type_s) {
                case "2": //今日
                    tv_data_type.setText("今日累计\t\t" + time);
                    type = "day";
                    PublicData.type = type;
                    break;
                case "3": //小时
                    tv_data_type.setText("小时数据\t\t" + time);
                    type = "hour";
                    PublicData.type = type;
                    break;
                case "4": //日
                    tv_data_type.setText("日数据\t\t" + time);
                    type = "day";
                    PublicData.type = type;
                    break;
                case "5": //月
                    String time1 = time;
                    // A value such as "yyyy-MM-dd" is longer than six characters, so only
                    // "yyyy-MM" is shown. Shorter values are shown unchanged.
                    if (time.length() > 6) {
                        time1 = time.substring(0, 7);
                    }
                    tv_data_type.setText("月数据\t\t" + time1);
                    type = "month";
                    PublicData.type = type;
                    break;
                case "6": //周
                    tv_data_type.setText("周数据\t\t" + time);
                    type = "week";
                    PublicData.type = type;
                    break;
            }
            getData();
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name into a list, and contains then checks for an
            // exact match. When getInstalledPackages returns null, the list stays empty and the
            // result is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    public void GoDaoHang(String lon, String lat) {
        try {
            // The Amap scheme is targeted at its package only when that package is installed.
            // Otherwise a Baidu map intent with no package is sent, and its location parameter
            // takes latitude before longitude. If no installed app handles the intent,
            // startActivity throws, and the catch block shows a long toast.
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent navigationintent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://navi?sourceApplication=网格化精准监测平台&lat=" + lat + "&lon=" + lon + "&dev=0"));
                navigationintent.setPackage("com.autonavi.minimap");
                startActivity(navigationintent);
            } else {
                //百度地图
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
        }

    }

    private void init_main_include1() {
        // Taps on a column are delivered to onValueSelected.
        columnChart.setOnValueTouchListener(this);


        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ArrayList<String> pollutions = new ArrayList<String>();
                ArrayList<Integer> colors = new ArrayList<Integer>();

                // The ids do not map in layout order: radio_o3 gives 6 and radio_co gives 7.
                // radio_tvoc and any other id match no branch, so polId keeps its previous value.
                if (checkedId == R.id.radio_aqi) { //AQI
                    polId = 1;
                } else if (checkedId == R.id.radio_pm25) { //PM2.5
                    polId = 2;
                } else if (checkedId == R.id.radio_pm10) { //PM10
                    polId = 3;
                } else if (checkedId == R.id.radio_so2) {//SO2
                    polId = 4;
                } else if (checkedId == R.id.radio_no2) {//NO2
                    polId = 5;
                } else if (checkedId == R.id.radio_co) {//CO
                    polId = 7;
                } else if (checkedId == R.id.radio_o3) {//O3
                    polId = 6;
                } else if (checkedId == R.id.radio_o38) {//O3_8h
                    polId = 9;
                }

                // Refills the stored lists from the loaded rows of this screen's type, then
                // redraws. If that pair is empty, doChart shows an empty chart.
                if (bean != null && bean.getData() != null) {
                    if (type.equals("hour")) {
                        initPollution();
                    } else {
                        initPollution2();
                    }
                }
                setPolution(polId);
            }
        });

        // refresh repeats the whole request. loadMore has nothing to load, so it simply closes
        // both indicators.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getData();
            }

            @Override
            public void loadMore() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    // 获取数据
    private void getData() {
        // The same request is sent for every type, with qt_CollectTime left empty. type then only
        // decides whether the hour or the day part of the reply is shown.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=NoseDay&qt_CollectTime=&qt_StationID=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Both indicators are closed before parsing, so a parse failure does not leave a
                // spinner running. onFinished closes them again afterwards.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, NoseBean.class);
                    if (type.equals("hour")) {
                        // Requiring at least one hour row keeps initName's index size()-1 at zero
                        // or above. A null hour list throws here, and the catch below logs it.
                        if (bean != null && bean.getData() != null && bean.getData().getHour().size() > 0) {
                            initName();
                            dList.clear();
                            dList.addAll(bean.getData().getHour());
                            // Reversing dList changes only this copy. addAll placed the rows into
                            // a separate list, so bean's hour list keeps its original order.
                            Collections.reverse(dList);
                            adapter = new StationNoseAdapter(StationDataActivity_nose.this, dList, list_name);
                            list_1.setAdapter(adapter);
                            // Builds one radio button per hour parameter series and draws the
                            // first series straight away.
                            addRadioButton("hour");
                            ll_columnChart.setVisibility(View.VISIBLE);
                            layout_list.setVisibility(View.VISIBLE);
                        } else {
                            // With no rows, both the chart area and the list are hidden rather
                            // than showing stale data.
                            ll_columnChart.setVisibility(View.GONE);
                            layout_list.setVisibility(View.GONE);
                        }
                    } else {
                        if (bean != null && bean.getData() != null && bean.getData().getDay().size() > 0) {
                            // The same path for every non-hour type, using the day rows and the
                            // day adapter.
                            initName2();
                            dList2.clear();
                            dList2.addAll(bean.getData().getDay());
                            Collections.reverse(dList2);
                            adapter2 = new StationNoseAdapter2(StationDataActivity_nose.this, dList2, list_name);
                            list_1.setAdapter(adapter2);
                            addRadioButton("day");
                            ll_columnChart.setVisibility(View.VISIBLE);
                            layout_list.setVisibility(View.VISIBLE);
                        } else {
                            ll_columnChart.setVisibility(View.GONE);
                            layout_list.setVisibility(View.GONE);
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
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The last hour row decides which gases appear. A gas is listed only when its value is
     * non-null and not exactly the string "0.0000", so "0" or "0.0" still pass. The order of the
     * checks fixes the order of names. For example, if only H2S and NH3 are non-zero, list_name
     * becomes [硫化氢, 氨气], radio buttons 0 and 1 are shown, and buttons 2 to 8 are hidden.
     */
    private void initName() {
        int len = 0;
        list_value.clear();
        list_name.clear();
        len = bean.getData().getHour().size() - 1;


        if (bean.getData().getHour().get(len).getH2S_V() != null &&
                !bean.getData().getHour().get(len).getH2S_V().equals("0.0000")) {
            list_name.add("硫化氢");
            list_value.add(bean.getData().getHour().get(len).getH2S_V());
        }

        if (bean.getData().getHour().get(len).getHCL_V() != null &&
                !bean.getData().getHour().get(len).getHCL_V().equals("0.0000")) {
            list_name.add("氯化氢");
            list_value.add(bean.getData().getHour().get(len).getHCL_V());
        }


        if (bean.getData().getHour().get(len).getNH3_V() != null &&
                !bean.getData().getHour().get(len).getNH3_V().equals("0.0000")) {
            list_name.add("氨气");
            list_value.add(bean.getData().getHour().get(len).getNH3_V());
        }

        if (bean.getData().getHour().get(len).getCL2_V() != null &&
                !bean.getData().getHour().get(len).getCL2_V().equals("0.0000")) {
            list_name.add("氯气");
            list_value.add(bean.getData().getHour().get(len).getCL2_V());
        }

        if (bean.getData().getHour().get(len).getHF_V() != null &&
                !bean.getData().getHour().get(len).getHF_V().equals("0.0000")) {
            list_name.add("氟化氢");
            list_value.add(bean.getData().getHour().get(len).getHF_V());
        }

        if (bean.getData().getHour().get(len).getVOC_V() != null &&
                !bean.getData().getHour().get(len).getVOC_V().equals("0.0000")) {
            list_name.add("VOC");
            list_value.add(bean.getData().getHour().get(len).getVOC_V());
        }

        if (bean.getData().getHour().get(len).getOU_V() != null &&
                !bean.getData().getHour().get(len).getOU_V().equals("0.0000")) {
            list_name.add("恶臭");
            list_value.add(bean.getData().getHour().get(len).getOU_V());
        }
        if (bean.getData().getHour().get(len).getCH2O_V() != null &&
                !bean.getData().getHour().get(len).getCH2O_V().equals("0.0000")) {
            list_name.add("甲醛");
            list_value.add(bean.getData().getHour().get(len).getCH2O_V());
        }
        if (bean.getData().getHour().get(len).getCH3OH_V() != null &&
                !bean.getData().getHour().get(len).getCH3OH_V().equals("0.0000")) {
            list_name.add("甲醇");
            list_value.add(bean.getData().getHour().get(len).getCH3OH_V());
        }

        if (bean.getData().getHour().get(len).getCH3COCH3_V() != null &&
                !bean.getData().getHour().get(len).getCH3COCH3_V().equals("0.0000")) {
            list_name.add("丙酮");
            list_value.add(bean.getData().getHour().get(len).getCH3COCH3_V());
        }

        if (bean.getData().getHour().get(len).getC6H6_V() != null &&
                !bean.getData().getHour().get(len).getC6H6_V().equals("0.0000")) {
            list_name.add("苯");
            list_value.add(bean.getData().getHour().get(len).getC6H6_V());
        }
        if (bean.getData().getHour().get(len).getC7H8_V() != null &&
                !bean.getData().getHour().get(len).getC7H8_V().equals("0.0000")) {
            list_name.add("甲苯");
            list_value.add(bean.getData().getHour().get(len).getC7H8_V());
        }


        if (bean.getData().getHour().get(len).getC8H10_V() != null &&
                !bean.getData().getHour().get(len).getC8H10_V().equals("0.0000")) {
            list_name.add("二甲苯");
            list_value.add(bean.getData().getHour().get(len).getC8H10_V());
        }

        if (bean.getData().getHour().get(len).getCOCL2_V() != null &&
                !bean.getData().getHour().get(len).getCOCL2_V().equals("0.0000")) {
            list_name.add("光气");
            list_value.add(bean.getData().getHour().get(len).getCOCL2_V());
        }
        if (bean.getData().getHour().get(len).getHCN_V() != null &&
                !bean.getData().getHour().get(len).getHCN_V().equals("0.0000")) {
            list_name.add("氰化氢");
            list_value.add(bean.getData().getHour().get(len).getHCN_V());
        }
        if (bean.getData().getHour().get(len).getNMHC_V() != null &&
                !bean.getData().getHour().get(len).getNMHC_V().equals("0.0000")) {
            list_name.add("非甲烷");
            list_value.add(bean.getData().getHour().get(len).getNMHC_V());
        }
        // Up to sixteen names can be collected, but there are only nine radio buttons and eight
        // title views, so names past those counts get no view.
        for (int i = 0; i < radio_button.size(); i++) {
            if (i < list_name.size()) {
                radio_button.get(i).setText(list_name.get(i));
                radio_button.get(i).setVisibility(View.VISIBLE);
            } else {
                radio_button.get(i).setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < tvTit.size(); i++) {
            if (i < list_name.size()) {
                tvTit.get(i).setText(list_name.get(i));
                tvTit.get(i).setVisibility(View.VISIBLE);
            } else {
                tvTit.get(i).setVisibility(View.GONE);
            }
        }

    }

    /**
     * The same selection rules and check order as initName, applied to the last day row.
     */
    private void initName2() {
        list_name.clear();
        list_value.clear();
        int len = bean.getData().getDay().size() - 1;
        if (bean.getData().getDay().get(len).getH2S_V() != null && !bean.getData().getDay().get(len).getH2S_V().equals("0.0000")) {
            list_name.add("硫化氢");
            list_value.add(bean.getData().getDay().get(len).getH2S_V());
        }
        if (bean.getData().getDay().get(len).getHCL_V() != null && !bean.getData().getDay().get(len).getHCL_V().equals("0.0000")) {
            list_name.add("氯化氢");
            list_value.add(bean.getData().getDay().get(len).getHCL_V());
        }

        if (bean.getData().getDay().get(len).getNH3_V() != null && !bean.getData().getDay().get(len).getNH3_V().equals("0.0000")) {
            list_name.add("氨气");
            list_value.add(bean.getData().getDay().get(len).getNH3_V());
        }
        if (bean.getData().getDay().get(len).getCL2_V() != null && !bean.getData().getDay().get(len).getCL2_V().equals("0.0000")) {
            list_name.add("氯气");
            list_value.add(bean.getData().getDay().get(len).getCL2_V());
        }
        if (bean.getData().getDay().get(len).getHF_V() != null && !bean.getData().getDay().get(len).getHF_V().equals("0.0000")) {
            list_name.add("氟化氢");
            list_value.add(bean.getData().getDay().get(len).getHF_V());
        }
        if (bean.getData().getDay().get(len).getVOC_V() != null && !bean.getData().getDay().get(len).getVOC_V().equals("0.0000")) {
            list_name.add("VOC");
            list_value.add(bean.getData().getDay().get(len).getVOC_V());
        }
        if (bean.getData().getDay().get(len).getOU_V() != null && !bean.getData().getDay().get(len).getOU_V().equals("0.0000")) {
            list_name.add("恶臭");
            list_value.add(bean.getData().getDay().get(len).getOU_V());
        }
        if (bean.getData().getDay().get(len).getCH2O_V() != null && !bean.getData().getDay().get(len).getCH2O_V().equals("0.0000")) {
            list_name.add("甲醛");
            list_value.add(bean.getData().getDay().get(len).getCH2O_V());
        }
        if (bean.getData().getDay().get(len).getCH3OH_V() != null && !bean.getData().getDay().get(len).getCH3OH_V().equals("0.0000")) {
            list_name.add("甲醇");
            list_value.add(bean.getData().getDay().get(len).getCH3OH_V());
        }

        if (bean.getData().getDay().get(len).getCH3COCH3_V() != null &&
                !bean.getData().getDay().get(len).getCH3COCH3_V().equals("0.0000")) {
            list_name.add("丙酮");
            list_value.add(bean.getData().getDay().get(len).getCH3COCH3_V());
        }
        if (bean.getData().getDay().get(len).getC6H6_V() != null &&
                !bean.getData().getDay().get(len).getC6H6_V().equals("0.0000")) {
            list_name.add("苯");
            list_value.add(bean.getData().getDay().get(len).getC6H6_V());
        }

        if (bean.getData().getDay().get(len).getC7H8_V() != null &&
                !bean.getData().getDay().get(len).getC7H8_V().equals("0.0000")) {
            list_name.add("甲苯");
            list_value.add(bean.getData().getDay().get(len).getC7H8_V());
        }

        if (bean.getData().getDay().get(len).getC8H10_V() != null &&
                !bean.getData().getDay().get(len).getC8H10_V().equals("0.0000")) {
            list_name.add("二甲苯");
            list_value.add(bean.getData().getDay().get(len).getC8H10_V());
        }


        if (bean.getData().getDay().get(len).getCOCL2_V() != null &&
                !bean.getData().getDay().get(len).getCOCL2_V().equals("0.0000")) {
            list_name.add("光气");
            list_value.add(bean.getData().getDay().get(len).getCOCL2_V());
        }


        if (bean.getData().getDay().get(len).getHCN_V() != null &&
                !bean.getData().getDay().get(len).getHCN_V().equals("0.0000")) {
            list_name.add("氰化氢");
            list_value.add(bean.getData().getDay().get(len).getHCN_V());
        }


        if (bean.getData().getDay().get(len).getNMHC_V() != null &&
                !bean.getData().getDay().get(len).getNMHC_V().equals("0.0000")) {
            list_name.add("非甲烷");
            list_value.add(bean.getData().getDay().get(len).getNMHC_V());
        }
        for (int i = 0; i < radio_button.size(); i++) {
            if (i < list_name.size()) {
                radio_button.get(i).setText(list_name.get(i));
                radio_button.get(i).setVisibility(View.VISIBLE);
            } else {
                radio_button.get(i).setVisibility(View.GONE);
            }
        }

        for (int i = 0; i < tvTit.size(); i++) {
            if (i < list_name.size()) {
                tvTit.get(i).setText(list_name.get(i));
                tvTit.get(i).setVisibility(View.VISIBLE);
            } else {
                tvTit.get(i).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Maps a display name back to the matching getter on hour row i, and formats the result with
     * the pattern "0.000". For example, "0.12345" becomes "0.123" and "2" becomes "2.000". A name
     * with no case keeps "0". A null field turns into the text "null", which BigDecimal rejects
     * with NumberFormatException.
     */
    private String getVal(String name, int i) {
        String vals = "0";
        switch (name) {
            case "硫化氢":
                vals = "" + bean.getData().getHour().get(i).getH2S_V();
                break;
            case "氯化氢":
                vals = "" + bean.getData().getHour().get(i).getHCL_V();
                break;
            case "氨气":
                vals = "" + bean.getData().getHour().get(i).getNH3_V();
                break;
            case "氯气":
                vals = "" + bean.getData().getHour().get(i).getCL2_V();
                break;
            case "氟化氢":
                vals = "" + bean.getData().getHour().get(i).getHF_V();
                break;
            case "VOC":
                vals = "" + bean.getData().getHour().get(i).getVOC_V();
                break;
            case "恶臭":
                vals = "" + bean.getData().getHour().get(i).getOU_V();
                break;
            case "甲醛":
                vals = "" + bean.getData().getHour().get(i).getCH2O_V();
                break;
            case "甲醇":
                vals = "" + bean.getData().getHour().get(i).getCH3OH_V();
                break;
            case "丙酮":
                vals = "" + bean.getData().getHour().get(i).getCH3COCH3_V();
                break;
            case "苯":
                vals = "" + bean.getData().getHour().get(i).getC6H6_V();
                break;
            case "甲苯":
                vals = "" + bean.getData().getHour().get(i).getC7H8_V();
                break;
            case "二甲苯":
                vals = "" + bean.getData().getHour().get(i).getC8H10_V();
                break;
            case "光气":
                vals = "" + bean.getData().getHour().get(i).getCOCL2_V();
                break;
            case "氰化氢":
                vals = "" + bean.getData().getHour().get(i).getHCN_V();
                break;
            case "非甲烷":
                vals = "" + bean.getData().getHour().get(i).getNMHC_V();
                break;
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        return decimalFormat.format(new BigDecimal(vals));
    }

    /**
     * Day-row version of getVal, with the same name cases and formatting.
     */
    private String getVal2(String name, int i) {
        String vals = "0";
        switch (name) {
            case "硫化氢":
                vals = "" + bean.getData().getDay().get(i).getH2S_V();
                break;
            case "氯化氢":
                vals = "" + bean.getData().getDay().get(i).getHCL_V();
                break;
            case "氨气":
                vals = "" + bean.getData().getDay().get(i).getNH3_V();
                break;
            case "氯气":
                vals = "" + bean.getData().getDay().get(i).getCL2_V();
                break;
            case "氟化氢":
                vals = "" + bean.getData().getDay().get(i).getHF_V();
                break;
            case "VOC":
                vals = "" + bean.getData().getDay().get(i).getVOC_V();
                break;
            case "恶臭":
                vals = "" + bean.getData().getDay().get(i).getOU_V();
                break;
            case "甲醛":
                vals = "" + bean.getData().getDay().get(i).getCH2O_V();
                break;
            case "甲醇":
                vals = "" + bean.getData().getDay().get(i).getCH3OH_V();
                break;
            case "丙酮":
                vals = "" + bean.getData().getDay().get(i).getCH3COCH3_V();
                break;
            case "苯":
                vals = "" + bean.getData().getDay().get(i).getC6H6_V();
                break;
            case "甲苯":
                vals = "" + bean.getData().getDay().get(i).getC7H8_V();
                break;
            case "二甲苯":
                vals = "" + bean.getData().getDay().get(i).getC8H10_V();
                break;
            case "光气":
                vals = "" + bean.getData().getDay().get(i).getCOCL2_V();
                break;
            case "氰化氢":
                vals = "" + bean.getData().getDay().get(i).getHCN_V();
                break;
            case "非甲烷":
                vals = "" + bean.getData().getDay().get(i).getNMHC_V();
                break;
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        return decimalFormat.format(new BigDecimal(vals));
    }

    //动态添加radiobutton
    private void addRadioButton(String type) {
        // Old buttons are removed first, so a refresh does not stack a second set.
        group_new.removeAllViews();
        if (type.equals("hour")) {
            for (int i = 0; i < bean.getParams().getHour().size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(bean.getParams().getHour().get(i).getName());
                radioButton.setTextColor(0xFF3D3D3D);
                // Each button's id is its index in the params list, so the checked id that reaches
                // changeChart can be used directly as the series index.
                radioButton.setId(i);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                group_new.addView(radioButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (type.equals("day")) {
            for (int i = 0; i < bean.getParams().getDay().size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(bean.getParams().getDay().get(i).getName());
                radioButton.setTextColor(0xFF3D3D3D);
                radioButton.setId(i);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                group_new.addView(radioButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // The first series is drawn directly, because the listener is attached only afterwards and
        // does not fire for the initial check. An empty params list makes get(0) in changeChart
        // throw, and onSuccess catches it.
        changeChart(0, type);

        // Each call replaces the previous listener. type here is this method's parameter, captured
        // for later clicks.
        group_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changeChart(checkedId, type);
            }
        });
    }

    /**
     * Builds one column per value in the selected params series. Null values and the text "null"
     * count as 0. Every fifth point gets an axis label taken from its time. With PublicData.type
     * "hour", a time like "yyyy-MM-ddTHH:mm:ss" becomes "HH:mm". With "day" or "week" it becomes
     * "MM-dd". Any other type keeps the first ten characters, "yyyy-MM-dd". Shorter times are
     * shown unchanged.
     */
    private void changeChart(int checkedId, String type) {
        ArrayList<String> pollutions = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        axisValues = new ArrayList<>();
        channelMap = "";
        if (type.equals("hour")) {
            channelMap = bean.getParams().getHour().get(checkedId).getChannelMap();
            for (int i = 0; i < bean.getParams().getHour().get(checkedId).getValue().size(); i++) {
                String s = bean.getParams().getHour().get(checkedId).getValue().get(i).getValue();
                if (s == null || s.equals("null")) {
                    s = "0";
                }
                // Locale.US fixes '.' as the decimal separator, so doChart's Float.parseFloat can
                // read the string back.
                DecimalFormat decimalFormat = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                s = decimalFormat.format(new BigDecimal(s));
                pollutions.add(s);
                // Every column gets the same colour, so colors always has the same length as
                // pollutions.
                colors.add(getResources().getColor(R.color.aqi_orange));
                if (i % 5 == 0) {
                    String label = bean.getParams().getHour().get(checkedId).getValue().get(i).getTime();
                    if (PublicData.type.equals("hour")) {
                        if (label.length() > 15) {
                            label = label.substring(11, 16);
                        }
                    } else {
                        if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                            label = bean.getParams().getHour().get(checkedId).getValue().get(i).getTime();
                            if (label.length() > 9) {
                                label = label.substring(5, 10);
                            }
                        } else {
                            if (label.length() > 9) {
                                label = label.substring(0, 10);
                            }
                        }
                    }
                    axisValues.add(new AxisValue(i).setLabel(label));
                }
            }
        } else if (type.equals("day")) {
            channelMap = bean.getParams().getDay().get(checkedId).getChannelMap();
            for (int i = 0; i < bean.getParams().getDay().get(checkedId).getValue().size(); i++) {
                String s = bean.getParams().getDay().get(checkedId).getValue().get(i).getValue();
                if (s == null || s.equals("null")) {
                    s = "0";
                }
                DecimalFormat decimalFormat = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                s = decimalFormat.format(new BigDecimal(s));
                pollutions.add(s);
                colors.add(getResources().getColor(R.color.aqi_orange));
                if (i % 5 == 0) {
                    String label = bean.getParams().getDay().get(checkedId).getValue().get(i).getTime();
                    if (PublicData.type.equals("hour")) {
                        if (label.length() > 15) {
                            label = label.substring(11, 16);
                        }
                    } else {
                        if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                            label = bean.getParams().getDay().get(checkedId).getValue().get(i).getTime();
                            if (label.length() > 9) {
                                label = label.substring(5, 10);
                            }
                        } else {
                            if (label.length() > 9) {
                                label = label.substring(0, 10);
                            }
                        }
                    }
                    axisValues.add(new AxisValue(i).setLabel(label));
                }
            }
        }


        doChart(pollutions, colors);
    }


    /**
     * Clears all nine pairs, then fills them from hour rows. arr only reaches the first six lists,
     * so list_name entries past the sixth are skipped. Colours are added only to pairs 1 to 6, so
     * polId 7 and 9 draw from empty lists.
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

        colors1.clear();
        colors2.clear();
        colors3.clear();
        colors4.clear();
        colors5.clear();
        colors6.clear();
        colors7.clear();
        colors8.clear();
        colors9.clear();

        for (int i = 0; i < bean.getData().getHour().size(); i++) {
            // Column j of list_name goes into pollutions(j+1), so polId 1 draws the first listed
            // gas. For example, with list_name [H2S, NH3], pollutions1 receives the H2S value of
            // every row and pollutions2 the NH3 value, while pollutions3 to pollutions6 stay empty
            // even though their colour lists grow.
            ArrayList<String>[] arr = new ArrayList[]{pollutions1, pollutions2, pollutions3, pollutions4, pollutions5, pollutions6};
            for (int j = 0; j < list_name.size() && j < arr.length; j++) {
                arr[j].add(getVal(list_name.get(j), i));
            }

            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));
            colors3.add(getResources().getColor(R.color.aqi_orange));
            colors4.add(getResources().getColor(R.color.aqi_orange));
            colors5.add(getResources().getColor(R.color.aqi_orange));
            colors6.add(getResources().getColor(R.color.aqi_orange));

            // Labels go on rows 0, 5, 10 and so on. For example, 12 rows get labels at 0, 5 and
            // 10.
            if (i % 5 == 0) {
                String label = bean.getData().getHour().get(i).getCollectTime();
                if (PublicData.type.equals("hour")) {
                    if (label.length() > 15) {
                        label = label.substring(11, 16);
                    }
                } else {
                    if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                        label = bean.getData().getDay().get(i).getCollectTime();
                        if (label.length() > 9) {
                            label = label.substring(5, 10);
                        }
                    } else {
                        if (label.length() > 9) {
                            label = label.substring(0, 10);
                        }
                    }
                }
                axisValues.add(new AxisValue(i).setLabel(label));
            }
        }
        setPolution(polId);
    }

    /**
     * Day-row counterpart of initPollution. It reads values through getVal2 and times from the day
     * rows, and has the same six-list and colour limits.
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

        colors1.clear();
        colors2.clear();
        colors3.clear();
        colors4.clear();
        colors5.clear();
        colors6.clear();
        colors7.clear();
        colors8.clear();
        colors9.clear();

        for (int i = 0; i < bean.getData().getDay().size(); i++) {
            ArrayList<String>[] arr = new ArrayList[]{pollutions1, pollutions2, pollutions3, pollutions4, pollutions5, pollutions6};
            for (int j = 0; j < list_name.size() && j < arr.length; j++) {
                arr[j].add(getVal2(list_name.get(j), i));
            }

            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));
            colors3.add(getResources().getColor(R.color.aqi_orange));
            colors4.add(getResources().getColor(R.color.aqi_orange));
            colors5.add(getResources().getColor(R.color.aqi_orange));
            colors6.add(getResources().getColor(R.color.aqi_orange));

            if (i % 5 == 0) {
                String label = bean.getData().getDay().get(i).getCollectTime();
                if (PublicData.type.equals("hour")) {
                    if (label.length() > 15) {
                        label = label.substring(11, 16);
                    }
                } else {
                    if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
                        label = bean.getData().getDay().get(i).getCollectTime();
                        if (label.length() > 9) {
                            label = label.substring(5, 10);
                        }
                    } else {
                        if (label.length() > 9) {
                            label = label.substring(0, 10);
                        }
                    }
                }
                axisValues.add(new AxisValue(i).setLabel(label));
            }
        }
        setPolution(polId);
    }

    /**
     * A polId outside 1 to 9 matches no case and draws nothing, so the chart keeps its previous
     * data.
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
        }
    }

    /**
     * Each string in dataList becomes one column with a single subcolumn whose height is
     * Float.parseFloat of that string, coloured with ColorList at the same index. An empty list
     * produces a chart with no columns.
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
        Log.e("getdata", "doChart");
        Log.e("getdata", "polId:" + polId);
        int numColumns = dataList.size();
        Log.e("getdata", numColumns + ":");
        List<Column> columns = new ArrayList<Column>();
        // Labels appear only on the selected column and show two decimals.
        ColumnChartValueFormatter chartValueFormatter2 = new SimpleColumnChartValueFormatter(2);
        List<SubcolumnValue> values = null;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
            Column column = new Column(values);
            column.setHasLabels(false); // 图上文字显示
            column.setHasLabelsOnlyForSelected(true);
            column.setFormatter(chartValueFormatter2);
            columns.add(column);
            Log.e("getdata", numColumns + ":" + dataList);
        }
        data = new ColumnChartData(columns);

        // The x axis uses whichever axisValues list was built most recently, so the labels match
        // the data only when both came from the same builder call.
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.text_color)); //X轴不显示竖向辅助线
        Axis axisY = new Axis().setHasLines(true);
        axisX.setLineColor(0xFF3D3D3D);
        axisY.setLineColor(0xFF3D3D3D);//坐标轴上的辅助线颜色
        axisX.setTextColor(0xFF3D3D3D);//设置X轴下方数据的颜色
        axisY.setTextColor(0xFF3D3D3D);//设置Y轴左方数据的颜色
        data.setValueLabelsTextColor(Color.BLACK); //设置图上柱状上数值颜色
        data.setAxisXBottom(axisX);  // 把描述设置到X轴
        data.setAxisYLeft(axisY);  // 把描述设置到Y轴
        columnChart.setColumnChartData(data);
        // 禁止缩放
        columnChart.setZoomEnabled(false);
        // With value selection enabled, a tapped column stays highlighted and onValueSelected
        // receives its index.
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

    @OnClick({R.id.back, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8})
    public void onViewClicked(View view) {
        // Any exception from a button, such as a missing or non-numeric coordinate, is caught,
        // logged and reported with a short toast.
        try {

            switch (view.getId()) {
                case R.id.back:    //返回键

                    finish();
                    break;
                case R.id.button_1:
                    //跳转到网页界面
                    Intent intent_fen = new Intent();
                    intent_fen.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent_fen.setClass(this, WebviewActivity.class);
                    startActivity(intent_fen);
                    break;
                case R.id.button_2:
                    //巡查上报
                    Intent intent2 = new Intent();
                    intent2.putExtra("stationid", Intent_stationID);
                    intent2.putExtra("stationCode", stationCode);
                    intent2.putExtra("stationName", stationName);
                    intent2.setClass(this, SurveyActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.button_3: //历史分析
                    //跳转到历史分析界面
                    Intent intent_3 = new Intent();
                    intent_3.putExtra("stationid", Intent_stationID);
                    intent_3.setClass(this, Lishiqushi.class);
                    startActivity(intent_3);
                    break;
                case R.id.button_4:
                    //跳转到导航界面
                    map = myApp.getMap();
                    String lon = (String) map.get("lon");
                    String lat = (String) map.get("lat");
                    LatLng latLng;
                    latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                    latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
                    GoDaoHang(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude));
                    break;
                case R.id.button_5:
                    //跳转到站点档案
                    Intent intent4 = new Intent();
                    intent4.putExtra("stationid", Intent_stationID);
                    intent4.setClass(this, InfoviewActivity.class);
                    startActivity(intent4);
                    break;
                case R.id.button_6:
                    //分享
                    Tools.showShare(this, null, true, "", map, "");
                    break;
            }
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
            Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 柱状图点击事件
     */
    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        Log.e("getdata", "columnIndex:" + columnIndex); //当前点击时图上横坐标为0开始自动计算哪一个点的枚举数值
        // columnIndex is used to index bean's hour or day rows in server order, not the reversed
        // list. The "T" in the time is replaced with a space, so "yyyy-MM-ddTHH:mm:ss" is shown as
        // "yyyy-MM-dd HH:mm:ss".
        if (type.equals("hour")) {
            String city3time = bean.getData().getHour().get(columnIndex).getCollectTime().replace("T", " ");
            city3_time.setText(city3time);
        } else {
            String city3time = bean.getData().getDay().get(columnIndex).getCollectTime().replace("T", " ");
            city3_time.setText(city3time);
        }

        city3_time.setVisibility(View.VISIBLE);
    }

    @Override
    public void onValueDeselected() {

    }
}
