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
import com.xh.atmosphere.MyListView;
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

public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener ,View.OnClickListener{
	private MyApp myApp;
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
	AssissBean assissbean;
	CbtsBean cbtsbean;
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

	private ImageView iv1, iv2, iv3, iv4, iv5;
	private ImageView wend11, wend12, wend21, wend22, wend31, wend32, wend41, wend42, wend51, wend52;
	private TextView tv1, tv2, tv3, tv4, tv5;
	private TextView tv11, tv12, tv13, tv14, tv15;
	private TextView tv24Hour, tv30Day;
	private TextView tvWeather1, tvWeather2, tvWeather3, tvWeather4, tvWeather5;
	private TextView tvWeek1, tvWeek3, tvWeek4, tvWeek5;

	private ListViewCityAdapter6 mAdapter;
	private ListViewCityAdapter5 mAdapter5;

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
	 * ButterKnife fills the list in the order the ids are written, so index 0 is the PM2.5 view
	 * and index 5 the O3 view.
	 */
	@Bind({R.id.main_pm25, R.id.main_pm10, R.id.main_so2, R.id.main_no2, R.id.main_co, R.id.main_o3})
	List<View> main_view;

	private ArrayList<AxisValue> axisValues;
	private ArrayList<AxisValue> axisValues2;
	private ArrayList<AxisValue> axisValueY2;

	ArrayList<TextView> main_text = new ArrayList<>();

	Line lineAQI, lineSO2, lineNO2, linePM10, linePM25, lineCO, lineO3;

	ArrayList<Line> addLines = new ArrayList<>();

	private ArrayList<String> AQI, SO2, NO2, PM10, PM25, CO, O3;
	private ArrayList<String> DataTime;
	private ArrayList<Integer> ColorList_AQI, ColorList_SO2, ColorList_NO2, ColorList_PM10, ColorList_PM25, ColorList_CO, ColorList_O3;
	private ColumnChartData data;

	/**
	 * Same pollutant order as main_view: PM2.5, PM10, SO2, NO2, CO, O3.
	 */
	int[] main_pm_img = {R.drawable.index_pm25_img, R.drawable.index_pm10_img, R.drawable.index_so2_img, R.drawable.index_no2_img, R.drawable.index_co_img, R.drawable.index_o3_img};
	/**
	 * AQI sits at index 0. Entries 1 to 6 follow the same pollutant order as main_pm_img and
	 * main_view, so index i there lines up with index i + 1 here.
	 */
	String[] HUAXIAN_TEG = {"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3"};
	String[] province = {"0", "0", "0", "0", "0", "0"};
	String[] province2 = {"0", "0", "0", "0", "0", "0"};
	ArrayList<String> LabelY = new ArrayList<>();

	private List<CityNowBean.NoControlBean> mList = new ArrayList<>();
	private List<CityNowBean.InControlBean> mList2 = new ArrayList<>();

	private float PM25_Rate, PM10_Rate, NO2_Rate, O3_Rate, CO_Rate, SO2_Rate;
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
	List<YearNDBean> allyears = new ArrayList<>();
	List<YearNDBean> allmonths = new ArrayList<>();
	@Bind(R.id.tv_txshow)
	TextView tv_txshow;
	/**
	 * List order follows the id order written here, from ll_1 through ll_10.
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
	 * doChart reads this flag: 0 selects the axisValues2 labels, anything else selects axisValues.
	 */
	private int is24hour = 1;
	private int polId = 1;
	private ArrayList<String> pollutions1 = new ArrayList<>();
	private ArrayList<String> pollutions2 = new ArrayList<>();
	private ArrayList<String> pollutions3 = new ArrayList<>();
	private ArrayList<String> pollutions4 = new ArrayList<>();
	private ArrayList<String> pollutions5 = new ArrayList<>();
	private ArrayList<String> pollutions6 = new ArrayList<>();
	private ArrayList<String> pollutions7 = new ArrayList<>();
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
	 * Uses the activity field as the Intent context, so it must be assigned before this click can
	 * fire.
	 */
	@OnClick(R.id.my_index_menu_2)
	void my_index_menu_2() {
		Intent intent = new Intent();
		intent.setClass(activity, CityListActivity.class);
		startActivity(intent);
	}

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
	private int isyearwrwzb = 1;
	private int isyearcbtszb = 1;

	/**
	 * Rebuilds the column chart with one column per entry of dataList, coloured by the entry at
	 * the same index of ColorList. ColorList must be at least as long as dataList, and every entry
	 * must parse as a float. Any failure is only logged, so the view keeps whatever chart it
	 * showed before.
	 */
	private void doChart(final ArrayList<String> dataList, final ArrayList<Integer> ColorList) {
		try {

			// An empty list yields a chart with no columns rather than an error.
			int numColumns = dataList.size();
			List<SubcolumnValue> values;
			List<Column> columns = new ArrayList<>();
			ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);
			for (int i = 0; i < numColumns; ++i) {
				values = new ArrayList<>();
				// Each column holds a single subcolumn. A null or non-numeric string such as a
				// dash makes parseFloat throw, which aborts the whole chart, not just that column.
				values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
				Column column = new Column(values);
				column.setHasLabels(false);
				// Values stay hidden until a column is tapped. This relies on value selection
				// being enabled further down; without it no label would ever appear.
				column.setHasLabelsOnlyForSelected(true);
				// CO values are shown with one decimal place
				if (dataList == CO || dataList == pollutions7) {
					column.setFormatter(chartValueFormatter);
				}
				columns.add(column);
			}
			// data is replaced only after every column is built, so a parse failure in the loop
			// leaves the previous data field untouched.
			data = new ColumnChartData(columns);
			Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).
					setTextColor(getResources().getColor(R.color.text_color));
			// Only is24hour == 0 switches to axisValues2; any other value, including the default
			// 1, keeps axisValues. The chosen label list should match the number of columns so
			// that labels line up.
			if (is24hour == 0) {
				axisX = new Axis(axisValues2).setHasLines(false).setName("").setInside(false).
						setTextColor(getResources().getColor(R.color.text_color));
			}

			Axis axisY = new Axis().setHasLines(true);

			data.setAxisXBottom(axisX);
			data.setAxisYLeft(axisY);
			columnChart.setColumnChartData(data);
			columnChart.setZoomEnabled(false);
			// Needed for the selected-only labels set on each column; with zoom off, taps act as
			// selection instead of zoom gestures.
			columnChart.setValueSelectionEnabled(true);

		} catch (Exception e) {
			// Errors are swallowed here. If the failure happens after data is reassigned, the
			// field and the view can disagree until the next successful call.
			Log.e("getdata", "err:" + e);
		}
	}

	boolean isnof = false;

	@Override
	public int getContentViewId() {
		return R.layout.activity_singleintro_city;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}




}
