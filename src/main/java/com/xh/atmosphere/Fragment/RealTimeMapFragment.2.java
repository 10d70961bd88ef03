package com.xh.atmosphere.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Editable;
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.xh.atmosphere.ListViewAdapter.AirMapSwichAdapter;
import com.xh.atmosphere.ListViewAdapter.ListSouSuoAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hosts the AMap real-time station map with its search box, pollutant switcher, legend toggle and
 * marker-style toggle. The views wired with "this" send their clicks to this fragment's onClick.
 */
public class RealTimeMapFragment extends Fragment implements AMap.OnMarkerClickListener,
        AMap.OnMapLoadedListener, AMap.InfoWindowAdapter,View.OnClickListener,AMap.OnCameraChangeListener{

    @Bind(R.id.et_sousuo)
    EditText et_sousuo;

    /**
     * Passed to drawMarkers together with listItem_S when the marker style switches to 0.
     */
    String showPoint;

    @Bind(R.id.list_sousuo)
    ListView list_sousuo;

    @Bind(R.id.tv_map_air)
    TextView tv_map_air;

    @Bind(R.id.rl_map_air)
    View rl_map_air;

    @Bind(R.id.list_map_air)
    ListView list_map_air;

    @Bind(R.id.linearLayout_switch_model)
    View linearLayout_switch_model;

    @Bind(R.id.legend_swich)
    View legend_swich;

    @Bind(R.id.shadowLayout1)
    View shadowLayout1;

    @Bind(R.id.iv_legend)
    View iv_legend;
    @Bind(R.id.iv_legend2)
    View iv_legend2;

    @Bind(R.id.kuaijiebutton)
    ImageButton kuaijiebutton;

    @Bind(R.id.ll_kuaijieb)
    LinearLayout ll_kuaijieb;

    @Bind(R.id.map_qiehuan)
    ImageButton mapSwith;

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

    @Bind(R.id.map_pic)
    LinearLayout mapPic;

    @Bind(R.id.map_pic2)
    LinearLayout mapPic2;

    @Bind(R.id.assess)
    ImageView assess;

    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;

    @Bind(R.id.ll_spinner1)
    View ll_spinner1;


    private ListSouSuoAdapter adapter;
    private AMap aMap;

    private boolean scaleMap;

    /**
     * Station rows keyed by "stationName", "stationLat" and "stationLon". While this is null,
     * search always yields an empty result.
     */
    private ArrayList<HashMap<String, String>> listItem_S;

    double lon = 0;
    double lat = 0;
    /**
     * isMapSwich is 1 while the pollutant list is open, and isSwichVis is 1 while the legend is
     * shown.
     */
    private int isMapSwich = 0,isSwichVis = 0;

    /**
     * Starts at 1. The map-switch button flips it between 0 and 1 and stores it under "markerType"
     * in the "admin" preferences.
     */
    private int markerType = 1;
    /**
     * When this is 1, opening the legend also shows the second legend image.
     */
    private int source = 0;

    /**
     * Search results shown by list_sousuo. The adapter holds this same list, so it is only cleared
     * and refilled in place, never reassigned.
     */
    private ArrayList<HashMap<String, String>> dlist = new ArrayList<HashMap<String, String>>();
    private void initView(){
        // The second map picture button appears only when the city code string contains "131100".
        if(PublicData.CityCode.contains("131100")){
            mapPic2.setVisibility(View.VISIBLE);
        }else {
            mapPic2.setVisibility(View.GONE);
        }
        if(PublicData.isArea==1){
            mapPic.setVisibility(View.VISIBLE);
        }else {
            mapPic.setVisibility(View.GONE);
        }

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
                if(ll_kuaijieb.getVisibility()==View.GONE){
                    ll_kuaijieb.setVisibility(View.VISIBLE);
                }else {
                    ll_kuaijieb.setVisibility(View.GONE);
                }
            }
        });

        linearLayout_switch_model.setOnClickListener(this);
        linearLayout_switch_model.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_BUTTON_PRESS) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(
                            getActivity().getResources().getDrawable(R.drawable.dtsz_tb_p));
                }
                else if (event.getAction()==MotionEvent.ACTION_UP) {
                    getActivity().findViewById(R.id.rl_map_smodel).setBackground(
                            getActivity().getResources().getDrawable(R.drawable.dtsz_tb));
                }
                // Returning false leaves the event unconsumed, so the click listener set above
                // still fires.
                return false;
            }
        });

        tView1.setBackgroundResource(R.drawable.tv_bg);
        tView1.setTextColor(Color.BLACK);

        legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
        legend_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides both legend images whatever the source.
                if(isSwichVis==0){
                    isSwichVis=1;
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb_p));
                    iv_legend.setVisibility(View.VISIBLE);
                    shadowLayout1.setVisibility(View.VISIBLE);
                    if(source==1){
                        iv_legend2.setVisibility(View.VISIBLE);
                    }
                }else {
                    legend_swich.setBackground(getActivity().getResources().getDrawable(R.drawable.tulii_gzb));
                    isSwichVis=0;
                    iv_legend.setVisibility(View.GONE);
                    iv_legend2.setVisibility(View.GONE);
                    shadowLayout1.setVisibility(View.GONE);

                }
            }
        });

        // Order matters because the clicked position goes to swichAQI: index 0 is AQI, 1 is PM25,
        // and so on up to 10 for 风力.
        final String[] name = {"AQI", "PM25" , "PM10", "SO2", "NO2", "O3", "CO", "TVOC", "温度", "湿度", "风力"};

        final AirMapSwichAdapter adapterSwich = new AirMapSwichAdapter(getActivity(), name);

        list_map_air.setAdapter(adapterSwich);
        list_map_air.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_map_air.setText(name[position]);
                isMapSwich = 0;
                list_map_air.setVisibility(View.GONE);
                swichAQI(position);

            }
        });

        rl_map_air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMapSwich == 0) {
                    rl_map_air.setBackground(
                            getActivity().getResources().getDrawable(R.drawable.aqi_switch_p));
                    isMapSwich=1;
                    list_map_air.setVisibility(View.VISIBLE);
                }else {
                    rl_map_air.setBackground(
                            getActivity().getResources().getDrawable(R.drawable.aqi_switch));
                    isMapSwich=0;
                    list_map_air.setVisibility(View.GONE);
                }

            }
        });

        mapSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scaleMap=false;
                // Style 1 draws with drawMarker2 and style 0 draws with drawMarkers over the
                // station list. Data is reloaded either way.
                if (markerType == 0) {
                    markerType = 1;
                    drawMarker2();
                    getData();
                }else {
                    markerType = 0;
                    drawMarkers(listItem_S,showPoint);
                    getData();
                }

                // commit() writes synchronously, and it stores the value that was just toggled.
                SharedPreferences settings = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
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


        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                // Blank or whitespace-only input, or no station list yet, leaves the results
                // empty. Matching is a case-sensitive substring test on the trimmed text. Rows
                // without a stationName are skipped.
                if (listItem_S!=null&&et_sousuo.getText().toString().trim().length() > 0) {
                    dlist.clear();
                    for (int i = 0; i < listItem_S.size(); i ++) {
                        if(listItem_S.get(i).get("stationName")!=null){
                            if (listItem_S.get(i).get("stationName").contains(et_sousuo.getText().toString().trim())) {
                                dlist.add(listItem_S.get(i));
                                Log.e("getdata","stationName:"+listItem_S.get(i).get("stationName"));
                            }
                        }
                    }
                    Log.e("getdata","dlist:"+dlist.size());
                    adapter.notifyDataSetChanged();
                } else {
                    dlist.clear();
                    adapter.notifyDataSetChanged();
                }
                }catch (Exception e){

                }
            }
        });
        adapter = new ListSouSuoAdapter(getActivity(), dlist);
        list_sousuo.setAdapter(adapter);
        //为搜索结果条目添加点击监听器
        list_sousuo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    hideSoftInput(et_sousuo.getWindowToken());
                }catch (Exception e){

                }

                // Missing or empty coordinate strings fall back to 0. A non-numeric string makes
                // parseDouble throw NumberFormatException, which is not caught here.
                double lon=0;
                double lat=0;
                if(dlist.get(position).get("stationLat")!=null&&dlist.get(position).get("stationLat").length()!=0)
                {
                    lon= Double.parseDouble(dlist.get(position).get("stationLat"));
                }
                if(dlist.get(position).get("stationLon")!=null&&dlist.get(position).get("stationLon").length()!=0)
                {
                    lat= Double.parseDouble(dlist.get(position).get("stationLon"));
                }
                // Station coordinates are treated as GPS (WGS-84) and converted to AMap's
                // coordinate system before the camera moves.
                CoordinateConverter converter  = new CoordinateConverter(getActivity());
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(new LatLng(lat,lon));
                final LatLng latLng = converter.convert();

                // Zoom 20, tilt 0, bearing 0.
                CameraUpdate mCameraUpdate =
                        CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                latLng, 20, 0, 0));
                aMap.moveCamera(mCameraUpdate);

                // Setting the text fires afterTextChanged, which refills dlist with matches for
                // the chosen name. The clear that follows must come after this call so the result
                // list ends up empty and closes.
                et_sousuo.setText(dlist.get(position).get("stationName"));
                dlist.clear();
                adapter.notifyDataSetChanged();
            }
        });

    }

}
