package com.xh.atmosphere.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.ListViewAdapter.AirMapSwichAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.PopMenu;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.BorderBean;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RealTimeMapFragment_qx extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    private int tvNum = 1;

    private FragmentActivity activity;

    @Bind(R.id.tv_map_air)
    TextView tv_map_air;
    @Bind(R.id.list_map_air)
    ListView list_map_air;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.map_pic)
    LinearLayout mapPic;//站点等级
    @Bind(R.id.assess)
    ImageView assess;//站点评估
    @Bind(R.id.et_sousuo)
    EditText et_sousuo;//搜索
    @Bind(R.id.map)
    MapView mapView;//地图
    @Bind(R.id.map_ranking)
    View llRanking;
    @Bind(R.id.pop_txt_title1)
    TextView pop_txt_title1;
    // 对象
    private AMap aMap;
    // 弹出菜单
    private PopMenu popMenu;


    private DistrictBean beanDis;
    String showPoint;
    private ArrayList<HashMap<String, String>> listItem_S;
    Boolean creat;
    boolean isshowtv;
    private PollutionPointBean bean;
    MyApp myApp;
    private ArrayList<MarkerOptions> markerOptions;//标记点
    private Text[] texts;//地名
    private String[] menu;
    private String[] channelids;
    private String channelid;
    private int selectindex;

    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;//区县List

    private int isMapSwich = 0;
    private int zIdex = 0;
    int zoom = 11;
    private String UserID = "";
    private String AlertType = "";//预警类型
    private String ControlType = "";//监测类型
    private String StationType = "";//站点类型
    private String PointType = "";//点位类型
    private String path = "";//搜索区县
    /**
     * These station IDs get the raised z-index in the draw methods regardless of their station
     * type.
     */
    private String[] zzGk = {"16419", "16417", "16421", "16422", "16427", "16425", "16426", "16420", "16418"};
    String strLon = "";
    String strLat = "";
    double lat = 0.0;
    public String strEnterType = "";

    private int source = 0;
    private float zoomNow = 11f;
    private ProgressDialog ProgressDialog_GetList;

    /**
     * This is the same as drawMarker except that the icon comes from getwindowview and point is
     * kept as text.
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

    private void drawMarker(int i, int position, double point) {
        // Markers get z-index size minus i, so earlier list entries draw on top: with 10 items,
        // i=0 gets 10 and i=9 gets 1. When tvNum is 8, the value left by the previous call is kept
        // instead.
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        // Type "01" stations and the IDs in zzGk are lifted to 2000 minus i. This places them
        // above the list-ordered markers as long as the list has fewer than about 1000 entries.
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        // The value stored under stationLat becomes the longitude and stationLon the latitude, so
        // the LatLng below is built from the two fields crossed over. Keep this pairing in all
        // three draw methods.
        double lon = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLon"));
        LatLng latLng = new LatLng(lat, lon);

        // The snippet packs six fields joined by '&' in a fixed order: stationID, ControlType,
        // stationType, point, list index, stationCode. Anything splitting it depends on that
        // order, and a field that itself contains '&' would shift the fields after it.
        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + point + "&" + i+"&"+listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).zIndex(zIdex);
        // With a double point, "" + point gives text like 35.0. Both the icon label and the
        // snippet therefore carry the decimal part, unlike the int overload.
        markerOption.icon(BitmapDescriptorFactory.fromView(getview(position, "" + point, position)));
        markerOptions.add(markerOption);
        // texts is indexed by list position, so it must hold at least listItem_S.size() entries
        // before any draw call.
        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text("" + listItem_S.get(i).get("stationName"))
                .fontSize(DensityUtil.dip2px(getActivity(), 12.0F))
                .fontColor(-12763843)
                .backgroundColor(16777215));
        // Labels show only when the toggle is on and the zoom is strictly above 15. At exactly 15
        // they stay hidden.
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

    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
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
        // init() runs before the map object is fetched and before any camera change.
        init();
        aMap = mapView.getMap();
        // 设置地图UI是否可以缩放
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置当前的缩放等级
        LatLng MIDCamera = new LatLng(38.05, 114.52);
        // The fixed centre is used unless the app has a non-empty longitude. The map level string
        // replaces the default zoom of 11 only when it is non-empty.
        if (myApp.getLongitude() != null && !myApp.getLongitude().equals("") && myApp.getLatitude() != null) {
            MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        if (myApp.getMapLevel() != null && myApp.getMapLevel().toString().equals("") == false) {
            zoom = Integer.valueOf(myApp.getMapLevel());
        }
        setMapType();
        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, zoom, 0, 0)), null);
        // getArguments() may be null here. The exception is swallowed and the coordinates fall
        // back to "" just below.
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
        addImage();


        creat = true;

        UserID = myApp.getUserID();
        path = "";
        ControlType = "";
        StationType = "";
        AlertType = "";
        PointType = "";
        strEnterType = "";
        Log.e("getdata", "myApp.getLocalStationType():" + myApp.getLocalStationType());
        // A stored value ending in "null" is treated the same as no station type.
        if (myApp.getLocalStationType() == null || myApp.getLocalStationType().length() == 0 || myApp.getLocalStationType().endsWith("null")) {
            StationType = "";
            strEnterType = "";
        } else {
            // Entries of the form "type#enter" are split apart. For example, "01#A,02" gives
            // StationType "01,02" and strEnterType "A". The trailing comma is cut off only after
            // something was appended.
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
        setUpMap();
        showPoint = "AQI";//默认加载实时AQI

        tvNum = 1;
        // menu and channelids are parallel arrays, so a list position maps to the same channel in
        // both.
        menu = new String[myApp.getShowChannel().size()];
        channelids = new String[myApp.getShowChannel().size()];
        for (int i = 0; i < myApp.getShowChannel().size(); i++) {
            menu[i] = (myApp.getShowChannel().get(i)).getItemName();
            channelids[i] = (myApp.getShowChannel().get(i)).getItemCode();
        }
        selectindex = 0;
        // This assumes the app has at least one show channel. With none, channelids is empty and
        // index 0 fails.
        channelid = channelids[0];

        popMenu = new PopMenu(activity);

        //数据
        popMenu.addItems(menu);

        ProgressDialog_GetList = new ProgressDialog(activity, 3);
        ProgressDialog_GetList.show();

        /**
         * 这里也要记得设置监听器，不然点击不动
         */
        llRanking.setOnClickListener(this);
        //切换空气指数
        list_map_air.setAdapter(new AirMapSwichAdapter(getActivity(), menu));
        list_map_air.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_map_air.setText(menu[position]);
                isMapSwich = 0;
                list_map_air.setVisibility(View.GONE);
                // clear() removes every overlay on the map, markers, labels and boundary polygons
                // alike, before the selected channel is reloaded.
                aMap.clear();
                selectindex = position;
                // The channel code is read again from the app list at the same position, so it
                // matches channelids[position].
                channelid = myApp.getShowChannel().get(position).getItemCode();
                getMapData();
            }
        });
    }

    private void drowLine(BorderBean bean) {
        List<BorderBean.FeaturesBean.GeometryBean> list = new ArrayList<>();

        // Only the first feature's geometry is drawn.
        list.add(bean.getFeatures().get(0).getGeometry());

        // Each coordinate ring becomes its own polygon. Inner rings are therefore drawn as
        // separate outlines, not cut out as holes.
        for (int j = 0; j < list.get(0).getCoordinates().size(); j++) {
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int i = 0; i < list.get(0).getCoordinates().get(j).size(); i++) {
                // GeoJSON stores positions as [longitude, latitude], so index 0 is the longitude.
                double lng = list.get(0).getCoordinates().get(j).get(i).get(0);
                double lat = list.get(0).getCoordinates().get(j).get(i).get(1);
                polygonOptions.add(new LatLng(lat, lng));
            }
            polygonOptions.strokeWidth(5)
                    .strokeColor(-16757104).fillColor(Color.argb(1, 1, 1, 1));
            aMap.addPolygon(polygonOptions);
        }


    }

    private void getData() {
        // When source is 1, the source data is loaded alongside the boundary.
        if (source == 1) {
            getSource();
        }

        // The boundary is requested only when a GeoJson name is configured. Parse failures are
        // just logged and the map is left without a border.
        if(PublicData.GeoJson.length()!=0){
            String url=PublicData.Baseurl3+"geojson/"+PublicData.GeoJson;
            Log.e("getdata", "url:" + url);
            RequestParams params = new RequestParams(url);
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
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
                    String[] district = new String[beanDis.getContent().size()];
                    for (int i = 0; i < district.length; i++) {
                        district[i] = beanDis.getContent().get(i).getCatalogname();
                    }
                    // The parsed district list is shared through PublicData. The chosen index is
                    // stored there too, and the dialog click reads its item from beanDis.
                    PublicData.DistrictBean = beanDis;
                    final AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity(), 3);
                    listDialog.setTitle("请选择区县");
                    listDialog.setItems(district, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PublicData.which = which;
                            et_sousuo.setText("");
                            settingSpinner1.setText(beanDis.getContent().get(which).getCatalogname());
                            // The trimmed path of the chosen district becomes the area filter for
                            // the next map load. The search box is cleared so the two filters do
                            // not combine.
                            path = beanDis.getContent().get(which).getPath().trim();
                            // The camera is reset the same way as in initData before the data for
                            // the new district is fetched.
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
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels;  // 宽度
                    int height = metric.heightPixels;  // 高度
                    // The window size is applied after show() so the dialog's own layout does not
                    // override it. It is set to two thirds of the screen, for example 720x1280 on
                    // a 1080x1920 display.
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
}
