/*
 * Plays a time series of pollutant map images as a half-transparent overlay on an AMap view.
 * onCreate binds the views, initView wires the listeners and the date picker, and initData sets up
 * the map, selects the pm10 tab and the last twelve hours, then calls getData. getData loads the
 * frame list for the chosen range and pollutant into bean, fits the camera to the first frame and
 * shows one frame through nowHandler. Playback loops between myHandler, which advances picNum and
 * downloads the next image on a worker thread, and hisHandler, which draws it, moves the progress
 * bar and schedules the next tick.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.MapPicBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.view.CustomDatePicker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as its own click listener for the time labels, the play button and the ten tabs registered
 * in initView.
 */
public class MapPlayActivity2 extends Activity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_legend)
    ImageView ivLegend;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.start)
    ImageView ivStart;
    @Bind(R.id.tv_1)
    TextView tView1;
    @Bind(R.id.tv_2)
    LinearLayout tView2;
    @Bind(R.id.tv_2_1)
    TextView tView2_1;
    @Bind(R.id.tv_2_2)
    TextView tView2_2;
    @Bind(R.id.tv_3)
    LinearLayout tView3;
    @Bind(R.id.tv_3_1)
    TextView tView3_1;
    @Bind(R.id.tv_3_2)
    TextView tView3_2;
    @Bind(R.id.tv_4)
    LinearLayout tView4;
    @Bind(R.id.tv_4_1)
    TextView tView4_1;
    @Bind(R.id.tv_4_2)
    TextView tView4_2;
    @Bind(R.id.tv_5)
    LinearLayout tView5;
    @Bind(R.id.tv_5_1)
    TextView tView5_1;
    @Bind(R.id.tv_5_2)
    TextView tView5_2;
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
    @Bind(R.id.time1)
    TextView tvTimeFirst;
    @Bind(R.id.time_history)
    TextView tvTimeHistory;
    @Bind(R.id.time2)
    TextView tvTimeLast;
    @Bind(R.id.v_blue)
    View vBlue;
    @Bind(R.id.v_white)
    View vWhite;
    @Bind(R.id.scroll_view)
    HorizontalScrollView scroll_view;
    @Bind(R.id.map)
    MapView mMapView;
    /**
     * Taken from mMapView in initMap. draw and initZoom use it, so initMap has to run before any
     * getData response is handled.
     */
    private AMap aMap;
    private MyApp myApp;
    /**
     * Latest parsed frame list, replaced by each successful getData. It is null until the first
     * response and is read by draw, initZoom and both playback handlers.
     */
    private MapPicBean bean;
    /**
     * Image of the frame being shown. Each handler stores the downloaded bitmap here just before
     * calling draw, which reads it.
     */
    private Bitmap bitmap;
    /**
     * Index 1 to 10 of the highlighted tab. changeButton reads it to find the tab to restore, so
     * it may only be updated after changeButton has run.
     */
    private int tvNum = 1;//选择污染物类别
    /**
     * 0 means stopped, 1 playing and 2 paused. Only state 1 lets hisHandler queue the next tick.
     */
    private int isStart = 0;//播放状态
    /**
     * Index into bean's dataList of the frame on screen. It is set to -1 when playback starts, so
     * the first tick shows frame 0.
     */
    private int picNum = 0;//当前帧下标
    private int timeNum = 1;//当前选择的时间1:开始时间2:结束时间
    private UiSettings mUiSettings;//地图控制
    private String picUrl;//图片链接
    /**
     * Both times are stored URL-encoded because getData pastes them into the query string
     * unchanged. initData overwrites these defaults before the first request.
     */
    private String beginTime = "2017-08-28%2022:00";//开始时间
    private String endTime = "2017-08-29%2010:00";//结束时间
    private String pollute = "aqi";//污染物
    private String areaid = "410700";
    private String userid = "demouser";//账号
    /**
     * Frame count of the latest response. hisHandler ends playback when picNum reaches size - 1.
     */
    private int size;//帧数
    private CustomDatePicker customDatePicker;

    @OnClick(R.id.back)
    void menu1(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_play);
        // Binding must follow setContentView because it searches the inflated layout. mMapView
        // only exists after binding, so forwarding onCreate to the map comes next.
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        // initView must run before initData. initView highlights tab 1 while tvNum is still 1, and
        // initData's changeButton then restores exactly that tab before selecting tab 3. Any
        // exception is logged, so the screen still opens.
        try {
            initView();
            initData();
        } catch (Exception e) {
            Log.e("err", "err" + e);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing isStart and all three handler queues drops pending ticks and queued frame
        // deliveries before the map view is destroyed.
        isStart = 0;
        myHandler.removeCallbacksAndMessages(null);
        hisHandler.removeCallbacksAndMessages(null);
        nowHandler.removeCallbacksAndMessages(null);
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        tvTimeFirst.setOnClickListener(this);
        tvTimeLast.setOnClickListener(this);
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

        // The picker allows times from the fixed "2000-01-01 00:00" up to the current minute.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time1 = df.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // on selected
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                df.format(new Date());
                if (timeNum == 1) {
                    // Keeps the first 14 characters, "yyyy-MM-dd HH:", and appends "00", which
                    // drops the minutes. For example, "2017-08-28 22:35" becomes "2017-08-28
                    // 22:00" both on the label and in the request.
                    tvTimeFirst.setText(time.substring(0, 14) + "00");
                    beginTime = time.substring(0, 14) + "00";
                    try {
                        // URLEncoder turns the space into "+" and the colon into "%3A", giving
                        // "2017-08-28+22%3A00". A new request with the changed range is sent right
                        // away.
                        beginTime = URLEncoder.encode(beginTime, "utf-8");
                        getData();
                    } catch (UnsupportedEncodingException e) {
                        Log.e("getdata0", "err:" + e);
                    }
                } else {
                    tvTimeLast.setText(time.substring(0, 14) + "00");
                    endTime = time.substring(0, 14) + "00";
                    try {
                        endTime = URLEncoder.encode(endTime, "utf-8");
                        getData();
                    } catch (UnsupportedEncodingException e) {
                        Log.e("getdata0", "err:" + e);
                    }
                }
            }
        }, "2000-01-01 00:00", time1);
        customDatePicker.showSpecificTime(4);
        customDatePicker.setIsLoop(true);
    }

    protected void initData() {
        initMap();
        // Restores the tab still recorded in tvNum, which is tab 1 from initView, before tab 3 is
        // highlighted and recorded.
        changeButton();
        tView3.setBackgroundResource(R.drawable.tv_bg);
        tView3_1.setTextColor(Color.BLACK);
        tView3_2.setTextColor(Color.BLACK);
        tvNum = 3;
        ivLegend.setImageResource(R.drawable.legend);
        ivLegend.setVisibility(View.VISIBLE);
        pollute = "pm10";

        // userid comes from the application object, while areaid is fixed to "000000" for every
        // request from this screen.
        myApp = (MyApp) getApplication();
        userid = myApp.getUserID();
        areaid = "000000";
        //显示时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
        // The literal "00" in the pattern rounds down to the hour, so at 14:37 the end time is
        // "...14:00".
        String time1 = format.format(new Date());
        tvTimeHistory.setText(time1);
        Calendar c = Calendar.getInstance();
        // Calendar.add carries across days, so at 05:37 the begin time becomes 17:00 of the
        // previous day.
        c.add(Calendar.HOUR, -12);
        String time2 = format.format(c.getTime());

        try {
            tvTimeFirst.setText(time2);
            tvTimeLast.setText(time1);
            // The labels show plain text, while the fields hold the encoded form that getData
            // needs.
            beginTime = URLEncoder.encode(time2, "utf-8");
            endTime = URLEncoder.encode(time1, "utf-8");
            getData();
        } catch (UnsupportedEncodingException e) {
            Log.e("getdata0", "err:" + e);
        }
    }

    private void initMap() {
        aMap = mMapView.getMap();
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);
        setMapType();
        //定位
        MyApp myApp = (MyApp) getApplication();
        // Default camera target, used unless the application holds both a non-empty latitude and a
        // non-empty longitude string.
        LatLng MIDCamera = new LatLng(38.05, 114.52);
        if (myApp.getLongitude() != null && !"".equals(myApp.getLongitude())
                && myApp.getLatitude() != null && !"".equals(myApp.getLatitude())) {
            MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        // The CameraPosition arguments are target, zoom 4, tilt 0 and bearing 0. initZoom moves
        // the camera again once data arrives.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, 4, 0, 0)));
    }

    /**
     * 设置地图类型
     */
    private void setMapType() {
        SharedPreferences sharedPreferences = getSharedPreferences("user",
                Context.MODE_PRIVATE);
        // The preference is a string stored under "map" in the "user" file, defaulting to "4", and
        // its parsed value is also written to the shared PublicData.mapType. A number outside 0 to
        // 4 matches no case and leaves the map type unchanged.
        PublicData.mapType = Integer.parseInt(sharedPreferences.getString("map", "4"));
        switch (PublicData.mapType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                break;
            case 3:
                aMap.setMapType(AMap.MAP_TYPE_NAVI);
                break;
            case 4:
                // Case 4 sets the style file path from PublicData.mapPathUrl and then turns custom
                // styling on.
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                break;
        }
    }

    /**
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Two switches run one after the other. Their ids differ, so a tap matches at most one
        // case across both.
        switch (v.getId()) {
            case R.id.time1:
                // Records which end of the range the picker result replaces, then opens the picker
                // at one hour before now. The time2 case opens it at now.
                timeNum = 1;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Calendar c2 = Calendar.getInstance();
                c2.add(Calendar.HOUR, -1);
                String time1 = df.format(c2.getTime());
                customDatePicker.show(time1);
                break;
            case R.id.time2:
                timeNum = 2;
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                time1 = df.format(new Date());
                customDatePicker.show(time1);
                break;
            case R.id.start:
                try {
                    // Three-state toggle: from stopped it starts at the first frame, from playing
                    // it pauses, and from paused it resumes at the current picNum.
                    if (isStart == 0) {
                        // Before the first response bean is null; the exception is caught below
                        // and the tap has no effect. An empty frame list also leaves playback
                        // stopped.
                        if (bean.getDataList().size() > 0) {
                            isStart = 1;
                            // Set to -1 so that the first myHandler tick increments it to 0.
                            picNum = -1;
                            ivStart.setImageResource(R.drawable.map_stop);
                            myHandler.sendEmptyMessageDelayed(0, 0);
                        }
                    } else if (isStart == 1) {
                        isStart = 2;
                        ivStart.setImageResource(R.drawable.map_start);
                        // Removing the queued tick pauses playback. An image already downloading
                        // still reaches hisHandler and is drawn, but no tick follows because
                        // isStart is no longer 1.
                        myHandler.removeMessages(0);
                    } else {
                        isStart = 1;
                        ivStart.setImageResource(R.drawable.map_stop);
                        myHandler.sendEmptyMessageDelayed(0, 0);
                    }
                } catch (Exception e) {
                    Log.e("err", "err" + e);
                }
                break;
        }
        switch (v.getId()) {
            case R.id.tv_1:
                // A tap on the tab already selected does nothing. Otherwise changeButton must run
                // before tvNum changes, since it restores the tab tvNum still names.
                if (tvNum != 1) {
                    changeButton();
                    tView1.setBackgroundResource(R.drawable.tv_bg);
                    tView1.setTextColor(Color.BLACK);
                    tvNum = 1;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    // The pollute code goes straight into the query string. Tabs 1 to 7 each set
                    // their own code and then refetch.
                    pollute = "aqi";
                    getData();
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
                    pollute = "pm25";
                    getData();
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
                    pollute = "pm10";
                    getData();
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
                    pollute = "so2";
                    getData();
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
                    pollute = "no2";
                    getData();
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
                    pollute = "o3";
                    getData();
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
                    pollute = "co";
                    getData();
                }
                break;
            case R.id.tv_8:
                if (tvNum != 8) {
                    changeButton();
                    tView8.setBackgroundResource(R.drawable.tv_bg);
                    tView8.setTextColor(Color.BLACK);
                    tvNum = 8;
                    // Tabs 8 and 9 only move the highlight and hide the legend. pollute and the
                    // frames on screen stay as they were.
                    ivLegend.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_9:
                if (tvNum != 9) {
                    changeButton();
                    tView9.setBackgroundResource(R.drawable.tv_bg);
                    tView9.setTextColor(Color.BLACK);
                    tvNum = 9;
                    ivLegend.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_10:
                if (tvNum != 10) {
                    changeButton();
                    tView10.setBackgroundResource(R.drawable.tv_bg);
                    tView10.setTextColor(Color.BLACK);
                    tvNum = 10;
                    // Tab 10 swaps in the second legend image and, like tabs 8 and 9, sends no new
                    // request.
                    ivLegend.setImageResource(R.drawable.legend2);
                    ivLegend.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * button恢复默认背景颜色
     */
    private void changeButton() {
        // Gives the tab recorded in tvNum the unselected background with white text. Tabs 2 to 6
        // are layouts holding two labels, so both labels are recolored.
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
     * 获取数据
     */
    private void getData() {
        // beginTime and endTime are already encoded, while pollute, areaid and userid are appended
        // as they are.
        String url = PublicData.Baseurl + PublicData.GetAreaSurfer + "?" +
                "method=areasurfer&begin=" + beginTime + "&end=" + endTime + "&pollute=" + pollute + "&areaid=" + areaid + "&userid=" + userid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The response body is wrapped as the value of a dataList field so that it
                    // parses into MapPicBean; substring(0, length) yields the whole string.
                    String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    bean = JSONObject.parseObject(res, MapPicBean.class);
                    // Fits the camera to the first frame's bounds. An empty list throws here, and
                    // the catch only logs it while bean already holds that empty list.
                    initZoom();
                    size = bean.getDataList().size();
                    // The end label is replaced by the last frame's own time.
                    tvTimeLast.setText(bean.getDataList().get(size - 1).getDateTime());
                    // When stopped, the view jumps to the newest frame. While playing or paused,
                    // the current index is kept unless it is past the new last frame, which stops
                    // playback.
                    if (picNum >= size) {
                        // If the kept index no longer exists, playback stops. For example, paused
                        // at picNum 9 when a refetch returns 6 frames: 9 >= 6 stops it, and frame
                        // 5 is then shown.
                        isStart = 0;
                        ivStart.setImageResource(R.drawable.map_start);
                        myHandler.removeMessages(0);
                    }
                    if (isStart == 0) {
                        // With 13 frames this selects index 12, the newest one.
                        picNum = size - 1;
                    }
                    tvTimeHistory.setText(bean.getDataList().get(picNum).getDateTime());
                    picUrl = PublicData.Picurl + bean.getDataList().get(picNum).getPath();
                    // Copied into a final local so the worker thread can capture it, and so a
                    // later playback tick that rewrites picUrl cannot change this download.
                    final String frameUrl = picUrl;
                    // The image is loaded off the main thread and handed to nowHandler, which
                    // draws it without moving picNum or queuing a tick.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bmp = MyUtil.getbitmap(frameUrl);
                            nowHandler.obtainMessage(0, bmp).sendToTarget();
                        }
                    }).start();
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
     * 更新图片
     */
    private Handler nowHandler = new Handler() {
        // Created with no looper argument, this handler runs on the thread that built the
        // activity, so it may update the map.
        @Override
        public void handleMessage(Message msg) {
            try {
                bitmap = (Bitmap) msg.obj;
                draw();
            } catch (Exception e) {
                Log.e("err", "err" + e);
            }
        }
    };

    /**
     * 播放
     */
    private Handler hisHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                bitmap = (Bitmap) msg.obj;
                draw();
                tvTimeHistory.setText(bean.getDataList().get(picNum).getDateTime());
                //更新进度
                //屏幕总宽:240
                int Pwidth = 240 * (picNum + 1) / bean.getDataList().size();
                // The blue bar's width is 240 dp scaled by the share of frames shown, using
                // integer division: picNum 5 of 13 frames gives 240 * 6 / 13 = 110 dp, which
                // DensityUtil.dip2px converts to pixels.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBlue.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(MapPlayActivity2.this, Pwidth);
                vBlue.setLayoutParams(layoutParams);
                // The next tick is queued one second later only while playing and before the last
                // frame. Reaching the last frame returns to stopped with the start icon, so the
                // next tap restarts from frame 0.
                if (picNum < size - 1) {
                    if (isStart == 1) {
                        myHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    isStart = 0;
                    ivStart.setImageResource(R.drawable.map_start);
                }
            } catch (Exception e) {
                Log.e("err", "err" + e);
            }
        }
    };
    /**
     * Each tick advances picNum and starts the download for that frame. The next tick is only
     * queued by hisHandler after the image arrives, so frames never overlap.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Drops any other queued tick, so resuming while a tick is still pending does not
            // advance two frames at once.
            myHandler.removeMessages(0);
            try {
                picNum = picNum + 1;
                picUrl = PublicData.Picurl + bean.getDataList().get(picNum).getPath();
                final String frameUrl = picUrl;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bmp = MyUtil.getbitmap(frameUrl);
                        hisHandler.obtainMessage(0, bmp).sendToTarget();
                    }
                }).start();
            } catch (Exception e) {
                Log.e("err", "err" + e);
            }
        }
    };

    protected void draw() {
        // Shows frame picNum as one ground overlay placed by its min and max latitude and
        // longitude strings. A frame whose min_lat is null leaves the map as it was.
        if (bean.getDataList().get(picNum).getMin_lat() != null) {
            double lat1 = Double.parseDouble(bean.getDataList().get(picNum).getMin_lat());
            double lat2 = Double.parseDouble(bean.getDataList().get(picNum).getMax_lat());
            double lon1 = Double.parseDouble(bean.getDataList().get(picNum).getMin_lon());
            double lon2 = Double.parseDouble(bean.getDataList().get(picNum).getMax_lon());
            // LatLngBounds takes the south-west corner first and the north-east corner second, so
            // the min values form the first point.
            LatLngBounds latLngBounds = new LatLngBounds(
                    new LatLng(lat1, lon1), new LatLng(lat2, lon2));
            GroundOverlayOptions gol = new GroundOverlayOptions().image(
                    BitmapDescriptorFactory.fromBitmap(bitmap))
                    .positionFromBounds(latLngBounds)
                    .transparency(0.5f).zIndex(1);//zIndex控制覆盖图显示在markers之上还是之下
            // Clearing first removes the previous frame's overlay along with anything else on the
            // map, so only one frame is visible at a time.
            aMap.clear();
            aMap.addGroundOverlay(gol);
        }
    }

    /**
     * 定位到图层
     */
    protected void initZoom() {
        // All four bound strings of frame 0 must be non-null and non-empty; otherwise the camera
        // stays where it was.
        if (bean.getDataList().get(0).getMin_lat() != null && !"".equals(bean.getDataList().get(0).getMin_lat()) &&
                bean.getDataList().get(0).getMin_lon() != null && !"".equals(bean.getDataList().get(0).getMin_lon()) &&
                bean.getDataList().get(0).getMax_lat() != null && !"".equals(bean.getDataList().get(0).getMax_lat()) &&
                bean.getDataList().get(0).getMax_lon() != null && !"".equals(bean.getDataList().get(0).getMax_lon())) {
            double x1 = Double.parseDouble(bean.getDataList().get(0).getMin_lat());
            double x2 = Double.parseDouble(bean.getDataList().get(0).getMin_lon());
            double x3 = Double.parseDouble(bean.getDataList().get(0).getMax_lat());
            double x4 = Double.parseDouble(bean.getDataList().get(0).getMax_lon());

            LatLng latLng1 = new LatLng(x1, x2);//西南角经纬度(左下角)
            LatLng latLng2 = new LatLng(x3, x4);//东北角经纬度（右上角）

            LatLngBounds latLngBounds = new LatLngBounds(latLng1, latLng2);//两个经纬度构成一个地图的矩形区域、
            // Zero padding on all four sides fits the rectangle to the edges of the view.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 0, 0, 0, 0));
        }
    }
}
