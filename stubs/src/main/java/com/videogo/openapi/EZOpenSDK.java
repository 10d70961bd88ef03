/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): it keeps the app key, access token and
   server addresses it is handed and reaches no EZVIZ server, so the device list it returns is always empty. */
package com.videogo.openapi;

import android.app.Application;
import android.util.Log;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class EZOpenSDK {

    private static final String TAG = "EZOpenSDK";

    private static EZOpenSDK sInstance;
    private static boolean sShowLog;
    private static boolean sP2P;

    private Application application;
    private String appKey;
    private String accessToken;
    private String apiUrl;
    private String authUrl;

    private EZOpenSDK() {
    }

    public static boolean initLib(Application application, String appKey) {
        EZOpenSDK sdk = getInstance();
        sdk.application = application;
        sdk.appKey = appKey;
        if (sShowLog) {
            Log.d(TAG, "initLib appKey=" + appKey + " p2p=" + sP2P);
        }
        return true;
    }

    public static void showSDKLog(boolean show) {
        sShowLog = show;
    }

    public static void enableP2P(boolean enable) {
        sP2P = enable;
    }

    public static synchronized EZOpenSDK getInstance() {
        if (sInstance == null) {
            sInstance = new EZOpenSDK();
        }
        return sInstance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setServerUrl(String apiUrl, String authUrl) {
        this.apiUrl = apiUrl;
        this.authUrl = authUrl;
    }

    /** No EZVIZ account can be reached here, so no device is bound: the list is empty. */
    public List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        if (sShowLog) {
            Log.d(TAG, "getDeviceList " + pageIndex + "/" + pageSize + " server=" + apiUrl);
        }
        return new ArrayList<EZDeviceInfo>();
    }
}
