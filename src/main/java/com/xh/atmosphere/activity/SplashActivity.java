/*
 * Shows a launch screen, picks its image from saved login data and the current date, seeds a
 * shared target list, copies a bundled asset to disk, and opens LoginActivity after two seconds.
 * initView closes any instance that is not the task root. It then calls initPic, which reads the
 * "User" preferences, fills PublicData.listTarget (falling back to initTarget) and sets the splash
 * image. After that, myHandler performs the timed navigation. initData copies the asset
 * mystyle.data to PublicData.mapPathUrl. getData and getData3 fetch city and station JSON into
 * PublicData using the same response wrapping, and doOnDestroy drops pending messages.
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

public class SplashActivity extends BaseActivity {

	private CityBean bean;

	private Set<String> listTarget=new LinkedHashSet<String>();

	private StationBean stationBean;

	/**
	 * Every message starts LoginActivity and finishes the splash, whatever its what value, so each
	 * delayed send in this class is a request to leave this screen.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				startActivity(new Intent(SplashActivity.this, LoginActivity.class));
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
		// When the activity lands in a task that already holds other activities, it closes at once
		// instead of showing the splash again and scheduling another login screen.
		if (!isTaskRoot()) {
			finish();
			return;
		}
		SysApplication.getInstance().addActivity(this);
		initPic();
		// The 2000 ms delay sets how long the splash is shown; doOnDestroy removes this message if
		// the activity goes away first.
		myHandler.sendEmptyMessageDelayed(0, 2000);
	}

	private void initPic() {
		SharedPreferences settings = getSharedPreferences("User", MODE_PRIVATE);
		String citycode=settings.getString("citycode", "");
		String userid=settings.getString("userid", "");
		String bg=settings.getString("welcome", "");
		// The existing empty listTarget set is passed as the default, so an empty set comes back
		// when nothing has been saved yet.
		listTarget= settings.getStringSet("listTarget",listTarget);

		PublicData.listTarget.addAll(listTarget);
		Log.e("getdata","listTarget1:"+listTarget);
		// Defaults are seeded only when PublicData.listTarget is still empty after the merge,
		// meaning no entries came from the preferences or were already present.
		if(PublicData.listTarget.size()==0){
			initTarget();
		}
		Log.e("getdata","listTarget2:"+PublicData.listTarget);
		// With no saved welcome image name, bundled drawables are used. A city code containing
		// 1302 or 131100 selects one, and the user id check runs afterwards, so a matching user id
		// overrides the city image. With no match, the layout's own image stays.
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
			// The saved name is appended to an image path under PublicData.Baseurl and loaded by
			// Glide; the name a.png gives Baseurl + AppService/image/qidong/a.png.
			Glide.with(this).load(PublicData.Baseurl+"AppService/image/qidong/"+bg).into(iv);
		}
//节日设置
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		String time = df.format(new Date());
		Log.e("getdata","time:"+Integer.parseInt(time));
		// The date is compared as an eight-digit number, so numeric order matches calendar order.
		// 20210210 falls inside the inclusive range 20210204 to 20210226 and replaces whichever
		// image was chosen above.
		if(Integer.parseInt(time)>=20210204 && Integer.parseInt(time)<=20210226){
			ImageView iv= findViewById(R.id.iv_splash);
			iv.setImageResource(R.drawable.xnqdy_2020);
		}
	}

	/**
	 * Builds the default entries, each a name followed by three numbers joined with #. It adds
	 * them to PublicData.listTarget and saves the same set under listTarget so that initPic finds
	 * them on later launches; commit writes synchronously.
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
		SharedPreferences sp = SplashActivity.this.getSharedPreferences("User",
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
				// Every outcome (cancel, error, finish or success) schedules the move to
				// LoginActivity 1500 ms later, so the splash still leaves when the request fails.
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
					// Drops the first character of the body and uses the rest as the dataList
					// value, so a body x[1] becomes {"dataList":[1]}. An empty body makes
					// substring throw, and the catch still schedules navigation.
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
		// Unlike getData, no outcome here schedules navigation. Only PublicData.stationBean is
		// set, and a failed parse leaves it as it was.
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
	 * Copies the asset into the file at strOutFileName in 1024-byte chunks, after creating or
	 * truncating that file. The loop ends when read returns -1 at end of stream.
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
			// An IOException, such as an unwritable path, is only printed, so the splash and its
			// timed navigation go on without the copied file.
			copyBigDataToSD(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void doOnDestroy() {
		// Removes the pending timed message so LoginActivity is not opened after this screen has
		// been destroyed.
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
