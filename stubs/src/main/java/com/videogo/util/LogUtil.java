/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): its logger writes to android.util.Log. */
package com.videogo.util;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
