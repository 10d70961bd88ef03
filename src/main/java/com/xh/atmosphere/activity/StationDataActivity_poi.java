/*
 * Shows one monitoring station's readings. onCreate binds views and reads the station id, title,
 * type and time extras, then getData fetches the station's records over HTTP and parses them into
 * bean. The type field picks hourly or daily rows: they fill the list in reversed order, and their
 * parameter groups become radio buttons whose selection redraws the column chart. A second radio
 * group maps pollutant buttons to polId and rebuilds per-pollutant series from bean.
 * Pull-to-refresh repeats getData, chart taps show the tapped record's time, and the button bar
 * opens related screens, navigation or sharing.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.xh.atmosphere.CoordinateUtil;
import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.InfoviewActivity;
import com.xh.atmosphere.Lishiqushi;
import com.xh.atmosphere.ListViewAdapter.StationPoiAdapter;
import com.xh.atmosphere.ListViewAdapter.StationPoiAdapter2;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.WebviewActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationPoiBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Registers itself with columnChart in init_main_include1, so taps on a column arrive at
 * onValueSelected.
 */
public class StationDataActivity_poi extends Activity implements ColumnChartOnValueSelectListener {

	@Bind(R.id.title)
	TextView tvTitle;
	@Bind(R.id.back)
	View back;
	@Bind(R.id.ll_button_2)
	View button_2;	//调查
	@Bind(R.id.tv_data_type)
	TextView tv_data_type;
	@Bind(R.id.columnChart)
	ColumnChartView columnChart;
	@Bind(R.id.radioGroup)
	FlowRadioGroup group;	//污染物
	@Bind(R.id.radioGroup_new)
	FlowRadioGroup group_new;	//污染物类型
	@Bind(R.id.ll_columnChart)
	LinearLayout ll_columnChart;
	@Bind(R.id.pull_to_refresh)
	PullToRefreshLayout pullToRefreshLayout;
	@Bind(R.id.city3_time)
	TextView city3_time;
	@Bind(R.id.list_1)
	MyListView list_1;
	@Bind(R.id.tv_1)
	TextView tv_1;
	@Bind(R.id.layout_list)
	LinearLayout layout_list;


