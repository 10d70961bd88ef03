/*
 * Shows one city's air-quality dashboard: live readings with an AQI arc, a five-day forecast,
 * 24-hour and 30-day column charts per pollutant, four pie charts, two station tables and year and
 * month cumulative tables. getData fetches the main city record into bean, and initDataNew fans it
 * out to the section builders. getwrwzbdata, getcbtszbdata and getData2 fetch separate records
 * into wrwzbbean, cbtsbean and assissbean, and each is drawn by its own handler when its response
 * arrives. The city comes from PublicData.cityCode when PublicData.from is "father", and otherwise
 * from MyApp's page-1 city. Year/month and 24-hour/30-day choices live in int flags that the
 * response handlers read, so a reload redraws the view the user had picked.
 */
package com.xh.atmosphere.Fragment;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.CityListActivity;
import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter5;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter6;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.view.MyListView;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AssissBean;
import com.xh.atmosphere.bean.CbtsBean;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.WrwzbBean;
import com.xh.atmosphere.bean.YearNDBean;
import com.xh.atmosphere.include.SeekArc;
import com.xh.atmosphere.view.MyGridView;
import com.xh.pulltoRefresh.PullToRefreshLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import android.text.Html;
import android.view.Gravity;
import android.widget.RadioGroup;
import android.widget.Toast;
import com.xh.atmosphere.bean.PublicData;
import com.xh.pulltoRefresh.BaseRefreshListener;
import android.support.v7.widget.LinearLayoutManager;
import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.activity.AssistantActivity;
import com.xh.atmosphere.activity.AssistantSetActivity;
import com.xh.atmosphere.include.DateTool;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.xh.atmosphere.ListViewAdapter.YearNDNewAdapter;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.ListViewAdapter.KqzlljqkAdapter;
import java.math.BigDecimal;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import java.util.Calendar;
import java.util.Date;
import android.annotation.TargetApi;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.atmosphere.activity.ChatShowActivity;
import com.xh.atmosphere.activity.DialyMsgActivity;
import com.xh.atmosphere.activity.FZFXActivity;
import com.xh.atmosphere.activity.StandardControlActivity;
import com.xh.atmosphere.util.NumberUtil;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import com.xh.atmosphere.bean.PaixuBean;
import java.text.DecimalFormat;

