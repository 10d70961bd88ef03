/*
 * Shows the live readings of one monitoring station and routes its buttons to other screens.
 * onCreate binds the views and may hide the patrol container. init then labels the tiles, reads
 * the station ID from the intent and sends three HTTP GETs. Their callbacks fill the header and
 * tiles through initDetail, fill the weather list, and show the duty text; a pull-down repeats the
 * first two requests. Tiles are addressed by position in the bound view lists, and the value,
 * colour and unit arrays built on each update follow the same positions. detailBean, weatherBean
 * and fx are written only by network callbacks, so clicks and the dial animation read whatever the
 * last response left.
 */
package com.xh.atmosphere.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import android.view.animation.LinearInterpolator;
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
import com.xh.atmosphere.ListViewAdapter.StationWeatherAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.view.MyListView;
import com.xh.atmosphere.R;
import com.xh.atmosphere.WebviewActivity;
import com.xh.atmosphere.bean.DutyBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationDetailBean;
import com.xh.atmosphere.bean.Voc24HourBean;
import com.xh.atmosphere.bean.WeatherBean;
import com.xh.atmosphere.include.SysApplication;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.SimpleToast;
import com.xh.atmosphere.view.DashboardView4;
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

//站点页面
public class StationDetailActivity_weather extends Activity implements ColumnChartOnValueSelectListener
{
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_data_type2)
    TextView tv_data_type2;
    @Bind(R.id.tv_data_type3)
    TextView tv_data_type3;
    @Bind(R.id.back)
    View back;
    @Bind(R.id.ll_state)
    LinearLayout ll_state;
    @Bind(R.id.tv_state)
    TextView tv_state;
    /**
     * Named button_2 but bound to the ll_button_2 container. onCreate hides it when
     * PublicData.isPatrol is 0.
     */
    @Bind(R.id.ll_button_2)
    View button_2;
    @Bind(R.id.main_time)
    TextView main_time;
    @Bind(R.id.pm25_jibie)
    TextView pm25_jibie;
    /**
     * Eight tiles, indexed 0 to 7. init_main_include1 writes their names and initDetail writes
     * their values in this same order, so reordering the IDs shifts every label and value.
     */
    @Bind({R.id.main_aqi, R.id.main_pm25, R.id.main_so2, R.id.main_o3, R.id.main_pm10, R.id.main_no2, R.id.main_co, R.id.main_tvoc})
    List<View> mainView1;
    /**
     * Seven weather tiles, indexed 0 to 6, in step with the listName2 names and the listName3 unit
     * array.
     */
    @Bind({R.id.main_wd, R.id.main_sd, R.id.main_fx, R.id.main_fs, R.id.main_qy, R.id.main_zs, R.id.main_yl})
    List<View> mainView2;
    /**
     * qx_1 to qx_5 receive the temperature, humidity, wind direction, wind speed and pressure
     * values. initDetail writes plain numbers here, and setData writes the first four with their
     * units appended.
     */
    @Bind(R.id.qx_1)
    TextView qx_1;
    @Bind(R.id.qx_2)
    TextView qx_2;
    @Bind(R.id.qx_3)
    TextView qx_3;
    @Bind(R.id.qx_4)
    TextView qx_4;
    @Bind(R.id.qx_5)
    TextView qx_5;


    //空气质量radio按钮
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2, R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc})
    List<RadioButton> radio_button;

    @Bind(R.id.ll_duty)
    LinearLayout ll_duty;
    @Bind(R.id.tv_duty)
    TextView tv_duty;
    @Bind(R.id.tv_unit)
    TextView tv_unit;


    /**
     * Unit labels beside qx_1 to qx_5. initDetail sets each one only when the matching value is
     * present, so a missing value leaves the previous unit text in place.
     */
    @Bind(R.id.qx_12)
    TextView qx_12;
    @Bind(R.id.qx_22)
    TextView qx_22;
    @Bind(R.id.qx_32)
    TextView qx_32;
    @Bind(R.id.qx_42)
    TextView qx_42;
    @Bind(R.id.qx_52)
    TextView qx_52;



    /**
     * The chart is redrawn by doChart from the series that setPolution selects.
     */
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;  // 柱形图
    @Bind(R.id.ll_columnChart)
    LinearLayout ll_columnChart;

    /**
     * The dial that mHandler animates towards the wind direction held in fx.
     */
    @Bind(R.id.dashboard_view_4)
    DashboardView4 dashboard_view_4;

    /**
     * Read from the intent extras. init replaces null with an empty string, and this class only
     * logs the value.
     */
    String Intent_Type = "";
    private MyApp myApp;

    @Bind(R.id.radioGroup)
    FlowRadioGroup group;

    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * Text shown in tvTitle. It is reset from stationName by each initDetail or setData call.
     */
    private String Intent_stationTitle;

    @Bind(R.id.city3_time)
    TextView city3_time;


    // 所传站点信息
    private String Intent_stationID;

    //加载数据
    @Override
    protected void onCreate(Bundle bundle)
    {
        // Order matters here. setContentView has to run before ButterKnife.bind, and bind before
        // the isPatrol check and init, because both use bound fields.
        super.onCreate(bundle);
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_station_weather);
        FontsManager.initFormAssets(this, "fonts/ol.ttf");
        ButterKnife.bind(this);

        // isPatrol 0 hides the whole container around button_2. The button keeps its click binding
        // but can't be tapped while its parent is gone.
        if(PublicData.isPatrol==0)
        {
            button_2.setVisibility(View.GONE);
        }

        init();


    }

    /**
     * Any exception in init, such as a missing extras bundle, is caught and logged. In that case
     * no request is sent and the tiles stay at their labels.
     */
    private void init()
    {

        try
        {

            // Names and listeners are set first, so the tiles are labelled even if reading the
            // intent fails below.
            init_main_include1();

            // The new Bundle is replaced at once by getExtras. If the intent carries no extras,
            // the next line throws and the catch ends init.
            Bundle bunde = new Bundle();
            bunde = getIntent().getExtras();
            Intent_stationID = bunde.getString("Intent_StationID");
            Intent_Type = bunde.getString("Intent_Type");
            stationName = bunde.getString("stationName");
            Intent_stationTitle = stationName;

            // Showing the title from the intent means a name is visible before any response
            // arrives; initDetail overwrites it later.
            if (stationName!=null)
                tvTitle.setText(stationName);

            Log.e("getdata", "Intent_Type:" + Intent_Type);
            Log.e("getdata", "Intent_stationID:" + Intent_stationID);
            if (Intent_Type == null)
                Intent_Type = "";

            // myApp has to be set before the requests start, because initDetail and setData read
            // it inside the callbacks.
            myApp = (MyApp) getApplication();

            // The three requests run independently and may finish in either order. getDataDetail
            // fills the header and the dial, getData fills list_1 and getData3 the duty text.
            getDataDetail();
            getData();
            getData3();

        } catch (Exception ex)
        {
            Log.e("getdata", "err:" + ex);
        }
    }

    /**
     * 判断是否安装目标应用
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects every installed package name and then checks membership. A null package
            // list leaves the name list empty, so the method returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    private String stationCode;
    private String stationName;
    /**
     * Takes longitude first and latitude second, while both URIs put lat before lon. If the first
     * checked package is installed, it gets an explicit navi intent. Otherwise an implicit view
     * intent with the second map scheme is started. If nothing handles the intent, startActivity
     * throws, and the catch shows a toast asking the user to install or update a map app.
     */
    public void GoDaoHang(String lon,String lat){
        try {
            if (isAvilible(StationDetailActivity_weather.this, "com.autonavi.minimap")) {
                // The coordinates are concatenated into the query as received. button_4 has
                // already converted them to GCJ-02.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=网格化精准监测平台&lat=" + lat + "&lon=" + lon + "&dev=0"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent); // start navi
            } else {
                Intent i1 = new Intent();
                i1.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                startActivity(i1);  //启动调用
            }
        }catch (Exception e)
        {
            Toast.makeText(StationDetailActivity_weather.this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
        }
    }
    //设置监测因子和气象参数名称
    private void init_main_include1()
    {

        // Names are paired with tiles by position only, in mainView1 order. For example, entry 1
        // labels the tile bound to R.id.main_pm25.
        String[] listName1 = {"AQI", "硫化氢", "氟化氢", "O3", "氨气", "氯气", "氯化氢", "VOC"};
        String[] listName2 = {"温度", "湿度", "风向", "风速", "气压", "噪声", "雨量"};

        // The loop bounds come from the view lists. The name arrays hold 8 and 7 entries to match
        // them, and a longer list would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mainView1.size(); i++)
        {
            View view1 = mainView1.get(i);
            // Each tile is an included layout, and pm25_name is looked up inside it, so every tile
            // has to contain that ID.
            TextView tv1 = (TextView) view1.findViewById(R.id.pm25_name);
            tv1.setText(listName1[i]);
        }

        for (int i = 0; i < mainView2.size(); i++)
        {
            View view1 = mainView2.get(i);
            TextView tv1 = (TextView) view1.findViewById(R.id.pm25_name);
            tv1.setText(listName2[i]);
        }

        // 柱形图
        columnChart.setOnValueTouchListener(this);
        // Maps the checked button to a factor number in polId and passes it to setPolution. polId
        // is kept so that initPollution can redraw the same factor when new chart data arrives.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == R.id.radio_aqi)
                {
                    polId = 1;
                } else if (checkedId == R.id.radio_pm25)
                {
                    polId = 2;
                } else if (checkedId == R.id.radio_pm10)
                {
                    polId = 3;
                } else if (checkedId == R.id.radio_so2)
                {
                    polId = 4;
                } else if (checkedId == R.id.radio_no2)
                {
                    polId = 5;
                } else if (checkedId == R.id.radio_co)
                {
                    polId = 7;
                } else if (checkedId == R.id.radio_o3)
                {
                    polId = 6;
                }

                setPolution(polId);
            }
        });

        // A pull-down repeats getDataDetail and getData but not getData3, so the duty text stays
        // as first loaded. Each request callback ends the refresh indicator.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener()
        {
            @Override
            public void refresh()
            {
                // 下拉刷新操作
                getDataDetail();
                getData();

            }

            @Override
            public void loadMore()
            {
                // Load-more has nothing to fetch, so both indicators are stopped at once and the
                // layout doesn't stay in its loading state.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // 加载操作
            }
        });

    }


    /**
     * 设置各个监测因子的数值
     */
    private HashMap<String, Object> map;

    /**
     * Fills the header and tiles from the map held by myApp. Every value there is a String, and a
     * single '-' marks a missing reading. A missing key makes the cast-and-equals checks throw
     * NullPointerException, which the handler's catch logs, leaving the screen partly updated.
     */
    private void setData()
    {
        // With no map in myApp, nothing on screen changes.
        map = myApp.getMap();
        if(map == null){
            return;
        }

        Intent_stationID = (String) map.get("STATIONID");
        stationCode = (String) map.get("stationCode");
        stationName = (String) map.get("stationName");
        Intent_stationTitle = stationName;
        Log.e("getdata", "stationTitle:" + Intent_stationTitle);
        Log.e("getdata", "stationName:" + stationName);
        Log.e("getdata", "getdat:" + map.toString());
        String state;


        Log.e("getdata", "DATASTATE:");
        state = (String) map.get("DATASTATE");

        // Only a non-empty state other than '-' updates the badge; otherwise the previous text and
        // background stay. The first fixed state value gets green1, the second gets gray, and any
        // other value gets green7.
        if (state != null && !state.equals("-") && !state.equals(""))
        {
            tv_state.setText(state);
            if (state.equals("正常"))
            {
                ll_state.setBackgroundResource(R.drawable.round_corner_green1);
                tv_state.setTextColor(Color.BLACK);
            } else if (state.equals("离线"))
            {
                ll_state.setBackgroundResource(R.drawable.round_corner_gray);
                tv_state.setTextColor(Color.BLACK);
            } else
            {
                ll_state.setBackgroundResource(R.drawable.round_corner_green7);
                tv_state.setTextColor(Color.BLACK);
            }
        }

        String listData1[] = new String[8];
        Double listColor1[] = new Double[8];
        String listData2[] = new String[7];
        String qyunit ;
        // The pressure unit depends on the area: one fixed area ID shows KPa and every other area
        // shows hPa. A null area ID throws here.
        if(myApp.getAreaID().equals("97050000") ){
            qyunit = "KPa";
        }
        else
        {
            qyunit = "hPa";
        }
        // Units for the seven weather tiles in mainView2 order. The sup tag raises the degree mark
        // when the text goes through Html.fromHtml.
        String listName3[] = {"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};

        // Keys that pick a tile colour through Tools.setBackColor3. Entry 7 becomes tvoc2 when the
        // VOC unit isn't ppb.
        String listName1[] = {"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};

        // 数据更新
        if (!((String) map.get("AQI")).equals("-"))
        {
            // AQI is floored to an int for display, so '57.8' shows as 57, and a result of 0 shows
            // as '--'. The unrounded value goes to listColor1 for the level text.
            String temp = "" + (int) Math.floor(Float.parseFloat((String) (map.get("AQI"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[0] = temp;
            listColor1[0] = Double.parseDouble((String) (map.get("AQI")));

            pm25_jibie.setText("级别：" + Tools.setAQIText(listColor1[0]));
        } else
        {
            listData1[0] = "--";
            // A missing reading stores -9.99 in listColor1 next to its '--' text.
            listColor1[0] = -9.99;

            pm25_jibie.setText("级别：" + "--");
        }

        if (!((String) map.get("H2S")).equals("-"))
        {
            String temp = "" + (String) (map.get("H2S"));
            // The zero check compares strings, so '0' becomes '--' but '0.0' or '0.00' is shown as
            // received.
            temp = temp.equals("0") ? "--" : temp;
            listData1[1] = temp;
            listColor1[1] = Double.parseDouble((String) (map.get("H2S")));
        } else
        {
            listData1[1] = "--";
            listColor1[1] = -9.99;
        }

        if (!((String) map.get("HF")).equals("-"))
        {
            String temp = "" + (String) (map.get("HF"));
            temp = temp.equals("0") ? "--" : temp;
            listData1[2] = temp;
            listColor1[2] = Double.parseDouble((String) (map.get("HF")));
        } else
        {
            listData1[2] = "--";
            listColor1[2] = -9.99;
        }

        if (!((String) map.get("O3")).equals("-"))
        {
            String temp = "" + (int) Math.floor(Float.parseFloat((String) (map.get("O3"))));
            temp = temp.equals("0") ? "--" : temp;
            listData1[3] = temp;
            listColor1[3] = Double.parseDouble((String) (map.get("O3")));
        } else
        {
            listData1[3] = "--";
            listColor1[3] = -9.99;
        }

        if (!((String) map.get("NH3")).equals("-"))
        {
            String temp = "" + (String) (map.get("NH3"));
            temp = temp.equals("0") ? "--" : temp;
            listData1[4] = temp;
            listColor1[4] = Double.parseDouble((String) (map.get("NH3")));
        } else
        {
            listData1[4] = "--";
            listColor1[4] = -9.99;
        }

        if (!((String) map.get("CL2")).equals("-"))
        {
            String temp = "" + (String) (map.get("CL2"));
            temp = temp.equals("0") ? "--" : temp;
            listData1[5] = temp;
            listColor1[5] = Double.parseDouble((String) (map.get("CL2")));
        } else
        {
            listData1[5] = "--";
            listColor1[5] = -9.99;
        }

        if (!((String) map.get("HCL")).equals("-"))
        {
            String temp = "" + (String) (map.get("HCL"));
            // HCL alone compares with '0.0' instead of '0'.
            temp = temp.equals("0.0") ? "--" : temp;
            listData1[6] = temp;
            listColor1[6] = Double.parseDouble((String) (map.get("HCL")));
        } else
        {
            listData1[6] = "--";
            listColor1[6] = -9.99;
        }


        // The unit chooses the source. Any unit other than ppb reads VOC2 and floors it; ppb reads
        // VOC and shows the raw string.
        if (!myApp.getVocUnit().equals("ppb"))
        {
            listName1[7] = "tvoc2";
            if (!((String) map.get("VOC2")).equals("-"))
            {
                String temp = "" + (int) Math.floor(Float.parseFloat((String) (map.get("VOC2"))));
                temp = temp.equals("0") ? "--" : temp;
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) (map.get("VOC2")));
            } else
            {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        } else
        {
            if (!((String) map.get("VOC")).equals("-"))
            {
                String temp = "" + (String) (map.get("VOC"));
                temp = temp.equals("0") ? "--" : temp;

                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) (map.get("VOC")));
            } else
            {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        }

        if (!((String) map.get("TP")).equals("-"))
        {
            // Float.parseFloat normalises the text, so '21' becomes '21.0'. A non-numeric value
            // throws NumberFormatException here and stops setData.
            String temp = "" + Float.parseFloat((String) map.get("TP"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[0] = "" + temp;
        } else
        {
            listData2[0] = "--";
        }

        if (!((String) map.get("TD")).equals("-"))
        {
            String temp = "" + Float.parseFloat((String) map.get("TD"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[1] = "" + temp;
        } else
        {
            listData2[1] = "--";
        }

        if (!((String) map.get("WD")).equals("-"))
        {
            String temp = "" + Float.parseFloat((String) map.get("WD"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[2] = temp;
        } else
        {
            listData2[2] = "--";
        }

        if (!((String) map.get("WS")).equals("-"))
        {
            String temp = "" + Float.parseFloat((String) map.get("WS"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[3] = temp;
        } else
        {
            listData2[3] = "--";
        }

        if (!((String) map.get("WP")).equals("-"))
        {
            String temp = "" + Float.parseFloat((String) map.get("WP"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[4] = temp;
        } else
        {
            listData2[4] = "--";
        }

        if (!((String) map.get("ZAOSHENG")).equals("-"))
        {
            String temp = "" + Float.parseFloat((String) map.get("ZAOSHENG"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[5] = temp;
        } else
        {
            listData2[5] = "--";
        }

        if (!((String) map.get("YULIANG")).equals("-"))
        {
            String temp = "" + Float.parseFloat((String) map.get("YULIANG"));
            temp = temp.equals("-") ? "--" : temp;
            listData2[6] = "" + temp;
        } else
        {
            listData2[6] = "--";
        }

        // Only qx_1 to qx_4 get values here, each with its unit text appended; qx_5 is not
        // touched.
        qx_1.setText(listData2[0] + Html.fromHtml(listName3[0]));
        qx_2.setText(listData2[1] + Html.fromHtml(listName3[1]));
        qx_3.setText(listData2[2] + Html.fromHtml(listName3[2]));
        qx_4.setText(listData2[3] + Html.fromHtml(listName3[3]));


        tvTitle.setText(Intent_stationTitle);

        main_time.setText("" + (String) map.get("DataTime"));


        // Unlike initDetail, this loop sets no tile background, so tiles keep the colour from the
        // last initDetail call. A missing value gets dark grey text.
        for (int i = 0; i < mainView1.size(); i++)
        {
            View view1 = mainView1.get(i);
            TextView tv1 = (TextView) view1.findViewById(R.id.pm25_data);
            LinearLayout tv2 = (LinearLayout) view1.findViewById(R.id.pm25_ll);


            if (listData1[i] != null && listData1[i].length() != 0 && !"--".equals(listData1[i]))
            {
                tv1.setText(Html.fromHtml(listData1[i]));

            } else
            {
                tv1.setText("--");
                tv1.setTextColor(0xff3d3d3d);
            }

        }

        for (int i = 0; i < mainView2.size(); i++)
        {
            View view1 = mainView2.get(i);
            TextView tv1 = (TextView) view1.findViewById(R.id.pm25_data);
            TextView tv2 = (TextView) view1.findViewById(R.id.pm25_unit);
            // A missing weather value shows '--' and leaves the unit text unchanged.
            if (listData2[i] == null || listData2[i].length() == 0 || "--".equals(listData2[i]))
            {
                tv1.setText("--");
            } else
            {
                tv1.setText(Html.fromHtml(listData2[i]));
                tv2.setText(Html.fromHtml(listName3[i]));
                Log.e("getdata", "listData2[i]:" + listData2[i]);
            }
        }


    }


    /**
     * Fetches the duty text for the station and shows ll_duty when there is some. Intent_stationID
     * is read into the URL at call time, so it has to be set first.
     */
    private void getData3()
    {
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=GetStationGridSource&stationid=" + Intent_stationID;
        Log.e("getdata", "url:" + url);

        RequestParams params = new RequestParams(url);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                // All four callbacks stop both indicators, so a failed or cancelled request
                // doesn't leave the pull-down spinning. onFinished repeats the calls after
                // success.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try
                {

                    Log.e("getdata", "res:" + result);
                    DutyBean dutyBean = JSONObject.parseObject(result, DutyBean.class);


                    if (dutyBean.getState().equals("ok"))
                    {
                        // Only the first content entry is read. A null content list skips the
                        // block, while an empty list throws in get(0) and is logged by the catch.
                        if (dutyBean.getContent() != null && dutyBean.getContent().get(0).getGridSource() != null && dutyBean.getContent().get(0).getGridSource().length() > 0)
                        {

                            // The text arrives with its escapes written out. A doubled backslash
                            // is collapsed first, then backslash-n becomes a real line break and,
                            // on the next line, backslash-t becomes a tab.
                            String duty = dutyBean.getContent().get(0).getGridSource().toString().replace("\\\\", "\\").replace("\\n", "\n");

                            duty = duty.replace("\\t", "\t");
                            Log.e("getdata", "\\\\");
                            Log.e("getdata", "\\");
                            Log.e("getdata", "" + duty);
                            tv_duty.setText(duty);
                            ll_duty.setVisibility(View.VISIBLE);
                        }
                    } else
                    {
                        // Any state other than 'ok' shows the server message in a short toast, and
                        // ll_duty stays as it was.
                        Toast.makeText(StationDetailActivity_weather.this, dutyBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex)
                {
                    Log.e("getdata", "err:" + ex);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                Log.e("getdata", "err:" + ex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex)
            {
                Log.e("getdata", "onCancelled:" + cex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFinished()
            {
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Main-looper handler that stores a map result in myApp and redraws through setData. what 1
     * and 2 are handled the same way; any other value only ends the refresh indicators.
     */
    Handler handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            switch (msg.what)
            {
                case 1:
                case 2:
                {
                    if (msg.obj != null)
                    {
                        try
                        {
                            // The cast is unchecked. A non-map obj throws ClassCastException,
                            // which is caught and logged below.
                            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                            Log.e("getdata", "map:" + msg.obj);

                            myApp.setMap(map);
                            setData();
                        } catch (Exception e)
                        {
                            Log.e("getdata", "err:" + e);
                        }


                    } else
                    {
                        // A message without an object shows the no-data toast and changes nothing
                        // else.
                        SimpleToast.info(StationDetailActivity_weather.this, getResources().getString(R.string.noData));
                    }

                    return;
                }

            }
        }


    };

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * button_7, button_8 and dashboard_view_4 are routed here but have no case, so clicking them
     * does nothing. Every exception below is only logged. Examples are detailBean or weatherBean not
     * yet set, or a short collect time, and in those cases the click does nothing.
     */
    @OnClick({R.id.back, R.id.dashboard_view_4, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_51, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_11, R.id.button_12,R.id.button_13,R.id.button_14})
    public void onViewClicked(View view)
    {
        try
        {
            int index = 0;
            switch (view.getId())
            {
                case R.id.back:
                    finish();
                    break;
                case R.id.button_1:
                {
                    Intent intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent.setClass(StationDetailActivity_weather.this, WebviewActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.button_2:
                    // intent is declared in this case without braces, so its scope covers the rest
                    // of the switch. button_51 and button_13 reassign the same variable.
                    Intent intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    // stationCode and stationName come from the last initDetail call. Before the
                    // detail response arrives, stationCode is null and stationName is the name
                    // from the intent.
                    intent.putExtra("stationCode", stationCode);
                    intent.putExtra("stationName", stationName);
                    intent.setClass(this, SurveyActivity.class);
                    startActivity(intent);
                    break;
                case R.id.button_3://历史曲线
                {
                    Intent intent3 = new Intent();
                    intent3.putExtra("stationid", Intent_stationID);
                    intent3.setClass(StationDetailActivity_weather.this, Lishiqushi.class);
                    startActivity(intent3);
                    break;
                }
                case R.id.button_4://导航
                    // The coordinates are stored as strings on detailBean. A null or non-numeric
                    // value throws in parseDouble and is logged by the outer catch.
                    String lon = detailBean.getLon();
                    String lat = detailBean.getLat();

                    // LatLng takes latitude first, so the bean's lat and lon strings are parsed in
                    // that order.
                    LatLng sourceLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

                    // WGS84 转 GCJ-02 坐标
                    sourceLatLng = CoordinateUtil.transformFromWGSToGCJ(sourceLatLng);

                    // GoDaoHang expects longitude first, so the order here is swapped relative to
                    // LatLng.
                    GoDaoHang(""+sourceLatLng.longitude, ""+sourceLatLng.latitude);
                    break;

                case R.id.button_5:
                {
                    Intent intent3 = new Intent();
                    intent3.putExtra("stationid", Intent_stationID);
                    intent3.setClass(StationDetailActivity_weather.this, InfoviewActivity.class);
                    startActivity(intent3);
                    break;
                }

                case R.id.button_51:
                    intent = new Intent();
                    intent.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    intent.setClass(this, WebviewActivity.class);
                    startActivity(intent);
                break;
                case R.id.button_6://分享
                    // Passes detailBean as last loaded. Before the detail response arrives it is
                    // null.
                    Tools.showShare(StationDetailActivity_weather.this,null,true,"",detailBean,"");

                    break;

                case R.id.button_11:

                    Intent intent8 = new Intent();
                    Bundle bundle8 = new Bundle();
                    // Buttons 11, 12 and 14 open StationDataActivity_poi with the same extras
                    // except type (3, 4 or 5) and the time. Here the full timestamp is sent with
                    // its T replaced by a space, so yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd
                    // HH:mm:ss.
                    bundle8.putString("time", "" + weatherBean.getData().get(index).getCollecttime().replace("T"," "));
                    bundle8.putString("type", "3");
                    bundle8.putString("Intent_Source", "map");
                    bundle8.putString("Intent_stationTitle", Intent_stationTitle + "");
                    bundle8.putString("Intent_ControlType", "");
                    // The next screen's station ID comes from the first weather record, not from
                    // Intent_stationID.
                    bundle8.putString("Intent_StationID", "" + weatherBean.getData().get(0).getStationid());

                    bundle8.putString("Intent_Reload", "1");
                    intent8.setClass(StationDetailActivity_weather.this, StationDataActivity_poi.class);
                    intent8.putExtras(bundle8);
                    startActivity(intent8);
                    break;
                case R.id.button_12:
                    Intent intent22 = new Intent();
                    Bundle bundle22 = new Bundle();
                    // substring(0, 10) keeps only the date part. A shorter time throws, and the
                    // click is only logged.
                    bundle22.putString("time", "" + weatherBean.getData().get(index).getCollecttime().substring(0, 10));
                    bundle22.putString("type", "4");
                    bundle22.putString("Intent_Source", "map");
                    bundle22.putString("Intent_stationTitle", Intent_stationTitle + "");
                    bundle22.putString("Intent_ControlType", "");
                    bundle22.putString("Intent_StationID", "" + weatherBean.getData().get(0).getStationid());
                    bundle22.putString("Intent_Reload", "1");
                    intent22.setClass(StationDetailActivity_weather.this, StationDataActivity_poi.class);
                    intent22.putExtras(bundle22);
                    startActivity(intent22);
                    break;

                case  R.id.button_14:

                    Intent intent5 = new Intent();
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("time", "" + weatherBean.getData().get(index).getCollecttime().substring(0, 10));
                    bundle5.putString("type", "5");
                    bundle5.putString("Intent_Source", "map");
                    bundle5.putString("Intent_stationTitle", Intent_stationTitle + "");
                    bundle5.putString("Intent_ControlType", "");
                    bundle5.putString("Intent_StationID", "" + weatherBean.getData().get(0).getStationid());
                    bundle5.putString("Intent_Reload", "1");
                    intent5.setClass(StationDetailActivity_weather.this, StationDataActivity_poi.class);
                    intent5.putExtras(bundle5);
                    startActivity(intent5);
                    break;
                case R.id.button_13:
                    // Opens SurveyActivity with the same extras as button_2.
                    intent = new Intent();
                    intent.putExtra("stationid",Intent_stationID);
                    intent.putExtra("stationCode", stationCode);
                    intent.putExtra("stationName", stationName);
                    intent.setClass(StationDetailActivity_weather.this,com.xh.atmosphere.activity.SurveyActivity.class);
                    startActivity(intent);
                    break;

            }
        } catch (Exception ex)
        {
            Log.e("getdata", "err:" + ex);
        }

    }





    /**
     * Last parsed detail response, read by the navigation and share buttons.
     */
    private StationDetailBean detailBean;
  /**
   * Requests the station's current readings, parses them into detailBean, fills the screen through
   * initDetail and then starts the dial animation with the parsed wind direction.
   */
  private void getDataDetail()
  {
      // The URL is built at call time, so a refresh after initDetail uses the station ID the
      // server returned.
      String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getsimplestatenow&stationid=" + Intent_stationID + "&tokenid=123";
      Log.e("getdata", "url:" + url);

      RequestParams params = new RequestParams(url);
      x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>()
      {
          @Override
          public void onSuccess(String result)
          {
              pullToRefreshLayout.finishRefresh();
              pullToRefreshLayout.finishLoadMore();

              try
              {
                  Log.e("getdata", "result:" + result);

                  // If parsing yields null, initDetail returns at once, and the getWD call below
                  // throws NullPointerException. The outer catch logs it, and the dial is not
                  // animated.
                  detailBean = JSONObject.parseObject(result, StationDetailBean.class);
                  initDetail( detailBean);

                  try
                  {
                      // Wind direction arrives as text and is truncated to whole degrees, so
                      // '237.6' gives 237. A non-numeric value throws NumberFormatException, which
                      // keeps the old fx but still sends the animation message. A null value
                      // throws NullPointerException instead, which skips the message.
                      int fx=(int)Double.parseDouble(detailBean.getWD());
                      StationDetailActivity_weather.this.fx = fx;
                  } catch (NumberFormatException e1)
                  {
                      e1.printStackTrace();
                  }

                  // The message only wakes mHandler; its what value is never read.
                  mHandler.sendEmptyMessage(0);
              } catch (Exception ex)
              {
                  Log.e("getdata", "err:" + ex);
              }
          }

          @Override
          public void onError(Throwable ex, boolean isOnCallback)
          {
              Log.e("getdata", "err:" + ex);
              pullToRefreshLayout.finishRefresh();
              pullToRefreshLayout.finishLoadMore();
          }

          @Override
          public void onCancelled(org.xutils.common.Callback.CancelledException cex)
          {
              Log.e("getdata", "onCancelled:" + cex);
              pullToRefreshLayout.finishRefresh();
              pullToRefreshLayout.finishLoadMore();
          }

          @Override
          public void onFinished()
          {
              Log.e("getdata", "onFinished:");
              pullToRefreshLayout.finishRefresh();
              pullToRefreshLayout.finishLoadMore();
          }
      });


  }

    /**
     * Writes a StationDetailBean into the header, the eight factor tiles and the seven weather
     * tiles. Gas readings are numbers, and any value not above zero shows '--'. Weather readings
     * are strings, where null or '-' means missing.
     */
    protected void initDetail(StationDetailBean bean)
    {
        if(bean==null)
        {
          return;
        }

            // Concatenating with an empty string turns a null ID or name into the text 'null', and
            // that text then becomes the title.
            Intent_stationID =""+ bean.getSTATIONID();
         stationCode =""+ bean.getStationCode();
            stationName =""+ bean.getStationName();
            Intent_stationTitle=stationName;
            Log.e("getdata", "stationTitle:" + Intent_stationTitle);
            Log.e("getdata", "stationName:" + stationName);


            String state;


            state = bean.getDATASTATE();

            if (state != null && !state.equals("-") && !state.equals(""))
            {
                tv_state.setText(state);
                if (state.equals("正常"))
                {
                    ll_state.setBackgroundResource(R.drawable.round_corner_green1);
                    tv_state.setTextColor(Color.BLACK);
                } else if (state.equals("离线"))
                {
                    ll_state.setBackgroundResource(R.drawable.round_corner_gray);
                    tv_state.setTextColor(Color.BLACK);
                } else
                {
                    ll_state.setBackgroundResource(R.drawable.round_corner_green7);
                    tv_state.setTextColor(Color.BLACK);
                }
            }

            String listData1[] = new String[8];
            Double listColor1[] = new Double[8];
            String listData2[] = new String[7];
            String qyunit ;
            if(myApp.getAreaID().equals("97050000") ){
                qyunit = "KPa";
            }
            else
            {
                qyunit = "hPa";
            }
            String listName3[] = {"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};

            String listName1[] = {"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};

            // 数据更新
            if (bean.getAQI()>0)
            {
                String temp = "" + bean.getAQI();
                temp = temp.equals("0") ? "--" : temp;
                listData1[0] = temp;
                // The number is turned into a string and back into a Double. It feeds the level
                // text here and the tile colour below.
                listColor1[0] = Double.parseDouble(""+bean.getAQI());

                pm25_jibie.setText("级别：" + Tools.setAQIText(listColor1[0]));
            } else
            {
                listData1[0] = "--";
                listColor1[0] = -9.99;

                pm25_jibie.setText("级别：" + "--");
            }

            if (bean.getH2S()>0)
            {
                String temp = "" + bean.getH2S();
                temp = temp.equals("0") ? "--" : temp;
                listData1[1] = temp;
                listColor1[1] = Double.parseDouble(""+bean.getH2S());
            } else
            {
                listData1[1] = "--";
                listColor1[1] = -9.99;
            }

            if (bean.getHF()>0)
            {
                String temp = "" + bean.getHF();
                temp = temp.equals("0") ? "--" : temp;
                listData1[2] = temp;
                listColor1[2] = Double.parseDouble(""+bean.getHF());
            } else
            {
                listData1[2] = "--";
                listColor1[2] = -9.99;
            }

            if (bean.getO3()>0)
            {
                // O3 is cast to int for display, so 45.7 shows as 45, while the colour uses the
                // full value.
                String temp = "" + (int) bean.getO3();
                temp = temp.equals("0") ? "--" : temp;
                listData1[3] = temp;
                listColor1[3] = Double.parseDouble(""+bean.getO3());
            } else
            {
                listData1[3] = "--";
                listColor1[3] = -9.99;
            }

            if (bean.getNH3()>0)
            {
                String temp = "" + bean.getNH3();
                temp = temp.equals("0") ? "--" : temp;
                listData1[4] = temp;
                listColor1[4] = Double.parseDouble(""+bean.getNH3());
            } else
            {
                listData1[4] = "--";
                listColor1[4] = -9.99;
            }

            if (bean.getCL2()>0)
            {
                String temp = "" + bean.getCL2();
                temp = temp.equals("0") ? "--" : temp;
                listData1[5] = temp;
                listColor1[5] = Double.parseDouble(""+bean.getCL2());
            } else
            {
                listData1[5] = "--";
                listColor1[5] = -9.99;
            }

            if (bean.getHCL()>0)
            {
                String temp = "" + bean.getHCL();
                temp = temp.equals("0.0") ? "--" : temp;
                listData1[6] = temp;
                listColor1[6] = Double.parseDouble(""+bean.getHCL());
            } else
            {
                listData1[6] = "--";
                listColor1[6] = -9.99;
            }


            // Here the unit comes from PublicData.VocUnit, while setData reads myApp.getVocUnit().
            if (!PublicData.VocUnit.equals("ppb"))
            {
                listName1[7] = "tvoc2";
                if (bean.getVOC2()>0)
                {
                    String temp = "" + bean.getVOC2();
                    temp = temp.equals("0") ? "--" : temp;
                    listData1[7] = temp;
                    listColor1[7] = Double.parseDouble(""+bean.getVOC2());
                } else
                {
                    listData1[7] = "--";
                    listColor1[7] = -9.99;
                }
            } else
            {
                if (bean.getVOC()>0)
                {
                    String temp = "" + bean.getVOC();
                    temp = temp.equals("0") ? "--" : temp;

                    listData1[7] = temp;
                    listColor1[7] = Double.parseDouble(""+bean.getVOC());
                } else
                {
                    listData1[7] = "--";
                    listColor1[7] = -9.99;
                }
            }

            if (bean.getTP()!=null&&!bean.getTP().equals("-"))
            {
                // MyUtil.decimalPoint is called with 1 for temperature, wind direction, wind speed
                // and pressure, and with 0 for humidity.
                String temp = "" + MyUtil.decimalPoint(bean.getTP(),1);
                temp = temp.equals("-") ? "--" : temp;
                listData2[0] = "" + temp;

                qx_12.setText( Html.fromHtml(listName3[0]));
            } else
            {
                listData2[0] = "--";
            }

            // Humidity is also treated as missing when its text contains '999' anywhere, as well
            // as when it is null or '-'.
            if (bean.getTD()!=null&&!bean.getTD().equals("-")&&!bean.getTD().contains("999"))
            {
                String temp = "" + MyUtil.decimalPoint(bean.getTD(),0);
                temp = temp.equals("-") ? "--" : temp;
                listData2[1] = "" + temp;

                qx_22.setText( Html.fromHtml(listName3[1]));
            } else
            {
                listData2[1] = "--";
            }

            if (bean.getWD()!=null&&!bean.getWD().equals("-"))
            {
                String temp = "" + MyUtil.decimalPoint(bean.getWD(),1);
                temp = temp.equals("-") ? "--" : temp;
                // Wind direction goes through decimalPoint twice, first with 1 and then with 0.
                listData2[2] =MyUtil.decimalPoint(temp,0);

                qx_32.setText( Html.fromHtml(listName3[2]));
            } else
            {
                listData2[2] = "--";
            }

            if (bean.getWS()!=null&&!bean.getWS().equals("-"))
            {
                String temp = "" + MyUtil.decimalPoint(bean.getWS(),1);
                temp = temp.equals("-") ? "--" : temp;
                listData2[3] = temp;

                qx_42.setText( Html.fromHtml(listName3[3]));
            } else
            {
                listData2[3] = "--";
            }

            if (bean.getWP()!=null&&!bean.getWP().equals("-"))
            {
                String temp = "" + MyUtil.decimalPoint(bean.getWP(),1);
                temp = temp.equals("-") ? "--" : temp;
                listData2[4] = temp;

                qx_52.setText( Html.fromHtml(listName3[4]));
            } else
            {
                listData2[4] = "--";
            }

            // Noise and rainfall are shown as received, with no decimalPoint call.
            if (bean.getZAOSHENG()!=null&&!bean.getZAOSHENG().equals("-"))
            {
                String temp = "" + bean.getZAOSHENG();
                temp = temp.equals("-") ? "--" : temp;
                listData2[5] = temp;
            } else
            {
                listData2[5] = "--";
            }

            if (bean.getYULIANG()!=null&&!bean.getYULIANG().equals("-"))
            {
                String temp = "" + bean.getYULIANG();
                temp = temp.equals("-") ? "--" : temp;
                listData2[6] = "" + temp;
            } else
            {
                listData2[6] = "--";
            }

        // These fields get plain values; the units were written to qx_12 to qx_52 above.
        qx_1.setText(listData2[0]);
        qx_2.setText(listData2[1]);
        qx_3.setText(listData2[2]);
        qx_4.setText(listData2[3]);
        qx_5.setText(listData2[4]);


            tvTitle.setText(Intent_stationTitle);


        // A null time leaves the previous text instead of showing 'null'.
        if(bean.getDataTime()!=null) {
            main_time.setText("" + bean.getDataTime());
        }

            for (int i = 0; i < mainView1.size(); i++)
            {
                View view1 = mainView1.get(i);
                TextView tv1 = (TextView) view1.findViewById(R.id.pm25_data);
                LinearLayout tv2 = (LinearLayout) view1.findViewById(R.id.pm25_ll);


                if (listData1[i] != null && listData1[i].length() != 0 && !"--".equals(listData1[i]))
                {
                    tv1.setText(Html.fromHtml(listData1[i]));
                    // The colour uses the value and key from the same index. The -9.99 placeholder
                    // never reaches setBackColor3, because missing tiles take the else branch.
                    tv2.setBackgroundResource(Tools.setBackColor3(listColor1[i], listName1[i]));
                    // The three light backgrounds get black text and every other colour gets white
                    // text. setBackColor3 is called again for each comparison with the same
                    // arguments.
                    if (Tools.setBackColor3(listColor1[i], listName1[i]) == R.drawable.round_corner_green1 || Tools.setBackColor3(listColor1[i], listName1[i]) == R.drawable.round_corner_green2 || Tools.setBackColor3(listColor1[i], listName1[i]) == R.drawable.round_corner_green8)
                    {
                        tv1.setTextColor(0xff000000);
                    } else
                        tv1.setTextColor(0xffffffff);
                } else
                {
                    tv1.setText("--");
                    tv1.setTextColor(0xff3d3d3d);
                }


            }

            for (int i = 0; i < mainView2.size(); i++)
            {
                View view1 = mainView2.get(i);
                TextView tv1 = (TextView) view1.findViewById(R.id.pm25_data);
                TextView tv2 = (TextView) view1.findViewById(R.id.pm25_unit);
                if (listData2[i] == null || listData2[i].length() == 0 || "--".equals(listData2[i]))
                {
                    tv1.setText("--");
                } else
                {
                    tv1.setText(Html.fromHtml(listData2[i]));
                    tv2.setText(Html.fromHtml(listName3[i]));
                    Log.e("getdata", "listData2[i]:" + listData2[i]);
                }


            }

    }

    /** The weather list last loaded; buttons 11, 12 and 14 read its first record. */
    private WeatherBean weatherBean;
    /**
     * Loads the station's weather records into list_1 and keeps them in weatherBean for the
     * buttons.
     */
    private void getData(){
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getstationweatherdata&stationid=" + Intent_stationID;
        Log.e("getdata", "url:" + url);


        RequestParams params = new RequestParams(url);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    // The response is wrapped as an object with a data field, so a top-level array
                    // such as [{...}] becomes {"data":[{...}]} and parses into WeatherBean.
                    result = "{\"data\":" + result + "}";
                    Log.e("getdata", "res:" + result);
                    WeatherBean bean = JSONObject.parseObject(result, WeatherBean.class);

                    // An empty or unparsable list leaves the previous adapter and weatherBean in
                    // place.
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        StationWeatherAdapter adater = new StationWeatherAdapter(StationDetailActivity_weather.this, bean.getData());
                        list_1.setAdapter(adater);
                        weatherBean = bean;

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
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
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



    //===柱形图
    private Voc24HourBean bean;
    /**
     * X-axis labels; initPollution rebuilds them and doChart reads them.
     */
    private ArrayList<AxisValue> axisValues;
    // 因子
    private int polId = 1;
    /**
     * One series of value strings per factor, filled in parallel with colors1 to colors8.
     * setPolution picks a pair by number.
     */
    private ArrayList<String> pollutions1 = new ArrayList<String>();
    private ArrayList<String> pollutions2 = new ArrayList<String>();
    private ArrayList<String> pollutions3 = new ArrayList<String>();
    private ArrayList<String> pollutions4 = new ArrayList<String>();
    private ArrayList<String> pollutions5 = new ArrayList<String>();
    private ArrayList<String> pollutions6 = new ArrayList<String>();
    private ArrayList<String> pollutions7 = new ArrayList<String>();
    private ArrayList<String> pollutions8 = new ArrayList<String>();

    private ArrayList<Integer> colors1 = new ArrayList<Integer>();
    private ArrayList<Integer> colors2 = new ArrayList<Integer>();
    private ArrayList<Integer> colors3 = new ArrayList<Integer>();
    private ArrayList<Integer> colors4 = new ArrayList<Integer>();
    private ArrayList<Integer> colors5 = new ArrayList<Integer>();
    private ArrayList<Integer> colors6 = new ArrayList<Integer>();
    private ArrayList<Integer> colors7 = new ArrayList<Integer>();
    private ArrayList<Integer> colors8 = new ArrayList<Integer>();
    private ColumnChartData data;


    /**
     * Rebuilds each series from bean, one entry per record, and redraws the chart. A null value
     * becomes '0'; any other value is formatted to two decimals, so 0.1 gives '0.10' and 12.346
     * gives '12.35'.
     */
    private void initPollution()
    {

        axisValues = new ArrayList<AxisValue>();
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
        String collectTime;

        // Each filled series has exactly one entry per record, so a column index maps straight
        // back to a record in bean.
        for (int i = 0; i < bean.getData().size(); i++)
        {
            if (bean.getData().get(i).getNH3_V() == null)
                pollutions1.add("0");
            else
            {
                String s = "" + bean.getData().get(i).getNH3_V();
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                // BigDecimal takes the value's string form, so the text is formatted as written.
                // The US symbols keep '.' as the separator whatever the device locale, which the
                // later Float.parseFloat needs.
                s = format.format(new BigDecimal(s));
                pollutions1.add(s);
            }

            if (bean.getData().get(i).getCL2_V() == null)
                pollutions2.add("0");
            else
            {
                String s = "" + bean.getData().get(i).getCL2_V();
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions2.add(s);
            }

            if (bean.getData().get(i).getH2S_V() == null)
                pollutions3.add("0");
            else
            {
                String s = "" + bean.getData().get(i).getH2S_V();
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions3.add(s);
            }

            if (bean.getData().get(i).getHCL_V() == null)
                pollutions4.add("0");
            else
            {
                String s = "" + bean.getData().get(i).getHCL_V();
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions4.add(s);
            }

            if (bean.getData().get(i).getHF_V() == null)
                pollutions5.add("0");
            else
            {
                String s = "" + bean.getData().get(i).getHF_V();
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions5.add(s);
            }

            if (bean.getData().get(i).getVOC_V() == null)
                pollutions6.add("0");
            else
            {
                String s = "" + bean.getData().get(i).getVOC_V();
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                s = format.format(new BigDecimal(s));
                pollutions6.add(s);
            }

            // Every bar gets the same colour. The colour lists let doChart colour bars one at a
            // time.
            colors1.add(getResources().getColor(R.color.aqi_orange));
            colors2.add(getResources().getColor(R.color.aqi_orange));
            colors3.add(getResources().getColor(R.color.aqi_orange));
            colors4.add(getResources().getColor(R.color.aqi_orange));
            colors5.add(getResources().getColor(R.color.aqi_orange));
            colors6.add(getResources().getColor(R.color.aqi_orange));


            // Every fifth record gets an axis label, taken from characters 11 to 16 of its time,
            // so yyyy-MM-ddTHH:mm:ss gives HH:mm. A time shorter than 16 characters throws.
            if (i % 5 == 0)
            {
                collectTime = bean.getData().get(i).getCollectTime().substring(11, 16);
                AxisValue axisValue = new AxisValue(i).setLabel(collectTime);
                axisValues.add(axisValue);
            }

            // setPolution runs inside the loop and redraws after each record; the last pass shows
            // the full series.
            setPolution(polId);
        }
    }


    /**
     * Picks series 1 to 6 by number; any other number leaves the chart as it is.
     */
    private void setPolution(int i)
    {
        switch (i)
        {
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
     * Builds one column with one subcolumn per entry and parses each string as a float. The colour
     * list must be at least as long as the data list.
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList)
    {
        // x轴上有多少个点
        int numColumns = dataList.size();
        // 设置每个柱子上面显示的值
        boolean hasLabels = false;
        // 当SubColumn的值被选中是显示的数值
        boolean hasLabelsOnlyForSelected = true;
        List<Column> columns = new ArrayList<Column>();

        // Selected values are shown with two decimals, matching the formatted strings.
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(2);
        for (int i = 0; i < numColumns; ++i)
        {
            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
            Column column = new Column(values);
            column.setHasLabels(hasLabels);
            column.setHasLabelsOnlyForSelected(hasLabelsOnlyForSelected);
            column.setFormatter(chartValueFormatter);
            columns.add(column);
        }

        data = new ColumnChartData(columns);
        // axisValues has labels for every fifth column only; the other columns get no label.
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.text_color));
        Axis axisY = new Axis().setHasLines(true);

        // These colours replace the text colour set on axisX just above.
        axisX.setLineColor(0xff3d3d3d);
        axisY.setLineColor(0xff3d3d3d);
        axisX.setTextColor(0xff3d3d3d);
        axisY.setTextColor(0xff3d3d3d);

        data.setValueLabelsTextColor(Color.BLACK);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        columnChart.setColumnChartData(data);
        columnChart.setZoomEnabled(false);
        // With selection enabled, a touch fires onValueSelected and shows the value label, because
        // only selected columns have labels.
        columnChart.setValueSelectionEnabled(true);


        columnChart.setVisibility(View.VISIBLE);

    }

    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value)
    {
        Log.e("getdata", "columnIndex:" + columnIndex);

        // The column index doubles as the record index into bean, so the bars have to come from
        // bean's records in order.
        city3_time.setText(bean.getData().get(columnIndex).getCollectTime().replace("T"," "));
        city3_time.setVisibility(View.VISIBLE);

    }

    @Override
    public void onValueDeselected()
    {

    }

    /**
     * Wind direction in whole degrees from the last detail response; mHandler animates the dial to
     * it.
     */
    private int fx = 0;
    @Bind(R.id.list_1)
    MyListView list_1;

    ///--------------------风向表

    private boolean isAnimFinished = true;

    /**
     * Animates the dial from its current value to fx over 1500 ms at a constant rate. The property
     * name makes ObjectAnimator look for a setter named setMRealTimeValue on the dial. A message
     * that arrives while an animation is running is dropped.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // isAnimFinished is set by the listener below: false at the start, true at the end or
            // on cancel.
            if (isAnimFinished)
            {
                // The start value comes from getVelocity, so each animation continues from where
                // the dial stopped, for example from 90 to 237.
                ObjectAnimator animator = ObjectAnimator.ofInt(dashboard_view_4, "mRealTimeValue",
                        dashboard_view_4.getVelocity(), fx);
                animator.setDuration(1500).setInterpolator(new LinearInterpolator());
                animator.addListener(new AnimatorListenerAdapter()
                {

                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        isAnimFinished = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        isAnimFinished = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        isAnimFinished = true;
                    }
                });

                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation)
                    {
                        // Each frame's value is also pushed to the dial through setVelocity.
                        int value = (Integer) animation.getAnimatedValue();
                        dashboard_view_4.setVelocity(value);
                    }
                });
                animator.start();
            }
        }
    };
}
