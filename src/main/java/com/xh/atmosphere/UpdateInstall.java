/*
 * Clears the app's notifications, passes the install path held by MyApp to Util.installApk with
 * the notification ID, and finishes at once without setting a content view.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;
import android.widget.Button;

import com.xh.atmosphere.include.Util;

public class UpdateInstall extends Activity {
    
    Button intentButton;
    
    final int NOTIFYCATIONID = 1001;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        MyApp cn = (MyApp)getApplication();
        
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        
        //cancel notifaction
        mNotificationManager.cancel(NOTIFYCATIONID);
        // cancelAll clears every notification posted by this app, not only NOTIFYCATIONID.
        mNotificationManager.cancelAll();
        
        //install apk
        Util.installApk(cn.getInstallPath(), this, mNotificationManager,NOTIFYCATIONID);
        // finish runs as soon as installApk returns.
        finish();
    }
}
