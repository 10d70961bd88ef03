package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.xh.atmosphere.CoordinateUtil;
import com.xh.atmosphere.ListViewAdapter.AirMapSwichAdapter;
import com.xh.atmosphere.ListViewAdapter.ListViewMapMoreSelectAdapter;
import com.xh.atmosphere.ListViewAdapter.ListViewMapSelectAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.bean.ListBean;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.util.MyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 污染源采集
 */
public class InvestigationActivity extends Activity implements View.OnClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, ListViewMapSelectAdapter.OnRecyclerViewItemClickListener, GeocodeSearch.OnGeocodeSearchListener {

    @Bind(R.id.mapthemeButton)
    ImageView buttonType;

    @Bind(R.id.mapthemeButton2)
    ImageView buttonType2;

    /**
     * Back arrow; its click reaches onClick, which finishes the activity.
     */
    @Bind(R.id.back)
    ImageView ivBack;

    @Bind(R.id.title)
    TextView title;

    /**
     * Add button; onClick leaves selection mode if it is armed and then opens the dialog that
     * chooses how the new point's position is obtained.
     */
    @Bind(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Prompt that is visible only while isSelect is armed and a map tap is expected; every path
     * that clears isSelect hides it again.
     */
    @Bind(R.id.tv_promp)
    TextView tvPromp;

    /**
     * Location button; onClick runs SetLocal, which centres on the device position and adds a
     * location marker when a usable fix exists.
     */
    @Bind(R.id.iv_location)
    ImageView ivLocation;

    /**
     * Hosts the map; the activity forwards onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy to it, as AMap's MapView requires for its rendering and state.
     */
    @Bind(R.id.map)
    MapView mMapView;

    /**
     * Map controller taken from mMapView in initMap; every drawing method uses it, so initMap must
     * run before any request callback draws.
     */
    private AMap aMap;
    private UiSettings mUiSettings;

    /**
     * Application object that supplies the area id, user id, shown channels, station-type list,
     * VOC unit and saved coordinates.
     */
    private MyApp myApp;

    /**
     * Batch of station marker options: drawMarker2 replaces it with a fresh list, the drawMarker
     * overloads and initWind append to it, and a single addMarkers call draws it.
     */
    private ArrayList<MarkerOptions> markerOptions;

    /**
     * Source marker whose info window was built last, kept so that the next map tap can hide that
     * window.
     */
    private Marker lastMarker;
    /**
     * Position for the new source point; a map tap in selection mode or showLocation sets it, and
     * the no-argument drawMarker reads it.
     */
    private LatLng myLatLng;
    /**
     * Yellow pin placed by the no-argument drawMarker; the next aMap.clear() removes it with
     * everything else.
     */
    private Marker myMarker;

    /**
     * Panel toggled by the theme-button branch of onClick and hidden after a category filter is
     * applied; isButtonVis mirrors whether it is shown.
     */
    @Bind(R.id.map_selector)
    View mapSelector;

    /**
     * Station-type selection panel; pop_txt_title1 is looked up inside it, and its confirm button
     * hides it and reloads the data.
     */
    @Bind(R.id.map_selectornew)
    View map_selector;

    /**
     * Not bound by ButterKnife; onCreate finds it inside map_selector and gives it the panel
     * heading.
     */
    TextView pop_txt_title1;

    /**
     * Select-all toggle whose own text is its state: with 全不选 (deselect all) shown, the next tap
     * clears every station type, and with 全选 (select all) shown it sets them all.
     */
    @Bind(R.id.pop_txt_title3)
    TextView pop_txt_title3;

    @Bind(R.id.no_confirm2)
    Button no_confirm2;

    /**
     * Confirm button of the station-type panel; it joins the selected codes into StationType,
     * closes the panel and reloads everything through getData.
     */
    @Bind(R.id.no_confirm_sure)
    Button no_confirm_sure;

    /**
     * Category list with counts, looked up in initView; its adapter is installed by initSelect
     * once getData2 returns.
     */
    private RecyclerView recyclerView;
    /**
     * Category labels for the filter list; index 0 is the all-types label and index i+1 is
     * dictionary item i from the server.
     */
    private String[] cities;
    /**
     * Counts parallel to cities; nums[0] holds the sum of the others.
     */
    private String[] nums;

    /**
     * True only between choosing the map-position option and the next map tap; while it is true,
     * onMapClick takes a tap as the new point's position.
     */
    private boolean isSelect = false;
    /**
     * Last parsed source list; every filter starts again from its full list, so dList can be
     * rebuilt without a new request.
     */
    private PollutionPointBean bean;
    /**
     * Sources that drawMark draws: either the whole list from bean or the subset whose
     * Code_EnterType equals type.
     */
    private List<PollutionPointBean.DataListBean> dList;
    private int isVisible = 0;

    /**
     * 0 while mapSelector is hidden and 1 while it is shown; onClick reads it to decide whether
     * the next tap shows or hides the panel.
     */
    private int isButtonVis = 0;


    /**
     * View returned by getInfoWindow; it is inflated again for each source marker and kept between
     * calls.
     */
    private View infoWindow = null;

    /**
     * Decides how getData's callback draws (every source when true, the type filter when false)
     * and whether onResume reloads (only when false). A completed load and the geocode callback
     * set it false; opening a source detail sets it true.
     */
    private boolean isFirst = true;

    /**
     * Platform location service, fetched in SetLocal; onDestroy unregisters the listener only when
     * it has been set.
     */
    LocationManager locationManager;
    /**
     * Provider chosen by SetLocal: the network provider when it is enabled, otherwise GPS.
     */
    String locationProvider;

    /**
     * geocoder
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Area id copied from MyApp in initData and sent with every source-list request.
     */
    private String Areaid;


    /**
     * Dropdown of channel names from menu; it is shown while isMapSwich is 1.
     */
    @Bind(R.id.list_map_air)
    ListView list_map_air;

    /**
     * Shows the name of the channel chosen in the dropdown.
     */
    @Bind(R.id.tv_map_air)
    TextView tv_map_air;

    /**
     * Tapping it opens or closes the channel dropdown and swaps its background to match.
     */
    @Bind(R.id.rl_map_air)
    View rl_map_air;

    /**
     * Channel display names; drawMarker2 switches on menu[selectindex] to choose value bands and
     * icons.
     */
    private String[] menu;
    /**
     * Channel codes parallel to menu; getMapData sends channelids[selectindex] as the ChannelID.
     */
    private String[] channelids;
    /**
     * 0 while the channel dropdown is closed and 1 while it is open.
     */
    private int isMapSwich = 0;
    /**
     * Code of the chosen channel, updated together with selectindex.
     */
    private String channelid;

    /**
     * Rows of the station request, one map per station from field name to string, with keys such
     * as stationType, Value, State, stationLat, stationLon, stationID, stationCode, WINDPOWER and
     * WD. It stays null until the first successful getMapData.
     */
    ArrayList<HashMap<String, String>> listItem_S;
    int zIdex;
    /**
     * Index into menu and channelids of the chosen channel; starts at 0 for the first channel.
     */
    private int selectindex;
    /**
     * Category chosen in the filter list; the all-types label turns filtering off, and any other
     * label is compared with each source's Code_EnterType.
     */
    private String type = "全部类型";
    /**
     * Comma-joined codes of the selected station types, rebuilt before each station request; an
     * empty value means no request is sent.
     */
    String StationType = "";
    /**
     * Multi-select adapter over MyApp's station-type list; getMapData and the confirm button read
     * the isselect flags through its getListItems().
     */
    ListViewMapMoreSelectAdapter mAdapter;
    /**
     * Hosts mAdapter inside the station-type panel.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerViewmore;

    @OnClick(R.id.mapthemeButton)
    void mapthemeButton() {
        map_selector.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.no_confirm2)
    void no_confirm() {
        map_selector.setVisibility(View.GONE);
    }

    /**
     * Order matters here. ButterKnife.bind must come before any view access, mMapView.onCreate
     * before initMap asks for the map, initView before initData because the callbacks read
     * mAdapter, dList and channelids, and initMap before initData because the callbacks draw on
     * aMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation);
        ButterKnife.bind(this);

        MyStatusBarUtil.setStatusColor(InvestigationActivity.this, 0xff1f96f2);

        // The MapView receives the saved state before getMap is called in initMap, as AMap's
        // MapView requires.
        mMapView.onCreate(savedInstanceState);

        // myApp must be set before initView, which reads the channel and station-type lists from
        // it.
        myApp = (MyApp) getApplication();

        initView();

        // Looked up inside map_selector after binding, because this view is not a ButterKnife
        // field.
        pop_txt_title1 = (TextView) map_selector.findViewById(R.id.pop_txt_title1);

        pop_txt_title1.setText("选择站点类型");

        // An optional title extra overrides the default heading; a null or empty extra keeps
        // 污染源采集.
        String titles = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(titles)) {
            title.setText("污染源采集");
        } else {
            title.setText(titles);
        }
        // Sets up aMap and its listeners before any request can draw on it.
        initMap();

        // Starts the first load last, once views, adapters and the map exist.
        initData();

    }


    private void initData() {

        // getData sends this stored copy, while getData2 reads myApp.getAreaID() afresh on each
        // call.
        Areaid = myApp.getAreaID();

        // The screen starts outside point-selection mode with the prompt hidden.
        isSelect = false;
        tvPromp.setVisibility(View.GONE);

        // First request; its callback sees isFirst true and draws every source.
        getData();
    }

    private void initMap() {
        // getMap only returns a usable map after mMapView.onCreate, which onCreate calls first.
        aMap = mMapView.getMap();
        mUiSettings = aMap.getUiSettings();
        // Hides the SDK's built-in zoom buttons.
        mUiSettings.setZoomControlsEnabled(false);

        // Applies the saved map style before the camera first moves.
        setMapType();

        // This local myApp shadows the field; both refer to the same Application object.
        MyApp myApp = (MyApp) getApplication();
        // Fallback camera centre, used when the application holds no saved coordinates.
        LatLng MIDCamera = new LatLng(38.050000, 114.520000);
        // The saved coordinates are used only when the longitude is non-empty and the latitude is
        // non-null; an empty or non-numeric latitude makes parseDouble throw here, during
        // onCreate.
        if (!TextUtils.isEmpty(myApp.getLongitude()) && myApp.getLatitude() != null) {
            MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        // CameraPosition takes the target, zoom 11, tilt 0 and bearing 0.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, 11, 0, 0)));//移动地图到目标位置

        // onMarkerClick returns true in every case, so the SDK's default handling of a marker tap
        // never runs.
        aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        // Map taps reach onMapClick, which places the new point while isSelect is armed and always
        // hides the last info window.
        aMap.setOnMapClickListener(this);

        // getInfoWindow builds the whole window view from the marker's snippet.
        aMap.setInfoWindowAdapter(this);// 添加显示infowindow监听事件

        // A tap on an open info window reaches onInfoWindowClick, which opens the source detail
        // screen.
        aMap.setOnInfoWindowClickListener(this);

        // Created once per activity; each getFromLocationAsyn call answers through
        // onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

    }

    private void setMapType() {
        // The style is saved as a string preference named map in the private user file; the
        // default "4" selects the custom style.
        SharedPreferences sharedPreferences = this.getSharedPreferences("user", Activity.MODE_PRIVATE);
        // The parsed value is stored in the static PublicData.mapType as well as used below; a
        // non-numeric stored value makes parseInt throw during onCreate.
        PublicData.mapType = Integer.parseInt(sharedPreferences.getString("map", "4"));
        // Values 0 to 3 pick built-in map types; any value outside 0 to 4 leaves the map type
        // unchanged.
        switch (PublicData.mapType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 矢量地图模式
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 设置地图模式为卫星地图
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT); // 夜景地图模式
                break;
            case 3:
                aMap.setMapType(AMap.MAP_TYPE_NAVI);// 导航地图模式
                break;
            case 4:
                // The custom style is read from PublicData.mapPathUrl and only takes effect once
                // setMapCustomEnable(true) follows.
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                break;
        }

    }


    /**
     * Builds the channel dropdown, the station-type panel and the category list. Fields created
     * here, such as menu, channelids, mAdapter and dList, are read by the request callbacks, so
     * this must run before initData.
     */
    private void initView() {
        pop_txt_title3.setVisibility(View.VISIBLE);
        // menu and channelids are parallel arrays sized from the shown-channel list; with an empty
        // list both stay empty and channelids[0] below throws.
        menu = new String[myApp.getShowChannel().size()];
        channelids = new String[myApp.getShowChannel().size()];
        for (int i = 0; i < myApp.getShowChannel().size(); i++) {
            menu[i] = myApp.getShowChannel().get(i).getItemName();
            channelids[i] = myApp.getShowChannel().get(i).getItemCode();
        }

        // The first channel starts selected.
        selectindex = 0;
        channelid = channelids[0];
        rl_map_air.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isMapSwich records whether the dropdown is open, so each tap flips the
                // background, the list visibility and the flag together.
                if (isMapSwich == 0) {
                    rl_map_air.setBackground(getResources().getDrawable(R.drawable.aqi_switch_p));
                    isMapSwich = 1;
                    list_map_air.setVisibility(View.VISIBLE);
                } else {
                    rl_map_air.setBackground(getResources().getDrawable(R.drawable.aqi_switch));
                    isMapSwich = 0;
                    list_map_air.setVisibility(View.GONE);
                }
            }
        });

        // The dropdown lists the display names in menu in the same order as channelids, so a list
        // position indexes both arrays.
        AirMapSwichAdapter adapterSwich = new AirMapSwichAdapter(this, menu);
        list_map_air.setAdapter(adapterSwich);
        list_map_air.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a channel closes the dropdown, clears every marker, stores the index and
                // reloads both the source list and the station values through getData.
                tv_map_air.setText(menu[position]);
                isMapSwich = 0;
                list_map_air.setVisibility(View.GONE);
                aMap.clear();
                selectindex = position;
                // The code comes from the shown-channel list rather than channelids; both hold the
                // same codes as long as that list is unchanged.
                channelid = myApp.getShowChannel().get(position).getItemCode();
                getData();
            }
        });

        RecyclerView.LayoutManager mLayoutManager;
        // Vertical list layout for the station-type panel.
        mLayoutManager = new LinearLayoutManager(InvestigationActivity.this);
        recyclerViewmore.setLayoutManager(mLayoutManager);
        // Fixed size tells the RecyclerView that adapter changes do not change its own size, so it
        // can skip a full relayout.
        recyclerViewmore.setHasFixedSize(true);

        // Preselects the station types named 国控站 and 省控站 by setting the flag on MyApp's list
        // items; other items keep whatever flag they already had, so the first station request
        // asks for at least these types.
        for (int i = 0; i < myApp.getStationType().size(); i++) {
            if (myApp.getStationType().get(i).getItemName().equals("国控站") || myApp.getStationType().get(i).getItemName().equals("省控站")) {
                myApp.getStationType().get(i).setIsselect(true);
            }
        }

        // The toggle starts with the deselect-all label, so its first tap clears every type.
        pop_txt_title3.setText("全不选");
        mAdapter = new ListViewMapMoreSelectAdapter(myApp.getStationType());
        recyclerViewmore.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ListViewMapMoreSelectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String s) {

                // s carries the tapped position as text; the item's isselect flag is inverted in
                // place and the adapter redrawn, and nothing is sent until confirm is pressed.
                myApp.getStationType().get(Integer.parseInt(s)).setIsselect(!myApp.getStationType().get(Integer.parseInt(s)).isIsselect());
                mAdapter.notifyDataSetChanged();

            }
        });
        pop_txt_title3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the state: 全不选 clears every flag and changes the label to 全选, and
                // the other branch sets every flag and changes it back.
                if (pop_txt_title3.getText().toString().equals("全不选")) {
                    for (int i = 0; i < myApp.getStationType().size(); i++) {
                        myApp.getStationType().get(i).setIsselect(false);
                    }
                    pop_txt_title3.setText("全选");
                } else {
                    for (int i = 0; i < myApp.getStationType().size(); i++) {
                        myApp.getStationType().get(i).setIsselect(true);
                    }
                    pop_txt_title3.setText("全不选");
                }
                // Redraws the check marks; the server is asked only when confirm is pressed.
                mAdapter.notifyDataSetChanged();
            }
        });

        // The confirm button is made visible for this panel.
        no_confirm_sure.setVisibility(View.VISIBLE);
        no_confirm_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected codes with commas; for example, selected items with codes X
                // and Y give "X,Y", and no selection gives an empty string.
                StationType = "";
                for (int i = 0; i < mAdapter.getListItems().size(); i++) {
                    if (mAdapter.getListItems().get(i).isIsselect()) {
                        if (TextUtils.isEmpty(StationType)) {
                            StationType = mAdapter.getListItems().get(i).getItemCode();
                        } else {
                            StationType = StationType + "," + mAdapter.getListItems().get(i).getItemCode();
                        }
                    }
                }
                // Closes the panel and reloads; getData's callback leads to getMapData, which
                // sends the selected types.
                map_selector.setVisibility(View.GONE);
                getData();
            }
        });


        // These views, and no_confirm2 below, route clicks to onClick.
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivLocation.setOnClickListener(this);
        buttonType.setOnClickListener(this);

        no_confirm2.setOnClickListener(this);

        // dList is created here, before any request, so getData's callback can clear and fill it.
        dList = new ArrayList<>();
        // The category list is looked up directly; initSelect installs its adapter after the
        // dictionary request returns.
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView2);
        RecyclerView.LayoutManager mLayoutManager1;
        mLayoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager1);
        // The category list also uses a vertical layout with fixed size.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Dispatches clicks by view id; any Exception thrown by a handler is logged and not rethrown.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    // Clearing an armed selection first means the dialog always starts from the
                    // unarmed state, so its map-position option arms selection mode again instead
                    // of turning it off.
                    if (isSelect) {
                        isSelect = false;
                        tvPromp.setVisibility(View.GONE);
                    }
                    showMyDialog();
                    break;
                case R.id.iv_location:
                    // Centres on the device and adds a location marker without starting point
                    // placement.
                    SetLocal();
                    break;
                case R.id.mapthemeButton:
                    // isButtonVis flips between 0 and 1, so repeated taps alternate showing and
                    // hiding the panel.
                    if (isButtonVis == 0) {
                        isButtonVis = 1;
                        mapSelector.setVisibility(View.VISIBLE);
                    } else {
                        isButtonVis = 0;
                        mapSelector.setVisibility(View.GONE);
                    }
                    break;

                // Closing also resets isButtonVis, so the next theme tap shows the panel again.
                case R.id.no_confirm2:
                    isButtonVis = 0;
                    mapSelector.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }

    /**
     * Stops location updates before the map is destroyed, so no later fix reaches showLocation;
     * the null check covers the case where SetLocal never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }

        mMapView.onDestroy();
    }

    /**
     * The MapView resumes on every return. Data reloads only when isFirst is false, which is the
     * state after a completed load and after the add screen's geocode step; it is skipped after
     * opening a source detail, which sets isFirst true.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        Log.e("getdata", "super.onResume()");
        //重新绘制加载地图
        if (!isFirst) {
            Log.e("getdata", "super.onResume()");
            getData();
        }
    }

    /**
     * Pauses the MapView together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Lets the MapView write its own state into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Requests the source list for Areaid. The callback parses it, starts getData2, draws the
     * sources and finally requests station values through getMapData; network errors and
     * cancellations are only logged.
     */
    private void getData() {

        // The area id is appended without encoding; a null Areaid would be sent as the text null.
        String url = PublicData.Baseurl + PublicData.GetPollutionSource + "?method=datalist&&Areaid=" + Areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {

                    // The body is wrapped as {"dataList": body} so that a body holding just the
                    // list parses into PollutionPointBean's dataList; substring(0, length) returns
                    // the whole body.
                    String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    bean = JSONObject.parseObject(res, PollutionPointBean.class);
                    // dList is first reset to the full list; the later branch may narrow it again.
                    dList.clear();
                    dList.addAll(bean.getDataList());

                    // Starts the category request, which runs on its own; its result rebuilds the
                    // filter list independently of the drawing that follows.
                    getData2();

                    // On the first load every source is drawn; later loads apply the last chosen
                    // category in type again.
                    if (isFirst) {
                        drawMark();
                    } else {
                        //筛选class
                        dList.clear();
                        // The all-types label turns filtering off; otherwise only sources whose
                        // Code_EnterType equals type are kept, and a null Code_EnterType makes
                        // equals throw into the catch below.
                        if (type.endsWith("全部类型")) {
                            dList.addAll(bean.getDataList());
                        } else {
                            for (int i = 0; i < bean.getDataList().size(); i++) {
                                if (bean.getDataList().get(i).getCode_EnterType().equals(type)) {
                                    dList.add(bean.getDataList().get(i));
                                }
                            }
                        }

                        // A reload also closes mapSelector and resets isButtonVis, the same as a
                        // manual filter in onItemClick.
                        isButtonVis = 0;
                        mapSelector.setVisibility(View.GONE);


                        drawMark();


                    }
                    // Set false only after drawing succeeds, so an exception above leaves isFirst
                    // as it was and skips getMapData.
                    isFirst = false;

                    // Station values are fetched only after drawMark has run, since drawMark's
                    // aMap.clear() would remove any station markers drawn before it.
                    getMapData();
                } catch (Exception e) {
                    // Any parse or drawing failure is logged here and the remaining steps of this
                    // load are skipped.
                    Log.e("getdata", "err:" + e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Fetches category names and counts for the application's current area and rebuilds the filter
     * list through initSelect; a parse error is printed and the previous list stays on screen.
     */
    private void getData2() {

        // Unlike getData, this request reads the area from MyApp on every call.
        String url = PublicData.Baseurl + PublicData.GetPollutionSource + "?method=dictionarylist&AreaID=" + myApp.getAreaID();
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // beanList is replaced only when parsing succeeds; initSelect then reads its
                    // WRWlist.
                    beanList = JSONObject.parseObject(result, ListBean.class);
                    initSelect();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Category dictionary from getData2; initSelect reads its WRWlist.
     */
    private ListBean beanList;

    /**
     * Sizes both arrays one larger than the dictionary so that slot 0 holds the all-types entry
     * and its total, then installs a new ListViewMapSelectAdapter whose taps come back to
     * onItemClick.
     */
    private void initSelect() {
        cities = new String[beanList.getWRWlist().size() + 1];
        nums = new String[beanList.getWRWlist().size() + 1];
        cities[0] = "全部类型";
        // total sums every count; for example, counts "3", "" and "5" give nums ["8","3","0","5"],
        // because an empty count becomes "0".
        int total = 0;
        for (int i = 0; i < beanList.getWRWlist().size(); i++) {
            cities[i + 1] = beanList.getWRWlist().get(i).getDictionaryName();
        }

        // A count that is not an integer stops this loop silently: the later nums entries stay
        // null and nums[0] holds the sum up to that point.
        try {
            for (int i = 0; i < beanList.getWRWlist().size(); i++) {
                nums[i + 1] = TextUtils.isEmpty(beanList.getWRWlist().get(i).getDictionaryCount()) ? "0" : beanList.getWRWlist().get(i).getDictionaryCount();
                total += Integer.parseInt(TextUtils.isEmpty(beanList.getWRWlist().get(i).getDictionaryCount()) ? "0" : beanList.getWRWlist().get(i).getDictionaryCount());
            }
        } catch (Exception e) {

        }

        nums[0] = total + "";
        // This local adapter is separate from the station-type field mAdapter; its taps reach
        // onItemClick with the position as text.
        ListViewMapSelectAdapter mAdapter = new ListViewMapSelectAdapter(cities, nums);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 绘制mark
     */
    private void drawMark() {

        // Clears every marker, station markers included, before drawing dList, so callers that
        // want both layers must redraw the stations afterwards, as onItemClick does through
        // initMapNew.
        aMap.clear();
        ArrayList<MarkerOptions> listOptions = new ArrayList<MarkerOptions>();
        for (int i = 0; i < dList.size(); i++) {

            String type;
            // An empty or null type or state becomes a single space so that the snippet always has
            // three parts. String.split drops trailing empty strings, so a bare "17&企业&" would
            // split into two parts and fail onMarkerClick's length check.
            if (dList.get(i).getCode_EnterType() == null || dList.get(i).getCode_EnterType().length() == 0) {
                type = " ";
            } else {
                type = dList.get(i).getCode_EnterType();
            }

            String state;
            if (dList.get(i).getProductionState() == null || dList.get(i).getProductionState().length() == 0) {
                state = " ";
            } else {
                state = dList.get(i).getProductionState();
            }

            // 工地, 企业 and 餐饮 each have their own drawable; every other value, including the blank
            // placeholder, uses greenwry.
            int iconId;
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
                    break;
            }

            // A bitmap is decoded for every source, and BitmapDescriptorFactory.fromBitmap wraps
            // it for the marker.
            Bitmap icon = BitmapFactory.decodeResource(getResources(), iconId);

            // Coordinates arrive as strings; a null or non-numeric value throws and aborts the
            // whole batch after the map was already cleared, so no source is drawn.
            double latitude = Double.parseDouble(dList.get(i).getLatitude());
            double longitude = Double.parseDouble(dList.get(i).getLongitude());
            LatLng latLng = new LatLng(latitude, longitude);
            // Snippet layout is ID&type&state; an item with ID 17, type 企业 and an empty state
            // gives "17&企业& ", which splits into three parts, so a tap shows its info window.
            MarkerOptions markerOption = new MarkerOptions().title(dList.get(i).getPolluteName()).snippet(dList.get(i).getID() + "&" + type + "&" + state);
            // Anchor (0.5, 1.0) places the bottom centre of the icon on the point.
            markerOption.position(latLng).anchor(0.5f, 1.0f).zIndex(0);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(icon));
            listOptions.add(markerOption);

        }
        // false keeps the camera where it is instead of fitting it to the new markers.
        aMap.addMarkers(listOptions, false);
    }

    /**
     * 点击事件
     *
     * @param marker 传人的marker
     * @return 返回true
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Routes by snippet part count. A null snippet or fewer than three parts, such as the
        // one-part "mylocal" marker or the snippet-less pin, is ignored; more than four parts
        // (station markers have six) opens a detail screen; three or four parts show the info
        // window.
        if (marker.getSnippet() == null || marker.getSnippet().split("&").length < 3) {
            return true;
        }
        if ((marker.getSnippet()).split("&").length > 4) {
            todetail(marker);
        } else {
            marker.showInfoWindow();
        }
        // Returning true consumes the tap, so the SDK does not run its default marker-click
        // behaviour.
        return true;
    }

    /**
     * The window is built entirely in getInfoWindow, so no separate content view is supplied here.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Station snippets, with more than four parts, go to todetail; source snippets get a
        // freshly inflated window.
        Log.e("zoom", "点击marker");
        if ((marker.getSnippet()).split("&").length > 4) {
            todetail(marker);
        } else {
            // Remembered so that the next map tap can close this window.
            lastMarker = marker;
            // Inflated without a parent because the map SDK, not a view group, hosts the window.
            infoWindow = getLayoutInflater().inflate(R.layout.layout_info_window2, null);
            render(marker, infoWindow);
        }

        return infoWindow;
    }

    /**
     * The target screen depends on the station type in snippet part 2: 08 and 10 open
     * CarDetailActivity and CarSmokyActivity, 13, 15, 14 and 07 open the matching
     * StationDetailActivity variant, and any other type opens SingleActivityEx2.
     */
    private void todetail(Marker marker) {
        // Needs six parts, as drawMarker's snippet
        // stationID&ControlType&stationType&value&index&stationCode provides; "S1&&01&120&3&C1"
        // splits into six with the empty ControlType kept, so temp[2] is 01 and temp[5] is C1.
        String temp[] = (marker.getSnippet()).split("&");
        String stationId = temp[0];
        String stationCode = "" + temp[5];
        // The marker title is passed both as the station name and as the screen title.
        String stationName = marker.getTitle();
        String stationTitle = marker.getTitle();
        int markerType = 1;
        Log.e("getdata", "temp[2]:" + temp[2]);
        if (markerType == 1) {
            // Types 08 and 10 pass only the title and the id; the other branches also pass the map
            // source tag, an empty control type, the code, the name and Intent_Reload "1".
            if (temp[2].equals("08")) {
                Log.e("getdata", "markerType1:" + markerType);
                Log.e("getdata", "stationId:" + stationId);
                Log.e("getdata", "stationTitle:" + stationTitle);
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Intent_stationTitle", stationTitle);
                bundle.putString("Intent_StationID", stationId);
                it.putExtras(bundle);
                it.setClass(InvestigationActivity.this, CarDetailActivity.class);
                startActivity(it);
            } else if (temp[2].equals("10")) {
                Log.e("getdata", "markerType11:" + markerType);
                Log.e("getdata", "stationId:" + stationId);
                Log.e("getdata", "stationTitle:" + stationTitle);
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Intent_stationTitle", stationTitle);
                bundle.putString("Intent_StationID", "" + stationId);
                it.putExtras(bundle);
                it.setClass(InvestigationActivity.this, CarSmokyActivity.class);
                startActivity(it);
            } else if (temp[2].equals("13")) {
                // The type is stored in the static PublicData.stationType before the screen
                // starts, so that screen can read it.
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_voc.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (temp[2].equals("15")) {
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_poi.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (temp[2].equals("14")) {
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_nose.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (temp[2].equals("07")) {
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_weather.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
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
                intent.setClass(InvestigationActivity.this, SingleActivityEx2.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            if (temp[2].equals("08")) {
                Log.e("getdata", "stationId:" + stationId);
                Log.e("getdata", "stationTitle:" + stationTitle);
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Intent_stationTitle", stationTitle);
                bundle.putString("Intent_StationID", "" + stationId);
                it.putExtras(bundle);
                it.setClass(InvestigationActivity.this, CarDetailActivity.class);
                startActivity(it);
            } else if (temp[2].equals("10")) {
                Log.e("getdata", "stationId:" + stationId);
                Log.e("getdata", "stationTitle:" + stationTitle);
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Intent_stationTitle", stationTitle);
                bundle.putString("Intent_StationID", "" + stationId);
                it.putExtras(bundle);
                it.setClass(InvestigationActivity.this, CarSmokyActivity.class);
                startActivity(it);
            } else if (temp[2].equals("13")) {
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_voc.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (temp[2].equals("15")) {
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_poi.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (temp[2].equals("14")) {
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_nose.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (temp[2].equals("07")) {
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
                intent.setClass(InvestigationActivity.this, StationDetailActivity_weather.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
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
                intent.setClass(InvestigationActivity.this, SingleActivityEx2.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Fills the info window from the marker: the title, then snippet part 1 as the source type and
     * part 2 as the production state, each with its Chinese label. It relies on the three-part
     * snippet built in drawMark.
     */
    public void render(Marker marker, View view) {
        Log.e("zoom", "marker.getTitle()" + marker.getTitle());
        Log.e("zoom", "marker.getSnippet()" + marker.getSnippet());
        TextView tvTitle = ((TextView) view.findViewById(R.id.title));
        TextView tvType = ((TextView) view.findViewById(R.id.type));
        TextView tvState = ((TextView) view.findViewById(R.id.state));
        tvTitle.setText(marker.getTitle());
        // The blank placeholder from drawMark shows as an empty-looking value after its label.
        String temp[] = (marker.getSnippet()).split("&");

        for (int i = 0; i < temp.length; i++) {
            Log.e("zoom", "temp[i]" + i + " : " + temp[i]);
        }
        tvType.setText("污染源类型：" + temp[1]);
        tvState.setText("生产状态：" + temp[2]);

    }

    /**
     * 监听点击infowindow窗口事件回调
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // Sends snippet part 0, the source ID, to InverstigationDetailActivity; setting isFirst
        // true makes onResume skip its reload when the user returns.
        Log.e("zoom", "点击InfoWindow");
        String id = (marker.getSnippet()).split("&")[0];
        Intent it = new Intent(this, InverstigationDetailActivity.class);
        it.putExtra("id", id);
        startActivity(it);
        isFirst = true;
    }

    /**
     * 监听点击地图事件回调
     *
     * @param latLng 点击坐标
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // A tap places the new point only while isSelect is armed. It stores the tap in myLatLng
        // and four-decimal strings in PublicData.latitude and PublicData.longitude, then
        // drawMarker clears the map, drops the pin and starts reverse geocoding.
        Log.e("zoom", "LatLng:" + latLng);
        if (isSelect) {
            myLatLng = latLng;
            PublicData.latitude = MyUtil.decimalPoint("" + myLatLng.latitude, 4);
            PublicData.longitude = MyUtil.decimalPoint("" + myLatLng.longitude, 4);

            drawMarker();

        }

        // Any tap, armed or not, closes the last opened source info window.
        if (lastMarker != null) {
            lastMarker.hideInfoWindow();
        }
    }


    /**
     * Clears all markers and places a yellow pin at myLatLng, then leaves selection mode and asks
     * the geocoder for the address within 200 m; the answer arrives in onRegeocodeSearched, which
     * opens the add screen.
     */
    private void drawMarker() {
        aMap.clear();
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(myLatLng).anchor(0.5f, 1.0f);
        int iconId = R.drawable.point_yellow;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), iconId);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(icon));
        // After the clear above, only this pin is on the map until the next reload.
        myMarker = aMap.addMarker(markerOption);

        // Selection ends after one placement, so another point needs the dialog again.
        isSelect = false;
        tvPromp.setVisibility(View.GONE);

        //地址获取
        if (myLatLng != null) {
            // Geocoding runs only when a position exists; GeocodeSearch.AMAP marks the point as
            // already in AMap's coordinate system.
            LatLonPoint latLonPoint = new LatLonPoint(myLatLng.latitude, myLatLng.longitude);

            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系

            // Asynchronous; nothing here waits for the result.
            geocoderSearch.getFromLocationAsyn(query);
        }

    }


    /**
     * Centres on the device using the platform LocationManager. It prefers the network provider,
     * falls back to GPS, returns when neither is enabled, shows the last known fix at once and
     * then registers locationListener; any exception, such as a missing location permission, is
     * swallowed.
     */
    public void SetLocal() {

        try {

            // getProviders(true) below lists only enabled providers, so the checks test
            // availability, not mere presence.
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            /*** 获取所有可用的位置提供器 */
            List<String> providers = locationManager.getProviders(true);

            // Network is checked before GPS, so GPS is used only when no network provider is
            // enabled.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                // 如果是Network
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // 如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                // With no enabled provider, nothing is shown and no listener is registered.
                return;
            }

            // 获得上次定位位置
            Location location = locationManager
                    .getLastKnownLocation(locationProvider);
            // A cached fix can be null, for example before the first fix after boot; the map then
            // waits for the first update.
            if (location != null) {
                showLocation(location);
            }



            // Updates arrive at most once per 3,600,000 ms, which is one hour, and only after 1000
            // m of movement, so later updates are rare; each SetLocal call passes the same
            // locationListener again.
            locationManager.requestLocationUpdates(locationProvider, 3600000L,
                    1000.0f, locationListener);


        } catch (Exception e) {

        }


    }

    /**
     * Only onLocationChanged acts; each fix goes through showLocation, which may add another
     * location marker.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }


        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {

            showLocation(location);
        }

    };

    /**
     * Converts the platform fix to AMap's coordinate system and records it in PublicData and
     * myLatLng. Only when both longitude and latitude are positive does it move the camera to zoom
     * 15 and add a location marker.
     */
    public void showLocation(Location location) {

        // Platform fixes are in WGS84, so they are shifted into the map's coordinate system before
        // use.
        AMapLocation amaplocation = fromGpsToAmap(location);

        double lon = amaplocation.getLongitude();
        double lat = amaplocation.getLatitude();
        PublicData.latitude = MyUtil.decimalPoint("" + lat, 4);
        PublicData.longitude = MyUtil.decimalPoint("" + lon, 4);
        myLatLng = new LatLng(lat, lon);
        Log.e("local", "lon:" + String.valueOf(lon) + ",lat:" + String.valueOf(lat));
        // The single & evaluates both comparisons; a fix at 0,0 or in the western or southern
        // hemisphere updates myLatLng and PublicData but draws nothing.
        if (lon > 0 & lat > 0) {

            LatLng latlngs = new LatLng(lat, lon);
            // The snippet "mylocal" splits into one part, so onMarkerClick ignores taps on it; hue
            // 210 gives the azure default pin.
            MarkerOptions mk = new MarkerOptions().position(latlngs)
                    .snippet("mylocal")
                    .icon(BitmapDescriptorFactory.defaultMarker(210))
                    .draggable(false);
            // The camera moves before the marker is added; the marker is added over whatever is
            // drawn, and the next clear removes it.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(lat, lon), 15));
            aMap.addMarker(mk);// 添加新的marker


        }

    }

    /**
     * 通过传入的参数，转换为高德地图类型的GPS位置
     *
     * @param location
     * @return
     */
    public AMapLocation fromGpsToAmap(Location location) {
        // Builds an AMapLocation from the platform Location and overwrites its latitude and
        // longitude with the result of CoordinateUtil's WGS84 conversion.
        LatLng sourceLatLng = new LatLng(location.getLatitude(),
                location.getLongitude());
// WGS84坐标系转换为高德地图坐标系
        LatLng aMapLatLng = CoordinateUtil.transformFromWGSToGCJ(sourceLatLng);
        AMapLocation aMapLocation = new AMapLocation(location);
        aMapLocation.setLatitude(aMapLatLng.latitude);
        aMapLocation.setLongitude(aMapLatLng.longitude);
        return aMapLocation;

    }

    /**
     * 监听checklist回调接口
     */
    @Override
    public void onItemClick(View view, String s) {
        // Called by the category list with the tapped position as text. It sets type, rebuilds
        // dList from bean, closes mapSelector, redraws the sources and then redraws the stations
        // from the already loaded listItem_S without a new request.
        dList.clear();
        // Position 0 is the all-types label; position p above 0 is dictionary item p-1, as laid
        // out in initSelect.
        type = cities[Integer.parseInt(s)];
        if (type.endsWith("全部类型")) {
            dList.addAll(bean.getDataList());
        } else {
            for (int i = 0; i < bean.getDataList().size(); i++) {
                // Uses the same filter rule as getData's callback; a null Code_EnterType makes
                // equals throw.
                if (bean.getDataList().get(i).getCode_EnterType().equals(type)) {
                    dList.add(bean.getDataList().get(i));
                }
            }
        }

        // Closes the panel and resets its flag, the same as the reload path in getData.
        isButtonVis = 0;
        mapSelector.setVisibility(View.GONE);

        drawMark();

        // Needed because drawMark just cleared the station markers; nothing is drawn when
        // listItem_S is null or empty.
        initMapNew();
    }

    /**
     * Only reverse geocoding is requested in this activity, so forward results have nothing to
     * handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 监听地址解析回调接口
     *
     * @param regeocodeResult 逆解析返回结果
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A null result, address or formatted address ends the flow here: no screen opens and the
        // pin stays on the map.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
            return;
        }
        // The formatted address is stored in the static PublicData.address before the add screen
        // starts, so that screen can read it.
        PublicData.address = (regeocodeResult.getRegeocodeAddress().getFormatAddress()).toString();
        Intent it = new Intent(this, InvestigationAddActivity.class);
        startActivity(it);
        // isFirst false makes onResume reload on return, which redraws the sources and stations
        // over the pin.
        isFirst = false;
    }

    /**
     * Offers two ways to position the new point: the current location places the pin at once, and
     * the map position arms selection mode for the next tap.
     */
    public void showMyDialog() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setTitle("位置获取方式").setCancelable(true).setCanceledOnTouchOutside(true);
        dialog.addSheetItem("使用当前位置", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // SetLocal sets myLatLng at once only when a last known fix exists, and otherwise
                // leaves its earlier value. drawMarker then clears the map, including any location
                // marker SetLocal just added, and drops the pin at myLatLng.
                SetLocal();
                drawMarker();
            }
        });
        dialog.addSheetItem("地图其他位置", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Also centres on the device when a last known fix exists, so the user starts near
                // the current position.
                SetLocal();

                // Toggles selection mode and the prompt; onClick always clears the mode before
                // showing this dialog, so from the add button this branch arms it. Registering the
                // map-click listener again repeats what initMap did.
                if (!isSelect) {
                    aMap.setOnMapClickListener(InvestigationActivity.this);
                    isSelect = true;
                    tvPromp.setVisibility(View.VISIBLE);
                } else {
                    isSelect = false;
                    tvPromp.setVisibility(View.GONE);
                }
            }
        });
        dialog.show();
    }

    /**
     * 获取指定数据
     */
    private void getMapData() {
        // Rebuilds StationType from the current flags in mAdapter. With nothing selected it
        // returns before any request, so listItem_S is unchanged and no station markers are added.
        StationType = "";
        for (int i = 0; i < mAdapter.getListItems().size(); i++) {
            if (mAdapter.getListItems().get(i).isIsselect()) {
                if (TextUtils.isEmpty(StationType)) {
                    StationType = mAdapter.getListItems().get(i).getItemCode();
                } else {
                    StationType = StationType + "," + mAdapter.getListItems().get(i).getItemCode();
                }
            }
        }

        if (TextUtils.isEmpty(StationType)) {
            return;
        }

        // The query sends the user id, the joined station types and the chosen channel code from
        // channelids[selectindex]; the other filters are sent empty.
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getrealdatanow&tokenid=123&userid=" + myApp.getUserID() + "&controltype=&stationtype=" + StationType + "&pointtype=&alerttype=&entertype=&path=&key=&themetype=&ChannelID=" + channelids[selectindex];
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // Parses the body as a list of string maps, one per station; a body of any
                    // other shape is logged and the previous listItem_S is kept.
                    listItem_S = JSON.parseObject(result, new TypeReference<ArrayList<HashMap<String, String>>>() {
                    });
                    // Draws the station markers over the sources drawn earlier in getData's
                    // callback.
                    initMapNew();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMapNew() {
        // A null or empty list draws nothing, so the map then keeps only the sources.
        if (listItem_S != null && listItem_S.size() > 0) {
            int m = listItem_S.size();
            if (m > 0) {

                drawMarker2();
            }
        }
    }


    /**
     * 加载所有监测因子
     */
    private void drawMarker2() {
        // Picks an icon and label for each station row by the channel name menu[selectindex]. A
        // value band picks level 2 to 8, stationType picks the drawable family (01, 02, 12 or any
        // other), offline rows switch to the level-1 icon, and in most cases rows at or below zero
        // or offline show "--".
        try {
            int position;//标记图标
            // A new list each time, so markers from an earlier channel are not added again.
            markerOptions = new ArrayList<MarkerOptions>();

            Log.e("getdata", menu[selectindex]);
            // The switch compares the displayed channel name, so names must match these labels
            // exactly; a name with no case adds no markers, and addMarkers then runs with an empty
            // list.
            switch (menu[selectindex]) {
                case "AQI":

                    // AQI bands on an integer value: at or below 0 is level 2, up to 50 level 3,
                    // 100 level 4, 150 level 5, 200 level 6, 300 level 7, and above 300 level 8.
                    // For example, 120 passes 50 and 100 and lands on level 5.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        // Station types 08, 10 and 07 get no marker in this channel.
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            // An empty Value counts as 0; a decimal such as "35.5" makes parseInt
                            // throw, and the catch at the end then skips addMarkers, so no station
                            // marker is drawn for this load.
                            int point_aqi = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < 0 || point_aqi == 0) {
                                // Family choice: 01 uses the skz_..a drawables, 02 the agk ones,
                                // 12 the zgt ones, and any other type the wra ones; the same
                                // four-way choice repeats for every band and every channel.
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 50 || point_aqi == 50) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 100 || point_aqi == 100) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else if (point_aqi < 150 || point_aqi == 150) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            } else if (point_aqi < 200 || point_aqi == 200) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            } else if (point_aqi < 300 || point_aqi == 300) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_07a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_7;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_7;
                                } else {
                                    position = R.drawable.wra_7;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_08a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_8;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_8;
                                } else {
                                    position = R.drawable.wra_8;
                                }
                            }

                            // Offline replaces the band icon with the level-1 drawable of the same
                            // family; a missing State makes equals throw into the outer catch.
                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            // Zero, negative or offline rows show "--"; others show the integer,
                            // for example 120 as "120".
                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "PM2.5":

                    // PM2.5 bands on an integer value: at or below 0, then 35, 75, 115, 150, 250
                    // and above, giving levels 2 to 8. For example, 80 passes 75 and lands on
                    // level 5.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            // The same integer parsing as AQI applies here, so a decimal value
                            // aborts the whole batch through the outer catch.
                            int point_aqi = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < 0 || point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 35 || point_aqi == 35) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 75 || point_aqi == 75) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else if (point_aqi < 115 || point_aqi == 115) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            } else if (point_aqi < 150 || point_aqi == 150) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            } else if (point_aqi < 250 || point_aqi == 250) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_07a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_7;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_7;
                                } else {
                                    position = R.drawable.wra_7;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_08a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_8;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_8;
                                } else {
                                    position = R.drawable.wra_8;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }

                            // Labels follow the AQI rule: "--" for zero, negative or offline, else
                            // the integer text.
                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                case "PM10":

                    // PM10 bands: at or below 0, then 50, 150, 250, 350, 420 and above, giving
                    // levels 2 to 8. For example, 160 passes 150 and lands on level 5.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            int point_aqi = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < 0 || point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 50 || point_aqi == 50) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 150 || point_aqi == 150) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else if (point_aqi < 250 || point_aqi == 250) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            } else if (point_aqi < 350 || point_aqi == 350) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            } else if (point_aqi < 420 || point_aqi == 420) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_07a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_7;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_7;
                                } else {
                                    position = R.drawable.wra_7;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_08a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_8;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_8;
                                } else {
                                    position = R.drawable.wra_8;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }

                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                case "SO2":

                    // SO2 bands: at or below 0 is level 2, up to 150 level 3, 500 level 4, 650
                    // level 5, 800 level 6, and anything above 800 level 7. This channel never
                    // uses level 8; for example, 600 lands on level 5.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            int point_aqi = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < 0 || point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 150 || point_aqi == 150) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 500 || point_aqi == 500) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else if (point_aqi < 650 || point_aqi == 650) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            } else if (point_aqi < 800 || point_aqi == 800) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_07a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_7;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_7;
                                } else {
                                    position = R.drawable.wra_7;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }

                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }


                    break;
                case "NO2":

                    // NO2 bands: at or below 0, then 100, 200, 700, 1200, 2340 and above, giving
                    // levels 2 to 8. For example, 250 passes 200 and lands on level 5.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            int point_aqi = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < 0 || point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 100 || point_aqi == 100) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 200 || point_aqi == 200) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else if (point_aqi < 700 || point_aqi == 700) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            } else if (point_aqi < 1200 || point_aqi == 1200) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            } else if (point_aqi < 2340 || point_aqi == 2340) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_07a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_7;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_7;
                                } else {
                                    position = R.drawable.wra_7;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_08a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_8;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_8;
                                } else {
                                    position = R.drawable.wra_8;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "O3":

                    // O3 bands: at or below 0, then 160, 200, 300, 400, 800 and above, giving
                    // levels 2 to 8. For example, 180 passes 160 and lands on level 4.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            int point_aqi = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < 0 || point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 160 || point_aqi == 160) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 200 || point_aqi == 200) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else if (point_aqi < 300 || point_aqi == 300) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            } else if (point_aqi < 400 || point_aqi == 400) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            } else if (point_aqi < 800 || point_aqi == 800) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_07a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_7;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_7;
                                } else {
                                    position = R.drawable.wra_7;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_08a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_8;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_8;
                                } else {
                                    position = R.drawable.wra_8;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }

                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                case "CO":

                    // CO is parsed as a double, so decimals are accepted. Its bands are at or
                    // below 0, then 5, 10, 35, 60, 90 and above; for example, 1.2 lands on level 3
                    // and is labelled "1.2".
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < 0 || point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 5 || point_aqi == 5) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 10 || point_aqi == 10) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else if (point_aqi < 35 || point_aqi == 35) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            } else if (point_aqi < 60 || point_aqi == 60) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            } else if (point_aqi < 90 || point_aqi == 90) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_07a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_7;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_7;
                                } else {
                                    position = R.drawable.wra_7;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_08a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_8;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_8;
                                } else {
                                    position = R.drawable.wra_8;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }

                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                case "VOC":

                    // VOC has two bands only: exactly 0 gives level 2 and any other value level 3.
                    // A negative value therefore keeps the level-3 icon, while the label rule
                    // below still shows "--".
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            }


                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                if (myApp.getVocUnit().equals("ppb")) {
                                    drawMarker(i, position, point_aqi);
                                } else {
                                    drawMarker(i, position, point_aqi);
                                }

                            }
                        }
                    }
                    break;
                case "HF":
                case "氟化氢":


                    // HF uses the same two-band rule as VOC: exactly 0 gives level 2, anything
                    // else level 3.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            }


                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                if (myApp.getVocUnit().equals("ppb")) {
                                    drawMarker(i, position, point_aqi);
                                } else {
                                    drawMarker(i, position, point_aqi);
                                }

                            }
                        }
                    }
                    break;

                case "TVOC":
                    // Band limits depend on myApp.getVocUnit(). "ppb" uses 60, 100, 200, 300 and
                    // 500; any other unit uses 150, 250, 500, 750 and 1250. For example, 180 lands
                    // on level 5 under ppb and level 4 otherwise.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (myApp.getVocUnit().equals("ppb")) {
                                if (point_aqi < 0 || point_aqi == 0) {
                                    zIdex = 1;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_02a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_2;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_2;
                                    } else {
                                        position = R.drawable.wra_2;
                                    }

                                } else if (point_aqi < 60 || point_aqi == 60) {
                                    zIdex = 2;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_03a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_3;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_3;
                                    } else {
                                        position = R.drawable.wra_3;
                                    }
                                } else if (point_aqi < 100 || point_aqi == 100) {
                                    zIdex = 3;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_04a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_4;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_4;
                                    } else {
                                        position = R.drawable.wra_4;
                                    }
                                } else if (point_aqi < 200 || point_aqi == 200) {
                                    zIdex = 4;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_05a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_5;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_5;
                                    } else {
                                        position = R.drawable.wra_5;
                                    }
                                } else if (point_aqi < 300 || point_aqi == 300) {
                                    zIdex = 5;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_06a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_6;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_6;
                                    } else {
                                        position = R.drawable.wra_6;
                                    }
                                } else if (point_aqi < 500 || point_aqi == 500) {
                                    zIdex = 6;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_07a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_7;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_7;
                                    } else {
                                        position = R.drawable.wra_7;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_08a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_8;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_8;
                                    } else {
                                        position = R.drawable.wra_8;
                                    }
                                }
                            } else {
                                if (point_aqi < 0 || point_aqi == 0) {
                                    zIdex = 1;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_02a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_2;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_2;
                                    } else {
                                        position = R.drawable.wra_2;
                                    }
                                } else if (point_aqi < 150 || point_aqi == 150) {
                                    zIdex = 2;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_03a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_3;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_3;
                                    } else {
                                        position = R.drawable.wra_3;
                                    }
                                } else if (point_aqi < 250 || point_aqi == 250) {
                                    zIdex = 3;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_04a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_4;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_4;
                                    } else {
                                        position = R.drawable.wra_4;
                                    }
                                } else if (point_aqi < 500 || point_aqi == 500) {
                                    zIdex = 4;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_05a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_5;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_5;
                                    } else {
                                        position = R.drawable.wra_5;
                                    }
                                } else if (point_aqi < 750 || point_aqi == 750) {
                                    zIdex = 5;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_06a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_6;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_6;
                                    } else {
                                        position = R.drawable.wra_6;
                                    }
                                } else if (point_aqi < 1250 || point_aqi == 1250) {
                                    zIdex = 6;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_07a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_7;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_7;
                                    } else {
                                        position = R.drawable.wra_7;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (stationType.equals("01")) {
                                        position = R.drawable.skz_08a;
                                    } else if (stationType.equals("02")) {
                                        position = R.drawable.agk_8;
                                    } else if (stationType.equals("12")) {
                                        position = R.drawable.zgt_8;
                                    } else {
                                        position = R.drawable.wra_8;
                                    }
                                }
                            }
                            // As in the other channels, offline replaces whichever band icon was
                            // chosen above.
                            String State = listItem_S.get(i).get("State");

                            if (State.equals("offline")) {
                                zIdex = 0;
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                if (myApp.getVocUnit().equals("ppb")) {
                                    drawMarker(i, position, point_aqi);
                                } else {
                                    drawMarker(i, position, point_aqi);
                                }

                            }
                        }
                    }
                    break;
                case "温度":

                    // Temperature excludes only types 08 and 10. Values below -98 get level 2 and
                    // "--"; everything else, including an empty Value read as 0, gets level 3 and
                    // its number, so -5 shows as "-5.0".
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < -98) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            }


                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < -98 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                // Humidity bands: below -98 is level 2 and labelled "--", up to 60 level 3, up to
                // 80 level 4, and above 80 level 5; for example, 72 lands on level 4 and shows
                // "72.0".
                case "湿度":

                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi < -98) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 60 || point_aqi == 60) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 80 || point_aqi == 80) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_05a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_5;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_5;
                                } else {
                                    position = R.drawable.wra_5;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < -98 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "H2S":
                case "硫化氢":

                    // H2S bands: exactly 0 gives level 2, up to 0.02 level 3 (negatives included),
                    // up to 43 level 4, and above that level 6, with level 5 not used. For
                    // example, 50 lands on level 6.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 0.02 || point_aqi == 0.02) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 43 || point_aqi == 43) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                case "HCL":
                case "氯化氢":
                    // HCL bands: exactly 0 gives level 2, up to 0.05 level 3, up to 8.1 level 4,
                    // and above that level 6; for example, 0.03 lands on level 3.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 0.05 || point_aqi == 0.05) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 8.1 || point_aqi == 8.1) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }
                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                case "NH3":
                case "氨气":

                    // NH3 bands: exactly 0 gives level 2, up to 0.2 level 3, up to 36 level 4, and
                    // above that level 6; for example, 10 lands on level 4.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 0.2 || point_aqi == 0.2) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 36 || point_aqi == 36) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "CL2":
                case "氯气":

                    // CL2 bands: exactly 0 gives level 2, up to 0.4 level 3, up to 8.8 level 4,
                    // and above that level 6; for example, 9 lands on level 6.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 0.4 || point_aqi == 0.4) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 8.8 || point_aqi == 8.8) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "OU":
                case "恶臭":

                    // OU bands: exactly 0 gives level 2, up to 20 level 3, up to 70 level 4, and
                    // above that level 6; for example, 30 lands on level 4.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 20 || point_aqi == 20) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 70 || point_aqi == 70) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "CH2O":
                case "甲醛":

                    // CH2O bands: exactly 0 gives level 2, up to 0.2 level 3, up to 3.7 level 4,
                    // and above that level 6; for example, 0.5 lands on level 4.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 0.2 || point_aqi == 0.2) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 3.7 || point_aqi == 3.7) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "CH3OH":
                case "甲醇":

                    // CH3OH bands: exactly 0 gives level 2, up to 12 level 3, up to 220 level 4,
                    // and above that level 6; for example, 15 lands on level 4.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 12 || point_aqi == 12) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 220 || point_aqi == 220) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }


                    break;
                case "CH3COCH3":
                case "丙酮":

                    // CH3COCH3 bands: exactly 0 gives level 2, up to 0.8 level 3, up to 4800 level
                    // 4, and above that level 6; for example, 0.5 lands on level 3.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 0.8 || point_aqi == 0.8) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 4800 || point_aqi == 4800) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                case "COCL2":
                case "光气":
                    // COCL2 bands: exactly 0 gives level 2, up to 0.08 level 3, up to 0.8 level 4,
                    // and above that level 6; for example, 0.1 lands on level 4.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else if (point_aqi < 0.08 || point_aqi == 0.08) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            } else if (point_aqi < 0.8 || point_aqi == 0.8) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_04a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_4;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_4;
                                } else {
                                    position = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_06a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_6;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_6;
                                } else {
                                    position = R.drawable.wra_6;
                                }
                            }

                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }

                    break;
                case "HCN":
                case "氰化氢":


                    // HCN uses the two-band rule of VOC: exactly 0 gives level 2 and any other
                    // value level 3.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (!stationType.equals("08") && !stationType.equals("10") && !stationType.equals("07")) {
                            double point_aqi = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value"));
                            if (point_aqi == 0) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_02a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_2;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_2;
                                } else {
                                    position = R.drawable.wra_2;
                                }
                            } else {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_03a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_3;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_3;
                                } else {
                                    position = R.drawable.wra_3;
                                }
                            }


                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01")) {
                                    position = R.drawable.skz_01a;
                                } else if (stationType.equals("02")) {
                                    position = R.drawable.agk_1;
                                } else if (stationType.equals("12")) {
                                    position = R.drawable.zgt_1;
                                } else {
                                    position = R.drawable.wra_1;
                                }
                            }


                            if (point_aqi < 0 || point_aqi == 0 || State.equals("offline")) {
                                String points = "--";
                                drawMarker(i, position, points);
                            } else {
                                drawMarker(i, position, point_aqi);
                            }
                        }
                    }
                    break;
                // Both wind channels skip the value bands; initWind appends direction-and-force
                // icons to the same markerOptions list.
                case "风向":
                case "风力":
                    initWind();
                    break;
            }

            // One batch call draws every collected station marker; false keeps the camera still.
            aMap.addMarkers(markerOptions, false);//绘制

        } catch (Exception e) {
            // Any parse or null error in any row lands here before addMarkers has run, so no
            // station marker from this batch appears.
            Log.e("err", "err" + e);
        }
    }

    /**
     * 风力
     */
    private void initWind() {
        // Builds one wind marker per row that has a WINDPOWER other than "-" and a WD. The first
        // character of WINDPOWER gives the force, WD picks the direction family, offline rows use
        // that family's _01 icon, and the label is empty.
        int position;
        int power;
        Log.e("getdata", "加载风力");
        String name;
        for (int i = 0; i < listItem_S.size(); i++) {
            if (listItem_S.get(i).get("WINDPOWER") == null || listItem_S.get(i).get("WINDPOWER").equals("-") || listItem_S.get(i).get("WD") == null
                    ) {

                // Rows without a force or a direction get no marker at all.
                continue;
            } else {
                // Force 0 keeps anan_02 whatever the direction, unless the row is offline.
                power = 0;
                position = R.drawable.anan_02;
                if (listItem_S.get(i).get("WINDPOWER") == null || listItem_S.get(i).get("WINDPOWER").equals("-")) {

                } else {
                    // Only the first character is parsed, so "3级" gives 3; a non-digit first
                    // character throws into drawMarker2's catch.
                    power = Integer.parseInt(listItem_S.get(i).get("WINDPOWER").substring(0, 1));
                }

                name = listItem_S.get(i).get("WD");
                // Forces 1 to 5 map to icon suffixes _03 to _07, and 6 or more to _08; for
                // example, force 4 with 东风 gives donga_06.
                if (power >= 1) {
                    if (power == 1) {
                        // Each of the eight direction names 东风, 西风, 南风, 北风, 东南风, 西南风, 西北风 and 东北风
                        // selects its own drawable family; any other name falls back to the nana
                        // family.
                        if (name.equals("东风")) {
                            position = R.drawable.donga_03;
                        } else if (name.equals("西风")) {
                            position = R.drawable.xia_03;
                        } else if (name.equals("南风")) {
                            position = R.drawable.nana_03;
                        } else if (name.equals("北风")) {
                            position = R.drawable.beia_03;
                        } else if (name.equals("东南风")) {
                            position = R.drawable.db_03;
                        } else if (name.equals("西南风")) {
                            position = R.drawable.dn_03;
                        } else if (name.equals("西北风")) {
                            position = R.drawable.xb_03;
                        } else if (name.equals("东北风")) {
                            position = R.drawable.xn_03;
                        } else {
                            position = R.drawable.nana_03;
                        }

                    } else if (power == 2) {
                        if (name.equals("东风")) {
                            position = R.drawable.donga_04;
                        } else if (name.equals("西风")) {
                            position = R.drawable.xia_04;
                        } else if (name.equals("南风")) {
                            position = R.drawable.nana_04;
                        } else if (name.equals("北风")) {
                            position = R.drawable.beia_04;
                        } else if (name.equals("东南风")) {
                            position = R.drawable.db_04;
                        } else if (name.equals("西南风")) {
                            position = R.drawable.dn_04;
                        } else if (name.equals("西北风")) {
                            position = R.drawable.xb_04;
                        } else if (name.equals("东北风")) {
                            position = R.drawable.xn_04;
                        } else {
                            position = R.drawable.nana_04;
                        }
                    } else if (power == 3) {
                        if (name.equals("东风")) {
                            position = R.drawable.donga_05;
                        } else if (name.equals("西风")) {
                            position = R.drawable.xia_05;
                        } else if (name.equals("南风")) {
                            position = R.drawable.nana_05;
                        } else if (name.equals("北风")) {
                            position = R.drawable.beia_05;
                        } else if (name.equals("东南风")) {
                            position = R.drawable.db_05;
                        } else if (name.equals("西南风")) {
                            position = R.drawable.dn_05;
                        } else if (name.equals("西北风")) {
                            position = R.drawable.xb_05;
                        } else if (name.equals("东北风")) {
                            position = R.drawable.xn_05;
                        } else {
                            position = R.drawable.nana_05;
                        }
                    } else if (power == 4) {
                        if (name.equals("东风")) {
                            position = R.drawable.donga_06;
                        } else if (name.equals("西风")) {
                            position = R.drawable.xia_06;
                        } else if (name.equals("南风")) {
                            position = R.drawable.nana_06;
                        } else if (name.equals("北风")) {
                            position = R.drawable.beia_06;
                        } else if (name.equals("东南风")) {
                            position = R.drawable.db_06;
                        } else if (name.equals("西南风")) {
                            position = R.drawable.dn_06;
                        } else if (name.equals("西北风")) {
                            position = R.drawable.xb_06;
                        } else if (name.equals("东北风")) {
                            position = R.drawable.xn_06;
                        } else {
                            position = R.drawable.nana_06;
                        }
                    } else if (power == 5) {
                        if (name.equals("东风")) {
                            position = R.drawable.donga_07;
                        } else if (name.equals("西风")) {
                            position = R.drawable.xia_07;
                        } else if (name.equals("南风")) {
                            position = R.drawable.nana_07;
                        } else if (name.equals("北风")) {
                            position = R.drawable.beia_07;
                        } else if (name.equals("东南风")) {
                            position = R.drawable.db_07;
                        } else if (name.equals("西南风")) {
                            position = R.drawable.dn_07;
                        } else if (name.equals("西北风")) {
                            position = R.drawable.xb_07;
                        } else if (name.equals("东北风")) {
                            position = R.drawable.xn_07;
                        } else {
                            position = R.drawable.nana_07;
                        }
                    } else {
                        if (name.equals("东风")) {
                            position = R.drawable.donga_08;
                        } else if (name.equals("西风")) {
                            position = R.drawable.xia_08;
                        } else if (name.equals("南风")) {
                            position = R.drawable.nana_08;
                        } else if (name.equals("北风")) {
                            position = R.drawable.beia_08;
                        } else if (name.equals("东南风")) {
                            position = R.drawable.db_08;
                        } else if (name.equals("西南风")) {
                            position = R.drawable.dn_08;
                        } else if (name.equals("西北风")) {
                            position = R.drawable.xb_08;
                        } else if (name.equals("东北风")) {
                            position = R.drawable.xn_08;
                        } else {
                            position = R.drawable.nana_08;
                        }
                    }
                }

                // Offline replaces the icon with the _01 drawable of the direction family,
                // whatever the force; a missing State throws into drawMarker2's catch.
                if (listItem_S.get(i).get("State").equals("offline")) {
                    if (name.equals("东风")) {
                        position = R.drawable.donga_01;
                    } else if (name.equals("西风")) {
                        position = R.drawable.xia_01;
                    } else if (name.equals("南风")) {
                        position = R.drawable.nana_01;
                    } else if (name.equals("北风")) {
                        position = R.drawable.beia_01;
                    } else if (name.equals("东南风")) {
                        position = R.drawable.db_01;
                    } else if (name.equals("西南风")) {
                        position = R.drawable.dn_01;
                    } else if (name.equals("西北风")) {
                        position = R.drawable.xb_01;
                    } else if (name.equals("东北风")) {
                        position = R.drawable.xn_01;
                    } else {
                        position = R.drawable.nana_01;
                    }
                }
                // The label is empty; in the snippet the empty value part is kept because it is
                // not the last part, so the snippet still splits into six.
                drawMarker(i, position, "");
            }
        }
    }

    /*给每一个监测站点描点，给描点添加数值*/
    private void drawMarker(int i, int position, String point) {
        // Text-label overload used for "--" and for wind rows. It builds the same six-part snippet
        // as the numeric overloads and appends to markerOptions, so drawMarker2 must have created
        // that list first.
        double longitude = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        // In all three overloads the stationLon value is passed as the LatLng latitude and the
        // stationLat value as its longitude; a null or non-numeric value throws.
        double latitude = Double.parseDouble(listItem_S.get(i).get("stationLon"));
        LatLng latLng = new LatLng(latitude, longitude);
        // Snippet layout is stationID&ControlType&stationType&label&i&stationCode, where i is the
        // row's index in listItem_S; a missing field appears as the text null.
        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + point + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        markerOption.position(latLng).zIndex(0f);
        // The icon is a view rendered by getMyBitmap; position serves both as the background
        // drawable and as the key for the text colour.
        markerOption.icon(BitmapDescriptorFactory.fromView(getMyBitmap(position, "" + point, position)));
        markerOptions.add(markerOption);

        // Changes the options object already added to markerOptions, so the bottom-centre anchor
        // applies when addMarkers runs; only this overload sets an anchor.
        markerOption.position(latLng).anchor(0.5f, 1.0f).zIndex(0);

    }

    /**
     * Inflates map_info_view with the band drawable as background and the label as text. Text is
     * white for the wra and agk drawables of levels 5 to 8 and black for every other drawable,
     * including every skz and zgt icon.
     */
    @SuppressWarnings("deprecation")
    public View getMyBitmap(int bitmap, String pm_val, int pos) {
        LayoutInflater localLayoutInflater = LayoutInflater.from(this);
        View view = localLayoutInflater.inflate(R.layout.map_info_view, null);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
        if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6 || pos == R.drawable.wra_7 || pos == R.drawable.wra_8 || pos == R.drawable.agk_5 || pos == R.drawable.agk_6 || pos == R.drawable.agk_7 || pos == R.drawable.agk_8) {
            tv_value.setTextColor(Color.WHITE);
        } else {
            tv_value.setTextColor(Color.BLACK);
        }
        tv_value.setText(pm_val);
        ll_bg.setBackgroundResource(bitmap);

        return view;
    }

    /**
     * Decimal overload; the label is Java's double text, so 35 shows as "35.0" and 1.25 as "1.25".
     */
    private void drawMarker(int i, int position, double point) {
        double longitude = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double latitude = Double.parseDouble(listItem_S.get(i).get("stationLon"));
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + point + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        markerOption.position(latLng).zIndex(0f);
        markerOption.icon(BitmapDescriptorFactory.fromView(getMyBitmap(position, "" + point, position)));
        markerOptions.add(markerOption);
    }

    /**
     * Integer overload used by the AQI, PM2.5, PM10, SO2, NO2 and O3 cases; for example, 120 shows
     * as "120".
     */
    private void drawMarker(int i, int position, int point) {
        double longitude = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double latitude = Double.parseDouble(listItem_S.get(i).get("stationLon"));
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + point + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        markerOption.position(latLng).zIndex(0f);
        markerOption.icon(BitmapDescriptorFactory.fromView(getMyBitmap(position, "" + point, position)));
        markerOptions.add(markerOption);
    }

}
