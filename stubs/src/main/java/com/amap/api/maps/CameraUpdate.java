/* Stand-in for the AMap 3D map SDK (not available here): a camera change made by CameraUpdateFactory; AMap applies
 * it to its kept CameraPosition. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * In this stub a camera change is computed at once rather than animated: apply returns a given
 * position unchanged, a target with its zoom under the current tilt and bearing, or the centre and
 * zoom that fit a bounds rectangle in Web Mercator, with zoom clamped to 3–20.
 */
public final class CameraUpdate {

    private final CameraPosition position;   // newCameraPosition
    private final LatLng target;             // newLatLngZoom
    private final float zoom;
    private final LatLngBounds bounds;       // newLatLngBoundsRect
    private final int paddingLeft, paddingRight, paddingTop, paddingBottom;

    CameraUpdate(CameraPosition position, LatLng target, float zoom, LatLngBounds bounds,
                 int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    /** 把这次变化作用到 current 上；width/height 是地图 view 的大小（没排版时为 0）。 */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (target != null) {
            return new CameraPosition(target, zoom, current.tilt, current.bearing);
        }
        // 让 bounds 正好放进去（Web 墨卡托，256 像素的瓦片）
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double lngSpan = ne.longitude - sw.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double ySouth = mercatorY(sw.latitude);
        double yNorth = mercatorY(ne.latitude);
        double centerLat = Math.toDegrees(Math.atan(Math.sinh((ySouth + yNorth) / 2)));
        double centerLng = sw.longitude + lngSpan / 2;
        if (centerLng > 180) {
            centerLng -= 360;
        }
        int w = width - paddingLeft - paddingRight;
        int h = height - paddingTop - paddingBottom;
        if (w <= 0) {
            w = 256;
        }
        if (h <= 0) {
            h = 256;
        }
        double zoomX = lngSpan > 0 ? log2(w * 360.0 / (256 * lngSpan)) : 20;
        double ySpan = Math.abs(yNorth - ySouth);
        double zoomY = ySpan > 0 ? log2(h * 2 * Math.PI / (256 * ySpan)) : 20;
        float z = (float) Math.max(3, Math.min(20, Math.min(zoomX, zoomY)));
        return new CameraPosition(new LatLng(centerLat, centerLng), z, current.tilt, current.bearing);
    }

    private static double mercatorY(double lat) {
        double r = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat)));
        return Math.log(Math.tan(Math.PI / 4 + r / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
