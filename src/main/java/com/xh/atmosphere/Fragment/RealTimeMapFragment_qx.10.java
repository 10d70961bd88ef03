package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Text;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.AccountableActivity;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.MapPlayActivity;
import com.xh.atmosphere.activity.RankFatherActivity;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This fragment shows station and pollution-source markers on an AMap. Tabs along the map pick
 * which pollutant the markers display, and buttons open the playback, ranking and assessment
 * screens.
 */
public class RealTimeMapFragment_qx extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    private AMap aMap;
    private List<Marker> tMarkers; //站点  图标
    private List<Marker> sMarkers; //污染源  图标
    private FragmentActivity activity;
    private View layoutView;
    private String[] menu;
    MyApp myApp;

    private ArrayList<HashMap<String, String>> listItem_S;
    @Bind(R.id.list_sousuo)
    ListView list_sousuo;
    @Bind(R.id.et_sousuo)
    EditText et_sousuo;
    @Bind(R.id.iv_source)
    ImageView iv_source;
    @Bind(R.id.mapthemeButton)
    ImageButton mapthemeButton;
    @Bind(R.id.refreshButton)
    ImageButton refreshButton;

    public String strEnterType = "";

    String showPoint;
    private int selectindex;
    //空气质量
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

    @Bind(R.id.tv_2_1)
    TextView tView2_1;
    @Bind(R.id.tv_2_2)
    TextView tView2_2;
    @Bind(R.id.tv_3_1)
    TextView tView3_1;
    @Bind(R.id.tv_3_2)
    TextView tView3_2;
    @Bind(R.id.tv_4_1)
    TextView tView4_1;
    @Bind(R.id.tv_4_2)
    TextView tView4_2;
    @Bind(R.id.tv_5_1)
    TextView tView5_1;
    @Bind(R.id.tv_5_2)
    TextView tView5_2;
    @Bind(R.id.tv_6_1)
    TextView tView6_1;
    @Bind(R.id.tv_6_2)
    TextView tView6_2;

    private Text[] texts;
    /**
     * 1 means station markers and their controls are showing. This is the starting state.
     */
    private int station = 1;
    /**
     * 1 means pollution-source markers are showing. They start hidden.
     */
    private int source = 0;
    /**
     * 1 while the search box and result list are visible.
     */
    private int isVis = 0;
    private String ControlType = "";
    private String StationType = "";
    private String PointType = "";
    private int markerType = 1;
    /**
     * This is the selected pollutant tab, from 1 to 11. Tab 1 is selected at start.
     */
    private int tvNum = 1;
    @Bind(R.id.iv_station)
    ImageView iv_station;


    /**
     * This builds the markers from listItem_S and sizes texts to one slot per item. A null or
     * empty list clears every overlay from the map and shows the no-data toast instead.
     */
    private void initMap() {

        if (listItem_S != null && listItem_S.size() > 0) {
            int m = listItem_S.size();
            if (m > 0) {
                texts = new Text[listItem_S.size()];
                // When markerType is 1, the map is always drawn with drawMarker2. Any other
                // markerType takes its label from menu[selectindex], so selectindex must be a
                // valid index into menu.
                if (markerType == 1) {
                    drawMarker2();
                    getData();
                } else {
                    showPoint = menu[selectindex];
                    Log.e("getdata", markerType + "=markerType---" + showPoint + "  " + selectindex);
                    // The "风力" entry is drawn the same way as markerType 1. Every other entry is
                    // drawn by drawMarkers with the chosen label.
                    if (showPoint.equals("风力")) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                // The delayed camera move runs only when both coordinates are non-empty. The 1000
                // ms delay gives the markers time to be added before the camera moves.
                if (!strLon.equals("") && !strLat.equals("")) {

                    handlergo.postDelayed(runnablegomap, 1000);

                }
            }
        }
        else {
            aMap.clear();
            SimpleToast.info(activity,activity.getResources().getString(R.string.noData));
        }
    }


    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // animation is switched off, so the camera always jumps directly
        boolean animated = false;
        if (animated) {
            aMap.animateCamera(update, 1000, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    Handler handlergo = new Handler();

    @OnClick({R.id.iv_sousuo, R.id.iv_source, R.id.iv_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sousuo:


                // isVis flips between 0 (search hidden) and 1 (search shown). Closing the search
                // also dismisses the soft keyboard, and any exception from that is ignored so the
                // panel still closes.
                if (isVis == 0) {
                    isVis = 1;
                    et_sousuo.setVisibility(View.VISIBLE);
                    list_sousuo.setVisibility(View.VISIBLE);
                } else {
                    isVis = 0;
                    et_sousuo.setVisibility(View.GONE);
                    list_sousuo.setVisibility(View.GONE);

                    try {
                        hideSoftInput(et_sousuo.getWindowToken());
                    } catch (Exception e) {

                    }
                }


                break;
            case R.id.iv_source:
                if (source == 0) {
                    source = 1;
                    iv_source.setImageResource(R.drawable.new_wrycj);
                    // A null sMarkers means the source markers were never built, so showing them
                    // calls getSource instead of flipping visibility. Once the list exists, later
                    // toggles only show or hide the markers that are already there.
                    if (sMarkers != null) {
                        for (int i = 0; i < sMarkers.size(); i++) {
                            sMarkers.get(i).setVisible(true);
                        }
                    } else {
                        getSource();
                    }
                } else {
                    source = 0;
                    iv_source.setImageResource(R.drawable.new_wrycj1);
                    // Hiding only changes visibility and keeps the markers. A null list here means
                    // there is nothing to hide.
                    if (sMarkers != null) {
                        for (int i = 0; i < sMarkers.size(); i++) {
                            sMarkers.get(i).setVisible(false);
                        }
                    }
                }

                break;

            case R.id.iv_station:
                // Hiding the stations also hides the legend area, the theme button and the refresh
                // button. rl_map_air and refreshButton use INVISIBLE and keep their layout space,
                // while mapthemeButton uses GONE and gives its space up.
                if (station == 0) {
                    station = 1;
                    iv_station.setImageResource(R.drawable.new_dtfb1);
                    rl_map_air.setVisibility(View.VISIBLE);
                    mapthemeButton.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    if (tMarkers != null) {
                        for (int i = 0; i < tMarkers.size(); i++) {
                            tMarkers.get(i).setVisible(true);
                        }
                    }
                } else {
                    station = 0;
                    iv_station.setImageResource(R.drawable.new_dtfb);
                    rl_map_air.setVisibility(View.INVISIBLE);
                    mapthemeButton.setVisibility(View.GONE);
                    refreshButton.setVisibility(View.INVISIBLE);
                    if (tMarkers != null) {
                        for (int i = 0; i < tMarkers.size(); i++) {
                            tMarkers.get(i).setVisible(false);
                        }
                    }
                }

                break;
        }
    }

    String strLon = "";
    String strLat = "";

    @Bind(R.id.rl_map_air)
    View rl_map_air;


    @Override
    public void onClick(View v) {
        // The first switch handles navigation. The "from" extra is 2 for FragmentFatherActivity
        // and 0 for the play and ranking screens. The ranking screen receives the current type
        // filters and the entry type.
        switch (v.getId()) {
            case R.id.map_pic2:
                Intent intent2 = new Intent(getActivity(), FragmentFatherActivity.class);
                intent2.putExtra("from", 2);
                startActivity(intent2);
                break;
            case R.id.map_pic:
                Intent intent = new Intent(getActivity(), MapPlayActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
                break;
            case R.id.map_ranking:
                Intent intent1 = new Intent(getActivity(), RankFatherActivity.class);
                intent1.putExtra("from", 0);
                intent1.putExtra("ControlType", ControlType);
                intent1.putExtra("StationType", StationType);
                intent1.putExtra("PointType", PointType);
                intent1.putExtra("enterType", strEnterType);
                startActivity(intent1);
                break;
            case R.id.assess:
                Intent intent3 = new Intent(getActivity(), AccountableActivity.class);
                startActivity(intent3);
                break;
            case R.id.linearLayout_switch_model:
                showSingleChoiceDialog();
                break;
            default:
                break;
        }
        // This second switch runs on every click, including the navigation ids handled above.
        // Those ids fall through to the default branch, so only the tab ids tv_1 to tv_11 do
        // anything here.
        ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
        switch (v.getId()) {
            case R.id.tv_1:

                // Tapping the tab that is already selected does nothing, so the map is not redrawn
                // and data is not fetched again.
                if (tvNum != 1) {
                    tView1.setBackgroundResource(R.drawable.tv_bg);
                    tView1.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 1;
                    showPoint = menu[0];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;

            case R.id.tv_2:
                if (tvNum != 2) {
                    tView2.setBackgroundResource(R.drawable.tv_bg);
                    tView2_1.setTextColor(Color.BLACK);
                    tView2_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 2;
                    showPoint = menu[1];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_3:
                if (tvNum != 3) {
                    tView3.setBackgroundResource(R.drawable.tv_bg);
                    tView3_1.setTextColor(Color.BLACK);
                    tView3_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 3;
                    showPoint = menu[2];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_4:
                if (tvNum != 4) {
                    tView4.setBackgroundResource(R.drawable.tv_bg);
                    tView4_1.setTextColor(Color.BLACK);
                    tView4_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 4;
                    showPoint = menu[3];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_5:
                if (tvNum != 5) {
                    tView5.setBackgroundResource(R.drawable.tv_bg);
                    tView5_1.setTextColor(Color.BLACK);
                    tView5_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 5;
                    showPoint = menu[4];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_6:
                if (tvNum != 6) {
                    tView6.setBackgroundResource(R.drawable.tv_bg);
                    tView6_1.setTextColor(Color.BLACK);
                    tView6_2.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 6;
                    // Tab 6 reads menu[6] while tab 7 reads menu[5], so these two tabs are crossed
                    // against the menu order. Tabs 1–5 and 8–11 read menu[tvNum - 1]. Any change
                    // to the menu array must keep this crossing or the two tabs will show each
                    // other's values.
                    showPoint = menu[6];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_7:
                if (tvNum != 7) {
                    tView7.setBackgroundResource(R.drawable.tv_bg);
                    tView7.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 7;
                    showPoint = menu[5];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_8:
                if (tvNum != 8) {
                    tView8.setBackgroundResource(R.drawable.tv_bg);
                    tView8.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 8;
                    showPoint = menu[7];
                    // The VOC legend depends on the unit setting. "ppb" gets tl_tvoc_1 and any
                    // other unit gets tl_tvoc_2.
                    if (myApp.getVocUnit().equals("ppb")) {
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                    } else {
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                    }
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_9:
                if (tvNum != 9) {
                    tView9.setBackgroundResource(R.drawable.tv_bg);
                    tView9.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 9;
                    showPoint = menu[8];
                    // Tab 9 has no legend image, so the legend is cleared.
                    imageView1.setImageDrawable(null);
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_10:
                if (tvNum != 10) {
                    tView10.setBackgroundResource(R.drawable.tv_bg);
                    tView10.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 10;
                    showPoint = menu[9];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_shidu_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            case R.id.tv_11:
                if (tvNum != 11) {
                    tView11.setBackgroundResource(R.drawable.tv_bg);
                    tView11.setTextColor(Color.BLACK);
                    changeButton();
                    tvNum = 11;
                    showPoint = menu[10];
                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fengx_1));
                    lastTvNum = tvNum;
                    if (markerType == 1) {
                        drawMarker2();
                        getData();
                    } else {
                        drawMarkers(listItem_S, showPoint);
                        getData();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * This is set to tvNum each time a new tab is chosen.
     */
    private int lastTvNum = 1;
    int m = 0;

    // resets the tab that was selected before to its unselected look
    private void changeButton() {
        // This reads tvNum to find the tab to reset, so callers must call it before they assign
        // the new tab number. The click handlers call it first and then overwrite tvNum.
        switch (tvNum) {
            case 1:
                tView1.setBackgroundResource(R.drawable.tv_bg_1);
                tView1.setTextColor(Color.WHITE);
                break;
            case 2:
                tView2.setBackgroundResource(R.drawable.tv_bg_1);
                tView2_1.setTextColor(Color.WHITE);
                tView2_2.setTextColor(Color.WHITE);
                break;
            case 3:
                tView3.setBackgroundResource(R.drawable.tv_bg_1);
                tView3_1.setTextColor(Color.WHITE);
                tView3_2.setTextColor(Color.WHITE);
                break;
            case 4:
                tView4.setBackgroundResource(R.drawable.tv_bg_1);
                tView4_1.setTextColor(Color.WHITE);
                tView4_2.setTextColor(Color.WHITE);
                break;
            case 5:
                tView5.setBackgroundResource(R.drawable.tv_bg_1);
                tView5_1.setTextColor(Color.WHITE);
                tView5_2.setTextColor(Color.WHITE);
                break;
            case 6:
                tView6.setBackgroundResource(R.drawable.tv_bg_1);
                tView6_1.setTextColor(Color.WHITE);
                tView6_2.setTextColor(Color.WHITE);
                break;
            case 7:
                tView7.setBackgroundResource(R.drawable.tv_bg_1);
                tView7.setTextColor(Color.WHITE);
                break;
            case 8:
                tView8.setBackgroundResource(R.drawable.tv_bg_1);
                tView8.setTextColor(Color.WHITE);
                break;
            case 9:
                tView9.setBackgroundResource(R.drawable.tv_bg_1);
                tView9.setTextColor(Color.WHITE);
                break;
            case 10:
                tView10.setBackgroundResource(R.drawable.tv_bg_1);
                tView10.setTextColor(Color.WHITE);
                break;
            case 11:
                tView11.setBackgroundResource(R.drawable.tv_bg_1);
                tView11.setTextColor(Color.WHITE);
                break;
            default:
                break;
        }
    }

    /**
     * This inflates the info-window layout with the value as text and the bitmap resource as the
     * background.
     */
    public View getwindowview(int bitmap, String pm_val, int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.map_wininfo_view, null);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
        // pos is a drawable resource id. Level drawables 5 to 8 of the wra and agk sets get white
        // text and every other id gets black.
        if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
                || pos == R.drawable.wra_7 || pos == R.drawable.wra_8 || pos == R.drawable.agk_5 || pos == R.drawable.agk_6 || pos == R.drawable.agk_7 || pos == R.drawable.agk_8) {
            tv_value.setTextColor(Color.WHITE);
        } else {
            tv_value.setTextColor(Color.BLACK);
        }
        tv_value.setText(pm_val);
        ll_bg.setBackgroundResource(bitmap);
        return view;
    }

    /**
     * This inflates the map marker layout with the given background resource and the value as
     * text.
     */
    public View getview(int bitmap, String pm_val, int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.map_info_view, null);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
        // This version also treats level drawables 5 to 8 of the skz and zgt sets as dark
        // backgrounds that need white text. getwindowview and getMyBitmap do not include them.
        if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
                || pos == R.drawable.wra_7 || pos == R.drawable.wra_8 || pos == R.drawable.agk_5 || pos == R.drawable.agk_6 || pos == R.drawable.agk_7 || pos == R.drawable.agk_8
                || pos == R.drawable.skz_05a || pos == R.drawable.skz_06a || pos == R.drawable.skz_07a || pos == R.drawable.skz_08a || pos == R.drawable.zgt_5 || pos == R.drawable.zgt_6 || pos == R.drawable.zgt_7 || pos == R.drawable.zgt_8) {
            tv_value.setTextColor(Color.WHITE);
        } else {
            tv_value.setTextColor(Color.BLACK);
        }
        tv_value.setText(pm_val);
        ll_bg.setBackgroundResource(bitmap);

        return view;
    }

    /**
     * This uses the same marker layout as getview, but the background is a Bitmap passed in by the
     * caller. It returns the rendered ll_bg as a bitmap instead of a view.
     */
    public Bitmap getMyBitmap(Bitmap bitmap, String pm_val, int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.map_info_view, null);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
        if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
                || pos == R.drawable.wra_7 || pos == R.drawable.wra_8 || pos == R.drawable.agk_5 || pos == R.drawable.agk_6 || pos == R.drawable.agk_7 || pos == R.drawable.agk_8) {
            tv_value.setTextColor(Color.WHITE);
        } else {
            tv_value.setTextColor(Color.BLACK);
        }
        tv_value.setText(pm_val);
        ll_bg.setBackground(new BitmapDrawable(bitmap));
        return getViewBitmap(ll_bg);

    }

}
