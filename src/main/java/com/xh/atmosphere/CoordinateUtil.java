/*
 * Converts a WGS-84 point to GCJ-02 through GpsCorrect, reading index 0 of its result as latitude
 * and index 1 as longitude.
 */
package com.xh.atmosphere;

import com.amap.api.maps.model.LatLng;
import com.xh.atmosphere.include.GpsCorrect;

/**
 * 坐标系换算。
 */
public class CoordinateUtil {

    /** WGS-84（GPS、站点库里的坐标）换成高德地图用的 GCJ-02。 */
    public static LatLng transformFromWGSToGCJ(LatLng wgLoc) {
        double[] gcj = GpsCorrect.transform(wgLoc.latitude, wgLoc.longitude);
        return new LatLng(gcj[0], gcj[1]);
    }
}
