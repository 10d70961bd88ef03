package com.xh.atmosphere.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 简单提示：info 普通提示，error 出错提示（显示时间长一些）。
 */
public class SimpleToast {

    public static void info(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void error(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
