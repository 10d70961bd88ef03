/* Stand-in for the Sophix hot-patch SDK (not available here): the stub application base is a plain Application. */
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
