/*
 * Shows one station's vehicle monitoring results for the current day as a pie chart of passed
 * versus failed cars, a list of records and a summary sentence. onCreate registers the activity
 * with SysApplication, then initView wires the views and styles the chart, initData sets the
 * heading from the intent, and getData sends an asynchronous GET. The field bean is filled only
 * when the response arrives, and setData, the list dlist and the summary text all read from it, so
 * none of them can run before onSuccess.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.xh.atmosphere.ListViewAdapter.CarListAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CarDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.SysApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CarDetailActivity extends Activity implements View.OnClickListener {

    private View back;
    private TextView title, tvContext;
    private CarListAdapter adapter;
    private ListView listView;

    private CarDetailBean bean;
    /**
     * Rows shown by the ListView; onSuccess appends the parsed records here and then notifies the
     * adapter that was built over this list.
     */
    private List<CarDetailBean.RESDataListBean> dlist = new ArrayList<>();

    private PieChart mChart;

    /**
     * Slice labels: index 0 names the first entry added in setData (the passing share), index 1
     * names the remainder.
     */
    protected String[] mParties = new String[]{
            "达标", "未达标"
    };

    private Typeface mTfLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views and the adapter must exist before initData and the response handler
        // write into them; any exception here is only logged.
        try {
            SysApplication.getInstance().addActivity(this);
            setContentView(R.layout.activity_car_detail);
            initView();
            initData();
            getData();
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }

    private void initView() {
        title = (TextView) findViewById(R.id.title);
        tvContext = (TextView) findViewById(R.id.text);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        mChart = (PieChart) findViewById(R.id.chart1);
        listView = (ListView) findViewById(R.id.list_view);
        adapter = new CarListAdapter(this, dlist);
        listView.setAdapter(adapter);

        // Chart styling is applied before any data exists; setData supplies the entries later.
        initCart();
    }

    private void initData() {
        String title = getIntent().getStringExtra("Intent_stationTitle");
        this.title.setText(title);
    }

    private void getData() {
        MyApp myApp = (MyApp) getApplication();
        // begintime is today's date and endtime is tomorrow's, both as yyyy-MM-dd, so the query
        // spans the whole current day; Calendar.add rolls over month and year ends.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String time = df.format(new Date());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        String time2 = df.format(c.getTime());
        // Query parameter f is 6 here, with the date range, the station ID taken from the intent
        // and the area ID held by MyApp.
        String url = PublicData.Baseurl + "GPSAppService.ashx?f=6&begintime=" + time
                + "&endtime=" + time2 + "&StationID="
                + getIntent().getStringExtra("Intent_StationID") + "&areaPath="
                + myApp.getAreaID()+ "&key=YOUR_API_KEY";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Asynchronous: getData returns at once, and the chart, list and summary stay empty until
        // onSuccess runs.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "result:" + result);
                try {
                    bean = JSON.parseObject(result, CarDetailBean.class);
                    // setData reads bean, so it must follow the parse; if parsing or chart
                    // building throws, the catch below also skips the list and the summary.
                    setData(2, 100);
                    dlist.addAll(bean.getRESDataList());
                    adapter.notifyDataSetChanged();

                    // The summary inserts the total count, the overall pass rate, the local and
                    // non-local counts, and the local and non-local pass rates rounded to two
                    // decimals.
                    tvContext.setText("\t\t\t" + "今日共监测车辆 "
                            + bean.getRecordCount() + "辆，合格率"
                            + bean.getCarRate() + "%。其中本区域"
                            + bean.getLocalAreaCount() + "辆，外地 "
                            + bean.getNoLocalAreaCount() + "辆；本区域监测合格率 "
                            + String.format("%.2f", bean.getHegeRate())
                            + "%，外地车辆合格率"
                            + String.format("%.2f", bean.getWaidihegeRate())
                            + "% 。");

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initCart() {
        // Slices are drawn as a percentage of their sum; setData makes the two values add up to
        // 100, so each shown percentage equals its raw value.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setCenterTextTypeface(mTfLight);

        mChart.setCenterTextSize(18f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the chart radius; the 3-point gap leaves a thin white ring
        // at alpha 110 of 255 around the hole.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        mChart.animateY(1400, Easing.EaseInOutQuad);

    }

    private SpannableString generateCenterSpannableText() {

        // Two-line centre label: the total number of monitored cars, then the pass rate to one
        // decimal, e.g. 87.456 shows as 87.5.
        SpannableString s = new SpannableString("监测车辆 " + bean.getRecordCount()
                + "辆\n" + "其中" + String.format("%.1f", bean.getCarRate())
                + "%达标");

        return s;
    }

    /**
     * Builds a two-slice data set from bean's pass rate and replaces the chart's data with it.
     */
    private void setData(int count, float range) {

        mChart.setCenterText(generateCenterSpannableText());


        // Rounds the pass rate to two decimals and parses it back; Locale.US keeps a dot separator
        // so that parseFloat accepts it. E.g. 87.456 becomes "87.46", giving slices of 87.46 and
        // 12.54.
        float firstSlice = Float.parseFloat(String.format(Locale.US, "%.2f", bean.getCarRate()));
        ArrayList<PieEntry> entries = new ArrayList<>();


        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        entries.add(new PieEntry(firstSlice, mParties[0], null));
        entries.add(new PieEntry(100 - firstSlice, mParties[1], null));


        PieDataSet dataSet = new PieDataSet(entries, "车辆达标情况统计");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // one color per slice

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors map to entries by position: the first goes to the passing slice, the second to
        // the failing one.
        colors.add(0xFFFEC816);
        colors.add(0XFFFF8403);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(16);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(mTfLight);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Schedules a redraw with the new data; the legend settings below are applied before that
        // draw happens.
        mChart.invalidate();

        Legend mLegend = mChart.getLegend();
        mLegend.setTextColor(Color.WHITE);
        mLegend.setTextSize(10f);


    }


}
