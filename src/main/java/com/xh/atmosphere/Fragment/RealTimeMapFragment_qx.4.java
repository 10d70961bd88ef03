package com.xh.atmosphere.Fragment;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.R;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;

// Builds wind markers, car markers and the general station marker with its text label.
public class RealTimeMapFragment_qx extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    ArrayList<Integer> ImageListY;
    private AMap aMap;

    @Bind(R.id.imageView1)
    ImageView imageView1;

    boolean isshowtv;
    private ArrayList<HashMap<String, String>> listItem_S;
    private ArrayList<MarkerOptions> markerOptions;

    /**
     * One label per row of listItem_S, at the same index. Skipped rows leave their slot null.
     */
    private Text[] texts;

    private int zIdex = 0;
    /**
     * Station IDs listed here are raised to the same z band as type "01" stations in drawMarker.
     */
    private String[] zzGk = new String[]{"16419", "16417", "16421", "16422", "16427", "16425", "16426", "16420", "16418"};
    /**
     * 1 means wind markers carry the wind speed as their label. Any other value draws them without
     * a number.
     */
    private int markerType = 1;
    /**
     * When this is 8, drawMarker keeps the previous z value instead of recomputing it from the row
     * index.
     */
    private int tvNum = 1;
    /**
     * Current map zoom. Labels show only above 15, so they start hidden at 11.
     */
    private float zoomNow = 11;

    /**
     * Draws one wind marker and name label per row of listItem_S. Rows whose WINDPOWER is missing
     * or "-", or whose WD is missing, are skipped, so their texts slot stays unset.
     */
    private void initWind() {
        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fengx_1));
        Log.e("getdata", "加载风力1");
        for (int i = 0; i < this.listItem_S.size(); i++) {
            if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!((String) this.listItem_S.get(i).get("WINDPOWER")).equals("-"))) {
                if (this.listItem_S.get(i).get("WD") != null) {
                    int bitmap = R.drawable.anan_02;
                    String ps_val = null;

                    int windpower = 0;
                    String wd = null;
                    if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!((String) this.listItem_S.get(i).get("WINDPOWER")).equals("-"))) {
                        String str_windpower = (String) this.listItem_S.get(i).get("WINDPOWER");
                        // Only the first character of WINDPOWER is parsed, so "3级" gives 3 and
                        // "12" gives 1. An empty string or a non-digit first character throws and
                        // aborts the whole loop, leaving later rows without markers.
                        windpower = Integer.parseInt(str_windpower.substring(0, 1));
                    }

                    wd = (String) this.listItem_S.get(i).get("WD");
                    // Power 0 keeps the anan_02 default. Powers 1 to 5 pick the _03 to _07 sets,
                    // and any higher digit picks _08. Within each set, an unrecognised WD string
                    // falls back to the same icon as 南风.
                    if (windpower >= 1) {
                        if (windpower == 1) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_03;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_03;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_03;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_03;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_03;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_03;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_03;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_03;
                            else
                                bitmap = R.drawable.nana_03;
                        } else if (windpower == 2) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_04;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_04;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_04;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_04;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_04;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_04;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_04;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_04;
                            else
                                bitmap = R.drawable.nana_04;
                        } else if (windpower == 3) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_05;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_05;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_05;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_05;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_05;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_05;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_05;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_05;
                            else
                                bitmap = R.drawable.nana_05;
                        } else if (windpower == 4) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_06;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_06;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_06;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_06;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_06;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_06;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_06;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_06;
                            else
                                bitmap = R.drawable.nana_06;
                        } else if (windpower == 5) {
                            if (wd.equals("东风"))
                                bitmap = R.drawable.donga_07;
                            else if (wd.equals("西风"))
                                bitmap = R.drawable.xia_07;
                            else if (wd.equals("南风"))
                                bitmap = R.drawable.nana_07;
                            else if (wd.equals("北风"))
                                bitmap = R.drawable.beia_07;
                            else if (wd.equals("东南风"))
                                bitmap = R.drawable.db_07;
                            else if (wd.equals("西南风"))
                                bitmap = R.drawable.dn_07;
                            else if (wd.equals("西北风"))
                                bitmap = R.drawable.xb_07;
                            else if (wd.equals("东北风"))
                                bitmap = R.drawable.xn_07;
                            else
                                bitmap = R.drawable.nana_07;
                        } else if (wd.equals("东风"))
                            bitmap = R.drawable.donga_08;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_08;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_08;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_08;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_08;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_08;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_08;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_08;
                        else
                            bitmap = R.drawable.nana_08;
                    }

                    // An offline station replaces whatever power icon was chosen with the _01 set,
                    // so power only affects online rows. A row without State throws here.
                    String State = (String) this.listItem_S.get(i).get("State");
                    if (State.equals("offline")) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_01;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_01;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_01;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_01;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_01;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_01;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_01;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.db_01;
                        else
                            bitmap = R.drawable.nana_01;
                    }
                    if (!TextUtils.isEmpty((String) this.listItem_S.get(i).get("WS"))) {
                        NumberUtil.subZeroAndDot((String) this.listItem_S.get(i).get("WS"));
                    }

                    // Only markerType 1 puts the trimmed WS value on the icon. Any other type, or
                    // an empty WS, draws the icon without a number, and the snippet's label field
                    // is then empty.
                    if (markerType == 1) {
                        if (TextUtils.isEmpty((String) this.listItem_S.get(i).get("WS"))) {
                            ps_val = "";
                        } else {
                            ps_val = NumberUtil.subZeroAndDot((String) this.listItem_S.get(i).get("WS"));
                        }
                    } else {
                        ps_val = "";
                    }
                    drawMarker(i, bitmap, ps_val);
                }
            }
        }
    }

    /**
     * Rebuilds the wind marker for the single row i, with the same skip and icon rules as
     * initWind. i must be a valid index into listItem_S and texts.
     */
    private void initWind2(int i) {
        Log.e("getdata", "加载风力2");
        if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!((String) this.listItem_S.get(i).get("WINDPOWER")).equals("-"))) {
            if (this.listItem_S.get(i).get("WD") != null) {
                int bitmap = R.drawable.anan_02;
                String ps_val = null;
                int windpower = 0;
                String wd = null;
                if ((this.listItem_S.get(i).get("WINDPOWER") != null) && (!((String) this.listItem_S.get(i).get("WINDPOWER")).equals("-"))) {
                    String str_windpower = (String) this.listItem_S.get(i).get("WINDPOWER");
                    // Only the first character is parsed, as in initWind. "12" gives 1, and a
                    // non-digit first character throws.
                    windpower = Integer.parseInt(str_windpower.substring(0, 1));
                }

                wd = (String) this.listItem_S.get(i).get("WD");
                // Same mapping as initWind: 0 keeps anan_02, 1 to 5 pick _03 to _07, and higher
                // digits pick _08.
                if (windpower >= 1) {
                    if (windpower == 1) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_03;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_03;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_03;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_03;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_03;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_03;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_03;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_03;
                        else
                            bitmap = R.drawable.nana_03;
                    } else if (windpower == 2) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_04;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_04;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_04;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_04;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_04;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_04;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_04;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_04;
                        else
                            bitmap = R.drawable.nana_04;
                    } else if (windpower == 3) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_05;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_05;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_05;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_05;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_05;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_05;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_05;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_05;
                        else
                            bitmap = R.drawable.nana_05;
                    } else if (windpower == 4) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_06;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_06;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_06;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_06;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_06;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_06;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_06;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_06;
                        else
                            bitmap = R.drawable.nana_06;
                    } else if (windpower == 5) {
                        if (wd.equals("东风"))
                            bitmap = R.drawable.donga_07;
                        else if (wd.equals("西风"))
                            bitmap = R.drawable.xia_07;
                        else if (wd.equals("南风"))
                            bitmap = R.drawable.nana_07;
                        else if (wd.equals("北风"))
                            bitmap = R.drawable.beia_07;
                        else if (wd.equals("东南风"))
                            bitmap = R.drawable.db_07;
                        else if (wd.equals("西南风"))
                            bitmap = R.drawable.dn_07;
                        else if (wd.equals("西北风"))
                            bitmap = R.drawable.xb_07;
                        else if (wd.equals("东北风"))
                            bitmap = R.drawable.xn_07;
                        else
                            bitmap = R.drawable.nana_07;
                    } else if (wd.equals("东风"))
                        bitmap = R.drawable.donga_08;
                    else if (wd.equals("西风"))
                        bitmap = R.drawable.xia_08;
                    else if (wd.equals("南风"))
                        bitmap = R.drawable.nana_08;
                    else if (wd.equals("北风"))
                        bitmap = R.drawable.beia_08;
                    else if (wd.equals("东南风"))
                        bitmap = R.drawable.db_08;
                    else if (wd.equals("西南风"))
                        bitmap = R.drawable.dn_08;
                    else if (wd.equals("西北风"))
                        bitmap = R.drawable.xb_08;
                    else if (wd.equals("东北风"))
                        bitmap = R.drawable.xn_08;
                    else
                        bitmap = R.drawable.nana_08;
                }
                // Offline overrides the power icon with the _01 set here too. A missing State
                // throws.
                String State = (String) this.listItem_S.get(i).get("State");
                if (State.equals("offline")) {
                    if (wd.equals("东风"))
                        bitmap = R.drawable.donga_01;
                    else if (wd.equals("西风"))
                        bitmap = R.drawable.xia_01;
                    else if (wd.equals("南风"))
                        bitmap = R.drawable.nana_01;
                    else if (wd.equals("北风"))
                        bitmap = R.drawable.beia_01;
                    else if (wd.equals("东南风"))
                        bitmap = R.drawable.db_01;
                    else if (wd.equals("西南风"))
                        bitmap = R.drawable.dn_01;
                    else if (wd.equals("西北风"))
                        bitmap = R.drawable.xb_01;
                    else if (wd.equals("东北风"))
                        bitmap = R.drawable.db_01;
                    else
                        bitmap = R.drawable.nana_01;
                }

                // This single-row variant never shows the wind speed, whatever markerType is.
                ps_val = "";
                drawMarker(i, bitmap, ps_val);
            }
        }
    }


    /**
     * Builds a car marker labelled with CarNumber, or "0" when the row has none. Unlike
     * drawMarker, it adds no text label and always uses z 0. A missing stationLat or stationLon
     * makes parseDouble throw.
     */
    private void drawCar(int i) {
        String PopLabel = "0";
        if (listItem_S.get(i).get("CarNumber") != null) {
            PopLabel = listItem_S.get(i).get("CarNumber");
        }
        double lat = Double.parseDouble(listItem_S.get(i).get("stationLat"));
        double lon = Double.parseDouble(listItem_S.get(i).get("stationLon"));

        // Same argument order as drawMarker: the stationLon value goes in the latitude slot.
        LatLng latlng = new LatLng(lon, lat);
        MarkerOptions markerOption = new MarkerOptions().title(listItem_S.get(i).get("stationName")).snippet(listItem_S.get(i).get("stationID") + "&" + listItem_S.get(i).get("ControlType") + "&" + listItem_S.get(i).get("stationType") + "&" + PopLabel + "&" + i + "&" + listItem_S.get(i).get("stationCode"));
        markerOption.position(latlng).zIndex(0);
        int index = Tools.SetNumBg("08", "" + PopLabel, ImageListY);

        markerOption.icon(BitmapDescriptorFactory.fromView(getview(index, "" + PopLabel)));
        markerOptions.add(markerOption);
    }

    /**
     * Builds the marker for row count with icon pm_bitmap and text pm_val, then adds that row's
     * name label to the map. The z order decides which marker wins where markers overlap.
     */
    private void drawMarker(int count, int pm_bitmap, String pm_val) {
        // By default, earlier rows draw on top. With 10 rows, row 0 gets z 10 and row 9 gets z 1.
        // When tvNum is 8, the z value left by the previous call carries over instead.
        if (tvNum != 8) {
            zIdex = this.listItem_S.size() - count;
        } else {
            zIdex = zIdex;
        }

        // Rows with stationType "01" jump to 2000 - count. That stays above every ordinary row
        // while the list holds fewer than 1000 rows. A row without stationType throws here.
        if (this.listItem_S.get(count).get("stationType").equals("01")) {
            zIdex = 2000 - count;
        }
        double lat = Double.parseDouble(this.listItem_S.get(count).get("stationLat"));
        double lon = Double.parseDouble(this.listItem_S.get(count).get("stationLon"));
        // LatLng takes latitude first, so the value read from stationLon is passed as latitude and
        // stationLat as longitude. drawCar uses the same order, and both must change together.
        LatLng latlng = new LatLng(lon, lat);
        // The snippet packs six '&'-separated fields: stationID, ControlType, stationType, the
        // icon label, the row index and stationCode. A missing value becomes the text "null". An
        // '&' inside a value shifts every field after it.
        MarkerOptions markerOption = new MarkerOptions().title(this.listItem_S.get(count).get("stationName")).snippet((String) this.listItem_S.get(count).get("stationID") + "&" + (String) this.listItem_S.get(count).get("ControlType") + "&" + (String) this.listItem_S.get(count).get("stationType") + "&" + pm_val + "&" + count + "&" + (String) this.listItem_S.get(count).get("stationCode"));

        // Stations whose ID is in zzGk get the same raised z as type "01" rows. This runs after
        // the earlier z rules and before zIndex is applied, so it overrides both. A row without
        // stationID throws here.
        for (int k = 0; k < zzGk.length; k++) {
            if (this.listItem_S.get(count).get("stationID").equals(zzGk[k])) {
                zIdex = 2000 - count;
            }
        }
        markerOption.position(latlng).zIndex(zIdex);
        markerOption.icon(BitmapDescriptorFactory.fromView(getview(pm_bitmap, "" + pm_val, pm_bitmap)));
        markerOptions.add(markerOption);

        // The station name label is added to the map right away, while the marker is only appended
        // to markerOptions. texts must have at least listItem_S.size() slots, or this index
        // throws. 0xFFFFFF has a zero alpha byte, so the label background is fully transparent.
        texts[count] = aMap.addText(new TextOptions().position(latlng)
                .text("" + this.listItem_S.get(count).get("stationName")).fontSize(DensityUtil.dip2px(getActivity(), 12))
                .fontColor(Color.rgb(61, 61, 61))
                .backgroundColor(0xFFFFFF));
        // Labels are shown only when isshowtv is set and the zoom is strictly above 15. At exactly
        // 15, or at the starting zoom of 11, they stay hidden.
        if (isshowtv) {
            if (zoomNow > 15) {
                texts[count].setVisible(true);
            } else {
                texts[count].setVisible(false);
            }
        } else {
            texts[count].setVisible(false);
        }
    }

}
