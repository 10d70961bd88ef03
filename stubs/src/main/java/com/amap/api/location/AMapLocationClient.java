/* Stand-in for the AMap location SDK (not available here): a location device stand-in. startLocation() reports one
 * fix to the listener through a post on the main looper: the position in the system property
 * "atmosphere.location" ("lat,lng"; its address, when asked for, is "lat,lng" too), or, when that is not set or
 * not readable, an AMapLocation with error code 12 and an error text. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final String LOCATION_PROPERTY = "atmosphere.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private Runnable pending;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        final AMapLocation location = locate();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        };
        mainHandler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String value = System.getProperty(LOCATION_PROPERTY);
        try {
            String[] parts = value.split(",");
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
            if (option.isNeedAddress()) {
                location.setAddress(lat + "," + lng);
            }
        } catch (Exception e) {
            // 没有设置或读不出：定位失败
            location.setErrorCode(12);
            location.setErrorInfo("定位失败：没有可用的位置（" + LOCATION_PROPERTY + " 未设置或格式不是 \"lat,lng\"）");
        }
        return location;
    }
}
