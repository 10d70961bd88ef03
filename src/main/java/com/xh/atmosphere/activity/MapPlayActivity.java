/*
 * Plays a time series of pollutant map images over an AMap map for a chosen time range and
 * pollutant. onCreate binds views, initView wires clicks and the date picker, and initData selects
 * PM10 and the last 12 hours and then fires two requests: getData for the frame list and getData2
 * for a region border drawn as polygons. Each frame image is downloaded on a new thread and shown
 * in a single ground overlay whose image is swapped. Playback is a loop across three handlers:
 * myHandler advances picNum and starts a download, hisHandler draws the frame, moves the progress
 * bar and schedules the next tick, and nowHandler draws one frame after a reload. All of them
 * share bean, picNum, size, isStart, bitmap and gly on the main thread.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolygonOptions;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.BorderBean;
import com.xh.atmosphere.bean.MapPicBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.view.CustomDatePicker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Receives the start button, both time labels and the ten pollutant tabs through onClick; the back
 * view is routed to menu1 by the binder instead.
 */
public class MapPlayActivity extends Activity implements View.OnClickListener {

	@Bind(R.id.back)
	ImageView ivBack;

	@OnClick(R.id.back)
	void menu1(View view) {
		finish();
	}

	@Bind(R.id.iv_legend)
	ImageView ivLegend;

	@Bind(R.id.start)
	ImageView ivStart;
	/**
	 * tView1 to tView10 are the pollutant tabs; tabs 2 to 6 are containers whose two text children
	 * are recolored together.
	 */
	@Bind(R.id.tv_1)
	TextView tView1;
	@Bind(R.id.tv_2)
	LinearLayout tView2;
	@Bind(R.id.tv_2_1)
	TextView tView2_1;
	@Bind(R.id.tv_2_2)
	TextView tView2_2;
	@Bind(R.id.tv_3)
	LinearLayout tView3;
	@Bind(R.id.tv_3_1)
	TextView tView3_1;
	@Bind(R.id.tv_3_2)
	TextView tView3_2;
	@Bind(R.id.tv_4)
	LinearLayout tView4;
	@Bind(R.id.tv_4_1)
	TextView tView4_1;
	@Bind(R.id.tv_4_2)
	TextView tView4_2;
	@Bind(R.id.tv_5)
	LinearLayout tView5;
	@Bind(R.id.tv_5_1)
	TextView tView5_1;
	@Bind(R.id.tv_5_2)
	TextView tView5_2;
	@Bind(R.id.tv_6)
	LinearLayout tView6;
	@Bind(R.id.tv_6_1)
	TextView tView6_1;
	@Bind(R.id.tv_6_2)
	TextView tView6_2;
	@Bind(R.id.tv_7)
	TextView tView7;
	@Bind(R.id.tv_8)
	TextView tView8;
	@Bind(R.id.tv_9)
	TextView tView9;
	@Bind(R.id.tv_10)
	TextView tView10;

	@Bind(R.id.time_history)
	TextView tvTimeHistory;
	@Bind(R.id.time1)
	TextView tvTimeFirst;
	@Bind(R.id.time2)
	TextView tvTimeLast;
	/**
	 * vBlue's width is set to show playback progress; vWhite is not changed here.
	 */
	@Bind(R.id.v_blue)
	View vBlue;
	@Bind(R.id.v_white)
	View vWhite;

	@Bind(R.id.scroll_view)
	HorizontalScrollView scroll_view;

	@Bind(R.id.map)
	MapView mMapView; // 底图
	private AMap aMap;
	private UiSettings mUiSettings;
	@Bind(R.id.iv_pic)
	ImageView ivPic; // 图片

	private CustomDatePicker customDatePicker; // 时间选择器
	/**
	 * Holds the selected tab, 1 to 10; changeButton relies on it still naming the previous tab
	 * when it runs.
	 */
	private int tvNum = 1; // 污染物
	private int isStart = 0; // 状态 0停止,1播放,2暂停
	/**
	 * Index into bean's data list of the frame on screen; starting playback sets it to -1 because
	 * myHandler increments before it reads.
	 */
	private int picNum = 0;
	/**
	 * Frame count of the last successful getData response.
	 */
	private int size;
	private String picUrl;
	/**
	 * Selects which bound the picker result is written to: 1 for begin, anything else for end.
	 */
	private int timeNum = 1;

