package com.xh.atmosphere.Fragment;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.PopMenu;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.GpsCorrect;
import com.xh.atmosphere.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Map screen showing monitoring stations as markers with a value icon and a name label. Marker
 * titles hold station names, and snippets hold the "&"-joined fields that identify the station on
 * click.
 */
public class RealTimeMapFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    private ProgressDialog ProgressDialog_GetList;

    int zoom = 11;
    private AMap aMap;
    private boolean scaleMap;
    private PopMenu popMenu;
    private String[] menu;
    private ArrayList<MarkerOptions> markerOptions;
    /**
     * 当前token
     */
    private String TokenID = "";
    private String UserID = "";
    private String AlertType = "";//告警类型
    private String ControlType = "";//站点控制类型说明
    private String StationType = "";//站点分类
    private String PointType = "";//监测因子
    private String path = "";//请求地址
    private FragmentActivity activity;
    private ArrayList<HashMap<String, String>> listItem_S;
    // 这些站点的标注始终置于上层
    private String[] zzGk = {"16419", "16417", "16421", "16422", "16427", "16425", "16426", "16420", "16418"};
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.map_ranking)
    View llRanking;
    @Bind(R.id.map_pic)
    LinearLayout mapPic;
    @Bind(R.id.pop_txt_title1)
    TextView pop_txt_title1;
    @Bind(R.id.assess)
    ImageView assess;
    ArrayList<Integer> ImageListY;
    MyApp myApp;
    String showPoint;
    private int zIdex = 0;
    private int tvNum = 1;
    private Text[] texts;
    Boolean creat;
    String strLat = "";
    String strLon = "";

    //质控控制类型
    public String strEnterType = "";

    private float zoomNow = 11;

    /**
     * 风力初始化
     */
    private void initWind() {
        Log.e("getdata", "加载风力");
        for (int i = 0; i < listItem_S.size(); i++) {
            if (listItem_S.get(i).get("WINDPOWER") != null && !listItem_S.get(i).get("WINDPOWER").equals("-") && listItem_S.get(i).get("WD") != null) {
                int WindNum = 0;
                int res = R.drawable.anan_02;
                if (listItem_S.get(i).get("WINDPOWER") != null && !listItem_S.get(i).get("WINDPOWER").equals("-")) {
                    // Only the first character is read, so "3级" gives 3 and a two-digit value such
                    // as "12级" gives 1. A first character that is not a digit throws
                    // NumberFormatException.
                    WindNum = Integer.parseInt(listItem_S.get(i).get("WINDPOWER").substring(0, 1));
                }
                String strWD = listItem_S.get(i).get("WD");
                // A force of 0 keeps the default anan_02 icon. Forces 1 to 5 pick the _03 to _07
                // icon sets, and any force of 6 or more uses the _08 set.
                if (WindNum >= 1) {
                    if (WindNum == 1) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_03;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_03;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_03;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_03;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_03;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_03;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_03;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.db_03;
                        } else {
                            res = R.drawable.nana_03;
                        }
                    } else if (WindNum == 2) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_04;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_04;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_04;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_04;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_04;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_04;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_04;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.db_04;
                        } else {
                            res = R.drawable.nana_04;
                        }
                    } else if (WindNum == 3) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_05;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_05;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_05;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_05;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_05;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_05;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_05;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.db_05;
                        } else {
                            res = R.drawable.nana_05;
                        }
                    } else if (WindNum == 4) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_06;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_06;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_06;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_06;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_06;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_06;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_06;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.db_06;
                        } else {
                            res = R.drawable.nana_06;
                        }
                    } else if (WindNum == 5) {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_07;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_07;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_07;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_07;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_07;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_07;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_07;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.db_07;
                        } else {
                            res = R.drawable.nana_07;
                        }
                    } else {
                        if (strWD.equals("东风")) {
                            res = R.drawable.donga_08;
                        } else if (strWD.equals("西风")) {
                            res = R.drawable.xia_08;
                        } else if (strWD.equals("南风")) {
                            res = R.drawable.nana_08;
                        } else if (strWD.equals("北风")) {
                            res = R.drawable.beia_08;
                        } else if (strWD.equals("东南风")) {
                            res = R.drawable.db_08;
                        } else if (strWD.equals("西南风")) {
                            res = R.drawable.dn_08;
                        } else if (strWD.equals("西北风")) {
                            res = R.drawable.xb_08;
                        } else if (strWD.equals("东北风")) {
                            res = R.drawable.db_08;
                        } else {
                            res = R.drawable.nana_08;
                        }
                    }
                }
                // An offline station always gets the _01 icon set, whatever its force. This check
                // runs after the force is read, so it overrides that choice. Every entry drawn
                // here must carry a "State" value.
                if (listItem_S.get(i).get("State").equals("offline")) {
                    if (strWD.equals("东风")) {
                        res = R.drawable.donga_01;
                    } else if (strWD.equals("西风")) {
                        res = R.drawable.xia_01;
                    } else if (strWD.equals("南风")) {
                        res = R.drawable.nana_01;
                    } else if (strWD.equals("北风")) {
                        res = R.drawable.beia_01;
                    } else if (strWD.equals("东南风")) {
                        res = R.drawable.db_01;
                    } else if (strWD.equals("西南风")) {
                        res = R.drawable.dn_01;
                    } else if (strWD.equals("西北风")) {
                        res = R.drawable.xb_01;
                    } else if (strWD.equals("东北风")) {
                        res = R.drawable.db_01;
                    } else {
                        res = R.drawable.nana_01;
                    }
                }
                // Wind markers are drawn with an empty label, so the icon alone shows the force
                // and direction.
                drawMarker(i, res, "");
            }
        }
    }

    private void drawCar(int i) {
        String car = "0";
        if (listItem_S.get(i).get("CarNumber") != null) {
            car = listItem_S.get(i).get("CarNumber");
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        // transform takes longitude first and returns latitude in ds[0] and longitude in ds[1],
        // which is the order LatLng expects.
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + car + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        markerOption.position(latLng).anchor(0.5f, 0.5f).zIndex(0);
        // The icon is chosen by the length of the car number: "0" uses ImageListY index 0 and "12"
        // uses index 1. An empty CarNumber would give index -1 and throw.
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap2(BitmapDescriptorFactory.fromResource(ImageListY.get(car.length() - 1)).getBitmap(), "" + car)));
        markerOptions.add(markerOption);
    }

    /**
     * 因子数字标注
     */
    private void drawMarker(int i, int res, String pointName) {
        // By default earlier entries are stacked above later ones. For example, with 50 stations
        // entry 3 gets z-index 47. When tvNum is 8 the z-index left by the previous call is
        // reused.
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        // Stations of type "01", and the pinned IDs in zzGk below, get 2000 - i. With 50 stations,
        // entry 3 gets 1997 instead of 47, so these stay on top while the list has fewer than 2000
        // entries.
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + pointName + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        // A y anchor of 1.2 lifts the icon above the point, leaving the station-name text added
        // below at the same position uncovered.
        markerOption.position(latLng).anchor(0.5f, 1.2f).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(BitmapDescriptorFactory.fromResource(res).getBitmap(), "" + pointName, res)));
        markerOptions.add(markerOption);
        // texts must have at least listItem_S.size() slots, because the text object is stored
        // under the same index i as the marker.
        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text(listItem_S.get(i).get("stationName") + "")
                .fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.argb(255, 61, 61, 61))
                .backgroundColor(Color.argb(187, 251, 245, 242)));
        // Station names are shown only when zoomed in past level 15, so that they do not crowd the
        // map at wider views.
        if (zoomNow > 15) {
            texts[i].setVisible(true);
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * 因子数字标注
     */
    private void drawMarker(int i, int res, int pointName) {
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + pointName + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).anchor(0.5f, 1.2f).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(BitmapDescriptorFactory.fromResource(res).getBitmap(), "" + pointName, res)));
        markerOptions.add(markerOption);

        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text(listItem_S.get(i).get("stationName") + "")
                .fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.argb(255, 61, 61, 61))
                .backgroundColor(Color.argb(187, 251, 245, 242)));
        if (zoomNow > 15) {
            texts[i].setVisible(true);
        } else {
            texts[i].setVisible(false);
        }
    }

    /**
     * 因子数字标注
     */
    private void drawMarker(int i, int res, double pointName) {
        if (tvNum != 8) {
            zIdex = listItem_S.size() - i;
        } else {
            zIdex = zIdex;
        }
        if (listItem_S.get(i).get("stationType").equals("01")) {
            zIdex = 2000 - i;
        }
        // 纠偏
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double[] ds = GpsCorrect.transform(Double.parseDouble(listItem_S.get(i).get("stationLon")), lat);
        LatLng latLng = new LatLng(ds[0], ds[1]);
        final MarkerOptions markerOption = new MarkerOptions()
                .title(listItem_S.get(i).get("stationName"))
                .snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + pointName + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        for (int j = 0; j < zzGk.length; j++) {
            if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                zIdex = 2000 - i;
            }
        }
        markerOption.position(latLng).anchor(0.5f, 1.2f).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(BitmapDescriptorFactory.fromResource(res).getBitmap(), "" + pointName, res)));
        markerOptions.add(markerOption);


        texts[i] = aMap.addText(new TextOptions()
                .position(latLng)
                .text(listItem_S.get(i).get("stationName") + "")
                .fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.argb(255, 61, 61, 61))
                .backgroundColor(Color.argb(187, 251, 245, 242)));
        if (zoomNow > 15) {
            texts[i].setVisible(true);
        } else {
            texts[i].setVisible(false);
        }
    }

    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        pop_txt_title1.setText("选择站点分类");
        myApp = ((MyApp) activity.getApplication());

        //冬季无评估 (1 开启评估 0关闭评估)
        if (PublicData.isWinter == 0) {
            assess.setVisibility(View.GONE);
        }
        //热点区域(1 开启评估 0关闭评估)
        if (PublicData.isArea == 0) {
            mapPic.setVisibility(View.GONE);
        }
        if (PublicData.isRanking == 0) {
            llRanking.setVisibility(View.GONE);
        }

        FontsManager.initFormAssets(activity, "fonts/ol.ttf");
        scaleMap = true;
        init();
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Default map centre, used when the app has no stored location.
        LatLng midPoint = new LatLng(38.05, 114.52);

        if (myApp.getLongitude() != null && myApp.getLongitude() != "" && myApp.getLatitude() != null) {
            midPoint = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
        }
        // 添加地图等级
        if (myApp.getMapLevel() != null && !myApp.getMapLevel().toString().equals("")) {
            // A stored map level replaces the default zoom of 11. It must be an integer string, or
            // valueOf throws.
            zoom = Integer.valueOf(myApp.getMapLevel());
        }
        setMapType();
        // The camera is moved to the start position before markers are added, using the stored
        // location and zoom when they exist.
        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(midPoint, zoom, 0, 0)), null);
        // getArguments() may be null when the fragment was created without a bundle. The exception
        // is swallowed, and strLon and strLat then stay "".
        try {
            strLon = getArguments().getString("lon");
            strLat = getArguments().getString("lat");
        } catch (Exception e) {
        }
        // From here on, lon and lat are never null. Missing values become "".
        if (strLon == null) {
            strLon = "";
        }
        if (strLat == null) {
            strLat = "";
        }
        addImage();
        creat = true;
        TokenID = myApp.getTokenID();
        UserID = myApp.getUserID();

        path = "";

        ControlType = "";//站点控制类型说明
        StationType = "";//站点分类
        AlertType = "";//告警类型
        PointType = "";//监测因子
        //质控
        strEnterType = "";

        Log.e("getdata", "myApp.getLocalStationType():" + myApp.getLocalStationType());

        StationType = "";
        strEnterType = "";
        // The stored setting is a comma list whose entries are either "type" or "type#enterType".
        // For example, "a#x,b,c#y" gives StationType "a,b,c" and strEnterType "x,y".
        if (myApp.getLocalStationType() != null && myApp.getLocalStationType().length() != 0 && !myApp.getLocalStationType().endsWith("null")) {
            String[] s1 = myApp.getLocalStationType().split(",");
            for (int i = 0; i < s1.length; i++) {
                Log.e("getdata", "s1:" + s1[i]);
                // An entry containing "#" must have text after the "#". For "a#", split returns a
                // single element and strings2[1] throws.
                if (s1[i].contains("#")) {
                    String[] strings2 = s1[i].split("#");
                    strEnterType = strEnterType + strings2[1] + ",";
                    StationType = StationType + strings2[0] + ",";
                } else {
                    StationType = StationType + s1[i] + ",";
                }
            }
            // Drops the trailing comma added by the loop above.
            if (StationType.length() > 1) {
                StationType = StationType.substring(0, StationType.length() - 1);
            }
            if (strEnterType.length() > 1) {
                strEnterType = strEnterType.substring(0, strEnterType.length() - 1);
            }
        } else {
            StationType = "";
            strEnterType = "";
        }
        Log.e("getdata", "StationType2:" + StationType);
        Log.e("getdata", "strEnterType2:" + strEnterType);

        // Runs only after StationType and strEnterType have been rebuilt from the stored setting.
        setUpMap();
        // The initial factor shown is AQI, the first entry of the menu built below, with tvNum set
        // to 1 to match.
        showPoint = "AQI";
        tvNum = 1;
        menu = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "O3", "CO", "TVOC", "温度", "湿度", "风力"};
        popMenu = new PopMenu(activity);
        popMenu.addItems(menu);
        popMenu.setOnItemClickListener(popmenuItemClickListener);
        // 弹出正在加载进度条
        ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        ProgressDialog_GetList.show();
        llRanking.setOnClickListener(this);
    }
}
