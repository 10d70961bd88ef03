package com.xh.atmosphere.Fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择污染物绘制站点
 */
public class RealTimeMapFragment_qx extends Fragment implements AMap.OnMarkerClickListener,
        AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    /**
     * Marker options collected during one drawMarker2 pass. The list is replaced with a new one at
     * the start of every pass and handed whole to addMarkers at the end.
     */
    private ArrayList<MarkerOptions> markerOptions;
    /**
     * Text options. Like markerOptions, this is replaced with a new list at the start of every
     * drawMarker2 pass, so nothing carries over from the previous factor.
     */
    private ArrayList<TextOptions> textOptions;
    /**
     * Markers returned by the last successful addMarkers call. This is null until the first pass
     * completes. drawMarker2 removes each of them before drawing again, so only one pass's markers
     * are on the map at a time.
     */
    private List<Marker> tMarkers;
    /**
     * One map per station. drawMarker2 reads the keys "stationType", "Value" and "State". A
     * missing stationType or State throws and ends the whole pass. The list index i is what
     * drawCar, initWind2 and drawMarker receive, so the order here must match what they look up.
     */
    private ArrayList<HashMap<String, String>> listItem_S;
    private AMap aMap;//地图
    /**
     * Legend image for the selected factor. drawMarker2 does not use this field; it uses a local
     * of the same name found from layoutView.
     */
    @Bind(R.id.imageView1)
    ImageView imageView1;
    /**
     * Factor labels. menu[selectindex] picks the branch in drawMarker2. Both the letter codes and
     * the Chinese labels listed there are accepted, and nothing else draws markers.
     */
    private String[] menu;
    private View layoutView;
    /**
     * Index into menu. A value outside the array throws in drawMarker2 after the old markers are
     * removed. The catch then leaves the map without station markers.
     */
    private int selectindex;
    /**
     * Read through getVocUnit in the VOC, TVOC and HF branches. It must be set before one of those
     * factors is drawn, and getVocUnit must not return null, or the pass stops in the catch.
     */
    MyApp myApp;
    /**
     * Level written by some branches of drawMarker2, one station at a time. Offline gets 0 in VOC,
     * TVOC and HF. Zero gets 1, and 2 to 7 follow the rising bands. Because it is a field, after a
     * pass it holds the value from the last station that wrote it. Branches that never write it,
     * such as PM2.5, leave the earlier value in place.
     */
    private int zIdex = 0;

    /**
     * Redraws every station for the factor menu[selectindex]. The steps run in this order: remove
     * the previous markers, start new option lists, show the legend, collect options station by
     * station, then put them all on the map with one addMarkers call. Any exception along the way
     * is caught at the end and only logged. By then the old markers are already gone and the new
     * ones are never added, so a single bad station leaves the map without station markers.
     */
    private void drawMarker2() {
        try {
            // tMarkers is not emptied after removal; it is only replaced at the end of a
            // successful pass. If this pass fails, the next one calls remove again on the same,
            // already removed markers.
            if (tMarkers != null) {
                for (int i = 0; i < tMarkers.size(); i++) {
                    tMarkers.get(i).remove();
                }
            }
            // Assigning new lists, rather than clearing the old ones, also drops whatever a failed
            // previous pass had collected.
            markerOptions = new ArrayList<>();
            textOptions = new ArrayList<>();
            // Logs the selected factor. An out-of-range selectindex or a null menu throws here,
            // after the old markers are already gone.
            Log.e("getdata", menu[selectindex]);
            // The legend is looked up from layoutView each time, so layoutView must already hold
            // the inflated layout containing imageView1 before any redraw.
            ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
            // The legend is made visible again on every pass because the 温度 branch hides it with
            // GONE. Without this, switching from temperature to any other factor would leave the
            // legend hidden.
            imageView1.setVisibility(View.VISIBLE);
            // 按所选因子分级选择站点图标；08、10 画车辆，07 画风场
            switch (menu[selectindex]) {
                // AQI bands, with every upper bound inclusive: ≤0 or empty, 1–50, 51–100, 101–150,
                // 151–200, 201–300, and above 300. They map to icon levels 2 through 8. For
                // example, Value "150" gives level 5 and zIdex 4, while "151" gives level 6 and
                // zIdex 5.
                case "AQI":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        // Switching on a String calls hashCode on it, so a null stationType throws
                        // NullPointerException here and stops the whole pass.
                        switch (listItem_S.get(i).get("stationType")) {
                            // Stations of type "08" and "10" are handed to drawCar. They skip the
                            // value bands and do not touch the legend.
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            // Stations of type "07" are handed to initWind2 with this index
                            // instead of getting a value marker.
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                // The legend image is set again for every banded station, though
                                // once is enough. If every station is a car or "07" station, the
                                // legend keeps the previous factor's image. getResources throws if
                                // the fragment is detached, which also ends the pass.
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
                                // Integer.parseInt accepts only whole numbers here. An empty or
                                // missing Value becomes "0" and is later labelled "--". A decimal
                                // such as "35.5" throws NumberFormatException. That ends the whole
                                // pass through the outer catch, not just this station.
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                // The test "w < 0 || w == 0" is simply w <= 0. The same inclusive
                                // pattern is used for every upper bound below, so a value equal to
                                // a bound stays in the lower band.
                                if (w < 0 || w == 0) {
                                    // This branch writes zIdex in step with the band: 1 for zero,
                                    // up to 7 for the top band.
                                    zIdex = 1;
                                    // The icon family depends on stationType: "01" uses skz_, "02"
                                    // agk_, "12" zgt_, and any other type wra_. Only the skz_
                                    // names carry the trailing a. The digit is the level, and the
                                    // same mapping repeats in every band below.
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 50 || w == 50) {
                                    zIdex = 2;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 100 || w == 100) {
                                    zIdex = 3;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 150 || w == 150) {
                                    zIdex = 4;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 200 || w == 200) {
                                    zIdex = 5;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 300 || w == 300) {
                                    zIdex = 6;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline overrides the band icon with the level-1 icon, whatever
                                // the value. State must be present; a missing State throws
                                // NullPointerException here. In this branch zIdex keeps the band's
                                // value even for offline stations.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or an offline station, is labelled "--" instead of
                                // the number. An offline station with a positive reading therefore
                                // hides its reading.
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                case "PM2.5":
                    // PM2.5 bands, inclusive: ≤0, ≤35, ≤75, ≤115, ≤150, ≤250, and above 250,
                    // mapped to levels 2 through 8. For example, 75 gives level 4 and 76 gives
                    // level 5. This branch does not write zIdex.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
                                // Whole numbers only, as with AQI. An empty Value becomes 0 and a
                                // decimal string throws, ending the pass.
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 35 || w == 35) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 75 || w == 75) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 115 || w == 115) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 150 || w == 150) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 250 || w == 250) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // The offline icon replaces whatever band was picked above, using
                                // the same stationType-to-family mapping.
                                if (State.equals("offline")) {//offline
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // "--" for zero or less, or for offline. Otherwise the integer
                                // reading is passed on as the label value.
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                case "PM10":
                    // PM10 bands, inclusive: ≤0, ≤50, ≤150, ≤250, ≤350, ≤420, and above 420,
                    // mapped to levels 2 through 8. For example, 420 gives level 7 and 421 gives
                    // level 8. This branch does not write zIdex.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
                                // Whole numbers only. A decimal Value throws NumberFormatException
                                // and stops the pass.
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 50 || w == 50) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 150 || w == 150) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 250 || w == 250) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 350 || w == 350) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 420 || w == 420) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {//offline
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                case "SO2":
                    // SO2 bands, inclusive: ≤0, ≤150, ≤500, ≤650, ≤800, and above 800. The top
                    // band uses level 7, so level 8 never appears for this factor. For example,
                    // 800 gives level 6 and 801 gives level 7. This branch does not write zIdex.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
                                // Whole numbers only. A decimal Value throws and stops the pass.
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 150 || w == 150) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 500 || w == 500) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 650 || w == 650) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 800 || w == 800) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {//offline
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                case "NO2":
                    // NO2 bands, inclusive: ≤0, ≤100, ≤200, ≤700, ≤1200, ≤2340, and above 2340,
                    // mapped to levels 2 through 8. For example, 2340 gives level 7 and 2341 gives
                    // level 8. This branch does not write zIdex.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
                                // Whole numbers only. A decimal Value throws and stops the pass.
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 100 || w == 100) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 200 || w == 200) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 700 || w == 700) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 1200 || w == 1200) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 2340 || w == 2340) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                case "O3":
                    // O3 bands, inclusive: ≤0, ≤160, ≤200, ≤300, ≤400, ≤800, and above 800, mapped
                    // to levels 2 through 8. For example, 160 gives level 3 and 161 gives level 4.
                    // This branch does not write zIdex.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));
                                // Whole numbers only. A decimal Value throws and stops the pass.
                                int w = Integer.parseInt(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 160 || w == 160) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 200 || w == 200) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 300 || w == 300) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 400 || w == 400) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 800 || w == 800) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                case "CO":
                    // CO bands, inclusive: ≤0, ≤5, ≤10, ≤35, ≤60, ≤90, and above 90, mapped to
                    // levels 2 through 8. For example, 4.9 gives level 3 and 10.01 gives level 5.
                    // This branch does not write zIdex.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
                                // Parsed as a double, so decimal readings such as "1.2" are
                                // accepted here, unlike the integer branches above. Text that is
                                // not a number still throws.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w < 0 || w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 5 || w == 5) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 10 || w == 10) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else if (w < 35 || w == 35) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                } else if (w < 60 || w == 60) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                } else if (w < 90 || w == 90) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_07a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_7;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_7;
                                    } else {
                                        imageId = R.drawable.wra_7;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_08a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_8;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_8;
                                    } else {
                                        imageId = R.drawable.wra_8;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--". A positive reading is
                                // passed as a double.
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                case "VOC":
                    // VOC has only two levels. Exactly zero gives level 2 with zIdex 1. Any other
                    // value gives level 3 with zIdex 7, and that includes negative values. Offline
                    // then overrides to level 1 with zIdex 0.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_voc_9));
                                // Parsed as a double. An empty Value becomes 0 and takes the zero
                                // level.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                // Only an exact zero counts here. A negative reading goes to the
                                // else branch.
                                if (w == 0) {
                                    zIdex = 1;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline sets zIdex to 0, below the zero level's 1.
                                if (State.equals("offline")) {
                                    zIdex = 0;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // A negative reading keeps the level-3 icon from above but is
                                // labelled "--", the same as zero.
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    if (myApp.getVocUnit().equals("ppb")) {
                                        drawMarker(i, imageId, w);
                                    } else {
                                        drawMarker(i, imageId, w);
                                    }
                                }
                                break;
                        }
                    }
                    break;
                case "TVOC":
                    // TVOC thresholds and legend depend on the unit from myApp. With "ppb" the
                    // bands are ≤60, ≤100, ≤200, ≤300, ≤500, and above. With any other unit they
                    // are ≤150, ≤250, ≤500, ≤750, ≤1250, and above. For example, w = 120 gives
                    // level 5 and zIdex 4 in ppb, but level 3 and zIdex 2 otherwise.
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                // Parsed as a double. This branch sets the legend only after
                                // reading the unit, because the legend image differs by unit.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                // The unit string must match "ppb" exactly, case included;
                                // anything else uses the second set of bands.
                                if (myApp.getVocUnit().equals("ppb")) {
                                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
                                    // Zero or less gives level 2 and zIdex 1 in either unit.
                                    if (w < 0 || w == 0) {
                                        zIdex = 1;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_02a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_2;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_2;
                                        } else {
                                            imageId = R.drawable.wra_2;
                                        }
                                    } else if (w < 60 || w == 60) {
                                        zIdex = 2;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_03a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_3;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_3;
                                        } else {
                                            imageId = R.drawable.wra_3;
                                        }
                                    } else if (w < 100 || w == 100) {
                                        zIdex = 3;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_04a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_4;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_4;
                                        } else {
                                            imageId = R.drawable.wra_4;
                                        }
                                    } else if (w < 200 || w == 200) {
                                        zIdex = 4;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_05a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_5;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_5;
                                        } else {
                                            imageId = R.drawable.wra_5;
                                        }
                                    } else if (w < 300 || w == 300) {
                                        zIdex = 5;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_06a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_6;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_6;
                                        } else {
                                            imageId = R.drawable.wra_6;
                                        }
                                    } else if (w < 500 || w == 500) {
                                        zIdex = 6;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_07a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_7;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_7;
                                        } else {
                                            imageId = R.drawable.wra_7;
                                        }
                                    } else {
                                        zIdex = 7;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_08a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_8;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_8;
                                        } else {
                                            imageId = R.drawable.wra_8;
                                        }
                                    }
                                } else {
                                    // Legend for the non-ppb unit. The numbers below are checked
                                    // in that unit.
                                    imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
                                    if (w < 0 || w == 0) {
                                        zIdex = 1;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_02a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_2;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_2;
                                        } else {
                                            imageId = R.drawable.wra_2;
                                        }
                                    } else if (w < 150 || w == 150) {
                                        zIdex = 2;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_03a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_3;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_3;
                                        } else {
                                            imageId = R.drawable.wra_3;
                                        }
                                    } else if (w < 250 || w == 250) {
                                        zIdex = 3;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_04a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_4;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_4;
                                        } else {
                                            imageId = R.drawable.wra_4;
                                        }
                                    } else if (w < 500 || w == 500) {
                                        zIdex = 4;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_05a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_5;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_5;
                                        } else {
                                            imageId = R.drawable.wra_5;
                                        }
                                    } else if (w < 750 || w == 750) {
                                        zIdex = 5;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_06a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_6;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_6;
                                        } else {
                                            imageId = R.drawable.wra_6;
                                        }
                                    } else if (w < 1250 || w == 1250) {
                                        zIdex = 6;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_07a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_7;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_7;
                                        } else {
                                            imageId = R.drawable.wra_7;
                                        }
                                    } else {
                                        zIdex = 7;
                                        if (listItem_S.get(i).get("stationType").equals("01")) {
                                            imageId = R.drawable.skz_08a;
                                        } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                            imageId = R.drawable.agk_8;
                                        } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                            imageId = R.drawable.zgt_8;
                                        } else {
                                            imageId = R.drawable.wra_8;
                                        }
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon and zIdex 0, overriding the band
                                // chosen for either unit.
                                if (State.equals("offline")) {
                                    zIdex = 0;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--". The unit only changes the
                                // icon and the legend.
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    if (myApp.getVocUnit().equals("ppb")) {
                                        drawMarker(i, imageId, w);
                                    } else {
                                        drawMarker(i, imageId, w);
                                    }
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. It has two levels like
                // VOC: exactly zero gives level 2 with zIdex 1, and any other value gives level 3
                // with zIdex 7.
                case "HF":
                case "氟化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fhq_0));
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                // A negative reading skips this test and takes level 3, but it is
                                // labelled "--" further down.
                                if (w == 0) {
                                    zIdex = 1;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    zIdex = 7;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon and zIdex 0.
                                if (State.equals("offline")) {
                                    zIdex = 0;
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    if (myApp.getVocUnit().equals("ppb")) {
                                        drawMarker(i, imageId, w);
                                    } else {
                                        drawMarker(i, imageId, w);
                                    }
                                }
                                break;
                        }
                    }
                    break;
                // There is no "07" case in this branch, so those stations fall through to the
                // default path and are drawn with a temperature value. No value bands exist beyond
                // "no reading" and "reading".
                case "温度":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            default:
                                // The legend is hidden for temperature. Line 51 makes it visible
                                // again on the next pass for another factor.
                                imageView1.setVisibility(View.GONE);
                                // Parsed as a double. An empty Value becomes 0, which this branch
                                // treats as a real reading.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                // Below -98 counts as "no reading" and gets the level-2 icon.
                                // Everything from -98 up is treated as a real temperature and gets
                                // the level-3 icon, including 0 and negatives such as -5. An empty
                                // Value parses to 0 and so is shown as 0, not "--".
                                if (w < -98) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // The "--" label uses the same -98 cutoff as the icon, not zero. A
                                // reading of 0 or -5 is therefore displayed as a number, while -99
                                // shows "--".
                                if (w < -98 || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // Humidity also has no "07" case, so those stations are drawn here with a humidity
                // value. The bands are below -98 for no reading, ≤60, ≤80, and above 80, giving
                // levels 2 to 5. For example, 80 gives level 4 and 80.5 gives level 5.
                case "湿度":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_shidu_1));
                                // Parsed as a double. An empty Value becomes 0, which falls in the
                                // ≤60 band and is displayed as 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                // Same -98 cutoff as temperature. A reading of 0 here is treated
                                // as a real value, not as missing.
                                if (w < -98) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 60 || w == 60) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 80 || w == 80) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_05a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_5;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_5;
                                    } else {
                                        imageId = R.drawable.wra_5;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // "--" only below -98 or when offline. Zero is shown as 0.
                                if (w < -98 || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤0.02, ≤43, and above, giving levels 2, 3, 4 and 6; level 5 is not used. For
                // example, 0.02 gives level 3, 0.021 gives level 4 and 43.5 gives level 6.
                case "H2S":
                case "硫化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_1));
                                // Parsed as a double. Comparing against 0.02 with == is exact for
                                // a Value such as "0.02" because both sides are the same parsed
                                // double.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                // Only an exact zero takes the level-2 icon. A negative value is
                                // below 0.02, so it falls into the next band and gets the level-3
                                // icon. It is still labelled "--" by the check further down.
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.02 || w == 0.02) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 43 || w == 43) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤0.05, ≤8.1, and above, giving levels 2, 3, 4 and 6. For example, 8.1 gives
                // level 4 and 8.2 gives level 6. A negative value falls into the ≤0.05 band but is
                // labelled "--".
                case "HCL":
                case "氯化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_2));
                                // Parsed as a double. An empty Value becomes 0 and takes level 2.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.05 || w == 0.05) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 8.1 || w == 8.1) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤0.2, ≤36, and above, giving levels 2, 3, 4 and 6. For example, 0.2 gives level
                // 3, 36 gives level 4 and 36.1 gives level 6.
                case "NH3":
                case "氨气":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aq_5));
                                // Parsed as a double. An empty Value becomes 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.2 || w == 0.2) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 36 || w == 36) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤0.4, ≤8.8, and above, giving levels 2, 3, 4 and 6. For example, 0.4 gives level
                // 3 and 8.9 gives level 6.
                case "CL2":
                case "氯气":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lq_6));
                                // Parsed as a double. An empty Value becomes 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.4 || w == 0.4) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 8.8 || w == 8.8) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤20, ≤70, and above, giving levels 2, 3, 4 and 6. For example, 20 gives level 3,
                // 21 gives level 4 and 71 gives level 6.
                case "OU":
                case "恶臭":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_ec_10));
                                // Parsed as a double. An empty Value becomes 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 20 || w == 20) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 70 || w == 70) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤0.2, ≤3.7, and above, giving levels 2, 3, 4 and 6. For example, 3.7 gives level
                // 4 and 3.8 gives level 6.
                case "CH2O":
                case "甲醛":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jq_16));
                                // Parsed as a double. An empty Value becomes 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.2 || w == 0.2) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 3.7 || w == 3.7) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤12, ≤220, and above, giving levels 2, 3, 4 and 6. For example, 12 gives level
                // 3, 13 gives level 4 and 221 gives level 6.
                case "CH3OH":
                case "甲醇":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jc_17));
                                // Parsed as a double. An empty Value becomes 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 12 || w == 12) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 220 || w == 220) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤0.8, ≤4800, and above, giving levels 2, 3, 4 and 6. For example, 0.8 gives
                // level 3, 0.9 gives level 4 and 4801 gives level 6.
                case "CH3COCH3":
                case "丙酮":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_bt_13));
                                // Parsed as a double. An empty Value becomes 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.8 || w == 0.8) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 4800 || w == 4800) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. The bands are exactly 0,
                // ≤0.08, ≤0.8, and above, giving levels 2, 3, 4 and 6. For example, 0.08 gives
                // level 3, 0.5 gives level 4 and 0.81 gives level 6.
                case "COCL2":
                case "光气":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_gq_7));
                                // Parsed as a double. An empty Value becomes 0.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else if (w < 0.08 || w == 0.08) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                } else if (w < 0.8 || w == 0.8) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_04a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_4;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_4;
                                    } else {
                                        imageId = R.drawable.wra_4;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_06a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_6;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_6;
                                    } else {
                                        imageId = R.drawable.wra_6;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--".
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // The code and the Chinese label reach the same branch. There are only two levels:
                // exactly zero gives level 2, and any other value gives level 3, negatives
                // included. This branch does not write zIdex.
                case "HCN":
                case "氰化氢":
                    for (int i = 0; i < listItem_S.size(); i++) {
                        switch (listItem_S.get(i).get("stationType")) {
                            case "08":
                                drawCar(i);
                                break;
                            case "10":
                                drawCar(i);
                                break;
                            case "07":
                                initWind2(i);
                                break;
                            default:
                                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_qhq_4));
                                // Parsed as a double. An empty Value becomes 0 and takes level 2.
                                double w = Double.parseDouble(TextUtils.isEmpty(listItem_S.get(i).get("Value")) ? "0" : listItem_S.get(i).get("Value"));
                                int imageId;
                                if (w == 0) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_02a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_2;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_2;
                                    } else {
                                        imageId = R.drawable.wra_2;
                                    }
                                } else {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_03a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_3;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_3;
                                    } else {
                                        imageId = R.drawable.wra_3;
                                    }
                                }
                                /**
                                 * 判断是否在线
                                 */
                                String State = listItem_S.get(i).get("State");
                                // Offline forces the level-1 icon.
                                if (State.equals("offline")) {
                                    if (listItem_S.get(i).get("stationType").equals("01")) {
                                        imageId = R.drawable.skz_01a;
                                    } else if (listItem_S.get(i).get("stationType").equals("02")) {
                                        imageId = R.drawable.agk_1;
                                    } else if (listItem_S.get(i).get("stationType").equals("12")) {
                                        imageId = R.drawable.zgt_1;
                                    } else {
                                        imageId = R.drawable.wra_1;
                                    }
                                }
                                // Zero or less, or offline, shows "--". A negative reading keeps
                                // the level-3 icon with that label.
                                if ((w < 0 || w == 0) || State.equals("offline")) {
                                    drawMarker(i, imageId, "--");
                                } else {
                                    drawMarker(i, imageId, w);
                                }
                                break;
                        }
                    }
                    break;
                // Both wind labels call initWind once for the whole set rather than once per
                // station. No legend image is set, so the legend stays visible with whatever image
                // the previous factor left.
                case "风向":
                case "风力":
                    initWind();
                    break;

            }
            // Every option collected during the pass is added in one call. Passing false leaves
            // the camera where it is instead of moving it to fit the markers. The returned markers
            // are kept so the next pass can remove them. This line is skipped whenever an earlier
            // step throws.
            tMarkers = aMap.addMarkers(markerOptions, false);
        } catch (Exception e) {
            // Only logged. Markers removed at the start of this pass stay removed, and tMarkers
            // still points at them until a later pass succeeds.
            Log.e("err", "err" + e);
        }
    }

}
