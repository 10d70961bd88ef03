/*
 * Shows air-quality readings on an AMap map as colored markers, one per city or per monitoring
 * station, with a row of ten tabs choosing which reading is shown and a start button that plays
 * back past hourly frames. Readings arrive as JSON files fetched from PublicData.Baseurl2 plus
 * PublicData.Mapurl and are bound with fastjson into bean (cities) and stationBean (stations);
 * draw, draw1 and draw3 clear the map and pass one entry at a time to a drawMarker overload. The
 * camera's zoom picks markerInt: below 5.5 small icons without numbers, up to 11 city markers with
 * numbers, beyond that the stations near the center. Playback is a loop between myHandler and the
 * request callbacks that share historyHour, isStart and dhour, and onResume resets it through
 * getDataFirst. Each marker carries its readings as an ampersand-joined snippet that render splits
 * apart again for the info window.
 */
package com.xh.atmosphere.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.MapPlayActivity2;
import com.xh.atmosphere.bean.CityBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationBean;
import com.xh.atmosphere.include.GpsCorrect;
import com.xh.atmosphere.util.DensityUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Registers itself in initMap as the map's camera, map-click, marker-click and info-window
 * listener, and in initViews as the click listener of the tabs, the start button, the play panel
 * and the map view, so onClick and the map callbacks all read and write the same fields below.
 */
