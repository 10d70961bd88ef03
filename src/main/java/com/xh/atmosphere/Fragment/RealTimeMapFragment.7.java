package com.xh.atmosphere.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.activity.CarDetailActivity;
import com.xh.atmosphere.activity.CarSmokyActivity;
import com.xh.atmosphere.activity.InverstigationDetailActivity;
import com.xh.atmosphere.activity.StationDetailActivity_nose;
import com.xh.atmosphere.activity.StationDetailActivity_poi;
import com.xh.atmosphere.activity.StationDetailActivity_voc;
import com.xh.atmosphere.activity.StationDetailActivity_weather;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Map fragment that draws one label and one marker per station and opens a detail screen for the
 * tapped marker. It handles marker clicks, map load, info windows, view clicks and camera changes.
 */
public class RealTimeMapFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {

    ArrayList<Integer> ImageList804;
    ArrayList<Integer> ImageList808;
    ArrayList<Integer> ImageListCG;
    ArrayList<Integer> ImageListCG2;
    ArrayList<Integer> ImageListPE;
    ArrayList<Integer> ImageListPark;
    ArrayList<Integer> ImageListPoi;
    ArrayList<Integer> ImageListPoi2;
    ArrayList<Integer> ImageListQX;
    ArrayList<Integer> ImageListS;
    ArrayList<Integer> ImageListSX;
    ArrayList<Integer> ImageListVOC;
    ArrayList<Integer> ImageListXX;
    ArrayList<Integer> ImageListY;
    ArrayList<Integer> ImageListYC;
    ArrayList<Integer> ImageListYg;
    private ProgressDialog ProgressDialog_GetList;
    private AMap aMap;
    private FragmentActivity activity;
    /**
     * zIndex written into each marker's snippet. It is reset per station in DrawPointPUP and
     * raised to 2000 for the stations given priority there.
     */
    private int zIdex=0;
    /**
     * Holds station labels, indexed by the station's position in the list. It must be at least as
     * long as that list, and slots for skipped or vehicle stations stay unset.
     */
    private Text[] texts;
    private ArrayList<HashMap<String, String>> listItem_S;//站点数据
    private ArrayList<MarkerOptions> markerOptions2;
    MyApp myApp;
    private List<Marker> tMarkers;
    /**
     * Station IDs whose markers get zIndex 2000, so they draw above the other station markers.
     */
    private String[] zzGk = {"16419", "16417", "16421", "16422", "16427", "16425", "16426", "16420", "16418"};
    /**
     * Only value 1 is ever assigned here. Both branches in getInfoWindow open the same screens and
     * differ only in logging.
     */
    private int markerType=1;
    MarkerOptions mk = null;
    private View infoWindow = null;

    /**
     * Labels are shown only above zoom 15. Starting at 11 means labels drawn before any camera
     * change are hidden.
     */
    private float zoomNow=11;


    String stationName;
    private String stationTitle;