/**
 * The fragment is its own listener in two roles. As OnChartValueSelectedListener it serves the
 * four pie charts, where selections are only logged. As View.OnClickListener it serves the toggle
 * tabs, the title button, the day-pollution row and the detail-chart link, which all meet in
 * onClick and are told apart by view id.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener ,View.OnClickListener{
	/**
	 * Application object holding the page-1 city code and name and the login city. It is assigned
	 * in initView, so every use below depends on initView having run first.
	 */
	private MyApp myApp;
	/**
	 * Host activity, set in initView from getActivity(). It is handed to Tools.setData1, setData2
	 * and setData3 when the pie charts are filled, and to the LinearLayoutManager instances.
	 */
	Activity activity;
	@Bind(R.id.scrollView1)
	ScrollView scrollView1;
	@Bind(R.id.action_bar_bg)
	RelativeLayout action_bar_bg;
	@Bind(R.id.assiss_ll_1)
	LinearLayout assissLl1;
	@Bind(R.id.assiss_ll_12)
	LinearLayout assissLl12;
	@Bind(R.id.assiss_ll_2)
	LinearLayout assissLl2;
	@Bind(R.id.assiss_ll_22)
	LinearLayout assissLl22;
	@Bind(R.id.assiss_ll_3)
	LinearLayout assissLl3;
	@Bind(R.id.assiss_ll_32)
	LinearLayout assissLl32;
	@Bind(R.id.assiss_ll_next)
	LinearLayout assissLlNext;
	@Bind(R.id.assiss_tv_1)
	TextView assissTv1;
	@Bind(R.id.assiss_tv_12)
	TextView assissTv12;
	@Bind(R.id.assiss_tv_2)
	TextView assissTv2;
	@Bind(R.id.assiss_tv_22)
	TextView assissTv22;
	@Bind(R.id.assiss_tv_3)
	TextView assissTv3;
	@Bind(R.id.assiss_tv_32)
	TextView assissTv32;
	/**
	 * Parsed body of the getforecast request made by getData2. It stays null until that request
	 * succeeds and is read only by initDataNew2.
	 */
	AssissBean assissbean;
	/**
	 * Parsed OverDay response from getcbtszbdata. Both over-standard-day pie methods test it for
	 * null and draw an all-zero chart until it arrives.
	 */
	CbtsBean cbtsbean;
	/**
	 * Parsed PriDay response from getwrwzbdata. Both primary-pollutant pie methods fall back to
	 * zeros when it or its data is missing, so their year/month tabs can be pressed before the
	 * response arrives.
	 */
	WrwzbBean wrwzbbean;
	@Bind(R.id.columnChart)
	ColumnChartView columnChart;
	@Bind(R.id.tv_month)
	TextView tvMonth;
	@Bind(R.id.tv_month2)
	TextView tvMonth2;
	@Bind(R.id.tv_month3)
	TextView tvMonth3;
	@Bind(R.id.tv_year3)
	TextView tvYear3;
	@Bind(R.id.tv_month_wrwzb)
	TextView tv_month_wrwzb;
	@Bind(R.id.tv_month_cbtszb)
	TextView tv_month_cbtszb;
	@Bind(R.id.tv_year_cbtszb)
	TextView tv_year_cbtszb;
	@Bind(R.id.tv_year_wrwzb)
	TextView tv_year_wrwzb;
	@Bind(R.id.tv_update_time)
	TextView tv_update_time;
	@Bind(R.id.tv_year)
	TextView tvYear;
	@Bind(R.id.tv_year2)
	TextView tvYear2;
	@Bind(R.id.tv_wether11)
	TextView tv_wether11;
	@Bind(R.id.tv_wether12)
	TextView tv_wether12;
	@Bind(R.id.tv_wether13)
	TextView tv_wether13;
	@Bind(R.id.tv_wether14)
	TextView tv_wether14;
	@Bind(R.id.tv_wether15)
	TextView tv_wether15;
	@Bind(R.id.tv_wether_fx1)
	TextView tv_wether_fx1;
	@Bind(R.id.tv_wether_fx2)
	TextView tv_wether_fx2;
	@Bind(R.id.tv_wether_fx3)
	TextView tv_wether_fx3;
	@Bind(R.id.tv_wether_fx4)
	TextView tv_wether_fx4;
	@Bind(R.id.tv_wether_fx5)
	TextView tv_wether_fx5;
	@Bind(R.id.tv_zj24qs)
	TextView tv_zj24qs;
	@Bind(R.id.humidity)
	TextView humidity;
	@Bind(R.id.wind_speed)
	TextView windSpeed;
	@Bind(R.id.wind)
	TextView wind;
	@Bind(R.id.temperature)
	TextView temperature;
	@Bind(R.id.temperature_unit)
	TextView temperature_unit;
	@Bind(R.id.weather_today)
	TextView weather_today;
	@Bind(R.id.textView_info)
	TextView textView_info;
	@Bind(R.id.textView_time)
	TextView textView_time;
	@Bind(R.id.city_time)
	TextView city_time;
	@Bind(R.id.time_guo)
	TextView tvTimeG;
	@Bind(R.id.main_ControlType)
	TextView main_ControlType;
	@Bind(R.id.day_pollute)
	LinearLayout day_pollute;
	/**
	 * WebView that initDataNew fills with RealAir's InfoNew HTML on a transparent background. Its
	 * parent row ll_city_t1 is hidden when that HTML is null or empty.
	 */
	@Bind(R.id.tv_html)
	WebView tv_html;
	@Bind(R.id.time_1_1)
	TextView time_1_1;
	@Bind(R.id.time_1_2)
	TextView time_1_2;
	@Bind(R.id.time_1_3)
	TextView time_1_3;
	@Bind(R.id.time_2_1)
	TextView time_2_1;
	@Bind(R.id.time_2_2)
	TextView time_2_2;
	@Bind(R.id.time_2_3)
	TextView time_2_3;
	@Bind(R.id.time_3_1)
	TextView time_3_1;
	@Bind(R.id.time_3_2)
	TextView time_3_2;
	@Bind(R.id.time_3_3)
	TextView time_3_3;
	@Bind(R.id.time_4_1)
	TextView time_4_1;
	@Bind(R.id.time_4_2)
	TextView time_4_2;
	@Bind(R.id.time_4_3)
	TextView time_4_3;
	@Bind(R.id.time_5_1)
	TextView time_5_1;
	@Bind(R.id.time_5_2)
	TextView time_5_2;
	@Bind(R.id.time_5_3)
	TextView time_5_3;
	@Bind(R.id.radioGroup)
	FlowRadioGroup group;
	@Bind(R.id.radio_aqi)
	RadioButton radio_aqi;
	@Bind(R.id.radio_no2)
	RadioButton radio_no2;
	@Bind(R.id.radio_o3)
	RadioButton radio_o3;
	@Bind(R.id.radio_pm10)
	RadioButton radio_pm10;
	@Bind(R.id.radio_pm25)
	RadioButton radio_pm25;
	@Bind(R.id.radio_so2)
	RadioButton radio_so2;
	/**
	 * Arc gauge whose progress is the integer AQI and whose progress color comes from the AQI
	 * level string. initView sets both its arc width and progress width to 20.
	 */
	@Bind(R.id.seekArc)
	SeekArc mSeekArc;
	@Bind(R.id.seearc_aqi)
	TextView seearc_mid;
	@Bind(R.id.my_txt_title_1)
	TextView my_txt_title_1;
	@Bind(R.id.ll_my_index_menu_1)
	LinearLayout ll_my_index_menu_1;
	@Bind(R.id.my_index_menu_1)
	View my_index_menu_1;
	@Bind(R.id.my_index_menu_2)
	ImageView my_index_menu_2;
	@Bind(R.id.weather)
	View weather;
	@Bind(R.id.singleintro_chengshi3)
	View singleintro_chengshi3;
	@Bind(R.id.singleintro_chengshi5)
	View singleintro_chengshi5;
	@Bind(R.id.ll_yes)
	LinearLayout ll_yes;
	@Bind(R.id.ll_no)
	LinearLayout ll_no;
	@Bind(R.id.ll_ndjz)
	LinearLayout ll_ndjz;
	@Bind(R.id.mlv_kqzlnew)
	MyListView mlv_kqzlnew;

	/**
	 * These views are looked up by id on the root view in initData rather than bound by
	 * ButterKnife. They make up the five-day forecast strip, where suffix 1 to 5 follows the
	 * ForecastAQI entry order 0 to 4.
	 */
	private ImageView iv1, iv2, iv3, iv4, iv5;
	private ImageView wend11, wend12, wend21, wend22, wend31, wend32, wend41, wend42, wend51, wend52;
	private TextView tv1, tv2, tv3, tv4, tv5;
	private TextView tv11, tv12, tv13, tv14, tv15;
	/**
	 * The two tabs that switch the column chart between hourly and daily values. onClick flips
	 * is24hour and swaps their backgrounds.
	 */
	private TextView tv24Hour, tv30Day;
	private TextView tvWeather1, tvWeather2, tvWeather3, tvWeather4, tvWeather5;
	/**
	 * Weekday labels for forecast slots two to five, filled by initweek relative to today's date.
	 * Slot one has no weekday view in this list.
	 */
	private TextView tvWeek1, tvWeek3, tvWeek4, tvWeek5;

	/**
	 * Adapter for the in-control station list mList2. It is also given province2, the array of
	 * per-pollutant maxima, and recyclerView gets its layout manager in initFilter.
	 */
	private ListViewCityAdapter6 mAdapter;
	/**
	 * Adapter for the non-control station list mList, given the maxima array province. Both lists
	 * are cleared and refilled in place, so each adapter keeps the same list object and only needs
	 * notifyDataSetChanged.
	 */
	private ListViewCityAdapter5 mAdapter5;

	/**
	 * Day counts for the six AQI levels. initGoodDay overwrites them with the year's counts and
	 * initGoodDay2 with the month's, and their sum is the denominator of the good-day share.
	 */
	private int goodday, lightday, mediumday, heavyday, polluteDay, preday;
	private String AirIndex;

	private int DEFAULT_COLOR = Color.parseColor("#DFDFDF");
	private int DEFAULT_DARKEN_COLOR = 0xffffff00;

	private int COLOR_BLUE = Color.parseColor("#33B5E5");
	private int COLOR_VIOLET = Color.parseColor("#AA66CC");
	private int COLOR_GREEN = Color.parseColor("#99CC00");
	private int COLOR_ORANGE = Color.parseColor("#FFBB33");
	private int COLOR_RED = Color.parseColor("#FF4444");
	private int[] COLORS = new int[]{DEFAULT_COLOR, DEFAULT_DARKEN_COLOR, COLOR_BLUE, COLOR_VIOLET, COLOR_GREEN, COLOR_ORANGE, COLOR_RED};

	/**
	 * Six pollutant cards in the order PM2.5, PM10, SO2, NO2, CO, O3. initView, initDataNew and
	 * initReal all index them by this order, so the main_text positions and the color switch cases
	 * depend on it.
	 */
	@Bind({R.id.main_pm25, R.id.main_pm10, R.id.main_so2, R.id.main_no2, R.id.main_co, R.id.main_o3})
	List<View> main_view;

	/**
	 * X-axis labels for the 24-hour chart, one per hour, rebuilt by initPollution24hour. doChart
	 * uses them while is24hour is 1.
	 */
	private ArrayList<AxisValue> axisValues;
	/**
	 * X-axis labels for the 30-day chart, with a label at every fifth day, rebuilt by
	 * initPollution. doChart uses them while is24hour is 0.
	 */
	private ArrayList<AxisValue> axisValues2;
	/**
	 * Filled in initView with 500 values labelled 0.01 times their index.
	 */
	private ArrayList<AxisValue> axisValueY2;

	/**
	 * Text views that receive live readings. initView fills it with the AQI text first and then
	 * the six card values, seven entries in all. initDataNew and initReal clear it and add only
	 * the six card values, so from then on index 0 is PM2.5 and index 5 is O3.
	 */
	ArrayList<TextView> main_text = new ArrayList<>();

	Line lineAQI, lineSO2, lineNO2, linePM10, linePM25, lineCO, lineO3;

	ArrayList<Line> addLines = new ArrayList<>();

	/**
	 * Hourly series from HistoryData24Hour. initPollution24hour replaces them with new lists on
	 * each call, and they are null until its first call. doChart recognises CO by comparing list
	 * references, so these fields must be passed themselves, not copies.
	 */
	private ArrayList<String> AQI, SO2, NO2, PM10, PM25, CO, O3;
	/**
	 * Hour labels such as "08时", derived from each hourly Dtime and turned into axisValues.
	 */
	private ArrayList<String> DataTime;
	/**
	 * Bar colors parallel to the hourly series: entry i colors value i, so each color list is as
	 * long as its series.
	 */
	private ArrayList<Integer> ColorList_AQI, ColorList_SO2, ColorList_NO2, ColorList_PM10, ColorList_PM25, ColorList_CO, ColorList_O3;
	/**
	 * Chart data last built by doChart and set on columnChart.
	 */
	private ColumnChartData data;

	/**
	 * Only its length of six is used. It bounds the card-setup loop in initView, which therefore
	 * needs main_view to hold six views.
	 */
	int[] main_pm_img = {R.drawable.index_pm25_img, R.drawable.index_pm10_img, R.drawable.index_so2_img, R.drawable.index_no2_img, R.drawable.index_co_img, R.drawable.index_o3_img};
	String[] HUAXIAN_TEG = {"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3"};
	/**
	 * Highest value per pollutant across the non-control stations, in the order PM2.5, PM10, CO,
	 * O3, SO2, NO2, kept as each winning station's original string. This order differs from
	 * main_view's. The array object is shared with mAdapter5, and it is reset to "0" before each
	 * recompute rather than replaced.
	 */
	String[] province = {"0", "0", "0", "0", "0", "0"};
	/**
	 * The same maxima for the in-control stations, shared with mAdapter.
	 */
	String[] province2 = {"0", "0", "0", "0", "0", "0"};
	ArrayList<String> LabelY = new ArrayList<>();

	/**
	 * Backing list of mAdapter5, cleared and refilled from bean.getNoControl() in initDataNew.
	 * Item clicks index into it by the position the adapter reports.
	 */
	private List<CityNowBean.NoControlBean> mList = new ArrayList<>();
	/**
	 * Backing list of mAdapter, filled the same way from bean.getInControl().
	 */
	private List<CityNowBean.InControlBean> mList2 = new ArrayList<>();

	/**
	 * Composite-index contributions per pollutant for the selected year or month. initContribution
	 * and initContribution2 write them just before passing them to Tools.setData2.
	 */
	private float PM25_Rate, PM10_Rate, NO2_Rate, O3_Rate, CO_Rate, SO2_Rate;
	/**
	 * Year string and two-digit month string from DateTool, set in initData. They build the PriDay
	 * and OverDay request parameters and the section titles, so they must be set before
	 * getwrwzbdata and getcbtszbdata run.
	 */
	private String YearString, MonthString;
	//饼状图
	@Bind(R.id.PieChartView1)
	PieChart mChart1;
	@Bind(R.id.PieChartView2)
	PieChart mChart2;
	@Bind(R.id.PieChartView3)
	PieChart mChart3;
	@Bind(R.id.PieChartView4)
	PieChart mChart4;
	private CityNowBean bean;
	/**
	 * Last-year PM10, PM2.5 and good-day values from the getforecast response, kept as strings.
	 * onViewClicked copies them into PublicData.target2017, and they stay empty until getData2
	 * succeeds.
	 */
	private String lastPM10 = "";
	private String lastPM25 = "";
	private String lastPMday = "";
	// Scrolls the page back to the top
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			scrollView1.scrollTo(0, 0);
		}
	};
	/**
	 * Year and month rows of the cumulative table. initkqzldata rebuilds them, and initAir and
	 * initAir2 swap them into mlv_kqzlnew.
	 */
	List<YearNDBean> allyears = new ArrayList<>();
	List<YearNDBean> allmonths = new ArrayList<>();
	@Bind(R.id.tv_txshow)
	TextView tv_txshow;
	/**
	 * Twelve cumulative-row views, matched one to one by index with the twelve label strings in
	 * initView. Index 0 is the header row.
	 */
	@Bind({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_9, R.id.ll_pm25, R.id.ll_pm10, R.id.ll_10})
	List<View> air_view;
	@Bind(R.id.ll_singleintro_weather)
	LinearLayout ll_singleintro_weather;
	@Bind(R.id.ll_singleintro_weather2)
	LinearLayout ll_singleintro_weather2;
	@Bind(R.id.tv_gotodetailchat)
	TextView tv_gotodetailchat;
	@Bind(R.id.city_assiss)
	LinearLayout city_assiss;
	@Bind(R.id.fist_p)
	TextView tVfist_p;
	@Bind(R.id.goodDayText)
	TextView goodDayText;
	@Bind(R.id.aqiTotalText)
	TextView aqiTotalText;
	@Bind(R.id.aqiTotalText3)
	TextView aqiTotalText3;
	@Bind(R.id.aqiTotalText4)
	TextView aqiTotalText4;
	@Bind(R.id.ll_city_t1)
	View ll_city_t1;
	@Bind(R.id.tv_city_t1)
	TextView tv_city_t1;
	@Bind(R.id.tv_city_aqi)
	TextView tv_city_aqi;
	@Bind(R.id.tv_city_pro)
	TextView tv_city_pro;
	@Bind(R.id.tv_high2)
	LinearLayout tv_high2;
	@Bind(R.id.tv_high)
	LinearLayout tv_high;

	/**
	 * A value of 1 shows the 24-hour chart and 0 shows the 30-day chart. The radio listener,
	 * onClick and both history builders read it to decide which series to draw.
	 */
	private int is24hour = 1;
	/**
	 * Selected pollutant: 1 AQI, 2 PM2.5, 3 PM10, 4 SO2, 5 NO2, 6 O3, 7 CO. The same codes drive
	 * setPolution and the 24-hour branch of onClick, so O3 is 6 and CO is 7 even though CO comes
	 * before O3 in other lists.
	 */
	private int polId = 1;
	/**
	 * Daily 30-day series in polId order: pollutions1 is AQI through pollutions5 NO2, then
	 * pollutions6 O3 and pollutions7 CO. initPollution clears and refills them in place, so their
	 * references stay fixed and doChart's reference check for pollutions7 keeps matching.
	 */
	private ArrayList<String> pollutions1 = new ArrayList<>();
	private ArrayList<String> pollutions2 = new ArrayList<>();
	private ArrayList<String> pollutions3 = new ArrayList<>();
	private ArrayList<String> pollutions4 = new ArrayList<>();
	private ArrayList<String> pollutions5 = new ArrayList<>();
	private ArrayList<String> pollutions6 = new ArrayList<>();
	private ArrayList<String> pollutions7 = new ArrayList<>();
	/**
	 * Bar colors parallel to pollutions1 through pollutions7, matched by index.
	 */
	private ArrayList<Integer> colors1 = new ArrayList<>();
	private ArrayList<Integer> colors2 = new ArrayList<>();
	private ArrayList<Integer> colors3 = new ArrayList<>();
	private ArrayList<Integer> colors4 = new ArrayList<>();
	private ArrayList<Integer> colors5 = new ArrayList<>();
	private ArrayList<Integer> colors6 = new ArrayList<>();
	private ArrayList<Integer> colors7 = new ArrayList<>();

	@OnClick(R.id.my_index_menu_1)
	void my_index_menu_1() {
	}

	/**
	 * Opens CityListActivity with a plain startActivity. When doOnResume runs afterwards, initvad
	 * reloads using MyApp's page-1 city unless isnof is set.
	 */
	@OnClick(R.id.my_index_menu_2)
	void my_index_menu_2() {
		Intent intent = new Intent();
		intent.setClass(activity, CityListActivity.class);
		startActivity(intent);
	}

	/**
	 * Tab flags, 1 for year and 0 for month: isYear for the good-day pie, isYear2 for the
	 * composite-index pie, isYear3 for the cumulative table. They start at 1, and the handlers
	 * read them again after each reload.
	 */
	private int isYear = 1;
	private int isYear2 = 1;
	private int isYear3 = 1;
	@Bind(R.id.pull_to_refresh)
	PullToRefreshLayout pullToRefreshLayout;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	@Bind(R.id.recyclerView5)
	RecyclerView recyclerView5;
	@Bind(R.id.mlv_yearnd)
	MyGridView mlv_yearnd;
	/**
	 * Year (1) or month (0) tab of the primary-pollutant pie and of the over-standard-day pie.
	 * getwrwzbdata and getcbtszbdata pick their redraw method from these flags.
	 */
	private int isyearwrwzb = 1;
	private int isyearcbtszb = 1;

	/**
	 * Builds one single-value column per entry, parsing dataList[i] as the height and using
	 * ColorList[i] as its color. For example, ["35","52"] with two colors gives two bars of
	 * heights 35 and 52. ColorList must be at least as long as dataList. A non-numeric value, a
	 * null list or a short color list throws, is logged, and leaves the previous chart on screen.
	 */
	private void doChart(final ArrayList<String> dataList, final ArrayList<Integer> ColorList) {
		try {

			int numColumns = dataList.size();
			List<SubcolumnValue> values;
			List<Column> columns = new ArrayList<>();
			// Formatter with one decimal digit, attached only to CO columns; the other columns use
			// the chart's default label format.
			ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);
			for (int i = 0; i < numColumns; ++i) {
				values = new ArrayList<>();
				values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
				Column column = new Column(values);
				column.setHasLabels(false);
				// Labels stay hidden until a bar is selected, which the value selection enabled at
				// the end of this method allows.
				column.setHasLabelsOnlyForSelected(true);
				// CO values are shown with one decimal place
				if (dataList == CO || dataList == pollutions7) {
					// The test compares list references, so only the CO or pollutions7 field
					// objects themselves match. Any other list holding CO values gets the default
					// formatter.
					column.setFormatter(chartValueFormatter);
				}
				columns.add(column);
			}
			data = new ColumnChartData(columns);
			Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).
					setTextColor(getResources().getColor(R.color.text_color));
			// The 24-hour axis is built first and replaced by the five-day-spaced axis when the
			// 30-day view is active, so is24hour has to be set before doChart is called.
			if (is24hour == 0) {
				axisX = new Axis(axisValues2).setHasLines(false).setName("").setInside(false).
						setTextColor(getResources().getColor(R.color.text_color));
			}

			// The Y axis has grid lines and automatic values; no custom labels are attached to it.
			Axis axisY = new Axis().setHasLines(true);

			data.setAxisXBottom(axisX);
			data.setAxisYLeft(axisY);
			columnChart.setColumnChartData(data);
			// Zoom is disabled and value selection is enabled, which is what lets the hidden label
			// appear on a tapped bar.
			columnChart.setZoomEnabled(false);
			columnChart.setValueSelectionEnabled(true);

		} catch (Exception e) {
			Log.e("getdata", "err:" + e);
		}
	}

	/**
	 * Set just before a station detail screen is opened. doOnResume clears it and skips one
	 * reload, so returning from that screen keeps the current data.
	 */
	boolean isnof = false;

	@Override
	public int getContentViewId() {
		return R.layout.activity_singleintro_city;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}





    /**
     * Wires the static parts of the page: subscript labels, the refresh listener, the pollutant
     * radio listener and the shared pie styling. activity and myApp are assigned part-way through.
     * The area-city check and all later request methods need them, so nothing that uses myApp may
     * be moved above that assignment.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Those two user ids get a notice that the real-time data is unreviewed, may include
        // equipment faults, and that the environmental authority's release is final. Other users
        // keep the layout's text.
        if(PublicData.UserID.equals("cityuser1")||PublicData.UserID.equals("cityuser2")) {
            tv_txshow.setText("实时数据未经审核\n可能包含设备故障等异常数据，最终以生态环境部门正式发布为准。");
        }
        // For city code "371400" the trend title changes and the yearly cumulative block is shown;
        // every other city hides that block. The same code also changes the pie center-text layout
        // in initGoodDay and initGoodDay2.
        if(PublicData.CityCode.equals("371400")) {
            tv_zj24qs.setText("24小时趋势");
            ll_ndjz.setVisibility(View.VISIBLE);
        }else {
            ll_ndjz.setVisibility(View.GONE);
        }
        // Starts on the year tab and paints its highlighted background. initGoodDay repaints the
        // same pair when data arrives.
        isYear =1;
        tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_2);
        // The nested small tags shrink the digits, giving subscript-like pollutant names on the
        // radio buttons.
        radio_pm25.setText(Html.fromHtml("PM<small><small>2.5</small></small>"));
        radio_pm10.setText(Html.fromHtml("PM<small><small>10</small></small>"));
        radio_so2.setText(Html.fromHtml("SO<small><small>2</small></small>"));
        radio_no2.setText(Html.fromHtml("NO<small><small>2</small></small>"));
        radio_o3.setText(Html.fromHtml("O<small><small>3</small></small>"));

        tv_gotodetailchat.setOnClickListener(this);
        // The left icon stays hidden here, but its container listens for clicks, which onClick
        // handles by resetting to the login city. initData shows the icon again as a back button
        // when the fragment is hosted for another city.
        my_index_menu_1.setVisibility(View.INVISIBLE);
        ll_my_index_menu_1.setVisibility(View.VISIBLE);
        ll_my_index_menu_1.setOnClickListener(this);
        // activity and myApp are assigned here. Every later line and callback that reads myApp
        // depends on this order.
        activity = getActivity();
        myApp = (MyApp) activity.getApplication();
        // Color 0 is fully transparent, so the action bar shows whatever lies behind it.
        action_bar_bg.setBackgroundColor(0);
        my_index_menu_2.setVisibility(View.VISIBLE);
        my_index_menu_2.setBackgroundResource(R.drawable.get_city);

        axisValueY2 = new ArrayList<>();
        for (int i =0;i<500; i++){
            axisValueY2.add(new AxisValue(i).setLabel(""+0.01*i));
        }
        mSeekArc.setArcWidth(20);
        mSeekArc.setProgressWidth(20);
        mSeekArc.invalidate();

        // The AQI center text is entry 0 during setup. initDataNew and initReal later replace this
        // order.
        main_text.add(seearc_mid);

        // Each card label is text1[i] with text2[i] as its subscript. So card 0 reads PM with 2.5,
        // and card 4 reads CO with nothing after it.
        String [] text1 = {"PM","PM","SO","NO","CO","O"};
        String [] text2 = {"2.5","10","2","2","","3"};
        // The loop runs six times because main_pm_img has six entries. main_view therefore needs
        // at least six views, or get(i) throws.
        for (int i = 0; i < main_pm_img.length; i++) {
            View view = main_view.get(i);
            TextView tv1 = (TextView) view.findViewById(R.id.tv_p1);
            tv1.setText(text1[i]);
            TextView tv2 = (TextView) view.findViewById(R.id.tv_p2);
            tv2.setText(text2[i]);
            main_text.add((TextView) view.findViewById(R.id.pm25_data));
        }
        // Twelve row labels matched by index to air_view's twelve views: header, PM10, PM2.5, NO2,
        // SO2, CO, O3, good days, composite index, then PM2.5, PM10 and O3 over-standard days.
        // text4 and text5 give only the header its column titles, cumulative and year-on-year, and
        // blanks elsewhere.
        String [] text3 = {"项目","PM<small><small>10</small></small>","PM<small><small>2.5<small></small>","NO<small><small>2</small></small>","SO<small><small>2</small></small>","CO","O<small><small>3</small></small>","优良天数","综合指数","PM<small><small>2.5</small></small>超标天数","PM<small><small>10</small></small>超标天数","O<small><small>3</small></small>超标天数"};
        String [] text4 = {"累计情况","","","","","","","","","","",""};
        String [] text5 = {"同比","","","","","","","","","","",""};
        for (int i = 0; i < air_view.size(); i++) {
            View view = air_view.get(i);
            TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
            tv1.setText(Html.fromHtml(text3[i]));
            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            tv2.setText(text4[i]);
            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            tv3.setText(text5[i]);
            // The header row centers its text and hides the trend-arrow image, which the data rows
            // keep.
            if(i==0){
                tv2.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout ll3 = (LinearLayout) view.findViewById(R.id.tv_33);
                ll3.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView iv3 = (ImageView) view.findViewById(R.id.iv_3);
                iv3.setVisibility(View.GONE);
            }
        }
        // 下拉刷新
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                try {
                    getData();
                    getwrwzbdata();
                    getcbtszbdata();
                    getData2();
                    Toast.makeText(getActivity(),"更新成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // There is no paging here, so a load-more gesture is ended at once and the user is
            // told this is the last page.
            @Override
            public void loadMore() {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Toast.makeText(getActivity(),"已经是最后一页了", Toast.LENGTH_SHORT).show();

            }

        });
        // The assessment block is hidden when the area city is the same as the page-1 city.
        if(myApp.getAreaCityCode().equals(myApp.getPage1CityCode())) {
            city_assiss.setVisibility(View.GONE);
        }
        // Maps the checked radio to polId and, for the 24-hour view, to the matching hourly series
        // and colors. In the 30-day view only polId is used, through setPolution. If the hourly
        // series are still null, doChart catches the failure and the chart stays unchanged.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ArrayList<String> msg = new ArrayList<>();
                ArrayList<Integer> ColorList = new ArrayList<>();
                if (checkedId == R.id.radio_aqi) {
                    polId = 1;
                    msg = AQI;
                    ColorList = ColorList_AQI;
                } else if (checkedId == R.id.radio_pm25) {
                    polId = 2;
                    msg = PM25;
                    ColorList = ColorList_PM25;
                } else if (checkedId == R.id.radio_pm10) {
                    polId = 3;
                    msg = PM10;
                    ColorList = ColorList_PM10;
                } else if (checkedId == R.id.radio_so2) {
                    polId = 4;
                    msg = SO2;
                    ColorList = ColorList_SO2;
                } else if (checkedId == R.id.radio_no2) {
                    polId = 5;
                    msg = NO2;
                    ColorList = ColorList_NO2;
                } else if (checkedId == R.id.radio_co) {
                    polId = 7;
                    msg = CO;
                    ColorList = ColorList_CO;
                } else if (checkedId == R.id.radio_o3) {
                    polId = 6;
                    msg = O3;
                    ColorList = ColorList_O3;
                }
                // An id outside the seven leaves msg and ColorList as new empty lists, so doChart
                // would draw no columns.
                if(is24hour==1){
                    doChart(msg,ColorList);
                }else {
                    setPolution(polId);
                }

            }
        });
        // All four pie charts get the same setup. They show percentage values with no description
        // or entry labels, and a transparent hole of radius 58 inside a white ring of radius 61 at
        // alpha 110. A start angle of -90 makes the first slice begin at the top. Taps highlight
        // slices, and this fragment is the selection listener. mChart1 shows the share of days at
        // each AQI level.
        mChart1.setUsePercentValues(true);
        mChart1.getDescription().setEnabled(false);
        mChart1.setDrawEntryLabels(false);

        mChart1.setDragDecelerationFrictionCoef(0.95f);
        mChart1.setCenterText(null);

        // Adds 10 of extra space at the bottom only; left, top and right get none.
        mChart1.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart1.setDrawHoleEnabled(true);
        mChart1.setHoleColor(Color.TRANSPARENT);

        mChart1.setTransparentCircleColor(Color.WHITE);
        mChart1.setTransparentCircleAlpha(110);

        mChart1.setHoleRadius(58f);
        mChart1.setTransparentCircleRadius(61f);

        mChart1.setDrawCenterText(true);

        mChart1.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart1.setRotationEnabled(false);
        mChart1.setHighlightPerTapEnabled(true);

        mChart1.setOnChartValueSelectedListener(this);

        // Composite-index contribution pie, set up like mChart1 and filled by initContribution or
        // initContribution2.
        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setDrawEntryLabels(false);

        mChart2.setDragDecelerationFrictionCoef(0.95f);
        mChart2.setCenterText(null);

        mChart2.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart2.setDrawHoleEnabled(true);
        mChart2.setHoleColor(Color.TRANSPARENT);

        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);

        mChart2.setHoleRadius(58f);
        mChart2.setTransparentCircleRadius(61f);

        mChart2.setDrawCenterText(true);

        mChart2.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart2.setRotationEnabled(false);
        mChart2.setHighlightPerTapEnabled(true);

        mChart2.setOnChartValueSelectedListener(this);

        // Primary-pollutant share pie, filled by initContributionwrwzb or initContributionwrwzb2.
        mChart3.setUsePercentValues(true);
        mChart3.getDescription().setEnabled(false);
        mChart3.setDrawEntryLabels(false);

        mChart3.setDragDecelerationFrictionCoef(0.95f);
        mChart3.setCenterText(null);

        mChart3.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart3.setDrawHoleEnabled(true);
        mChart3.setHoleColor(Color.TRANSPARENT);

        mChart3.setTransparentCircleColor(Color.WHITE);
        mChart3.setTransparentCircleAlpha(110);

        mChart3.setHoleRadius(58f);
        mChart3.setTransparentCircleRadius(61f);

        mChart3.setDrawCenterText(true);

        mChart3.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart3.setRotationEnabled(false);
        mChart3.setHighlightPerTapEnabled(true);

        mChart3.setOnChartValueSelectedListener(this);

        // Over-standard-day share pie, filled by initContributionxbyszb or
        // initContributioncbtszb2.
        mChart4.setUsePercentValues(true);
        mChart4.getDescription().setEnabled(false);
        mChart4.setDrawEntryLabels(false);

        mChart4.setDragDecelerationFrictionCoef(0.95f);
        mChart4.setCenterText(null);

        mChart4.setExtraOffsets(0.f, 0.f, 0.f, 10.f);

        mChart4.setDrawHoleEnabled(true);
        mChart4.setHoleColor(Color.TRANSPARENT);

        mChart4.setTransparentCircleColor(Color.WHITE);
        mChart4.setTransparentCircleAlpha(110);

        mChart4.setHoleRadius(58f);
        mChart4.setTransparentCircleRadius(61f);

        mChart4.setDrawCenterText(true);

        mChart4.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart4.setRotationEnabled(false);
        mChart4.setHighlightPerTapEnabled(true);

        mChart4.setOnChartValueSelectedListener(this);


    }

    /**
     * Sets the date strings, finds the forecast views, and wires click listeners and adapters. It
     * then starts getData, getwrwzbdata and getcbtszbdata. getData2 is not started here; initvad,
     * pull-to-refresh and the home-city click start it.
     */
    @Override
    protected void initData() {
        // When the fragment is hosted for another city, the left icon becomes a back button that
        // finishes the host activity.
        if (PublicData.from == "father") {
            my_index_menu_1.setVisibility(View.VISIBLE);
            my_index_menu_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }

        // YearString and MonthString must be set before the two requests at the end of this
        // method, which put them in their URLs.
        YearString = DateTool.getYear2Days();
        MonthString = DateTool.getMonth();

        // The last two characters of getMonthDay are read as the day of the month. On day 1,
        // MonthString becomes the last two characters of the previous-month string, so a request
        // made on the first of a month asks for the month just ended. Example: a day of "01"
        // parses to 1, which is less than 2.
        String d = DateTool.getMonthDay();
        int day = Integer.parseInt(d.substring(d.length() - 2, d.length()));
        if (day < 2) {
            String m = DateTool.getYearLastMonth();
            MonthString = m.substring(m.length() - 2, m.length());
        }
        iv1 = (ImageView) getRootView().findViewById(R.id.iv_1);
        iv2 = (ImageView) getRootView().findViewById(R.id.iv_2);
        iv3 = (ImageView) getRootView().findViewById(R.id.iv_3);
        iv4 = (ImageView) getRootView().findViewById(R.id.iv_4);
        iv5 = (ImageView) getRootView().findViewById(R.id.iv_5);

        wend11 = (ImageView) getRootView().findViewById(R.id.wind_11);
        wend12 = (ImageView) getRootView().findViewById(R.id.wind_12);
        wend21 = (ImageView) getRootView().findViewById(R.id.wind_21);
        wend22 = (ImageView) getRootView().findViewById(R.id.wind_22);
        wend31 = (ImageView) getRootView().findViewById(R.id.wind_31);
        wend32 = (ImageView) getRootView().findViewById(R.id.wind_32);
        wend41 = (ImageView) getRootView().findViewById(R.id.wind_41);
        wend42 = (ImageView) getRootView().findViewById(R.id.wind_42);
        wend51 = (ImageView) getRootView().findViewById(R.id.wind_51);
        wend52 = (ImageView) getRootView().findViewById(R.id.wind_52);
        tv1 = (TextView) getRootView().findViewById(R.id.tv_1);
        tv2 = (TextView) getRootView().findViewById(R.id.tv_2);
        tv3 = (TextView) getRootView().findViewById(R.id.tv_3);
        tv4 = (TextView) getRootView().findViewById(R.id.tv_4);
        tv5 = (TextView) getRootView().findViewById(R.id.tv_5);
        tv11 = (TextView) getRootView().findViewById(R.id.tv_1_1);
        tv12 = (TextView) getRootView().findViewById(R.id.tv_2_1);
        tv13 = (TextView) getRootView().findViewById(R.id.tv_3_1);
        tv14 = (TextView) getRootView().findViewById(R.id.tv_4_1);
        tv15 = (TextView) getRootView().findViewById(R.id.tv_5_1);

        tvWeather1 = (TextView) getRootView().findViewById(R.id.tv_wether1);
        tvWeather2 = (TextView) getRootView().findViewById(R.id.tv_wether2);
        tvWeather3 = (TextView) getRootView().findViewById(R.id.tv_wether3);
        tvWeather4 = (TextView) getRootView().findViewById(R.id.tv_wether4);
        tvWeather5 = (TextView) getRootView().findViewById(R.id.tv_wether5);

        // time_2 to time_5 hold the weekday names for forecast days two to five.
        tvWeek1 = (TextView) getRootView().findViewById(R.id.time_2);
        tvWeek3 = (TextView) getRootView().findViewById(R.id.time_3);
        tvWeek4 = (TextView) getRootView().findViewById(R.id.time_4);
        tvWeek5 = (TextView) getRootView().findViewById(R.id.time_5);

        tv24Hour = (TextView) getRootView().findViewById(R.id.tv_24hour);
        tv30Day = (TextView) getRootView().findViewById(R.id.tv_30day);

        // All these tabs share onClick, which tells them apart by id and redraws only when the
        // pressed tab is not already active.
        tv24Hour.setOnClickListener(this);
        tv30Day.setOnClickListener(this);

        tvYear.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear2.setOnClickListener(this);
        tvMonth2.setOnClickListener(this);
        tv_year_wrwzb.setOnClickListener(this);
        tv_month_wrwzb.setOnClickListener(this);
        tv_year_cbtszb.setOnClickListener(this);
        tv_month_cbtszb.setOnClickListener(this);
        tvYear3.setOnClickListener(this);
        tvMonth3.setOnClickListener(this);

        // tv_high, tv_high2 and day_pollute open other screens from onClick and pass along the
        // current city code.
        tv_high.setOnClickListener(this);
        tv_high2.setOnClickListener(this);
        day_pollute.setOnClickListener(this);

        // Each adapter gets its list and its maxima array by reference. initDataNew changes both
        // in place and then calls notifyDataSetChanged.
        mAdapter = new ListViewCityAdapter6(mList2, province2);
        recyclerView.setAdapter(mAdapter);

        mAdapter5 = new ListViewCityAdapter5(mList, province);
        recyclerView5.setAdapter(mAdapter5);

        // recyclerView5 gets its layout manager here; recyclerView gets its own in initFilter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView5.setLayoutManager(mLayoutManager);
        recyclerView5.setHasFixedSize(true);

        // The adapter reports the clicked position as a string, which is parsed back into an index
        // into mList2. Only stations whose click flag is set open SingleActivityEx2 with their
        // station code. isnof is raised so the resume that follows skips reloading.
        mAdapter.setOnItemClickListener(new ListViewCityAdapter6.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                int index = Integer.parseInt(data);
                if (mList2.get(index).isStationClickFlag()) {
                    isnof = true;
                    startActivity(new Intent(getContext(), SingleActivityEx2.class)
                            .putExtra("Intent_StationID", (mList2.get(index)).getStationcode())
                    );
                }
            }
        });
        // Same handling for the non-control list, indexing into mList.
        mAdapter5.setOnItemClickListener(new ListViewCityAdapter5.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                int index = Integer.parseInt(data);
                if (mList.get(index).isStationClickFlag()) {
                    isnof = true;
                    startActivity(new Intent(getContext(), SingleActivityEx2.class)
                            .putExtra("Intent_StationID", (mList.get(index)).getStationcode())
                    );
                }
            }
        });
        // The three requests run in parallel, and each draws its own sections when it returns, in
        // whatever order the responses arrive.
        getData();

        getwrwzbdata();

        getcbtszbdata();

    }

    /**
     * Finds the assessment target for the current city and asks the getforecast endpoint for
     * progress toward it. A target is any PublicData.listTarget entry that contains the city name;
     * if several match, the last one wins. The entry is split on '#', and fields 1, 2 and 3 are
     * sent as pm10, pm25 and levelday, so "CityA#60#35#280" sends 60, 35 and 280. With no match,
     * the no-target layout is shown and "0" is sent for all three.
     */
    private void getData2() {
        String cname = "";
        String ccode = "";
        if (PublicData.from == "father") {
            cname = PublicData.cityName;
            ccode = PublicData.cityCode;
        } else {
            cname = myApp.getPage1CityName();
            ccode = myApp.getPage1CityCode();
        }
        String target = "";
        String pm10 = "0";
        String pm25 = "0";
        String day = "0";
        for (int i = 0; i < PublicData.listTarget.size(); i++) {
            // contains is a substring test, so a short city name can also match an entry written
            // for a longer name.
            if (PublicData.listTarget.get(i).contains(cname)) {
                target = PublicData.listTarget.get(i);
            }
        }
        if (target.length() == 0) {
            ll_yes.setVisibility(View.GONE);
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_yes.setVisibility(View.VISIBLE);
            ll_no.setVisibility(View.GONE);
            // A matching entry needs at least four '#'-separated fields, or str[3] throws.
            String[] str = target.split("#");
            pm10 = str[1];
            pm25 = str[2];
            day = str[3];
        }

        String url = PublicData.Baseurl + "AppService/LanTian/LTApiService.ashx?method=getforecast" + "&citycode=" + ccode + "&pm10=" + pm10 + "&pm25=" + pm25 + "&levelday=" + day;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Every callback ends the refresh indicator, so it stops however the request finishes. A
        // parse or display error in onSuccess is logged, and the assessment boxes keep what they
        // showed before.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                try {
                    Log.e("getdata", "res:" + result);
                    // The parse and initDataNew2 share one try, so a missing field in the
                    // response, such as a null state, only logs an error.
                    assissbean = JSONObject.parseObject(result, AssissBean.class);
                    initDataNew2();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Fills the three assessment boxes for PM10, PM2.5 and good days from assissbean. State "NO"
     * selects the grey style, shows the extra row and cuts the message to 13 characters. Any other
     * state selects the blue style, hides the extra row and cuts the message to 12. Example: a
     * 15-character message in state "NO" shows its first 13 characters.
     */
    private void initDataNew2() {


        // Kept as strings for onViewClicked, which copies them into PublicData.target2017.
        lastPM10 = assissbean.getContent().getUpYearPM10() + "";
        lastPM25 = assissbean.getContent().getUpYearPM25() + "";
        lastPMday = assissbean.getContent().getUpLevelDay() + "";

        assissLl1.setVisibility(View.VISIBLE);
        assissLl2.setVisibility(View.VISIBLE);
        assissLl3.setVisibility(View.VISIBLE);

        String msg1 = assissbean.getContent().getPM10().getMessage();
        String msg2 = assissbean.getContent().getPM25().getMessage();
        String msg3 = assissbean.getContent().getLevelDay().getMessage();

        // The monthly target values go in each box's second row, which is visible only in the "NO"
        // state below.
        assissTv12.setText(assissbean.getContent().getPM10().getMonthTargetVal() + "");
        assissTv22.setText(assissbean.getContent().getPM25().getMonthTargetVal() + "");
        assissTv32.setText(assissbean.getContent().getLevelDay().getMonthTargetVal() + "");

        if (assissbean.getContent().getPM10().getState().equals("NO")) {
            assissLl1.setBackgroundResource(R.drawable.dbzs_bj01);
            assissTv1.setTextColor(0xffa7a7a7);
            assissLl12.setVisibility(View.VISIBLE);
            if (msg1.length() > 13) msg1 = msg1.substring(0, 13);
            assissTv1.setText(msg1);
        } else {
            assissLl1.setBackgroundResource(R.drawable.dbzs_bj);
            assissTv1.setTextColor(0xff17b0ff);
            assissLl12.setVisibility(View.GONE);
            if (msg1.length() > 12) msg1 = msg1.substring(0, 12);
            assissTv1.setText(msg1);
        }

        if (assissbean.getContent().getPM25().getState().equals("NO")) {
            assissLl2.setBackgroundResource(R.drawable.dbzs_bj01);
            assissTv2.setTextColor(0xffa7a7a7);
            assissLl22.setVisibility(View.VISIBLE);
            if (msg2.length() > 13) msg2 = msg2.substring(0, 13);
            assissTv2.setText(msg2);
        } else {
            assissLl2.setBackgroundResource(R.drawable.dbzs_bj);
            assissTv2.setTextColor(0xff17b0ff);
            assissLl22.setVisibility(View.GONE);
            if (msg2.length() > 12) msg2 = msg2.substring(0, 12);
            assissTv2.setText(msg2);

        }

        if (assissbean.getContent().getLevelDay().getState().equals("NO")) {
            assissLl3.setBackgroundResource(R.drawable.dbzs_bj01);
            assissTv3.setTextColor(0xffa7a7a7);
            assissLl32.setVisibility(View.VISIBLE);
            if (msg3.length() > 13) msg3 = msg3.substring(0, 13);
            assissTv3.setText(msg3);
        } else {
            assissLl3.setBackgroundResource(R.drawable.dbzs_bj);
            assissTv3.setTextColor(0xff17b0ff);
            assissLl32.setVisibility(View.GONE);
            if (msg3.length() > 12) msg3 = msg3.substring(0, 12);
            assissTv3.setText(msg3);
        }
    }

    /**
     * Handles taps on the assessment area. Each of the three boxes checks whether the first box's
     * text contains "未设置考核目标" (no assessment target set): if so it opens AssistantSetActivity,
     * otherwise AssistantActivity. The next link always opens AssistantSetActivity. tv_high and
     * tv_high2 have no case in this switch; onClick opens their screens.
     */
    @OnClick({R.id.assiss_ll_1, R.id.assiss_ll_2, R.id.assiss_ll_3, R.id.assiss_ll_next, R.id.tv_high, R.id.tv_high2})
    public void onViewClicked(View view) {
        Intent intent;
        // The last-year values are published before the switch, so whichever screen opens can read
        // the latest ones. They are empty strings until getData2 succeeds.
        PublicData.target2017[0] = lastPM10;
        PublicData.target2017[1] = lastPM25;
        PublicData.target2017[2] = lastPMday;
        switch (view.getId()) {
            case R.id.assiss_ll_1:
                if (assissTv1.getText().toString().contains("未设置考核目标")) {
                    intent = new Intent(getActivity(), AssistantSetActivity.class);
                } else {
                    intent = new Intent(getActivity(), AssistantActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.assiss_ll_2:
                if (assissTv1.getText().toString().contains("未设置考核目标")) {
                    intent = new Intent(getActivity(), AssistantSetActivity.class);
                } else {
                    intent = new Intent(getActivity(), AssistantActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.assiss_ll_3:
                if (assissTv1.getText().toString().contains("未设置考核目标")) {
                    intent = new Intent(getActivity(), AssistantSetActivity.class);
                } else {
                    intent = new Intent(getActivity(), AssistantActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.assiss_ll_next:
                intent = new Intent(getActivity(), AssistantSetActivity.class);
                // Started for a result with request code 100.
                startActivityForResult(intent, 100);
                break;


        }
    }

    /**
     * Spreads the newly parsed bean over every section, in order: live readings, hourly and daily
     * charts, weekdays, forecast, good-day pie, composite-index pie, cumulative tables, the two
     * station tables, then initReal and a delayed scroll to the top. It runs inside getData's try,
     * so an exception outside the inner try blocks stops all later sections and is logged there.
     */
    private void initDataNew() {
        if (bean.getRealAir() != null) {
            // Timestamps longer than 15 characters are cut to their first 16.
            if (bean.getRealAir().getDtime().length() > 15) {
                tv_update_time.setText("更新时间：" + bean.getRealAir().getDtime().substring(0, 16));
            } else {
                tv_update_time.setText("更新时间：" + bean.getRealAir().getDtime());
            }


            // The forecast block is shown when at least one entry exists. initWeather reads
            // entries 0 to 4, so fewer than five entries throw and end initDataNew early.
            if (bean == null || bean.getForecastAQI() == null || bean.getForecastAQI().size() == 0) {
                weather.setVisibility(View.GONE);
            } else {
                weather.setVisibility(View.VISIBLE);
                // A blank first-day condition hides the live-weather row here. The temperature
                // test a few lines below overrides this choice, and initReal may hide the row
                // again.
                if (bean.getForecastAQI().get(0).getCondition().trim().length() == 0) {
                    ll_singleintro_weather2.setVisibility(View.INVISIBLE);
                } else {
                    ll_singleintro_weather2.setVisibility(View.VISIBLE);
                }

                weather_today.setText("" + bean.getForecastAQI().get(0).getCondition());
                initWeather();
            }

            // At this point, the visibility of ll_singleintro_weather2 depends on whether the live
            // temperature is blank.
            if (bean.getRealAir().getTP().trim().length() == 0) {
                ll_singleintro_weather2.setVisibility(View.INVISIBLE);
            } else {
                ll_singleintro_weather2.setVisibility(View.VISIBLE);
            }
            temperature.setText("" + bean.getRealAir().getTP());
            // Humidity gets a percent sign appended.
            humidity.setText(bean.getRealAir().getTD() + "%");
            wind.setText(bean.getRealAir().getWD());
            windSpeed.setText("" + bean.getRealAir().getWS());
            tVfist_p.setText(XiabiaoUtil.getxb("首要污染物：" + bean.getRealAir().getPriPollute()));
            // LJAQI and LJPriPollute fill the separate cumulative AQI and pollutant labels.
            tv_city_aqi.setText(bean.getRealAir().getLJAQI());
            tv_city_pro.setText(XiabiaoUtil.getxb(bean.getRealAir().getLJPriPollute()));
            try {
                city_time.setText(bean.getRealAir().getDtime().replace("T", " "));
                // main_text is rebuilt so index 0 is the PM2.5 card and index 5 is O3. The AQI
                // itself goes straight to seearc_mid.
                main_text.clear();
                for (int i = 0; i < 6; i++) {
                    View view = main_view.get(i);
                    main_text.add((TextView) view.findViewById(R.id.pm25_data));
                }
                seearc_mid.setText(bean.getRealAir().getAQI());
                main_text.get(0).setText(bean.getRealAir().getPM25());
                main_text.get(1).setText(bean.getRealAir().getPM10());
                main_text.get(2).setText(bean.getRealAir().getSO2());
                main_text.get(3).setText(bean.getRealAir().getNO2());
                // CO is passed to MyUtil.decimalPoint with 1, matching the one decimal place of
                // the CO chart labels.
                main_text.get(4).setText(MyUtil.decimalPoint(bean.getRealAir().getCO(), 1));
                main_text.get(5).setText(bean.getRealAir().getO3());

                // Yearly average cards, added in the order PM2.5, SO2, CO, PM10, NO2, O3, which is
                // the order the grid adapter receives.
                List<YearNDBean> allyearnds = new ArrayList<>();
                YearNDBean pm25ynd = new YearNDBean();
                pm25ynd.setName("PM2.5");
                pm25ynd.setValue(bean.getYearAir().getPM25());
                pm25ynd.setValuerate(bean.getYearAir().getPM25_Rate());

                YearNDBean pm10ynd = new YearNDBean();
                pm10ynd.setName("PM10");
                pm10ynd.setValue(bean.getYearAir().getPM10());
                pm10ynd.setValuerate(bean.getYearAir().getPM10_Rate());


                YearNDBean so2ynd = new YearNDBean();
                so2ynd.setName("SO2");
                so2ynd.setValue(bean.getYearAir().getSO2());
                so2ynd.setValuerate(bean.getYearAir().getSO2_Rate());

                YearNDBean no2ynd = new YearNDBean();
                no2ynd.setName("NO2");
                no2ynd.setValue(bean.getYearAir().getNO2());
                no2ynd.setValuerate(bean.getYearAir().getNO2_Rate());

                YearNDBean coynd = new YearNDBean();
                coynd.setName("CO");
                coynd.setValue(bean.getYearAir().getCO());
                coynd.setValuerate(bean.getYearAir().getCO_Rate());

                YearNDBean o3ynd = new YearNDBean();
                o3ynd.setName("O3");
                o3ynd.setValue(bean.getYearAir().getO3());
                o3ynd.setValuerate(bean.getYearAir().getO3_Rate());

                allyearnds.add(pm25ynd);
                allyearnds.add(so2ynd);
                allyearnds.add(coynd);
                allyearnds.add(pm10ynd);
                allyearnds.add(no2ynd);
                allyearnds.add(o3ynd);

                YearNDNewAdapter yearNDAdapter = new YearNDNewAdapter(getContext(), allyearnds);
                mlv_yearnd.setAdapter(yearNDAdapter);


                // The AQI level string selects a list of color resources from Tools.setAQIColor,
                // and its first entry colors the arc.
                String s = bean.getRealAir().getAQI_Level();
                int AqiColor = getResources().getColor(Tools.setAQIColor(s).get(0).intValue());
                int SEEKARC_PROGRESS;
                // A null AQI gives progress 0. A non-numeric AQI throws NumberFormatException,
                // which the catch below logs; the info text, web view and card colors after this
                // point are then skipped.
                if(bean.getRealAir().getAQI()==null)
                    SEEKARC_PROGRESS=0;
                else
                    SEEKARC_PROGRESS=Integer.parseInt(bean.getRealAir().getAQI());
                mSeekArc.setProgress(SEEKARC_PROGRESS);
                mSeekArc.setProgressColor(AqiColor);

                textView_time.setText(bean.getRealAir().getDtime());
                textView_info.setText(bean.getRealAir().getInfo());
                // The plain Info text is hidden here and shown instead in tv_city_t1.
                textView_info.setVisibility(View.GONE);

                // Returning true consumes long presses, so the web view opens no selection or
                // context menu.
                tv_html.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
                tv_html.getSettings().setDefaultTextEncodingName("UTF-8");
                // Background color 0 plus alpha 0 make the web view transparent over the page
                // background.
                tv_html.setBackgroundColor(0);
                tv_html.getBackground().setAlpha(0);
                // A null base URL loads the HTML string as given, decoded as UTF-8.
                tv_html.loadDataWithBaseURL(null, bean.getRealAir().getInfoNew(), "text/html", "UTF-8", null);
                tv_city_t1.setText(bean.getRealAir().getInfo());
                if (bean.getRealAir().getInfoNew() == null || bean.getRealAir().getInfoNew().length() == 0) {
                    ll_city_t1.setVisibility(View.GONE);
                } else {
                    ll_city_t1.setVisibility(View.VISIBLE);
                }
                // Each card's color bar comes from its own pollutant's Tools color function,
                // matched by index: 0 PM2.5, 1 PM10, 2 SO2, 3 NO2, 4 CO, 5 O3.
                for (int i = 0; i < main_view.size(); i++) {
                    View view = main_view.get(i);
                    switch (i) {
                        case 0:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setPM25Color(bean.getRealAir().getPM25())));
                            break;
                        case 1:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setPM10Color(bean.getRealAir().getPM10())));
                            break;
                        case 2:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setSO2Color(bean.getRealAir().getSO2())));
                            break;
                        case 3:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setNO2Color(bean.getRealAir().getNO2())));
                            break;
                        case 4:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setCOColor(bean.getRealAir().getCO())));
                            break;
                        case 5:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setO3Color(bean.getRealAir().getO3())));
                            break;

                    }
                }
            } catch (Exception e) {
                Log.e("getdata", "err:" + e);
            }
        }

        // Each history builder runs only when its history list exists; otherwise the column chart
        // keeps its previous data.
        if (bean.getHistoryData24Hour() != null) {
            initPollution24hour();
        }
        if (bean.getHistoryData30Day() != null) {
            initPollution();
        }
        // Weekday labels depend only on the device date, not on the bean.
        initweek();

        if (bean == null || bean.getForecastAQI() == null || bean.getForecastAQI().size() == 0) {
            weather.setVisibility(View.GONE);
        } else {
            initWeather();
        }
        // With no forecast, the five AQI-level badges are hidden. Otherwise initWeather2 fills
        // them and sets each badge's visibility from its level.
        if (bean == null || bean.getForecastAQI() == null || bean.getForecastAQI().size() == 0) {
            tv_wether11.setVisibility(View.GONE);
            tv_wether12.setVisibility(View.GONE);
            tv_wether13.setVisibility(View.GONE);
            tv_wether14.setVisibility(View.GONE);
            tv_wether15.setVisibility(View.GONE);
        } else {
            initWeather2();
        }
        // isYear keeps the user's year or month choice across reloads. The section container is
        // looked up through the activity and hidden when YearLevel is missing.
        if (bean.getYearLevel() != null) {
            if (isYear == 1) {
                initGoodDay();
            } else {
                initGoodDay2();
            }
            getActivity().findViewById(R.id.singleintro_chengshi4).setVisibility(View.VISIBLE);
        } else {
            getActivity().findViewById(R.id.singleintro_chengshi4).setVisibility(View.GONE);
        }


        // Without YearIndex, the composite-index pie keeps whatever it last showed.
        if (bean.getYearIndex() != null) {
            if (isYear2 == 1) {
                initContribution();
            } else {
                initContribution2();
            }
        }
        // Both the year and month rows are built first, then the tab flag picks which list the
        // table shows.
        if (bean.getYearAnInfo() != null) {
            initkqzldata();
            if (isYear3 == 1) {
                initAir();
            } else {
                initAir2();
            }
            getActivity().findViewById(R.id.singleintro_chengshi7).setVisibility(View.VISIBLE);
        } else {
            getActivity().findViewById(R.id.singleintro_chengshi7).setVisibility(View.GONE);
        }


        // Finds, for each pollutant, the highest value among the non-control stations. Values
        // containing "-" are skipped; values are compared as integers except CO, which is compared
        // as a float; the winner's original string is stored. Example: PM2.5 values "35", "52" and
        // "-" leave province[0] as "52". The catch sits inside the loop, so a bad number ends only
        // that station's remaining comparisons.
        if (bean.getNoControl() != null) {
            // The maxima are reset to "0" before each pass, so a value from an earlier load cannot
            // survive.
            Arrays.fill(province, "0");
            for (int i = 0; i < bean.getNoControl().size(); i++) {
                try {
                    if (bean.getNoControl().get(i).getPM25() != null && !bean.getNoControl().get(i).getPM25().contains("-")) {
                        int PM25 = Integer.parseInt(province[0]);
                        int pm25 = Integer.parseInt(bean.getNoControl().get(i).getPM25());
                        if (pm25 > PM25) {
                            province[0] = bean.getNoControl().get(i).getPM25();
                        }
                    }
                    if (bean.getNoControl().get(i).getPM10() != null && !bean.getNoControl().get(i).getPM10().contains("-")) {
                        int PM10 = Integer.parseInt(province[1]);
                        int pm10 = Integer.parseInt(bean.getNoControl().get(i).getPM10());
                        if (pm10 > PM10) {
                            province[1] = bean.getNoControl().get(i).getPM10();
                        }
                    }

                    if (bean.getNoControl().get(i).getCO() != null && !bean.getNoControl().get(i).getCO().contains("-")) {
                        float CO = Float.parseFloat(province[2]);
                        float co = Float.parseFloat(bean.getNoControl().get(i).getCO());
                        if (co > CO) {
                            province[2] = bean.getNoControl().get(i).getCO();
                        }
                    }
                    if (bean.getNoControl().get(i).getO3() != null && !bean.getNoControl().get(i).getO3().contains("-")) {
                        int O3 = Integer.parseInt(province[3]);
                        int o3 = Integer.parseInt(bean.getNoControl().get(i).getO3());
                        if (o3 > O3) {
                            province[3] = bean.getNoControl().get(i).getO3();
                        }
                    }
                    if (bean.getNoControl().get(i).getSO2() != null && !bean.getNoControl().get(i).getSO2().contains("-")) {
                        int SO2 = Integer.parseInt(province[4]);
                        int so2 = Integer.parseInt(bean.getNoControl().get(i).getSO2());
                        if (so2 > SO2) {
                            province[4] = bean.getNoControl().get(i).getSO2();
                        }
                    }

                    if (bean.getNoControl().get(i).getNO2() != null && !bean.getNoControl().get(i).getNO2().contains("-")) {
                        int NO2 = Integer.parseInt(province[5]);
                        int no2 = Integer.parseInt(bean.getNoControl().get(i).getNO2());
                        if (no2 > NO2) {
                            province[5] = bean.getNoControl().get(i).getNO2();
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The list is cleared and refilled in place, keeping the reference the adapter holds.
            mList.clear();
            mList.addAll(bean.getNoControl());
            mAdapter5.notifyDataSetChanged();
        }

        // Same maxima pass for the in-control stations, writing province2.
        if (bean.getInControl() != null) {
            Arrays.fill(province2, "0");
            for (int i = 0; i < bean.getInControl().size(); i++) {
                try {
                    if (bean.getInControl().get(i).getPM25() != null && !bean.getInControl().get(i).getPM25().contains("-")) {
                        int PM25 = Integer.parseInt(province2[0]);
                        int pm25 = Integer.parseInt(bean.getInControl().get(i).getPM25());
                        if (pm25 > PM25) {
                            province2[0] = bean.getInControl().get(i).getPM25();
                        }
                    }
                    if (bean.getInControl().get(i).getPM10() != null && !bean.getInControl().get(i).getPM10().contains("-")) {
                        int PM10 = Integer.parseInt(province2[1]);
                        int pm10 = Integer.parseInt(bean.getInControl().get(i).getPM10());
                        if (pm10 > PM10) {
                            province2[1] = bean.getInControl().get(i).getPM10();
                        }
                    }

                    if (bean.getInControl().get(i).getCO() != null && !bean.getInControl().get(i).getCO().contains("-")) {
                        float CO = Float.parseFloat(province2[2]);
                        float co = Float.parseFloat(bean.getInControl().get(i).getCO());
                        if (co > CO) {
                            province2[2] = bean.getInControl().get(i).getCO();
                        }
                    }
                    if (bean.getInControl().get(i).getO3() != null && !bean.getInControl().get(i).getO3().contains("-")) {
                        int O3 = Integer.parseInt(province2[3]);
                        int o3 = Integer.parseInt(bean.getInControl().get(i).getO3());
                        if (o3 > O3) {
                            province2[3] = bean.getInControl().get(i).getO3();
                        }
                    }
                    if (bean.getInControl().get(i).getSO2() != null && !bean.getInControl().get(i).getSO2().contains("-")) {
                        int SO2 = Integer.parseInt(province2[4]);
                        int so2 = Integer.parseInt(bean.getInControl().get(i).getSO2());
                        if (so2 > SO2) {
                            province2[4] = bean.getInControl().get(i).getSO2();
                        }
                    }

                    if (bean.getInControl().get(i).getNO2() != null && !bean.getInControl().get(i).getNO2().contains("-")) {
                        int NO2 = Integer.parseInt(province2[5]);
                        int no2 = Integer.parseInt(bean.getInControl().get(i).getNO2());
                        if (no2 > NO2) {
                            province2[5] = bean.getInControl().get(i).getNO2();
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Characters 11 to 15 of the first station's time label the table. This needs at least
            // one station and a time string of 16 or more characters. Otherwise the exception
            // reaches getData's catch, and initReal and the delayed scroll are skipped.
            String time1 = bean.getInControl().get(0).getTime().substring(11, 16);
            tvTimeG.setText(time1);
            mList2.clear();
            mList2.addAll(bean.getInControl());
            mAdapter.notifyDataSetChanged();
        }
        // initReal applies the live readings a second time with null checks, so its blanks replace
        // the raw values set above.
        initReal();
        // Scrolls to the top again 500 ms later, through the handler, in addition to the scroll in
        // getData's callback.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Applies the live readings from RealAir again, with null checks. A field that is null or ends
     * in "null" shows as empty, and a missing temperature also hides the weather row and the unit.
     * Without RealAir, the weather row is hidden.
     */
    private void initReal() {
        if (bean.getRealAir() != null) {
            // endsWith("null") also blanks any text ending in null, which is what concatenating a
            // null value into a string produces.
            if (bean.getRealAir().getTP() == null || bean.getRealAir().getTP().endsWith("null")) {
                ll_singleintro_weather2.setVisibility(View.INVISIBLE);
                temperature.setText("");
                temperature_unit.setVisibility(View.INVISIBLE);
            } else {
                temperature.setText(bean.getRealAir().getTP());
            }
            if (bean.getRealAir().getTD() == null || bean.getRealAir().getTD().endsWith("null")) {
                humidity.setText("");
            } else {
                humidity.setText(bean.getRealAir().getTD() + "%");
            }
            if (bean.getRealAir().getWD() == null || bean.getRealAir().getWD().endsWith("null")) {
                wind.setText("");
            } else {
                wind.setText(bean.getRealAir().getWD());
            }
            if (bean.getRealAir().getWS() == null || bean.getRealAir().getWS().endsWith("null")) {
                windSpeed.setText("");
            } else {
                windSpeed.setText(bean.getRealAir().getWS());
            }
            //首要污染物
            if (bean.getRealAir().getPriPollute() == null || bean.getRealAir().getPriPollute().endsWith("null")) {
                tVfist_p.setText("");
            } else {
                tVfist_p.setText(XiabiaoUtil.getxb("首要污染物：" + bean.getRealAir().getPriPollute()));
            }

            // Errors from a bad time or AQI are logged here, and the readings set above this point
            // stay.
            try {
                city_time.setText(bean.getRealAir().getDtime().replace("T", " "));
                main_text.clear();
                for (int i = 0; i < 6; i++) {
                    View view = main_view.get(i);
                    main_text.add((TextView) view.findViewById(R.id.pm25_data));
                }

                seearc_mid.setText(bean.getRealAir().getAQI());
                main_text.get(0).setText(bean.getRealAir().getPM25());
                main_text.get(1).setText(bean.getRealAir().getPM10());
                main_text.get(2).setText(bean.getRealAir().getSO2());
                main_text.get(3).setText(bean.getRealAir().getNO2());
                main_text.get(4).setText(MyUtil.decimalPoint(bean.getRealAir().getCO(),1));
                main_text.get(5).setText(bean.getRealAir().getO3());

                // 设置实时AQI进度
                String s = bean.getRealAir().getAQI_Level();
                int AqiColor = getResources().getColor(Tools.setAQIColor(s).get(0));
                // Same rule as in initDataNew: a null AQI gives progress 0, and a non-numeric AQI
                // throws and skips the rest of this block.
                int SEEKARC_PROGRESS = bean.getRealAir().getAQI() == null ? 0 : Integer.parseInt(bean.getRealAir().getAQI());
                mSeekArc.setProgress(SEEKARC_PROGRESS);
                mSeekArc.setProgressColor(AqiColor);

                textView_time.setText(bean.getRealAir().getDtime());
                tv_city_t1.setText(bean.getRealAir().getInfo());

                //设置各污染物的实时状态颜色
                for (int i = 0; i < main_view.size(); i++) {
                    View view = main_view.get(i);
                    switch (i) {
                        case 0:
                            view.findViewById(R.id.view_1).setBackgroundColor(
                                    getResources().getColor(Tools.setPM25Color(bean.getRealAir().getPM25())));
                            break;
                        case 1:
                            view.findViewById(R.id.view_1).setBackgroundColor(
                                    getResources().getColor(Tools.setPM10Color(bean.getRealAir().getPM10())));
                            break;
                        case 2:
                            view.findViewById(R.id.view_1).setBackgroundColor(
                                    getResources().getColor(Tools.setSO2Color(bean.getRealAir().getSO2())));
                            break;
                        case 3:
                            view.findViewById(R.id.view_1).setBackgroundColor(
                                    getResources().getColor(Tools.setNO2Color(bean.getRealAir().getNO2())));
                            break;
                        case 4:
                            view.findViewById(R.id.view_1).setBackgroundColor(
                                    getResources().getColor(Tools.setCOColor(bean.getRealAir().getCO())));
                            break;
                        case 5:
                            view.findViewById(R.id.view_1).setBackgroundColor(
                                    getResources().getColor(Tools.setO3Color(bean.getRealAir().getO3())));
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                Log.e("getdata", "err:" + e);
            }
        } else {
            ll_singleintro_weather2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 提供相对准确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return v1-v2的差
     */
    private double jian(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Builds the year and month rows of the cumulative table from YearAnInfo and MonthAnInfo. A
     * pollutant row's rate is (current − last) × 100 / last, passed to MyUtil.decimalPoint with 2,
     * then "%" and last year's value in brackets. Its day columns show the over-standard day count
     * and its difference from last year. Example: PM2.5 of 40 against 50 gives (40 − 50) × 100 /
     * 50 = −20.0 before formatting, followed by "%(50)".
     */
    private void initkqzldata() {
        // Both lists are cleared first, so repeated loads do not append duplicate rows.
        allmonths.clear();
        allyears.clear();
        YearNDBean pm25ynb = new YearNDBean();
        pm25ynb.setName("PM2.5");
        pm25ynb.setValuerate(MyUtil.decimalPoint("" + ((bean.getYearAnInfo().getPM25() - bean.getYearAnInfo().getAN_PM25()) * 100.0 / bean.getYearAnInfo().getAN_PM25()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_PM25()  + ")");
        pm25ynb.setValue(bean.getYearAnInfo().getPM25()+"");
        pm25ynb.setDaysrate((bean.getYearAnInfo().getPM25OverDayCount() - bean.getYearAnInfo().getAN_PM25OverDayCount()) + "天");
        pm25ynb.setDays(bean.getYearAnInfo().getPM25OverDayCount()+"天");
        allyears.add(pm25ynb);
        //pm10
        YearNDBean pm10ynb = new YearNDBean();
        pm10ynb.setName("PM10");
        pm10ynb.setValuerate(MyUtil.decimalPoint("" + ((bean.getYearAnInfo().getPM10() - bean.getYearAnInfo().getAN_PM10()) * 100.0 / bean.getYearAnInfo().getAN_PM10()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_PM10() + ")");
        pm10ynb.setValue(bean.getYearAnInfo().getPM10()+"");
        pm10ynb.setDaysrate((bean.getYearAnInfo().getPM10OverDayCount() - bean.getYearAnInfo().getAN_PM10OverDayCount()) + "天");
        pm10ynb.setDays(bean.getYearAnInfo().getPM10OverDayCount()+"天");
        allyears.add(pm10ynb);
        //so2
        YearNDBean so2ynb = new YearNDBean();
        so2ynb.setName("SO2");
        so2ynb.setValuerate(MyUtil.decimalPoint("" + ((bean.getYearAnInfo().getSO2() - bean.getYearAnInfo().getAN_SO2()) * 100.0 / bean.getYearAnInfo().getAN_SO2()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_SO2() + ")");
        so2ynb.setValue(bean.getYearAnInfo().getSO2()+"");
        so2ynb.setDaysrate((bean.getYearAnInfo().getSO2OverDayCount() - bean.getYearAnInfo().getAN_SO2OverDayCount()) + "天");
        so2ynb.setDays(bean.getYearAnInfo().getSO2OverDayCount()+"天");
        allyears.add(so2ynb);
        //no2
        YearNDBean no2ynb = new YearNDBean();
        no2ynb.setName("NO2");
        no2ynb.setValuerate(MyUtil.decimalPoint("" + ((bean.getYearAnInfo().getNO2() - bean.getYearAnInfo().getAN_NO2()) * 100.0 / bean.getYearAnInfo().getAN_NO2()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_NO2() + ")");
        no2ynb.setValue(bean.getYearAnInfo().getNO2()+"");
        no2ynb.setDaysrate((bean.getYearAnInfo().getNO2OverDayCount() - bean.getYearAnInfo().getAN_NO2OverDayCount()) + "天");
        no2ynb.setDays(bean.getYearAnInfo().getNO2OverDayCount()+"天");
        allyears.add(no2ynb);
        //co
        YearNDBean coynb = new YearNDBean();
        coynb.setName("CO");
        // CO goes through jian because its values are decimals, so the difference is exact before
        // it is scaled by 100.
        coynb.setValuerate(MyUtil.decimalPoint("" + (jian(bean.getYearAnInfo().getCO(), bean.getYearAnInfo().getAN_CO()) * 100.0 / bean.getYearAnInfo().getAN_CO()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_CO()  + ")");
        coynb.setValue(bean.getYearAnInfo().getCO()+"");
        coynb.setDaysrate((bean.getYearAnInfo().getCOOverDayCount() - bean.getYearAnInfo().getAN_COOverDayCount()) + "天");
        coynb.setDays(bean.getYearAnInfo().getCOOverDayCount()+"天");
        allyears.add(coynb);
        //o3
        YearNDBean o3ynb = new YearNDBean();
        o3ynb.setName("O3");
        o3ynb.setValuerate(MyUtil.decimalPoint("" + ((bean.getYearAnInfo().getO3() - bean.getYearAnInfo().getAN_O3()) * 100.0 / bean.getYearAnInfo().getAN_O3()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_O3()  + ")");
        o3ynb.setValue(bean.getYearAnInfo().getO3()+"");
        o3ynb.setDaysrate((bean.getYearAnInfo().getO3OverDayCount() - bean.getYearAnInfo().getAN_O3OverDayCount()) + "天");
        o3ynb.setDays(bean.getYearAnInfo().getO3OverDayCount()+"天");
        allyears.add(o3ynb);
        //优良天数
        YearNDBean ylktsynb = new YearNDBean();
        ylktsynb.setName("优良天数");
        ylktsynb.setValue(bean.getYearAnInfo().getDayCount()+"");
        // The good-day row reports the difference in days, with last year's count in brackets, and
        // "--" in both day columns.
        ylktsynb.setValuerate((bean.getYearAnInfo().getDayCount() - bean.getYearAnInfo().getAN_DayCount()) + "天(" + bean.getYearAnInfo().getAN_DayCount()+")");
        ylktsynb.setDaysrate("--");
        ylktsynb.setDays("--");
        //综合指数
        YearNDBean zhzsynb = new YearNDBean();
        zhzsynb.setName("综合指数");
        zhzsynb.setValue(bean.getYearAnInfo().getIndex()+"");
        zhzsynb.setValuerate(MyUtil.decimalPoint("" + (jian(bean.getYearAnInfo().getIndex(), bean.getYearAnInfo().getAN_Index()) * 100.0 / bean.getYearAnInfo().getAN_Index()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_Index()  + ")");
        zhzsynb.setDaysrate("--");
        zhzsynb.setDays("--");
        // The composite-index row is added before the good-day row, so the index is seventh and
        // good days eighth in both lists.
        allyears.add(zhzsynb);
        allyears.add(ylktsynb);
        //-------------------------------------------------------------------
        //pm25
        YearNDBean pm25ynb1 = new YearNDBean();
        pm25ynb1.setName("PM2.5");
        pm25ynb1.setValuerate(MyUtil.decimalPoint("" + ((bean.getMonthAnInfo().getPM25() - bean.getMonthAnInfo().getAN_PM25()) * 100.0 / bean.getMonthAnInfo().getAN_PM25()), 2) + "%" + "(" + bean.getMonthAnInfo().getAN_PM25()  + ")");
        pm25ynb1.setValue(bean.getMonthAnInfo().getPM25()+"");
        pm25ynb1.setDaysrate((bean.getMonthAnInfo().getPM25OverDayCount() - bean.getMonthAnInfo().getAN_PM25OverDayCount()) + "天");
        pm25ynb1.setDays(bean.getMonthAnInfo().getPM25OverDayCount() +"天");
        allmonths.add(pm25ynb1);
        //pm10
        YearNDBean pm10ynb1 = new YearNDBean();
        pm10ynb1.setName("PM10");
        pm10ynb1.setValuerate(MyUtil.decimalPoint("" + ((bean.getMonthAnInfo().getPM10() - bean.getMonthAnInfo().getAN_PM10()) * 100.0 / bean.getMonthAnInfo().getAN_PM10()), 2) + "%" + "(" + bean.getMonthAnInfo().getAN_PM10()  + ")");
        pm10ynb1.setValue(bean.getMonthAnInfo().getPM10()+"");
        pm10ynb1.setDaysrate((bean.getMonthAnInfo().getPM10OverDayCount() - bean.getMonthAnInfo().getAN_PM10OverDayCount()) + "天");
        pm10ynb1.setDays(bean.getMonthAnInfo().getPM10OverDayCount() +"天");
        allmonths.add(pm10ynb1);
        //so2
        YearNDBean so2ynb1 = new YearNDBean();
        so2ynb1.setName("SO2");
        so2ynb1.setValuerate(MyUtil.decimalPoint("" + ((bean.getMonthAnInfo().getSO2() - bean.getMonthAnInfo().getAN_SO2()) * 100.0 / bean.getMonthAnInfo().getAN_SO2()), 2) + "%" + "(" + bean.getMonthAnInfo().getAN_SO2()  + ")");
        so2ynb1.setValue(bean.getMonthAnInfo().getSO2()+"");
        so2ynb1.setDaysrate((bean.getMonthAnInfo().getSO2OverDayCount() - bean.getMonthAnInfo().getAN_SO2OverDayCount()) + "天");
        so2ynb1.setDays(bean.getMonthAnInfo().getSO2OverDayCount() +"天");
        allmonths.add(so2ynb1);
        //no2
        YearNDBean no2ynb1 = new YearNDBean();
        no2ynb1.setName("NO2");
        no2ynb1.setValuerate(MyUtil.decimalPoint("" + ((bean.getMonthAnInfo().getNO2() - bean.getMonthAnInfo().getAN_NO2()) * 100.0 / bean.getMonthAnInfo().getAN_NO2()), 2) + "%" + "(" + bean.getMonthAnInfo().getAN_NO2()  + ")");
        no2ynb1.setValue(bean.getMonthAnInfo().getNO2()+"");
        no2ynb1.setDaysrate((bean.getMonthAnInfo().getNO2OverDayCount() - bean.getMonthAnInfo().getAN_NO2OverDayCount()) + "天");
        no2ynb1.setDays(bean.getMonthAnInfo().getNO2OverDayCount() +"天");
        allmonths.add(no2ynb1);
        //co
        YearNDBean coynb1 = new YearNDBean();
        coynb1.setName("CO");
        coynb1.setValuerate(MyUtil.decimalPoint("" + (jian(bean.getMonthAnInfo().getCO(), bean.getMonthAnInfo().getAN_CO()) * 100.0 / bean.getMonthAnInfo().getAN_CO()), 2) + "%" + "(" + bean.getMonthAnInfo().getAN_CO()  + ")");
        coynb1.setValue(bean.getMonthAnInfo().getCO()+"");
        coynb1.setDaysrate((bean.getMonthAnInfo().getCOOverDayCount() - bean.getMonthAnInfo().getAN_COOverDayCount()) + "天");
        coynb1.setDays(bean.getMonthAnInfo().getCOOverDayCount() +"天");
        allmonths.add(coynb1);
        //o3
        YearNDBean o3ynb1 = new YearNDBean();
        o3ynb1.setName("O3");
        o3ynb1.setValuerate(MyUtil.decimalPoint("" + ((bean.getMonthAnInfo().getO3() - bean.getMonthAnInfo().getAN_O3()) * 100.0 / bean.getMonthAnInfo().getAN_O3()), 2) + "%" + "(" + bean.getMonthAnInfo().getAN_O3()  + ")");
        o3ynb1.setValue(bean.getMonthAnInfo().getO3()+"");
        o3ynb1.setDaysrate((bean.getMonthAnInfo().getO3OverDayCount() - bean.getMonthAnInfo().getAN_O3OverDayCount()) + "天");
        o3ynb1.setDays(bean.getMonthAnInfo().getO3OverDayCount() +"天");
        allmonths.add(o3ynb1);
        //优良天数
        YearNDBean ylktsynb1 = new YearNDBean();
        ylktsynb1.setName("优良天数");
        ylktsynb1.setValue(bean.getMonthAnInfo().getDayCount()+"");
        ylktsynb1.setValuerate((bean.getMonthAnInfo().getDayCount() - bean.getMonthAnInfo().getAN_DayCount()) + "天(" + bean.getMonthAnInfo().getAN_DayCount()+")");
        ylktsynb1.setDaysrate("--");
        ylktsynb1.setDays("--");
        YearNDBean zhzsynb1 = new YearNDBean();
        zhzsynb1.setName("综合指数");
        zhzsynb1.setValue(bean.getMonthAnInfo().getIndex()+"");
        zhzsynb1.setValuerate(MyUtil.decimalPoint("" + (jian(bean.getMonthAnInfo().getIndex(), bean.getMonthAnInfo().getAN_Index()) * 100.0 / bean.getMonthAnInfo().getAN_Index()), 2) + "%" + "(" + bean.getMonthAnInfo().getAN_Index()  + ")");
        zhzsynb1.setDaysrate("--");
        zhzsynb1.setDays("--");
        allmonths.add(zhzsynb1);
        allmonths.add(ylktsynb1);

    }

    /**
     * Shows the year rows with a new adapter on each switch. The flag and tab backgrounds change
     * even while allyears is still empty.
     */
    private void initAir() {
        isYear3 = 1;
        tvYear3.setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth3.setBackgroundResource(R.drawable.round_corner_blue_2_2);
        KqzlljqkAdapter yearStatsListAdapter = new KqzlljqkAdapter(getContext(), allyears);
        mlv_kqzlnew.setAdapter(yearStatsListAdapter);
    }

    /**
     * Shows the month rows from allmonths in the same way.
     */
    private void initAir2() {
        isYear3 = 0;
        tvYear3.setBackgroundResource(R.drawable.round_corner_blue_1_2);
        tvMonth3.setBackgroundResource(R.drawable.round_corner_blue_2_1);
        KqzlljqkAdapter yearStatsListAdapter = new KqzlljqkAdapter(getContext(), allmonths);
        mlv_kqzlnew.setAdapter(yearStatsListAdapter);
    }

    /**
     * Fills the good-day pie with the year's six AQI-level day counts and writes its center text.
     * The year-on-year change dx is Sum minus AnSum. Its percentage is taken over this year's
     * total days for city "371400" and over AnSum for other cities. Example: Sum 210 and AnSum 200
     * give dx 10, and 10 × 100 / 200 = 5.0 for other cities, shown as growth.
     */
    private void initGoodDay() {
        isYear = 1;
        tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_2);
        goodDayText.setText(YearString + "年度优良天数比例");

        preday = bean.getYearLevel().getLevel1();
        goodday = bean.getYearLevel().getLevel2();
        lightday = bean.getYearLevel().getLevel3();
        mediumday = bean.getYearLevel().getLevel4();
        heavyday = bean.getYearLevel().getLevel5();
        polluteDay = bean.getYearLevel().getLevel6();

        Tools.setData1(activity, mChart1, preday, goodday, lightday, mediumday, heavyday, polluteDay);

        int dx = (bean.getYearLevel().getSum() - bean.getYearLevel().getAnSum());
        String dxblString;
        String dxString;
        if (dx > 0) {// 同比增多
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + ""), 1) + "%";
            } else
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / bean.getYearLevel().getAnSum() + ""), 1) + "%";
            dxString = "同比增长" + dx + "天";
        } else {
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比减少" + MyUtil.decimalPoint((0 - dx) * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + "", 1) + "%";
            } else
                dxblString = "同比减少" + MyUtil.decimalPoint((dx * 100.0 / bean.getYearLevel().getAnSum()) + "", 1).replace("-", "") + "%";
            dxString = "同比减少" + (0 - dx) + "天";
        }
        // A negative AnSum blanks the day-change line, while the percentage line is still shown.
        if (bean.getYearLevel().getAnSum() < 0) {
            dxString = "";
        }

        // The level 1 and level 2 shares are formatted to one place separately and then added, so
        // the displayed good-day ratio is the sum of two formatted shares. Example: 50 and 100
        // days out of 300 give 16.666… and 33.333… before formatting.
        double ylbl1 = preday * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay);
        double ylbl2 = goodday * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay);


        Log.e("getdata", ylbl1 + ":" + ylbl2);
        String ylb1 = MyUtil.decimalPoint(ylbl1 + "", 1);
        String ylb2 = MyUtil.decimalPoint(ylbl2 + "", 1);

        Log.e("getdata", ylb1 + ":" + ylb2);
        String sylbl = "优良比例:" + MyUtil.decimalPoint((Double.parseDouble(ylb1) + Double.parseDouble(ylb2)) + "", 1) + "%";

        // City "371400" puts the ratio lines first and the day lines second; other cities use the
        // reverse order.
        if (PublicData.CityCode.equals("371400")) {
            mChart1.setCenterText(sylbl + "\n" + dxblString + "\n" + "优良天数:" + (preday + goodday) + "\n" + dxString);

        } else
            mChart1.setCenterText("优良天数:" + (preday + goodday) + "\n" + dxString + "\n" + sylbl + "\n" + dxblString);

        mChart1.setCenterTextColor(Color.WHITE);
        mChart1.setCenterTextSize(12);

        // A 1400 ms Y animation replays the pie on each redraw.
        mChart1.animateY(1400, Easing.EaseInOutQuad);

        // The legend is configured but then disabled, so the chart shows no legend.
        Legend l = mChart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);

    }

    /**
     * Month version of the good-day pie, using MonthLevel. Here the ratio is computed once as
     * (level1 + level2) × 100 / total and formatted once. Example: 9 + 12 good days out of 30
     * gives 70.0.
     */
    private void initGoodDay2() {
        isYear = 0;
        tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_2);
        tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_1);
        goodDayText.setText(YearString + "-" + MonthString + "月优良天数比例");

        preday = bean.getMonthLevel().getLevel1();
        goodday = bean.getMonthLevel().getLevel2();
        lightday = bean.getMonthLevel().getLevel3();
        mediumday = bean.getMonthLevel().getLevel4();
        heavyday = bean.getMonthLevel().getLevel5();
        polluteDay = bean.getMonthLevel().getLevel6();

        Tools.setData1(activity, mChart1, preday, goodday, lightday, mediumday, heavyday, polluteDay);

        int dx = (bean.getMonthLevel().getSum() - bean.getMonthLevel().getAnSum());
        String dxblString;
        String dxString;
        if (dx > 0) {// 同比增多
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + ""), 1) + "%";
            } else
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / bean.getMonthLevel().getAnSum() + ""), 1) + "%";
            dxString = "同比增长" + dx + "天";
        } else {
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比减少" + MyUtil.decimalPoint((0 - dx) * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + "", 1) + "%";
            } else
                dxblString = "同比减少" + MyUtil.decimalPoint((dx * 100.0 / bean.getMonthLevel().getAnSum()) + "", 1).replace("-", "") + "%";
            dxString = "同比减少" + (0 - dx) + "天";
        }

        if (bean.getMonthLevel().getAnSum() < 0) {
            dxString = "";
        }

        double ylbl = (preday + goodday) * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay);

        String sylbl = "优良比例:" + MyUtil.decimalPoint(ylbl + "", 1) + "%";

        if (PublicData.CityCode.equals("371400")) {
            mChart1.setCenterText(sylbl + "\n" + dxblString + "\n" + "优良天数:" + (preday + goodday) + "\n" + dxString);
        } else
            mChart1.setCenterText("优良天数:" + (preday + goodday) + "\n" + dxString + "\n" + sylbl + "\n" + dxblString);

        mChart1.setCenterTextColor(Color.WHITE);
        mChart1.setCenterTextSize(12);

        mChart1.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mChart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);

    }

    /**
     * Maps a forecast condition to an icon by exact string match. Several conditions share an
     * icon, and any unlisted condition falls back to the sunny icon. A null condition throws
     * NullPointerException, because a Java string switch calls hashCode on its value.
     */
    private int initWeatherImg(String weather) {
        int res = R.drawable.sunny;
        switch (weather) {
            case "晴":
                res = R.drawable.sunny;
                break;
            case "多云":
                res = R.drawable.cloudy;
                break;
            case "阴":
                res = R.drawable.overcast;
                break;
            case "雨夹雪":
                res = R.drawable.sleet;
                break;
            case "暴雨":
                res = R.drawable.storm;
                break;
            case "大雨":
                res = R.drawable.heavyrain;
                break;
            case "小雨":
                res = R.drawable.lightrain;
                break;
            case "雷阵雨":
                res = R.drawable.thundershower;
                break;
            case "阵雨":
                res = R.drawable.shower;
                break;
            case "阵雨转晴":
                res = R.drawable.day_8;
                break;
            case "中雨":
                res = R.drawable.moderaterain;
                break;
            case "阵雪":
                res = R.drawable.snowflurry;
                break;
            case "小雪":
                res = R.drawable.lightsnow;
                break;
            case "中雪":
                res = R.drawable.moderatesnow;
                break;
            case "大雪":
                res = R.drawable.heavysnow;
                break;

            case "雾":
                res = R.drawable.foggy;
                break;

            case "浮尘":
                res = R.drawable.dust;
                break;
            case "扬沙":
                res = R.drawable.sand;
                break;
            case "特大暴雨":
                res = R.drawable.storm;
                break;
            case "沙尘暴":
                res = R.drawable.duststorm;
                break;
            case "雷阵雨伴有冰雹":
                res = R.drawable.thundershower;
                break;
            case "强沙尘暴":
                res = R.drawable.duststorm;
                break;
            case "霾":
                res = R.drawable.haze;
                break;
            case "局部阵雨":
                res = R.drawable.shower;
                break;
            case "大暴雨":
                res = R.drawable.storm;
                break;
            case "暴雪":
                res = R.drawable.blizzard;
                break;
        }
        return res;
    }

    /**
     * 设置风图标
     */
    private int initWendImg(String wend) {
        // Exact-match lookup of the wind icon. Unlisted directions fall back to shang_07, the same
        // icon used for 北风 and 无持续风向, and a null direction throws.
        int res = R.drawable.shang_07;
        switch (wend) {
            case "无持续风向":
                res = R.drawable.shang_07;
                break;
            case "南风":
                res = R.drawable.shang_01;
                break;
            case "东南风":
                res = R.drawable.shang_02;
                break;
            case "西南风":
                res = R.drawable.shang_03;
                break;
            case "西北风":
                res = R.drawable.shang_04;
                break;
            case "东北风":
                res = R.drawable.shang_05;
                break;
            case "北风":
                res = R.drawable.shang_07;
                break;
            case "东风":
                res = R.drawable.shang_08;
                break;
            case "西风":
                res = R.drawable.shang_06;
                break;
        }

        return res;
    }

    /**
     * Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday − 1 is 0 on
     * Sunday. The four labels start from tomorrow: on a Wednesday, DAY_OF_WEEK is 4, which selects
     * case 3 and labels Thursday through Sunday.
     */
    private void initweek() {
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        switch (weekday - 1) {
            case 0:
                // 周日
                tvWeek1.setText("星期一");
                tvWeek3.setText("星期二");
                tvWeek4.setText("星期三");
                tvWeek5.setText("星期四");
                break;
            case 1:
                tvWeek1.setText("星期二");
                tvWeek3.setText("星期三");
                tvWeek4.setText("星期四");
                tvWeek5.setText("星期五");
                break;
            case 2:
                tvWeek1.setText("星期三");
                tvWeek3.setText("星期四");
                tvWeek4.setText("星期五");
                tvWeek5.setText("星期六");
                break;
            case 3:
                tvWeek1.setText("星期四");
                tvWeek3.setText("星期五");
                tvWeek4.setText("星期六");
                tvWeek5.setText("星期日");
                break;
            case 4:
                tvWeek1.setText("星期五");
                tvWeek3.setText("星期六");
                tvWeek4.setText("星期日");
                tvWeek5.setText("星期一");
                break;
            case 5:
                tvWeek1.setText("星期六");
                tvWeek3.setText("星期日");
                tvWeek4.setText("星期一");
                tvWeek5.setText("星期二");
                break;
            case 6:
                tvWeek1.setText("星期日");
                tvWeek3.setText("星期一");
                tvWeek4.setText("星期二");
                tvWeek5.setText("星期三");
                break;

        }
    }

    /**
     * Fills the five forecast columns with date, AQI range, wind direction, primary pollutant and
     * level badge. It reads entries 0 to 4, so it needs five forecast entries. Each date shows
     * characters 5 to 9 of its date string.
     */
    private void initWeather2() {
        time_1_1.setText(bean.getForecastAQI().get(0).getDate().substring(5, 10));
        time_2_1.setText(bean.getForecastAQI().get(1).getDate().substring(5, 10));
        time_3_1.setText(bean.getForecastAQI().get(2).getDate().substring(5, 10));
        time_4_1.setText(bean.getForecastAQI().get(3).getDate().substring(5, 10));
        time_5_1.setText(bean.getForecastAQI().get(4).getDate().substring(5, 10));
        // Each day's AQI range is shown as "min~max".
        time_1_2.setText(bean.getForecastAQI().get(0).getMinAQI() + "~" + bean.getForecastAQI().get(0).getMaxAQI());
        time_2_2.setText(bean.getForecastAQI().get(1).getMinAQI() + "~" + bean.getForecastAQI().get(1).getMaxAQI());
        time_3_2.setText(bean.getForecastAQI().get(2).getMinAQI() + "~" + bean.getForecastAQI().get(2).getMaxAQI());
        time_4_2.setText(bean.getForecastAQI().get(3).getMinAQI() + "~" + bean.getForecastAQI().get(3).getMaxAQI());
        time_5_2.setText(bean.getForecastAQI().get(4).getMinAQI() + "~" + bean.getForecastAQI().get(4).getMaxAQI());



        tv_wether_fx1.setText(bean.getForecastAQI().get(0).getWinddir());
        tv_wether_fx2.setText(bean.getForecastAQI().get(1).getWinddir());
        tv_wether_fx3.setText(bean.getForecastAQI().get(2).getWinddir());
        tv_wether_fx4.setText(bean.getForecastAQI().get(3).getWinddir());
        tv_wether_fx5.setText(bean.getForecastAQI().get(4).getWinddir());

        time_1_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(0).getPripollute()));
        time_2_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(1).getPripollute()));
        time_3_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(2).getPripollute()));
        time_4_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(3).getPripollute()));
        time_5_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(4).getPripollute()));

        // Each badge is visible only when its day's level is neither null nor empty.
        if (bean.getForecastAQI().get(0).getLevel() != null && !"".equals(bean.getForecastAQI().get(0).getLevel())) {
            tv_wether11.setVisibility(View.VISIBLE);
        }else{
            tv_wether11.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(1).getLevel() != null && !"".equals(bean.getForecastAQI().get(1).getLevel())) {
            tv_wether12.setVisibility(View.VISIBLE);
        }else{
            tv_wether12.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(2).getLevel() != null && !"".equals(bean.getForecastAQI().get(2).getLevel())) {
            tv_wether13.setVisibility(View.VISIBLE);
        }else{
            tv_wether13.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(3).getLevel() != null && !"".equals(bean.getForecastAQI().get(3).getLevel())) {
            tv_wether14.setVisibility(View.VISIBLE);
        }else{
            tv_wether14.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(4).getLevel() != null && !"".equals(bean.getForecastAQI().get(4).getLevel())) {
            tv_wether15.setVisibility(View.VISIBLE);
        }else{
            tv_wether15.setVisibility(View.GONE);
        }

        // Equal minimum and maximum levels show a single level; otherwise the badge reads
        // "min~max". A null minimum level throws here.
        if(bean.getForecastAQI().get(0).getMinlevel().equals(bean.getForecastAQI().get(0).getMaxlevel())){
            tv_wether11.setText(bean.getForecastAQI().get(0).getMaxlevel());
        }else{
            tv_wether11.setText(bean.getForecastAQI().get(0).getMinlevel() + "~" + bean.getForecastAQI().get(0).getMaxlevel());
        }
        if(bean.getForecastAQI().get(1).getMinlevel().equals(bean.getForecastAQI().get(1).getMaxlevel())){
            tv_wether12.setText(bean.getForecastAQI().get(1).getMaxlevel());
        }else{
            tv_wether12.setText(bean.getForecastAQI().get(1).getMinlevel() + "~" + bean.getForecastAQI().get(1).getMaxlevel());
        }
        if(bean.getForecastAQI().get(2).getMinlevel().equals(bean.getForecastAQI().get(2).getMaxlevel())){
            tv_wether13.setText(bean.getForecastAQI().get(2).getMaxlevel());
        }else{
            tv_wether13.setText(bean.getForecastAQI().get(2).getMinlevel() + "~" + bean.getForecastAQI().get(2).getMaxlevel());
        }
        if(bean.getForecastAQI().get(3).getMinlevel().equals(bean.getForecastAQI().get(3).getMaxlevel())){
            tv_wether14.setText(bean.getForecastAQI().get(3).getMaxlevel());
        }else{
            tv_wether14.setText(bean.getForecastAQI().get(3).getMinlevel() + "~" + bean.getForecastAQI().get(3).getMaxlevel());
        }
        if(bean.getForecastAQI().get(4).getMinlevel().equals(bean.getForecastAQI().get(4).getMaxlevel())){
            tv_wether15.setText(bean.getForecastAQI().get(4).getMaxlevel());
        }else{
            tv_wether15.setText(bean.getForecastAQI().get(4).getMinlevel() + "~" + bean.getForecastAQI().get(4).getMaxlevel());
        }



        //设置AQI颜色
        setaqibg(tv_wether11,bean.getForecastAQI().get(0).getMinlevel(),bean.getForecastAQI().get(0).getMaxlevel());
        // Each badge's gradient runs from its minimum-level color to its maximum-level color, so a
        // single-level day gets a solid color.
        setaqibg(tv_wether12, bean.getForecastAQI().get(1).getMinlevel(),bean.getForecastAQI().get(1).getMaxlevel());
        setaqibg(tv_wether13, bean.getForecastAQI().get(2).getMinlevel(),bean.getForecastAQI().get(2).getMaxlevel());
        setaqibg(tv_wether14, bean.getForecastAQI().get(3).getMinlevel(), bean.getForecastAQI().get(3).getMaxlevel());
        setaqibg(tv_wether15, bean.getForecastAQI().get(4).getMinlevel(), bean.getForecastAQI().get(4).getMaxlevel());
    }

    /**
     * Builds a left-to-right linear gradient between the forecast colors of the two levels, both
     * resolved as resource ids through Tools.setAQIForecastColor. It uses a corner radius of 10 px
     * and sets the gradient as the view's background.
     */
    @TargetApi(16)
    private void setaqibg(View view,String aqi1,String aqi2){
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                getActivity().getResources().getColor(Tools.setAQIForecastColor(aqi1)), //渐变开始颜色
                getActivity().getResources().getColor(Tools.setAQIForecastColor(aqi2)) //渐变结束颜色
        });
        gd.setCornerRadius(10.0F);//设置四个角的弧度
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackgroundDrawable(gd);
    }

    /**
     * Fills the wind level, temperature, condition icon and two wind icons of the five forecast
     * columns, reading entries 0 to 4. tv11 to tv15 are cleared each time, and both wind icons of
     * a day come from that day's single winddir.
     */
    private void initWeather() {
        tvWeather1.setText(bean.getForecastAQI().get(0).getWindlevel());
        tvWeather2.setText(bean.getForecastAQI().get(1).getWindlevel());
        tvWeather3.setText(bean.getForecastAQI().get(2).getWindlevel());
        tvWeather4.setText(bean.getForecastAQI().get(3).getWindlevel());
        tvWeather5.setText(bean.getForecastAQI().get(4).getWindlevel());

        tv1.setText(bean.getForecastAQI().get(0).getTemp());
        tv2.setText(bean.getForecastAQI().get(1).getTemp());
        tv3.setText(bean.getForecastAQI().get(2).getTemp());
        tv4.setText(bean.getForecastAQI().get(3).getTemp());
        tv5.setText(bean.getForecastAQI().get(4).getTemp());

        tv11.setText("");
        tv12.setText("");
        tv13.setText("");
        tv14.setText("");
        tv15.setText("");

        iv1.setImageResource(initWeatherImg(bean.getForecastAQI().get(0).getCondition()));
        iv2.setImageResource(initWeatherImg(bean.getForecastAQI().get(1).getCondition()));
        iv3.setImageResource(initWeatherImg(bean.getForecastAQI().get(2).getCondition()));
        iv4.setImageResource(initWeatherImg(bean.getForecastAQI().get(3).getCondition()));
        iv5.setImageResource(initWeatherImg(bean.getForecastAQI().get(4).getCondition()));

        wend11.setImageResource(initWendImg(bean.getForecastAQI().get(0).getWinddir()));
        wend12.setImageResource(initWendImg(bean.getForecastAQI().get(0).getWinddir()));

        wend21.setImageResource(initWendImg(bean.getForecastAQI().get(1).getWinddir()));
        wend22.setImageResource(initWendImg(bean.getForecastAQI().get(1).getWinddir()));

        wend31.setImageResource(initWendImg(bean.getForecastAQI().get(2).getWinddir()));
        wend32.setImageResource(initWendImg(bean.getForecastAQI().get(2).getWinddir()));

        wend41.setImageResource(initWendImg(bean.getForecastAQI().get(3).getWinddir()));
        wend42.setImageResource(initWendImg(bean.getForecastAQI().get(3).getWinddir()));

        wend51.setImageResource(initWendImg(bean.getForecastAQI().get(4).getWinddir()));
        wend52.setImageResource(initWendImg(bean.getForecastAQI().get(4).getWinddir()));
    }

    /**
     * Requests primary-pollutant day counts (key PriDay) for the current city. qt_month is
     * YearString followed directly by MonthString, and qt_year is YearString. On success, the
     * isyearwrwzb flag decides whether the year or month pie is redrawn. Parse failures and
     * request errors are dropped without a log, and onFinished ends the refresh indicator.
     */
    private void getwrwzbdata(){
        String qt_CityCode = myApp.getPage1CityCode();
        if(PublicData.from.equals("father")){//如果当先fragment用于子类,那么就得获取由子类传过来的城市参数
            qt_CityCode = PublicData.cityCode;
        }else{
            qt_CityCode = myApp.getPage1CityCode();
        }
        String url = PublicData.Baseurl + PublicData.QTurl + "?method=getlist&key=PriDay&pagesize=1000&qt_CityCode="+ qt_CityCode+"&qt_month="+ YearString + MonthString + "&qt_year=" + YearString;
        Log.e("getdata", "url:" + url);
        RequestParams params2 = new RequestParams(url);
        x.http().get(params2, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    wrwzbbean = JSONObject.parseObject(result, WrwzbBean.class);
                    if(isyearwrwzb == 1){
                        initContributionwrwzb();
                    }else{
                        initContributionwrwzb2();
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Resets PublicData.from before destruction, so a later fragment instance falls back to
     * MyApp's page-1 city.
     */
    @Override
    public void onDestroy() {
        PublicData.from = "";
        super.onDestroy();
    }

    /**
     * Same request pattern with key OverDay. It fills cbtsbean and redraws the over-standard-day
     * pie chosen by isyearcbtszb.
     */
    private void getcbtszbdata() {
        String cityCode;
        myApp.getPage1CityCode();
        if (PublicData.from.equals("father")) {
            cityCode = PublicData.cityCode;
        } else {
            cityCode = myApp.getPage1CityCode();
        }
        String url = PublicData.Baseurl + PublicData.QTurl + "?method=getlist&key=OverDay&pagesize=1000&qt_CityCode=" + cityCode + "&qt_month=" + YearString + MonthString + "&qt_year=" + YearString;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    cbtsbean = JSONObject.parseObject(result, CbtsBean.class);
                    if (isyearcbtszb == 1) {
                        initContributionxbyszb();
                    } else {
                        initContributioncbtszb2();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * Requests the main city record. The URL uses MyApp's page-1 city; when from is "father" it is
     * rebuilt with PublicData.cityCode, and the left menu container is hidden. On success the bean
     * is parsed, initDataNew draws everything, each station section is shown only when its list
     * exists, and the page scrolls to the top. Every other outcome also ends the refresh and
     * scrolls to the top.
     */
    private void getData() {
        String url = PublicData.Baseurl + PublicData.Cityurl +
                "?method=cityinfo&citycode=" + myApp.getPage1CityCode() + "&areaid="
                + PublicData.areaid + "&roleid=" + PublicData.roleid;
        if (PublicData.from.equals("father")) {
            ll_my_index_menu_1.setVisibility(View.GONE);
            url = PublicData.Baseurl + PublicData.Cityurl +
                    "?method=cityinfo&citycode=" + PublicData.cityCode + "&areaid="
                    + PublicData.areaid + "&roleid=" + PublicData.roleid;
        }
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                try {
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, CityNowBean.class);
                    initDataNew();
                    // These visibility updates run after initDataNew, so they are skipped when
                    // initDataNew throws.
                    if (bean.getNoControl() == null) {
                        singleintro_chengshi5
                                .setVisibility(View.GONE);
                    } else {
                        singleintro_chengshi5
                                .setVisibility(View.VISIBLE);
                    }
                    if (bean.getInControl() == null) {
                        singleintro_chengshi3
                                .setVisibility(View.GONE);
                    } else {
                        singleintro_chengshi3
                                .setVisibility(View.VISIBLE);
                    }
                    scrollView1.scrollTo(0, 0);
                } catch (Exception e) {
                    scrollView1.scrollTo(0, 0);
                    e.printStackTrace();
                    Log.e("getdata", "err:" + e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "err:" + ex);
                scrollView1.scrollTo(0, 0);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onCancelled:" + cex);
                scrollView1.scrollTo(0, 0);
            }

            @Override
            public void onFinished() {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onFinished:");
                scrollView1.scrollTo(0, 0);
            }
        });
    }

    /**
     * Gives recyclerView its layout manager; recyclerView5's is set in initData.
     */
    @Override
    protected void initFilter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Sorts a list of maps by the numeric value under PAIXUTAG, ascending when Shunxu is true and
     * descending otherwise. Values ending in "-" count as 0. Example: "12", "5-" and "5" sorted
     * ascending give "5-", "5", "12". A non-String value throws ClassCastException, and a
     * non-numeric one throws NumberFormatException.
     */
    private void paixu(ArrayList<HashMap<String, Object>> MSG, final String PAIXUTAG, final boolean Shunxu) {
        final String Mytag = PAIXUTAG;
        if (Shunxu) {
            Collections.sort(MSG, new Comparator<HashMap<String, Object>>() {
                @Override
                public int compare(HashMap<String, Object> o1,
                                   HashMap<String, Object> o2) {
                    String a = (String) o1.get(Mytag);
                    String b = (String) o2.get(Mytag);
                    if (a.endsWith("-")) a = "0";
                    if (b.endsWith("-")) b = "0";
                    return new Double(a)
                            .compareTo(new Double(b));
                }
            });
        } else {
            Collections.sort(MSG, new Comparator<HashMap<String, Object>>() {

                @Override
                public int compare(HashMap<String, Object> o1,
                                   HashMap<String, Object> o2) {
                    String a = (String) o1.get(Mytag);
                    String b = (String) o2.get(Mytag);
                    if (a.endsWith("-")) a = "0";
                    if (b.endsWith("-")) b = "0";
                    return new Double(b)
                            .compareTo(new Double(a));

                }
            });
        }
    }

    @Override
    protected void doOnDestroy() {


    }

    /**
     * isnof is consumed by a single resume. Coming back from a station screen clears it and keeps
     * the data; any other resume reloads through initvad.
     */
    @Override
    protected void doOnResume() {
        if (isnof) {
            isnof = false;
        } else {

            initvad();
        }
    }

    /**
     * Sets the title to 20 dip and to either the host city's name or MyApp's page-1 city name,
     * then starts all four requests.
     */
    private void initvad() {
        my_txt_title_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        if ("father".equals(PublicData.from)) {
            my_txt_title_1.setText(PublicData.cityName);
        } else {
            my_txt_title_1.setText(myApp.getPage1CityName());
        }
        getData();
        getData2();
        getwrwzbdata();
        getcbtszbdata();
    }

    @Override
    protected void doOnPause() {

    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void doOnDestroyView() {

    }

    /**
     * Only logs the selected value, its x position and the data-set index; a null entry is
     * ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    @Override
    public void onClick(View v) {
        // it is built on every click but used only by the day_pollute case.
        Intent it = new Intent(getActivity(), DialyMsgActivity.class);
        switch (v.getId()) {
            case R.id.ll_my_index_menu_1:
                // Resets the page-1 city to the login city and reloads all four sections. When
                // from is "father", the main request still uses PublicData.cityCode.
                myApp.setPage1CityCode(myApp.getLogincitycode());
                myApp.setPage1CityName(myApp.getLogincityname());
                my_txt_title_1.setText(myApp.getPage1CityName());
                //重新加载城市空气质量数据
                getData();
                getData2();
                getwrwzbdata();
                getcbtszbdata();
                break;
            case R.id.tv_high:
                // Writes the shared PublicData.CityCode, which initView and both good-day pies
                // also read to choose the "371400" layouts, so the next redraw follows the value
                // written here.
                if (PublicData.from.equals("father")) {
                    PublicData.CityCode = PublicData.cityCode;
                } else {
                    PublicData.CityCode = myApp.getPage1CityCode();
                }
                Intent intent = new Intent(getActivity(), StandardControlActivity.class);
                intent.putExtra("citycode", PublicData.CityCode);
                startActivity(intent);
                break;
            case R.id.tv_high2:
                if (PublicData.from.equals("father")) {
                    PublicData.CityCode = PublicData.cityCode;
                } else {
                    PublicData.CityCode = myApp.getPage1CityCode();
                }
                Log.e("lyl", "before " + PublicData.CityCode);
                Intent intent1 = new Intent(getActivity(), FZFXActivity.class);
                intent1.putExtra("cityid", PublicData.CityCode);
                // The city name passed on is the current title text.
                intent1.putExtra("cityName", my_txt_title_1.getText().toString());
                startActivity(intent1);
                break;
            case R.id.day_pollute:
                if (PublicData.from.equals("father")) {
                    it.putExtra("cityid", PublicData.cityCode);
                    it.putExtra("cityName", my_txt_title_1.getText().toString());
                    startActivity(it);
                } else {
                    it.putExtra("cityid", myApp.getPage1CityCode());
                    it.putExtra("cityName", my_txt_title_1.getText().toString());
                    startActivity(it);
                }
                break;
            case R.id.tv_24hour:
                // Switching to 24 hours redraws the selected pollutant's hourly series by polId,
                // where 6 is O3 and 7 is CO.
                if (is24hour == 0) {
                    is24hour = 1;
                    tv24Hour.setBackgroundResource(R.drawable.round_corner_blue_1_1);
                    tv30Day
                            .setBackgroundResource(R.drawable.round_corner_blue_2_2);
                    //刷新折线图
                    switch (polId) {
                        case 1:
                            doChart(AQI, ColorList_AQI);
                            break;
                        case 2:
                            doChart(PM25, ColorList_PM25);
                            break;
                        case 3:
                            doChart(PM10, ColorList_PM10);
                            break;
                        case 4:
                            doChart(SO2, ColorList_SO2);
                            break;
                        case 5:
                            doChart(NO2, ColorList_NO2);
                            break;
                        case 6:
                            doChart(O3, ColorList_O3);
                            break;
                        case 7:
                            doChart(CO, ColorList_CO);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_30day:
                // Switching to 30 days redraws through setPolution with the same polId.
                if (is24hour == 1) {
                    is24hour = 0;
                    tv24Hour.setBackgroundResource(R.drawable.round_corner_blue_1_2);
                    tv30Day
                            .setBackgroundResource(R.drawable.round_corner_blue_2_1);
                    //刷新折线图
                    setPolution(polId);
                }
                break;
            case R.id.tv_month:
                // The month tab needs bean. The year tab has no such check, because isYear becomes
                // 0 only inside initGoodDay2, which already needed bean. The same holds for
                // isYear2 and initContribution2.
                if (isYear == 1 && bean != null) {
                    initGoodDay2();
                }
                break;
            case R.id.tv_year:
                if (isYear == 0) {
                    initGoodDay();
                }
                break;
            case R.id.tv_year2:
                if (isYear2 == 0) {
                    initContribution();
                }
                break;
            case R.id.tv_month2:
                if (isYear2 == 1 && bean != null) {
                    initContribution2();
                }
                break;
            // The cumulative tabs work without bean because they only swap lists built earlier,
            // which are empty before the first load.
            case R.id.tv_year3:
                if (isYear3 == 0) {
                    initAir();
                }
                break;
            case R.id.tv_month3:
                if (isYear3 == 1) {
                    initAir2();
                }
                break;
            // The primary-pollutant and over-standard tabs work before their data arrives, because
            // those methods draw zeros when their bean is missing.
            case R.id.tv_month_wrwzb:
                if (isyearwrwzb == 1) {
                    initContributionwrwzb2();
                }
                break;
            case R.id.tv_year_wrwzb:
                if (isyearwrwzb == 0) {
                    initContributionwrwzb();
                }
                break;
            case R.id.tv_month_cbtszb:
                if (isyearcbtszb == 1) {
                    initContributioncbtszb2();
                }
                break;
            case R.id.tv_year_cbtszb:
                if (isyearcbtszb == 0) {
                    initContributionxbyszb();
                }
                break;
            case R.id.tv_gotodetailchat:
                startActivity(new Intent(getActivity(), ChatShowActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Fills the composite-index pie with the year's per-pollutant contributions and shows the
     * total index and its change from AnSum. The change comes from sub, so decimal indexes
     * subtract exactly; for example, 4.56 against 4.12 gives 0.44, which is passed to
     * NumberUtil.subZeroAndDot. An AnSum of 0 replaces the text with "同比减少--", and a negative
     * AnSum blanks it; the negative check runs last.
     */
    private void initContribution() {
        isYear2 = 1;
        tvYear2
                .setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth2
                .setBackgroundResource(R.drawable.round_corner_blue_2_2);
        aqiTotalText.setText(YearString + "年度综合指数贡献比");
        double AirIndex = bean.getYearIndex().getSum_Index();
        PM25_Rate = (float) bean.getYearIndex().getPM25_Index();
        PM10_Rate = (float) bean.getYearIndex().getPM10_Index();
        SO2_Rate = (float) bean.getYearIndex().getSO2_Index();
        NO2_Rate = (float) bean.getYearIndex().getNO2_Index();
        CO_Rate = (float) bean.getYearIndex().getCO_Index();
        O3_Rate = (float) bean.getYearIndex().getO3_Index();

        Tools.setData2(activity, mChart2, PM25_Rate, PM10_Rate, SO2_Rate,
                NO2_Rate, CO_Rate, O3_Rate);
        String dxString = "";
        double dx = sub(bean.getYearIndex().getSum_Index(), bean.getYearIndex().getAnSum());
        if (dx > 0) {
            dxString = "同比增长" + NumberUtil.subZeroAndDot(dx + "");
        } else {
            dxString = "同比减少" + NumberUtil.subZeroAndDot((0 - dx) + "");
        }
        if (bean.getYearIndex().getAnSum() == 0) {
            dxString = "同比减少--";
        }
        if (bean.getYearIndex().getAnSum() < 0) {
            dxString = "";
        }
        mChart2.setCenterText("综合指数:" + AirIndex + "\n" + dxString);
        mChart2.setCenterTextColor(Color.WHITE);
        mChart2.setCenterTextSize(12);
        mChart2.animateY(1400, Easing.EaseInOutQuad);
        Legend l = mChart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);

        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public Double sub(Double v1, Double v2) {
        // Subtracts through BigDecimal values built from each Double's string, like jian but
        // taking boxed values. A null argument throws NullPointerException.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

    //主要污染物部分
    private void initContribution2() {
        // Month version of the composite-index pie, using MonthIndex with the same change rules
        // for an AnSum of 0 or below.
        isYear2 = 0;
        tvYear2.setBackgroundResource(R.drawable.round_corner_blue_1_2);
        tvMonth2.setBackgroundResource(R.drawable.round_corner_blue_2_1);
        aqiTotalText.setText(YearString + "-" + MonthString + "月综合指数贡献比");

        double AirIndex;
        //综指
        AirIndex = bean.getMonthIndex().getSum_Index();

        PM25_Rate = (float) bean.getMonthIndex().getPM25_Index();
        PM10_Rate = (float) bean.getMonthIndex().getPM10_Index();
        SO2_Rate = (float) bean.getMonthIndex().getSO2_Index();
        NO2_Rate = (float) bean.getMonthIndex().getNO2_Index();
        CO_Rate = (float) bean.getMonthIndex().getCO_Index();
        O3_Rate = (float) bean.getMonthIndex().getO3_Index();

        Tools.setData2(activity, mChart2, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

        double dx = sub(bean.getMonthIndex().getSum_Index(), bean.getMonthIndex().getAnSum());
        String dxString;
        if (dx > 0) {
            dxString = "同比增长" + NumberUtil.subZeroAndDot(dx + "");
        } else {
            dxString = "同比减少" + NumberUtil.subZeroAndDot((0 - dx) + "");
        }
        if (bean.getMonthIndex().getAnSum() == 0) {
            dxString = "同比减少--";
        }
        if (bean.getMonthIndex().getAnSum() < 0) {
            dxString = "";
        }
        mChart2.setCenterText("综合指数:" + AirIndex + "\n" + dxString);
        mChart2.setCenterTextColor(Color.WHITE);
        mChart2.setCenterTextSize(12f);

        mChart2.animateY(1400, Easing.EaseInOutQuad);
        //设置图例是否可见
        Legend l = mChart2.getLegend();
        //垂直对其方式
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //水平对其方式
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //显示方向
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        //是否绘制在图表里面
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * 污染物占比排序
     */
    public static List<PaixuBean> paixu(float pM25_Rate, float pM10_Rate, float sO2_Rate, float nO2_Rate, float cO_Rate, float o3_Rate) {
        PaixuBean paixuBean = new PaixuBean();
        paixuBean.setIndex(1);
        paixuBean.setValue(pM25_Rate);
        PaixuBean paixuBean1 = new PaixuBean();
        paixuBean1.setIndex(2);
        paixuBean1.setValue(pM10_Rate);
        PaixuBean paixuBean2 = new PaixuBean();
        paixuBean2.setIndex(3);
        paixuBean2.setValue(sO2_Rate);
        PaixuBean paixuBean3 = new PaixuBean();
        paixuBean3.setIndex(4);
        paixuBean3.setValue(nO2_Rate);
        PaixuBean paixuBean4 = new PaixuBean();
        paixuBean4.setIndex(5);
        paixuBean4.setValue(cO_Rate);
        PaixuBean paixuBean5 = new PaixuBean();
        paixuBean5.setIndex(6);
        paixuBean5.setValue(o3_Rate);
        List<PaixuBean> paixu_list = new ArrayList<PaixuBean>();
        paixu_list.add(paixuBean);
        paixu_list.add(paixuBean1);
        paixu_list.add(paixuBean2);
        paixu_list.add(paixuBean3);
        paixu_list.add(paixuBean4);
        paixu_list.add(paixuBean5);
        Collections.sort(paixu_list);
        return paixu_list;
    }

    //首要污染物占比
    private void initContributionwrwzb() {
        // Draws the year primary-pollutant pie from the first Year row of wrwzbbean and lists the
        // top three pollutants in its center. Each line is that pollutant's days × 100 / totalday,
        // passed to decimalPoint with 1, followed by the day count. totalday is the sum of all
        // six, truncated to int. Example: PM2.5 20, PM10 30, O3 50 and the rest 0 give a totalday
        // of 100, and 20.0, 30.0 and 50.0 as their shares.
        try {
            isyearwrwzb = 1;
            tv_year_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_1_1);
            tv_month_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_2_2);
            aqiTotalText3.setText(YearString + "年首要污染物占比");

            // The year list must be non-empty. With no bean, no data or no rows, the chart gets
            // zeros and a fixed placeholder text.
            if (wrwzbbean != null && wrwzbbean.getData() != null && wrwzbbean.getData().getYear().size() > 0) {
                //年
                float PM25_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getPM25());
                float PM10_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getPM10());
                float CO_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getCO());
                float NO2_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getNO2());
                float SO2_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getSO2());
                float O3_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getO3H8());
                Tools.setData3(activity, mChart3, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                int totalday = (int) (PM25_Rate + PM10_Rate + CO_Rate + NO2_Rate + SO2_Rate + O3_Rate);
                //污染物占比排序
                List<PaixuBean> list_paixu = paixu(PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                String rat = "";
                String rat2 = "";
                String rat3 = "";
                // i is the rank after sorting. It decides whether a line goes into rat, rat2 or
                // rat3, which are joined in that order into one HTML block.
                for (int i = 0; i < 3; i++) {

                    switch (list_paixu.get(i).getIndex()) {

                        case 1:
                            if (i == 0) {
                                rat = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                            } else {
                                rat3 = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)";

                            }
                            break;

                        case 2:
                            if (i == 0) {
                                rat = "PM<small>10</small>占" + MyUtil.decimalPoint((PM10_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "PM<small>10</small>占" + MyUtil.decimalPoint((PM10_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                            } else {
                                rat3 = "PM<small>10</small>占" + MyUtil.decimalPoint((PM10_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM10_Rate + "天)";

                            }
                            break;

                        case 3:
                            if (i == 0) {
                                rat = "SO<small>2</small>占" + MyUtil.decimalPoint((SO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "SO<small>2</small>占" + MyUtil.decimalPoint((SO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                            } else {
                                rat3 = "SO<small>2</small>占" + MyUtil.decimalPoint((SO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) SO2_Rate + "天)";

                            }
                            break;

                        case 4:
                            if (i == 0) {
                                rat = "NO<small>2</small>占" + MyUtil.decimalPoint((NO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "NO<small>2</small>占" + MyUtil.decimalPoint((NO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                            } else {
                                rat3 = "NO<small>2</small>占" + MyUtil.decimalPoint((NO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";

                            }
                            break;

                        case 5:
                            if (i == 0) {
                                rat = "CO占" + MyUtil.decimalPoint((CO_Rate * 100 / totalday) + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "CO占" + MyUtil.decimalPoint((CO_Rate * 100 / totalday) + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                            } else {
                                rat3 = "CO占" + MyUtil.decimalPoint((CO_Rate * 100 / totalday) + "", 1) + "%(" + (int) CO_Rate + "天)<br>";

                            }
                            break;

                        case 6:
                            if (i == 0) {
                                rat = "O<small>3</small>占" + MyUtil.decimalPoint((O3_Rate * 100 / totalday) + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "O<small>3</small>占" + MyUtil.decimalPoint((O3_Rate * 100 / totalday) + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                            } else {
                                rat3 = "O<small>3</small>占" + MyUtil.decimalPoint((O3_Rate * 100 / totalday) + "", 1) + "%(" + (int) O3_Rate + "天)";

                            }
                            break;

                    }
                }

                mChart3.setCenterText(Html.fromHtml(rat + rat2 + rat3));
                mChart3.setCenterTextColor(Color.WHITE);
                mChart3.setCenterTextSize(12f);
            } else {
                // Zero values with a fixed placeholder that lists O3, PM2.5 and PM10 at 0%.
                float PM25_Rate = 0;
                float PM10_Rate = 0;
                float CO_Rate = 0;
                float NO2_Rate = 0;
                float SO2_Rate = 0;
                float O3_Rate = 0;
                Tools.setData3(activity, mChart3, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

                mChart3.setCenterText(Html.fromHtml("O<small>3</small>占0%(0天)<br>PM<small>2.5</small>占0%(0天)<br>PM<small>10</small>占0%(0天)"));
                mChart3.setCenterTextColor(Color.WHITE);
                mChart3.setCenterTextSize(12f);
            }

            // The animation and the disabled legend apply to both branches.
            mChart3.animateY(1400, Easing.EaseInOutQuad);
            //设置图例是否可见
            Legend l = mChart3.getLegend();
            //垂直对其方式
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            //水平对其方式
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            //显示方向
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            //是否绘制在图表里面
            l.setDrawInside(false);
            l.setEnabled(false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void initContributionwrwzb2() {
        // Month version, reading the PRI-prefixed fields of the first Month row. It falls back to
        // zeros when the month list is empty, independently of the year list.
        try {
            isyearwrwzb = 0;
            tv_year_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_1_2);
            tv_month_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_2_1);
            aqiTotalText3.setText(YearString + "-" + MonthString + "月首要污染物占比");

            if (wrwzbbean != null && wrwzbbean.getData() != null && wrwzbbean.getData().getMonth().size() > 0) {
                //月
                float PM25_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRIPM25());
                float PM10_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRIPM10());
                float CO_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRICO());
                float NO2_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRINO2());
                float SO2_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRISO2());
                float O3_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRIO3H8());
                Tools.setData3(activity, mChart3, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                int totalday = (int) (PM25_Rate + PM10_Rate + CO_Rate + NO2_Rate + SO2_Rate + O3_Rate);

                //污染物占比排序
                List<PaixuBean> list_paixu = paixu(PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                String rat = "";
                String rat2 = "";
                String rat3 = "";
                for (int i = 0; i < 3; i++) {

                    switch (list_paixu.get(i).getIndex()) {

                        case 1:
                            if (i == 0) {
                                rat = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                            } else {
                                rat3 = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)";

                            }
                            break;

                        case 2:
                            if (i == 0) {
                                rat = "PM<small>10</small>占" + MyUtil.decimalPoint((PM10_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "PM<small>10</small>占" + MyUtil.decimalPoint((PM10_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                            } else {
                                rat3 = "PM<small>10</small>占" + MyUtil.decimalPoint((PM10_Rate * 100 / totalday) + "", 1) + "%(" + (int) PM10_Rate + "天)";

                            }
                            break;

                        case 3:
                            if (i == 0) {
                                rat = "SO<small>2</small>占" + MyUtil.decimalPoint((SO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "SO<small>2</small>占" + MyUtil.decimalPoint((SO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                            } else {
                                rat3 = "SO<small>2</small>占" + MyUtil.decimalPoint((SO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) SO2_Rate + "天)";

                            }
                            break;

                        case 4:
                            if (i == 0) {
                                rat = "NO<small>2</small>占" + MyUtil.decimalPoint((NO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "NO<small>2</small>占" + MyUtil.decimalPoint((NO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                            } else {
                                rat3 = "NO<small>2</small>占" + MyUtil.decimalPoint((NO2_Rate * 100 / totalday) + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";

                            }
                            break;

                        case 5:
                            if (i == 0) {
                                rat = "CO占" + MyUtil.decimalPoint((CO_Rate * 100 / totalday) + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "CO占" + MyUtil.decimalPoint((CO_Rate * 100 / totalday) + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                            } else {
                                rat3 = "CO占" + MyUtil.decimalPoint((CO_Rate * 100 / totalday) + "", 1) + "%(" + (int) CO_Rate + "天)<br>";

                            }
                            break;

                        case 6:
                            if (i == 0) {
                                rat = "O<small>3</small>占" + MyUtil.decimalPoint((O3_Rate * 100 / totalday) + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                            } else if (i == 1) {
                                rat2 = "O<small>3</small>占" + MyUtil.decimalPoint((O3_Rate * 100 / totalday) + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                            } else {
                                rat3 = "O<small>3</small>占" + MyUtil.decimalPoint((O3_Rate * 100 / totalday) + "", 1) + "%(" + (int) O3_Rate + "天)";

                            }
                            break;

                    }
                }

                mChart3.setCenterText(Html.fromHtml(rat + rat2 + rat3));
                mChart3.setCenterTextColor(Color.WHITE);
                mChart3.setCenterTextSize(12f);
            } else {
                float PM25_Rate = 0;
                float PM10_Rate = 0;
                float CO_Rate = 0;
                float NO2_Rate = 0;
                float SO2_Rate = 0;
                float O3_Rate = 0;
                Tools.setData3(activity, mChart3, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

                mChart3.setCenterText(Html.fromHtml("O<small>3</small>占0%(0天)<br>PM<small>2.5</small>占0%(0天)<br>PM<small>10</small>占0%(0天)"));
                mChart3.setCenterTextColor(Color.WHITE);
                mChart3.setCenterTextSize(12f);
            }

            mChart3.animateY(1400, Easing.EaseInOutQuad);
            //设置图例是否可见
            Legend l = mChart3.getLegend();
            //垂直对其方式
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            //水平对其方式
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            //显示方向
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            //是否绘制在图表里面
            l.setDrawInside(false);
            l.setEnabled(false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * @MethodName: initContributionxbyszb
     * @Desription: 年超标天数占比
     */
    private void initContributionxbyszb() {
        // A cbtsbean not yet loaded draws the all-zero chart. Only NumberFormatException is
        // caught below.
        try {
            // Year over-standard-day pie from the first Year row of cbtsbean, built like the
            // primary-pollutant pie: values in PaixuBean code order, the total truncated to int,
            // and the top three lines in the center.
            isyearcbtszb = 1;
            tv_year_cbtszb.setBackgroundResource(R.drawable.round_corner_blue_1_1);
            tv_month_cbtszb.setBackgroundResource(R.drawable.round_corner_blue_2_2);
            aqiTotalText4.setText(YearString + "年超标天数占比");
            float PM25_Rate = 0, PM10_Rate = 0, CO_Rate = 0, NO2_Rate = 0, SO2_Rate = 0, O3_Rate = 0;
            String first = "";
            String second = "";
            String third = "";
            String s1 = "";
            String s2 = "";
            String s3 = "";
            if (cbtsbean != null && cbtsbean.getData() != null && cbtsbean.getData().getYear().size() > 0) {
                // Each value is turned into a string and then parsed, so a null field becomes
                // "null" and throws NumberFormatException, which the catch below handles.
                PM25_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getPM25() + "");
                PM10_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getPM10() + "");
                CO_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getCO() + "");
                NO2_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getNO2() + "");
                SO2_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getSO2() + "");
                O3_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getO3() + "");
                Tools.setData3(activity, mChart4, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                int totalday = (int) (PM25_Rate + PM10_Rate + CO_Rate + NO2_Rate + SO2_Rate + O3_Rate);
                List<PaixuBean> list = paixu(PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

                for (int i = 0; i < 3; i++) {// 取排序后的前三项
                    // s1, s2 and s3 are scratch strings; only first, second and third reach the
                    // chart, joined in rank order.
                    int type = list.get(i).getIndex();
                    switch (type) {
                        case 1:
                            if (i == 0) {
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(100 * PM25_Rate / totalday + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(100 * PM25_Rate / totalday + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(100 * PM25_Rate / totalday + "", 1) + "%(" + (int) PM25_Rate + "天)";
                                third = s1;
                            }
                            break;
                        case 2:
                            if (i == 0) {
                                s2 = "PM<small>10</small>占" + MyUtil.decimalPoint(100 * PM10_Rate / totalday + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                                first = s2;
                            } else if (i == 1) {
                                s2 = "PM<small>10</small>占" + MyUtil.decimalPoint(100 * PM10_Rate / totalday + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                                second = s2;
                            } else {
                                s2 = "PM<small>10</small>占" + MyUtil.decimalPoint(100 * PM10_Rate / totalday + "", 1) + "%(" + (int) PM10_Rate + "天)";
                                third = s2;
                            }
                            break;
                        case 3:
                            if (i == 0) {
                                s3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_Rate * 100 / totalday + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                                first = s3;
                            } else if (i == 1) {
                                s3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_Rate * 100 / totalday + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                                second = s3;
                            } else {
                                s3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_Rate * 100 / totalday + "", 1) + "%(" + (int) SO2_Rate + "天)";
                                third = s3;
                            }
                            break;
                        case 4:
                            if (i == 0) {
                                s1 = "NO<small>2</small>占" + MyUtil.decimalPoint(100 * NO2_Rate / totalday + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "NO<small>2</small>占" + MyUtil.decimalPoint(100 * NO2_Rate / totalday + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s1 = "NO<small>2</small>占" + MyUtil.decimalPoint(100 * NO2_Rate / totalday + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                                third = s1;
                            }
                            break;
                        case 5:
                            if (i == 0) {
                                s1 = "CO占" + MyUtil.decimalPoint(100 * CO_Rate / totalday + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "CO占" + MyUtil.decimalPoint(100 * CO_Rate / totalday + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s3 = "CO占" + MyUtil.decimalPoint(100 * CO_Rate / totalday + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                                third = s3;
                            }
                            break;
                        case 6:
                            if (i == 0) {
                                s1 = "O<small>3</small>占" + MyUtil.decimalPoint(100 * O3_Rate / totalday + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "O<small>3</small>占" + MyUtil.decimalPoint(100 * O3_Rate / totalday + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s3 = "O<small>3</small>占" + MyUtil.decimalPoint(100 * O3_Rate / totalday + "", 1) + "%(" + (int) O3_Rate + "天)";
                                third = s3;
                            }
                            break;
                    }
                }

                mChart4.setCenterText(Html.fromHtml(first + second + third));
                mChart4.setCenterTextColor(Color.WHITE);
                mChart4.setCenterTextSize(12);
            } else {
                PM25_Rate = 0.0F;
                PM10_Rate = 0.0F;
                CO_Rate = 0.0F;
                NO2_Rate = 0.0F;
                SO2_Rate = 0.0F;
                O3_Rate = 0.0F;
                Tools.setData3(activity, mChart4, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                mChart4.setCenterText(Html.fromHtml("O<small>3</small>占0%(0天)<br>PM<small>2.5</small>占0%(0天)<br>PM<small>10</small>占0%(0天)"));
                mChart4.setCenterTextColor(Color.WHITE);
                mChart4.setCenterTextSize(12);
            }
            mChart4.animateY(1400, Easing.EaseInOutQuad);
            Legend l = mChart4.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setEnabled(false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 月超标天数占比
     */
    private void initContributioncbtszb2() {
        try {
            // Month over-standard-day pie, using the OVERDAY-prefixed fields of the first Month
            // row.
            isyearcbtszb = 0;
            tv_year_cbtszb.setBackgroundResource(R.drawable.round_corner_blue_1_2);
            tv_month_cbtszb.setBackgroundResource(R.drawable.round_corner_blue_2_1);
            aqiTotalText4.setText(YearString + "-" + MonthString + "月超标天数占比");
            float PM25_Rate = 0, PM10_Rate = 0, CO_Rate = 0, NO2_Rate = 0, SO2_Rate = 0, O3_Rate = 0;
            String first = "";
            String second = "";
            String third = "";
            String s1 = "";
            String s2 = "";
            String s3 = "";
            // Like the year view's guard, but it checks the month list and a bean not yet loaded.
            // Each view can be empty on its own.
            if (cbtsbean != null && cbtsbean.getData() != null && cbtsbean.getData().getMonth().size() > 0) {
                // The same string-then-parse step as in the year view applies, so a null field
                // ends up in the NumberFormatException catch.
                PM25_Rate = Float.parseFloat(cbtsbean.getData().getMonth().get(0).getOVERDAY_PM25() + "");
                PM10_Rate = Float.parseFloat(cbtsbean.getData().getMonth().get(0).getOVERDAY_PM10() + "");
                CO_Rate = Float.parseFloat(cbtsbean.getData().getMonth().get(0).getOVERDAY_CO() + "");
                NO2_Rate = Float.parseFloat(cbtsbean.getData().getMonth().get(0).getOVERDAY_NO2() + "");
                SO2_Rate = Float.parseFloat(cbtsbean.getData().getMonth().get(0).getOVERDAY_SO2() + "");
                O3_Rate = Float.parseFloat(cbtsbean.getData().getMonth().get(0).getOVERDAY_O3() + "");
                Tools.setData3(activity, mChart4, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                int totalday = (int) (PM25_Rate + PM10_Rate + CO_Rate + NO2_Rate + SO2_Rate + O3_Rate);
                List<PaixuBean> list = paixu(PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

                for (int i = 0; i < 3; i++) {// 取排序后的前三项
                    int type = list.get(i).getIndex();
                    switch (type) {
                        case 1:
                            if (i == 0) {
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100.0 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100.0 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint((PM25_Rate * 100.0 / totalday) + "", 1) + "%(" + (int) PM25_Rate + "天)";
                                third = s1;
                            }
                            break;
                        case 2:
                            if (i == 0) {
                                s2 = "PM<small>10</small>占" + MyUtil.decimalPoint(100 * PM10_Rate / totalday + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                                first = s2;
                            } else if (i == 1) {
                                s2 = "PM<small>10</small>占" + MyUtil.decimalPoint(100 * PM10_Rate / totalday + "", 1) + "%(" + (int) PM10_Rate + "天)<br>";
                                second = s2;
                            } else {
                                s2 = "PM<small>10</small>占" + MyUtil.decimalPoint(100 * PM10_Rate / totalday + "", 1) + "%(" + (int) PM10_Rate + "天)";
                                third = s2;
                            }
                            break;
                        case 3:
                            if (i == 0) {
                                s3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_Rate * 100 / totalday + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                                first = s3;
                            } else if (i == 1) {
                                s3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_Rate * 100 / totalday + "", 1) + "%(" + (int) SO2_Rate + "天)<br>";
                                second = s3;
                            } else {
                                s3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_Rate * 100 / totalday + "", 1) + "%(" + (int) SO2_Rate + "天)";
                                third = s3;
                            }
                            break;
                        case 4:
                            if (i == 0) {
                                s1 = "NO<small>2</small>占" + MyUtil.decimalPoint(100 * NO2_Rate / totalday + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "NO<small>2</small>占" + MyUtil.decimalPoint(100 * NO2_Rate / totalday + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s1 = "NO<small>2</small>占" + MyUtil.decimalPoint(100 * NO2_Rate / totalday + "", 1) + "%(" + (int) NO2_Rate + "天)<br>";
                                third = s1;
                            }
                            break;
                        case 5:
                            if (i == 0) {
                                s1 = "CO占" + MyUtil.decimalPoint(100 * CO_Rate / totalday + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "CO占" + MyUtil.decimalPoint(100 * CO_Rate / totalday + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s3 = "CO占" + MyUtil.decimalPoint(100 * CO_Rate / totalday + "", 1) + "%(" + (int) CO_Rate + "天)<br>";
                                third = s3;
                            }
                            break;
                        case 6:
                            if (i == 0) {
                                s1 = "O<small>3</small>占" + MyUtil.decimalPoint(100 * O3_Rate / totalday + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "O<small>3</small>占" + MyUtil.decimalPoint(100 * O3_Rate / totalday + "", 1) + "%(" + (int) O3_Rate + "天)<br>";
                                second = s1;
                            } else {
                                s3 = "O<small>3</small>占" + MyUtil.decimalPoint(100 * O3_Rate / totalday + "", 1) + "%(" + (int) O3_Rate + "天)";
                                third = s3;
                            }
                            break;
                    }
                }

                mChart4.setCenterText(Html.fromHtml(first + second + third));
                mChart4.setCenterTextColor(Color.WHITE);
                mChart4.setCenterTextSize(12);
            } else {
                PM25_Rate = 0.0F;
                PM10_Rate = 0.0F;
                CO_Rate = 0.0F;
                NO2_Rate = 0.0F;
                SO2_Rate = 0.0F;
                O3_Rate = 0.0F;
                Tools.setData3(activity, mChart4, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                mChart4.setCenterText(Html.fromHtml("O<small>3</small>占0%(0天)<br>PM<small>2.5</small>占0%(0天)<br>PM<small>10</small>占0%(0天)"));
                mChart4.setCenterTextColor(Color.WHITE);
                mChart4.setCenterTextSize(12);
            }
            mChart4.animateY(1400, Easing.EaseInOutQuad);
            Legend l = mChart4.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setEnabled(false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Rebuilds the hourly series, labels and colors from HistoryData24Hour, using new list objects
	 * each time. Each hour label is the text between "T" and the first ":" of Dtime plus "时", so
	 * "…T08:00:00" gives "08时". The chart is drawn only in the 24-hour view. A Dtime without "T"
	 * throws, is logged, and leaves the lists partly filled.
	 */
	private void initPollution24hour() {
		try {
			AQI = new ArrayList<String>();
			PM25 = new ArrayList<String>();
			PM10 = new ArrayList<String>();
			SO2 = new ArrayList<String>();
			NO2 = new ArrayList<String>();
			CO = new ArrayList<String>();
			O3 = new ArrayList<String>();
			DataTime = new ArrayList<String>();

			ColorList_AQI = new ArrayList<Integer>();// 空气质量指数
			ColorList_PM25 = new ArrayList<Integer>();
			ColorList_PM10 = new ArrayList<Integer>();
			ColorList_SO2 = new ArrayList<Integer>();
			ColorList_NO2 = new ArrayList<Integer>();
			ColorList_CO = new ArrayList<Integer>();
			ColorList_O3 = new ArrayList<Integer>();

			// 获得24小时数据
			for (int i = 0; i < bean.getHistoryData24Hour().size(); i++) {
				AQI.add(bean.getHistoryData24Hour().get(i).getAQI());
				PM25.add(bean.getHistoryData24Hour().get(i).getPM25());
				PM10.add(bean.getHistoryData24Hour().get(i).getPM10());
				SO2.add(bean.getHistoryData24Hour().get(i).getSO2());
				NO2.add(bean.getHistoryData24Hour().get(i).getNO2());
				CO.add(bean.getHistoryData24Hour().get(i).getCO());
				O3.add(bean.getHistoryData24Hour().get(i).getO3());
				DataTime.add(bean.getHistoryData24Hour().get(i).getDtime()
						.split("T")[1].split("\\:")[0]
						+ "时");
				// Colors are computed from the raw value strings and kept parallel to the series
				// by index.
				ColorList_AQI.add(this.getResources().getColor(
						Tools.setAQIColor1(bean.getHistoryData24Hour().get(i)
								.getAQI())));
				ColorList_PM25.add(this.getResources().getColor(
						Tools.setPM25Color(bean.getHistoryData24Hour().get(i)
								.getPM25())));
				ColorList_PM10.add(this.getResources().getColor(
						Tools.setPM10Color(bean.getHistoryData24Hour().get(i)
								.getPM10())));
				ColorList_SO2.add(this.getResources().getColor(
						Tools.setSO2Color(bean.getHistoryData24Hour().get(i)
								.getSO2())));
				ColorList_NO2.add(this.getResources().getColor(
						Tools.setNO2Color(bean.getHistoryData24Hour().get(i)
								.getNO2())));
				ColorList_CO.add(this.getResources().getColor(
						Tools.setCOColor(bean.getHistoryData24Hour().get(i).getCO())));
				ColorList_O3.add(this.getResources().getColor(
						Tools.setO3Color(bean.getHistoryData24Hour().get(i).getO3())));
			}
			// One label per hour, placed at its column's index.
			axisValues = new ArrayList<AxisValue>();
			// 坐标轴标签
			for (int i = 0; i < DataTime.size(); i++) {
				axisValues.add(new AxisValue(i).setLabel(DataTime.get(i)));
			}
			// 执行数据加载
			if (is24hour == 1) {
				doChart(AQI, ColorList_AQI);
			}

			// Checking the AQI radio fires the radio listener when the check changes, which sets
			// polId to 1 and redraws, so a reload returns the chart to AQI.
			radio_aqi.setChecked(true);
		} catch (Exception e) {
			Log.e("getdata", "err:" + e);
		}
	}

	/**
	 * Rebuilds the 30-day series in place from HistoryData30Day. Values that contain "-" or are
	 * empty become "0". CO is reformatted from a BigDecimal with the pattern "0.0", so "1.234"
	 * becomes "1.2". Colors use the raw strings, and an axis label is added at every fifth day.
	 */
	private void initPollution() {
		axisValues2 = new ArrayList<AxisValue>();
		pollutions1.clear();
		pollutions2.clear();
		pollutions3.clear();
		pollutions4.clear();
		pollutions5.clear();
		pollutions6.clear();
		pollutions7.clear();
		colors1.clear();
		colors2.clear();
		colors3.clear();
		colors4.clear();
		colors5.clear();
		colors6.clear();
		colors7.clear();

		// 获得30天的历史数据
		for (int i = 0; i < bean.getHistoryData30Day().size(); i++) {
			// A null value throws here, and the exception reaches the caller.
			if (!bean.getHistoryData30Day().get(i).getAQI().contains("-")
					&& bean.getHistoryData30Day().get(i).getAQI().length() != 0)
				pollutions1.add(bean.getHistoryData30Day().get(i).getAQI());
			else
				pollutions1.add("0");
			if (!bean.getHistoryData30Day().get(i).getPM25().contains("-")
					&& bean.getHistoryData30Day().get(i).getPM25().length() != 0)
				pollutions2.add(bean.getHistoryData30Day().get(i).getPM25());
			else
				pollutions2.add("0");
			if (!bean.getHistoryData30Day().get(i).getPM10().contains("-")
					&& bean.getHistoryData30Day().get(i).getPM10().length() != 0)
				pollutions3.add(bean.getHistoryData30Day().get(i).getPM10());
			else
				pollutions3.add("0");
			if (!bean.getHistoryData30Day().get(i).getSO2().contains("-")
					&& bean.getHistoryData30Day().get(i).getSO2().length() != 0)
				pollutions4.add(bean.getHistoryData30Day().get(i).getSO2());
			else
				pollutions4.add("0");
			if (!bean.getHistoryData30Day().get(i).getNO2().contains("-")
					&& bean.getHistoryData30Day().get(i).getNO2().length() != 0)
				pollutions5.add(bean.getHistoryData30Day().get(i).getNO2());
			else
				pollutions5.add("0");
			if (!bean.getHistoryData30Day().get(i).getO3().contains("-")
					&& bean.getHistoryData30Day().get(i).getO3().length() != 0)
				pollutions6.add(bean.getHistoryData30Day().get(i).getO3());
			else
				pollutions6.add("0");
			if (!bean.getHistoryData30Day().get(i).getCO().contains("-")
					&& bean.getHistoryData30Day().get(i).getCO().length() != 0) {
				String co = bean.getHistoryData30Day().get(i).getCO();
				DecimalFormat myformat = new DecimalFormat();
				myformat.applyPattern("0.0");
				co = myformat.format(new BigDecimal(co));
				pollutions7.add(co);
			} else
				pollutions7.add("0");

			colors1.add(this.getResources().getColor(
					Tools.setAQIColor1(bean.getHistoryData30Day().get(i).getAQI())));
			colors2.add(this.getResources().getColor(
					Tools.setPM25Color(bean.getHistoryData30Day().get(i).getPM25())));
			colors3.add(this.getResources().getColor(
					Tools.setPM10Color(bean.getHistoryData30Day().get(i).getPM10())));
			colors4.add(this.getResources().getColor(
					Tools.setSO2Color(bean.getHistoryData30Day().get(i).getSO2())));
			colors5.add(this.getResources().getColor(
					Tools.setNO2Color(bean.getHistoryData30Day().get(i).getNO2())));
			colors6.add(this.getResources().getColor(
					Tools.setO3Color(bean.getHistoryData30Day().get(i).getO3())));
			colors7.add(this.getResources().getColor(
					Tools.setCOColor(bean.getHistoryData30Day().get(i).getCO())));
			// i % 5 == 0 labels days 0, 5, 10, 15, 20 and 25, so 30 days get six labels, each
			// taken from characters 5 to 9 of that day's Dtime.
			if (i % 5 == 0) {
				String time = bean.getHistoryData30Day().get(i).getDtime()
						.substring(5, 10);
				axisValues2.add(new AxisValue(i).setLabel(time));
			}
			// In the 30-day view the chart is redrawn as each day is added, so the last pass shows
			// the full series.
			if (is24hour == 0)
				setPolution(polId);
		}
	}

	/**
	 * Maps polId to the matching 30-day series and color list: 1 AQI, 2 PM2.5, 3 PM10, 4 SO2, 5
	 * NO2, 6 O3, 7 CO; other values draw nothing. Passing pollutions7 itself is what lets doChart
	 * give CO one decimal place.
	 */
	private void setPolution(int polId) {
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

		default:
			break;
		}
	}
}
