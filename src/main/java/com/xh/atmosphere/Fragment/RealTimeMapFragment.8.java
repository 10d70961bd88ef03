package com.xh.atmosphere.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Text;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.AccountableActivity;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.MapPlayActivity;
import com.xh.atmosphere.activity.RankFatherActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Real-time map of monitoring points. Markers are redrawn whenever the selected pollutant tab or
 * the marker style changes. Station and source layers toggle independently.
 */
public class RealTimeMapFragment extends Fragment implements
		AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
		AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {

	private ProgressDialog ProgressDialog_GetList;
	private ArrayList<HashMap<String, String>> listItem_S;
	private View layoutView;
	private AMap aMap;
	private FragmentActivity activity;
	private String[] menu;
	String showPoint;

	MyApp myApp;

	private List<Marker> tMarkers;
	private List<Marker> sMarkers;

	@Bind(R.id.rl_map_air)
	View rl_map_air;
	@Bind(R.id.iv_source)
	ImageView iv_source;
	@Bind(R.id.iv_station)
	ImageView iv_station;
	@Bind(R.id.refreshButton)
	ImageButton refreshButton;

	private String UserID = "";
	private String AlertType = "";
	private String ControlType = "";
	private String StationType = "";
	private String PointType = "";
	private String path = "";

	/**
	 * 1 selects drawMarker2; any other value selects drawMarkers.
	 */
	private int markerType = 1;

	/**
	 * Request parameters are appended to the URL as they are, without encoding.
	 * ProgressDialog_GetList must be created before this runs, because every callback dismisses it
	 * without a null check.
	 */
	private void getMapData() {

		String getString = PublicData.Baseurl + "AppService/StationService.ashx?"
				+ "method=getrealdatanow&tokenid=123&userid=" + UserID
				+ "&controltype=" + ControlType + "&stationtype=" + StationType
				+ "&pointtype=" + PointType + "&alerttype=" + AlertType
				+ "&entertype=" + strEnterType + "&path=" + path + "&key=";

		Log.e("getdata", "url:" + getString);
		RequestParams params = new RequestParams(getString);
		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
				try {
					// 解析返回的数据

					Log.e("getdata", "result:" + result);
					// If parsing throws, the error is only logged and the map keeps its previous
					// markers.
					listItem_S = JSON.parseObject(result,
							new TypeReference<ArrayList<HashMap<String, String>>>() {
							});
					initMap();
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata", "err:" + ex);
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
				Log.e("getdata", "onCancelled:" + cex);
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
			}

			// onFinished runs after onSuccess, onError or onCancelled, so the dialog gets
			// dismissed twice. A second dismiss of an already closed dialog does nothing.
			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
				// 结束进度条框
				ProgressDialog_GetList.dismiss();
			}
		});
	}

	private void initMap() {
		if (listItem_S != null && listItem_S.size() > 0) {
			// The body runs at most once. The outer check guarantees size > 0, and break leaves
			// after the first pass.
			for (int j = 0; j < listItem_S.size(); j++) {
				int m = listItem_S.size();
				// 如果json的size为0，将不会有数据
				if (m > 0) {
					// texts is resized to the current list length each time data arrives.
					texts = new Text[listItem_S.size()];
					// markerType 1 draws with drawMarker2. Any other value draws with drawMarkers,
					// filtered by the current showPoint.
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);
						getData();
					}
					// The camera moves only when both coordinates are non-empty, 1000 ms later
					// through handlergo.
					if (!strLon.equals("") && !strLat.equals("")) {
						handlergo.postDelayed(runnablegomap, 1000);
					}
					break;
				}
			}
		} else {
			// A null or empty result removes every marker and shows the no-data toast. This needs
			// activity to be set.
			aMap.clear();
			SimpleToast.info(activity, activity.getResources().getString(R.string.noData));
		}
	}

	private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
		boolean duration = false;
		// duration is always false, so the camera jumps with moveCamera and callback is never
		// invoked.
		if (duration) {
			aMap.animateCamera(update, 1000, callback);
		} else {
			aMap.moveCamera(update);
		}
	}

	private int isVis = 0;
	@Bind(R.id.et_sousuo)
	EditText et_sousuo;
	@Bind(R.id.list_sousuo)
	ListView list_sousuo;
	@Bind(R.id.mapthemeButton)
	ImageButton mapthemeButton;

	@OnClick({R.id.iv_source, R.id.iv_station, R.id.iv_sousuo})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_source://排口
				// The first time the layer is shown, sMarkers is null, so getSource loads it.
				// After that the existing markers are only toggled visible.
				if (source == 0) {
					source = 1;
					iv_source.setImageResource(R.drawable.new_wrycj);
					if (sMarkers != null) {
						for (int i = 0; i < sMarkers.size(); i++) {
							sMarkers.get(i).setVisible(true);
						}
					}else {
						getSource();
					}
				} else {
					source = 0;
					iv_source.setImageResource(R.drawable.new_wrycj1);
					// Hiding before anything has loaded only changes the icon.
					if (sMarkers != null) {
						for (int i = 0; i < sMarkers.size(); i++) {
							sMarkers.get(i).setVisible(false);
						}
					}
				}
				break;
			case R.id.iv_station://点位
				// Stations start shown (station = 1). Hiding them also hides the air panel and the
				// refresh and theme buttons.
				if (station == 0) {
					station = 1;
					iv_station.setImageResource(R.drawable.new_dtfb1);
					rl_map_air.setVisibility(View.VISIBLE);
					mapthemeButton.setVisibility(View.VISIBLE);
					refreshButton.setVisibility(View.VISIBLE);
					if (tMarkers != null) {
						for (int i = 0; i < tMarkers.size(); i++) {
							tMarkers.get(i).setVisible(true);
						}
					}
				} else {
					station = 0;
					iv_station.setImageResource(R.drawable.new_dtfb);
					rl_map_air.setVisibility(View.INVISIBLE);
					mapthemeButton.setVisibility(View.GONE);
					refreshButton.setVisibility(View.INVISIBLE);
					if (tMarkers != null) {
						for (int i = 0; i < tMarkers.size(); i++) {
							tMarkers.get(i).setVisible(false);
						}
					}
				}
				break;
			case R.id.iv_sousuo:
				if (isVis == 0) {
					isVis = 1;
					et_sousuo.setVisibility(View.VISIBLE);
					list_sousuo.setVisibility(View.VISIBLE);
				} else {
					isVis = 0;
					et_sousuo.setVisibility(View.GONE);
					list_sousuo.setVisibility(View.GONE);
					// Any failure while hiding the keyboard is ignored so that the search views
					// still collapse.
					try {
						hideSoftInput(et_sousuo.getWindowToken());
					} catch (Exception e) {
					}
				}
				break;
		}
	}

	private int tvNum = 1;
	private Text[] texts;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.map_pic:
				Intent it = new Intent(getActivity(), MapPlayActivity.class);
				it.putExtra("from", 0);
				startActivity(it);
				break;
			case R.id.linearLayout_switch_model:
				showSingleChoiceDialog();
				break;
			case R.id.map_pic2:
				Intent it2 = new Intent(getActivity(), FragmentFatherActivity.class);
				it2.putExtra("from", 2);
				startActivity(it2);
				break;
			case R.id.map_ranking:
				Intent it3 = new Intent(getActivity(), RankFatherActivity.class);
				it3.putExtra("from", 0);
				it3.putExtra("ControlType", ControlType);
				it3.putExtra("StationType", StationType);
				it3.putExtra("PointType", PointType);
				it3.putExtra("enterType", strEnterType);
				startActivity(it3);

				break;
			case R.id.assess://考核
				Intent it4 = new Intent(getActivity(), AccountableActivity.class);
				startActivity(it4);
				break;
		}

		ImageView imageView1 = (ImageView) layoutView
				.findViewById(R.id.imageView1);
		// Every click passes through both switches. The first one handles navigation ids and this
		// one handles the pollutant tabs, so an id must appear in only one of them.
		switch (v.getId()) {
			case R.id.tv_1:
				// A click on the tab already selected does nothing, so the markers are not
				// redrawn.
				if (tvNum != 1) {
					tView1.setBackgroundResource(R.drawable.tv_bg);
					tView1.setTextColor(0xff000000);
					// changeButton must run before tvNum is reassigned. It restyles the tab still
					// held in tvNum as unselected, so reversing the order would leave the old tab
					// highlighted.
					changeButton();
					tvNum = 1;
					showPoint = menu[0];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_aqi_1));
					// lastTvNum follows tvNum after every tab switch.
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_7:
				if (tvNum != 7) {
					tView7.setBackgroundResource(R.drawable.tv_bg);
					tView7.setTextColor(0xff000000);
					changeButton();
					tvNum = 7;
					// Tabs 6 and 7 are crossed over in menu: tab 7 reads menu[5] and tab 6 reads
					// menu[6]. Every other tab N reads menu[N - 1].
					showPoint = menu[5];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_co_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_6:
				if (tvNum != 6) {
					tView6.setBackgroundResource(R.drawable.tv_bg);
					tView6_1.setTextColor(0xff000000);
					tView6_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 6;
					showPoint = menu[6];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_o3_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_9:
				if (tvNum != 9) {
					tView9.setBackgroundResource(R.drawable.tv_bg);
					tView9.setTextColor(0xff000000);
					changeButton();
					tvNum = 9;
					showPoint = menu[8];
					// This tab has no legend image, so the previous one is cleared.
					imageView1.setImageDrawable(null);
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_10:
				if (tvNum != 10) {
					tView10.setBackgroundResource(R.drawable.tv_bg);
					tView10.setTextColor(0xff000000);
					changeButton();
					tvNum = 10;
					showPoint = menu[9];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_shidu_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_8:
				if (tvNum != 8) {
					tView8.setBackgroundResource(R.drawable.tv_bg);
					tView8.setTextColor(0xff000000);
					changeButton();
					tvNum = 8;
					showPoint = menu[7];
					// The legend for this tab depends on the VOC unit. Only the exact string "ppb"
					// picks tl_tvoc_1.
					if (myApp.getVocUnit().equals("ppb")) {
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
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_3:
				if (tvNum != 3) {
					tView3.setBackgroundResource(R.drawable.tv_bg);
					tView3_1.setTextColor(0xff000000);
					tView3_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 3;
					showPoint = menu[2];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_pm10_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_4:
				if (tvNum != 4) {
					tView4.setBackgroundResource(R.drawable.tv_bg);
					tView4_1.setTextColor(0xff000000);
					tView4_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 4;
					showPoint = menu[3];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_so2_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_5:
				if (tvNum != 5) {
					tView5.setBackgroundResource(R.drawable.tv_bg);
					tView5_1.setTextColor(0xff000000);
					tView5_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 5;
					showPoint = menu[4];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_no2_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;
			case R.id.tv_11:
				if (tvNum != 11) {
					tView11.setBackgroundResource(R.drawable.tv_bg);
					tView11.setTextColor(0xff000000);
					changeButton();
					tvNum = 11;
					showPoint = menu[10];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_fengx_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;

			case R.id.tv_2:
				if (tvNum != 2) {
					tView2.setBackgroundResource(R.drawable.tv_bg);
					tView2_1.setTextColor(0xff000000);
					tView2_2.setTextColor(0xff000000);
					changeButton();
					tvNum = 2;
					showPoint = menu[1];
					imageView1.setImageDrawable(getResources().getDrawable(
							R.drawable.tl_pm25_1));
					lastTvNum = tvNum;
					if (markerType == 1) {
						drawMarker2();
						getData();
					} else {
						drawMarkers(listItem_S, showPoint);// 标点
						getData();
					}
				}
				break;

		}

	}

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
	@Bind(R.id.tv_11)
	TextView tView11;

	/**
	 * Gives the tab numbered tvNum the unselected look: tv_bg_1 with white text. The selected tab
	 * uses tv_bg with black text. Tabs 2 to 6 are layouts holding two text lines, so both lines
	 * are recoloured.
	 */
	private void changeButton() {
		switch (tvNum) {
			case 1:
				tView1.setBackgroundResource(R.drawable.tv_bg_1);
				tView1.setTextColor(0xffffffff);
				break;
			case 7:
				tView7.setBackgroundResource(R.drawable.tv_bg_1);
				tView7.setTextColor(0xffffffff);
				break;
			case 6:
				tView6.setBackgroundResource(R.drawable.tv_bg_1);
				tView6_1.setTextColor(0xffffffff);
				tView6_2.setTextColor(0xffffffff);
				break;
			case 9:
				tView9.setBackgroundResource(R.drawable.tv_bg_1);
				tView9.setTextColor(0xffffffff);
				break;
			case 10:
				tView10.setBackgroundResource(R.drawable.tv_bg_1);
				tView10.setTextColor(0xffffffff);
				break;
			case 8:
				tView8.setBackgroundResource(R.drawable.tv_bg_1);
				tView8.setTextColor(0xffffffff);
				break;
			case 3:
				tView3.setBackgroundResource(R.drawable.tv_bg_1);
				tView3_1.setTextColor(0xffffffff);
				tView3_2.setTextColor(0xffffffff);
				break;
			case 4:
				tView4.setBackgroundResource(R.drawable.tv_bg_1);
				tView4_1.setTextColor(0xffffffff);
				tView4_2.setTextColor(0xffffffff);
				break;
			case 5:
				tView5.setBackgroundResource(R.drawable.tv_bg_1);
				tView5_1.setTextColor(0xffffffff);
				tView5_2.setTextColor(0xffffffff);
				break;
			case 11:
				tView11.setBackgroundResource(R.drawable.tv_bg_1);
				tView11.setTextColor(0xffffffff);
				break;

			case 2:
				tView2.setBackgroundResource(R.drawable.tv_bg_1);
				tView2_1.setTextColor(0xffffffff);
				tView2_2.setTextColor(0xffffffff);
				break;

		}
	}
	public Bitmap getMyBitmap(Bitmap bitmap, String pm_val, int pos) {

		float number = DensityUtil.dip2px(getActivity(), 1.0F);
		// Scale is one third of what dip2px gives for 1 dp. Where that is 3 px the marker keeps
		// its size; where it is 2 px it shrinks to about two thirds.
		float scale = number / 3;// 设置图片放大倍数
		// 放大图片
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		// 将该图片作为缓冲区
		Bitmap dest = bitmap2;
		Canvas canvas = new Canvas(dest);
		TextPaint mPaint = new TextPaint();
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(DensityUtil.dip2px(getActivity(), 10.0F));// 设置字体大小
		// pos is a drawable resource id, not an index. Backgrounds wra_5..wra_8 and agk_5..agk_8
		// get white text and every other background gets black, so a new background id needs
		// adding here if it should take white text.
		if (pos == R.drawable.wra_5 || pos == R.drawable.wra_6
				|| pos == R.drawable.wra_7 || pos == R.drawable.wra_8
				|| pos == R.drawable.agk_5 || pos == R.drawable.agk_6
				|| pos == R.drawable.agk_7 || pos == R.drawable.agk_8) {
			mPaint.setColor(Color.WHITE);
		} else {
			mPaint.setColor(Color.BLACK);// 设置字体颜色
		}
		mPaint.setTextAlign(Paint.Align.CENTER);// 设置字体位置

		Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
		// 文字在图片上部 80% 的区域内垂直居中
		int baseline = ((int) (dest.getHeight() * 0.8) - fontMetrics.bottom + fontMetrics.top)
				/ 2 - fontMetrics.top;

		canvas.drawText(pm_val, dest.getWidth() / 2, baseline, mPaint);
		return dest;
	}

	String strLon = "";
	String strLat = "";
	Handler handlergo = new Handler();

	private int lastTvNum = 1;

	int m = 0;

	public String strEnterType = "";

	/**
	 * 1 means shown, 0 means hidden. These track the iv_station and iv_source toggle state.
	 */
	private int station = 1;//站点
	private int source = 0;//排口

}
