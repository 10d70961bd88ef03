package com.xh.atmosphere.Fragment;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.maps.AMap;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;

/**
 * Map fragment that handles marker clicks, map loading, info windows, view clicks and camera
 * changes for a single AMap instance.
 */
public class RealTimeMapFragment_qx extends Fragment implements
        AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
        AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    /**
     * These icon lists stay null until addImage runs. Each list maps a status level to a drawable
     * by index, with 0 for normal and 1 for level one.
     */
    ArrayList<Integer> ImageListS;
    ArrayList<Integer> ImageListCG;
    ArrayList<Integer> ImageListCG2;
    ArrayList<Integer> ImageListSK;
    ArrayList<Integer> ImageListYC;
    ArrayList<Integer> ImageList808;
    ArrayList<Integer> ImageList804;
    ArrayList<Integer> ImageListPE;
    ArrayList<Integer> ImageListY;
    ArrayList<Integer> ImageListYg;
    ArrayList<Integer> ImageListXX;
    ArrayList<Integer> ImageListQX;
    ArrayList<Integer> ImageListSX;
    ArrayList<Integer> ImageListVOC;
    ArrayList<Integer> ImageListPoi;
    ArrayList<Integer> ImageListPoi2;
    ArrayList<Integer> ImageListPark;
    private AMap aMap;

    @Bind(R.id.tv_map_smodel)
    TextView tv_map_smodel;
    /**
     * Call this only after aMap is set and tv_map_smodel is bound, because both are used without
     * null checks. A stored value that is not numeric makes parseInt throw NumberFormatException.
     */
    private void setMapType() {
        // The result is written to the shared static PublicData.mapType, so other readers see the
        // same mode. When the "map" key is absent, mode 0 is used.
        PublicData.mapType = Integer.parseInt(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("map", "0"));
        switch (PublicData.mapType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 矢量地图模式
                tv_map_smodel.setText("标准地图");
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                tv_map_smodel.setText("卫星地图");
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                tv_map_smodel.setText("夜景地图");
                break;
            // Modes 3 and 4 leave tv_map_smodel unchanged, so it keeps the label from the previous
            // mode. Any value outside 0 to 4 leaves the map as it was.
            case 3:
                aMap.setMapType(AMap.MAP_TYPE_NAVI);
                break;
            case 4:
                // The style path is set before custom styling is switched on.
                aMap.setCustomMapStylePath(PublicData.mapPathUrl);
                aMap.setMapCustomEnable(true);
                break;
        }
    }

    /**
     * 添加图片(各站点状态)
     */
    private void addImage() {
        // Every call builds new lists and replaces any lists from an earlier call.
        ImageListCG = new ArrayList<>();
        ImageListCG2 = new ArrayList<>();
        ImageListSK = new ArrayList<>();
        ImageListYC = new ArrayList<>();
        ImageList808 = new ArrayList<Integer>();
        ImageList804 = new ArrayList<Integer>();
        ImageListPE = new ArrayList<Integer>();
        ImageListY = new ArrayList<>();
        ImageListYg = new ArrayList<>();
        ImageListXX = new ArrayList<>();
        ImageListQX = new ArrayList<>();
        ImageListS = new ArrayList<>();
        ImageListSX = new ArrayList<>();
        ImageListVOC = new ArrayList<>();
        ImageListPoi = new ArrayList<>();
        ImageListPoi2 = new ArrayList<>();
        ImageListPark = new ArrayList<>();


        ImageListCG.add(R.drawable.gk_0);//正常
        ImageListCG.add(R.drawable.gk_1);//一级
        ImageListCG.add(R.drawable.gk_2);
        ImageListCG.add(R.drawable.gk_3);
        ImageListCG.add(R.drawable.gk_4);
        ImageListCG.add(R.drawable.gk_5);
        ImageListCG.add(R.drawable.gk_6);
        ImageListCG.add(R.drawable.gk_7);
        ImageListCG2.add(R.drawable.gk_0_1);//正常
        ImageListCG2.add(R.drawable.gk_1_1);//一级
        ImageListCG2.add(R.drawable.gk_2_1);
        ImageListCG2.add(R.drawable.gk_3_1);
        ImageListCG2.add(R.drawable.gk_4_1);
        ImageListCG2.add(R.drawable.gk_5_1);
        ImageListCG2.add(R.drawable.gk_6_1);
        ImageListCG2.add(R.drawable.gk_7_1);
        // This list has only seven entries (indices 0 to 6), one fewer than the other lists. Its
        // order is not numeric: level 1 uses skz_03, and skz_02 sits last at index 6.
        ImageListSK.add(R.drawable.skz_01);//正常
        ImageListSK.add(R.drawable.skz_03);//一级
        ImageListSK.add(R.drawable.skz_04);
        ImageListSK.add(R.drawable.skz_05);
        ImageListSK.add(R.drawable.skz_06);
        ImageListSK.add(R.drawable.skz_07);
        ImageListSK.add(R.drawable.skz_02);

        ImageListXX.add(R.drawable.xxz_0);//正常
        ImageListXX.add(R.drawable.xxz_1);//一级
        ImageListXX.add(R.drawable.xxz_2);
        ImageListXX.add(R.drawable.xxz_3);
        ImageListXX.add(R.drawable.xxz_4);
        ImageListXX.add(R.drawable.xxz_5);
        ImageListXX.add(R.drawable.xxz_6);
        ImageListXX.add(R.drawable.xxz_7);

        // The suffix here does not match the index. Level 1 uses beia_03, and beia_02 is at index
        // 7.
        ImageListQX.add(R.drawable.beia_01);//正常
        ImageListQX.add(R.drawable.beia_03);//一级
        ImageListQX.add(R.drawable.beia_04);
        ImageListQX.add(R.drawable.beia_05);
        ImageListQX.add(R.drawable.beia_06);
        ImageListQX.add(R.drawable.beia_07);
        ImageListQX.add(R.drawable.beia_08);
        ImageListQX.add(R.drawable.beia_02);

        ImageListYC.add(R.drawable.xx_0);//正常
        ImageListYC.add(R.drawable.xx_1);//一级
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

        ImageListPE.add(R.drawable.pe_0);//正常
        ImageListPE.add(R.drawable.pe_1);//一级
        ImageListPE.add(R.drawable.pe_2);
        ImageListPE.add(R.drawable.pe_3);
        ImageListPE.add(R.drawable.pe_4);
        ImageListPE.add(R.drawable.pe_5);
        ImageListPE.add(R.drawable.pe_6);
        ImageListPE.add(R.drawable.pe_7);

        ImageListYg.add(R.drawable.site_wr0);//正常
        ImageListYg.add(R.drawable.site_wr1);//一级
        ImageListYg.add(R.drawable.site_wr2);
        ImageListYg.add(R.drawable.site_wr3);
        ImageListYg.add(R.drawable.site_wr4);
        ImageListYg.add(R.drawable.site_wr5);
        ImageListYg.add(R.drawable.site_wr6);
        ImageListYg.add(R.drawable.site_wr7);

        ImageListSX.add(R.drawable.gk_0ab);//正常
        ImageListSX.add(R.drawable.gk_1ab);//一级
        ImageListSX.add(R.drawable.gk_2ab);
        ImageListSX.add(R.drawable.gk_3ab);
        ImageListSX.add(R.drawable.gk_4ab);
        ImageListSX.add(R.drawable.gk_5ab);
        ImageListSX.add(R.drawable.gk_6ab);
        ImageListSX.add(R.drawable.gk_7ab);

        // All eight levels use the same drawable, so the level does not change this icon.
        ImageListVOC.add(R.drawable.new_pic_01);//正常
        ImageListVOC.add(R.drawable.new_pic_01);//一级
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);
        ImageListVOC.add(R.drawable.new_pic_01);

        // Indices 4 through 7 share one drawable, so levels 4 and above look the same.
        ImageListPoi.add(R.drawable.harmful_air5);//正常
        ImageListPoi.add(R.drawable.harmful_air3);//一级
        ImageListPoi.add(R.drawable.harmful_air4);
        ImageListPoi.add(R.drawable.harmful_air2);
        ImageListPoi.add(R.drawable.harmful_air6);
        ImageListPoi.add(R.drawable.harmful_air6);
        ImageListPoi.add(R.drawable.harmful_air6);
        ImageListPoi.add(R.drawable.harmful_air6);

        // Indices 4 through 7 share dzb_03.
        ImageListPoi2.add(R.drawable.dzb_02);//正常
        ImageListPoi2.add(R.drawable.dzb_04);//一级
        ImageListPoi2.add(R.drawable.dzb_05);
        ImageListPoi2.add(R.drawable.dzb_01);
        ImageListPoi2.add(R.drawable.dzb_03);
        ImageListPoi2.add(R.drawable.dzb_03);
        ImageListPoi2.add(R.drawable.dzb_03);
        ImageListPoi2.add(R.drawable.dzb_03);

        // As with ImageListQX, level 1 uses yqgk_yq3 and yqgk_yq2 is at index 7.
        ImageListPark.add(R.drawable.yqgk_yq1);//正常
        ImageListPark.add(R.drawable.yqgk_yq3);//一级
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

        // Indices 4 to 7 repeat indices 0 to 3. For example, level 5 shows the same drawable as
        // level 1.
        ImageListY.add(R.drawable.num_bg1);//正常
        ImageListY.add(R.drawable.num_bg2);//一级
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);
        ImageListY.add(R.drawable.num_bg1);
        ImageListY.add(R.drawable.num_bg2);
        ImageListY.add(R.drawable.num_bg3);
        ImageListY.add(R.drawable.num_bg4);
    }
}
