package com.xh.atmosphere.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.UUID;

/**
 * 系统信息。
 */
public class SystemUtil {

    /** 新的随机 UUID，例如 "3f2a9c1e-5b7d-4e8a-9c0f-1a2b3c4d5e6f"，用作上传图片的批次号。 */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /** 本应用的 versionName（清单里的 android:versionName），取不到时返回 ""。 */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
