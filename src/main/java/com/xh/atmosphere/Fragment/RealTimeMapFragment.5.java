package com.xh.atmosphere.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.BorderBean;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RealTimeMapFragment extends Fragment implements AMap.OnMarkerClickListener,//
        AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {

    private AMap aMap;

    ArrayList<Integer> ImageList808;
    ArrayList<Integer> ImageListPE;
    ArrayList<Integer> ImageList804;
    ArrayList<Integer> ImageListCG;
    ArrayList<Integer> ImageListCG2;
    ArrayList<Integer> ImageListYC;
    ArrayList<Integer> ImageListS;
    ArrayList<Integer> ImageListXX;
    ArrayList<Integer> ImageListQX;
    ArrayList<Integer> ImageListYg;
    ArrayList<Integer> ImageListY;
    ArrayList<Integer> ImageListSX;
    ArrayList<Integer> ImageListVOC;
    ArrayList<Integer> ImageListPoi;
    ArrayList<Integer> ImageListPoi2;
    ArrayList<Integer> ImageListPark;

    MyApp myApp;
    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;
    /**
     * Stays empty until a district is picked in the getData2 dialog.
     */
    private String path = "";//请求站点数据所需路径 经目录查询可得
    double lat = 0.0;//地图原点纬度
    private int source = 0;//站点/源
    @Bind(R.id.tv_map_smodel)
    TextView tv_map_smodel;
    private PollutionPointBean bean;
    private DistrictBean beanDis;

    private void drowLine(BorderBean bean) {
        //提取信息
        List<BorderBean.FeaturesBean.GeometryBean> list = new ArrayList<>();
        // Only the first feature's geometry is drawn. An empty features list throws here, and
        // getData's try block only logs it, so no border appears.
        list.add(bean.getFeatures().get(0).getGeometry());
        // Each coordinate ring becomes its own polygon, so a boundary with several rings is drawn
        // as separate outlines.
        for (int j = 0; j < list.get(0).getCoordinates().size(); j++) {
            //画图
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int i = 0; i < list.get(0).getCoordinates().get(j).size(); i++) {
                // GeoJSON stores each point as [lng, lat], so index 0 is longitude and index 1 is
                // latitude, while LatLng takes latitude first. This local lat hides the field of
                // the same name.
                double lng = list.get(0).getCoordinates().get(j).get(i).get(0);
                double lat = list.get(0).getCoordinates().get(j).get(i).get(1);

                polygonOptions.add(new LatLng(lat, lng));
            }
            polygonOptions.strokeWidth(10)
                    .strokeColor(0xFF004E90)
                    .fillColor(Color.argb(1, 1, 1, 1));
            aMap.addPolygon(polygonOptions);
        }
    }

    //判断选择的是什么，获取边界数据GeoJson
    private void getData() {
        // When source is 1, getSource() runs first. The border request below is still sent in
        // either case.
        if (source == 1) {
            getSource();
        }
        // If no GeoJson name is set, no border is requested and none is drawn.
        if (!(PublicData.GeoJson.length() == 0)) {
            String url = PublicData.Baseurl3 + "geojson/" + PublicData.GeoJson;
            Log.e("getdata", "url:" + url);
            RequestParams params = new RequestParams(url);
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BorderBean bean = JSONObject.parseObject(result, BorderBean.class);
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

    //获取对应区域
    private void getData2() {
        // Asks for the station catalog of the app's current area; the reply fills the district
        // picker.
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=GetStationCatalog&areaid=" + myApp.getAreaID();

        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Any failure while parsing or building the dialog is only logged, and then no
                // picker is shown. That includes a missing content list, or getActivity()
                // returning null once the fragment is detached.
                try {
                    Log.e("getdata", "result:" + result);
                    beanDis = JSONObject.parseObject(result, DistrictBean.class);
                    // Names are copied in catalog order, so the index the dialog reports points at
                    // the same entry in beanDis.getContent().
                    String[] b = new String[beanDis.getContent().size()];
                    for (int i = 0; i < b.length; i++) {
                        b[i] = beanDis.getContent().get(i).getCatalogname();
                    }

                    // PublicData.which (set on click) is an index into this stored list, so the
                    // list and the index must be replaced together.
                    PublicData.DistrictBean=beanDis;
                    android.app.AlertDialog.Builder listDialog = new android.app.AlertDialog.Builder(getActivity(), android.app.AlertDialog.THEME_HOLO_LIGHT);
                    listDialog.setTitle("请选择区县");

                    //注册监听
                    listDialog.setItems(b, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PublicData.which=which;
                            settingSpinner1.setText(beanDis.getContent().get(which).getCatalogname());
                            // path is assigned before getMapData() runs, so the new district's
                            // path is already in place when that call starts.
                            path = beanDis.getContent().get(which).getPath().trim();
                            getMapData();
                        }
                    });
                    android.app.AlertDialog alertDialog = listDialog.create();
                    alertDialog.show();


                    //宽度部分
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels;  // 屏幕宽度（像素）
                    int height = metric.heightPixels;  // 屏幕高度（像素）

                    WindowManager.LayoutParams params = alertDialog.getWindow()
                            .getAttributes();

                    // The multiply happens before the integer divide, so a 1080 px wide screen
                    // gives 1080 * 2 / 3 = 720 and a 1000 px one gives 666. These sizes are
                    // written to the window after show().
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

    private void setMapType() {
        // The "map" preference is stored as a string. A missing value falls back to "0", the
        // standard map, and a non-numeric value makes parseInt throw here.
        PublicData.mapType = Integer.parseInt(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("map", "0"));
        switch (PublicData.mapType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 标准地图
                tv_map_smodel.setText("标准地图");
                //标准地图
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 卫星地图
                //卫星地图
                tv_map_smodel.setText("卫星地图");
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);// 夜景地图
                //夜景地图
                tv_map_smodel.setText("夜景地图");
                break;
            // Cases 3 and 4 leave tv_map_smodel showing its previous text. A value outside 0 to 4
            // changes neither the map type nor the label.
            case 3:
                aMap.setMapType(AMap.MAP_TYPE_NAVI);// 导航地图
                break;
            case 4:
                // The style path is set before custom mode is switched on.
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                //自定义地图
                break;
        }
    }

    /**
     * Each list holds eight drawables, one for each index from 0 to 7. Calling this again replaces
     * every list with a new one.
     */
    private void addImage() {
        ImageListCG = new ArrayList<Integer>();
        ImageListCG2 = new ArrayList<Integer>();
        ImageListYC = new ArrayList<Integer>();
        ImageList808 = new ArrayList<Integer>();
        ImageList804 = new ArrayList<Integer>();
        ImageListPE = new ArrayList<Integer>();
        ImageListY = new ArrayList<Integer>();
        ImageListYg = new ArrayList<Integer>();
        ImageListXX = new ArrayList<Integer>();
        ImageListQX = new ArrayList<Integer>();
        ImageListS = new ArrayList<Integer>();
        ImageListSX = new ArrayList<Integer>();
        ImageListVOC = new ArrayList<Integer>();
        ImageListPoi = new ArrayList<Integer>();
        ImageListPoi2 = new ArrayList<Integer>();
        ImageListPark = new ArrayList<Integer>();
        ImageListCG.add(R.drawable.gk_0);
        ImageListCG.add(R.drawable.gk_1);
        ImageListCG.add(R.drawable.gk_2);
        ImageListCG.add(R.drawable.gk_3);
        ImageListCG.add(R.drawable.gk_4);
        ImageListCG.add(R.drawable.gk_5);
        ImageListCG.add(R.drawable.gk_6);
        ImageListCG.add(R.drawable.gk_7);


        ImageListCG2.add(R.drawable.gk_0_1);
        ImageListCG2.add(R.drawable.gk_1_1);
        ImageListCG2.add(R.drawable.gk_2_1);
        ImageListCG2.add(R.drawable.gk_3_1);
        ImageListCG2.add(R.drawable.gk_4_1);
        ImageListCG2.add(R.drawable.gk_5_1);
        ImageListCG2.add(R.drawable.gk_6_1);
        ImageListCG2.add(R.drawable.gk_7_1);

        ImageListXX.add(R.drawable.xxz_0);
        ImageListXX.add(R.drawable.xxz_1);
        ImageListXX.add(R.drawable.xxz_2);
        ImageListXX.add(R.drawable.xxz_3);
        ImageListXX.add(R.drawable.xxz_4);
        ImageListXX.add(R.drawable.xxz_5);
        ImageListXX.add(R.drawable.xxz_6);
        ImageListXX.add(R.drawable.xxz_7);

        ImageListQX.add(R.drawable.wry_0);
        ImageListQX.add(R.drawable.wry_1);
        ImageListQX.add(R.drawable.wry_2);
        ImageListQX.add(R.drawable.wry_3);
        ImageListQX.add(R.drawable.wry_4);
        ImageListQX.add(R.drawable.wry_5);
        ImageListQX.add(R.drawable.wry_6);
        ImageListQX.add(R.drawable.wry_7);

        ImageListYC.add(R.drawable.xx_0);
        ImageListYC.add(R.drawable.xx_1);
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

        ImageListPE.add(R.drawable.pe_0);
        ImageListPE.add(R.drawable.pe_1);
        ImageListPE.add(R.drawable.pe_2);
        ImageListPE.add(R.drawable.pe_3);
        ImageListPE.add(R.drawable.pe_4);
        ImageListPE.add(R.drawable.pe_5);
        ImageListPE.add(R.drawable.pe_6);
        ImageListPE.add(R.drawable.pe_7);

        ImageListYg.add(R.drawable.site_wr0);
        ImageListYg.add(R.drawable.site_wr1);
        ImageListYg.add(R.drawable.site_wr2);
        ImageListYg.add(R.drawable.site_wr3);
        ImageListYg.add(R.drawable.site_wr4);
        ImageListYg.add(R.drawable.site_wr5);
        ImageListYg.add(R.drawable.site_wr6);
        ImageListYg.add(R.drawable.site_wr7);

        ImageListSX.add(R.drawable.gk_0ab);
        ImageListSX.add(R.drawable.gk_1ab);
        ImageListSX.add(R.drawable.gk_2ab);
        ImageListSX.add(R.drawable.gk_3ab);
        ImageListSX.add(R.drawable.gk_4ab);
        ImageListSX.add(R.drawable.gk_5ab);
        ImageListSX.add(R.drawable.gk_6ab);
        ImageListSX.add(R.drawable.gk_7ab);

        // VOC, Poi and Poi2 repeat a single drawable, so their icon looks the same at every index.
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);

        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);
        ImageListPoi.add(R.drawable.harmful_air);

        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);
        ImageListPoi2.add(R.drawable.dzb_02);

        // The order runs yq1, then yq3 to yq8, and ends with yq2, so index 1 is yq3 and index 7 is
        // yq2.
        ImageListPark.add(R.drawable.yqgk_yq1);
        ImageListPark.add(R.drawable.yqgk_yq3);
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


        // The four backgrounds appear twice, so indexes 4 to 7 look the same as 0 to 3.
        ImageListY.add(R.drawable.num_bg1);
        ImageListY.add(R.drawable.num_bg2);
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);
        ImageListY.add(R.drawable.num_bg1);
        ImageListY.add(R.drawable.num_bg2);
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);

    }
}
