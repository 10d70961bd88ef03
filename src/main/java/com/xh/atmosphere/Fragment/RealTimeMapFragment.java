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
import com.xh.atmosphere.PopMenu;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.include.GpsCorrect;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Map tab showing live station readings; it is its own listener for marker clicks, map load, info
 * windows, camera moves and view clicks.
 */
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
    private Text[] texts;
    private ArrayList<TextOptions> textOptions;
    private ArrayList<MarkerOptions> markerOptions;
    private ArrayList<MarkerOptions> markerOptions2;
    private List<Marker> sMarkers;
    private List<Marker> tMarkers;
    private List<Marker> tMarkers2;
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
    private int isVis = 0;
    private int isSwichVis = 0;
    private String[] menu;

    private View layoutView;
    private int isMapSwich = 0;
    private ArrayList<HashMap<String, String>> dlist = new ArrayList<>();
    private boolean scaleMap;
    private Text mapText1;
    private Text mapText2;
    private int zIdex = 0;
    private String METHOD = "GetRealDataNow";
    private String METHOD2 = "GetSimpleStateNow";
    int zoom = 11;
    private int isTVOC = 0;
    String showPoint;
    Boolean creat;
    private String TokenID = "";
    private String UserID = "";
    private String stationTitle;
    private String AlertType = "";
    private String ControlType = "";
    private String StationType = "";
    private String PointType = "";
    private String path = "";
    private ListSouSuoAdapter adapter;
    private PopMenu popMenu;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;
    private FragmentActivity activity;
    private TextView index_text_2;
    private int zIndex2;
    private int arg0_zoom;
    AlertDialog RefreshDialog;

    private String[] zzGk = {"16419", "16417", "16421", "16422", "16427", "16425", "16426", "16420", "16418"};
    //    1：表示用文字做图 2:表示用图片做图
    private int markerType = 1;
    private DistrictBean beanDis;
    private PollutionPointBean bean;
    private int tvNum = 1;
    private int isFirstIN = 0;
    String strLon = "";
    String strLat = "";
    private ArrayList<HashMap<String, Object>> getStationList;
    private ArrayList<HashMap<String, Object>> getStationNewList;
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
    private ProgressDialog ProgressDialog_GetList;
    private ArrayList<HashMap<String, String>> listItem_S;
    /**
     * Runs on the main thread. Message 1 carries the station list to draw; message 2 carries one
     * station's detail map, which opens the detail screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Dismissed for every message, so a data reply always closes the loading dialog, even
            // when it has no data.
            if (ProgressDialog_GetList != null) {
                ProgressDialog_GetList.dismiss();
            }

            switch (msg.what) {
                case 1:
                    Log.e("getdata", "msg.obj:" + msg.obj);
                    // Both a null object and the literal string "null" mean no data. The map is
                    // cleared, but listItem_S keeps its previous list, so a later pollutant switch
                    // redraws that old list.
                    if (msg.obj == null || msg.obj.equals("null")) {
                        aMap.clear();
                        SimpleToast.info(activity, activity.getResources().getString(R.string.noData));
                        return;
                    }
                    listItem_S = (ArrayList<HashMap<String, String>>) msg.obj;

                    int m = listItem_S.size();
                    // An empty list draws nothing and leaves the markers already on the map.
                    if (m > 0) {

                        // One Text slot per station row.
                        texts = new Text[listItem_S.size()];
                        // markerType 1 draws text markers; any other value draws image markers for
                        // the selected pollutant.
                        if (markerType == 1) {

                            drawMarker2();
                            getData();
                        } else {
                            drawMarkers(listItem_S, showPoint);
                            getData();
                        }
                        // A pending jump position is applied 1 s after drawing, once the markers
                        // are placed. runnablegomap clears both strings, so the jump happens only
                        // once.
                        if (!strLon.equals("") && !strLat.equals("")) {
                            handlergo.postDelayed(runnablegomap, 1000);
                        }

                    }
                    break;
                case 2:
                    if (msg.obj != null) {
                        HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;

                        // The detail screen gets the station data through MyApp; the extras carry
                        // only the source, title, control type and reload flag.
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
    Handler handlergo = new Handler();
    // Moves the camera to the pending strLat/strLon position, then clears it
    Runnable runnablegomap = new Runnable() {
        @Override
        public void run() {
            try {
                // The lat/lon are shifted by GpsCorrect before use, and the result is read as
                // [lat, lon]. If parsing fails, the exception is swallowed and strLat/strLon stay
                // set.
                double[] gpsTemp=GpsCorrect.transform(Double.parseDouble(strLat), Double.parseDouble(strLon));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTemp[0], gpsTemp[1]), 15));
                strLon = "";
                strLat = "";
            } catch (Exception e) {

            }
        }
    };
    private Handler handlerref = new Handler();
    // Reloads the map data every 3 minutes while the map tab is current
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Refreshes only while tab "0" is current. The repost happens either way, so the
            // 180000 ms (1000 * 60 * 3) cycle keeps running on other tabs.
            if (myApp.getCurrTab().equals("0")) {
                update();
            }
            handler.postDelayed(this, 1000 * 60 * 3);
        }

        void update() {
            // Resets the zoom and selection state so the reload draws like a fresh pass. Each
            // refresh shows a new dialog, which the reply handler dismisses.
            scaleMap = false;
            creat = false;
            PointType = "";

            ProgressDialog_GetList = new ProgressDialog(activity, 3);
            ProgressDialog_GetList.show();
            getMapData();// 获取站点

        }
    };

    private int lastTvNum = 1;

    private Handler handlLocation = new Handler();
    private Runnable runnableLoation = new Runnable() {
        @Override
        public void run() {
            // Repeats every 3000 ms only while isEnableLocal is true. Setting it false stops the
            // loop after the current run.
            if (isEnableLocal) {
                SetLocal();
                handlLocation.postDelayed(this, 3000);
            }
        }
    };
    double lon = 0;
    double lat = 0;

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
    MarkerOptions mk = null;
    Marker objmk = null;
    LocationManager locationManager;
    String locationProvider;
    int m = 0;
    int isFirst = 0;
    int markcount = 0;
    private View infoWindow = null;
    public String strStationType = "";
    public String strEnterType = "";

    Boolean isEnableLocal = false;
    private int isDingwei = 0;

    // Switches the shown pollutant, updates the legend image and redraws the markers
    AdapterView.OnItemClickListener popmenuItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e("getdata", "点击菜单" + position);
            scaleMap = false;
            // Menu entries must match these exact strings. Any other value keeps the previous
            // tvNum and legend image.
            showPoint = menu[position];
            ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
            if (showPoint.equals("PM10")) {
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
            }
            // tvNum codes: AQI 1, PM25 2, PM10 3, SO2 4, NO2 5, O3 6, CO 7, VOC 8. O3 and CO are
            // not in menu order.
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
                // The VOC legend depends on the configured unit; any unit other than "ppb" gets
                // the second image.
                if (myApp.getVocUnit().equals("ppb")) {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                } else {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                }
            }
            lastTvNum = tvNum;
            // Redraws with the newly chosen pollutant, using the same branch as the data reply.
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
    private int station = 1;
    private int source = 0;
    private float zoomNow = 11.0F;
    private List<PollutionPointBean.DataListBean> dList = new ArrayList<>();

    /**
     * The click target is a raw resource id. Visibility 8 is View.GONE, which hides the map
     * selector.
     */
    @OnClick(2131231381)
    void no_confirm() {
        map_selector.setVisibility(8);
    }

    @OnClick(2131231339)
    void mapthemeButton() {
        // Visibility 0 is View.VISIBLE.
        map_selector.setVisibility(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.real_time_map,
                container, false);

        ButterKnife.bind(this, layoutView);
        // The MapView must receive onCreate before the map is used in initView or getMapData.
        mapView.onCreate(savedInstanceState);
        // Any failure during setup is only logged; the inflated view is still returned, possibly
        // without map data.
        try {

            // The first automatic refresh comes 3 minutes after the view is created; getMapData
            // below does the first load.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // 32 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN.
        activity.getWindow().setSoftInputMode( 32);

        // onCreate runs before onCreateView, so this stored choice replaces the field default
        // before anything is drawn. A missing key gives 1 (text markers).
        markerType = getActivity().getSharedPreferences("admin", 0).getInt("markerType", 1);

    }


}
