package com.xh.atmosphere.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.ListViewAdapter.KqzlljqkAdapter;
import com.xh.atmosphere.MyListView;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.YearNDBean;
import com.xh.atmosphere.include.SeekArc;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one city's real-time air reading and a year or month comparison table built from bean's
 * YearAnInfo and MonthAnInfo, each value set against its AN_ counterpart.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {


    @Bind(R.id.mlv_kqzlnew)
    MyListView            mlv_kqzlnew;
    @Bind(R.id.ll_singleintro_weather2)
    LinearLayout          ll_singleintro_weather2;
    @Bind(R.id.temperature)
    TextView              temperature;
    @Bind(R.id.temperature_unit)
    TextView              temperature_unit;
    @Bind(R.id.humidity)
    TextView              humidity;
    @Bind(R.id.wind)
    TextView              wind;
    @Bind(R.id.wind_speed)
    TextView              windSpeed;
    @Bind(R.id.city_time)
    TextView              city_time;
    @Bind(R.id.fist_p)
    TextView              tVfist_p;
    @Bind(R.id.tv_year3)
    TextView              tvYear3;
    @Bind(R.id.tv_month3)
    TextView              tvMonth3;
    @Bind({R.id.main_pm25, R.id.main_pm10, R.id.main_so2, R.id.main_no2,
            R.id.main_co, R.id.main_o3})
    List<View>            main_view;
    /**
     * The data TextView inside each of the six bound pollutant views, rebuilt on every initReal
     * call.
     */
    ArrayList<TextView>   main_text = new ArrayList<>();
    @Bind(R.id.seekArc)
    SeekArc               mSeekArc;
    @Bind(R.id.seearc_aqi)
    TextView seearc_mid;
    @Bind(R.id.textView_time)
    TextView              textView_time;
    @Bind(R.id.tv_city_t1)
    TextView              tv_city_t1;
    /**
     * Rows for the yearly and monthly tables, filled by initkqzldata and shown by initAir and
     * initAir2.
     */
    List<YearNDBean>      allyears  = new ArrayList<>();
    List<YearNDBean>      allmonths = new ArrayList<>();

    /**
     * 1 while the yearly table is shown, 0 for the monthly one.
     */
    private int       isYear3 = 1;
    private CityNowBean    bean;


    private void initReal() {
        if (bean.getRealAir() != null) {
            // A value that is null or ends in "null" counts as missing. A missing temperature
            // hides the whole weather block and the unit; the other fields below only clear their
            // own text.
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

            // Any exception in this block is only logged. Views already set before the failing
            // call keep their new values, and the rest keep their old ones. This covers a null
            // Dtime, a bad AQI string or fewer than six bound views.
            try {
                // The header time replaces "T" with a space, while textView_time below shows the
                // raw Dtime string.
                city_time.setText(bean.getRealAir().getDtime().replace("T", " "));
                // Cleared before refilling so repeated calls keep exactly six entries. Index i
                // matches the @Bind order: PM2.5, PM10, SO2, NO2, CO, O3.
                main_text.clear();
                for (int i = 0; i < 6; i++) {
                    View view = main_view.get(i);
                    main_text.add((TextView) view.findViewById(R.id.pm25_data));
                }

                seearc_mid.setText(bean.getRealAir().getAQI());
                // These indices must stay in step with the main_view binding order and with the
                // colour switch below.
                main_text.get(0).setText(bean.getRealAir().getPM25());
                main_text.get(1).setText(bean.getRealAir().getPM10());
                main_text.get(2).setText(bean.getRealAir().getSO2());
                main_text.get(3).setText(bean.getRealAir().getNO2());
                main_text.get(4).setText(MyUtil.decimalPoint(bean.getRealAir().getCO(),1));
                main_text.get(5).setText(bean.getRealAir().getO3());

                // 设置实时AQI进度
                String s = bean.getRealAir().getAQI_Level();
                // Tools.setAQIColor returns a list whose first element is taken as a colour
                // resource id for the level string.
                int AqiColor = getResources().getColor((Integer) Tools.setAQIColor(s).get(0));
                // A null AQI gives progress 0. A non-integer string such as "45.5" makes parseInt
                // throw, which the catch below swallows, so the arc and every view after it keep
                // their old state.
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
            // With no real-time data only the weather block is hidden; the pollutant views and the
            // arc keep whatever they showed before.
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
        // Double.toString makes each BigDecimal take the shortest decimal form of the double, not
        // its exact binary value, so the difference matches what a user would work out by hand.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    private void initkqzldata() {
        // Both lists are cleared first, so calling this again replaces the rows instead of
        // appending a second set.
        allmonths.clear();
        allyears.clear();
        YearNDBean pm25ynb = new YearNDBean();
        pm25ynb.setName("PM2.5");
        // Percentage change against the AN_ value, e.g. PM25 45 and AN_PM25 50 give
        // (45-50)*100.0/50 = -10, shown as the rounded rate followed by "(50)". The division is in
        // double, so an AN_ value of 0 gives Infinity or NaN rather than an exception.
        pm25ynb.setValuerate(MyUtil.decimalPoint("" + ((bean.getYearAnInfo().getPM25() - bean.getYearAnInfo().getAN_PM25()) * 100.0 / bean.getYearAnInfo().getAN_PM25()), 2) + "%" + "(" + bean.getYearAnInfo().getAN_PM25()  + ")");
        pm25ynb.setValue(bean.getYearAnInfo().getPM25()+"");
        // The over-standard day difference is a plain subtraction, e.g. 12 this period against 15
        // gives "-3天".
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
        // CO goes through jian because it is fractional. With doubles, 0.3 - 0.1 gives
        // 0.19999999999999998; jian gives 0.2.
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
        // The good-days row shows a day difference plus the AN_ count in parentheses, not a
        // percentage, and its day columns are "--".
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
        // Rows are added with the composite index before the good-days row, even though they are
        // built in the other order. The table shows them in this add order.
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



    private void initAir() {
        // Highlights the year tab and shows allyears. initkqzldata must already have filled the
        // list, or the table is empty.
        isYear3 = 1;
        tvYear3.setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth3.setBackgroundResource(R.drawable.round_corner_blue_2_2);
        KqzlljqkAdapter yearStatsListAdapter = new KqzlljqkAdapter(getContext(), allyears);
        mlv_kqzlnew.setAdapter(yearStatsListAdapter);
    }

    private void initAir2() {
        // Mirror of initAir for the month tab: swaps the two tab backgrounds and shows allmonths.
        isYear3 = 0;
        tvYear3.setBackgroundResource(R.drawable.round_corner_blue_1_2);
        tvMonth3.setBackgroundResource(R.drawable.round_corner_blue_2_1);
        KqzlljqkAdapter yearStatsListAdapter = new KqzlljqkAdapter(getContext(), allmonths);
        mlv_kqzlnew.setAdapter(yearStatsListAdapter);
    }

}
