/*
 * Shows four donut charts of air-quality statistics for a chosen city, area and date range.
 * initView binds the views, sets the default range texts, builds the date picker and applies one
 * shared style to all four charts. initData reads the two date texts, issues an HTTP GET, parses
 * the reply into chatBean and fills the charts in a fixed order. mChart1 gets day counts per
 * level, mChart2 the index values with a year-over-year difference, mChart3 and mChart4 the
 * per-pollutant day counts of two sections of the reply. Each picked date starts a new request,
 * and a sequence number ensures that only the newest reply is drawn.
 */
package com.xh.atmosphere.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseActivity;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.ChatBean;
import com.xh.atmosphere.bean.PaixuBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.DateTool;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.NumberUtil;
import com.xh.atmosphere.view.CustomDatePicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ChatShowActivity extends BaseActivity implements OnChartValueSelectedListener {

    @Bind(R.id.back)
    ImageView back;
    /**
     * Six day counts copied from the reply's CityDayCount in initGoodDay: level 1 to level 6, in
     * that order.
     */
    private int preday, goodday, lightday, mediumday, heavyday, polluteDay;
    /**
     * The most recently accepted reply; each fill method reads it, so they may only run after
     * initData's success handler has assigned it.
     */
    ChatBean chatBean;
    @Bind(R.id.PieChartView1)
    PieChart mChart1;
    @Bind(R.id.PieChartView2)
    PieChart mChart2;
    @Bind(R.id.PieChartView3)
    PieChart mChart3;
    @Bind(R.id.PieChartView4)
    PieChart mChart4;
    @Bind(R.id.tv_time_start)
    TextView tvTimeStart;
    @Bind(R.id.tv_time_end)
    TextView tvTimeEnd;
    /**
     * Built in initView after the click listeners are attached; those listeners only dereference
     * it when a click arrives, by which time it is set.
     */
    private CustomDatePicker customDatePicker;
    /**
     * Records which date text the picker's result should go to; every path that opens the picker
     * sets it first.
     */
    boolean isstart;
    /**
     * Incremented for every request so that only the latest response updates the charts.
     */
    private int requestSeq = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat_show;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any @Bind field is touched; the lines below already read tvTimeEnd and
        // tvTimeStart.
        ButterKnife.bind(this);
        MyStatusBarUtil.setStatusColor(this, 0xff2196f3);

        // The default range runs from the first day of yesterday's month to yesterday. initData
        // reads these texts, so they must be set before the first request.
        tvTimeEnd.setText(DateTool.getYesterDay());
        // Takes the first seven characters, the year-month part of a yyyy-MM-dd string, and
        // appends "-01".
        tvTimeStart.setText(DateTool.getYesterDay().substring(0, 7) + "-01");
        // The whole start-date row opens the picker. onViewClicked does the same for taps on the
        // text view itself.
        findViewById(R.id.ll_time_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isstart = true;
                customDatePicker.show(DateTool.getDateTime());
            }
        });
        findViewById(R.id.ll_time_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isstart = false;
                customDatePicker.show(DateTool.getDateTime());
            }
        });

        // 日期格式为yyyy-MM-dd
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                if (isstart) {
                    // The picker hands back date and time; the first ten characters keep only the
                    // yyyy-MM-dd part that initData sends.
                    tvTimeStart.setText(time.substring(0, 10));
                } else {
                    tvTimeEnd.setText(time.substring(0, 10));
                }
                // Each pick immediately starts a new request. Nothing checks that the start date
                // is on or before the end date.
                initData();
            }
        }, "2000-01-01 00:00", DateTool.getDateTime()); // 初始化日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动

        // Styles the charts only. Their data and center texts come later from the fill methods.
        initchat();
    }

    /**
     * Applies identical settings to all four charts: values shown as percentages of the slice
     * total, no description or slice labels, and a transparent hole ringed by a translucent white
     * band. Slices start at the top, rotation by touch is disabled and tapping highlights a slice.
     */
    private void initchat() {
        mChart1.setUsePercentValues(true);
        mChart1.getDescription().setEnabled(false);
        mChart1.setDrawEntryLabels(false);
        mChart1.setDragDecelerationFrictionCoef(0.95f);
        // Kept empty until a reply arrives and a fill method sets the summary text.
        mChart1.setCenterText(null);

        // 设置饼图四周空白
        mChart1.setExtraOffsets(0, 0, 0, 10);


        mChart1.setDrawHoleEnabled(true);
        //设置中间圆的颜色
        mChart1.setHoleColor(Color.TRANSPARENT);


        // 绘制内圆颜色
        mChart1.setTransparentCircleColor(Color.WHITE);
        // Alpha 110 out of 255 makes the white ring between the hole and the slices
        // semi-transparent.
        mChart1.setTransparentCircleAlpha(110);

        // The hole covers 58% of the radius and the ring reaches 61%, so the band is three percent
        // of the radius wide.
        mChart1.setHoleRadius(58f);
        mChart1.setTransparentCircleRadius(61f);

        mChart1.setDrawCenterText(true);
        //设置饼图起始点
        mChart1.setRotationAngle(-90);
        // 触摸旋转
        mChart1.setRotationEnabled(false);
        mChart1.setHighlightPerTapEnabled(true);

        // Both listener methods below are empty, so a tap only highlights the slice.
        mChart1.setOnChartValueSelectedListener(this);

        // mChart2 gets exactly the same settings as mChart1.
        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setDrawEntryLabels(false);
        mChart2.setDragDecelerationFrictionCoef(0.95f);
        mChart2.setCenterText(null);

        mChart2.setExtraOffsets(0, 0, 0, 10);

        mChart2.setDrawHoleEnabled(true);
        //设置中间圆的颜色
        mChart2.setHoleColor(Color.TRANSPARENT);

        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);

        mChart2.setHoleRadius(58f);
        mChart2.setTransparentCircleRadius(61f);

        // 设置饼状图中间文字;
        mChart2.setDrawCenterText(true);


        mChart2.setRotationAngle(-90);
        // 触摸旋转
        mChart2.setRotationEnabled(false);
        mChart2.setHighlightPerTapEnabled(true);

        mChart2.setOnChartValueSelectedListener(this);


        // mChart3 is styled the same way.
        mChart3.setUsePercentValues(true);
        mChart3.getDescription().setEnabled(false);
        mChart3.setDrawEntryLabels(false);
        mChart3.setDragDecelerationFrictionCoef(0.95f);
        mChart3.setCenterText(null);

        mChart3.setExtraOffsets(0, 0, 0, 10);

        mChart3.setDrawHoleEnabled(true);
        mChart3.setHoleColor(Color.TRANSPARENT);

        mChart3.setTransparentCircleColor(Color.WHITE);
        mChart3.setTransparentCircleAlpha(110);

        mChart3.setHoleRadius(58f);
        mChart3.setTransparentCircleRadius(61f);

        mChart3.setDrawCenterText(true);

        mChart3.setRotationAngle(-90);
        // 设置是否可旋转
        mChart3.setRotationEnabled(false);
        mChart3.setHighlightPerTapEnabled(true);

        mChart3.setOnChartValueSelectedListener(this);


        // mChart4 is styled the same way.
        mChart4.setUsePercentValues(true);
        mChart4.getDescription().setEnabled(false);
        mChart4.setDrawEntryLabels(false);
        mChart4.setDragDecelerationFrictionCoef(0.95f);
        mChart4.setCenterText(null);

        mChart4.setExtraOffsets(0, 0, 0, 10);

        mChart4.setDrawHoleEnabled(true);
        mChart4.setHoleColor(Color.TRANSPARENT);

        mChart4.setTransparentCircleColor(Color.WHITE);
        mChart4.setTransparentCircleAlpha(110);

        mChart4.setHoleRadius(58f);
        mChart4.setTransparentCircleRadius(61f);

        mChart4.setDrawCenterText(true);


        mChart4.setRotationAngle(-90);
        // 设置是否可旋转
        mChart4.setRotationEnabled(false);
        mChart4.setHighlightPerTapEnabled(true);

        mChart4.setOnChartValueSelectedListener(this);

    }


    /**
     * Empty hook from BaseActivity.
     */
    @Override
    protected void initFilter() {

    }

    @Override
    protected void initData() {
        // Both dates are appended exactly as the text views show them, in yyyy-MM-dd form,
        // together with the city code and area id held in PublicData.
        String url = PublicData.Baseurl + "AppService/CityService.ashx?method=cityinfobycustom&citycode=" + PublicData.CityCode + "&areaid=" + PublicData.areaid + "&bDate=" + tvTimeStart.getText().toString() + "&eDate=" + tvTimeEnd.getText().toString();
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);

        // Each call bumps requestSeq and captures its own number for the callback.
        final int seq = ++requestSeq;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reply is drawn only if no newer request has started. For example, if two quick
                // picks start requests 2 and 3, reply 2 is dropped even when it arrives first,
                // because requestSeq is already 3.
                if (seq != requestSeq) {
                    return;
                }
                // One try covers parsing and all four fill methods. Any exception that escapes a
                // fill method skips the ones after it and shows the toast, while charts already
                // filled keep their new data.
                try {
                    Log.e("getdata", "res:" + result);
                    chatBean = JSONObject.parseObject(result, ChatBean.class);
                    //优良天数
                    initGoodDay();
                    // Runs second. It reads getCityIndex() without a null check, so a reply
                    // lacking that section stops mChart3 and mChart4 from being filled.
                    initContribution();
                    //主导污染物
                    initAir();
                    //主要超标污染物
                    initContributionxbyszb();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Shows the same toast text as onError, so the user cannot tell a network
                    // failure from an unusable reply.
                    Toast.makeText(ChatShowActivity.this, "请求异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                Toast.makeText(ChatShowActivity.this, "请求异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Only logged; no toast and no chart change.
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Fills mChart4 from the reply's CityOverDay counts for six pollutants. Its center text names
     * the first three pollutants of the sorted list, each with its share of the total and its day
     * count.
     */
    private void initContributionxbyszb() {
        //主要污染物占比情况
        try {
            // A missing section takes the else branch, which draws all zeros with a fixed
            // three-line text.
            if (chatBean.getCityOverDay() != null) {
                // Each count is turned into a string and parsed. A value that does not parse, such
                // as a null that concatenates to "null", throws NumberFormatException; the catch
                // at the end handles it and mChart4 is left unchanged.
                float PM25_OverDay = Float.parseFloat(chatBean.getCityOverDay().getPM25_OverDay() + "");
                float PM10_OverDay = Float.parseFloat(chatBean.getCityOverDay().getPM10_OverDay() + "");
                float CO_OverDay = Float.parseFloat(chatBean.getCityOverDay().getCO_OverDay() + "");
                float NO2_OverDay = Float.parseFloat(chatBean.getCityOverDay().getNO2_OverDay() + "");
                float SO2_OverDay = Float.parseFloat(chatBean.getCityOverDay().getSO2_OverDay() + "");
                float O3_OverDay = Float.parseFloat(chatBean.getCityOverDay().getO3_OverDay() + "");
                // Arguments follow the order PM2.5, PM10, SO2, NO2, CO, O3. That is the same order
                // paixu uses for its indices 1 to 6.
                Tools.setData3(ChatShowActivity.this, mChart4, PM25_OverDay, PM10_OverDay, SO2_OverDay, NO2_OverDay, CO_OverDay, O3_OverDay);
                //求出总天数
                int totalday = Math.max(1, (int) (PM25_OverDay + PM10_OverDay + CO_OverDay + NO2_OverDay + SO2_OverDay + O3_OverDay));

                //求出贡献从大到小排序
                List<PaixuBean> contributions = paixu(PM25_OverDay, PM10_OverDay, SO2_OverDay, NO2_OverDay, CO_OverDay, O3_OverDay);

                String text1 = "";
                String text2 = "";
                String text3 = "";
                // The loop position i picks the line (text1, text2 or text3), and the bean's index
                // picks the pollutant. The first two lines end in <br> so that the joined HTML
                // breaks between them.
                for (int i = 0; i < 3; i++) {
                    switch (contributions.get(i).getIndex()) {
                        case 1:
                            if (i == 0) {
                                // The share is computed as a float, turned into a string and
                                // passed to MyUtil.decimalPoint with 1 as its second argument. The
                                // day count is the truncated int.
                                text1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(PM25_OverDay * 100 / totalday + "", 1) + "%(" + (int) PM25_OverDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(PM25_OverDay * 100 / totalday + "", 1) + "%(" + (int) PM25_OverDay + "天)<br>";
                            } else {
                                text3 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(PM25_OverDay * 100 / totalday + "", 1) + "%(" + (int) PM25_OverDay + "天)";
                            }
                            break;
                        case 2:
                            if (i == 0) {
                                text1 = "PM<small>10</small>占" + MyUtil.decimalPoint(PM10_OverDay * 100 / totalday + "", 1) + "%(" + (int) PM10_OverDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "PM<small>10</small>占" + MyUtil.decimalPoint(PM10_OverDay * 100 / totalday + "", 1) + "%(" + (int) PM10_OverDay + "天)<br>";
                            } else {
                                text3 = "PM<small>10</small>占" + MyUtil.decimalPoint(PM10_OverDay * 100 / totalday + "", 1) + "%(" + (int) PM10_OverDay + "天)";
                            }
                            break;
                        case 3:
                            if (i == 0) {
                                text1 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_OverDay * 100 / totalday + "", 1) + "%(" + (int) SO2_OverDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_OverDay * 100 / totalday + "", 1) + "%(" + (int) SO2_OverDay + "天)<br>";
                            } else {
                                text3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_OverDay * 100 / totalday + "", 1) + "%(" + (int) SO2_OverDay + "天)";
                            }
                            break;
                        case 4:
                            if (i == 0) {
                                text1 = "NO<small>2</small>占" + MyUtil.decimalPoint(NO2_OverDay * 100 / totalday + "", 1) + "%(" + (int) NO2_OverDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "NO<small>2</small>占" + MyUtil.decimalPoint(NO2_OverDay * 100 / totalday + "", 1) + "%(" + (int) NO2_OverDay + "天)<br>";
                            } else {
                                text3 = "NO<small>2</small>占" + MyUtil.decimalPoint(NO2_OverDay * 100 / totalday + "", 1) + "%(" + (int) NO2_OverDay + "天)<br>";
                            }
                            break;
                        case 5:
                            if (i == 0) {
                                text1 = "CO占" + MyUtil.decimalPoint(CO_OverDay * 100 / totalday + "", 1) + "%(" + (int) CO_OverDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "CO占" + MyUtil.decimalPoint(CO_OverDay * 100 / totalday + "", 1) + "%(" + (int) CO_OverDay + "天)<br>";
                            } else {
                                text3 = "CO占" + MyUtil.decimalPoint(CO_OverDay * 100 / totalday + "", 1) + "%(" + (int) CO_OverDay + "天)<br>";
                            }
                            break;
                        case 6:
                            if (i == 0) {
                                text1 = "O<small>3</small>占" + MyUtil.decimalPoint(O3_OverDay * 100 / totalday + "", 1) + "%(" + (int) O3_OverDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "O<small>3</small>占" + MyUtil.decimalPoint(O3_OverDay * 100 / totalday + "", 1) + "%(" + (int) O3_OverDay + "天)<br>";
                            } else {
                                text3 = "O<small>3</small>占" + MyUtil.decimalPoint(O3_OverDay * 100 / totalday + "", 1) + "%(" + (int) O3_OverDay + "天)";
                            }
                            break;

                    }
                }

                // Html.fromHtml turns each <br> into a line break and the <small> tags into
                // smaller text for the subscripts.
                Spanned centerText = Html.fromHtml(text1 + text2 + text3);
                mChart4.setCenterText(centerText);
                mChart4.setCenterTextColor(Color.WHITE);
                mChart4.setCenterTextSize(12);
            } else {
                // With no section present, all six values are zero, so the chart gets empty data
                // and a fixed text of three zero lines.
                float PM25_OverDay = 0;
                float PM10_OverDay = 0;
                float CO_OverDay = 0;
                float NO2_OverDay = 0;
                float SO2_OverDay = 0;
                float O3_OverDay = 0;
                Tools.setData3(ChatShowActivity.this, mChart4, PM25_OverDay, PM10_OverDay, SO2_OverDay, NO2_OverDay, CO_OverDay, O3_OverDay);
                String text1 = "O<small>3</small>占" + "0%(" + 0 + "天)<br>";
                String text2 = "PM<small>2.5</small>占" + "0%(" + 0 + "天)<br>";
                String text3 = "PM<small>10</small>占" + "0%(" + 0 + "天)";


                Spanned centerText = Html.fromHtml(text1 + text2 + text3);
                mChart4.setCenterText(centerText);
                mChart4.setCenterTextColor(Color.WHITE);
                mChart4.setCenterTextSize(12);
            }


            // Redraws the chart with a 1.4-second vertical ease-in-out animation.
            mChart4.animateY(1400, Easing.EaseInOutQuad);

            // The alignment settings are applied and then the legend is disabled, so none of them
            // is visible while it stays off.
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
     * Mirrors initContributionxbyszb, but reads the reply's CityPriDay counts and draws into
     * mChart3.
     */
    private void initAir() {
        //主导污染物占比情况
        try {
            // A missing section takes the zero branch, just as CityOverDay does for mChart4.
            if (chatBean.getCityPriDay() != null) {
                float PM25_PriDay = Float.parseFloat(chatBean.getCityPriDay().getPM25_PriDay() + "");
                float PM10_PriDay = Float.parseFloat(chatBean.getCityPriDay().getPM10_PriDay() + "");
                float CO_PriDay = Float.parseFloat(chatBean.getCityPriDay().getCO_PriDay() + "");
                float NO2_PriDay = Float.parseFloat(chatBean.getCityPriDay().getNO2_PriDay() + "");
                float SO2_PriDay = Float.parseFloat(chatBean.getCityPriDay().getSO2_PriDay() + "");
                float O3_PriDay = Float.parseFloat(chatBean.getCityPriDay().getO3_PriDay() + "");
                Tools.setData3(ChatShowActivity.this, mChart3, PM25_PriDay, PM10_PriDay, SO2_PriDay, NO2_PriDay, CO_PriDay, O3_PriDay);
                //求出总天数
                int totalday = Math.max(1, (int) (PM25_PriDay + PM10_PriDay + CO_PriDay + NO2_PriDay + SO2_PriDay + O3_PriDay));

                //求出贡献从大到小排序
                List<PaixuBean> contributions = paixu(PM25_PriDay, PM10_PriDay, SO2_PriDay, NO2_PriDay, CO_PriDay, O3_PriDay);

                String text1 = "";
                String text2 = "";
                String text3 = "";
                for (int i = 0; i < 3; i++) {
                    switch (contributions.get(i).getIndex()) {
                        case 1:
                            if (i == 0) {
                                text1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(PM25_PriDay * 100 / totalday + "", 1) + "%(" + (int) PM25_PriDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(PM25_PriDay * 100 / totalday + "", 1) + "%(" + (int) PM25_PriDay + "天)<br>";
                            } else {
                                text3 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(PM25_PriDay * 100 / totalday + "", 1) + "%(" + (int) PM25_PriDay + "天)";
                            }
                            break;
                        case 2:
                            if (i == 0) {
                                text1 = "PM<small>10</small>占" + MyUtil.decimalPoint(PM10_PriDay * 100 / totalday + "", 1) + "%(" + (int) PM10_PriDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "PM<small>10</small>占" + MyUtil.decimalPoint(PM10_PriDay * 100 / totalday + "", 1) + "%(" + (int) PM10_PriDay + "天)<br>";
                            } else {
                                text3 = "PM<small>10</small>占" + MyUtil.decimalPoint(PM10_PriDay * 100 / totalday + "", 1) + "%(" + (int) PM10_PriDay + "天)";
                            }
                            break;
                        case 3:
                            if (i == 0) {
                                text1 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_PriDay * 100 / totalday + "", 1) + "%(" + (int) SO2_PriDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_PriDay * 100 / totalday + "", 1) + "%(" + (int) SO2_PriDay + "天)<br>";
                            } else {
                                text3 = "SO<small>2</small>占" + MyUtil.decimalPoint(SO2_PriDay * 100 / totalday + "", 1) + "%(" + (int) SO2_PriDay + "天)";
                            }
                            break;
                        case 4:
                            if (i == 0) {
                                text1 = "NO<small>2</small>占" + MyUtil.decimalPoint(NO2_PriDay * 100 / totalday + "", 1) + "%(" + (int) NO2_PriDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "NO<small>2</small>占" + MyUtil.decimalPoint(NO2_PriDay * 100 / totalday + "", 1) + "%(" + (int) NO2_PriDay + "天)<br>";
                            } else {
                                text3 = "NO<small>2</small>占" + MyUtil.decimalPoint(NO2_PriDay * 100 / totalday + "", 1) + "%(" + (int) NO2_PriDay + "天)<br>";
                            }
                            break;
                        case 5:
                            if (i == 0) {
                                text1 = "CO占" + MyUtil.decimalPoint(CO_PriDay * 100 / totalday + "", 1) + "%(" + (int) CO_PriDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "CO占" + MyUtil.decimalPoint(CO_PriDay * 100 / totalday + "", 1) + "%(" + (int) CO_PriDay + "天)<br>";
                            } else {
                                text3 = "CO占" + MyUtil.decimalPoint(CO_PriDay * 100 / totalday + "", 1) + "%(" + (int) CO_PriDay + "天)<br>";
                            }
                            break;
                        case 6:
                            if (i == 0) {
                                text1 = "O<small>3</small>占" + MyUtil.decimalPoint(O3_PriDay * 100 / totalday + "", 1) + "%(" + (int) O3_PriDay + "天)<br>";
                            } else if (i == 1) {
                                text2 = "O<small>3</small>占" + MyUtil.decimalPoint(O3_PriDay * 100 / totalday + "", 1) + "%(" + (int) O3_PriDay + "天)<br>";
                            } else {
                                text3 = "O<small>3</small>占" + MyUtil.decimalPoint(O3_PriDay * 100 / totalday + "", 1) + "%(" + (int) O3_PriDay + "天)";
                            }
                            break;

                    }
                }

                // The three lines are joined and parsed as HTML for the center of mChart3.
                Spanned centerText = Html.fromHtml(text1 + text2 + text3);
                mChart3.setCenterText(centerText);
                mChart3.setCenterTextColor(Color.WHITE);
                mChart3.setCenterTextSize(12);
            } else {
                float PM25_PriDay = 0;
                float PM10_PriDay = 0;
                float CO_PriDay = 0;
                float NO2_PriDay = 0;
                float SO2_PriDay = 0;
                float O3_PriDay = 0;
                // Passes six zeros so that the chart is redrawn without data.
                Tools.setData3(ChatShowActivity.this, mChart3, PM25_PriDay, PM10_PriDay, SO2_PriDay, NO2_PriDay, CO_PriDay, O3_PriDay);

                String text1 = "O<small>3</small>占" + "0%(" + 0 + "天)<br>";
                String text2 = "PM<small>2.5</small>占" + "0%(" + 0 + "天)<br>";
                String text3 = "PM<small>10</small>占" + "0%(" + 0 + "天)";
                Spanned centerText = Html.fromHtml(text1 + text2 + text3);
                mChart3.setCenterText(centerText);
                mChart3.setCenterTextColor(Color.WHITE);
                mChart3.setCenterTextSize(12);
            }


            // Same animation and disabled legend as the other charts.
            mChart3.animateY(1400, Easing.EaseInOutQuad);

            Legend l = mChart3.getLegend();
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
     * Fills mChart2 with the six index values from the reply's CityIndex section. Its center text
     * shows the combined index and its difference from the AnSum value. Values are stored in the
     * *_Rate fields before drawing.
     */
    private void initContribution() {
        //污染物贡献情况
        double AirIndex = chatBean.getCityIndex().getSum_Index();
        PM25_Rate = (float) chatBean.getCityIndex().getPM25_Index();
        PM10_Rate = (float) chatBean.getCityIndex().getPM10_Index();
        SO2_Rate = (float) chatBean.getCityIndex().getSO2_Index();
        NO2_Rate = (float) chatBean.getCityIndex().getNO2_Index();
        CO_Rate = (float) chatBean.getCityIndex().getCO_Index();
        O3_Rate = (float) chatBean.getCityIndex().getO3_Index();
        // The six values go to Tools.setData2 in the order PM2.5, PM10, SO2, NO2, CO, O3.
        Tools.setData2(ChatShowActivity.this, mChart2, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
        String text1 = null;
        // sub subtracts through BigDecimal built from the decimal strings. Plain double arithmetic
        // gives 5.3 - 4.1 = 1.2000000000000002, while this path yields 1.2.
        double dx = sub(chatBean.getCityIndex().getSum_Index(), chatBean.getCityIndex().getAnSum());

        // A positive difference is shown as an increase. Zero and negative differences take the
        // decrease branch, with the sign removed by negating.
        if (dx > 0) {
            text1 = "同比增长" + NumberUtil.subZeroAndDot(dx + "");
        } else {
            text1 = "同比减少" + NumberUtil.subZeroAndDot((0 - dx) + "");
        }
        // These checks run after the branch and override its text. An AnSum of 0 shows "--", and a
        // negative AnSum blanks the line entirely.
        if (chatBean.getCityIndex().getAnSum() == 0)
            text1 = "同比减少--";
        if (chatBean.getCityIndex().getAnSum() < 0)
            text1 = "";
        // AirIndex is a double, so the string concatenation prints it in Java's default form, for
        // example 4.0.
        mChart2.setCenterText("综合指数:" + AirIndex + "\n" + text1);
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
     * Converts each Double through toString so that the subtraction works on the printed decimal
     * digits rather than on the binary values.
     */
    public Double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Hold the latest six index values. This class writes them in initContribution and reads them
     * only when passing them to Tools.setData2.
     */
    private float PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate;

    /**
     * Fills mChart1 with the day counts of six levels. Its center text combines the good-day count
     * (levels 1 and 2), the change in days and in percent against AnSum, and the good-day ratio.
     * getCityDayCount() is read without a null check, and this method runs first in initData, so a
     * missing section prevents all four charts from updating.
     */
    private void initGoodDay() {
        {

            preday = chatBean.getCityDayCount().getLevel1();
            goodday = chatBean.getCityDayCount().getLevel2();
            lightday = chatBean.getCityDayCount().getLevel3();
            mediumday = chatBean.getCityDayCount().getLevel4();
            heavyday = chatBean.getCityDayCount().getLevel5();
            polluteDay = chatBean.getCityDayCount().getLevel6();
            Tools.setData1(ChatShowActivity.this, mChart1, preday, goodday, lightday, mediumday, heavyday, polluteDay);
            String text1 = null;
            String value1 = null;
            // A positive dx means more days in Sum than in AnSum. A dx of 0 takes the else branch
            // and reads as a decrease of zero.
            int dx = chatBean.getCityDayCount().getSum() - chatBean.getCityDayCount().getAnSum();

            if (dx > 0) {
                // For this one city code, the percentage is relative to the total days of the
                // current range rather than to AnSum. For example, dx = 3 with levels summing to
                // 30 gives 3*100.0/30 = 10.
                if (PublicData.CityCode.equals("371400"))
                    value1 = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay)) + "", 1) + "%";
                else if (chatBean.getCityDayCount().getAnSum() == 0)
                    value1 = "同比增长--";
                else
                    value1 = "同比增长" + MyUtil.decimalPoint((dx * 100 / (double) chatBean.getCityDayCount().getAnSum()) + "", 1) + "%";
                // The day change is printed as a whole number, for example "同比增长3天".
                text1 = "同比增长" + dx + "天";
            } else {
                // The decrease branch mirrors the increase branch. For the special city the value
                // is negated, and otherwise the "-" is stripped from the formatted string.
                if (PublicData.CityCode.equals("371400"))
                    value1 = "同比减少" + MyUtil.decimalPoint((0 - dx * 100 / (double) (preday + goodday + lightday + mediumday + heavyday + polluteDay)) + "", 1) + "%";
                else if (chatBean.getCityDayCount().getAnSum() == 0)
                    value1 = "同比减少--";
                else
                    value1 = "同比减少" + MyUtil.decimalPoint((dx * 100.0 / chatBean.getCityDayCount().getAnSum()) + "", 1).replace("-", "") + "%";
                text1 = "同比减少" + (0 - dx) + "天";
            }
            // A negative AnSum blanks only the day-change line; value1 is still shown.
            if (chatBean.getCityDayCount().getAnSum() < 0)
                text1 = "";
            // These are the shares of levels 1 and 2 in percent. If all six counts are zero, both
            // are NaN, since 0/0 in double arithmetic gives NaN.
            double lb1 = preday * 100d / (preday + goodday + lightday + mediumday + heavyday + polluteDay);
            double lb2 = goodday * 100d / (preday + goodday + lightday + mediumday + heavyday + polluteDay);
            Log.e("getdata", lb1 + ":" + lb2);
            String lbStr1 = MyUtil.decimalPoint(lb1 + "", 1);
            String lbStr2 = MyUtil.decimalPoint(lb2 + "", 1);
            Log.e("getdata", lbStr1 + ":" + lbStr2);
            // Each share is formatted with MyUtil.decimalPoint before the two are added, so the
            // ratio is built from the two formatted values. For example, 10 and 5 days out of 30
            // give 33.33… and 16.66…, which are formatted first and then summed.
            String text2 = "优良比例:" + MyUtil.decimalPoint((Double.parseDouble(lbStr1) + Double.parseDouble(lbStr2)) + "", 1) + "%";
            // The special city code lists the ratio and percentage first; every other city lists
            // the day count first.
            if (PublicData.CityCode.equals("371400"))
                mChart1.setCenterText(text2 + "\n" + value1 + "\n优良天数:" + (preday + goodday) + "\n" + text1);
            else
                mChart1.setCenterText("优良天数:" + (preday + goodday) + "\n" + text1 + "\n" + text2 + "\n" + value1);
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
    }

    /**
     * Lifecycle hooks declared by BaseActivity; all are left empty here.
     */
    @Override
    protected void doOnDestroy() {

    }

    @Override
    protected void doOnResume() {

    }

    @Override
    protected void doOnPause() {

    }

    @Override
    protected void doOnStart() {

    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Wired through the generated binder with debounced clicks. Back closes the screen, and each
     * date text opens the picker after recording which date it will fill.
     */
    @OnClick({R.id.back, R.id.tv_time_start, R.id.tv_time_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_time_start:
                isstart = true;
                customDatePicker.show(DateTool.getDateTime());
                break;
            case R.id.tv_time_end:
                isstart = false;
                customDatePicker.show(DateTool.getDateTime());
                break;
        }
    }

    /**
     * Empty, so tapping a slice only highlights it and changes no other state.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Wraps the six values in beans with fixed indices: 1 PM2.5, 2 PM10, 3 SO2, 4 NO2, 5 CO, 6 O3.
     * The switch statements in both fill methods depend on this mapping.
     */
    public List<PaixuBean> paixu(float pm25, float pm10, float so2, float no2, float co, float o3) {
        PaixuBean bean1 = new PaixuBean();
        bean1.setIndex(1);
        bean1.setValue(pm25);

        PaixuBean bean2 = new PaixuBean();
        bean2.setIndex(2);
        bean2.setValue(pm10);

        PaixuBean bean3 = new PaixuBean();
        bean3.setIndex(3);
        bean3.setValue(so2);

        PaixuBean bean4 = new PaixuBean();
        bean4.setIndex(4);
        bean4.setValue(no2);

        PaixuBean bean5 = new PaixuBean();
        bean5.setIndex(5);
        bean5.setValue(co);

        PaixuBean bean6 = new PaixuBean();
        bean6.setIndex(6);
        bean6.setValue(o3);

        List<PaixuBean> list = new ArrayList<>();
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        // Collections.sort is stable, so beans that PaixuBean's compareTo treats as equal keep
        // this 1-to-6 insertion order.
        Collections.sort(list);

        return list;
    }
}
