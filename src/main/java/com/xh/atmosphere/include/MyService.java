/*
 * A background service that checks for app updates and reports download progress. Its handler
 * takes a "version@text" string, compares that version with the installed versionCode, and either
 * shows a system-level dialog offering a download through UpdateManager or shows an up-to-date
 * toast. A download listener forwards progress for request downloadId1 to EppNotificationControl,
 * which installs at 99 percent.
 */
package com.xh.atmosphere.include;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.SimpleToast;

public class MyService extends IntentService {

	private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
	MyApp myApp;
	String urlPath;
	private String FILE_URL;
	private String FILE_NAME;
	Context context;
	EppNotificationControl notificationControl;
	private String METHOD="GetVersion";
	public MyService() {
		super("MyService");
	}

	@Override
	public void onCreate() {
		// Set before anything else, because the handler's update button later builds an
		// UpdateManager from it.
		context=this;
		super.onCreate();
		// The download address is read once at creation, so later changes to PublicData.Downurl
		// are not picked up by this instance.
		FILE_URL=PublicData.Downurl;
		FILE_NAME=context.getString(R.string.APPNAME);
		myApp=(MyApp)getApplication();

	}
	/**
	 * Reads the installed package's own versionCode. getPackageInfo throws NameNotFoundException
	 * if the package cannot be found, and that exception propagates to the caller.
	 */
	private int getVersionCode() throws Exception
	{
		// 获取packagemanager的实例  
		PackageManager packageManager = getPackageManager();
		// getPackageName()是当前应用的包名
		PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);  
		int version = packInfo.versionCode;  
		return version;  
	} 

	@Override
	protected void onHandleIntent(Intent intent) {
	}
//构建下载请求，使用download library这个项目
	private ThinDownloadManager downloadManager;
	private DownloadRequest request1;
	MyDownloadListner myDownloadStatusListener=new MyDownloadListner();
	int downloadId1=0;
	/**
	 * urlPath must already hold the local destination before this runs, because it becomes the
	 * request's destination URI.
	 */
	private void initDownload(){
		Uri downloadUri = Uri.parse(FILE_URL);
		Uri destinationUri = Uri.parse(urlPath);
		request1 = new DownloadRequest(downloadUri)
				.setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH).setDownloadListener(myDownloadStatusListener);
	}


	/**
	 * Created with no looper argument, so it binds to the thread that constructs the service, and
	 * dialogs and toasts run there.
	 */
	Handler handler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int value=msg.what;
			switch (value){
				case 1:
					if(msg.obj!=null){
						int version_me=0;
						int version_web=0;
						String UpdateString = "";
						try {
							version_me = getVersionCode();
							//分割版本号和更新内容
							String[] versionTemps;
							// For example, with "12@bug fixes" and installed version 10,
							// version_web becomes 12 and a dialog shows. If the text has no "@",
							// reading versionTemps[1] throws after version_web is set. If parsing
							// fails, version_web stays 0 and the toast path runs.
							versionTemps=((String) msg.obj).split("@");
							version_web=Integer.parseInt(versionTemps[0]);
							UpdateString=versionTemps[1];
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The comparison is strict, so an equal version shows the up-to-date
						// toast, not the dialog.
						if(version_me<version_web){
							AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
							builder.setTitle("更新提示");
							String setmsg = "发现新版本,是否下载?"+"\n"+"更新内容:"+UpdateString;
							builder.setMessage(setmsg);
							builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									UpdateManager um=new UpdateManager(context);
									um.showDownloadDialog();
								}
							});
							// A null listener means this button only dismisses the dialog.
							builder.setNegativeButton("下次再说",null);
							Dialog dialog=builder.create();
							// A service has no activity window, so this window type is what lets
							// the dialog appear. The platform gates that type behind the
							// system-alert-window permission.
							dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
							dialog.show();

						}else{
							SimpleToast.info(MyService.this,getResources().getString(R.string.newV));
							Log.e("SimpleToast","SimpleToast");
						}
					}

					break;


			}

		}
	};
	View.OnClickListener ok=new View.OnClickListener() {
		@Override
		public void onClick(View v) {

		}
	};
//下载状态监听
	class MyDownloadListner implements DownloadStatusListener {

		/**
		 * Every callback ignores ids other than downloadId1, which starts at 0, so only one
		 * request's events are logged or forwarded.
		 */
		@Override
		public void onDownloadComplete(int id) {
			if(id == downloadId1){
				Log.i("jone","download completed");
			}
		}

		@Override
		public void onDownloadFailed(int id, int errorCode, String errorMessage) {
			if(id == downloadId1 ){
				Log.i("jone","DownloadFailed"+errorMessage);
			}
		}

		@Override
		public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
			if(id == downloadId1 ){
				Log.i("jone",progress+"");
				// Each progress value moves the notification bar, and a value of 99 or more
				// triggers installation inside updateNotification.
				notificationControl.updateNotification(progress);
			}
		}

	}
	@Override
	public void onDestroy() {
		Log.i("jone", "onDestroy");
		super.onDestroy();
	}
}
