package com.xh.atmosphere.Fragment;
import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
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
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import java.util.Calendar;
import java.util.Date;

/**
 * Pie chart of air-quality level day counts for one city, switchable between year and month, with
 * year-over-year change in its center text.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    Activity activity;
    @Bind(R.id.PieChartView1)
    PieChart mChart1;

    @Bind(R.id.goodDayText)
    TextView goodDayText;

    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_month)
    TextView tvMonth;

    private int preday, goodday, lightday, mediumday, heavyday, polluteDay;// 各空气质量等级的天数

    private CityNowBean bean;// 全局变量存储数据

    private String YearString;
    private String MonthString;

    private TextView tvWeek1, tvWeek3, tvWeek4, tvWeek5;

    /**
     * 1 while the year view is shown, 0 while the month view is shown.
     */
    private int isYear = 1;

    /**
     * Shows the year figures; bean and its year level must be set first, or this throws
     * NullPointerException.
     */
    private void initGoodDay() {
        isYear = 1;
        tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_2);
        goodDayText.setText(YearString + "年度优良天数比例");

        preday = bean.getYearLevel().getLevel1();
        goodday = bean.getYearLevel().getLevel2();
        lightday = bean.getYearLevel().getLevel3();
        mediumday = bean.getYearLevel().getLevel4();
        heavyday = bean.getYearLevel().getLevel5();
        polluteDay = bean.getYearLevel().getLevel6();

        Tools.setData1(activity, mChart1, preday, goodday, lightday, mediumday, heavyday, polluteDay);

        // Year-over-year change in days, e.g. sum 250 and anSum 240 give dx = 10.
        int dx = (bean.getYearLevel().getSum() - bean.getYearLevel().getAnSum());
        String dxblString;
        String dxString;
        // A difference of zero takes the else branch, so equal years read as "同比减少0天".
        if (dx > 0) {// 同比增多
            // For this city code the percentage is taken against the current period's total of the
            // six levels instead of against anSum.
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + ""), 1) + "%";
            } else
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / bean.getYearLevel().getAnSum() + ""), 1) + "%";
            dxString = "同比增长" + dx + "天";
        } else {
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比减少" + MyUtil.decimalPoint((0 - dx) * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + "", 1) + "%";
            } else
                dxblString = "同比减少" + MyUtil.decimalPoint((dx * 100.0 / bean.getYearLevel().getAnSum()) + "", 1).replace("-", "") + "%";
            dxString = "同比减少" + (0 - dx) + "天";
        }
        // A negative anSum blanks only the day-count line; the percentage line built above is
        // still shown.
        if (bean.getYearLevel().getAnSum() < 0) {
            dxString = "";
        }

        // The division is done in double, so a total of zero days throws nothing but yields NaN or
        // Infinity, which is then passed to decimalPoint.
        double ylbl1 = preday * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay);
        double ylbl2 = goodday * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay);


        Log.e("getdata", ylbl1 + ":" + ylbl2);
        // Each level's share is reduced to one decimal before the two are added, so the year ratio
        // can differ in its last digit from the month view, which reduces the combined ratio once.
        String ylb1 = MyUtil.decimalPoint(ylbl1 + "", 1);
        String ylb2 = MyUtil.decimalPoint(ylbl2 + "", 1);

        Log.e("getdata", ylb1 + ":" + ylb2);
        // parseDouble needs decimalPoint to return a number string, or this throws
        // NumberFormatException.
        String sylbl = "优良比例:" + MyUtil.decimalPoint((Double.parseDouble(ylb1) + Double.parseDouble(ylb2)) + "", 1) + "%";

        // For this city code the ratio lines come first; otherwise the day counts come first.
        if (PublicData.CityCode.equals("371400")) {
            mChart1.setCenterText(sylbl + "\n" + dxblString + "\n" + "优良天数:" + (preday + goodday) + "\n" + dxString);

        } else
            mChart1.setCenterText("优良天数:" + (preday + goodday) + "\n" + dxString + "\n" + sylbl + "\n" + dxblString);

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

    /**
     * Month counterpart of initGoodDay, reading bean's month level and setting isYear to 0.
     */
    private void initGoodDay2() {
        isYear = 0;
        tvYear.setBackgroundResource(R.drawable.round_corner_blue_1_2);
        tvMonth.setBackgroundResource(R.drawable.round_corner_blue_2_1);
        goodDayText.setText(YearString + "-" + MonthString + "月优良天数比例");

        preday = bean.getMonthLevel().getLevel1();
        goodday = bean.getMonthLevel().getLevel2();
        lightday = bean.getMonthLevel().getLevel3();
        mediumday = bean.getMonthLevel().getLevel4();
        heavyday = bean.getMonthLevel().getLevel5();
        polluteDay = bean.getMonthLevel().getLevel6();

        Tools.setData1(activity, mChart1, preday, goodday, lightday, mediumday, heavyday, polluteDay);

        int dx = (bean.getMonthLevel().getSum() - bean.getMonthLevel().getAnSum());
        String dxblString;
        String dxString;
        if (dx > 0) {// 同比增多
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + ""), 1) + "%";
            } else
                dxblString = "同比增长" + MyUtil.decimalPoint((dx * 100.0 / bean.getMonthLevel().getAnSum() + ""), 1) + "%";
            dxString = "同比增长" + dx + "天";
        } else {
            if (PublicData.CityCode.equals("371400")) {
                dxblString = "同比减少" + MyUtil.decimalPoint((0 - dx) * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay) + "", 1) + "%";
            } else
                dxblString = "同比减少" + MyUtil.decimalPoint((dx * 100.0 / bean.getMonthLevel().getAnSum()) + "", 1).replace("-", "") + "%";
            dxString = "同比减少" + (0 - dx) + "天";
        }

        if (bean.getMonthLevel().getAnSum() < 0) {
            dxString = "";
        }

        // Unlike the year view, the two good levels are added before the ratio is taken.
        double ylbl = (preday + goodday) * 100.0 / (preday + goodday + lightday + mediumday + heavyday + polluteDay);

        String sylbl = "优良比例:" + MyUtil.decimalPoint(ylbl + "", 1) + "%";

        if (PublicData.CityCode.equals("371400")) {
            mChart1.setCenterText(sylbl + "\n" + dxblString + "\n" + "优良天数:" + (preday + goodday) + "\n" + dxString);
        } else
            mChart1.setCenterText("优良天数:" + (preday + goodday) + "\n" + dxString + "\n" + sylbl + "\n" + dxblString);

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

    private int initWeatherImg(String weather) {
        int res = R.drawable.sunny;
        // A null weather string throws NullPointerException in the switch; unmatched text keeps
        // the sunny icon.
        switch (weather) {
            case "晴":
                res = R.drawable.sunny;
                break;
            case "多云":
                res = R.drawable.cloudy;
                break;
            case "阴":
                res = R.drawable.overcast;
                break;
            case "雨夹雪":
                res = R.drawable.sleet;
                break;
            case "暴雨":
                res = R.drawable.storm;
                break;
            case "大雨":
                res = R.drawable.heavyrain;
                break;
            case "小雨":
                res = R.drawable.lightrain;
                break;
            case "雷阵雨":
                res = R.drawable.thundershower;
                break;
            case "阵雨":
                res = R.drawable.shower;
                break;
            case "阵雨转晴":
                res = R.drawable.day_8;
                break;
            case "中雨":
                res = R.drawable.moderaterain;
                break;
            case "阵雪":
                res = R.drawable.snowflurry;
                break;
            case "小雪":
                res = R.drawable.lightsnow;
                break;
            case "中雪":
                res = R.drawable.moderatesnow;
                break;
            case "大雪":
                res = R.drawable.heavysnow;
                break;

            case "雾":
                res = R.drawable.foggy;
                break;

            case "浮尘":
                res = R.drawable.dust;
                break;
            case "扬沙":
                res = R.drawable.sand;
                break;
            case "特大暴雨":
                res = R.drawable.storm;
                break;
            case "沙尘暴":
                res = R.drawable.duststorm;
                break;
            case "雷阵雨伴有冰雹":
                res = R.drawable.thundershower;
                break;
            case "强沙尘暴":
                res = R.drawable.duststorm;
                break;
            case "霾":
                res = R.drawable.haze;
                break;
            case "局部阵雨":
                res = R.drawable.shower;
                break;
            case "大暴雨":
                res = R.drawable.storm;
                break;
            case "暴雪":
                res = R.drawable.blizzard;
                break;
        }
        return res;
    }

    /**
     * 设置风图标
     */
    private int initWendImg(String wend) {
        int res = R.drawable.shang_07;
        // A null string throws NullPointerException; unmatched text keeps shang_07, the same icon
        // as "北风" and "无持续风向".
        switch (wend) {
            case "无持续风向":
                res = R.drawable.shang_07;
                break;
            case "南风":
                res = R.drawable.shang_01;
                break;
            case "东南风":
                res = R.drawable.shang_02;
                break;
            case "西南风":
                res = R.drawable.shang_03;
                break;
            case "西北风":
                res = R.drawable.shang_04;
                break;
            case "东北风":
                res = R.drawable.shang_05;
                break;
            case "北风":
                res = R.drawable.shang_07;
                break;
            case "东风":
                res = R.drawable.shang_08;
                break;
            case "西风":
                res = R.drawable.shang_06;
                break;
        }

        return res;
    }

    private void initweek() {
        Date today = new Date();
        // Uses the device's default time zone, so the labels follow local time.
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday - 1 is 0 to 6.
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        // Labels start from tomorrow: on a Sunday tvWeek1 shows Monday and tvWeek5 shows Thursday.
        switch (weekday - 1) {
            case 0:
                // 周日
                tvWeek1.setText("星期一");
                tvWeek3.setText("星期二");
                tvWeek4.setText("星期三");
                tvWeek5.setText("星期四");
                break;
            case 1:
                tvWeek1.setText("星期二");
                tvWeek3.setText("星期三");
                tvWeek4.setText("星期四");
                tvWeek5.setText("星期五");
                break;
            case 2:
                tvWeek1.setText("星期三");
                tvWeek3.setText("星期四");
                tvWeek4.setText("星期五");
                tvWeek5.setText("星期六");
                break;
            case 3:
                tvWeek1.setText("星期四");
                tvWeek3.setText("星期五");
                tvWeek4.setText("星期六");
                tvWeek5.setText("星期日");
                break;
            case 4:
                tvWeek1.setText("星期五");
                tvWeek3.setText("星期六");
                tvWeek4.setText("星期日");
                tvWeek5.setText("星期一");
                break;
            case 5:
                tvWeek1.setText("星期六");
                tvWeek3.setText("星期日");
                tvWeek4.setText("星期一");
                tvWeek5.setText("星期二");
                break;
            case 6:
                tvWeek1.setText("星期日");
                tvWeek3.setText("星期一");
                tvWeek4.setText("星期二");
                tvWeek5.setText("星期三");
                break;

        }
    }
}
