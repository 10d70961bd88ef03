/*
 * Application entry that sets up hot patching before the app's own application class runs.
 * attachBaseContext lets the superclass attach first, then installs MultiDex, then configures
 * SophixManager with the installed version name and a load-status logger and asks it for any new
 * patch. The nested stub marked with SophixEntry names MyApp as the application that control is
 * handed to.
 */
package com.xh.atmosphere;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.videogo.openapi.EZOpenSDK;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = SophixStubApplication.class.getSimpleName();

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // MultiDex is installed before initSophix, so classes from secondary dex files resolve
        // during patch setup.
        MultiDex.install(this);
        initSophix();
    }

    @SophixEntry(MyApp.class)
    static class RealApplicationStub {
    }

    private void initSophix() {
        // This is the fallback used when the package lookup below throws; the exception is
        // swallowed and setup goes on with this value.
        String appVersion = "1.0.53";
        try {
            Log.e(TAG, "开始热修复");
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            Log.e(TAG, "appVersion：" + appVersion);
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        Log.e(TAG, "mode：" + mode + "  code：" + code + "  info：" + info + "  handlePatchVersion：" + handlePatchVersion);
                        //补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.e(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.e(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();

        // This runs after initialize(), and its outcome arrives through onLoad above, where codes
        // other than 1 and 12 only reach the first log line.
        SophixManager.getInstance().queryAndLoadNewPatch();

    }
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }


}
