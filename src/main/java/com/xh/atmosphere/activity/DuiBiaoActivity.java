/*
 * Compares air-quality figures for three areas over a chosen date range, using one web service
 * call that returns current and same-period values for all three. getdata builds the query from
 * begin, end and the three area codes, cancels any earlier request, and on an "ok" reply stores
 * the parsed bean in dbdbBean, then fills the value table through inittv and draws the column
 * chart through doChart. Changing the metric through the spinner or the radio group only sets type
 * and redraws from the stored bean. Changing a date, using the year or month shortcut, or picking
 * an area starts a new fetch. onCreate fills names before initView, whose radio listener indexes
 * into it, and initView ends by starting the first fetch.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePopupWindow;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.ListViewAdapter.SpinnerBaseWAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.DBDBBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.DateTool;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.xutils.http.RequestParams;
import org.xutils.x;

//对比分析
public class DuiBiaoActivity extends BaseActivity {

    @Bind(R.id.my_txt_title_1)
    TextView title;
    @Bind(R.id.my_index_menu_1)
    ImageView back;
    @Bind(R.id.tv_citydb_1)
    TextView tv_citydb_1;
    @Bind(R.id.tv_citydb_2)
    TextView tv_citydb_2;
    @Bind(R.id.tv_citydb_3)
    TextView tv_citydb_3;
    @Bind(R.id.tv_type)
    Spinner tvType;
    @Bind(R.id.tv_starttime)
    TextView tvStarttime;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_year)
    TextView tvYear;

    @Bind(R.id.tv_name1)
    TextView tvName1;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.tv_name3)
    TextView tvName3;

    /**
     * Start and end of the queried range as yyyy-MM-dd strings, inserted directly into the request
     * URL; onCreate replaces both before the first fetch.
     */
    String begin = "2020-06-01";
    String end = "2020-06-20";
    /**
     * Area codes for the three compared slots, sent as cityCode_Base, cityCode_aimOne and
     * cityCode_aimTwo; onCreate overwrites these defaults and onActivityResult replaces one slot
     * at a time.
     */
    String citycode1 = "130100";//石家庄
    String citycode2 = "110000";//北京
    String citycode3 = "120000";//天津
    /**
     * Display names for the three slots, used as column-chart x labels, bar-chart legend keys and
     * header texts; slot i always pairs with citycode i.
     */
    String cityname1 = "石家庄市", cityname2 = "北京市", cityname3 = "天津市";
    // 每个城市的柱状图数据
    LinkedHashMap<String, List<Float>> chartDataMap = new LinkedHashMap<String, List<Float>>();
    // x轴标签
    List<String> xValues = new ArrayList<>();
    /**
     * Metric labels in a fixed order that the radio and click handlers look up by index, so
     * reordering this list changes which metric each button selects.
     */
    List<String> names = new ArrayList<>();
    @Bind(R.id.radio_aqi)
    RadioButton radioAqi;
    @Bind(R.id.radio_pm25)
    RadioButton radioPm25;
    @Bind(R.id.radio_pm10)
    RadioButton radioPm10;
    @Bind(R.id.radio_so2)
    RadioButton radioSo2;
    @Bind(R.id.radio_no2)
    RadioButton radioNo2;
    @Bind(R.id.radio_co)
    RadioButton radioCo;
    @Bind(R.id.radio_o38)
    RadioButton radioO38;
    @Bind(R.id.radio_o333)
    RadioButton radioO333;
    @Bind(R.id.radio_yl)
    RadioButton radioYl;
    @Bind(R.id.bc_showdata)
    BarChart bcShowdata;
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    @Bind(R.id.radioGroup)
    FlowRadioGroup group;
    /**
     * Current metric; it must equal one of the case labels in doChart exactly, otherwise doChart
     * draws no columns.
     */
    String type = "综合指数";
    /**
     * Null until the first "ok" reply is parsed. It is replaced only by "ok" replies, and cleared
     * when a reply fails to parse or display.
     */
    DBDBBean dbdbBean;
    /**
     * The data request in flight, cancelled when a newer one starts.
     */
    private org.xutils.common.Callback.Cancelable dataRequest;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_db1)
    TextView tvDb1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_db2)
    TextView tvDb2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_db3)
    TextView tvDb3;
    @Bind(R.id.tv_21)
    TextView tv21;
    @Bind(R.id.tv_db21)
    TextView tvDb21;
    @Bind(R.id.tv_22)
    TextView tv22;
    @Bind(R.id.tv_db22)
    TextView tvDb22;
    @Bind(R.id.tv_23)
    TextView tv23;
    @Bind(R.id.tv_db23)
    TextView tvDb23;
    @Bind(R.id.tv_31)
    TextView tv31;
    @Bind(R.id.tv_32)
    TextView tv32;
    @Bind(R.id.tv_33)
    TextView tv33;
    @Bind(R.id.tv_db31)
    TextView tvDb31;
    @Bind(R.id.tv_db32)
    TextView tvDb32;
    @Bind(R.id.tv_db33)
    TextView tvDb33;
    @Bind(R.id.tv_41)
    TextView tv41;
    @Bind(R.id.tv_42)
    TextView tv42;
    @Bind(R.id.tv_43)
    TextView tv43;
    @Bind(R.id.tv_db41)
    TextView tvDb41;
    @Bind(R.id.tv_db42)
    TextView tvDb42;
    @Bind(R.id.tv_db43)
    TextView tvDb43;
    @Bind(R.id.tv_51)
    TextView tv51;
    @Bind(R.id.tv_52)
    TextView tv52;
    @Bind(R.id.tv_53)
    TextView tv53;
    @Bind(R.id.tv_db51)
    TextView tvDb51;
    @Bind(R.id.tv_db52)
    TextView tvDb52;
    @Bind(R.id.tv_db53)
    TextView tvDb53;
    @Bind(R.id.tv_61)
    TextView tv61;
    @Bind(R.id.tv_62)
    TextView tv62;
    @Bind(R.id.tv_63)
    TextView tv63;
    @Bind(R.id.tv_db61)
    TextView tvDb61;
    @Bind(R.id.tv_db62)
    TextView tvDb62;
    @Bind(R.id.tv_db63)
    TextView tvDb63;
    @Bind(R.id.tv_71)
    TextView tv71;
    @Bind(R.id.tv_72)
    TextView tv72;
    @Bind(R.id.tv_73)
    TextView tv73;
    @Bind(R.id.tv_db71)
    TextView tvDb71;
    @Bind(R.id.tv_db72)
    TextView tvDb72;
    @Bind(R.id.tv_db73)
    TextView tvDb73;
    @Bind(R.id.tv_81)
    TextView tv81;
    @Bind(R.id.tv_82)
    TextView tv82;
    @Bind(R.id.tv_83)
    TextView tv83;
    @Bind(R.id.tv_db81)
    TextView tvDb81;
    @Bind(R.id.tv_db82)
    TextView tvDb82;
    @Bind(R.id.tv_db83)
    TextView tvDb83;
    @Bind(R.id.tv_91)
    TextView tv91;
    @Bind(R.id.tv_92)
    TextView tv92;
    @Bind(R.id.tv_93)
    TextView tv93;
    @Bind(R.id.tv_db91)
    TextView tvDb91;
    @Bind(R.id.tv_db92)
    TextView tvDb92;
    @Bind(R.id.tv_db93)
    TextView tvDb93;
    /**
     * Date picker shared by the start and end fields; isstart tells its result handler which of
     * the two to update.
     */
    private CustomDatePicker customDatePicker;
    TimePopupWindow pwTime;
    /**
     * Set by the start/end click handlers just before the picker opens, so the picker callback
     * writes begin when true and end when false.
     */
    boolean isstart = true;
    // X轴的轴
    private XAxis xAxis;
    // Y轴的轴
    private YAxis leftAxis;
    // Y轴右边的轴
    private YAxis rightAxis;
    // 图例
    private Legend legend;
    // 限制线
    private LimitLine limitLine;
    /**
     * Rebuilt from scratch by every doChart call, so nothing from an earlier metric carries over.
     */
    private ColumnChartData ColumnData;
    private ArrayList<AxisValue> axisValues;


    /**
     * 功能描述：时间转换
     */
    public String getTime(Date date, int type) {
        // type 0, 1 and 5 give a year, 2 and 4 a full yyyy-MM-dd date, 3 a year and month; any
        // other type leaves format null and format.format throws NullPointerException. The pickers
        // in this class always pass 2.
        SimpleDateFormat format = null;
        switch (type) {
            case 0:
                format = new SimpleDateFormat("yyyy");
                break;
            case 1:
                format = new SimpleDateFormat("yyyy");
                break;
            case 2:
                format = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 3:
                format = new SimpleDateFormat("yyyy-MM");
                break;
            case 4:
                format = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 5:
                format = new SimpleDateFormat("yyyy");
                break;
        }
        return format.format(date);
    }

    /**
     * 功能描述：初始化设置
     */
    protected void initView() {
        radioPm25.setText(XiabiaoUtil.getxb("PM2.5"));
        radioPm10.setText(XiabiaoUtil.getxb("PM10"));
        radioSo2.setText(XiabiaoUtil.getxb("SO2"));
        radioNo2.setText(XiabiaoUtil.getxb("NO2"));
        radioO38.setText(XiabiaoUtil.getxb("O38"));
        // Current time in the same "yyyy-MM-dd HH:mm" shape as the picker's lower bound, used as
        // the latest selectable time.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time1 = df.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (isstart) {
                    // The picker returns "yyyy-MM-dd HH:mm", so the first ten characters are the
                    // date part. Every pick refetches at once, with no check that begin is not
                    // after end.
                    begin = time.substring(0, 10);
                    tvStarttime.setText(begin);
                } else {
                    end = time.substring(0, 10);
                    tvEndtime.setText(end);
                }
                getdata();
            }
        }, "2000-01-01 00:00", time1);
        // Hiding hours and minutes means only the date part of the result matters, which the
        // substring above relies on.
        customDatePicker.showSpecificTime(false); // 不显示时和分

        customDatePicker.setIsLoop(true); // 允许循环滚动
        // 年月日时间选择器
        pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // Both overloads do the same thing as the customDatePicker handler: format the date with
        // getTime type 2 into begin or end, show it, and refetch.
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, String time) {
                if (isstart) {
                    begin = getTime(date, 2);
                    tvStarttime.setText(begin);
                } else {
                    end = getTime(date, 2);
                    tvEndtime.setText(end);
                }
                getdata();
            }

            @Override
            public void onTimeSelect(Date date) {
                if (isstart) {
                    begin = getTime(date, 2);
                    tvStarttime.setText(begin);
                } else {
                    end = getTime(date, 2);
                    tvEndtime.setText(end);
                }
                getdata();
            }

        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // names lists PM10 before PM2.5, hence pm25 maps to index 2 and pm10 to index 1.
                // Any id not matched here, radio_o333 included, falls to index 8. Changing the
                // metric only redraws from the stored data and does not fetch.
                if (checkedId == R.id.radio_aqi) {
                    type = names.get(0);
                } else if (checkedId == R.id.radio_pm25) {
                    type = names.get(2);
                } else if (checkedId == R.id.radio_pm10) {
                    type = names.get(1);
                } else if (checkedId == R.id.radio_so2) {
                    type = names.get(3);
                } else if (checkedId == R.id.radio_no2) {
                    type = names.get(4);
                } else if (checkedId == R.id.radio_co) {
                    type = names.get(5);
                } else if (checkedId == R.id.radio_o38) {
                    type = names.get(6);
                } else if (checkedId == R.id.radio_yl) {
                    type = names.get(7);
                } else {
                    type = names.get(8);
                }

                doChart();
            }

        });
        // First fetch with the dates and areas set in onCreate; until it succeeds, doChart returns
        // without drawing.
        getdata();
    }

    private void doChart() {
        // Called from metric changes that can arrive before any reply or after a failed one, so a
        // missing bean simply leaves the chart as it is.
        if (dbdbBean == null || dbdbBean.getContent() == null) {
            return;
        }
        ArrayList<String> dataList = new ArrayList<>();
        // Each case reads the same metric from the first three content entries, in slot order. An
        // unmatched type leaves dataList empty, so the chart gets no columns but still shows the
        // three area labels.
        switch (type) {
            case "PM2.5":
                dataList.add(dbdbBean.getContent().get(0).getPM25());
                dataList.add(dbdbBean.getContent().get(1).getPM25());
                dataList.add(dbdbBean.getContent().get(2).getPM25());

                break;
            case "PM10":
                dataList.add(dbdbBean.getContent().get(0).getPM10());
                dataList.add(dbdbBean.getContent().get(1).getPM10());
                dataList.add(dbdbBean.getContent().get(2).getPM10());

                break;
            case "综合指数":
                dataList.add(dbdbBean.getContent().get(0).getAirIndex());
                dataList.add(dbdbBean.getContent().get(1).getAirIndex());
                dataList.add(dbdbBean.getContent().get(2).getAirIndex());
                break;

            case "SO2":
                dataList.add(dbdbBean.getContent().get(0).getSO2());
                dataList.add(dbdbBean.getContent().get(1).getSO2());
                dataList.add(dbdbBean.getContent().get(2).getSO2());

                break;
            case "NO2":
                dataList.add(dbdbBean.getContent().get(0).getNO2());
                dataList.add(dbdbBean.getContent().get(1).getNO2());
                dataList.add(dbdbBean.getContent().get(2).getNO2());

                break;
            case "CO":
                dataList.add(dbdbBean.getContent().get(0).getCO());
                dataList.add(dbdbBean.getContent().get(1).getCO());
                dataList.add(dbdbBean.getContent().get(2).getCO());
                break;
            case "O38":
                dataList.add(dbdbBean.getContent().get(0).getO3());
                dataList.add(dbdbBean.getContent().get(1).getO3());
                dataList.add(dbdbBean.getContent().get(2).getO3());

                break;
            case "优良天数":
                dataList.add(dbdbBean.getContent().get(0).getYlday());
                dataList.add(dbdbBean.getContent().get(1).getYlday());
                dataList.add(dbdbBean.getContent().get(2).getYlday());

                break;
            case "重污染天数":
                dataList.add(dbdbBean.getContent().get(0).getWrday());
                dataList.add(dbdbBean.getContent().get(1).getWrday());
                dataList.add(dbdbBean.getContent().get(2).getWrday());
                break;

        }
        // 柱状图颜色
        List<Integer> colors = Arrays.asList(
                getResources().getColor(R.color.wheel_timebtn_nor),
                getResources().getColor(R.color.lever_3),
                getResources().getColor(R.color.default_menu_text));
        // 柱子数量
        int numColumns = dataList.size();
        // 柱子列表
        List<Column> columns = new ArrayList<Column>();
        // 数值标签格式（保留的小数位数）
        ColumnChartValueFormatter chRtValueFormatter = new SimpleColumnChartValueFormatter(1);
        // CO values are labelled with one decimal and 综合指数 with two; other metrics set no
        // formatter on their columns.
        ColumnChartValueFormatter chartValueFormatter3 = new SimpleColumnChartValueFormatter(2);

        // One column per slot, each with a single subcolumn, so column i sits at x = i and takes
        // colors.get(i).
        for (int i = 0; i < numColumns; ++i) {
            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();
            // Requires content to have at least three entries. A value that does not parse as a
            // float is drawn as 0. colors has three entries, so at most three columns get a color.
            float value;
            try {
                value = Float.parseFloat(dataList.get(i));
            } catch (Exception e) {
                e.printStackTrace();
                value = 0f;
            }
            values.add(new SubcolumnValue(value, colors.get(i)));

            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(false);
            if (type.equals("CO")) {
                column.setFormatter(chRtValueFormatter);
            } else if (type.equals("综合指数")) {
                column.setFormatter(chartValueFormatter3);
            }
            columns.add(column);
        }

        // 设置图表数据和坐标轴
        ColumnData = new ColumnChartData(columns);
        axisValues = new ArrayList<AxisValue>();
        // Axis values 0, 1 and 2 line up with column indices, so each city name appears under its
        // own column.
        axisValues.add(new AxisValue(0).setLabel(cityname1));
        axisValues.add(new AxisValue(1).setLabel(cityname2));
        axisValues.add(new AxisValue(2).setLabel(cityname3));

        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.color_333));
        Axis axisY = new Axis().setHasLines(true);
        ColumnData.setAxisXBottom(axisX);
        ColumnData.setAxisYLeft(axisY);
        columnChart.setColumnChartData(ColumnData);
        columnChart.setZoomEnabled(false);//是否支持缩放
        // Selection is enabled although labels are already shown for every column, because
        // setHasLabelsOnlyForSelected is false.
        columnChart.setValueSelectionEnabled(true);
    }

    private void initdata() {
        // Same guard as doChart, for the same reason: no data means nothing to draw.
        if (dbdbBean == null || dbdbBean.getContent() == null) {
            return;
        }
        // 柱状图颜色
        List<Integer> colors = Arrays.asList(
                getResources().getColor(R.color.wheel_timebtn_nor),
                getResources().getColor(R.color.lever_3),
                getResources().getColor(R.color.default_menu_text));

        List<Float> yValue1 = new ArrayList<Float>();
        List<Float> yValue2 = new ArrayList<Float>();
        List<Float> yValue3 = new ArrayList<Float>();
        // Each branch adds one parsed value per area. Float.parseFloat is not wrapped here, so a
        // non-numeric value throws NumberFormatException out of this method, unlike doChart, which
        // draws 0.
        switch (type) {
            case "综合指数":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getAirIndex()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getAirIndex()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getAirIndex()));
                break;
            case "PM10":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getPM10()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getPM10()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getPM10()));
                break;
            case "PM25":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getPM25()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getPM25()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getPM25()));
                break;
            case "SO2":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getSO2()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getSO2()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getSO2()));
                break;
            case "NO2":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getNO2()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getNO2()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getNO2()));
                break;
            case "CO":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getCO()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getCO()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getCO()));
                break;
            case "O38":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getO3()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getO3()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getO3()));
                break;
            case "优良天数":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getYlday()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getYlday()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getYlday()));
                break;
            case "重污染天数":
                yValue1.add(Float.parseFloat(dbdbBean.getContent().get(0).getWrday()));
                yValue2.add(Float.parseFloat(dbdbBean.getContent().get(1).getWrday()));
                yValue3.add(Float.parseFloat(dbdbBean.getContent().get(2).getWrday()));
                break;

        }
        // LinkedHashMap keeps insertion order, so slot 1 becomes the first data set and gets the
        // first color in showBarChart; putting the same name again replaces that area's list.
        chartDataMap.put(cityname1, yValue1);
        chartDataMap.put(cityname2, yValue2);
        chartDataMap.put(cityname3, yValue3);
        xValues.clear();
        // A single x label equal to the metric name, so every bar group is labelled with the
        // current type.
        xValues.add(type);
        showBarChart(xValues, chartDataMap, colors);
    }

    private void inittv() {
        // Fills a nine-row by three-area table: each row shows the current value and, beside it,
        // the same-period value, then colors the current cell. dbdbBean is read without a null
        // check, so callers must set it first. Each Double.parseDouble throws on non-numeric text,
        // which the catch in getdata's onSuccess handles. For the index, PM10, PM2.5, SO2, NO2, CO
        // and O3 rows, green means last > current, for example last 95 and current 80. Equal
        // values give red.
        tv1.setText(dbdbBean.getContent().get(0).getAirIndex());
        tvDb1.setText(dbdbBean.getContent().get(0).getLastAirIndex());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastAirIndex()) > Double.parseDouble(dbdbBean.getContent().get(0).getAirIndex()))
            tv1.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv1.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv2.setText(dbdbBean.getContent().get(1).getAirIndex());
        tvDb2.setText(dbdbBean.getContent().get(1).getLastAirIndex());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastAirIndex()) > Double.parseDouble(dbdbBean.getContent().get(1).getAirIndex()))
            tv2.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv2.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv3.setText(dbdbBean.getContent().get(2).getAirIndex());
        tvDb3.setText(dbdbBean.getContent().get(2).getLastAirIndex());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastAirIndex()) > Double.parseDouble(dbdbBean.getContent().get(2).getAirIndex()))
            tv3.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv3.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv21.setText(dbdbBean.getContent().get(0).getPM10());
        tvDb21.setText(dbdbBean.getContent().get(0).getLastPM10());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastPM10()) > Double.parseDouble(dbdbBean.getContent().get(0).getPM10()))
            tv21.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv21.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv22.setText(dbdbBean.getContent().get(1).getPM10());
        tvDb22.setText(dbdbBean.getContent().get(1).getLastPM10());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastPM10()) > Double.parseDouble(dbdbBean.getContent().get(1).getPM10()))
            tv22.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv22.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv23.setText(dbdbBean.getContent().get(2).getPM10());
        tvDb23.setText(dbdbBean.getContent().get(2).getLastPM10());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastPM10()) > Double.parseDouble(dbdbBean.getContent().get(2).getPM10()))
            tv23.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv23.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv31.setText(dbdbBean.getContent().get(0).getPM25());
        tvDb31.setText(dbdbBean.getContent().get(0).getLastPM25());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastPM25()) > Double.parseDouble(dbdbBean.getContent().get(0).getPM25()))
            tv31.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv31.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv32.setText(dbdbBean.getContent().get(1).getPM25());
        tvDb32.setText(dbdbBean.getContent().get(1).getLastPM25());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastPM25()) > Double.parseDouble(dbdbBean.getContent().get(1).getPM25()))
            tv32.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv32.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv33.setText(dbdbBean.getContent().get(2).getPM25());
        tvDb33.setText(dbdbBean.getContent().get(2).getLastPM25());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastPM25()) > Double.parseDouble(dbdbBean.getContent().get(2).getPM25()))
            tv33.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv33.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv41.setText(dbdbBean.getContent().get(0).getSO2());
        tvDb41.setText(dbdbBean.getContent().get(0).getLastSO2());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastSO2()) > Double.parseDouble(dbdbBean.getContent().get(0).getSO2()))
            tv41.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv41.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv42.setText(dbdbBean.getContent().get(1).getSO2());
        tvDb42.setText(dbdbBean.getContent().get(1).getLastSO2());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastSO2()) > Double.parseDouble(dbdbBean.getContent().get(1).getSO2()))
            tv42.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv42.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv43.setText(dbdbBean.getContent().get(2).getSO2());
        tvDb43.setText(dbdbBean.getContent().get(2).getLastSO2());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastSO2()) > Double.parseDouble(dbdbBean.getContent().get(2).getSO2()))
            tv43.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv43.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv51.setText(dbdbBean.getContent().get(0).getNO2());
        tvDb51.setText(dbdbBean.getContent().get(0).getLastNO2());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastNO2()) > Double.parseDouble(dbdbBean.getContent().get(0).getNO2()))
            tv51.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv51.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv52.setText(dbdbBean.getContent().get(1).getNO2());
        tvDb52.setText(dbdbBean.getContent().get(1).getLastNO2());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastNO2()) > Double.parseDouble(dbdbBean.getContent().get(1).getNO2()))
            tv52.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv52.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv53.setText(dbdbBean.getContent().get(2).getNO2());
        tvDb53.setText(dbdbBean.getContent().get(2).getLastNO2());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastNO2()) > Double.parseDouble(dbdbBean.getContent().get(2).getNO2()))
            tv53.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv53.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv61.setText(dbdbBean.getContent().get(0).getCO());
        tvDb61.setText(dbdbBean.getContent().get(0).getLastCO());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastCO()) > Double.parseDouble(dbdbBean.getContent().get(0).getCO()))
            tv61.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv61.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv62.setText(dbdbBean.getContent().get(1).getCO());
        tvDb62.setText(dbdbBean.getContent().get(1).getLastCO());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastCO()) > Double.parseDouble(dbdbBean.getContent().get(1).getCO()))
            tv62.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv62.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv63.setText(dbdbBean.getContent().get(2).getCO());
        tvDb63.setText(dbdbBean.getContent().get(2).getLastCO());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastCO()) > Double.parseDouble(dbdbBean.getContent().get(2).getCO()))
            tv63.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv63.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv71.setText(dbdbBean.getContent().get(0).getO3());
        tvDb71.setText(dbdbBean.getContent().get(0).getLastO3());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastO3()) > Double.parseDouble(dbdbBean.getContent().get(0).getO3()))
            tv71.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv71.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv72.setText(dbdbBean.getContent().get(1).getO3());
        tvDb72.setText(dbdbBean.getContent().get(1).getLastO3());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastO3()) > Double.parseDouble(dbdbBean.getContent().get(1).getO3()))
            tv72.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv72.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv73.setText(dbdbBean.getContent().get(2).getO3());
        tvDb73.setText(dbdbBean.getContent().get(2).getLastO3());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastO3()) > Double.parseDouble(dbdbBean.getContent().get(2).getO3()))
            tv73.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv73.setBackgroundColor(getResources().getColor(R.color.db_red));
        // The good-day row uses the opposite test: green when last <= current, so more good days
        // than the same period, or the same count, shows green. For example, last 30 and current
        // 30 is green here, while equal pollutant values are red.
        tv81.setText(dbdbBean.getContent().get(0).getYlday());
        tvDb81.setText(dbdbBean.getContent().get(0).getLastylday());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastylday()) <= Double.parseDouble(dbdbBean.getContent().get(0).getYlday()))
            tv81.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv81.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv82.setText(dbdbBean.getContent().get(1).getYlday());
        tvDb82.setText(dbdbBean.getContent().get(1).getLastylday());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastylday()) <= Double.parseDouble(dbdbBean.getContent().get(1).getYlday()))
            tv82.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv82.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv83.setText(dbdbBean.getContent().get(2).getYlday());
        tvDb83.setText(dbdbBean.getContent().get(2).getLastylday());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastylday()) <= Double.parseDouble(dbdbBean.getContent().get(2).getYlday()))
            tv83.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv83.setBackgroundColor(getResources().getColor(R.color.db_red));
        // The heavy-pollution-day row uses the same test as the pollutant rows: green only when
        // last > current, for example last 5 and current 3; equal counts show red.
        tv91.setText(dbdbBean.getContent().get(0).getWrday());
        tvDb91.setText(dbdbBean.getContent().get(0).getLastwrday());
        if (Double.parseDouble(dbdbBean.getContent().get(0).getLastwrday()) > Double.parseDouble(dbdbBean.getContent().get(0).getWrday()))
            tv91.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv91.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv92.setText(dbdbBean.getContent().get(1).getWrday());
        tvDb92.setText(dbdbBean.getContent().get(1).getLastwrday());
        if (Double.parseDouble(dbdbBean.getContent().get(1).getLastwrday()) > Double.parseDouble(dbdbBean.getContent().get(1).getWrday()))
            tv92.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv92.setBackgroundColor(getResources().getColor(R.color.db_red));
        tv93.setText(dbdbBean.getContent().get(2).getWrday());
        tvDb93.setText(dbdbBean.getContent().get(2).getLastwrday());
        if (Double.parseDouble(dbdbBean.getContent().get(2).getLastwrday()) > Double.parseDouble(dbdbBean.getContent().get(2).getWrday()))
            tv93.setBackgroundColor(getResources().getColor(R.color.db_green));
        else
            tv93.setBackgroundColor(getResources().getColor(R.color.db_red));
    }

    private void getdata() {
        // Values are concatenated without encoding, so they must already be URL-safe, as
        // yyyy-MM-dd dates are. The same begin and end apply to all three areas.
        String url = PublicData.Baseurl + "AppService/CityService.ashx?method=cityBenchMark&begin=" + begin + "&end=" + end + "&cityCode_Base=" + citycode1 + "&cityCode_aimOne=" + citycode2 + "&cityCode_aimTwo=" + citycode3;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Each call cancels the request still in flight, so only the reply for the latest
        // parameters sets dbdbBean and the display.
        if (dataRequest != null) {
            dataRequest.cancel();
        }
        // The returned handle is kept so the next getdata can cancel this request if it has not
        // finished.
        dataRequest = x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // Only a reply whose state is "ok" replaces dbdbBean, the data that later
                    // type changes read in doChart.
                    DBDBBean bean = JSONObject.parseObject(result, DBDBBean.class);
                    // A reply with a null state throws here and lands in the catch. A non-ok state
                    // shows the server's message and keeps the previous dbdbBean and display
                    // unchanged.
                    if (bean.getState().equals("ok")) {
                        dbdbBean = bean;
                        // inittv runs before doChart; if it throws partway, some table cells are
                        // already updated, doChart is skipped, and the catch clears dbdbBean.
                        inittv();
                        doChart();
                    } else
                        Toast.makeText(DuiBiaoActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    // Parse and display failures are printed and reported, and the data is
                    // dropped so later type changes do not draw it.
                    e.printStackTrace();
                    dbdbBean = null;
                    Toast.makeText(DuiBiaoActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure only reports the error; dbdbBean and the display keep the last
                // successful result.
                Log.e("getdata", "err:" + ex);
                Toast.makeText(DuiBiaoActivity.this, "请求异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                // Reached when a newer getdata call cancels this request; only logged, so the
                // newer request alone updates the display.
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel alike; it only logs.
                Log.e("getdata", "onFinished:");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_biao);
        // Views must be bound before initBarChart and the text setters below, which use the bound
        // fields.
        ButterKnife.bind(this);
        // 初始化BarChart图表
        initBarChart(bcShowdata);
        title.setText("城市对比分析");
        // Replaces the field defaults with three district codes and names before any request is
        // made, so the first fetch compares these districts.
        citycode1 = "830102";

        citycode2 = "830104";
        citycode3 = "830105";
        cityname1 = "石家庄长安区";
        cityname2 = "石家庄桥西区";
        cityname3 = "石家庄新华区";
        // Default range runs from the first day of the current year to the value of
        // DateTool.getYesterDay(1).
        begin = DateTool.getYear() + "-01-01";
        tvStarttime.setText(begin);
        end = DateTool.getYesterDay(1);
        // When DateTool.getYearMonthDay() ends in "01-01", end takes that value instead, the same
        // day as begin.
        if (DateTool.getYearMonthDay().endsWith("01-01")) end = DateTool.getYearMonthDay();
        tvEndtime.setText(end);

        back.setVisibility(View.VISIBLE);
        // Order fixes the indices used by the radio listener and onClick: 0 index, 1 PM10, 2
        // PM2.5, 3 SO2, 4 NO2, 5 CO, 6 O38, 7 good days, 8 heavy-pollution days.
        names.add("综合指数");
        names.add("PM10");
        names.add("PM2.5");
        names.add("SO2");
        names.add("NO2");
        names.add("CO");
        names.add("O38");
        names.add("优良天数");
        names.add("重污染天数");
        initView();
        // The spinner shows the same names list, so spinner position i selects names.get(i)
        // directly.
        SpinnerBaseWAdapter spinnerBaseAdapter = new SpinnerBaseWAdapter(names, this);
        tvType.setAdapter(spinnerBaseAdapter);

        tvType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Like the radio buttons, a spinner selection only redraws from stored data and
                // does not fetch again.
                type = names.get(position);
                // 刷新柱状图数据
                doChart();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * 初始化BarChart图表
     */
    private void initBarChart(BarChart barChart) {
        // 白色背景
        barChart.setBackgroundColor(Color.WHITE);
        //是否在折线图上添加边框
        barChart.setDrawBorders(true);
        // 后台绘制
        barChart.setDrawGridBackground(false);
        // 不绘制柱子阴影
        barChart.setDrawBarShadow(false);
        // Highlighting picks a single bar rather than a whole group.
        barChart.setHighlightFullBarEnabled(false);
        /***XY轴的设置***/
        xAxis = barChart.getXAxis();
        // 设置在底部显示x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis starts at 0 with whole-number steps, matching groupBars(0, ...) in
        // showBarChart, which places the first group from x = 0.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        // Axis references are kept in fields because showBarChart later sets their label
        // formatters.
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        //设置Y轴坐标的最小值，防止拖入负数区域
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);

        /***图例 标签 设置***/
        legend = barChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        // 显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 是否绘制在图表里面
        legend.setDrawInside(false);

        // 右轴网格线显示为虚线
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        // 不显示X轴网格线
        xAxis.setDrawGridLines(false);
    }

    /**
     * 初始化BarDataSet
     *
     * @param barDataSet 柱状图轴实体类
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        // color is a resolved color value from getResources().getColor, as initdata passes it, not
        // a resource id.
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        //不显示值
        barDataSet.setDrawValues(false);
    }

    /**
     * 显示BarChart图表
     *
     * @param xValues   x轴数据
     * @param dataLists 每根柱状图数据
     * @param colors    每根柱状图颜色
     */
    public void showBarChart(List<String> xValues, LinkedHashMap<String, List<Float>> dataLists,
                             @ColorRes List<Integer> colors) {
        // Builds one data set per map entry, named by its key, so each area appears as its own
        // legend item with its own color.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        int currentPosition = 0;
        // Entries are taken in map order, and currentPosition indexes colors, so colors needs at
        // least as many items as dataLists has entries.
        for (Map.Entry<String, List<Float>> entry : dataLists.entrySet()) {
            String name = entry.getKey();
            List<Float> yValueList = entry.getValue();
            List<BarEntry> entries = new ArrayList<BarEntry>();
            for (int i = 0; i < yValueList.size(); i++) {
                // Each value's x is its position in the list, so value i of every area falls in
                // group i.
                entries.add(new BarEntry(i, yValueList.get(i)));
            }
            BarDataSet barDataSet = new BarDataSet(entries, name);
            initBarDataSet(barDataSet, colors.get(currentPosition));
            dataSets.add(barDataSet);
            currentPosition++;
        }
        // 设置x轴标签格式
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The label index is the x value modulo xValues.size(), so xValues must not be
                // empty. With the single label from initdata, every position shows the metric
                // name.
                return xValues.get(((int) value) % xValues.size());
            }
        });
        // 设置右轴Y轴标签格式
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Right-axis labels are the value cast to int plus "%", so 42.7 shows as "42%".
                return ((int) value) + "%";
            }
        });
        BarData data = new BarData(dataSets);
        float groupSpace = 0.3f;
        int barAmount = dataLists.size();
        float barSpace = 0f;
        // Three areas give barWidth (1 - 0.3) / 3 ≈ 0.233; with no bar spacing, a group spans 3 ×
        // 0.233 + 0.3 = 1.0, exactly one x unit.
        float barWidth = (1f - groupSpace) / barAmount;
        data.setBarWidth(barWidth);
        // groupBars repositions the bars so the groups start at x = 0, one unit apart.
        data.groupBars(0, groupSpace, barSpace);
        // setData is called on the bcShowdata field rather than on a chart passed in, so this
        // method always draws into that view.
        bcShowdata.setData(data);
    }

    @OnClick({R.id.my_index_menu_1, R.id.tv_citydb_1, R.id.tv_citydb_2, R.id.tv_citydb_3,
            R.id.tv_starttime, R.id.tv_endtime, R.id.tv_month, R.id.tv_year
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_citydb_1:
                Intent intent = new Intent(DuiBiaoActivity.this, CityListByNetActivity.class);
                // citytype records which slot is being replaced; onActivityResult reads it once
                // the list screen returns.
                citytype = 1;
                intent.putExtra("isdb", true);
                // Request code 1000 is the only one onActivityResult handles; all three area
                // buttons share it.
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_citydb_2:
                Intent intent2 = new Intent(DuiBiaoActivity.this, CityListByNetActivity.class);
                citytype = 2;
                intent2.putExtra("isdb", true);
                startActivityForResult(intent2, 1000);
                break;
            case R.id.tv_citydb_3:
                Intent intent3 = new Intent(DuiBiaoActivity.this, CityListByNetActivity.class);
                citytype = 3;
                intent3.putExtra("isdb", true);
                startActivityForResult(intent3, 1000);
                break;
            case R.id.my_index_menu_1:
                finish();
                break;
            case R.id.radio_aqi:
                // Each radio case clears every button, checks one, sets type from names by index
                // and redraws, with the same index mapping as the group listener.
                initcheckbox();
                type = names.get(0);
                radioAqi.setChecked(true);
                doChart();
                break;
            case R.id.radio_pm25:
                initcheckbox();
                type = names.get(2);
                radioPm25.setChecked(true);
                doChart();
                break;
            case R.id.radio_pm10:
                initcheckbox();
                type = names.get(1);
                radioPm10.setChecked(true);
                doChart();
                break;
            case R.id.radio_so2:
                initcheckbox();
                type = names.get(3);
                radioSo2.setChecked(true);
                doChart();
                break;
            case R.id.radio_no2:
                initcheckbox();
                type = names.get(4);
                radioNo2.setChecked(true);
                doChart();
                break;
            case R.id.radio_co:
                initcheckbox();
                type = names.get(5);
                radioCo.setChecked(true);
                doChart();
                break;
            case R.id.radio_o38:
                initcheckbox();
                type = names.get(6);
                radioO38.setChecked(true);
                doChart();
                break;
            case R.id.radio_o333:
                initcheckbox();
                // radio_o333 selects index 8, the heavy-pollution-day metric.
                type = names.get(8);
                radioO333.setChecked(true);
                doChart();
                break;
            case R.id.radio_yl:
                initcheckbox();
                type = names.get(7);
                radioYl.setChecked(true);
                doChart();
                break;
            case R.id.tv_starttime:
                // Must be set before show, because the picker's result handler reads isstart to
                // decide whether begin or end changes.
                isstart = true;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time1 = df.format(new Date());
                // The picker opens on the current time rather than on the field's current value.
                customDatePicker.show(time1);
                break;
            case R.id.tv_endtime:
                isstart = false;
                SimpleDateFormat dfe = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time1e = dfe.format(new Date());
                customDatePicker.show(time1e);
                break;
            // Year shortcut: range becomes the first day of this year through
            // DateTool.getYearMonthDay(), buttons swap styles, and a new fetch starts.
            case R.id.tv_year://年
                tvMonth.setBackgroundResource(R.drawable.button_corner_left);
                tvYear.setBackgroundResource(R.drawable.button_corner_rights);
                tvStarttime.setText(DateTool.getYear() + "-01-01");
                tvMonth.setTextColor(getResources().getColor(R.color.color_666));
                tvYear.setTextColor(getResources().getColor(R.color.white));
                begin = DateTool.getYear() + "-01-01";
                tvEndtime.setText(DateTool.getYearMonthDay());
                end = DateTool.getYearMonthDay();
                getdata();
                break;
            // Month shortcut: range becomes the first day of this month through
            // DateTool.getYearMonthDay(), with the opposite button styling, then a new fetch.
            case R.id.tv_month://月
                tvMonth.setBackgroundResource(R.drawable.button_corner_lefts);
                tvYear.setBackgroundResource(R.drawable.button_corner_right);
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvYear.setTextColor(getResources().getColor(R.color.color_666));
                tvStarttime.setText(DateTool.getYearMonth() + "-01");
                begin = DateTool.getYearMonth() + "-01";
                tvEndtime.setText(DateTool.getYearMonthDay());
                end = DateTool.getYearMonthDay();
                getdata();
                break;
        }
    }

    /**
     * Slot chosen in onClick before the area list opens: 1, 2 or 3, matching citycode1 to
     * citycode3.
     */
    int citytype;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the area list is acted on; any other result leaves the areas and
        // data unchanged.
        if (requestCode == 1000 && resultCode == 1) {
            switch (citytype) {
                case 1:
                    // An area already used in another slot is refused with a message, and the
                    // return skips both the label refresh and the refetch.
                    if (data.getStringExtra("citycode").equals(citycode2) || data.getStringExtra("citycode").equals(citycode3)) {
                        Toast.makeText(this, "不要选择重复的城市", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        citycode1 = data.getStringExtra("citycode");
                        cityname1 = data.getStringExtra("cityname");
                    }
                    break;
                case 2:
                    if (data.getStringExtra("citycode").equals(citycode1) || data.getStringExtra("citycode").equals(citycode3)) {
                        Toast.makeText(this, "不要选择重复的城市", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        citycode2 = data.getStringExtra("citycode");
                        cityname2 = data.getStringExtra("cityname");
                    }
                    break;
                case 3:
                    if (data.getStringExtra("citycode").equals(citycode1) || data.getStringExtra("citycode").equals(citycode2)) {
                        Toast.makeText(this, "不要选择重复的城市", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        citycode3 = data.getStringExtra("citycode");
                        cityname3 = data.getStringExtra("cityname");
                    }
                    break;
            }
            // Labels are refreshed before the fetch so the names show the new area while the
            // request is in flight.
            setcityshow();
            getdata();
        }
    }

    private void setcityshow() {
        // Same-period column headers append "(同期)" to each area name; the selector buttons show
        // the plain names.
        tvName1.setText(cityname1 + "(同期)");
        tvName2.setText(cityname2 + "(同期)");
        tvName3.setText(cityname3 + "(同期)");
        tv_citydb_1.setText(cityname1);
        tv_citydb_2.setText(cityname2);
        tv_citydb_3.setText(cityname3);
    }

    /**
     * 功能描述：取消所有按钮选中
     */
    private void initcheckbox() {
        // Clears all nine buttons so that onClick can check exactly one afterwards.
        radioAqi.setChecked(false);
        radioPm10.setChecked(false);
        radioPm25.setChecked(false);
        radioSo2.setChecked(false);
        radioNo2.setChecked(false);
        radioCo.setChecked(false);
        radioO38.setChecked(false);
        radioO333.setChecked(false);
        radioYl.setChecked(false);
    }

}
