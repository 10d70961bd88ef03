package com.xh.atmosphere.Fragment;
import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.PaixuBean;
import com.xh.atmosphere.bean.WrwzbBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.NumberUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a city's monthly composite-index contribution (mChart2) and its yearly or monthly
 * primary-pollutant day counts (mChart3). The int flags record which tab of each pair is selected.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /*
     * 全局变量
     */
    Activity activity;
    private CityNowBean bean;
    WrwzbBean wrwzbbean;
    /*
     * 首要污染物
     */
    @Bind(R.id.PieChartView3)
    PieChart mChart3;
    //首要污染物---大标题
    @Bind(R.id.aqiTotalText3)
    TextView aqiTotalText3;

    private String MonthString;

    /**
     * These fields are written only by initContribution2. The primary-pollutant methods use local
     * variables with the same names.
     */
    private float PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate;

    /**
     * 主要污染物部分
     */
    @Bind(R.id.aqiTotalText)
    TextView aqiTotalText;
    @Bind(R.id.PieChartView2)
    PieChart mChart2;

    private String YearString;
    /**
     * 污染物占比
     */
    @Bind(R.id.tv_month2)
    TextView tvMonth2;
    @Bind(R.id.tv_year2)
    TextView tvYear2;
    private int isYear2 = 1;

    //年月污染物占比
    @Bind(R.id.tv_month_wrwzb)
    TextView tv_month_wrwzb;
    @Bind(R.id.tv_year_wrwzb)
    TextView tv_year_wrwzb;
    private int isyearwrwzb = 1;


    //主要污染物部分
    private void initContribution2() {
        // A value of 0 marks the month tab as active. The _1_2 / _2_1 backgrounds are the
        // month-selected pair used throughout this class.
        isYear2 = 0;
        tvYear2.setBackgroundResource(R.drawable.round_corner_blue_1_2);
        tvMonth2.setBackgroundResource(R.drawable.round_corner_blue_2_1);
        aqiTotalText.setText(YearString + "-" + MonthString + "月综合指数贡献比");

        double AirIndex;
        //综指
        AirIndex = bean.getMonthIndex().getSum_Index();

        // These assignments go to the fields, so the last monthly index values stay on the
        // fragment after this call.
        PM25_Rate = (float) bean.getMonthIndex().getPM25_Index();
        PM10_Rate = (float) bean.getMonthIndex().getPM10_Index();
        SO2_Rate = (float) bean.getMonthIndex().getSO2_Index();
        NO2_Rate = (float) bean.getMonthIndex().getNO2_Index();
        CO_Rate = (float) bean.getMonthIndex().getCO_Index();
        O3_Rate = (float) bean.getMonthIndex().getO3_Index();

        Tools.setData2(activity, mChart2, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

        // A positive dx is worded as growth. Zero or negative dx is worded as a decrease and shown
        // as a positive magnitude.
        double dx = sub(bean.getMonthIndex().getSum_Index(), bean.getMonthIndex().getAnSum());
        String dxString;
        if (dx > 0) {
            dxString = "同比增长" + NumberUtil.subZeroAndDot(dx + "");
        } else {
            dxString = "同比减少" + NumberUtil.subZeroAndDot((0 - dx) + "");
        }
        // These two checks run after the growth/decrease text is built and override it. A zero
        // baseline shows "--" and a negative baseline shows no comparison at all. Moving them
        // above the dx branch would let the dx text win.
        if (bean.getMonthIndex().getAnSum() == 0) {
            dxString = "同比减少--";
        }
        if (bean.getMonthIndex().getAnSum() < 0) {
            dxString = "";
        }
        // AirIndex is concatenated as a raw double. Only the year-on-year difference goes through
        // subZeroAndDot.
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
        // Disabling the legend hides it, so the alignment settings above only take effect if the
        // legend is enabled again.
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
        // The order depends entirely on PaixuBean's own ordering. The callers treat positions 0 to
        // 2 as the ones to display, so changing that ordering changes which pollutants appear.
        Collections.sort(paixu_list);
        return paixu_list;
    }

    //首要污染物占比
    private void initContributionwrwzb() {
        try {
            // A value of 1 marks the year tab as active, paired with the _1_1 / _2_2 backgrounds.
            // initContributionwrwzb2 sets the opposite state.
            isyearwrwzb = 1;
            tv_year_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_1_1);
            tv_month_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_2_2);
            aqiTotalText3.setText(YearString + "年首要污染物占比");

            // Only the first yearly record is read. A missing data object or an empty list falls
            // through to the all-zero chart.
            if (wrwzbbean.getData() != null && wrwzbbean.getData().getYear().size() > 0) {
                //年
                float PM25_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getPM25());
                float PM10_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getPM10());
                float CO_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getCO());
                float NO2_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getNO2());
                float SO2_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getSO2());
                float O3_Rate = Float.parseFloat(wrwzbbean.getData().getYear().get(0).getO3H8());
                Tools.setData3(activity, mChart3, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                // The sum is truncated to int before it is used as the divisor, so fractional day
                // counts are dropped from the total only. For example, with PM2.5 = 30 and a total
                // of 120, the label reads "25.0%(30天)". When every count is 0, the float division
                // gives NaN instead of throwing.
                int totalday = (int) (PM25_Rate + PM10_Rate + CO_Rate + NO2_Rate + SO2_Rate + O3_Rate);
                //污染物占比排序
                List<PaixuBean> list_paixu = paixu(PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                String rat = "";
                String rat2 = "";
                String rat3 = "";
                for (int i = 0; i < 3; i++) {

                    // The case numbers must match the indices assigned in paixu (1 = PM2.5, 2 =
                    // PM10, 3 = SO2, 4 = NO2, 5 = CO, 6 = O3). Only the first three entries of the
                    // sorted list are shown, and the position i decides which line (rat, rat2 or
                    // rat3) the text goes into.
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

                // The fallback text always lists O3, PM2.5 and PM10 in this fixed order, whatever
                // the sort would give.
                mChart3.setCenterText(Html.fromHtml("O<small>3</small>占0%(0天)<br>PM<small>2.5</small>占0%(0天)<br>PM<small>10</small>占0%(0天)"));
                mChart3.setCenterTextColor(Color.WHITE);
                mChart3.setCenterTextSize(12f);
            }

            // The animation and legend setup run for both the data path and the all-zero path.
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
            // The legend stays hidden, as it does on the contribution chart.
            l.setEnabled(false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void initContributionwrwzb2() {
        try {
            // A value of 0 selects month mode. The backgrounds are swapped relative to
            // initContributionwrwzb.
            isyearwrwzb = 0;
            tv_year_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_1_2);
            tv_month_wrwzb.setBackgroundResource(R.drawable.round_corner_blue_2_1);
            aqiTotalText3.setText(YearString + "-" + MonthString + "月首要污染物占比");

            // Only the first monthly record is read. The monthly source uses the PRI-prefixed
            // fields, while the yearly one uses the plain names.
            if (wrwzbbean.getData() != null && wrwzbbean.getData().getMonth().size() > 0) {
                //月
                float PM25_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRIPM25());
                float PM10_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRIPM10());
                float CO_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRICO());
                float NO2_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRINO2());
                float SO2_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRISO2());
                float O3_Rate = Float.parseFloat(wrwzbbean.getData().getMonth().get(0).getPRIO3H8());
                Tools.setData3(activity, mChart3, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                // Same truncated-int total as the yearly view. When all six monthly counts are 0,
                // the percentages become NaN and no exception is raised.
                int totalday = (int) (PM25_Rate + PM10_Rate + CO_Rate + NO2_Rate + SO2_Rate + O3_Rate);

                //污染物占比排序
                List<PaixuBean> list_paixu = paixu(PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                String rat = "";
                String rat2 = "";
                String rat3 = "";
                for (int i = 0; i < 3; i++) {

                    // This relies on the same index-to-pollutant mapping as paixu. Only the first
                    // three sorted entries are rendered.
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

                // Same fixed fallback order as the yearly view when there is no monthly data.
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


}
