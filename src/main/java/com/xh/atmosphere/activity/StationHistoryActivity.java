/*
 * Shows one monitoring station's time series for a chosen period. onCreate binds views and reads
 * the station id, period type and time from the launching Intent, then getData fetches rows from
 * the CityService endpoint. A response with rows refills the list adapter and runs initPollution,
 * which builds nine parallel value and colour lists plus x-axis labels, shows only the pollutant
 * buttons the channel type allows, and draws one list with doChart. Radio changes set polId and
 * redraw, a tapped column shows its row's time, and the action buttons open related screens,
 * navigation or sharing. PublicData.type and PublicData.isTvoc are static values written here and
 * read while building the chart.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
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
import com.xh.atmosphere.ListViewAdapter.StationDetailAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.WebviewActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.Station24hourBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.SimpleToast;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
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

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements the column-selection listener so chart taps arrive in onValueSelected; the listener
 * is registered in init_main_include1.
 */
public class StationHistoryActivity extends Activity implements ColumnChartOnValueSelectListener {
    /**
     * Container of the second action button. initView hides it when PublicData.isPatrol is 0,
     * using INVISIBLE so the other buttons keep their positions.
     */
    @Bind(R.id.ll_button_2)
    View button_2;

    @Bind(R.id.title)
    TextView tvTitle;

    /**
     * Shows the period label and time chosen in init, for example 小时数据 followed by the time for
     * hour data.
     */
    @Bind(R.id.tv_data_type)
    TextView tv_data_type;

    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    @Bind(R.id.radioGroup)
    FlowRadioGroup group;

    /**
     * Chart section; getData shows it together with layout_list when a response has rows and hides
     * both when it has none.
     */
    @Bind(R.id.ll_columnChart)
    LinearLayout ll_columnChart;

