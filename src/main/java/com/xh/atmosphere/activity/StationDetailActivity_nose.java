/*
 * Shows one monitoring station's live readings, a 24-hour column chart and an analysis list, and
 * routes its buttons to related screens. init reads the station id from the intent and starts two
 * requests: getDataDetail and getFZFXData, which fills the analysis list. getDataDetail loads the
 * station snapshot, builds the '#'-joined channel string strName, then starts getData for the
 * 24-hour series and fills the header, weather tiles and gas tiles through initDetail and
 * initName2. When the series arrives, initName labels the radio buttons and addRadioButton builds
 * one button per channel, then draws the first channel through changeChart and doChart. The fields
 * bean, detailBean, strName, list_name2 and list_value2 are shared between these steps, and
 * pull-to-refresh reruns the same requests.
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
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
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
import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.CoordinateUtil;
import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.InfoviewActivity;
import com.xh.atmosphere.Lishiqushi;
import com.xh.atmosphere.ListViewAdapter.FZFXAdapter;
import com.xh.atmosphere.ListViewAdapter.StationDetailCSAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.WebviewActivity;
import com.xh.atmosphere.bean.BaseNewBean;
import com.xh.atmosphere.bean.FZFXBean;
import com.xh.atmosphere.bean.Nose24HourBean;
import com.xh.atmosphere.bean.NoseDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationDetailBean;
import com.xh.atmosphere.include.SysApplication;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.SimpleToast;
import com.xh.atmosphere.view.MyGridView;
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

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 实时检测界面(站点详情)
 */
