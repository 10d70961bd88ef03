package com.xh.atmosphere.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Text;
import com.bumptech.glide.Glide;
import com.xh.atmosphere.ListViewAdapter.ListSouSuoAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.WarnHiNewActivity;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WarnAlarmBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RealTimeMapFragment_qx extends Fragment implements View.OnClickListener, AMap.OnMarkerClickListener,
        AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, AMap.OnCameraChangeListener {
    // 地图相关
    @Bind(R.id.assess)
    ImageView assess;


    ArrayList<WarnAlarmBean.DataBean> listalarm;

    private int selectindex = 0;//当前显示的索引
    private String[] menu;

    /**
     * Fetches the alarm list and shows the popup. When getisqb() is true, citycode is sent empty.
     * Otherwise an empty PublicData.CityCode returns before any request, so none of the callbacks
     * below run and the progress dialog is left as it is.
     */
    private void getalarmdata() {


        String params = "";
        if (getisqb()) {
            params = "";
        } else {
            params = PublicData.CityCode;
            if (TextUtils.isEmpty(params)) {
                return;//不是全部则需要传递参数
            }
        }
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getcityalarmtopinfo&citycode=" + params;
        Log.e("getdata", "url:" + url);
        RequestParams url_comm = new RequestParams(url);
        x.http().get(url_comm, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(final String result) {
                // onFinished also dismisses the dialog after success, error or cancel, so dismiss
                // can run twice. Dismissing a dialog that is not showing does nothing.
                ProgressDialog_GetList.dismiss();

                try {
                    Log.e("getdata", "result:" + result);
                    // The response must be a JSON array of DataBean. If parsing throws, listalarm
                    // keeps its previous value and the popup is left as it was.
                    listalarm = JSON.parseObject(result, new TypeReference<ArrayList<WarnAlarmBean.DataBean>>() {
                    });

                    // A null or empty list hides the popup instead of showing a stale one.
                    if (listalarm != null && listalarm.size() > 0) {
                        showpopalarm();
                    } else {
                        ll_pop.setVisibility(View.GONE);

                    }
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                }


            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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


    @Bind(R.id.iv_close)
    ImageView iv_close;

    private void initView() {

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_pop.setVisibility(View.GONE);
            }
        });
        // This is a substring match, so any CityCode containing this code shows mapPic2.
        if (PublicData.CityCode.contains("131100")) {
            mapPic2.setVisibility(View.VISIBLE);
        } else {
            mapPic2.setVisibility(View.GONE);
        }
        if (PublicData.isArea == 1) {

            mapPic.setVisibility(View.VISIBLE);
        } else {
            mapPic.setVisibility(View.GONE);
        }
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it2 = new Intent(getActivity(), WarnHiNewActivity.class);
                // Passes the same scope flag so the history screen queries the same range as this
                // popup.
                it2.putExtra("isqb", getisqb());
                startActivity(it2);
            }
        });

        ll_spinner1.setVisibility(View.VISIBLE);

        mapPic.setOnClickListener(this);

        mapPic2.setOnClickListener(this);
        assess.setOnClickListener(this);
        tView8.setOnClickListener(this);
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
        tView11.setOnClickListener(this);

        kuaijiebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ll_kuaijieb.getVisibility() == View.GONE) {
                    ll_kuaijieb.setVisibility(View.VISIBLE);
                } else {

                    ll_kuaijieb.setVisibility(View.GONE);
                }
            }
        });

        linearLayout_switch_model.setOnClickListener(this);
        linearLayout_switch_model.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the click still reach onClick(this) registered above; this
                // listener only swaps the background.
                if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(getActivity().getResources().getDrawable(R.drawable.dtsz_tb_p));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(getActivity().getResources().getDrawable(R.drawable.dtsz_tb));
                }
                return false;
            }
        });


        //气象决策右边点位选择初始化
        //初始化点位选择（风力）
        tView1.setBackgroundResource(R.drawable.tv_bg);
        tView1.setTextColor(Color.BLACK);

        legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
        legend_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSwichVis is 0 when the legend is hidden and 1 when it is shown. iv_legend2 is
                // only shown when source is 1, but it is always hidden on collapse.
                if (isSwichVis == 0) {
                    isSwichVis = 1;
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb_p));
                    iv_legend.setVisibility(View.VISIBLE);
                    shadowLayout1.setVisibility(View.VISIBLE);
                    if (source == 1) {
                        iv_legend2.setVisibility(View.VISIBLE);
                    }
                } else {
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
                    isSwichVis = 0;
                    iv_legend.setVisibility(View.GONE);
                    iv_legend2.setVisibility(View.GONE);
                    shadowLayout1.setVisibility(View.GONE);
                }
            }
        });

        // The legend image is loaded only when a URL is set. Otherwise iv_legend keeps its layout
        // drawable.
        if (!TextUtils.isEmpty(PublicData.tuli)) {
            Glide.with(getContext()).load(PublicData.tuli).into(iv_legend);
        }

        rl_map_air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMapSwich == 0) {
                    rl_map_air.setBackground(getActivity().getResources().getDrawable(R.drawable.aqi_switch_p));
                    isMapSwich = 1;
                    list_map_air.setVisibility(View.VISIBLE);
                } else {
                    rl_map_air.setBackground(getActivity().getResources().getDrawable(R.drawable.aqi_switch));
                    isMapSwich = 0;
                    list_map_air.setVisibility(View.GONE);
                }
            }
        });

        mapSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // texts is null before the first draw. The exception is swallowed so the toggle
                // still works. A null element stops the hiding of the elements after it.
                try {
                    for (int i = 0; i < texts.length; i++) {
                        texts[i].setVisible(false);
                    }
                } catch (Exception ex) {


                }
                // markerType flips between 1 and 0. Both branches redraw and then call getData().
                // In the 0 branch, menu must be set and selectindex must be within its bounds.
                if (markerType == 0) {
                    markerType = 1;
                    drawMarker2();
                    getData();
                } else {
                    markerType = 0;

                    showPoint = menu[selectindex];

                    // "风力" is drawn by drawMarker2, like markerType 1. Every other item goes
                    // through drawMarkers with the station list.
                    if (showPoint.equals("风力")) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                //存储是否显示文字
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE); //私有数据
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("markerType", markerType);
                editor.commit();
            }
        });


        settingSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2();
            }
        });
        //模糊查询
        et_sousuo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // This is a case-sensitive substring match on the trimmed query. Stations
                    // without stationName are skipped. An empty query or a null station list
                    // clears the results. Any exception is ignored and leaves dlist as it was.
                    if (listItem_S != null && et_sousuo.getText().toString().trim().length() > 0) {
                        dlist.clear();
                        for (int i = 0; i < listItem_S.size(); i++) {
                            if (listItem_S.get(i).get("stationName") == null) {
                                continue;
                            }
                            if (listItem_S.get(i).get("stationName").contains(et_sousuo.getText().toString().trim())) {
                                dlist.add(listItem_S.get(i));
                                Log.e("getdata", "stationName:" + listItem_S.get(i).get("stationName"));

                            }
                        }

                        Log.e("getdata", "dlist:" + dlist.size());
                        adapter.notifyDataSetChanged();
                    } else {
                        dlist.clear();
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                }
            }


        });

        //初始化模糊查询listview
        adapter = new ListSouSuoAdapter(getActivity(), dlist);
        list_sousuo.setAdapter(adapter);

        list_sousuo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    hideSoftInput(et_sousuo.getWindowToken());

                } catch (Exception ex) {
                }

                // A missing or empty field leaves that coordinate at 0. Non-numeric text makes
                // parseDouble throw NumberFormatException, which is not caught here.
                double lat = 0, lon = 0;//目标站点
                if (dlist.get(position).get("stationLat") != null && dlist.get(position).get("stationLat").length() != 0) {
                    lon = Double.parseDouble(dlist.get(position).get("stationLat"));
                }
                if (dlist.get(position).get("stationLon") != null && dlist.get(position).get("stationLon").length() != 0) {
                    lat = Double.parseDouble(dlist.get(position).get("stationLon"));
                }

                LatLng latLng = new LatLng(lat, lon);
                // The arguments are zoom 20, tilt 0 and bearing 0, giving a close, flat, north-up
                // view of the station.
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 20, 0, 0));
                aMap.moveCamera(mCameraUpdate);//跳转到目标站点

                // setText fires afterTextChanged, which refills dlist with matches for the chosen
                // name. The clear() below must come after it, or the result list would reopen.
                et_sousuo.setText(dlist.get(position).get("stationName"));//设置文本框的站点名称
                dlist.clear();//并清空list
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * True when modelList has the module with ID "10797" and that module has a child with ID
     * "10933". A null ID on any entry would throw.
     */
    private boolean ishavealarm() {
        for (int i = 0; i < PublicData.modelList.size(); i++) {
            if (PublicData.modelList.get(i).getID().equals("10797")) {

                for (int j = 0; j < PublicData.modelList.get(i).getModelChilds().size(); j++) {

                    if (PublicData.modelList.get(i).getModelChilds().get(j).getID().equals("10933")) {
                        return true;

                    }
                }

            }
        }
        return false;
    }

    // 预警模块的第一个子权限名称含“全部”时返回true
    private boolean getisqb() {
        for (int i = 0; i < PublicData.modelList.size(); i++) {
            if (PublicData.modelList.get(i).getID().equals("10797")) {

                for (int j = 0; j < PublicData.modelList.get(i).getModelChilds().size(); j++) {

                    if (PublicData.modelList.get(i).getModelChilds().get(j).getID().equals("10933")) {
                        // Only the first grandchild is checked. An empty grandchild list gives
                        // false, which means only the current city is queried.
                        if (PublicData.modelList.get(i).getModelChilds().get(j).getModelChildss().size() > 0 && PublicData.modelList.get(i).getModelChilds().get(j).getModelChildss().get(0).getMODELCNAME().contains("全部")) {
                            return true;

                        }
                    }
                }

            }
        }
        return false;
    }

    @Bind(R.id.legend_swich)
    View legend_swich;
    @Bind(R.id.iv_legend2)
    View iv_legend2;
    @Bind(R.id.shadowLayout1)
    View shadowLayout1;
    /**
     * 0 = legend hidden, 1 = legend shown.
     */
    private int isSwichVis = 0;
    @Bind(R.id.tv_more)
    TextView tv_more;

    @Bind(R.id.linearLayout_switch_model)
    View linearLayout_switch_model;
    /**
     * 0 = air list hidden, 1 = air list shown.
     */
    private int isMapSwich = 0;
    @Bind(R.id.rl_map_air)
    View rl_map_air;


    SharedPreferences sharedPreferences;
    private ListSouSuoAdapter adapter;
    @Bind(R.id.et_sousuo)
    EditText et_sousuo;
    @Bind(R.id.list_sousuo)
    ListView list_sousuo;
    @Bind(R.id.list_map_air)
    ListView list_map_air;

    /**
     * This list is shared with the search adapter and is mutated in place.
     */
    private ArrayList<HashMap<String, String>> dlist = new ArrayList<HashMap<String, String>>();


    /**
     * This value is written to prefs under "markerType" each time the map switch is toggled.
     */
    private int markerType = 1;
    double lon = 0.0;
    double lat = 0.0;
    private int source = 0;

    @Bind(R.id.map_qiehuan)
    ImageButton mapSwith;//显示或隐藏文字按钮
    @Bind(R.id.map_pic)
    LinearLayout mapPic;
    @Bind(R.id.ll_pop)
    LinearLayout ll_pop;//预警信息
    @Bind(R.id.kuaijiebutton)
    ImageButton kuaijiebutton;
    @Bind(R.id.map_pic2)
    LinearLayout mapPic2;
    @Bind(R.id.ll_kuaijieb)
    LinearLayout ll_kuaijieb;



    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;
    @Bind(R.id.ll_spinner1)
    View ll_spinner1;
    @Bind(R.id.iv_legend)
    ImageView iv_legend;
    @Bind(R.id.tv_1)
    TextView tView1;
    @Bind(R.id.tv_2)
    LinearLayout tView2;
    @Bind(R.id.tv_3)
    LinearLayout tView3;
    @Bind(R.id.tv_4)
    LinearLayout tView4;
    @Bind(R.id.tv_5)
    LinearLayout tView5;
    @Bind(R.id.tv_6)
    LinearLayout tView6;

    @Bind(R.id.tv_7)
    TextView tView7;
    @Bind(R.id.tv_8)
    TextView tView8;
    @Bind(R.id.tv_9)
    TextView tView9;
    @Bind(R.id.tv_10)
    TextView tView10;
    @Bind(R.id.tv_11)
    TextView tView11;

    String showPoint;//显示的气象数据
    private ArrayList<HashMap<String, String>> listItem_S; //站台的数据列表
    private AMap aMap;
    private Text[] texts;


    private ProgressDialog ProgressDialog_GetList;

}
