package com.xh.atmosphere.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.include.Tools;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import lecho.lib.hellocharts.model.AxisValue;

public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener,
		View.OnClickListener {

	@Bind(R.id.radio_aqi)
	RadioButton radio_aqi;

	private ArrayList<String> AQI;// (空气质量指数)
	private ArrayList<String> PM25;// (细颗粒物)
	private ArrayList<String> PM10;// (可吸入颗粒物)
	private ArrayList<String> SO2;// (二氧化硫)
	private ArrayList<String> NO2;// (二氧化氮)
	private ArrayList<String> CO;// (一氧化碳)
	private ArrayList<String> O3;// (臭氧)
	private ArrayList<String> DataTime;// (24小时历史数据时间)

	private ArrayList<Integer> ColorList_AQI;
	private ArrayList<Integer> ColorList_PM25;
	private ArrayList<Integer> ColorList_PM10;
	private ArrayList<Integer> ColorList_NO2;
	private ArrayList<Integer> ColorList_SO2;
	private ArrayList<Integer> ColorList_CO;
	private ArrayList<Integer> ColorList_O3;
	private ArrayList<AxisValue> axisValues;
	private ArrayList<AxisValue> axisValues2;

	/**
	 * 1 selects the 24-hour view, 0 the 30-day view.
	 */
	private int is24hour = 1;
	private int polId = 1;
	private CityNowBean bean;
	// 30天的污染物数据
	private ArrayList<String> pollutions1 = new ArrayList<String>();
	private ArrayList<String> pollutions2 = new ArrayList<String>();
	private ArrayList<String> pollutions3 = new ArrayList<String>();
	private ArrayList<String> pollutions4 = new ArrayList<String>();
	private ArrayList<String> pollutions5 = new ArrayList<String>();
	private ArrayList<String> pollutions6 = new ArrayList<String>();
	private ArrayList<String> pollutions7 = new ArrayList<String>();

	private ArrayList<Integer> colors1 = new ArrayList<Integer>();
	private ArrayList<Integer> colors2 = new ArrayList<Integer>();
	private ArrayList<Integer> colors3 = new ArrayList<Integer>();
	private ArrayList<Integer> colors4 = new ArrayList<Integer>();
	private ArrayList<Integer> colors5 = new ArrayList<Integer>();
	private ArrayList<Integer> colors6 = new ArrayList<Integer>();
	private ArrayList<Integer> colors7 = new ArrayList<Integer>();

	/**
	 * Rebuilds all 24-hour lists as new objects, one entry per hour, each list index-aligned with
	 * DataTime.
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
				// Keeps the hour between "T" and the first ":", e.g. "…T08:00:00" gives "08时". A
				// dtime without "T" throws and ends up in the catch below.
				DataTime.add(bean.getHistoryData24Hour().get(i).getDtime()
						.split("T")[1].split("\\:")[0]
						+ "时");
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
			axisValues = new ArrayList<AxisValue>();
			// 坐标轴标签
			for (int i = 0; i < DataTime.size(); i++) {
				// The axis value is the list index, so label i sits under data point i.
				axisValues.add(new AxisValue(i).setLabel(DataTime.get(i)));
			}
			// 执行数据加载
			if (is24hour == 1) {
				doChart(AQI, ColorList_AQI);
			}

			radio_aqi.setChecked(true);
		} catch (Exception e) {
			Log.e("getdata", "err:" + e);
		}
	}

	/**
	 * The 30-day lists are cleared and refilled in place, so anything still holding them sees them
	 * emptied here. axisValues2 is a new list each time.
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
			// A value that contains "-" or is empty is charted as "0", which keeps every list one
			// entry per day.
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
			// CO is formatted to one decimal, e.g. "1.234" becomes "1.2" and "2" becomes "2.0".
			// Text that BigDecimal cannot parse throws out of this method, since it has no catch.
			if (!bean.getHistoryData30Day().get(i).getCO().contains("-")
					&& bean.getHistoryData30Day().get(i).getCO().length() != 0) {
				String co = bean.getHistoryData30Day().get(i).getCO();
				DecimalFormat myformat = new DecimalFormat();
				myformat.applyPattern("0.0");
				co = myformat.format(new BigDecimal(co));
				pollutions7.add(co);
			} else
				pollutions7.add("0");

			// The colour is taken from the raw value, not from the "0" used in its place.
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
			// Only days 0, 5, 10, … get a label: characters 5 to 9 of dtime, which are month and
			// day when it starts yyyy-MM-dd.
			if (i % 5 == 0) {
				String time = bean.getHistoryData30Day().get(i).getDtime()
						.substring(5, 10);
				axisValues2.add(new AxisValue(i).setLabel(time));
			}
			// Runs on every pass of the loop, so in the 30-day view the chart is drawn once per
			// day from the lists filled so far, and the last pass draws them all.
			if (is24hour == 0)
				setPolution(polId);
		}
	}

	/**
	 * 1 AQI, 2 PM2.5, 3 PM10, 4 SO2, 5 NO2, 6 O3, 7 CO; any other id draws nothing.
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