	@Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2, R.id.radio_o3,
			R.id.radio_co, R.id.radio_tvoc, R.id.radio_o38})
	List<RadioButton> radio_button;

	String Intent_Type = "";
	private String Intent_stationID, Intent_stationTitle;
	private MyApp myApp;
	private HashMap<String, Object> map;
	private StationPoiAdapter adapter;
	private StationPoiAdapter2 adapter2;
	private StationPoiBean bean;
	private String stationCode;//站点编码，调查使用
	private String stationName;//站点名称，调查使用
	/**
	 * Decides which half of the response is used: "hour" selects the hourly rows and params, and
	 * every other value selects the daily ones. Starts as "day" and is overwritten in init from
	 * the type extra.
	 */
	private String type = "day";
	private String time = "";
	private String channelMap;
	private ColumnChartData data;
	/**
	 * Holds the X-axis labels built by changeChart, initPollution or initPollution2 and read by
	 * doChart, so one of those builders must run before each doChart call.
	 */
	private ArrayList<AxisValue> axisValues;
	//存放小时的数据
	private List<StationPoiBean.DataBean.HourBean> dList = new ArrayList<>();
	//存放日的数据
	private List<StationPoiBean.DataBean.DayBean> dList2 = new ArrayList<>();

	//污染物参数
	private int polId = 1;
	/**
	 * pollutions1 to pollutions9 each hold one pollutant series as two-decimal strings, and
	 * colors1 to colors9 hold the matching per-column colours. setPolution picks a pair by polId,
	 * which defaults to 1. The two lists of a pair must stay the same length, because doChart
	 * reads both by the same index.
	 */
	private ArrayList<String> pollutions1 = new ArrayList<>();
	private ArrayList<String> pollutions2 = new ArrayList<>();
	private ArrayList<String> pollutions3 = new ArrayList<>();
	private ArrayList<String> pollutions4 = new ArrayList<>();
	private ArrayList<String> pollutions5 = new ArrayList<>();
	private ArrayList<String> pollutions6 = new ArrayList<>();
	private ArrayList<String> pollutions7 = new ArrayList<>();
	private ArrayList<String> pollutions8 = new ArrayList<>();
	private ArrayList<String> pollutions9 = new ArrayList<>();
	private ArrayList<Integer> colors1 = new ArrayList<>();
	private ArrayList<Integer> colors2 = new ArrayList<>();
	private ArrayList<Integer> colors3 = new ArrayList<>();
	private ArrayList<Integer> colors4 = new ArrayList<>();
	private ArrayList<Integer> colors5 = new ArrayList<>();
	private ArrayList<Integer> colors6 = new ArrayList<>();
	private ArrayList<Integer> colors7 = new ArrayList<>();
	private ArrayList<Integer> colors8 = new ArrayList<>();
	private ArrayList<Integer> colors9 = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starion_detail_poi);
		// Must follow setContentView, since the binder finds every view in the inflated layout;
		// initView and init then rely on the bound fields.
		ButterKnife.bind(this);
		initView();
		init();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		// PublicData.isPatrol is a static flag shared across screens. A value of 0 hides the
		// survey container with INVISIBLE, so it still keeps its space in the layout.
		if (PublicData.isPatrol == 0) {
			button_2.setVisibility(View.INVISIBLE);    //不是巡查员需要隐藏调查按钮
		}
	}

	/**
	 * 初始化数据
	 */
	private void init() {
		try {
			// Chart, radio and refresh listeners are attached before the extras are read and
			// before getData starts, so they are in place when the first response arrives.
			init_main_include1();
			Bundle bundle=new Bundle();
			// getExtras returns null when the intent carries no extras. The next line then throws,
			// and the catch below logs it, so getData never runs.
			bundle = getIntent().getExtras();
			Intent_stationID = bundle.getString("Intent_StationID");
			Intent_stationTitle = bundle.getString("Intent_stationTitle");
			tvTitle.setText(Intent_stationTitle);
			Intent_Type = bundle.getString("Intent_Type");
			if (Intent_Type == null) {
				Intent_Type = "";
			}

			// MyApp is fetched once here; button_4 reads its map again on every tap.
			myApp = (MyApp) getApplication();//用于保存地图信息的工具
			list_1.setFocusable(false);
			time = getIntent().getStringExtra("time");
			// A switch on a String throws NullPointerException when the "type" extra is missing,
			// and the catch then skips getData. Only "3" creates adapter; "4" creates adapter2 up
			// front, while "2", "5" and "6" leave adapter2 to getData. An unknown value keeps type
			// at "day" and leaves PublicData.type unchanged.
			switch (getIntent().getStringExtra("type")) {
				case "2":
					tv_data_type.setText("今日累计"+"\t\t"+time);
					type = "day";
					// The chart labels read PublicData.type; getData reads the field type.
					PublicData.type = type;
					break;
				case "3"://小时
					tv_data_type.setText("小时数据"+"\t\t"+time);
					type = "hour";
					PublicData.type = type;
					adapter = new StationPoiAdapter(this, dList);
					list_1.setAdapter(adapter);
					break;
				case "4"://日
					tv_data_type.setText("日数据"+"\t\t"+time);
					type = "day";
					PublicData.type = type;
					adapter2 = new StationPoiAdapter2(this, dList2);
					list_1.setAdapter(adapter2);
					break;
				case "5"://月
					String time1 = time;
					// Trims a time longer than 6 characters to its first 7; for example, a
					// 10-character time shows only its first 7.
					if (time.length() > 6) {
						time1 = time.substring(0, 7);
					}
					tv_data_type.setText("月数据"+"\t\t"+time1);
					type = "month";
					PublicData.type = type;
					break;
				case "6"://周
					tv_data_type.setText("周数据"+"\t\t"+time);
					type = "week";
					PublicData.type = type;
					break;
				default:
					break;
			}

			getData();
		} catch (Exception ex) {
			Log.e("getdata", "err:" + ex);
		}

	}

	/**
	 * 判断是否安装了指定包名的应用
	 *
	 * @param context
	 * @param pkgName
	 * @return
	 */
	public static boolean isAvilible(Context context, String pkgName) {
		// 获取packagemanager
		final PackageManager packageManager = context.getPackageManager();
		// 获取所有已安装程序的包信息
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		// 用于存储所有已安装程序的包名
		List<String> packageNames = new ArrayList<String>();
		// 从pinfo中将包名字逐一取出，压入pName list中
		if (packageInfos != null) {
			// Returns false when getInstalledPackages gives null. Otherwise it scans every
			// installed package name, so the cost grows with the number of apps.
			for (int i = 0; i < packageInfos.size(); i++) {
				String packName = packageInfos.get(i).packageName;
				packageNames.add(packName);
			}
		}
		// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
		return packageNames.contains(pkgName);
	}

	/**
	 * 启动导航：已安装高德地图时用高德地图，否则用百度地图
	 */
	public void GoDaoHang(String lon, String lat) {
		// Takes longitude first and latitude second, the reverse of the order both URIs use.
		// startActivity throws when no app handles the intent, and the catch turns that into a
		// toast.
		try {
			if (isAvilible(this, "com.autonavi.minimap")) {
				// 高德地图客户端总路径

				Intent intent = new Intent("android.intent.action.VIEW",
						android.net.Uri.parse("androidamap://navi?sourceApplication=" + "网格化精准监测平台" + "&lat=" + lat + "&lon="
								+ lon + "&dev=0"));
				// Pinning the package sends the VIEW intent only to the app that isAvilible just
				// found.
				intent.setPackage("com.autonavi.minimap");
				startActivity(intent);  //如果安装了高德地图，则打开高德地图
			} else {
				// 用百度地图 的路径
				Intent i1 = new Intent();
				// If nothing on the device handles this URI's scheme, startActivity throws and the
				// catch below shows the toast.
				i1.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
				startActivity(i1);  //启动调用
			}
		} catch (Exception exception) {
			Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 *监测数据
	 */
	private void init_main_include1() {
		columnChart.setOnValueTouchListener(this);

		// Maps the checked pollutant button to polId. radio_tvoc and any unlisted id leave polId
		// unchanged, so the previous pollutant is drawn again.
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				List<SubcolumnValue> values = new ArrayList<>();
				List<Column> columns = new ArrayList<>();
				if (checkedId == R.id.radio_aqi) {
					polId = 1;
				} else if (checkedId == R.id.radio_pm25) {
					polId = 2;
				} else if (checkedId == R.id.radio_pm10) {
					polId = 3;
				} else if (checkedId == R.id.radio_so2) {
					polId = 4;
				} else if (checkedId == R.id.radio_no2) {
					polId = 5;
				} else if (checkedId == R.id.radio_co) {
					polId = 7;
				} else if (checkedId == R.id.radio_o3) {
					polId = 6;
				} else if (checkedId == R.id.radio_o38) {
					polId = 9;
				}

				// Refills the stored lists from the loaded rows of this screen's type, then redraws.
				if (bean != null && bean.getData() != null) {
					if (type.equals("hour")) {
						initPollution();
					} else {
						initPollution2();
					}
				}
				// Runs even when bean is still null, redrawing whatever the series lists last
				// held.
				setPolution(polId);
			}
		});

		// Refresh re-runs the whole fetch. loadMore loads nothing and only closes both indicators,
		// so a pull-up ends at once.
		pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
			@Override
			public void refresh() {

				getData();
			}

			@Override
			public void loadMore() {


				pullToRefreshLayout.finishRefresh();
				pullToRefreshLayout.finishLoadMore();

			}
		});

	}

	private void getData() {
		// The collect-time parameter is left empty and only the station id varies. Every type
		// sends the same request; type decides afterwards which half of the response is shown.
		String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=PoiDay&qt_CollectTime=&qt_StationID=" + Intent_stationID;
		Log.e("getdata", "url:" + url);
		RequestParams params = new RequestParams(url);
		x.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// The indicators are closed before parsing so they stop even if parsing throws;
				// onFinished closes them again after every outcome.
				pullToRefreshLayout.finishRefresh();
				pullToRefreshLayout.finishLoadMore();
				try {
					Log.e("getdata", "res:" + result);
					 bean= JSONObject.parseObject(result,StationPoiBean.class);
					// Branches on this screen's type set in init. A missing or empty list hides
					// both the chart and the list.
					if (type.equals("hour")){
						// A null hourly list throws here; the catch logs it and leaves the chart
						// and list visibility as it was.
						if (bean != null && bean.getData()!=null && bean.getData().getHour().size() > 0) {
							dList.clear();
							dList.addAll(bean.getData().getHour());
							// Only the copy is reversed. The list shows rows in the opposite
							// order, while bean's own list keeps the server order that
							// onValueSelected indexes.
							Collections.reverse(dList);
							// adapter exists here because only init's case "3" sets type to
							// "hour", and that case also creates it.
							adapter.notifyDataSetChanged();
							addRadioButton("hour");
											ll_columnChart.setVisibility(View.VISIBLE);
											layout_list.setVisibility(View.VISIBLE);
						}else {
							ll_columnChart.setVisibility(View.GONE);
							layout_list.setVisibility(View.GONE);
						}

					}else {
						if (bean != null && bean.getData()!=null && bean.getData().getDay().size() > 0) {
							// Created lazily for types "2", "5" and "6", for which init sets no
							// adapter.
							if (adapter2 == null) {
								adapter2 = new StationPoiAdapter2(StationDataActivity_poi.this, dList2);
								list_1.setAdapter(adapter2);
							}
							dList2.clear();
							dList2.addAll(bean.getData().getDay());
							Collections.reverse(dList2);
							adapter2.notifyDataSetChanged();
							addRadioButton("day");
									ll_columnChart.setVisibility(View.VISIBLE);
											layout_list.setVisibility(View.VISIBLE);
						}else {
							ll_columnChart.setVisibility(View.GONE);
							layout_list.setVisibility(View.GONE);
						}

					}

				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("getdata", "err:" + ex);
				pullToRefreshLayout.finishRefresh();
				pullToRefreshLayout.finishLoadMore();
			}

			@Override
			public void onCancelled(CancelledException cex) {
				Log.e("getdata", "onCancelled:" + cex);
				pullToRefreshLayout.finishRefresh();
				pullToRefreshLayout.finishLoadMore();
			}

			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
				pullToRefreshLayout.finishRefresh();
				pullToRefreshLayout.finishLoadMore();
			}
		});

	}

	/**
	 * Rebuilds group_new with one button per parameter group of the given type. Each button's id
	 * is its position in the params list, so a checked id indexes that list directly. The first
	 * button starts checked, and changeChart(0, type) draws it. With no groups, get(0) in
	 * changeChart throws, and the try in getData logs it.
	 */
	private void addRadioButton(String type) {
		group_new.removeAllViews();
		if (type.equals("hour")){
			for (int i = 0; i < bean.getParams().getHour().size(); i++) {
				RadioButton radioButton = new RadioButton(this);
				radioButton.setText(bean.getParams().getHour().get(i).getName());
				radioButton.setTextColor(0xFF3D3D3D);
				radioButton.setId(i);
				if (i == 0) {
					radioButton.setChecked(true);
				}
				group_new.addView(radioButton, FlowRadioGroup.LayoutParams.WRAP_CONTENT, FlowRadioGroup.LayoutParams.WRAP_CONTENT);
			}
		}else	if (type.equals("day")){
			for (int i = 0; i < bean.getParams().getDay().size(); i++) {
				RadioButton radioButton = new RadioButton(this);
				radioButton.setText(bean.getParams().getDay().get(i).getName());
				radioButton.setTextColor(0xFF3D3D3D);
				radioButton.setId(i);
				if (i == 0) {
					radioButton.setChecked(true);
				}
				group_new.addView(radioButton, FlowRadioGroup.LayoutParams.WRAP_CONTENT, FlowRadioGroup.LayoutParams.WRAP_CONTENT);
			}
		}

		changeChart(0, type);
		// The parameter type shadows the field, so this listener keeps using the value passed to
		// this call.
		group_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				changeChart(checkedId, type);
			}
		});
	}

	/**
	 * Builds the series for one parameter group. Each value becomes a two-decimal string with one
	 * colour, and every fifth point gets an X label; for example, 12 values get labels at indices
	 * 0, 5 and 10. doChart then draws the result.
	 */
	private void changeChart(int checkedId, String type) {
		ArrayList<String> pollutions = new ArrayList<>();
		ArrayList<Integer> colors = new ArrayList<>();
		axisValues = new ArrayList<>();
		channelMap = "";
		if (type.equals("hour")){
			channelMap=bean.getParams().getHour().get(checkedId).getChannelMap();
			for (int i = 0; i < bean.getParams().getHour().get(checkedId).getValue().size(); i++) {

				String s = bean.getParams().getHour().get(checkedId).getValue().get(i).getValue();
				// A null value or the literal text "null" counts as zero. Any other non-numeric
				// text makes BigDecimal throw.
				if (s ==null||s.equals("null")){
					s="0";
				}
				// US symbols keep a dot as the decimal separator, which Float.parseFloat in
				// doChart needs. For example, "3.456" becomes "3.46" and "5" becomes "5.00".
				DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
				s=(df.format(new BigDecimal(s)));

				pollutions.add(s);
				colors.add(getResources().getColor(R.color.aqi_orange));
				if (i % 5 == 0) {
					String time = bean.getParams().getHour().get(checkedId).getValue().get(i).getTime();
					// The label format follows the shared PublicData.type, not this method's
					// argument. For hour, a time longer than 15 characters keeps characters 11 to
					// 15. For day or week, one longer than 9 keeps characters 5 to 9. Otherwise,
					// one longer than 9 keeps its first 10 characters.
					if (PublicData.type.equals("hour")){
						if (time.length()>15){
							time=time.substring(11,16);
						}
					}else if (PublicData.type.equals("day")||PublicData.type.equals("week")){
						time =bean.getParams().getHour().get(checkedId).getValue().get(i).getTime();
						if (time.length()>9){
							time=time.substring(5,10);
						}
					}else {
						if (time.length()>9){
							time=time.substring(0,10);
						}
					}
					axisValues.add(new AxisValue(i).setLabel(time));
				}
			}
		}else if (type.equals("day")){
			channelMap=bean.getParams().getDay().get(checkedId).getChannelMap();
			for (int i = 0; i < bean.getParams().getDay().get(checkedId).getValue().size(); i++) {

				String s = bean.getParams().getDay().get(checkedId).getValue().get(i).getValue();
				if (s ==null||s.equals("null")){
					s="0";
				}
				DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
				s=(df.format(new BigDecimal(s)));


				pollutions.add(s);
				colors.add(getResources().getColor(R.color.aqi_orange));
				if (i % 5 == 0) {
					String time = bean.getParams().getDay().get(checkedId).getValue().get(i).getTime();
					// The same label rules as the hourly branch, applied to the daily groups.
					if (PublicData.type.equals("hour")){

						if (time.length()>15){

							time=time.substring(11,16);
						}
					}else if (PublicData.type.equals("day")||PublicData.type.equals("week")){
						time =bean.getParams().getDay().get(checkedId).getValue().get(i).getTime();
						if (time.length()>9){
							time=time.substring(5,10);
						}
					}else {
						if (time.length()>9){
							time=time.substring(0,10);
						}
					}
					axisValues.add(new AxisValue(i).setLabel(time));
				}
			}
		}
		doChart(pollutions, colors);
	}


	/**
	 * Rebuilds the per-pollutant series from bean's hourly rows. All 18 series and colour lists
	 * are cleared. For each row, the NH3_V, CL2_V, H2S_V, HCL_V, HF_V and VOC_V values go to
	 * pollutions1 through pollutions6, each with one colour, and the X labels are rebuilt into
	 * axisValues. setPolution then draws the series for polId. bean and its data must be non-null.
	 */
	private void initPollution() {

		axisValues = new ArrayList<>();
		pollutions1.clear();
		pollutions2.clear();
		pollutions3.clear();
		pollutions4.clear();
		pollutions5.clear();
		pollutions6.clear();
		pollutions7.clear();
		pollutions8.clear();
		pollutions9.clear();
		colors1.clear();
		colors2.clear();
		colors3.clear();
		colors4.clear();
		colors5.clear();
		colors6.clear();
		colors7.clear();
		colors8.clear();
		colors9.clear();
		for (int i = 0; i < bean.getData().getHour().size(); i++) {
			// Empty or negative readings become "0"; for example, "-1" gives "0" and "12.3" gives
			// "12.30". Other non-numeric text makes parseDouble throw, which ends the rebuild.
			if (TextUtils.isEmpty(bean.getData().getHour().get(i).getNH3_V())|| (Double.parseDouble(bean.getData().getHour().get(i).getNH3_V())<0) ){
				pollutions1.add("0");
			}else {
				String s = bean.getData().getHour().get(i).getNH3_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions1.add(s);
			}

			if (TextUtils.isEmpty(bean.getData().getHour().get(i).getCL2_V())||(Double.parseDouble(bean.getData().getHour().get(i).getCL2_V()))<0){
				pollutions2.add("0");
			}else {
				String s = bean.getData().getHour().get(i).getCL2_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions2.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getHour().get(i).getH2S_V())||(Double.parseDouble(bean.getData().getHour().get(i).getH2S_V()))<0){
				pollutions3.add("0");
			}else {
				String s = bean.getData().getHour().get(i).getH2S_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions3.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getHour().get(i).getHCL_V())||(Double.parseDouble(bean.getData().getHour().get(i).getHCL_V())<0)){
				pollutions4.add("0");
			}else {
				String s = bean.getData().getHour().get(i).getHCL_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions4.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getHour().get(i).getHF_V())||(Double.parseDouble(bean.getData().getHour().get(i).getHF_V())<0)){
				pollutions5.add("0");
			}else {
				String s = bean.getData().getHour().get(i).getHF_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions5.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getHour().get(i).getVOC_V())||(Double.parseDouble(bean.getData().getHour().get(i).getVOC_V())<0)){
				pollutions6.add("0");
			}else {
				String s = bean.getData().getHour().get(i).getVOC_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions6.add(s);
			}
			colors1.add(getResources().getColor(R.color.aqi_orange));
			colors2.add(getResources().getColor(R.color.aqi_orange));
			colors3.add(getResources().getColor(R.color.aqi_orange));
			colors4.add(getResources().getColor(R.color.aqi_orange));
			colors5.add(getResources().getColor(R.color.aqi_orange));
			colors6.add(getResources().getColor(R.color.aqi_orange));
			// X labels are built every fifth row, using the same length rules as changeChart.
			if (i % 5 == 0) {
				String time = bean.getData().getHour().get(i).getCollectTime();
				if (PublicData.type.equals("hour")) {
					if (time.length()>15){
						time=time.substring(11,16);
					}
				} else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
					time = bean.getData().getDay().get(i).getCollectTime();
					if (time.length()>9){
						time=time.substring(5,10);
					}
				} else {
					if (time.length()>9){
						time=time.substring(0,10);
					}
				}
				axisValues.add(new AxisValue(i).setLabel(time));
			}
		}

		setPolution(polId);
	}
	/**
	 * The same rebuild as initPollution, reading bean's daily rows instead. It is used for every
	 * type other than "hour".
	 */
	private void initPollution2() {

		axisValues = new ArrayList<>();
		pollutions1.clear();
		pollutions2.clear();
		pollutions3.clear();
		pollutions4.clear();
		pollutions5.clear();
		pollutions6.clear();
		pollutions7.clear();
		pollutions8.clear();
		pollutions9.clear();
		colors1.clear();
		colors2.clear();
		colors3.clear();
		colors4.clear();
		colors5.clear();
		colors6.clear();
		colors7.clear();
		colors8.clear();
		colors9.clear();
		for (int i = 0; i < bean.getData().getDay().size(); i++) {
			if (TextUtils.isEmpty(bean.getData().getDay().get(i).getNH3_V())|| (Double.parseDouble(bean.getData().getDay().get(i).getNH3_V())<0) ){
				pollutions1.add("0");
			}else {
				String s = bean.getData().getDay().get(i).getNH3_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions1.add(s);
			}

			if (TextUtils.isEmpty(bean.getData().getDay().get(i).getCL2_V())||(Double.parseDouble(bean.getData().getDay().get(i).getCL2_V()))<0){
				pollutions2.add("0");
			}else {
				String s = bean.getData().getDay().get(i).getCL2_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions2.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getDay().get(i).getH2S_V())||(Double.parseDouble(bean.getData().getDay().get(i).getH2S_V()))<0){
				pollutions3.add("0");
			}else {
				String s = bean.getData().getDay().get(i).getH2S_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions3.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getDay().get(i).getHCL_V())||(Double.parseDouble(bean.getData().getDay().get(i).getHCL_V())<0)){
				pollutions4.add("0");
			}else {
				String s = bean.getData().getDay().get(i).getHCL_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions4.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getDay().get(i).getHF_V())||(Double.parseDouble(bean.getData().getDay().get(i).getHF_V())<0)){
				pollutions5.add("0");
			}else {
				String s = bean.getData().getDay().get(i).getHF_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions5.add(s);
			}
			if (TextUtils.isEmpty(bean.getData().getDay().get(i).getVOC_V())||(Double.parseDouble(bean.getData().getDay().get(i).getVOC_V())<0)){
				pollutions6.add("0");
			}else {
				String s = bean.getData().getDay().get(i).getVOC_V() + "";
				DecimalFormat df = new DecimalFormat("0.00");
				s = (df.format(new BigDecimal(s)));
				pollutions6.add(s);
			}
			colors1.add(getResources().getColor(R.color.aqi_orange));
			colors2.add(getResources().getColor(R.color.aqi_orange));
			colors3.add(getResources().getColor(R.color.aqi_orange));
			colors4.add(getResources().getColor(R.color.aqi_orange));
			colors5.add(getResources().getColor(R.color.aqi_orange));
			colors6.add(getResources().getColor(R.color.aqi_orange));
			if (i % 5 == 0) {
				String time = bean.getData().getDay().get(i).getCollectTime();
				if (PublicData.type.equals("hour")) {
					if (time.length()>15){
						time=time.substring(11,16);
					}
				} else if (PublicData.type.equals("day") || PublicData.type.equals("week")) {
					time = bean.getData().getDay().get(i).getCollectTime();
					if (time.length()>9){
						time=time.substring(5,10);
					}
				} else {
					if (time.length()>9){
						time=time.substring(0,10);
					}
				}
				axisValues.add(new AxisValue(i).setLabel(time));
			}
		}

		setPolution(polId);
	}
	/**
	 * 根据选择设置污染物参数
	 *
	 * @param polId
	 */
	private void setPolution(int polId) {
		// Draws the pair for polId 1 to 9. Any other value draws nothing and leaves the chart as
		// it was.
		switch (polId) {
			case 1:
				doChart(pollutions1, colors1);
				break;
			case 2:
				doChart(pollutions2, colors2);
				break;
			case 3:
				doChart(pollutions3, colors3);
				break;
			case 4:
				doChart(pollutions4, colors4);
				break;
			case 5:
				doChart(pollutions5, colors5);
				break;
			case 6:
				doChart(pollutions6, colors6);
				break;
			case 7:
				doChart(pollutions7, colors7);
				break;
			case 8:
				doChart(pollutions8, colors8);
				break;
			case 9:
				doChart(pollutions9, colors9);
				break;
			default:
				break;
		}
	}


	/**
	 * Builds one column per string, each with a single subcolumn. The string is parsed as a float
	 * and coloured with the colour at the same index, so ColorList must be at least as long as
	 * dataList. The X axis takes whatever axisValues holds at call time.
	 */
	private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
		Log.e("getdata", "doChart");

		Log.e("getdata", "polId:" + polId);
		int numColumns = dataList.size();
		Log.e("getdata", numColumns + ":");
		// Each column has a single subcolumn.
		List<Column> columns = new ArrayList<>();
		ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(2);
		for (int i = 0; i < numColumns; ++i) {

			List<SubcolumnValue> values = new ArrayList<>();
			values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
			Column column = new Column(values);
			//表示柱子顶部的数值标签是不总显示还是只有选中的时候显示
			column.setHasLabels(false);
			column.setHasLabelsOnlyForSelected(true);
			column.setFormatter(chartValueFormatter);
			columns.add(column);
			Log.e("getdata", numColumns + ":" + dataList);
		}

		data = new ColumnChartData(columns);

		Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false)
				.setTextColor(getResources().getColor(R.color.text_color));
		Axis axisY = new Axis().setHasLines(true);
		axisX.setLineColor(0xFF3D3D3D);
		axisY.setLineColor(0xFF3D3D3D);
		axisX.setTextColor(0xFF3D3D3D);
		axisY.setTextColor(0xFF3D3D3D);
		data.setValueLabelsTextColor(0xFF000000);
		data.setAxisXBottom(axisX);
		data.setAxisYLeft(axisY);

		columnChart.setColumnChartData(data);
		// With zoom disabled, the chart always shows the full run of columns.
		columnChart.setZoomEnabled(false);
		columnChart.setValueSelectionEnabled(true);
		columnChart.setVisibility(View.VISIBLE);
		Log.e("getdata", "doChart2");
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}



	/**
	 * 视图点击事件
	 * @param v
	 */
	@OnClick({R.id.back, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
			R.id.button_6, R.id.button_7, R.id.button_8})
	public void onViewClicked(View v) {
		//主要处理站点详情
		try {
					// One handler serves the back arrow and the eight bar buttons. Every case runs
					// inside the same try, so a failing case only logs and the screen stays as it
					// was.
					switch (v.getId()) {
						case R.id.back:
							finish();
							break;
						case R.id.button_1:
							Intent intent = new Intent();
							intent.putExtra("stationid", Intent_stationID);
							Log.e("getdata", "Intent_stationID:" + Intent_stationID);
							intent.setClass(this, WebviewActivity.class);
							startActivity(intent);
							break;
						case R.id.button_2://调查
							intent = new Intent();
							intent.putExtra("stationid", Intent_stationID);
							intent.putExtra("stationCode", stationCode);
							intent.putExtra("stationName", stationName);
							intent.setClass(this, SurveyActivity.class);
							startActivity(intent);
							break;
						case R.id.button_3://历史趋势
							intent = new Intent();
							intent.putExtra("stationid", Intent_stationID);
							intent.setClass(this, Lishiqushi.class);
							startActivity(intent);
							break;
						case R.id.button_4://导航
							// lat and lon come from MyApp as strings. A missing entry makes
							// parseDouble throw; the catch below logs it, and the tap does
							// nothing else.
							map = myApp.getMap();//获得地图信息
							String lon = (String) map.get("lon");
							String lat = (String) map.get("lat");
							LatLng latLng=new LatLng(Double.parseDouble(lat),Double.parseDouble(lon));
							latLng=CoordinateUtil.transformFromWGSToGCJ(latLng);
							GoDaoHang(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude));
							break;
						case R.id.button_5://站点信息
							intent = new Intent();
							intent.putExtra("stationid", Intent_stationID);
							intent.setClass(this, InfoviewActivity.class);
							startActivity(intent);
							break;
						case R.id.button_6://分享
							// map holds what button_4 last loaded from MyApp, or null if
							// navigation has not been tapped on this screen.
							Tools.showShare(this, null, true, "", map, "");
							break;
						// button_7 and button_8 are bound but do nothing when tapped.
						case R.id.button_7:
							break;
						case R.id.button_8:
							break;
						default:
							break;
					}
		} catch (Exception ex) {
			Log.e("getdata", "err:" + ex);
		}
	}

	@Override
	public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
		Log.e("getdata", "columnIndex:" + columnIndex);
		// columnIndex indexes bean's hourly or daily rows in server order, chosen by type. The
		// collect time has "T" replaced by a space, and city3_time stays visible afterwards.
		if (type.equals("hour")) {
			String time=bean.getData().getHour().get(columnIndex).getCollectTime().replace("T"," ");
			city3_time.setText(time);
		} else {
			String time=bean.getData().getDay().get(columnIndex).getCollectTime().replace("T"," ");
			city3_time.setText(time);
		}
		city3_time.setVisibility(View.VISIBLE);

	}

	@Override
	public void onValueDeselected() {

	}
}
