/*
 * Shows air-monitoring stations from a web service as markers on an AMap map, and lets the user
 * switch the displayed pollutant or weather item, filter by theme or district, search stations and
 * open a station's detail screen. getMapData fetches the station rows into listItem_S, and initMap
 * redraws them with one of two renderers chosen by markerType: drawMarker2 paints each reading
 * onto a level icon, while DrawPointPUP picks icons through Tools. Each redraw clears the whole
 * map first, so getData then reloads the pollution-source layer when it is on, and the district
 * border from GeoJSON. The selected item lives in tvNum and showPoint, the station-name labels in
 * texts (indexed like listItem_S), and the zoom in zoomNow, which decides whether labels are
 * visible. Marker snippets pack station ID, type and code joined by '&', and getInfoWindow splits
 * them to open the matching detail activity, while handlerref reloads the data every three minutes
 * between onResume and onPause.
 */
package com.xh.atmosphere.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.ListViewAdapter.ListSouSuoAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.PopMenuLogin;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.include.GpsCorrect;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.CameraPosition;
import com.xh.atmosphere.ListViewAdapter.AirMapSwichAdapter;
import com.xh.atmosphere.bean.PublicData;
import android.support.v7.widget.LinearLayoutManager;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.util.DensityUtil;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.PolygonOptions;
import com.xh.atmosphere.bean.BorderBean;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import android.graphics.drawable.Drawable;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.UiSettings;
import com.xh.atmosphere.CoordinateUtil;
import com.xh.atmosphere.ListViewAdapter.ListViewMapSelectAdapter;
import android.graphics.BitmapFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.xh.atmosphere.activity.CarDetailActivity;
import com.xh.atmosphere.activity.CarSmokyActivity;
import com.xh.atmosphere.activity.InverstigationDetailActivity;
import com.xh.atmosphere.activity.StationDetailActivity_nose;
import com.xh.atmosphere.activity.StationDetailActivity_poi;
import com.xh.atmosphere.activity.StationDetailActivity_voc;
import com.xh.atmosphere.activity.StationDetailActivity_weather;
import com.xh.atmosphere.include.Tools;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.xh.atmosphere.activity.AccountableActivity;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.MapPlayActivity;
import com.xh.atmosphere.activity.RankFatherActivity;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;

