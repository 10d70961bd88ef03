/*
 * Shows suspected smoky-vehicle statistics for one station: a pie chart splitting the traffic into
 * normal and smoky shares, a list of records, and a centre label giving the totals for the last
 * seven days. Setup runs from onCreate through initView, initData and getData, and the GET
 * response fills bean. setData and the adapter list then read from bean, so the chart stays empty
 * until onSuccess runs.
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
import com.xh.atmosphere.ListViewAdapter.CarSmokyAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CarSmokyBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.SysApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CarSmokyActivity extends Activity implements View.OnClickListener {

    private View back;
    private TextView title;
    private CarSmokyAdapter adapter;
    private ListView listView;

    private CarSmokyBean bean;
    /**
     * Rows shown by the ListView; onSuccess appends the parsed records here and then notifies the
     * adapter that was built over this list.
     */
    private List<CarSmokyBean.ListBean> dlist = new ArrayList<>();

    private PieChart mChart;

    /**
     * Index 0 labels the normal share and index 1 the smoky share, matching the order of entries
     * in setData.
     */
    protected String[] mParties = new String[]{
            "正常", "黑烟车"
    };

    private Typeface mTfLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SysApplication.getInstance().addActivity(this);
            setContentView(R.layout.activity_car_smoky);
            initView();
            initData();
            getData();
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }

    private void initView() {
        title = (TextView) findViewById(R.id.title);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        mChart = (PieChart) findViewById(R.id.chart1);
        listView = (ListView) findViewById(R.id.list_view);
        adapter = new CarSmokyAdapter(this, dlist);
        listView.setAdapter(adapter);

        initCart();
    }

    private void initData() {
        String title = getIntent().getStringExtra("Intent_stationTitle");
        this.title.setText(title);
    }

    private void getData() {
        // Query parameter f is 7 here, and the only other parameter is the station ID taken from
        // the intent.
        String url = PublicData.Baseurl + "GPSAppService.ashx?f=7&StationID="
                + getIntent().getStringExtra("Intent_StationID")
                + "&key=YOUR_API_KEY";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "result:" + result);
                try {
                    bean = JSON.parseObject(result, CarSmokyBean.class);
                    // setData reads bean, so it must follow the parse; if it throws, the list is
                    // not filled either.
                    setData(2, 100);
                    dlist.addAll(bean.getList());
                    adapter.notifyDataSetChanged();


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
        // Values are drawn as percentages of their sum, and setData keeps the two slices summing
        // to 100.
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

        // Both radii are percentages of the chart radius; the 3-point gap draws a thin white ring
        // at alpha 110 of 255.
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

        // Centre label built from the total car count and the suspected smoky count in bean.
        SpannableString s = new SpannableString("最近7天车流量 " + bean.getAllCarNumber()
                + "辆，疑似黑烟车" + bean.getCarNumber() + "辆");

        return s;
    }

    /**
     * Turns bean's counts into a two-slice percentage split and replaces the chart's data with it.
     */
    private void setData(int count, float range) {

        mChart.setCenterText(generateCenterSpannableText());


        // share of smoky cars in percent
        float firstSlice = bean.getAllCarNumber() == 0 ? 0f
                : Float.parseFloat(String.format(Locale.US, "%.2f", bean.getCarNumber() * 100.0 / bean.getAllCarNumber()));
        // Example: 3 smoky cars out of 40 give 7.5, formatted as "7.50" and parsed to 7.5, so the
        // slices are 92.5 normal and 7.5 smoky. A total of zero gives 100 and 0 instead of
        // dividing by zero.
        ArrayList<PieEntry> entries = new ArrayList<>();


        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        entries.add(new PieEntry(100 - firstSlice, mParties[0], null));
        entries.add(new PieEntry(firstSlice, mParties[1], null));


        PieDataSet dataSet = new PieDataSet(entries, "黑烟车数据统计");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // one color per slice

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are assigned by entry position: the first goes to the normal slice, the second to
        // the smoky slice.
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
