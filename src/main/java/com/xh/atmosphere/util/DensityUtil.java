package com.xh.atmosphere.util;

import android.content.Context;

/**
 * dp 与像素换算。
 */
public class DensityUtil {

    /** dp 换成像素（四舍五入），例如屏幕密度 2.0 时 10dp -> 20px。 */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
