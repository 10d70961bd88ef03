package com.xh.atmosphere.include;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 当前日期的各种写法（都按本机当前时间）。
 */
public class DateTool {

    private static String format(String pattern, Calendar cal) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(cal.getTime());
    }

    private static String format(String pattern) {
        return format(pattern, Calendar.getInstance());
    }

    /** 今年，"yyyy"，例如 "2024"。 */
    public static String getYear() {
        return format("yyyy");
    }

    /** 本月，"yyyy-MM"，例如 "2024-03"。 */
    public static String getYearMonth() {
        return format("yyyy-MM");
    }

    /** 今天，"yyyy-MM-dd"，例如 "2024-03-15"。 */
    public static String getYearMonthDay() {
        return format("yyyy-MM-dd");
    }

    /** 上个月，"yyyy-MM"，例如 1 月时为去年的 "2023-12"。 */
    public static String getYearLastMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, -1);
        return format("yyyy-MM", cal);
    }

    /** 本月两位月份，"MM"，例如 "03"。 */
    public static String getMonth() {
        return format("MM");
    }

    /** 今天的月和日，"MM-dd"，例如 "03-15"。 */
    public static String getMonthDay() {
        return format("MM-dd");
    }

    /** 本季度，"yyyy年Qn"，例如 3 月为 "2024年Q1"（界面去掉 Q 后显示 "2024年1季度"）。 */
    public static String getQurtar() {
        Calendar cal = Calendar.getInstance();
        int quarter = cal.get(Calendar.MONTH) / 3 + 1;
        return cal.get(Calendar.YEAR) + "年Q" + quarter;
    }

    /** 现在，"yyyy-MM-dd HH:mm:ss"，例如 "2024-03-15 14:05:09"（实时、今日累计排名用）。 */
    public static String getTime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /** 现在，"yyyy-MM-dd HH:mm"，例如 "2024-03-15 14:05"（日期选择器的上限）。 */
    public static String getDateTime() {
        return format("yyyy-MM-dd HH:mm");
    }

    /**
     * 统计年份 "yyyy"：取昨天所在的年。当天的日数据要到第二天才齐，所以元旦这天显示去年，
     * 与首页在每月 1 号改看上个月的做法一致，例如 2024-01-01 得 "2023"，2024-01-02 得 "2024"。
     */
    public static String getYear2Days() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return format("yyyy", cal);
    }

    /** 昨天，"yyyy-MM-dd"。 */
    public static String getYesterDay() {
        return getYesterDay(1);
    }

    /** n 天前，"yyyy-MM-dd"，例如 getYesterDay(7) 为一周前。 */
    public static String getYesterDay(int n) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -n);
        return format("yyyy-MM-dd", cal);
    }

    /**
     * 今天加 day 天（day 为数字文本，可为负，例如 "-1" 昨天、"-7" 一周前），
     * "yyyy-MM-dd HH:mm:ss"。day 不是数字时按 0 算。
     */
    public static String getAfterDayDate(String day) {
        int n;
        try {
            n = Integer.parseInt(day.trim());
        } catch (Exception e) {
            n = 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, n);
        return format("yyyy-MM-dd HH:mm:ss", cal);
    }

    /** 把 "yyyy-MM-dd" 开头的文本（后面可以带时间）解析成日期；解析不了返回 null。 */
    public static Date fomatDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
