/*
 * Runs one update in three stages. showDownloadDialog prepares the target file, the optional
 * dialog and the notification on the calling thread, then starts a worker thread. download streams
 * the response into the file, and onProgress and onFinish run on the main thread through the
 * main-looper handler. The volatile cancelled flag is the only value that the dialog writes and
 * the worker reads, and apkPath is fixed before the worker starts.
 */
package com.xh.atmosphere.include;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.SimpleToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包（PublicData.Downurl）并安装：页面上显示下载进度框（可取消），通知栏同时显示进度
 * （EppNotificationControl）。下载完把文件路径记到 MyApp.setInstallPath（点通知进 UpdateInstall 时用），
 * 再由 EppNotificationControl 交给 Util.installApk 安装。
 */
public class UpdateManager {

    /** 与 EppNotificationControl 用的通知 id 相同 */
    private static final int NOTIFYCATIONID = 1001;

    private final Context context;
    /**
     * This handler is bound to the main looper, so runnables posted from the download thread
     * update views and notifications on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null when the context is not an Activity, which is why both callbacks check it.
     */
    private ProgressDialog progressDialog;
    private EppNotificationControl notificationControl;
    private volatile boolean cancelled;
    private String apkPath;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /** 开始下载并显示进度。 */
    public void showDownloadDialog() {
        // This is the app-specific download folder; it is null when external storage is
        // unavailable, hence the fallback to internal files.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // The file name comes only from the app-name string, so each download writes over the
        // previous package.
        apkPath = new File(dir, context.getString(R.string.APPNAME) + ".apk").getAbsolutePath();
        if (context.getApplicationContext() instanceof MyApp) {
            ((MyApp) context.getApplicationContext()).setInstallPath(apkPath);
        }

        // 只有页面才能弹框；从服务里调用时只显示通知栏进度
        if (context instanceof Activity) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("正在下载新版本");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            // The back key and outside touches cannot close the dialog; only the 取消 button sets
            // the flag that the worker polls.
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelled = true;
                }
            });
            progressDialog.show();
        }
        notificationControl = new EppNotificationControl(apkPath, context);
        notificationControl.showProgressNotify();

        // The URL is read once here, so a later change to PublicData.Downurl does not affect a
        // download that is already running.
        final String url = PublicData.Downurl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
            }
        }).start();
    }

    /** 在子线程里下载 url 到 apkPath，进度、结果都回到主线程处理。 */
    private void download(String url) {
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        File file = new File(apkPath);
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.connect();
            // A non-200 status is thrown into the catch below, which deletes the file and reports
            // 下载失败.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            // This is -1 when the server sends no length; progress is then never reported and the
            // bar stays at 0 until onFinish.
            long total = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int len;
            while ((len = in.read(buf)) != -1) {
                // The flag is checked after each read, so a cancel takes effect within one buffer;
                // the partial file is deleted further down.
                if (cancelled) {
                    break;
                }
                out.write(buf, 0, len);
                done += len;
                if (total > 0) {
                    // 下载过程中最多报到 98%，99% 以上在 EppNotificationControl 里表示已完成，下载完才报 100%
                    final int percent = (int) Math.min(98, done * 100 / total);
                    // Posting only when the percentage changes limits the main-thread work to
                    // about 99 updates, whatever the file size.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgress(percent);
                            }
                        });
                    }
                }
            }
            out.flush();
            if (cancelled) {
                file.delete();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFinish(false, "已取消下载");
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFinish(true, null);
                    }
                });
            }
        } catch (final Exception e) {
            Log.e("UpdateManager", "download " + url + ":" + e);
            file.delete();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFinish(false, "下载失败");
                }
            });
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void onProgress(int percent) {
        if (progressDialog != null) {
            progressDialog.setProgress(percent);
        }
        notificationControl.updateNotification(percent);
    }

    private void onFinish(boolean ok, String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (ok) {
            // 100% 时 EppNotificationControl 清掉进度通知并交给 Util.installApk 安装
            notificationControl.updateNotification(100);
        } else {
            // On failure or cancel, the progress notification is removed by its id and the message
            // is shown as a toast.
            nm.cancel(NOTIFYCATIONID);
            SimpleToast.error(context, msg);
        }
    }
}
