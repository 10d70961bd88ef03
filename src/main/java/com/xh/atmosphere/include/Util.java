/*
 * Cancels the download notification, then hands a package file to the system installer through a
 * view intent, choosing a content or file URI by platform version.
 */
package com.xh.atmosphere.include;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

/**
 * 安装下载好的新版本。
 */
public class Util {

    /**
     * 收起下载通知 notificationId，然后把安装包 apkPath 交给系统安装界面。
     * 7.0 起用 FileProvider（authority 为 包名.fileprovider，清单里登记）给出 content:// 地址，没登记时退回 file://。
     */
    public static void installApk(String apkPath, Context context, NotificationManager notificationManager, int notificationId) {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        if (apkPath == null) {
            Log.e("Util", "installApk: no apk path");
            return;
        }
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This flag is needed because the context may be an application or service context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                // Lets the installer read the content URI without having access to the app's own
                // files.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                Log.e("Util", "FileProvider:" + e);
            }
        }
        if (uri == null) {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