    /**
     * Shows the collect time of the tapped column and is filled only by onValueSelected.
     */
    @Bind(R.id.city3_time)
    TextView city3_time;
    @Bind(R.id.list_1)
    MyListView list_1;
    /**
     * Header over the list. initPollution switches it to 综合指数 for monthly data, or to TVOC when
     * PublicData.isTvoc is 1.
     */
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.layout_list)
    LinearLayout layout_list;

    @Bind(R.id.back)
    View back;

    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Positions must match polId numbering (index = polId - 1) and the ctype array in
     * initPollution, since both address buttons by index: 0 aqi, 1 pm25, 2 pm10, 3 so2, 4 no2, 5
     * o3, 6 co, 7 tvoc, 8 o38.
     */
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2, R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc,R.id.radio_o38})
    List<RadioButton> radio_button;

    /**
     * Station id from the Intent_StationID extra. It goes into the request URL and the action
     * buttons' extras, and setData overwrites it with STATIONID from the stored map.
     */
    private String Intent_stationID;
    private String Intent_stationTitle;
    private String stationCode;
    private String stationName;
    /**
     * Read from the Intent; set to an empty string when the extra is absent.
     */
    String Intent_Type = "";
    /**
     * Sub-method sent to the server: day, hour, week or month, chosen in init from the Intent's
     * type extra. It stays day when that extra matches no case.
     */
    private String type = "day";
    /**
     * Query time from the Intent's time extra, also shown after the period label.
     */
    private String time = "";

    /**
     * The adapter is given this same list instance, so getData refills it in place with clear and
     * addAll instead of replacing it, and notifyDataSetChanged then redraws.
     */
    private List<Station24hourBean.Content> dList = new ArrayList<>();
    private StationDetailAdapter adapter;
    /**
     * Latest parsed response. initPollution reads its rows and channel type, and onValueSelected
     * maps a column index back to a row in it.
     */
    private Station24hourBean bean;
    private MyApp myApp;

    private ColumnChartData data;
    /**
     * Selected pollutant, 1 to 9 as mapped in the radio listener. It is kept across refreshes so a
     * reload redraws the same pollutant; the value 1 lets initPollution pick a default button.
     */
    private int polId = 1;

    /**
     * Station attribute map from MyApp, set by setData and by button_4 and passed to the share
     * call of button_6.
     */
    private HashMap<String, Object> map;

    /**
     * X-axis labels for doChart, recreated by every initPollution with one label per five rows.
     */
    private ArrayList<AxisValue> axisValues;

    /**
     * Nine value lists in polId order: 1 AQI or monthly AirIndex, 2 PM25_V, 3 PM10_V, 4 SO2_V, 5
     * NO2_V, 6 O3_V, 7 CO_V, 8 VOC or VOC2, 9 O3H8. They hold formatted numbers as strings, with 0
     * for a missing reading, and each gets one entry per row.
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

    /**
     * Colour lists parallel to the value lists: colorsN.get(i) is the bar colour for
     * pollutionsN.get(i), resolved from a Tools colour-class resource id through
     * getResources().getColor.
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
    /**
     * Main-looper handler in which messages 1 and 2 are handled the same way. Both refresh
     * indicators are stopped for every message first. A non-null HashMap payload is stored in
     * MyApp and applied with setData; a null payload shows the no-data toast.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            switch (msg.what) {
                case 1: {
                    if (msg.obj != null) {
                        try {
                            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                            // The map is stored in MyApp first because setData reads it back from
                            // myApp, not from the message; a wrong payload type or missing key
                            // ends in the logged catch.
                            myApp.setMap(map);
                            setData();
                        } catch (Exception ex) {
                            Log.e("getdata", "err:" + ex);
                        }
                    } else
                        SimpleToast.info(StationHistoryActivity.this, StationHistoryActivity.this.getResources().getString(R.string.noData));
                }
                break;
                case 2: {
                    if (msg.obj != null) {
                        try {
                            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                            myApp.setMap(map);
                            setData();
                        } catch (Exception ex) {
                            Log.e("getdata", "err:" + ex);
                        }
                    } else
                        SimpleToast.info(StationHistoryActivity.this, StationHistoryActivity.this.getResources().getString(R.string.noData));
                }
                break;
            }
        }
    };

    /**
     * ButterKnife.bind must run before initView and init, which use the bound fields; init then
     * sends the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starion_detail);
        ButterKnife.bind(this);
        initView();
        init();
    }

    /**
     * The adapter wraps dList, so later refills of that list reach the ListView without a new
     * adapter.
     */
    private void initView() {
        adapter = new StationDetailAdapter(this, dList);
        list_1.setAdapter(adapter);

        if(PublicData.isPatrol==0)
            button_2.setVisibility(View.INVISIBLE);
    }

    /**
     * Everything runs in one try. A missing extras bundle, or a missing type extra (a switch on a
     * null String throws), lands in the catch, and then no request is sent. Listeners are
     * installed first so they exist before the asynchronous response arrives.
     */
    private void init() {

        try {
            init_main_include1();
            Bundle bundle = new Bundle();
            bundle = getIntent().getExtras();
            Intent_stationID = bundle.getString("Intent_StationID");
            Intent_Type = bundle.getString("Intent_Type");
            if (Intent_Type == null)
                Intent_Type = "";
            // myApp must be set before getData, because the response path reads the VOC unit from
            // it in initPollution.
            myApp = (MyApp) getApplication();

            time = getIntent().getStringExtra("time");
            // Types 2 (today's cumulative) and 4 both request day data; 3 requests hour, 5 month
            // and 6 week data. PublicData.type is set alongside so that initPollution and
            // onValueSelected, which read that static value, format times for the same period.
            switch (getIntent().getStringExtra("type")) {
                case "2":
                    tv_data_type.setText("今日累计\t\t" + time);
                    type = "day";
                    PublicData.type=type;
                    break;
                case "3":
                    tv_data_type.setText("小时数据\t\t" + time);
                    type = "hour";
                    PublicData.type=type;
                    break;
                case "4":
                    tv_data_type.setText("日数据\t\t" + time);
                    type = "day";
                    PublicData.type=type;
                    break;
                case "5":
                    // For month data only the year and month are shown: a time of 7 or more
                    // characters, such as yyyy-MM-dd, is cut to its first 7, giving yyyy-MM.
                    String time1 = time;
                    if (time.length() > 6)
                        time1 = time.substring(0, 7);
                    tv_data_type.setText("月数据\t\t" + time1);
                    type = "month";
                    PublicData.type=type;
                    break;
                case "6":
                    tv_data_type.setText("周数据\t\t" + time);
                    type = "week";
                    PublicData.type=type;
                    break;
            }
            getData();

        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
        }
    }

    /**
     * Collects every installed package name, then tests membership. Flags 0 asks PackageManager
     * for basic package info only, and a null package list yields false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从packageInfos中将包名逐一取出，加入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * Starts navigation to the given point. If a particular map app package is installed, it gets
     * an explicit navi URI carrying lat, lon and dev=0. Otherwise a plain Intent with a second
     * app's navi URI scheme is started. Any launch failure, such as no app handling the URI, shows
     * a long toast asking the user to install or update a map app.
     */
    public void GoDaoHang(String lon, String lat) {
        try {
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://navi?sourceApplication=网格化精准监测平台" + "&lat=" + lat + "&lon=" + lon + "&dev=0"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                startActivity(intent);
            }
        } catch (Exception ex) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
        }
    }

    private void init_main_include1() {

        // Routes column taps to onValueSelected; doChart separately enables value selection so
        // taps are reported.
        columnChart.setOnValueTouchListener(this);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                List<String> stationNames = new ArrayList<String>();
                List<String> stationValues = new ArrayList<String>();
                // Maps each radio id to polId. o3 is 6 and co is 7, matching the order of the
                // radio_button list rather than the order of these tests.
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
                } else if (checkedId == R.id.radio_o3) {
                    polId = 6;
                } else if (checkedId == R.id.radio_tvoc) {
                    polId = 8;
                } else if (checkedId == R.id.radio_o38) {
                    polId = 9;
                }
                // Redraws from the lists initPollution built. Before the first response they are
                // empty and doChart draws no columns.
                setPolution(polId);
            }
        });
        // Pulling down re-requests the data; loadMore fetches nothing and only stops both
        // indicators.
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

    /**
     * Reads the station map stored in MyApp and returns at once when it is null. It takes the id,
     * code and name from the map and sets the title. Each reading becomes a display string:
     * whole-number pollutants are floored and a 0 result is shown as --, while a raw - gives --
     * with -9.99 in the parallel colour array. A missing key makes the equals call throw, which
     * the caller's catch logs.
     */
    private void setData() {
        map = myApp.getMap();
        if (map == null)
            return;
        Intent_stationID = (String) map.get("STATIONID");
        stationCode = (String) map.get("stationCode");
        stationName = (String) map.get("stationName");
        Intent_stationTitle = stationName;
        Log.e("getdata", "stationTitle:" + Intent_stationTitle);
        Log.e("getdata", "stationName:" + stationName);
        Log.e("getdata", "getdat:" + map.toString());
        String[] listData1 = new String[8];
        Double[] listColor1 = new Double[8];

        String[] listData2 = new String[7];
        String qyunit;
        // One specific area id selects KPa as the pressure unit; every other area uses hPa.
        if (myApp.getAreaID().equals("97050000"))
            qyunit = "KPa";
        else
            qyunit = "hPa";
        String[] ss = {"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};

        String[] listName1 = {"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};

        if (!map.get("AQI").equals("-")) {
            // Example: an AQI of 45.7 floors to 45, while 0.4 floors to 0 and is therefore shown
            // as --.
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("AQI")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[0] = temp;
            listColor1[0] = Double.parseDouble((String) map.get("AQI"));
        } else {
            listData1[0] = "--";
            listColor1[0] = -9.99;
        }
        if (!map.get("PM25").equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("PM25")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[1] = temp;
            listColor1[1] = Double.parseDouble((String) map.get("PM25"));
        } else {
            listData1[1] = "--";
            listColor1[1] = -9.99;
        }

        if (!map.get("SO2").equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("SO2")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[2] = temp;
            listColor1[2] = Double.parseDouble((String) map.get("SO2"));
        } else {
            listData1[2] = "--";
            listColor1[2] = -9.99;
        }
        if (!map.get("O3").equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("O3")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[3] = temp;
            listColor1[3] = Double.parseDouble((String) map.get("O3"));
        } else {
            listData1[3] = "--";
            listColor1[3] = -9.99;
        }
        if (!map.get("PM10").equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("PM10")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[4] = temp;
            listColor1[4] = Double.parseDouble((String) map.get("PM10"));
        } else {
            listData1[4] = "--";
            listColor1[4] = -9.99;
        }
        if (!map.get("NO2").equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("NO2")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[5] = temp;
            listColor1[5] = Double.parseDouble((String) map.get("NO2"));
        } else {
            listData1[5] = "--";
            listColor1[5] = -9.99;
        }
        if (!map.get("CO").equals("-")) {
            // CO keeps its decimals as Float text: 1.2 stays 1.2, and 0 parses to 0.0, which is
            // replaced by --.
            String temp = "" + Float.parseFloat((String) map.get("CO"));
            temp = temp.equals("0.0") ? "--" : temp;
            listData1[6] = temp;
            listColor1[6] = Double.parseDouble((String) map.get("CO"));
        } else {
            listData1[6] = "--";
            listColor1[6] = -9.99;
        }
        // The ppb unit reads VOC; any other unit reads VOC2 and renames slot 7 to tvoc2.
        if (myApp.getVocUnit().equals("ppb")) {
            if (!map.get("VOC").equals("-")) {
                String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("VOC")));
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        } else {
            listName1[7] = "tvoc2";
            if (!map.get("VOC2").equals("-")) {
                String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("VOC2")));
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC2"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        }


        // Weather readings are kept as Float text, so 12 becomes 12.0; only a raw - becomes --.
        if (!map.get("TP").equals("-")) {
            String temp = "" + Float.parseFloat((String) map.get("TP"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[0] = "" + temp;
        } else
            listData2[0] = "--";
        if (!map.get("TD").equals("-")) {
            String temp = "" + Float.parseFloat((String) map.get("TD"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[1] = "" + temp;
        } else
            listData2[1] = "--";
        if (!map.get("WD").equals("-")) {
            String temp = "" + Float.parseFloat((String) map.get("WD"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[2] = temp;
        } else
            listData2[2] = "--";
        if (!map.get("WS").equals("-")) {
            String temp = "" + Float.parseFloat((String) map.get("WS"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[3] = temp;
        } else
            listData2[3] = "--";
        if (!map.get("WP").equals("-")) {
            String temp = "" + Float.parseFloat((String) map.get("WP"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[4] = temp;
        } else
            listData2[4] = "--";
        if (!map.get("ZAOSHENG").equals("-")) {
            String temp = "" + Float.parseFloat((String) map.get("ZAOSHENG"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[5] = temp;
        } else
            listData2[5] = "--";
        if (!map.get("YULIANG").equals("-")) {
            String temp = "" + Float.parseFloat((String) map.get("YULIANG"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[6] = "" + temp;
        } else
            listData2[6] = "--";


        tvTitle.setText(Intent_stationTitle);
    }

    private void getData() {
        // Spaces in time become %20 so that a time with a clock part stays a single query value;
        // other characters are sent unchanged.
        String url = PublicData.Baseurl + "AppService/CityService.ashx?method=timedatabystation&StationId=" + Intent_stationID + "&subMethod=" + type + "&sdatetime=" + time.replace(" ", "%20");
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Every callback stops both indicators, and xUtils calls onFinished after each of
                // the others, so the indicators end whatever the outcome.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, Station24hourBean.class);
                    // Only a response with at least one row updates the list and chart. Otherwise
                    // both sections are hidden, and dList keeps its previous rows.
                    if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                        // isTvoc must be set before initPollution runs, because that method reads
                        // it to label the list header.
                        if (bean.getChanneltype().contains("26"))//区分TVOC
                            PublicData.isTvoc = 1;
                        else PublicData.isTvoc = 0;

                        dList.clear();
                        dList.addAll(bean.getContent());
                        adapter.notifyDataSetChanged();
                        // Rebuilds and draws the chart from the new bean before the sections are
                        // made visible.
                        initPollution();
                        ll_columnChart.setVisibility(View.VISIBLE);
                        layout_list.setVisibility(View.VISIBLE);
                    } else {
                        ll_columnChart.setVisibility(View.GONE);
                        layout_list.setVisibility(View.GONE);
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

            /**
             * 取消请求
             */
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
     * Rebuilds the value lists, colours and axis labels from bean's rows, then chooses which
     * pollutant buttons to show and which pollutant to draw. A value that is null or contains a
     * minus sign, including any negative number, is stored as 0. It then draws as a zero-height
     * bar and gets the colour Tools returns for 0.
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
        // Every list gets exactly one entry per content row. Index i in a value list, its colour
        // list and bean.getContent() therefore all refer to the same time point, and the colour
        // lookups below rely on that.
        for (int i = 0; i < bean.getContent().size(); i++) {
            if (bean.getContent().get(i).getAQI() == null || bean.getContent().get(i).getAQI().contains("-")) {
                pollutions1.add("0");
            } else {
                String s = bean.getContent().get(i).getAQI();
                DecimalFormat format = new DecimalFormat("0");
                // DecimalFormat("0") rounds half-even to a whole number: 52.5 gives 52, 53.5 gives
                // 54 and 45.2 gives 45. Non-numeric text makes BigDecimal throw, which getData's
                // catch logs, leaving the chart partly rebuilt.
                s = format.format(new BigDecimal(s));
                pollutions1.add(s);
            }

            // Monthly data replaces the AQI value at the same index with AirIndex and relabels the
            // first button and the header. set(i, …) is valid because the add for row i ran just
            // above.
            if (PublicData.type.equals("month")) {
                if (bean.getContent().get(i).getAirIndex() == null || bean.getContent().get(i).getAirIndex().contains("-")) {
                    pollutions1.set(i, "0");
                } else {
                    String s = bean.getContent().get(i).getAirIndex();
                    DecimalFormat format = new DecimalFormat("0");
                    s = format.format(new BigDecimal(s));
                    pollutions1.set(i, s);
                }
                radio_button.get(0).setText("综合指数");
                tv_1.setText("综合指数");
            }
            // Runs after the monthly relabel, so TVOC wins over 综合指数 in the header when both
            // apply.
            if (PublicData.isTvoc == 1)//区分TVOC
                tv_1.setText("TVOC");

            if (bean.getContent().get(i).getPM25_V() == null || bean.getContent().get(i).getPM25_V().contains("-")) {
                pollutions2.add("0");
            } else {
                String s = bean.getContent().get(i).getPM25_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutions2.add(s);
            }

            if (bean.getContent().get(i).getPM10_V() == null || bean.getContent().get(i).getPM10_V().contains("-")) {
                pollutions3.add("0");
            } else {
                String s = bean.getContent().get(i).getPM10_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutions3.add(s);
            }

            if (bean.getContent().get(i).getSO2_V() == null || bean.getContent().get(i).getSO2_V().contains("-")) {
                pollutions4.add("0");
            } else {
                String s = bean.getContent().get(i).getSO2_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutions4.add(s);
            }

            if (bean.getContent().get(i).getNO2_V() == null || bean.getContent().get(i).getNO2_V().contains("-")) {
                pollutions5.add("0");
            } else {
                String s = bean.getContent().get(i).getNO2_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutions5.add(s);
            }

            if (bean.getContent().get(i).getO3_V() == null || bean.getContent().get(i).getO3_V().contains("-")) {
                pollutions6.add("0");
            } else {
                String s = bean.getContent().get(i).getO3_V();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                pollutions6.add(s);
            }

            Log.e("getdata", "bean.getContent().get(i).getO38H_V():" + bean.getContent().get(i).getO3H8());
            if (bean.getContent().get(i).getO3H8() == null || bean.getContent().get(i).getO3H8().contains("-")) {
                pollutions9.add("0");
            } else {
                String s = bean.getContent().get(i).getO3H8();
                DecimalFormat format = new DecimalFormat("0");
                s = format.format(new BigDecimal(s));
                Log.e("getdata", "O38H_V():" + s);
                pollutions9.add(s);
            }

            if (bean.getContent().get(i).getCO_V() == null || bean.getContent().get(i).getCO_V().contains("-")) {
                pollutions7.add("0");
            } else {
                String s = bean.getContent().get(i).getCO_V();
                // Locale.US fixes the decimal separator as a point, so doChart's Float.parseFloat
                // can read the text under any device locale; for example 0.8 becomes 0.80.
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions7.add(s);

            }

            // The ppb unit takes VOC and colours it with setVocColor. Any other unit, including a
            // null one, takes VOC2 with setVoc2Color. Both keep one decimal, so 12.34 gives 12.3.
            if (myApp.getVocUnit() != null && myApp.getVocUnit().equals("ppb")) {
                if (bean.getContent().get(i).getVOC() == null || bean.getContent().get(i).getVOC().contains("-")) {
                    pollutions8.add("0");
                } else {
                    String s = bean.getContent().get(i).getVOC();
                    DecimalFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    s = format.format(new BigDecimal(s));
                    pollutions8.add(s);
                }
                colors8.add(getResources().getColor(Tools.setVocColor(pollutions8.get(i))));
            } else {
                if (bean.getContent().get(i).getVOC2() == null || bean.getContent().get(i).getVOC2().contains("-")) {
                    pollutions8.add("0");
                } else {
                    String s = bean.getContent().get(i).getVOC2();
                    DecimalFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    s = format.format(new BigDecimal(s));
                    pollutions8.add(s);
                }
                colors8.add(getResources().getColor(Tools.setVoc2Color(pollutions8.get(i))));
            }
            Log.e("getdata", pollutions8.size() + ":" + colors8.size());

            // Colours are looked up from the strings just added at index i, so these lines must
            // stay after every add for this row.
            colors1.add(getResources().getColor(Tools.setAQIColor1(pollutions1.get(i))));
            colors2.add(getResources().getColor(Tools.setPM25Color(pollutions2.get(i))));
            colors3.add(getResources().getColor(Tools.setPM10Color(pollutions3.get(i))));
            colors4.add(getResources().getColor(Tools.setSO2Color(pollutions4.get(i))));
            colors5.add(getResources().getColor(Tools.setNO2Color(pollutions5.get(i))));
            colors6.add(getResources().getColor(Tools.setO3Color(pollutions6.get(i))));
            colors7.add(getResources().getColor(Tools.setCOColor(pollutions7.get(i))));
            colors9.add(getResources().getColor(Tools.setO3Colorbg(pollutions9.get(i))));


            // 每5个点标一次横轴时间
            if (i % 5 == 0) {
                // Label text depends on the period. For a time laid out as yyyy-MM-dd HH:mm:ss,
                // hour keeps HH:mm (characters 11 to 15) and day keeps MM-dd (5 to 9). Week and
                // month keep yyyy-MM-dd, and shorter strings are used whole.
                String time = bean.getContent().get(i).getCollecttime();
                if (PublicData.type.equals("hour")) {
                    if (time.length() > 15)
                        time = time.substring(11, 16);
                } else if (PublicData.type.equals("day")) {
                    if (time.length() > 9)
                        time = time.substring(5, 10);
                } else if (time.length() > 9)
                    time = time.substring(0, 10);

                // AxisValue(i) puts the label under column i, so with 12 rows the labels sit under
                // columns 0, 5 and 10.
                axisValues.add(new AxisValue(i).setLabel(time));
            }

        }

        String channeltype = bean.getChanneltype();
        // With no usable channel type (null, empty or -999), every button keeps its current
        // visibility and the current pollutant is redrawn.
        if (channeltype == null || channeltype.length() == 0 || channeltype.equals("-999")) {
            setPolution(polId);
        } else {
            // ctype[j] is the text that must occur in channeltype, by substring test, for
            // radio_button j to show, so its positions follow the button order. Index 0 is never
            // tested, because the period type alone sets the first button's visibility.
            String[] ctype = {"0", "25", "9", "1", "3", "7", ",5", "26","30"};
            if (PublicData.type.equals("month")) {
                radio_button.get(0).setVisibility(View.GONE);
                for (int j = 1; j < radio_button.size(); j++) {
                    if (channeltype.contains(ctype[j])) {
                        Log.e("getdata", (j) + ":" + "ctype[j]:" + ctype[j]);
                        radio_button.get(j).setVisibility(View.VISIBLE);
                    } else
                        radio_button.get(j).setVisibility(View.GONE);
                }
            } else {
                radio_button.get(0).setVisibility(View.VISIBLE);
                for (int j = 1; j < radio_button.size(); j++) {
                    if (channeltype.contains(ctype[j])) {
                        Log.e("getdata", (j) + ":" + "ctype[j]:" + ctype[j]);
                        radio_button.get(j).setVisibility(View.VISIBLE);
                    } else
                        radio_button.get(j).setVisibility(View.GONE);
                }
            }
            // With the default pollutant 1, a channel type containing ctype[7] hides the first
            // button and checks the TVOC button. For month data the fallback is the PM2.5 button
            // if ctype[1] occurs, otherwise PM10. These branches only check a button without
            // calling setPolution, leaving the drawing to the radio group's change listener.
            if (polId == 1) {
                if (PublicData.type.equals("month")) {
                    if (channeltype.contains(ctype[7])) {//tvoc
                        radio_button.get(0).setVisibility(View.GONE);
                        polId = 8;
                        radio_button.get(7).setChecked(true);
                    } else if (channeltype.contains(ctype[1])) {//pm25
                        polId = 2;
                        radio_button.get(1).setChecked(true);
                    } else {
                        polId = 3;
                        radio_button.get(2).setChecked(true);
                    }
                } else {
                    if (channeltype.contains(ctype[7])) {//tvoc
                        radio_button.get(0).setVisibility(View.GONE);
                        polId = 8;
                        radio_button.get(7).setChecked(true);
                    } else {
                        polId = 1;
                        setPolution(polId);
                    }

                }
            } else {
                // A pollutant the user already chose is redrawn with the new data.
                setPolution(polId);
            }

        }

    }

    /**
     * Picks the value and colour list pair for polId 1 to 9 and draws it; any other value draws
     * nothing.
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Draws one column per entry, each with a single bar of height
     * Float.parseFloat(dataList.get(i)) coloured ColorList.get(i). Both lists must have the same
     * length, which initPollution keeps by adding to them per row. Labels appear only on the
     * selected column.
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
        Log.e("getdata", "doChart");
        Log.e("getdata", "polId:" + polId);
        int numColumns = dataList.size();
        Log.e("getdata", numColumns + ":");
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);
        for (int i = 0; i < numColumns; ++i) {


            values = new ArrayList<>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));


            Column column = new Column(values);
            column.setHasLabels(false);//是否显示表头
            column.setHasLabelsOnlyForSelected(true);

            // This is an identity comparison: only the CO, VOC and O3H8 lists get the one-decimal
            // label formatter, so 0.80 is labelled 0.8.
            if (dataList == pollutions7 || dataList == pollutions8 || dataList == pollutions9)
                column.setFormatter(chartValueFormatter);

            columns.add(column);
            Log.e("getdata", numColumns + ":" + dataList);

        }

        data = new ColumnChartData(columns);


        // The x axis uses the labels from initPollution, so that method must have run first. The
        // text colour set here is overridden below by 0xff3d3d3d.
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.text_color));
        Axis axisY = new Axis().setHasLines(true);


        axisX.setLineColor(0xff3d3d3d);//底部线颜色
        axisY.setLineColor(0xff3d3d3d);
        axisX.setTextColor(0xff3d3d3d);//字的颜色
        axisY.setTextColor(0xff3d3d3d);
        data.setValueLabelsTextColor(0xff000000); //表头字的颜色


        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);


        columnChart.setColumnChartData(data);
        // Zoom is off and value selection is on, so a tap selects a column and reaches
        // onValueSelected through the listener set in init_main_include1.
        columnChart.setZoomEnabled(false);
        columnChart.setValueSelectionEnabled(true);//可以点击

        columnChart.setVisibility(View.VISIBLE);
        Log.e("getdata", "doChart2");

    }

    /**
     * One handler serves the back view and eight buttons, switched by id. button_7 and button_8
     * have no case, so their taps do nothing. Any exception in a branch, such as no stored map or
     * an unparsable coordinate, is swallowed and the tap has no effect.
     */
    @OnClick({R.id.back, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                // stationCode and stationName are only assigned in setData; until it runs they are
                // passed as null.
                case R.id.button_2:
                    Intent intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    intent.putExtra("stationCode", stationCode);
                    intent.putExtra("stationName", stationName);
                    intent.setClass(this, SurveyActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_1:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent.setClass(this, WebviewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_3:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    intent.setClass(this, Lishiqushi.class);
                    startActivity(intent);
                    break;
                case R.id.button_4:
                    // Reads lon and lat as strings from the stored map and converts them with
                    // CoordinateUtil.transformFromWGSToGCJ before passing them to GoDaoHang in
                    // lon, lat order.
                    map = myApp.getMap();
                    String lon = (String) map.get("lon");
                    String lat = (String) map.get("lat");
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                    latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
                    GoDaoHang(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude));
                    break;
                case R.id.button_5:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    intent.setClass(this, InfoviewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_6:
                    // Shares the map field as last set by setData or button_4; before either has
                    // run it is null.
                    Tools.showShare(this, null, true, "", map, "");
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * columnIndex equals the row index in bean, because doChart makes one column per row in order.
     * The T between date and time is replaced by a space, so yyyy-MM-ddTHH:mm:ss becomes
     * yyyy-MM-dd HH:mm:ss. Periods other than hour then show only the first 10 characters, the
     * date.
     */
    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        //点击表头事件
        Log.e("getdata", "columnIndex:" + columnIndex);
        String time = bean.getContent().get(columnIndex).getCollecttime().replace("T", " ");
        city3_time.setText(time);
        if (!PublicData.type.equals("hour") && time.length() > 9)
            city3_time.setText(time.substring(0, 10));
        city3_time.setVisibility(View.VISIBLE);
    }

    /**
     * Deselecting does nothing, so the last selected time stays on screen.
     */
    @Override
    public void onValueDeselected() {
    }

}
