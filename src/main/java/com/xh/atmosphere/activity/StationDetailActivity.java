/*
 * Shows one monitoring station's readings for a chosen time span. The station id, span type and
 * time come from the launching intent, getData fetches the series with xUtils, and the parsed
 * Station24hourBean fills a column chart, a list and a two-column table. changeChart draws an
 * entry of bean.getParams() chosen in the dynamic group_new radios. initPollution builds
 * per-pollutant value and colour lists from bean.getContent(), and setPolution draws the one
 * chosen in the fixed radio group. Both paths end in doChart and set chartSeries, so
 * onValueSelected reads the tapped column's time from the source that was drawn. PublicData.type
 * and PublicData.isTvoc are static state written here and read while drawing.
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
import android.util.Log;
import android.view.LayoutInflater;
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
import com.xh.atmosphere.ListViewAdapter.HisShowMsgAdapter;
import com.xh.atmosphere.ListViewAdapter.HisShowTimeNewAdapter;
import com.xh.atmosphere.ListViewAdapter.StationDetailAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.WebviewActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.Station24hourBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.SimpleToast;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.MyListView;
import com.xh.atmosphere.view.ObservableScrollView;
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

public class StationDetailActivity extends Activity implements ColumnChartOnValueSelectListener, ObservableScrollView.ScrollViewListener {
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_8)
    TextView tv_8;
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

    @Bind(R.id.list_1)
    MyListView list_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.layout_list)
    LinearLayout layout_list;
    @Bind(R.id.radio_no)
    RadioButton radio_no;
    @Bind(R.id.radio_tsp)
    RadioButton radio_tsp;
    @Bind(R.id.radioGroup_new)
    FlowRadioGroup group_new;

    String Intent_Type = "";
    private String Intent_stationID;            //站点ID
    private String Intent_stationTitle;        //站点名称


    @Bind(R.id.osv_dialy_data)
    ObservableScrollView osv_dialy_data;
    @Bind(R.id.osv_dialy_time)
    ObservableScrollView osv_dialy_time;

    @Bind(R.id.ll_dialy_cs)
    LinearLayout ll_dialy_cs;

    @Bind(R.id.mlv_hissearch_time)
    MyListView mlv_hissearch_time;
    @Bind(R.id.mlv_hissearch_msg)
    MyListView mlv_hissearch_msg;

    HisShowTimeNewAdapter hisShowTimeNewAdapter;
    /**
     * type is sent to the server as subMethod and is mirrored into PublicData.type by init. time
     * is the intent's time string and is sent as sdatetime.
     */
    private String type = "day", time = "";

    /**
     * Backs the list_1 adapter. getData refills it with the fetched content rows in reverse order,
     * while bean keeps the server's order.
     */
    private List<Station24hourBean.Content> dList = new ArrayList<>();

    private StationDetailAdapter adapter;
    private ArrayList<AxisValue> axisValues;
    private MyApp myApp;  //提供全局变量

    /**
     * The pollutant code passed to setPolution, using the codes listed on its javadoc. It stays 1
     * until the user picks another radio or initPollution replaces the default.
     */
    private int polId = 1;
    /**
     * One value list per pollutant, filled by initPollution from bean.getContent(). Entries are
     * formatted number strings, and a missing reading is stored as "0" so doChart can parse every
     * entry.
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
    private ArrayList<String> pollutionsno = new ArrayList<>();
    private ArrayList<String> pollutionstsp = new ArrayList<>();
    private ArrayList<String> pollutionstvoc = new ArrayList<>();
    /**
     * Bar colours that match the value lists by index. colorsnotsp holds one fixed colour per row
     * and is drawn for both TSP and NO, and colorsnotvoc goes with pollutionstvoc.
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
    private ArrayList<Integer> colorsnotsp = new ArrayList<>();
    private ArrayList<Integer> colorsnotvoc = new ArrayList<>();

    private ColumnChartData data;

    /**
     * The last parsed response. It is replaced on every successful fetch, including one with no
     * rows, and is read by both radio listeners and by onValueSelected.
     */
    private Station24hourBean bean;

    /**
     * initPollution indexes this list by position, and its ctype table is aligned to the same
     * positions, so the id order matters.
     */
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2,
            R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc, R.id.radio_o38})
    List<RadioButton> radio_button;

    /**
     * Bound to the main looper, so handleMessage can touch views; it first stops both
     * pull-to-refresh indicators. Messages 1 and 2 carry a HashMap of the station's latest values,
     * which is stored in MyApp before setData reads it back from there.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();

            switch (msg.what) {
                //查询个站最新数据的接口
                case 1:
                case 2:
                    if (msg.obj == null) {
                        SimpleToast.info(StationDetailActivity.this, getResources().getString(R.string.noData));
                    } else {
                        try {
                            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                            myApp.setMap(map);
                            // A payload that is not a HashMap, or any exception thrown inside
                            // setData, ends in this catch and is only logged.
                            setData();
                        } catch (Exception e) {
                            Log.e("getdata", "err:" + e);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Each flag is set once any content row has an NO, TSP or TVOC value. Nothing in this class
     * clears them, so after a later refresh the matching button stays visible even if the new rows
     * have no such value.
     */
    boolean isnoshow = false;
    boolean istspshow = false;
    boolean isshowtvoc = false;

    /**
     * The order is required: ButterKnife.bind must fill the fields before initView and init use
     * them, and init starts the first fetch.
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
     * Links the two table scroll views through onScrollChanged, attaches the list adapter to
     * dList, and hides the ll_button_2 container (bound as button_2) when PublicData.isPatrol is
     * 0.
     */
    private void initView() {
        osv_dialy_time.setOnScrollViewListener(this);
        osv_dialy_data.setOnScrollViewListener(this);
        tv_8.setVisibility(View.GONE);

        adapter = new StationDetailAdapter(this, dList);
        list_1.setAdapter(adapter);

        if (PublicData.isPatrol == 0) {
            button_2.setVisibility(View.INVISIBLE);
        }
    }

    //执行初始化操作
    private void init() {
        // Listeners are attached first, then the extras are read, and getData runs last because it
        // needs the station id, type and time set here. Any exception, such as missing extras, a
        // null type or a null time, is caught below and skips the fetch.
        try {
            init_main_include1();
            Bundle b = new Bundle();
            b = getIntent().getExtras();
            Intent_stationID = b.getString("Intent_StationID");
            Intent_Type = b.getString("Intent_Type");
            String name = b.getString("Intent_stationTitle");
            if (name != null) {
                tvTitle.setText(name);
            }
            if (Intent_Type == null) {
                Intent_Type = "";
            }

            myApp = (MyApp) getApplication();
            time = getIntent().getStringExtra("time");
            // A switch on a null type string throws a NullPointerException, which is caught below
            // before getData runs. A type not listed keeps type at "day" and leaves
            // PublicData.type at whatever value was stored earlier.
            switch (getIntent().getStringExtra("type")) {
                case "2":
                    tv_data_type.setText("今日累计\t\t" + time);
                    type = "day";
                    PublicData.type = type;
                    break;
                case "3":
                    // Keeps the first 13 characters of time, so time must be at least that long or
                    // substring throws. For a "yyyy-MM-dd HH:mm" value this leaves the date and
                    // the hour.
                    tv_data_type.setText("小时数据\t\t" + time.substring(0, 13));
                    type = "hour";
                    PublicData.type = type;
                    break;
                case "4":
                    tv_data_type.setText("日数据\t\t" + time);
                    type = "day";
                    PublicData.type = type;
                    break;
                case "5":
                    String time1 = time;
                    // Month data shows only the first 7 characters once the time is longer than 6;
                    // a 10-character "yyyy-MM-dd" value, for example, becomes "yyyy-MM".
                    if (time.length() > 6) {
                        time1 = time.substring(0, 7);
                    }
                    tv_data_type.setText("月数据\t\t" + time1);
                    type = "month";
                    PublicData.type = type;
                    break;
                case "6":
                    tv_data_type.setText("周数据\t\t" + time);
                    type = "week";
                    PublicData.type = type;
                    break;
                case "8":
                    // "halfhour" contains "hour", so changeChart and initPollution label its axis
                    // like hourly data. onValueSelected tests equals("hour") instead, so it cuts a
                    // halfhour time to its first 10 characters.
                    tv_data_type.setText("30分钟数据\t\t" + time);
                    type = "halfhour";
                    PublicData.type = type;
                    break;
            }
            getData();
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
    }

    /**
     * Collects every installed package name and checks whether the list contains packageName. It
     * returns false when getInstalledPackages gives null.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * Takes longitude first and latitude second, while both URIs put latitude first. The AMap app
     * is used when its package is installed, otherwise a Baidu map navigation URI. If no app
     * handles the intent, startActivity throws ActivityNotFoundException and the toast asks the
     * user to install one.
     */
    public void GoDaoHang(String lon, String lat) {
        try {
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://navi?sourceApplication=网格化精准监测平台&lat=" + lat + "&lon=" + lon + "&dev=" + 0));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } else {
                Intent i1 = new Intent();
                i1.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                startActivity(i1);
            }
        } catch (Exception e) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called once from init, before the first fetch, to attach the chart's selection listener, the
     * fixed pollutant radio group listener and the pull-to-refresh listener.
     */
    private void init_main_include1() {
        //初始化柱状图
        columnChart.setOnValueTouchListener(this);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                ArrayList<String> pollutions1 = new ArrayList<>();
                ArrayList<Integer> colors1 = new ArrayList<>();

                // Each radio id sets polId to a setPolution code. radio_o3 maps to 6 and radio_co
                // to 7, which differ from their list positions 5 and 6.
                if (checkedId == R.id.radio_aqi) {
                    polId = 1;
                }

                if (checkedId == R.id.radio_pm25) {
                    polId = 2;
                }

                if (checkedId == R.id.radio_pm10) {
                    polId = 3;
                }

                if (checkedId == R.id.radio_so2) {
                    polId = 4;
                }

                if (checkedId == R.id.radio_no2) {
                    polId = 5;
                }
                if (checkedId == R.id.radio_co) {
                    polId = 7;
                }

                if (checkedId == R.id.radio_o3) {
                    polId = 6;
                }

                if (checkedId == R.id.radio_o38) {
                    polId = 9;
                }

                if (checkedId == R.id.radio_no) {
                    polId = 11;
                }

                if (checkedId == R.id.radio_tsp) {
                    polId = 10;
                }
                if (checkedId == R.id.radio_tvoc) {
                    polId = 12;
                }
                // initPollution runs only after a fetch has returned content rows and changeChart
                // has set channelMap. It rebuilds every list and may replace the default polId,
                // for example with 2 or 3 in month mode. Otherwise the existing lists, which may
                // still be empty, are drawn directly.
                if (bean != null && channelMap != null && bean.getContent() != null && bean.getContent().size() > 0) {
                    initPollution();
                } else {
                    setPolution(polId);
                }
            }
        });
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getData();
            }

            // There is no paging; loadMore only stops both indicators.
            @Override
            public void loadMore() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    //获取数据
    private void setData() {

        // Reads the station map back from MyApp rather than taking a parameter. With no map stored
        // it returns, and the title keeps the text set in init.
        map = myApp.getMap();
        if (map==null){
            return;
        }
        // The map replaces the station id taken from the intent, so later refreshes and the
        // buttons use the map's STATIONID, stationCode and stationName.
        Intent_stationID = (String) map.get("STATIONID");
        stationCode = (String) map.get("stationCode");
        stationName = (String) map.get("stationName");
        Intent_stationTitle = stationName;
        Log.e("getdata", "stationTitle:" + Intent_stationTitle);
        Log.e("getdata", "stationName:" + stationName);

        Log.e("getdata", "getdat:" + map.toString());

        ////处理数据////
        String[] listData1 = new String[8];
        Double[] listColor1 = new Double[8];
        String[] listData2 = new String[7];
        String qyunit = "";
        // The pressure unit depends on the app's area id: that one id gets KPa and every other id
        // gets hPa. getAreaID must not return null here.
        if (myApp.getAreaID().equals("97050000")) {
            qyunit = "KPa";
        } else {
            qyunit = "hPa";
        }
        String[] ss = {"<sup>o</sup>C", "%RH", "<sup>o</sup>", "m/s", qyunit, "dBA", "mm/min"};
        String[] listName1 = {"aqi", "pm25", "so2", "o3", "pm10", "no2", "co", "tvoc"};
        String temp;
        //1.处理监控参数主数据
        if (!((String) map.get("AQI")).equals("-")) {
            // "-" means no reading. Otherwise the value is floored to an int and a zero becomes
            // "--": "35.7" shows "35" and "0.4" shows "--". listColor1 keeps the unrounded number,
            // and -9.99 marks a missing one. A key absent from the map casts to null, equals then
            // throws, and the handler's catch absorbs it; the same pattern repeats for each
            // pollutant below.
            temp = ((int) Math.floor(Float.parseFloat((String) map.get("AQI")))) + "";
            if(temp.equals("0"))//0改为--
                temp = "--";
            listData1[0] = temp;
            listColor1[0] = Double.parseDouble((String) map.get("AQI"));
        } else {
            listData1[0] = "--";
            listColor1[0] = -9.99;
        }
        if (!((String) map.get("PM25")).equals("-")) {
            temp = ((int) Math.floor(Float.parseFloat((String) map.get("PM25")))) + "";
            if(temp.equals("0"))//0改为--
                temp = "--";
            listData1[1] = temp;
            listColor1[1] = Double.parseDouble((String) map.get("PM25"));
        } else {
            listData1[1] = "--";
            listColor1[1] = -9.99;
        }
        if (!((String) map.get("SO2")).equals("-")) {
            temp = ((int) Math.floor(Float.parseFloat((String) map.get("SO2")))) + "";
            if(temp.equals("0"))//0改为--
                temp = "--";
            listData1[2] = temp;
            listColor1[2] = Double.parseDouble((String) map.get("SO2"));
        } else {
            listData1[2] = "--";
            listColor1[2] = -9.99;
        }
        if (!((String) map.get("O3")).equals("-")) {
            temp = ((int) Math.floor(Float.parseFloat((String) map.get("O3")))) + "";
            if(temp.equals("0"))//0改为--
                temp = "--";
            listData1[3] = temp;
            listColor1[3] = Double.parseDouble((String) map.get("O3"));
        } else {
            listData1[3] = "--";
            listColor1[3] = -9.99;
        }
        if (!((String) map.get("PM10")).equals("-")) {
            temp = ((int) Math.floor(Float.parseFloat((String) map.get("PM10")))) + "";
            if(temp.equals("0"))//0改为--
                temp = "--";
            listData1[4] = temp;
            listColor1[4] = Double.parseDouble((String) map.get("PM10"));
        } else {
            listData1[4] = "--";
            listColor1[4] = -9.99;
        }
        if (!((String) map.get("NO2")).equals("-")) {
            temp = ((int) Math.floor(Float.parseFloat((String) map.get("NO2")))) + "";
            if(temp.equals("0"))//0改为--
                temp = "--";
            listData1[5] = temp;
            listColor1[5] = Double.parseDouble((String) map.get("NO2"));
        } else {
            listData1[5] = "--";
            listColor1[5] = -9.99;
        }
        if (!((String) map.get("CO")).equals("-")) {
            // CO keeps its decimals through Float.toString, so "0.80" becomes "0.8". Only an exact
            // zero, printed as "0.0", becomes "--".
            temp = Float.parseFloat((String) map.get("CO")) + "";
            if(temp.equals("0.0"))//0改为--
                temp = "--";
            listData1[6] = temp;
            listColor1[6] = Double.parseDouble((String) map.get("CO"));
        } else {
            listData1[6] = "--";
            listColor1[6] = -9.99;
        }
        // getVocUnit must not return null here. The unit "ppb" reads VOC; any other unit reads
        // VOC2 and renames slot 7 of listName1 to "tvoc2".
        if (myApp.getVocUnit().equals("ppb")) {
            if (!((String) map.get("VOC")).equals("-")) {
                temp = ((int) Math.floor(Float.parseFloat((String) map.get("VOC")))) + "";
                if(temp.equals("0"))//0改为--
                    temp = "--";
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        } else {
            listName1[7] = "tvoc2";
            if (!((String) map.get("VOC2")).equals("-")) {
                temp = ((int) Math.floor(Float.parseFloat((String) map.get("VOC2")))) + "";
                if(temp.equals("0"))//0改为--
                    temp = "--";
                listData1[7] = temp;
                listColor1[7] = Double.parseDouble((String) map.get("VOC2"));
            } else {
                listData1[7] = "--";
                listColor1[7] = -9.99;
            }
        }


        //2.领域内自动气象参数
        if (!((String) map.get("TP")).equals("-")) {
            // Weather values use Float.toString, so "12" becomes "12.0", and a zero is kept as a
            // number rather than replaced with "--" as the pollutants are.
            temp = Float.parseFloat((String) map.get("TP")) + "";
            if(temp.equals("-"))
                temp = "--";
            listData2[0] = "" + temp;
        } else {
            listData2[0] = "--";
        }
        if (!((String) map.get("TD")).equals("-")) {
            temp = Float.parseFloat((String) map.get("TD")) + "";
            if(temp.equals("-"))
                temp = "--";
            listData2[1] = "" + temp;
        } else {
            listData2[1] = "--";
        }
        if (!((String) map.get("WD")).equals("-")) {
            temp = Float.parseFloat((String) map.get("WD")) + "";
            if(temp.equals("-"))
                temp = "--";
            listData2[2] = temp;
        } else {
            listData2[2] = "--";
        }
        if (!((String) map.get("WS")).equals("-")) {
            temp = Float.parseFloat((String) map.get("WS")) + "";
            if(temp.equals("-"))
                temp = "--";
            listData2[3] = temp;
        } else {
            listData2[3] = "--";
        }
        if (!((String) map.get("WP")).equals("-")) {
            temp = Float.parseFloat((String) map.get("WP")) + "";
            if(temp.equals("-"))
                temp = "--";
            listData2[4] = temp;
        } else {
            listData2[4] = "--";
        }
        if (!((String) map.get("ZAOSHENG")).equals("-")) {
            temp = Float.parseFloat((String) map.get("ZAOSHENG")) + "";
            if(temp.equals("-"))
                temp = "--";
            listData2[5] = temp;
        } else {
            listData2[5] = "--";
        }
        if (!((String) map.get("YULIANG")).equals("-")) {
            temp = Float.parseFloat((String) map.get("YULIANG")) + "";
            if(temp.equals("-"))
                temp = "--";
            listData2[6] = "" + temp;
        } else {
            listData2[6] = "--";
        }

        // Only the title reaches the screen here; the arrays built above stay local to this call.
        tvTitle.setText(Intent_stationTitle);
    }

    private String stationCode;
    private String stationName;

    private HashMap<String, Object> map;

    /**
     * Only spaces in time are escaped in the URL, and a null Intent_stationID is sent as the text
     * "null". xUtils delivers these callbacks on the UI thread, so they update views directly.
     */
    private void getData() {
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=timedatabystation&StationId=" + Intent_stationID + "&subMethod=" + type + "&sdatetime=" + time.replace(" ", "%20");
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                try {
                    Log.e("getdata", "res:" + result);
                    // A result that fastjson cannot parse throws into the catch below and leaves
                    // the previous screen contents in place. A null channel type throws at the
                    // equals call in the same way.
                    bean = JSONObject.parseObject(result, Station24hourBean.class);
                    if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                        // isTvoc becomes 1 only when the channel type is exactly "26,".
                        // changeChart and initPollution read it to switch the TVOC label and the
                        // default series.
                        if (bean.getChanneltype().equals("26,")) {
                            PublicData.isTvoc = 1;
                        } else {
                            PublicData.isTvoc = 0;
                        }
                        // dList gets its own copy of the rows and is reversed for the list.
                        // bean.getContent() keeps the server's order, and that is the order
                        // initPollution and onValueSelected index.
                        dList.clear();
                        dList.addAll(bean.getContent());
                        Collections.reverse(dList);
                        adapter.notifyDataSetChanged();
                        // addRadioButton runs before initlist and draws the first params series
                        // through changeChart. If params is empty, changeChart(0) throws, the
                        // catch logs it, and initlist and the visibility changes are skipped.
                        addRadioButton();
                        initlist();
                        ll_columnChart.setVisibility(View.VISIBLE);
                        // layout_list is hidden in both outcomes; only the chart area switches
                        // between visible and gone.
                        layout_list.setVisibility(View.GONE);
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

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            // In xUtils onFinished follows success, error or cancel, so the indicators are stopped
            // again here whichever path ran.
            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds the table header from the channel names of the first TableChannel, then reverses the
     * TableChannel list in place. Both adapters get that same list, so time rows and value rows
     * line up. An empty list makes get(0) throw into getData's catch.
     */
    private void initlist() {
        ll_dialy_cs.removeAllViews();
        //横向循环添加文字
        for (int i = 0; i < bean.getTableChannel().get(0).getValues().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_type, null);
            TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_type.setText(XiabiaoUtil.getxb(bean.getTableChannel().get(0).getValues().get(i).getChannelName()));
            ll_dialy_cs.addView(view);
        }

        List<Station24hourBean.TableChannel> tablechannels = bean.getTableChannel();
        Collections.reverse(tablechannels);
        hisShowTimeNewAdapter = new HisShowTimeNewAdapter(tablechannels, this);
        mlv_hissearch_time.setAdapter(hisShowTimeNewAdapter);

        HisShowMsgAdapter hisShowMsgAdapter = new HisShowMsgAdapter(tablechannels, this);
        mlv_hissearch_msg.setAdapter(hisShowMsgAdapter);
    }

    /**
     * Adds one radio per bean.getParams() entry and uses its index as the view id, so the
     * listener's checkedId equals the params index passed to changeChart. The first radio is
     * checked and drawn before the listener is attached, so that check does not cause a second
     * draw. Each fetch removes the old radios and replaces the listener.
     */
    private void addRadioButton() {
        group_new.removeAllViews();
        for (int i = 0; i < bean.getParams().size(); i++) {
            RadioButton rb = new RadioButton(this);
            rb.setText(XiabiaoUtil.getxb(bean.getParams().get(i).getName()));
            rb.setTextColor(0xff3d3d3d);
            rb.setId(i);
            if (i == 0) {
                rb.setChecked(true);
            }
            group_new.addView(rb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * channelMap holds the key of the params series last drawn by changeChart and stays null until
     * that first draw. chartSeries is that series' index, or -1 while a content list drawn by
     * setPolution is on screen.
     */
    private String channelMap;
    private int chartSeries = -1;

    /**
     * Draws params series checkedId. Each value becomes a formatted string, or "0" when missing,
     * gets a colour chosen by the series key, and every fifth time becomes an axis label.
     * checkedId must be a valid params index.
     */
    private void changeChart(int checkedId) {
        if (PublicData.type.equals("month")) {
            tv_1.setText("综合指数");
        }
        if (PublicData.isTvoc == 1) {
            tv_1.setText("TVOC");
        }

        ArrayList<String> pollutions = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        axisValues = new ArrayList<>();

        channelMap = "";
        channelMap = bean.getParams().get(checkedId).getChannelMap();

        for (int i = 0; i < bean.getParams().get(checkedId).getValue().size(); i++) {
            // For hourly type "3", the header shows the time of the last value, with T replaced by
            // a space and cut to 16 characters, which needs at least 16 characters. A null type
            // extra throws here.
            if (getIntent().getStringExtra("type").equals("3") && i == bean.getParams().get(checkedId).getValue().size() - 1) {
                tv_data_type.setText("小时数据\t\t" + bean.getParams().get(checkedId).getValue().get(i).getTime().replace("T", " ").substring(0, 16));
            }
            String pollution = "";
            // Any value containing "-" counts as missing and is charted as 0, and this test also
            // catches negative numbers.
            if (bean.getParams().get(checkedId).getValue().get(i).getValue() != null
                    && !bean.getParams().get(checkedId).getValue().get(i).getValue().contains("-")) {
                pollution = bean.getParams().get(checkedId).getValue().get(i).getValue();

                // DecimalFormat rounds half-even, so with "0" a value of 12.5 gives "12" and 13.5
                // gives "14". For CO, "0.00" turns 0.875 into "0.88". Locale.US keeps '.' as the
                // decimal separator, which Float.parseFloat in doChart needs.
                DecimalFormat v_type = new DecimalFormat("0");
                if (channelMap.equals("CO_V")) {
                    v_type = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                } else if (channelMap.equals("VOC") || channelMap.equals("VOC2") || (PublicData.type.equals("month") && channelMap.equals("AirIndex"))) {
                    v_type = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                }
                pollution = v_type.format(new BigDecimal(pollution));

                pollutions.add(pollution);
            } else {
                pollutions.add("0");
            }
            if (channelMap.equals("TVOC") || channelMap.equals("VOC")) {
                // The colour follows the series key and is computed from the formatted string.
                // Keys not listed, such as AirIndex, all use the single chat_line colour.
                colors.add(getResources().getColor(Tools.setVocColor(pollutions.get(i))));
            } else if (channelMap.equals("VOC2")) {
                colors.add(getResources().getColor(Tools.setVoc2Color(pollutions.get(i))));
            } else if (channelMap.equals("AQI")) {
                colors.add(getResources().getColor(Tools.setAQIColor1(pollutions.get(i))));
            } else if (channelMap.equals("PM25_V")) {
                colors.add(getResources().getColor(Tools.setPM25Color(pollutions.get(i))));
            } else if (channelMap.equals("PM10_V")) {
                colors.add(getResources().getColor(Tools.setPM10Color(pollutions.get(i))));
            } else if (channelMap.equals("SO2_V")) {
                colors.add(getResources().getColor(Tools.setSO2Color(pollutions.get(i))));
            } else if (channelMap.equals("NO2_V")) {
                colors.add(getResources().getColor(Tools.setNO2Color(pollutions.get(i))));
            } else if (channelMap.equals("O3_V")) {
                colors.add(getResources().getColor(Tools.setO3Color(pollutions.get(i))));
            } else if (channelMap.equals("CO_V")) {
                colors.add(getResources().getColor(Tools.setCOColor(pollutions.get(i))));
            } else {
                colors.add(getResources().getColor(R.color.chat_line));
            }


            //每隔5个柱子添加一个横坐标时间标签
            if (i % 5 == 0) {
                // Labels fall on columns 0, 5, 10 and so on. Hour types keep characters 11 to 16
                // (HH:mm of a yyyy-MM-ddTHH:mm string), day and week keep 5 to 10 (MM-dd), and
                // other types keep the first 10. Shorter strings are used whole.
                String time = bean.getParams().get(checkedId).getValue().get(i).getTime();
                if (PublicData.type.contains("hour")) {
                    if (time.length() > 15) {
                        time = time.substring(11, 16);
                    }
                } else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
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

        // Recorded before drawing, so a tap on the chart makes onValueSelected read times from
        // this params series.
        chartSeries = checkedId;
        doChart(pollutions, colors);
    }

    private void initPollution() {//初始化各污染指数数据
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
        pollutionsno.clear();
        pollutionstsp.clear();
        pollutionstvoc.clear();

        colors1.clear();
        colors2.clear();
        colors3.clear();
        colors4.clear();
        colors5.clear();
        colors6.clear();
        colors7.clear();
        colors8.clear();
        colors9.clear();
        colorsnotsp.clear();
        colorsnotvoc.clear();

        // Each content row adds one entry to every value list in this pass, so the chosen series
        // can later be drawn without a new fetch.
        for (int i = 0; i < bean.getContent().size(); i++) {
            if (getIntent().getStringExtra("type").equals("3") && i == bean.getContent().size() - 1) {
                tv_data_type.setText("小时数据\t\t" + bean.getContent().get(i).getCollecttime().replace("T", " ").substring(0, 16));
            }

//----------------voc voc2 start----------------
            if (PublicData.isTvoc == 1) {
                // When isTvoc is 1, the TVOC series and button 7 come from VOC or VOC2 depending
                // on the unit; otherwise they come from the TVOC field. These values are rounded
                // to whole numbers, unlike pollutions8 below.
                if (myApp.getVocUnit() != null && myApp.getVocUnit().equals("ppb")) {//voc

                    if (bean.getContent().get(i).getVOC() != null
                            && !bean.getContent().get(i).getVOC().contains("-")) {
                        // Button 7 becomes visible at the first row that has a value, and the flag
                        // keeps later empty rows from hiding it again. It is hidden only while no
                        // row with a value has been seen.
                        isshowtvoc = true;
                        radio_button.get(7).setVisibility(View.VISIBLE);

                        String pollution = bean.getContent().get(i).getVOC();
                        DecimalFormat v_type = new DecimalFormat("0");
                        pollution = v_type.format(new BigDecimal(pollution));

                        pollutionstvoc.add(pollution);
                    } else {
                        if (!isshowtvoc) {
                            radio_button.get(7).setVisibility(View.GONE);
                        }
                        pollutionstvoc.add("0");
                    }
                } else {//voc2
                    if (bean.getContent().get(i).getVOC2() != null
                            && !bean.getContent().get(i).getVOC2().contains("-")) {
                        isshowtvoc = true;
                        radio_button.get(7).setVisibility(View.VISIBLE);

                        String pollution = bean.getContent().get(i).getVOC2();
                        DecimalFormat v_type = new DecimalFormat("0");
                        pollution = v_type.format(new BigDecimal(pollution));

                        pollutionstvoc.add(pollution);
                    } else {
                        if (!isshowtvoc) {
                            radio_button.get(7).setVisibility(View.GONE);
                        }
                        pollutionstvoc.add("0");
                    }
                }
            } else {
                if (bean.getContent().get(i).getTVOC() != null
                        && !bean.getContent().get(i).getTVOC().contains("-")) {
                    Log.e("getdata", "hahahahahah");
                    isshowtvoc = true;
                    radio_button.get(7).setVisibility(View.VISIBLE);

                    String pollution = bean.getContent().get(i).getTVOC();
                    DecimalFormat v_type = new DecimalFormat("0");
                    pollution = v_type.format(new BigDecimal(pollution));

                    pollutionstvoc.add(pollution);
                } else {
                    if (!isshowtvoc) {
                        radio_button.get(7).setVisibility(View.GONE);
                    }
                    pollutionstvoc.add("0");
                }
            }

//----------------voc voc2 end----------------

            //----------------no start----------------
            if (bean.getContent().get(i).getNO_V() != null
                    && !bean.getContent().get(i).getNO_V().contains("-")) {//no
                // NO and TSP follow the same show-once rule through isnoshow and istspshow, and
                // both are rounded to whole numbers.
                isnoshow = true;
                radio_no.setVisibility(View.VISIBLE);

                String pollution = bean.getContent().get(i).getNO_V();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));

                pollutionsno.add(pollution);
            } else {
                if (!isnoshow) {
                    radio_no.setVisibility(View.GONE);
                }
                pollutionsno.add("0");
            }
            //----------------no end----------------


            //----------------TSP start----------------
            if (bean.getContent().get(i).getTSP() != null
                    && !bean.getContent().get(i).getTSP().contains("-")) {
                istspshow = true;
                radio_tsp.setVisibility(View.VISIBLE);

                String pollution = bean.getContent().get(i).getTSP();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));

                pollutionstsp.add(pollution);
            } else {
                if (!istspshow) {
                    radio_tsp.setVisibility(View.GONE);
                }
                pollutionstsp.add("0");
            }
            //----------------TSP end----------------


            //----------------AQI start----------------
            if (bean.getContent().get(i).getAQI() != null
                    && !bean.getContent().get(i).getAQI().contains("-")) {//aqi
                String pollution = bean.getContent().get(i).getAQI();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));
                pollutions1.add(pollution);
            } else {
                pollutions1.add("0");
            }

            // In month mode the row's AirIndex value is appended to pollutions1 after its AQI
            // value. Button 0 and tv_1 are relabelled for the monthly index.
            if (PublicData.type.equals("month")) {
                if (bean.getContent().get(i).getAirIndex() != null
                        && !bean.getContent().get(i).getAirIndex().contains("-")) {//综合指数
                    String pollution = bean.getContent().get(i).getAirIndex();
                    DecimalFormat v_type = new DecimalFormat("0");
                    pollution = v_type.format(new BigDecimal(pollution));
                    pollutions1.add(pollution);
                } else {
                    pollutions1.add("0");
                }
                radio_button.get(0).setText("综合指数");
                tv_1.setText("综合指数");
            }
            if (PublicData.isTvoc == 1) {
                tv_1.setText("TVOC");
            }
            //----------------AQI end----------------

            //----------------PM25_V start----------------
            if (bean.getContent().get(i).getPM25_V() != null
                    && !bean.getContent().get(i).getPM25_V().contains("-")) {
                String pollution = bean.getContent().get(i).getPM25_V();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));
                pollutions2.add(pollution);
            } else {
                pollutions2.add("0");
            }
            //----------------PM25_V end----------------


            //----------------PM10_V start----------------
            if (bean.getContent().get(i).getPM10_V() != null
                    && !bean.getContent().get(i).getPM10_V().contains("-")) {
                String pollution = bean.getContent().get(i).getPM10_V();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));
                pollutions3.add(pollution);
            } else {
                pollutions3.add("0");
            }
            //----------------PM10_V end----------------


            //----------------SO2_V start----------------
            if (bean.getContent().get(i).getSO2_V() != null
                    && !bean.getContent().get(i).getSO2_V().contains("-")) {
                String pollution = bean.getContent().get(i).getSO2_V();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));
                pollutions4.add(pollution);
            } else {
                pollutions4.add("0");
            }
            //----------------SO2_V end----------------


            //----------------NO2_V start----------------
            if (bean.getContent().get(i).getNO2_V() != null
                    && !bean.getContent().get(i).getNO2_V().contains("-")) {
                String pollution = bean.getContent().get(i).getNO2_V();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));
                pollutions5.add(pollution);
            } else {
                pollutions5.add("0");
            }
            //----------------NO2_V end----------------


            //----------------O3_V start----------------
            if (bean.getContent().get(i).getO3_V() != null
                    && !bean.getContent().get(i).getO3_V().contains("-")) {
                String pollution = bean.getContent().get(i).getO3_V();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));
                pollutions6.add(pollution);
            } else {
                pollutions6.add("0");
            }
            //----------------O3_V end----------------


            //----------------8h start----------------
            Log.e("getdata", "bean.getContent().get(i).getO38H_V():" + bean.getContent().get(i).getO3H8());
            if (bean.getContent().get(i).getO3H8() != null
                    && !bean.getContent().get(i).getO3H8().contains("-")) {
                String pollution = bean.getContent().get(i).getO3H8();
                DecimalFormat v_type = new DecimalFormat("0");
                pollution = v_type.format(new BigDecimal(pollution));
                Log.e("getdata", "O38H_V():" + pollution);
                pollutions9.add(pollution);
            } else {
                pollutions9.add("0");
            }
            //----------------8h end----------------


            //----------------CO_V start----------------
            if (bean.getContent().get(i).getCO_V() != null
                    && !bean.getContent().get(i).getCO_V().contains("-")) {
                String pollution = bean.getContent().get(i).getCO_V();
                // CO keeps two decimals with a '.' separator, so "1.234" becomes "1.23".
                DecimalFormat v_type = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                pollution = v_type.format(new BigDecimal(pollution));
                pollutions7.add(pollution);
            } else {
                pollutions7.add("0");
            }
            //----------------CO_V end----------------


            //----------------voc2 voc start----------------
            if (myApp.getVocUnit() != null && myApp.getVocUnit().equals("ppb")) {//voc

                // pollutions8 and colors8 are filled together with one decimal: VOC when the unit
                // is "ppb", VOC2 otherwise. colors8 reads the value just added at index i.
                if (bean.getContent().get(i).getVOC() != null
                        && !bean.getContent().get(i).getVOC().contains("-")) {

                    String pollution = bean.getContent().get(i).getVOC();
                    DecimalFormat v_type = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    pollution = v_type.format(new BigDecimal(pollution));

                    pollutions8.add(pollution);
                } else {
                    pollutions8.add("0");
                }
                colors8.add(getResources().getColor(Tools.setVocColor(pollutions8.get(i))));
            } else {//voc2
                if (bean.getContent().get(i).getVOC2() != null
                        && !bean.getContent().get(i).getVOC2().contains("-")) {

                    String pollution = bean.getContent().get(i).getVOC2();
                    DecimalFormat v_type = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    pollution = v_type.format(new BigDecimal(pollution));

                    pollutions8.add(pollution);
                } else {
                    pollutions8.add("0");
                }

                colors8.add(getResources().getColor(Tools.setVoc2Color(pollutions8.get(i))));
            }
            Log.e("getdata", pollutions8.size() + ":" + colors8.size());