public class RealTimeMapFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {

    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.list_map_air)
    ListView list_map_air;
    @Bind(R.id.list_sousuo)
    ListView list_sousuo;
    @Bind(R.id.tv_2)
    LinearLayout tView2;
    @Bind(R.id.tv_3)
    LinearLayout tView3;
    @Bind(R.id.tv_4)
    LinearLayout tView4;
    @Bind(R.id.tv_5)
    LinearLayout tView5;
    @Bind(R.id.tv_6)
    LinearLayout tView6;
    /**
     * Theme picker overlay holding recyclerView. init gives it a touch listener that returns true,
     * so taps on its empty area never reach the map underneath. It is shown by mapthemeButton and
     * hidden by no_confirm or after a theme is chosen.
     */
    @Bind(R.id.map_selector)
    View map_selector;

    @Bind(R.id.tv_1)
    TextView tView1;
    @Bind(R.id.tv_2_1)
    TextView tView2_1;
    @Bind(R.id.tv_2_2)
    TextView tView2_2;
    @Bind(R.id.tv_3_1)
    TextView tView3_1;
    @Bind(R.id.tv_3_2)
    TextView tView3_2;
    @Bind(R.id.tv_4_1)
    TextView tView4_1;
    @Bind(R.id.tv_4_2)
    TextView tView4_2;
    @Bind(R.id.tv_5_1)
    TextView tView5_1;
    @Bind(R.id.tv_5_2)
    TextView tView5_2;
    @Bind(R.id.tv_6_1)
    TextView tView6_1;
    @Bind(R.id.tv_6_2)
    TextView tView6_2;

    @Bind(R.id.tv_map_air)
    TextView tv_map_air;
    @Bind(R.id.rl_map_air)
    View rl_map_air;
    @Bind(R.id.tv_7)
    TextView tView7;
    @Bind(R.id.tv_10)
    TextView tView10;
    @Bind(R.id.tv_9)
    TextView tView9;
    @Bind(R.id.tv_8)
    TextView tView8;
    @Bind(R.id.tv_11)
    TextView tView11;
    @Bind(R.id.iv_source)
    ImageView iv_source;
    @Bind(R.id.iv_station)
    ImageView iv_station;

    @Bind(R.id.iv_legend)
    View iv_legend;
    @Bind(R.id.iv_legend2)
    View iv_legend2;
    @Bind(R.id.ll_spinner1)
    View ll_spinner1;
    @Bind(R.id.ll_kuaijieb)
    LinearLayout ll_kuaijieb;
    @Bind(R.id.map_pic)
    LinearLayout mapPic;
    @Bind(R.id.map_pic2)
    LinearLayout mapPic2;
    @Bind(R.id.legend_swich)
    View legend_swich;
    @Bind(R.id.assess)
    ImageView assess;

    @Bind(R.id.map_ranking)
    View llRanking;
    @Bind(R.id.linearLayout_switch_model)
    View linearLayout_switch_model;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.kuaijiebutton)
    ImageButton kuaijiebutton;
    @Bind(R.id.map_qiehuan)
    ImageButton mapSwith;
    @Bind(R.id.pop_txt_title1)
    TextView pop_txt_title1;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshButton)
    ImageButton refreshButton;
    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;
    @Bind(R.id.shadowLayout1)
    View shadowLayout1;
    /**
     * One name label per row of listItem_S, indexed by the same row number. It is reallocated at
     * the size of listItem_S before every draw of newly loaded data. Rows that get no label keep a
     * null slot, which onCameraChangeFinish skips: vehicles, rows at 0,0 in DrawPointPUP, and rows
     * without a TP or TD reading.
     */
    private Text[] texts;
    private ArrayList<TextOptions> textOptions;
    /**
     * Options gathered during one drawMarker2 pass by drawMarker, drawCar and initWind.
     * drawMarker2 replaces the list at the start of each pass and hands all of it to addMarkers at
     * the end, so each pass adds its markers in one batch.
     */
    private ArrayList<MarkerOptions> markerOptions;
    /**
     * Options gathered by DrawPointPUP; the list is rebuilt on each call and added in one
     * addMarkers call.
     */
    private ArrayList<MarkerOptions> markerOptions2;
    /**
     * Markers of the pollution-source layer built by drawMark. onViewClicked treats null as the
     * signal to fetch the layer through getSource rather than just make existing markers visible
     * again.
     */
    private List<Marker> sMarkers;
    /**
     * Station markers added by the last draw of either renderer. iv_station shows or hides these
     * and only these, so the name labels in texts are not affected by that toggle.
     */
    private List<Marker> tMarkers;
    private List<Marker> tMarkers2;
    /**
     * Map controller taken from mapView in initData. Every draw and camera move goes through it,
     * so no drawing code may run before initData has set it.
     */
    private AMap aMap;
    @Bind(R.id.et_sousuo)
    EditText et_sousuo;

    @Bind(R.id.tv_map_smodel)
    TextView tv_map_smodel;
    @Bind(R.id.mapthemeButton)
    ImageButton mapthemeButton;

    @Bind(R.id.maplocal)
    ImageButton maplocal;

    private String Areaid;
    MyApp myApp;
    String stationName;
    /**
     * Search box state: 0 hidden, 1 shown; flipped by the iv_sousuo button.
     */
    private int isVis = 0;
    /**
     * Legend state: 0 hidden, 1 shown; flipped by legend_swich.
     */
    private int isSwichVis = 0;
    /**
     * Item names in tab order. Tab number N reads menu[N - 1], so tvNum and the position in this
     * array differ by one. initData and swichAQI both build it with the same 11 entries.
     */
    private String[] menu;

    private View layoutView;
    /**
     * Dropdown state for list_map_air: 0 closed, 1 open. It is also reset to 0 when an entry is
     * picked.
     */
    private int isMapSwich = 0;
    /**
     * Search matches shown by list_sousuo. The watcher and the click handler clear and refill this
     * same list object and then call notifyDataSetChanged, instead of assigning a new list to the
     * field.
     */
    private ArrayList<HashMap<String, String>> dlist = new ArrayList<>();
    private boolean scaleMap;
    private Text mapText1;
    private Text mapText2;
    /**
     * Scratch z-index shared by drawMarker2 and the drawMarker overloads. For tvNum 8 the
     * overloads keep the value drawMarker2 set from the VOC level; for every other item they
     * overwrite it with their own row ordering. DrawPointPUP also writes it.
     */
    private int zIdex = 0;
    private String METHOD = "GetRealDataNow";
    private String METHOD2 = "GetSimpleStateNow";
    /**
     * Initial zoom, 11 unless myApp supplies a map level. It is used at start-up and again when
     * maplocal recentres the camera.
     */
    int zoom = 11;
    private int isTVOC = 0;
    /**
     * Name of the selected item, one of the menu entries. DrawPointPUP chooses its icon rules from
     * it while drawMarker2 goes by tvNum, so every place that changes one also changes the other.
     */
    String showPoint;
    Boolean creat;
    private String TokenID = "";
    private String UserID = "";
    private String stationTitle;
    /**
     * Query filters sent with every getMapData request; an empty string sends the parameter with
     * no value.
     */
    private String AlertType = "";
    private String ControlType = "";
    private String StationType = "";
    private String PointType = "";
    /**
     * District path picked in the getData2 dialog and sent as the path parameter; empty means no
     * district filter.
     */
    private String path = "";
    private ListSouSuoAdapter adapter;
    private PopMenuLogin popMenu;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;
    private FragmentActivity activity;
    private TextView index_text_2;
    private int zIndex2;
    private int arg0_zoom;
    AlertDialog RefreshDialog;

    /**
     * Station IDs whose markers are lifted to a z-index near 2000 in both renderers, so they draw
     * above ordinary stations.
     */
    private String[] zzGk = {"16419", "16417", "16421", "16422", "16427", "16425", "16426", "16420", "16418"};
    //    1：表示用文字做图 2:表示用图片做图
    private int markerType = 1;
    private DistrictBean beanDis;
    private PollutionPointBean bean;
    /**
     * Selected item code used by drawMarker2 and the tab logic: 1 AQI, 2 PM25, 3 PM10, 4 SO2, 5
     * NO2, 6 O3, 7 CO, 8 VOC, 9 temperature, 10 humidity, 11 wind. changeButton reads it to
     * un-highlight the previous tab, so it must still hold the old code when changeButton runs.
     */
    private int tvNum = 1;
    private int isFirstIN = 0;
    /**
     * Coordinates handed in through the fragment arguments; an empty string means no pending jump.
     * runnablegomap clears both after moving the camera, so only the first successful load after
     * start jumps there.
     */
    String strLon = "";
    String strLat = "";
    private ArrayList<HashMap<String, Object>> getStationList;
    private ArrayList<HashMap<String, Object>> getStationNewList;
    /**
     * Icon lists filled by addImage, eight entries each. DrawPointPUP picks one list per station
     * type, and drawCar indexes ImageListY by label length.
     */
    ArrayList<Integer> ImageListPoi;
    ArrayList<Integer> ImageListPoi2;
    ArrayList<Integer> ImageListS;
    ArrayList<Integer> ImageListPark;
    ArrayList<Integer> ImageListCG;
    ArrayList<Integer> ImageListCG2;
    ArrayList<Integer> ImageListY;
    ArrayList<Integer> ImageListYC;
    ArrayList<Integer> ImageListPE;
    ArrayList<Integer> ImageListVOC;
    ArrayList<Integer> ImageListQX;
    ArrayList<Integer> ImageListSX;
    ArrayList<Integer> ImageListXX;
    ArrayList<Integer> ImageList804;
    ArrayList<Integer> ImageList808;
    ArrayList<Integer> ImageListYg;
    /**
     * Progress dialog of the current load. A new one is created and shown before each reload, and
     * the getMapData callbacks dismiss whichever dialog the field holds when they run.
     */
    private ProgressDialog ProgressDialog_GetList;
    /**
     * Station rows from the last successful getMapData response. Each row maps field names such as
     * stationID, stationType, State, stationLat, stationLon and the readings to string values.
     * Every draw, the search filter and getValue read it.
     */
    private ArrayList<HashMap<String, String>> listItem_S;
    /**
     * Main-thread handler for two message kinds: what 1 carries a station list to draw, and what 2
     * carries a single station's data to open in SingleActivityEx2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any message ends the current loading state, whichever kind it is.
            if (ProgressDialog_GetList != null) {
                ProgressDialog_GetList.dismiss();
            }

            switch (msg.what) {
                case 1:
                    Log.e("getdata", "msg.obj:" + msg.obj);
                    // A null payload or the text "null" counts as no data. The map is cleared so
                    // stale markers do not stay, and a no-data toast is shown.
                    if (msg.obj == null || msg.obj.equals("null")) {
                        aMap.clear();
                        SimpleToast.info(activity, activity.getResources().getString(R.string.noData));
                        return;
                    }
                    listItem_S = (ArrayList<HashMap<String, String>>) msg.obj;

                    int m = listItem_S.size();
                    if (m > 0) {

                        // texts must be at least as long as the list before drawing, because
                        // drawMarker and DrawPointPUP write texts[i] for each row index i.
                        texts = new Text[listItem_S.size()];
                        if (markerType == 1) {

                            drawMarker2();
                            getData();
                        } else {
                            drawMarkers(listItem_S, showPoint);
                            getData();
                        }
                        // A pending jump is delayed by one second so it runs after the markers are
                        // added; runnablegomap then clears the pending coordinates.
                        if (!strLon.equals("") && !strLat.equals("")) {
                            handlergo.postDelayed(runnablegomap, 1000);
                        }

                    }
                    break;
                case 2:
                    if (msg.obj != null) {
                        HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;

                        // The station data is parked on myApp for the detail screen. Intent_Reload
                        // "1" is passed along with the current stationTitle and ControlType.
                        myApp.setMap(map);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Source", "map");
                        bundle.putString("Intent_stationTitle", stationTitle);
                        bundle.putString("Intent_ControlType", ControlType);
                        bundle.putString("Intent_Reload", "1");
                        intent.setClass(activity, SingleActivityEx2.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        SimpleToast.info(activity, activity.getResources().getString(R.string.noData));
                    }

                    break;
            }
        }

    };
    /**
     * Posts runnablegomap. It is kept separate from handlerref, so cancelling the refresh timer
     * does not cancel a pending jump.
     */
    Handler handlergo = new Handler();
    // Moves the camera to the pending strLat/strLon position, then clears it
    Runnable runnablegomap = new Runnable() {
        @Override
        public void run() {
            try {
                // The argument values are parsed and passed through GpsCorrect.transform with
                // latitude first. The result is used as latitude then longitude at zoom 15.
                double[] gpsTemp=GpsCorrect.transform(Double.parseDouble(strLat), Double.parseDouble(strLon));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTemp[0], gpsTemp[1]), 15));
                // Clearing both strings makes the jump one-shot, because initMap and the handler
                // only post it while both are non-empty.
                strLon = "";
                strLat = "";
            } catch (Exception e) {

            }
        }
    };
    /**
     * Runs the periodic reload. onResume posts it; onPause, onDestroyView and onDestroy remove it.
     */
    private Handler handlerref = new Handler();
    // Reloads the map data every 3 minutes while the map tab is current
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reloads only while the app reports tab "0" as current. When another tab is shown the
            // cycle keeps running but skips the request.
            if (myApp.getCurrTab().equals("0")) {
                update();
            }
            // Rescheduling from inside run keeps a 180000 ms (three minute) cycle going until
            // removeCallbacks stops it.
            handlerref.postDelayed(this, 1000 * 60 * 3);
        }

        // Same steps as the refresh button: clear the item filter, show a fresh progress dialog
        // and fetch. The response redraws through initMap.
        void update() {
            scaleMap = false;
            creat = false;
            PointType = "";

            ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
            ProgressDialog_GetList.show();
            getMapData();// 获取站点

        }
    };

    private int lastTvNum = 1;

    /**
     * Drives location polling after the maplocal button is tapped.
     */
    private Handler handlLocation = new Handler();
    private Runnable runnableLoation = new Runnable() {
        @Override
        public void run() {
            // Each run calls SetLocal and, while isEnableLocal is true, posts itself again 3000 ms
            // later. Once the flag is false the chain ends.
            if (isEnableLocal) {
                SetLocal();
                handlLocation.postDelayed(this, 3000);
            }
        }
    };
    /**
     * Last own position, already converted to map coordinates by showLocation.
     */
    double lon = 0;
    double lat = 0;

    /**
     * Registered by SetLocal for the chosen provider and removed in onDestroyView. Only
     * onLocationChanged does anything: it passes each new position to showLocation.
     */
    LocationListener locationListener = new LocationListener() {
        //位置发生改变后调用
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location);
        }

        //provider被用户关闭后调用
        @Override
        public void onProviderDisabled(String provider) {
        }

        //provider被用户开启后触发
        @Override
        public void onProviderEnabled(String provider) {
        }

        //provider的在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status1, Bundle extras) {
        }
    };
    /**
     * Options and the on-map marker for the own position. showLocation removes objmk and adds a
     * new marker for every new position, so this code keeps at most one own-position marker at a
     * time.
     */
    MarkerOptions mk = null;
    Marker objmk = null;
    LocationManager locationManager;
    String locationProvider;
    int m = 0;
    /**
     * Position counter for the own-position marker; 0 means the next position also moves the
     * camera to it at zoom 15. Tapping maplocal to switch location on resets it to 0.
     */
    int isFirst = 0;
    int markcount = 0;
    private View infoWindow = null;
    /**
     * Station type and enterprise type filters, taken from the chosen map theme or from the local
     * station type setting. In a theme, '+' means no filter and is stored as an empty string.
     */
    public String strStationType = "";
    public String strEnterType = "";

    /**
     * True once the user has switched location on with maplocal. runnableLoation keeps polling
     * while it is true, and showLocation makes the marker visible only then.
     */
    Boolean isEnableLocal = false;
    /**
     * maplocal toggle: 0 means the next tap switches location on, and 1 means the next tap
     * recentres on the home position.
     */
    private int isDingwei = 0;

    // Switches the shown pollutant, updates the legend image and redraws the markers
    AdapterView.OnItemClickListener popmenuItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e("getdata", "点击菜单" + position);
            scaleMap = false;
            // position indexes the same menu array the popup was filled from in initData, so
            // showPoint always becomes one of its names.
            showPoint = menu[position];
            ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
            if (showPoint.equals("PM10")) {
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
            }
            if (showPoint.equals("AQI")) {
                // The codes follow tvNum, so O3 maps to 6 and CO to 7 even though CO comes after
                // O3 in menu. The temperature, humidity and wind names match none of these tests
                // and leave tvNum unchanged.
                tvNum = 1;
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
            }
            if (showPoint.equals("PM25")) {
                tvNum = 2;
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
            }
            if (showPoint.equals("PM10")) {
                tvNum = 3;
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
            }
            if (showPoint.equals("SO2")) {
                tvNum = 4;
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
            }
            if (showPoint.equals("NO2")) {
                tvNum = 5;
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
            }
            if (showPoint.equals("CO")) {
                tvNum = 7;
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
            }
            if (showPoint.equals("O3")) {
                tvNum = 6;
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));
            }
            if (showPoint.equals("VOC")) {
                tvNum = 8;
                // The VOC legend depends on the unit setting: ppb gets tl_tvoc_1, and any other
                // unit gets tl_tvoc_2.
                if (myApp.getVocUnit().equals("ppb")) {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                } else {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                }
            }
            lastTvNum = tvNum;
            // Redraw with the active renderer, then reload the layers that the redraw's clear
            // removed.
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
            // Close the popup after the redraw.
            popMenu.dismiss();
        }
    };
    /**
     * Station layer switch: 1 shown (the start value), 0 hidden; flipped by iv_station.
     */
    private int station = 1;
    /**
     * Pollution-source layer switch: 0 off (the start value), 1 on. It is flipped by iv_source and
     * read by getData and by the legend toggle.
     */
    private int source = 0;
    /**
     * Zoom after the last camera move, starting at 11.0. Labels are visible only when it is above
     * 15, and both drawing paths read it when they create a label.
     */
    private float zoomNow = 11.0F;
    /**
     * Pollution-source rows from the last getSource response; cleared and refilled before drawMark
     * reads it.
     */
    private List<PollutionPointBean.DataListBean> dList = new ArrayList<>();

    /**
     * The click target is a raw resource id.
     */
    @OnClick(2131231381)
    void no_confirm() {
        // Hides the theme picker overlay without changing the theme.
        map_selector.setVisibility(View.GONE);
    }

    /**
     * Opens the theme picker overlay; the list inside it is filled once in init.
     */
    @OnClick(2131231339)
    void mapthemeButton() {
        map_selector.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters here. Views are bound before anything touches them, and mapView.onCreate
     * receives the saved state before initData asks it for the map. The first timed refresh is
     * queued for three minutes later, and the initial load comes from the getMapData call here.
     * Any exception during setup is only logged, and the layout is still returned so the screen
     * appears.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.real_time_map,
                container, false);

        ButterKnife.bind(this, layoutView);
        mapView.onCreate(savedInstanceState);
        try {

            // handlerref fires three minutes later. onResume removes and reposts it, which leaves
            // a single refresh pending.
            handlerref.postDelayed(runnable, 1000 * 60 * 3);

            Log.i("de", "onCreate");
            initView();
            initData();
            getMapData();
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
        return layoutView;
    }

    /**
     * Runs before onCreateView, so activity and markerType are ready when the views are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is kept for the handlers and network callbacks, which use it after the fragment
        // is created.
        activity = getActivity();
        // The keyboard pans the window instead of resizing it, so the map keeps its size while the
        // search box is edited.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Renderer choice stored in the "admin" preferences: 1 (the default) draws with
        // drawMarker2, and any other value with DrawPointPUP. mapSwith toggles it between 1 and 0
        // and writes it back under the same key.
        markerType = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE).getInt("markerType", 1);

    }



    /**
     * Wires the on-screen controls. It runs before initData, so its listeners use aMap and myApp
     * only when they fire, by which time initData has set both.
     */
    private void initView(){
        // The second shortcut appears only when the city code list contains "131100", and the area
        // shortcut only when PublicData.isArea is 1; initData hides the area shortcut again when
        // isArea is 0.
        if(PublicData.CityCode.contains("131100")){
            mapPic2.setVisibility(View.VISIBLE);
        }else {
            mapPic2.setVisibility(View.GONE);
        }
        if(PublicData.isArea==1){
            mapPic.setVisibility(View.VISIBLE);
        }else {
            mapPic.setVisibility(View.GONE);
        }

        ll_spinner1.setVisibility(View.VISIBLE);

        // These views route through this fragment's onClick, which tells them apart by view ID.
        mapPic.setOnClickListener(this);
        mapPic2.setOnClickListener(this);

        assess.setOnClickListener(this);

        tView8.setOnClickListener(this);

        tView1.setOnClickListener(this);
        tView2.setOnClickListener(this);
        tView3.setOnClickListener(this);
        tView4.setOnClickListener(this);
        tView5.setOnClickListener(this);
        tView6.setOnClickListener(this);

        tView7.setOnClickListener(this);
        tView8.setOnClickListener(this);
        tView9.setOnClickListener(this);
        tView10.setOnClickListener(this);
        tView11.setOnClickListener(this);



        // Shortcut bar toggle: opens ll_kuaijieb when it is gone and hides it otherwise.
        kuaijiebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_kuaijieb.getVisibility()==View.GONE){
                    ll_kuaijieb.setVisibility(View.VISIBLE);
                }else {
                    ll_kuaijieb.setVisibility(View.GONE);
                }
            }
        });

        linearLayout_switch_model.setOnClickListener(this);
        // Pressed look for the theme switch: the background swaps on press and on release.
        // Returning false leaves the event unconsumed, so the click listener set just above still
        // runs.
        linearLayout_switch_model.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(
                            getActivity().getResources().getDrawable(R.drawable.dtsz_tb_p));
                }
                else if (event.getAction()==MotionEvent.ACTION_UP) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(
                            getActivity().getResources().getDrawable(R.drawable.dtsz_tb));
                }
                return false;
            }
        });

        // AQI (tab 1) starts as the selected tab, matching tvNum 1 set in initData. tv_bg with
        // black text is the selected look, and tv_bg_1 with white text the normal look.
        tView1.setBackgroundResource(R.drawable.tv_bg);
        tView1.setTextColor(Color.BLACK);

        legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
        // Legend toggle. Opening shows the legend and its shadow, plus the second legend only
        // while the source layer is on; closing hides all three regardless.
        legend_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isSwichVis==0){
                    isSwichVis=1;
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb_p));
                    iv_legend.setVisibility(View.VISIBLE);
                    shadowLayout1.setVisibility(View.VISIBLE);
                    if(source==1){
                        iv_legend2.setVisibility(View.VISIBLE);
                    }
                }else {
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
                    isSwichVis=0;
                    iv_legend.setVisibility(View.GONE);
                    iv_legend2.setVisibility(View.GONE);
                    shadowLayout1.setVisibility(View.GONE);

                }
            }
        });

        // Same names and order as menu, so a picked position p goes to swichAQI and becomes tvNum
        // p + 1.
        final String[] name = {"AQI", "PM25" , "PM10", "SO2", "NO2", "O3", "CO", "TVOC", "温度", "湿度", "风力"};

        final AirMapSwichAdapter adapterSwich = new AirMapSwichAdapter(getActivity(), name);

        list_map_air.setAdapter(adapterSwich);
        list_map_air.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name is shown, the dropdown is closed, and swichAQI redraws.
                tv_map_air.setText(name[position]);
                isMapSwich = 0;
                list_map_air.setVisibility(View.GONE);
                swichAQI(position);

            }
        });

        // Opens or closes the item dropdown, swapping the button background to match isMapSwich.
        rl_map_air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMapSwich == 0) {
                    rl_map_air.setBackground(
                            getActivity().getResources().getDrawable(R.drawable.aqi_switch_p));
                    isMapSwich=1;
                    list_map_air.setVisibility(View.VISIBLE);
                }else {
                    rl_map_air.setBackground(
                            getActivity().getResources().getDrawable(R.drawable.aqi_switch));
                    isMapSwich=0;
                    list_map_air.setVisibility(View.GONE);
                }

            }
        });

        // Switches renderer. A value of 0 becomes 1 and draws with drawMarker2; anything else
        // becomes 0 and draws with DrawPointPUP. Both paths then reload the layers removed by the
        // clear, and the choice is committed to preferences so onCreate restores it next time.
        mapSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scaleMap=false;
                if (markerType == 0) {
                    markerType = 1;
                    drawMarker2();
                    getData();
                }else {
                    markerType = 0;
                    drawMarkers(listItem_S,showPoint);
                    getData();
                }

                SharedPreferences settings = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("markerType", markerType);
                editor.commit();

            }

        });


        // Opens the district picker; the catalog is fetched anew on every tap.
        settingSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2();

            }
        });


        // Live search over the loaded stations.
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Errors while filtering are swallowed, leaving whatever the result list held
                // before.
                try {
                // Filtering needs loaded data and a non-blank query. Matches are rows whose
                // stationName contains the trimmed query as a case-sensitive substring, so "Park"
                // matches "North Park" but not "park"; rows without a name are skipped. A blank
                // query or no data empties the list.
                if (listItem_S!=null&&et_sousuo.getText().toString().trim().length() > 0) {
                    dlist.clear();
                    for (int i = 0; i < listItem_S.size(); i ++) {
                        if(listItem_S.get(i).get("stationName")!=null){
                            if (listItem_S.get(i).get("stationName").contains(et_sousuo.getText().toString().trim())) {
                                dlist.add(listItem_S.get(i));
                                Log.e("getdata","stationName:"+listItem_S.get(i).get("stationName"));
                            }
                        }
                    }
                    Log.e("getdata","dlist:"+dlist.size());
                    adapter.notifyDataSetChanged();
                } else {
                    dlist.clear();
                    adapter.notifyDataSetChanged();
                }
                }catch (Exception e){

                }
            }
        });
        // The adapter is built on dlist, the same list the watcher and the click handler change in
        // place.
        adapter = new ListSouSuoAdapter(getActivity(), dlist);
        list_sousuo.setAdapter(adapter);
        //为搜索结果条目添加点击监听器
        list_sousuo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyboard is hidden first, and a failure there must not block the camera
                // move.
                try {
                    hideSoftInput(et_sousuo.getWindowToken());
                }catch (Exception e){

                }

                // The station's coordinates default to 0 when missing or empty. As in the drawing
                // code, the stationLon value becomes the first (latitude) coordinate of the LatLng
                // and stationLat the second.
                double lon=0;
                double lat=0;
                if(dlist.get(position).get("stationLat")!=null&&dlist.get(position).get("stationLat").length()!=0)
                {
                    lon= Double.parseDouble(dlist.get(position).get("stationLat"));
                }
                if(dlist.get(position).get("stationLon")!=null&&dlist.get(position).get("stationLon").length()!=0)
                {
                    lat= Double.parseDouble(dlist.get(position).get("stationLon"));
                }
                // Converts from GPS to the map's coordinate system, the same conversion
                // DrawPointPUP uses, so the camera lands on that renderer's marker.
                CoordinateConverter converter  = new CoordinateConverter(getActivity());
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(new LatLng(lat,lon));
                final LatLng latLng = converter.convert();

                // Zoom 20 with no tilt or bearing puts the chosen station at the centre at close
                // range.
                CameraUpdate mCameraUpdate =
                        CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                latLng, 20, 0, 0));
                aMap.moveCamera(mCameraUpdate);

                // Writing the name into the box fires afterTextChanged, which refills the matches
                // with this name. The clear that follows empties them again, so the result list
                // ends up empty.
                et_sousuo.setText(dlist.get(position).get("stationName"));
                dlist.clear();
                adapter.notifyDataSetChanged();
            }
        });

    }

    // Rebuilds the station markers for the selected item (tvNum), choosing icons
    // and z-index levels from the station readings; mobile stations are drawn as cars.
    private void drawMarker2() {
        // Any exception, such as a non-numeric reading or a missing key, stops the loop and skips
        // the addMarkers call at the end. The map has already been cleared by then; the catch
        // logs the failure and still adds the options collected so far, so the stations after
        // the bad one are missing.
        try {
            // aMap.clear removes every overlay: old markers, name labels, border polygons, the
            // source layer and the own-position marker. That is why callers run getData
            // afterwards, and why the own-position marker only comes back with the next location
            // update.
            aMap.clear();
            // Fresh lists for this pass; drawMarker, drawCar and initWind append to markerOptions.
            markerOptions = new ArrayList<>();
            textOptions = new ArrayList<>();

            int imageNum = R.drawable.wra_1;
            int num = 0;
            String val = "";
            double doubleVal;
            // One case per tvNum. Cases 1 to 8 share the same shape: the reading is parsed and
            // compared with up to six thresholds, and each strictly-greater test moves one level
            // up, from level 2 to at most level 8. An offline state then overrides the icon with
            // level 1. Station types "01" and "02" use the agk icon family, all other types the
            // wra family.
            switch (tvNum) {
                case 1:
                    //AQI
                    for (int i = 0; i < listItem_S.size(); i++) {
                        // Types "08" and "10" are vehicles. drawCar gives them a number badge
                        // instead of a reading icon, and they get no name label.
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }

                        num = Integer.parseInt(listItem_S.get(i).get("AQI"));

                        // The nested tests are strict comparisons: num > 0, > 50, > 100, > 150, >
                        // 200, > 300. Example: AQI 120 passes > 100 but not > 150, so it gets
                        // level 5 (agk_5 or wra_5) and zIdex 4. Zero or negative drops to level 2
                        // and zIdex 1. For this item drawMarker replaces zIdex with its row
                        // ordering, so only the icon carries through.
                        if (num >= 0 && num != 0) {
                            if (num >= 50 && num != 50) {
                                if (num >= 100 && num != 100) {
                                    if (num >= 150 && num != 150) {
                                        if (num >= 200 && num != 200) {
                                            if (num >= 300 && num != 300) {
                                                zIdex = 7;
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                zIdex = 6;
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            zIdex = 5;
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        zIdex = 4;
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    zIdex = 3;
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                zIdex = 2;
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            zIdex = 1;
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        // State is read without a null check. "offline" replaces the level icon
                        // with level 1 whatever the reading is.
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }

                        // A non-positive reading or an offline station shows "--" through the
                        // String overload. Otherwise the int overload prints the number, for
                        // example "120".
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 2:
                    //PM2.5
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Reset for each row, so a row without PM25 counts as 0 and shows "--"
                        // instead of the previous row's value.
                        num = 0;
                        if (listItem_S.get(i).get("PM25") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("PM25"));
                        }
                        // PM25 bands, strict: > 0, > 35, > 75, > 115, > 150, > 250. Example: 80
                        // passes > 75 but not > 115, so level 5. This case sets no zIdex;
                        // drawMarker assigns the row ordering.
                        if (num >= 0 && num != 0) {
                            if (num >= 35 && num != 35) {
                                if (num >= 75 && num != 75) {
                                    if (num >= 115 && num != 115) {
                                        if (num >= 150 && num != 150) {
                                            if (num >= 250 && num != 250) {

                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }

                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }

                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 3:
                    //PM10
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        num = 0;
                        if (listItem_S.get(i).get("PM10") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("PM10"));
                        }
                        // PM10 bands, strict: > 0, > 50, > 150, > 250, > 350, > 420. Example: 160
                        // passes > 150 but not > 250, so level 5.
                        if (num >= 0 && num != 0) {
                            if (num >= 50 && num != 50) {
                                if (num >= 150 && num != 150) {
                                    if (num >= 250 && num != 250) {
                                        if (num >= 350 && num != 350) {
                                            if (num >= 420 && num != 420) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 4:
                    //SO2
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        num = 0;
                        if (listItem_S.get(i).get("SO2") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("SO2"));
                        }
                        // SO2 has five thresholds, > 0, > 150, > 500, > 650, > 800, so the highest
                        // icon it reaches is level 7. Example: 900 passes all five and gets level
                        // 7.
                        if (num >= 0 && num != 0) {
                            if (num >= 150 && num != 150) {
                                if (num >= 500 && num != 500) {
                                    if (num >= 650 && num != 650) {
                                        if (num >= 800 && num != 800) {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_7;
                                            } else {
                                                imageNum = R.drawable.wra_7;
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 5:
                    //NO2
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        num = 0;
                        if (listItem_S.get(i).get("NO2") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("NO2"));
                        }
                        // NO2 bands, strict: > 0, > 100, > 200, > 700, > 1200, > 2340. Example:
                        // 150 passes > 100 but not > 200, so level 4.
                        if (num >= 0 && num != 0) {
                            if (num >= 100 && num != 100) {
                                if (num >= 200 && num != 200) {
                                    if (num >= 700 && num != 700) {
                                        if (num >= 1200 && num != 1200) {
                                            if (num >= 2340 && num != 2340) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 6:
                    //O3
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        num = 0;
                        if (listItem_S.get(i).get("O3") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("O3"));
                        }
                        // O3 bands, strict: > 0, > 160, > 200, > 300, > 400, > 800. Example: 180
                        // passes > 160 but not > 200, so level 4.
                        if (num >= 0 && num != 0) {
                            if (num >= 160 && num != 160) {
                                if (num >= 200 && num != 200) {
                                    if (num >= 300 && num != 300) {
                                        if (num >= 400 && num != 400) {
                                            if (num >= 800 && num != 800) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 7:
                    //CO
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // CO is a decimal reading, so it is parsed as a double and drawn with the
                        // double overload, for example "1.2". A missing value stays 0 and shows
                        // "--".
                        doubleVal = 0;
                        if (listItem_S.get(i).get("CO") != null) {
                            doubleVal = Double.parseDouble(listItem_S.get(i).get("CO"));
                        }
                        // Written as !(x < t) && x != t, which for ordinary numbers means x > t.
                        // Bands: > 0, > 5, > 10, > 35, > 60, > 90, using the CO icons with the 'a'
                        // suffix. Example: 7.5 passes > 5 but not > 10, so level 4a.
                        if (!(doubleVal < 0) && doubleVal != 0) {
                            if (!(doubleVal < 5) && doubleVal != 5) {
                                if (!(doubleVal < 10) && doubleVal != 10) {
                                    if (!(doubleVal < 35) && doubleVal != 35) {
                                        if (!(doubleVal < 60) && doubleVal != 60) {
                                            if (!(doubleVal < 90) && doubleVal != 90) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8a;
                                                } else {
                                                    imageNum = R.drawable.wra_8a;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7a;
                                                } else {
                                                    imageNum = R.drawable.wra_7a;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6a;
                                            } else {
                                                imageNum = R.drawable.wra_6a;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5a;
                                        } else {
                                            imageNum = R.drawable.wra_5a;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4a;
                                    } else {
                                        imageNum = R.drawable.wra_4a;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3a;
                                } else {
                                    imageNum = R.drawable.wra_3a;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2a;
                            } else {
                                imageNum = R.drawable.wra_2a;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1a;
                            } else {
                                imageNum = R.drawable.wra_1a;
                            }
                        }
                        if (doubleVal < 0 || doubleVal == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, doubleVal);
                        }
                    }
                    break;
                case 8:
                    //VOC
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        num = 0;
                        // The field depends on the unit: ppb reads VOC, and any other unit reads
                        // VOC2. Values with a decimal point are cut to an int, so "63.8" becomes
                        // 63.
                        if (PublicData.VocUnit.equals("ppb")) {
                            if (listItem_S.get(i).get("VOC") != null) {
                                if (listItem_S.get(i).get("VOC").contains(".")) {
                                    num = (int) Double.parseDouble(listItem_S.get(i).get("VOC"));
                                } else {
                                    num = Integer.parseInt(listItem_S.get(i).get("VOC"));
                                }
                            }
                        } else {
                            if (listItem_S.get(i).get("VOC2") != null) {
                                if (listItem_S.get(i).get("VOC2").contains(".")) {
                                    num = (int) Double.parseDouble(listItem_S.get(i).get("VOC2"));
                                } else {
                                    num = Integer.parseInt(listItem_S.get(i).get("VOC2"));
                                }
                            }
                        }
                        // VOC bands, strict: > 0, > 60, > 100, > 200, > 300, > 500. Unlike the
                        // other items, the zIdex set here survives into drawMarker, so higher
                        // levels draw above lower ones. Example: 63 passes > 60 but not > 100, so
                        // level 4 with zIdex 3.
                        if (num >= 0 && num != 0) {
                            if (num >= 60 && num != 60) {
                                if (num >= 100 && num != 100) {
                                    if (num >= 200 && num != 200) {
                                        if (num >= 300 && num != 300) {
                                            if (num >= 500 && num != 500) {
                                                zIdex = 7;
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                zIdex = 6;
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            zIdex = 5;
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        zIdex = 4;
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    zIdex = 3;
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                zIdex = 2;
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            zIdex = 1;
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            // Offline VOC stations drop to zIdex 0, unless drawMarker lifts them
                            // for type "01" or a listed station ID.
                            zIdex = 0;
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            // When the app unit is not ppb, the whole number is multiplied by 2.5
                            // and drawn as a decimal, so 40 is drawn as "100.0". The level was
                            // chosen from the unscaled value.
                            if (!myApp.getVocUnit().equals("ppb")) {
                                doubleVal = num * 2.5;
                                drawMarker(i, imageNum, doubleVal);
                            } else {
                                drawMarker(i, imageNum, num);
                            }
                        }
                    }
                    break;
                case 9:
                    //TP
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        if (listItem_S.get(i).get("TP") != null) {
                            // Only rows with a TP key are drawn; the rest get neither marker nor
                            // label. "-" becomes the -999 sentinel, and anything below -98 counts
                            // as no reading, with a level 2 icon and "--". Every real reading gets
                            // level 3, so temperature has no colour bands. Example: "-5" is drawn
                            // as "-5.0".
                            doubleVal = -999;
                            if (listItem_S.get(i).get("TP") != null && !listItem_S.get(i).get("TP").equals("-")) {
                                doubleVal = Double.parseDouble(listItem_S.get(i).get("TP"));
                            }

                            if (doubleVal < -98) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_2;
                                } else {
                                    imageNum = R.drawable.wra_2;
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_1;
                                } else {
                                    imageNum = R.drawable.wra_1;
                                }
                            }
                            if (doubleVal < -98 || State.equals("offline")) {
                                val = "--";
                                drawMarker(i, imageNum, val);
                            } else {
                                drawMarker(i, imageNum, doubleVal);
                            }
                        }
                    }
                    break;
                case 10:
                    //TD
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Same sentinel handling as TP, applied to humidity. Real readings are
                        // banded inclusively: up to 60 is level 3, up to 80 level 4, above 80
                        // level 5. Example: 72 is above 60 but not above 80, so level 4, drawn as
                        // "72.0".
                        if (listItem_S.get(i).get("TD") != null) {
                            doubleVal = -999;
                            if (listItem_S.get(i).get("TD") != null && !listItem_S.get(i).get("TD").equals("-")) {
                                doubleVal = Double.parseDouble(listItem_S.get(i).get("TD"));
                            }
                            if (doubleVal < -98) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_2;
                                } else {
                                    imageNum = R.drawable.wra_2;
                                }
                            } else if (doubleVal < 60 || doubleVal == 60) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            } else if (doubleVal < 80 || doubleVal == 80) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_4;
                                } else {
                                    imageNum = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_5;
                                } else {
                                    imageNum = R.drawable.wra_5;
                                }
                            }
                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_1;
                                } else {
                                    imageNum = R.drawable.wra_1;
                                }
                            }
                            if (doubleVal < -98 || State.equals("offline")) {
                                val = "--";
                                drawMarker(i, imageNum, val);
                            } else {
                                drawMarker(i, imageNum, doubleVal);
                            }
                        }
                    }
                    break;
                case 11:
                    //风速风向
                    initWind();
                    break;
            }
            // All options collected in this pass are added in one call, and false keeps the camera
            // where it is instead of fitting it to the markers. The returned list replaces
            // tMarkers, which iv_station toggles.
            tMarkers = aMap.addMarkers(markerOptions, false);

        } catch (Exception E) {
            // The exception is logged and swallowed, so the caller gets no sign that the pass
            // failed. The markers collected before the failing station are still added.
            Log.e("err", "err" + E);
            if (markerOptions != null && !markerOptions.isEmpty()) {
                tMarkers = aMap.addMarkers(markerOptions, false);
            }
        }
    }

    /**
     * 风力初始化
     */
    private void initWind() {
        Log.e("getdata", "加载风力");
        // Only rows with a WINDPOWER other than "-" and a WD value get a wind arrow. Each is drawn
        // through the String overload of drawMarker with an empty label, so only the icon shows.
        for (int i = 0; i < listItem_S.size(); i++) {
            if (listItem_S.get(i).get("WINDPOWER") != null && !listItem_S.get(i).get("WINDPOWER").equals("-") && listItem_S.get(i).get("WD") != null) {
                int WindNum = 0;
                int res = R.drawable.anan_02;
                if (listItem_S.get(i).get("WINDPOWER") != null && !listItem_S.get(i).get("WINDPOWER").equals("-")) {
                    // Only the first character is taken as the wind level: a value starting with
                    // "3" gives 3, while a two-digit value such as "12" gives 1. A non-digit first
                    // character throws, and drawMarker2's catch handles it.
                    WindNum = Integer.parseInt(listItem_S.get(i).get("WINDPOWER").substring(0, 1));
                }
                String strWD = listItem_S.get(i).get("WD");
                // A level below 1 keeps anan_02. Levels 1 to 5 select the icon suffixes _03 to
                // _07, and 6 or more selects _08, each in the variant for one of eight direction
                // names. An unlisted direction falls back to the nana_ icon of the same level.
                if (WindNum >= 1) {
                    if (WindNum == 1) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_03;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_03;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_03;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_03;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_03;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_03;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_03;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.xn_03;
                        } else {
                            res = R.drawable.nana_03;
                        }
                    } else if (WindNum == 2) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_04;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_04;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_04;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_04;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_04;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_04;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_04;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.xn_04;
                        } else {
                            res = R.drawable.nana_04;
                        }
                    } else if (WindNum == 3) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_05;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_05;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_05;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_05;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_05;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_05;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_05;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.xn_05;
                        } else {
                            res = R.drawable.nana_05;
                        }
                    } else if (WindNum == 4) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_06;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_06;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_06;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_06;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_06;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_06;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_06;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.xn_06;
                        } else {
                            res = R.drawable.nana_06;
                        }
                    } else if (WindNum == 5) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_07;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_07;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_07;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_07;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_07;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_07;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_07;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.xn_07;
                        } else {
                            res = R.drawable.nana_07;
                        }
                    } else {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_08;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_08;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_08;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_08;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_08;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_08;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_08;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.xn_08;
                        } else {
                            res = R.drawable.nana_08;
                        }
                    }
                }
                // Offline overrides the level with the _01 icon of the same direction, even for a
                // level-0 row.
                if (listItem_S.get(i).get("State").equals("offline")) {
                    if (strWD.equals("东风")) {
                        res = R.drawable.donga_01;
                    } else if (strWD.equals("西风")) {
                        res = R.drawable.xia_01;
                    } else if (strWD.equals("南风")) {
                        res = R.drawable.nana_01;
                    } else if (strWD.equals("北风")) {
                        res = R.drawable.beia_01;
                    } else if (strWD.equals("东南风")) {
                        res = R.drawable.db_01;
                    } else if (strWD.equals("西南风")) {
                        res = R.drawable.dn_01;
                    } else if (strWD.equals("西北风")) {
                        res = R.drawable.xb_01;
                    } else if (strWD.equals("东北风")) {
                        res = R.drawable.xn_01;
                    } else {
                        res = R.drawable.nana_01;
                    }
                }
                drawMarker(i, res, "");
            }
        }
    }

    /**
     * Collects a vehicle marker (types "08" and "10") for row i in markerOptions, with the vehicle
     * number painted on a badge. It adds no name label, so texts[i] stays null for vehicles.
     */
    private void drawCar(int i) {
        // A missing CarNumber shows as "0".
        String car = "0";
        if (listItem_S.get(i).get("CarNumber") != null) {
            car = listItem_S.get(i).get("CarNumber");
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        // Corrected position: GpsCorrect.transform receives stationLon first and stationLat
        // second, the same order the drawMarker overloads use, and the result is read as latitude
        // then longitude.
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        // Snippet fields joined by '&': stationID, ControlType, stationType, car number, row
        // index, stationCode. getInfoWindow reads fields 0, 2 and 5, and uses the title as the
        // station name.
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + car + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        // Centred anchor with zIndex 0, so vehicles sit under every station marker that drawMarker
        // gives a positive z-index.
        markerOption.position(latLng).anchor(0.5f, 0.5f).zIndex(0);
        // The badge background is chosen by label length as ImageListY[length - 1], so a
        // four-character number uses num_bg4. Lengths 5 to 8 reuse the four backgrounds. An empty
        // number, or one longer than eight characters, is out of range and throws, which ends the
        // pass in drawMarker2's catch.
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap2(BitmapDescriptorFactory.fromResource(ImageListY.get(car.length() - 1)).getBitmap(), "" + car)));
        // The option is only collected here; drawMarker2 adds the whole batch at the end of the
        // pass.
        markerOptions.add(markerOption);
    }

    /**
     * 因子数字标注
     */
    private void drawMarker(int i, int res, String pointName) {
        // Default ordering is zIdex = row count - i, so earlier rows draw on top: with 10 rows,
        // row 0 gets 10 and row 9 gets 1. For VOC (tvNum 8) the level-based zIdex from drawMarker2
        // is kept instead.
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        // Type "01" stations get 2000 - i, which puts them above every ordinary row as long as
        // there are fewer than 1000 rows.
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        // Position correction as in drawCar; a missing or non-numeric coordinate throws and ends
        // the pass.
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        // Snippet layout matches drawCar's, with the shown label ("--" or empty in this overload)
        // in field 3.
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + pointName + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        // Stations whose ID is listed in zzGk get the same 2000 - i lift as type "01"; either
        // condition alone is enough.
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        // Anchor y 1.2 lifts the icon so its bottom edge sits 20 percent of its height above the
        // station position, where the name label is also placed.
        markerOption.position(latLng).anchor(0.5f, 1.2f).zIndex(zIdex);
        // The label text is painted onto a scaled copy of the level icon by getMyBitmap, which
        // also picks white or black text from the icon id.
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(BitmapDescriptorFactory.fromResource(res).getBitmap(), "" + pointName, res)));
        markerOptions.add(markerOption);
        // The name label is added right away rather than batched with the markers, so texts needs
        // at least i + 1 slots. Its font size is 12 dp converted to pixels.
        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text(listItem_S.get(i).get("stationName") + "")
                .fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.argb(255, 61, 61, 61))
                .backgroundColor(Color.argb(187, 251, 245, 242)));
        // Initial visibility follows the current zoom, as onCameraChangeFinish would set it, so
        // labels do not appear at city scale.
        if (zoomNow > 15) {
            texts[i].setVisible(true);
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * 因子数字标注
     */
    private void drawMarker(int i, int res, int pointName) {
        // Same ordering, lifting and label steps as the String overload. This one prints whole
        // readings, so 75 is drawn as "75".
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + pointName + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).anchor(0.5f, 1.2f).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(BitmapDescriptorFactory.fromResource(res).getBitmap(), "" + pointName, res)));
        markerOptions.add(markerOption);

        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text(listItem_S.get(i).get("stationName") + "")
                .fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.argb(255, 61, 61, 61))
                .backgroundColor(Color.argb(187, 251, 245, 242)));
        if (zoomNow > 15) {
            texts[i].setVisible(true);
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * 因子数字标注
     */
    private void drawMarker(int i, int res, double pointName) {
        // Same steps as the other overloads. The label is the double's default text, so 1.2 shows
        // "1.2", a whole 72 shows "72.0", and non-ppb VOC shows the multiplied value.
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + pointName + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).anchor(0.5f, 1.2f).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(BitmapDescriptorFactory.fromResource(res).getBitmap(), "" + pointName, res)));
        markerOptions.add(markerOption);


        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text(listItem_S.get(i).get("stationName") + "")
                .fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.argb(255, 61, 61, 61))
                .backgroundColor(Color.argb(187, 251, 245, 242)));
        if (zoomNow > 15) {
            texts[i].setVisible(true);
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * Sets up the map and the request filters, then shows the progress dialog that the first
     * getMapData call will dismiss. It must run after the views are bound and mapView.onCreate has
     * run, and before getMapData.
     */
    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        pop_txt_title1.setText("选择站点分类");
        // myApp is needed by init below, which reads the map themes, and by everything after it.
        myApp = ((MyApp) activity.getApplication());

        //冬季无评估 (1 开启评估 0关闭评估)
        if (PublicData.isWinter == 0) {
            // Feature flags from PublicData hide the assessment, hot-area and ranking buttons when
            // they are 0.
            assess.setVisibility(View.GONE);
        }
        //热点区域(1 开启评估 0关闭评估)
        if (PublicData.isArea == 0) {
            mapPic.setVisibility(View.GONE);
        }
        if (PublicData.isRanking == 0) {
            llRanking.setVisibility(View.GONE);
        }

        FontsManager.initFormAssets(activity, "fonts/ol.ttf");
        scaleMap = true;
        // init needs myApp, set above, and the bound views. It fills the theme list and wires the
        // refresh and location buttons.
        init();
        // The map is only available after mapView.onCreate has run in onCreateView.
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Fallback centre, used when myApp has no stored longitude; the stored latitude and
        // longitude replace it otherwise.
        LatLng midPoint = new LatLng(38.05, 114.52);

        if (myApp.getLongitude() != null && !myApp.getLongitude().isEmpty() && myApp.getLatitude() != null) {
            midPoint = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        // 添加地图等级
        if (myApp.getMapLevel() != null && !myApp.getMapLevel().toString().equals("")) {
            zoom = Integer.valueOf(myApp.getMapLevel());
        }
        // The map type is applied from saved preferences before the first camera move.
        setMapType();
        // changeCamera jumps to the start position without animation.
        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(midPoint, zoom, 0, 0)), null);
        // Arguments may be absent, in which case the exception is ignored and both values keep
        // their empty start value. Null values are turned into empty strings so that the later
        // equals checks never see null.
        try {
            strLon = getArguments().getString("lon");
            strLat = getArguments().getString("lat");
        } catch (Exception e) {
        }
        if (strLon == null) {
            strLon = "";
        }
        if (strLat == null) {
            strLat = "";
        }
        // The icon lists must exist before any draw, since drawCar and DrawPointPUP index them.
        addImage();
        creat = true;
        TokenID = myApp.getTokenID();
        UserID = myApp.getUserID();

        path = "";

        ControlType = "";//站点控制类型说明
        StationType = "";//站点分类
        AlertType = "";//告警类型
        PointType = "";//监测因子
        //质控
        strEnterType = "";

        Log.e("getdata", "myApp.getLocalStationType():" + myApp.getLocalStationType());

        StationType = "";
        strEnterType = "";
        // The local station type is a comma list whose entries may carry an enterprise type after
        // '#'. Each entry adds its first part to StationType and any second part to strEnterType,
        // and then the trailing comma is cut. Example: "01#A,02" gives StationType "01,02" and
        // strEnterType "A". An empty or null value, or one ending in "null", leaves both filters
        // empty.
        if (myApp.getLocalStationType() != null && myApp.getLocalStationType().length() != 0 && !myApp.getLocalStationType().endsWith("null")) {
            String[] s1 = myApp.getLocalStationType().split(",");
            for (int i = 0; i < s1.length; i++) {
                Log.e("getdata", "s1:" + s1[i]);
                if (s1[i].contains("#")) {
                    String[] strings2 = s1[i].split("#");
                    strEnterType = strEnterType + strings2[1] + ",";
                    StationType = StationType + strings2[0] + ",";
                } else {
                    StationType = StationType + s1[i] + ",";
                }
            }
            if (StationType.length() > 1) {
                StationType = StationType.substring(0, StationType.length() - 1);
            }
            if (strEnterType.length() > 1) {
                strEnterType = strEnterType.substring(0, strEnterType.length() - 1);
            }
        } else {
            StationType = "";
            strEnterType = "";
        }
        Log.e("getdata", "StationType2:" + StationType);
        Log.e("getdata", "strEnterType2:" + strEnterType);

        // Listeners and gesture settings are attached once the map exists.
        setUpMap();
        showPoint = "AQI";
        tvNum = 1;
        // Popup entries; popmenuItemClickListener reads the same array by position.
        menu = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "O3", "CO", "TVOC", "温度", "湿度", "风力"};
        popMenu = new PopMenuLogin(activity);
        popMenu.addItems(menu);
        popMenu.setOnItemClickListener(popmenuItemClickListener);
        // 弹出正在加载进度条
        ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        ProgressDialog_GetList.show();
        llRanking.setOnClickListener(this);
    }

    /**
     * Draws the district outline from a parsed GeoJSON response. Only the first feature is used,
     * and each coordinate ring of its geometry becomes a separate polygon.
     */
    private void drowLine(BorderBean bean) {
        //提取信息
        List<BorderBean.FeaturesBean.GeometryBean> list = new ArrayList<>();
        list.add(bean.getFeatures().get(0).getGeometry());
        for (int j = 0; j < list.get(0).getCoordinates().size(); j++) {
            //画图
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int i = 0; i < list.get(0).getCoordinates().get(j).size(); i++) {
                // GeoJSON stores positions as [longitude, latitude], so index 0 is the longitude,
                // and the LatLng is built latitude first.
                double lng = list.get(0).getCoordinates().get(j).get(i).get(0);
                double lat = list.get(0).getCoordinates().get(j).get(i).get(1);

                polygonOptions.add(new LatLng(lat, lng));
            }
            // A 10 px stroke with a fill of alpha 1 out of 255, so practically only the outline is
            // visible.
            polygonOptions.strokeWidth(10)
                    .strokeColor(0xFF004E90)
                    .fillColor(Color.argb(1, 1, 1, 1));
            // Polygons are removed by the next aMap.clear, so every redraw requests them again
            // through getData.
            aMap.addPolygon(polygonOptions);
        }
    }

    //判断选择的是什么，获取边界数据GeoJson
    private void getData() {
        // Reloads the pollution-source layer whenever it is switched on, because the redraw before
        // this call has cleared it.
        if (source == 1) {
            getSource();
        } else {
            // Every call follows a redraw that cleared the map, hidden source points included, so
            // the next show loads them again.
            sMarkers = null;
        }
        // No border is drawn when PublicData.GeoJson is empty. Otherwise the file name is appended
        // to Baseurl3 + "geojson/".
        if (!(PublicData.GeoJson.length() == 0)) {
            String url = PublicData.Baseurl3 + "geojson/" + PublicData.GeoJson;
            Log.e("getdata", "url:" + url);
            RequestParams params = new RequestParams(url);
            // The request is asynchronous, so the border appears after the markers. A failed
            // request leaves the map without a border until the next redraw.
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A response that does not parse into BorderBean, or that has no feature,
                        // is only logged.
                        BorderBean bean = JSONObject.parseObject(result, BorderBean.class);
                        drowLine(bean);
                    } catch (Exception e) {
                        Log.e("getdata", "err:" + e);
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
    }

    //获取对应区域
    private void getData2() {
        // Fetches the district catalog for the current area each time the picker is opened.
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=GetStationCatalog&areaid=" + myApp.getAreaID();

        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    beanDis = JSONObject.parseObject(result, DistrictBean.class);
                    // Dialog entries are the catalog names in response order, so the clicked
                    // position which maps back to the same catalog entry.
                    String[] b = new String[beanDis.getContent().size()];
                    for (int i = 0; i < b.length; i++) {
                        b[i] = beanDis.getContent().get(i).getCatalogname();
                    }

                    PublicData.DistrictBean=beanDis;
                    android.app.AlertDialog.Builder listDialog = new android.app.AlertDialog.Builder(getActivity(), android.app.AlertDialog.THEME_HOLO_LIGHT);
                    listDialog.setTitle("请选择区县");

                    //注册监听
                    listDialog.setItems(b, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PublicData.which=which;
                            settingSpinner1.setText(beanDis.getContent().get(which).getCatalogname());
                            // The trimmed path becomes the district filter, and getMapData reloads
                            // with it. No progress dialog is shown for this reload.
                            path = beanDis.getContent().get(which).getPath().trim();
                            getMapData();
                        }
                    });
                    android.app.AlertDialog alertDialog = listDialog.create();
                    alertDialog.show();


                    //宽度部分
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels;  // 屏幕宽度（像素）
                    int height = metric.heightPixels;  // 屏幕高度（像素）

                    WindowManager.LayoutParams params = alertDialog.getWindow()
                            .getAttributes();

                    // The dialog size is two thirds of the screen in each direction, for example
                    // 720 x 1280 on a 1080 x 1920 screen. The attributes are set after show, once
                    // the dialog window exists.
                    params.width = width * 2 / 3;
                    params.height = height * 2 / 3;
                    alertDialog.getWindow().setAttributes(params);
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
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
     * Applies the map type saved under "map" in the "user" preferences (default "0"): 0 normal, 1
     * satellite, 2 night, 3 navigation, 4 a custom style file from PublicData.mapPathUrl.
     * chandemodel writes the same codes. A non-numeric saved value throws NumberFormatException.
     */
    private void setMapType() {
        PublicData.mapType = Integer.parseInt(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("map", "0"));
        switch (PublicData.mapType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 标准地图
                tv_map_smodel.setText("标准地图");
                //标准地图
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 卫星地图
                //卫星地图
                tv_map_smodel.setText("卫星地图");
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);// 夜景地图
                //夜景地图
                tv_map_smodel.setText("夜景地图");
                break;
            case 3:
                // Types 3 and 4 leave the mode label text unchanged.
                aMap.setMapType(AMap.MAP_TYPE_NAVI);// 导航地图
                break;
            case 4:
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                //自定义地图
                break;
        }
    }

    /**
     * Builds the icon lists used by the renderers. Every list holds eight entries, positions 0 to
     * 7; some lists repeat one image in all eight positions, so any position gives the same icon.
     */
    private void addImage() {
        ImageListCG = new ArrayList<Integer>();
        ImageListCG2 = new ArrayList<Integer>();
        ImageListYC = new ArrayList<Integer>();
        ImageList808 = new ArrayList<Integer>();
        ImageList804 = new ArrayList<Integer>();
        ImageListPE = new ArrayList<Integer>();
        ImageListY = new ArrayList<Integer>();
        ImageListYg = new ArrayList<Integer>();
        ImageListXX = new ArrayList<Integer>();
        ImageListQX = new ArrayList<Integer>();
        ImageListS = new ArrayList<Integer>();
        ImageListSX = new ArrayList<Integer>();
        ImageListVOC = new ArrayList<Integer>();
        ImageListPoi = new ArrayList<Integer>();
        ImageListPoi2 = new ArrayList<Integer>();
        ImageListPark = new ArrayList<Integer>();
        ImageListCG.add(R.drawable.gk_0);
        ImageListCG.add(R.drawable.gk_1);
        ImageListCG.add(R.drawable.gk_2);
        ImageListCG.add(R.drawable.gk_3);
        ImageListCG.add(R.drawable.gk_4);
        ImageListCG.add(R.drawable.gk_5);
        ImageListCG.add(R.drawable.gk_6);
        ImageListCG.add(R.drawable.gk_7);


        ImageListCG2.add(R.drawable.gk_0_1);
        ImageListCG2.add(R.drawable.gk_1_1);
        ImageListCG2.add(R.drawable.gk_2_1);
        ImageListCG2.add(R.drawable.gk_3_1);
        ImageListCG2.add(R.drawable.gk_4_1);
        ImageListCG2.add(R.drawable.gk_5_1);
        ImageListCG2.add(R.drawable.gk_6_1);
        ImageListCG2.add(R.drawable.gk_7_1);

        ImageListXX.add(R.drawable.xxz_0);
        ImageListXX.add(R.drawable.xxz_1);
        ImageListXX.add(R.drawable.xxz_2);
        ImageListXX.add(R.drawable.xxz_3);
        ImageListXX.add(R.drawable.xxz_4);
        ImageListXX.add(R.drawable.xxz_5);
        ImageListXX.add(R.drawable.xxz_6);
        ImageListXX.add(R.drawable.xxz_7);

        ImageListQX.add(R.drawable.wry_0);
        ImageListQX.add(R.drawable.wry_1);
        ImageListQX.add(R.drawable.wry_2);
        ImageListQX.add(R.drawable.wry_3);
        ImageListQX.add(R.drawable.wry_4);
        ImageListQX.add(R.drawable.wry_5);
        ImageListQX.add(R.drawable.wry_6);
        ImageListQX.add(R.drawable.wry_7);

        ImageListYC.add(R.drawable.xx_0);
        ImageListYC.add(R.drawable.xx_1);
        ImageListYC.add(R.drawable.xx_2);
        ImageListYC.add(R.drawable.xx_3);
        ImageListYC.add(R.drawable.xx_4);
        ImageListYC.add(R.drawable.xx_5);
        ImageListYC.add(R.drawable.xx_6);
        ImageListYC.add(R.drawable.xx_7);


        ImageList808.add(R.drawable.cg_0);
        ImageList808.add(R.drawable.cg_1);
        ImageList808.add(R.drawable.cg_2);
        ImageList808.add(R.drawable.cg_3);
        ImageList808.add(R.drawable.cg_4);
        ImageList808.add(R.drawable.cg_5);
        ImageList808.add(R.drawable.cg_6);
        ImageList808.add(R.drawable.cg_7);


        ImageList804.add(R.drawable.yc_0);
        ImageList804.add(R.drawable.yc_1);
        ImageList804.add(R.drawable.yc_2);
        ImageList804.add(R.drawable.yc_3);
        ImageList804.add(R.drawable.yc_4);
        ImageList804.add(R.drawable.yc_5);
        ImageList804.add(R.drawable.yc_6);
        ImageList804.add(R.drawable.yc_7);

        ImageListPE.add(R.drawable.pe_0);
        ImageListPE.add(R.drawable.pe_1);
        ImageListPE.add(R.drawable.pe_2);
        ImageListPE.add(R.drawable.pe_3);
        ImageListPE.add(R.drawable.pe_4);
        ImageListPE.add(R.drawable.pe_5);
        ImageListPE.add(R.drawable.pe_6);
        ImageListPE.add(R.drawable.pe_7);

        ImageListYg.add(R.drawable.site_wr0);
        ImageListYg.add(R.drawable.site_wr1);
        ImageListYg.add(R.drawable.site_wr2);
        ImageListYg.add(R.drawable.site_wr3);
        ImageListYg.add(R.drawable.site_wr4);
        ImageListYg.add(R.drawable.site_wr5);
        ImageListYg.add(R.drawable.site_wr6);
        ImageListYg.add(R.drawable.site_wr7);

        ImageListSX.add(R.drawable.gk_0ab);
        ImageListSX.add(R.drawable.gk_1ab);
        ImageListSX.add(R.drawable.gk_2ab);
        ImageListSX.add(R.drawable.gk_3ab);
        ImageListSX.add(R.drawable.gk_4ab);
        ImageListSX.add(R.drawable.gk_5ab);
        ImageListSX.add(R.drawable.gk_6ab);
        ImageListSX.add(R.drawable.gk_7ab);

        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);

        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);

        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);

        // The park list is ordered yq1, then yq3 to yq8, then yq2.
        ImageListPark.add(R.drawable.yqgk_yq1);
        ImageListPark.add(R.drawable.yqgk_yq3);
        ImageListPark.add(R.drawable.yqgk_yq4);
        ImageListPark.add(R.drawable.yqgk_yq5);
        ImageListPark.add(R.drawable.yqgk_yq6);
        ImageListPark.add(R.drawable.yqgk_yq7);
        ImageListPark.add(R.drawable.yqgk_yq8);
        ImageListPark.add(R.drawable.yqgk_yq2);


        ImageListS.add(R.drawable.cjz_0);
        ImageListS.add(R.drawable.cjz_1);
        ImageListS.add(R.drawable.cjz_2);
        ImageListS.add(R.drawable.cjz_3);
        ImageListS.add(R.drawable.cjz_4);
        ImageListS.add(R.drawable.cjz_5);
        ImageListS.add(R.drawable.cjz_6);
        ImageListS.add(R.drawable.cjz_7);


        // Vehicle badge backgrounds by label length, one to four characters; entries five to eight
        // repeat the first four images.
        ImageListY.add(R.drawable.num_bg1);
        ImageListY.add(R.drawable.num_bg2);
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);
        ImageListY.add(R.drawable.num_bg1);
        ImageListY.add(R.drawable.num_bg2);
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);

    }

    /**
     * Wires the refresh and location buttons and fills the theme picker from myApp's map-theme
     * string. It needs myApp, so it runs from initData after myApp is set.
     */
    private void init() {
        // These views were already bound by ButterKnife, and looking them up again in layoutView
        // gives the same views.
        mapView = (MapView) layoutView.findViewById(R.id.map);
        refreshButton = (ImageButton) layoutView.findViewById(R.id.refreshButton);
        refreshButton.setOnClickListener(new OnImageClickListener());
        layoutView.findViewById(R.id.my_action_bar);
        maplocal = (ImageButton) layoutView.findViewById(R.id.maplocal);
        maplocal.setOnClickListener(new OnImageClickListener());
        map_selector.setOnTouchListener(new View.OnTouchListener()

        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // Map themes are '#'-separated entries of the form name@stationType@enterType
        String[] slist = myApp.getMapTheme().split("#");
        // Only entries with at least three '@'-separated parts are listed, and only their names.
        // Example: "VOC@13@+" contributes "VOC", while an entry with a single '@' is skipped.
        List<String> nlist = new ArrayList<String>();
        for (int i = 0; i < slist.length; i++) {
            if (slist[i] == null || slist[i].equals("")) continue;
            String[] svlist = slist[i].split("@");
            if (svlist.length > 2)
                nlist.add(svlist[0]);
        }
        final String[] cities = new String[nlist.size()];
        for (int i = 0; i < nlist.size(); i++)
            cities[i] = nlist.get(i);
        // Picker positions match the cities array, so the click handler can map a position back to
        // a name.
        final ListViewMapSelectAdapter mAdapter = new ListViewMapSelectAdapter(cities);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ListViewMapSelectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                strEnterType = "";
                StationType = "";
                // data carries the clicked position as text, which indexes cities.
                String CurrName = cities[Integer.parseInt(data)];

                // The theme string is parsed again to find the first entry with this name. Its
                // second and third parts become the station and enterprise filters, with '+'
                // meaning none. If no entry matches, strStationType keeps its previous value.
                String[] slist = myApp.getMapTheme().split("#");
                List<String> nlist = new ArrayList<String>();
                for (int i = 0; i < slist.length; i++) {
                    if (slist[i] == null || slist[i].equals("")) continue;
                    String[] svlist = slist[i].split("@");
                    if (svlist[0].equals(CurrName)) {
                        strStationType = svlist[1];
                        strEnterType = svlist[2];
                        if (strStationType.equals("+")) {
                            strStationType = "";
                        }
                        if (strEnterType.equals("+")) {
                            strEnterType = "";
                        }
                        break;
                    }

                }
                scaleMap = false;
                creat = false;
                // Themes named "城区TVOC" or "VOC" switch the display to VOC (tvNum 8) and its
                // legend. Any other theme switches back to AQI (tvNum 1), but only if VOC was
                // being shown.
                if (CurrName.equals("城区TVOC") || CurrName.equals("VOC")) {
                    isTVOC = 1;
                    showPoint = "VOC";
                    if (showPoint.equals("VOC")) {
                        tv_map_air.setText("VOC");
                        tView8.setBackgroundResource(R.drawable.tv_bg);
                        tView8.setTextColor(Color.BLACK);
                        changeButton();
                        tvNum = 8;
                        showPoint = menu[7];
                        if (myApp.getVocUnit().equals("ppb")) {
                            Drawable drawable = getResources().getDrawable(R.drawable.tl_tvoc_1);
                            imageView1.setImageDrawable(drawable);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.tl_tvoc_2);
                            imageView1.setImageDrawable(drawable);
                        }
                    }
                } else {

                    if (showPoint.equals("VOC")) {
                        tv_map_air.setText("AQI");
                        showPoint = "AQI";
                        tView3.setBackgroundResource(R.drawable.tv_bg);
                        tView3_1.setTextColor(Color.BLACK);
                        tView3_2.setTextColor(Color.BLACK);
                        changeButton();
                        tvNum = 1;
                        Drawable drawable = getResources().getDrawable(R.drawable.tl_pm10_1);
                        imageView1.setImageDrawable(drawable);
                    }
                }


                // The item filter is reset, the map is cleared and the theme's station type is
                // applied before the reload. The picker is hidden, and a progress dialog is shown
                // until getMapData answers.
                PointType = "";
                aMap.clear();

                StationType = strStationType;
                map_selector.setVisibility(View.INVISIBLE);
                ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
                ProgressDialog_GetList.show();
                getMapData();
            }
        });

    }

    /**
     * Looks up the device position and starts location updates; runnableLoation calls it every 3 s
     * while location is on.
     */
    public void SetLocal() {
        try {
            locationManager=(LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            List<String> providers = locationManager.getProviders(true);
            // The network provider is preferred over GPS, and with neither enabled nothing
            // happens.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;// 网络定位
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;//GPS定位
            }else{
                return;
            }
            Location location = locationManager.getLastKnownLocation(locationProvider);
            // The last known position, when there is one, is shown at once, before live updates
            // arrive. Registering the same listener again on each call replaces the previous
            // request instead of adding another. Any exception, such as a missing location
            // permission, is ignored.
            if(location!=null){
                showLocation(location);
            }
            //监听位置变化
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the own position as a single marker, converting the device position to map coordinates
     * first.
     */
    public void showLocation(Location location) {

        m++;
        AMapLocation gcjLocation = fromGpsToAmap(location);
        lon = gcjLocation.getLongitude();
        lat = gcjLocation.getLatitude();
        // Only positions with a positive longitude and latitude are drawn; any other position is
        // ignored.
        if (lon > 0 & lat > 0) {
            LatLng latlngs = new LatLng(lat, lon);
            //定义Maker坐标点
            mk = new MarkerOptions()
                    .position(latlngs).snippet("mylocal")
                    .icon(BitmapDescriptorFactory.defaultMarker(
                            (float) 210))
                    .draggable(false);

            ArrayList<MarkerOptions> list = new ArrayList<MarkerOptions>();
            // The marker is visible only while location is switched on.
            if (isEnableLocal) {
                mk.visible(true);
            } else {
                mk.visible(false);
            }
            list.add(mk);
            // The first position after switching on also moves the camera there at zoom 15; later
            // positions only replace the marker.
            if (isFirst == 0) {
                if (objmk != null) {
                    objmk.remove();
                }
                isFirst++;
                // The previous own-position marker is removed before the new one is added,
                // whichever branch runs.
                objmk = aMap.addMarker(mk);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
            } else {

                if (objmk != null) {
                    objmk.remove();
                }
                isFirst++;
                objmk = aMap.addMarker(mk);

            }
        }
    }

    /**
     * Copies a device Location into an AMapLocation whose latitude and longitude are replaced by
     * the result of CoordinateUtil.transformFromWGSToGCJ; the other fields come from the device
     * Location.
     */
    public AMapLocation fromGpsToAmap(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
        AMapLocation aMapLocation = new AMapLocation(location);
        aMapLocation.setLatitude(latLng.latitude);
        aMapLocation.setLongitude(latLng.longitude);
        return aMapLocation;
    }

    /**
     * Registers this fragment as the camera, load, marker-click and info-window listener. Rotation
     * and tilt gestures are off, so the camera keeps the zero bearing and tilt that every
     * CameraPosition here sets.
     */
    private void setUpMap() {
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
    }

    /**
     * Forwards resume to mapView and restarts the refresh timer. Removing first keeps a single
     * pending refresh even if one was already queued.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        handlerref.removeCallbacks(runnable);
        handlerref.postDelayed(runnable, 1000 * 60 * 3);
        Log.i("de", "onResume");
    }

    /**
     * Stops both timers and the location updates when the view goes away, since their callbacks
     * touch views and the map.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        handlerref.removeCallbacks(runnable);
        handlLocation.removeCallbacks(runnableLoation);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        Log.i("de", "onDestroyView");
    }

    /**
     * Pauses the map and the refresh timer; location polling is not stopped here.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        handlerref.removeCallbacks(runnable);
        Log.i("de", "onPause");
    }

    /**
     * The map keeps its own state in the bundle, which mapView.onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Destroys the map view and removes the refresh timer again; removing a callback that is not
     * queued has no effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (handlerref != null) {
            handlerref.removeCallbacks(runnable);
        }
        Log.i("de", "onDestroy");
    }

    /**
     * Entry point for the alternate renderer; it passes the list and the item name through to
     * DrawPointPUP.
     */
    public void drawMarkers(ArrayList<HashMap<String, String>> listItem_S, String showSo) {
        DrawPointPUP(listItem_S, showSo);


        Log.e("getdata", "绘制mark1");
    }

    /**
     * Returns row i's raw reading for an item or field name. AQI is concatenated with "", so a
     * missing AQI comes back as the text "null". The other names return null when the field is
     * absent, and an unknown name returns "".
     */
    private String getValue(int i, String name) {
        String value = "";
        if (name.equals("AQI"))
            value = "" + listItem_S.get(i).get("AQI");
        else if (name.equals("PM10"))
            value = listItem_S.get(i).get("PM10");
        else if (name.equals("PM25"))
            value = listItem_S.get(i).get("PM25");
        else if (name.equals("SO2"))
            value = listItem_S.get(i).get("SO2");
        else if (name.equals("NO2"))
            value = listItem_S.get(i).get("NO2");
        else if (name.equals("CO"))
            value = listItem_S.get(i).get("CO");
        else if (name.equals("O3"))
            value = listItem_S.get(i).get("O3");
        else if (name.equals("VOC"))
            value = listItem_S.get(i).get("VOC");
        else if (name.equals("VOC2"))
            value = listItem_S.get(i).get("VOC2");
        else if (name.equals("WS"))
            value = listItem_S.get(i).get("WS");
        else if (name.equals("风力"))
            value = listItem_S.get(i).get("WINDPOWER");
        else if (name.equals("湿度"))
            value = listItem_S.get(i).get("TD");
        else if (name.equals("温度"))
            value = listItem_S.get(i).get("TP");
        return value;
    }

    /**
     * Returns true only for the own-position marker, which consumes the click.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The own-location marker opens nothing.
        if ("mylocal".equals(marker.getSnippet())) {
            return true;
        }

        // Every other marker leaves the click to the map's default handling; getInfoWindow is the
        // callback that then opens the detail screens.
        return false;
    }

    @Override
    public void onMapLoaded() {

    }

    //绘制站点文字与Marker点
    public void DrawPointPUP(ArrayList<HashMap<String, String>> listItem_S, String showSo3) {
        // valPro is the field key passed to getValue: TVOC maps to VOC for ppb and to VOC2 for any
        // other unit, and other names are used as they are.
        String valPro = showSo3;
        // A null list draws nothing and leaves the map as it was.
        if (listItem_S != null) {
            // A new options list is built for each call.
            markerOptions2 = new ArrayList<>();

            if (showSo3.equals("TVOC")) {
                if (PublicData.VocUnit.equals("ppb")) {
                    valPro = "VOC";
                } else {
                    valPro = "VOC2";
                }

            }
            // The whole map is cleared before drawing, as in drawMarker2.
            aMap.clear();

            // Rows are walked from last to first, each starting with the default zIdex 10.
            for (int i = listItem_S.size() - 1; i >= 0; i--) {
                zIdex=10;

                // stationLon is the first (latitude) coordinate and stationLat the second, as
                // elsewhere. Rows with both at 0 are skipped and get neither marker nor label.
                float LatF = Float.parseFloat(listItem_S.get(i).get("stationLon"));
                float LonF = Float.parseFloat(listItem_S.get(i).get("stationLat"));
                if (LonF == 0 && LatF == 0) {
                    continue;
                }
                //添加文字
                CoordinateConverter converter = new CoordinateConverter(getActivity());
                // Positions are converted from GPS to map coordinates with the map SDK's
                // converter, not with GpsCorrect as in drawMarker2.
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(new LatLng(LatF, LonF));
                LatLng latlngs = converter.convert();


                String temp = getValue(i, valPro);
                // Missing or dash values become the text "-999" before they are handed to the
                // Tools lookups.
                if (temp == null||temp.equals("")||temp.equals("-")||temp.equals("--")) {
                    temp = "-999";
                }


                final String stationType = listItem_S.get(i).get("stationType");
                ArrayList<Integer> ImageTemp = new ArrayList<Integer>();
                // Vehicles get no name label. Every other row gets one, visible only above zoom
                // 15.
                if (stationType.equals("08")||stationType.equals("10")) {

                } else
                {
                    texts[i] = aMap.addText(new TextOptions()
                        .position(latlngs)
                        .text("" + listItem_S.get(i).get("stationName"))
                        .fontSize(DensityUtil.dip2px(getActivity(), 12))
                        .fontColor(0xff3d3d3d)
                        .backgroundColor(0xBBFBF5F2));
                if (zoomNow > 15) {
                    texts[i].setVisible(true);
                } else {
                    texts[i].setVisible(false);
                }
            }

                zIdex=10;

                // Icon list by station type. The vehicle types also set zIdex to 0 ("08") or 1
                // ("10"), and any unlisted type uses ImageListYg.
                if (stationType.equals("01")) {
                    ImageTemp = ImageListCG;
                } else if (stationType.equals("02")) {
                    ImageTemp = ImageListCG2;
                } else if (stationType.equals("03")) {
                    ImageTemp = ImageListXX;
                } else if (stationType.equals("04")) {
                    ImageTemp = ImageListYC;
                } else if (stationType.equals("05")) {
                    ImageTemp = ImageList808;
                } else if (stationType.equals("06")) {
                    ImageTemp = ImageList804;
                } else if (stationType.equals("99")) {
                    ImageTemp = ImageListPE;
                } else if (stationType.equals("07")) {
                    ImageTemp = ImageListQX;
                } else if (stationType.equals("09")) {
                    ImageTemp = ImageListS;
                } else if (stationType.equals("11")) {
                    ImageTemp = ImageListSX;
                } else if (stationType.equals("13")) {
                    ImageTemp = ImageListVOC;
                } else if (stationType.equals("14")) {
                    ImageTemp = ImageListPoi2;
                } else if (stationType.equals("15")) {
                    ImageTemp = ImageListPoi;
                } else if (stationType.equals("16")) {
                    ImageTemp = ImageListPark;
                } else if (stationType.equals("08")) {
                    ImageTemp = ImageListY;
                    zIdex = 0;
                } else if (stationType.equals("10")) {
                    ImageTemp = ImageListY;
                    zIdex = 1;
                } else {
                    ImageTemp = ImageListYg;
                }


                int index = 0;
                String State = listItem_S.get(i).get("State");
                // Offline rows pass a null value to the lookup; the weather lookups also receive
                // State.
                if (State.equals("offline")) {
                    temp = null;
                }

                // The Tools lookups return the drawable id used below. Vehicles pick by their
                // number text ("1000" when missing), pollutants by value, and TVOC passes 2.5 as a
                // factor when the unit is not ppb. If a lookup throws, index stays at 0.
                try {
                    if (stationType.equals("08")) {

                        String text = "1000";
                        if(listItem_S.get(i).get("CarNumber")!=null){
                            text = listItem_S.get(i).get("CarNumber");
                        }

                        index = Tools.SetNumBg(stationType,text, ImageTemp);


                    } else if (stationType.equals("10")) {


                        String text1 = "1000";
                        if(listItem_S.get(i).get("CarNumber")!=null){
                            text1 = listItem_S.get(i).get("CarNumber");
                        }

                        index = Tools.SetNumBg(stationType,text1, ImageTemp);
                    }else
                    if (showSo3.equals("AQI")) {
                        index = Tools.SetPUPViewBg_cgAQI(temp, ImageTemp);
                    } else if (showSo3.equals("SO2")) {
                        index = Tools.SetPUPViewBg_cgSO2(temp, ImageTemp);
                    } else if (showSo3.equals("CO")) {
                        index = Tools.SetPUPViewBg_cgCO(temp, ImageTemp);
                    } else if (showSo3.equals("NO2")) {
                        index = Tools.SetPUPViewBg_cgNO2(temp, ImageTemp);
                    } else if (showSo3.equals("PM10")) {
                        index = Tools.SetPUPViewBg_cgPM10(temp, ImageTemp);
                    } else if (showSo3.equals("PM25")) {
                        index = Tools.SetPUPViewBg_cgPM25(temp, ImageTemp);
                    } else if (showSo3.equals("O3")) {
                        index = Tools.SetPUPViewBg_cgO3(temp, ImageTemp);
                    } else if (showSo3.equals("TVOC")) {
                        Log.e("getdata", "showSo3:" + showSo3);
                        Log.e("getdata", "temp:" + temp);
                        double dd = 1;
                        if (!myApp.getVocUnit().equals("ppb")) {
                            dd = 2.5;
                        }

                        index = Tools.SetPUPViewBg_cgVoc(temp, ImageTemp, dd);

                    } else if (showSo3.equals("温度")) {

                        index = Tools.SetPUPViewBg_TP(temp, ImageTemp, State);

                    } else if (showSo3.equals("湿度")) {

                        index = Tools.SetPUPViewBg_TD(temp, ImageTemp, State);

                    } else if (showSo3.equals("风力")) {

                        index = Tools.SetPUPViewBg_WD(temp, ImageTemp, State);

                    }

                } catch (Exception e) {

                }
                // index is decoded as a drawable resource id.
                BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), index));


                //添加Marker点
                for (int j = 0; j < zzGk.length; j++) {
                    // Listed station IDs and type "01" get zIdex 2000, the same value for all of
                    // them, so their order among themselves is left to the map.
                    if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                        zIdex = 2000;
                    }
                }
                if (listItem_S.get(i).get("stationType").equals("01")) {
                    zIdex = 2000;
                }

                // Snippet fields are stationID, ControlType, stationType, an empty field, zIdex
                // and stationCode, so fields 0, 2 and 5 sit where getInfoWindow expects them.
                MarkerOptions markerOption = null;
                markerOption = new MarkerOptions();
                // Vehicles get a fixed zIndex (0 for "08", 2 for "10"), a centred anchor and the
                // vehicle number painted on the badge, "0" when missing. For them zIdex only goes
                // into the snippet.
                if (stationType.equals("08")||stationType.equals("10")) {
                    String num = "0";
                    if(listItem_S.get(i).get("CarNumber")!=null){
                        num = listItem_S.get(i).get("CarNumber");
                    }

                    if (stationType.equals("08")) {
                        markerOption.zIndex(0);
                    }else {
                        markerOption.zIndex(2);
                    }


                    markerOption.anchor(0.5f, 0.5f)
                        .position(latlngs)
                        .title(listItem_S.get(i).get("stationName"))
                        .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + stationType + "&&" + zIdex + "&" + listItem_S.get(i).get("stationCode"))
                        .icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap2(bd.getBitmap(), "" + num)))
                    .setFlat(true);

                }else {
                    // Other stations use zIdex, the same raised anchor as in drawMarker2, and the
                    // looked-up icon without text.
                    markerOption.zIndex(zIdex)
                        .anchor(0.5f, 1.2f)
                        .position(latlngs).
                            title(listItem_S.get(i).get("stationName")).
                            snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + stationType + "&&" + zIdex + "&" + listItem_S.get(i).get("stationCode"))
                            .icon(bd)
                    .setFlat(true);
                }

                markerOptions2.add(markerOption);

            }
            // All options go on the map at once without moving the camera, and the result replaces
            // tMarkers for the station toggle.
            tMarkers = aMap.addMarkers(markerOptions2, false);

        }

    }

    /**
     * Used here as the marker-click action: it opens a detail screen for the marker and returns
     * null. Snippets containing "source" come from drawMark; all others must have at least six
     * '&'-separated fields.
     */
    @Override
    public View getInfoWindow(Marker marker) {//点击回调

        if (marker.getSnippet().contains("source")) {
            Log.e("zoom", "点击InfoWindow");
            // For source markers, the first field is the source ID passed to the investigation
            // screen.
            String[] temp2 = marker.getSnippet().split("&");
            String id2 = temp2[0];
            Intent it = new Intent(getActivity(), InverstigationDetailActivity.class);//调查详情
            it.putExtra("id", id2);
            it.putExtra("from", "首页");
            startActivity(it);
        } else {
                ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
                // Fields 0, 2 and 5 give station ID, station type and station code, and the title
                // gives the station name.
                String[] temp =  marker.getSnippet().split("&");
                String stationId = temp[0];
                String stationCode = "" + temp[5];
                String stationName = marker.getTitle();
                stationTitle = marker.getTitle();
                Log.e("getdata", "temp[2]:" + temp[2]);
                // 点击标签跳转界面
                if (markerType == 1) {
                    // Both markerType branches open the same screen for the same type: "08"
                    // CarDetailActivity, "10" CarSmokyActivity, "13" the VOC screen, "15" the POI
                    // screen, "14" the nose screen, "07" the weather screen, and any other type
                    // SingleActivityEx2.
                    if (temp[2].equals("08")) {
                        Log.e("getdata", "markerType1:" + markerType);
                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarDetailActivity.class);
                        startActivity(it);

                    } else if (temp[2].equals("10")) {
                        Log.e("getdata", "markerType11:" + markerType);
                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId + ""); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarSmokyActivity.class);
                        startActivity(it);
                    }else if (temp[2].equals("13")) {
                        // Non-vehicle screens also get the type through PublicData.stationType,
                        // plus the bundle keys Intent_Source "map", Intent_StationID, stationCode,
                        // stationName and Intent_Reload "1".
                        PublicData.stationType = temp[2];
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Source", "map");
                        bundle.putString("Intent_stationTitle", stationTitle);
                        bundle.putString("Intent_ControlType", "");
                        bundle.putString("Intent_StationID", stationId);
                        bundle.putString("stationCode", stationCode);
                        bundle.putString("stationName", stationName);
                        bundle.putString("Intent_Reload", "1");
                        intent.setClass(activity, StationDetailActivity_voc.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if (temp[2].equals("15")) {
                        PublicData.stationType = temp[2];
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Source", "map");
                        bundle.putString("Intent_stationTitle", stationTitle);
                        bundle.putString("Intent_ControlType", "");
                        bundle.putString("Intent_StationID", stationId);
                        bundle.putString("stationCode", stationCode);
                        bundle.putString("stationName", stationName);
                        bundle.putString("Intent_Reload", "1");
                        intent.setClass(activity, StationDetailActivity_poi.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if (temp[2].equals("14")) {
                        PublicData.stationType = temp[2];
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Source", "map");
                        bundle.putString("Intent_stationTitle", stationTitle);
                        bundle.putString("Intent_ControlType", "");
                        bundle.putString("Intent_StationID", stationId);
                        bundle.putString("stationCode", stationCode);
                        bundle.putString("stationName", stationName);
                        bundle.putString("Intent_Reload", "1");
                        intent.setClass(activity, StationDetailActivity_nose.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if (temp[2].equals("07")) {
                        PublicData.stationType = temp[2];
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Source", "map");
                        bundle.putString("Intent_stationTitle", stationTitle);
                        bundle.putString("Intent_ControlType", "");
                        bundle.putString("Intent_StationID", stationId);
                        bundle.putString("stationCode", stationCode);
                        bundle.putString("stationName", stationName);
                        bundle.putString("Intent_Reload", "1");
                        intent.setClass(activity, StationDetailActivity_weather.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
                        PublicData.stationType = temp[2];
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Source", "map");
                        bundle.putString("Intent_stationTitle", stationTitle);
                        bundle.putString("Intent_ControlType", "");
                        bundle.putString("Intent_StationID", stationId);
                        bundle.putString("stationCode", stationCode);
                        bundle.putString("stationName", stationName);
                        bundle.putString("Intent_Reload", "1");
                        intent.setClass(activity, SingleActivityEx2.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    if (temp[2].equals("08")) {
                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId + ""); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarDetailActivity.class);
                        startActivity(it);

                    } else if (temp[2].equals("10")) {

                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId + ""); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarSmokyActivity.class);
                        startActivity(it);
                    }else if (temp[2].equals("13")) {
                    PublicData.stationType = temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_voc.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (temp[2].equals("15")) {
                    PublicData.stationType = temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_poi.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (temp[2].equals("14")) {
                    PublicData.stationType = temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (temp[2].equals("07")) {
                    PublicData.stationType = temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_weather.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    PublicData.stationType = temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, SingleActivityEx2.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
        infoWindow = getActivity().getLayoutInflater().inflate(R.layout.layout_info_window, null);
        return null;
    }

    @Override
    public View getInfoContents(Marker arg0) {
        return null;
    }

	/**
	 * Requests the current station readings with all active filters. On success it replaces
	 * listItem_S and redraws through initMap.
	 */
	private void getMapData() {

		// Filter values are concatenated into the query as they are, without URL encoding, and
		// empty filters are sent as empty parameters.
		String getString = PublicData.Baseurl + "AppService/StationService.ashx?"
				+ "method=getrealdatanow&tokenid=123&userid=" + UserID
				+ "&controltype=" + ControlType + "&stationtype=" + StationType
				+ "&pointtype=" + PointType + "&alerttype=" + AlertType
				+ "&entertype=" + strEnterType + "&path=" + path + "&key=";

		Log.e("getdata", "url:" + getString);
		RequestParams params = new RequestParams(getString);
		// The request is asynchronous. onFinished dismisses the progress dialog again after
		// success, error or cancel, and dismissing a dialog that is already closed has no effect.
		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
				try {
					// 解析返回的数据

					Log.e("getdata", "result:" + result);
					// The body must be a JSON array of flat objects. A parse error is logged and
					// leaves the previous listItem_S and the map untouched.
					listItem_S = JSON.parseObject(result,
							new TypeReference<ArrayList<HashMap<String, String>>>() {
							});
					initMap();
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			// Errors and cancellations only close the dialog, and the previous markers stay on the
			// map.
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata", "err:" + ex);
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
				Log.e("getdata", "onCancelled:" + cex);
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
			}

			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
			}
		});
	}

	/**
	 * Redraws from listItem_S with the active renderer, reloads the extra layers and posts any
	 * pending camera jump. With no rows it clears the map and shows the no-data toast.
	 */
	private void initMap() {
		if (listItem_S != null && listItem_S.size() > 0) {
			// The loop body always breaks on its first pass, so the redraw runs once per load.
			for (int j = 0; j < listItem_S.size(); j++) {
				int m = listItem_S.size();
				// 如果json的size为0，将不会有数据
				if (m > 0) {
					// texts is sized to the new row count before either renderer writes texts[i].
					texts = new Text[listItem_S.size()];
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);
						getData();
					}
					if (!strLon.equals("") && !strLat.equals("")) {
						handlergo.postDelayed(runnablegomap, 1000);
					}
					break;
				}
			}
		} else {
			aMap.clear();
			SimpleToast.info(activity, activity.getResources().getString(R.string.noData));
		}
	}

	private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
		boolean animated = false;
		// animated is always false, so the camera jumps with moveCamera and callback is never
		// invoked.
		if (animated) {
			aMap.animateCamera(update, 1000, callback);
		} else {
			aMap.moveCamera(update);
		}
	}

	@OnClick({R.id.iv_source, R.id.iv_station, R.id.iv_sousuo})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_source://排口
				// While sMarkers is null (never loaded, or dropped by a redraw), getSource loads
				// the layer. Otherwise the existing markers are only toggled visible.
				if (source == 0) {
					source = 1;
					iv_source.setImageResource(R.drawable.new_wrycj);
					if (sMarkers != null) {
						for (int i = 0; i < sMarkers.size(); i++) {
							sMarkers.get(i).setVisible(true);
						}
					}else {
						getSource();
					}
				} else {
					source = 0;
					iv_source.setImageResource(R.drawable.new_wrycj1);
					if (sMarkers != null) {
						for (int i = 0; i < sMarkers.size(); i++) {
							sMarkers.get(i).setVisible(false);
						}
					}
				}
				break;
			// Station toggle: hides or shows the markers of the last draw in tMarkers, together
			// with the item switch, theme and refresh buttons. The name labels are not touched.
			case R.id.iv_station://点位
				if (station == 0) {
					station = 1;
					iv_station.setImageResource(R.drawable.new_dtfb1);
					rl_map_air.setVisibility(View.VISIBLE);
					mapthemeButton.setVisibility(View.VISIBLE);
					refreshButton.setVisibility(View.VISIBLE);
					// tMarkers is null before the first draw.
					if (tMarkers != null) {
						for (int i = 0; i < tMarkers.size(); i++) {
							tMarkers.get(i).setVisible(true);
						}
					}
				} else {
					station = 0;
					iv_station.setImageResource(R.drawable.new_dtfb);
					rl_map_air.setVisibility(View.INVISIBLE);
					mapthemeButton.setVisibility(View.GONE);
					refreshButton.setVisibility(View.INVISIBLE);
					if (tMarkers != null) {
						for (int i = 0; i < tMarkers.size(); i++) {
							tMarkers.get(i).setVisible(false);
						}
					}
				}
				break;
			// Search toggle: shows the search box and result list, or hides both together with the
			// keyboard.
			case R.id.iv_sousuo:
				if (isVis == 0) {
					isVis = 1;
					et_sousuo.setVisibility(View.VISIBLE);
					list_sousuo.setVisibility(View.VISIBLE);
				} else {
					isVis = 0;
					et_sousuo.setVisibility(View.GONE);
					list_sousuo.setVisibility(View.GONE);
					try {
						hideSoftInput(et_sousuo.getWindowToken());
					} catch (Exception e) {
					}
				}
				break;
		}
	}

	/**
	 * Handles two groups of views by ID: the first switch opens other screens, and the second
	 * switches the displayed item. A view ID appears in at most one of them.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.map_pic:
				Intent it = new Intent(getActivity(), MapPlayActivity.class);
				it.putExtra("from", 0);
				startActivity(it);
				break;
			case R.id.linearLayout_switch_model:
				showSingleChoiceDialog();
				break;
			case R.id.map_pic2:
				Intent it2 = new Intent(getActivity(), FragmentFatherActivity.class);
				it2.putExtra("from", 2);
				startActivity(it2);
				break;
			// The ranking screen receives the map's current filters.
			case R.id.map_ranking:
				Intent it3 = new Intent(getActivity(), RankFatherActivity.class);
				it3.putExtra("from", 0);
				it3.putExtra("ControlType", ControlType);
				it3.putExtra("StationType", StationType);
				it3.putExtra("PointType", PointType);
				it3.putExtra("EnterType", strEnterType);
				startActivity(it3);

				break;
			case R.id.assess://考核
				Intent it4 = new Intent(getActivity(), AccountableActivity.class);
				startActivity(it4);
				break;
		}

		// imageView1 is looked up again in layoutView for the legend; it is the same view as the
		// bound field.
		ImageView imageView1 = (ImageView) layoutView
				.findViewById(R.id.imageView1);
		switch (v.getId()) {
			// Each tab case does nothing when its tab is already selected. Otherwise it highlights
			// itself and calls changeButton while tvNum still holds the previous tab, so that tab
			// returns to the normal look. Then it stores the new tvNum and showPoint, updates the
			// legend and redraws.
			case R.id.tv_1:
				if (tvNum != 1) {
					tView1.setBackgroundResource(R.drawable.tv_bg);
					tView1.setTextColor(0xff000000);
					changeButton();
					tvNum = 1;
					showPoint = menu[0];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_aqi_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_7:
				if (tvNum != 7) {
					tView7.setBackgroundResource(R.drawable.tv_bg);
					tView7.setTextColor(0xff000000);
					changeButton();
					tvNum = 7;
					// Each tab N reads menu[N - 1]: tab 7 is "CO" and tab 6 is "O3".
					showPoint = menu[6];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_co_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_6:
				if (tvNum != 6) {
					tView6.setBackgroundResource(R.drawable.tv_bg);
					tView6_1.setTextColor(0xff000000);
					tView6_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 6;
					showPoint = menu[5];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_o3_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			// Temperature has no legend image, so the legend is cleared.
			case R.id.tv_9:
				if (tvNum != 9) {
					tView9.setBackgroundResource(R.drawable.tv_bg);
					tView9.setTextColor(0xff000000);
					changeButton();
					tvNum = 9;
					showPoint = menu[8];
					imageView1.setImageDrawable(null);
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_10:
				if (tvNum != 10) {
					tView10.setBackgroundResource(R.drawable.tv_bg);
					tView10.setTextColor(0xff000000);
					changeButton();
					tvNum = 10;
					showPoint = menu[9];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_shidu_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_8:
				if (tvNum != 8) {
					tView8.setBackgroundResource(R.drawable.tv_bg);
					tView8.setTextColor(0xff000000);
					changeButton();
					tvNum = 8;
					showPoint = menu[7];
					// The VOC legend is chosen by unit, as in the popup menu.
					if (myApp.getVocUnit().equals("ppb")) {
						imageView1.setImageDrawable(getResources().getDrawable(
								R.drawable.tl_tvoc_1));
					} else {
						imageView1.setImageDrawable(getResources().getDrawable(
								R.drawable.tl_tvoc_2));
					}
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_3:
				if (tvNum != 3) {
					tView3.setBackgroundResource(R.drawable.tv_bg);
					tView3_1.setTextColor(0xff000000);
					tView3_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 3;
					showPoint = menu[2];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_pm10_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_4:
				if (tvNum != 4) {
					tView4.setBackgroundResource(R.drawable.tv_bg);
					tView4_1.setTextColor(0xff000000);
					tView4_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 4;
					showPoint = menu[3];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_so2_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_5:
				if (tvNum != 5) {
					tView5.setBackgroundResource(R.drawable.tv_bg);
					tView5_1.setTextColor(0xff000000);
					tView5_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 5;
					showPoint = menu[4];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_no2_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_11:
				if (tvNum != 11) {
					tView11.setBackgroundResource(R.drawable.tv_bg);
					tView11.setTextColor(0xff000000);
					changeButton();
					tvNum = 11;
					showPoint = menu[10];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_fengx_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;

			case R.id.tv_2:
				if (tvNum != 2) {
					tView2.setBackgroundResource(R.drawable.tv_bg);
					tView2_1.setTextColor(0xff000000);
					tView2_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 2;
					showPoint = menu[1];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_pm25_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;

		}

	}

	/**
	 * Returns the tab of the current tvNum to the normal look (tv_bg_1 with white text). It must
	 * run before tvNum is changed.
	 */
	private void changeButton() {
		switch (tvNum) {
			case 1:
				tView1.setBackgroundResource(R.drawable.tv_bg_1);
				tView1.setTextColor(0xffffffff);
				break;
			case 7:
				tView7.setBackgroundResource(R.drawable.tv_bg_1);
				tView7.setTextColor(0xffffffff);
				break;
			case 6:
				tView6.setBackgroundResource(R.drawable.tv_bg_1);
				tView6_1.setTextColor(0xffffffff);
				tView6_2.setTextColor(0xffffffff);
				break;
			case 9:
				tView9.setBackgroundResource(R.drawable.tv_bg_1);
				tView9.setTextColor(0xffffffff);
				break;
			case 10:
				tView10.setBackgroundResource(R.drawable.tv_bg_1);
				tView10.setTextColor(0xffffffff);
				break;
			case 8:
				tView8.setBackgroundResource(R.drawable.tv_bg_1);
				tView8.setTextColor(0xffffffff);
				break;
			case 3:
				tView3.setBackgroundResource(R.drawable.tv_bg_1);
				tView3_1.setTextColor(0xffffffff);
				tView3_2.setTextColor(0xffffffff);
				break;
			case 4:
				tView4.setBackgroundResource(R.drawable.tv_bg_1);
				tView4_1.setTextColor(0xffffffff);
				tView4_2.setTextColor(0xffffffff);
				break;
			case 5:
				tView5.setBackgroundResource(R.drawable.tv_bg_1);
				tView5_1.setTextColor(0xffffffff);
				tView5_2.setTextColor(0xffffffff);
				break;
			case 11:
				tView11.setBackgroundResource(R.drawable.tv_bg_1);
				tView11.setTextColor(0xffffffff);
				break;

			case 2:
				tView2.setBackgroundResource(R.drawable.tv_bg_1);
				tView2_1.setTextColor(0xffffffff);
				tView2_2.setTextColor(0xffffffff);
				break;

		}
	}

	/**
	 * Paints pm_val centred onto a scaled copy of a level icon and returns that copy. pos is the
	 * icon's resource id and is used only to choose the text colour.
	 */
	public Bitmap getMyBitmap(Bitmap bitmap, String pm_val, int pos) {

		float number = DensityUtil.dip2px(getActivity(), 1.0F);
		// The scale is dip2px(1) / 3: where dip2px(1) returns 3 the icon keeps its size, and where
		// it returns 2 it shrinks to two thirds.
		float scale = number / 3;// 设置图片放大倍数
		// 放大图片
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		// 将该图片作为缓冲区
		Bitmap dest = bitmap2;
		Canvas canvas = new Canvas(dest);
		TextPaint mPaint = new TextPaint();
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(DensityUtil.dip2px(getActivity(), 10.0F));// 设置字体大小
		// Levels 5 to 8 of both icon families get white text; every other icon gets black,
		// including the CO 'a' icons.
		if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
				|| pos == R.drawable.wra_7 || pos == R.drawable.wra_8
				|| pos == R.drawable.agk_5 || pos == R.drawable.agk_6
				|| pos == R.drawable.agk_7 || pos == R.drawable.agk_8) {
			mPaint.setColor(Color.WHITE);
		} else {
			mPaint.setColor(Color.BLACK);// 设置字体颜色
		}
		mPaint.setTextAlign(Paint.Align.CENTER);// 设置字体位置

		// The baseline centres the text within the top 80 percent of the icon. Example: height
		// 100, top -28, bottom 7 gives (80 - 7 - 28) / 2 = 22, and 22 - (-28) gives a baseline of
		// 50.
		Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
		// 文字在图片上部 80% 的区域内垂直居中
		int baseline = ((int) (dest.getHeight() * 0.8) - fontMetrics.bottom + fontMetrics.top)
				/ 2 - fontMetrics.top;

		// The CENTER alignment at half the width centres the text horizontally.
		canvas.drawText(pm_val, dest.getWidth() / 2, baseline, mPaint);
		return dest;
	}

    //图标控件监听器
    class OnImageClickListener implements View.OnClickListener {
        /**
         * Shared listener for the location and refresh buttons.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.maplocal) {
                // The first tap switches location on: isFirst is reset so the first position
                // recentres the camera, SetLocal runs at once, and polling starts after 5000 ms.
                if (isDingwei == 0) {
                    isDingwei = 1;
                    isFirst = 0;
                    isEnableLocal = true;
                    if (isEnableLocal) {
                        if (mk != null) {
                            mk.visible(true);
                        }
                        SetLocal();
                        handlLocation.postDelayed(runnableLoation, 5000);
                    } else {
                        if (mk != null) {
                            mk.visible(false);
                        }
                        if (locationManager != null) {
                            locationManager.removeUpdates(locationListener);
                            locationManager = null;
                        }
                        if (objmk != null) {
                            objmk.remove();
                        }
                    }
                } else {
                    // The second tap recentres on the stored home position and map level, with the
                    // same fallback centre as initData. Location updates keep running and
                    // isEnableLocal stays true.
                    LatLng MIDCamera;
                    isDingwei = 0;
                    MIDCamera = new LatLng(38.05, 114.52);
                    if (myApp.getLongitude() != null && !myApp.getLongitude().equals("") && myApp.getLatitude() != null) {
                        MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()),
                                Double.parseDouble(myApp.getLongitude()));

                    }
                    if (myApp.getMapLevel() != null && !myApp.getMapLevel().toString().equals("")) {
                        zoom = Integer.valueOf(myApp.getMapLevel());
                    }

                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, zoom, 0, 0));
                    changeCamera(update, null);
                }

            }
            // Manual refresh: the same reload as the timer, but without the tab check.
            if (v == refreshButton) {
                scaleMap = false;
                creat = false;
                ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
                ProgressDialog_GetList.show();
                getMapData();
            }
        }
    }

    //在图片上绘制文字
    public Bitmap getMyBitmap2(Bitmap bitmap, String pm_val) {

        // Same scale factor as getMyBitmap; the value is logged.
        float ps = DensityUtil.dip2px(getActivity(), 1) / 3.0F;
        Log.e("getdata", "dp:" + DensityUtil.dip2px(getActivity(), 1) + "  ps:" + ps);


        Matrix matrix = new Matrix();
        matrix.postScale(ps, ps);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dip2px(getActivity(), 10));
        // Vehicle numbers are always painted white.
        textPaint.setColor(Color.WHITE);

        //textPaint drawText居中
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The baseline centres the text over the full badge height. Example: height 60, top -28,
        // bottom 7 gives (60 - 7 - 28) / 2 = 12, and 12 - (-28) gives 40.
        int baseline2 = (bitmap.getHeight() * 1 - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

        //绘制文字
        canvas.drawText(pm_val, bitmap.getWidth() / 2, baseline2, textPaint);

        return bitmap;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token, as for a view not attached to a window, does nothing.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Action sheet with three modes. Each item updates the label and passes 0, 1 or 2 to
     * chandemodel.
     */
    private void showSingleChoiceDialog() {
        new ActionSheetDialog(getActivity()).builder().setTitle("地图模式选择").setCancelable(true)
                .setCanceledOnTouchOutside(true).addSheetItem("标准地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                tv_map_smodel.setText("标准地图");
                chandemodel(0);
            }
        })
                .addSheetItem("夜景地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_map_smodel.setText("夜景地图");
                        chandemodel(1);
                    }
                })
                .addSheetItem("卫星地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_map_smodel.setText("卫星地图");
                        chandemodel(2);
                    }
                }).show();

    }

    //设置map显示模式,0为标准，1为夜景，2为卫星
    private void chandemodel(int model) {
        // model is the sheet position, not the stored code: night (1) is saved as 2 and satellite
        // (2) as 1, the codes setMapType reads back. The choice is committed to the "user"
        // preferences as text.
        switch (model) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                PublicData.mapType = 0;
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);//夜景地图模式
                PublicData.mapType = 2;
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图模式
                PublicData.mapType = 1;
                break;
        }
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("map", PublicData.mapType + "");
        ed.commit();
    }

    /**
     * 切换aqi和气象数据
     */
    private void swichAQI(int i) {
        // Drives the dropdown: position i selects tvNum i + 1 and showPoint menu[i], sets the
        // legend and redraws. Unlike the tab clicks, it redraws even when the item is already
        // shown and does not change the tab highlights.
        ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
        // menu is rebuilt with the same 11 names before it is indexed.
        menu = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "O3", "CO", "TVOC", "温度", "湿度", "风力"};
        if (i == 0) {//i表示点击的选项，在menu中的string取对应的字符串
            tvNum = 1;
            showPoint = menu[0];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 1) {
            tvNum = 2;
            showPoint = menu[1];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 2) {
            tvNum = 3;
            showPoint = menu[2];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 3) {
            tvNum = 4;
            showPoint = menu[3];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 4) {
            tvNum = 5;
            showPoint = menu[4];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 5) {
            tvNum = 6;
            showPoint = menu[5];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 6) {
            tvNum = 7;
            showPoint = menu[6];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 7) {
            tvNum = 8;
            showPoint = menu[7];
            if (PublicData.VocUnit.equals("ppb")) {
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
            } else
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 8) {
            tvNum = 9;
            showPoint = menu[8];
            imageView1.setImageDrawable(null);
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 9) {
            tvNum = 10;
            showPoint = menu[9];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_shidu_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 10) {
            tvNum = 11;
            showPoint = menu[10];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fengx_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        }

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 对地图的屏幕移动的事件进行监听
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // zoomNow is stored first, since both renderers read it when they add new labels.
        zoomNow = position.zoom;
        Log.e("getdata", "zoomNow:" + zoomNow);
        // Nothing to update before the first draw.
        if (texts == null) {
            return;
        }
        // Labels show only above zoom 15. Slots left unset, such as those of skipped or vehicle
        // rows, are skipped.
        if (zoomNow > 15) {
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] != null) {
                    texts[i].setVisible(true);
                }
            }
        } else {
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] != null) {
                    texts[i].setVisible(false);
                }
            }
        }
    }

    /**
     * 获得地图上需要显示的污染源
     */
    private void getSource() {
        // Fetches the pollution sources for the current area and draws them through drawMark when
        // the response parses.
        myApp = (MyApp) getActivity().getApplication();
        Areaid = myApp.getAreaID();
        // The area ID is read from myApp at call time, so a changed area applies to the next load.
        String url = PublicData.Baseurl + PublicData.GetPollutionSource + "?method=datalist" +
                "&&Areaid=" + Areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    int size = result.length();
                    // The response is a bare JSON array. Wrapping it as {"dataList": ...} lets it
                    // parse into PollutionPointBean, and substring(0, size) is the whole string.
                    String res = "{\"dataList\":"+result.substring(0,size)+"}";
                    Log.e("getdata", "res:" + res);
                    bean = JSONObject.parseObject(res, PollutionPointBean.class);
                    dList.clear();
                    dList.addAll(bean.getDataList());
                    drawMark();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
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
    }//获取污染点信息

    /**
     * Builds one marker per source in dList and replaces sMarkers with the new batch. It does not
     * clear the map itself, and relies on the redraw that ran before getData.
     */
    private void drawMark() {
        ArrayList<MarkerOptions> listOptions = new ArrayList<MarkerOptions>();
        for (int i = 0; i < dList.size(); i++) {

            String type;
            String state;
            // An empty or missing type or production state becomes a single space, so the snippet
            // keeps four fields.
            if (dList.get(i).getCode_EnterType() == null || dList.get(i).getCode_EnterType().length() == 0) {
                type = " ";
            } else type = dList.get(i).getCode_EnterType();
            if (dList.get(i).getProductionState() == null || dList.get(i).getProductionState().length() == 0) {
                state = " ";
            } else state = dList.get(i).getProductionState();


            int drawID;
            // Icon by source type text: construction sites get redwry, enterprises bluewry,
            // catering jusewry, and anything else greenwry.
            switch (type) {
                case "工地":
                    drawID = R.drawable.redwry;
                    break;
                case "企业":
                    drawID = R.drawable.bluewry;
                    break;
                case "餐饮":
                    drawID = R.drawable.jusewry;
                    break;
                default:
                    drawID = R.drawable.greenwry;
                    break;
            }
            // Source coordinates are used as given, without the GPS conversion applied to
            // stations. A non-numeric value throws, and getSource's catch logs it, so none of the
            // sources in this response is drawn.
            double lat = Double.parseDouble(dList.get(i).getLatitude());
            double lon = Double.parseDouble(dList.get(i).getLongitude());
            LatLng latLng = new LatLng(lat, lon);
            // The snippet ends with "source", which getInfoWindow checks in order to open the
            // investigation screen with the first field as the ID.
            MarkerOptions markerOption = new MarkerOptions()
                    .title(dList.get(i).getPolluteName())
                    .snippet(dList.get(i).getID() + "&" + type + "&" + state +"&"+"source");

            // A bottom-centre anchor and zIndex 0 keep sources below stations that have a positive
            // z-index.
            markerOption.position(latLng)
                    .anchor((float) 0.5, (float) 1.0)
                    .zIndex(0);

            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), drawID)));
            listOptions.add(markerOption);
        }
        // Added without moving the camera; the new list replaces sMarkers, which the iv_source
        // toggle hides and shows.
        sMarkers = aMap.addMarkers(listOptions, false);
    }
}