    /**
     * Returning false leaves the map's default click handling in place, which requests the info
     * window and so reaches getInfoWindow.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {


        return false;
    }

    @Override
    public void onMapLoaded() {

    }

    //绘制站点文字与Marker点
    public void DrawPointPUP(ArrayList<HashMap<String, String>> listItem_S, String showSo3) {
        // Redraws every station. valPro is the map key to read the value from, while showSo3 still
        // picks the colour rule. A null list leaves the map untouched.
        String valPro = showSo3;
        if (listItem_S != null) {
            markerOptions2 = new ArrayList<>();

            // For TVOC the value key depends on the unit. With "ppb" it is read from "VOC",
            // otherwise from "VOC2".
            if (showSo3.equals("TVOC")) {
                if (PublicData.VocUnit.equals("ppb")) {
                    valPro = "VOC";
                } else {
                    valPro = "VOC2";
                }

            }
            // Removes all previous markers and labels first, so repeated calls do not stack
            // copies.
            aMap.clear();

            // Walks the list from last to first, so markerOptions2 and the resulting tMarkers are
            // in reverse list order.
            for (int i = listItem_S.size() - 1; i >= 0; i--) {
                zIdex=10;

                // Both coordinate strings must be present and numeric. Float.parseFloat throws on
                // null or bad text, which aborts the whole redraw partway through.
                float LatF = Float.parseFloat(listItem_S.get(i).get("stationLon"));
                float LonF = Float.parseFloat(listItem_S.get(i).get("stationLat"));
                // A 0,0 position counts as "no location", and the station is skipped before any
                // label or marker is added.
                if (LonF == 0 && LatF == 0) {
                    continue;
                }
                //添加文字
                CoordinateConverter converter = new CoordinateConverter(getActivity());
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(new LatLng(LatF, LonF));
                LatLng latlngs = converter.convert();


                String temp = getValue(i, valPro);
                // Missing values and the placeholders "-" and "--" become the string "-999", so
                // the colour lookup always receives a number string.
                if (temp == null||temp.equals("")||temp.equals("-")||temp.equals("--")) {
                    temp = "-999";
                }


                final String stationType = listItem_S.get(i).get("stationType");
                ArrayList<Integer> ImageTemp = new ArrayList<Integer>();
                // Vehicle types 08 and 10 get no name label, only a marker.
                if (stationType.equals("08")||stationType.equals("10")) {

                } else
                {
                    texts[i] = aMap.addText(new TextOptions()
                        .position(latlngs)
                        .text("" + listItem_S.get(i).get("stationName"))
                        .fontSize(DensityUtil.dip2px(getActivity(), 12))
                        .fontColor(0xff3d3d3d)
                        .backgroundColor(0xBBFBF5F2));
                if (zoomNow > 15) {
                    texts[i].setVisible(true);
                } else {
                    texts[i].setVisible(false);
                }
            }

                zIdex=10;

                // Chooses the icon set by stationType. Any unlisted type falls back to
                // ImageListYg.
                if (stationType.equals("01")) {
                    ImageTemp = ImageListCG;
                } else if (stationType.equals("02")) {
                    ImageTemp = ImageListCG2;
                } else if (stationType.equals("03")) {
                    ImageTemp = ImageListXX;
                } else if (stationType.equals("04")) {
                    ImageTemp = ImageListYC;
                } else if (stationType.equals("05")) {
                    ImageTemp = ImageList808;
                } else if (stationType.equals("06")) {
                    ImageTemp = ImageList804;
                } else if (stationType.equals("99")) {
                    ImageTemp = ImageListPE;
                } else if (stationType.equals("07")) {
                    ImageTemp = ImageListQX;
                } else if (stationType.equals("09")) {
                    ImageTemp = ImageListS;
                } else if (stationType.equals("11")) {
                    ImageTemp = ImageListSX;
                } else if (stationType.equals("13")) {
                    ImageTemp = ImageListVOC;
                } else if (stationType.equals("14")) {
                    ImageTemp = ImageListPoi2;
                } else if (stationType.equals("15")) {
                    ImageTemp = ImageListPoi;
                } else if (stationType.equals("16")) {
                    ImageTemp = ImageListPark;
                } else if (stationType.equals("08")) {
                    ImageTemp = ImageListY;
                    // These zIdex values only reach the snippet. The vehicle markers' real zIndex
                    // is set to 0 or 2 further down.
                    zIdex = 0;
                } else if (stationType.equals("10")) {
                    ImageTemp = ImageListY;
                    zIdex = 1;
                } else {
                    ImageTemp = ImageListYg;
                }


                int index = 0;
                String State = listItem_S.get(i).get("State");
                // Offline stations pass null instead of a value, so the colour rule can pick its
                // offline image.
                if (State.equals("offline")) {
                    temp = null;
                }

                // Any exception from a colour rule is ignored and index keeps 0. If showSo3
                // matches no branch, index also stays 0.
                try {
                    if (stationType.equals("08")) {

                        // Vehicle icons are picked from CarNumber, with "1000" used when it is
                        // absent. The number drawn on the icon falls back to "0" instead.
                        String text = "1000";
                        if(listItem_S.get(i).get("CarNumber")!=null){
                            text = listItem_S.get(i).get("CarNumber");
                        }

                        index = Tools.SetNumBg(stationType,text, ImageTemp);


                    } else if (stationType.equals("10")) {


                        String text1 = "1000";
                        if(listItem_S.get(i).get("CarNumber")!=null){
                            text1 = listItem_S.get(i).get("CarNumber");
                        }

                        index = Tools.SetNumBg(stationType,text1, ImageTemp);
                    }else
                    if (showSo3.equals("AQI")) {
                        index = Tools.SetPUPViewBg_cgAQI(temp, ImageTemp);
                    } else if (showSo3.equals("SO2")) {
                        index = Tools.SetPUPViewBg_cgSO2(temp, ImageTemp);
                    } else if (showSo3.equals("CO")) {
                        index = Tools.SetPUPViewBg_cgCO(temp, ImageTemp);
                    } else if (showSo3.equals("NO2")) {
                        index = Tools.SetPUPViewBg_cgNO2(temp, ImageTemp);
                    } else if (showSo3.equals("PM10")) {
                        index = Tools.SetPUPViewBg_cgPM10(temp, ImageTemp);
                    } else if (showSo3.equals("PM25")) {
                        index = Tools.SetPUPViewBg_cgPM25(temp, ImageTemp);
                    } else if (showSo3.equals("O3")) {
                        index = Tools.SetPUPViewBg_cgO3(temp, ImageTemp);
                    } else if (showSo3.equals("TVOC")) {
                        Log.e("getdata", "showSo3:" + showSo3);
                        Log.e("getdata", "temp:" + temp);
                        double dd = 1;
                        // Uses 1 for ppb and 2.5 for any other unit. The unit comes from myApp
                        // here, whereas the value key above was chosen from PublicData.VocUnit.
                        if (!myApp.getVocUnit().equals("ppb")) {
                            dd = 2.5;
                        }

                        index = Tools.SetPUPViewBg_cgVoc(temp, ImageTemp, dd);

                    } else if (showSo3.equals("温度")) {

                        index = Tools.SetPUPViewBg_TP(temp, ImageTemp, State);

                    } else if (showSo3.equals("湿度")) {

                        index = Tools.SetPUPViewBg_TD(temp, ImageTemp, State);

                    } else if (showSo3.equals("风力")) {

                        index = Tools.SetPUPViewBg_WD(temp, ImageTemp, State);

                    }

                } catch (Exception e) {

                }
                BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), index));


                //添加Marker点
                for (int j = 0; j < zzGk.length; j++) {
                    if (listItem_S.get(i).get("stationID").equals(zzGk[j])) {
                        zIdex = 2000;
                    }
                }
                if (listItem_S.get(i).get("stationType").equals("01")) {
                    zIdex = 2000;
                }

                MarkerOptions markerOption = null;
                markerOption = new MarkerOptions();
                if (stationType.equals("08")||stationType.equals("10")) {
                    String num = "0";
                    if(listItem_S.get(i).get("CarNumber")!=null){
                        num = listItem_S.get(i).get("CarNumber");
                    }

                    if (stationType.equals("08")) {
                        markerOption.zIndex(0);
                    }else {
                        markerOption.zIndex(2);
                    }


                    // Vehicle icons are centred on the point. Station icons below use anchor y
                    // 1.2, which puts the icon above the point.
                    markerOption.anchor(0.5f, 0.5f)
                        .position(latlngs)
                        .title(listItem_S.get(i).get("stationName"))
                        .snippet((String) listItem_S.get(i).get("stationID") + "&" + (String) listItem_S.get(i).get("ControlType") + "&" + stationType + "&&" + zIdex + "&" + (String) listItem_S.get(i).get("stationCode"))
                        .icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap2(bd.getBitmap(), "" + num)))
                    .setFlat(true);

                }else {
                    markerOption.zIndex(zIdex)
                        .anchor(0.5f, 1.2f)
                        .position(latlngs).
                            title(listItem_S.get(i).get("stationName")).
                            snippet((String) listItem_S.get(i).get("stationID") + "&" + (String) listItem_S.get(i).get("ControlType") + "&" + stationType + "&&" + zIdex + "&" + (String) listItem_S.get(i).get("stationCode"))
                            .icon(bd)
                    .setFlat(true);
                }

                // Markers are collected and added in one call after the loop, rather than one at a
                // time.
                markerOptions2.add(markerOption);

            }
            // The second argument false keeps the camera where it is instead of moving to fit the
            // markers.
            tMarkers = aMap.addMarkers(markerOptions2, false);

        }

    }


    /**
     * Used as the click action: each info-window request for a marker starts a detail activity.
     * Returning null supplies no custom window view.
     */
    @Override
    public View getInfoWindow(Marker marker) {//点击回调

        // Snippets containing "source" belong to investigation markers. Only the id at index 0 is
        // used from them.
        if (marker.getSnippet().contains("source")) {
            Log.e("zoom", "点击InfoWindow");
            String[] temp2 = marker.getSnippet().split("&");
            String id2 = temp2[0];
            Intent it = new Intent(getActivity(), InverstigationDetailActivity.class);//调查详情
            it.putExtra("id", id2);
            it.putExtra("from", "首页");
            startActivity(it);
        } else {
                ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
                // Relies on the station snippet layout from DrawPointPUP. An empty stationCode
                // leaves only five parts, because split drops trailing empty strings, and then
                // reading index 5 throws.
                String[] temp =  marker.getSnippet().split("&");
                String stationId = temp[0];
                String stationCode = "" + temp[5];
                String stationName = marker.getTitle();
                stationTitle = marker.getTitle();
                Log.e("getdata", "temp[2]:" + temp[2]);
                // 点击标签跳转界面
                if (markerType == 1) {
                    // Types 08 and 10 open vehicle screens with only title and id. Every other
                    // type gets the full station bundle.
                    if (temp[2].equals("08")) {
                        Log.e("getdata", "markerType1:" + markerType);
                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarDetailActivity.class);
                        startActivity(it);

                    } else if (temp[2].equals("10")) {
                        Log.e("getdata", "markerType11:" + markerType);
                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId + ""); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarSmokyActivity.class);
                        startActivity(it);
                    }else if (temp[2].equals("13")) {
                        // The tapped type is stored globally before the station screen starts, so
                        // PublicData.stationType reflects the last tapped station.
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
                        intent.setClass(activity, StationDetailActivity_voc.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if (temp[2].equals("15")) {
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
                        intent.setClass(activity, StationDetailActivity_poi.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if (temp[2].equals("14")) {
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
                        intent.setClass(activity, StationDetailActivity_nose.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if (temp[2].equals("07")) {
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
                        intent.setClass(activity, StationDetailActivity_weather.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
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
                        intent.setClass(activity, SingleActivityEx2.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    if (temp[2].equals("08")) {
                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId + ""); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarDetailActivity.class);
                        startActivity(it);

                    } else if (temp[2].equals("10")) {

                        Log.e("getdata", "stationId:" + stationId);
                        Log.e("getdata", "stationTitle:" + stationTitle);
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_stationTitle", stationTitle);// 标题
                        bundle.putString("Intent_StationID", stationId + ""); // 站点id
                        it.putExtras(bundle);
                        it.setClass(activity, CarSmokyActivity.class);
                        startActivity(it);
                    }else if (temp[2].equals("13")) {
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
                    intent.setClass(activity, StationDetailActivity_voc.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (temp[2].equals("15")) {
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
                    intent.setClass(activity, StationDetailActivity_poi.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (temp[2].equals("14")) {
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
                    intent.setClass(activity, StationDetailActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (temp[2].equals("07")) {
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
                    intent.setClass(activity, StationDetailActivity_weather.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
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
                    intent.setClass(activity, SingleActivityEx2.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
        infoWindow = getActivity().getLayoutInflater().inflate(R.layout.layout_info_window, null);
        return null;
    }



    @Override
    public View getInfoContents(Marker arg0) {
        return null;
    }


}