	/**
	 * Stays null until the first getData response parses, so a start click before then ends in
	 * onClick's catch and is only logged.
	 */
	private MapPicBean bean;

	// 属性参数
	private String beginTime = "2017-08-28%2022:00";
	/**
	 * Both bounds are sent as-is in the query string, so they are kept URL-encoded;
	 * URLEncoder.encode("2017-08-28 22:00", "utf-8") gives "2017-08-28+22%3A00".
	 */
	private String endTime = "2017-08-29%2010:00";
	private String pollute = "aqi";
	private String areaid = "410700";
	private String userid = "demo_user";
	private MyApp myApp;
	/**
	 * Created by the first draw call; later frames only replace its image, so its bounds come from
	 * the first frame drawn.
	 */
	private GroundOverlay gly = null;
	private Bitmap bitmap;// 图片

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_play);
		// Binding must come before any field use, and the map view's onCreate, onResume, onPause
		// and onDestroy must be forwarded as the AMap MapView requires.
		ButterKnife.bind(this);
		// 设置沉浸色
		MyStatusBarUtil.setStatusColor(this, 0xff1f96f2);
		mMapView.onCreate(savedInstanceState);// 创建地图
		// An exception anywhere in setup is only logged, and the activity stays open with whatever
		// part of the setup completed.
		try {
			initView();
			initData();
		} catch (Exception e) {
			Log.e("err", "err" + e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// Resetting isStart and clearing all three handlers' queues stops pending ticks and draws
		// from reaching the map after it is destroyed.
		isStart = 0;
		myHandler.removeCallbacksAndMessages(null);
		hisHandler.removeCallbacksAndMessages(null);
		nowHandler.removeCallbacksAndMessages(null);
		mMapView.onDestroy();
		super.onDestroy();
	}

	private void initView() {
		tvTimeFirst.setOnClickListener(this);
		tvTimeLast.setOnClickListener(this);
		ivStart.setOnClickListener(this);
		tView1.setOnClickListener(this);
		tView2.setOnClickListener(this);
		tView3.setOnClickListener(this);
		tView4.setOnClickListener(this);
		tView5.setOnClickListener(this);
		tView6.setOnClickListener(this);
		tView7.setOnClickListener(this);
		tView8.setOnClickListener(this);
		tView9.setOnClickListener(this);
		tView10.setOnClickListener(this);
		tView1.setBackgroundResource(R.drawable.tv_bg);
		tView1.setTextColor(Color.BLACK);

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String time1 = df.format(new Date());
		// The picker callback truncates the chosen time to the hour: "2017-08-28 22:35" keeps its
		// first 14 characters, "2017-08-28 22:", and becomes "2017-08-28 22:00". It then reloads
		// frames, leaving the other bound unchanged.
		customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time2) { // 回调接口，获得选中的时间
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				String time1 = df.format(new Date());
				if (timeNum == 1) { // 如果选中开始时间
					tvTimeFirst.setText(time2.substring(0, 14) + "00");
					beginTime = time2.substring(0, 14) + "00";
					try {
						beginTime = URLEncoder.encode(beginTime, "utf-8");
						getData();
					} catch (UnsupportedEncodingException e) {
						Log.e("getdata0", "err:" + e);
					}
				} else { // 如果选中结束时间
					tvTimeLast.setText(time2.substring(0, 14) + "00");
					endTime = time2.substring(0, 14) + "00";
					try {
						endTime = URLEncoder.encode(endTime, "utf-8");
						getData();
					} catch (UnsupportedEncodingException e) {
						Log.e("getdata0", "err:" + e);
					}
				}
			}
		}, "2000-01-01 00:00", time1);
		customDatePicker.showSpecificTime(4);// 显示时和分
		customDatePicker.setIsLoop(true);
	}

	protected void initData() {
		initMap();// 初始化地图
		// 第一次不调用点击事件
		changeButton();
		tView3.setBackgroundResource(R.drawable.tv_bg);
		tView3_1.setTextColor(Color.BLACK);
		tView3_2.setTextColor(Color.BLACK);
		tvNum = 3;
		ivLegend.setImageResource(R.drawable.legend);
		ivLegend.setVisibility(View.VISIBLE);
		pollute = "pm10";
		// 得到地区ID
		myApp = (MyApp) getApplication();
		userid = myApp.getUserID();
		areaid = myApp.getAreaID();
		// The pattern truncates to the hour: at 14:37 the end is "…14:00", and the begin, 12 hours
		// earlier, is "…02:00".
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
		String time1 = format.format(new Date());
		tvTimeHistory.setText(time1);
		Calendar c = Calendar.getInstance();
		c.add(Calendar.HOUR, -12);
		String time2 = format.format(c.getTime());
		try {
			tvTimeFirst.setText(time2);
			tvTimeLast.setText(time1);
			beginTime = URLEncoder.encode(time2, "utf-8");
			endTime = URLEncoder.encode(time1, "utf-8");
			getData();
			// The border request is independent of the frame request, and either may finish first.
			getData2();
		} catch (UnsupportedEncodingException e) {
			Log.e("getdata0", "err:" + e);
		}
	}

	/**
	 * 初始化地图控制属性
	 */
	private void initMap() {
		aMap = mMapView.getMap(); // 初始化地图
		mUiSettings = aMap.getUiSettings();
		mUiSettings.setZoomControlsEnabled(false);// 关闭 SDk 的默认缩放按钮

		setMapType();// 设置地图类型

		// 初始化高德地图中心点
		MyApp myApp = (MyApp) getApplication();
		// The fallback centre is used when the app has no longitude. The camera then uses zoom 11
		// with no tilt or bearing.
		LatLng MIDCamera = new LatLng(38.05, 114.52);
		// Only longitude is checked for empty; an empty latitude makes parseDouble throw, which
		// ends initData in onCreate's catch.
		if (!(myApp.getLongitude() == null || myApp.getLongitude().isEmpty())
				&& myApp.getLatitude() != null) {
			MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()), Double.parseDouble(myApp.getLongitude()));
		}
		aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
				new CameraPosition(MIDCamera, 11, 0, 0)));
	}

	/**
	 * 设置地图模式
	 */
	private void setMapType() {
		// A map type outside 0 to 4 leaves the SDK's default map type.
		switch (PublicData.mapType) {
			case 0:
				aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 普通模式
				break;
			case 1:
				aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 卫星模式
				break;
			case 2:
				aMap.setMapType(AMap.MAP_TYPE_NIGHT);// 夜景模式
				break;
			case 3:
				aMap.setMapType(AMap.MAP_TYPE_NAVI);// 导航模式
				break;
			case 4:
				aMap.setCustomMapStylePath(PublicData.mapPathUrl);
				aMap.setMapCustomEnable(true);
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Start toggles a three-state machine. From stopped, it plays from frame 0, but only
			// if frames exist. From playing, it pauses and drops the pending tick. From paused, it
			// resumes at the current picNum.
			case R.id.start: {
				try {
					if (isStart == 0) { // 如果停止
						if (bean.getDataList().size() > 0) {
							isStart = 1;
							picNum = -1;
							ivStart.setImageResource(R.drawable.map_stop);
							// A zero delay runs the first tick on the next main-loop pass instead
							// of inside this click.
							myHandler.sendEmptyMessageDelayed(0, 0);
						}
					} else if (isStart == 1) { // 如果在播放
						isStart = 2;
						ivStart.setImageResource(R.drawable.map_start);
						myHandler.removeMessages(0);
					} else { // 如果暂停
						isStart = 1;
						ivStart.setImageResource(R.drawable.map_stop);
						myHandler.sendEmptyMessageDelayed(0, 0);
					}
				} catch (Exception e) {
					Log.e("err", "err" + e);
				}
				break;
			}
			// The begin picker opens preset to one hour ago; the end picker opens preset to now.
			case R.id.time1: {
				timeNum = 1; // 点击开始时间
				// 获取当前时间
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				Calendar c2 = Calendar.getInstance();
				c2.add(Calendar.HOUR, -1);
				String time1 = df.format(c2.getTime());
				customDatePicker.show(time1);
				break;
			}
			case R.id.time2: {
				timeNum = 2; // 点击结束时间
				// 获取当前时间
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				String time1 = df.format(new Date());
				customDatePicker.show(time1);
				break;
			}
		}
		// Runs after the first switch, but the ids do not overlap, so a click acts in only one of
		// them.
		switch (v.getId()) { // 点击污染物
			case R.id.tv_1:
				// changeButton must run before tvNum is reassigned because it un-highlights the
				// tab that tvNum still names.
				if (tvNum != 1) {
					changeButton();
					tView1.setBackgroundResource(R.drawable.tv_bg);
					tView1.setTextColor(Color.BLACK);
					tvNum = 1;
					ivLegend.setImageResource(R.drawable.legend);
					ivLegend.setVisibility(View.VISIBLE);
					pollute = "aqi";
					getData();
				}
				break;
			case R.id.tv_2: // 有二级菜单的按钮点击当前按钮，二级菜单不改变其状态
				if (tvNum != 2) {
					changeButton();
					tView2.setBackgroundResource(R.drawable.tv_bg);
					tView2_1.setTextColor(Color.BLACK);
					tView2_2.setTextColor(Color.BLACK);
					tvNum = 2;
					ivLegend.setImageResource(R.drawable.legend);
					ivLegend.setVisibility(View.VISIBLE);
					pollute = "pm25";
					getData();
				}
				break;
			case R.id.tv_3:
				if (tvNum != 3) {
					changeButton();
					tView3.setBackgroundResource(R.drawable.tv_bg);
					tView3_1.setTextColor(Color.BLACK);
					tView3_2.setTextColor(Color.BLACK);
					tvNum = 3;
					ivLegend.setImageResource(R.drawable.legend);
					ivLegend.setVisibility(View.VISIBLE);
					pollute = "pm10";
					getData();
				}
				break;
			case R.id.tv_4:
				if (tvNum != 4) {
					changeButton();
					tView4.setBackgroundResource(R.drawable.tv_bg);
					tView4_1.setTextColor(Color.BLACK);
					tView4_2.setTextColor(Color.BLACK);
					tvNum = 4;
					ivLegend.setImageResource(R.drawable.legend);
					ivLegend.setVisibility(View.VISIBLE);
					pollute = "so2";
					getData();
				}
				break;
			case R.id.tv_5:
				if (tvNum != 5) {
					changeButton();
					tView5.setBackgroundResource(R.drawable.tv_bg);
					tView5_1.setTextColor(Color.BLACK);
					tView5_2.setTextColor(Color.BLACK);
					tvNum = 5;
					ivLegend.setImageResource(R.drawable.legend);
					ivLegend.setVisibility(View.VISIBLE);
					pollute = "no2";
					getData();
				}
				break;
			case R.id.tv_6:
				if (tvNum != 6) {
					changeButton();
					tView6.setBackgroundResource(R.drawable.tv_bg);
					tView6_1.setTextColor(Color.BLACK);
					tView6_2.setTextColor(Color.BLACK);
					tvNum = 6;
					ivLegend.setImageResource(R.drawable.legend);
					ivLegend.setVisibility(View.VISIBLE);
					pollute = "o3";
					getData();
				}
				break;
			case R.id.tv_7:
				if (tvNum != 7) {
					changeButton();
					tView7.setBackgroundResource(R.drawable.tv_bg);
					tView7.setTextColor(Color.BLACK);
					tvNum = 7;
					ivLegend.setImageResource(R.drawable.legend);
					ivLegend.setVisibility(View.VISIBLE);
					pollute = "co";
					getData();
				}
				break;
			case R.id.tv_8:
				// Tabs 8 to 10 change only the highlight and legend; pollute is unchanged and no
				// reload happens, so the map keeps the previous pollutant's frames.
				if (tvNum != 8) {
					changeButton();
					tView8.setBackgroundResource(R.drawable.tv_bg);
					tView8.setTextColor(Color.BLACK);
					tvNum = 8;
					ivLegend.setVisibility(View.GONE);
				}
				break;
			case R.id.tv_9:
				if (tvNum != 9) {
					changeButton();
					tView9.setBackgroundResource(R.drawable.tv_bg);
					tView9.setTextColor(Color.BLACK);
					tvNum = 9;
					ivLegend.setVisibility(View.GONE);
				}
				break;
			case R.id.tv_10:
				if (tvNum != 10) {
					changeButton();
					tView10.setBackgroundResource(R.drawable.tv_bg);
					tView10.setTextColor(Color.BLACK);
					tvNum = 10;
					ivLegend.setImageResource(R.drawable.legend2);
					ivLegend.setVisibility(View.VISIBLE);
				}
				break;
		}
	}

	/**
	 * 初始化污染物按钮状态
	 */
	private void changeButton() {
		// Restores unselected styling to the tab named by tvNum; any value outside 1 to 10 changes
		// nothing.
		switch (tvNum) {
			case 1:
				tView1.setBackgroundResource(R.drawable.tv_bg_1);
				tView1.setTextColor(Color.WHITE);
				break;
			case 2:
				tView2.setBackgroundResource(R.drawable.tv_bg_1);
				tView2_1.setTextColor(Color.WHITE);
				tView2_2.setTextColor(Color.WHITE);
				break;
			case 3:
				tView3.setBackgroundResource(R.drawable.tv_bg_1);
				tView3_1.setTextColor(Color.WHITE);
				tView3_2.setTextColor(Color.WHITE);
				break;
			case 4:
				tView4.setBackgroundResource(R.drawable.tv_bg_1);
				tView4_1.setTextColor(Color.WHITE);
				tView4_2.setTextColor(Color.WHITE);
				break;
			case 5:
				tView5.setBackgroundResource(R.drawable.tv_bg_1);
				tView5_1.setTextColor(Color.WHITE);
				tView5_2.setTextColor(Color.WHITE);
				break;
			case 6:
				tView6.setBackgroundResource(R.drawable.tv_bg_1);
				tView6_1.setTextColor(Color.WHITE);
				tView6_2.setTextColor(Color.WHITE);
				break;
			case 7:
				tView7.setBackgroundResource(R.drawable.tv_bg_1);
				tView7.setTextColor(Color.WHITE);
				break;
			case 8:
				tView8.setBackgroundResource(R.drawable.tv_bg_1);
				tView8.setTextColor(Color.WHITE);
				break;
			case 9:
				tView9.setBackgroundResource(R.drawable.tv_bg_1);
				tView9.setTextColor(Color.WHITE);
				break;
			case 10:
				tView10.setBackgroundResource(R.drawable.tv_bg_1);
				tView10.setTextColor(Color.WHITE);
				break;
		}
	}

	/**
	 * 请求某个区域的geojson数据
	 */
	private void getData2() {
		// 如果范围编号为空，直接跳过此步
		if (PublicData.GeoJson.length() == 0) {
			return;
		}
		// 得到url
		String url = PublicData.Baseurl3 + "geojson/" + PublicData.GeoJson;
		Log.e("getdata", "url:" + url);
		// 请求数据
		RequestParams params = new RequestParams(url);
		x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {// 成功后解析数据
				try {
					// This local bean shadows the frame-list field, so the border response never
					// replaces the frames.
					BorderBean bean = JSONObject.parseObject(result, BorderBean.class); // 将字符串转为集合对象
					drowLine(bean);
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata", "err:" + ex);
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				Log.e("getdata", "onCancelled:" + cex);
			}

			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
			}
		});
	}

	/**
	 * 加载geoJson数据后绘制地图
	 */
	private void drowLine(BorderBean bean) {
		List<BorderBean.FeaturesBean.GeometryBean> list = new ArrayList<>();
		// Only the first feature's geometry is drawn. Each coordinate ring becomes its own
		// polygon, and points arrive as [lng, lat], so they are swapped for LatLng.
		list.add(bean.getFeatures().get(0).getGeometry());
		for (int j = 0; j < list.get(0).getCoordinates().size(); j++) {
			PolygonOptions polygonOptions = new PolygonOptions();
			for (int i = 0; i < list.get(0).getCoordinates().get(j).size(); i++) {// 循环添加经纬度
				double lng = list.get(0).getCoordinates().get(j).get(i).get(0);
				double lat = list.get(0).getCoordinates().get(j).get(i).get(1);
				polygonOptions.add(new LatLng(lat, lng));

			}
			// zIndex 100 keeps the border above the frame overlay at zIndex 1. The fill alpha of 1
			// out of 255 leaves the fill nearly invisible, so mainly the opaque stroke shows.
			polygonOptions.zIndex(100).strokeWidth(5).strokeColor(0xFF004E90).fillColor(Color.argb(1, 1, 1, 1));
			aMap.addPolygon(polygonOptions);// 添加到地图
		}
	}

	/**
	 * 请求图片时间列表数据
	 */
	private void getData() {
		// beginTime and endTime are inserted unescaped here, so they must already be encoded.
		String url = PublicData.Baseurl + PublicData.GetAreaSurfer + "?method=areasurfer&begin=" + beginTime
				+ "&end=" + endTime + "&pollute=" + pollute + "&areaid=" + areaid + "&userid=" + userid;
		Log.e("getdata", "url:" + url);
		// 请求数据
		RequestParams params = new RequestParams(url);
		x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {// 成功后解析数据
				try {
					// The response is wrapped as {"dataList": …} so the raw array parses into
					// MapPicBean's dataList.
					result = "{\"dataList\":" + result.substring(0, result.length()) + "}";
					Log.e("getdata", "res:" + result);
					bean = JSONObject.parseObject(result, MapPicBean.class); // 将字符串转为集合对象
					initZoom();
					size = bean.getDataList().size();
					// An empty list makes get(size - 1) throw, so the catch below logs it and
					// nothing else changes.
					tvTimeLast.setText(bean.getDataList().get(size - 1).getDateTime());
					// When stopped, the newest frame is shown; while playing or paused the current
					// index is kept unless it is past the new last frame, which stops playback.
					if (picNum >= size) {
						// For example, if 13 old frames were playing at picNum 10 and the reload
						// returns 8, playback stops and the check below moves picNum to 7.
						isStart = 0;
						ivStart.setImageResource(R.drawable.map_start);
						myHandler.removeMessages(0);
					}
					if (isStart == 0) {
						picNum = size - 1;
					}
					tvTimeHistory.setText(bean.getDataList().get(picNum).getDateTime());
					picUrl = PublicData.Picurl + bean.getDataList().get(picNum).getPath();
					// The URL is copied to a final local for the thread. The downloaded image goes
					// to nowHandler, which draws on the main thread without scheduling a tick.
					final String url = picUrl;
					new Thread(new Runnable() {
						@Override
						public void run() {
							nowHandler.obtainMessage(0, MyUtil.getbitmap(url)).sendToTarget();
						}
					}).start();
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata", "err:" + ex);
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				Log.e("getdata", "onCancelled:" + cex);
			}

			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
			}
		});
	}

	/**
	 * 根据第一张图片的角标调节画面的有效范围
	 */
	protected void initZoom() {
		// Only the first frame's corners steer the camera. If any of the four is null or empty,
		// the camera stays where it is; otherwise the bounds run from the min corner to the max
		// corner with no padding.
		if (!(bean.getDataList().get(0).getMin_lat() == null || bean.getDataList().get(0).getMin_lat().isEmpty()
				|| bean.getDataList().get(0).getMin_lon() == null || bean.getDataList().get(0).getMin_lon().isEmpty()
				|| bean.getDataList().get(0).getMax_lat() == null || bean.getDataList().get(0).getMax_lat().isEmpty()
				|| bean.getDataList().get(0).getMax_lon() == null || bean.getDataList().get(0).getMax_lon().isEmpty())) {
			// 左上角的方式
			double x1 = Double.parseDouble(bean.getDataList().get(0).getMin_lat());
			double x2 = Double.parseDouble(bean.getDataList().get(0).getMin_lon());
			double x3 = Double.parseDouble(bean.getDataList().get(0).getMax_lat());
			double x4 = Double.parseDouble(bean.getDataList().get(0).getMax_lon());

			LatLng latLng1 = new LatLng(x1, x2);
			LatLng latLng2 = new LatLng(x3, x4);
			LatLngBounds latLngBounds = new LatLngBounds(latLng1, latLng2);

			aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 0, 0, 0, 0));
		}
	}

	/**
	 * 同步得到图片后的绘制画面
	 */
	private Handler nowHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				bitmap = (Bitmap) msg.obj;
				draw();// 绘制图片
			} catch (Exception e) {
				Log.e("err", "err" + e);
			}
		}
	};
	/**
	 * 异步得到图片后的绘制画面
	 */
	private Handler hisHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				bitmap = (Bitmap) msg.obj;
				draw();// 绘制图片
				tvTimeHistory.setText(bean.getDataList().get(picNum).getDateTime());
				// The bar is 240 dp at full length. For example, at picNum 5 of 12 frames, (5 + 1)
				// * 240 / 12 = 120 dp; integer division makes frame 1 of 7 come out at 34 dp.
				int width = (picNum + 1) * 240 / bean.getDataList().size();
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBlue.getLayoutParams();
				layoutParams.width = DensityUtil.dip2px(MapPlayActivity.this, width);
				vBlue.setLayoutParams(layoutParams);
				Log.e("getdata", "picNum" + picNum);
				// If frames remain and playback is still on, the next tick is sent one second
				// later. A pause set while the download ran leaves no tick, and the last frame
				// switches back to stopped.
				if (picNum < size - 1) {
					if (isStart == 1) myHandler.sendEmptyMessageDelayed(0, 1000);
				} else {
					isStart = 0;
					ivStart.setImageResource(R.drawable.map_start);
				}
			} catch (Exception e) {
				Log.e("err", "err" + e);
			}
		}
	};
	/**
	 * 使用线程请求图片
	 */
	private Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Dropping any queued tick keeps at most one advance pending.
			myHandler.removeMessages(0);
			try {
				// picNum is incremented before the lookup, so a start from -1 fetches frame 0.
				picNum++;
				picUrl = PublicData.Picurl + bean.getDataList().get(picNum).getPath();
				final String url = picUrl;
				new Thread(new Runnable() {
					@Override
					public void run() {
						hisHandler.obtainMessage(0, MyUtil.getbitmap(url)).sendToTarget();
					}
				}).start();
			} catch (Exception e) {
				Log.e("err", "err" + e);
			}
		}
	};

	/**
	 * 绘制图片
	 */
	protected void draw() {
		// 当角标经纬度不为空时进行绘制
		if (bean.getDataList().get(picNum).getMin_lat() != null) {
			if (gly == null) {
				double lat1 = Double.parseDouble(bean.getDataList().get(picNum).getMin_lat());
				double lat2 = Double.parseDouble(bean.getDataList().get(picNum).getMax_lat());
				double lon1 = Double.parseDouble(bean.getDataList().get(picNum).getMin_lon());
				double lon2 = Double.parseDouble(bean.getDataList().get(picNum).getMax_lon());
				LatLngBounds latLngBounds = new LatLngBounds(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
				GroundOverlayOptions gol = new GroundOverlayOptions()
						.image(BitmapDescriptorFactory.fromBitmap(bitmap)).positionFromBounds(latLngBounds)
						.transparency(0.5f).zIndex(1);
				// 在地图上添加GroundOverlayOptions
				gly = aMap.addGroundOverlay(gol);
			} else {
				gly.setImage(BitmapDescriptorFactory.fromBitmap(bitmap));
			}
		}
	}
}
