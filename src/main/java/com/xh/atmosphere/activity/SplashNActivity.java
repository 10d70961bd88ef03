/*
 * Displays a launch screen whose image depends on stored login data and today's date, makes sure a
 * shared target list exists, writes a bundled asset to disk, and moves to LoginActivity after two
 * seconds. initView finishes any instance that is not the task root, then runs initPic to load
 * preferences, fill PublicData.listTarget (seeding defaults via initTarget when empty) and set the
 * image. It then posts the delayed message that myHandler turns into navigation. initData copies
 * mystyle.data to PublicData.mapPathUrl. getData and getData3 load city and station JSON into
 * PublicData, and doOnDestroy cancels pending messages.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.xh.atmosphere.BaseActivity;
import com.xh.atmosphere.LoginActivity;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationBean;
import com.xh.atmosphere.include.SysApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SplashNActivity extends BaseActivity {

	private CityBean bean;
	
	private Set<String> listTarget=new LinkedHashSet<String>();
	
	private StationBean stationBean;

	/**
	 * Any message triggers the same action, opening LoginActivity and finishing this activity, so
	 * the what value passed by senders is never examined.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				startActivity(new Intent(SplashNActivity.this, LoginActivity.class));
				finish();
				break;
			}
		};
	};

	private String urlCity = "city_new.json";

	private String urlStation = "station_new.json";

	@Override
	public int getContentViewId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// If other activities already sit below this one in its task, the splash finishes straight
		// away, so no second timed jump to the login screen is queued.
		if (!isTaskRoot()) {
			finish();
			return;
		}
		SysApplication.getInstance().addActivity(this);
		initPic();
		// Two seconds is the display time; if the activity is destroyed sooner, doOnDestroy
		// removes this message.
		myHandler.sendEmptyMessageDelayed(0, 2000);
	}

	private void initPic() {
		SharedPreferences settings = getSharedPreferences("User", MODE_PRIVATE);
		String citycode=settings.getString("citycode", "");
		String userid=settings.getString("userid", "");
		String bg=settings.getString("welcome", "");
		// Passing the empty listTarget field as the default makes the call return an empty set
		// rather than null when the key was never saved.
		listTarget= settings.getStringSet("listTarget",listTarget);
		
		PublicData.listTarget.addAll(listTarget);
		Log.e("getdata","listTarget1:"+listTarget);
		// initTarget runs only when the merge left PublicData.listTarget with no entries at all.
		if(PublicData.listTarget.size()==0){
			initTarget();
		}
		Log.e("getdata","listTarget2:"+PublicData.listTarget);
		// No welcome name means a bundled drawable may be chosen: the city code is tested for 1302
		// first and then 131100. The later user id test can replace that choice, and without any
		// match the layout's default image remains.
		if(TextUtils.isEmpty(bg)){
			if(citycode.contains("1302")){
				ImageView iv= findViewById(R.id.iv_splash);
				iv.setImageResource(R.drawable.tsqdy2);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
			}else if(citycode.contains("131100")){
				ImageView iv= findViewById(R.id.iv_splash);
				iv.setImageResource(R.drawable.hs_qdy);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
			}
			if(userid.contains("yongtaixh") || userid.contains("yongtaihb")){
				ImageView iv= findViewById(R.id.iv_splash);
				iv.setImageResource(R.drawable.qdy_yongtai);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
			}
		}else{
			ImageView iv= findViewById(R.id.iv_splash);
			// The stored name completes a URL under PublicData.Baseurl; for b.jpg Glide loads
			// Baseurl + AppService/image/qidong/b.jpg into the splash view.
			Glide.with(this).load(PublicData.Baseurl+"AppService/image/qidong/"+bg).into(iv);
		}
		//节日设置
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		String time = df.format(new Date());
		Log.e("getdata","time:"+Integer.parseInt(time));
		// Treating yyyyMMdd as an integer keeps calendar order. The bounds are exclusive here, so
		// dates 20200118 through 20200207 match, while 20200117 and 20200208 do not; a match
		// replaces the image set above.
		if(Integer.parseInt(time) > 20200117 && Integer.parseInt(time)<20200208){
			ImageView iv= findViewById(R.id.iv_splash);
			iv.setImageResource(R.drawable.xnqdy_2020);
		}
	}

	/**
	 * Creates the default set of name#number#number#number strings, merges it into
	 * PublicData.listTarget and commits it under listTarget in the "User" preferences, so the next
	 * initPic reads it instead of seeding again.
	 */
	private void initTarget() {
		Set<String> listName=new LinkedHashSet<String>();
		listName.add("郑州市#115#66#200");
		listName.add("开封市#101#62#210");
		listName.add("洛阳市#113#69#210");
		listName.add("平顶山市#103#63#219");
		listName.add("安阳市#128#79#200");
		listName.add("鹤壁市#110#61#220");
		listName.add("新乡市#109#63#220");
		listName.add("焦作市#120#73#210");
		listName.add("濮阳市#105#64#209");
		listName.add("许昌市#95#59#220");
		listName.add("漯河市#100#59#220");
		listName.add("三门峡市#97#57#227");
		listName.add("南阳市#92#53#227");
		listName.add("商丘市#103#59#225");
		listName.add("信阳市#81#50#240");
		listName.add("周口市#93#56#229");
		listName.add("驻马店市#89#54#230");
		listName.add("济源市#104#62#230");
		listName.add("兰州市#112#49#71");
		listName.add("嘉峪关市#82#32#85");
		listName.add("金昌市#86#32#84");
		listName.add("白银市#86#37#83");
		listName.add("天水市#72#38#83");
		listName.add("武威市#81#38#84");
		listName.add("张掖市#78#35#87");
		listName.add("平凉市#77#40#85");
		listName.add("酒泉市#95#39#82");
		listName.add("庆阳市#68#36#88");
		listName.add("定西市#70#37#86");
		listName.add("陇南市#60#35#89");
		listName.add("临夏市#81#44#82");
		listName.add("甘南市#70#36#89");
		PublicData.listTarget.addAll(listName);
		SharedPreferences sp = SplashNActivity.this.getSharedPreferences("User",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putStringSet("listTarget", listName);
		editor.commit();
	}

	/*
		获取城市XX市
	 */
	private void getData() {
		String url = PublicData.Baseurl2+PublicData.Mapurl+urlCity;
		Log.e("getdata","url:"+url);
		RequestParams params=new RequestParams(url);
		x.http().get(params, new Callback.CommonCallback<String>(){
			
			@Override
			public void onCancelled(CancelledException cex) {
				Log.e("getdata","onCancelled:"+cex);
				// Cancel, error, finish and success each post the 1500 ms navigation message, so a
				// failed request does not keep the user on the splash.
				myHandler.sendEmptyMessageDelayed(0, 1500);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata","err:"+ex);
				myHandler.sendEmptyMessageDelayed(0, 1500);
			}

			@Override
			public void onFinished() {
				Log.e("getdata","onFinished:");
				myHandler.sendEmptyMessageDelayed(0, 1500);
			}

			@Override
			public void onSuccess(String result) {
				try {
					// Cuts off the first character and wraps the remainder as the dataList value,
					// turning a body x[1] into {"dataList":[1]}. A body of length zero throws in
					// substring, and the catch below handles it.
					String res="{\"dataList\":"+result.substring(1, result.length())+"}";
					Log.e("getdata","res:"+res);
					bean = JSONObject.parseObject(res, CityBean.class);
					PublicData.cityBean=bean;
					myHandler.sendEmptyMessageDelayed(0, 1500);
				} catch (Exception e) {
					Log.e("getdata","err:"+e);
					myHandler.sendEmptyMessageDelayed(0, 1500);
				}
			}
		});
	}
	
	/*
		监测站	
    */
	private void getData3() {
		String url = PublicData.Baseurl2+PublicData.Mapurl+urlStation;
		Log.e("getdata","url3:"+url);
		RequestParams params=new RequestParams(url);
		// This request only fills PublicData.stationBean; none of its callbacks posts navigation,
		// and a parse error leaves the previous value.
		x.http().get(params, new Callback.CommonCallback<String>(){
			
			@Override
			public void onCancelled(CancelledException cex) {
				Log.e("getdata","onCancelled:"+cex);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata","err:"+ex);
			}

			@Override
			public void onFinished() {
				Log.e("getdata","onFinished:");
			}

			@Override
			public void onSuccess(String result) {
				try {
					String res="{\"dataList\":"+result.substring(1, result.length())+"}";
					Log.e("getdata","res3:"+res);
					stationBean = JSONObject.parseObject(res, StationBean.class);
					PublicData.stationBean=stationBean;
				} catch (Exception e) {
					Log.e("getdata","err:"+e);
				}
			}
		});
	}
	
	private String url;
	/**
	 * Streams the asset mystyle.data into strOutFileName using a 1024-byte buffer, creating or
	 * truncating the target first, until read signals end of stream with -1.
	 */
	private void copyBigDataToSD(String strOutFileName) throws IOException
	{
		InputStream myInput;
		OutputStream myOutput = new FileOutputStream(strOutFileName);
		myInput = this.getAssets().open("mystyle.data");
		byte[] buffer = new byte[1024];
		int length = myInput.read(buffer);
		while(length > 0)
		{
			myOutput.write(buffer, 0, length);
			length = myInput.read(buffer);
		}

		myOutput.flush();
		myInput.close();
		myOutput.close();

	}
	
	@Override
	protected void initFilter() {

	}

	@Override
	protected void initData() {
		url = PublicData.mapPathUrl;
		try {
			// Failures such as a missing directory are printed and swallowed, so startup continues
			// even if the file was not written.
			copyBigDataToSD(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void doOnDestroy() {
		// Drops the queued navigation message so a destroyed splash cannot still launch
		// LoginActivity.
		myHandler.removeCallbacksAndMessages(null);

	}

	@Override
	protected void doOnResume() {

	}

	@Override
	protected void doOnPause() {

	}

	@Override
	protected void doOnStart() {

	}

	@Override
	protected void doOnSaveInstanceState(Bundle savedInstanceState) {

	}

}
