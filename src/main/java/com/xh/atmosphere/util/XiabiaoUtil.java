package com.xh.atmosphere.util;

/**
 * 污染物名称的下标/上标写法（下标 = xiabiao）。
 * getxb 换成 Unicode 下标字符，可直接 setText，例如 "首要污染物：PM2.5" -> "首要污染物：PM₂.₅"；
 * getxbs 换成 HTML 标签，用在交给 Html.fromHtml 的文字里，例如 "SO2" -> "SO&lt;sub&gt;2&lt;/sub&gt;"。
 */
public class XiabiaoUtil {

    /** 要换的写法，按顺序替换：长的（O3-8h、PM2.5、NO2 等）在前，免得被短的（O3）先换掉一部分。 */
    private static final String[] NAMES = {
            "O3_8H", "O3_8h", "O3-8H", "O3-8h", "O38H", "O38h", "O38",
            "PM2.5", "PM25", "PM10",
            "SO2", "NO2", "NOx", "NOX", "CO2", "NH3", "H2S", "O3",
            "/m3"
    };
    private static final String[] UNICODE = {
            "O₃-8h", "O₃-8h", "O₃-8h", "O₃-8h", "O₃-8h", "O₃-8h", "O₃-8h",
            "PM₂.₅", "PM₂.₅", "PM₁₀",
            "SO₂", "NO₂", "NOₓ", "NOₓ", "CO₂", "NH₃", "H₂S", "O₃",
            "/m³"
    };
    private static final String[] HTML = {
            "O<sub>3</sub>-8h", "O<sub>3</sub>-8h", "O<sub>3</sub>-8h", "O<sub>3</sub>-8h", "O<sub>3</sub>-8h", "O<sub>3</sub>-8h", "O<sub>3</sub>-8h",
            "PM<sub>2.5</sub>", "PM<sub>2.5</sub>", "PM<sub>10</sub>",
            "SO<sub>2</sub>", "NO<sub>2</sub>", "NO<sub>x</sub>", "NO<sub>x</sub>", "CO<sub>2</sub>", "NH<sub>3</sub>", "H<sub>2</sub>S", "O<sub>3</sub>",
            "/m<sup>3</sup>"
    };

    /** 文字里的污染物名换成 Unicode 下标写法；null 原样返回。 */
    public static String getxb(String text) {
        return replace(text, UNICODE);
    }

    /** 文字里的污染物名换成 HTML 下标写法（给 Html.fromHtml 用）；null 原样返回。 */
    public static String getxbs(String text) {
        return replace(text, HTML);
    }

    private static String replace(String text, String[] to) {
        if (text == null || text.length() == 0) {
            return text;
        }
        // 一次扫描：每个位置取第一个匹配的名字，换好的部分不再参与匹配
        StringBuilder sb = new StringBuilder(text.length() + 8);
        int i = 0;
        while (i < text.length()) {
            int hit = -1;
            for (int k = 0; k < NAMES.length; k++) {
                if (text.startsWith(NAMES[k], i)) {
                    hit = k;
                    break;
                }
            }
            if (hit >= 0) {
                sb.append(to[hit]);
                i += NAMES[hit].length();
            } else {
                sb.append(text.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }
}
