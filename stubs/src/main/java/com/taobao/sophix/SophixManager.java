/* Stand-in for the Sophix hot-patch SDK (not available here): there is never a patch, so initialize() and
   queryAndLoadNewPatch() only tell the listener, if one is set, that no patch exists. */
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {

    /** Sophix's "no new patch" status; the app treats only 1 (loaded) and 12 (restart needed) specially. */
    private static final int CODE_NO_PATCH = 6;

    private static SophixManager sInstance;

    private Application context;
    private String appVersion;
    private boolean enableDebug;
    private boolean enableFullLog;
    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static synchronized SophixManager getInstance() {
        if (sInstance == null) {
            sInstance = new SophixManager();
        }
        return sInstance;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.enableFullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        reportNoPatch();
    }

    public void queryAndLoadNewPatch() {
        reportNoPatch();
    }

    private void reportNoPatch() {
        if (listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no patch (stand-in, version " + appVersion + ")", 0);
        }
    }
}
