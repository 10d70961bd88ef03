package com.xh.atmosphere.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@SuppressWarnings("all")
public class RealTimeMapFragment_qx extends Fragment implements
		AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
		AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {

	@Bind(R.id.maplocal)
	ImageButton maplocal;
	@Bind(R.id.refreshButton)
	ImageButton refreshButton;
	@Bind(R.id.tv_map_smodel)
	TextView tv_map_smodel;

	LocationManager locationManager;
	private String Areaid;

	private FragmentActivity activity;
	private View layoutView;
	private ArrayList<HashMap<String, String>> listItem_S;
	private String[] menu;
	MyApp myApp;
	private List<Marker> sMarkers;
	int zoom = 11;
	private int markerType = 1;

	boolean isshowtv;
	private int tvNum = 1;
	private int lastTvNum = 1;

	private Handler handlLocation = new Handler();
	/**
	 * While isEnableLocal stays true, this reposts itself every 3000 ms. Setting it false ends the
	 * cycle after the next run.
	 */
	private Runnable runnableLoation = new Runnable() {

		@Override
		public void run() {
			if (isEnableLocal) {
				SetLocal();
				handlLocation.postDelayed(this, 3000);
			}
		}
	};

	double lon = 0;
	double lat = 0;

	MarkerOptions mk = null;

	Marker objmk = null;
	int isFirst = 0;
	Boolean isEnableLocal = false;
	private int isDingwei = 0;
	Boolean creat;

	private AMap aMap;
	String showPoint;
	private Text[] texts;

	private ProgressDialog ProgressDialog_GetList;


	private List<PollutionPointBean.DataListBean> dList = new ArrayList<PollutionPointBean.DataListBean>();

	private Bitmap getViewBitmap(View addViewContent) {
		DisplayMetrics dm = new DisplayMetrics();
		// 获取窗口管理器
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		addViewContent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// Measuring and laying out against the display size gives the view a non-zero measured
		// size. createBitmap throws if the width or height is 0, and draw needs the layout done
		// first.
		addViewContent.measure(dm.widthPixels, dm.heightPixels);
		addViewContent.layout(0, 0, dm.widthPixels, dm.heightPixels);
		addViewContent.buildDrawingCache();
		Bitmap bitmap = Bitmap.createBitmap(addViewContent.getMeasuredWidth(),
				addViewContent.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		addViewContent.draw(canvas);
		return bitmap;
	}

	public View getview(int mipmapId, String name) {
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View convertView = mInflater.inflate(R.layout.map_info_view, null);

		LinearLayout convertView2 = (LinearLayout) convertView
				.findViewById(R.id.ll_bg);
		TextView popText = (TextView) convertView.findViewById(R.id.tv_value);
		popText.setTextColor(Color.WHITE);
		popText.setText(name);

		convertView2.setBackgroundResource(mipmapId);
		return convertView;
	}

	/**
	 * Returns a bitmap of the inner ll_bg layout, not the inflated root. getViewBitmap also
	 * replaces that layout's params with WRAP_CONTENT.
	 */
	public Bitmap getMyBitmap2(Bitmap mipmapId, String name) {

		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View convertView = mInflater.inflate(R.layout.map_info_view, null);

		LinearLayout convertView2 = (LinearLayout) convertView
				.findViewById(R.id.ll_bg);
		TextView popText = (TextView) convertView.findViewById(R.id.tv_value);
		popText.setTextColor(Color.WHITE);
		popText.setText(name);

		convertView2.setBackground(new BitmapDrawable(mipmapId));

		return getViewBitmap(convertView2);
	}

	private void hideSoftInput(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}


	private void showSingleChoiceDialog() {

		new ActionSheetDialog(getActivity()).builder().setTitle("地图模式选择")
				.setCancelable(true).setCanceledOnTouchOutside(true)
				.addSheetItem("标准地图", ActionSheetDialog.SheetItemColor.Blue,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								tv_map_smodel.setText("标准地图");
								chandemodel(0);

							}
						})
				.addSheetItem("夜景地图", ActionSheetDialog.SheetItemColor.Blue,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								tv_map_smodel.setText("夜景地图");
								chandemodel(1);
							}
						})
				.addSheetItem("卫星地图", ActionSheetDialog.SheetItemColor.Blue,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								tv_map_smodel.setText("卫星地图");
								chandemodel(2);
							}
						}).show();

	}

	private void chandemodel(int i) {
		switch (i) {
		case 0:
			aMap.setMapType(AMap.MAP_TYPE_NORMAL);
			PublicData.mapType = 0;
			break;
		case 1:
			aMap.setMapType(AMap.MAP_TYPE_NIGHT);
			// The stored mapType does not follow the sheet index: night is saved as 2 and
			// satellite as 1, so anything reading "map" back must use these values, not the dialog
			// position.
			PublicData.mapType = 2;
			break;
		case 2:
			aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
			PublicData.mapType = 1;
			break;
		default:
			break;
		}
		SharedPreferences sp = getActivity().getSharedPreferences("user",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		// Saved as a string under "map" in the "user" preferences. commit() writes synchronously,
		// and the default branch still rewrites the current value unchanged.
		ed.putString("map", PublicData.mapType + "");
		ed.commit();
	}

	/**
	 * Indices 0 to 10 select menu[i] and set tvNum to i + 1, so menu needs at least 11 entries.
	 * Any other index changes nothing. Each branch redraws markers for the current markerType and
	 * then calls getData.
	 */
	private void swichAQI(int i) {

		ImageView imageView1 = (ImageView) layoutView
				.findViewById(R.id.imageView1);
		if (i == 0) {
			tvNum = 1;
			showPoint = menu[0];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_aqi_1));
			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}

		} else if (i == 1) {
			tvNum = 2;
			showPoint = menu[1];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_pm25_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 2) {
			tvNum = 3;
			showPoint = menu[2];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_pm10_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 3) {
			tvNum = 4;
			showPoint = menu[3];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_so2_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 4) {
			tvNum = 5;
			showPoint = menu[4];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_no2_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 5) {
			tvNum = 6;
			showPoint = menu[5];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_o3_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 6) {
			tvNum = 7;
			showPoint = menu[6];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_co_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 7) {
			tvNum = 8;
			showPoint = menu[7];
			// The VOC legend depends on the unit: the "ppb" image, or the second image for any
			// other unit.
			if (PublicData.VocUnit.equals("ppb")) {
				imageView1.setImageDrawable(getResources().getDrawable(
						R.drawable.tl_tvoc_1));
			} else {
				imageView1.setImageDrawable(getResources().getDrawable(
						R.drawable.tl_tvoc_2));
			}

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 8) {
			tvNum = 9;
			showPoint = menu[8];
			// This index has no legend image, so the old one is cleared.
			imageView1.setImageDrawable(null);

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 9) {
			tvNum = 10;
			showPoint = menu[9];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_shidu_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		} else if (i == 10) {
			tvNum = 11;
			showPoint = menu[10];
			imageView1.setImageDrawable(getResources().getDrawable(
					R.drawable.tl_fengx_1));

			lastTvNum = tvNum;
			if (markerType == 1) {
				drawMarker2();
				getData();
			} else {
				drawMarkers(listItem_S, showPoint);
				getData();
			}
		}
	}

	private PollutionPointBean bean;

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

	private float zoomNow = 11;

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {

		zoomNow = cameraPosition.zoom;
		Log.e("getdata", "zoomNow:" + zoomNow);

		// Station labels are only shown when enabled and zoomed in closely
		if (isshowtv) {

			// The check is strict: at zoom exactly 15, labels stay hidden. texts must already be
			// filled, because every branch walks it.
			if (zoomNow > 15) {
				for (int i = 0; i < texts.length; i++) {

					texts[i].setVisible(true);
				}

			} else {
				for (int i = 0; i < texts.length; i++) {
					texts[i].setVisible(false);
				}

			}

		} else {
			for (int i = 0; i < texts.length; i++) {
				texts[i].setVisible(false);
			}
		}

	}

	/**
	 * Reads the area id from the application at call time, so each request uses the current area.
	 */
	private void getSource() {
		myApp = (MyApp) getActivity().getApplication();
		Areaid = myApp.getAreaID();

		String url = PublicData.Baseurl + PublicData.GetPollutionSource
				+ "?method=datalist" + "&&" + "Areaid=" + Areaid;
		Log.e("getdata", "url:" + url);
		RequestParams params = new RequestParams(url);
		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				try {
					// The response body is a bare list, so it is wrapped as {"dataList": ...} to
					// parse into PollutionPointBean. The substring covers the whole string.
					String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
					Log.e("getdata", "res:" + res);
					bean = JSONObject.parseObject(res, PollutionPointBean.class);
					// dList is cleared only after parsing succeeds, so a malformed reply leaves
					// the previous list in place. Every exception, including one thrown while
					// drawing, is only logged.
					dList.clear();
					dList.addAll(bean.getDataList());
					drawMark();
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata", "err:" + ex);
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
				Log.e("getdata", "onCancelled:" + cex);
			}

			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
			}
		});
	}

	private void drawMark() {
		ArrayList<MarkerOptions> options = new ArrayList<MarkerOptions>();

		for (int i = 0; i < dList.size(); i++) {
			String type = "";
			// An empty or null type or state becomes a single space so the snippet always keeps
			// its four '&'-separated fields, e.g. "7&企业& &source".
			if (dList.get(i).getCode_EnterType() == null|| dList.get(i).getCode_EnterType().length() == 0) {
				type = " ";
			} else {
				type = dList.get(i).getCode_EnterType();
			}
			String agree = "";
			if (dList.get(i).getProductionState()== null|| dList.get(i).getProductionState().length() == 0) {
				agree = " ";
			} else {
				agree = dList.get(i).getProductionState();
			}
			MarkerOptions markerOption;
			int iconId;
			float zIndex = 0.0f;
			int res = 0;
			switch (type) {
				case "工地":
					iconId = R.drawable.redwry;
					break;
				case "企业":
					iconId = R.drawable.bluewry;
					break;
				case "餐饮":
					iconId = R.drawable.jusewry;
					break;
				// Any type other than the three listed, including the blank one, gets the green
				// icon.
				default:
					iconId = R.drawable.greenwry;
			}
			String latitude = dList.get(i).getLatitude();
			String longitude = dList.get(i).getLongitude();
			// parseDouble throws on a null or non-numeric coordinate, which stops the whole loop,
			// so no markers from this batch are added.
			double lat2 = Double.parseDouble(latitude);
			double lon2 = Double.parseDouble(longitude);
			LatLng latLng3 = new LatLng(lat2, lon2);
			markerOption = new MarkerOptions().title(dList.get(i).getPolluteName())
					.snippet(dList.get(i).getID() + "&" + type + "&" + agree + "&source");
			markerOption.position(latLng3).zIndex(zIndex);
			res = iconId;
			markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), res)));
			options.add(markerOption);
		}

		// false keeps the camera where it is. sMarkers is replaced with the markers from this call
		// only.
		sMarkers = aMap.addMarkers(options, false);
	}

	// 图片点击事件回调
	class OnImageClickListener implements View.OnClickListener {


		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.maplocal) {
				// isDingwei switches on each press: the first press starts location tracking, the
				// next recenters the camera.
				if (isDingwei == 0) {
					isDingwei = 1;
					isFirst = 0;
					isEnableLocal = true;
					if (isEnableLocal) {
						if (mk != null) {
							mk.visible(true);

						}

						SetLocal();
						// The first repeat runs 5000 ms after the click, and the repeats after
						// that run every 3000 ms.
						handlLocation.postDelayed(runnableLoation, 5000);
					} else {
						if (mk != null) {
							mk.visible(false);

						}

						if (locationManager != null) {
							locationManager.removeUpdates(locationListener);
							locationManager = null;
						}

						if (objmk != null) {
							objmk.remove();
						}
					}
				}else {
					// The camera moves to the app's stored position when both coordinates are
					// present, otherwise to the default below.
					isDingwei = 0;
					LatLng MIDCamera = new LatLng(38.05, 114.52);// 设置中心位置(初始化地图)
					if (myApp.getLongitude() != null
							&& !myApp.getLongitude().equals("")
							&& myApp.getLatitude() != null) {
						MIDCamera = new LatLng(Double.parseDouble(myApp
								.getLatitude()), Double.parseDouble(myApp
								.getLongitude()));
					}
					// Integer.valueOf throws if the stored map level is not a whole number, and
					// the camera does not move.
					if (myApp.getMapLevel() != null
							&& !myApp.getMapLevel().toString().equals("")) {
						zoom = Integer.valueOf(myApp.getMapLevel());
					}
					changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, zoom,
                            0, 0)), null);
				}
			}
			if (v == refreshButton) {
				creat = false;
				// The dialog is shown before the request so it covers the whole load. creat is set
				// false first, ahead of getMapData.
				ProgressDialog_GetList = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_LIGHT);
				ProgressDialog_GetList.show();
				getMapData();

			}
		}
	}

}
