/*
 * Shows download progress as a single notification with a 0–100 bar. When progress reaches 99 it
 * clears notifications and hands the stored urlPath to Util.installApk. The constructor must run
 * first, since it builds the manager and builder that every later call reuses.
 */
package com.xh.atmosphere.include;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.xh.atmosphere.R;
import com.xh.atmosphere.UpdateInstall;

public class EppNotificationControl {


    NotificationManager mNotificationManager;

    NotificationCompat.Builder mBuilder;
    /**
     * Every notify uses this one id, so each update replaces the previous notification instead of
     * stacking new ones.
     */
    final int NOTIFYCATIONID=1001;
    int progress;
    String urlPath;
    Context context;
    public EppNotificationControl(String urlPath,Context context) {
this.urlPath=urlPath;
        this.context=context;
        initNotifycation();
        Log.i("jone",urlPath);
    }
    private void initNotifycation(){
       mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        mBuilder = new NotificationCompat.Builder(context);
        // The timestamp is set once here, so later updates keep the time the builder was created.
        mBuilder.setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_launcher);
    }
    public void showProgressNotify(){
        mBuilder.setContentTitle("等待下载").setContentText("进度:").setTicker("开始下载");
        // A maximum of 100 means progress is read as a percentage.
        mBuilder.setProgress(100, progress, false);
        Notification mNotification = mBuilder.build();

        mNotificationManager.notify(NOTIFYCATIONID, mNotification);
    }
public void updateNotification(int progress){
    mBuilder.setProgress(100, progress, false);
    mBuilder.setContentText("下载中..." + progress + "%").setContentTitle("网格化精准监测");
// The threshold is 99, not 100, so a report of 99 already counts as finished and installation
// starts.
if(progress>=99) {
    Intent intent = new Intent(context, UpdateInstall.class);
PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
    mBuilder.setContentText("").setContentTitle("完成,点击安装").setContentIntent(pendingIntent);
    // Both cancels run before installApk, so the in-progress notification is gone when the
    // installer starts. The completed notification is then posted again below.
    mNotificationManager.cancel(NOTIFYCATIONID);
    mNotificationManager.cancelAll();
    Util.installApk(urlPath,context, mNotificationManager,NOTIFYCATIONID);
}
    Notification mNotification = mBuilder.build();
    // The ongoing flag stops users dismissing the bar mid-download. Once progress is 99 or more,
    // auto-cancel lets a tap on the finished notification clear it.
    mNotification.flags=progress>=99 ? Notification.FLAG_AUTO_CANCEL : Notification.FLAG_ONGOING_EVENT;
//下载中设置为不可取消；完成后点击通知即消失
    mNotificationManager.notify(NOTIFYCATIONID, mNotification);
}
}
