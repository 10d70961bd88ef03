/*
 * Shows one monitoring station's latest readings: an AQI arc with the primary pollutant and a
 * quality image, tiles for six pollutant values, VOC, weather values, rain and noise, plus a data
 * state and time. onCreate reads the station ids and a type flag from the intent extras and binds
 * the views. init then builds the action bar and a drop-down menu whose entries depend on
 * stationCode and Intent_Type, and init_main_include1 finds the value texts inside each tile.
 * Readings arrive through handler, which stores the message's map in MyApp; setData reads that
 * shared map back and writes every tile. The menu handler reuses the same map to return
 * coordinates, to navigate and to share.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.activity.SurveyActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.SeekArc;
import com.xh.atmosphere.include.SysApplication;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleActivityEx extends Activity {

    @Bind(R.id.main_time) TextView main_time;
    @Bind(R.id.main_ControlType) TextView main_ControlType;
    @Bind(R.id.seearc_mid) View seearc_mid;
    @Bind(R.id.seekArc) SeekArc mSeekArc;//圆弧进度条

    @Bind(R.id.main_pm25) View main_pm25;
    @Bind(R.id.main_so2) View main_so2;
    @Bind(R.id.main_o3) View main_o3;
    @Bind(R.id.main_pm10) View main_pm10;
    @Bind(R.id.main_no2) View main_no2;
    @Bind(R.id.main_co) View main_co;
    @Bind(R.id.main_voc) View main_voc;
    @Bind(R.id.main_tp) View main_tp;
    @Bind(R.id.main_wd) View main_wd;
    @Bind(R.id.main_td) View main_td;
    @Bind(R.id.main_ws) View main_ws;
    @Bind(R.id.main_wp) View main_wp;
    @Bind(R.id.main_yuliang) View main_yuliang;
    @Bind(R.id.main_zaosheng) View main_zaosheng;

    /**
     * Last station record taken from MyApp. setData and the navigate and back-to-map entries
     * reload it, while the share entry passes it as it stands, which is null until one of those
     * has run.
     */
    HashMap<String, Object> map;
    private ImageView index_menu;//返回按钮
    private MyApp myApp;
    private TextView txt_title1;

    private TextView seearc_aqi, seearc_pollu;//aqi质量，污染物
    private ImageView image_Leaf;//质量等级图片

    private TextView td_so2, td_no2, td_o3, td_pm25, td_pm10, td_co, td_voc, td_wd, td_tp, td_td, td_ws, td_wp;
    private TextView td_datastate;//状态
    private TextView td_yuliang, td_zaosheng;//扩展信息

    /**
     * Labels of the drop-down entries. The click position indexes straight into this array, so it
     * must stay the same array that was given to popMenu.addItems.
     */
    private String[] menu;
    private PopMenuLogin popMenu;
    private String Intent_stationTitle;
    /**
     * Comes from the "Intent_StationID" extra. setData fills it from the record's STATIONID when
     * it is null or empty, and every menu screen receives it under "stationid".
     */
    private String Intent_stationID;
    private String stationCode;
    private String stationName;
    /**
     * The empty string selects the default menu; any other value, from the "Intent_Type" extra,
     * cuts the menu down to three entries.
     */
    String Intent_Type = "";
    private ProgressDialog ProgressDialog_GetList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.singleintro1);
        FontsManager.initFormAssets(this, "fonts/ol.ttf");//初始化字体
        // Must follow setContentView so the bound ids exist, and must precede init_main_include1,
        // which dereferences mSeekArc, seearc_mid and the tile views.
        ButterKnife.bind(this);//注解

        Bundle bun = new Bundle();
        Bundle extras = getIntent().getExtras();
        // The extra keys differ in case ("Intent_stationTitle" but "Intent_StationID").
        // stationCode may be null, and that changes which menu init builds.
        this.Intent_stationTitle = extras.getString("Intent_stationTitle");
        this.Intent_stationID = extras.getString("Intent_StationID");
        this.stationCode = extras.getString("stationCode");
        this.stationName = extras.getString("stationName");
        Log.e("getdata", "stationTitle:" + Intent_stationTitle);
        Log.e("getdata", "stationName:" + stationName);
        Log.e("getdata", "stationtype:" + PublicData.stationType);
        try {
            Intent_Type = extras.getString("Intent_Type");
            Log.e("getdata", "Intent_Type:" + Intent_Type);
        } catch (Exception err) {

        }
        // A missing extra yields null. Turning it into "" matters because init calls
        // Intent_Type.equals.
        if (Intent_Type == null) Intent_Type = "";//类型


        myApp = (MyApp) this.getApplication();
        // Runs only after the extras are read, because the menu it builds depends on stationCode
        // and Intent_Type.
        init();//主布局
        init_main_include1();//主界面的其他的一些布局


        // Runs once the layout and tiles are configured, after the font was loaded from assets at
        // the top of onCreate.
        FontsManager.changeFonts(this);

        if (extras.getString("Intent_Reload") != null) {
            String Reload = extras.getString("Intent_Reload");
            if (Reload.equals("1"))//1是要重新加载
            {
            }
        }
    }


    /**
     * 检测当前手机是否安装了某款APP
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Copies every installed package name into a list and checks whether the given name is in
        // it. A null package list leaves the list empty, so the result is then false. Flag 0 asks
        // for no extra package details.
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
     * 采用调起原生方式
     */
    public void GoDaoHang(String slng, String slat) {
        // Takes longitude first and latitude second. The URI writes slat into lat and slng into
        // lon, so swapped arguments would navigate to the wrong point. When the package check
        // fails, a toast is shown instead. Any exception from building or starting the intent,
        // such as no activity handling the URI, shows a different toast.
        try {
            if (isAvilible(this, "com.autonavi.minimap")) {
                Intent innavi = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=" + "网格化精准监测平台" + "&lat=" + slat + "&lon=" + slng + "&dev=0"));
                // Limits the view intent to the package that was checked just above, so only that
                // app can receive it.
                innavi.setPackage("com.autonavi.minimap");
                startActivity(innavi);
            } else {
                Toast.makeText(this, "您尚未安装高德地图导航工具，请安装后再使用此功能！", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, "请检查是否已安装高德地图导航工具，并已经升级到最新版本！", Toast.LENGTH_LONG).show();
        }
    }

    private void init_main_include1() {
        // Both widths are set to 20 before any progress is shown; invalidate requests a redraw
        // with them.
        mSeekArc.setArcWidth(20);
        mSeekArc.setProgressWidth(20);
        mSeekArc.invalidate();

        //关键控件ID初始化绑定
        seearc_aqi = (TextView) seearc_mid.findViewById(R.id.seearc_aqi);
        // These three views live inside the seearc_mid include, so the lookup is scoped to it
        // rather than to the whole activity.
        seearc_pollu = (TextView) seearc_mid.findViewById(R.id.seearc_pollu);
        image_Leaf = (ImageView) seearc_mid.findViewById(R.id.image_Leaf);

        //设置布局的直线颜色
        findViewById(R.id.line1).setBackgroundResource(R.drawable.line_horizontal);
        // The divider ids are looked up on the whole activity. line7 is the only one given the
        // vertical drawable.
        findViewById(R.id.line2).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line3).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line4).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line5).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line6).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line9).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line7).setBackgroundResource(R.drawable.line_vertical);
        findViewById(R.id.line50).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line51).setBackgroundResource(R.drawable.line_horizontal);

        findViewById(R.id.line60).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line61).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line62).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line52).setBackgroundResource(R.drawable.line_horizontal);
        findViewById(R.id.line63).setBackgroundResource(R.drawable.line_horizontal);


        //AQI控件图标初始化
        main_pm25.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_pm25_img);
        // Every tile is an include of the same layout with an image pm25_img and a text pm25_data.
        // The tile view picks which copy is found, and only the drawable differs from tile to
        // tile.
        main_so2.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_so2_img);
        main_o3.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_o3_img);
        main_pm10.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_pm10_img);
        main_no2.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_no2_img);
        main_co.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_co_img);
        main_voc.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_voc_img);
        main_wd.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.wd);
        main_tp.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.tp);
        main_td.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.td);
        main_ws.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.ws);
        main_wp.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.wp);
        main_yuliang.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.yuliang);
        main_zaosheng.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.zaosheng1);

        // Each td_ field points at the pm25_data text of its own tile; setData writes all of them.
        td_pm25 = (TextView) main_pm25.findViewById(R.id.pm25_data);//AQI控件展示数据的ID初始化绑定
        td_so2 = (TextView) main_so2.findViewById(R.id.pm25_data);
        td_o3 = (TextView) main_o3.findViewById(R.id.pm25_data);
        td_pm10 = (TextView) main_pm10.findViewById(R.id.pm25_data);
        td_no2 = (TextView) main_no2.findViewById(R.id.pm25_data);
        td_co = (TextView) main_co.findViewById(R.id.pm25_data);
        td_voc = (TextView) main_voc.findViewById(R.id.pm25_data);
        td_wd = (TextView) main_wd.findViewById(R.id.pm25_data);
        td_tp = (TextView) main_tp.findViewById(R.id.pm25_data);
        td_td = (TextView) main_td.findViewById(R.id.pm25_data);
        td_ws = (TextView) main_ws.findViewById(R.id.pm25_data);
        td_wp = (TextView) main_wp.findViewById(R.id.pm25_data);

        td_ws = (TextView) main_ws.findViewById(R.id.pm25_data);//扩展信息的初始化绑定
        td_wp = (TextView) main_wp.findViewById(R.id.pm25_data);
        // The data-state text is the one value looked up on the whole activity instead of inside a
        // tile.
        td_datastate = (TextView) this.findViewById(R.id.main_txtState);
        td_yuliang = (TextView) main_yuliang.findViewById(R.id.pm25_data);
        td_zaosheng = (TextView) main_zaosheng.findViewById(R.id.pm25_data);


    }

    //初始化
    private void init() {
        final View action_bar = findViewById(R.id.my_action_bar);
        Bundle bun = new Bundle();
        bun = getIntent().getExtras();
        index_menu = (ImageView) action_bar.findViewById(R.id.index_menu);
        final ImageView index_menu_2 = (ImageView) action_bar.findViewById(R.id.index_menu_2);
        // The left action-bar icon becomes a back button that only finishes this activity.
        index_menu.setImageResource(R.drawable.set_back);
        index_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Worked cases: with stationCode set and Intent_Type "", there are seven entries and
        // position 3 is navigate to station. With stationCode null, there are six entries and
        // position 1 is navigate. Any non-empty Intent_Type replaces both with station info,
        // navigate and share, whatever stationCode is.
        if (stationCode != null) {
            menu = new String[]{"站点信息", "现场巡查", "历史趋势", "导航到站点", "关联点位", "刷新", "分享"};
        } else {
            menu = new String[]{"站点信息", "导航到站点", "关联点位", "返回地图", "刷新", "分享"};
        }
        if (!Intent_Type.equals(""))
        {
            menu = new String[]{"站点信息", "导航到站点", "分享"};
        }
        // Built once. The listener reads menu[position], so the items shown and the field must
        // come from the same array.
        popMenu = new PopMenuLogin(SingleActivityEx.this);
        popMenu.addItems(menu);//添加菜单
        popMenu.setOnItemClickListener(popmenuItemClickListener);//点击响应
        // The right icon is made visible and opens the popup anchored below itself.
        index_menu_2.setVisibility(View.VISIBLE);

        index_menu_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu.showAsDropDown(v);
            }
        });
        // Only setData writes this title, so the layout's own text stays until a record arrives.
        txt_title1 = (TextView) action_bar.findViewById(R.id.txt_title1);
    }


    /**
     * PopMenu每一项的点击响应
     */
    AdapterView.OnItemClickListener popmenuItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            System.out.println("下拉菜单点击" + position);

            // Labels are distinct, so at most one branch below runs. The popup is dismissed after
            // it, even in the back-to-map case, where finish has already been called.
            String actionSelect = menu[position];
            if (actionSelect.equals("站点信息")) {
                // Station info opens WebviewActivity with only the station id.
                Intent select = new Intent();
                select.putExtra("stationid", Intent_stationID);
                Log.e("getdata", "Intent_stationID:" + Intent_stationID);
                select.setClass(SingleActivityEx.this, WebviewActivity.class);
                startActivity(select);
            }
            //现场巡查
            if (actionSelect.equals("现场巡查")) {
                // The on-site inspection entry passes the id, code and name. It exists only when
                // stationCode was non-null and Intent_Type was empty.
                Intent select = new Intent();
                select.putExtra("stationid", Intent_stationID);
                select.putExtra("stationCode", stationCode);
                select.putExtra("stationName", stationName);
                select.setClass(SingleActivityEx.this, SurveyActivity.class);
                startActivity(select);
            }
            //关联点位
            if (actionSelect.equals("关联点位")) {
                // Related points opens InfoviewActivity with the station id.
                Intent select = new Intent();
                select.putExtra("stationid", Intent_stationID);
                select.setClass(SingleActivityEx.this, InfoviewActivity.class);
                startActivity(select);
            }
            //历史趋势
            if (actionSelect.equals("历史趋势")) {
                // History trend opens Lishiqushi with the station id.
                Intent select = new Intent();
                select.putExtra("stationid", Intent_stationID);
                select.setClass(SingleActivityEx.this, Lishiqushi.class);
                startActivity(select);
            }
            //返回地图
            if (actionSelect.equals("返回地图")) {
                // Uses map as last loaded by setData or by the navigation branch, else MyApp's map.
                // It returns result code 3 with lon and lat as strings when a map is available.
                if (map == null) map = myApp.getMap();
                if (map != null) {
                    String lon = (String) map.get("lon");
                    String lat = (String) map.get("lat");
                    Intent intent = new Intent();
                    intent.putExtra("lon", lon);
                    intent.putExtra("lat", lat);
                    setResult(3, intent);
                }
                finish();
            }
            //导航到站点
            if (actionSelect.equals("导航到站点")) {
                // Always reloads the record from MyApp, overwriting the field. lat and lon are
                // strings parsed to doubles, e.g. "31.2" and "121.5". The point goes through
                // CoordinateUtil.transformFromWGSToGCJ and is then passed longitude first,
                // matching GoDaoHang's parameter order.
                map = myApp.getMap();
                String lon = (String) map.get("lon");
                String lat = (String) map.get("lat");
                LatLng sourceLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                LatLng ol = CoordinateUtil.transformFromWGSToGCJ(sourceLatLng);
                GoDaoHang(ol.longitude + "", ol.latitude + "");
            }
            //刷新：此处不做处理
            if (actionSelect.equals("刷新")) {
            }
            //分享
            if (actionSelect.equals("分享")) {
                // Shares whatever record setData or a navigate or back-to-map selection last put
                // in the field.
                Tools.showShare(SingleActivityEx.this, null, true, "", map, "");
            }

            popMenu.dismiss();
        }
    };


    private Handler handlerref = new Handler(Looper.getMainLooper());

    /**
     * Bound to the main looper, so setData may touch views from here. Codes 1 and 2 are handled
     * alike: a non-null obj, expected to be a HashMap<String, Object>, replaces MyApp's map before
     * setData reads it back. A null obj shows the no-data toast and leaves the screen as it was,
     * and other codes are ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int flag = msg.what;
            switch (flag) {
                case 1:
                case 2:
                    if (msg.obj != null) {
                        HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                        myApp.setMap(map);
                        setData();
                    } else {
                        SimpleToast.info(SingleActivityEx.this, getResources().getString(R.string.noData));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 刷新数据
     */
    private void setData() {
        String temp;
        // Reads the record from MyApp rather than from a parameter, so it shows whatever handler
        // stored last. When nothing is stored, it returns without touching any view.
        map = myApp.getMap();
        if (map == null) return;
        // When no id came in the extras, the record's STATIONID supplies it, so later menu screens
        // still get one.
        if (Intent_stationID == null || Intent_stationID.toString().equals("")) {
            Intent_stationID = (String) map.get("STATIONID");
        }

        // AQI must be an integer string. "87" sets the arc progress and centre text to 87 and
        // picks the image with Tools.setMapAQIImg(87). The colour is the first resource id in the
        // list Tools.setAQIColor returns for AQILevel.
        int SEEKARC_PROGRESS = Integer.parseInt((String) map.get("AQI"));
        int AqiColor = getResources().getColor(Tools.setAQIColor((String) map.get("AQILevel")).get(0));
        mSeekArc.setProgress(SEEKARC_PROGRESS);//设置AQI
        mSeekArc.setProgressColor(AqiColor);//设置AQI颜色
        seearc_aqi.setText(SEEKARC_PROGRESS + "");
        seearc_pollu.setText((String) map.get("PriPollutants"));
        image_Leaf.setBackgroundResource(Tools.setMapAQIImg(SEEKARC_PROGRESS));


        //六项数据设置
        if (!((String) map.get("PM25")).equals("-")) {
            temp = (int) Math.floor(Float.parseFloat((String) map.get("PM25"))) + "";
            temp = temp.equals("0") ? "--" : temp;
            td_pm25.setText(temp + "");
        }
        if (!((String) map.get("SO2")).equals("-")) {
            temp = (int) Math.floor(Float.parseFloat((String) map.get("SO2"))) + "";
            temp = temp.equals("0") ? "--" : temp;
            td_so2.setText(temp + "");
        }
        if (!((String) map.get("O3")).equals("-")) {
            temp = (int) Math.floor(Float.parseFloat((String) map.get("O3"))) + "";
            temp = temp.equals("0") ? "--" : temp;
            td_o3.setText(temp);
        }
        if (!((String) map.get("PM10")).equals("-")) {
            temp = (int) Math.floor(Float.parseFloat((String) map.get("PM10"))) + "";
            temp = temp.equals("0") ? "--" : temp;
            td_pm10.setText(temp);
        }
        if (!((String) map.get("NO2")).equals("-")) {
            temp = (int) Math.floor(Float.parseFloat((String) map.get("NO2"))) + "";
            temp = temp.equals("0") ? "--" : temp;
            td_no2.setText(temp);
        }
        // From CO on, values keep their decimals through Float's string form: "1.20" shows "1.2",
        // while both "0" and "0.00" become "0.0" and show "--".
        if (!((String) map.get("CO")).equals("-")) {
            temp = Float.parseFloat((String) map.get("CO")) + "";
            temp = temp.equals("0.0") ? "--" : temp;
            td_co.setText(temp);
        }
        // The "ppb" unit reads the VOC key with icon index_voc_img; any other unit reads VOC2 with
        // index_voc_img2. The icon changes even when the value is "-".
        if (myApp.getVocUnit().equals("ppb")) {
            main_voc.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_voc_img);
            if (!((String) map.get("VOC")).equals("-")) {
                temp = Float.parseFloat((String) map.get("VOC")) + "";
                temp = temp.equals("0.0") ? "--" : temp;
                td_voc.setText(temp);
            }
        } else {
            main_voc.findViewById(R.id.pm25_img).setBackgroundResource(R.drawable.index_voc_img2);
            if (!((String) map.get("VOC2")).equals("-")) {
                temp = Float.parseFloat((String) map.get("VOC2")) + "";
                temp = temp.equals("0.0") ? "--" : temp;
                td_voc.setText(temp);
            }
        }
        // TP, TD, WD, WS and WP follow the CO rule. Like the keys above, each must be present in
        // the record, because its value is dereferenced without a null check.
        if (!((String) map.get("TP")).equals("-")) {
            temp = Float.parseFloat((String) map.get("TP")) + "";
            temp = temp.equals("0.0") ? "--" : temp;
            td_tp.setText(temp);
        }
        if (!((String) map.get("TD")).equals("-")) {
            temp = Float.parseFloat((String) map.get("TD")) + "";
            temp = temp.equals("0.0") ? "--" : temp;
            td_td.setText(temp);
        }
        if (!((String) map.get("WD")).equals("-")) {
            temp = Float.parseFloat((String) map.get("WD")) + "";
            temp = temp.equals("0.0") ? "--" : temp;
            td_wd.setText(temp);
        }
        if (!((String) map.get("WS")).equals("-")) {
            temp = Float.parseFloat((String) map.get("WS")) + "";
            temp = temp.equals("0.0") ? "--" : temp;
            td_ws.setText(temp);
        }
        if (!((String) map.get("WP")).equals("-")) {
            temp = Float.parseFloat((String) map.get("WP")) + "";
            temp = temp.equals("0.0") ? "--" : temp;
            td_wp.setText(temp);
        }


        // Only these three fields are guarded. A failure on ZAOSHENG is logged and does not skip
        // the state and YULIANG texts.
        try {
            if (!((String) map.get("ZAOSHENG")).equals("-")) {
                temp = Float.parseFloat((String) map.get("ZAOSHENG")) + "";
                temp = temp.equals("0.0") ? "--" : temp;
                td_zaosheng.setText(temp);
            }
        } catch (Exception e) {
            Log.e("getdata", "ZAOSHENG:" + e);
        }
        try {
            // A missing or empty DATASTATE shows "正常" (normal). The state text is set before
            // YULIANG is parsed, so a failing YULIANG still leaves the state showing.
            if (map.get("DATASTATE") != null && !map.get("DATASTATE").toString().equals("")) {
                temp = (String) map.get("DATASTATE");
                td_datastate.setText(temp);
            } else
                td_datastate.setText("正常");
            if (!((String) map.get("YULIANG")).equals("-")) {
                temp = Float.parseFloat((String) map.get("YULIANG")) + "";
                temp = temp.equals("0.0") ? "--" : temp;
                td_yuliang.setText(temp);
            }
        } catch (Exception e) {
            Log.e("getdata", "DATASTATE/YULIANG:" + e);
        }


        // The title comes from the intent extra and is rewritten on every refresh.
        txt_title1.setText(Intent_stationTitle);

        // Time and nameOne are written last, so an exception in any unguarded tile above leaves
        // them unchanged.
        main_time.setText((String) map.get("DataTime"));
        main_ControlType.setText((String) map.get("nameOne"));
    }


    /**
     * Adds nothing to the superclass. No refresh starts on resume, and the screen changes only
     * when handler calls setData.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