//----------------voc2 voc end----------------

            colorsnotsp.add(getResources().getColor(R.color.chat_line));

            // colorsnotvoc always uses setVocColor, whichever field the TVOC values came from.
            colorsnotvoc.add(getResources().getColor(Tools.setVocColor(pollutionstvoc.get(i))));

            // The remaining colours are computed from each list's entry at index i, after the
            // values for this row have been added.
            colors1.add(getResources().getColor(Tools.setAQIColor1(pollutions1.get(i))));

            colors2.add(getResources().getColor(Tools.setPM25Color(pollutions2.get(i))));

            colors3.add(getResources().getColor(Tools.setPM10Color(pollutions3.get(i))));

            colors4.add(getResources().getColor(Tools.setSO2Color(pollutions4.get(i))));

            colors5.add(getResources().getColor(Tools.setNO2Color(pollutions5.get(i))));

            colors6.add(getResources().getColor(Tools.setO3Color(pollutions6.get(i))));

            colors7.add(getResources().getColor(Tools.setCOColor(pollutions7.get(i))));

            colors9.add(getResources().getColor(Tools.setCOColor(pollutions9.get(i))));

            //每隔5个柱子添加一个横坐标时间标签
            if (i % 5 == 0) {
                // Uses the same labelling rule as changeChart, but with content times. This
                // axisValues therefore belongs to the content lists, not to a params series.
                String time = bean.getContent().get(i).getCollecttime();
                if (PublicData.type.contains("hour")) {
                    if (time.length() > 15) {
                        time = time.substring(11, 16);
                    }
                } else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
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


        //=============选择点亮的污染指数==================
        String allpt = bean.getChanneltype();
        // With no usable channel type, radio visibility is left unchanged, except that the PM2.5
        // button is shown when its first value is not "0". The current polId is then drawn.
        if (allpt == null || allpt.length() == 0 || allpt.equals("-999")) {
            if (!pollutions2.get(0).equals("0")) {
                radio_button.get(1).setVisibility(View.VISIBLE);
            }
            setPolution(polId);
        } else {
            // ctype[j] is tested with String.contains against the channel type to decide whether
            // radio_button j is shown. Entry 0 is never read, because button 0 is handled on its
            // own.
            String[] ctype = {"0", "25", "9", "1", "3", "7", ",5", "26", "30"};
            // Month data hides button 0, and other types show it.
            if (PublicData.type.equals("month")) {
                radio_button.get(0).setVisibility(View.GONE);
                for (int j = 1; j < radio_button.size(); j++) {
                    if (allpt.contains(ctype[j])) {
                        Log.e("getdata", j + ":ctype[j]:" + ctype[j]);
                        radio_button.get(j).setVisibility(View.VISIBLE);
                    } else {
                        radio_button.get(j).setVisibility(View.GONE);
                    }
                }

            } else {
                radio_button.get(0).setVisibility(View.VISIBLE);
                for (int j = 1; j < radio_button.size(); j++) {
                    if (allpt.contains(ctype[j])) {
                        Log.e("getdata", j + ":ctype[j]:" + ctype[j]);
                        radio_button.get(j).setVisibility(View.VISIBLE);
                    } else {
                        radio_button.get(j).setVisibility(View.GONE);
                    }
                }
            }


            // Only the default polId 1 is replaced. In month mode TVOC data selects 12, otherwise
            // 2 when ctype[1] is present, else 3. Other types select 12 for TVOC data and keep 1
            // otherwise. A polId the user picked earlier is kept.
            if (polId == 1) {
                if (PublicData.type.equals("month")) {
                    if (PublicData.isTvoc == 1) {
                        radio_button.get(0).setVisibility(View.GONE);
                        polId = 12;
                        radio_button.get(7).setChecked(true);
                    } else if (allpt.contains(ctype[1])) {
                        polId = 2;
                        radio_button.get(1).setChecked(true);
                    } else {
                        polId = 3;
                        radio_button.get(2).setChecked(true);
                    }
                } else {
                    if (PublicData.isTvoc == 1) {
                        radio_button.get(0).setVisibility(View.GONE);
                        polId = 12;
                        radio_button.get(7).setChecked(true);
                    } else {
                        polId = 1;
                        if (!pollutions2.get(0).equals("0")) {
                            radio_button.get(1).setVisibility(View.VISIBLE);
                        }
                    }
                }
                setPolution(polId);
            } else {
                if (!pollutions2.get(0).equals("0")) {
                    radio_button.get(1).setVisibility(View.VISIBLE);
                }
                setPolution(polId);
            }
        }
    }

    /**
     * 按污染物编号绘制对应的柱状图
     *
     * @param polId 1 AQI 2 PM25_V 3 PM10_V 4 SO2_V 5 NO2_V 6 O3_V 7 CO_V 8 VOC/VOC2
     *              9 8小时 10 TSP 11 NO 12 TVOC
     */
    private void setPolution(int polId) {
        // -1 tells onValueSelected to read times from bean.getContent(). A polId with no case
        // below leaves the chart unchanged.
        chartSeries = -1;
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
                doChart(pollutionstsp, colorsnotsp);

                break;
            case 11:
                doChart(pollutionsno, colorsnotsp);

                break;
            case 12:
                doChart(pollutionstvoc, colorsnotvoc);

                break;
        }
    }

    /**
     * Every value must parse as a float, and colors needs at least as many entries as pollutions,
     * or this throws. channelMap must be non-null whenever pollutions is not empty.
     */
    private void doChart(ArrayList<String> pollutions, ArrayList<Integer> colors) {
        Log.e("getdata", "doChart");
        Log.e("getdata", "polId:" + polId);
        //设置chart每竖的属性
        int numColumns = pollutions.size();
        Log.e("getdata", numColumns + ":");
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;

        // The one-decimal formatter is attached only for the CO_V, VOC, VOC2 and AirIndex keys.
        // channelMap is the key last set by changeChart, even when setPolution is drawing a
        // content list.
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);

        for (int i = 0; i < numColumns; ++i) {

            values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(Float.parseFloat(pollutions.get(i)), colors.get(i)));

            Column column = new Column(values);
            column.setHasLabels(false);
            //仅选中时显示数字
            column.setHasLabelsOnlyForSelected(true);

            if (channelMap.equals("CO_V") || channelMap.equals("VOC") || channelMap.equals("VOC2")
                    || channelMap.equals("AirIndex")) {
                column.setFormatter(chartValueFormatter);
            }
            columns.add(column);
            Log.e("getdata", numColumns + ":" + pollutions);
        }


        data = new ColumnChartData(columns);

        // The X axis shows only the labels in axisValues, which the calling method rebuilds before
        // each draw.
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false)
                .setTextColor(getResources().getColor(R.color.text_color));
        Axis axisY = new Axis().setHasLines(true);
        axisX.setLineColor(0xff3d3d3d);
        axisY.setLineColor(0xff3d3d3d);
        axisX.setTextColor(0xff3d3d3d);
        axisY.setTextColor(0xff3d3d3d);
        data.setValueLabelsTextColor(Color.BLACK);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        columnChart.setColumnChartData(data);

        //设置无法缩放
        boolean isZoom = false;
        // Zoom is off and value selection is on, so tapping a column calls onValueSelected, which
        // shows that column's time.
        columnChart.setZoomEnabled(isZoom);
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

    /**
     * These ids also get listeners through the view binder. The catch turns any failure, such as a
     * missing map or missing coordinates, into the no-data toast.
     */
    @OnClick({R.id.back, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.button_1:
                    // Opens WebviewActivity with the station id, which comes from the intent or,
                    // once setData has run, from the map.
                    Intent it_1 = new Intent();
                    it_1.putExtra("stationid", Intent_stationID);
                    Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                    it_1.setClass(this, WebviewActivity.class);
                    startActivity(it_1);
                    break;
                case R.id.button_2:
                    // stationCode and stationName stay null until setData has stored them.
                    Intent it = new Intent();
                    it.putExtra("stationid", Intent_stationID);
                    it.putExtra("stationCode", stationCode);
                    it.putExtra("stationName", stationName);
                    it.setClass(this, SurveyActivity.class);
                    startActivity(it);
                    break;
                case R.id.button_3:
                    // button_3 and button_5 pass only the station id to their screens.
                    Intent it_data = new Intent();
                    it_data.putExtra("stationid", Intent_stationID);
                    it_data.setClass(this, Lishiqushi.class);
                    startActivity(it_data);
                    break;

                case R.id.button_4:
                    map = myApp.getMap();
                    String lon = (String) map.get("lon");
                    String lat = (String) map.get("lat");

                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                    // The stored coordinates are WGS-84 and are converted to GCJ-02 before they
                    // are handed to navigation. A missing map or lat/lon throws and a no-data
                    // message is shown below.
                    latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
                    GoDaoHang(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude));

                    break;
                case R.id.button_5:
                    Intent it_5 = new Intent();
                    it_5.putExtra("stationid", Intent_stationID);
                    it_5.setClass(this, InfoviewActivity.class);
                    startActivity(it_5);
                    break;
                case R.id.button_6:
                    // Shares the station map field, which is still null if setData has not run.
                    Tools.showShare(this, null, true, "", map, "");
                    break;
            }
        } catch (Exception e) {
            SimpleToast.info(this, getResources().getString(R.string.noData));
        }

    }

    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        Log.e("getdata", "columnIndex:" + columnIndex);
        // columnIndex indexes the series last drawn: the params series chosen in changeChart, or
        // bean.getContent() in the order the server sent it. Only dList was reversed, and the
        // bean's content list was not. An index past the end throws here, and nothing in this
        // method catches it.
        String time;
        if (chartSeries >= 0) {
            time = bean.getParams().get(chartSeries).getValue().get(columnIndex).getTime().replace("T", " ");
        } else {
            time = bean.getContent().get(columnIndex).getCollecttime().replace("T", " ");
        }
        city3_time.setText(time);
        // Only the type "hour" keeps the full time. Any other type, "halfhour" included, is cut to
        // its first 10 characters, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd".
        if (!PublicData.type.equals("hour") && time.length() > 9) {
            city3_time.setText(time.substring(0, 10));
        }
        city3_time.setVisibility(View.VISIBLE);
    }

    @Override
    public void onValueDeselected() {
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Keeps the time column and the data column scrolled together by copying x and y from the
        // scrolled view to the other one.
        if (scrollView == osv_dialy_time) {
            osv_dialy_data.scrollTo(x, y);
        } else if (scrollView == osv_dialy_data) {
            osv_dialy_time.scrollTo(x, y);
        }
    }
}
