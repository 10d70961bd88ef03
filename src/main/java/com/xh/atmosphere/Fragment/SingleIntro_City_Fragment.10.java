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
import com.xh.atmosphere.bean.CbtsBean;
import com.xh.atmosphere.bean.PaixuBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import java.util.List;

/**
 * Shows the share of over-limit days per pollutant as a pie chart, for the year or for the month,
 * with the top three pollutants listed in the chart's centre.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    private String MonthString;
    private String YearString;
    Activity activity;
    CbtsBean cbtsbean;
    /**
     * 超标天数占比（饼状图）
     */
    @Bind(R.id.PieChartView4)
    PieChart mChart4;
    @Bind(R.id.aqiTotalText4)
    TextView aqiTotalText4;
    @Bind(R.id.tv_year_cbtszb)
    TextView tv_year_cbtszb;
    @Bind(R.id.tv_month_cbtszb)
    TextView tv_month_cbtszb;
    /**
     * 1 while the year view is shown and 0 for the month view. Only the two init methods below set
     * it.
     */
    private int isyearcbtszb = 1;


    /**
     * @MethodName: initContributionxbyszb
     * @Desription: 年超标天数占比
     */
    private void initContributionxbyszb() {
        // cbtsbean must already be set. Only its getData() is null-checked, and only
        // NumberFormatException is caught below.
        try {
            // Marks the year tab as selected. The month method swaps these two backgrounds, so
            // keep the pairs in step.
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
            // With no data or an empty year list, the chart is drawn with all zeros instead of
            // being left blank.
            if (cbtsbean.getData() != null && cbtsbean.getData().getYear().size() > 0) {
                // Appending "" turns any getter type into a string for parsing. A null value
                // becomes "null", which throws NumberFormatException. By then the title and tab
                // backgrounds have already changed.
                PM25_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getPM25() + "");
                PM10_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getPM10() + "");
                CO_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getCO() + "");
                NO2_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getNO2() + "");
                SO2_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getSO2() + "");
                O3_Rate = Float.parseFloat(cbtsbean.getData().getYear().get(0).getO3() + "");
                // The arguments go in the order PM2.5, PM10, SO2, NO2, CO, O3, which is not the
                // order they were read in. paixu gets the same order, and the switch below maps
                // indexes 1 to 6 onto it.
                Tools.setData3(activity, mChart4, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                // This is the sum of the six day counts, truncated to an int. For 30, 20, 10, 0,
                // 0, 0 it is 60. The division below is floating point, so a total of 0 gives NaN
                // or Infinity rather than an exception.
                int totalday = (int) (PM25_Rate + PM10_Rate + CO_Rate + NO2_Rate + SO2_Rate + O3_Rate);
                // The switch cases rely on this argument order. Reordering these arguments changes
                // which label each index gets.
                List<PaixuBean> list = paixu(PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);

                // paixu must return at least three entries. A shorter list throws
                // IndexOutOfBoundsException, which this method does not catch.
                for (int i = 0; i < 3; i++) {// 取排序后的前三项
                    int type = list.get(i).getIndex();
                    switch (type) {
                        case 1:
                            if (i == 0) {
                                // With PM2.5 at 30 of 60 days, decimalPoint gets 50.0 with 1 as
                                // its second argument, and the day count is printed as (30天).
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(100 * PM25_Rate / totalday + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                                first = s1;
                            } else if (i == 1) {
                                s1 = "PM<small>2.5</small>占" + MyUtil.decimalPoint(100 * PM25_Rate / totalday + "", 1) + "%(" + (int) PM25_Rate + "天)<br>";
                                second = s1;
                            } else {
                                // The third line usually has no trailing <br>, since nothing
                                // follows it in the centre text.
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

                // Html.fromHtml turns the <small> tags and <br> breaks into styled, multi-line
                // centre text.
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
                // All-zero values still go through setData3, so the chart is rebuilt rather than
                // keeping the previous data.
                Tools.setData3(activity, mChart4, PM25_Rate, PM10_Rate, SO2_Rate, NO2_Rate, CO_Rate, O3_Rate);
                // This fixed placeholder always lists O3, PM2.5 and PM10 at zero, whatever the
                // data holds.
                mChart4.setCenterText(Html.fromHtml("O<small>3</small>占0%(0天)<br>PM<small>2.5</small>占0%(0天)<br>PM<small>10</small>占0%(0天)"));
                mChart4.setCenterTextColor(Color.WHITE);
                mChart4.setCenterTextSize(12);
            }
            // The pie is redrawn with a 1400 ms ease-in-out animation on both the data path and
            // the empty path.
            mChart4.animateY(1400, Easing.EaseInOutQuad);
            Legend l = mChart4.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            // The legend is set up and then disabled, so pollutant names appear only in the centre
            // text. The settings above only matter if the legend is turned back on.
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
            // 0 marks the month view. The tab backgrounds are the mirror image of the year view's.
            isyearcbtszb = 0;
            tv_year_cbtszb.setBackgroundResource(R.drawable.round_corner_blue_1_2);
            tv_month_cbtszb.setBackgroundResource(R.drawable.round_corner_blue_2_1);
            // The title is the year and month joined by a hyphen, e.g. YearString "-" MonthString.
            aqiTotalText4.setText(YearString + "-" + MonthString + "月超标天数占比");
            float PM25_Rate = 0, PM10_Rate = 0, CO_Rate = 0, NO2_Rate = 0, SO2_Rate = 0, O3_Rate = 0;
            String first = "";
            String second = "";
            String third = "";
            String s1 = "";
            String s2 = "";
            String s3 = "";
            // Same guard as the year view, but it checks the month list. Each view can be empty on
            // its own.
            if (cbtsbean.getData() != null && cbtsbean.getData().getMonth().size() > 0) {
                // Month records use the OVERDAY_ getters, while year records use the plain
                // pollutant getters.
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
                                // Multiplying by 100.0 makes this a double, while the other cases
                                // use float arithmetic. The string passed to decimalPoint can
                                // therefore carry different trailing digits for the same ratio.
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
}
