/*
 * Lets the user pick a location on a map and hands it on to the add screen. initMap centres the
 * camera and registers this activity for map taps and geocode results; each tap stores the point
 * in myLatLng and redraws a single marker. Tapping the add icon writes the point's coordinates
 * into PublicData, starts an asynchronous reverse geocode, opens InvestigationAddActivity and
 * finishes. When the lookup returns, onRegeocodeSearched stores the address in PublicData. The
 * lifecycle overrides forward each call to the MapView.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.MyUtil;

public class InvestigationSelectActivity extends Activity implements View.OnClickListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {
    //声明AMap对象
    private AMap aMap;
    /**
     * Null until the first map tap; the add icon refuses to continue while it is null.
     */
    private LatLng myLatLng;
    private UiSettings mUiSettings;
    private Marker myMarker;
    private GeocodeSearch geocoderSearch;
    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation_select);
        ButterKnife.bind(this);
        //获取地图控件引用
        mMapView.onCreate(savedInstanceState);
        initView();
        initMap();
    }

    private void initMap() {
        /**
         * 初始化地图
         */
        aMap = mMapView.getMap();
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        MyApp myApp = (MyApp) getApplication();
        // Starting centre, replaced by the app's stored position only when the longitude is
        // non-null and non-empty and the latitude is non-null.
        LatLng MIDCamera = new LatLng(38.050000, 114.520000);
        if (myApp.getLongitude() != null && !myApp.getLongitude().isEmpty() && myApp.getLatitude() != null) {
            MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        CameraUpdate cameraUpdate = null;
        // Zoom 10, with no tilt and no rotation.
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, 10, 0, 0));
        aMap.moveCamera(cameraUpdate);
        aMap.setOnMapClickListener(this);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    if (myLatLng != null) {
                        // The coordinates are stored as text by MyUtil.decimalPoint, with 4 as its
                        // second argument, in PublicData's shared static fields.
                        PublicData.latitude = MyUtil.decimalPoint(myLatLng.latitude + "", 4);
                        PublicData.longitude = MyUtil.decimalPoint(myLatLng.longitude + "", 4);
                        /*请求地址名称*/


                        geocoderSearch = new GeocodeSearch(this);
                        geocoderSearch.setOnGeocodeSearchListener(this);
                        LatLonPoint point = new LatLonPoint(myLatLng.latitude, myLatLng.longitude);
                        Log.e("getdata", "point:" + point.getLatitude() + "  ,  " + point.getLongitude());
                        // The query uses a 200 radius around the point with AMAP coordinates; the
                        // call returns at once, and its result arrives later in
                        // onRegeocodeSearched.
                        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
                        geocoderSearch.getFromLocationAsyn(query);
                        // The add screen opens and this one finishes without waiting for the
                        // lookup, so PublicData.address may still hold its earlier value when the
                        // add screen starts.
                        Intent it = new Intent(this, InvestigationAddActivity.class);
                        startActivity(it);
                        finish();
                    } else {
                        Toast.makeText(this, "请在地图上单击选择污染源位置", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }


    }

    //-----------------------------------------------------------------------------------------------Activity 声明周期重构---------------------------------------------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle call is passed to the MapView so the map pauses, resumes, saves its state
        // and releases along with the activity.
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapClick(LatLng latlng) {
        myLatLng = latlng;
        drawMarker();
    }

    /*
    * 绘制标注点
    * */
    private void drawMarker() {
        // Clearing first removes the previous marker, so at most one pin is on the map.
        aMap.clear();
        String address = "排查点位名称";
        String snippet="排查点位内容";
        MarkerOptions markerOption = new MarkerOptions()
                .title(address)
                .snippet(snippet);
        // Anchor 0.5, 1.0 puts the bottom centre of the icon on the tapped point.
        markerOption.position(myLatLng)
                .anchor(0.5f, 1.0f);
        int id = 0;
        id = R.drawable.point_add;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), id);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        markerOption.icon(icon);
        myMarker = aMap.addMarker(markerOption);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {
        // Only logs; this class starts reverse lookups, not forward ones.
        Log.e("getdata", "result:" + result.toString() + " i:" + i);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // A missing result or address leaves PublicData.address as it was.
        if (result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        Log.e("getdata", "result:" + result.toString() + " i:" + i);
        // The formatted address of the result is stored as the address text.
        PublicData.address = result.getRegeocodeAddress().getFormatAddress();
    }
}
