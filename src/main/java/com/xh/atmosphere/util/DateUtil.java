package com.xh.atmosphere.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。
 */
public class DateUtil {

    /**
     * date 所在那一周（周一到周日）的周一，时间部分不变。周日算作本周最后一天，
     * 例如 2018-08-05（周日）-> 2018-07-30，2018-08-06（周一）-> 2018-08-06。
     */
    public static Date getThisWeekMonday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);   // 周日 = 1，周一 = 2 ...
        int back = (dayOfWeek + 5) % 7;                   // 距本周一的天数
        cal.add(Calendar.DATE, -back);
        return cal.getTime();
    }

    /** 当前时间，格式 "yyyy-MM-dd HH:mm:ss"（图片水印用）。 */
    public static String getallTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
