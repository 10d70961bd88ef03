/*
 * Shifts a WGS-84 point by an offset built from polynomial and sine terms of the point's distance
 * from a fixed reference, then converts that offset from metres to degrees on the Krasovsky
 * ellipsoid. Points outside a rough box around China skip the shift, and the two private helpers
 * supply the north and east offsets that transform scales.
 */
package com.xh.atmosphere.include;

/**
 * GPS 坐标（WGS-84）换成国内地图用的火星坐标（GCJ-02）。
 */
public class GpsCorrect {

    /**
     * Rounds to the same double as Math.PI, so the extra digits have no effect.
     */
    private static final double PI = 3.14159265358979324;
    /** 长半轴（克拉索夫斯基椭球） */
    private static final double A = 6378245.0;
    /** 第一偏心率的平方 */
    private static final double EE = 0.00669342162296594323;

    /**
     * WGS-84 的 (wgLat, wgLon) 换成 GCJ-02，返回 {纬度, 经度}。中国境外不偏移，原样返回。
     * 例如 (39.9, 116.4) 约得 (39.90140, 116.40624)。
     */
    public static double[] transform(double wgLat, double wgLon) {
        double[] latlng = new double[2];
        if (outOfChina(wgLat, wgLon)) {
            latlng[0] = wgLat;
            latlng[1] = wgLon;
            return latlng;
        }
        // Both helpers take longitude first; for (39.9, 116.4) they get x = 11.4 and y = 4.9.
        double dLat = transformLat(wgLon - 105.0, wgLat - 35.0);
        double dLon = transformLon(wgLon - 105.0, wgLat - 35.0);
        double radLat = wgLat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The offset is in metres; dividing by the meridian radius of curvature
        // A(1-EE)/(1-EE·sin²φ)^1.5 gives radians, and the 180/PI factor turns that into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        // Longitude uses the radius of the parallel, which is the prime-vertical radius
        // A/sqrt(1-EE·sin²φ) times cos φ.
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        latlng[0] = wgLat + dLat;
        latlng[1] = wgLon + dLon;
        return latlng;
    }

    private static boolean outOfChina(double lat, double lon) {
        // This is a plain bounding box, not a border test: lon 140 or lat 0.5 both count as
        // outside, and the point is returned unchanged.
        if (lon < 72.004 || lon > 137.8347) {
            return true;
        }
        return lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
