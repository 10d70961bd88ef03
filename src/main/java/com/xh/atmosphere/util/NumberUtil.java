package com.xh.atmosphere.util;

/**
 * 数字文本处理。
 */
public class NumberUtil {

    /**
     * 去掉小数末尾多余的 0 和小数点，例如 "12.50" -> "12.5"，"3.0" -> "3"，"100" 不变。
     * null 原样返回。
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");  // 去掉末尾的 0
            s = s.replaceAll("[.]$", "");  // 末尾是小数点就去掉
        }
        return s;
    }
}
