/*
 * Shows one monitoring station's current readings, a 24-hour column chart and an analysis list,
 * and launches the station's other screens. onCreate binds the views and calls init, which labels
 * the tiles and sends four independent HTTP requests keyed by the station ID from the launching
 * intent. getDataDetail fills the tiles and parameter grids through initDetail. getData loads the
 * 24-hour series that addRadioButton and changeChart draw. getFZFXData fills the analysis list,
 * and getData3 shows the duty text. detailBean and bean stay null until their requests succeed,
 * yet the click handler and chart listener read them; pull-to-refresh repeats three of the four
 * requests.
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
import com.xh.atmosphere.bean.DutyBean;
import com.xh.atmosphere.bean.FZFXBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationDetailBean;
import com.xh.atmosphere.bean.Voc24HourBean;
import com.xh.atmosphere.include.SysApplication;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.view.MyGridView;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * Implements ColumnChartOnValueSelectListener so that doChart's chart can report a tapped column
 * to onValueSelected, which shows that sample's collect time.
 */
public class StationDetailActivity_voc extends Activity implements ColumnChartOnValueSelectListener {

    @Bind(R.id.back)
    View back;
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_data_type2)
    TextView tv_data_type2;
    @Bind(R.id.tv_data_type3)
    TextView tv_data_type3;

    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.ll_state)
    LinearLayout ll_state;
    /**
     * Bound to the ll_button_2 container rather than to the clickable button_2, so hiding it in
     * onCreate hides the container.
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
    @Bind(R.id.radio_ben)
    RadioButton radio_ben;
    @Bind(R.id.radio_jiaben)
    RadioButton radio_jiaben;
    @Bind(R.id.radio_erjiaben)
    RadioButton radio_erjiaben;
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
     * Weather tiles; index i pairs with caption i in init_main_include1 and with value i and unit
     * i in setData and initDetail.
     */
    @Bind({R.id.main_wd, R.id.main_sd, R.id.main_fx, R.id.main_fs,
            R.id.main_qy, R.id.main_zs, R.id.main_yl})
    List<View> mainView2;
    /**
     * Pollutant tiles; initDetail writes listData1[i] into tile i, so this order decides which
     * reading lands in which tile, whatever the view IDs are called.
     */
    @Bind({R.id.main_aqi, R.id.main_pm25, R.id.main_so2, R.id.main_o3,
            R.id.main_pm10, R.id.main_no2, R.id.main_co, R.id.main_tvoc
    })
    List<View> mainView1;
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id
            .radio_no2, R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc})
    List<RadioButton> radio_button;

    /**
     * The same list object is handed to the adapter in onCreate, and getFZFXData clears and
     * refills it in place before calling setList.
     */
    private List<FZFXBean.ContentBean> dList = new ArrayList<>();
    private FZFXAdapter adapter;
    /**
     * Starts as the intent extra and builds every request URL and launched intent. initDetail then
     * replaces it with the server's STATIONID, so later refreshes use the server's value.
     */
    private String Intent_stationID;
    /**
     * Normalised to an empty string in init when the extra is absent.
     */
    String Intent_Type = "";
    private String Intent_stationTitle;
    private String stationCode, stationName;
    StationDetailCSAdapter stationDetailCSAdapter;
    StationDetailCSAdapter stationDetailCSAdapter2;
    // 报表部分
    private MyApp myApp;
    /**
     * Null until getDataDetail parses a response; navigation and sharing in onViewClicked read it.
     */
    private StationDetailBean detailBean;
    private HashMap<String, Object> map;
    private String channelMap;//通道设置
    private ColumnChartData data;
    /**
     * Last 24-hour response from getData; null until that request succeeds. changeChart,
     * initPollution, onViewClicked and onValueSelected all read it.
     */
    private Voc24HourBean bean;
    /**
     * Pollutant code for the first radio group; starts at 1 so that setPolution draws pollutions1
     * until another button is checked, and initPollution redraws whatever code is stored here.
     */
    private int polId = 1;
    /**
     * Each filled list holds one string per 24-hour sample, and doChart parses every entry with
     * Float.parseFloat, so entries must be numeric text; samples without a value are stored as
     * "0".
     */
    private ArrayList<String> pollutions1 = new ArrayList<String>();
    private ArrayList<String> pollutions2 = new ArrayList<String>();
    private ArrayList<String> pollutions3 = new ArrayList<String>();
    private ArrayList<String> pollutions4 = new ArrayList<String>();
    private ArrayList<String> pollutions5 = new ArrayList<String>();
    private ArrayList<String> pollutions6 = new ArrayList<String>();
    private ArrayList<String> pollutions7 = new ArrayList<String>();
    private ArrayList<String> pollutions8 = new ArrayList<String>();
    private ArrayList<String> pollutionsben = new ArrayList<String>();
    private ArrayList<String> pollutionsjiaben = new ArrayList<String>();
    private ArrayList<String> pollutionserben = new ArrayList<String>();
    /**
     * Per-column colours, paired by position with the series setPolution passes alongside them.
     * doChart reads ColorList.get(i) for each data index, so a colour list needs at least as many
     * entries as its series.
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
    private ArrayList<Integer> colors10 = new ArrayList<Integer>();
    private ArrayList<Integer> colors11 = new ArrayList<Integer>();
    /**
     * X-axis labels read by doChart; changeChart and initPollution each replace it, so the chart
     * uses whichever series last rebuilt it.
     */
    private ArrayList<AxisValue> axisValues;
    /**
     * Latches set once any sample carries that compound. Nothing here resets them, so a radio
     * button shown once stays visible across later samples and refreshes.
     */
    boolean isbenshow = false, isjiabenshow = false, iserjiabenshow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_station_voc);
        FontsManager.initFormAssets(this, "fonts/ol.ttf");
        // Binding must follow setContentView, because the binder looks up views in the inflated
        // layout and throws if an ID is absent.
        ButterKnife.bind(this);
        // The adapter is built over dList before any request, so the later in-place refill of
        // dList reaches the list view.
        adapter = new FZFXAdapter(this, dList);
        mylistFzfx.setAdapter(adapter);
        // A patrol flag of 0 hides the container bound as button_2 for the whole life of this
        // screen.
        if (PublicData.isPatrol == 0) {
            button_2.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the follow row's space in the layout; initDetail may
        // hide it again when the server sends no follow state.
        if (PublicData.isshowgz) {
            findViewById(R.id.ll_gz).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_gz).setVisibility(View.INVISIBLE);
        }
        init();
    }



    private void init() {
        // If the intent has no extras, b is null and the first getString throws. The catch only
        // logs, so none of the four requests is sent and the tiles keep their captions only.
        try {
            init_main_include1();
            Bundle b = new Bundle();
            b = this.getIntent().getExtras();
            Intent_stationID = b.getString("Intent_StationID");
            Intent_Type = b.getString("Intent_Type");
            stationName = b.getString("stationName");
            Intent_stationTitle = stationName;
            if (stationName != null) {
                tvTitle.setText(stationName);
            }
            Log.e("getdata", "Intent_Type:" + Intent_Type);
            Log.e("getdata", "Intent_stationID:" + Intent_stationID);
            // Turned into an empty string so later code can compare it without a null check.
            if (Intent_Type == null) Intent_Type = "";
            myApp = (MyApp) getApplication();
            // These three sections are hidden on every open of this screen.
            this.findViewById(R.id.relativeLayout1).setVisibility(View.GONE);
            this.findViewById(R.id.LinearLayout1).setVisibility(View.GONE);
            this.findViewById(R.id.ll_poll2).setVisibility(View.GONE);
            // The four requests run in parallel, and their callbacks may arrive in any order.
            getDataDetail();
            getData();
            getFZFXData();
            // getData3 runs only here, not in the pull-to-refresh listener, so the duty text
            // reflects the first load.
            getData3();
        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
        }
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // 将包名逐一取出
        if (packageInfos != null) {
            // A null package list leaves packageNames empty, so the method then returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Takes coordinates already converted by the caller. If the package checked first is
     * installed, the view intent is pinned to it with setPackage, so no chooser appears. Otherwise
     * it fires the fallback URI with no package; startActivity throws ActivityNotFoundException
     * when nothing handles it, and the catch turns that into the install-a-map toast.
     */
    public void GoDaoHang(String lon, String lat) {
        try {
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent intent =
                        new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap" +
                                "://navi?sourceApplication=网格化精准监测平台&lat=" + lat
                                + "&lon=" + lon + "&dev=0"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } else {
                //百度地图:
                Intent i1 = new Intent();
                // Both URIs put latitude before longitude, even though the method receives lon
                // first.
                i1.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                startActivity(i1);
            }
        } catch (Exception e) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets the fixed tile captions and attaches the chart, radio-group and refresh listeners.
     * listName1 has 8 entries and listName2 has 7, matching the bound list sizes, so
     * mainView1.get(i) and listName1[i] stay in step.
     */
    private void init_main_include1() {
        // The captions line up with initDetail's value slots: 0 AQI, 1 C6H6, 2 C8H10, 3 O3, 4 CH4,
        // 5 FCH4, 6 C7H8 and 7 VOC or VOC2, although most tile IDs are named after other
        // pollutants.
        String[] listName1 = {"AQI", "苯", "二甲苯", "O3", "甲烷", "非甲烷", "甲苯", "TVOC"};
        String[] listName2 = {"温度", "湿度", "风向", "风速", "气压", "噪声","雨量"};
        for (int i = 0; i < mainView1.size(); i++) {
            TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_name);
            tv1.setText(listName1[i]);
        }
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_name);
            tv1.setText(listName2[i]);
        }
        // Lets a tap on a column reach onValueSelected.
        columnChart.setOnValueTouchListener(this);

        // Each radio ID maps to a pollutant code stored in polId. Because initPollution also reads
        // polId, a later rebuild of the series redraws the same choice.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ArrayList<String> pollutiont = new ArrayList<String>();
                ArrayList<Integer> colorsList = new ArrayList<Integer>();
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
                } else if (checkedId == R.id.radio_ben) {
                    polId = 9;
                } else if (checkedId == R.id.radio_jiaben) {
                    polId = 10;
                } else if (checkedId == R.id.radio_erjiaben) {
                    polId = 11;
                }
                // The series are rebuilt only after the 24-hour data has arrived; before that,
                // setPolution draws from whatever the lists last held.
                if (bean != null && bean.getData() != null) {
                    initPollution();
                }
                setPolution(polId);
            }
        });
        // A refresh reruns three requests, and every callback of getDataDetail and getData ends
        // the refresh on its own. The spinner therefore stops when the first of those two
        // finishes, not when all have.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getDataDetail();
                getData();
                getFZFXData();
            }

            // Nothing is paged here, so a load-more gesture is ended at once.
            @Override
            public void loadMore() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Fills the same tiles as initDetail but from the string map held by MyApp, where a reading of
     * "-" means no value. It returns early when no map is set, leaving the views unchanged.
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
        // A null, empty or "-" state leaves the badge as it was. The normal text "正常" and the
        // offline text "离线" get their own backgrounds, and any other state gets the third one.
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
        String[] listData1 = new String[8];
        Double[] listColor1 = new Double[8];
        String[] listData2 = new String[7];
        String[] listName3;
        String qyunit;
        // A single fixed area ID selects KPa for pressure; every other area uses hPa.
        if (myApp.getAreaID().equals("97050000")) {
            qyunit = "KPa";
        } else {
            qyunit = "hPa";
        }
        // Weather units, indexed like listData2; the HTML sup tags are rendered by Html.fromHtml
        // when the unit is shown.
        listName3 = new String[]{"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA","mm/min"};
        String[] listName1 = {"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};
        if (!((String) map.get("AQI")).equals("-")) {
            // Readings are floored to an integer, and a result of 0 is shown as "--". For example
            // "12.7" becomes "12", while "0.4" floors to 0 and displays "--".
            String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("AQI"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[0] = temp;
            listColor1[0] = Double.parseDouble((String) map.get("AQI"));
            pm25_jibie.setText("级别：" + Tools.setAQIText(listColor1[0]));
        } else {
            listData1[0] = "--";
            listColor1[0] = -9.990;
            pm25_jibie.setText("级别：--");
        }

        if (!((String) map.get("PM25")).equals("-")) {
            String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("PM25"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[1] = temp;
            listColor1[1] = Double.parseDouble((String) map.get("PM25"));
        } else {
            listData1[1] = "--";
            listColor1[1] = -9.990;
        }
        if (!((String) map.get("SO2")).equals("-")) {
            String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("SO2"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[2] = temp;
            listColor1[2] = Double.parseDouble((String) map.get("SO2"));
        } else {
            listData1[2] = "--";
            listColor1[2] = -9.990;
        }
        if (!((String) map.get("O3")).equals("-")) {
            String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("O3"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[3] = temp;
            listColor1[3] = Double.parseDouble((String) map.get("O3"));
        } else {
            listData1[3] = "--";
            listColor1[3] = -9.990;
        }
        if (!((String) map.get("CH4")).equals("-")) {
            String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("CH4"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[4] = temp;
            listColor1[4] = Double.parseDouble((String) map.get("CH4"));
        } else {
            listData1[4] = "--";
            listColor1[4] = -9.990;
        }
        if (!((String) map.get("FCH4")).equals("-")) {
            String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("FCH4"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[5] = temp;
            listColor1[5] = Double.parseDouble((String) map.get("FCH4"));
        } else {
            listData1[5] = "--";
            listColor1[5] = -9.990;
        }
        if (!((String) map.get("CO")).equals("-")) {
            // CO keeps its decimals: "1.25" is shown as "1.25", and only an exact zero, which
            // prints as "0.0", becomes "--".
            String temp = "" + (Float.parseFloat((String) map.get("CO")));
            temp = temp.equals("0.0") ? "--" : temp;
            listData1[6] = temp;
            listColor1[6] = Double.parseDouble((String) map.get("CO"));
        } else {
            listData1[6] = "--";
            listColor1[6] = -9.990;
        }
        // The VOC unit setting decides whether slot 7 shows the VOC or the VOC2 reading.
        if (myApp.getVocUnit().equals("ppb")) {
            if (!((String) map.get("VOC")).equals("-")) {
                String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("VOC"))));
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.990;
            }
        } else {
            listName1[7] = "tvoc2";
            if (!((String) map.get("VOC2")).equals("-")) {
                String temp = "" + (int) (Math.floor(Float.parseFloat((String) map.get("VOC2"))));
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC2"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.990;
            }
        }

        // Weather values go through Float.parseFloat and back to text, so "23" is shown as "23.0".
        // A non-numeric value other than "-" throws NumberFormatException.
        if (!((String) map.get("TP")).equals("-")) {
            String temp = "" + (Float.parseFloat((String) map.get("TP")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[0] = "" + temp;
        } else {
            listData2[0] = "--";
        }
        if (!((String) map.get("TD")).equals("-")) {
            String temp = "" + (Float.parseFloat((String) map.get("TD")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[1] = "" + temp;
        } else {
            listData2[1] = "--";
        }
        if (!((String) map.get("WD")).equals("-")) {
            String temp = "" + (Float.parseFloat((String) map.get("WD")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[2] = temp;
        } else {
            listData2[2] = "--";
        }
        if (!((String) map.get("WS")).equals("-")) {
            String temp = "" + (Float.parseFloat((String) map.get("WS")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[3] = temp;
        } else {
            listData2[3] = "--";
        }
        if (!((String) map.get("WP")).equals("-")) {
            String temp = "" + (Float.parseFloat((String) map.get("WP")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[4] = temp;
        } else {
            listData2[4] = "--";
        }
        if (!((String) map.get("ZAOSHENG")).equals("-")) {
            String temp = "" + (Float.parseFloat((String) map.get("ZAOSHENG")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[5] = temp;
        } else {
            listData2[5] = "--";
        }
        if (!((String) map.get("YULIANG")).equals("-")) {
            String temp = "" + (Float.parseFloat((String) map.get("YULIANG")));
            temp = temp.equals("-") ? "--" : temp;
            listData2[6] = "" + temp;
        } else {
            listData2[6] = "--";
        }
        tvTitle.setText(Intent_stationTitle);
        main_time.setText("" + (String) map.get("DataTime"));
        // Empty, null or "--" slots show "--" in grey; any other value is rendered through
        // Html.fromHtml.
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
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_data);
            TextView tv2 = (TextView) mainView2.get(i).findViewById(R.id.pm25_unit);
            // The unit label is written only when there is a value, so a tile that turns "--"
            // keeps the unit it showed before.
            if (listData2[i] == null || listData2[i].length() == 0 || "--".equals(listData2[i])) {
                tv1.setText("--");
            } else {
                tv1.setText(Html.fromHtml(listData2[i]));
                tv2.setText(Html.fromHtml(listName3[i]));
                Log.e("getdata", "listData2[i]:" + listData2[i]);
            }
        }
    }

    /**
     * Fetches the station's grid-source text; the duty panel is made visible only when that text
     * is non-empty.
     */
    private void getData3() {
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=GetStationGridSource&stationid=" +
                "" + Intent_stationID;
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
                    // Any state other than "ok" shows the server's message as a toast; a parse
                    // failure or a null state lands in the catch and is only logged.
                    if (dutyBean.getState().equals("ok")) {
                        // Only the first content entry is read. An empty content list makes get(0)
                        // throw into the catch, and the panel stays as it was.
                        if (dutyBean.getContent() != null && dutyBean.getContent().get(0).getGridSource() != null &&
                                dutyBean.getContent().get(0).getGridSource().length() > 0) {
                            // Turns escaped sequences in the returned text into real characters: a
                            // doubled backslash becomes one, and backslash-n and backslash-t
                            // become a newline and a tab. For example, the text a\nb is shown on
                            // two lines.
                            String duty = dutyBean.getContent().get(0).getGridSource().toString()
                                    .replace("\\\\", "\\")
                                    .replace("\\n", "\n");
                            duty = duty.replace("\\t", "\t");
                            Log.e("getdata", "\\\\");
                            Log.e("getdata", "\\");
                            Log.e("getdata", duty);
                            tv_duty.setText(duty);
                            ll_duty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(StationDetailActivity_voc.this, dutyBean.getMessage(), Toast
                                .LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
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
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Requests the station's current state for the logged-in account and area, and hands the
     * parsed bean to initDetail.
     */
    private void getDataDetail() {
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getsimplestatenow&stationid=" + Intent_stationID +
                "&tokenid=" +
                "123&account=" + PublicData.UserID + "&areaId=" + PublicData.areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "result:" + result);
                    // detailBean is assigned before initDetail runs, so navigation and sharing can
                    // use it even if initDetail then throws into the catch below.
                    detailBean = JSONObject.parseObject(result, StationDetailBean.class);
                    initDetail(detailBean);
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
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
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Unlike the other requests, this one never touches the refresh layout, so it does not stop
     * the spinner.
     */
    private void getFZFXData() {
        String url = PublicData.Baseurl + PublicData.Stationurl + "?method=StationDataAnaly&StationID=" +
                Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    FZFXBean fzfxBean = JSONObject.parseObject(result, FZFXBean.class);
                    if (fzfxBean.getState().equals("ok")) {
                        // dList is cleared and refilled only on an "ok" state, so any other reply
                        // keeps the previous rows.
                        dList.clear();
                        if (fzfxBean.getContent().size() > 0) {
                            dList.addAll(fzfxBean.getContent());
                        }
                        adapter.setList(dList);
                    }
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Renders a StationDetailBean: follow label, two parameter grids split by channel type, status
     * badge, eight pollutant tiles and seven weather tiles. Its only caller runs it inside a try,
     * so an exception here is logged and leaves the views after the failing step unchanged.
     */
    protected void initDetail(StationDetailBean bean) {
        // An empty follow state hides the follow row. The value "0" sets the label to "+关注", and
        // any other value sets it to "已关注", which guanzhu later reads to choose its request.
        if (!TextUtils.isEmpty(bean.getiSfocusOn())) {
            if (bean.getiSfocusOn().equals("0")) {
                tv_gz.setText("+关注");
            } else {
                tv_gz.setText("已关注");
            }
        }else{
            findViewById(R.id.ll_gz).setVisibility(View.INVISIBLE);
        }
        List<StationDetailBean.ParamsBean> listItems1 = new ArrayList<>();
        List<StationDetailBean.ParamsBean> listItems2 = new ArrayList<>();
        // Channel type "0" goes to the first grid and "1" to the second; a parameter with any
        // other type appears in neither.
        for (int i = 0; i < bean.getParams().size(); i++) {
            if (bean.getParams().get(i).getChannelType().equals("0")) {
                listItems1.add(bean.getParams().get(i));
            }
            if (bean.getParams().get(i).getChannelType().equals("1")) {
                listItems2.add(bean.getParams().get(i));
            }
        }
        // New adapters are built on every response, so a refresh replaces both grids' contents.
        stationDetailCSAdapter = new StationDetailCSAdapter(this, listItems1, "0");
        mgv_cs.setAdapter(stationDetailCSAdapter);
        stationDetailCSAdapter2 = new StationDetailCSAdapter(this, listItems2, "1");
        mgv_cs_2.setAdapter(stationDetailCSAdapter2);
        if (bean == null) {
            return;
        }
        // Overwrites the intent's station ID with the server's value, which later refreshes and
        // launched screens use. The "" + prefix turns a null into the text "null".
        Intent_stationID = "" + bean.getSTATIONID();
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
        String[] listData1 = new String[8];
        Double[] listColor1 = new Double[8];
        String[] listData2 = new String[7];
        String[] listName3;
        String qyunit;
        if (myApp.getAreaID().equals("97050000")) {
            qyunit = "KPa";
        } else {
            qyunit = "hPa";
        }
        listName3 = new String[]{"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA","mm/min"};
        String[] listName1 = {"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};

        // AQI is shown only when positive; otherwise the tile shows "--" and the level label shows
        // "级别：--".
        if (bean.getAQI() > 0) {
            String temp = "" + bean.getAQI();
            temp = temp.equals("0") ? "--" : temp;
            listData1[0] = temp;
            listColor1[0] = Double.parseDouble("" + bean.getAQI());
            pm25_jibie.setText("级别：" + Tools.setAQIText(listColor1[0]));
        } else {
            listData1[0] = "--";
            listColor1[0] = -9.990;
            pm25_jibie.setText("级别：--");
        }

        // For the compound tiles, a non-positive reading shows "0" rather than "--"; CH4 is the
        // exception and shows "--". A positive value is truncated by the int cast, so 3.8 is shown
        // as "3".
        if (bean.getC6H6() > 0) {
            String temp = "" + (int) (bean.getC6H6());
            temp = temp.equals("0") ? "0" : temp;
            listData1[1] = temp;
            listColor1[1] = Double.parseDouble("" + bean.getC6H6());
        } else {
            listData1[1] = "0";
            listColor1[1] = -9.990;
        }
        if (bean.getC8H10() > 0) {
            String temp = "" + (int) (bean.getC8H10());
            temp = temp.equals("0") ? "0" : temp;
            listData1[2] = temp;
            listColor1[2] = Double.parseDouble("" + bean.getC8H10());
        } else {
            listData1[2] = "0";
            listColor1[2] = -9.990;
        }
        if (bean.getO3() > 0) {
            String temp = "" + (int) (bean.getO3());
            temp = temp.equals("0") ? "0" : temp;
            listData1[3] = temp;
            listColor1[3] = Double.parseDouble("" + bean.getO3());
        } else {
            listData1[3] = "0";
            listColor1[3] = -9.990;
        }
        if (bean.getCH4() > 0) {
            String temp = "" + (int) (bean.getCH4());
            temp = temp.equals("0") ? "--" : temp;
            listData1[4] = temp;
            listColor1[4] = Double.parseDouble("" + bean.getPM10());
        } else {
            listData1[4] = "--";
            listColor1[4] = -9.990;
        }
        if (bean.getFCH4() > 0) {
            String temp = "" + (int) (bean.getFCH4());
            temp = temp.equals("0") ? "0" : temp;
            listData1[5] = temp;
            listColor1[5] = Double.parseDouble("" + bean.getNO2());
        } else {
            listData1[5] = "0";
            listColor1[5] = -9.990;
        }
        // Toluene is not cast, so it keeps its decimals; for example 2.5 is shown as "2.5".
        if (bean.getC7H8() > 0) {
            String temp = "" + (bean.getC7H8());
            temp = temp.equals("0.0") ? "0" : temp;
            listData1[6] = temp;
            listColor1[6] = Double.parseDouble("" + bean.getC7H8());
        } else {
            listData1[6] = "0";
            listColor1[6] = -9.990;
        }
        // Here the VOC unit comes from PublicData.VocUnit, while setData reads it from MyApp.
        if (PublicData.VocUnit.equals("ppb")) {
            if (bean.getVOC() > 0) {
                String temp = "" + (bean.getVOC());
                temp = temp.equals("0") ? "0" : temp;
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble("" + bean.getVOC());
            } else {
                listData1[7] = "0";
                listColor1[7] = -9.990;
            }
        } else {
            listName1[7] = "tvoc2";
            if (bean.getVOC2() > 0) {
                String temp = "" + (bean.getVOC2());
                temp = temp.equals("0") ? "0" : temp;
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble("" + bean.getVOC2());
            } else {
                listData1[7] = "0";
                listColor1[7] = -9.990;
            }
        }
        // A null or "-" weather value shows "--". Otherwise MyUtil.decimalPoint receives 1, or 0
        // for humidity, as its second argument.
        if (bean.getTP() == null || bean.getTP().equals("-")) {
            listData2[0] = "--";
        } else {
            String temp = "" + (MyUtil.decimalPoint(bean.getTP(), 1));
            temp = temp.equals("-") ? "--" : temp;
            listData2[0] = "" + temp;
        }
        if (bean.getTD() == null || bean.getTD().equals("-")) {
            listData2[1] = "--";
        } else {
            String temp = "" + (MyUtil.decimalPoint(bean.getTD(), 0));
            temp = temp.equals("-") ? "--" : temp;
            listData2[1] = "" + temp;
        }
        if (bean.getWD() == null || bean.getWD().equals("-")) {
            listData2[2] = "--";
        } else {
            String temp = "" + MyUtil.decimalPoint(bean.getWD(), 1);
            temp = temp.equals("-") ? "--" : temp;
            listData2[2] = temp;
        }
        if (bean.getWS() == null || bean.getWS().equals("-")) {
            listData2[3] = "--";
        } else {
            String temp = "" + (MyUtil.decimalPoint(bean.getWS(), 1));
            temp = temp.equals("-") ? "--" : temp;
            listData2[3] = temp;
        }
        if (bean.getWP() == null || bean.getWP().equals("-")) {
            listData2[4] = "--";
        } else {
            String temp = "" + (MyUtil.decimalPoint(bean.getWP(), 1));
            temp = temp.equals("-") ? "--" : temp;
            listData2[4] = temp;
        }
        // Noise and rainfall are shown exactly as received, without decimalPoint.
        if (bean.getZAOSHENG() == null || bean.getZAOSHENG().equals("-")) {
            listData2[5] = "--";
        } else {
            String temp = "" + (bean.getZAOSHENG());
            temp = temp.equals("-") ? "--" : temp;
            listData2[5] = temp;
        }
        if (bean.getYULIANG() == null || bean.getYULIANG().equals("-")) {
            listData2[6] = "--";
        } else {
            String temp = "" + (bean.getYULIANG());
            temp = temp.equals("-") ? "--" : temp;
            listData2[6] = "" + temp;
        }
        tvTitle.setText(Intent_stationTitle);
        // A null data time leaves the previously shown time in place.
        if (bean.getDataTime() != null) {
            main_time.setText("" + bean.getDataTime());
        }
        // Values get black text and "--" gets grey, so a tile recovers its colour on refresh once
        // a value returns.
        for (int i = 0; i < mainView1.size(); i++) {
            TextView tv1 = (TextView) mainView1.get(i).findViewById(R.id.pm25_data);
            LinearLayout layout = (LinearLayout) mainView1.get(i).findViewById(R.id.pm25_ll);
            if (listData1[i] == null || listData1[i].length() == 0 || "--".equals(listData1[i])) {
                tv1.setText("--");
                tv1.setTextColor(0xFF3D3D3D);
            } else {
                tv1.setText(Html.fromHtml(listData1[i]));
                tv1.setTextColor(Color.BLACK);
            }
        }
        for (int i = 0; i < mainView2.size(); i++) {
            TextView tv1 = (TextView) mainView2.get(i).findViewById(R.id.pm25_data);
            TextView tv2 = (TextView) mainView2.get(i).findViewById(R.id.pm25_unit);
            // As in setData, the unit label changes only when the slot has a value.
            if (listData2[i] == null || listData2[i].length() == 0 || "--".equals(listData2[i])) {
                tv1.setText("--");
            } else {
                tv1.setText(Html.fromHtml(listData2[i]));
                tv2.setText(Html.fromHtml(listName3[i]));
                Log.e("getdata", "listData2[i]:" + listData2[i]);
            }
        }
    }

    /**
     * Loads the 24-hour series. The chart area becomes visible only when at least one sample
     * arrives, after addRadioButton has built the per-parameter selector.
     */
    private void getData() {
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method" +
                "=getlist&key=Voc24Hour&qt_CollectTime=&qt_StationID=" + Intent_stationID;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);
                    // bean is replaced before the size check, so an empty response still replaces
                    // the earlier data that onViewClicked and onValueSelected read.
                    bean = JSONObject.parseObject(result, Voc24HourBean.class);
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        addRadioButton();
                        ll_columnChart.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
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
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Rebuilds the second selector with one RadioButton per parameter. Each button's view ID is
     * its list index, so the ID passed to the listener indexes bean.getParams() directly.
     */
    private void addRadioButton() {
        group_new.removeAllViews();
        for (int i = 0; i < bean.getParams().size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(bean.getParams().get(i).getName());
            radioButton.setTextColor(0xFF3D3D3D);
            radioButton.setId(i);
            if (i == 0) radioButton.setChecked(true);
            group_new.addView(radioButton, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        }
        // Draws the first parameter at once. With an empty params list, get(0) throws into
        // getData's catch before the chart area is made visible.
        changeChart(0);
        group_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changeChart(checkedId);
            }
        });
    }

    /**
     * Builds one column per sample of the chosen parameter. A null value, or one containing "-",
     * becomes 0, so "-3.2" is drawn as 0. Other values are rounded by DecimalFormat("0") with its
     * default half-even mode, so "12.5" gives "12" and "13.5" gives "14".
     */
    private void changeChart(int checkedId) {
        ArrayList<String> pollutiont = new ArrayList<String>();
        ArrayList<Integer> colorsList = new ArrayList<Integer>();
        axisValues = new ArrayList<>();
        channelMap = "";
        channelMap = bean.getParams().get(checkedId).getChannelMap();
        for (int j = 0; j < bean.getParams().get(checkedId).getValue().size(); j++) {
            if (bean.getParams().get(checkedId).getValue().get(j).getValue() != null && !bean.getParams().get
                    (checkedId).getValue().get(j).getValue().contains("-")) {
                String s = bean.getParams().get(checkedId).getValue().get(j).getValue();
                DecimalFormat format2 = new DecimalFormat("0");
                s = format2.format(new BigDecimal(s));
                pollutiont.add(s);
            } else {
                pollutiont.add("0");
            }
            colorsList.add(getResources().getColor(R.color.aqi_orange));
            // Every fifth sample gets an x label, cut from characters 11 to 16 of the timestamp,
            // which gives HH:mm for text shaped yyyy-MM-ddTHH:mm:ss. A shorter timestamp throws
            // StringIndexOutOfBoundsException.
            if (j % 5 == 0) {
                String time = bean.getParams().get(checkedId).getValue().get(j).getTime().substring(11, 16);
                axisValues.add(new AxisValue(j).setLabel(time));
            }
        }
        doChart(pollutiont, colorsList);
    }

    /**
     * Clears and rebuilds the first selector's series from bean.getData(), adding one entry per
     * sample to each list it fills, and draws the series chosen by polId.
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
        for (int i = 0; i < bean.getData().size(); i++) {
            // Benzene, toluene and xylene arrive as text. A null value, or one containing "-", is
            // stored as "0" and hides its radio button unless an earlier sample set the latch; any
            // other value is rounded half-even to an integer.
            if (bean.getData().get(i).getC6H6_V() != null && !bean.getData().get(i).getC6H6_V().contains("-")) {

                isbenshow = true;
                radio_ben.setVisibility(View.VISIBLE);
                String s = bean.getData().get(i).getC6H6_V();
                DecimalFormat format2 = new DecimalFormat("0");
                s = format2.format(new BigDecimal(s));
                pollutionsben.add(s);
            } else {
                if (!isbenshow) radio_ben.setVisibility(View.GONE);
                pollutionsben.add("0");
            }
            if (bean.getData().get(i).getC7H8_V() != null && !bean.getData().get(i).getC7H8_V().contains("-")) {
                isjiabenshow = true;
                radio_jiaben.setVisibility(View.VISIBLE);
                String s = bean.getData().get(i).getC7H8_V();
                DecimalFormat format2 = new DecimalFormat("0");
                s = format2.format(new BigDecimal(s));
                pollutionsjiaben.add(s);
            } else {
                if (!isjiabenshow) radio_jiaben.setVisibility(View.GONE);
                pollutionsjiaben.add("0");
            }
            if (bean.getData().get(i).getC8H10_V() != null && !bean.getData().get(i).getC8H10_V().contains("-")) {
                iserjiabenshow = true;
                radio_erjiaben.setVisibility(View.VISIBLE);
                String s = bean.getData().get(i).getC8H10_V();
                DecimalFormat format2 = new DecimalFormat("0");
                s = format2.format(new BigDecimal(s));
                pollutionserben.add(s);
            } else {
                if (!iserjiabenshow) radio_erjiaben.setVisibility(View.GONE);
                pollutionserben.add("0");
            }
            // CH4 and FCH4 arrive as numbers. A negative value is stored as "0"; otherwise its
            // text goes through BigDecimal and DecimalFormat("0"), so 1.96 becomes "2".
            if (bean.getData().get(i).getCH4_V() < 0) {
                pollutions1.add("0");
            } else {
                String s = "" + bean.getData().get(i).getCH4_V();
                DecimalFormat format2 = new DecimalFormat("0");
                s = format2.format(new BigDecimal(s));
                pollutions1.add(s);
            }
            if (bean.getData().get(i).getFCH4_V() < 0) {
                pollutions2.add("0");
            } else {
                String s = "" + bean.getData().get(i).getFCH4_V();
                DecimalFormat format2 = new DecimalFormat("0");
                s = format2.format(new BigDecimal(s));
                pollutions2.add(s);
            }
            // Every column of these series uses the same orange, one entry per sample to keep each
            // colour list as long as its series.
            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));

            colors9.add(getResources().getColor(R.color.aqi_orange));
            colors10.add(getResources().getColor(R.color.aqi_orange));
            colors11.add(getResources().getColor(R.color.aqi_orange));
            if (i % 5 == 0) {
                String time = bean.getData().get(i).getCollectTime().substring(11, 16);
                axisValues.add(new AxisValue(i).setLabel(time));
            }
            setPolution(polId);
        }
    }

    /**
     * Hands the series and colour list for the given code to doChart; only codes with a case here
     * lead to a redraw.
     */
    private void setPolution(int index) {
        switch (index) {
            case 1:
                doChart(pollutions1, colors1);
                break;
            case 2:
                doChart(pollutions2, colors2);
                break;
            case 9:
                doChart(pollutionsben, colors9);
                break;
            case 10:
                doChart(pollutionsjiaben, colors10);
                break;
            case 11:
                doChart(pollutionserben, colors11);
                break;
        }
    }

    /**
     * Builds one column with a single subcolumn per entry, parsing each entry with
     * Float.parseFloat, and attaches the shared axisValues as the bottom axis.
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
        int numColumns = dataList.size();
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);

        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
            Column column = new Column(values);
            column.setHasLabels(false);
            // Value labels appear only on the column the user selects, not on all of them.
            column.setHasLabelsOnlyForSelected(true);
            // The comparison is by reference, so the one-decimal formatter applies only when the
            // very list objects pollutions7 or pollutions8 are passed.
            if (dataList == pollutions7 || dataList == pollutions8) column.setFormatter(chartValueFormatter);
            columns.add(column);
        }
        data = new ColumnChartData(columns);
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside
                (false).setTextColor(getResources().getColor(R.color.text_color));
        Axis axisY = new Axis().setHasLines(true);
        axisX.setLineColor(0xFF3D3D3D);
        axisY.setLineColor(0xFF3D3D3D);
        axisX.setTextColor(0xFF3D3D3D);
        axisY.setTextColor(0xFF3D3D3D);
        data.setValueLabelsTextColor(Color.BLACK);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        columnChart.setColumnChartData(data);
        // Zoom is off and value selection is on, so a tap selects a column and reaches
        // onValueSelected.
        columnChart.setZoomEnabled(false);
        columnChart.setValueSelectionEnabled(true);
        columnChart.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Chooses the request from the label now shown: optionType is "0" when it reads "已关注" and "1"
     * otherwise. The label flips only after an "ok" reply, and the server's message is toasted for
     * any parsed reply; network errors are ignored.
     */
    private void guanzhu() {
        String optionType;
        if (tv_gz.getText().toString().equals("已关注")) {
            optionType = "0";
        } else {
            optionType = "1";
        }
        String url = PublicData.Baseurl + PublicData.Stationurl + "?method=focusOnStation&stationid=" +
                Intent_stationID + "&optionType=" + optionType + "&account=" + PublicData.UserID + "&areaId=" +
                PublicData.areaid;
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
                        // A caller that started this screen for a result receives code 1 after a
                        // successful toggle.
                        setResult(1);
                    }
                    Toast.makeText(StationDetailActivity_voc.this, bean.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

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

    /**
     * Every bound click arrives here and is told apart by view ID. The body is wrapped in one try,
     * so an exception in any branch is only logged and the screen stays open.
     */
    @OnClick({R.id.tv_gz, R.id.back, R.id.button_1, R.id.button_2, R.id.button_3,
            R.id.button_4, R.id.button_5, R.id.button_51, R.id.button_6, R.id.button_7, R.id.button_8, R
            .id.button_11, R.id.button_12, R.id.button_13, R.id.button_14})
    public void onViewClicked(View view) {
        try {
            // 24小时数据未加载时其余按钮仍可用
            int size = (bean != null && bean.getData() != null) ? bean.getData().size() - 1 : -1;
            // For example, 24 samples give size 23, the index of the latest sample that the report
            // branches read.
            Intent intent = new Intent();
            Bundle bundle = null;
            int id = view.getId();
            switch (id) {
                case R.id.tv_gz:
                    guanzhu();
                    break;
                case R.id.back:
                    finish();
                    break;
                // button_2 and button_13 open the same survey screen with identical extras.
                case R.id.button_2:
                    intent.putExtra("stationid", Intent_stationID);
                    intent.putExtra("stationCode", stationCode);
                    intent.putExtra("stationName", stationName);
                    intent.setClass(this, SurveyActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_3:
                    intent.putExtra("stationid", Intent_stationID);
                    intent.setClass(this, Lishiqushi.class);
                    startActivity(intent);
                    break;
                case R.id.button_4:
                    // detailBean is null until getDataDetail succeeds. The resulting
                    // NullPointerException is logged below.
                    String lon = detailBean.getLon();
                    String lat = detailBean.getLat();
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble
                            (lon));
                    // The stored coordinates are treated as WGS-84 and converted to GCJ before
                    // navigation. Double.parseDouble throws on a non-numeric lat or lon, and the
                    // catch below logs it.
                    latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
                    GoDaoHang(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude));
                    break;
                case R.id.button_5:
                    intent.putExtra("stationid", Intent_stationID);
                    intent.setClass(this, InfoviewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_6:
                    // Shares using detailBean, which is null until getDataDetail succeeds.
                    Tools.showShare(this, null, true, "", detailBean, "");
                    break;
                // Both IDs open the same web view for the station.
                case R.id.button_1:
                case R.id.button_51:
                    intent.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent.setClass(this, WebviewActivity.class);
                    startActivity(intent);
                    break;
                // Opens a report whose time is the latest sample's collect time with T replaced by
                // a space, with type "3". The station ID is taken from the first sample rather
                // than from Intent_stationID.
                case R.id.button_11:
                    bundle = new Bundle();
                    bundle.putString("time", "" + bean.getData()
                            .get(size).getCollectTime().replace("T", " "));
                    bundle.putString("type", "3");
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", "" + bean.getData().get(0).getStationID
                            ());
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDataActivity_voc.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                // Same as the previous branch, but passes only the first 10 characters of the
                // latest collect time, the date part, with type "4".
                case R.id.button_12:
                    bundle = new Bundle();
                    bundle.putString("time", "" + bean.getData()
                            .get(size).getCollectTime().substring(0, 10));
                    bundle.putString("type", "4");
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", "" + bean.getData().get(0).getStationID
                            ());
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDataActivity_voc.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.button_13:
                    intent.putExtra("stationid", Intent_stationID);
                    intent.putExtra("stationCode", stationCode);
                    intent.putExtra("stationName", stationName);
                    intent.setClass(this, SurveyActivity.class);
                    startActivity(intent);
                    break;
                // Opens StationDetailActivity with type "5" and the latest sample's date part.
                case R.id.button_14:
                    bundle = new Bundle();
                    bundle.putString("time", "" + bean.getData()
                            .get(size).getCollectTime().substring(0, 10));
                    bundle.putString("type", "5");
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", "" + Intent_stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", "" + bean.getData().get(0).getStationID
                            ());
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
        }
    }

    /**
     * The column index is checked against the current sample count before use, so a tap on a chart
     * built from a longer series shows nothing.
     */
    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        Log.e("getdata", "columnIndex:" + columnIndex);
        if (bean == null || bean.getData() == null || columnIndex < 0 || columnIndex >= bean.getData().size()) {
            return;
        }
        city3_time.setText(bean.getData().get(columnIndex).getCollectTime().replace("T", " "));
        city3_time.setVisibility(View.VISIBLE);
    }

    /**
     * The last shown time stays visible when the selection is cleared.
     */
    @Override
    public void onValueDeselected() {
    }
}
