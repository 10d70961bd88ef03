package com.xh.atmosphere.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.WindowManager;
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
import com.xh.atmosphere.ListViewAdapter.WarnAlarmAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.PopMenu;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.bean.WarnAlarmBean;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealTimeMapFragment_qx extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
        AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    private AMap aMap;
    @Bind(R.id.map)
    MapView mapView;

    @OnClick(R.id.mapthemeButton)
    void mapthemeButton(){
        map_selector.setVisibility(View.VISIBLE);

    }
    @OnClick(R.id.no_confirm)
    void no_confirm(){
        map_selector.setVisibility(View.GONE);
    }
    @Bind(R.id.mapthemeButton)
    ImageButton mapthemeButton;
    @Bind(R.id.map_selector)
    View map_selector;

    private View layoutView;
    boolean isshowtv;
    private int isVis = 0;
    private int isSwichVis = 0;
    private int isMapSwich = 0;
    private ArrayList<HashMap<String, String>> dlist = new ArrayList<HashMap<String, String>>();
    private String[] menu;
    private PopMenu popMenu;
    private ProgressDialog ProgressDialog_GetList;
    private FragmentActivity activity;
    private String stationTitle;
    private ArrayList<HashMap<String, Object>> getStationList;
    private ArrayList<HashMap<String, Object>> getStationNewList;
    private List<Marker> sMarkers;
    private List<Marker> tMarkers;
    private List<Marker> tMarkers2;
    private ArrayList<MarkerOptions> markerOptions;
    private ArrayList<MarkerOptions> markerOptions2;
    private String Areaid;
    private PollutionPointBean bean;
    private DistrictBean beanDis;
    private String channelid;
    private String[] channelids;
    private int selectindex;


    private int zIdex = 0;
    int zoom = 11;
    ArrayList<Integer> ImageListS;

    ArrayList<Integer> ImageListPE;
    ArrayList<Integer> ImageListXX;
    ArrayList<Integer> ImageListY;
    ArrayList<Integer> ImageListVOC;
    ArrayList<Integer> ImageListCG;
    ArrayList<Integer> ImageListCG2;
    ArrayList<Integer> ImageListSX;
    ArrayList<Integer> ImageListPoi;
    ArrayList<Integer> ImageListPoi2;
    ArrayList<Integer> ImageListQX;
    ArrayList<Integer> ImageListSK;
    ArrayList<Integer> ImageListPark;
    ArrayList<Integer> ImageListYg;
    ArrayList<Integer> ImageList804;
    ArrayList<Integer> ImageList808;
    ArrayList<Integer> ImageListYC;
    private ArrayList<TextOptions> textOptions;
    private String UserID = "";
    private String AlertType = "";
    private String ControlType = "";
    private String StationType = "";
    private String PointType = "";
    @Bind(R.id.tv_map_air)
    TextView tv_map_air;
    @Bind(R.id.tv_map_smodel)
    TextView tv_map_smodel;
    @Bind(R.id.tv_1)
    TextView tView1;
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
    @Bind(R.id.tv_7)
    TextView tView7;
    @Bind(R.id.tv_8)
    TextView tView8;
    @Bind(R.id.tv_9)
    TextView tView9;
    @Bind(R.id.tv_10)
    TextView tView10;
    @Bind(R.id.tv_11)
    TextView tView11;
    @Bind(R.id.isshow)
    ImageButton isshow;
    private ListSouSuoAdapter adapter;
    private ArrayList<HashMap<String, String>> listItem_S;
    MyApp myApp;


    String showPoint;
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
    private String path = "";
    private Text[] texts;

    private String[] zzGk = {"16419", "16417", "16421", "16422",
            "16427", "16425", "16426", "16420", "16418"};

    @Bind(R.id.map_qiehuan)
    ImageButton mapSwith;

    @Bind(R.id.refreshButton)
    ImageButton refreshButton;
    @Bind(R.id.kuaijiebutton)
    ImageButton kuaijiebutton;
    @Bind(R.id.maplocal)
    ImageButton maplocal;

    @Bind(R.id.ll_spinner1)
    View ll_spinner1;

    @Bind(R.id.rl_map_air)
    View rl_map_air;

    @Bind(R.id.assess)
    ImageView assess;

    @Bind(R.id.legend_swich)
    View legend_swich;

    @Bind(R.id.linearLayout_switch_model)
    View linearLayout_switch_model;

    @Bind(R.id.tv_more)
    TextView tv_more;

    @Bind(R.id.ll_kuaijieb)
    LinearLayout ll_kuaijieb;

    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.list_map_air)
    ListView list_map_air;
    @Bind(R.id.map_pic)
    LinearLayout mapPic;
    @Bind(R.id.map_pic2)
    LinearLayout mapPic2;
    @Bind(R.id.pop_txt_title1)
    TextView pop_txt_title1;

    // alarm popup
    @Bind(R.id.ll_pop)
    LinearLayout ll_pop;
    @Bind(R.id.lv_msg)
    ListView lv_msg;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.iv_close)
    ImageView iv_close;
    ArrayList<WarnAlarmBean.DataBean> listalarm;

    private int markerType = 1;
    private int tvNum = 1;
    String strLon = "";
    String strLat = "";
    @Bind(R.id.map_ranking)
    View llRanking;
    Handler handler = new Handler() {
        public void handleMessage(Message msg) { // process incoming messages here
            super.handleMessage(msg);
            if (ProgressDialog_GetList != null)
                ProgressDialog_GetList.dismiss();

            switch (msg.what) {
                case 1:

                    Log.e("getdata", "msg.obj:" + msg.obj);
                    // A null result and the literal string "null" both count as no data: every
                    // marker is cleared before the toast. The progress dialog above is dismissed
                    // for every message, including unknown codes.
                    if (msg.obj == null || msg.obj.equals("null")) {
                        aMap.clear();
                        SimpleToast.info(activity, activity.getResources().getString(R.string.noData));
                    } else {
                        listItem_S = (ArrayList<HashMap<String, String>>) msg.obj;
                        int m = listItem_S.size();
                        // An empty list falls through silently and leaves the markers from the
                        // previous load on the map. Only the null case clears them.
                        if (m > 0) {
                            // One Text slot per list entry, so labels stay index-aligned with
                            // listItem_S.
                            texts = new Text[listItem_S.size()];
                            // markerType comes from the "admin" preferences (default 1). Type 1
                            // uses drawMarker2; any other value draws by the selected pollutant in
                            // showPoint.
                            if (markerType == 1) {

                                drawMarker2();
                                getData();
                            } else {
                                drawMarkers(listItem_S, showPoint);
                                getData();
                            }

                            // move to the requested position once the markers are drawn
                            if (!strLon.equals("") && !strLat.equals("")) {
                                // The camera move is delayed 1000 ms so it runs after the markers
                                // are drawn. It is only scheduled when both coordinates are
                                // non-empty.
                                handlergo.postDelayed(runnablegomap, 1000);
                            }
                        }
                    }
                    break;
                case 2:
                    if (msg.obj != null) {
                        HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                        // The station data goes through MyApp rather than the Intent, so
                        // SingleActivityEx2 reads it from the application object.
                        myApp.setMap(hashMap);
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

                default:
                    break;
            }

        }
    };
    Handler handlergo = new Handler();
    Runnable runnablegomap = new Runnable() {
        @Override
        public void run() {
            // A parse or map failure is swallowed. The coordinates are then not cleared, so the
            // next successful load retries the move.
            try {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(Double.parseDouble(strLat), Double.parseDouble(strLon)), 15f));
                // Clearing the coordinates makes the jump happen once, not on every refresh.
                strLon = "";
                strLat = "";
            } catch (Exception e) {

            }
        }
    };
    private Handler handlerref = new Handler();
    // reloads the map data every three minutes while the map tab is current
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (myApp.getCurrTab().equals("0")) {
                update();
            }
            // This reschedules even when another tab is current, so polling never stops on its
            // own. It posts to handler, not handlerref, which scheduled the first run.
            handler.postDelayed(this, 180000);
        }

        void update() {
            // Resets creat and the point-type filter so a timed reload starts from the unfiltered
            // data set.
            creat = false;
            PointType = "";
            ProgressDialog_GetList = new ProgressDialog(activity,
                    ProgressDialog.THEME_HOLO_LIGHT);
            ProgressDialog_GetList.show();
            getMapData();
        }
    };
    private int lastTvNum = 1;

    private Handler handlLocation = new Handler();
    private Runnable runnableLoation = new Runnable() {
        @Override
        public void run() {
            // Repeats every 3000 ms only while isEnableLocal stays true. Once it is false the
            // chain ends and must be posted again to restart.
            if (isEnableLocal) {
                SetLocal();
                handlLocation.postDelayed(this, 3000);
            }
        }
    };
    double lon = 0;
    double lat = 0;
    LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle arg2) {

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {

        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {

        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            // Fires only on an actual coordinate change, so an unchanged fix never reaches
            // showLocation.
            showLocation(location);

        }
    };
    LocationManager locationManager;
    String locationProvider;
    Boolean creat;
    MarkerOptions mk = null;
    Marker objmk = null;

    int m = 0;
    int isFirst = 0;
    int markcount = 0;
    @Bind(R.id.et_sousuo)
    EditText et_sousuo;
    @Bind(R.id.list_sousuo)
    ListView list_sousuo;
    @Bind(R.id.shadowLayout1)
    View shadowLayout1;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;

    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_legend)
    ImageView iv_legend;
    @Bind(R.id.iv_legend2)
    View iv_legend2;
    @Bind(R.id.iv_source)
    ImageView iv_source;
    @Bind(R.id.iv_station)
    ImageView iv_station;
    private int station = 1;
    private int source = 0;
    private View infoWindow = null;
    public String strStationType = "";
    public String strEnterType = "";
    String themeType = "";

    private float zoomNow = 11;

    private List<PollutionPointBean.DataListBean> dList = new ArrayList<>();

    Boolean isEnableLocal = false;
    private int isDingwei = 0;

    // switches the pollutant shown on the map and its legend
    AdapterView.OnItemClickListener popmenuItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e("getdata", "点击菜单" + position);
            // menu must hold at least position + 1 entries or this throws.
            showPoint = menu[position];
            ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
            if (showPoint.equals("PM10")) {
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
            }
            // tvNum maps AQI 1, PM25 2, PM10 3, SO2 4, NO2 5, O3 6, CO 7, VOC 8. A name outside
            // this set keeps the previous tvNum and legend.
            if (showPoint.equals("AQI")) {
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
                // The VOC legend depends on the unit: "ppb" gets one image, any other unit the
                // other.
                if (myApp.getVocUnit().equals("ppb")) {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                } else {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                }
            }
            // Keeps the last chosen pollutant so it can be restored after tvNum changes elsewhere.
            lastTvNum = tvNum;
            // Markers are redrawn from the already loaded listItem_S; no new request is made when
            // the pollutant changes.
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
            popMenu.dismiss();
        }
    };

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        myApp = ((MyApp) activity.getApplication());
        // Pan instead of resize when the soft keyboard opens, so the map and search field keep
        // their layout.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        sharedPreferences = getActivity().getSharedPreferences("admin",
                Context.MODE_PRIVATE);
        // Must be read before the first data message arrives, since the handler branches on
        // markerType.
        markerType = sharedPreferences.getInt("markerType",1);
    }

    public void showpopalarm() {
        // Requires a non-empty listalarm whose first alarm time has at least 16 characters.
        // substring(0, 16) throws otherwise.
        tv_time.setText(listalarm.get(0).getAlarmTime().substring(0, 16));
        tv_num.setText("报警数量：" + listalarm.size());
        ll_pop.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so the list always shows the current listalarm
        // contents.
        WarnAlarmAdapter alarmDetailAdapter = new WarnAlarmAdapter(getContext(), listalarm);
        alarmDetailAdapter.setIsshowtime(false);
        lv_msg.setAdapter(alarmDetailAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.real_time_map, container, false);
        // Views must be bound before mapView is touched: mapView is a ButterKnife field and is
        // null until here.
        ButterKnife.bind(this, layoutView);
        // The AMap MapView needs its own onCreate with the saved state before the map is used.
        mapView.onCreate(savedInstanceState);
        try {
            // Scheduled before the init calls so the three-minute refresh still runs if one of
            // them throws.
            handlerref.postDelayed(runnable, 180000);
            Log.i("de", "onCreate");
            initView();
            initData();
            getMapData();
            if (ishavealarm()) {
                getalarmdata();
            }
        } catch (Exception e) {
            Log.e("getdata", "err:" + e.getMessage());
        }
        return layoutView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Alarms are refetched each time the fragment is shown again after a hide, not only on
        // first creation.
        if(!hidden && ishavealarm()){
            getalarmdata();
        }
    }

    SharedPreferences sharedPreferences;
}
