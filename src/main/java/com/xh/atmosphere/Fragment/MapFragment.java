/*
 * Shows air-quality readings for cities and monitoring stations as colored markers on an AMap map,
 * with pollutant tabs, a region dropdown and a 12-step hourly playback bar. getData fetches city
 * JSON into beansource and filters it into bean by region; getData3 fetches station JSON into
 * stationBean. Their callbacks call draw, draw1 or draw3, which clear the map and add markers
 * through the drawMarker overloads. Camera zoom sets the mode in markerInt and the tabs set tvNum,
 * and every draw path reads both. Playback is a loop: myHandler names a file from historyHour and
 * fetches it, and the fetch callbacks advance historyHour and schedule the next tick only while
 * isStart is 1.
 */
package com.xh.atmosphere.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.ListViewAdapter.DropDownAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.MapPlayActivity2;
import com.xh.atmosphere.bean.CityBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationBean;
import com.xh.atmosphere.include.GpsCorrect;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.util.DrawUtil;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The fragment is its own listener for clicks, camera stops, map taps, marker taps and info-window
 * content, so the map SDK calls straight back into these methods. All of them share the plain
 * fields below and need no extra wiring beyond the registrations in initViews and initMap.
 */
public class MapFragment extends Fragment implements View.OnClickListener,AMap.OnCameraChangeListener,AMap.OnMapClickListener,AMap.OnMarkerClickListener,AMap.InfoWindowAdapter{
    /**
     * File names appended to PublicData.Baseurl2 + PublicData.Mapurl. The *_new.json pair holds
     * the current hour; myHandler swaps in city_/station_ names stamped with an hour during
     * playback, and getDataFirst restores these defaults.
     */
    private String urlCity = "city_new.json";
    private String urlStation = "station_new.json";
    /**
     * Full city list from the last successful getData. The dropdown handler refilters from this
     * copy without a new request, so it must be loaded before an item is picked.
     */
    private CityBean beansource;
    /**
     * Station list from getData3, read by draw3 and by the station branches of every drawMarker
     * overload and of render.
     */
    private StationBean stationBean;
    /**
     * Hour offset from now that myHandler turns into a file name. 0 selects the current files and
     * negative values reach back, down to -11 - dhour at playback start.
     */
    private int historyHour = 0;
    /**
     * City entries currently on the map: the region subset of beansource, or beansource itself for
     * all cities. City-mode snippets and the station-mode weather fields are read from it.
     */
    private CityBean bean = new CityBean();
    /**
     * Selected tab, 1 to 10, matching tv_1 to tv_10. The draw methods switch on it: 1 reads
     * getAQI, 2 getPM25, 3 getPM10, 4 getSO2, 5 getNO2, 6 getO3, 7 getCO, 8 getTP, 9 getTD and 10
     * the wind fields.
     */
    private int tvNum = 1;
    /**
     * Display mode set by onCameraChangeFinish from zoom: 1 below 5.5 (draw1, icons without number
     * labels), 2 from 5.5 up to 11 (draw), 3 at 11 and above (draw3 for stations). It starts at 2,
     * so the first fetch draws labeled city markers.
     */
    private int markerInt = 2 ;
    /**
     * Camera center from the last onCameraChangeFinish. draw3 keeps only stations inside a box of
     * ±0.4 degrees around it, so draw3 cannot draw until a camera stop has set it.
     */
    private LatLng target;
    /**
     * Scratch values that drawMarker fills for the marker being built and then places into the
     * MarkerOptions.
     */
    private String title = "";
    private String content = "";
    /**
     * Station values formatted by decimalPoint in station mode; they form snippet fields 1 to 7.
     */
    private String aqi;
    private String pm25;
    private String pm10;
    private String so2;
    private String no2;
    private String o3;
    private String co;
    /**
     * Map objects created by drawMarker, indexed by the entry position i. Each drawMarker call
     * makes new arrays sized to the list in use.
     */
    private Text[] texts;
    private Marker[] markers;
    /**
     * AQI level label per entry index, rebuilt by each draw method before any marker is added.
     * drawMarker writes levels[i] as snippet field 0, so an entry with no AQI carries the text
     * null there.
     */
    private String[] levels;
    private View layoutView;
    private Context context;
    /**
     * Zoom level reported by the last onCameraChangeFinish.
     */
    private double zoom;
    /**
     * Camera center at the last station redraw. onCameraChangeFinish compares the new center with
     * it to decide whether draw3 must run again.
     */
    private LatLng targetLast = null ;
    /**
     * ButterKnife fills these views in onCreateView, so they are null until bind has run.
     */
    @Bind(R.id.list_1)
    ListView list_1;
    @Bind(R.id.map_pic)
    LinearLayout mapPic;
    @Bind(R.id.time_first)
    TextView tvTimeFirst;
    @Bind(R.id.time_last)
    TextView tvTimeLast;
    @Bind(R.id.time_history)
    TextView tvTimeHistory;
    /**
     * Playback button. Its image switches between map_stop while playing and map_start when idle
     * or paused.
     */
    @Bind(R.id.start)
    ImageView ivStart;
    /**
     * Legend image: legend for tabs 1 to 7, legend2 for tab 10, and hidden for tabs 8 and 9.
     */
    @Bind(R.id.iv_legend)
    ImageView ivLegend;
    @Bind(R.id.iv_add)
    TextView iv_add;
    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;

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
    @Bind(R.id.ll_add)
    LinearLayout ll_add;
    @Bind(R.id.v_white)
    View vWhite;
    /**
     * Playback progress bar. getData and getData3 set its width in dp: 20 per completed hour step,
     * and 240 when full or reset.
     */
    @Bind(R.id.v_blue)
    View vBlue;
    @Bind(R.id.scroll_view)
    HorizontalScrollView scroll_view;
    @Bind(R.id.map)
    MapView mMapView;
    /**
     * Closes the host activity from the title-bar menu icon.
     */
    @OnClick(R.id.my_index_menu_1)
    void menu1(View view){
        getActivity().finish();
    }
    /**
     * Set in initMap from the MapView. Every draw call and every camera move goes through it.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Application object, set in initViews. User ID, city code and stored position are read from
     * it.
     */
    MyApp myApp ;
    /**
     * City names joined into one string for region filtering. Membership is tested with
     * String.contains, so separators such as 、 make no difference to the result.
     */
    private String arr26 = "焦作市长治市邢台市石家庄市晋城市保定市滨州市德州市新乡市北京市衡水市聊城市济南市唐山市淄博市邯郸市沧州市安阳市阳泉市济宁市郑州市廊坊市太原市菏泽市开封市鹤壁市濮阳市天津市";
    private String arr74 = "邢台市石家庄市保定市北京市衡水市济南市西宁市唐山市邯郸市常州市沧州市兰州市郑州市沈阳市湖州市合肥市昆明市南昌市武汉市廊坊市太原市银川市扬州市无锡市苏州市镇江市重庆市成都市惠州市天津市西安市长沙市大连市嘉兴市秦皇岛市东莞市张家口市南通市杭州市乌鲁木齐市上海市青岛市呼和浩特市泰州市肇庆市连云港市温州市徐州市金华市佛山市拉萨市承德市南宁市哈尔滨市丽水市淮安市宿迁市绍兴市台州市广州市宁波市盐城市衢州市舟山市福州市江门市海口市深圳市长春市中山市贵阳市珠海市厦门市";
    private String city169 = "北京市、天津市、石家庄市、唐山市、秦皇岛市、邯郸市、邢台市、保定市、张家口市、承德市、沧州市、廊坊市、衡水市、太原市、大同市、阳泉市、长治市、晋城市、朔州市、晋中市、运城市、忻州市、临汾市、吕梁市、济南市、青岛市、淄博市、枣庄市、东营市、潍坊市、济宁市、泰安市、日照市、莱芜市、临沂市、德州市、聊城市、滨州市、菏泽市、郑州市、开封市、洛阳市、平顶山市、安阳市、鹤壁市、新乡市、焦作市、濮阳市、许昌市、漯河市、三门峡市、南阳市、商丘市、信阳市、周口市、驻马店市、呼和浩特市、包头市、沈阳市、大连市、锦州市、朝阳市、葫芦岛市、西安市、铜川市、宝鸡市、咸阳市、渭南市、上海市、南京市、无锡市、徐州市、常州市、苏州市、南通市、连云港市、淮安市、盐城市、扬州市、镇江市、泰州市、宿迁市、杭州市、宁波市、温州市、嘉兴市、湖州市、绍兴市、金华市、衢州市、舟山市、台州市、丽水市、合肥市、芜湖市、蚌埠市、淮南市、马鞍山市、淮北市、铜陵市、安庆市、黄山市、滁州市、阜阳市、宿州市、六安市、亳州市、池州市、宣城市、重庆市、成都市、自贡市、泸州市、德阳市、绵阳市、遂宁市、内江市、乐山市、南充市、眉山市、宜宾市、广安市、达州市、雅安市、资阳市、武汉市、黄石市、宜昌市、襄阳市、鄂州市、荆门市、孝感市、荆州市、黄冈市、咸宁市、随州市、南昌市、萍乡市、九江市、新余市、宜春市、长沙市、株洲市、湘潭市、岳阳市、常德市、益阳市、广州市、深圳市、珠海市、佛山市、江门市、肇庆市、惠州市、东莞市、中山市、长春市、哈尔滨市、福州市、厦门市、南宁市、海口市、贵阳市、昆明市、拉萨市、兰州市、西宁市、银川市、乌鲁木齐市";

