/*
 * Shows peak analysis for one city: a list of peak records and a column chart of the hourly
 * readings for one pollutant picked with radio buttons. onCreate reads the city from the intent,
 * attaches the adapter to dList and starts two separate HTTP GETs. The getDatachar path parses
 * hourly history into parallel value lists and color lists, which initPollution24hour builds and
 * doChart and the radio listener read. The getData path refills dList in place and rewrites the
 * heading. The two responses can arrive in either order and touch separate state.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.FZFXAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.FZFXBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FZFXActivity extends BaseActivity {

    @Bind(R.id.back)    ImageView back;
    @Bind(R.id.title)   TextView title;
    @Bind(R.id.list_fzfx)
    ListView        listFzfx;
    @Bind(R.id.tv_title)    TextView tvTitle;
    @Bind(R.id.radioGroup)  RadioGroup radioGroup;
    @Bind(R.id.columnChart) ColumnChartView columnChart;
    @Bind(R.id.radio_pm25)  RadioButton radio_pm25;
    @Bind(R.id.radio_pm10)  RadioButton radio_pm10;
    @Bind(R.id.radio_so2)   RadioButton radio_so2;
    @Bind(R.id.radio_no2)   RadioButton radio_no2;
    /**
     * City code sent in both request URLs; it comes straight from the intent extra with no
     * fallback.
     */
    private String cityid;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<FZFXBean.ContentBean> dList = new ArrayList<>();
    private FZFXAdapter adapter;
    private String cityName;
    private CityNowBean bean;
    /**
     * These value lists are parallel: index i in each one is the same hourly record, kept as the
     * raw strings from the response.
     */
    private ArrayList<String> AQI;
    private ArrayList<String> PM25;
    private ArrayList<String> PM10;
    private ArrayList<String> SO2;
    private ArrayList<String> NO2;
    private ArrayList<String> CO;
    private ArrayList<String> O3;
    private ArrayList<String> DataTime;
    /**
     * X-axis labels built once per history load and reused by every later doChart call.
     */
    private ArrayList<AxisValue> axisValues;
    private ColumnChartData ColumnData;
    /**
     * Each color list holds one resolved color per hourly value, at the same index as its value
     * list; doChart reads both by that index.
     */
    private ArrayList<Integer> ColorList_AQI;
    private ArrayList<Integer> ColorList_PM25;
    private ArrayList<Integer> ColorList_PM10;
    private ArrayList<Integer> ColorList_SO2;
    private ArrayList<Integer> ColorList_NO2;
    private ArrayList<Integer> ColorList_CO;
    private ArrayList<Integer> ColorList_O3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fzfx);
        ButterKnife.bind(this);
        cityid = getIntent().getStringExtra("cityid");
        // Uses the cityName extra when present, otherwise falls back to the shared
        // PublicData.cityName.
        if(getIntent().getStringExtra("cityName")!=null){
            cityName = getIntent().getStringExtra("cityName");
        }else {
            cityName = PublicData.cityName;
        }
        Log.e("lyl",cityid+cityName);
        title.setText("今日峰值");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        radio_pm25.setText(XiabiaoUtil.getxb(radio_pm25.getText().toString()));
        radio_pm10.setText(XiabiaoUtil.getxb(radio_pm10.getText().toString()));
        radio_so2.setText(XiabiaoUtil.getxb(radio_so2.getText().toString()));
        radio_no2.setText(XiabiaoUtil.getxb(radio_no2.getText().toString()));

        // Placeholder heading; getData replaces it with one showing the time range once a peak
        // record arrives.
        tvTitle.setText(cityName+"24小时峰值分析");
        adapter = new FZFXAdapter(FZFXActivity.this,dList);
        listFzfx.setAdapter(adapter);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Starts with empty lists, so an id that matches none of the branches below draws
                // a chart with no columns.
                ArrayList<String> msg = new ArrayList<>();
                ArrayList<Integer> ColorList = new ArrayList<>();
                if(checkedId == R.id.radio_pm25){
                    msg = PM25;
                    ColorList = ColorList_PM25;
                }else if(checkedId == R.id.radio_pm10){
                    msg = PM10;
                    ColorList = ColorList_PM10;
                }else if(checkedId == R.id.radio_so2){
                    msg = SO2;
                    ColorList = ColorList_SO2;
                }else if(checkedId == R.id.radio_no2){
                    msg = NO2;
                    ColorList = ColorList_NO2;
                }else if(checkedId == R.id.radio_co){
                    msg = CO;
                    ColorList = ColorList_CO;
                }
                // Before the history response has been handled these fields are still null, so
                // changing the radio selection early does nothing.
                if(msg == null || ColorList == null){
                    return;
                }
                doChart(msg,ColorList);
            }
        });
        // Both requests are sent right away without waiting for each other.
        getDatachar();
        getData();
    }
    /**
     * Builds one column per entry in dataList, each holding a single value parsed as a float and
     * colored from ColorList at the same index. ColorList must therefore be at least as long as
     * dataList. A non-numeric value makes Float.parseFloat throw: when called from
     * initPollution24hour that is caught there, while the radio listener calls it without a catch.
     */
    private void doChart(ArrayList<String> dataList,ArrayList<Integer> ColorList) {
        int numColumns = dataList.size();
        // One column per hourly value
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        // The argument 1 sets one decimal digit for value labels.
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
            Column column = new Column(values);
            // Labels stay hidden until a column is selected; value selection, enabled at the end,
            // is what lets a tap show one column's value.
            column.setHasLabels(false);
            column.setHasLabelsOnlyForSelected(true);
            // This is a reference comparison, so the one-decimal formatter applies only when the
            // CO list object itself is passed in.
            if(dataList == CO){
                column.setFormatter(chartValueFormatter);
            }

            columns.add(column);
        }

        ColumnData = new ColumnChartData(columns);
        //设置图表的属性
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.black));
        Axis axisY = new Axis().setHasLines(true);
        ColumnData.setAxisXBottom(axisX);
        ColumnData.setAxisYLeft(axisY);
        columnChart.setColumnChartData(ColumnData);
        columnChart.setZoomEnabled(false);
        columnChart.setValueSelectionEnabled(true);
    }

    private void getDatachar() {
        // Requests city info for cityid; the response is expected to carry the 24-hour history
        // that feeds the chart.
        String url = PublicData.Baseurl+PublicData.Cityurl+"?method=cityinfo&citycode="+cityid+"&apptype=2";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                try {
                    Log.e("getdata", "res:" + result);
                    // A null or unparsable result throws inside this try and is only logged,
                    // leaving the chart empty.
                    bean  = JSONObject.parseObject(result, CityNowBean.class);
                    // The chart is only built when the history array is present.
                    if(bean.getHistoryData24Hour()!=null){
                        initPollution24hour();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Rebuilds every value and color list from scratch on each call, then draws PM2.5 by default.
     * Any exception, such as a time without a 'T' or a value the color helpers reject, stops the
     * rest of the build and is logged, so the chart is not drawn.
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
            ColorList_AQI = new ArrayList<Integer>();
            ColorList_PM25 = new ArrayList<Integer>();
            ColorList_PM10 = new ArrayList<Integer>();
            ColorList_SO2 = new ArrayList<Integer>();
            ColorList_NO2 = new ArrayList<Integer>();
            ColorList_CO = new ArrayList<Integer>();
            ColorList_O3 = new ArrayList<Integer>();
            for (int i = 0; i < bean.getHistoryData24Hour().size(); i++) {
                AQI.add(bean.getHistoryData24Hour().get(i).getAQI() );
                PM25.add(bean.getHistoryData24Hour().get(i).getPM25() );
                PM10.add(bean.getHistoryData24Hour().get(i).getPM10() );
                SO2.add(bean.getHistoryData24Hour().get(i).getSO2());
                NO2.add(bean.getHistoryData24Hour().get(i).getNO2());
                CO.add(bean.getHistoryData24Hour().get(i).getCO());
                O3.add(bean.getHistoryData24Hour().get(i).getO3());
                // Keeps the hour from the part after 'T': for a time part of 08:00:00 the split on
                // ':' gives 08, and the label becomes 08时.
                DataTime.add(bean.getHistoryData24Hour().get(i).getDtime().split("T")[1].split("\\:")[0] + "时");
                // Each Tools helper maps a reading to a color resource id, which getColor then
                // resolves to an actual color value.
                ColorList_AQI.add(getResources().getColor(Tools.setAQIColor1(bean.getHistoryData24Hour().get(i).getAQI())));
                ColorList_PM25.add(getResources().getColor(Tools.setPM25Color(bean.getHistoryData24Hour().get(i).getPM25())));
                ColorList_PM10.add(getResources().getColor(Tools.setPM10Color(bean.getHistoryData24Hour().get(i).getPM10())));
                ColorList_SO2.add(getResources().getColor(Tools.setSO2Color(bean.getHistoryData24Hour().get(i).getSO2())));
                ColorList_NO2.add(getResources().getColor(Tools.setNO2Color(bean.getHistoryData24Hour().get(i).getNO2())));
                ColorList_CO.add(getResources().getColor(Tools.setCOColor(bean.getHistoryData24Hour().get(i).getCO())));
                ColorList_O3.add(getResources().getColor(Tools.setO3Color(bean.getHistoryData24Hour().get(i).getO3())));
            }
            axisValues = new ArrayList<AxisValue>();
            for (int i = 0; i < DataTime.size(); i++) {
                axisValues.add(new AxisValue(i).setLabel(DataTime.get(i)));
            }
            // Draws PM2.5 first, then checks its button; if the button was not already checked,
            // the check fires the radio listener, which draws PM2.5 a second time.
            doChart(PM25,ColorList_PM25);
            radio_pm25.setChecked(true);
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
    }
    private void getData() {
        // Requests the peak analysis for the same city code, passed here under the parameter name
        // CityCode.
        String url = PublicData.Baseurl+PublicData.Cityurl+"?method=cityDataAnaylsis&CityCode="+cityid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                try {
                    Log.e("getdata", "res:" + result);
                    FZFXBean fzfxBean = JSONObject.parseObject(result, FZFXBean.class);
                    // Only a state of "ok" touches the list; any other state leaves dList and the
                    // heading as they were.
                    if(fzfxBean.getState().equals("ok")){
                        // Clears the list even when the new content is empty, so an ok response
                        // with no records empties the view.
                        dList.clear();
                        if(fzfxBean.getContent().size()>0){
                            dList.addAll(fzfxBean.getContent());
                            // Uses the first 13 characters of the first record's min and max
                            // times, each followed by 时. A shorter timestamp makes substring throw
                            // here, and the catch is reached before notifyDataSetChanged below
                            // runs.
                            tvTitle.setText(cityName+"("+dList.get(0).getDateTime_Min().substring(0,13)+"时"+"-"+dList.get(0).getDateTime_Max().substring(0,13)+"时"+")峰值分析");
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }
}
