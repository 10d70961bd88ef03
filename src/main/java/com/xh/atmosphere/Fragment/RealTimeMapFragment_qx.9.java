package com.xh.atmosphere.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Map fragment that fetches current station data and, on marker taps, opens the detail screen
 * matching the station type.
 */
public class RealTimeMapFragment_qx extends Fragment implements
        AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
        AMap.InfoWindowAdapter, View.OnClickListener,
         AMap.OnCameraChangeListener{


    private FragmentActivity activity;
    private String UserID = "";//用户id
    private String AlertType = "";
    private String ControlType = "";
    private ArrayList<HashMap<String, String>> listItem_S;
    private ProgressDialog ProgressDialog_GetList;
    private String StationType = "";
    private String PointType = "";
    private String path = "";
    /**
     * Defaults to 1. Any other value takes the second routing branch in onMarkerClick, which opens
     * the same screens.
     */
    private int markerType = 1;
    public String strEnterType = "";
    /**
     * Stays null until set, and is then concatenated into the request URL as "null".
     */
    private String channelid;
    private String stationTitle;
    String themeType = "";

    /**
     * Point below 1 picks the first icon set, 1 to 5 pick the _03 to _07 sets, and anything higher
     * picks _08. An unmatched direction falls back to the same icon as the "南风" branch, except
     * below 1, where it matches the "北风" branch. Either string being null throws
     * NullPointerException, because equals is called on it.
     */
    private int getQX(int Point,String strStationState1,String StationState) {//根据风向和等级获取风图标
        int coord = 0;
        // Negative levels also take this branch.
        if (Point < 1) {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.axi_01;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.axi_01;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.ashanglv_01;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.anan_02;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.axibei_01;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.adongbei_01;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.adongnan_01;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.axinan_01;
            } else {
                coord = R.drawable.anan_02;
            }
        } else if (Point == 1) {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.donga_03;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.xia_03;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.nana_03;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.beia_03;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.db_03;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.dn_03;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.xb_03;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.xn_03;
            } else {
                coord = R.drawable.nana_03;
            }
        } else if (Point == 2) {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.donga_04;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.xia_04;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.nana_04;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.beia_04;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.db_04;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.dn_04;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.xb_04;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.xn_04;
            } else {
                coord = R.drawable.nana_04;
            }
        } else if (Point == 3) {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.donga_05;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.xia_05;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.nana_05;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.beia_05;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.db_05;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.dn_05;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.xb_05;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.xn_05;
            } else {
                coord = R.drawable.nana_05;
            }
        } else if (Point == 4) {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.donga_06;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.xia_06;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.nana_06;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.beia_06;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.db_06;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.dn_06;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.xb_06;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.xn_06;
            } else {
                coord = R.drawable.nana_06;
            }
        } else if (Point == 5) {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.donga_07;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.xia_07;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.nana_07;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.beia_07;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.db_07;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.dn_07;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.xb_07;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.xn_07;
            } else {
                coord = R.drawable.nana_07;
            }
        } else {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.donga_08;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.xia_08;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.nana_08;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.beia_08;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.db_08;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.dn_08;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.xb_08;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.xn_08;
            } else {
                coord = R.drawable.nana_08;
            }
        }
        // This check runs after the level choice on purpose, so an offline station always gets the
        // _01 icon set whatever Point was. For example, Point 3 with "东风" gives donga_05 online
        // but donga_01 offline.
        if (StationState.equals("offline")) {
            if (strStationState1.equals("东风")) {
                coord = R.drawable.donga_01;
            } else if (strStationState1.equals("西风")) {
                coord = R.drawable.xia_01;
            } else if (strStationState1.equals("南风")) {
                coord = R.drawable.nana_01;
            } else if (strStationState1.equals("北风")) {
                coord = R.drawable.beia_01;
            } else if (strStationState1.equals("东南风")) {
                coord = R.drawable.db_01;
            } else if (strStationState1.equals("西南风")) {
                coord = R.drawable.dn_01;
            } else if (strStationState1.equals("西北风")) {
                coord = R.drawable.xb_01;
            } else if (strStationState1.equals("东北风")) {
                coord = R.drawable.xn_01;
            } else {
                coord = R.drawable.nana_01;
            }
        }
        return coord;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A snippet containing "source" anywhere opens the investigation screen with its first "&"
        // field as the id. A marker with no snippet throws NullPointerException here.
        if(marker.getSnippet().contains("source")){
            Log.e("zoom", "点击InfoWindow");
            String[] temp2 = marker.getSnippet().split("&");
            String id = temp2[0];
            Intent it = new Intent(getActivity(), InverstigationDetailActivity.class);
            it.putExtra("id", id);
            it.putExtra("from", "首页");
            startActivity(it);
        }else{
            // getMapData's callbacks dismiss this field, so it must be assigned before a request
            // finishes or they throw NullPointerException. It is replaced on every station click
            // and is not shown here.
            ProgressDialog_GetList = new ProgressDialog(activity, 3);
            // snippet fields joined by "&": [0] station id, [2] station type, [5] station code
            String[] temp = marker.getSnippet().split("&");
            String StationID = temp[0];
            // The split drops trailing empty fields, so a snippet whose last fields are blank
            // yields fewer than six elements. Then temp[5] throws ArrayIndexOutOfBoundsException;
            // the snippet must carry at least six "&"-separated fields with a non-empty sixth.
            String stationCode = "" + temp[5];
            final String stationName = marker.getTitle();
            stationTitle = marker.getTitle();
            Log.e("getdata", "temp[2]:" + temp[2]);
            // Both markerType branches dispatch on the same type codes to the same screens and
            // extras, differing only in logging. A change to routing must be made in both.
            if (markerType == 1) {
                // Types "08" and "10" open vehicle screens with only title and id, and leave
                // PublicData.stationType untouched. The other types overwrite that shared field
                // with the clicked marker's type before starting their screen.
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
                // The routing here is identical to the markerType 1 branch above; keep the type
                // codes and target screens in step.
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

        // Returning true consumes the click, so the map does not run its own default marker-click
        // handling.
        return true;
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Builds the query from this fragment's filter fields and replaces listItem_S with the parsed
     * response before calling initMap.
     */
    private void getMapData() {
        // Values are concatenated without URL encoding, so a field holding "&", "=" or spaces
        // changes the query. A null channelid is sent as the literal text "null", while the
        // empty-string fields are sent as empty parameters.
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getrealdatanow&tokenid="
                + "123&userid=" + UserID + "&controltype=" + ControlType + "&stationtype=" + StationType
                + "&pointtype=" + PointType + "&alerttype=" + AlertType + "&entertype=" + strEnterType + "&path=" + path + "&key="
                + "&themetype=" + themeType+"&ChannelID="+channelid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // xUtils also calls onFinished after onSuccess, onError or onCancelled, so the
                // dialog is dismissed a second time there.
                ProgressDialog_GetList.dismiss();
                try {

                    Log.e("getdata", "result:" + result);
                    // The response must be a JSON array of objects whose values map to strings. If
                    // parsing throws, listItem_S keeps its previous value and initMap is not
                    // called.
                    listItem_S = JSON.parseObject(result, new TypeReference<ArrayList<HashMap<String, String>>>() {
                    });

                    initMap();
                } catch (Exception err) {
                    Log.e("getdata", "err:" + err);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request leaves listItem_S and the map as they were.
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

}
