package com.xh.atmosphere.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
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

public class RealTimeMapFragment extends Fragment implements

        AMap.OnMarkerClickListener,
        AMap.OnMapLoadedListener,
        AMap.InfoWindowAdapter,
        View.OnClickListener,
        AMap.OnCameraChangeListener {
    private View layoutView;
    private FragmentActivity activity;
    private String[] menu;
    private AMap aMap;

    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.tv_map_air)
    TextView tv_map_air;
    @Bind(R.id.tv_3)
    LinearLayout tView3;
    @Bind(R.id.tv_8)
    TextView tView8;
    @Bind(R.id.tv_3_1)
    TextView tView3_1;
    @Bind(R.id.tv_3_2)
    TextView tView3_2;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.refreshButton)
    ImageButton refreshButton;

    @Bind(R.id.map_selector)
    View map_selector;
    MyApp myApp;
    private boolean scaleMap;
    private int isTVOC = 0;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.maplocal)
    ImageButton maplocal;
    private String StationType = "";
    private String PointType = "";
    private int tvNum = 1;
    private Handler handlerref = new Handler();
    private ArrayList<HashMap<String, String>> listItem_S;
    private ProgressDialog ProgressDialog_GetList;

    private void init() {
        mapView = (MapView) layoutView.findViewById(R.id.map);
        refreshButton = (ImageButton) layoutView.findViewById(R.id.refreshButton);
        refreshButton.setOnClickListener(new OnImageClickListener());
        layoutView.findViewById(R.id.my_action_bar);
        maplocal = (ImageButton) layoutView.findViewById(R.id.maplocal);
        maplocal.setOnClickListener(new OnImageClickListener());
        map_selector.setOnTouchListener(new View.OnTouchListener()

        {
            // Returning true consumes every touch on the selector overlay, so gestures on it never
            // reach the map underneath.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // Map themes are '#'-separated entries of the form name@stationType@enterType
        String[] slist = myApp.getMapTheme().split("#");
        // Only entries with at least three '@' parts become list items, so an item's position is
        // its index in cities, not in the raw theme string.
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
        final ListViewMapSelectAdapter mAdapter = new ListViewMapSelectAdapter(cities);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ListViewMapSelectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                strEnterType = "";
                StationType = "";
                // The clicked item's data is parsed as an index into cities; a non-numeric value
                // throws NumberFormatException here.
                String CurrName = cities[Integer.parseInt(data)];

                String[] slist = myApp.getMapTheme().split("#");
                List<String> nlist = new ArrayList<String>();
                for (int i = 0; i < slist.length; i++) {
                    if (slist[i] == null || slist[i].equals("")) continue;
                    String[] svlist = slist[i].split("@");
                    // The first entry whose name matches supplies the types; a later entry with
                    // the same name is never read.
                    if (svlist[0].equals(CurrName)) {
                        strStationType = svlist[1];
                        strEnterType = svlist[2];
                        // "+" in either slot stands for an empty type.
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
                // These two names switch the map into VOC mode; tvNum 8 is paired with menu[7] as
                // the selected pollutant.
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
                        // The legend image follows the configured VOC unit, with "ppb" getting its
                        // own image and any other unit the second one.
                        if (myApp.getVocUnit().equals("ppb")) {
                            Drawable drawable = getResources().getDrawable(R.drawable.tl_tvoc_1);
                            imageView1.setImageDrawable(drawable);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.tl_tvoc_2);
                            imageView1.setImageDrawable(drawable);
                        }
                    }
                } else {

                    // Leaving VOC mode falls back to AQI; if VOC mode was not active, the current
                    // pollutant is kept.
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


                PointType = "";
                // All markers are cleared before the new station type is fetched, so points from
                // the previous theme never mix with the new ones.
                aMap.clear();

                StationType = strStationType;
                map_selector.setVisibility(View.INVISIBLE);
                ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
                ProgressDialog_GetList.show();
                getMapData();
            }
        });

    }

    public String strStationType = "";
    public String strEnterType = "";

    String locationProvider;
    LocationManager locationManager;
    double lon = 0;
    double lat = 0;
    MarkerOptions mk = null;
    Marker objmk = null;
    int m = 0;
    int isFirst = 0;
    Boolean isEnableLocal = false;
    /**
     * Prefers the network provider over GPS and does nothing if neither is enabled. The last known
     * fix is drawn at once, then updates are requested with zero minimum time and distance, so
     * every change is delivered. Any exception, such as a SecurityException when location
     * permission is missing, is swallowed.
     */
    public void SetLocal() {
        try {
            locationManager=(LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;// 网络定位
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;//GPS定位
            }else{
                return;
            }
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if(location!=null){
                showLocation(location);
            }
            //监听位置变化
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
        } catch (Exception e) {
        }
    }
    /**
     * Draws the device position as a single marker; each fix replaces the previous marker.
     */
    public void showLocation(Location location) {

        m++;
        // AMap expects GCJ-02 coordinates, so the provider's WGS-84 fix is converted before
        // plotting.
        AMapLocation gcjLocation = fromGpsToAmap(location);
        lon = gcjLocation.getLongitude();
        lat = gcjLocation.getLatitude();
        // Fixes with a zero or negative latitude or longitude are ignored, which includes an
        // all-zero fix.
        if (lon > 0 & lat > 0) {
            LatLng latlngs = new LatLng(lat, lon);
            //定义Maker坐标点
            mk = new MarkerOptions()
                    .position(latlngs).snippet("mylocal")
                    .icon(BitmapDescriptorFactory.defaultMarker(
                            (float) 210))
                    .draggable(false);

            ArrayList<MarkerOptions> list = new ArrayList<MarkerOptions>();
            // The marker is always created; isEnableLocal only decides whether it is shown.
            if (isEnableLocal) {
                mk.visible(true);
            } else {
                mk.visible(false);
            }
            list.add(mk);
            // Only the first drawn fix moves the camera, to zoom 15; later fixes leave the view
            // where the user put it.
            if (isFirst == 0) {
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
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        latLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
        // Starts as a copy of the provider's fix, then only latitude and longitude are overwritten
        // with the converted values.
        AMapLocation aMapLocation = new AMapLocation(location);
        aMapLocation.setLatitude(latLng.latitude);
        aMapLocation.setLongitude(latLng.longitude);
        return aMapLocation;
    }

    private void setUpMap() {
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        // Rotation, tilt and AMap's own location button are turned off.
        mUiSettings.setMyLocationButtonEnabled(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded from its host; otherwise the map leaks or
        // stops rendering.
        mapView.onResume();
        Log.i("de", "onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The refresh runnable must not run after the view it updates is gone.
        handlerref.removeCallbacks(runnable);
        Log.i("de", "onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops the pending refresh runnable so it does not run while the fragment is not visible.
        handlerref.removeCallbacks(runnable);
        Log.i("de", "onPause");
    }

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
        if (handlerref != null) {
            handlerref.removeCallbacks(runnable);
        }
        Log.i("de", "onDestroy");
    }

    Boolean creat;
    public void drawMarkers(ArrayList<HashMap<String, String>> listItem_S, String showSo) {
        DrawPointPUP(listItem_S, showSo);


        Log.e("getdata", "绘制mark1");
    }

    String showPoint;

    /**
     * Maps a display name to its data key. The three Chinese names map to WINDPOWER, TD and TP. An
     * unknown name returns an empty string; for AQI a missing value becomes the text "null", while
     * for the other keys a missing value is returned as null.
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

}
