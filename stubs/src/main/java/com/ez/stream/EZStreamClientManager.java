/* Stand-in for the EZVIZ stream client (com.ez.stream, not available here): it holds no stream tokens, so clearing them does nothing. */
package com.ez.stream;

import android.content.Context;

public class EZStreamClientManager {

    private static EZStreamClientManager sInstance;

    private EZStreamClientManager() {
    }

    public static synchronized EZStreamClientManager create(Context context) {
        if (sInstance == null) {
            sInstance = new EZStreamClientManager();
        }
        return sInstance;
    }

    public void clearTokens() {
    }
}