public class StationDetailActivity_nose extends Activity implements ColumnChartOnValueSelectListener {

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_data_type2)
    TextView tv_data_type2;
    @Bind(R.id.tv_data_type3)
    TextView tv_data_type3;
    @Bind(R.id.back)
    View back;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.ll_state)
    LinearLayout ll_state;
    /**
     * Bound to the ll_button_2 container rather than the button_2 button, so setting it GONE
     * removes the whole entry together with its button.
     */
    @Bind(R.id.ll_button_2)
    View button_2;
    @Bind(R.id.main_time)
    TextView main_time;
    @Bind(R.id.pm25_jibie)
    TextView pm25_jibie;
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    @Bind(R.id.radioGroup)
    FlowRadioGroup group;
    @Bind(R.id.tv_duty)
    TextView tv_duty;
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.ll_duty)
    LinearLayout ll_duty;
    @Bind(R.id.ll_columnChart)
    LinearLayout ll_columnChart;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @Bind(R.id.city3_time)
    TextView city3_time;
    /**
     * Order matters: tile i receives list_name2[i] in initName2 and is hidden past the end of that
     * list. Each tile holds the child views pm25_name, pm25_data and pm25_ll.
     */
    @Bind({R.id.main_pm10, R.id.main_no2, R.id.main_pm25, R.id.main_co, R.id.main_so2, R.id.main_tvoc, R.id.main_o3})
    List<View> mainView1;
    /**
     * Seven tiles indexed in step with listData2 and listName3 in setData and initDetail, and with
     * the seven labels set in init_main_include1.
     */
    @Bind({R.id.main_wd, R.id.main_sd, R.id.main_fx, R.id.main_fs, R.id.main_qy, R.id.main_zs, R.id.main_yl})
    List<View> mainView2;

    @Bind(R.id.mgv_cs)
    MyGridView mgv_cs;
    @Bind(R.id.mgv_cs_2)
    MyGridView mgv_cs_2;
    @Bind(R.id.radioGroup_new)
    FlowRadioGroup group_new;
    @Bind(R.id.mylist_fzfx)
    MyListView mylistFzfx;

    @Bind(R.id.tv_gz)
    TextView tv_gz;
    /**
     * Eight buttons. initName shows the first list_value2.size() of them with labels from
     * list_name2 and hides the rest. Their order fixes the polId each one selects.
     */
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2, R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc})
    List<RadioButton> radio_button;

    /**
     * Snapshot read back from MyApp in setData; keys such as AQI, H2S and TP map to string values
     * or "-" when missing.
     */
    private HashMap<String, Object> map;
    private MyApp myApp;
    private String Intent_stationID;
    private String Intent_stationTitle;
    private FZFXAdapter adapter;

    private List<FZFXBean.ContentBean> dList = new ArrayList<>();

    /**
     * Type extra from the intent; init replaces null with "" so later string use cannot hit null.
     */
    String Intent_Type = "";

    /**
     * Selects which of the eight series setPolution draws, from 1 to 8. It is set by the
     * radioGroup listener and starts at 1.
     */
    private int polId = 1;
    /**
     * Series j+1 holds, for each 24-hour row, the 3-decimal value of gas list_name2[j] produced by
     * getVal. initPollution fills these lists and setPolution picks one of them.
     */
    private ArrayList<String> pollutions1 = new ArrayList<String>(); //保存字符串数据
    private ArrayList<String> pollutions2 = new ArrayList<String>(); //保存字符串数据
    private ArrayList<String> pollutions3 = new ArrayList<String>(); //保存字符串数据
    private ArrayList<String> pollutions4 = new ArrayList<String>(); //保存字符串数据
    private ArrayList<String> pollutions5 = new ArrayList<String>(); //保存字符串数据
    private ArrayList<String> pollutions6 = new ArrayList<String>(); //保存字符串数据
    private ArrayList<String> pollutions7 = new ArrayList<String>(); //保存字符串数据
    private ArrayList<String> pollutions8 = new ArrayList<String>(); //保存字符串数据

    /**
     * Parallel colour lists, one entry per row in every list, all aqi_orange. doChart reads entry
     * i for column i, so each must be at least as long as its series.
     */
    private ArrayList<Integer> colors1 = new ArrayList<Integer>(); //保存数据颜色
    private ArrayList<Integer> colors2 = new ArrayList<Integer>(); //保存数据颜色
    private ArrayList<Integer> colors3 = new ArrayList<Integer>(); //保存数据颜色
    private ArrayList<Integer> colors4 = new ArrayList<Integer>(); //保存数据颜色
    private ArrayList<Integer> colors5 = new ArrayList<Integer>(); //保存数据颜色
    private ArrayList<Integer> colors6 = new ArrayList<Integer>(); //保存数据颜色
    private ArrayList<Integer> colors7 = new ArrayList<Integer>(); //保存数据颜色
    private ArrayList<Integer> colors8 = new ArrayList<Integer>(); //保存数据颜色
    private ColumnChartData data;
    /**
     * X-axis labels for every fifth column. changeChart and initPollution rebuild this list, and
     * doChart reads it, so it must be filled before doChart runs.
     */
    private ArrayList<AxisValue> axisValues;
    StationDetailCSAdapter stationDetailCSAdapter;

    StationDetailCSAdapter stationDetailCSAdapter2;

    private String stationName;
    private String stationCode;
    private String strName;

    /**
     * Runs on the main looper, so view updates here are on the UI thread. Every message first ends
     * both refresh animations.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            switch (msg.what) {
                // Cases 1 and 2 are handled alike: a null payload shows the no-data toast,
                // otherwise the map is stored in MyApp and setData reads it back from there. Any
                // other what value only stops the animations.
                case 1:
                case 2:
                    if (msg.obj == null) {
                        SimpleToast.info(StationDetailActivity_nose.this, getResources().getString(R.string.noData));
                    } else {
                        try {
                            // An unchecked cast. A payload that is not a map, or any exception
                            // inside setData, is caught and logged below, leaving the screen as it
                            // was.
                            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                            Log.e("getdata", "map:" + msg.obj);
                            myApp.setMap(map);
                            setData();
                        } catch (Exception e) {
                            Log.e("getdata", "err:" + e);
                        }

                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind finds its views, bind must
        // finish before mylistFzfx gets its adapter, and init needs every bound field.
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_station_nose);
        FontsManager.initFormAssets(this, "fonts/ol.ttf");
        ButterKnife.bind(this);
        // The adapter wraps dList, the same list getFZFXData later clears and refills before
        // calling adapter.setList.
        adapter = new FZFXAdapter(this, dList);
        mylistFzfx.setAdapter(adapter);
        // isPatrol equal to 0 hides the ll_button_2 container through the field bound to it.
        if (PublicData.isPatrol == 0) {
            button_2.setVisibility(View.GONE);
        }
        if (PublicData.isshowgz) {
            findViewById(R.id.ll_gz).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the ll_gz space in the layout, so the header does
            // not shift when the entry is hidden.
            findViewById(R.id.ll_gz).setVisibility(View.INVISIBLE);
        }
        init();

    }

    private void init() {
        // The whole setup is in one try. With no extras, bundle is null, getString throws, and the
        // catch only logs it. Neither request is then sent, and the screen keeps its layout
        // defaults.
        try {
            // Runs before the extras are read, because it only labels tiles and registers the
            // chart, radio and refresh listeners.
            init_main_include1();
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle = intent.getExtras();
            Intent_stationID = bundle.getString("Intent_StationID");
            Intent_Type = bundle.getString("Intent_Type");
            stationName = bundle.getString("stationName");
            // The station name extra serves as the title until initDetail replaces it with the
            // name from the server.
            Intent_stationTitle = stationName;
            if (stationName != null) {
                tvTitle.setText(stationName);
            }
            Log.e("getdata", "Intent_Type:" + Intent_Type);
            Log.e("getdata", "Intent_stationID:" + Intent_stationID);
            if (Intent_Type == null) {
                Intent_Type = "";
            }
            myApp = (MyApp) getApplication();
            // These three sections are hidden for every station this screen shows.
            findViewById(R.id.relativeLayout1).setVisibility(View.GONE);
            findViewById(R.id.LinearLayout1).setVisibility(View.GONE);

            findViewById(R.id.ll_poll2).setVisibility(View.GONE);

            // getDataDetail also starts getData, so the chart request is sent only after the
            // snapshot arrives.
            getDataDetail();//获取详天数据
            getFZFXData();//获取分析方法
        } catch (Exception err) {
            Log.e("getdata", "err:" + err);
        }

    }


    /**
     * Builds a list of every installed package name, then checks membership. A null package list
     * gives an empty list and therefore false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();

        // 用于存储所有已安装程序的包名
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断是否安装指定包名的程序
        return packageNames.contains(packageName);
    }

    /**
     * Takes coordinates already converted to GCJ, as lon and lat strings. The AMap app is
     * preferred when installed; otherwise a Baidu map URI is sent. If no app handles the intent,
     * startActivity throws and the long toast asks the user to install one.
     */
    public void GoDaoHang(String lon, String lat) {
        try {
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        android.net.Uri.parse("androidamap://navi?sourceApplication=网格化精准监测平台&lat=" + lat
                                + "&lon=" + lon + "&dev=0"));
                // Pinning the package makes the intent go only to that app, which is known to be
                // installed from the check above.
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);


            } else {
                // The fallback URI puts lat before lon in one comma-separated location parameter,
                // unlike the separate named parameters used above.
                Intent i1 = new Intent();
                i1.setData(Uri.parse("baidumap://map/navi?location="
                        + lat + "," + lon));

                startActivity(i1);
            }

        } catch (Exception err) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets placeholder labels and listeners once. initName2 later overwrites the mainView1 labels
     * from list_name2. Each loop is bounded by the view count, so with seven tiles only the first
     * seven names in listName1 are applied.
     */
    private void init_main_include1() {
        String[] listName1 = {"AQI", "硫化氢", "氟化氢", "O3", "氨气", "氯气", "氯化氢", "VOC"};
        String[] listName2 = {"温度", "湿度", "风向", "风速", "气压", "噪声", "雨量"};
        for (int i = 0; i < mainView1.size(); i++) {
            TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_name);
            tv1.setText(listName1[i]);
        }
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_name);
            tv1.setText(listName2[i]);
        }
        //初始化图标
        columnChart.setOnValueTouchListener(this);
        //添加选择改变监听
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ArrayList<String> pollutions = new ArrayList<String>(); //保存字符串数据
                ArrayList<Integer> colors = new ArrayList<Integer>(); //保存数据颜色

                //获取选中的id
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
                }
                // With 24-hour rows loaded, all eight series are rebuilt and then drawn. Without
                // them, setPolution draws whatever the lists hold, and doChart returns at once on
                // an empty list.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    initPollution();
                } else {
                    setPolution(polId);
                }
            }
        });
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getDataDetail();
                getData();
                getFZFXData();
            }

            @Override
            public void loadMore() {
                // Load-more has nothing further to load, so it only stops the animations.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Fills the header and tiles from the map stored in MyApp. A missing map returns before any
     * view is touched. Keys absent from the map become "--" tiles, except VOC and VOC2, which are
     * read without a null check.
     */
    private void setData() {

        map = myApp.getMap();
        if (map == null) {
            return;
        }
        Intent_stationID = (String) map.get("STATIONID");
        stationCode = (String) map.get("stationCode");
        stationName = (String) map.get("stationName");
        Intent_stationTitle = stationName;
        Log.e("getdata", "stationTitle:" + Intent_stationTitle);
        Log.e("getdata", "stationName:" + stationName);
        Log.e("getdata", "getdat:" + map.toString());

        Log.e("getdata", "DATASTATE:");
        String state = (String) map.get("DATASTATE");
        // A null, "-" or empty state leaves the badge as it was. "正常" gets the green1 background,
        // "离线" gets gray, and any other state gets green7, all with black text.
        if (state != null && !state.equals("-") && !state.equals("")) {
            tv_state.setText(state);
            if (state.equals("正常")) {
                ll_state.setBackgroundResource(R.drawable.round_corner_green1);
                tv_state.setTextColor(Color.BLACK);
            } else if (state.equals("离线")) {
                ll_state.setBackgroundResource(R.drawable.round_corner_gray);
                tv_state.setTextColor(Color.BLACK);
            } else {
                ll_state.setBackgroundResource(R.drawable.round_corner_green7);
                tv_state.setTextColor(Color.BLACK);
            }
        }


        // listData1 holds the display text for eight gases and listColor1 the raw numbers, with
        // -9.99 marking a missing value. Of the numbers, only index 0 is read, for the AQI level
        // text.
        String[] listData1 = {"", "", "", "", "", "", "", ""};
        Double[] listColor1 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
        String[] listData2 = {"", "", "", "", "", "", ""};
        String qyunit = "hPa";
        // This area id switches the pressure unit from hPa to KPa; the value is compared as a
        // string.
        if (myApp.getAreaID().equals("97050000")) {
            qyunit = "KPa";

        }
        // Units are HTML and go through Html.fromHtml, so the sup tags render as a raised degree
        // sign.
        String[] listName3 = {"<sup>o</sup>C", "<small>%</small>RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};
        String[] listName1 = {"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};


        if (map.get("AQI") != null && !((String) map.get("AQI")).equals("-")) {
            // The AQI is floored to an integer for display, so "37.8" shows as "37". A value below
            // 1, such as "0.4", floors to "0" and is shown as "--", while the raw double still
            // feeds the level text.
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("AQI")));
            if (temp.equals("0")) {
                temp = "--";
            }
            listData1[0] = "" + temp;
            listColor1[0] = Double.parseDouble((String) map.get("AQI"));
            pm25_jibie.setText("级别：" + Tools.setAQIText(listColor1[0]));
        } else {
            listData1[0] = "--";
            listColor1[0] = -9.99;
            pm25_jibie.setText("级别：--");
        }


        if (map.get("H2S") != null && !((String) map.get("H2S")).equals("-")) {
            // H2S, HF, NH3 and CL2 are shown as the raw string; only the exact text "0" becomes
            // "--", so "0.0" is shown as it is.
            String temp = "" + (String) map.get("H2S");
            if (temp.equals("0")) {
                temp = "--";
            }
            listData1[1] = "" + temp;
            listColor1[1] = Double.parseDouble((String) map.get("H2S"));
        } else {
            listData1[1] = "--";
            listColor1[1] = -9.99;
        }
        if (map.get("HF") != null && !((String) map.get("HF")).equals("-")) {
            String temp = "" + (String) map.get("HF");
            if (temp.equals("0")) {
                temp = "--";
            }
            listData1[2] = "" + temp;
            listColor1[2] = Double.parseDouble((String) map.get("HF"));
        } else {
            listData1[2] = "--";
            listColor1[2] = -9.99;
        }

        if (map.get("O3") != null && !((String) map.get("O3")).equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("O3")));
            if (temp.equals("0")) {
                temp = "--";
            }
            listData1[3] = "" + temp;
            listColor1[3] = Double.parseDouble((String) map.get("O3"));
        } else {
            listData1[3] = "--";
            listColor1[3] = -9.99;
        }

        if (map.get("NH3") != null && !((String) map.get("NH3")).equals("-")) {
            String temp = "" + (String) map.get("NH3");
            if (temp.equals("0")) {
                temp = "--";
            }
            listData1[4] = "" + temp;
            listColor1[4] = Double.parseDouble((String) map.get("NH3"));
        } else {
            listData1[4] = "--";
            listColor1[4] = -9.99;
        }
        if (map.get("CL2") != null && !((String) map.get("CL2")).equals("-")) {
            String temp = "" + (String) map.get("CL2");
            if (temp.equals("0")) {
                temp = "--";
            }
            listData1[5] = "" + temp;
            listColor1[5] = Double.parseDouble((String) map.get("CL2"));
        } else {
            listData1[5] = "--";
            listColor1[5] = -9.99;
        }

        if (map.get("HCL") != null && !((String) map.get("HCL")).equals("-")) {
            String temp = "" + (String) map.get("HCL");
            // HCL is compared with "0.0" instead, so an exact "0" from the server is shown
            // unchanged.
            if (temp.equals("0.0")) {
                temp = "--";
            }
            listData1[6] = "" + temp;
            listColor1[6] = Double.parseDouble((String) map.get("HCL"));
        } else {
            listData1[6] = "--";
            listColor1[6] = -9.99;
        }
        // The VOC unit setting picks the source: "ppb" shows the VOC string as it is; anything
        // else, including null, shows VOC2 floored to an integer and renames listName1[7] to
        // tvoc2.
        if (myApp.getVocUnit() != null && myApp.getVocUnit().equals("ppb")) {
            if (!((String) map.get("VOC")).equals("-")) {
                String temp = "" + (String) map.get("VOC");
                if (temp.equals("0")) {
                    temp = "--";
                }
                listData1[7] = "" + temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        } else {
            listName1[7] = "tvoc2";
            if (!((String) map.get("VOC2")).equals("-")) {
                String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("VOC2")));
                if (temp.equals("0")) {
                    temp = "--";
                }
                listData1[7] = "" + temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC2"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }

        }


        if ((map.get("TP") != null && !((String) map.get("TP")).equals("-"))) {
            // Weather values pass through Float.parseFloat and back to text, so "25" shows as
            // "25.0". A non-numeric value throws here, and the handler's catch logs it.
            String temp = "" + Float.parseFloat((String) map.get("TP"));
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[0] = "" + temp;
        } else {
            listData2[0] = "--";
        }

        if ((map.get("TD") != null && !((String) map.get("TD")).equals("-"))) {
            String temp = "" + Float.parseFloat((String) map.get("TD"));
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[1] = "" + temp;
        } else {
            listData2[1] = "--";
        }
        if ((map.get("WD") != null && !((String) map.get("WD")).equals("-"))) {
            String temp = "" + Float.parseFloat((String) map.get("WD"));
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[2] = "" + temp;
        } else {
            listData2[2] = "--";
        }
        if ((map.get("WS") != null && !((String) map.get("WS")).equals("-"))) {
            String temp = "" + Float.parseFloat((String) map.get("WS"));
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[3] = "" + temp;
        } else {
            listData2[3] = "--";
        }
        if ((map.get("WP") != null && !((String) map.get("WP")).equals("-"))) {
            String temp = "" + Float.parseFloat((String) map.get("WP"));
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[4] = "" + temp;
        } else {
            listData2[4] = "--";
        }
        if ((map.get("ZAOSHENG") != null && !((String) map.get("ZAOSHENG")).equals("-"))) {
            String temp = "" + Float.parseFloat((String) map.get("ZAOSHENG"));
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[5] = "" + temp;
        } else {
            listData2[5] = "--";
        }
        if ((map.get("YULIANG") != null && !((String) map.get("YULIANG")).equals("-"))) {
            String temp = "" + Float.parseFloat((String) map.get("YULIANG"));
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[6] = "" + temp;
        } else {
            listData2[6] = "--";
        }

        tvTitle.setText(Intent_stationTitle);
        // A null DataTime clears the time text instead of keeping the previous one.
        if ((String) map.get("DataTime") != null) {
            main_time.setText("" + (String) map.get("DataTime"));
        } else {
            main_time.setText("");
        }
        // Each tile shows "--" in dark grey when its text is null, empty or "--", and otherwise
        // renders the text as HTML. listData1 has eight entries but only as many as there are
        // tiles are read.
        for (int i = 0; i < mainView1.size(); i++) {
            TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_data);
            LinearLayout layout = (LinearLayout) mainView1.get(i).findViewById(R.id.pm25_ll);
            if (listData1[i] == null || listData1[i].length() == 0 || "--".equals(listData1[i])) {
                tv1.setText("--");
                tv1.setTextColor(0xFF3D3D3D);
            } else {
                tv1.setText(Html.fromHtml(listData1[i]));
            }

        }

        // The unit text is only set when a value is present, so a missing reading keeps whatever
        // unit text the tile already had.
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_data);
            TextView tv2 = (TextView) mainView2.get(i).findViewById(R.id.pm25_unit);
            if (listData2[i] == null || listData2[i].length() == 0 || "--".equals(listData2[i])) {
                tv1.setText("--");
            } else {
                tv1.setText(Html.fromHtml(listData2[i]));
                tv2.setText(Html.fromHtml(listName3[i]));
                Log.e("getdata", "listData2[i]:" + listData2[i]);
            }
        }
    }


    private void getFZFXData() {
        // The station id is appended as it stands, so a null id sends the literal text "null".
        String url = PublicData.Baseurl + PublicData.Stationurl + "?method=StationDataAnaly&StationID=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    FZFXBean fzfxBean = JSONObject.parseObject(result, FZFXBean.class);
                    // Only state "ok" replaces the list: the old rows are cleared and any new
                    // content is added, so an ok reply with empty content empties the list. Any
                    // other state keeps the previous rows. A parse failure or null field is caught
                    // and logged.
                    if (fzfxBean.getState().equals("ok")) {
                        dList.clear();
                        if (fzfxBean.getContent().size() > 0) {
                            dList.addAll(fzfxBean.getContent());
                        }

                        adapter.setList(dList);
                    }
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");

            }
        });
    }

    private void getDataDetail() {
        //先获取获取数据站点的静态信息，包含站点编号、经纬度等信息
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getsimplestatenow&stationid=" + Intent_stationID + "&tokenid=123&account=" + PublicData.UserID + "&areaId=" + PublicData.areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Refresh animations are stopped on success, error, cancel and finish alike, so the pull
        // indicator ends whatever the outcome.
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "result:" + result);
                    // Kept in a field because button_4 reads its coordinates and button_6 passes
                    // it to the share call.
                    detailBean = JSONObject.parseObject(result, StationDetailBean.class);
                    // Reset before joining, so a refresh does not append to the previous channel
                    // list. For example, abbreviations 硫化氢 and VOC give "硫化氢#VOC".
                    strName = "";
                    for (int i = 0; i < detailBean.getParams().size(); i++) {
                        if (strName.length() == 0) {
                            strName = detailBean.getParams().get(i).getChannelAbbr();
                        } else {
                            strName = strName + "#" + detailBean.getParams().get(i).getChannelAbbr();
                        }
                    }
                    // getData must follow the loop because initName reads strName. initDetail then
                    // fills the header from the same bean, and initName2 the gas tiles.
                    getData();
                    initDetail(detailBean);
                    // The same JSON text is parsed a second time into the NoseDetailBean type,
                    // which carries the per-gas current values that initName2 reads.
                    initName2(JSONObject.parseObject(result, NoseDetailBean.class));
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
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

    private StationDetailBean detailBean;

    protected void initDetail(final StationDetailBean bean) {

        // An empty focus flag hides the ll_gz entry. "0" shows "+关注", and any other value shows
        // "已关注". guanzhu reads this text later to choose its request.
        if (!TextUtils.isEmpty(bean.getiSfocusOn())) {
            if (bean.getiSfocusOn().equals("0")) {
                tv_gz.setText("+关注");
            } else {
                tv_gz.setText("已关注");
            }
        }else{
            findViewById(R.id.ll_gz).setVisibility(View.INVISIBLE);
        }
        List<StationDetailBean.ParamsBean> listItems1 = new ArrayList<StationDetailBean.ParamsBean>();
        List<StationDetailBean.ParamsBean> listItems2 = new ArrayList<StationDetailBean.ParamsBean>();
        StationDetailBean.ParamsBean listItem;
        // Channels are split by type into two grids: type "0" goes to mgv_cs and type "1" to
        // mgv_cs_2. A channel of any other type appears in neither grid.
        for (int i = 0; i < bean.getParams().size(); i++) {
            if (bean.getParams().get(i).getChannelType().equals("0")) {
                listItem = bean.getParams().get(i);
                listItems1.add(listItem);
            }
            if (bean.getParams().get(i).getChannelType().equals("1")) {
                listItem = bean.getParams().get(i);
                listItems2.add(listItem);
            }
        }
        stationDetailCSAdapter = new StationDetailCSAdapter(this, listItems1,"0");
        mgv_cs.setAdapter(stationDetailCSAdapter);
        stationDetailCSAdapter2 = new StationDetailCSAdapter(this, listItems2,"1");
        mgv_cs_2.setAdapter(stationDetailCSAdapter2);


        tv_unit.setText(Html.fromHtml("注：恶臭无量纲，其他单位为mg/m3."));
        if (bean == null) {
            return;
        }
        // String concatenation turns a null field into the text "null", so these three fields are
        // never null after this point. A null station name would set the title to "null".
        Intent_stationID = "" +bean.getSTATIONID();
        stationCode = "" + bean.getStationCode();
        stationName = "" + bean.getStationName();
        Intent_stationTitle = stationName;
        Log.e("getdata", "stationTitle:" + Intent_stationTitle);
        Log.e("getdata", "stationName:" + stationName);
        String state = bean.getDATASTATE();
        if (state != null && !state.equals("-") && !state.equals("")) {
            tv_state.setText(state);
            if (state.equals("正常")) {
                ll_state.setBackgroundResource(R.drawable.round_corner_green1);
                tv_state.setTextColor(Color.BLACK);
            } else if (state.equals("离线")) {
                ll_state.setBackgroundResource(R.drawable.round_corner_gray);
                tv_state.setTextColor(Color.BLACK);
            } else {
                ll_state.setBackgroundResource(R.drawable.round_corner_green7);
                tv_state.setTextColor(Color.BLACK);
            }
        }


        String[] listData2 = {"", "", "", "", "", "", ""};
        String qyunit = "hPa";


        if (myApp.getAreaID().equals("97050000")) {
            qyunit = "KPa";

        }
        String[] listName3 = {"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};


        // Each weather value goes through MyUtil.decimalPoint with the digit count given as its
        // second argument: 1 for most values and 0 for TD. Noise and rain further down are shown
        // as received.
        if (bean.getTP() != null && !bean.getTP().equals("-")) {
            String temp = "" + MyUtil.decimalPoint(bean.getTP(), 1);
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[0] = "" + temp;
        } else {
            listData2[0] = "--";
        }

        if (bean.getTD() != null && !bean.getTD().equals("-")) {
            String temp = "" + MyUtil.decimalPoint(bean.getTD(), 0);
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[1] = "" + temp;
        } else {
            listData2[1] = "--";
        }
        if (bean.getWD() != null && !bean.getWD().equals("-")) {
            String temp = "" + MyUtil.decimalPoint(bean.getWD(), 1);
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[2] = "" + temp;
        } else {
            listData2[2] = "--";
        }
        if (bean.getWS() != null && !bean.getWS().equals("-")) {
            String temp = "" + MyUtil.decimalPoint(bean.getWS(), 1);
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[3] = "" + temp;
        } else {
            listData2[3] = "--";
        }
        if (bean.getWP() != null && !bean.getWP().equals("-")) {
            String temp = "" + MyUtil.decimalPoint(bean.getWP(), 1);
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[4] = "" + temp;
        } else {
            listData2[4] = "--";
        }
        if (bean.getZAOSHENG() != null && !bean.getZAOSHENG().equals("-")) {
            String temp = "" + bean.getZAOSHENG();
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[5] = "" + temp;
        } else {
            listData2[5] = "--";
        }
        if (bean.getYULIANG() != null && !bean.getYULIANG().equals("-")) {
            String temp = "" + bean.getYULIANG();
            if (temp.equals("-")) {
                temp = "--";
            }
            listData2[6] = "" + temp;
        } else {
            listData2[6] = "--";
        }

        tvTitle.setText(Intent_stationTitle);
        // Unlike setData, a null DataTime here keeps the previous time text.
        if (bean.getDataTime() != null) {
            main_time.setText("" + bean.getDataTime());
        }
        // Same tile rules as setData: a present value sets both the number and the unit, and an
        // absent one only shows "--".
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_data);
            TextView tv2 = (TextView) mainView2.get(i).findViewById(R.id.pm25_unit);
            if (listData2[i] == null || listData2[i].length() == 0 || "--".equals(listData2[i])) {
                tv1.setText("--");
            } else {
                tv1.setText(Html.fromHtml(listData2[i]));
                tv2.setText(Html.fromHtml(listName3[i]));
                Log.e("getdata", "listData2[i]:" + listData2[i]);
            }
        }
    }

    private void getData() {
        // The collect-time parameter is sent empty, so the server chooses the period; only the
        // station id narrows the query.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=Nose24Hour&qt_CollectTime=&qt_StationID=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);
                    // The parsed series replaces bean even when it is empty. Only a non-empty
                    // series relabels the buttons, rebuilds the channel buttons and shows the
                    // chart section. Otherwise the chart section keeps its previous visibility.
                    bean = JSONObject.parseObject(result, Nose24HourBean.class);
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        initName();
                        addRadioButton();
                        ll_columnChart.setVisibility(View.VISIBLE);
                    }
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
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
     * The 24-hour series shared by the chart builders, the click handlers, which read its last
     * row, and onValueSelected.
     */
    private Nose24HourBean bean;
    private List<String> list_name = new ArrayList<>();
    private List<String> list_value = new ArrayList<>();

    /**
     * Assumes bean.getData() is non-empty, which getData checks before calling this. size is the
     * index of the last, most recent row, and a gas is listed when that row has a non-null value
     * for it.
     */
    private void initName() {
        list_name.clear();
        list_value.clear();
        int size = bean.getData().size() - 1;
        if (bean.getData().get(size).getH2S_V() != null) {
            list_name.add("硫化氢");
            list_value.add(bean.getData().get(size).getH2S_V());
        }
        if (bean.getData().get(size).getHCL_V() != null) {
            list_name.add("氯化氢");
            list_value.add(bean.getData().get(size).getHCL_V());
        }
        if (bean.getData().get(size).getNH3_V() != null) {
            list_name.add("氨气");
            list_value.add(bean.getData().get(size).getNH3_V());
        }
        if (bean.getData().get(size).getCL2_V() != null) {
            list_name.add("氯气");
            list_value.add(bean.getData().get(size).getCL2_V());
        }
        if (bean.getData().get(size).getHF_V() != null) {
            list_name.add("氟化氢");
            list_value.add(bean.getData().get(size).getHF_V());
        }
        if (bean.getData().get(size).getOU_V() != null) {
            list_name.add("恶臭");
            list_value.add(bean.getData().get(size).getOU_V());
        }
        if (bean.getData().get(size).getCH2O_V() != null) {
            list_name.add("甲醛");
            list_value.add(bean.getData().get(size).getCH2O_V());
        }
        if (bean.getData().get(size).getCH3OH_V() != null) {
            list_name.add("甲醇");
            list_value.add(bean.getData().get(size).getCH3OH_V());
        }
        if (bean.getData().get(size).getCH3COCH3_V() != null) {
            list_name.add("丙酮");
            list_value.add(bean.getData().get(size).getCH3COCH3_V());
        }
        if (bean.getData().get(size).getCOCL2_V() != null) {
            list_name.add("光气");
            list_value.add(bean.getData().get(size).getCOCL2_V());
        }
        if (bean.getData().get(size).getHCN_V() != null) {
            list_name.add("氰化氢");
            list_value.add(bean.getData().get(size).getHCN_V());
        }
        if (strName.contains("VOC")) {
            list_name.add("VOC");
            list_value.add("" + bean.getData().get(size).getVOC_V());
        }
        // Button labels and visibility come from list_name2 and list_value2, which initName2 built
        // from strName, not from the lists filled above. Buttons past that count are hidden, along
        // with the tile at the same index when one exists.
        for (int i = 0; i < radio_button.size(); i++) {
            if (i < list_value2.size()) {
                radio_button.get(i).setText(list_name2.get(i));
                radio_button.get(i).setVisibility(View.VISIBLE);
            } else {
                if (i < mainView1.size()) {
                    mainView1.get(i).setVisibility(View.GONE);
                }
                radio_button.get(i).setVisibility(View.GONE);
            }
        }

    }

    private List<String> list_name2 = new ArrayList<>();
    private List<String> list_value2 = new ArrayList<>();

    /**
     * Builds the gas tile list in a fixed order from the channels named in strName. That order is
     * both the tile order and the series index used by initPollution. Values are text, so a null
     * getter gives "null".
     */
    private void initName2(NoseDetailBean bean) {
        list_name2.clear();
        list_value2.clear();
        if (strName.contains("硫化氢")) {
            list_name2.add("硫化氢");
            list_value2.add("" + bean.getH2S());
        }
        if (strName.contains("氯化氢")) {
            list_name2.add("氯化氢");
            list_value2.add("" + bean.getHCL());
        }
        if (strName.contains("氨气")) {
            list_name2.add("氨气");
            list_value2.add("" + bean.getNH3());
        }
        if (strName.contains("氯气")) {
            list_name2.add("氯气");
            list_value2.add("" + bean.getCL2());
        }
        if (strName.contains("氟化氢")) {
            list_name2.add("氟化氢");
            list_value2.add("" + bean.getHF());
        }
        if (strName.contains("VOC")) {
            list_name2.add("VOC");
            list_value2.add("" + bean.getVOC());
        }
        if (strName.contains("恶臭")) {
            list_name2.add("恶臭");
            list_value2.add("" + bean.getOU());
        }
        if (strName.contains("甲醛")) {
            list_name2.add("甲醛");
            list_value2.add("" + bean.getCH20());
        }
        if (strName.contains("甲醇")) {
            list_name2.add("甲醇");
            list_value2.add("" + bean.getCH30H());
        }
        if (strName.contains("丙酮")) {
            list_name2.add("丙酮");
            list_value2.add("" + bean.getCH3COCH3());
        }
        // The '#' wrapping matches only a whole channel name, because 苯 also occurs inside 甲苯 and
        // 二甲苯, and 甲苯 inside 二甲苯. For example, strName "二甲苯" contains "苯", but "#二甲苯#" does not
        // contain "#苯#".
        if (("#" + strName + "#").contains("#苯#")) {
            list_name2.add("苯");
            list_value2.add("" + bean.getC6H6());
        }
        if (("#" + strName + "#").contains("#甲苯#")) {
            list_name2.add("甲苯");
            list_value2.add("" + bean.getC7H8());
        }
        if (strName.contains("二甲苯")) {
            list_name2.add("二甲苯");
            list_value2.add("" + bean.getC8H10());
        }
        if (strName.contains("光气")) {
            list_name2.add("光气");
            list_value2.add("" + bean.getCOCL2());
        }
        if (strName.contains("氰化氢")) {
            list_name2.add("氰化氢");
            list_value2.add("" + bean.getHCN());
        }
        if (strName.contains("非甲烷")) {
            list_name2.add("非甲烷");
            list_value2.add("" + bean.getFCH4());
        }


        // With more than seven names, only the first seven get tiles; list_name2 keeps the rest,
        // and initPollution can still build series for up to eight.
        for (int i = 0; i < mainView1.size(); i++) {
            if (i < list_name2.size()) {
                TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_name);
                TextView tv2 = (TextView) mainView1.get(i).findViewById(R.id.pm25_data);
                tv1.setText(list_name2.get(i));
                // An empty value, a non-numeric value or one that parses to zero is shown as "--".
                if (TextUtils.isEmpty(list_value2.get(i)) || isZeroOrInvalid(list_value2.get(i))) {
                    tv2.setText("--");
                } else {
                    tv2.setText(list_value2.get(i));
                }
                mainView1.get(i).setVisibility(View.VISIBLE);
            } else {
                mainView1.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Treats any text that does not parse as a double as invalid. "0.000" gives true, "1.5" gives
     * false, and "null" throws NumberFormatException and gives true.
     */
    private boolean isZeroOrInvalid(String s) {
        try {
            return Double.parseDouble(s) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Returns the value of one named gas in row i as text with exactly three decimals. An unknown
     * name keeps "0", and a null value, which concatenation turns into "null", is replaced with
     * "0". So "1.23456" becomes "1.235" and a missing value becomes "0.000".
     */
    private String getVal(String name, int i) {
        String s = "0";
        switch (name) {
            case "硫化氢":
                s = "" + bean.getData().get(i).getH2S_V();
                break;
            case "氯化氢":
                s = "" + bean.getData().get(i).getHCL_V();
                break;
            case "氨气":
                s = "" + bean.getData().get(i).getNH3_V();
                break;
            case "氯气":
                s = "" + bean.getData().get(i).getCL2_V();
                break;
            case "氟化氢":
                s = "" + bean.getData().get(i).getHF_V();
                break;
            case "VOC":
                s = "" + bean.getData().get(i).getVOC_V();
                break;
            case "恶臭":
                s = "" + bean.getData().get(i).getOU_V();
                break;
            case "甲醛":
                s = "" + bean.getData().get(i).getCH2O_V();
                break;
            case "甲醇":
                s = "" + bean.getData().get(i).getCH3OH_V();
                break;
            case "丙酮":
                s = "" + bean.getData().get(i).getCH3COCH3_V();
                break;
            case "苯":
                s = "" + bean.getData().get(i).getC6H6_V();
                break;
            case "甲苯":
                s = "" + bean.getData().get(i).getC7H8_V();
                break;
            case "二甲苯":
                s = "" + bean.getData().get(i).getC8H10_V();
                break;
            case "光气":
                s = "" + bean.getData().get(i).getCOCL2_V();
                break;
            case "氰化氢":
                s = "" + bean.getData().get(i).getHCN_V();
                break;
            case "非甲烷":
                s = "" + bean.getData().get(i).getNMHC_V();
                break;
        }
        if (s == null || s.equals("null")) {
            s = "0";
        }
        // Locale.US fixes '.' as the decimal separator whatever the device locale. doChart relies
        // on this when it looks for '.' and calls Float.parseFloat.
        DecimalFormat df = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
        s = df.format(new BigDecimal(s));
        return s;
    }

    /**
     * Rebuilds one button per channel in bean.getParams(). Each button's id is its index, so
     * checkedId can be used directly as a params index in changeChart. An empty params list makes
     * changeChart(0) throw, and getData's catch logs it.
     */
    private void addRadioButton() {
        group_new.removeAllViews();
        for (int i = 0; i < bean.getParams().size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(bean.getParams().get(i).getName());
            radioButton.setTextColor(0xff3D3D3D);
            radioButton.setId(i);
            if (i == 0) {
                // The first button is checked before the listener below exists, so the first
                // channel is drawn by the direct changeChart(0) call that follows the loop.
                radioButton.setChecked(true);
            }
            group_new.addView(radioButton, RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
        }
        changeChart(0);
        group_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中的id
                changeChart(checkedId);
            }
        });
    }

    /**
     * Builds the series for the channel at index checkedId. Null values become "0" and every value
     * is formatted to three decimals. Every fifth point gets an axis label.
     */
    private void changeChart(int checkedId) {
        ArrayList<String> pollutions = new ArrayList<>(); //保存字符串数据
        ArrayList<Integer> colors = new ArrayList<>(); //保存数据颜色
        axisValues = new ArrayList<>();
        channelMap = "";
        channelMap = bean.getParams().get(checkedId).getChannelMap();
        for (int i = 0; i < bean.getParams().get(checkedId).getValue().size(); i++) {
            String s = bean.getParams().get(checkedId).getValue().get(i).getValue();
            if (s == null || s.equals("null")) {
                s = "0";
            }
            DecimalFormat df = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
            s = df.format(new BigDecimal(s));
            pollutions.add(s);
            colors.add(getResources().getColor(R.color.aqi_orange));
            if (i % 5 == 0) {
                // The time text carries 'T' at index 10, so characters 11 to 15 are the hour and
                // minute, "HH:mm". With 24 points, labels fall at columns 0, 5, 10, 15 and 20.
                String time = bean.getParams().get(checkedId).getValue().get(i).getTime().substring(11, 16);
                axisValues.add(new AxisValue(i).setLabel(time));// 刻度
            }
        }
        doChart(pollutions, colors);
    }

    /**
     * Rebuilds all eight series from the 24-hour rows. Row i adds one value to series j for each j
     * below both list_name2.size() and 8. Series beyond the number of names stay empty, so picking
     * their button leaves the chart as it was.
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
        colors1.clear();
        colors2.clear();
        colors3.clear();
        colors4.clear();
        colors5.clear();
        colors6.clear();
        colors7.clear();
        colors8.clear();
        for (int i = 0; i < bean.getData().size(); i++) {

            ArrayList list[] = {pollutions1, pollutions2, pollutions3, pollutions4, pollutions5, pollutions6, pollutions7, pollutions8};
            for (int j = 0; j < list_name2.size() && j < list.length; j++) {
                list[j].add(getVal(list_name2.get(j), i));
            }

            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));
            colors3.add(getResources().getColor(R.color.aqi_orange));
            colors4.add(getResources().getColor(R.color.aqi_orange));
            colors5.add(getResources().getColor(R.color.aqi_orange));
            colors6.add(getResources().getColor(R.color.aqi_orange));
            colors7.add(getResources().getColor(R.color.aqi_orange));
            colors8.add(getResources().getColor(R.color.aqi_orange));
            if (i % 5 == 0) {
                String time = bean.getData().get(i).getCollectTime().substring(11, 16);
                axisValues.add(new AxisValue(i).setLabel(time));// 刻度
            }
            // This draw call runs once per row. Only the call after the last row sees the complete
            // series, and the chart shows that final state.
            setPolution(polId);
        }
    }

    /**
     * Draws the series for polId 1 to 8. Any other value draws nothing and leaves the chart as it
     * was.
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
            default:
                break;
        }
    }

    /**
     * 初始化所有数据，生成统计图
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
        // An empty series or colour list returns before touching the chart, so the previous chart
        // stays on screen.
        if (dataList.size() <= 0 || ColorList.size() <= 0) {
            return;
        }
        int numColumns = dataList.size();// 数据数量
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(0);
        // The first value decides the decimals shown for every column. Values from getVal and
        // changeChart always carry three decimals, so they get the 3-digit formatter.
        if (dataList.size() > 0 && dataList.get(0).contains(".")) {
            chartValueFormatter = new SimpleColumnChartValueFormatter(3);
        }
        for (int i = 0; i < numColumns; i++) {
            values = new ArrayList<SubcolumnValue>();
            // 设置值
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));// 柱体对应的值
            Column column = new Column(values);
            column.setHasLabels(false);// 柱子顶部不常显数据
            column.setHasLabelsOnlyForSelected(true);// 仅选中时显示数据
            column.setFormatter(chartValueFormatter);
            columns.add(column);// 添加柱子进集合
        }
        // X轴坐标，及名字
        // 设置X轴

        data = new ColumnChartData(columns);
        // Uses the axisValues field set by the caller, so the labels belong to the most recent
        // changeChart or initPollution run.
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.text_color));
        Axis axisY = new Axis().setHasLines(true);
        axisX.setLineColor(0xff3D3D3D);
        axisY.setLineColor(0xff3D3D3D);
        axisX.setTextColor(0xff3D3D3D);
        axisY.setTextColor(0xff3D3D3D);
        data.setValueLabelsTextColor(0xff000000);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        columnChart.setColumnChartData(data);
        columnChart.setZoomEnabled(false); // 禁止缩放
        columnChart.setValueSelectionEnabled(true); // 点击图形显示数值
        columnChart.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Chooses the request from the button's current text: "已关注" sends optionType "0", and any
     * other text sends "1". On an ok reply the text flips and result code 1 is set for the calling
     * screen.
     */
    private void guanzhu() {
        String optionType = "1";
        if (tv_gz.getText().toString().equals("已关注")) {
            optionType = "0";
        }
        String url = PublicData.Baseurl + PublicData.Stationurl + "?method=focusOnStation&stationid=" + Intent_stationID + "&optionType=" + optionType + "&account=" + PublicData.UserID + "&areaId=" + PublicData.areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    BaseNewBean bean = JSONObject.parseObject(result, BaseNewBean.class);
                    if (bean.getState().equals("ok")) {
                        if (tv_gz.getText().toString().equals("已关注")) {
                            tv_gz.setText("+关注");
                        } else {
                            tv_gz.setText("已关注");
                        }
                        setResult(1);
                    }
                    // The server message is toasted whether or not the state was "ok". Errors and
                    // cancellations show nothing.
                    Toast.makeText(StationDetailActivity_nose.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.tv_gz,R.id.back, R.id.button_2, R.id.button_1, R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_51, R.id.button_6, R.id.button_7, R.id.button_8,
            R.id.button_11, R.id.button_12, R.id.button_13, R.id.button_14})
    public void onViewClicked(View view) {
        // Any exception in a click shows the no-data message. Buttons that need loaded data
        // therefore do nothing else until it arrives.
        try {
            Bundle bundle = new Bundle();
            // 数据未加载时仍需响应返回等按钮
            int size = (bean != null && bean.getData() != null) ? bean.getData().size() - 1 : -1;
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                // button_1 and button_51 open the same screen with the same extra; button_2 and
                // button_13 do the same with station id, code and name.
                case R.id.button_1:// 基本信息
                    Intent intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent.setClass(this, WebviewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_2:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    intent.putExtra("stationCode", stationCode);
                    intent.putExtra("stationName", stationName);
                    intent.setClass(this, SurveyActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_3:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    intent.setClass(this, Lishiqushi.class);
                    startActivity(intent);
                    break;
                case R.id.button_4:// 路径导航
                    // Needs detailBean from getDataDetail. A null bean or a non-numeric coordinate
                    // throws and shows the no-data toast. The stored coordinates are converted
                    // from WGS to GCJ before they are handed to GoDaoHang.
                    String lon = detailBean.getLon();
                    String lat = detailBean.getLat();
                    LatLng latLon = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                    LatLng latLng2 = CoordinateUtil.transformFromWGSToGCJ(latLon);
                    lon = String.valueOf(latLng2.longitude);
                    lat = String.valueOf(latLng2.latitude);
                    GoDaoHang(lon, lat);
                    break;

                case R.id.button_5:// 站点信息
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    intent.setClass(this, InfoviewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_51:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent.setClass(this, WebviewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_6:
                    Tools.showShare(this, null, true, "", detailBean, "");
                    break;
                case R.id.button_11:
                    intent = new Intent();
                    // The last row's collect time with 'T' replaced by a space, so the next screen
                    // gets "date time" text. The station id comes from the first row.
                    bundle.putString("time", "" + bean.getData().get(size).getCollectTime().replace("T", " "));
                    bundle.putString("type", "3");
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", "" + bean.getData().get(0).getStationID());
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDataActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.button_12:
                    intent = new Intent();
                    // The first ten characters of the last row's collect time, the date part only,
                    // are sent with type "4"; button_14 sends the same date with type "5".
                    bundle.putString("time", "" + bean.getData().get(size).getCollectTime().substring(0, 10));
                    bundle.putString("type", "4");
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", "" + bean.getData().get(0).getStationID());
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDataActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.button_13:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    intent.putExtra("stationCode", stationCode);
                    intent.putExtra("stationName", stationName);
                    intent.setClass(this, SurveyActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_14:
                    intent = new Intent();
                    bundle.putString("time", "" + bean.getData().get(size).getCollectTime().substring(0, 10));
                    bundle.putString("type", "5");
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", "" + bean.getData().get(0).getStationID());
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDataActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;

                case R.id.tv_gz:
                    guanzhu();
                    break;
                default:
                    break;
            }
        } catch (Exception err) {
            SimpleToast.info(this, getResources().getString(R.string.noData));
        }

    }

    private String channelMap;

    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        // columnIndex is used as a row index into bean.getData(), so the shown time is that of the
        // 24-hour row at the same position as the tapped column.
        Log.e("getdata", "columnIndex:" + columnIndex);

        city3_time.setText(bean.getData().get(columnIndex).getCollectTime().replace("T", " "));
        city3_time.setVisibility(View.VISIBLE);
    }

    @Override
    public void onValueDeselected() {
    }
}
