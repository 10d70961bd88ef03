/*
 * Shows one station's latest gas and weather readings, its status, two parameter grids, a 24-hour
 * column chart, an analysis list and a text block, plus buttons that open related screens or
 * navigation. init reads the station id from the launching intent and starts four HTTP GETs
 * through xUtils; each callback parses its JSON with fastjson and fills its own part of the
 * screen. The latest-reading cards can be filled by two paths writing the same views: initDetail
 * from the detail response, and setData from a map passed through the handler and MyApp. Chart
 * state is shared through bean and axisValues: axisValues must be rebuilt before doChart draws,
 * and onValueSelected and several buttons read rows of bean. Pull to refresh repeats three of the
 * four loads.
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
import com.xh.atmosphere.bean.DutyBean;
import com.xh.atmosphere.bean.FZFXBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationDetailBean;
import com.xh.atmosphere.bean.Voc24HourBean;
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
 * Implements the chart's value-select listener so a tap on a column is delivered to
 * onValueSelected.
 */
public class StationDetailActivity_poi extends Activity implements ColumnChartOnValueSelectListener {

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_data_type2)
    TextView tv_data_type2;
    @Bind(R.id.tv_data_type3)
    TextView tv_data_type3;

    /**
     * Eight card views whose index i lines up with index i of the name, value and colour-key
     * arrays built in init_main_include1, setData and initDetail. All of those arrays hold exactly
     * eight entries.
     */
    @Bind({R.id.main_aqi, R.id.main_pm25, R.id.main_so2, R.id.main_o3, R.id.main_pm10, R.id.main_no2, R.id.main_co, R.id.main_tvoc})
    List<View> mainView1;
    /**
     * Seven weather cards. The label, value and unit arrays paired with them have seven entries,
     * so an eighth card here would make those loops throw on index 7.
     */
    @Bind({R.id.main_wd, R.id.main_sd, R.id.main_fx, R.id.main_fs, R.id.main_qy, R.id.main_zs, R.id.main_yl})
    List<View> mainView2;
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2, R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc})
    List<RadioButton> radio_button;
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    @Bind(R.id.ll_columnChart)
    LinearLayout ll_columnChart;
    @Bind(R.id.back)
    View back;
    @Bind(R.id.ll_state)
    LinearLayout ll_state;
    @Bind(R.id.tv_state)
    TextView tv_state;
    /**
     * Bound to ll_button_2, not to the clickable R.id.button_2; onCreate hides this view when
     * PublicData.isPatrol is 0.
     */
    @Bind(R.id.ll_button_2)
    View button_2;
    @Bind(R.id.main_time)
    TextView main_time;
    @Bind(R.id.pm25_jibie)
    TextView pm25_jibie;
    @Bind(R.id.radioGroup)
    FlowRadioGroup group;
    @Bind(R.id.tv_duty)
    TextView tv_duty;
    @Bind(R.id.tv_unit)
    TextView tv_unit;


    @Bind(R.id.city3_time)
    TextView city3_time;
    private MyApp myApp;
    private String stationName;
    /**
     * Station id put into every request URL. It starts from the intent extra and is overwritten by
     * setData and initDetail with the id the server returns.
     */
    private String Intent_stationID;
    private String Intent_stationTitle;
    private String stationCode;
    /**
     * Latest map taken from MyApp in setData; its readings are Strings, with "-" meaning no
     * reading.
     */
    private HashMap<String, Object> map;
    /**
     * Last parsed detail response, kept for the share and navigation buttons. It is null until
     * getDataDetail succeeds, so the navigation case throws into onViewClicked's catch before
     * then.
     */
    private StationDetailBean detailBean;
    /**
     * 24-hour series from getData. It feeds the chart, the column-tap handler and the date-based
     * buttons, and stays null until that response parses.
     */
    private Voc24HourBean bean;
    private ColumnChartData data;
    /**
     * X-axis labels shared between the series builders and doChart. changeChart and initPollution
     * replace it before drawing so the labels match the series shown.
     */
    private ArrayList<AxisValue> axisValues;
    /**
     * Owned by the activity and handed to the analysis adapter in onCreate; getFZFXData clears and
     * refills this same list instead of replacing it.
     */
    private List<FZFXBean.ContentBean> dList = new ArrayList<FZFXBean.ContentBean>();
    private FZFXAdapter adapter;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @Bind(R.id.ll_duty)
    LinearLayout ll_duty;
    /**
     * Starts empty, and init turns a null extra back into empty so later string use never meets
     * null.
     */
    String Intent_Type = "";

    @Bind(R.id.radioGroup_new)
    FlowRadioGroup group_new;
    /**
     * Channel map of the parameter series last drawn by changeChart.
     */
    private String channelMap;

    @Bind(R.id.mgv_cs)
    MyGridView mgv_cs;

    @Bind(R.id.mgv_cs_2)
    MyGridView mgv_cs_2;

    @Bind(R.id.mylist_fzfx)
    MyListView mylistFzfx;

    /**
     * Adapters for the two parameter grids; initDetail builds fresh ones on every detail response.
     */
    StationDetailCSAdapter stationDetailCSAdapter;
    StationDetailCSAdapter stationDetailCSAdapter2;

    /**
     * Bound to the main looper, so whichever thread sends a message, setData touches views on the
     * UI thread. Every message first stops both refresh indicators. For what 1 and 2, a HashMap
     * payload is stored in MyApp and rendered by setData, which reads it back from there; any
     * other what only stops the refresh.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            switch (msg.what) {
                case 1:
                case 2:
                    // The break sits inside the non-null branch, so only a null payload reaches
                    // the no-data toast.
                    if (msg.obj != null) {
                        try {
                            // Unchecked cast. A payload of another type, or any exception inside
                            // setData, is only logged and can leave the cards partly filled.
                            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                            Log.e("getdata", "map:" + msg.obj);
                            myApp.setMap(map);
                            setData();
                        } catch (Exception e) {
                            Log.e("getdata", "err:" + e);
                        }
                        break;
                    }
                    SimpleToast.info(StationDetailActivity_poi.this, getResources().getString(R.string.noData));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_station_poi);
        FontsManager.initFormAssets(this, "fonts/ol.ttf"); //路径是assets目录下的路径

        // Must follow setContentView and precede the adapter setup and init, since both use bound
        // fields that are null until this call.
        ButterKnife.bind(this);
        adapter = new FZFXAdapter(StationDetailActivity_poi.this, dList);
        mylistFzfx.setAdapter(adapter);

        // Hides the ll_button_2 view; the other buttons stay visible whatever the flag.
        if (PublicData.isPatrol == 0) {
            button_2.setVisibility(View.GONE);
        }
        init();
    }


    /**
     * Everything shares one try, and the cards are labelled first. A launch with no extras then
     * throws at the first bundle read and skips every network load, leaving a labelled but empty
     * screen.
     */
    private void init() {
        try {
            init_main_include1();
            Bundle bundle = new Bundle();
            bundle = getIntent().getExtras();
            //get bundle
            Intent_stationID = bundle.getString("Intent_StationID");
            Intent_Type = bundle.getString("Intent_Type");
            stationName = bundle.getString("stationName");
            Intent_stationTitle = stationName;


            // Sets the title from the intent so it shows before any response; setData and
            // initDetail later overwrite it with the station name from the server.
            if (stationName != null) {
                tvTitle.setText(stationName);
            }
            Log.e("getdata", "Intent_Type:" + Intent_Type);
            Log.e("getdata", "Intent_stationID:" + Intent_stationID);


            if (Intent_Type == null)
                Intent_Type = "";


            // Assigned after init_main_include1 but before any response callback can run, so
            // setData and initDetail find it set.
            myApp = (MyApp) getApplication();
            findViewById(R.id.relativeLayout1).setVisibility(View.GONE);
            findViewById(R.id.LinearLayout1).setVisibility(View.GONE);
            findViewById(R.id.ll_poll2).setVisibility(View.GONE);
            // These are four independent GETs keyed on Intent_stationID, and their callbacks may
            // arrive in any order.
            getDataDetail();
            getData();
            getFZFXData();
            getData3();
        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
        }


    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Gathers every installed package name and tests membership. A null package list leaves
        // the name list empty, so the result is false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 启动高德App进行导航，未安装时使用百度地图
     *
     * @param lon 经度
     * @param lat 纬度
     */
    public void GoDaoHang(String lon, String lat) {
        // Prefers the app whose package isAvilible finds, addressing it explicitly. The fallback
        // intent names no package and relies on some installed app handling its URI scheme.
        // Parameters arrive as lon then lat, but both URIs put latitude first. If no activity
        // handles the chosen intent, startActivity throws and the catch shows the long install
        // toast.
        try {
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=网格化精准监测平台&lat=" + lat + "&lon=" + lon + "&dev=0"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } else {
                Intent i = new Intent();
                i.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                startActivity(i);
            }
        } catch (Exception e) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Labels the cards and wires the chart-tap, pollutant radio and pull-to-refresh listeners. It
     * only configures views, so it can run before any data exists.
     */
    private void init_main_include1() {

        String[] listName1 = new String[]{"AQI", "硫化氢", "氟化氢", "O3", "氨气", "氯气", "氯化氢", "VOC"};

        String[] listName2 = new String[]{"温度", "湿度", "风向", "风速", "气压", "噪声", "雨量"};
        // listName1 has eight entries and listName2 seven, matching the sizes of mainView1 and
        // mainView2 so the index loops stay in range.
        for (int i = 0; i < mainView1.size(); i++) {
            TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_name);
            tv1.setText(listName1[i]);
        }
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_name);
            tv1.setText(listName2[i]);
        }
        columnChart.setOnValueTouchListener(this);

        // Maps the checked radio id to polId. radio_tvoc has no branch, so checking it leaves
        // polId at its previous value. Checking radio_co sets 7, which setPolution has no case
        // for, so the chart keeps its last series.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ArrayList<String> pollutions = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();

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
                }
                // Series are rebuilt only once the 24-hour data has rows. Before that, setPolution
                // draws from the empty cached lists and gives an empty chart.
                if (bean != null && bean.getData() != null) {
                    initPollution();
                }
                setPolution(polId);
            }
        });
        // Refresh reloads the detail, the chart series and the analysis list but not the grid text
        // from getData3. loadMore has nothing to load and just closes both indicators.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getDataDetail();
                getData();
                getFZFXData();
            }

            @Override
            public void loadMore() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * 获取数据
     */
    private void setData() {
        // Renders the map path: takes the shared map, copies id, code and name from it, then turns
        // each reading into card text. It returns early when MyApp holds no map. Each key read
        // below must be present with a String value, or the cast or equals call throws out to the
        // handler's catch.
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
        // An empty, "-" or missing state leaves the badge untouched. "正常" picks the green1
        // background, "离线" the gray one, and any other text green7.
        if (state == null || state.equals("-") || state.equals("")) {

        } else {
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

        String[] listData1 = new String[8];
        Double[] listColor1 = new Double[8];
        String[] listData2 = new String[7];


        String qyunit = "";
        // The pressure unit is KPa only when the area id equals one fixed id and hPa otherwise; it
        // becomes the fifth entry of listName3.
        if (myApp.getAreaID().equals("97050000")) {
            qyunit = "KPa";
        } else {
            qyunit = "hPa";
        }

        String[] listName3 = new String[]{"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};
        String[] listName1 = new String[]{"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};

        // AQI is floored to a whole number, so "57.8" shows as 57, while "0.4" floors to 0 and is
        // shown as "--". listColor1 gets -9.99 for a missing value; its first entry also sets the
        // level text below the cards.
        if (!((String) map.get("AQI")).equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("AQI")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[0] = "" + temp;
            listColor1[0] = Double.parseDouble((String) map.get("AQI"));
            pm25_jibie.setText("级别：" + Tools.setAQIText(listColor1[0]));
        } else {
            listData1[0] = "--";
            listColor1[0] = -9.99;
            pm25_jibie.setText("级别：--");
        }
        // Gases other than AQI and O3 keep the server's text, so only an exact "0" turns into "--"
        // and "0.00" would be shown as it is.
        if (!((String) map.get("H2S")).equals("-")) {
            String temp = "" + (String) map.get("H2S");
            temp = temp.equals("0") ? "--" : temp;
            listData1[1] = "" + temp;
            listColor1[1] = Double.parseDouble((String) map.get("H2S"));
        } else {
            listData1[1] = "--";
            listColor1[1] = -9.99;
        }

        if (!((String) map.get("HF")).equals("-")) {
            String temp = "" + (String) map.get("HF");
            temp = temp.equals("0") ? "--" : temp;
            listData1[2] = "" + temp;
            listColor1[2] = Double.parseDouble((String) map.get("HF"));
        } else {
            listData1[2] = "--";
            listColor1[2] = -9.99;
        }
        if (!((String) map.get("O3")).equals("-")) {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) map.get("O3")));
            temp = temp.equals("0") ? "--" : temp;
            listData1[3] = "" + temp;
            listColor1[3] = Double.parseDouble((String) map.get("O3"));
        } else {
            listData1[3] = "--";
            listColor1[3] = -9.99;
        }
        if (!((String) map.get("NH3")).equals("-")) {
            String temp = "" + (String) map.get("NH3");
            temp = temp.equals("0") ? "--" : temp;
            listData1[4] = "" + temp;
            listColor1[4] = Double.parseDouble((String) map.get("NH3"));
        } else {
            listData1[4] = "--";
            listColor1[4] = -9.99;
        }
        if (!((String) map.get("CL2")).equals("-")) {
            String temp = "" + (String) map.get("CL2");
            temp = temp.equals("0") ? "--" : temp;
            listData1[5] = "" + temp;
            listColor1[5] = Double.parseDouble((String) map.get("CL2"));
        } else {
            listData1[5] = "--";
            listColor1[5] = -9.99;
        }
        // HCL's zero test matches the text "0.0" rather than "0".
        if (!((String) map.get("HCL")).equals("-")) {
            String temp = "" + (String) map.get("HCL");
            temp = temp.equals("0.0") ? "--" : temp;
            listData1[6] = "" + temp;
            listColor1[6] = Double.parseDouble((String) map.get("HCL"));
        } else {
            listData1[6] = "--";
            listColor1[6] = -9.99;
        }
        // The VOC unit setting in MyApp picks the source key. With ppb the VOC text is kept as
        // sent; otherwise VOC2 is used, floored like AQI, and the colour key in slot 7 becomes
        // tvoc2.
        if (myApp.getVocUnit().equals("ppb")) {
            if (!((String) map.get("VOC")).equals("-")) {
                String temp = "" + (String) map.get("VOC");
                temp = temp.equals("0") ? "--" : temp;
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
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = "" + temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC2"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        }

        // Weather readings go through Float.parseFloat and back to text, so "25" shows as "25.0".
        // Any non-numeric value other than "-" throws out of setData.
        if (!((String) map.get("TP")).equals("-")) {
            String temp = "" + Float.parseFloat(((String) map.get("TP")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[0] = "" + temp;
        } else listData2[0] = "--";

        if (!((String) map.get("TD")).equals("-")) {
            String temp = "" + Float.parseFloat(((String) map.get("TD")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[1] = "" + temp;
        } else listData2[1] = "--";

        if (!((String) map.get("WD")).equals("-")) {
            String temp = "" + Float.parseFloat(((String) map.get("WD")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[2] = temp;
        } else listData2[2] = "--";
        if (!((String) map.get("WS")).equals("-")) {
            String temp = "" + (Float.parseFloat(((String) map.get("WS"))));
            temp = temp.equals("-") ? "--" : temp;
            listData2[3] = temp;
        } else listData2[3] = "--";

        if (!((String) map.get("WP")).equals("-")) {
            String temp = "" + (Float.parseFloat(((String) map.get("WP"))));
            temp = temp.equals("-") ? "--" : temp;
            listData2[4] = temp;
        } else listData2[4] = "--";


        if (!((String) map.get("ZAOSHENG")).equals("-")) {
            String temp = "" + (Float.parseFloat(((String) map.get("ZAOSHENG"))));
            temp = temp.equals("-") ? "--" : temp;
            listData2[5] = temp;
        } else listData2[5] = "--";
        if (!((String) map.get("YULIANG")).equals("-")) {
            String temp = "" + (Float.parseFloat(((String) map.get("YULIANG"))));
            temp = temp.equals("-") ? "--" : temp;
            listData2[6] = "" + temp;
        } else listData2[6] = "--";

        tvTitle.setText(Intent_stationTitle);
        main_time.setText("" + (String) map.get("DataTime"));
        // A present reading is rendered through Html.fromHtml, so markup in the value shows
        // formatted; a missing one shows "--" in dark gray.
        for (int i = 0; i < mainView1.size(); i++) {
            TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_data);
            LinearLayout layout = (LinearLayout) mainView1.get(i).findViewById(R.id.pm25_ll);
            if (!(listData1[i] == null || listData1[i].length() == 0
                    || "--".equals(listData1[i]))) {
                tv1.setText(Html.fromHtml(listData1[i]));
            } else {
                tv1.setText("--");
                tv1.setTextColor(0xFF3D3D3D);
            }
        }
        // The unit is written only alongside a real value, so a card whose value turns into "--"
        // keeps whatever unit it showed before.
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_data);


            TextView tv2 = (TextView) mainView2.get(i).findViewById(R.id.pm25_unit);

            if (!(listData2[i] == null || listData2[i].length() == 0
                    || "--".equals(listData2[i]))) {
                tv1.setText(Html.fromHtml(listData2[i]));
                tv2.setText(Html.fromHtml(listName3[i]));
                Log.e("getdata", "listData2[i]:" + listData2[i]);
            } else {
                tv1.setText("--");
            }
        }
    }

    /**
     * Loads the grid text block. Unlike the other three loads, it is not repeated by pull to
     * refresh.
     */
    private void getData3() {
        /**请求网格数据*/
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=GetStationGridSource&stationid=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);
                    DutyBean dutyBean = JSONObject.parseObject(result, DutyBean.class);
                    // With state ok and non-null content, only the first content item's grid
                    // source is shown. An empty content list throws on get(0) into the logging
                    // catch, and any other state toasts the server's message.
                    if (dutyBean.getState().equals("ok")) {

                        if (dutyBean.getContent() != null) {
                            if (dutyBean.getContent().get(0).getGridSource() != null && dutyBean.getContent().get(0).getGridSource().length() > 0) {
                                // Turns escaped text into real characters: a doubled backslash
                                // becomes one, then backslash-n becomes a line break and
                                // backslash-t a tab. Text reading a\nb therefore shows on two
                                // lines. Because doubled backslashes collapse first, an escaped
                                // backslash followed by n also ends up as a line break.
                                String duty = dutyBean.getContent().get(0).getGridSource().toString().replace("\\\\", "\\").replace("\\n", "\n");
                                duty = duty.replace("\\t", "\t");
                                Log.e("getdata", "\\\\");
                                Log.e("getdata", "\\");
                                Log.e("getdata", duty);
                                tv_duty.setText(duty);
                                // The block stays hidden until a non-empty source arrives, and a
                                // later empty response does not hide it again.
                                ll_duty.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        Toast.makeText(StationDetailActivity_poi.this, dutyBean.getMessage(), Toast.LENGTH_SHORT).show();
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

            // xUtils calls onFinished after success, error or cancel, so the indicators stop even
            // when parsing above threw.
            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

        });
    }


    /**
     * Requests the station's current readings and parameter list. The parsed bean is kept in
     * detailBean for the buttons and rendered by initDetail; any failure there is only logged,
     * leaving the screen as it was.
     */
    private void getDataDetail() {
        /**请求坐标详情*/
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getsimplestatenow&stationid=" + Intent_stationID
                + "&tokenid=123";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "result:" + result);
                    detailBean = JSONObject.parseObject(result, StationDetailBean.class);


                    initDetail(detailBean);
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
     * Loads the analysis list. None of its callbacks touch the refresh layout, so stopping the
     * indicators is left to the other loads.
     */
    private void getFZFXData() {
        String url = PublicData.Baseurl + PublicData.Stationurl + "?method=StationDataAnaly&StationID=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    FZFXBean fzfxBean = JSONObject.parseObject(result, FZFXBean.class);
                    // The list is cleared only on an ok state, so any other state keeps the
                    // previous rows. A null content list throws after the clear, leaving the list
                    // empty and the adapter not told.
                    if (fzfxBean.getState().equals("ok")) {
                        dList.clear();
                        if (fzfxBean.getContent().size() > 0) {
                            dList.addAll(fzfxBean.getContent());
                        }
                        adapter.setList(dList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("getdata", "err:" + e);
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

    /**
     * Renders the detail path. Parameters with channel type "0" go to the first grid and "1" to
     * the second; any other type appears in neither. It then writes the header and the same cards
     * as setData, but from numeric fields, treating any value not above zero as missing.
     */
    protected void initDetail(StationDetailBean bean) {
        List<StationDetailBean.ParamsBean> listItems1 = new ArrayList<StationDetailBean.ParamsBean>();
        List<StationDetailBean.ParamsBean> listItems2 = new ArrayList<StationDetailBean.ParamsBean>();
        for (int i = 0; i < bean.getParams().size(); i++) {
            if (bean.getParams().get(i).getChannelType().equals("0")) {
                listItems1.add(bean.getParams().get(i));
            }
            if (bean.getParams().get(i).getChannelType().equals("1")) {
                listItems2.add(bean.getParams().get(i));
            }
        }
        stationDetailCSAdapter = new StationDetailCSAdapter(StationDetailActivity_poi.this, listItems1, "0");
        mgv_cs.setAdapter(stationDetailCSAdapter);

        stationDetailCSAdapter2 = new StationDetailCSAdapter(StationDetailActivity_poi.this, listItems2, "1");
        mgv_cs_2.setAdapter(stationDetailCSAdapter2);

        // Fixed unit note, written on every response whatever the parameters hold.
        tv_unit.setText("注：参数单位为mg/m3.");


        if (bean == null) {
            return;
        }
        Intent_stationID = bean.getSTATIONID() + "";
        stationCode = bean.getStationCode() + "";
        stationName = bean.getStationName() + "";
        Intent_stationTitle = stationName;
        Log.e("getdata", "stationTitle:" + Intent_stationTitle);
        Log.e("getdata", "stationName:" + stationName);

        String state = bean.getDATASTATE();
        if (state == null || state.equals("-") || state.equals("")) {

        } else {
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

        String[] listData1 = new String[8];
        Double[] listColor1 = new Double[8];
        String[] listData2 = new String[7];


        String qyunit = "";
        if (myApp.getAreaID().equals("97050000")) {
            qyunit = "KPa";
        } else {
            qyunit = "hPa";
        }


        String[] listName3 = new String[]{"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};
        String[] listName1 = new String[]{"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};

        // A reading counts only when above zero, so zero and negative values show "--". The shown
        // text is Java's default string for the getter's numeric type.
        if ((bean.getAQI() > 0)) {
            String temp = "" + bean.getAQI();
            temp = temp.equals("0") ? "--" : temp;
            listData1[0] = "" + temp;
            listColor1[0] = Double.parseDouble("" + bean.getAQI());
            pm25_jibie.setText("级别：" + Tools.setAQIText(listColor1[0]));
        } else {
            listData1[0] = "--";
            listColor1[0] = -9.99;
            pm25_jibie.setText("级别：--");
        }

        if ((bean.getH2S() > 0)) {
            String temp = "" + bean.getH2S();
            temp = temp.equals("0") ? "--" : temp;
            listData1[1] = "" + temp;
            listColor1[1] = Double.parseDouble("" + bean.getPM25());
        } else {
            listData1[1] = "--";
            listColor1[1] = -9.99;
        }


        if ((bean.getHF() > 0)) {
            String temp = "" + bean.getHF();
            temp = temp.equals("0") ? "--" : temp;
            listData1[2] = "" + temp;
            listColor1[2] = Double.parseDouble("" + bean.getSO2());
        } else {
            listData1[2] = "--";
            listColor1[2] = -9.99;
        }
        if ((bean.getO3() > 0)) {
            // Cast to int, so an O3 of 41.7 shows as 41.
            String temp = "" + (int) bean.getO3();
            temp = temp.equals("0") ? "--" : temp;
            listData1[3] = "" + temp;
            listColor1[3] = Double.parseDouble("" + bean.getO3());
        } else {
            listData1[3] = "--";
            listColor1[3] = -9.99;
        }

        if ((bean.getNH3() > 0)) {
            String temp = "" + bean.getNH3();
            temp = temp.equals("0") ? "--" : temp;
            listData1[4] = "" + temp;
            listColor1[4] = Double.parseDouble("" + bean.getPM10());
        } else {
            listData1[4] = "--";
            listColor1[4] = -9.99;
        }

        if ((bean.getCL2() > 0)) {
            String temp = "" + bean.getCL2();
            temp = temp.equals("0") ? "--" : temp;
            listData1[5] = "" + temp;
            listColor1[5] = Double.parseDouble("" + bean.getNO2());
        } else {
            listData1[5] = "--";
            listColor1[5] = -9.99;
        }


        if ((bean.getHCL() > 0)) {
            String temp = "" + bean.getHCL();
            temp = temp.equals("0.0") ? "--" : temp;
            listData1[6] = "" + temp;
            listColor1[6] = Double.parseDouble("" + bean.getHCL());
        } else {
            listData1[6] = "--";
            listColor1[6] = -9.99;
        }

        // Here the VOC unit comes from PublicData.VocUnit, whereas setData asks MyApp.
        if (PublicData.VocUnit.equals("ppb")) {
            if ((bean.getVOC() > 0)) {
                String temp = "" + bean.getVOC();
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = "" + temp;
                listColor1[7] = Double.parseDouble("" + bean.getVOC());
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        } else {
            listName1[7] = "tvoc2";
            if ((bean.getVOC2() > 0)) {
                String temp = "" + bean.getVOC2();
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = "" + temp;
                listColor1[7] = Double.parseDouble("" + bean.getVOC2());
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        }

        // Weather strings must be non-null and not "-". Most are rounded with MyUtil.decimalPoint
        // to one digit, the second card to zero digits, and the last two are shown as received.
        if ((bean.getTP() != null) && !bean.getTP().equals("-")) {
            String temp = "" + MyUtil.decimalPoint(bean.getTP(), 1);
            temp = temp.equals("-") ? "--" : temp;
            listData2[0] = "" + temp;
        } else listData2[0] = "--";

        if ((bean.getTD() != null) && !bean.getTD().equals("-")) {
            String temp = "" + MyUtil.decimalPoint(bean.getTD(), 0);
            temp = temp.equals("-") ? "--" : temp;
            listData2[1] = "" + temp;
        } else listData2[1] = "--";


        if (((bean.getWD() != null) && !bean.getWD().equals("-"))) {
            String temp = "" + MyUtil.decimalPoint(bean.getWD(), 1);
            temp = temp.equals("-") ? "--" : temp;
            listData2[2] = temp;
        } else listData2[2] = "--";

        if (((bean.getWS() != null) && !bean.getWS().equals("-"))) {
            String temp = "" + MyUtil.decimalPoint(bean.getWS(), 1);
            temp = temp.equals("-") ? "--" : temp;
            listData2[3] = temp;
        } else listData2[3] = "--";

        if (((bean.getWP() != null) && !bean.getWP().equals("-"))) {
            String temp = "" + MyUtil.decimalPoint(bean.getWP(), 1);
            temp = temp.equals("-") ? "--" : temp;
            listData2[4] = temp;
        } else listData2[4] = "--";

        if ((bean.getZAOSHENG() != null) && !bean.getZAOSHENG().equals("-")) {
            String temp = "" + bean.getZAOSHENG();
            temp = temp.equals("-") ? "--" : temp;
            listData2[5] = temp;
        } else listData2[5] = "--";

        if ((bean.getYULIANG() != null) && !bean.getYULIANG().equals("-")) {
            String temp = "" + bean.getYULIANG();
            temp = temp.equals("-") ? "--" : temp;
            listData2[6] = "" + temp;
        } else listData2[6] = "--";


        tvTitle.setText(Intent_stationTitle);

        // A null data time leaves the previous time text in place instead of writing "null".
        if (bean.getDataTime() != null) {
            main_time.setText("" + bean.getDataTime());
        }
        // Present values render through Html.fromHtml in black, and missing ones show "--" in dark
        // gray. An exception from the colour lookup is caught per card, so one bad key does not
        // stop the loop.
        for (int i = 0; i < mainView1.size(); i++) {
            TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_data);
            LinearLayout layout = (LinearLayout) mainView1.get(i).findViewById(R.id.pm25_ll);
            if (!(listData1[i] == null || listData1[i].length() == 0
                    || "--".equals(listData1[i]))) {
                Log.e("getdata", listData1[i]);
                tv1.setText(Html.fromHtml(listData1[i]));
                try {
                    if (Tools.setBackColor3(listColor1[i], listName1[i]) == R.drawable.round_corner_green1
                            || Tools.setBackColor3(listColor1[i], listName1[i]) == R.drawable.round_corner_green2
                            || Tools.setBackColor3(listColor1[i], listName1[i]) == R.drawable.round_corner_green8) {
                        tv1.setTextColor(Color.BLACK);
                    } else {
                        tv1.setTextColor(Color.BLACK);
                    }
                } catch (Exception e3) {
                    tv1.setTextColor(Color.BLACK);
                }
            } else {
                tv1.setText("--");
                tv1.setTextColor(0xFF3D3D3D);
            }
        }
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_data);


            TextView tv2 = (TextView) mainView2.get(i).findViewById(R.id.pm25_unit);

            if (!(listData2[i] == null || listData2[i].length() == 0
                    || "--".equals(listData2[i]))) {
                tv1.setText(Html.fromHtml(listData2[i]));
                tv2.setText(Html.fromHtml(listName3[i]));
                Log.e("getdata", "listData2[i]:" + listData2[i]);
            } else {
                tv1.setText("--");
            }
        }
    }

    /**
     * Loads the 24-hour series with an empty collect-time filter. With at least one data row it
     * builds the parameter radio buttons and shows the chart area; an empty or failed response
     * leaves that area as it was.
     */
    private void getData() {
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=Poi24Hour&qt_CollectTime=&qt_StationID=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);

                    bean = JSONObject.parseObject(result, Voc24HourBean.class);
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        // addRadioButton runs before the chart area is made visible, so if it
                        // throws, the catch skips the visibility change and the area stays hidden.
                        addRadioButton();
                        ll_columnChart.setVisibility(View.VISIBLE);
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
     * Per-pollutant column series built from the 24-hour rows, cached so a radio switch can redraw
     * without re-parsing. Each pollutionsN list pairs index for index with the colorsN list of the
     * same number.
     */
    private ArrayList<String> pollutions1 = new ArrayList<>();
    private ArrayList<String> pollutions2 = new ArrayList<>();
    private ArrayList<String> pollutions3 = new ArrayList<>();
    private ArrayList<String> pollutions4 = new ArrayList<>();
    private ArrayList<String> pollutions5 = new ArrayList<>();
    private ArrayList<String> pollutions6 = new ArrayList<>();
    private ArrayList<String> pollutions7 = new ArrayList<>();
    private ArrayList<String> pollutions8 = new ArrayList<>();
    private ArrayList<Integer> colors1 = new ArrayList<>();
    private ArrayList<Integer> colors2 = new ArrayList<>();
    private ArrayList<Integer> colors3 = new ArrayList<>();
    private ArrayList<Integer> colors4 = new ArrayList<>();
    private ArrayList<Integer> colors5 = new ArrayList<>();
    private ArrayList<Integer> colors6 = new ArrayList<>();
    private ArrayList<Integer> colors7 = new ArrayList<>();
    private ArrayList<Integer> colors8 = new ArrayList<>();

    /**
     * Starts at 1, so the first series setPolution draws is pollutions1.
     */
    private int polId = 1;

    /**
     * Builds one radio per parameter, with an id equal to its index, so a checked id maps straight
     * back into bean.getParams(). Existing buttons are removed first so a refresh does not
     * duplicate them. On the first build no listener is attached yet when button 0 is checked, so
     * changeChart(0) is called directly to draw the initial series. An empty parameter list makes
     * that call throw.
     */
    private void addRadioButton() {
        group_new.removeAllViews();
        for (int i = 0; i < bean.getParams().size(); i++) {
            RadioButton radioButton = new RadioButton(StationDetailActivity_poi.this);
            radioButton.setText(bean.getParams().get(i).getName());
            radioButton.setTextColor(0xFF3D3D3D);
            radioButton.setId(i);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            group_new.addView(radioButton, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        changeChart(0);
        group_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changeChart(checkedId);
            }
        });
    }

    /**
     * Builds one series from parameter i, the radio index, and draws it with doChart. Every column
     * gets the same orange, and the parameter's channel map is kept in channelMap.
     */
    private void changeChart(int i) {
        ArrayList<String> pollutions = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        axisValues = new ArrayList<>();
        channelMap = "";
        channelMap = bean.getParams().get(i).getChannelMap();
        for (int j = 0; j < bean.getParams().get(i).getValue().size(); j++) {
            String s = bean.getParams().get(i).getValue().get(j).getValue();
            // A null or the text "null" counts as 0; any other non-numeric text makes BigDecimal
            // throw.
            if (s == null || s.equals("null")) {
                s = "0";
            }
            // Two decimals with US symbols keep '.' as the separator, so Float.parseFloat in
            // doChart reads the text on any device locale. "3.1" becomes "3.10" and a missing
            // value "0.00".
            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            s = format.format(new BigDecimal(s));
            pollutions.add(s);
            colors.add(getResources().getColor(R.color.aqi_orange));
            // Adds a label at every fifth point: for 24 points, at 0, 5, 10, 15 and 20. The label
            // is characters 11 to 15 of the time, the HH:mm part of a yyyy-MM-ddTHH:mm:ss value; a
            // shorter time string throws.
            if (j % 5 == 0) {
                String time = bean.getParams().get(i).getValue().get(j).getTime().substring(11, 16);
                axisValues.add(new AxisValue(j).setLabel(time));
            }
        }
        doChart(pollutions, colors);
    }

    /**
     * Rebuilds six cached series from the 24-hour rows: 1 NH3, 2 CL2, 3 H2S, 4 HCL, 5 HF and 6
     * VOC, each with orange columns. Clearing every list first keeps a re-run from appending to
     * the previous series. A null value is stored as "0"; others are formatted as in changeChart,
     * so 0.5 becomes "0.50".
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


            if (bean.getData().get(i).getNH3_V() == null) {
                pollutions1.add("0");
            } else {
                String s = bean.getData().get(i).getNH3_V() + "";
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions1.add(s);
            }

            if (bean.getData().get(i).getCL2_V() == null) {
                pollutions2.add("0");
            } else {
                String s = bean.getData().get(i).getCL2_V() + "";
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions2.add(s);
            }

            if (bean.getData().get(i).getH2S_V() == null) {
                pollutions3.add("0");
            } else {
                String s = bean.getData().get(i).getH2S_V() + "";
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions3.add(s);
            }
            if (bean.getData().get(i).getHCL_V() == null) {
                pollutions4.add("0");
            } else {
                String s = bean.getData().get(i).getHCL_V() + "";
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions4.add(s);
            }
            if (bean.getData().get(i).getHF_V() == null) {
                pollutions5.add("0");
            } else {
                String s = bean.getData().get(i).getHF_V() + "";
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions5.add(s);
            }

            if (bean.getData().get(i).getVOC_V() == null) {
                pollutions6.add("0");
            } else {
                String s = bean.getData().get(i).getVOC_V() + "";
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions6.add(s);
            }


            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));
            colors3.add(getResources().getColor(R.color.aqi_orange));
            colors4.add(getResources().getColor(R.color.aqi_orange));
            colors5.add(getResources().getColor(R.color.aqi_orange));
            colors6.add(getResources().getColor(R.color.aqi_orange));

            // Axis labels follow the every-fifth-row rule of changeChart and are shared by all six
            // series, since axisValues is a single field.
            if (i % 5 == 0) {
                String time = bean.getData().get(i).getCollectTime().substring(11, 16);
                axisValues.add(new AxisValue(i).setLabel(time));
            }
            setPolution(polId);
        }
    }

    /**
     * Draws the cached series for ids 1 to 6; any other id draws nothing and the chart keeps what
     * it showed.
     */
    private void setPolution(int pol) {
        switch (pol) {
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
        }
    }

    /**
     * Builds one single-subcolumn column per value, coloured from the same index of ColorList, so
     * ColorList needs at least as many entries as dataList. Value labels appear only on the
     * selected column, formatted to two decimals. The x axis uses the axisValues field, so the
     * caller must set it first.
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
        int numColumns = dataList.size();
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(2);

        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
            Column column = new Column(values);
            column.setHasLabels(false);
            column.setHasLabelsOnlyForSelected(true);
            column.setFormatter(chartValueFormatter);
            columns.add(column);
        }
        data = new ColumnChartData(columns);
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false)
                .setTextColor(getResources().getColor(R.color.text_color));
        Axis axisY = new Axis().setHasLines(true);
        axisX.setLineColor(0xFF3D3D3D);
        axisY.setLineColor(0xFF3D3D3D);

        axisX.setTextColor(0xFF3D3D3D);
        axisY.setTextColor(0xFF3D3D3D);

        data.setValueLabelsTextColor(Color.BLACK);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        columnChart.setColumnChartData(data);
        // Zoom is off and value selection is on; selection keeps a tapped column highlighted and
        // delivers the tap to onValueSelected.
        columnChart.setZoomEnabled(false);
        columnChart.setValueSelectionEnabled(true);
        columnChart.setVisibility(View.VISIBLE);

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
     * All listed ids route here. Ids without a case, such as button_7 and button_8, do nothing.
     * Any exception in a case is only logged, so a failed click has no visible effect.
     */
    @OnClick({R.id.back, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_1, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_12, R.id.button_11, R.id.button_13, R.id.button_14, R.id.button_51})
    public void onViewClicked(View view) {
        try {
            // Index of the last 24-hour row, or -1 when no series is loaded. Cases using it then
            // throw into the logging catch.
            int size = (bean != null && bean.getData() != null) ? bean.getData().size() - 1 : -1;

            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                // button_1 and button_51 launch the same web screen with the same station id
                // extra.
                case R.id.button_1:
                    Intent intent21 = new Intent();
                    intent21.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent21.setClass(StationDetailActivity_poi.this, WebviewActivity.class);
                    startActivity(intent21);
                    break;
                case R.id.button_51:
                    Intent intent51 = new Intent();
                    intent51.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent51.setClass(StationDetailActivity_poi.this, WebviewActivity.class);
                    startActivity(intent51);
                    break;
                // Shares using detailBean, which is still null if the detail response has not
                // arrived.
                case R.id.button_6:
                    Tools.showShare(StationDetailActivity_poi.this, null, true, "", detailBean, "");
                    break;
                // button_2 and button_13 open the survey screen with the same id, code and name
                // extras.
                case R.id.button_2:

                    Intent intent2 = new Intent();
                    intent2.putExtra("stationid", Intent_stationID);
                    intent2.putExtra("stationCode", stationCode);
                    intent2.putExtra("stationName", stationName);
                    intent2.setClass(StationDetailActivity_poi.this, SurveyActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.button_3://历史详情
                    Intent intent3 = new Intent();
                    intent3.putExtra("stationid", Intent_stationID);
                    intent3.setClass(StationDetailActivity_poi.this, Lishiqushi.class);
                    startActivity(intent3);
                    break;
                // Coordinates come from the detail response and pass through
                // CoordinateUtil.transformFromWGSToGCJ before navigation. A missing detailBean or
                // an unparsable coordinate throws into the catch.
                case R.id.button_4://导航
                    String lon = detailBean.getLon();
                    String lat = detailBean.getLat();
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                    latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
                    GoDaoHang(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude));
                    break;
                case R.id.button_5:
                    Intent intent5 = new Intent();
                    intent5.putExtra("stationid", Intent_stationID);
                    intent5.setClass(StationDetailActivity_poi.this, InfoviewActivity.class);
                    startActivity(intent5);
                    break;
                // button_12, button_14 and button_11 open the same data screen with type 4, 5 and
                // 3. The first two pass the date part (first ten characters) of the last row's
                // time, while button_11 passes the whole time with T replaced by a space. All
                // three take the station id from the first row.
                case R.id.button_12:
                    Intent intent12 = new Intent();
                    Bundle bundle12 = new Bundle();
                    bundle12.putString("time", bean.getData().get(size).getCollectTime().substring(0, 10) + "");
                    bundle12.putString("type", "4");
                    bundle12.putString("Intent_Source", "map");
                    bundle12.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle12.putString("Intent_ControlType", "");
                    bundle12.putString("Intent_StationID", bean.getData().get(0).getStationID() + "");
                    bundle12.putString("Intent_Reload", "1");
                    intent12.setClass(StationDetailActivity_poi.this, StationDataActivity_poi.class);
                    intent12.putExtras(bundle12);
                    startActivity(intent12);
                    break;
                case R.id.button_13:
                    Intent intent132 = new Intent();
                    intent132.putExtra("stationid", Intent_stationID);
                    intent132.putExtra("stationCode", stationCode);
                    intent132.putExtra("stationName", stationName);
                    intent132.setClass(StationDetailActivity_poi.this, SurveyActivity.class);
                    startActivity(intent132);
                    break;
                case R.id.button_14:
                    Intent intent14 = new Intent();
                    Bundle bundle14 = new Bundle();
                    bundle14.putString("time", "" + bean.getData().get(size).getCollectTime().substring(0, 10));
                    bundle14.putString("type", "5");
                    bundle14.putString("Intent_Source", "map");
                    bundle14.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle14.putString("Intent_ControlType", "");
                    bundle14.putString("Intent_StationID", bean.getData().get(0).getStationID() + "");
                    bundle14.putString("Intent_Reload", "1");
                    intent14.setClass(StationDetailActivity_poi.this, StationDataActivity_poi.class);
                    intent14.putExtras(bundle14);
                    startActivity(intent14);
                    break;
                case R.id.button_11://实时详情
                    Intent intent11 = new Intent();
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("time", "" + bean.getData().get(size).getCollectTime().replace("T", " "));
                    bundle11.putString("type", "3");
                    bundle11.putString("Intent_Source", "map");
                    bundle11.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle11.putString("Intent_ControlType", "");
                    bundle11.putString("Intent_StationID", bean.getData().get(0).getStationID() + "");
                    bundle11.putString("Intent_Reload", "1");
                    intent11.setClass(StationDetailActivity_poi.this, StationDataActivity_poi.class);
                    intent11.putExtras(bundle11);
                    startActivity(intent11);
                    break;
            }
        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
        }
    }

    /**
     * columnIndex is used directly as an index into bean.getData(); a tap with no row at the
     * tapped column's position is ignored. That row's time is shown with T replaced by a space.
     */
    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        Log.e("getdata", "columnIndex:" + columnIndex);
        // Besides null data, the bounds check guards against the chart holding a series from the
        // parameter path whose point count differs from the number of 24-hour rows.
        if (bean == null || bean.getData() == null || columnIndex < 0 || columnIndex >= bean.getData().size()) {
            return;
        }
        city3_time.setText(bean.getData().get(columnIndex).getCollectTime().replace("T", " "));
        city3_time.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is cleared on deselect, so city3_time keeps showing the last selected time.
     */
    @Override
    public void onValueDeselected() {

    }

}
