package com.xh.atmosphere.Fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.xh.atmosphere.CoordinateUtil;
import com.xh.atmosphere.ListViewAdapter.ListViewMapSelectAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealTimeMapFragment_qx extends Fragment implements AMap.OnMarkerClickListener,AMap.OnMapLoadedListener, AMap.InfoWindowAdapter,View.OnClickListener, AMap.OnCameraChangeListener{

    private String StationType = "";
    private String PointType = "";

    private FragmentActivity activity;
    String showPoint;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_map_air)
    TextView tv_map_air;
    @Bind(R.id.map)
    MapView mapView;
    private ProgressDialog ProgressDialog_GetList;
    private String[] menu;
    @Bind(R.id.tv_3) LinearLayout tView3;
    @Bind(R.id.tv_3_1) TextView tView3_1;
    @Bind(R.id.tv_3_2) TextView tView3_2;
    @Bind(R.id.tv_8) TextView tView8;
    private int  tvNum = 1;
    @Bind(R.id.refreshButton)
    ImageButton refreshButton;
    @Bind(R.id.isshow)
    ImageButton isshow;
    boolean isshowtv;
    @Bind(R.id.map_selector)
    View map_selector;
    @Bind(R.id.maplocal)
    ImageButton maplocal;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    private int selectindex;
    private Handler handlerref = new Handler();

    private View layoutView;
    private ArrayList<HashMap<String, String>> listItem_S;

    private AMap aMap;

    private String channelid;
    SharedPreferences sharedPreferences;
    MyApp myApp;
    public String strStationType = "";
    public String strEnterType = "";
    String themeType = "";
    Boolean isEnableLocal = false;
    /**
     * Expects layoutView, the bound views, sharedPreferences, myApp and aMap to be set before it
     * runs. A tap on a theme uses aMap and activity.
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
                // The flag is written with commit and read back, so the icon always matches the
                // stored value.
                sharedPreferences.edit().putBoolean("isshow",!isshowtv).commit();
                isshowtv = sharedPreferences.getBoolean("isshow", true);

                isshow.setBackgroundResource(isshowtv ? R.drawable.new_sjkg
                        : R.drawable.new_sjkg1);
            }
        });
        layoutView.findViewById(R.id.my_action_bar);


        maplocal = (ImageButton)layoutView.findViewById(R.id.maplocal);
        maplocal.setOnClickListener(new OnImageClickListener());
        // Returning true consumes every touch on the selector, so it is not passed on to the views
        // behind it.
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
                if(svlist.length>2){
                    nlist.add(svlist[0]);
                }
            }
        }
        final String []cities = new String[nlist.size()];
        for(int m=0;m<nlist.size();m++){
            cities[m] = nlist.get(m);
        }
        final ListViewMapSelectAdapter mAdapter = new ListViewMapSelectAdapter(cities);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ListViewMapSelectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                strEnterType = "";
                StationType = "";
                // data is the clicked position as a decimal string. It indexes cities, which holds
                // only the themes that had more than two @-fields, in the order they appear.
                String CurrName = cities[Integer.parseInt(data)];

                String[] slist = myApp.getMapTheme().split("#");
                List<String> nlist = new ArrayList<String>();
                for (int i = 0; i < slist.length; i++) {
                    if (slist[i] != null && !slist[i].equals("")) {
                        String[] svlist = slist[i].split("@");

                            // The first entry whose name matches wins. It must have at least four
                            // @-fields, since svlist[3] is read. If nothing matches, strEnterType
                            // stays "" but strStationType and themeType keep their previous
                            // values.
                            if (svlist[0].equals(CurrName)) {
                                strStationType = svlist[1];
                                strEnterType = svlist[2];
                                themeType = svlist[3];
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
                // Both TVOC themes switch the display to menu[7]. The channel id and the legend
                // image depend on whether the VOC unit is "ppb".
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
                    // The display resets to AQI only when the previous theme was TVOC. Switching
                    // between two non-TVOC themes keeps the pollutant currently selected.
                    if(showPoint.equals("TVOC")) {
                        tv_map_air.setText("AQI");
                        showPoint = "AQI";
                        tView3.setBackgroundResource(R.drawable.tv_bg);
                        tView3_1.setTextColor(Color.BLACK);
                        tView3_2.setTextColor(Color.BLACK);
                        changeButton();
                        tvNum = 1;
                        channelid = "-999";
                        selectindex = 0;
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
                    }
                }
                PointType = "";
                // The reload starts from an empty map. StationType takes the matched theme's
                // station type before getMapData runs.
                aMap.clear();
                StationType = strStationType;
                map_selector.setVisibility(View.INVISIBLE);
                ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
                ProgressDialog_GetList.show();
                getMapData();
            }
        });
    }

    Boolean creat;
    int m = 0;
    double lon = 0;  double lat = 0;
    MarkerOptions mk = null;
    Marker objmk = null;
    int isFirst = 0;
    String locationProvider;
    LocationManager locationManager;
    public void SetLocal()
    {
        try {
            // 获取系统位置服务为管理者
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            // The network provider is preferred over GPS. With neither enabled, the method returns
            // without showing a location or listening for updates.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                // 如果是Network
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // 如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                return;
            }

           Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                // 不为空,显示地理位置经纬度
                showLocation(location);
            }
            // 监视地理位置变化
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A time and distance of 0 ask for every change the provider reports.
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);


        }catch (Exception e)
        {Log.e("err",e.getMessage());}
    }

    // 显示地理位置经度和纬度信息
    public void showLocation(Location location1) {

        m++;
        AMapLocation _local = fromGpsToAmap(location1);
        lon  = _local.getLongitude();
        lat = _local.getLatitude();
        // Fixes are drawn only when both coordinates are strictly positive. A zero or negative
        // latitude or longitude is ignored.
        if(lon>0  & lat  >0){

            LatLng latlngs = new LatLng(lat, lon);

            // Hue 210 sets the colour of the own-location marker. Its snippet "mylocal" tells it
            // apart from the station markers.
            mk = new MarkerOptions().position(latlngs).snippet("mylocal").icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                    .draggable(false);
            ArrayList<MarkerOptions> list = new ArrayList<>();
            // Visibility follows isEnableLocal at the moment of each fix.
            if (isEnableLocal) {
                mk .visible(true);
            }
            else{
                mk .visible(false);
            }
            list.add(mk);
            // Each fix replaces the previous marker, so at most one own-location marker exists.
            // Only the first drawn fix moves the camera, at zoom 15.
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
    public AMapLocation fromGpsToAmap(Location location) {
        // WGS-84 坐标转换为 GCJ-02 坐标
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The AMap map works in GCJ-02, so a raw WGS-84 fix from LocationManager would be drawn
        // offset.
        latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);

        // Only latitude and longitude are replaced on the copy built from the original fix.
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
        // MapView needs its host's lifecycle calls forwarded: resume, pause, save state and
        // destroy.
        mapView.onResume();
        Log.i("de", "onResume");
    }
    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Also removed here and in onDestroy, so no refresh can run after the view is gone.
        handlerref.removeCallbacks(runnable);
        Log.i("de","onDestroyView");
    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops the pending refresh runnable so nothing redraws the map while it is paused.
        handlerref.removeCallbacks(runnable);
        Log.i("de", "onPause");
    }
    /**
     * 保存地图当前的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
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
        // Returned when the row has no usable value.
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
            // Whatever the branches above picked, this final step decides the result: for "风力" it
            // is the WINDPOWER entry, and for every other name it is the "Value" entry, with "0"
            // when that is null or empty.
            value = TextUtils.isEmpty(listItem_S.get(i).get("Value"))?"0":listItem_S.get(i).get("Value");
        }
        return value;
    }

    public void drawMarkers(ArrayList<HashMap<String, String>> listItem_S,String showSo2) {


        DrawPointPUP(listItem_S,showSo2);

        Log.e("getdata", "绘制mark1");
    }
}