    /**
     * Region strings line up with dropdown positions through the arr array built in the list
     * handler and in getData: arr26 at position 0 through arrgzdq at position 10.
     */
    private String arrjjj = "北京市天津市石家庄市唐山市秦皇岛市邯郸市邢台市保定市承德市沧州市廊坊市衡水市张家口市";
    private String arrcsj = "上海市、南京市、无锡市、徐州市、常州市、苏州市、南通市、连云港市、淮安市、盐城市、扬州市、镇江市、泰州市、宿迁市、杭州市、宁波市、温州市、绍兴市、湖州市、嘉兴市、金华市、衢州市、舟山市、台州市、丽水市、合肥市、芜湖市、蚌埠市、淮南市、马鞍山市、淮北市、铜陵市、安庆市、黄山市、阜阳市、宿州市、滁州市、六安市、宣城市、池州市、亳州市";
    private String arrzsj = "广州市深圳市珠海市佛山市江门市惠州市东莞市中山市肇庆市";
    private String arrfwpy = "晋中市吕梁市临汾市咸阳市洛阳市渭南市三门峡市运城市西安市铜川市宝鸡市";
    private String arrhhpy = "淮安市徐州市连云港市宿迁市亳州市阜阳市宿州市淮北市蚌埠市商丘市许昌市周口市平顶山市漯河市南阳市驻马店市";
    private String arrcydq = "成都市自贡市泸州市德阳市绵阳市遂宁市内江市乐山市南充市眉山市宜宾市广安市达州市雅安市资阳市";
    private String arrcjzy = "武汉市、黄石市、鄂州市、黄冈市、孝感市、咸宁市、仙桃市、潜江市、天门市、襄阳市、宜昌市、荆州市、荆门市、长沙市、株洲市、湘潭市、岳阳市、益阳市、常德市、衡阳市、娄底市、南昌市、九江市、景德镇市、鹰潭市、新余市、宜春市、萍乡市、上饶市、抚州市、吉安市";
    private String arrgzdq = "西安市、宝鸡市、咸阳市、铜川市、渭南市、商洛市、运城市、临汾市、庆阳市";
    /**
     * Used only for dropdown position 12, the extra entry that initViews adds for city codes
     * starting with 13 or 83.
     */
    private String sjzds = "石家庄市、唐山市、秦皇岛市、邯郸市、邢台市、保定市、张家口市、承德市、沧州市、廊坊市、衡水市";
    /**
     * Info-window views, looked up again in render each time a window is inflated.
     */
    private TextView tvTitle;
    private TextView tvAQI;
    private TextView tvPM25;
    private TextView tvPM10;
    private TextView tvSO2;
    private TextView tvNO2;
    private TextView tvO3;
    private TextView tvCO;
    private TextView tvLevel;
    private TextView tvTime;
    private TextView tvT;
    private TextView tvH;
    private TextView tvW;
    private TextView tvWS;
    /**
     * Playback state: 0 idle, 1 playing, 2 paused. The fetch callbacks schedule the next tick only
     * in state 1.
     */
    private int isStart = 0;
    /**
     * 1 while the region list is shown. ll_add toggles it and picking an item clears it.
     */
    private int isList = 0;
    private int isTimeFirst = 1;
    /**
     * Hours that the latest data lag behind the clock, computed in getData from the COLLECTTIME
     * hour. Playback starts 11 hours before that hour.
     */
    private int dhour = 0;
    /**
     * Selected dropdown position. getData filters by it: 0 to 10 pick a region string, 11 shows
     * all cities and 12 the extra list.
     */
    private int pos = 0;
    private ProgressDialog progressDialog;
    /**
     * Last info-window view inflated by getInfoContents. A click on the map view hides it.
     */
    private View infoWindow = null;
    private int infoVisible = 0;
    /**
     * Marker whose info window was built last; onMapClick hides its window.
     */
    private Marker lastMarker = null ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("life", "onCreate");
    }

    /**
     * Inflates and binds the layout, then forwards the saved state to MapView.onCreate, which the
     * map needs before getMap is used in initMap. An exception from initViews or initData is
     * logged and the view is still returned, so the screen shows whatever setup had completed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, layoutView);
        mMapView.onCreate(savedInstanceState);
        Log.e("life", "onCreateView");
        try {
            initViews();
            initData();
        } catch (Exception e1) {
            Log.e("err","err"+e1);
        }

        return layoutView;
    }
    protected void initData(){
        // The history label shows the current hour until getData replaces it with the collect time
        // of the data.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd/ HH:00");
        String time1 = format.format(new Date());

        tvTimeHistory.setText(time1);
        initMap();

    }
    private void initMap() {
        aMap = mMapView.getMap();// 地图对象
        mUiSettings = aMap.getUiSettings();// 地图UI设置对象
        mUiSettings.setZoomControlsEnabled(false);
        // Applies the saved map style before the camera is first placed.
        setMapType();
        MyApp myApp = (MyApp)getActivity().getApplication();

        // Default center, replaced by the app's stored coordinates when they are present.
        // Double.parseDouble throws on non-numeric text, and onCreateView's catch logs it.
        LatLng MIDCamera = new LatLng(38.050000, 114.520000); // 加载指定经纬度坐标
        if(myApp.getLongitude() != null && !myApp.getLongitude().isEmpty() && myApp.getLatitude()!=null ){
            MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        // These two user IDs get their own center at zoom 6. They also start at pos 11, the
        // all-cities entry, so their first getData shows the full list.
        if(myApp.getUserID().equals("regionuser_a") || myApp.getUserID().equals("regionuser_b")){
            MIDCamera = new LatLng(40.647119, 109.846239); // 加载指定经纬度坐标
            aMap.moveCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(
                            MIDCamera, 6, 0, 0))); // 移动地图
            pos = 11 ;
        }else{
            aMap.moveCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(
                            MIDCamera, 7, 0, 0))); // 移动地图

        }

        // From here on, every camera stop reaches onCameraChangeFinish, which sets markerInt and
        // target from the new zoom and center.
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }
    private void setMapType() {
        // The preference is stored as a string with default "0" and parsed here; non-numeric text
        // throws. Values 0 to 3 pick built-in map types, 4 loads the custom style at
        // PublicData.mapPathUrl, and any other number leaves the map type unchanged.
        PublicData.mapType = Integer.parseInt(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("map", "0"));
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
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                break;
            default:
                break;
        }

    }
    private void initViews() {
        myApp = (MyApp)getActivity().getApplication();
        // A single onClick serves all these views and dispatches on the view id.
        mapPic.setOnClickListener(this);
        mMapView.setOnClickListener(this);
        my_txt_title_1.setText("污染地图");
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
        ll_add.setOnClickListener(this);
        // Entry order matters. Positions 0 to 10 index the arr array of region strings in the item
        // handler and in getData, 11 means all cities, and 12 is the optional extra list.
        final List<String> dlist = new ArrayList<String>();
        dlist.add("2+26城市");
        dlist.add("74城市");
        dlist.add("168城市");
        dlist.add("京津冀");
        dlist.add("长三角");
        dlist.add("珠三角");
        dlist.add("汾渭平原");
        dlist.add("黄淮平原");
        dlist.add("成渝地区");
        dlist.add("长江中游");
        dlist.add("关中地区");
        dlist.add("全部城市");
        // The extra entry appears only for city codes that begin with 13 or 83, so position 12
        // exists only for those users.
        if(myApp.getCityCode().startsWith("13")||myApp.getCityCode().startsWith("83")){
            dlist.add("河北地市");
        }
        // The two region users start on the all-cities label, matching the pos 11 set in initMap.
        if(myApp.getUserID().equals("regionuser_a") || myApp.getUserID().equals("regionuser_b")){
            iv_add.setText("全部城市");

        }
        DropDownAdapter adapter = new DropDownAdapter(getActivity(),
                dlist);
        list_1.setAdapter(adapter);
        // The list stays hidden until the ll_add row is tapped.
        list_1.setVisibility(View.INVISIBLE);
        list_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Clearing isList here keeps it in step with the hidden list, so the next ll_add
                // tap opens the list again.
                isList = 0;
                pos = position;
                list_1.setVisibility(View.GONE);
                iv_add.setText(dlist.get(position));
                // Positions 4 to 10 have their own centers and all other positions use the
                // default. For the two region users, position 11 uses a separate center at zoom 6.
                LatLng MIDCamera = new LatLng(38.050000, 114.520000); // 加载指定经纬度坐标
                if(position == 4){
                    MIDCamera = new LatLng(30.259244, 120.219375); // 加载指定经纬度坐标

                }else if(position == 5){
                     MIDCamera = new LatLng(23.120049, 113.307650); // 加载指定经纬度坐标
                }else if(position == 6){
                    MIDCamera = new LatLng(34.783320, 111.181262); // 加载指定经纬度坐标
                }else if(position == 7){
                    MIDCamera = new LatLng(33.871211, 115.787928); // 加载指定经纬度坐标
                }else if(position == 8){
                    MIDCamera = new LatLng(30.557491, 105.564888); // 加载指定经纬度坐标
                }else if(position == 9){
                    MIDCamera = new LatLng(30.581084, 114.316200); // 加载指定经纬度坐标
                }else if(position == 10){
                    MIDCamera = new LatLng(34.277799, 108.953098); // 加载指定经纬度坐标
                }else {
                    MIDCamera = new LatLng(38.050000, 114.520000); // 加载指定经纬度坐标
                }
                if(myApp.getUserID().equals("regionuser_a") || myApp.getUserID().equals("regionuser_b")){
                    if(position == 11){
                        MIDCamera = new LatLng(40.647119, 109.846239); // 加载指定经纬度坐标
                        aMap.moveCamera(CameraUpdateFactory
                                .newCameraPosition(new CameraPosition(
                                        MIDCamera, 6, 0, 0))); // 移动地图
                    }else{
                        aMap.moveCamera(CameraUpdateFactory
                                .newCameraPosition(new CameraPosition(
                                        MIDCamera, 7, 0, 0))); // 移动地图
                    }

                }else{
                    aMap.moveCamera(CameraUpdateFactory
                            .newCameraPosition(new CameraPosition(
                                    MIDCamera, 7, 0, 0))); // 移动地图

                }
                // Index order must match dlist: arr[0] belongs to the first entry and arr[10] to
                // the eleventh.
                String[] arr = {arr26,arr74,city169,arrjjj,arrcsj,arrzsj,arrfwpy,arrhhpy,arrcydq,arrcjzy,arrgzdq};
                String str ;
                bean = new CityBean();
                // Keeps every source city whose CITYNAME occurs in the joined region string, in
                // source order. beansource must already hold a getData result.
                if(position<=10){
                    str = arr[position] ;
                    List<CityBean.DataListBean> dataList = new ArrayList<CityBean.DataListBean>();
                    for(int i = 0 ; i<beansource.getDataList().size() ; i++){
                        if(str.contains(beansource.getDataList().get(i).getCITYNAME())){
                            dataList.add(beansource.getDataList().get(i));
                        }
                    }
                    bean.setDataList(dataList);
                    Log.e("getdata","datalist:"+bean.getDataList());

                    // Markers are redrawn only when the filtered list is non-empty, so an empty
                    // region leaves the previous markers on the map. When markerInt is 3, neither
                    // branch runs.
                    if(bean.getDataList().size()>0){
                        if(markerInt == 2){
                            draw(tvNum);
                        }else if(markerInt == 1){
                            draw1(tvNum);
                        }
                    }
                }else if(position==12){
                    str = sjzds ;
                    List<CityBean.DataListBean> dataList = new ArrayList<CityBean.DataListBean>();
                    for(int i = 0 ; i<beansource.getDataList().size() ; i++){
                        if(str.contains(beansource.getDataList().get(i).getCITYNAME())){
                            dataList.add(beansource.getDataList().get(i));
                        }
                    }
                    bean.setDataList(dataList);
                    Log.e("getdata","datalist:"+bean.getDataList());
                    if(bean.getDataList().size()>0){
                        if(markerInt == 2){
                            draw(tvNum);
                        }else if(markerInt == 1){
                            draw1(tvNum);
                        }
                    }

                }else{
                    // All cities: bean becomes the same object as beansource, with no copy made.
                    bean = beansource ;
                    if(bean.getDataList().size()>0){
                        if(markerInt == 2){
                            draw(tvNum);
                        }else if(markerInt == 1){
                            draw1(tvNum);
                        }
                    }
                }



            }
        });

        // Marks tab 1 as selected, matching the initial tvNum of 1.
        tView1.setBackgroundResource(R.drawable.tv_bg);
        tView1.setTextColor(Color.BLACK);
        // The map_pic entry to the playback screen is hidden unless PublicData.isArea is nonzero.
        if(PublicData.isArea==0){
            mapPic.setVisibility(View.GONE);
        }
    }

    /**
     * Every click passes through both switches, and each switch ignores ids it has no case for.
     * The first switch handles the list toggle, the playback screen, the start button and taps on
     * the map view; the second handles the pollutant tabs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                if(isList == 0){
                    isList = 1 ;
                    list_1.setVisibility(View.VISIBLE);
                }else{
                    isList = 0 ;
                    list_1.setVisibility(View.GONE);
                }
                break;
            case R.id.map_pic:
                // Opens MapPlayActivity2 with the extra "from" set to 0.
                Intent it = new Intent(getActivity(), MapPlayActivity2.class);
                it.putExtra("from", 0);
                startActivity(it);
                break;
            case R.id.start:
                // From idle, playback starts 11 hours before the latest data hour. With dhour 1,
                // historyHour becomes -12 and the first tick is queued with no delay.
                if(isStart == 0){
                    isStart = 1 ;
                    historyHour = -11 - dhour;
                    ivStart.setImageResource(R.drawable.map_stop);
                    myHandler.sendEmptyMessageDelayed(0, 0);
                }else if(isStart == 1){
                    isStart = 2 ;
                    ivStart.setImageResource(R.drawable.map_start);
                    myHandler.removeMessages(0);
                }else{
                    isStart = 1 ;
                    ivStart.setImageResource(R.drawable.map_stop);
                    myHandler.sendEmptyMessageDelayed(0, 0);
                }
                break;
            case R.id.map:
                infoWindow.setVisibility(View.GONE);
                break;



        }
        switch (v.getId()) {

            // Each tab case does the same steps. It styles itself as selected, calls changeButton
            // to unstyle the old tab (changeButton reads tvNum, so it must run before tvNum
            // changes), sets the legend and posts a redraw through mHandler. Tapping the tab that
            // is already selected does nothing.
            case R.id.tv_1:
                if (tvNum != 1) {
                    tView1.setBackgroundResource(R.drawable.tv_bg);
                    tView1.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 1;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_2:
                if (tvNum != 2) {
                    tView2.setBackgroundResource(R.drawable.tv_bg);
                    tView2_1.setTextColor(Color.BLACK);
                    tView2_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 2;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_3:
                if (tvNum != 3) {
                    tView3.setBackgroundResource(R.drawable.tv_bg);
                    tView3_1.setTextColor(Color.BLACK);
                    tView3_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 3;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_4:
                if (tvNum != 4) {
                    tView4.setBackgroundResource(R.drawable.tv_bg);
                    tView4_1.setTextColor(Color.BLACK);
                    tView4_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 4;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_5:
                if (tvNum != 5) {
                    tView5.setBackgroundResource(R.drawable.tv_bg);
                    tView5_1.setTextColor(Color.BLACK);
                    tView5_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 5;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_6:
                if (tvNum != 6) {
                    tView6.setBackgroundResource(R.drawable.tv_bg);
                    tView6_1.setTextColor(Color.BLACK);
                    tView6_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 6;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_7:
                if (tvNum != 7) {
                    tView7.setBackgroundResource(R.drawable.tv_bg);
                    tView7.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 7;
                    ivLegend.setImageResource(R.drawable.legend);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_8:
                if (tvNum != 8) {
                    tView8.setBackgroundResource(R.drawable.tv_bg);
                    tView8.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 8;
                    // Tabs 8 and 9 have no legend image, so the legend is hidden.
                    ivLegend.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_9:
                if (tvNum != 9) {
                    tView9.setBackgroundResource(R.drawable.tv_bg);
                    tView9.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 9;
                    ivLegend.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.tv_10:
                if (tvNum != 10) {
                    tView10.setBackgroundResource(R.drawable.tv_bg);
                    tView10.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 10;
                    // The wind tab uses its own legend image, legend2.
                    ivLegend.setImageResource(R.drawable.legend2);
                    ivLegend.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
        }
    }
    /**
     * Gives the tab named by the current tvNum the unselected look: tv_bg_1 background and white
     * text. Callers run it before they assign the new tvNum.
     */
    private void changeButton(){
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
     * Resets to the AQI tab and the current-hour files, clears the playback state and fetches
     * cities and stations. onResume calls it, so returning to the screen always stops playback and
     * reloads the latest data.
     */
    private void getDataFirst(){
        Log.e("getdata","getDataFirst()");
        if (tvNum != 1) {
            changeButton();
            tView1.setBackgroundResource(R.drawable.tv_bg);
            tView1.setTextColor(Color.BLACK);
            tvNum = 1;
            ivLegend.setImageResource(R.drawable.legend);
            ivLegend.setVisibility(View.VISIBLE);
            tvNum = 1;
        }
        urlCity = "city_new.json";
        urlStation = "station_new.json";

        historyHour = 0;
        dhour = 0;
        isStart = 0 ;
        getData();
        getData3();
    }
    /**
     * Fetches the city file named by urlCity. The request time is added as the t parameter, so
     * every request URL is different. The callback filters the result by pos, draws it, and during
     * playback advances the timeline.
     */
    private void getData() {
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeNow = format.format(new Date());
        String url = PublicData.Baseurl2 + PublicData.Mapurl
                + urlCity + "?t=" + timeNow;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            private String time;

            @Override
            public void onSuccess(String result) {
                try {
                    // The first character of the response is dropped and the rest becomes the
                    // value of dataList, so fastjson can bind it to CityBean. An empty response
                    // throws here and the catch below logs it.
                    String res = "{\"dataList\":" + result.substring(1, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    beansource = JSONObject.parseObject(res,
                            CityBean.class);
                    // Also stored in the static PublicData.cityBean, where other code can read it.
                    PublicData.cityBean = beansource ;
                    // The camera is recentered on the region only when playback is idle, so the
                    // map stays where it is while hourly frames load.
                    if(isStart == 0){
                        LatLng MIDCamera = new LatLng(38.050000, 114.520000); // 加载指定经纬度坐标
                        if(pos == 4){
                            MIDCamera = new LatLng(30.259244, 120.219375); // 加载指定经纬度坐标
                        }else if(pos == 5){
                            MIDCamera = new LatLng(23.120049, 113.307650); // 加载指定经纬度坐标
                        }else if(pos == 6){
                            MIDCamera = new LatLng(34.783320, 111.181262); // 加载指定经纬度坐标
                        }else if(pos == 7){
                            MIDCamera = new LatLng(33.871211, 115.787928); // 加载指定经纬度坐标
                        }else if(pos == 8){
                            MIDCamera = new LatLng(30.557491, 105.564888); // 加载指定经纬度坐标
                        }else if(pos == 9){
                            MIDCamera = new LatLng(30.581084, 114.316200); // 加载指定经纬度坐标
                        }else if(pos == 10){
                            MIDCamera = new LatLng(34.277799, 108.953098); // 加载指定经纬度坐标
                        }else {
                            MIDCamera = new LatLng(38.050000, 114.520000); // 加载指定经纬度坐标
                        }

                        if(myApp.getUserID().equals("regionuser_a") || myApp.getUserID().equals("regionuser_b")){
                            if(pos == 11){
                                MIDCamera = new LatLng(40.647119, 109.846239); // 加载指定经纬度坐标
                                aMap.moveCamera(CameraUpdateFactory
                                        .newCameraPosition(new CameraPosition(
                                                MIDCamera, 6, 0, 0))); // 移动地图
                            }else{
                                aMap.moveCamera(CameraUpdateFactory
                                        .newCameraPosition(new CameraPosition(
                                                MIDCamera, 7, 0, 0))); // 移动地图
                            }

                        }else{
                            aMap.moveCamera(CameraUpdateFactory
                                    .newCameraPosition(new CameraPosition(
                                            MIDCamera, 7, 0, 0))); // 移动地图

                        }
                    }
                    String[] arr = {arr26,arr74,city169,arrjjj,arrcsj,arrzsj,arrfwpy,arrhhpy,arrcydq,arrcjzy,arrgzdq};
                    String str ;
                    bean = new CityBean();
                    // Same region filtering as the dropdown handler, except that position 3 also
                    // drops entries named 鞍山市 or 鞍山.
                    if(pos<=10){
                        str = arr[pos] ;
                        List<CityBean.DataListBean> dataList = new ArrayList<CityBean.DataListBean>();
                        for(int i = 0 ; i<beansource.getDataList().size() ; i++){
                            String name = beansource.getDataList().get(i).getCITYNAME();
                            if(str.contains(name)){
                                if(pos==3){
                                    if(!name.equals("鞍山市")&&!name.equals("鞍山")){
                                        dataList.add(beansource.getDataList().get(i));
                                    }
                                }else{
                                    dataList.add(beansource.getDataList().get(i));
                                }

                            }
                        }
                        bean.setDataList(dataList);

                        if(bean.getDataList().size()>0){
                            // The first kept entry's COLLECTTIME, with T replaced by a space and
                            // cut to 16 characters, becomes the shown time.
                            time = bean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                            tvTimeHistory.setText(time.substring(0, 16));
                            if(markerInt == 2){
                                draw(tvNum);
                            }else if(markerInt == 1){
                                draw1(tvNum);
                            }
                        }
                    }else if(pos==12){
                        str = sjzds ;
                        List<CityBean.DataListBean> dataList = new ArrayList<CityBean.DataListBean>();
                        for(int i = 0 ; i<beansource.getDataList().size() ; i++){
                            if(str.contains(beansource.getDataList().get(i).getCITYNAME())){
                                dataList.add(beansource.getDataList().get(i));
                            }
                        }
                        bean.setDataList(dataList);
                        Log.e("getdata","datalist:"+bean.getDataList());
                        if(bean.getDataList().size()>0){
                            time = bean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                            tvTimeHistory.setText(time.substring(0, 16));
                            if(markerInt == 2){
                                draw(tvNum);
                            }else if(markerInt == 1){
                                draw1(tvNum);
                            }
                        }
                    } else{
                        // All cities: bean is the full list, and the shown time comes from its
                        // first entry.
                        bean = beansource ;
                        time = bean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                        tvTimeHistory.setText(time.substring(0, 16));
                        if(bean.getDataList().size()>0){
                            if(markerInt == 2){
                                draw(tvNum);
                            }else if(markerInt == 1){
                                draw1(tvNum);
                            }
                        }
                    }

                    // While playing and before the latest hour, the bar grows to (12 + historyHour
                    // + dhour) * 20 dp. historyHour then steps forward and the next tick is queued
                    // one second later. With dhour 1, the frame at -12 gives 20 dp and the frame
                    // at -2 gives 220 dp.
                    if (isStart == 1 && historyHour != -dhour) {
                        int width = (12+historyHour+dhour) * 20;
                        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)vBlue.getLayoutParams();
                        ll.width = DensityUtil.dip2px(getActivity(), width);

                        vBlue.setLayoutParams(ll);

                        historyHour = historyHour + 1;
                        myHandler.sendEmptyMessageDelayed(0, 1000);
                    } else if (isStart == 2 && historyHour != -dhour) {
                        ivStart.setImageResource(R.drawable.map_start);
                    } else {
                        DateFormat format = new SimpleDateFormat("HH");
                        int hour1 = Integer.parseInt(format.format(new Date()));
                        // hour2 is the data's hour, read from characters 11 and 12 of the time
                        // string. With no time it falls back to hour1 - dhour, which leaves dhour
                        // unchanged in the next line.
                        int hour2 = time == null ? hour1 - dhour : Integer.parseInt(time.substring(11, 13));
                        // Adding 24 before the modulo handles the wrap at midnight: clock hour 0
                        // and data hour 23 give (0 - 23 + 24) % 24 = 1.
                        dhour = (hour1 - hour2 + 24) % 24;

                        format = new SimpleDateFormat("HH:00");
                        Calendar c = Calendar.getInstance();
                        // The right-hand label is the data hour and the left-hand label is 11
                        // hours earlier, so together they span the 12 playback steps.
                        c.add(Calendar.HOUR, -dhour);
                        String time1 = format.format(c.getTime());
                        tvTimeLast.setText(time1);
                        c.add(Calendar.HOUR, -11);
                        String time2 = format.format(c.getTime());
                        tvTimeFirst.setText(time2);
                        isStart = 0;
                        ivStart.setImageResource(R.drawable.map_start);
                        int width = 240;
                        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)vBlue.getLayoutParams();
                        ll.width = DensityUtil.dip2px(getActivity(), width);

                        vBlue.setLayoutParams(ll);
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            // A failed frame during playback is skipped: historyHour still advances and the next
            // tick is queued. If the failure is at the last frame, playback returns to idle.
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
     * Same request and response wrapping as getData, but for the station file. In station mode
     * myHandler fetches only this file, so this callback also drives the bar and the ticks.
     */
    private void getData3() {
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeNow = format.format(new Date());
        String url = PublicData.Baseurl2 + PublicData.Mapurl
                + urlStation + "?t=" + timeNow;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    String res = "{\"dataList\":" + result.substring(1, result.length()) + "}";
                    Log.e("getdata", "res3:" + res);
                    stationBean = JSONObject.parseObject(res,
                            StationBean.class);
                    PublicData.stationBean = stationBean ;

                    // Station playback uses the same bar formula as getData. Tabs 8 to 10 redraw
                    // city data through draw, and the other tabs redraw stations through draw3.
                    if ((isStart == 1) && (historyHour != -dhour)) {
                        int width = (12+historyHour+dhour) * 20;
                        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)vBlue.getLayoutParams();
                        ll.width = DensityUtil.dip2px(getActivity(), width);

                        vBlue.setLayoutParams(ll);
                        if(stationBean.getDataList().size()>0){
                            String time1 = stationBean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                            tvTimeHistory.setText(time1.substring(0, 16));
                            if(tvNum==8||tvNum==9||tvNum==10){
                                draw(tvNum);
                            }else{
                                draw3(tvNum);
                            }
                        }
                        historyHour = historyHour + 1;
                        myHandler.sendEmptyMessageDelayed(0, 1000);
                    } else if (isStart == 2 && historyHour != -dhour) {
                        ivStart.setImageResource(R.drawable.map_start);
                    } else {
                        // At the latest hour only the station time label is refreshed. dhour is
                        // not recomputed here, unlike the matching branch in getData.
                        if(historyHour == -dhour){
                            String time1 = stationBean.getDataList().get(0).getCOLLECTTIME().replace("T", " ");
                            tvTimeHistory.setText(time1.substring(0, 16));
                        }
                        isStart = 0;
                        ivStart.setImageResource(R.drawable.map_start);
                        int width = 240;
                        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)vBlue.getLayoutParams();
                        ll.width = DensityUtil.dip2px(getActivity(), width);

                        vBlue.setLayoutParams(ll);
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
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
     * Variant of draw that gets each marker's bitmap from DrawUtil.draw2 for the given tab and
     * passes it to the BitmapDescriptor overload of drawMarker. Entries without an AQI get no
     * marker.
     */
    private void draw2(int tvNum) {
        aMap.clear();
        levels = new String[bean.getDataList().size()];
        for (int i = 0; i < bean.getDataList().size(); i++) {

            if (bean.getDataList().get(i).getAQI() != null) {
                int point = Integer
                        .parseInt(bean.getDataList().get(i).getAQI());

                if ((point < 50) || (point == 50)) {
                    levels[i] = "优";
                } else if ((point < 100) || (point == 100)) {
                    levels[i] = "良";
                } else if ((point < 150) || (point == 150)) {
                    levels[i] = "轻度";
                } else if ((point < 200) || (point == 200)) {
                    levels[i] = "中度";
                } else if ((point < 300) || (point == 300)) {
                    levels[i] = "重度";
                } else {
                    levels[i] = "严重";
                }
                // The bitmap is built per entry from the whole list and the index, and AQI is
                // passed as the marker's z-index and label value.
                BitmapDescriptor bitmap = DrawUtil.draw2(getActivity(), bean.getDataList(), i, tvNum);
                drawMarker(i,bitmap,point);
            }
        }
    }
    /**
     * City-mode draw. It clears all markers and texts, rebuilds levels from AQI, then adds one
     * marker for each entry that has a value for the selected tab. Integer.parseInt throws on text
     * such as 12.5; the catch logs it, and markers added before that entry stay on the map.
     */
    private void draw(int tvNum) {
        try {
            aMap.clear();
            levels = new String[bean.getDataList().size()];
            for (int i = 0; i < bean.getDataList().size(); i++) {
                if (bean.getDataList().get(i).getAQI() != null) {
                    int point = Integer
                            .parseInt(bean.getDataList().get(i).getAQI());
                    // AQI bands end inclusively at 50, 100, 150, 200 and 300. An AQI of 120 fails
                    // the first two tests and gets 轻度; anything above 300 gets 严重.
                    if ((point < 50) || (point == 50)) {
                        levels[i] = "优";
                    } else if ((point < 100) || (point == 100)) {
                        levels[i] = "良";
                    } else if ((point < 150) || (point == 150)) {
                        levels[i] = "轻度";
                    } else if ((point < 200) || (point == 200)) {
                        levels[i] = "中度";
                    } else if ((point < 300) || (point == 300)) {
                        levels[i] = "重度";
                    } else {
                        levels[i] = "严重";
                    }
                }

            }

            // Each tab has six bands with its own upper bounds, mapped to marker_bg1 through
            // marker_bg6. The number drawn on the marker is that tab's value, not the AQI.
            switch (tvNum) {
                case 1:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getAQI() != null) {
                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getAQI());
                            int photo ;

                            if ((point < 50) || (point == 50)) {
                                photo = R.drawable.marker_bg1 ;
                            } else if ((point < 100) || (point == 100)) {
                                photo = R.drawable.marker_bg2 ;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_bg3 ;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_bg4 ;
                            } else if ((point < 300) || (point == 300)) {
                                photo = R.drawable.marker_bg5 ;
                            } else {
                                photo = R.drawable.marker_bg6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        // PM2.5 markers also require a non-null AQI; the other tabs check only
                        // their own value.
                        if ((bean.getDataList().get(i).getPM25() != null)&&(bean.getDataList().get(i).getAQI() != null)) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getPM25());
                            int photo ;

                            // PM2.5 example: 80 is above 75 but not above 115, so the marker uses
                            // marker_bg3.
                            if ((point < 35) || (point == 35)) {
                                photo = R.drawable.marker_bg1 ;
                            } else if ((point < 75) || (point == 75)) {
                                photo = R.drawable.marker_bg2 ;
                            } else if ((point < 115) || (point == 115)) {
                                photo = R.drawable.marker_bg3 ;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_bg4 ;
                            } else if ((point < 250) || (point == 250)) {
                                photo = R.drawable.marker_bg5 ;
                            } else {
                                photo = R.drawable.marker_bg6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 3:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getPM10() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getPM10());
                            int photo ;

                            if ((point < 50) || (point == 50)) {
                                photo = R.drawable.marker_bg1 ;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_bg2 ;
                            } else if ((point < 250) || (point == 250)) {
                                photo = R.drawable.marker_bg3 ;
                            } else if ((point < 350) || (point == 350)) {
                                photo = R.drawable.marker_bg4 ;
                            } else if ((point < 420) || (point == 420)) {
                                photo = R.drawable.marker_bg5 ;
                            } else {
                                photo = R.drawable.marker_bg6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 4:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getSO2() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getSO2());
                            int photo ;

                            if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_bg1 ;
                            } else if ((point < 500) || (point == 500)) {
                                photo = R.drawable.marker_bg2 ;
                            } else if ((point < 650) || (point == 650)) {
                                photo = R.drawable.marker_bg3 ;
                            } else if ((point < 800) || (point == 800)) {
                                photo = R.drawable.marker_bg4 ;
                            } else if ((point < 1000) || (point == 1000)) {
                                photo = R.drawable.marker_bg5 ;
                            } else {
                                photo = R.drawable.marker_bg6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 5:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getNO2() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getNO2());
                            int photo ;

                            if ((point < 100) || (point == 100)) {
                                photo = R.drawable.marker_bg1 ;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_bg2 ;
                            } else if ((point < 700) || (point == 700)) {
                                photo = R.drawable.marker_bg3 ;
                            } else if ((point < 1200) || (point == 1200)) {
                                photo = R.drawable.marker_bg4 ;
                            } else if ((point < 2340) || (point == 2340)) {
                                photo = R.drawable.marker_bg5 ;
                            } else {
                                photo = R.drawable.marker_bg6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 6:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getO3() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getO3());
                            int photo ;

                            if ((point < 160) || (point == 160)) {
                                photo = R.drawable.marker_bg1 ;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_bg2 ;
                            } else if ((point < 300) || (point == 300)) {
                                photo = R.drawable.marker_bg3 ;
                            } else if ((point < 400) || (point == 400)) {
                                photo = R.drawable.marker_bg4 ;
                            } else if ((point < 800) || (point == 800)) {
                                photo = R.drawable.marker_bg5 ;
                            } else {
                                photo = R.drawable.marker_bg6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 7:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getCO() != null) {

                            // CO is parsed as a double and goes to the double overload of
                            // drawMarker, whose label shows the double as text, such as 1.2.
                            double point = Double
                                    .parseDouble(bean.getDataList().get(i).getCO());
                            int photo ;
                            if ((point < 5) || (point == 5)) {
                                photo = R.drawable.marker_bg1 ;
                            } else if ((point < 10) || (point == 10)) {
                                photo = R.drawable.marker_bg2 ;
                            } else if ((point < 35) || (point == 35)) {
                                photo = R.drawable.marker_bg3 ;
                            } else if ((point < 60) || (point == 60)) {
                                photo = R.drawable.marker_bg4 ;
                            } else if ((point < 90) || (point == 90)) {
                                photo = R.drawable.marker_bg5 ;
                            } else {
                                photo = R.drawable.marker_bg6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                // TP and TD always use marker_bg1; only the number on the marker changes.
                case 8:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getTP() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getTP());
                            int photo = R.drawable.marker_bg1 ;

                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 9:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getTD() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getTD());

                            int photo = R.drawable.marker_bg1 ;

                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                // Wind draws direction icons through initWind instead of colored bands.
                case 10:
                    initWind();
                    break;
            }
        }catch (Exception e){
            Log.e("err","err"+e);
        }

    }

    /**
     * Builds one marker for entry i from a ready bitmap. The snippet holds 16 '&'-separated
     * fields: level, AQI, PM2.5, PM10, SO2, NO2, O3, CO, index, shown value, time, TP, TD, WD,
     * WINDPOWER and a final fixed literal. render depends on this order.
     */
    private void drawMarker(int i, BitmapDescriptor bitmap, int point) {
        double lat;
        double lon;

        // Station mode applies only to tabs 1 to 7. Tabs 8 to 10 stay on city data even at station
        // zoom.
        if(markerInt == 3&&tvNum!=8&&tvNum!=9&&tvNum!=10){
            markers = new Marker[stationBean.getDataList().size()];
            texts = new Text[stationBean.getDataList().size()];
            lat = Double.parseDouble(stationBean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(stationBean
                    .getDataList().get(i).getLON());
            title = stationBean.getDataList().get(i)
                    .getSTATIONNAME();
            String timeIn = stationBean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            aqi = decimalPoint(stationBean.getDataList().get(i).getAQI(), 0);
            pm25 = decimalPoint(stationBean.getDataList().get(i).getPM25() + "", 0);
            pm10 = decimalPoint(stationBean.getDataList().get(i).getPM10() + "", 0);
            so2 = decimalPoint(stationBean.getDataList().get(i).getSO2() + "", 0);
            no2 = decimalPoint(stationBean.getDataList().get(i).getNO2() + "", 0);
            o3 = decimalPoint(stationBean.getDataList().get(i).getO3() + "", 0);
            co = decimalPoint(stationBean.getDataList().get(i).getCO() + "", 1);

            // In station mode, fields 11 to 14 come from the first entry of bean rather than from
            // the station.
            content = levels[i] + "&"
                    + aqi + "&"
                    + pm25 + "&"
                    + pm10 + "&"
                    + so2 + "&"
                    + no2 + "&"
                    + o3 + "&"
                    + co + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(0).getTP()+"&"+
                    bean.getDataList().get(0).getTD()+"&"+
                    bean.getDataList().get(0).getWD()+"&"+
                    bean.getDataList().get(0).getWINDPOWER()+"&2131165780";
        }else{
            markers = new Marker[bean.getDataList().size()];
            texts = new Text[bean.getDataList().size()];
            lat = Double.parseDouble(bean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(bean
                    .getDataList().get(i).getLON());
            title = bean.getDataList().get(i)
                    .getCITYNAME();
            String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            content = levels[i] + "&"
                    + bean.getDataList().get(i).getAQI() + "&"
                    + bean.getDataList().get(i).getPM25() + "&"
                    + bean.getDataList().get(i).getPM10() + "&"
                    + bean.getDataList().get(i).getSO2() + "&"
                    + bean.getDataList().get(i).getNO2() + "&"
                    + bean.getDataList().get(i).getO3() + "&"
                    + bean.getDataList().get(i).getCO() + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(i).getTP()+"&"+
                    bean.getDataList().get(i).getTD()+"&"+
                    bean.getDataList().get(i).getWD()+"&"+
                    bean.getDataList().get(i).getWINDPOWER()+"&2131165780";
        }

        // GpsCorrect.transform converts the list coordinates into the pair used as the marker
        // position.
        double[] gpsTemp = GpsCorrect.transform(lat, lon);
        LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
        // The z-index is the value itself, so higher readings draw above lower ones where markers
        // overlap.
        MarkerOptions markerOption = new MarkerOptions().zIndex(point)
                .title(title)
                .snippet(content);

        // The map point sits at the horizontal center of the icon and 40% of its height from the
        // top.
        markerOption.position(latLng)
                .anchor(0.5f, 0.4f);
        markerOption.icon(bitmap);
        markers[i] = aMap.addMarker(markerOption);
        // Coarse mode 1 gets no number labels. In the other modes the number is a separate map
        // Text at the same position and z-index.
        if(markerInt != 1){
            texts[i] = aMap
                    .addText(new TextOptions()
                            .zIndex(point)
                            .position(latLng)
                            .text(point+"")
                            .fontSize(DensityUtil.dip2px(getActivity(), 10))
                            .fontColor(Color.BLACK).backgroundColor(0));
        }
    }
    /**
     * Builds the snippet the same way as the bitmap overload, but decodes the icon from the
     * drawable id photo. That id also becomes snippet field 15, which render later uses to choose
     * the label color. A null station AQI shows as "-".
     */
    private void drawMarker(int i, int photo, int point) {
        double lat;
        double lon;

        if(markerInt == 3&&tvNum!=8&&tvNum!=9&&tvNum!=10){
            markers = new Marker[stationBean.getDataList().size()];
            texts = new Text[stationBean.getDataList().size()];
            lat = Double.parseDouble(stationBean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(stationBean
                    .getDataList().get(i).getLON());
            title = stationBean.getDataList().get(i)
                    .getSTATIONNAME();
            String timeIn = stationBean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            aqi = stationBean.getDataList().get(i).getAQI() == null ? "-" : decimalPoint(stationBean.getDataList().get(i).getAQI(), 0);
            pm25 = decimalPoint(stationBean.getDataList().get(i).getPM25() + "", 0);
            pm10 = decimalPoint(stationBean.getDataList().get(i).getPM10() + "", 0);
            so2 = decimalPoint(stationBean.getDataList().get(i).getSO2() + "", 0);
            no2 = decimalPoint(stationBean.getDataList().get(i).getNO2() + "", 0);
            o3 = decimalPoint(stationBean.getDataList().get(i).getO3() + "", 0);
            co = decimalPoint(stationBean.getDataList().get(i).getCO() + "", 1);

            content = levels[i] + "&"
                    + aqi + "&"
                    + pm25 + "&"
                    + pm10 + "&"
                    + so2 + "&"
                    + no2 + "&"
                    + o3 + "&"
                    + co + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(0).getTP()+"&"+
                    bean.getDataList().get(0).getTD()+"&"+
                    bean.getDataList().get(0).getWD()+"&"+
                    bean.getDataList().get(0).getWINDPOWER()+"&"+
                    photo;
        }else{
            markers = new Marker[bean.getDataList().size()];
            texts = new Text[bean.getDataList().size()];
            lat = Double.parseDouble(bean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(bean
                    .getDataList().get(i).getLON());
            title = bean.getDataList().get(i)
                    .getCITYNAME();
            String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            content = levels[i] + "&"
                    + bean.getDataList().get(i).getAQI() + "&"
                    + bean.getDataList().get(i).getPM25() + "&"
                    + bean.getDataList().get(i).getPM10() + "&"
                    + bean.getDataList().get(i).getSO2() + "&"
                    + bean.getDataList().get(i).getNO2() + "&"
                    + bean.getDataList().get(i).getO3() + "&"
                    + bean.getDataList().get(i).getCO() + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(i).getTP()+"&"+
                    bean.getDataList().get(i).getTD()+"&"+
                    bean.getDataList().get(i).getWD()+"&"+
                    bean.getDataList().get(i).getWINDPOWER()+"&"+
                    photo;
        }

        double[] gpsTemp = GpsCorrect.transform(lat, lon);
        LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
        MarkerOptions markerOption = new MarkerOptions().zIndex(point)
                .title(title)
                .snippet(content);

        markerOption.position(latLng)
                .anchor(0.5f, 0.4f);
        // The icon is decoded from resources on every call; there is no cache of decoded bitmaps.
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), photo )));
        markers[i] = aMap.addMarker(markerOption);
        if(markerInt != 1){
            TextOptions textOptions = new TextOptions()
                    .zIndex(point)
                    .position(latLng)
                    .text(point+"")
                    .fontSize(DensityUtil.dip2px(getActivity(), 10)).backgroundColor(0);
            // Text is black on the two lightest marker_bg icons and white on all others. draw1
            // runs only in mode 1, where this label block is skipped, so marker_r icons never get
            // a label here.
            if(photo == R.drawable.marker_bg1 || photo == R.drawable.marker_bg2){
                textOptions.fontColor(Color.BLACK);
            }else{
                textOptions.fontColor(Color.WHITE);
            }
            texts[i] = aMap
                    .addText(textOptions);
        }
    }
    /**
     * Double version of the int overload, used for CO. The z-index is the value cast to float, and
     * the label shows the double's text, such as 0.9 or 12.0.
     */
    private void drawMarker(int i, int photo, double point) {
        double lat;
        double lon;

        if(markerInt == 3&&tvNum!=8&&tvNum!=9&&tvNum!=10){
            markers = new Marker[stationBean.getDataList().size()];
            texts = new Text[stationBean.getDataList().size()];
            lat = Double.parseDouble(stationBean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(stationBean
                    .getDataList().get(i).getLON());
            title = stationBean.getDataList().get(i)
                    .getSTATIONNAME();
            String timeIn = stationBean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            aqi = stationBean.getDataList().get(i).getAQI() == null ? "-" : decimalPoint(stationBean.getDataList().get(i).getAQI(), 0);
            pm25 = decimalPoint(stationBean.getDataList().get(i).getPM25() + "", 0);
            pm10 = decimalPoint(stationBean.getDataList().get(i).getPM10() + "", 0);
            so2 = decimalPoint(stationBean.getDataList().get(i).getSO2() + "", 0);
            no2 = decimalPoint(stationBean.getDataList().get(i).getNO2() + "", 0);
            o3 = decimalPoint(stationBean.getDataList().get(i).getO3() + "", 0);
            co = decimalPoint(stationBean.getDataList().get(i).getCO() + "", 1);

            content = levels[i] + "&"
                    + aqi + "&"
                    + pm25 + "&"
                    + pm10 + "&"
                    + so2 + "&"
                    + no2 + "&"
                    + o3 + "&"
                    + co + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(0).getTP()+"&"+
                    bean.getDataList().get(0).getTD()+"&"+
                    bean.getDataList().get(0).getWD()+"&"+
                    bean.getDataList().get(0).getWINDPOWER()+"&"+
                    photo;
        }else{
            markers = new Marker[bean.getDataList().size()];
            texts = new Text[bean.getDataList().size()];
            lat = Double.parseDouble(bean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(bean
                    .getDataList().get(i).getLON());
            title = bean.getDataList().get(i)
                    .getCITYNAME();
            String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            content = levels[i] + "&"
                    + bean.getDataList().get(i).getAQI() + "&"
                    + bean.getDataList().get(i).getPM25() + "&"
                    + bean.getDataList().get(i).getPM10() + "&"
                    + bean.getDataList().get(i).getSO2() + "&"
                    + bean.getDataList().get(i).getNO2() + "&"
                    + bean.getDataList().get(i).getO3() + "&"
                    + bean.getDataList().get(i).getCO() + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(i).getTP()+"&"+
                    bean.getDataList().get(i).getTD()+"&"+
                    bean.getDataList().get(i).getWD()+"&"+
                    bean.getDataList().get(i).getWINDPOWER()+"&"+
                    photo;
        }

        double[] gpsTemp = GpsCorrect.transform(lat, lon);
        LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
        // The cast to float keeps the fraction, so 1.2 and 1.4 still get different z-indexes.
        MarkerOptions markerOption = new MarkerOptions().zIndex((float)point)
                .title(title)
                .snippet(content);

        markerOption.position(latLng)
                .anchor(0.5f, 0.4f);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), photo )));
        markers[i] = aMap.addMarker(markerOption);
        if(markerInt != 1){
            TextOptions textOptions = new TextOptions()
                    .zIndex((float)point)
                    .position(latLng)
                    .text(point+"")
                    .fontSize(DensityUtil.dip2px(getActivity(), 10)).backgroundColor(0);
            if(photo == R.drawable.marker_bg1 || photo == R.drawable.marker_bg2){
                textOptions.fontColor(Color.BLACK);
            }else{
                textOptions.fontColor(Color.WHITE);
            }
            texts[i] = aMap
                    .addText(textOptions);
        }
    }
    /**
     * Formats numeric text with 0, 1 or 2 decimals; any other n keeps the 0-decimal pattern. The
     * input goes through BigDecimal, so "null" or other non-numeric text throws
     * NumberFormatException.
     */
    private String decimalPoint(String in,int n) {
        DecimalFormat df = new DecimalFormat("0");
        switch (n){
            case 0:
                df = new DecimalFormat("0");
                break;
            case 1:
                df = new DecimalFormat("0.0");
                break;
            case 2:
                df = new DecimalFormat("0.00");
                break;
        }
        // DecimalFormat rounds half-even by default: "12.5" with n 0 gives "12", and "0.85" with n
        // 1 gives "0.8".
        return df.format(new BigDecimal(in));
    }
    /**
     * Coarse-zoom draw. It uses the same levels and bands as draw but marker_r1 to marker_r6
     * icons, and drawMarker adds no number labels in this mode.
     */
    private void draw1(int tvNum) {
        try {
            aMap.clear();
            levels = new String[bean.getDataList().size()];
            for (int i = 0; i < bean.getDataList().size(); i++) {
                if (bean.getDataList().get(i).getAQI() != null) {
                    int point = Integer
                            .parseInt(bean.getDataList().get(i).getAQI());
                    if ((point < 50) || (point == 50)) {
                        levels[i] = "优";
                    } else if ((point < 100) || (point == 100)) {
                        levels[i] = "良";
                    } else if ((point < 150) || (point == 150)) {
                        levels[i] = "轻度";
                    } else if ((point < 200) || (point == 200)) {
                        levels[i] = "中度";
                    } else if ((point < 300) || (point == 300)) {
                        levels[i] = "重度";
                    } else {
                        levels[i] = "严重";
                    }
                }

            }

            switch (tvNum) {
                case 1:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getAQI() != null) {
                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getAQI());
                            int photo ;
                            if ((point < 50) || (point == 50)) {

                                photo = R.drawable.marker_r1 ;
                            } else if ((point < 100) || (point == 100)) {
                                photo = R.drawable.marker_r2 ;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_r3 ;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_r4 ;
                            } else if ((point < 300) || (point == 300)) {
                                photo = R.drawable.marker_r5 ;
                            } else {
                                photo = R.drawable.marker_r6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if ((bean.getDataList().get(i).getPM25() != null)&&(bean.getDataList().get(i).getAQI() != null)) {
                            int point = Integer
                                    .parseInt(bean.getDataList().get(i)
                                            .getPM25());
                            int photo ;

                            if ((point < 35) || (point == 35)) {
                                photo = R.drawable.marker_r1 ;
                            } else if ((point < 75) || (point == 75)) {
                                photo = R.drawable.marker_r2 ;
                            } else if ((point < 115) || (point == 115)) {
                                photo = R.drawable.marker_r3 ;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_r4 ;
                            } else if ((point < 250) || (point == 250)) {
                                photo = R.drawable.marker_r5 ;
                            } else {
                                photo = R.drawable.marker_r6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 3:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getPM10() != null) {
                            int point = Integer
                                    .parseInt(bean.getDataList().get(i)
                                            .getPM10());
                            int photo ;

                            if ((point < 50) || (point == 50)) {
                                photo = R.drawable.marker_r1 ;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_r2 ;
                            } else if ((point < 250) || (point == 250)) {
                                photo = R.drawable.marker_r3 ;
                            } else if ((point < 350) || (point == 350)) {
                                photo = R.drawable.marker_r4 ;
                            } else if ((point < 420) || (point == 420)) {
                                photo = R.drawable.marker_r5 ;
                            } else {
                                photo = R.drawable.marker_r6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 4:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getSO2() != null) {
                            int point = Integer
                                    .parseInt(bean.getDataList().get(i)
                                            .getSO2());
                            int photo ;

                            if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_r1 ;
                            } else if ((point < 500) || (point == 500)) {
                                photo = R.drawable.marker_r2 ;
                            } else if ((point < 650) || (point == 650)) {
                                photo = R.drawable.marker_r3 ;
                            } else if ((point < 800) || (point == 800)) {
                                photo = R.drawable.marker_r4 ;
                            } else if ((point < 1000) || (point == 1000)) {
                                photo = R.drawable.marker_r5 ;
                            } else {
                                photo = R.drawable.marker_r6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 5:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getNO2() != null) {
                            int point = Integer
                                    .parseInt(bean.getDataList().get(i)
                                            .getNO2());
                            int photo ;

                            if ((point < 100) || (point == 100)) {
                                photo = R.drawable.marker_r1 ;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_r2 ;
                            } else if ((point < 700) || (point == 700)) {
                                photo = R.drawable.marker_r3 ;
                            } else if ((point < 1200) || (point == 1200)) {
                                photo = R.drawable.marker_r4 ;
                            } else if ((point < 2340) || (point == 2340)) {
                                photo = R.drawable.marker_r5 ;
                            } else {
                                photo = R.drawable.marker_r6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 6:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getO3() != null) {
                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getO3());
                            int photo ;

                            if ((point < 160) || (point == 160)) {
                                photo = R.drawable.marker_r1 ;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_r2 ;
                            } else if ((point < 300) || (point == 300)) {
                                photo = R.drawable.marker_r3 ;
                            } else if ((point < 400) || (point == 400)) {
                                photo = R.drawable.marker_r4 ;
                            } else if ((point < 800) || (point == 800)) {
                                photo = R.drawable.marker_r5 ;
                            } else {
                                photo = R.drawable.marker_r6 ;
                            }
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 7:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getCO() != null) {
                            double point = Double.parseDouble(bean
                                    .getDataList().get(i).getCO());
                            int photo ;

                            if ((point < 5) || (point == 5)) {
                                photo = R.drawable.marker_r1 ;
                            } else if ((point < 10) || (point == 10)) {
                                photo = R.drawable.marker_r2 ;
                            } else if ((point < 35) || (point == 35)) {
                                photo = R.drawable.marker_r3 ;
                            } else if ((point < 60) || (point == 60)) {
                                photo = R.drawable.marker_r4 ;
                            } else if ((point < 90) || (point == 90)) {
                                photo = R.drawable.marker_r5 ;
                            } else {
                                photo = R.drawable.marker_r6 ;
                            }

                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 8:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getTP() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getTP());
                            int photo ;
                            photo = R.drawable.marker_r1 ;
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                case 9:
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getTD() != null) {

                            int point = Integer
                                    .parseInt(bean.getDataList().get(i).getTD());

                            int photo ;
                            photo = R.drawable.marker_r1 ;
                            drawMarker(i,photo,point);
                        }
                    }
                    break;
                // Wind power is taken from the first character of WINDPOWER, so a value starting
                // with 3 falls in the band below 4 and gets marker_r3. Unlike the other tabs there
                // is no null check here, so a null WINDPOWER throws and the catch ends the
                // drawing.
                case 10:
                    int photo ;
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        int point = Integer
                                .parseInt(bean.getDataList().get(i).getWINDPOWER().substring(0,1));
                        if(point<2){
                            photo = R.drawable.marker_r1 ;
                        }else if(point<3){
                            photo = R.drawable.marker_r2 ;
                        }else if(point<4){
                            photo = R.drawable.marker_r3 ;
                        }else if(point<5){
                            photo = R.drawable.marker_r4 ;
                        }else if(point<6){
                            photo = R.drawable.marker_r5 ;
                        }else{
                            photo = R.drawable.marker_r6 ;
                        }
                        drawMarker(i,photo,point);
                    }
                    break;
            }
        }catch (Exception e){
            Log.e("err","err"+e);
        }

    }
    /**
     * Station-mode draw. levels is indexed by station position, and only stations inside the box
     * around target get markers, using the same bands as draw. It needs both stationBean and
     * target; if either is null the catch logs the exception and nothing is drawn.
     */
    private void draw3(int tvNum) {
        try {
            aMap.clear();
            levels = new String[stationBean.getDataList().size()];
            for (int i = 0; i < stationBean.getDataList().size(); i++) {
                if (stationBean.getDataList().get(i).getAQI() != null) {
                    int point = Integer
                            .parseInt(stationBean.getDataList().get(i).getAQI());
                    if ((point < 50) || (point == 50)) {
                        levels[i] = "优";
                    } else if ((point < 100) || (point == 100)) {
                        levels[i] = "良";
                    } else if ((point < 150) || (point == 150)) {
                        levels[i] = "轻度";
                    } else if ((point < 200) || (point == 200)) {
                        levels[i] = "中度";
                    } else if ((point < 300) || (point == 300)) {
                        levels[i] = "重度";
                    } else {
                        levels[i] = "严重";
                    }
                }

            }

            // The box test applies to the raw list coordinates before GpsCorrect.transform, while
            // target is a map-camera position.
            for (int i = 0; i < stationBean.getDataList().size(); i++) {
                double lat = Double.parseDouble(stationBean.getDataList().get(i).getLAT());
                double lon = Double.parseDouble( stationBean.getDataList().get(i).getLON());

                // only stations within 0.4 degrees of the camera target
                if((lat<(target.latitude+0.4))&&(lat>(target.latitude-0.4))&&(lon<(target.longitude+0.4))&&(lon>(target.longitude-0.4))){
                    switch (tvNum) {
                        case 1:
                            if (stationBean.getDataList().get(i).getAQI() != null) {
                                int point = Integer
                                        .parseInt(stationBean.getDataList().get(i).getAQI());
                                int photo;

                                if ((point < 50) || (point == 50)) {
                                    photo = R.drawable.marker_bg1;
                                } else if ((point < 100) || (point == 100)) {
                                    photo = R.drawable.marker_bg2;
                                } else if ((point < 150) || (point == 150)) {
                                    photo = R.drawable.marker_bg3;
                                } else if ((point < 200) || (point == 200)) {
                                    photo = R.drawable.marker_bg4;
                                } else if ((point < 300) || (point == 300)) {
                                    photo = R.drawable.marker_bg5;
                                } else {
                                    photo = R.drawable.marker_bg6;
                                }
                                drawMarker(i, photo, point);
                            }
                            break;
                        case 2:
                            // point and photo are declared in this case but belong to the whole
                            // switch block, so the later cases reuse them and assign them before
                            // use. Station values are numbers and are cast to int, so 35.9 becomes
                            // 35 and falls in the first PM2.5 band.
                            int point = (int) stationBean.getDataList().get(i).getPM25();
                            int photo;

                            if ((point < 35) || (point == 35)) {
                                photo = R.drawable.marker_bg1;
                            } else if ((point < 75) || (point == 75)) {
                                photo = R.drawable.marker_bg2;
                            } else if ((point < 115) || (point == 115)) {
                                photo = R.drawable.marker_bg3;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_bg4;
                            } else if ((point < 250) || (point == 250)) {
                                photo = R.drawable.marker_bg5;
                            } else {
                                photo = R.drawable.marker_bg6;
                            }
                            drawMarker(i, photo, point);
                            break;
                        case 3:
                            point = (int) stationBean.getDataList().get(i).getPM10();
                            if ((point < 50) || (point == 50)) {
                                photo = R.drawable.marker_bg1;
                            } else if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_bg2;
                            } else if ((point < 250) || (point == 250)) {
                                photo = R.drawable.marker_bg3;
                            } else if ((point < 350) || (point == 350)) {
                                photo = R.drawable.marker_bg4;
                            } else if ((point < 420) || (point == 420)) {
                                photo = R.drawable.marker_bg5;
                            } else {
                                photo = R.drawable.marker_bg6;
                            }
                            drawMarker(i, photo, point);
                            break;
                        case 4:
                            point = (int) stationBean.getDataList().get(i).getSO2();
                            if ((point < 150) || (point == 150)) {
                                photo = R.drawable.marker_bg1;
                            } else if ((point < 500) || (point == 500)) {
                                photo = R.drawable.marker_bg2;
                            } else if ((point < 650) || (point == 650)) {
                                photo = R.drawable.marker_bg3;
                            } else if ((point < 800) || (point == 800)) {
                                photo = R.drawable.marker_bg4;
                            } else if ((point < 1000) || (point == 1000)) {
                                photo = R.drawable.marker_bg5;
                            } else {
                                photo = R.drawable.marker_bg6;
                            }
                            drawMarker(i, photo, point);
                            break;
                        case 5:
                            point = (int) stationBean.getDataList().get(i).getNO2();
                            if ((point < 100) || (point == 100)) {
                                photo = R.drawable.marker_bg1;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_bg2;
                            } else if ((point < 700) || (point == 700)) {
                                photo = R.drawable.marker_bg3;
                            } else if ((point < 1200) || (point == 1200)) {
                                photo = R.drawable.marker_bg4;
                            } else if ((point < 2340) || (point == 2340)) {
                                photo = R.drawable.marker_bg5;
                            } else {
                                photo = R.drawable.marker_bg6;
                            }
                            drawMarker(i, photo, point);
                            break;
                        case 6:
                            point = (int) stationBean.getDataList().get(i).getO3();
                            if ((point < 160) || (point == 160)) {
                                photo = R.drawable.marker_bg1;
                            } else if ((point < 200) || (point == 200)) {
                                photo = R.drawable.marker_bg2;
                            } else if ((point < 300) || (point == 300)) {
                                photo = R.drawable.marker_bg3;
                            } else if ((point < 400) || (point == 400)) {
                                photo = R.drawable.marker_bg4;
                            } else if ((point < 800) || (point == 800)) {
                                photo = R.drawable.marker_bg5;
                            } else {
                                photo = R.drawable.marker_bg6;
                            }
                            drawMarker(i, photo, point);
                            break;
                        case 7:
                            // CO keeps its fraction and goes to the double overload of drawMarker.
                            double pointd = stationBean.getDataList().get(i).getCO();
                            if ((pointd < 5) || (pointd == 5)) {
                                photo = R.drawable.marker_bg1;
                            } else if ((pointd < 10) || (pointd == 10)) {
                                photo = R.drawable.marker_bg2;
                            } else if ((pointd < 35) || (pointd == 35)) {
                                photo = R.drawable.marker_bg3;
                            } else if ((pointd < 60) || (pointd == 60)) {
                                photo = R.drawable.marker_bg4;
                            } else if ((pointd < 90) || (pointd == 90)) {
                                photo = R.drawable.marker_bg5;
                            } else {
                                photo = R.drawable.marker_bg6;
                            }
                            drawMarker(i, photo, pointd);
                            break;
                    }
                }
            }
        }catch (Exception e){
            Log.e("err","err"+e);
        }

    }
    /**
     * The MapView needs each lifecycle call forwarded to it. onResume, onPause and
     * onSaveInstanceState below do the same.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map resumes before getDataFirst reloads and redraws the markers.
        mMapView.onResume();
        try{
            getDataFirst();
        }catch (Exception e){
            Log.e("err","err"+e);
        }
        Log.e("life", "onResume()");
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.e("life", "onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Removes pending playback ticks while the fragment is paused; getDataFirst on resume then
        // resets playback to idle.
        myHandler.removeMessages(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state, which onCreateView passes back to MapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }
    /**
     * Redraws only when the mode changes, so panning within mode 1 or 2 keeps the existing
     * markers. Example: zooming from 8 to 4 switches to mode 1 and runs draw1, while moving
     * between zoom 6 and 10 runs nothing.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        zoom = cameraPosition.zoom ;
        target = cameraPosition.target ;
        // Zoom thresholds: below 5.5 is mode 1, below 11 is mode 2, and 11 or more is mode 3.
        if(zoom<5.5){
            if(markerInt != 1){
                markerInt = 1;
                draw1(tvNum);
            }
        }else if(zoom<11){
            if(markerInt != 2){
                markerInt = 2;
                draw(tvNum);
            }
        }else {
            // TP, TD and wind have no station path. At station zoom they keep drawing city markers,
            // redraw on every camera stop and record the centre in targetLast.
            if(tvNum==8||tvNum==9||tvNum==10){
                markerInt = 3;
                draw(tvNum);
                targetLast = cameraPosition.target;
            }else {
                // Entering station mode draws at once and records the center that later moves are
                // measured from.
                if(markerInt != 3){
                    markerInt = 3;
                    draw3(tvNum);
                    targetLast = cameraPosition.target;
                }else {
                    // In station mode draw3 runs again only after the center moves more than 0.4
                    // degrees in latitude or longitude from targetLast, the same half-width as
                    // draw3's box. For example, a latitude change from 38.0 to 38.5 gives dx 0.5,
                    // so stations are redrawn.
                    if(targetLast != null){
                        double dx = target.latitude-targetLast.latitude ;
                        double dy = target.longitude-targetLast.longitude ;
                        Log.e("zoom","dx:"+dx+"  dy:"+dy);
                        if(dx>0.4||dx<-0.4||dy>0.4||dy<-0.4){
                            draw3(tvNum);
                            Log.e("zoom","zoom:"+cameraPosition.zoom);
                            Log.e("zoom","target:"+cameraPosition.target);
                            targetLast = cameraPosition.target;
                        }
                    }

                }
            }
        }


    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on empty map closes the last info window that was opened.
        if(lastMarker != null){
            lastMarker.hideInfoWindow();
        }
        Log.e("zoom","LatLng:"+latLng);
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the tap, so the SDK's default marker handling does not run, and
        // the window is shown here directly.
        marker.showInfoWindow();
        return true;
    }
    /**
     * Inflates a new window view for every showing and fills it through render. It also keeps the
     * marker for onMapClick and the view for onClick.
     */
    @Override
    public View getInfoContents(Marker marker) {
        Log.e("zoom","移动显示");
        lastMarker = marker ;
        infoWindow = getActivity().getLayoutInflater().inflate(R.layout.layout_info_window,null);
        render(marker, infoWindow);
        infoVisible = 1 ;
        return infoWindow;
    }
    @Override
    public View getInfoWindow(Marker marker) {
        // null keeps the SDK's default window frame, whose body comes from getInfoContents.
        return null;
    }
    /**
     * Reads the 16 snippet fields in drawMarker's order. Null values were written as the text
     * null: PM2.5 and PM10 go through setString and show "-", while the other fields show the text
     * unchanged.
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

        // the snippet holds the marker's values joined with '&'
        String[] polutions = marker.getSnippet().split("&");
        // Field 0 is the level label; fields 1 to 7 are AQI, PM2.5, PM10, SO2, NO2, O3 and CO.
        tvLevel.setText(polutions[0]);
        tvAQI.setText(polutions[1]);
        tvPM25.setText(setString(polutions[2], 0));
        tvPM10.setText(setString(polutions[3], 0));
        tvSO2.setText(polutions[4]);
        tvNO2.setText(polutions[5]);
        tvO3.setText(polutions[6]);
        tvCO.setText(polutions[7]);
        // Field 10 is the collect time, and fields 11 to 14 fill the weather rows.
        tvTime.setText("时间："+polutions[10]);
        tvT.setText(polutions[11]);
        tvH.setText(polutions[12]);
        tvW.setText(polutions[13]);
        tvWS.setText(polutions[14]);

        // In station mode the wendu block is hidden; its fields there hold the first city's
        // values, not the station's.
        if(markerInt == 3&&tvNum!=8&&tvNum!=9&&tvNum!=10){
            LinearLayout tvWendu = (LinearLayout) view.findViewById(R.id.wendu);
            tvWendu.setVisibility(View.GONE);
        }


        // On a marker's first tap, a copy of it is added with its icon, title, snippet and z-index,
        // and the original's icon is then set to a transparent image.
        if(marker.getObject() != null){
            // Later showings of the same marker return here, so each marker is copied and labeled
            // only once.
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 0.4f)
                .zIndex(marker.getZIndex())
                .title(marker.getTitle())
                .snippet(marker.getSnippet())
                .icon(marker.getIcons().get(0))
                .position(marker.getPosition());
        // The copy is tagged as well, so rendering the copy also returns early.
        aMap.addMarker(markerOptions).setObject(Boolean.TRUE);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_transparent )));
        marker.setObject(Boolean.TRUE);

        if(markerInt != 1) {
            // Field 8 is the data index, used here to look up the list coordinates again for the
            // label position.
            int i = Integer.parseInt(polutions[8]);
            double lat ;
            double lon ;
            if (markerInt == 3 && tvNum != 8 && tvNum != 9&& tvNum != 10) {
                markers = new Marker[stationBean.getDataList().size()];
                texts = new Text[stationBean.getDataList().size()];
                lat = Double.parseDouble(stationBean
                        .getDataList().get(i).getLAT());
                lon = Double.parseDouble(stationBean
                        .getDataList().get(i).getLON());

            } else {
                markers = new Marker[bean.getDataList().size()];
                texts = new Text[bean.getDataList().size()];
                lat = Double.parseDouble(bean
                        .getDataList().get(i).getLAT());
                lon = Double.parseDouble(bean
                        .getDataList().get(i).getLON());

            }
            // Uses the same coordinate transform as drawMarker, so the label lands on the marker.
            double[] gpsTemp = GpsCorrect.transform(lat, lon);
            LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
            Log.e("getdata","polutions[9]"+polutions[9]);
            float zIndex ;
            if(!polutions[9].equals("")){
                zIndex = Float.parseFloat(polutions[9]);
            }
            // The label is one z-step above the marker's z-index, so it draws above both the copy
            // and the original.
            TextOptions textOptions = new TextOptions()
                    .zIndex(marker.getZIndex()+1)
                    .position(latLng)
                    .text(polutions[9])
                    .fontSize(DensityUtil.dip2px(getActivity(), 10)).backgroundColor(0);
            // Field 15 holds the icon value that drawMarker wrote. The two lightest icons choose
            // black text, and any other value gives white.
            if(polutions[15].equals(String.valueOf(R.drawable.marker_bg1))||polutions[15].equals(String.valueOf(R.drawable.marker_bg2))){
                textOptions.fontColor(Color.BLACK);
            }else{
                textOptions.fontColor(Color.WHITE);
            }
            aMap.addText(textOptions);
        }

    }
    /**
     * Turns missing values into display text. For null or the text null, n 0 gives "-" and n 1
     * gives an empty string; any other n returns the input unchanged.
     */
    private String setString(String in, int n) {
        switch (n) {
            case 0:
                if ((in == null) || (in.equals("null"))) {
                    in = "-";
                }
                break;
            case 1:
                if ((in == null) || (in.equals("null"))) {
                    in = "";
                }
                break;
        }
        return in;
    }
    /**
     * Playback tick: names the files for historyHour and fetches one of them. For example, at
     * 14:xx with historyHour -3 the hour part is 11, giving city_yyyyMMdd1100.json. Station mode
     * fetches only stations and the other modes only cities, and the fetch callbacks queue the
     * next tick.
     */
    private Handler myHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Drops any other queued tick so that only one fetch chain is running.
            myHandler.removeMessages(0);

            DateFormat format = new SimpleDateFormat("yyyyMMddHH00");
            Calendar c = Calendar.getInstance();
            // Calendar arithmetic crosses midnight, so an offset reaching past midnight names a
            // file from the previous date.
            c.add(Calendar.HOUR_OF_DAY, historyHour);
            String time = format.format(c.getTime());
            // Offset 0 selects the current-hour files with the _new names.
            if(historyHour==0){
                urlCity = "city_new.json";
                urlStation = "station_new.json";
            }else{
                urlCity = "city_" + time + ".json";
                urlStation = "station_" + time + ".json";
            }

            // In station mode only the station file is fetched; getData3's callback redraws and
            // advances the timeline.
            if(markerInt == 3){
                getData3();
                Log.e("time", "time:" + urlStation);
            }else{
                Log.e("time", "time:" + urlCity);
                getData();
            }

        }

    };
    /**
     * Redraws in the current mode after a tab change. Tab clicks queue this message with no delay,
     * so it runs after the click handler has returned and tvNum holds the new tab.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (markerInt) {
                case 1:
                    draw1(tvNum);
                    break;
                case 2:
                    draw(tvNum);
                    break;
                case 3:
                    // Station zoom with tabs 8 to 10 falls back to city data through draw.
                    if(tvNum==8||tvNum==9||tvNum==10){
                        draw(tvNum);
                    }else{
                        draw3(tvNum);
                    }
                    break;
            }
        }
    };
    /**
     * Draws a wind icon for each city that has WINDPOWER. The first character of WINDPOWER gives
     * the strength band (below 2 up to 6 and above, suffixes _01 to _06). The WD text picks one of
     * eight icon families, and any other text uses the nan family; for example, 北风 with power
     * starting 3 gives nan_03.
     */
    private void initWind() {
        Log.e("getdata", "加载风向");
        int photo;
        for(int i = 0 ; i<bean.getDataList().size() ; i++){
            if(bean.getDataList().get(i).getWINDPOWER() != null){
                int point = 0;
                if(bean.getDataList().get(i).getWINDPOWER() != null){
                    point = Integer
                            .parseInt(bean.getDataList().get(i).getWINDPOWER().substring(0,1));
                }
                // A null WD throws on equals, and draw's catch then ends the wind drawing.
                String wind = bean.getDataList().get(i).getWD();

                // Band tests run in ascending order, so the first bound the value is below decides
                // the suffix.
                if(point<2){
                    if(wind.equals("东风")){
                        photo = R.drawable.xi_01;
                    }else if(wind.equals("西风")){
                        photo = R.drawable.dong_01;
                    }else if(wind.equals("南风")){
                        photo = R.drawable.shanglv_01;
                    }else if(wind.equals("北风")){
                        photo = R.drawable.nan_01;
                    }else if(wind.equals("东南风")){
                        photo = R.drawable.xibei_01;
                    }else if(wind.equals("西南风")){
                        photo = R.drawable.dongbei_01;
                    }else if(wind.equals("西北风")){
                        photo = R.drawable.dongnan_01;
                    }else if(wind.equals("东北风")){
                        photo = R.drawable.xinan_01;
                    }else{
                        photo = R.drawable.nan_01;
                    }
                }else if(point<3){
                    if(wind.equals("东风")){
                        photo = R.drawable.xi_02;
                    }else if(wind.equals("西风")){
                        photo = R.drawable.dong_02;
                    }else if(wind.equals("南风")){
                        photo = R.drawable.shanglv_02;
                    }else if(wind.equals("北风")){
                        photo = R.drawable.nan_02;
                    }else if(wind.equals("东南风")){
                        photo = R.drawable.xibei_02;
                    }else if(wind.equals("西南风")){
                        photo = R.drawable.dongbei_02;
                    }else if(wind.equals("西北风")){
                        photo = R.drawable.dongnan_02;
                    }else if(wind.equals("东北风")){
                        photo = R.drawable.xinan_02;
                    }else{
                        photo = R.drawable.nan_02;
                    }
                }else if(point<4){
                    if(wind.equals("东风")){
                        photo = R.drawable.xi_03;
                    }else if(wind.equals("西风")){
                        photo = R.drawable.dong_03;
                    }else if(wind.equals("南风")){
                        photo = R.drawable.shanglv_03;
                    }else if(wind.equals("北风")){
                        photo = R.drawable.nan_03;
                    }else if(wind.equals("东南风")){
                        photo = R.drawable.xibei_03;
                    }else if(wind.equals("西南风")){
                        photo = R.drawable.dongbei_03;
                    }else if(wind.equals("西北风")){
                        photo = R.drawable.dongnan_03;
                    }else if(wind.equals("东北风")){
                        photo = R.drawable.xinan_03;
                    }else{
                        photo = R.drawable.nan_03;
                    }
                }else if(point<5){
                    if(wind.equals("东风")){
                        photo = R.drawable.xi_04;
                    }else if(wind.equals("西风")){
                        photo = R.drawable.dong_04;
                    }else if(wind.equals("南风")){
                        photo = R.drawable.shanglv_04;
                    }else if(wind.equals("北风")){
                        photo = R.drawable.nan_04;
                    }else if(wind.equals("东南风")){
                        photo = R.drawable.xibei_04;
                    }else if(wind.equals("西南风")){
                        photo = R.drawable.dongbei_04;
                    }else if(wind.equals("西北风")){
                        photo = R.drawable.dongnan_04;
                    }else if(wind.equals("东北风")){
                        photo = R.drawable.xinan_04;
                    }else{
                        photo = R.drawable.nan_04;
                    }
                }else if(point<6){
                    if(wind.equals("东风")){
                        photo = R.drawable.xi_05;
                    }else if(wind.equals("西风")){
                        photo = R.drawable.dong_05;
                    }else if(wind.equals("南风")){
                        photo = R.drawable.shanglv_05;
                    }else if(wind.equals("北风")){
                        photo = R.drawable.nan_05;
                    }else if(wind.equals("东南风")){
                        photo = R.drawable.xibei_05;
                    }else if(wind.equals("西南风")){
                        photo = R.drawable.dongbei_05;
                    }else if(wind.equals("西北风")){
                        photo = R.drawable.dongnan_05;
                    }else if(wind.equals("东北风")){
                        photo = R.drawable.xinan_05;
                    }else{
                        photo = R.drawable.nan_05;
                    }
                }else{
                    if(wind.equals("东风")){
                        photo = R.drawable.xi_06;
                    }else if(wind.equals("西风")){
                        photo = R.drawable.dong_06;
                    }else if(wind.equals("南风")){
                        photo = R.drawable.shanglv_06;
                    }else if(wind.equals("北风")){
                        photo = R.drawable.nan_06;
                    }else if(wind.equals("东南风")){
                        photo = R.drawable.xibei_06;
                    }else if(wind.equals("西南风")){
                        photo = R.drawable.dongbei_06;
                    }else if(wind.equals("西北风")){
                        photo = R.drawable.dongnan_06;
                    }else if(wind.equals("东北风")){
                        photo = R.drawable.xinan_06;
                    }else{
                        photo = R.drawable.nan_06;
                    }
                }
                // The empty point leaves snippet field 9 empty, and tvNum 10 makes the String
                // overload skip the number label.
                drawMarker(i,photo,"");
            }
        }
    }
    /**
     * Same snippet and marker building as the other overloads, but point is text. It is written
     * into field 9 as given and, when present, parsed as the z-index (default 1). The number label
     * is skipped for tab 10 as well as in mode 1.
     */
    private void drawMarker(int i, int photo, String point) {
        double lat;
        double lon;

        float zindex = 1;
        if(point!=""&&point!=null){
            zindex = Float.parseFloat(point);
        }
        if(markerInt == 3&&tvNum!=8&&tvNum!=9&&tvNum!=10){
            markers = new Marker[stationBean.getDataList().size()];
            texts = new Text[stationBean.getDataList().size()];
            lat = Double.parseDouble(stationBean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(stationBean
                    .getDataList().get(i).getLON());
            title = stationBean.getDataList().get(i)
                    .getSTATIONNAME();
            String timeIn = stationBean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            aqi = decimalPoint(stationBean.getDataList().get(i).getAQI(), 0);
            pm25 = decimalPoint(stationBean.getDataList().get(i).getPM25() + "", 0);
            pm10 = decimalPoint(stationBean.getDataList().get(i).getPM10() + "", 0);
            so2 = decimalPoint(stationBean.getDataList().get(i).getSO2() + "", 0);
            no2 = decimalPoint(stationBean.getDataList().get(i).getNO2() + "", 0);
            o3 = decimalPoint(stationBean.getDataList().get(i).getO3() + "", 0);
            co = decimalPoint(stationBean.getDataList().get(i).getCO() + "", 1);

            content = levels[i] + "&"
                    + aqi + "&"
                    + pm25 + "&"
                    + pm10 + "&"
                    + so2 + "&"
                    + no2 + "&"
                    + o3 + "&"
                    + co + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(0).getTP()+"&"+
                    bean.getDataList().get(0).getTD()+"&"+
                    bean.getDataList().get(0).getWD()+"&"+
                    bean.getDataList().get(0).getWINDPOWER()+"&"+
                    photo;
        }else{
            markers = new Marker[bean.getDataList().size()];
            texts = new Text[bean.getDataList().size()];
            lat = Double.parseDouble(bean
                    .getDataList().get(i).getLAT());
            lon = Double.parseDouble(bean
                    .getDataList().get(i).getLON());
            title = bean.getDataList().get(i)
                    .getCITYNAME();
            String timeIn = bean.getDataList().get(i).getCOLLECTTIME().replace("T", " ");

            content = levels[i] + "&"
                    + bean.getDataList().get(i).getAQI() + "&"
                    + bean.getDataList().get(i).getPM25() + "&"
                    + bean.getDataList().get(i).getPM10() + "&"
                    + bean.getDataList().get(i).getSO2() + "&"
                    + bean.getDataList().get(i).getNO2() + "&"
                    + bean.getDataList().get(i).getO3() + "&"
                    + bean.getDataList().get(i).getCO() + "&"+i + "&"
                    +point + "&"
                    +timeIn+"&"+
                    bean.getDataList().get(i).getTP()+"&"+
                    bean.getDataList().get(i).getTD()+"&"+
                    bean.getDataList().get(i).getWD()+"&"+
                    bean.getDataList().get(i).getWINDPOWER()+"&"+
                    photo;


        }

        double[] gpsTemp = GpsCorrect.transform(lat, lon);
        LatLng latLng = new LatLng(gpsTemp[0], gpsTemp[1]);
        MarkerOptions markerOption = new MarkerOptions().zIndex(zindex)
                .title(title)
                .snippet(content);

        markerOption.position(latLng)
                .anchor(0.5f, 0.4f);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), photo )));
        markers[i] = aMap.addMarker(markerOption);
        // Wind markers carry no number; other text points get a label colored by the same icon
        // rule as the int overload.
        if(markerInt != 1&&tvNum!=10){
            TextOptions textOptions = new TextOptions()
                    .zIndex(zindex)
                    .position(latLng)
                    .text(point+"")
                    .fontSize(DensityUtil.dip2px(getActivity(), 10)).backgroundColor(0);
            if(photo == R.drawable.marker_bg1 || photo == R.drawable.marker_bg2){
                textOptions.fontColor(Color.BLACK);
            }else{
                textOptions.fontColor(Color.WHITE);
            }
            texts[i] = aMap
                    .addText(textOptions);
        }
    }
}
