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
import com.xh.atmosphere.PopMenuLogin;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.bean.WarnAlarmBean;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.CameraPosition;
import com.bumptech.glide.Glide;
import com.xh.atmosphere.activity.WarnHiNewActivity;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PublicData;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.util.NumberUtil;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.PolygonOptions;
import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.ListViewAdapter.AirMapSwichAdapter;
import com.xh.atmosphere.bean.BorderBean;
import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.xh.atmosphere.activity.AccountableActivity;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.MapPlayActivity;
import com.xh.atmosphere.activity.RankFatherActivity;
import android.graphics.Canvas;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;

/**
 * setUpMap registers this fragment with the map for marker clicks, map loading, camera changes and
 * info windows, and it is also the click listener for several bound views, so onClick,
 * onMarkerClick and onCameraChangeFinish all work on the same fields. Both info-window callbacks
 * return null and onMapLoaded is empty; the real work happens in the click and camera callbacks
 * and in the HTTP callbacks of the loaders.
 */
public class RealTimeMapFragment_qx extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
        AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    /**
     * Set from mapView.getMap() in initData and used by every drawing, camera and clearing call.
     * Nothing that touches the map may run before initData, which is why onCreateView calls
     * initView and initData ahead of the first getMapData.
     */
    private AMap aMap;
    /**
     * The map view receives the fragment's lifecycle by hand: onCreate in onCreateView, then
     * onResume, onPause, onSaveInstanceState and onDestroy from the matching fragment callbacks.
     * init() looks the same id up again on layoutView, which returns the view ButterKnife already
     * bound here.
     */
    @Bind(R.id.map)
    MapView mapView;

    /**
     * Opens the theme chooser panel. While the panel is visible it consumes every touch (see the
     * listener set in init), so the map underneath does not react until no_confirm hides it or a
     * theme chosen in the recycler list sets it INVISIBLE.
     */
    @OnClick(R.id.mapthemeButton)
    void mapthemeButton(){
        map_selector.setVisibility(View.VISIBLE);

    }
    /**
     * Closes the theme chooser without changing the theme; filters and markers stay as they were.
     */
    @OnClick(R.id.no_confirm)
    void no_confirm(){
        map_selector.setVisibility(View.GONE);
    }
    @Bind(R.id.mapthemeButton)
    ImageButton mapthemeButton;
    /**
     * Theme chooser panel that holds recyclerView; toggled by mapthemeButton, no_confirm and the
     * theme item click.
     */
    @Bind(R.id.map_selector)
    View map_selector;

    /**
     * Root of the inflated real_time_map layout. ButterKnife binds against it, and several
     * handlers look up imageView1 through it again instead of using the bound field; both lookups
     * give the same legend image.
     */
    private View layoutView;
    /**
     * Whether station name labels may appear. init reads it from the "isshow" preference (default
     * true) and the isshow button flips it; even when true, a label only becomes visible while the
     * zoom is above 15, a rule the draw helpers and onCameraChangeFinish both apply.
     */
    boolean isshowtv;
    /**
     * Search toggle for iv_sousuo: 0 means box and results hidden, 1 means shown.
     */
    private int isVis = 0;
    /**
     * Legend toggle for legend_swich: 0 hidden, 1 shown. Turning it on while the source layer is
     * on (source == 1) also shows the second legend.
     */
    private int isSwichVis = 0;
    /**
     * Factor-list toggle for rl_map_air; choosing an item from the list resets it to 0 and hides
     * the list again.
     */
    private int isMapSwich = 0;
    /**
     * Search matches shown by list_sousuo. The adapter is built on this very list in initView, so
     * the list is filled and cleared in place and followed by notifyDataSetChanged; assigning a
     * new list here would detach it from the adapter.
     */
    private ArrayList<HashMap<String, String>> dlist = new ArrayList<HashMap<String, String>>();
    /**
     * Factor names, one per channel from myApp.getShowChannel(), in the same order as channelids.
     * drawMarker2 switches on menu[selectindex], and the tab buttons read fixed positions up to
     * menu[10], so the channel list decides which factor each tab really shows; a list shorter
     * than a tab's position makes that tab click throw ArrayIndexOutOfBoundsException.
     */
    private String[] menu;
    /**
     * Pop-up menu holding the factor names; popmenuItemClickListener reacts to its items and
     * dismisses it after redrawing.
     */
    private PopMenuLogin popMenu;
    /**
     * Progress dialog of the running load. A new dialog is created and shown before each station
     * reload, and the HTTP callbacks dismiss it; onSuccess and onFinished both call dismiss for
     * the same request, and the alarm request dismisses whichever dialog the field holds at that
     * moment.
     */
    private ProgressDialog ProgressDialog_GetList;
    private FragmentActivity activity;
    /**
     * Title of the marker tapped last; detail screens receive it as Intent_stationTitle.
     */
    private String stationTitle;
    private ArrayList<HashMap<String, Object>> getStationList;
    private ArrayList<HashMap<String, Object>> getStationNewList;
    /**
     * Pollution-source markers from the latest drawMark. They are kept so iv_source can hide or
     * show them without a request, and so the next drawMark can remove them before adding the
     * fresh set.
     */
    private List<Marker> sMarkers;
    /**
     * Station markers from the latest addMarkers call of drawMarker2 or DrawPointPUP. Both remove
     * them at the start of a pass and iv_station toggles their visibility; after aMap.clear the
     * list still refers to the cleared markers until the next pass replaces it.
     */
    private List<Marker> tMarkers;
    private List<Marker> tMarkers2;
    /**
     * Options collected during one drawMarker2 pass; drawMarker, drawWindoMarker and drawCar
     * append to it, and the pass adds them to the map in one call. It is replaced at the start of
     * every pass, so the helpers rely on a pass having created it.
     */
    private ArrayList<MarkerOptions> markerOptions;
    /**
     * Options collected by DrawPointPUP for the icon view; replaced at the start of each call.
     */
    private ArrayList<MarkerOptions> markerOptions2;
    /**
     * Area id read from myApp in getSource and sent as the Areaid query parameter.
     */
    private String Areaid;
    /**
     * Last parsed pollution-source response; its data list is copied into dList.
     */
    private PollutionPointBean bean;
    /**
     * District catalog from getData2, kept so the dialog's click handler can map the chosen index
     * back to a name and path.
     */
    private DistrictBean beanDis;
    /**
     * Channel code sent as ChannelID by getMapData. It starts as channelids[0]; the factor list
     * sets it from the chosen channel, and the theme handler sets fixed codes when switching to or
     * from TVOC.
     */
    private String channelid;
    private String[] channelids;
    /**
     * Index into menu of the factor requested from the server and drawn by drawMarker2. The factor
     * list and the TVOC theme logic change it; the tab buttons and the pop-up menu change
     * showPoint and tvNum but leave this index alone.
     */
    private int selectindex;


    /**
     * Scratch z-index shared by the draw helpers. drawMarker2 branches set it per station, and the
     * drawMarker overloads replace it with a row-based value unless tvNum is 8, in which case the
     * branch value survives; DrawPointPUP sets its own values (10, 0, 1 or 2000).
     */
    private int zIdex = 0;
    /**
     * Start zoom, 11 unless myApp.getMapLevel() holds a number; district selection and the
     * location button reuse it when returning to the default view.
     */
    int zoom = 11;
    /**
     * Icon lists per station type, filled once in addImage and consulted by DrawPointPUP and
     * drawCar; the Tools helpers pick a drawable from the list handed to them.
     */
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
    /**
     * Recreated in each drawMarker2 pass next to markerOptions.
     */
    private ArrayList<TextOptions> textOptions;
    /**
     * Request parameters for getMapData. UserID comes from myApp, ControlType and AlertType stay
     * empty in this class, StationType comes from the stored local station type or the chosen
     * theme, and PointType is reset to empty before reloads.
     */
    private String UserID = "";
    private String AlertType = "";
    private String ControlType = "";
    private String StationType = "";
    private String PointType = "";
    /**
     * Label of the factor-list button; the list click writes the chosen factor name into it.
     */
    @Bind(R.id.tv_map_air)
    TextView tv_map_air;
    /**
     * Label naming the current map style; written by setMapType and by the style dialog.
     */
    @Bind(R.id.tv_map_smodel)
    TextView tv_map_smodel;
    /**
     * Eleven factor tabs tv_1 to tv_11, all wired to onClick. Tabs 2 to 6 are layouts with two
     * inner texts (tView2_1, tView2_2 and so on) whose colors change with selection; the others
     * are single texts.
     */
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
    /**
     * Switch for station name labels; its background shows the current isshowtv state.
     */
    @Bind(R.id.isshow)
    ImageButton isshow;
    /**
     * Adapter for list_sousuo, built on dlist.
     */
    private ListSouSuoAdapter adapter;
    /**
     * Rows of the last successful getMapData, each a map of string fields such as stationName,
     * stationType, stationLat, stationLon, Value, State, WD, WS, WINDPOWER and CarNumber. Every
     * draw path indexes this list, and texts is sized from it.
     */
    private ArrayList<HashMap<String, String>> listItem_S;
    /**
     * Application object: source of the user id, channel list, map theme string, map level, VOC
     * unit, default coordinates and the current tab.
     */
    MyApp myApp;


    /**
     * Factor name for the icon view; DrawPointPUP chooses legend and icon rules from it. initData
     * sets it to "AQI", and the tabs, the pop-up menu, mapSwith and the theme handler change it.
     */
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
    /**
     * District path sent as the path parameter; empty until a district is picked in getData2.
     */
    private String path = "";
    /**
     * Name labels for the current rows, indexed like listItem_S. initMap and handler case 1
     * reallocate it after removing the old labels; the draw helpers write its slots, and
     * removeTexts, mapSwith and onCameraChangeFinish walk it. Slots for car rows and rows a pass
     * skips stay null in a fresh array.
     */
    private Text[] texts;

    /**
     * Station IDs whose markers are lifted to z-index 2000, or 2000 minus the row number, by the
     * drawMarker overloads and DrawPointPUP, so they sit above ordinary stations.
     */
    private String[] zzGk = {"16419", "16417", "16421", "16422",
            "16427", "16425", "16426", "16420", "16418"};

    /**
     * Switches between value badges and status icons (markerType) and saves the choice.
     */
    @Bind(R.id.map_qiehuan)
    ImageButton mapSwith;

    /**
     * Reloads station data on demand through OnImageClickListener.
     */
    @Bind(R.id.refreshButton)
    ImageButton refreshButton;
    /**
     * Shows or hides the shortcut bar ll_kuaijieb.
     */
    @Bind(R.id.kuaijiebutton)
    ImageButton kuaijiebutton;
    /**
     * Starts following the device location or, on the next press, returns the camera to the
     * default view.
     */
    @Bind(R.id.maplocal)
    ImageButton maplocal;

    /**
     * District picker row; made visible in initView.
     */
    @Bind(R.id.ll_spinner1)
    View ll_spinner1;

    /**
     * Button that opens the factor list; hidden and shown with the station layer.
     */
    @Bind(R.id.rl_map_air)
    View rl_map_air;

    /**
     * Opens AccountableActivity; initData hides it when PublicData.isWinter is 0.
     */
    @Bind(R.id.assess)
    ImageView assess;

    /**
     * Legend toggle button; its background shows the toggle state.
     */
    @Bind(R.id.legend_swich)
    View legend_swich;

    /**
     * Opens the map style dialog; a touch listener draws its pressed look.
     */
    @Bind(R.id.linearLayout_switch_model)
    View linearLayout_switch_model;

    /**
     * Opens the alarm history screen.
     */
    @Bind(R.id.tv_more)
    TextView tv_more;

    @Bind(R.id.ll_kuaijieb)
    LinearLayout ll_kuaijieb;

    /**
     * Legend image for the current factor; the draw paths and tab handlers set it, and the
     * temperature branches hide it.
     */
    @Bind(R.id.imageView1)
    ImageView imageView1;
    /**
     * Factor list, filled from menu in initData.
     */
    @Bind(R.id.list_map_air)
    ListView list_map_air;
    /**
     * Entry to MapPlayActivity, shown only when PublicData.isArea is 1.
     */
    @Bind(R.id.map_pic)
    LinearLayout mapPic;
    /**
     * Entry to FragmentFatherActivity, shown only for one fixed city code.
     */
    @Bind(R.id.map_pic2)
    LinearLayout mapPic2;
    /**
     * Title of the theme chooser, set in initData.
     */
    @Bind(R.id.pop_txt_title1)
    TextView pop_txt_title1;

    // alarm popup
    @Bind(R.id.ll_pop)
    LinearLayout ll_pop;
    /**
     * List inside the alarm popup, filled by showpopalarm.
     */
    @Bind(R.id.lv_msg)
    ListView lv_msg;
    /**
     * Shows the time of the first alarm, cut to 16 characters.
     */
    @Bind(R.id.tv_time)
    TextView tv_time;
    /**
     * Shows how many alarms the last response held.
     */
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.iv_close)
    ImageView iv_close;
    /**
     * Alarms from the last getalarmdata response; showpopalarm reads its first entry and its size.
     */
    ArrayList<WarnAlarmBean.DataBean> listalarm;

    /**
     * 1 draws value badges through drawMarker2, 0 draws status icons through drawMarkers. onCreate
     * reads it from the "admin" preference with default 1, and mapSwith saves it there after each
     * switch.
     */
    private int markerType = 1;
    /**
     * Current tab, 1 to 11. changeButton resets the tab it names, so the handlers call it before
     * assigning the new value; the drawMarker overloads keep the branch z-index only when it is 8.
     */
    private int tvNum = 1;
    /**
     * Target position from the fragment arguments. When both are non-empty after a load,
     * runnablegomap moves the camera there one second later and clears them, so the jump happens
     * once.
     */
    String strLon = "";
    String strLat = "";
    /**
     * Entry to the ranking screen; hidden when PublicData.isRanking is 0.
     */
    @Bind(R.id.map_ranking)
    View llRanking;
    /**
     * Handles messages posted to this fragment's handler. what 1 carries a station list and
     * redraws it the way initMap does; what 2 carries a station map that is stored in myApp before
     * SingleActivityEx2 opens. Any message first dismisses the progress dialog.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) { // process incoming messages here
            super.handleMessage(msg);
            if (ProgressDialog_GetList != null)
                ProgressDialog_GetList.dismiss();

            switch (msg.what) {
                case 1:

                    Log.e("getdata", "msg.obj:" + msg.obj);
                    // A null payload or the text "null" wipes the map and shows the no-data toast.
                    if (msg.obj == null || msg.obj.equals("null")) {
                        aMap.clear();
                        SimpleToast.info(activity, activity.getResources().getString(R.string.noData));
                    } else {
                        // Replaces the station list; for an empty list nothing below runs, so the
                        // map stays as it was.
                        listItem_S = (ArrayList<HashMap<String, String>>) msg.obj;
                        int m = listItem_S.size();
                        if (m > 0) {
                            // The old labels must leave the map before the array is replaced,
                            // since nothing else keeps a reference to them.
                            removeTexts();
                            // The draw helpers write labels by row index, so the array is sized to
                            // the new list before drawing.
                            texts = new Text[listItem_S.size()];
                            if (markerType == 1) {

                                drawMarker2();
                                getData();
                            } else {
                                drawMarkers(listItem_S, showPoint);
                                getData();
                            }

                            // move to the requested position once the markers are drawn
                            if (!strLon.equals("") && !strLat.equals("")) {
                                // The position fields are cleared inside the runnable once the
                                // jump has run.
                                handlergo.postDelayed(runnablegomap, 1000);
                            }
                        }
                    }
                    break;
                case 2:
                    // Without a payload only the no-data toast appears.
                    if (msg.obj != null) {
                        HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                        // The detail screen gets its data through myApp; the bundle only carries
                        // the source, title, control type and Intent_Reload "1".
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
    /**
     * Handler used for the delayed camera jump.
     */
    Handler handlergo = new Handler();
    /**
     * Moves the camera to strLat/strLon at zoom 15, latitude first. A value that does not parse
     * throws before the fields are cleared; the exception is swallowed, so the next load posts the
     * jump again.
     */
    Runnable runnablegomap = new Runnable() {
        @Override
        public void run() {
            try {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(Double.parseDouble(strLat), Double.parseDouble(strLon)), 15f));
                strLon = "";
                strLat = "";
            } catch (Exception e) {

            }
        }
    };
    /**
     * Handler of the periodic reload; onCreateView first posts runnable here, onResume reposts it,
     * and onPause, onDestroyView and onDestroy remove it.
     */
    private Handler handlerref = new Handler();
    // reloads the map data every three minutes while the map tab is current
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Reloads only while myApp reports tab "0" as current; on other tabs this run just
            // waits for the next one.
            if (myApp.getCurrTab().equals("0")) {
                update();
            }
            // This reschedules even when another tab is current, so polling never stops on its
            // own. It posts to handlerref, which scheduled the first run.
            handlerref.postDelayed(this, 180000);
        }

        // Reload like the refresh button: creat and PointType are reset, a new progress dialog is
        // shown and getMapData fetches with the theme filters and channel still in place.
        void update() {
            creat = false;
            PointType = "";
            ProgressDialog_GetList = new ProgressDialog(activity,
                    ProgressDialog.THEME_HOLO_LIGHT);
            ProgressDialog_GetList.show();
            getMapData();
        }
    };
    /**
     * Copy of tvNum taken after each factor change.
     */
    private int lastTvNum = 1;

    /**
     * Handler of the location loop.
     */
    private Handler handlLocation = new Handler();
    /**
     * While location is on, SetLocal runs again every three seconds; the first run is posted five
     * seconds after the location button enables it. With isEnableLocal false the loop ends at its
     * next run, and onDestroyView removes a pending run.
     */
    private Runnable runnableLoation = new Runnable() {
        @Override
        public void run() {
            if (isEnableLocal) {
                SetLocal();
                handlLocation.postDelayed(this, 3000);
            }
        }
    };
    /**
     * Last device position after conversion to map coordinates.
     */
    double lon = 0;
    double lat = 0;
    /**
     * Forwards each new fix to showLocation; the provider state callbacks are left empty.
     */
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
            // Each fix replaces the own-location marker; see showLocation.
            showLocation(location);

        }
    };
    /**
     * Assigned by SetLocal on every run; onDestroyView unregisters locationListener from it.
     */
    LocationManager locationManager;
    /**
     * Provider picked by SetLocal: network when enabled, otherwise GPS.
     */
    String locationProvider;
    /**
     * Set true at the end of initData's filter setup and false before each reload or theme change.
     */
    Boolean creat;
    /**
     * Options of the own-location marker, rebuilt on each fix; the location button sets their
     * visibility.
     */
    MarkerOptions mk = null;
    /**
     * Own-location marker on the map; removed and added again on each fix, so one copy is kept.
     */
    Marker objmk = null;

    /**
     * Count of calls to showLocation.
     */
    int m = 0;
    /**
     * 0 until the first fix after the location button is pressed; that fix also moves the camera
     * to zoom 15, later fixes only move the marker.
     */
    int isFirst = 0;
    int markcount = 0;
    /**
     * Search box; typing filters listItem_S by station name into dlist.
     */
    @Bind(R.id.et_sousuo)
    EditText et_sousuo;
    /**
     * Results of the station search; a tap jumps to the station.
     */
    @Bind(R.id.list_sousuo)
    ListView list_sousuo;
    /**
     * Shadow behind the legend; shown and hidden together with it.
     */
    @Bind(R.id.shadowLayout1)
    View shadowLayout1;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;

    /**
     * District picker; a click loads the district catalog through getData2.
     */
    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;
    /**
     * Theme list built in init from myApp.getMapTheme().
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Main legend image; loaded from PublicData.tuli when that holds a value.
     */
    @Bind(R.id.iv_legend)
    ImageView iv_legend;
    /**
     * Second legend, shown with the main one only while the source layer is on.
     */
    @Bind(R.id.iv_legend2)
    View iv_legend2;
    /**
     * Source layer toggle; its icon shows the state.
     */
    @Bind(R.id.iv_source)
    ImageView iv_source;
    /**
     * Station layer toggle; hides or shows station markers and the controls that act on them.
     */
    @Bind(R.id.iv_station)
    ImageView iv_station;
    /**
     * 1 while station markers are shown; starts at 1.
     */
    private int station = 1;
    /**
     * 1 while pollution sources are shown; getData fetches sources again on each redraw while it
     * is 1.
     */
    private int source = 0;
    private View infoWindow = null;
    /**
     * Station type, enter type and theme type of the chosen theme entry; strStationType becomes
     * StationType before the reload, while strEnterType and themeType go into the request
     * directly.
     */
    public String strStationType = "";
    public String strEnterType = "";
    String themeType = "";

    /**
     * Zoom after the last finished camera move, 11 before any. New labels use it to decide
     * visibility, and onCameraChangeFinish updates it together with the existing labels.
     */
    private float zoomNow = 11;

    /**
     * Pollution sources parsed in getSource; drawMark builds markers from it. Cleared and refilled
     * in place.
     */
    private List<PollutionPointBean.DataListBean> dList = new ArrayList<>();

    /**
     * True while the device location is followed; set by the location button.
     */
    Boolean isEnableLocal = false;
    /**
     * Location button state: 0 means the next press starts location, 1 means the next press
     * returns to the default view.
     */
    private int isDingwei = 0;

    // switches the pollutant shown on the map and its legend
    AdapterView.OnItemClickListener popmenuItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e("getdata", "点击菜单" + position);
            // Picks the factor by position. tvNum follows from the name, so a name not tested
            // here, such as "PM2.5" or "TVOC", keeps the previous tab number and legend. The
            // "PM10" test appears twice; the second one sets tvNum to 3.
            showPoint = menu[position];
            ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
            if (showPoint.equals("PM10")) {
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
            }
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
                // The VOC legend depends on whether the app's VOC unit is "ppb".
                if (myApp.getVocUnit().equals("ppb")) {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                } else {
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                }
            }
            lastTvNum = tvNum;
            // Redraws with the new showPoint. In value mode drawMarker2 draws menu[selectindex],
            // which this listener leaves unchanged; in icon mode the chosen factor is drawn.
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

    /**
     * Runs before onCreateView, so the activity, myApp, the "admin" preferences and markerType are
     * ready when the view is built; init relies on sharedPreferences being set here. The soft
     * keyboard pans the window instead of resizing it, so the map keeps its size when the search
     * box takes focus.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        myApp = ((MyApp) activity.getApplication());
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        sharedPreferences = getActivity().getSharedPreferences("admin",
                Context.MODE_PRIVATE);
        markerType = sharedPreferences.getInt("markerType",1);
    }

    /**
     * Fills the alarm popup from listalarm and makes it visible. The caller checks that the list
     * is not empty; the first alarm's time keeps its first 16 characters, and a shorter text
     * throws StringIndexOutOfBoundsException, which the caller's catch logs. The adapter is told
     * not to show a time per row.
     */
    public void showpopalarm() {
        tv_time.setText(listalarm.get(0).getAlarmTime().substring(0, 16));
        tv_num.setText("报警数量：" + listalarm.size());
        ll_pop.setVisibility(View.VISIBLE);
        WarnAlarmAdapter alarmDetailAdapter = new WarnAlarmAdapter(getContext(), listalarm);
        alarmDetailAdapter.setIsshowtime(false);
        lv_msg.setAdapter(alarmDetailAdapter);
    }

    /**
     * Builds the view in a fixed order: inflate, bind, then mapView.onCreate, which must come
     * before initData asks for the map. The three-minute refresh is posted first; initView wires
     * listeners, initData creates aMap, filters, menu and the first progress dialog, getMapData
     * starts the first load, and alarms are fetched when ishavealarm finds its module entry. An
     * exception in these steps is logged and the partly built layout is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned root.
        layoutView = inflater.inflate(R.layout.real_time_map, container, false);
        // Binds the fields and @OnClick methods against the new layout, so the bound views exist
        // before initView runs.
        ButterKnife.bind(this, layoutView);
        mapView.onCreate(savedInstanceState);
        try {
            // The first timed reload comes three minutes after the view is built; onResume removes
            // and reposts it.
            handlerref.postDelayed(runnable, 180000);
            Log.i("de", "onCreate");
            initView();
            initData();
            getMapData();
            // ishavealarm and getisqb read PublicData.modelList, so that list has to be filled
            // before this point.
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
        if(!hidden && ishavealarm()){
            getalarmdata();
        }
    }

    /**
     * "admin" preferences from onCreate; they hold markerType and the label switch "isshow".
     */
    SharedPreferences sharedPreferences;

    /**
     * Fetches the newest alarms for the city and shows or hides the popup. With the all-areas
     * permission from getisqb the citycode is sent empty; otherwise PublicData.CityCode is
     * required and an empty code skips the request. The success callback dismisses
     * ProgressDialog_GetList, so the field must already hold a dialog, which initData creates
     * before the first call.
     */
    private void getalarmdata() {


        String params = "";
        if (getisqb()) {
            params = "";
        } else {
            // Without the all-areas permission the request is limited to PublicData.CityCode.
            params = PublicData.CityCode;
            if (TextUtils.isEmpty(params)) {
                return;//不是全部则需要传递参数
            }
        }
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getcityalarmtopinfo&citycode=" + params;
        Log.e("getdata", "url:" + url);
        RequestParams url_comm = new RequestParams(url);
        x.http().get(url_comm, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(final String result) {
                // Dismisses whichever load dialog is current, not one made for this request.
                ProgressDialog_GetList.dismiss();

                try {
                    Log.e("getdata", "result:" + result);
                    // The response is a JSON array of alarm records; a body that does not parse
                    // ends in the catch and leaves the popup as it was.
                    listalarm = JSON.parseObject(result, new TypeReference<ArrayList<WarnAlarmBean.DataBean>>() {
                    });

                    // An empty or null result hides the popup.
                    if (listalarm != null && listalarm.size() > 0) {
                        showpopalarm();
                    } else {
                        ll_pop.setVisibility(View.GONE);

                    }
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                }


            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors only log and dismiss; the popup keeps its last state.
                Log.e("getdata", "err:" + ex);

                ProgressDialog_GetList.dismiss();
            }


            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                ProgressDialog_GetList.dismiss();

            }


            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                ProgressDialog_GetList.dismiss();
            }
        });

    }

    /**
     * Wires the bound views: popup close, area and map-play entries, tabs, shortcut bar, style
     * button, legend toggle, factor list, badge/icon switch, district picker and search. It runs
     * before initData, so handlers that touch aMap, menu or texts only work once initData and a
     * load have run.
     */
    private void initView() {

        // Closing only hides the popup; the alarms stay in listalarm.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_pop.setVisibility(View.GONE);
            }
        });
        // The second map entry is shown only when CityCode contains this fixed code.
        if (PublicData.CityCode.contains("131100")) {
            mapPic2.setVisibility(View.VISIBLE);
        } else {
            mapPic2.setVisibility(View.GONE);
        }
        if (PublicData.isArea == 1) {

            mapPic.setVisibility(View.VISIBLE);
        } else {
            mapPic.setVisibility(View.GONE);
        }
        // Opens the alarm history and passes whether the user may see all areas.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it2 = new Intent(getActivity(), WarnHiNewActivity.class);
                it2.putExtra("isqb", getisqb());
                startActivity(it2);
            }
        });

        ll_spinner1.setVisibility(View.VISIBLE);

        // These views share onClick, whose two switches handle navigation and tab selection.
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

        // Each press flips the shortcut bar between visible and gone.
        kuaijiebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ll_kuaijieb.getVisibility() == View.GONE) {
                    ll_kuaijieb.setVisibility(View.VISIBLE);
                } else {

                    ll_kuaijieb.setVisibility(View.GONE);
                }
            }
        });

        linearLayout_switch_model.setOnClickListener(this);
        // Shows the pressed background on touch-down and the normal one on touch-up, and returns
        // false so the click still reaches onClick and opens the style dialog.
        linearLayout_switch_model.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(getActivity().getResources().getDrawable(R.drawable.dtsz_tb_p));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(getActivity().getResources().getDrawable(R.drawable.dtsz_tb));
                }
                return false;
            }
        });


        //气象决策右边点位选择初始化
        //初始化点位选择（风力）
        tView1.setBackgroundResource(R.drawable.tv_bg);
        // Tab 1 starts out selected, matching tvNum 1 set in initData.
        tView1.setTextColor(Color.BLACK);

        // The legend toggle begins with the off look.
        legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
        legend_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On shows the legend, its shadow and, with sources shown, the second legend; off
                // hides all three.
                if (isSwichVis == 0) {
                    isSwichVis = 1;
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb_p));
                    iv_legend.setVisibility(View.VISIBLE);
                    shadowLayout1.setVisibility(View.VISIBLE);
                    if (source == 1) {
                        iv_legend2.setVisibility(View.VISIBLE);
                    }
                } else {
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
                    isSwichVis = 0;
                    iv_legend.setVisibility(View.GONE);
                    iv_legend2.setVisibility(View.GONE);
                    shadowLayout1.setVisibility(View.GONE);
                }
            }
        });

        if (!TextUtils.isEmpty(PublicData.tuli)) {
            // Loads the legend picture from PublicData.tuli with Glide when a value is set.
            Glide.with(getContext()).load(PublicData.tuli).into(iv_legend);
        }

        rl_map_air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows or hides the factor list and swaps the button background.
                if (isMapSwich == 0) {
                    rl_map_air.setBackground(getActivity().getResources().getDrawable(R.drawable.aqi_switch_p));
                    isMapSwich = 1;
                    list_map_air.setVisibility(View.VISIBLE);
                } else {
                    rl_map_air.setBackground(getActivity().getResources().getDrawable(R.drawable.aqi_switch));
                    isMapSwich = 0;
                    list_map_air.setVisibility(View.GONE);
                }
            }
        });

        mapSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the labels of the current pass before redrawing; before the first load
                // texts is null and the exception is swallowed.
                try {
                    for (int i = 0; i < texts.length; i++) {
                        texts[i].setVisible(false);
                    }
                } catch (Exception ex) {


                }
                // Flips the mode and redraws from the current rows without a new request. Going to
                // icon mode takes the factor name at selectindex; wind ("风力") is still drawn by
                // drawMarker2.
                if (markerType == 0) {
                    markerType = 1;
                    drawMarker2();
                    getData();
                } else {
                    markerType = 0;

                    showPoint = menu[selectindex];

                    if (showPoint.equals("风力")) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                //存储是否显示文字
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE); //私有数据
                // The new mode goes to the "admin" preferences so onCreate restores it next time.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("markerType", markerType);
                editor.commit();
            }
        });


        // Loads the district list and shows a chooser when it arrives.
        settingSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2();
            }
        });
        //模糊查询
        et_sousuo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // Filters on each edit: rows whose stationName contains the trimmed text
            // (case-sensitive) are copied to dlist, rows without a name are skipped, and empty
            // text clears the list. With names "A1" and "B1", typing "1" keeps both and typing "A"
            // keeps only "A1". Exceptions are swallowed.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (listItem_S != null && et_sousuo.getText().toString().trim().length() > 0) {
                        dlist.clear();
                        for (int i = 0; i < listItem_S.size(); i++) {
                            if (listItem_S.get(i).get("stationName") == null) {
                                continue;
                            }
                            if (listItem_S.get(i).get("stationName").contains(et_sousuo.getText().toString().trim())) {
                                dlist.add(listItem_S.get(i));
                                Log.e("getdata", "stationName:" + listItem_S.get(i).get("stationName"));

                            }
                        }

                        Log.e("getdata", "dlist:" + dlist.size());
                        adapter.notifyDataSetChanged();
                    } else {
                        dlist.clear();
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                }
            }


        });

        //初始化模糊查询listview
        adapter = new ListSouSuoAdapter(getActivity(), dlist);
        // The adapter shares dlist, so the watcher's in-place changes show after
        // notifyDataSetChanged.
        list_sousuo.setAdapter(adapter);

        list_sousuo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Hides the keyboard before moving the map; a failure there does not stop the
                // jump.
                try {
                    hideSoftInput(et_sousuo.getWindowToken());

                } catch (Exception ex) {
                }

                // The row's stationLat value goes into lon and stationLon into lat, the same
                // pairing the draw helpers use to build a LatLng, so the camera lands on the drawn
                // marker. An empty field leaves that coordinate at 0.
                double lat = 0, lon = 0;//目标站点
                if (dlist.get(position).get("stationLat") != null && dlist.get(position).get("stationLat").length() != 0) {
                    lon = Double.parseDouble(dlist.get(position).get("stationLat"));
                }
                if (dlist.get(position).get("stationLon") != null && dlist.get(position).get("stationLon").length() != 0) {
                    lat = Double.parseDouble(dlist.get(position).get("stationLon"));
                }

                LatLng latLng = new LatLng(lat, lon);
                // Zoom 20 with tilt and bearing 0, applied without animation.
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 20, 0, 0));
                aMap.moveCamera(mCameraUpdate);//跳转到目标站点

                // setText runs the watcher, which refills dlist with the matches for the full
                // name; clearing right after empties it again, so the dropdown closes while the
                // box keeps the name.
                et_sousuo.setText(dlist.get(position).get("stationName"));//设置文本框的站点名称
                dlist.clear();//并清空list
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * True when PublicData.modelList has the module with the first fixed ID and that module has
     * the child with the second fixed ID; the loops return at the first match.
     */
    private boolean ishavealarm() {
        for (int i = 0; i < PublicData.modelList.size(); i++) {
            if (PublicData.modelList.get(i).getID().equals("10797")) {

                for (int j = 0; j < PublicData.modelList.get(i).getModelChilds().size(); j++) {

                    if (PublicData.modelList.get(i).getModelChilds().get(j).getID().equals("10933")) {
                        return true;

                    }
                }

            }
        }
        return false;
    }

    // 预警模块的第一个子权限名称含“全部”时返回true
    private boolean getisqb() {
        for (int i = 0; i < PublicData.modelList.size(); i++) {
            if (PublicData.modelList.get(i).getID().equals("10797")) {

                for (int j = 0; j < PublicData.modelList.get(i).getModelChilds().size(); j++) {

                    if (PublicData.modelList.get(i).getModelChilds().get(j).getID().equals("10933")) {
                        // The child needs at least one sub-entry; only the first sub-entry's name
                        // is checked.
                        if (PublicData.modelList.get(i).getModelChilds().get(j).getModelChildss().size() > 0 && PublicData.modelList.get(i).getModelChilds().get(j).getModelChildss().get(0).getMODELCNAME().contains("全部")) {
                            return true;

                        }
                    }
                }

            }
        }
        return false;
    }

    /**
     * Redraws every station for the factor menu[selectindex]. The steps run in this order: remove
     * the previous markers, start new option lists, show the legend, collect options station by
     * station, then put them all on the map with one addMarkers call. Any exception along the way
     * is caught at the end and logged. By then the old markers are already gone, so only the
     * options collected before the bad station are added; the stations after it are missing.
     */
    private void drawMarker2() {
        try {
            // tMarkers is not emptied after removal; it is only replaced once markers are added.
            // If a pass adds none, the next one calls remove again on the same, already removed
            // markers.
            if (tMarkers != null) {
                for (int i = 0; i < tMarkers.size(); i++) {
                    tMarkers.get(i).remove();
                }
            }
            // Removes the old labels from the map but keeps the array, whose slots are overwritten
            // below; on a redraw without a new load, slots this pass does not write (car rows,
            // wind rows without data) still refer to removed labels.
            removeTexts();
            // Fresh lists: the helpers append here, and the single addMarkers call at the end puts
            // them on the map.
            markerOptions = new ArrayList<>();
            textOptions = new ArrayList<>();
            Log.e("getdata", menu[selectindex]);
            // The legend is made visible here; the branches set its image, once per station they
            // draw, and the temperature branch hides it again.
            ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
            imageView1.setVisibility(View.VISIBLE);
            // 按所选因子分级选择站点图标；08、10 画车辆，07 画风场
            switch (menu[selectindex]) {
                // AQI bands on the integer value: ≤0 icon number 2, ≤50 number 3, ≤100 number 4,
                // ≤150 number 5, ≤200 number 6, ≤300 number 7, above that number 8; stationType
                // picks the family (01 skz, 02 agk, 12 zgt, the rest wra). A value "120" misses
                // ≤100 and hits ≤150, so a type 01 station gets skz_05a with label "120".
                case "AQI":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        // Cars (08, 10) get number badges through drawCar and wind stations (07) a
                        // direction arrow through initWind2; other types fall through to the band
                        // logic. A row without stationType makes this String switch throw
                        // NullPointerException, which ends the pass as the method comment
                        // describes.
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
                                // Integer.parseInt: an empty Value counts as 0, while a decimal
                                // such as "35.5" throws NumberFormatException and ends the pass.
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    zIdex = 1;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 50 || w == 50) {
                                    zIdex = 2;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 100 || w == 100) {
                                    zIdex = 3;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 150 || w == 150) {
                                    zIdex = 4;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 200 || w == 200) {
                                    zIdex = 5;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 300 || w == 300) {
                                    zIdex = 6;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // An offline station gets icon number 1 of its family whatever the
                                // value; a row without State throws here.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero, negative and offline stations show "--" instead of a
                                // number; the others use the int overload of drawMarker.
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // PM2.5 bands: ≤0, ≤35, ≤75, ≤115, ≤150, ≤250, above, giving icon numbers 2 to 8.
                // A value of 80 misses ≤75 and hits ≤115, so it gets number 5. This branch needs
                // the menu name "PM2.5" exactly.
                case "PM2.5":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 35 || w == 35) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 75 || w == 75) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 115 || w == 115) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 150 || w == 150) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 250 || w == 250) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {//offline
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // PM10 bands: ≤0, ≤50, ≤150, ≤250, ≤350, ≤420, above, for numbers 2 to 8; a value
                // of 160 lands on ≤250 and gets number 5.
                case "PM10":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 50 || w == 50) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 150 || w == 150) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 250 || w == 250) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 350 || w == 350) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 420 || w == 420) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {//offline
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // SO2 has one band fewer: ≤0, ≤150, ≤500, ≤650, ≤800, then above, so number 7 is
                // the highest icon here and number 8 is not used. A value of 600 lands on ≤650,
                // number 5.
                case "SO2":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 150 || w == 150) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 500 || w == 500) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 650 || w == 650) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 800 || w == 800) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {//offline
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // NO2 bands: ≤0, ≤100, ≤200, ≤700, ≤1200, ≤2340, above, for numbers 2 to 8; a
                // value of 250 lands on ≤700, number 5.
                case "NO2":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 100 || w == 100) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 200 || w == 200) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 700 || w == 700) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 1200 || w == 1200) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 2340 || w == 2340) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // O3 bands: ≤0, ≤160, ≤200, ≤300, ≤400, ≤800, above, for numbers 2 to 8; a value
                // of 180 lands on ≤200, number 4.
                case "O3":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 160 || w == 160) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 200 || w == 200) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 300 || w == 300) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 400 || w == 400) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 800 || w == 800) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // CO is parsed as a double, so decimals work: ≤0, ≤5, ≤10, ≤35, ≤60, ≤90, above.
                // "1.2" lands on ≤5, number 3, and the double overload labels it "1.2".
                case "CO":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 5 || w == 5) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 10 || w == 10) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 35 || w == 35) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 60 || w == 60) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 90 || w == 90) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // VOC only tells zero from non-zero: exactly 0 gets number 2 with zIdex 1, any
                // other value number 3 with zIdex 7, and offline sets zIdex 0. A negative value
                // gets number 3 but the label "--".
                case "VOC":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_voc_9));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    zIdex = 1;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    zIdex = 0;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    if (myApp.getVocUnit().equals("ppb")) {
                                        drawMarker(i, imageId, w);
                                    } else {
                                        drawMarker(i, imageId, w);
                                    }
                                }
                                break;
                        }
                    }
                    break;
                // TVOC bands follow the VOC unit: with "ppb" ≤0, ≤60, ≤100, ≤200, ≤300, ≤500,
                // above; otherwise ≤0, ≤150, ≤250, ≤500, ≤750, ≤1250, above. A value of 180 gets
                // number 5 and zIdex 4 in ppb, number 4 and zIdex 3 otherwise. These zIdex values
                // reach the marker only when tvNum is 8, which the TVOC tab and theme set, so
                // higher readings then sit on top.
                case "TVOC":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (myApp.getVocUnit().equals("ppb")) {
                                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                                    if (w < 0 || w == 0) {
                                        zIdex = 1;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_02a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_2;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_2;
                                        } else {
                                            imageId = R.drawable.wra_2;
                                        }
                                    } else if (w < 60 || w == 60) {
                                        zIdex = 2;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_03a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_3;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_3;
                                        } else {
                                            imageId = R.drawable.wra_3;
                                        }
                                    } else if (w < 100 || w == 100) {
                                        zIdex = 3;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_04a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_4;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_4;
                                        } else {
                                            imageId = R.drawable.wra_4;
                                        }
                                    } else if (w < 200 || w == 200) {
                                        zIdex = 4;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_05a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_5;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_5;
                                        } else {
                                            imageId = R.drawable.wra_5;
                                        }
                                    } else if (w < 300 || w == 300) {
                                        zIdex = 5;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_06a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_6;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_6;
                                        } else {
                                            imageId = R.drawable.wra_6;
                                        }
                                    } else if (w < 500 || w == 500) {
                                        zIdex = 6;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_07a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_7;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_7;
                                        } else {
                                            imageId = R.drawable.wra_7;
                                        }
                                    } else {
                                        zIdex = 7;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_08a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_8;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_8;
                                        } else {
                                            imageId = R.drawable.wra_8;
                                        }
                                    }
                                } else {
                                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                                    if (w < 0 || w == 0) {
                                        zIdex = 1;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_02a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_2;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_2;
                                        } else {
                                            imageId = R.drawable.wra_2;
                                        }
                                    } else if (w < 150 || w == 150) {
                                        zIdex = 2;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_03a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_3;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_3;
                                        } else {
                                            imageId = R.drawable.wra_3;
                                        }
                                    } else if (w < 250 || w == 250) {
                                        zIdex = 3;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_04a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_4;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_4;
                                        } else {
                                            imageId = R.drawable.wra_4;
                                        }
                                    } else if (w < 500 || w == 500) {
                                        zIdex = 4;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_05a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_5;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_5;
                                        } else {
                                            imageId = R.drawable.wra_5;
                                        }
                                    } else if (w < 750 || w == 750) {
                                        zIdex = 5;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_06a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_6;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_6;
                                        } else {
                                            imageId = R.drawable.wra_6;
                                        }
                                    } else if (w < 1250 || w == 1250) {
                                        zIdex = 6;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_07a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_7;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_7;
                                        } else {
                                            imageId = R.drawable.wra_7;
                                        }
                                    } else {
                                        zIdex = 7;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_08a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_8;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_8;
                                        } else {
                                            imageId = R.drawable.wra_8;
                                        }
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    zIdex = 0;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    if (myApp.getVocUnit().equals("ppb")) {
                                        drawMarker(i, imageId, w);
                                    } else {
                                        drawMarker(i, imageId, w);
                                    }
                                }
                                break;
                        }
                    }
                    break;
                // The formula and the Chinese name both select this branch, so the channel list
                // may use either. Exactly 0 gets number 2 and any other value number 3.
                case "HF":
                case "氟化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fhq_0));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    zIdex = 1;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    zIdex = 0;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    if (myApp.getVocUnit().equals("ppb")) {
                                        drawMarker(i, imageId, w);
                                    } else {
                                        drawMarker(i, imageId, w);
                                    }
                                }
                                break;
                        }
                    }
                    break;
                // Temperature has no wind case, so type 07 stations are drawn with their value
                // too. Readings below -98 count as missing and get number 2 with "--"; other
                // readings get number 3 and the double label, so -5 shows "-5.0". The legend image
                // is hidden.
                case "温度":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            default:
                                imageView1.setVisibility(View.GONE);
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < -98) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if (w < -98 || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // Humidity: below -98 counts as missing (number 2, "--"), ≤60 number 3, ≤80 number
                // 4, above number 5; a value of 75 gets number 4 and label "75.0".
                case "湿度":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_shidu_1));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < -98) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 60 || w == 60) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 80 || w == 80) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if (w < -98 || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // H2S: exactly 0 number 2, ≤0.02 number 3, ≤43 number 4, above number 6, so number
                // 5 is skipped. 0.01 gets number 3 and 50 gets number 6.
                case "H2S":
                case "硫化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_1));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.02 || w == 0.02) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 43 || w == 43) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // HCL: exactly 0, ≤0.05, ≤8.1 and above give numbers 2, 3, 4 and 6; 1.0 gets
                // number 4.
                case "HCL":
                case "氯化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_2));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.05 || w == 0.05) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 8.1 || w == 8.1) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // NH3: exactly 0, ≤0.2, ≤36 and above give numbers 2, 3, 4 and 6; 40 gets number
                // 6.
                case "NH3":
                case "氨气":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aq_5));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.2 || w == 0.2) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 36 || w == 36) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // CL2: exactly 0, ≤0.4, ≤8.8 and above give numbers 2, 3, 4 and 6; 0.3 gets number
                // 3.
                case "CL2":
                case "氯气":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lq_6));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.4 || w == 0.4) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 8.8 || w == 8.8) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // OU: exactly 0, ≤20, ≤70 and above give numbers 2, 3, 4 and 6; 30 gets number 4.
                case "OU":
                case "恶臭":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_ec_10));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 20 || w == 20) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 70 || w == 70) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // CH2O: exactly 0, ≤0.2, ≤3.7 and above give numbers 2, 3, 4 and 6; 2 gets number
                // 4.
                case "CH2O":
                case "甲醛":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jq_16));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.2 || w == 0.2) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 3.7 || w == 3.7) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // CH3OH: exactly 0, ≤12, ≤220 and above give numbers 2, 3, 4 and 6; 12 sits on the
                // bound and gets number 3.
                case "CH3OH":
                case "甲醇":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jc_17));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 12 || w == 12) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 220 || w == 220) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // CH3COCH3: exactly 0, ≤0.8, ≤4800 and above give numbers 2, 3, 4 and 6; 100 gets
                // number 4.
                case "CH3COCH3":
                case "丙酮":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_bt_13));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.8 || w == 0.8) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 4800 || w == 4800) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // COCL2: exactly 0, ≤0.08, ≤0.8 and above give numbers 2, 3, 4 and 6; 0.5 gets
                // number 4.
                case "COCL2":
                case "光气":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_gq_7));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.08 || w == 0.08) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 0.8 || w == 0.8) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // HCN only tells zero from non-zero: 0 gets number 2, anything else number 3.
                case "HCN":
                case "氰化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_qhq_4));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // Wind: initWind walks the rows itself instead of switching per station type, so
                // rows without wind data, cars included unless they carry those fields, get no
                // marker.
                case "风向":
                case "风力":
                    initWind();
                    break;

            }
            // The false flag keeps the camera where it is; the returned markers become tMarkers
            // for the next pass to remove.
            tMarkers = aMap.addMarkers(markerOptions, false);
        } catch (Exception e) {
            // Logged, then the markers collected before the failing station are still added, so
            // the map keeps those stations.
            Log.e("err", "err" + e);
            if (markerOptions != null && !markerOptions.isEmpty()) {
                tMarkers = aMap.addMarkers(markerOptions, false);
            }
        }
    }

    /**
     * Draws a direction arrow for each row with a WINDPOWER other than "-" and a WD. The grade is
     * the first character of WINDPOWER: "3" or "3级" gives 3, and a two-digit "12" reads as 1; a
     * non-digit first character throws and ends the drawMarker2 pass.
     */
    private void initWind() {
        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fengx_1));
        Log.e("getdata", "加载风力1");
        for (int i = 0; i < this.listItem_S.size(); i++) {
            if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!this.listItem_S.get(i).get("WINDPOWER").equals("-"))) {
                if (this.listItem_S.get(i).get("WD") != null) {
                    int bitmap = R.drawable.anan_02;
                    String ps_val = null;

                    int windpower = 0;
                    String wd = null;
                    if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!this.listItem_S.get(i).get("WINDPOWER").equals("-"))) {
                        String str_windpower = this.listItem_S.get(i).get("WINDPOWER");
                        windpower = Integer.parseInt(str_windpower.substring(0, 1));
                    }

                    wd = this.listItem_S.get(i).get("WD");
                    // Grades 1 to 5 use arrow sets 03 to 07 and grade 6 or more set 08; the eight
                    // direction names pick the arrow within the set, and any other text gets the
                    // 南风 arrow. Grade 0 keeps anan_02.
                    if (windpower >= 1) {
                        if (windpower == 1) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_03;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_03;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_03;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_03;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_03;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_03;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_03;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_03;
                            else
                                bitmap = R.drawable.nana_03;
                        } else if (windpower == 2) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_04;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_04;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_04;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_04;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_04;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_04;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_04;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_04;
                            else
                                bitmap = R.drawable.nana_04;
                        } else if (windpower == 3) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_05;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_05;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_05;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_05;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_05;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_05;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_05;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_05;
                            else
                                bitmap = R.drawable.nana_05;
                        } else if (windpower == 4) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_06;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_06;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_06;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_06;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_06;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_06;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_06;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_06;
                            else
                                bitmap = R.drawable.nana_06;
                        } else if (windpower == 5) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_07;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_07;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_07;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_07;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_07;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_07;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_07;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_07;
                            else
                                bitmap = R.drawable.nana_07;
                        } else if (wd.equals("东风"))
                            bitmap = R.drawable.donga_08;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_08;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_08;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_08;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_08;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_08;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_08;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_08;
                        else
                            bitmap = R.drawable.nana_08;
                    }

                    // Offline stations get the set 01 arrow for their direction, overriding the
                    // grade; a row without State throws here.
                    String State = this.listItem_S.get(i).get("State");
                    if (State.equals("offline")) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_01;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_01;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_01;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_01;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_01;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_01;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_01;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_01;
                        else
                            bitmap = R.drawable.nana_01;
                    }
                    if (!TextUtils.isEmpty(this.listItem_S.get(i).get("WS"))) {
                        NumberUtil.subZeroAndDot(this.listItem_S.get(i).get("WS"));
                    }

                    // In value mode the label is the WS value passed through
                    // NumberUtil.subZeroAndDot; in icon mode, or when WS is empty, the label is
                    // empty.
                    if (markerType == 1) {
                        if (TextUtils.isEmpty(this.listItem_S.get(i).get("WS"))) {
                            ps_val = "";
                        } else {
                            ps_val = NumberUtil.subZeroAndDot(this.listItem_S.get(i).get("WS"));
                        }
                    } else {
                        ps_val = "";
                    }
                    // Uses the String overload, so the arrow also gets a name label and the usual
                    // row-based z-index.
                    drawMarker(i, bitmap, ps_val);
                }
            }
        }
    }

    /**
     * Per-row version used inside the factor branches for type 07 stations: the same grade,
     * direction and offline rules as initWind, but the label is always empty.
     */
    private void initWind2(int i) {
        Log.e("getdata", "加载风力2");
        if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!this.listItem_S.get(i).get("WINDPOWER").equals("-"))) {
            if (this.listItem_S.get(i).get("WD") != null) {
                int bitmap = R.drawable.anan_02;
                String ps_val = null;
                int windpower = 0;
                String wd = null;
                if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!this.listItem_S.get(i).get("WINDPOWER").equals("-"))) {
                    String str_windpower = this.listItem_S.get(i).get("WINDPOWER");
                    windpower = Integer.parseInt(str_windpower.substring(0, 1));
                }

                wd = this.listItem_S.get(i).get("WD");
                if (windpower >= 1) {
                    if (windpower == 1) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_03;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_03;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_03;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_03;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_03;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_03;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_03;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_03;
                        else
                            bitmap = R.drawable.nana_03;
                    } else if (windpower == 2) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_04;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_04;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_04;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_04;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_04;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_04;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_04;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_04;
                        else
                            bitmap = R.drawable.nana_04;
                    } else if (windpower == 3) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_05;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_05;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_05;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_05;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_05;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_05;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_05;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_05;
                        else
                            bitmap = R.drawable.nana_05;
                    } else if (windpower == 4) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_06;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_06;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_06;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_06;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_06;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_06;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_06;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_06;
                        else
                            bitmap = R.drawable.nana_06;
                    } else if (windpower == 5) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_07;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_07;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_07;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_07;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_07;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_07;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_07;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_07;
                        else
                            bitmap = R.drawable.nana_07;
                    } else if (wd.equals("东风"))
                        bitmap = R.drawable.donga_08;
                    else if (wd.equals("西风"))
                        bitmap = R.drawable.xia_08;
                    else if (wd.equals("南风"))
                        bitmap = R.drawable.nana_08;
                    else if (wd.equals("北风"))
                        bitmap = R.drawable.beia_08;
                    else if (wd.equals("东南风"))
                        bitmap = R.drawable.db_08;
                    else if (wd.equals("西南风"))
                        bitmap = R.drawable.dn_08;
                    else if (wd.equals("西北风"))
                        bitmap = R.drawable.xb_08;
                    else if (wd.equals("东北风"))
                        bitmap = R.drawable.xn_08;
                    else
                        bitmap = R.drawable.nana_08;
                }
                String State = this.listItem_S.get(i).get("State");
                if (State.equals("offline")) {
                    if (wd.equals("东风"))
                        bitmap = R.drawable.donga_01;
                    else if (wd.equals("西风"))
                        bitmap = R.drawable.xia_01;
                    else if (wd.equals("南风"))
                        bitmap = R.drawable.nana_01;
                    else if (wd.equals("北风"))
                        bitmap = R.drawable.beia_01;
                    else if (wd.equals("东南风"))
                        bitmap = R.drawable.db_01;
                    else if (wd.equals("西南风"))
                        bitmap = R.drawable.dn_01;
                    else if (wd.equals("西北风"))
                        bitmap = R.drawable.xb_01;
                    else if (wd.equals("东北风"))
                        bitmap = R.drawable.xn_01;
                    else
                        bitmap = R.drawable.nana_01;
                }

                ps_val = "";
                drawMarker(i, bitmap, ps_val);
            }
        }
    }

    /**
     * Adds a number badge for car row i: the label is CarNumber or "0", the background comes from
     * Tools.SetNumBg with ImageListY and type "08" for both car types, and getview(int, String)
     * draws it with white text at z-index 0. No name label is written, so this row's texts slot is
     * left as it was.
     */
    private void drawCar(int i) {
        String PopLabel = "0";
        if (listItem_S.get(i).get("CarNumber") != null) {
            PopLabel = listItem_S.get(i).get("CarNumber");
        }
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double lon = Double.parseDouble(listItem_S.get(i).get("stationLon"));

        // The value read from stationLon becomes the latitude and stationLat the longitude, the
        // pairing used by the other draw helpers too.
        LatLng latlng = new LatLng(lon, lat);
        // Snippet layout shared with the drawMarker overloads: id, ControlType, stationType,
        // label, row index and stationCode joined by "&"; onMarkerClick reads fields 0, 2 and 5.
        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + PopLabel + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        markerOption.position(latlng).zIndex(0);
        int index = Tools.SetNumBg("08", "" + PopLabel, ImageListY);

        markerOption.icon(BitmapDescriptorFactory.fromView(getview(index, "" + PopLabel)));
        markerOptions.add(markerOption);
    }

    /**
     * Adds a badge with a name label for row count. Unless tvNum is 8 the z-index is the row count
     * minus the row index, so earlier rows stack above later ones: with 50 rows, row 0 gets 50 and
     * row 49 gets 1. Type 01 stations and the listed IDs get 2000 minus the row index, above
     * those.
     */
    private void drawMarker(int count, int pm_bitmap, String pm_val) {
        if (tvNum != 8) {
            zIdex = this.listItem_S.size() - count;
        } else {
            zIdex = zIdex;
        }

        if (this.listItem_S.get(count).get("stationType").equals("01")) {
            zIdex = 2000 - count;
        }
        double lat = Double.parseDouble(this.listItem_S.get(count).get("stationLat"));
        double lon = Double.parseDouble(this.listItem_S.get(count).get("stationLon"));
        LatLng latlng = new LatLng(lon, lat);
        MarkerOptions markerOption = new MarkerOptions().title(this.listItem_S.get(count).get("stationName")).snippet(this.listItem_S.get(count).get("stationID") + "&" + this.listItem_S.get(count).get("ControlType") + "&" + this.listItem_S.get(count).get("stationType") + "&" + pm_val + "&" + count + "&" + this.listItem_S.get(count).get("stationCode"));

        // The listed-ID check can override the value again with the same formula; a row without
        // stationID throws here.
        for (int k = 0; k < zzGk.length; k++) {
            if (this.listItem_S.get(count).get("stationID").equals(zzGk[k])) {
                zIdex = 2000 - count;
            }
        }
        markerOption.position(latlng).zIndex(zIdex);
        // The badge is an inflated view turned into the icon; getview chooses white text for the
        // darker high-level backgrounds.
        markerOption.icon(BitmapDescriptorFactory.fromView(getview(pm_bitmap, "" + pm_val, pm_bitmap)));
        markerOptions.add(markerOption);

        // Writes the label by row index, so texts needs at least as many slots as listItem_S;
        // initMap and handler case 1 size it. The label starts visible only when the switch is on
        // and the zoom is above 15, the same rule onCameraChangeFinish applies later.
        texts[count] = aMap.addText(new TextOptions().position(latlng)
                .text("" + this.listItem_S.get(count).get("stationName")).fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.rgb(61, 61, 61))
                .backgroundColor(0xFFFFFF));
        if (isshowtv) {
            if (zoomNow > 15) {
                texts[count].setVisible(true);
            } else {
                texts[count].setVisible(false);
            }
        } else {
            texts[count].setVisible(false);
        }
    }

    /**
     * Same as the int overload of drawMarker, but the badge comes from getwindowview, which
     * inflates map_wininfo_view.
     */
    private void drawWindoMarker(int i, int position, String point) {
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        double lon = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLon"));
        LatLng latLng = new LatLng(lat, lon);

        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + point + "&" + i+"&"+listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromView(getwindowview(position, "" + point, position)));
        markerOptions.add(markerOption);
        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text("" + listItem_S.get(i).get("stationName"))
                .fontSize(DensityUtil.dip2px(getActivity(), 12.0F))
                .fontColor(-12763843)
                .backgroundColor(16777215));
        if (isshowtv) {
            if (zoomNow > 15) {
                texts[i].setVisible(true);
            } else {
                texts[i].setVisible(false);
            }
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * Int overload: the label is the integer as text, so 87 shows "87".
     */
    private void drawMarker(int i, int position, int point) {
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        double lon = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLon"));
        LatLng latLng = new LatLng(lat, lon);

        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + point + "&" + i+"&"+listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromView(getview(position, "" + point, position)));
        markerOptions.add(markerOption);
        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text("" + listItem_S.get(i).get("stationName"))
                .fontSize(DensityUtil.dip2px(getActivity(), 12.0F))
                .fontColor(-12763843)
                .backgroundColor(16777215));
        if (isshowtv) {
            if (zoomNow > 15) {
                texts[i].setVisible(true);
            } else {
                texts[i].setVisible(false);
            }
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * Double overload: the label is the double as text, so 1.2 shows "1.2" and 35 shows "35.0".
     */
    private void drawMarker(int i, int position, double point) {
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        double lon = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLon"));
        LatLng latLng = new LatLng(lat, lon);

        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + point + "&" + i+"&"+listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromView(getview(position, "" + point, position)));
        markerOptions.add(markerOption);
        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text("" + listItem_S.get(i).get("stationName"))
                .fontSize(DensityUtil.dip2px(getActivity(), 12.0F))
                .fontColor(-12763843)
                .backgroundColor(16777215));
        if (isshowtv) {
            if (zoomNow > 15) {
                texts[i].setVisible(true);
            } else {
                texts[i].setVisible(false);
            }
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * Takes the labels off the map but keeps the array; callers either replace it or overwrite its
     * slots.
     */
    private void removeTexts() {
        if (texts != null) {
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] != null) {
                    texts[i].remove();
                }
            }
        }
    }

    /**
     * Sets up data and map in this order: recycler layout, feature switches from PublicData, font,
     * init (label switch, buttons, themes), then aMap with its type and start camera, arguments,
     * icon lists, request filters, listeners, the factor menu and the first progress dialog. aMap
     * must exist before setMapType and changeCamera, and menu before the factor list adapter.
     */
    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Title of the theme chooser panel.
        pop_txt_title1.setText("选择站点分类");
        if(PublicData.isWinter==0){
            assess.setVisibility(View.GONE);
        }
        if(PublicData.isArea==0){
            mapPic.setVisibility(View.GONE);
        }
        if(PublicData.isRanking==0){
            llRanking.setVisibility(View.GONE);
        }
        FontsManager.initFormAssets(activity,"fonts/ol.ttf");
        init();
        aMap = mapView.getMap();
        // 设置地图UI是否可以缩放
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置当前的缩放等级
        LatLng MIDCamera = new LatLng(38.05, 114.52);
        // The fixed center is replaced by the app's stored coordinates when a longitude is
        // present; a stored value that does not parse throws and ends the rest of the setup in
        // onCreateView's catch.
        if (myApp.getLongitude() != null && !myApp.getLongitude().equals("") && myApp.getLatitude() != null) {
            MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        // A stored map level replaces zoom 11; it must be an integer string.
        if (myApp.getMapLevel() != null && myApp.getMapLevel().toString().equals("") == false) {
            zoom = Integer.valueOf(myApp.getMapLevel());
        }
        // The style must be applied after aMap is assigned, since setMapType calls it.
        setMapType();
        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, zoom, 0, 0)), null);
        // The fragment arguments may carry a target lon and lat; without arguments the call
        // throws, the catch keeps the empty strings, and null values are turned into "" below so
        // the later equals calls have a string to work on.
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
        // Icon lists must be filled before the first icon-view draw reads them.
        addImage();


        creat = true;

        // The user id goes into every station request.
        UserID = myApp.getUserID();
        path = "";
        ControlType = "";
        StationType = "";
        AlertType = "";
        PointType = "";
        strEnterType = "";
        Log.e("getdata", "myApp.getLocalStationType():" + myApp.getLocalStationType());
        // Turns the stored local station type into two lists: entries like "type#enter" feed both,
        // plain entries only StationType. "01#A,02" gives StationType "01,02" and strEnterType
        // "A"; the trailing comma is cut once a list is longer than one character. An empty value,
        // or one ending in "null", leaves both empty.
        if (myApp.getLocalStationType() == null || myApp.getLocalStationType().length() == 0 || myApp.getLocalStationType().endsWith("null")) {
            StationType = "";
            strEnterType = "";
        } else {
            String[] s1 = myApp.getLocalStationType().split(",");
            for (int i = 0; i < s1.length; i++) {
                Log.e("getdata", "s1:" + s1[i]);
                // 形如“站点类型#接入类型”的项拆成两部分
                if (s1[i].contains("#")) {
                    String[] s2 = s1[i].split("#");
                    strEnterType = strEnterType + s2[1] + ",";
                    StationType = StationType + s2[0] + ",";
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
        }
        Log.e("getdata", "StationType2:" + StationType);
        Log.e("getdata", "strEnterType2:" + strEnterType);
        // Hooks this fragment into the map's events before any marker exists.
        setUpMap();
        showPoint = "AQI";//默认加载实时AQI

        tvNum = 1;
        // menu and channelids follow the channel list order; the first channel is the starting
        // factor, so an empty list throws on channelids[0].
        menu = new String[myApp.getShowChannel().size()];
        channelids = new String[myApp.getShowChannel().size()];
        for (int i = 0; i < myApp.getShowChannel().size(); i++) {
            menu[i] = (myApp.getShowChannel().get(i)).getItemName();
            channelids[i] = (myApp.getShowChannel().get(i)).getItemCode();
        }
        selectindex = 0;
        channelid = channelids[0];

        // Pop-up factor menu; popmenuItemClickListener handles its items.
        popMenu = new PopMenuLogin(activity);

        //数据
        popMenu.addItems(menu);

        // Shown until the first getMapData ends; each callback of that request dismisses it.
        ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        ProgressDialog_GetList.show();

        /**
         * 这里也要记得设置监听器，不然点击不动
         */
        llRanking.setOnClickListener(this);
        //切换空气指数
        list_map_air.setAdapter(new AirMapSwichAdapter(getActivity(), menu));
        // Choosing a factor wipes the map, including borders, sources and the location marker,
        // records the index and channel code, and reloads from the server; tvNum and showPoint are
        // not changed here.
        list_map_air.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_map_air.setText(menu[position]);
                isMapSwich = 0;
                list_map_air.setVisibility(View.GONE);
                aMap.clear();
                selectindex = position;
                channelid = myApp.getShowChannel().get(position).getItemCode();
                getMapData();
            }
        });
    }

    /**
     * Draws the border from the first feature only: each coordinate ring of its geometry becomes
     * one polygon. GeoJSON pairs come as [lng, lat], so they are swapped into LatLng; the fill
     * alpha of 1 out of 255 leaves the inside nearly clear while the thick stroke shows the
     * outline.
     */
    private void drowLine(BorderBean bean) {
        List<BorderBean.FeaturesBean.GeometryBean> list = new ArrayList<>();

        list.add(bean.getFeatures().get(0).getGeometry());

        for (int j = 0; j < list.get(0).getCoordinates().size(); j++) {
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int i = 0; i < list.get(0).getCoordinates().get(j).size(); i++) {
                double lng = list.get(0).getCoordinates().get(j).get(i).get(0);
                double lat = list.get(0).getCoordinates().get(j).get(i).get(1);
                polygonOptions.add(new LatLng(lat, lng));
            }
            polygonOptions.strokeWidth(5)
                    .strokeColor(-16757104).fillColor(Color.argb(1, 1, 1, 1));
            aMap.addPolygon(polygonOptions);
        }


    }

    /**
     * Runs after each redraw. It refreshes the source markers while the source layer is on and,
     * when PublicData.GeoJson names a file, downloads that GeoJSON and draws it. Earlier polygons
     * are only removed by aMap.clear, so repeated redraws add the border again.
     */
    private void getData() {
        if (source == 1) {
            getSource();
        }

        if(PublicData.GeoJson.length()!=0){
            String url=PublicData.Baseurl3+"geojson/"+PublicData.GeoJson;
            Log.e("getdata", "url:" + url);
            RequestParams params = new RequestParams(url);
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A body that does not parse, or has no feature, is logged and no border
                        // is drawn.
                        BorderBean bean= JSONObject.parseObject(result,BorderBean.class);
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

    /**
     * Requests the district catalog for the app's area and shows it as a list dialog sized to the
     * screen.
     */
    private void getData2() {
        String url = "";
        url = PublicData.Baseurl + "AppService/StationService.ashx?method=GetStationCatalog&areaid=" + myApp.getAreaID();
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    beanDis = JSONObject.parseObject(result, DistrictBean.class);
                    // One dialog entry per catalog item, in server order.
                    String[] district = new String[beanDis.getContent().size()];
                    for (int i = 0; i < district.length; i++) {
                        district[i] = beanDis.getContent().get(i).getCatalogname();
                    }
                    // The parsed catalog is also stored in PublicData.DistrictBean.
                    PublicData.DistrictBean = beanDis;
                    final AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
                    listDialog.setTitle("请选择区县");
                    listDialog.setItems(district, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Picking a district stores the index, clears the search text, sets
                            // the picker label and path, returns the camera to the default view
                            // and reloads with the new path.
                            PublicData.which = which;
                            et_sousuo.setText("");
                            settingSpinner1.setText(beanDis.getContent().get(which).getCatalogname());
                            // The path is trimmed before it goes into the next getMapData query.
                            path = beanDis.getContent().get(which).getPath().trim();
                            LatLng MIDCamera = new LatLng(38.05, 114.52);
                            if (myApp.getLongitude() != null && !myApp.getLongitude().equals("") && myApp.getLatitude() != null) {
                                MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
                            }
                            if (myApp.getMapLevel() != null && myApp.getMapLevel().toString().equals("") == false) {
                                zoom = Integer.valueOf(myApp.getMapLevel());
                            }
                            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, zoom, 0, 0)), null);
                            getMapData();
                        }
                    });
                    AlertDialog alertDialog = listDialog.create();
                    alertDialog.show();
                    // The dialog is sized to two thirds of the screen in each direction: a 1080 by
                    // 1920 screen gives 720 by 1280.
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels;  // 宽度
                    int height = metric.heightPixels;  // 高度
                    WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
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
     * Reads the stored style from the "user" preferences as text, "0" if absent, and applies it: 0
     * standard, 1 satellite, 2 night, 3 navigation, 4 a custom style file from
     * PublicData.mapPathUrl. Styles 3 and 4 leave the label untouched, and a stored value that is
     * not a number throws.
     */
    private void setMapType() {
        PublicData.mapType = Integer.parseInt(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("map", "0"));
        switch (PublicData.mapType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 矢量地图模式
                tv_map_smodel.setText("标准地图");
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                tv_map_smodel.setText("卫星地图");
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                tv_map_smodel.setText("夜景地图");
                break;
            case 3:
                aMap.setMapType(AMap.MAP_TYPE_NAVI);
                break;
            case 4:
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                break;
        }
    }

    /**
     * 添加图片(各站点状态)
     */
    private void addImage() {
        // Icon lists per station type, indexed by the level the Tools helpers work out. Most lists
        // hold eight entries; ImageListSK holds seven and ImageListVOC repeats one picture.
        // DrawPointPUP maps stationType to a list, and drawCar uses ImageListY.
        ImageListCG = new ArrayList<>();
        ImageListCG2 = new ArrayList<>();
        ImageListSK = new ArrayList<>();
        ImageListYC = new ArrayList<>();
        ImageList808 = new ArrayList<Integer>();
        ImageList804 = new ArrayList<Integer>();
        ImageListPE = new ArrayList<Integer>();
        ImageListY = new ArrayList<>();
        ImageListYg = new ArrayList<>();
        ImageListXX = new ArrayList<>();
        ImageListQX = new ArrayList<>();
        ImageListS = new ArrayList<>();
        ImageListSX = new ArrayList<>();
        ImageListVOC = new ArrayList<>();
        ImageListPoi = new ArrayList<>();
        ImageListPoi2 = new ArrayList<>();
        ImageListPark = new ArrayList<>();


        ImageListCG.add(R.drawable.gk_0);//正常
        ImageListCG.add(R.drawable.gk_1);//一级
        ImageListCG.add(R.drawable.gk_2);
        ImageListCG.add(R.drawable.gk_3);
        ImageListCG.add(R.drawable.gk_4);
        ImageListCG.add(R.drawable.gk_5);
        ImageListCG.add(R.drawable.gk_6);
        ImageListCG.add(R.drawable.gk_7);
        ImageListCG2.add(R.drawable.gk_0_1);//正常
        ImageListCG2.add(R.drawable.gk_1_1);//一级
        ImageListCG2.add(R.drawable.gk_2_1);
        ImageListCG2.add(R.drawable.gk_3_1);
        ImageListCG2.add(R.drawable.gk_4_1);
        ImageListCG2.add(R.drawable.gk_5_1);
        ImageListCG2.add(R.drawable.gk_6_1);
        ImageListCG2.add(R.drawable.gk_7_1);
        ImageListSK.add(R.drawable.skz_01);//正常
        ImageListSK.add(R.drawable.skz_03);//一级
        ImageListSK.add(R.drawable.skz_04);
        ImageListSK.add(R.drawable.skz_05);
        ImageListSK.add(R.drawable.skz_06);
        ImageListSK.add(R.drawable.skz_07);
        ImageListSK.add(R.drawable.skz_02);

        ImageListXX.add(R.drawable.xxz_0);//正常
        ImageListXX.add(R.drawable.xxz_1);//一级
        ImageListXX.add(R.drawable.xxz_2);
        ImageListXX.add(R.drawable.xxz_3);
        ImageListXX.add(R.drawable.xxz_4);
        ImageListXX.add(R.drawable.xxz_5);
        ImageListXX.add(R.drawable.xxz_6);
        ImageListXX.add(R.drawable.xxz_7);

        ImageListQX.add(R.drawable.beia_01);//正常
        ImageListQX.add(R.drawable.beia_03);//一级
        ImageListQX.add(R.drawable.beia_04);
        ImageListQX.add(R.drawable.beia_05);
        ImageListQX.add(R.drawable.beia_06);
        ImageListQX.add(R.drawable.beia_07);
        ImageListQX.add(R.drawable.beia_08);
        ImageListQX.add(R.drawable.beia_02);

        ImageListYC.add(R.drawable.xx_0);//正常
        ImageListYC.add(R.drawable.xx_1);//一级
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

        ImageListPE.add(R.drawable.pe_0);//正常
        ImageListPE.add(R.drawable.pe_1);//一级
        ImageListPE.add(R.drawable.pe_2);
        ImageListPE.add(R.drawable.pe_3);
        ImageListPE.add(R.drawable.pe_4);
        ImageListPE.add(R.drawable.pe_5);
        ImageListPE.add(R.drawable.pe_6);
        ImageListPE.add(R.drawable.pe_7);

        ImageListYg.add(R.drawable.site_wr0);//正常
        ImageListYg.add(R.drawable.site_wr1);//一级
        ImageListYg.add(R.drawable.site_wr2);
        ImageListYg.add(R.drawable.site_wr3);
        ImageListYg.add(R.drawable.site_wr4);
        ImageListYg.add(R.drawable.site_wr5);
        ImageListYg.add(R.drawable.site_wr6);
        ImageListYg.add(R.drawable.site_wr7);

        ImageListSX.add(R.drawable.gk_0ab);//正常
        ImageListSX.add(R.drawable.gk_1ab);//一级
        ImageListSX.add(R.drawable.gk_2ab);
        ImageListSX.add(R.drawable.gk_3ab);
        ImageListSX.add(R.drawable.gk_4ab);
        ImageListSX.add(R.drawable.gk_5ab);
        ImageListSX.add(R.drawable.gk_6ab);
        ImageListSX.add(R.drawable.gk_7ab);

        ImageListVOC.add(R.drawable.new_pic_01);//正常
        ImageListVOC.add(R.drawable.new_pic_01);//一级
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);

        ImageListPoi.add(R.drawable.harmful_air5);//正常
        ImageListPoi.add(R.drawable.harmful_air3);//一级
        ImageListPoi.add(R.drawable.harmful_air4);
        ImageListPoi.add(R.drawable.harmful_air2);
        ImageListPoi.add(R.drawable.harmful_air6);
        ImageListPoi.add(R.drawable.harmful_air6);
        ImageListPoi.add(R.drawable.harmful_air6);
        ImageListPoi.add(R.drawable.harmful_air6);

        ImageListPoi2.add(R.drawable.dzb_02);//正常
        ImageListPoi2.add(R.drawable.dzb_04);//一级
        ImageListPoi2.add(R.drawable.dzb_05);
        ImageListPoi2.add(R.drawable.dzb_01);
        ImageListPoi2.add(R.drawable.dzb_03);
        ImageListPoi2.add(R.drawable.dzb_03);
        ImageListPoi2.add(R.drawable.dzb_03);
        ImageListPoi2.add(R.drawable.dzb_03);

        ImageListPark.add(R.drawable.yqgk_yq1);//正常
        ImageListPark.add(R.drawable.yqgk_yq3);//一级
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

        ImageListY.add(R.drawable.num_bg1);//正常
        ImageListY.add(R.drawable.num_bg2);//一级
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);
        ImageListY.add(R.drawable.num_bg1);
        ImageListY.add(R.drawable.num_bg2);
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);
    }

    /**
     * Restores the label switch from preferences, binds the refresh and location buttons to
     * OnImageClickListener, makes the theme panel consume touches and builds the theme list. It
     * runs inside initData after the views are bound.
     */
    private void init(){
        isshowtv=sharedPreferences.getBoolean("isshow", true);
        isshow.setBackgroundResource(isshowtv ? R.drawable.new_sjkg
                : R.drawable.new_sjkg1);
        mapView = (MapView)layoutView. findViewById(R.id.map);
        refreshButton = (ImageButton)layoutView.findViewById(R.id.refreshButton);
        refreshButton.setOnClickListener(new OnImageClickListener());
        isshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the inverted value and reads it back, so isshowtv and the stored value
                // agree. Labels already on the map change at the next camera stop or redraw.
                sharedPreferences.edit().putBoolean("isshow",!isshowtv).commit();
                isshowtv = sharedPreferences.getBoolean("isshow", true);

                isshow.setBackgroundResource(isshowtv ? R.drawable.new_sjkg
                        : R.drawable.new_sjkg1);
            }
        });
        layoutView.findViewById(R.id.my_action_bar);


        maplocal = (ImageButton)layoutView.findViewById(R.id.maplocal);
        maplocal.setOnClickListener(new OnImageClickListener());
        // Consuming every touch keeps the map under the theme panel still while the panel is open.
        map_selector.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // 地图主题格式：名称@站点类型@企业类型@主题类型，多个主题以 # 分隔
        String [] slist = myApp.getMapTheme().split("#");
        List<String> nlist = new ArrayList<String>();
        for(int i=0;i<slist.length;i++){
            if(slist[i]!=null&&!slist[i].equals("")) {
                String[] svlist = slist[i].split("@");
                // Only entries with at least three @-fields become list items; "Name@01@+" yields
                // "Name", while a bare "Name" entry is left out.
                if(svlist.length>2){
                    nlist.add(svlist[0]);
                }
            }
        }
        final String []cities = new String[nlist.size()];
        for(int m=0;m<nlist.size();m++){
            cities[m] = nlist.get(m);
        }
        // The adapter receives the names; its click reports the position as text, which the
        // handler parses back.
        final ListViewMapSelectAdapter mAdapter = new ListViewMapSelectAdapter(cities);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ListViewMapSelectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // Clears both filters, then finds the clicked name by re-reading the theme string.
                strEnterType = "";
                StationType = "";
                // data is the clicked position as text; it indexes the names built in init.
                String CurrName = cities[Integer.parseInt(data)];

                String[] slist = myApp.getMapTheme().split("#");
                List<String> nlist = new ArrayList<String>();
                for (int i = 0; i < slist.length; i++) {
                    if (slist[i] != null && !slist[i].equals("")) {
                        String[] svlist = slist[i].split("@");

                            // The first entry whose name matches wins. A missing fourth @-field
                            // counts as "+". If nothing matches, strEnterType
                            // stays "" but strStationType and themeType keep their previous
                            // values.
                            if (svlist[0].equals(CurrName)) {
                                strStationType = svlist[1];
                                strEnterType = svlist[2];
                                themeType = svlist.length > 3 ? svlist[3] : "+";
                                // "+" 表示该项为空
                                if (strStationType.equals("+")) {
                                    strStationType = "";
                                }
                                if (strEnterType.equals("+")) {
                                    strEnterType = "";
                                }
                                if(themeType.equals("+")) {
                                    themeType = "";
                                }
                                break;
                            }

                    }
                }
                creat = false;
                // The two TVOC themes switch the factor to TVOC: tab 8 is selected, the name at
                // menu[7] becomes showPoint with selectindex 7, and the channel code is one of two
                // fixed codes depending on the VOC unit, with the matching legend.
                if (CurrName.equals("城区TVOC")||CurrName.equals("TVOC")) {
                    showPoint = "TVOC";
                    if(showPoint.equals("TVOC")){
                        tv_map_air.setText("TVOC");
                        tView8.setBackgroundResource(R.drawable.tv_bg);
                        tView8.setTextColor(Color.BLACK);
                        changeButton();
                        tvNum = 8;
                        showPoint = menu[7];
                        selectindex = 7;
                        if(myApp.getVocUnit().equals("ppb")) {
                            channelid = "26";
                            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                        }
                        else{
                            channelid="32";
                            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                        }


                    }

                }
                else{
                    // Leaving a TVOC view for another theme returns to AQI: tab 1, a fixed channel
                    // code, index 0 and the AQI legend. Other factors stay as they were.
                    if(showPoint.equals("TVOC")) {
                        tv_map_air.setText("AQI");
                        showPoint = "AQI";
                        tView1.setBackgroundResource(R.drawable.tv_bg);
                        tView1.setTextColor(Color.BLACK);
                        changeButton();
                        tvNum = 1;
                        channelid = "-999";
                        selectindex = 0;
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
                    }
                }
                // Resets PointType, wipes the map, takes the theme's station type as the filter,
                // hides the panel and reloads with a new progress dialog.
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
     * Picks a provider, shows the last known position and asks for continuous updates. The network
     * provider is preferred over GPS, and with neither enabled the method returns. It also returns
     * when both location permissions are denied; exceptions are logged.
     */
    public void SetLocal()
    {
        try {
            // 获取系统位置服务为管理者
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                // 如果是Network
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // 如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                return;
            }

           // Showing the last known position places the marker before the first update arrives.
           Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                // 不为空,显示地理位置经纬度
                showLocation(location);
            }
            // 监视地理位置变化
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Minimum time 0 and distance 0, so the provider's updates go straight to
            // showLocation; runnableLoation calls this method again every three seconds.
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);


        }catch (Exception e)
        {Log.e("err",e.getMessage());}
    }

    // 显示地理位置经度和纬度信息
    public void showLocation(Location location) {

        // Counts every call, including those the position check below ignores.
        m++;
        // Converted before the check, so the check applies to the converted coordinates.
        AMapLocation gcjLocation = fromGpsToAmap(location);
        lon  = gcjLocation.getLongitude();
        lat = gcjLocation.getLatitude();
        // Positions with a longitude or latitude of zero or less are ignored; the
        // non-short-circuit & evaluates both sides and gives the same result as &&.
        if(lon>0  & lat  >0){

            LatLng latlngs = new LatLng(lat, lon);

            // The snippet "mylocal" lets onMarkerClick ignore taps on this marker.
            mk = new MarkerOptions().position(latlngs).snippet("mylocal").icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                    .draggable(false);
            ArrayList<MarkerOptions> list = new ArrayList<>();
            if (isEnableLocal) {
                mk .visible(true);
            }
            else{
                mk .visible(false);
            }
            list.add(mk);
            // Both branches remove the previous marker before adding the new one, so one
            // own-location marker is kept; only the first fix after the button press moves the
            // camera, at zoom 15.
            if (isFirst == 0) {
                // 首次定位时将地图移动到当前位置
                if (objmk != null) {
                    objmk.remove();
                }
                isFirst++;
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
     * Copies the platform fix into an AMapLocation and replaces its coordinates with the converted
     * ones.
     */
    public AMapLocation fromGpsToAmap(Location location) {
        // WGS-84 坐标转换为 GCJ-02 坐标
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);

        AMapLocation aMapLocation = new AMapLocation(location);
        aMapLocation.setLatitude(latLng.latitude);
        aMapLocation.setLongitude(latLng.longitude);

        return aMapLocation;
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式

        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        //设置地图旋转 false：关闭，true：可用地图旋转手势，默认值true
        mUiSettings.setTiltGesturesEnabled(false);
        //设置地图叠加层 false：关闭，true：可用地图叠加层手势
        mUiSettings.setMyLocationButtonEnabled(false);
        //设置定位按钮 false：关闭
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        handlerref.removeCallbacks(runnable);
        handlerref.postDelayed(runnable, 180000);
        Log.i("de", "onResume");
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        handlerref.removeCallbacks(runnable);
        handlLocation.removeCallbacks(runnableLoation);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        Log.i("de","onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        handlerref.removeCallbacks(runnable);
        Log.i("de", "onPause");
    }

    /**
     * 保存地图当前的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Forwards the state so the map view can restore it.
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if(handlerref!=null){
            handlerref.removeCallbacks(runnable);
        }
        Log.i("de","onDestroy");
    }

    // 风力取 WINDPOWER，其余取 Value（为空时为 "0"）
    private  String getValue(int i,String name){
        String value = "0";
        if(name.equals("AQI")){
            value = listItem_S.get(i).get("AQI")+"";
        }
        else if(name.equals("PM10")){
            value = listItem_S.get(i).get("PM10");
        }
        else if(name.equals("PM25")){
            value = listItem_S.get(i).get("PM25");
        }
        else if(name.equals("SO2")){
            value = listItem_S.get(i).get("SO2");
        }
        else if(name.equals("NO2")){
            value = listItem_S.get(i).get("NO2");
        }
        else if(name.equals("CO")){
            value = listItem_S.get(i).get("CO");
        }
        else if(name.equals("O3")){
            value = listItem_S.get(i).get("O3");
        }
        else if(name.equals("VOC")){
            value = listItem_S.get(i).get("VOC");
        }
        else if(name.equals("VOC2")){
            value = listItem_S.get(i).get("VOC2");
        }
        else if(name.equals("WS")){
            value = listItem_S.get(i).get("WS");
        }
        else if(name.equals("风力")){
            value = listItem_S.get(i).get("WINDPOWER");
        }
        else if(name.equals("湿度")){
            value = listItem_S.get(i).get("TD");
        }
        else if(name.equals("温度")){
            value = listItem_S.get(i).get("TP");
        }
        if(name.equals("风力")){
            value = listItem_S.get(i).get("WINDPOWER");
        }
        else{
            value = TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value");
        }
        return value;
    }

    /**
     * Entry of the icon view; passes the rows and factor name to DrawPointPUP.
     */
    public void drawMarkers(ArrayList<HashMap<String, String>> listItem_S,String showSo2) {


        DrawPointPUP(listItem_S,showSo2);

        Log.e("getdata", "绘制mark1");
    }

	/**
	 * Redraws the stations as status icons for factor showSo3. Old labels and markers are removed,
	 * then rows are walked from last to first: each gets a name label, an icon list by stationType
	 * and a drawable from Tools or getQX, and its marker is collected; all markers go on in one
	 * addMarkers call. A null list does nothing.
	 */
	public void DrawPointPUP(ArrayList<HashMap<String, String>> liststation, String showSo3) {
		if (liststation != null) {
			markerOptions2 = new ArrayList<>();
			// value key used to read the data; the legend below still follows showSo3
			String valPro = showSo3;
			if (showSo3.equals("TVOC")) {
				if (PublicData.VocUnit.equals("ppb")) {
					valPro = "VOC";
				} else {
					valPro = "VOC2";
				}
			}
			removeTexts();
			if (tMarkers != null) {
				for (int i = 0; i < tMarkers.size(); i++) {
					tMarkers.get(i).remove();
				}
			}

			for (int i = liststation.size() - 1; i >= 0; i--) {

				zIdex = 10;
				// stationLon is parsed as latitude and stationLat as longitude, the pairing used
				// elsewhere; a row whose coordinates do not parse throws and stops the method
				// before any marker is added, while labels added for earlier rows stay on the map.
				float LatF = Float.parseFloat(liststation.get(i).get("stationLon"));
				float LonF = Float.parseFloat(liststation.get(i).get("stationLat"));
				LatLng latlengs = null;


				// A row at exactly 0,0 gets neither label nor marker.
				if (!(LonF == 0.000000 && LatF == 0.000000)) {

					latlengs = new LatLng(LatF, LonF);
					// For TVOC the key chosen above does not change temp, because getValue returns
					// Value for every name but "风力". Empty, "-" and "--" become "-999" before the
					// Tools call.
					String temp = getValue(i, valPro);
					if (temp == null || temp.equals("") || temp.equals("-") || temp.equals("--")) {
						temp = "-999";
					}
					String type = liststation.get(i).get("stationType");
					ArrayList<Integer> ImageTemp = new ArrayList<>();

					// Labels go in by row index, so texts must be at least as long as the list.
					texts[i] = aMap.addText(new TextOptions().position(latlengs)
							.text("" + liststation.get(i).get("stationName")).fontSize(DensityUtil.dip2px(getActivity(), 12))
							.fontColor(0xff3d3d3d).backgroundColor(0xffffff));
					if (isshowtv) {
						if (zoomNow > 15) {
							texts[i].setVisible(true);
						} else {
							texts[i].setVisible(false);
						}
					} else {
						texts[i].setVisible(false);
					}
					zIdex = 10;
					// Station type picks the icon list; car types 08 and 10 share ImageListY with
					// base z 0 and 1, and unknown types use ImageListYg.
					if (type.equals("01")) {
						ImageTemp = ImageListCG;
					} else if (type.equals("02")) {
						ImageTemp = ImageListCG2;
					} else if (type.equals("12")) {
						ImageTemp = ImageListSK;
					} else if (type.equals("03")) {
						ImageTemp = ImageListXX;
					} else if (type.equals("04")) {
						ImageTemp = ImageListYC;
					} else if (type.equals("05")) {
						ImageTemp = ImageList808;
					} else if (type.equals("06")) {
						ImageTemp = ImageList804;
					} else if (type.equals("99")) {
						ImageTemp = ImageListPE;
					} else if (type.equals("07")) {
						ImageTemp = ImageListQX;
					} else if (type.equals("09")) {
						ImageTemp = ImageListS;
					} else if (type.equals("11")) {
						ImageTemp = ImageListSX;
					} else if (type.equals("13")) {
						ImageTemp = ImageListVOC;
					} else if (type.equals("14")) {
						ImageTemp = ImageListPoi2;
					} else if (type.equals("15")) {
						ImageTemp = ImageListPoi;
					} else if (type.equals("16")) {
						ImageTemp = ImageListPark;
					} else if (type.equals("08")) {
						ImageTemp = ImageListY;
						zIdex = 0;
					} else if (type.equals("10")) {
						ImageTemp = ImageListY;
						zIdex = 1;
					} else {
						ImageTemp = ImageListYg;
					}
					int bitmap = 0;
					String State = liststation.get(i).get("State");

					// Offline rows pass a null value, leaving the Tools helper to pick from the
					// list with that input.
					if(State.equals("offline")){
						temp=null;
					}

					try {
						// Cars use CarNumber to choose the background, "1000" when absent, while
						// the badge label below falls back to "0".
						if (type.equals("08")) {
							String num = "1000";
							if (liststation.get(i).get("CarNumber") != null) {
								num = liststation.get(i).get("CarNumber");
							}
							bitmap = Tools.SetNumBg(type, num, ImageTemp);
						} else if (type.equals("10")) {
							String num = "1000";
							if (liststation.get(i).get("CarNumber") != null) {
								num = liststation.get(i).get("CarNumber");
							}
							bitmap = Tools.SetNumBg(type, num, ImageTemp);
						} else if (type.equals("07")) {
							// Wind rows take the grade from the first character of WINDPOWER and
							// default to grade 0 and "北风"; a grade that does not parse is printed
							// and left at 0.
							int wp = 0;
							String WD = "北风";
							if (liststation.get(i).get("WINDPOWER") != null) {
								try {
									wp = Integer.parseInt(liststation.get(i).get("WINDPOWER").substring(0, 1));
								} catch (NumberFormatException e1) {
									e1.printStackTrace();
								}
							}
							if (liststation.get(i).get("WD") != null) {
								try {
									WD = liststation.get(i).get("WD");
								} catch (NumberFormatException e2) {
									e2.printStackTrace();
								}
							}
							bitmap = getQX(wp, WD, State);




						} else {
							// Other types show the legend for showSo3 and let the matching Tools
							// helper pick the drawable. If no name matches or the helper throws,
							// bitmap stays 0.
							imageView1.setVisibility(View.VISIBLE);
							if (showSo3.equals("AQI")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
								bitmap = Tools.SetPUPViewBg_cgAQI(temp, ImageTemp);
							} else if (showSo3.equals("SO2")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
								bitmap = Tools.SetPUPViewBg_cgSO2(temp, ImageTemp);
							} else if (showSo3.equals("CO")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
								bitmap = Tools.SetPUPViewBg_cgCO(temp, ImageTemp);
							} else if (showSo3.equals("NO2")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
								bitmap = Tools.SetPUPViewBg_cgNO2(temp, ImageTemp);
							} else if (showSo3.equals("PM10")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
								bitmap = Tools.SetPUPViewBg_cgPM10(temp, ImageTemp);
							} else if (showSo3.equals("PM2.5")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
								bitmap = Tools.SetPUPViewBg_cgPM25(temp, ImageTemp);
							} else if (showSo3.equals("O3")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));

								bitmap = Tools.SetPUPViewBg_cgO3(temp, ImageTemp);
							} else if (showSo3.equals("TVOC")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));

								// The VOC helper gets a factor of 1.0 in ppb and 2.5 otherwise.
								double acc = 1.0;
								if (!(myApp.getVocUnit().equals("ppb"))) {
									acc = 2.5;
								}
								bitmap = Tools.SetPUPViewBg_cgVoc(temp, ImageTemp, acc);

							} else if (showSo3.equals("温度")) {
								imageView1.setVisibility(View.GONE);
								bitmap = Tools.SetPUPViewBg_TP(temp, ImageTemp, State);
							} else if (showSo3.equals("湿度")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_shidu_1));
								bitmap = Tools.SetPUPViewBg_TD(temp, ImageTemp, State);
							} else if (showSo3.equals("风力")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fengx_1));
								bitmap = Tools.SetPUPViewBg_WD(temp, ImageTemp, State);
							} else if (showSo3.equals("VOC")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_voc_9));
								bitmap = Tools.SetPUPViewBg_VOC(temp, ImageTemp, State);
							} else if (showSo3.equals("H2S") || showSo3.equals("硫化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_1));

								bitmap = Tools.SetPUPViewBg_h2s(temp, ImageTemp, State);
							} else if (showSo3.equals("HCL") || showSo3.equals("氯化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_2));

								bitmap = Tools.SetPUPViewBg_hcl(temp, ImageTemp, State);
							} else if (showSo3.equals("NH3") || showSo3.equals("氨气")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aq_5));

								bitmap = Tools.SetPUPViewBg_nh3(temp, ImageTemp, State);
							} else if (showSo3.equals("CL2") || showSo3.equals("氯气")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lq_6));

								bitmap = Tools.SetPUPViewBg_cl2(temp, ImageTemp, State);
							} else if (showSo3.equals("OU") || showSo3.equals("恶臭")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_ec_10));

								bitmap = Tools.SetPUPViewBg_ou(temp, ImageTemp, State);
							} else if (showSo3.equals("CH2O") || showSo3.equals("甲醛")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jq_16));

								bitmap = Tools.SetPUPViewBg_ch2o(temp, ImageTemp, State);
							} else if (showSo3.equals("CH3OH") || showSo3.equals("甲醇")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jc_17));

								bitmap = Tools.SetPUPViewBg_ch3oh(temp, ImageTemp, State);
							} else if (showSo3.equals("CH3COCH3") || showSo3.equals("丙酮")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_bt_13));

								bitmap = Tools.SetPUPViewBg_bt(temp, ImageTemp, State);
							} else if (showSo3.equals("COCL2") || showSo3.equals("光气")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_gq_7));

								bitmap = Tools.SetPUPViewBg_gq(temp, ImageTemp, State);
							} else if (showSo3.equals("HCN") || showSo3.equals("氰化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_qhq_4));

								bitmap = Tools.SetPUPViewBg_hcn(temp, ImageTemp, State);
							} else if (showSo3.equals("HF") || showSo3.equals("氟化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fhq_0));
								bitmap = Tools.SetPUPViewBg_hf(temp, ImageTemp, State);
							}
						}
					} catch (Exception e2) {


					}
					// 设置每个图标的图标icon
					BitmapDescriptor bd = BitmapDescriptorFactory
							.fromBitmap(BitmapFactory.decodeResource(getResources(), bitmap));
					// Listed IDs and type 01 rise to z-index 2000.
					for (int j = 0; j < zzGk.length; j++) {
						if (liststation.get(i).get("stationID").equals(zzGk[j])) {
							zIdex = 2000;
						}
					}
					if (liststation.get(i).get("stationType").equals("01")) {
						zIdex = 2000;
					}
					MarkerOptions mk = new MarkerOptions();
					// Cars get a number badge view with fixed z 0 or 2; other types use the
					// decoded bitmap at zIdex. Both snippets keep six "&" fields with the type
					// third and the code sixth, but field 3 is empty and field 4 holds zIdex,
					// unlike the value view.
					if (type.equals("08") || type.equals("10")) {
						String num = "0";
						if (liststation.get(i).get("CarNumber") != null) {
							num = liststation.get(i).get("CarNumber");
						}

						if (type.equals("08")) {
							mk.zIndex(0);
						} else {
							mk.zIndex(2);
						}
						mk.position(latlengs).title(liststation.get(i).get("stationName"))
								.snippet(liststation.get(i).get("stationID") + "&"
										+ liststation.get(i).get("ControlType") + "&"
										+ type + "&&" + zIdex + "&" + liststation.get(i).get("stationCode"))
								.icon(BitmapDescriptorFactory.fromView(getview(bitmap, "" + num)))
								.setFlat(true);

					} else {
						mk = new MarkerOptions().zIndex(zIdex).position(latlengs)
								.title(liststation.get(i).get("stationName"))
								.snippet(liststation.get(i).get("stationID") + "&"
										+ liststation.get(i).get("ControlType") + "&" + type + "&"
										+ "" + "&" + zIdex + "&" + liststation.get(i).get("stationCode"))
								.icon(bd).setFlat(true);
					}


					markerOptions2.add(mk);

				}

			}
			// All icons go on at once and replace tMarkers.
			tMarkers = aMap.addMarkers(markerOptions2, false);

		}
	}

    /**
     * Wind icon for a grade and direction: a grade below 1 uses a separate a-prefixed set (北风 and
     * unknown names get anan_02), grades 1 to 5 use sets 03 to 07, 6 and up set 08, and offline
     * overrides with set 01. In the numbered sets unknown names get the 南风 icon.
     */
    private int getQX(int Point,String strWD,String StationState) {//根据风向和等级获取风图标
        int coord = 0;
        if (Point < 1) {
            if (strWD.equals("东风")) {
                coord = R.drawable.axi_01;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.axi_01;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.ashanglv_01;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.anan_02;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.axibei_01;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.adongbei_01;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.adongnan_01;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.axinan_01;
            } else {
                coord = R.drawable.anan_02;
            }
        } else if (Point == 1) {
            if (strWD.equals("东风")) {
                coord = R.drawable.donga_03;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.xia_03;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.nana_03;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.beia_03;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.db_03;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.dn_03;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.xb_03;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.xn_03;
            } else {
                coord = R.drawable.nana_03;
            }
        } else if (Point == 2) {
            if (strWD.equals("东风")) {
                coord = R.drawable.donga_04;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.xia_04;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.nana_04;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.beia_04;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.db_04;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.dn_04;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.xb_04;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.xn_04;
            } else {
                coord = R.drawable.nana_04;
            }
        } else if (Point == 3) {
            if (strWD.equals("东风")) {
                coord = R.drawable.donga_05;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.xia_05;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.nana_05;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.beia_05;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.db_05;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.dn_05;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.xb_05;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.xn_05;
            } else {
                coord = R.drawable.nana_05;
            }
        } else if (Point == 4) {
            if (strWD.equals("东风")) {
                coord = R.drawable.donga_06;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.xia_06;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.nana_06;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.beia_06;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.db_06;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.dn_06;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.xb_06;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.xn_06;
            } else {
                coord = R.drawable.nana_06;
            }
        } else if (Point == 5) {
            if (strWD.equals("东风")) {
                coord = R.drawable.donga_07;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.xia_07;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.nana_07;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.beia_07;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.db_07;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.dn_07;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.xb_07;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.xn_07;
            } else {
                coord = R.drawable.nana_07;
            }
        } else {
            if (strWD.equals("东风")) {
                coord = R.drawable.donga_08;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.xia_08;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.nana_08;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.beia_08;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.db_08;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.dn_08;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.xb_08;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.xn_08;
            } else {
                coord = R.drawable.nana_08;
            }
        }
        if (StationState.equals("offline")) {
            if (strWD.equals("东风")) {
                coord = R.drawable.donga_01;
            } else if (strWD.equals("西风")) {
                coord = R.drawable.xia_01;
            } else if (strWD.equals("南风")) {
                coord = R.drawable.nana_01;
            } else if (strWD.equals("北风")) {
                coord = R.drawable.beia_01;
            } else if (strWD.equals("东南风")) {
                coord = R.drawable.db_01;
            } else if (strWD.equals("西南风")) {
                coord = R.drawable.dn_01;
            } else if (strWD.equals("西北风")) {
                coord = R.drawable.xb_01;
            } else if (strWD.equals("东北风")) {
                coord = R.drawable.xn_01;
            } else {
                coord = R.drawable.nana_01;
            }
        }
        return coord;
    }

    /**
     * Routes a tap by its snippet: own-location taps are ignored, snippets containing "source"
     * open the investigation detail with the first field as id, and station snippets open a screen
     * chosen by the station type in field 2. Returning true marks the tap as handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The own-location marker opens nothing.
        if ("mylocal".equals(marker.getSnippet())) {
            return true;
        }
        if(marker.getSnippet().contains("source")){
            Log.e("zoom", "点击InfoWindow");
            // Source snippets are id, enter type, production state and "source".
            String[] temp2 = marker.getSnippet().split("&");
            String id = temp2[0];
            Intent it = new Intent(getActivity(), InverstigationDetailActivity.class);
            it.putExtra("id", id);
            it.putExtra("from", "首页");
            startActivity(it);
        }else{
            ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
            // snippet fields joined by "&": [0] station id, [2] station type, [5] station code
            String[] temp = marker.getSnippet().split("&");
            // Station snippets need six fields; the value and icon views both build them that way.
            String StationID = temp[0];
            // Field 5 is the station code.
            String stationCode = "" + temp[5];
            final String stationName = marker.getTitle();
            stationTitle = marker.getTitle();
            Log.e("getdata", "temp[2]:" + temp[2]);
            // Both markerType branches send each station type to the same screen: 08
            // CarDetailActivity, 10 CarSmokyActivity, 13 the VOC detail, 15 the poi detail, 14 the
            // nose detail, 07 the weather detail, any other type SingleActivityEx2. Apart from the
            // car screens, PublicData.stationType is set to the type first and the bundle carries
            // id, code, name and Intent_Reload "1".
            if (markerType == 1) {
                if (temp[2].equals("08")) {

                    Log.e("getdata", "markerType1:" + markerType);
                    Log.e("getdata", "stationId:" + StationID);
                    Log.e("getdata", "stationTitle:" + stationTitle);
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_StationID", StationID);
                    it.putExtras(bundle);
                    it.setClass(activity, CarDetailActivity.class);
                    startActivity(it);
                } else if(temp[2].equals("10")){

                    Log.e("getdata", "markerType11:" + markerType);
                    Log.e("getdata", "stationId:" + StationID);
                    Log.e("getdata", "stationTitle:" + stationTitle);
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_StationID", ""+ StationID);
                    it.putExtras(bundle);
                    it.setClass(activity, CarSmokyActivity.class);
                    startActivity(it);
                } else if(temp[2].equals("13")){

                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_voc.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(temp[2].equals("15")){
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_poi.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(temp[2].equals("14")){
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if(temp[2].equals("07")){
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_weather.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, SingleActivityEx2.class);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            } else {
                if (temp[2].equals("08")) {

                    Log.e("getdata", "stationId:" + StationID);
                    Log.e("getdata", "stationTitle:" + stationTitle);
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_StationID", ""+StationID);
                    it.putExtras(bundle);
                    it.setClass(activity, CarDetailActivity.class);
                    startActivity(it);
                } else if(temp[2].equals("10")){

                    Log.e("getdata", "stationId:" + StationID);
                    Log.e("getdata", "stationTitle:" + stationTitle);
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_StationID", ""+ StationID);
                    it.putExtras(bundle);
                    it.setClass(activity, CarSmokyActivity.class);
                    startActivity(it);
                } else if(temp[2].equals("13")){

                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_voc.class);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }else if(temp[2].equals("15")){
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_poi.class);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }else if(temp[2].equals("14")){
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_nose.class);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }else if(temp[2].equals("07")){
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, StationDetailActivity_weather.class);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }else {
                    PublicData.stationType=temp[2];
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle",stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", StationID);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationName);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(activity, SingleActivityEx2.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }

        return true;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Loads the station rows. The query joins user id, ControlType, StationType, PointType,
     * AlertType, strEnterType, path, themeType and channelid, with a fixed token and an empty key.
     * On success the JSON array replaces listItem_S and initMap redraws; a body that does not
     * parse is logged and leaves the old rows and map. Each callback dismisses the progress
     * dialog.
     */
    private void getMapData() {
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getrealdatanow&tokenid="
                + "123&userid=" + UserID + "&controltype=" + ControlType + "&stationtype=" + StationType
                + "&pointtype=" + PointType + "&alerttype=" + AlertType + "&entertype=" + strEnterType + "&path=" + path + "&key="
                + "&themetype=" + themeType+"&ChannelID="+channelid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Dismissed before parsing, so the dialog goes away even when parsing fails.
                ProgressDialog_GetList.dismiss();
                try {

                    Log.e("getdata", "result:" + result);
                    // The TypeReference keeps the generic type, so fastjson builds a list of
                    // string maps.
                    listItem_S = JSON.parseObject(result, new TypeReference<ArrayList<HashMap<String, String>>>() {
                    });

                    initMap();
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                ProgressDialog_GetList.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                ProgressDialog_GetList.dismiss();
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                ProgressDialog_GetList.dismiss();
            }
        });
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Redraws from listItem_S after a load. With rows it removes the old labels, sizes texts to
     * the new count and draws by markerType; in icon mode showPoint is taken from
     * menu[selectindex], and wind ("风力") is still drawn by drawMarker2. An empty or null list
     * wipes the map and shows the no-data toast.
     */
    private void initMap() {

        if (listItem_S != null && listItem_S.size() > 0) {
            int m = listItem_S.size();
            if (m > 0) {
                removeTexts();
                texts = new Text[listItem_S.size()];
                if (markerType == 1) {
                    drawMarker2();
                    getData();
                } else {
                    showPoint = menu[selectindex];
                    Log.e("getdata", markerType + "=markerType---" + showPoint + "  " + selectindex);
                    if (showPoint.equals("风力")) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                // A pending target from the arguments is applied one second after the draw.
                if (!strLon.equals("") && !strLat.equals("")) {

                    handlergo.postDelayed(runnablegomap, 1000);

                }
            }
        }
        else {
            aMap.clear();
            SimpleToast.info(activity,activity.getResources().getString(R.string.noData));
        }
    }

    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // animation is switched off, so the camera always jumps directly
        boolean animated = false;
        if (animated) {
            aMap.animateCamera(update, 1000, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    /**
     * Search, source and station toggles bound by ButterKnife.
     */
    @OnClick({R.id.iv_sousuo, R.id.iv_source, R.id.iv_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sousuo:


                // Showing the search box also shows its results list; hiding both also hides the
                // keyboard.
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
            case R.id.iv_source:
                // The first time the source layer turns on, sources are fetched; later toggles
                // only show or hide sMarkers. While on, getData fetches them again on each redraw.
                if (source == 0) {
                    source = 1;
                    iv_source.setImageResource(R.drawable.new_wrycj);
                    if (sMarkers != null) {
                        for (int i = 0; i < sMarkers.size(); i++) {
                            sMarkers.get(i).setVisible(true);
                        }
                    } else {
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

            case R.id.iv_station:
                // The station toggle hides or shows the markers of the current pass together with
                // the factor, theme and refresh buttons; labels are not touched.
                if (station == 0) {
                    station = 1;
                    iv_station.setImageResource(R.drawable.new_dtfb1);
                    rl_map_air.setVisibility(View.VISIBLE);
                    mapthemeButton.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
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
        }
    }

    /**
     * Handles navigation clicks in the first switch and factor tabs in the second; a view id
     * matches at most one of them. The legend image is looked up again on each click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_pic2:
                Intent intent2 = new Intent(getActivity(), FragmentFatherActivity.class);
                intent2.putExtra("from", 2);
                startActivity(intent2);
                break;
            case R.id.map_pic:
                Intent intent = new Intent(getActivity(), MapPlayActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
                break;
            case R.id.map_ranking:
                Intent intent1 = new Intent(getActivity(), RankFatherActivity.class);
                intent1.putExtra("from", 0);
                intent1.putExtra("ControlType", ControlType);
                intent1.putExtra("StationType", StationType);
                intent1.putExtra("PointType", PointType);
                intent1.putExtra("EnterType", strEnterType);
                startActivity(intent1);
                break;
            case R.id.assess:
                Intent intent3 = new Intent(getActivity(), AccountableActivity.class);
                startActivity(intent3);
                break;
            case R.id.linearLayout_switch_model:
                showSingleChoiceDialog();
                break;
            default:
                break;
        }
        ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
        switch (v.getId()) {
            case R.id.tv_1:

                // A tab only reacts when it is not already current. It resets the old tab through
                // changeButton before setting tvNum, takes showPoint from a fixed menu position,
                // sets the legend and redraws from the current rows without a new request. In
                // value mode drawMarker2 reads menu[selectindex], which tabs leave alone, so there
                // the tab changes the legend and the z-order rule; in icon mode it changes the
                // drawn factor.
                if (tvNum != 1) {
                    tView1.setBackgroundResource(R.drawable.tv_bg);
                    tView1.setTextColor(Color.BLACK);
                    changeButton();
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
                }
                break;

            case R.id.tv_2:
                if (tvNum != 2) {
                    tView2.setBackgroundResource(R.drawable.tv_bg);
                    tView2_1.setTextColor(Color.BLACK);
                    tView2_2.setTextColor(Color.BLACK);
                    changeButton();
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
                }
                break;
            case R.id.tv_3:
                if (tvNum != 3) {
                    tView3.setBackgroundResource(R.drawable.tv_bg);
                    tView3_1.setTextColor(Color.BLACK);
                    tView3_2.setTextColor(Color.BLACK);
                    changeButton();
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
                }
                break;
            case R.id.tv_4:
                if (tvNum != 4) {
                    tView4.setBackgroundResource(R.drawable.tv_bg);
                    tView4_1.setTextColor(Color.BLACK);
                    tView4_2.setTextColor(Color.BLACK);
                    changeButton();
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
                }
                break;
            case R.id.tv_5:
                if (tvNum != 5) {
                    tView5.setBackgroundResource(R.drawable.tv_bg);
                    tView5_1.setTextColor(Color.BLACK);
                    tView5_2.setTextColor(Color.BLACK);
                    changeButton();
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
                }
                break;
            // Tab 6 takes menu[6] with the O3 legend and tab 7 takes menu[5] with the CO legend;
            // positions 5 and 6 of the channel list decide what these tabs draw.
            case R.id.tv_6:
                if (tvNum != 6) {
                    tView6.setBackgroundResource(R.drawable.tv_bg);
                    tView6_1.setTextColor(Color.BLACK);
                    tView6_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 6;
                    showPoint = menu[6];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_7:
                if (tvNum != 7) {
                    tView7.setBackgroundResource(R.drawable.tv_bg);
                    tView7.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 7;
                    showPoint = menu[5];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_8:
                if (tvNum != 8) {
                    tView8.setBackgroundResource(R.drawable.tv_bg);
                    tView8.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 8;
                    showPoint = menu[7];
                    // The TVOC legend follows the VOC unit; tvNum 8 also makes drawMarker keep the
                    // per-level zIdex.
                    if (myApp.getVocUnit().equals("ppb")) {
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                    } else {
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                    }
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_9:
                if (tvNum != 9) {
                    tView9.setBackgroundResource(R.drawable.tv_bg);
                    tView9.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 9;
                    showPoint = menu[8];
                    // Tab 9 clears the legend image.
                    imageView1.setImageDrawable(null);
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_10:
                if (tvNum != 10) {
                    tView10.setBackgroundResource(R.drawable.tv_bg);
                    tView10.setTextColor(Color.BLACK);
                    changeButton();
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
                }
                break;
            case R.id.tv_11:
                if (tvNum != 11) {
                    tView11.setBackgroundResource(R.drawable.tv_bg);
                    tView11.setTextColor(Color.BLACK);
                    changeButton();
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
                break;
            default:
                break;
        }
    }

    // resets the tab that was selected before to its unselected look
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
            case 11:
                tView11.setBackgroundResource(R.drawable.tv_bg_1);
                tView11.setTextColor(Color.WHITE);
                break;
            default:
                break;
        }
    }

    /**
     * Renders a badge from map_wininfo_view: the given background and the value text, white on
     * levels 5 to 8 of the wra and agk families and black otherwise.
     */
    public View getwindowview(int bitmap, String pm_val, int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.map_wininfo_view, null);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
        if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
                || pos == R.drawable.wra_7 || pos == R.drawable.wra_8 || pos == R.drawable.agk_5 || pos == R.drawable.agk_6 || pos == R.drawable.agk_7 || pos == R.drawable.agk_8) {
            tv_value.setTextColor(Color.WHITE);
        } else {
            tv_value.setTextColor(Color.BLACK);
        }
        tv_value.setText(pm_val);
        ll_bg.setBackgroundResource(bitmap);
        return view;
    }

    /**
     * Same for map_info_view, with white text also on levels 5 to 8 of the skz and zgt families;
     * the callers in this class pass the same id as bitmap and pos.
     */
    public View getview(int bitmap, String pm_val, int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.map_info_view, null);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
        if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
                || pos == R.drawable.wra_7 || pos == R.drawable.wra_8 || pos == R.drawable.agk_5 || pos == R.drawable.agk_6 || pos == R.drawable.agk_7 || pos == R.drawable.agk_8
                || pos == R.drawable.skz_05a || pos == R.drawable.skz_06a || pos == R.drawable.skz_07a || pos == R.drawable.skz_08a || pos == R.drawable.zgt_5 || pos == R.drawable.zgt_6 || pos == R.drawable.zgt_7 || pos == R.drawable.zgt_8) {
            tv_value.setTextColor(Color.WHITE);
        } else {
            tv_value.setTextColor(Color.BLACK);
        }
        tv_value.setText(pm_val);
        ll_bg.setBackgroundResource(bitmap);

        return view;
    }

    /**
     * Bitmap version: puts the given bitmap behind the value text and renders the background
     * layout into a new bitmap.
     */
    public Bitmap getMyBitmap(Bitmap bitmap, String pm_val, int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.map_info_view, null);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
        if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
                || pos == R.drawable.wra_7 || pos == R.drawable.wra_8 || pos == R.drawable.agk_5 || pos == R.drawable.agk_6 || pos == R.drawable.agk_7 || pos == R.drawable.agk_8) {
            tv_value.setTextColor(Color.WHITE);
        } else {
            tv_value.setTextColor(Color.BLACK);
        }
        tv_value.setText(pm_val);
        ll_bg.setBackground(new BitmapDrawable(bitmap));
        return getViewBitmap(ll_bg);

    }

	/**
	 * Renders a view off-screen. Plain pixel counts passed to measure carry zero mode bits, which
	 * is MeasureSpec.UNSPECIFIED, so the view measures to its content; the bitmap takes the
	 * measured size in ARGB_8888 and the view draws onto it.
	 */
	private Bitmap getViewBitmap(View addViewContent) {
		DisplayMetrics dm = new DisplayMetrics();
		// 获取窗口管理器
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		addViewContent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		addViewContent.measure(dm.widthPixels, dm.heightPixels);
		addViewContent.layout(0, 0, dm.widthPixels, dm.heightPixels);
		addViewContent.buildDrawingCache();
		Bitmap bitmap = Bitmap.createBitmap(addViewContent.getMeasuredWidth(),
				addViewContent.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		addViewContent.draw(canvas);
		return bitmap;
	}

	/**
	 * Badge view with white text, used for car numbers.
	 */
	public View getview(int mipmapId, String name) {
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View convertView = mInflater.inflate(R.layout.map_info_view, null);

		LinearLayout convertView2 = (LinearLayout) convertView
				.findViewById(R.id.ll_bg);
		TextView popText = (TextView) convertView.findViewById(R.id.tv_value);
		popText.setTextColor(Color.WHITE);
		popText.setText(name);

		convertView2.setBackgroundResource(mipmapId);
		return convertView;
	}

	/**
	 * Bitmap version of the white-text badge, rendered through getViewBitmap.
	 */
	public Bitmap getMyBitmap2(Bitmap bitmap, String name) {

		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View convertView = mInflater.inflate(R.layout.map_info_view, null);

		LinearLayout convertView2 = (LinearLayout) convertView
				.findViewById(R.id.ll_bg);
		TextView popText = (TextView) convertView.findViewById(R.id.tv_value);
		popText.setTextColor(Color.WHITE);
		popText.setText(name);

		convertView2.setBackground(new BitmapDrawable(bitmap));

		return getViewBitmap(convertView2);
	}

	/**
	 * Hides the keyboard for the given window token; a null token does nothing.
	 */
	private void hideSoftInput(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	/**
	 * Offers three styles; each item sets the label and calls chandemodel with its position.
	 */
	private void showSingleChoiceDialog() {

		new ActionSheetDialog(getActivity()).builder().setTitle("地图模式选择")
				.setCancelable(true).setCanceledOnTouchOutside(true)
				.addSheetItem("标准地图", ActionSheetDialog.SheetItemColor.Blue,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								tv_map_smodel.setText("标准地图");
								chandemodel(0);

							}
						})
				.addSheetItem("夜景地图", ActionSheetDialog.SheetItemColor.Blue,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								tv_map_smodel.setText("夜景地图");
								chandemodel(1);
							}
						})
				.addSheetItem("卫星地图", ActionSheetDialog.SheetItemColor.Blue,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								tv_map_smodel.setText("卫星地图");
								chandemodel(2);
							}
						}).show();

	}

	/**
	 * Applies a style and stores it: dialog positions 0, 1 and 2 are standard, night and
	 * satellite, saved as 0, 2 and 1 so that setMapType reads them back with its own numbering.
	 */
	private void chandemodel(int i) {
		switch (i) {
		case 0:
			aMap.setMapType(AMap.MAP_TYPE_NORMAL);
			PublicData.mapType = 0;
			break;
		case 1:
			aMap.setMapType(AMap.MAP_TYPE_NIGHT);
			PublicData.mapType = 2;
			break;
		case 2:
			aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
			PublicData.mapType = 1;
			break;
		default:
			break;
		}
		SharedPreferences sp = getActivity().getSharedPreferences("user",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString("map", PublicData.mapType + "");
		ed.commit();
	}

	/**
	 * Selects factor i by index: tvNum becomes i + 1 and showPoint menu[i], the legend follows,
	 * and the markers are redrawn by markerType. Here position 5 gets the O3 legend and position 6
	 * the CO legend, and the VOC unit comes from PublicData.VocUnit.
	 */
	private void swichAQI(int i) {

		ImageView imageView1 = (ImageView) layoutView
				.findViewById(R.id.imageView1);
		if (i == 0) {
			tvNum = 1;
			showPoint = menu[0];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_aqi_1));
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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_pm25_1));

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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_pm10_1));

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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_so2_1));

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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_no2_1));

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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_o3_1));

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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_co_1));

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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_shidu_1));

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
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_fengx_1));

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

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {

		// Stored so that labels drawn later use the zoom reached here.
		zoomNow = cameraPosition.zoom;
		Log.e("getdata", "zoomNow:" + zoomNow);
		// Nothing to update before the first draw.
		if (texts == null) {
			return;
		}

		// Station labels are only shown when enabled and zoomed in closely
		if (isshowtv) {

			// The check is strict: at zoom exactly 15, labels stay hidden. Slots left unset, such
			// as those of car rows, are skipped.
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

		} else {
			for (int i = 0; i < texts.length; i++) {
				if (texts[i] != null) {
					texts[i].setVisible(false);
				}
			}
		}

	}

	/**
	 * Fetches the pollution sources for the app's area and redraws them. The body is wrapped as
	 * {"dataList": ...} before parsing, so a bare array "[...]" parses into PollutionPointBean; a
	 * failure is logged and the old sources stay.
	 */
	private void getSource() {
		myApp = (MyApp) getActivity().getApplication();
		Areaid = myApp.getAreaID();

		String url = PublicData.Baseurl + PublicData.GetPollutionSource
				+ "?method=datalist" + "&&" + "Areaid=" + Areaid;
		Log.e("getdata", "url:" + url);
		RequestParams params = new RequestParams(url);
		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				try {
					String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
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
	}

	/**
	 * Builds one marker per source: the enter type picks the icon (three named types, green for
	 * the rest), an empty type or state becomes " ", and the snippet ends in "source" so
	 * onMarkerClick treats it as a source. The old source markers are removed only after all
	 * options are built, so a row whose coordinates do not parse leaves the old layer in place.
	 */
	private void drawMark() {
		ArrayList<MarkerOptions> options = new ArrayList<MarkerOptions>();

		for (int i = 0; i < dList.size(); i++) {
			String type = "";
			if (dList.get(i).getCode_EnterType() == null|| dList.get(i).getCode_EnterType().length() == 0) {
				type = " ";
			} else {
				type = dList.get(i).getCode_EnterType();
			}
			String state = "";
			if (dList.get(i).getProductionState()== null|| dList.get(i).getProductionState().length() == 0) {
				state = " ";
			} else {
				state = dList.get(i).getProductionState();
			}
			MarkerOptions markerOption;
			int iconId;
			float zIndex = 0.0f;
			switch (type) {
				case "工地":
					iconId = R.drawable.redwry;
					break;
				case "企业":
					iconId = R.drawable.bluewry;
					break;
				case "餐饮":
					iconId = R.drawable.jusewry;
					break;
				default:
					iconId = R.drawable.greenwry;
			}
			String latitude = dList.get(i).getLatitude();
			String longitude = dList.get(i).getLongitude();
			double lat2 = Double.parseDouble(latitude);
			double lon2 = Double.parseDouble(longitude);
			LatLng latLng = new LatLng(lat2, lon2);
			markerOption = new MarkerOptions().title(dList.get(i).getPolluteName())
					.snippet(dList.get(i).getID() + "&" + type + "&" + state + "&source");
			markerOption.position(latLng).zIndex(zIndex);
			markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), iconId)));
			options.add(markerOption);
		}

		if (sMarkers != null) {
			for (int i = 0; i < sMarkers.size(); i++) {
				sMarkers.get(i).remove();
			}
		}
		sMarkers = aMap.addMarkers(options, false);
	}

	// 图片点击事件回调
	class OnImageClickListener implements View.OnClickListener {


		/**
		 * Location button: the first press resets the first-fix flag, enables following, shows the
		 * marker options, runs SetLocal and posts the loop for five seconds later. The second
		 * press only returns the camera to the stored or fixed default; following stays on and the
		 * loop keeps running. The refresh button reloads with the current filters.
		 */
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.maplocal) {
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
				}else {
					isDingwei = 0;
					LatLng MIDCamera = new LatLng(38.05, 114.52);// 设置中心位置(初始化地图)
					if (myApp.getLongitude() != null
							&& !myApp.getLongitude().equals("")
							&& myApp.getLatitude() != null) {
						MIDCamera = new LatLng(Double.parseDouble(myApp
								.getLatitude()), Double.parseDouble(myApp
								.getLongitude()));
					}
					if (myApp.getMapLevel() != null
							&& !myApp.getMapLevel().toString().equals("")) {
						zoom = Integer.valueOf(myApp.getMapLevel());
					}
					changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, zoom,
                            0, 0)), null);
				}
			}
			// Refresh shows a new progress dialog and reloads with the current filters and
			// channel.
			if (v == refreshButton) {
				creat = false;
				ProgressDialog_GetList = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_LIGHT);
				ProgressDialog_GetList.show();
				getMapData();

			}
		}
	}
}