public class MapFragment2 extends Fragment implements View.OnClickListener, AMap.OnCameraChangeListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * File names appended to PublicData.Baseurl2 + PublicData.Mapurl by getData and getData3; the
     * "_new" names fetch the latest frame, and myHandler swaps in timestamped names during
     * playback.
     */
    private String urlCity = "city_new.json";
    private String urlStation = "station_new.json";

    /**
     * historyHour is the offset in hours from now of the frame being requested (0 = latest,
     * negative = earlier); tvNum is the selected tab, 1 to 10, and decides which reading is drawn;
     * markerInt is the marker mode set from the zoom in onCameraChangeFinish (1 small icons, 2
     * city values, 3 stations). markerInt starts at 2 because initMap opens at zoom 7, which lies
     * inside mode 2's range.
     */
    private int historyHour = 0, tvNum = 1, markerInt = 2;
    /**
     * target is the camera center from the last finished camera move and is read by draw3 for its
     * ±0.4 degree window; targetLast is the center at which mode 3 last redrew, used to skip
     * redraws after small pans.
     */
    private LatLng target, targetLast = null;
    private double zoom;
    private Context context;
    private ProgressDialog progressDialog;
    private AMap aMap;
    /**
     * Most recent parsed city and station responses; the drawing methods and render index into
     * their dataList by the same i that is written into each marker's snippet.
     */
    private CityBean bean;
    private StationBean stationBean;
    /**
     * Scratch values written by the drawMarker overloads just before each MarkerOptions is built:
     * title becomes the marker title and content its snippet.
     */
    private String title = "", content = "", aqi, pm25, pm10, so2, no2, o3, co;
    /**
     * Level label per entry, computed from AQI by whichever draw method ran last, so its indices
     * match the list (bean or stationBean) that method iterated.
     */
    private String[] levels;

    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.scroll_view)
    HorizontalScrollView scroll_view;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;
    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    @Bind(R.id.map_pic)
    LinearLayout mapPic;
    @Bind(R.id.iv_legend)
    ImageView ivLegend;
    @Bind(R.id.start)//面板里开始按钮
            ImageView ivStart;
    @Bind(R.id.time_history)
    TextView tvTimeHistory;
    @Bind(R.id.time_first)
    TextView tvTimeFirst;
    @Bind(R.id.time_last)
    TextView tvTimeLast;
    @Bind(R.id.v_blue)
    View vBlue;//横条的蓝色部分（播放的位置）
    @Bind(R.id.v_white)
    View vWhite;//横条的白色部分
    @Bind(R.id.tv_1)
    TextView tView1;
    @Bind(R.id.tv_2)
    LinearLayout tView2;
    @Bind(R.id.tv_2_2)
    TextView tView2_2;
    @Bind(R.id.tv_2_1)
    TextView tView2_1;
    @Bind(R.id.tv_3)
    LinearLayout tView3;
    @Bind(R.id.tv_3_1)
    TextView tView3_1;
    @Bind(R.id.tv_3_2)
    TextView tView3_2;
    @Bind(R.id.tv_4)
    LinearLayout tView4;
    @Bind(R.id.tv_4_2)
    TextView tView4_2;
    @Bind(R.id.tv_4_1)
    TextView tView4_1;
    @Bind(R.id.tv_5)
    LinearLayout tView5;
    @Bind(R.id.tv_5_2)
    TextView tView5_2;
    @Bind(R.id.tv_5_1)
    TextView tView5_1;
    @Bind(R.id.tv_6)
    LinearLayout tView6;
    @Bind(R.id.tv_6_1)
    TextView tView6_1;
    @Bind(R.id.tv_6_2)
    TextView tView6_2;
    @Bind(R.id.tv_7)
    TextView tView7;
    @Bind(R.id.tv_8)
    TextView tView8;
    @Bind(R.id.tv_9)
    TextView tView9;
    @Bind(R.id.tv_10)
    TextView tView10;
    private Text[] texts;
    private Marker[] markers;
    private View layoutView;
    /**
     * Playback state: 0 stopped, 1 playing, 2 paused. The start button cycles it, and the request
     * callbacks read it to decide whether to queue the next frame.
     */
    private int isStart = 0, isTimeFirst = 1;
    private UiSettings mUiSettings;
    /**
     * Hours between the current clock hour and the hour of the latest city data, computed in
     * getData's idle branch; a playback run covers the 12 hours ending at offset -dhour.
     */
    private int dhour=0;
    /**
     * The info window view last inflated by getInfoContents; null until a marker has been tapped.
     */
    private View infoWindow = null;
    private int infoVisible = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("life", "onCreate");
    }

    /**
     * Inflates the layout and binds the annotated views, then passes savedInstanceState to the
     * MapView before initViews and initData touch the map, since initMap calls getMap on it. An
     * exception during setup is logged and the partly set-up view is still returned.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, layoutView);// 绑定fragment
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        Log.e("life", "onCreateView");
        try {
            initViews();
            initData();
        } catch (Exception e) {
            Log.e("err", "err" + e);
        }
        return layoutView;
    }


    /**
     * Puts the current clock hour in the history label as a placeholder; getDataFirst or a request
     * callback later replaces it with the data's own COLLECTTIME.
     */
    protected void initData() {
        //开始时当前时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd/ HH:00");
        String time = format.format(new Date());
        tvTimeHistory.setText(time);
        // 初始化地图
        initMap();
    }

    /**
     * Hides the zoom buttons, applies the stored map style and centers at zoom 7 on the app's
     * stored position or a fixed fallback point, then registers this fragment for camera, click,
     * marker and info-window events. Because zoom 7 lies between the 5.5 and 11 thresholds, the
     * initial markerInt of 2 already matches the opening view.
     */
    private void initMap() {
        aMap = mMapView.getMap();
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        setMapType();
        MyApp myApp = (MyApp) getActivity().getApplication();
        // Fallback center used when MyApp has no stored longitude or latitude.
        LatLng MIDCamera = new LatLng(38.05, 114.52);
        // MyApp holds the position as strings; Double.parseDouble throws if either is not numeric,
        // and that exception reaches the catch in onCreateView before the listeners below are
        // registered.
        if (myApp.getLongitude()!=null&&myApp.getLongitude()!="" &&myApp.getLatitude()!= null) {
         MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()),Double.parseDouble(myApp.getLongitude()));
        }

        // CameraPosition(target, zoom, tilt, bearing): zoom 7 with no tilt and no rotation.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, 7, 0, 0)));
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);

    }

    /**
     * Maps the stored "map" preference to a map type: 0 to 3 select built-in AMap types, and 4,
     * the default when nothing is stored, loads the custom style file at PublicData.mapPathUrl.
     * Any other number leaves the map type unchanged. The parsed value is also written to the
     * shared PublicData.mapType.
     */
    private void setMapType() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The preference is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException, which passes up through initMap to the catch in onCreateView.
        PublicData.mapType = Integer.parseInt(sharedPreferences.getString("map", "4"));
        switch (PublicData.mapType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 卫星地图模式
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);// 夜间地图模式
                break;
            case 3:
                aMap.setMapType(AMap.MAP_TYPE_NAVI);// 导航地图模式
                break;
            case 4:
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                break;
        }
    }

    /**
     * Wires every tab, the start button, the play panel and the map view to onClick, and styles
     * tab 1 as selected to agree with tvNum's initial value of 1.
     */
    private void initViews() {
        mapPic.setOnClickListener(this);
        mMapView.setOnClickListener(this);
        my_txt_title_1.setText("污染监测");
        ivStart.setOnClickListener(this);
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
        tView1.setBackgroundResource(R.drawable.tv_bg);
        tView1.setTextColor(Color.BLACK);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens MapPlayActivity2 with the extra "from" set to 0.
            case R.id.map_pic:
                Intent it = new Intent(getActivity(), MapPlayActivity2.class);
                it.putExtra("from", 0);
                startActivity(it);
                break;
            // The start button cycles playback: when stopped it begins a new run at the oldest
            // frame, when playing it pauses by dropping the queued step, and when paused it
            // resumes at the current historyHour.
            case R.id.start:
                if (isStart == 0) {
                    isStart = 1;
                    // A run covers 12 frames ending at the latest available hour: with dhour = 2,
                    // historyHour starts at -13 and the callbacks raise it by one per frame until
                    // it reaches -2, so offsets -13 through -2 are requested.
                    historyHour = -11-dhour;
                    ivStart.setImageResource(R.drawable.map_stop);
                    // A 0 ms delay queues the first step behind the current click instead of
                    // running it inline.
                    myHandler.sendEmptyMessageDelayed(0, 0l);
                } else if (isStart == 1) {
                    // Only the queued step is removed. A request already in flight still
                    // completes; its callback sees isStart == 2, resets the icon and queues
                    // nothing, leaving historyHour on the frame to resume from.
                    isStart = 2;
                    ivStart.setImageResource(R.drawable.map_start);
                    myHandler.removeMessages(0);
                } else {
                    // Resuming posts a step at once with historyHour unchanged, so playback
                    // continues with the frame after the last completed one, or repeats the frame
                    // whose request was interrupted.
                    isStart = 1;
                    ivStart.setImageResource(R.drawable.map_stop);
                    myHandler.sendEmptyMessageDelayed(0, 0l);
                }
                break;
            case R.id.map:
                infoWindow.setVisibility(View.GONE);
            default:
                break;
        }
        // Tab handling is a separate switch after the start/map switch; the ids do not overlap, so
        // a click matches at most one of the two.
        switch (v.getId()) {
            // Every tab follows the same steps: ignore a click on the tab already selected,
            // restyle the previous tab through changeButton, highlight this one, set tvNum, choose
            // the legend image, then redraw with the method that matches the current markerInt.
            case R.id.tv_1:
                if (tvNum != 1) {
                    // changeButton must run before tvNum is reassigned, because it reads tvNum to
                    // find the tab to unhighlight.
                    changeButton();
                    tView1.setBackgroundResource(R.drawable.tv_bg);
                    tView1.setTextColor(Color.BLACK);
                    tvNum = 1;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    // Redraws in the current marker mode: draw for mode 2, draw1 for mode 1, draw3
                    // for mode 3 (stations near the camera center).
                    if (markerInt == 2) {
                        draw(1);
                    } else if (markerInt == 1) {
                        draw1(1);
                    }else if (markerInt==3){
                        draw3(tvNum);
                    }
                }
                break;
            case R.id.tv_2:
                if (tvNum != 2) {
                    changeButton();
                    tView2.setBackgroundResource(R.drawable.tv_bg);
                    tView2_1.setTextColor(Color.BLACK);
                    tView2_2.setTextColor(Color.BLACK);
                    tvNum = 2;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    if (markerInt == 2) {
                        draw(2);
                    } else if (markerInt == 1) {
                        draw1(2);
                    }else if (markerInt==3){
                        draw3(tvNum);
                    }
                }
                break;
            case R.id.tv_3:
                if (tvNum != 3) {
                    changeButton();
                    tView3.setBackgroundResource(R.drawable.tv_bg);
                    tView3_1.setTextColor(Color.BLACK);
                    tView3_2.setTextColor(Color.BLACK);
                    tvNum = 3;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    if (markerInt == 2) {
                        draw(3);
                    } else if (markerInt == 1) {
                        draw1(3);
                    }else if (markerInt==3){
                        draw3(tvNum);
                    }
                }
                break;
            case R.id.tv_4:
                if (tvNum != 4) {
                    changeButton();
                    tView4.setBackgroundResource(R.drawable.tv_bg);
                    tView4_1.setTextColor(Color.BLACK);
                    tView4_2.setTextColor(Color.BLACK);
                    tvNum = 4;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    if (markerInt == 2) {
                        draw(4);
                    } else if (markerInt == 1) {
                        draw1(4);
                    }else if (markerInt==3){
                        draw3(tvNum);
                    }
                }
                break;
            case R.id.tv_5:
                if (tvNum != 5) {
                    changeButton();
                    tView5.setBackgroundResource(R.drawable.tv_bg);
                    tView5_1.setTextColor(Color.BLACK);
                    tView5_2.setTextColor(Color.BLACK);
                    tvNum = 5;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    if (markerInt == 2) {
                        draw(5);
                    } else if (markerInt == 1) {
                        draw1(5);
                    }else if (markerInt==3){
                        draw3(tvNum);
                    }
                }
                break;
            case R.id.tv_6:
                if (tvNum != 6) {
                    changeButton();
                    tView6.setBackgroundResource(R.drawable.tv_bg);
                    tView6_1.setTextColor(Color.BLACK);
                    tView6_2.setTextColor(Color.BLACK);
                    tvNum = 6;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    if (markerInt == 2) {
                        draw(6);
                    } else if (markerInt == 1) {
                        draw1(6);
                    }else if (markerInt==3){
                        draw3(tvNum);
                    }
                }
                break;
            case R.id.tv_7:
                if (tvNum != 7) {
                    changeButton();
                    tView7.setBackgroundResource(R.drawable.tv_bg);
                    tView7.setTextColor(Color.BLACK);
                    tvNum = 7;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    if (markerInt == 2) {
                        draw(7);
                    } else if (markerInt == 1) {
                        draw1(7);
                    }else if (markerInt==3){
                        draw3(tvNum);
                    }
                }
                break;
            case R.id.tv_8:
                if (tvNum != 8) {
                    changeButton();
                    tView8.setBackgroundResource(R.drawable.tv_bg);
                    tView8.setTextColor(Color.BLACK);
                    tvNum = 8;
                    // Tabs 8 and 9 show TP and TD values that draw and draw1 give a single icon
                    // color, so no legend is shown for them.
                    ivLegend.setVisibility(View.GONE);
                    if (markerInt == 2) {
                        draw(8);
                    } else if (markerInt == 1) {
                        draw1(8);
                    }else if (markerInt==3){
                        draw(tvNum);
                    }
                }
                break;
            case R.id.tv_9:
                if (tvNum != 9) {
                    changeButton();
                    tView9.setBackgroundResource(R.drawable.tv_bg);
                    tView9.setTextColor(Color.BLACK);
                    tvNum = 9;
                    ivLegend.setVisibility(View.GONE);
                    if (markerInt == 2) {
                        draw(9);
                    } else if (markerInt == 1) {
                        draw1(9);
                    }else if (markerInt==3){
                        draw(tvNum);
                    }
                }
                break;
            case R.id.tv_10:
                if (tvNum != 10) {
                    changeButton();
                    tView10.setBackgroundResource(R.drawable.tv_bg);
                    tView10.setTextColor(Color.BLACK);
                    tvNum = 10;
                    // Tab 10 draws wind icons through initWind in modes 2 and 3 and wind-power
                    // color bands in draw1, and has its own legend image.
                    ivLegend.setImageResource(R.drawable.legend2);
                    ivLegend.setVisibility(View.VISIBLE);
                    if (markerInt == 2) {
                        draw(10);
                    } else if (markerInt == 1) {
                        draw1(10);
                    }else if (markerInt==3){
                        draw(tvNum);
                    }
                }
                break;
        }
    }

    /**
     * Restores the unselected style (tv_bg_1 background, white text) on the tab numbered by the
     * current tvNum. Tabs 2 to 6 are layouts with two text lines, so both lines are recolored.
     * Callers change tvNum only after this call.
     */
    private void changeButton() {
        switch (tvNum) {
            case 1:
                tView1.setBackgroundResource(R.drawable.tv_bg_1);
                tView1.setTextColor(Color.WHITE);
                break;
            case 2:
                tView2.setBackgroundResource(R.drawable.tv_bg_1);
                tView2_1.setTextColor(Color.WHITE);
                tView2_2.setTextColor(Color.WHITE);
                break;
            case 3:
                tView3.setBackgroundResource(R.drawable.tv_bg_1);
                tView3_1.setTextColor(Color.WHITE);
                tView3_2.setTextColor(Color.WHITE);
                break;
            case 4:
                tView4.setBackgroundResource(R.drawable.tv_bg_1);
                tView4_1.setTextColor(Color.WHITE);
                tView4_2.setTextColor(Color.WHITE);
                break;
            case 5:
                tView5.setBackgroundResource(R.drawable.tv_bg_1);
                tView5_1.setTextColor(Color.WHITE);
                tView5_2.setTextColor(Color.WHITE);
                break;
            case 6:
                tView6.setBackgroundResource(R.drawable.tv_bg_1);
                tView6_1.setTextColor(Color.WHITE);
                tView6_2.setTextColor(Color.WHITE);
                break;
            case 7:
                tView7.setBackgroundResource(R.drawable.tv_bg_1);
                tView7.setTextColor(Color.WHITE);
                break;
            case 8:
                tView8.setBackgroundResource(R.drawable.tv_bg_1);
                tView8.setTextColor(Color.WHITE);
                break;
            case 9:
                tView9.setBackgroundResource(R.drawable.tv_bg_1);
                tView9.setTextColor(Color.WHITE);
                break;
            case 10:
                tView10.setBackgroundResource(R.drawable.tv_bg_1);
                tView10.setTextColor(Color.WHITE);
                break;
        }
    }

    /**
     * One playback step: builds the file names for the frame historyHour hours from now and
     * requests it. The request callbacks then advance historyHour and post the next step after
     * 1000 ms, so steps are chained through the callbacks rather than a repeating timer.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Clears any other queued step so a duplicate post cannot start a second chain of
            // requests.
            myHandler.removeMessages(0);
            String time;
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH00");
            Calendar c = Calendar.getInstance();
            // The negative offset is added to the clock, so with historyHour = -3 at 14:25 the
            // name uses hour 11, with minutes written as the literal 00 of the pattern; crossing
            // midnight moves the date back as well.
            c.add(Calendar.HOUR_OF_DAY, historyHour);
            time = format.format(c.getTime());

            // Offset 0 uses the fixed latest-frame names rather than a timestamped file.
            if (historyHour == 0) {
                urlCity = "city_new.json";
                urlStation = "station_new.json";
            } else {
                // Timestamped name: city_ or station_, then yyyyMMddHH and a literal 00, then
                // .json.
                urlCity = "city_" + time + ".json";
                urlStation = "station_" + time + ".json";
            }
            // Station data are requested in mode 3 and city data otherwise, so each playback frame
            // follows the zoom level at the moment of its step.
            if (markerInt==3){
                getData3();
                Log.e("time", "time:" + urlStation);
            }else {
                Log.e("time", "time:" + urlCity);
                getData();
            }

        }
    };

    /**
     * Returns the screen to its initial state on every onResume: scrolls the tab row back to the
     * start, selects tab 1, stops playback and fills the progress bar. It then redraws from
     * PublicData's cached beans when present, or else requests the latest city and station files.
     * Mode 3 is not redrawn on the cached path; stations are redrawn by the next camera move that
     * calls draw3.
     */
    private void getDataFirst() {
        Log.e("getdata", "getDataFirst()");
        scroll_view.scrollTo(0,0);
        // Called while tvNum still holds the previous selection, so that tab loses its highlight
        // before tab 1 takes it.
        changeButton();
        tvNum = 1;
        tView1.setBackgroundResource(R.drawable.tv_bg);
        tView1.setTextColor(Color.BLACK);
        ivLegend.setImageResource(R.drawable.legend);
        ivLegend.setVisibility(View.VISIBLE);
        urlCity = "city_new.json";
        urlStation = "station_new.json";
        historyHour = 0;
        dhour = 0;
        isStart = 0;
        ivStart.setImageResource(R.drawable.map_start);
        // 240 dp is the full bar width; during playback the callbacks grow vBlue toward it in 20
        // dp steps.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBlue.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(getActivity(), 240);
        vBlue.setLayoutParams(layoutParams);
        if (PublicData.cityBean != null) {
            bean = PublicData.cityBean;
            // COLLECTTIME is read from the first city entry; replacing T with a space and keeping
            // 16 characters turns yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm.
            String time = bean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
            tvTimeHistory.setText(time.substring(0, 16));
            if (markerInt == 2) {
                draw(tvNum);
            } else if (markerInt == 1) {
                draw1(tvNum);
            }
            stationBean = PublicData.stationBean;
        } else {
            // With nothing cached, both files are fetched at historyHour 0 and isStart 0, so
            // getData's idle branch computes dhour and fills the time range labels.
            getData();
            getData3();
        }
    }

    /**
     * Requests the city file named by urlCity and, on success, replaces bean, redraws in modes 1
     * and 2 and advances playback. In mode 3 it still replaces bean, which tabs 8 to 10 and the
     * weather slots of station snippets read, but draws nothing.
     */
    private void getData() {
        String url = PublicData.Baseurl2 + PublicData.Mapurl + urlCity;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            // Time of the first entry in this response, shared by the branches of onSuccess; the
            // idle branch reads its hour digits.
            private String time;

            @Override
            public void onSuccess(String result) {
                try {
                    // The first character of the response is dropped and the rest is wrapped as
                    // the value of a dataList field so fastjson can bind it to CityBean; the
                    // remainder must therefore parse as the list of entries.
                    String res = "{\"dataList\":" + result.substring(1, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    bean = JSONObject.parseObject(res, CityBean.class);
                    // An empty list leaves the map and the history label as they were.
                    if (bean.getDataList().size() > 0) {
                        time = bean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                        tvTimeHistory.setText(time.substring(0, 16));
                        if (markerInt == 2) {
                            draw(tvNum);
                        } else if (markerInt == 1) {
                            draw1(tvNum);
                        }
                    }
                    // Playing and not yet at the last frame: the bar grows to (12 + historyHour +
                    // dhour) × 20 dp. With dhour = 2 the first frame (-13) gives 20 dp and the
                    // frame at -3 gives 220 dp; the last frame then resets it to 240 in the idle
                    // branch.
                    if (isStart == 1 && historyHour != -dhour) {
                        int width = (12+historyHour+dhour) * 20;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBlue.getLayoutParams();
                        layoutParams.width = DensityUtil.dip2px(getActivity(), width);
                        vBlue.setLayoutParams(layoutParams);
                        historyHour = historyHour + 1;
                        myHandler.sendEmptyMessageDelayed(0, 1000);
                    } else if (isStart == 2 && historyHour != -dhour) {
                        ivStart.setImageResource(R.drawable.map_start);
                    } else {
                        SimpleDateFormat format = new SimpleDateFormat("HH");
                        // dhour is the current clock hour minus the data's hour (characters 11 and
                        // 12 of time), wrapped into 0 to 23: at 14:xx with data from 12:00 it is
                        // 2; at 01:xx with data from 23:00 it is 1 − 23 + 24 = 2.
                        int hour1 = Integer.parseInt(format.format(new Date()));
                        int hour2 = Integer.parseInt(time.substring(11, 13));
                        dhour=hour1-hour2;
                        if (dhour < 0) {
                            dhour = dhour + 24;
                        }
                        format = new SimpleDateFormat("HH:00");
                        Calendar c = Calendar.getInstance();
                        // The end label is now minus dhour hours and the start label 11 hours
                        // before that, so with dhour = 2 at 14:xx the range reads 01:00 to 12:00,
                        // the same 12 hours playback requests.
                        c.add(Calendar.HOUR, -dhour);
                        String time=format.format(c.getTime());
                        tvTimeLast.setText(time);
                        c.add(Calendar.HOUR, -11);
                        time=format.format(c.getTime());
                        tvTimeFirst.setText(time);
                        isStart = 0;
                        ivStart.setImageResource(R.drawable.map_start);
                        int width = 240;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBlue.getLayoutParams();
                        layoutParams.width = DensityUtil.dip2px(getActivity(), width);
                        vBlue.setLayoutParams(layoutParams);
                    }
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                if (isStart == 1 && historyHour != -dhour) {
                    historyHour = historyHour + 1;
                    myHandler.sendEmptyMessageDelayed(0, 1000);
                } else if (isStart == 1) {
                    isStart = 0;
                    ivStart.setImageResource(R.drawable.map_start);
                }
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
     * Station counterpart of getData: requests urlStation and replaces stationBean. It draws,
     * through draw3, only while playing; when a run ends or when idle it refreshes the history
     * label if at the latest frame and resets the playback controls, but does not recompute dhour.
     */
    private void getData3() {
        String url = PublicData.Baseurl2 + PublicData.Mapurl + urlStation;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    String res = "{\"dataList\":" + result.substring(1, result.length()) + "}";
                    Log.e("getdata", "res3:" + res);
                    stationBean = JSONObject.parseObject(res, StationBean.class);

                    if (isStart == 1 && historyHour != -dhour) {
                        int width = (12+historyHour+dhour)  * 20;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBlue.getLayoutParams();
                        layoutParams.width = DensityUtil.dip2px(getActivity(), width);
                        vBlue.setLayoutParams(layoutParams);
                        // The history label and station markers are updated only when the frame
                        // has entries; the bar and the step still advance on an empty frame.
                        if (stationBean.getDataList().size() > 0) {
                            String time = stationBean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                            tvTimeHistory.setText(time.substring(0, 16));
                            draw3(tvNum);

                        }
                        historyHour = historyHour + 1;
                        myHandler.sendEmptyMessageDelayed(0, 1000);
                    } else if (isStart == 2 && historyHour != -dhour) {
                        ivStart.setImageResource(R.drawable.map_start);
                    } else {
                        // historyHour equals -dhour only at the end of a run, or at rest when
                        // dhour is 0; then the label shows the station data's own time.
                        if (historyHour==-dhour){
                            String time = stationBean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                            tvTimeHistory.setText(time.substring(0, 16));
                        }
                        isStart = 0;
                        ivStart.setImageResource(R.drawable.map_start);
                        int width = 240;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBlue.getLayoutParams();
                        layoutParams.width = DensityUtil.dip2px(getActivity(), width);
                        vBlue.setLayoutParams(layoutParams);
                    }
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                if (isStart == 1 && historyHour != -dhour) {
                    historyHour = historyHour + 1;
                    myHandler.sendEmptyMessageDelayed(0, 1000);
                } else if (isStart == 1) {
                    isStart = 0;
                    ivStart.setImageResource(R.drawable.map_start);
                }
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
     * Mode 2 drawing from city data: clears the map, labels each city's AQI level, then adds one
     * value marker per city for the selected tab, with six icon colors chosen by tab-specific
     * thresholds. Tab 10 is handed to initWind. A value that fails to parse ends the drawing
     * inside the try, and the entries already added stay on the map.
     */
    private void draw(int tvNum) {
        try {
            // clear removes every marker and text, including the info-window copies added by
            // render, before the new set is drawn.
            aMap.clear();
            // levels is rebuilt for bean so drawMarker's levels[i] matches this list; the cut-offs
            // 50/100/150/200/300 give six labels, e.g. AQI 120 gets the third.
            levels = new String[bean.getDataList().size()];
            int point, position;
            for (int i = 0; i < bean.getDataList().size(); i++) {
                point = Integer.parseInt(bean.getDataList().get(i).getAQI());
                if (point < 50) {
                    levels[i] = "优";
                } else if (point < 100) {
                    levels[i] = "良";
                } else if (point < 150) {
                    levels[i] = "轻度";
                } else if (point < 200) {
                    levels[i] = "中度";
                } else if (point < 300) {
                    levels[i] = "重度";
                } else {
                    levels[i] = "严重";
                }
            }
            // Each tab reads a different field and maps it to marker_bg1 to marker_bg6 by its own
            // cut-offs; drawMarker also uses the value as the marker's zIndex and as its on-map
            // number.
            switch (tvNum) {
                //AQI
                case 1:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getAQI());

                        if (point < 50) {
                            position = R.drawable.marker_bg1;
                        } else if (point < 100) {
                            position = R.drawable.marker_bg2;
                        } else if (point < 150) {
                            position = R.drawable.marker_bg3;
                        } else if (point < 200) {
                            position = R.drawable.marker_bg4;
                        } else if (point < 300) {
                            position = R.drawable.marker_bg5;
                        } else {
                            position = R.drawable.marker_bg6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                //PM25
                case 2:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        // Cities with no PM25 reading get no marker on this tab.
                        if (bean.getDataList().get(i).getPM25() != null) {
                            point = Integer.parseInt(bean.getDataList().get(i).getPM25());
                            // e.g. PM25 80 fails < 35 and < 75 and passes < 115, so it takes
                            // marker_bg3.
                            if (point < 35) {
                                position = R.drawable.marker_bg1;
                            } else if (point < 75) {
                                position = R.drawable.marker_bg2;
                            } else if (point < 115) {
                                position = R.drawable.marker_bg3;
                            } else if (point < 150) {
                                position = R.drawable.marker_bg4;
                            } else if (point < 250) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, point);
                        }
                    }
                    break;
                //PM10
                case 3:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        // A missing PM10 reading is drawn as 0 with the lowest color.
                        point = 0;
                        if (bean.getDataList().get(i).getPM10() != null) {
                            point = Integer.parseInt(bean.getDataList().get(i).getPM10());
                        }
                        if (point < 50) {
                            position = R.drawable.marker_bg1;
                        } else if (point < 150) {
                            position = R.drawable.marker_bg2;
                        } else if (point < 250) {
                            position = R.drawable.marker_bg3;
                        } else if (point < 350) {
                            position = R.drawable.marker_bg4;
                        } else if (point < 420) {
                            position = R.drawable.marker_bg5;
                        } else {
                            position = R.drawable.marker_bg6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                //SO2
                case 4:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getSO2());
                        if (point < 150) {
                            position = R.drawable.marker_bg1;
                        } else if (point < 500) {
                            position = R.drawable.marker_bg2;
                        } else if (point < 650) {
                            position = R.drawable.marker_bg3;
                        } else if (point < 800) {
                            position = R.drawable.marker_bg4;
                        } else if (point < 1000) {
                            position = R.drawable.marker_bg5;
                        } else {
                            position = R.drawable.marker_bg6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                //NO2
                case 5:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getNO2());
                        if (point < 100) {
                            position = R.drawable.marker_bg1;
                        } else if (point < 200) {
                            position = R.drawable.marker_bg2;
                        } else if (point < 700) {
                            position = R.drawable.marker_bg3;
                        } else if (point < 1200) {
                            position = R.drawable.marker_bg4;
                        } else if (point < 2340) {
                            position = R.drawable.marker_bg5;
                        } else {
                            position = R.drawable.marker_bg6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                //O3
                case 6:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getO3());
                        if (point < 160) {
                            position = R.drawable.marker_bg1;
                        } else if (point < 200) {
                            position = R.drawable.marker_bg2;
                        } else if (point < 300) {
                            position = R.drawable.marker_bg3;
                        } else if (point < 400) {
                            position = R.drawable.marker_bg4;
                        } else if (point < 800) {
                            position = R.drawable.marker_bg5;
                        } else {
                            position = R.drawable.marker_bg6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                //CO
                case 7:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        // CO is fractional, so it is parsed as a double and drawn through the
                        // double overload, which shows values such as 1.2 rather than truncating
                        // them.
                        double pointd = Double.parseDouble(bean.getDataList().get(i).getCO());
                        if (pointd < 5) {
                            position = R.drawable.marker_bg1;
                        } else if (pointd < 10) {
                            position = R.drawable.marker_bg2;
                        } else if (pointd < 35) {
                            position = R.drawable.marker_bg3;
                        } else if (pointd < 60) {
                            position = R.drawable.marker_bg4;
                        } else if (pointd < 90) {
                            position = R.drawable.marker_bg5;
                        } else {
                            position = R.drawable.marker_bg6;
                        }
                        drawMarker(i, position, pointd);
                    }
                    break;
                //TP
                case 8:
                    // TP and TD markers all use the first color; only the number on them differs.
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getTP());
                        position = R.drawable.marker_bg1;
                        drawMarker(i, position, point);
                    }
                    break;
                //TD
                case 9:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getTD());
                        position = R.drawable.marker_bg1;
                        drawMarker(i, position, point);
                    }
                    break;
                //风力
                case 10:
                    // The wind tab draws direction and strength icons from initWind instead of
                    // numeric markers.
                    initWind();
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err" + e);
        }
    }

    /**
     * Adds one marker for entry i with icon resource position and value point. The source list
     * depends on the mode: stations in mode 3 for tabs 1 to 7, cities otherwise. The snippet joins
     * with & the level, AQI, PM25, PM10, SO2, NO2, O3, CO, the index i, point, the collect time,
     * TP, TD, WD and WINDPOWER; render reads these as slots 0 to 14 by position, so the order here
     * must stay in step with it.
     */
    private void drawMarker(int i, int position, int point) {

        double lat;
        double lon;
        if (markerInt == 3) {
            if (tvNum == 8 || tvNum == 9 || tvNum == 10) {
                markers = new Marker[bean.getDataList().size()];
                texts = new Text[bean.getDataList().size()];
                lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(bean.getDataList().get(i).getLON());
                title = bean.getDataList().get(i).getCITYNAME();
                String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
                content = levels[i] + "&" + bean.getDataList().get(i).getAQI() + "&" + bean.getDataList().get(i).getPM25() + "&" + bean.getDataList().get(i).getPM10() + "&" + bean.getDataList().get(i).getSO2() +
                        "&" + bean.getDataList().get(i).getNO2() + "&" + bean.getDataList().get(i).getO3() + "&" + bean.getDataList().get(i).getCO() + "&" + i + "&" + point + "&" + timeIn +
                        "&" + bean.getDataList().get(i).getTP() + "&" + bean.getDataList().get(i).getTD() + "&" + bean.getDataList().get(i).getWD() + "&" + bean.getDataList().get(i).getWINDPOWER();
            } else {
                // Station readings are rounded through decimalPoint (CO to one decimal, the others
                // to whole numbers) before going into the snippet.
                markers = new Marker[stationBean.getDataList().size()];
                texts = new Text[stationBean.getDataList().size()];
                lat = Double.parseDouble(stationBean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(stationBean.getDataList().get(i).getLON());
                title = stationBean.getDataList().get(i).getSTATIONNAME();
                String timeIn = stationBean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
                aqi = decimalPoint(stationBean.getDataList().get(i).getAQI(), 0);
                pm25 = decimalPoint(stationBean.getDataList().get(i).getPM25() + "", 0);
                pm10 = decimalPoint(stationBean.getDataList().get(i).getPM10() + "", 0);
                so2 = decimalPoint(stationBean.getDataList().get(i).getSO2() + "", 0);
                no2 = decimalPoint(stationBean.getDataList().get(i).getNO2() + "", 0);
                o3 = decimalPoint(stationBean.getDataList().get(i).getO3() + "", 0);
                co = decimalPoint(stationBean.getDataList().get(i).getCO() + "", 1);
                // Slots 11 to 14 are filled from the first city entry rather than from the
                // station; render hides that block in this case.
                content = levels[i] + "&" + aqi + "&" + pm25 + "&" + pm10 + "&" + so2 + "&" + no2 + "&" + o3 + "&" + co + "&" + i + "&" + point + "&" + timeIn +
                        "&" + bean.getDataList().get(0).getTP() + "&" + bean.getDataList().get(0).getTD() + "&" + bean.getDataList().get(0).getWD() + "&" + bean.getDataList().get(0).getWINDPOWER();
            }

        } else {
            markers = new Marker[bean.getDataList().size()];
            texts = new Text[bean.getDataList().size()];
            lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
            lon = Double.parseDouble(bean.getDataList().get(i).getLON());
            title = bean.getDataList().get(i).getCITYNAME();
            String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
            content = levels[i] + "&" + bean.getDataList().get(i).getAQI() + "&" + bean.getDataList().get(i).getPM25() + "&" + bean.getDataList().get(i).getPM10() + "&" + bean.getDataList().get(i).getSO2() +
                    "&" + bean.getDataList().get(i).getNO2() + "&" + bean.getDataList().get(i).getO3() + "&" + bean.getDataList().get(i).getCO() + "&" + i + "&" + point + "&" + timeIn +
                    "&" + bean.getDataList().get(i).getTP() + "&" + bean.getDataList().get(i).getTD() + "&" + bean.getDataList().get(i).getWD() + "&" + bean.getDataList().get(i).getWINDPOWER();
        }
        //地图坐标转化
        double[] gpsTemp = GpsCorrect.transform(lat, lon);
        LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
        //Marker锚点在图标中间
        MarkerOptions markerOption = new MarkerOptions().zIndex(point).title(title).snippet(content);
        // Anchor x 0.5, y 0.4: the icon is centered horizontally on the coordinate and sits with a
        // point a little above its vertical middle there.
        markerOption.position(latLng).anchor(0.5F, 0.4F);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), position)));
        markers[i] = aMap.addMarker(markerOption);

        // The value is written over the icon in modes 2 and 3; mode 1 shows bare icons.
        if (markerInt != 1) {
            texts[i] = aMap.addText(new TextOptions().zIndex(point).position(latLng)
                    .text(point + "").fontSize(30).fontColor(Color.WHITE).backgroundColor(Color.TRANSPARENT));
        }
    }

    /**
     * Same as the int overload for fractional readings (CO); zIndex takes the value cast to float,
     * and the on-map text and snippet slot 9 carry the double as Java prints it, e.g. 0.8.
     */
    private void drawMarker(int i, int position, double point) {

        double lat;
        double lon;
        if (markerInt == 3) {
            if (tvNum == 8 || tvNum == 9 || tvNum == 10) {
                markers = new Marker[bean.getDataList().size()];
                texts = new Text[bean.getDataList().size()];
                lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(bean.getDataList().get(i).getLON());
                title = bean.getDataList().get(i).getCITYNAME();
                String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
                content = levels[i] + "&" + bean.getDataList().get(i).getAQI() + "&" + bean.getDataList().get(i).getPM25() + "&" + bean.getDataList().get(i).getPM10() + "&" + bean.getDataList().get(i).getSO2() +
                        "&" + bean.getDataList().get(i).getNO2() + "&" + bean.getDataList().get(i).getO3() + "&" + bean.getDataList().get(i).getCO() + "&" + i + "&" + point + "&" + timeIn +
                        "&" + bean.getDataList().get(i).getTP() + "&" + bean.getDataList().get(i).getTD() + "&" + bean.getDataList().get(i).getWD() + "&" + bean.getDataList().get(i).getWINDPOWER();
            } else {
                markers = new Marker[stationBean.getDataList().size()];
                texts = new Text[stationBean.getDataList().size()];
                lat = Double.parseDouble(stationBean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(stationBean.getDataList().get(i).getLON());
                title = stationBean.getDataList().get(i).getSTATIONNAME();
                String timeIn = stationBean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
                aqi = decimalPoint(stationBean.getDataList().get(i).getAQI(), 0);
                pm25 = decimalPoint(stationBean.getDataList().get(i).getPM25() + "", 0);
                pm10 = decimalPoint(stationBean.getDataList().get(i).getPM10() + "", 0);
                so2 = decimalPoint(stationBean.getDataList().get(i).getSO2() + "", 0);
                no2 = decimalPoint(stationBean.getDataList().get(i).getNO2() + "", 0);
                o3 = decimalPoint(stationBean.getDataList().get(i).getO3() + "", 0);
                co = decimalPoint(stationBean.getDataList().get(i).getCO() + "", 1);
                content = levels[i] + "&" + aqi + "&" + pm25 + "&" + pm10 + "&" + so2 + "&" + no2 + "&" + o3 + "&" + co + "&" + i + "&" + point + "&" + timeIn +
                        "&" + bean.getDataList().get(0).getTP() + "&" + bean.getDataList().get(0).getTD() + "&" + bean.getDataList().get(0).getWD() + "&" + bean.getDataList().get(0).getWINDPOWER();
            }

        } else {
            markers = new Marker[bean.getDataList().size()];
            texts = new Text[bean.getDataList().size()];
            lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
            lon = Double.parseDouble(bean.getDataList().get(i).getLON());
            title = bean.getDataList().get(i).getCITYNAME();
            String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
            content = levels[i] + "&" + bean.getDataList().get(i).getAQI() + "&" + bean.getDataList().get(i).getPM25() + "&" + bean.getDataList().get(i).getPM10() + "&" + bean.getDataList().get(i).getSO2() +
                    "&" + bean.getDataList().get(i).getNO2() + "&" + bean.getDataList().get(i).getO3() + "&" + bean.getDataList().get(i).getCO() + "&" + i + "&" + point + "&" + timeIn +
                    "&" + bean.getDataList().get(i).getTP() + "&" + bean.getDataList().get(i).getTD() + "&" + bean.getDataList().get(i).getWD() + "&" + bean.getDataList().get(i).getWINDPOWER();
        }
        //地图坐标转化
        double[] gpsTemp = GpsCorrect.transform(lat, lon);
        LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
        //Marker锚点在图标中间
        MarkerOptions markerOption = new MarkerOptions().zIndex((float) point).title(title).snippet(content);
        markerOption.position(latLng).anchor(0.5F, 0.4F);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), position)));
        markers[i] = aMap.addMarker(markerOption);

        if (markerInt != 1) {
            texts[i] = aMap.addText(new TextOptions().zIndex((float) point).position(latLng)
                    .text(point + "").fontSize(30).fontColor(Color.WHITE).backgroundColor(Color.TRANSPARENT));
        }
    }

    /**
     * Formats a numeric string with n decimals (0, 1 or 2; any other n keeps 0). DecimalFormat
     * rounds half-even by default, so "37.5" → "38", "36.5" → "36", and "1.25" with n = 1 → "1.2".
     */
    private String decimalPoint(String in, int n) {
        DecimalFormat df = new DecimalFormat("0");
        switch (n) {
            case 1:
                df = new DecimalFormat("0.0");
                break;
            case 2:
                df = new DecimalFormat("0.00");
                break;
            case 0:
                df = new DecimalFormat("0");
                break;
        }
        // BigDecimal keeps the decimal text exactly, so rounding happens once, in the formatter; a
        // non-numeric input such as "null" throws NumberFormatException.
        BigDecimal bd = new BigDecimal(in);
        return df.format(bd);
    }

    // 显示区域缩小时，不显示marker上的数字
    private void draw1(int tvNum) {
        try {
            aMap.clear();
            levels = new String[bean.getDataList().size()];
            int point, position;
            for (int i = 0; i < bean.getDataList().size(); i++) {
                point = Integer.parseInt(bean.getDataList().get(i).getAQI());
                if (point < 50) {
                    levels[i] = "优";
                } else if (point < 100) {
                    levels[i] = "良";
                } else if (point < 150) {
                    levels[i] = "轻度";
                } else if (point < 200) {
                    levels[i] = "中度";
                } else if (point < 300) {
                    levels[i] = "重度";
                } else {
                    levels[i] = "严重";
                }
            }
            switch (tvNum) {
                case 1:
                    for (int i = 0; i < bean.getDataList().size(); i++) {

                        point = Integer.parseInt(bean.getDataList().get(i).getAQI());
                        if (point < 50) {
                            position = R.drawable.marker_r1;
                        } else if (point < 100) {
                            position = R.drawable.marker_r2;
                        } else if (point < 150) {
                            position = R.drawable.marker_r3;
                        } else if (point < 200) {
                            position = R.drawable.marker_r4;
                        } else if (point < 300) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                case 2:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        // Unlike PM10 below, a missing PM25 skips the city.
                        if (bean.getDataList().get(i).getPM25() == null) continue;
                        point = Integer.parseInt(bean.getDataList().get(i).getPM25());
                        if (point < 35) {
                            position = R.drawable.marker_r1;
                        } else if (point < 75) {
                            position = R.drawable.marker_r2;
                        } else if (point < 115) {
                            position = R.drawable.marker_r3;
                        } else if (point < 150) {
                            position = R.drawable.marker_r4;
                        } else if (point < 250) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                case 3:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = 0;
                        if (bean.getDataList().get(i).getPM10() != null) {
                            point = Integer.parseInt(bean.getDataList().get(i).getPM10());
                        }
                        if (point < 50) {
                            position = R.drawable.marker_r1;
                        } else if (point < 150) {
                            position = R.drawable.marker_r2;
                        } else if (point < 250) {
                            position = R.drawable.marker_r3;
                        } else if (point < 350) {
                            position = R.drawable.marker_r4;
                        } else if (point < 420) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                case 4:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getSO2());
                        if (point < 150) {
                            position = R.drawable.marker_r1;
                        } else if (point < 500) {
                            position = R.drawable.marker_r2;
                        } else if (point < 650) {
                            position = R.drawable.marker_r3;
                        } else if (point < 800) {
                            position = R.drawable.marker_r4;
                        } else if (point < 1000) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                case 5:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getNO2());
                        if (point < 100) {
                            position = R.drawable.marker_r1;
                        } else if (point < 200) {
                            position = R.drawable.marker_r2;
                        } else if (point < 700) {
                            position = R.drawable.marker_r3;
                        } else if (point < 1200) {
                            position = R.drawable.marker_r4;
                        } else if (point < 2340) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                case 6:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getO3());
                        if (point < 160) {
                            position = R.drawable.marker_r1;
                        } else if (point < 200) {
                            position = R.drawable.marker_r2;
                        } else if (point < 300) {
                            position = R.drawable.marker_r3;
                        } else if (point < 400) {
                            position = R.drawable.marker_r4;
                        } else if (point < 800) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
                case 7:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        double pointd = Double.parseDouble(bean.getDataList().get(i).getCO());
                        if (pointd < 5) {
                            position = R.drawable.marker_r1;
                        } else if (pointd < 10) {
                            position = R.drawable.marker_r2;
                        } else if (pointd < 35) {
                            position = R.drawable.marker_r3;
                        } else if (pointd < 60) {
                            position = R.drawable.marker_r4;
                        } else if (pointd < 90) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, pointd);
                    }
                    break;
                case 8:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getTP());
                        position = R.drawable.marker_r1;
                        drawMarker(i, position, point);
                    }
                    break;
                case 9:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        point = Integer.parseInt(bean.getDataList().get(i).getTD());
                        position = R.drawable.marker_r1;
                        drawMarker(i, position, point);
                    }
                    break;
                case 10:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        // Wind power is read from its first character only, so a value starting
                        // with 4 fails < 2, < 3 and < 4 and takes marker_r4.
                        point = Integer.parseInt(bean.getDataList().get(i).getWINDPOWER().substring(0, 1));
                        if (point < 2) {
                            position = R.drawable.marker_r1;
                        } else if (point < 3) {
                            position = R.drawable.marker_r2;
                        } else if (point < 4) {
                            position = R.drawable.marker_r3;
                        } else if (point < 5) {
                            position = R.drawable.marker_r4;
                        } else if (point < 6) {
                            position = R.drawable.marker_r5;
                        } else {
                            position = R.drawable.marker_r6;
                        }
                        drawMarker(i, position, point);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err" + e);
        }
    }


    /**
     * Mode 3 drawing from station data: rebuilds levels for stationBean, then adds markers only
     * for stations inside a box of ±0.4 degrees around the camera center target. Only tabs 1 to 7
     * have cases, with the same cut-offs and marker_bg icons as draw. target is set by
     * onCameraChangeFinish, the step that switches markerInt to 3.
     */
    private void draw3(int tvNum) {
        try {
            aMap.clear();
            levels = new String[stationBean.getDataList().size()];
            int point, position;
            for (int i = 0; i < stationBean.getDataList().size(); i++) {
                point = Integer.parseInt(stationBean.getDataList().get(i).getAQI());
                if (point < 50) {
                    levels[i] = "优";
                } else if (point < 100) {
                    levels[i] = "良";
                } else if (point < 150) {
                    levels[i] = "轻度";
                } else if (point < 200) {
                    levels[i] = "中度";
                } else if (point < 300) {
                    levels[i] = "重度";
                } else {
                    levels[i] = "严重";
                }
            }
            double lat, lon;
            for (int i = 0; i < stationBean.getDataList().size(); i++) {
                lat = Double.parseDouble(stationBean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(stationBean.getDataList().get(i).getLON());
                // Box test on the station's stored coordinates: with target (38.05, 114.52), a
                // station at (38.30, 114.90) is inside and one at (38.50, 114.52) is not.
                if (lat < target.latitude + 0.4 && lat > target.latitude - 0.4 && lon < target.longitude + 0.4 && lon > target.longitude - 0.4) {
                    switch (tvNum) {
                        case 1:
                            point = Integer.parseInt(stationBean.getDataList().get(i).getAQI());
                            if (point < 50) {
                                position = R.drawable.marker_bg1;
                            } else if (point < 100) {
                                position = R.drawable.marker_bg2;
                            } else if (point < 150) {
                                position = R.drawable.marker_bg3;
                            } else if (point < 200) {
                                position = R.drawable.marker_bg4;
                            } else if (point < 300) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, point);
                            break;
                        case 2:
                            // Station readings are numeric and the cast truncates toward zero, so
                            // 74.9 becomes 74 and takes marker_bg2.
                            point = (int) stationBean.getDataList().get(i).getPM25();
                            if (point < 35) {
                                position = R.drawable.marker_bg1;
                            } else if (point < 75) {
                                position = R.drawable.marker_bg2;
                            } else if (point < 115) {
                                position = R.drawable.marker_bg3;
                            } else if (point < 150) {
                                position = R.drawable.marker_bg4;
                            } else if (point < 250) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, point);
                            break;
                        case 3:
                            point = (int) stationBean.getDataList().get(i).getPM10();
                            if (point < 50) {
                                position = R.drawable.marker_bg1;
                            } else if (point < 150) {
                                position = R.drawable.marker_bg2;
                            } else if (point < 250) {
                                position = R.drawable.marker_bg3;
                            } else if (point < 350) {
                                position = R.drawable.marker_bg4;
                            } else if (point < 420) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, point);
                            break;
                        case 4:
                            point = (int) stationBean.getDataList().get(i).getSO2();
                            if (point < 150) {
                                position = R.drawable.marker_bg1;
                            } else if (point < 500) {
                                position = R.drawable.marker_bg2;
                            } else if (point < 650) {
                                position = R.drawable.marker_bg3;
                            } else if (point < 800) {
                                position = R.drawable.marker_bg4;
                            } else if (point < 1000) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, point);
                            break;
                        case 5:
                            point = (int) stationBean.getDataList().get(i).getNO2();
                            if (point < 100) {
                                position = R.drawable.marker_bg1;
                            } else if (point < 200) {
                                position = R.drawable.marker_bg2;
                            } else if (point < 700) {
                                position = R.drawable.marker_bg3;
                            } else if (point < 1200) {
                                position = R.drawable.marker_bg4;
                            } else if (point < 2340) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, point);
                            break;
                        case 6:
                            point = (int) stationBean.getDataList().get(i).getO3();
                            if (point < 160) {
                                position = R.drawable.marker_bg1;
                            } else if (point < 200) {
                                position = R.drawable.marker_bg2;
                            } else if (point < 300) {
                                position = R.drawable.marker_bg3;
                            } else if (point < 400) {
                                position = R.drawable.marker_bg4;
                            } else if (point < 800) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, point);
                            break;
                        case 7:
                            // CO keeps its fraction and goes through the double overload.
                            double pointd = stationBean.getDataList().get(i).getCO();
                            if (pointd < 5) {
                                position = R.drawable.marker_bg1;
                            } else if (pointd < 10) {
                                position = R.drawable.marker_bg2;
                            } else if (pointd < 35) {
                                position = R.drawable.marker_bg3;
                            } else if (pointd < 60) {
                                position = R.drawable.marker_bg4;
                            } else if (pointd < 90) {
                                position = R.drawable.marker_bg5;
                            } else {
                                position = R.drawable.marker_bg6;
                            }
                            drawMarker(i, position, pointd);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("err", "err" + e);
        }
    }

    /**
     * AMap's MapView must receive the host's lifecycle calls; destruction is forwarded here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

    }

    /**
     * Resumes the map and then resets the screen and data through getDataFirst, so each return to
     * this fragment starts on tab 1 with playback stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        getDataFirst();
        Log.e("life", "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("life", "onStart");
    }

    /**
     * Dropping the queued step halts a running playback while the fragment is hidden; getDataFirst
     * resets isStart on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        myHandler.removeMessages(0);
    }

    /**
     * Lets the MapView save its own state into the bundle that onCreateView later passes back to
     * it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Intermediate camera frames are ignored; every redraw decision waits for
     * onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition c) {
    }

    /**
     * Chooses the marker mode from the finished zoom and redraws only when something changed:
     * entering a new mode redraws, staying in mode 1 or 2 does nothing, and in mode 3 with tabs 1
     * to 7 stations are redrawn once the center has moved more than 0.4 degrees from where they
     * were last drawn.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition c) {
        zoom = c.zoom;
        target = c.target;
        // e.g. zoom 5 → mode 1, zoom 8 → mode 2, zoom 12 → mode 3; zoom exactly 5.5 or 11.0 falls
        // into the higher mode.
        if (zoom < 5.5) {
            if (markerInt != 1) {
                markerInt = 1;
                draw1(tvNum);
            }
        } else if (zoom < 11.0) {
            if (markerInt != 2) {
                markerInt = 2;
                draw(tvNum);
            }
        } else {
            // Tabs 8 to 10 have no cases in draw3, so in mode 3 they keep drawing city data. They
            // redraw on every finished camera move and record the center in targetLast.
            if (tvNum == 8 || tvNum == 9 || tvNum == 10) {
                markerInt = 3;
                draw(tvNum);
                targetLast = c.target;
            } else {
                if (markerInt != 3) {
                    markerInt = 3;
                    draw3(tvNum);
                    targetLast = c.target;
                } else {
                    // A pan within 0.4 degrees in both latitude and longitude keeps the current
                    // station set: moving from (38.05, 114.52) to (38.30, 114.70) redraws nothing,
                    // while a further move to latitude 38.50, 0.45 from the last draw, does.
                    if (targetLast != null) {
                        double dx = target.latitude - targetLast.latitude;
                        double dy = target.longitude - targetLast.longitude;
                        Log.e("zoom", "dx:" + dx + "  dy:" + dy);
                        if (dx > 0.4 || dx < -0.4 || dy > 0.4 || dy < -0.4) {
                            draw3(tvNum);
                            Log.e("zoom", "zoom:" + c.zoom);
                            Log.e("zoom", "target:" + c.target);
                            targetLast = c.target;
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the info window of the marker last opened through getInfoContents; lastMarker is null
     * until a marker has been tapped.
     */
    @Override
    public void onMapClick(LatLng c) {
        if (lastMarker != null) {
            lastMarker.hideInfoWindow();
        }
        Log.e("zoom", "LatLng:"+c);
    }

    /**
     * Shows the info window explicitly and returns true to mark the tap as handled, so the map
     * does not apply its default marker-click behavior.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

    /**
     * Builds a fresh info window view each time a marker's window is shown, remembers the marker
     * for onMapClick, and lets render fill the view from the snippet.
     */
    @Override
    public View getInfoContents(Marker marker) {
        Log.e("zoom", "移动显示");
        lastMarker=marker;
        infoWindow = getActivity().getLayoutInflater().inflate(R.layout.layout_info_window, null);
        render(marker, infoWindow);
        infoVisible = 1;
        return infoWindow;
    }

    /**
     * Returning null lets the map use getInfoContents inside its default window frame.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Views of the current info window, looked up again by render on each call because every
     * window is newly inflated.
     */
    private TextView tvTitle, tvAQI, tvPM25, tvPM10, tvSO2, tvNO2, tvO3, tvCO, tvLevel, tvTime, tvT, tvH, tvW, tvWS;
    private Marker lastMarker=null;

    /**
     * Splits the snippet written by a drawMarker overload into its 15 &-separated slots and shows
     * them under the marker title. On a marker's first tap it also puts a visible copy in its
     * place and writes its value text again, as described below.
     */
    public void render(Marker marker, View view) {

        tvTitle = (TextView) view.findViewById(R.id.title);
        tvAQI = (TextView) view.findViewById(R.id.value_aqi);
        tvPM25 = (TextView) view.findViewById(R.id.value_pm25);
        tvPM10 = (TextView) view.findViewById(R.id.value_pm10);
        tvSO2 = (TextView) view.findViewById(R.id.value_so2);
        tvNO2 = (TextView) view.findViewById(R.id.value_no2);
        tvO3 = (TextView) view.findViewById(R.id.value_o3);
        tvCO = (TextView) view.findViewById(R.id.value_co);
        tvLevel = (TextView) view.findViewById(R.id.value_level);
        tvTime = (TextView) view.findViewById(R.id.time_in);
        tvT = (TextView) view.findViewById(R.id.value_t);
        tvH = (TextView) view.findViewById(R.id.value_h);
        tvW = (TextView) view.findViewById(R.id.value_w);
        tvWS = (TextView) view.findViewById(R.id.value_ws);

        tvTitle.setText(marker.getTitle());

        // split drops only trailing empty strings, so an empty slot 9, as initWind writes, stays
        // at index 9.
        String[] polutions = marker.getSnippet().split("&");
        //      getTitle()就是城市名,getSnippet()就是各种参数,getZIndex()就是角标的值
        tvLevel.setText(polutions[0]);
        tvAQI.setText(polutions[1]);
        // A missing PM25 or PM10 in city data reaches the snippet as the text "null"; setString
        // shows "-" for it.
        tvPM25.setText(setString(polutions[2], 0));
        tvPM10.setText(setString(polutions[3], 0));
        tvSO2.setText(polutions[4]);
        tvNO2.setText(polutions[5]);
        tvO3.setText(polutions[6]);
        tvCO.setText(polutions[7]);
        tvTime.setText("时间：" + polutions[10]);

        tvT.setText(polutions[11]);
        tvH.setText(polutions[12]);
        tvW.setText(polutions[13]);
        tvWS.setText(polutions[14]);
        // Station markers in mode 3 (tabs 1 to 7) carry city weather in slots 11 to 14, so the
        // weather block is hidden for them.
        if (markerInt == 3) {
            if (tvNum != 8 && tvNum != 9 && tvNum != 10) {
                LinearLayout tvWendu = (LinearLayout) view.findViewById(R.id.wendu);
                tvWendu.setVisibility(View.GONE);
            }
        }
        // 在原位置添加一个相同的marker，并把当前marker的图标设为透明
        // Only on a marker's first tap; a copy or an already copied marker adds nothing.
        if (marker.getObject() != null) {
            return;
        }
        // The copy keeps the original's icon, snippet, title and zIndex and is tagged with
        // Boolean.TRUE, so tapping it later returns at the check above.
        MarkerOptions markerOptions = new MarkerOptions().anchor(0.5F, 0.4F).zIndex(marker.getZIndex()).title(marker.getTitle())
                .snippet(marker.getSnippet()).icon(marker.getIcons().get(0)).position(marker.getPosition());
        aMap.addMarker(markerOptions).setObject(Boolean.TRUE);
        // The tapped marker stays in place but turns transparent; it is tagged too so later taps
        // skip this step.
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_transparent)));
        marker.setObject(Boolean.TRUE);
        // In modes 2 and 3 each marker has a value text; the copy was added after that text, so
        // the value is drawn again at zIndex + 1 to stay above the copy.
        if (markerInt != 1) {
            // Slot 8 holds the entry index, used to find the same entry's coordinates in bean or
            // stationBean as drawMarker did.
            int i = Integer.parseInt(polutions[8]);
            double lat, lon;
            if (markerInt == 3) {
                if (tvNum == 8 || tvNum == 9 || tvNum == 10) {
                    markers = new Marker[bean.getDataList().size()];
                    texts = new Text[bean.getDataList().size()];
                    lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
                    lon = Double.parseDouble(bean.getDataList().get(i).getLON());
                } else {
                    markers = new Marker[stationBean.getDataList().size()];
                    texts = new Text[stationBean.getDataList().size()];
                    lat = Double.parseDouble(stationBean.getDataList().get(i).getLAT());
                    lon = Double.parseDouble(stationBean.getDataList().get(i).getLON());
                }
            } else {
                markers = new Marker[bean.getDataList().size()];
                texts = new Text[bean.getDataList().size()];
                lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(bean.getDataList().get(i).getLON());
            }
            //地图坐标转化
            double[] gpsTemp = GpsCorrect.transform(lat, lon);
            LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
            Log.e("getdata", "polutions[9]" + polutions[9]);
            if (!polutions[9].equals("")) {
                Float.parseFloat(polutions[9]);
            }

            aMap.addText(new TextOptions().zIndex(marker.getZIndex() + 1).position(latLng)
                    .text(polutions[9]).fontSize(30).fontColor(Color.WHITE).backgroundColor(Color.TRANSPARENT));
        }
    }

    /**
     * Replaces a missing value (null or the text "null") with "-" when n is 0 or "" when n is 1;
     * any other n returns the input unchanged.
     */
    private String setString(String in, int n) {
        switch (n) {
            case 0:
                if (in == null || in.equals("null")) {
                    in = "-";
                }
                break;
            case 1:
                if (in == null || in.equals("null")) {
                    in = "";
                }
                break;
        }
        return in;
    }

    /**
     * Draws the wind tab: for each city with a WINDPOWER value, its first character picks a
     * strength band from _01 to _06 (below 2, then 2, 3, 4, 5, and 6 or more) and WD picks one of
     * eight direction icon families, with unlisted directions falling back to the nan_ family.
     * Markers go through the String overload with an empty value.
     */
    private void initWind() {
        Log.e("getdata", "加载风向");


        int position;
        for (int i = 0; i < bean.getDataList().size(); i++) {
            if (bean.getDataList().get(i).getWINDPOWER() != null) {
                int point = 0;
                if (bean.getDataList().get(i).getWINDPOWER() != null) {
                    // Only the first character is read, e.g. a value starting with 3 selects the
                    // _03 icons; a non-digit first character throws NumberFormatException, which
                    // draw's catch logs.
                    point = Integer.parseInt(bean.getDataList().get(i).getWINDPOWER().substring(0, 1));
                }
                String wind = bean.getDataList().get(i).getWD();
                // The direction-to-icon pairing is the same in every band; only the _0N suffix
                // changes with strength.
                if (point < 2) {
                    if (wind.equals("东风")) {
                        position = R.drawable.xi_01;
                    } else if (wind.equals("西风")) {
                        position = R.drawable.dong_01;
                    } else if (wind.equals("南风")) {
                        position = R.drawable.shanglv_01;
                    } else if (wind.equals("北风")) {
                        position = R.drawable.nan_01;
                    } else if (wind.equals("东南风")) {
                        position = R.drawable.xibei_01;
                    } else if (wind.equals("西南风")) {
                        position = R.drawable.dongbei_01;
                    } else if (wind.equals("西北风")) {
                        position = R.drawable.dongnan_01;
                    } else if (wind.equals("东北风")) {
                        position = R.drawable.xinan_01;
                    } else {
                        position = R.drawable.nan_01;
                    }

                } else if (point < 3) {
                    if (wind.equals("东风")) {
                        position = R.drawable.xi_02;
                    } else if (wind.equals("西风")) {
                        position = R.drawable.dong_02;
                    } else if (wind.equals("南风")) {
                        position = R.drawable.shanglv_02;
                    } else if (wind.equals("北风")) {
                        position = R.drawable.nan_02;
                    } else if (wind.equals("东南风")) {
                        position = R.drawable.xibei_02;
                    } else if (wind.equals("西南风")) {
                        position = R.drawable.dongbei_02;
                    } else if (wind.equals("西北风")) {
                        position = R.drawable.dongnan_02;
                    } else if (wind.equals("东北风")) {
                        position = R.drawable.xinan_02;
                    } else {
                        position = R.drawable.nan_02;
                    }

                } else if (point < 4) {
                    if (wind.equals("东风")) {
                        position = R.drawable.xi_03;
                    } else if (wind.equals("西风")) {
                        position = R.drawable.dong_03;
                    } else if (wind.equals("南风")) {
                        position = R.drawable.shanglv_03;
                    } else if (wind.equals("北风")) {
                        position = R.drawable.nan_03;
                    } else if (wind.equals("东南风")) {
                        position = R.drawable.xibei_03;
                    } else if (wind.equals("西南风")) {
                        position = R.drawable.dongbei_03;
                    } else if (wind.equals("西北风")) {
                        position = R.drawable.dongnan_03;
                    } else if (wind.equals("东北风")) {
                        position = R.drawable.xinan_03;
                    } else {
                        position = R.drawable.nan_03;
                    }

                } else if (point < 5) {
                    if (wind.equals("东风")) {
                        position = R.drawable.xi_04;
                    } else if (wind.equals("西风")) {
                        position = R.drawable.dong_04;
                    } else if (wind.equals("南风")) {
                        position = R.drawable.shanglv_04;
                    } else if (wind.equals("北风")) {
                        position = R.drawable.nan_04;
                    } else if (wind.equals("东南风")) {
                        position = R.drawable.xibei_04;
                    } else if (wind.equals("西南风")) {
                        position = R.drawable.dongbei_04;
                    } else if (wind.equals("西北风")) {
                        position = R.drawable.dongnan_04;
                    } else if (wind.equals("东北风")) {
                        position = R.drawable.xinan_04;
                    } else {
                        position = R.drawable.nan_04;
                    }

                } else if (point < 6) {
                    if (wind.equals("东风")) {
                        position = R.drawable.xi_05;
                    } else if (wind.equals("西风")) {
                        position = R.drawable.dong_05;
                    } else if (wind.equals("南风")) {
                        position = R.drawable.shanglv_05;
                    } else if (wind.equals("北风")) {
                        position = R.drawable.nan_05;
                    } else if (wind.equals("东南风")) {
                        position = R.drawable.xibei_05;
                    } else if (wind.equals("西南风")) {
                        position = R.drawable.dongbei_05;
                    } else if (wind.equals("西北风")) {
                        position = R.drawable.dongnan_05;
                    } else if (wind.equals("东北风")) {
                        position = R.drawable.xinan_05;
                    } else {
                        position = R.drawable.nan_05;
                    }

                } else {
                    if (wind.equals("东风")) {
                        position = R.drawable.xi_06;
                    } else if (wind.equals("西风")) {
                        position = R.drawable.dong_06;
                    } else if (wind.equals("南风")) {
                        position = R.drawable.shanglv_06;
                    } else if (wind.equals("北风")) {
                        position = R.drawable.nan_06;
                    } else if (wind.equals("东南风")) {
                        position = R.drawable.xibei_06;
                    } else if (wind.equals("西南风")) {
                        position = R.drawable.dongbei_06;
                    } else if (wind.equals("西北风")) {
                        position = R.drawable.dongnan_06;
                    } else if (wind.equals("东北风")) {
                        position = R.drawable.xinan_06;
                    } else {
                        position = R.drawable.nan_06;
                    }
                }
                // An empty value gives the marker zIndex 1 and an empty text label and leaves
                // snippet slot 9 empty, which render checks before parsing.
                drawMarker(i, position, "");
            }
        }
    }

    /**
     * String-valued variant used by initWind: the zIndex is parsed from point when a value is
     * given and otherwise stays 1.0, and the source list and snippet follow the same rules as the
     * int overload.
     */
    private void drawMarker(int i, int position, String point) {
        double lat;
        double lon;
        float zindex=1.0f;
        // The empty value passed by initWind skips the parse and leaves zindex at 1.0f; a numeric
        // string would set the zIndex to its value.
        if (point!=""&&point!=null)
       zindex=Float.parseFloat(point);
        if (markerInt == 3) {
            if (tvNum == 8 || tvNum == 9 || tvNum == 10) {
                markers = new Marker[bean.getDataList().size()];
                texts = new Text[bean.getDataList().size()];
                lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(bean.getDataList().get(i).getLON());
                title = bean.getDataList().get(i).getCITYNAME();
                String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
                content = levels[i] + "&" + bean.getDataList().get(i).getAQI() + "&" + bean.getDataList().get(i).getPM25() + "&" + bean.getDataList().get(i).getPM10() + "&" + bean.getDataList().get(i).getSO2() +
                        "&" + bean.getDataList().get(i).getNO2() + "&" + bean.getDataList().get(i).getO3() + "&" + bean.getDataList().get(i).getCO() + "&" + i + "&" + point + "&" + timeIn +
                        "&" + bean.getDataList().get(i).getTP() + "&" + bean.getDataList().get(i).getTD() + "&" + bean.getDataList().get(i).getWD() + "&" + bean.getDataList().get(i).getWINDPOWER();
            } else {
                markers = new Marker[stationBean.getDataList().size()];
                texts = new Text[stationBean.getDataList().size()];
                lat = Double.parseDouble(stationBean.getDataList().get(i).getLAT());
                lon = Double.parseDouble(stationBean.getDataList().get(i).getLON());
                title = stationBean.getDataList().get(i).getSTATIONNAME();
                String timeIn = stationBean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
                aqi = decimalPoint(stationBean.getDataList().get(i).getAQI(), 0);
                pm25 = decimalPoint(stationBean.getDataList().get(i).getPM25() + "", 0);
                pm10 = decimalPoint(stationBean.getDataList().get(i).getPM10() + "", 0);
                so2 = decimalPoint(stationBean.getDataList().get(i).getSO2() + "", 0);
                no2 = decimalPoint(stationBean.getDataList().get(i).getNO2() + "", 0);
                o3 = decimalPoint(stationBean.getDataList().get(i).getO3() + "", 0);
                co = decimalPoint(stationBean.getDataList().get(i).getCO() + "", 1);
                content = levels[i] + "&" + aqi + "&" + pm25 + "&" + pm10 + "&" + so2 + "&" + no2 + "&" + o3 + "&" + co + "&" + i + "&" + point + "&" + timeIn +
                        "&" + bean.getDataList().get(0).getTP() + "&" + bean.getDataList().get(0).getTD() + "&" + bean.getDataList().get(0).getWD() + "&" + bean.getDataList().get(0).getWINDPOWER();
            }

        } else {
            markers = new Marker[bean.getDataList().size()];
            texts = new Text[bean.getDataList().size()];
            lat = Double.parseDouble(bean.getDataList().get(i).getLAT());
            lon = Double.parseDouble(bean.getDataList().get(i).getLON());
            title = bean.getDataList().get(i).getCITYNAME();
            String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");
            content = levels[i] + "&" + bean.getDataList().get(i).getAQI() + "&" + bean.getDataList().get(i).getPM25() + "&" + bean.getDataList().get(i).getPM10() + "&" + bean.getDataList().get(i).getSO2() +
                    "&" + bean.getDataList().get(i).getNO2() + "&" + bean.getDataList().get(i).getO3() + "&" + bean.getDataList().get(i).getCO() + "&" + i + "&" + point + "&" + timeIn +
                    "&" + bean.getDataList().get(i).getTP() + "&" + bean.getDataList().get(i).getTD() + "&" + bean.getDataList().get(i).getWD() + "&" + bean.getDataList().get(i).getWINDPOWER();
        }
        //地图坐标转化
        double[] gpsTemp = GpsCorrect.transform(lat, lon);
        LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
        //Marker锚点在图标中间
        MarkerOptions markerOption = new MarkerOptions().zIndex(zindex).title(title).snippet(content);
        markerOption.position(latLng).anchor(0.5F, 0.4F);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), position)));
        markers[i] = aMap.addMarker(markerOption);

        // In modes 2 and 3 a text with the value, empty for wind markers, is still added at the
        // marker position.
        if (markerInt != 1) {
            texts[i] = aMap.addText(new TextOptions().zIndex(zindex).position(latLng)
                    .text(point + "").fontSize(30).fontColor(Color.WHITE).backgroundColor(Color.TRANSPARENT));
        }
    }

}
