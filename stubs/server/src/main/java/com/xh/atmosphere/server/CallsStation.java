/* Working replacement for the app's backend: StationService (backend.md 2.2) and the station calls of
 * CityService (C5, C9). Rows are built from the station list and the generated readings. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.xh.atmosphere.server.StandInServer.m;
import static com.xh.atmosphere.server.StandInServer.order;
import static com.xh.atmosphere.server.StandInServer.sc;
import static com.xh.atmosphere.server.Store.POL;
import static com.xh.atmosphere.server.Store.s;

/**
 * Registers station and city handlers on a StandInServer and answers them from the Store's
 * stations and hourly readings, addressed by hour indexes up to Store.latestHr. span turns a
 * subMethod and time into an hour range, and vals reduces that range to pollutant values, AQI,
 * primary-pollutant index and composite index. ranking calls vals for the range, for the preceding
 * range of equal length and for the same range a year earlier; series calls it once per hour, day,
 * week, month or year span. Per-account follow lists are changed under a lock on the list, and
 * ranking copies one before reading it.
 */
class CallsStation {

    /** 通道目录：键、显示名、简称（App 用 contains 判断）、24 小时曲线的 ChannelMap、类型（0 污染物，1 气象）。 */
    static final String[][] CHANNELS = {
            {"PM25", "PM2.5", "PM2.5", "PM25_V", "0"}, {"PM10", "PM10", "PM10", "PM10_V", "0"}, {"SO2", "SO2", "SO2", "SO2_V", "0"},
            {"NO2", "NO2", "NO2", "NO2_V", "0"}, {"CO", "CO", "CO", "CO_V", "0"}, {"O3", "O3", "O3", "O3_V", "0"},
            {"VOC", "VOCs", "VOC", "VOC_V", "0"}, {"H2S", "硫化氢", "硫化氢", "H2S_V", "0"}, {"HCL", "氯化氢", "氯化氢", "HCL_V", "0"},
            {"NH3", "氨气", "氨气", "NH3_V", "0"}, {"CL2", "氯气", "氯气", "CL2_V", "0"}, {"HF", "氟化氢", "氟化氢", "HF_V", "0"},
            {"OU", "恶臭", "恶臭", "OU_V", "0"}, {"CH2O", "甲醛", "甲醛", "CH2O_V", "0"}, {"CH3OH", "甲醇", "甲醇", "CH3OH_V", "0"},
            {"CH3COCH3", "丙酮", "丙酮", "CH3COCH3_V", "0"}, {"C6H6", "苯", "苯", "C6H6_V", "0"}, {"C7H8", "甲苯", "甲苯", "C7H8_V", "0"},
            {"C8H10", "二甲苯", "二甲苯", "C8H10_V", "0"}, {"COCL2", "光气", "光气", "COCL2_V", "0"}, {"HCN", "氰化氢", "氰化氢", "HCN_V", "0"},
            {"NMHC", "非甲烷总烃", "非甲烷", "NMHC_V", "0"}, {"CH4", "甲烷", "甲烷", "CH4_V", "0"}, {"FCH4", "非甲烷烃", "非甲烷烃", "FCH4_V", "0"},
            {"TP", "温度", "温度", "TP_V", "1"}, {"TD", "湿度", "湿度", "TD_V", "1"}, {"WD", "风向", "风向", "WD_V", "1"},
            {"WS", "风速", "风速", "WS_V", "1"}, {"WP", "气压", "气压", "WP_V", "1"}};

    /** 各站点类型测哪些通道。 */
    static List<String> channelsOf(String type) {
        switch (type) {
            case "14":
                // 恶臭站的数据表只有 6 栏：不多于 6 种可列的气体（NMHC 不入表）
                return Arrays.asList("OU", "VOC", "H2S", "NH3", "CH2O", "CH3OH", "NMHC", "TP", "TD", "WD", "WS", "WP");
            case "15":
                return Arrays.asList("H2S", "HCL", "NH3", "HF", "VOC", "CL2", "TP", "TD", "WD", "WS", "WP");
            case "13":
                return Arrays.asList("VOC", "CH4", "FCH4", "C6H6", "C7H8", "C8H10", "TP", "TD", "WD", "WS", "WP");
            case "07":
                return Arrays.asList("TP", "TD", "WD", "WS", "WP");
            default:
                return Arrays.asList("PM25", "PM10", "SO2", "NO2", "CO", "O3", "TP", "TD", "WD", "WS", "WP");
        }
    }

    static String[] channel(String key) {
        for (String[] c : CHANNELS) if (c[0].equals(key)) return c;
        return new String[]{key, key, key, key + "_V", "0"};
    }

    static void register(StandInServer s) {
        Store d = s.store;
        s.on("station", "getrealdatanow", r -> realNow(d, r));
        s.on("station", "GetStationCatalog", r -> catalog(d, r.p("areaid")));
        s.on("station", "datalist", r -> ranking(d, r, false));
        s.on("city", "datalist", r -> ranking(d, r, false));
        s.on("station", "focusOnSData", r -> ranking(d, r, true));
        s.on("station", "timedatabystation", r -> series(d, r));
        s.on("city", "timedatabystation", r -> series(d, r));
        s.on("station", "getsimplestatenow", r -> stateNow(d, r));
        s.on("station", "StationDataAnaly", r -> peaks(d, r));
        s.on("station", "focusOnStation", r -> {
            JSONObject st = d.station(r.p("stationid"));
            String acc = r.p("account", "userid").toLowerCase();
            if (st == null || d.user(acc) == null) return m("state", "error", "message", "站点或账号不存在");
            List<String> f = d.follows.computeIfAbsent(acc, k -> new ArrayList<>());
            String id = st.getString("StationID");
            synchronized (f) {
                if (r.p("optionType").equals("1")) {
                    if (!f.contains(id)) f.add(id);
                    return m("state", "ok", "message", "关注成功");
                }
                f.remove(id);
                return m("state", "ok", "message", "已取消关注");
            }
        });
        s.on("station", "GetStationGridSource", r -> {
            JSONObject st = d.station(r.p("stationid"));
            if (st == null) return m("state", "error", "message", "站点不存在", "Content", new ArrayList<>());
            JSONObject a = d.area(st.getString("AreaID"));
            String text = "网格长：" + a.getString("CatalogName") + "环保所\\n网格员：" + st.getString("StationName") + "管护员\\n责任区域："
                    + a.getString("CatalogName") + "，周边" + (Store.isAir(st) ? "道路扬尘、餐饮油烟" : "工业企业排放");
            return sc(new Object[]{m("GridSource", text)});
        });
        s.on("station", "getstationweatherdata", r -> {
            JSONObject st = d.station(r.p("stationid"));
            List<Object> rows = new ArrayList<>();
            if (st == null) return rows;
            Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
            long last = Store.latestHr();
            for (long h = last - 23; h <= last; h++)
                rows.add(m("Stationid", st.getIntValue("StationID"), "Collecttime", Store.iso(h), "TP_V", s(d.hv(e, "TP", h)),
                        "TD_V", s(d.hv(e, "TD", h)), "WD_V", s(d.hv(e, "WD", h)), "WS_V", s(d.hv(e, "WS", h)), "WP_V", s(d.hv(e, "WP", h)),
                        "VAL4_V", s(d.hv(e, "YULIANG", h)), "VAL5_V", s(Math.round(20 - 15 * (d.hv(e, "TD", h) / 100.0)))));
            return rows;
        });
        s.on("station", "getsta330minute", r -> {
            JSONObject st = d.station(r.p("stationid"));
            List<Object> rows = new ArrayList<>();
            if (st != null) {
                Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
                LocalDateTime end = Store.parseTime(r.p("enddt"));
                if (end == null) end = Store.now();
                LocalDateTime t = end.withSecond(0).withMinute(end.getMinute() < 30 ? 0 : 30);
                for (int i = 6; i >= 0; i--) {
                    LocalDateTime ti = t.minusMinutes(30L * i);
                    long h = Store.hr(ti);
                    int[] aqi = d.hourAqi(e, h);
                    rows.add(m("id", st.getString("StationID") + "_" + ti.format(Store.ISO), "stationid", st.getIntValue("StationID"),
                            "collecttime", ti.format(Store.ISO), "so2_v", (int) d.hv(e, "SO2", h), "no2_v", (int) d.hv(e, "NO2", h),
                            "co_v", s(d.hv(e, "CO", h)), "o3_v", (int) d.hv(e, "O3", h), "pm10_v", (int) d.hv(e, "PM10", h),
                            "pm25_v", (int) d.hv(e, "PM25", h), "aqi", aqi[0], "pripollutants", Store.priName(aqi[1])));
                }
            }
            return m("state", "ok", "message", "成功", "Content", rows);
        });
    }

    // ------------------------------------------------------------------ ST1 实时地图

    static Object realNow(Store d, StandInServer.Req r) {
        String path = r.p("path", "treepath");
        if (path.isEmpty()) {
            JSONObject u = d.user(r.p("userid"));
            if (u != null) path = d.treePath(u.getString("AreaID"));
        }
        String ch = d.misc.getJSONObject("Channels").getString(r.p("ChannelID"));
        if (ch == null) ch = "AQI";
        String key = r.p("key"), ctl = r.p("controltype"), pt = r.p("pointtype");
        long hr = Store.latestHr();
        List<Object> rows = new ArrayList<>();
        for (JSONObject st : d.stationsIn(path, r.p("stationtype"), r.p("entertype"))) {
            if (!ctl.isEmpty() && !Store.list(ctl).contains(st.getString("ControlType"))) continue;
            if (!pt.isEmpty() && !Store.list(pt).contains(st.getString("PointType"))) continue;
            if (!key.isEmpty() && !st.getString("StationName").contains(key) && !st.getString("StationCode").contains(key)) continue;
            Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
            boolean on = st.getIntValue("Online") == 1;
            Map<String, Object> row = m("stationID", st.getString("StationID"), "stationName", st.getString("StationName"),
                    "stationCode", st.getString("StationCode"), "stationType", st.getString("StationType"),
                    "State", on ? "online" : "offline", "ControlType", st.getString("ControlType"), "EnterType", st.getString("EnterType"),
                    "DataTime", Store.iso(hr));
            // 坐标对调：stationLat 放经度，stationLon 放纬度（App 就这样读）
            row.put("stationLat", st.getString("Lon"));
            row.put("stationLon", st.getString("Lat"));
            int[] aqi = d.hourAqi(e, hr);
            for (String c : new String[]{"PM25", "PM10", "SO2", "NO2", "CO", "O3", "VOC", "VOC2", "TP", "TD", "WD", "WS"})
                row.put(c, on ? s(d.hv(e, c, hr)) : "");
            row.put("WINDPOWER", on ? s(d.hv(e, "WINDPOWER", hr)) : "");
            row.put("AQI", on ? Integer.toString(aqi[0]) : "");
            row.put("PriPollutants", on ? Store.priName(aqi[1]) : "");
            row.put("CarNumber", st.getString("StationType").matches("08|10") ? Integer.toString(CallsOther.carsToday(d, st)) : "");
            Object v = row.get(ch);
            row.put("Value", on && v != null ? v.toString() : "");
            rows.add(row);
        }
        return rows;
    }

    // ------------------------------------------------------------------ ST2 区县目录

    static Object catalog(Store d, String areaid) {
        JSONObject a = d.area(areaid);
        List<Object> rows = new ArrayList<>();
        if (a != null) {
            rows.add(m("catalogname", a.getString("CatalogName"), "areaid", a.getString("AreaID"), "path", a.getString("TreePath")));
            for (JSONObject x : d.areaById.values())
                if (x.getIntValue("Level") == a.getIntValue("Level") + 1 && x.getString("TreePath").startsWith(a.getString("TreePath")))
                    rows.add(m("catalogname", x.getString("CatalogName"), "areaid", x.getString("AreaID"), "path", x.getString("TreePath")));
        }
        return sc(rows);
    }

    // ------------------------------------------------------------------ 时段

    /** 一个时段：小时 [from,to]；kind = hour | day | days。 */
    static class Span {
        final long from, to;
        final String kind;

        Span(long from, long to, String kind) {
            this.from = from;
            this.to = to;
            this.kind = kind;
        }

        /** 上一个同长度的时段。 */
        Span prev() {
            long n = to - from + 1;
            return new Span(from - n, to - n, kind);
        }

        /** 去年同期。 */
        Span lastYear() {
            LocalDateTime f = Store.timeOf(from).minusYears(1), t = Store.timeOf(to).minusYears(1);
            return new Span(Store.hr(f), Store.hr(t), kind);
        }

        String time() {
            return Store.timeOf(kind.equals("hour") ? to : from).format(Store.SPACE);
        }
    }

    /** subMethod + 时间 → 时段。 */
    static Span span(String sub, String time, String endTime) {
        long last = Store.latestHr();
        LocalDateTime t = Store.parseTime(time);
        if (t == null || Store.hr(t) > last) t = Store.timeOf(last);
        LocalDate d = t.toLocalDate();
        long d0 = Store.day(d);
        switch (sub.toLowerCase()) {
            case "realair":
                return new Span(last, last, "hour");
            case "hour":
            case "halfhour":
                return new Span(Store.hr(t), Store.hr(t), "hour");
            case "dayup": {
                long today = last / 24;
                long dd = time.isEmpty() || Store.parseTime(time) == null || time.length() < 8 ? today : Math.min(today, d0);
                return new Span(dd * 24, Math.min(last, dd * 24 + 23), "day");
            }
            case "day":
                return new Span(d0 * 24, d0 * 24 + 23, "day");
            case "week": {
                LocalDate mon = d.with(DayOfWeek.MONDAY);
                return new Span(Store.day(mon) * 24, Store.day(mon.plusDays(7)) * 24 - 1, "days");
            }
            case "month": {
                LocalDate f = d.withDayOfMonth(1);
                return new Span(Store.day(f) * 24, Store.day(f.plusMonths(1)) * 24 - 1, "days");
            }
            case "quarter": {
                LocalDate f = d.withDayOfMonth(1).withMonth((d.getMonthValue() - 1) / 3 * 3 + 1);
                return new Span(Store.day(f) * 24, Store.day(f.plusMonths(3)) * 24 - 1, "days");
            }
            case "year": {
                LocalDate f = d.withDayOfYear(1);
                return new Span(Store.day(f) * 24, Store.day(f.plusYears(1)) * 24 - 1, "days");
            }
            default: { // daycustom 等：起止日
                LocalDateTime e = Store.parseTime(endTime);
                LocalDate to = e == null ? d : e.toLocalDate();
                if (to.isBefore(d)) to = d;
                return new Span(d0 * 24, Store.day(to) * 24 + 23, "days");
            }
        }
    }

    /** 一个对象在一个时段的值：AQI、六参数、O3H8、综合指数、首要污染物、VOC 等。 */
    static Map<String, Double> vals(Store d, Store.Ent e, Span sp) {
        Map<String, Double> v = new LinkedHashMap<>();
        long last = Store.latestHr();
        if (sp.from > last) return v;
        if (sp.kind.equals("hour")) {
            long h = sp.to;
            for (String c : POL) v.put(c, d.hv(e, c, h));
            v.put("O3H8", d.hv(e, "O3H8", h));
            int[] a = d.hourAqi(e, h);
            v.put("AQI", (double) a[0]);
            v.put("Pri", (double) a[1]);
            double ai = 0;
            for (int i = 0; i < 6; i++) ai += (i == 5 ? v.get("O3H8") : v.get(POL[i])) / Store.STD[i];
            v.put("AirIndex", Store.round(ai, 2));
            for (String c : new String[]{"VOC", "VOC2", "TD", "TP"}) v.put(c, d.hv(e, c, h));
            return v;
        }
        if (sp.kind.equals("day") && sp.to - sp.from <= 23) {
            double[] x = d.dayUpVals(e, sp.from / 24, Math.min(sp.to, last));
            for (int i = 0; i < 6; i++) v.put(POL[i], x[i]);
            v.put("O3H8", x[6]);
            v.put("AQI", x[7]);
            v.put("Pri", x[8]);
            double ai = 0;
            for (int i = 0; i < 6; i++) ai += (i == 5 ? x[6] : x[i]) / Store.STD[i];
            v.put("AirIndex", Store.round(ai, 2));
        } else {
            Store.Period p = d.period(e, sp.from / 24, sp.to / 24 + 1);
            if (p.days == 0) return v;
            for (int i = 0; i < 6; i++) v.put(POL[i], p.avg[i]);
            v.put("O3H8", p.avg[6]);
            v.put("AQI", p.aqiAvg);
            int pri = -1;
            for (int i = 0; i < 6; i++) if (pri < 0 || p.priDays[i] > p.priDays[pri]) pri = i;
            v.put("Pri", (double) (p.priDays[pri] > 0 ? pri : -1));
            v.put("AirIndex", p.airIndex);
            v.put("Good", (double) p.good);
            v.put("Days", (double) p.days);
            v.put("Pollute", (double) p.pollute);
        }
        for (String c : new String[]{"VOC", "VOC2", "TD", "TP"}) {
            double sum = 0;
            int n = 0;
            for (long h = sp.from; h <= Math.min(sp.to, last); h += 3, n++) sum += d.hv(e, c, h);
            v.put(c, n == 0 ? 0 : Store.round(sum / n, 1));
        }
        return v;
    }

    // ------------------------------------------------------------------ ST3/ST4/C9 站点排名

    static final String[] RANK_COLS = {"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "VOC", "VOC2", "TD", "AirIndex"};

    static Object ranking(Store d, StandInServer.Req r, boolean followed) {
        String sub = r.p("subMethod", "dateType", "timeType");
        if (sub.isEmpty()) sub = "realair";
        Span sp = span(sub, r.p("sdatetime", "sdateTime"), r.p("edatetime", "edateTime"));
        List<JSONObject> sts;
        if (followed) {
            sts = new ArrayList<>();
            List<String> f = d.follows.get(r.p("account", "userid").toLowerCase());
            if (f != null) for (String id : new ArrayList<>(f)) if (d.station(id) != null) sts.add(d.station(id));
        } else {
            String tree = r.p("TreePath");
            if (tree.isEmpty()) tree = d.treePath(r.p("Areaid", "areaid"));
            sts = d.stationsIn(tree, r.p("StationType"), r.p("enterType"));
            String ctl = r.p("ControlType"), pt = r.p("PointType");
            sts.removeIf(st -> !ctl.isEmpty() && !ctl.equals("null") && !Store.list(ctl).contains(st.getString("ControlType"))
                    || !pt.isEmpty() && !pt.equals("null") && !Store.list(pt).contains(st.getString("PointType")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        Span prev = sp.prev(), ly = sp.lastYear();
        for (JSONObject st : sts) {
            if (sp.kind.equals("hour") && sub.equals("realair") && st.getIntValue("Online") != 1) continue;
            Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
            Map<String, Double> v = vals(d, e, sp), pv = vals(d, e, prev), yv = vals(d, e, ly);
            if (v.isEmpty()) continue;
            Map<String, Object> row = m("StationID", st.getString("StationID"), "StationName", st.getString("StationName"),
                    "StationType", st.getString("StationType"), "Stationcode", st.getString("StationCode"),
                    "EnterType", st.getString("EnterType"), "DataTime", sp.time());
            if (sub.equals("halfhour")) {
                LocalDateTime t = Store.parseTime(r.p("sdatetime"));
                int mi = t == null ? 0 : t.getMinute() < 30 ? 0 : 30;
                row.put("DataTime", Store.timeOf(sp.to).withMinute(mi).format(Store.SPACE));
            }
            for (String c : RANK_COLS) {
                Double x = v.get(c);
                row.put(c, x == null ? "-" : c.equals("AQI") ? Integer.toString(x.intValue()) : s(x));
                Double l = pv.get(c);
                row.put(c + "_L", l == null ? "-" : s(l));
                Double y = yv.get(c);
                row.put(c + "_Rate", x == null || y == null ? "-" : s(Store.rate(x, y)));
            }
            row.put("PriPollute", Store.priName(v.get("Pri")));
            rows.add(row);
        }
        String ch = r.p("channel");
        String col = colOf(ch);
        String ord = r.p("order");
        order(rows, col + " " + (ord.equalsIgnoreCase("desc") ? "desc" : "asc"), col, false);
        return rows;
    }

    /** channel 参数（aqi、pm25、o38h、ci …）对应的列。 */
    static String colOf(String ch) {
        switch (ch.toLowerCase()) {
            case "pm25":
            case "pm2.5":
                return "PM25";
            case "pm10":
                return "PM10";
            case "so2":
                return "SO2";
            case "no2":
                return "NO2";
            case "co":
                return "CO";
            case "o3":
                return "O3";
            case "o38h":
            case "o3h8":
            case "o38":
                return "O3H8";
            case "voc":
            case "tvoc":
                return "VOC";
            case "voc2":
                return "VOC2";
            case "td":
                return "TD";
            case "airindex":
            case "ci":
                return "AirIndex";
            default:
                return "AQI";
        }
    }

    // ------------------------------------------------------------------ ST5/C5 站点时间序列

    static final String[][] SERIES = {{"AQI", "AQI", "AQI"}, {"PM2.5", "PM25_V", "PM25"}, {"PM10", "PM10_V", "PM10"}, {"SO2", "SO2_V", "SO2"},
            {"NO2", "NO2_V", "NO2"}, {"CO", "CO_V", "CO"}, {"O3", "O3_V", "O3"}, {"O3_8h", "O3H8", "O3H8"}, {"综合指数", "AirIndex", "AirIndex"}};

    static Object series(Store d, StandInServer.Req r) {
        JSONObject st = d.station(r.p("StationId", "stationid"));
        if (st == null) return m("state", "error", "message", "站点不存在", "channeltype", "", "istvoc", "0",
                "Content", new ArrayList<>(), "Params", new ArrayList<>(), "TableChannel", new ArrayList<>());
        Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
        String sub = r.p("subMethod").toLowerCase();
        boolean voc = st.getString("StationType").equals("13");
        List<Span> spans = new ArrayList<>();
        LocalDateTime t = Store.parseTime(r.p("sdatetime"));
        long last = Store.latestHr();
        if (t == null || Store.hr(t) > last) t = Store.timeOf(last);
        switch (sub) {
            case "day":
                for (int i = 29; i >= 0; i--) spans.add(span("day", t.toLocalDate().minusDays(i).toString(), ""));
                break;
            case "week":
                for (int i = 11; i >= 0; i--) spans.add(span("week", t.toLocalDate().minusWeeks(i).toString(), ""));
                break;
            case "month":
                for (int i = 11; i >= 0; i--) spans.add(span("month", t.toLocalDate().minusMonths(i).toString(), ""));
                break;
            case "year":
                for (int i = 4; i >= 0; i--) spans.add(span("year", t.toLocalDate().minusYears(i).toString(), ""));
                break;
            default: // hour / halfhour：截至该时刻的 24 个小时
                long h0 = Store.hr(t);
                for (long h = h0 - 23; h <= h0; h++) spans.add(new Span(h, h, "hour"));
        }
        List<Object> content = new ArrayList<>(), table = new ArrayList<>();
        List<List<Object>> pvals = new ArrayList<>();
        for (int i = 0; i < SERIES.length + (voc ? 2 : 0); i++) pvals.add(new ArrayList<>());
        for (Span sp : spans) {
            Map<String, Double> v = vals(d, e, sp);
            if (v.isEmpty()) continue;
            String time = Store.timeOf(sp.kind.equals("hour") ? sp.to : sp.from).format(Store.ISO);
            Map<String, Object> row = m("Collecttime", time, "AQI", s(v.get("AQI")), "AirIndex", s(v.get("AirIndex")),
                    "PM25_V", s(v.get("PM25")), "PM10_V", s(v.get("PM10")), "SO2_V", s(v.get("SO2")), "NO2_V", s(v.get("NO2")),
                    "CO_V", s(v.get("CO")), "O3_V", s(v.get("O3")), "O3H8", s(v.get("O3H8")),
                    "NO_V", s(d.hv(e, "NO", sp.to)), "TSP", s(d.hv(e, "TSP", sp.to)), "TVOC", s(v.get("VOC")), "VOC", s(v.get("VOC")),
                    "VOC2", s(v.get("VOC2")), "StationName", st.getString("StationName"), "StationCode", st.getString("StationCode"),
                    "Stationid", st.getString("StationID"), "StationType", st.getString("StationType"), "EnterType", st.getString("EnterType"));
            content.add(row);
            List<Object> values = new ArrayList<>();
            for (int i = 0; i < SERIES.length; i++) {
                Object val = row.get(SERIES[i][1]);
                pvals.get(i).add(m("Time", time, "Value", val));
                values.add(m("ChannelName", SERIES[i][0], "ChannelValue", Double.parseDouble(val.toString())));
            }
            if (voc) {
                pvals.get(SERIES.length).add(m("Time", time, "Value", row.get("VOC")));
                pvals.get(SERIES.length + 1).add(m("Time", time, "Value", row.get("VOC2")));
                values.add(m("ChannelName", "TVOC", "ChannelValue", Double.parseDouble(row.get("VOC").toString())));
            }
            table.add(m("Stationid", st.getString("StationID"), "CollectTime", time, "Values", values));
        }
        List<Object> params = new ArrayList<>();
        if (voc) {
            params.add(m("Name", "TVOC", "ChannelMap", "VOC", "Value", pvals.get(SERIES.length)));
            params.add(m("Name", "TVOC(mg/m3)", "ChannelMap", "VOC2", "Value", pvals.get(SERIES.length + 1)));
        }
        for (int i = 0; i < SERIES.length; i++) params.add(m("Name", SERIES[i][0], "ChannelMap", SERIES[i][1], "Value", pvals.get(i)));
        return m("state", "ok", "message", "成功", "channeltype", voc ? "26," : "1,2,3,4,5,6,", "istvoc", voc ? "1" : "0",
                "Params", params, "TableChannel", table, "Content", content);
    }

    // ------------------------------------------------------------------ ST6 站点当前状态

    static Object stateNow(Store d, StandInServer.Req r) {
        JSONObject st = d.station(r.p("stationid"));
        if (st == null) return m("State", "error");
        Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
        long h = Store.latestHr();
        boolean on = st.getIntValue("Online") == 1;
        if (!on) h -= 30; // 离线站：最后一笔数据在 30 小时前
        int[] aqi = d.hourAqi(e, h);
        String type = st.getString("StationType");
        Map<String, Object> o = m("STATIONID", st.getString("StationID"), "stationName", st.getString("StationName"),
                "stationCode", st.getString("StationCode"), "nameOne", st.getString("StationName"), "DataTime", Store.iso(h),
                "DATASTATE", on ? "正常" : "离线", "State", on ? "online" : "offline",
                "stationTypeName", d.misc.getJSONObject("StationTypeNames").getString(type),
                "enterTypeName", d.misc.getJSONObject("EnterTypes").getString(st.getString("EnterType")),
                "AQI", aqi[0], "AQILevel", Store.LEVEL_NAME[Store.level(aqi[0]) - 1], "AQIColorValue", Store.LEVEL_COLOR[Store.level(aqi[0]) - 1],
                "PriPollutants", Store.priName(aqi[1]), "lon", st.getString("Lon"), "lat", st.getString("Lat"),
                "imageurl", r.base + "AppService/image/station/" + st.getString("StationID") + ".jpg");
        String acc = r.p("account");
        List<String> f = d.follows.get(acc.toLowerCase());
        o.put("iSfocusOn", acc.isEmpty() ? "" : f != null && f.contains(st.getString("StationID")) ? "1" : "0");
        for (String c : new String[]{"PM25", "PM10", "SO2", "NO2", "O3", "CO", "VOC", "VOC2", "CH4", "FCH4", "H2S", "HCL", "NH3", "CL2", "HF",
                "C6H6", "C7H8", "C8H10", "OU", "COCL2", "HCN"})
            o.put(c, d.hv(e, c, h));
        o.put("CH20", d.hv(e, "CH2O", h));
        o.put("CH30H", d.hv(e, "CH3OH", h));
        o.put("CH3COCH3", d.hv(e, "CH3COCH3", h));
        for (String c : new String[]{"TP", "TD", "WD", "WS", "WP", "ZAOSHENG", "YULIANG", "TSP", "NO"}) o.put(c, s(d.hv(e, c, h)));
        o.put("VAL34_V", "-");
        o.put("VAL35_V", "-");
        o.put("VAL36_V", "-");
        boolean video = false;
        for (Object c : d.misc.getJSONObject("Video").getJSONArray("Cameras"))
            if (((JSONObject) c).getString("StationID").equals(st.getString("StationID"))) {
                video = true;
                o.put("DeviceID", ((JSONObject) c).getString("DeviceID"));
            }
        o.put("isVideo", video ? "1" : "0");
        List<Object> params = new ArrayList<>();
        for (String c : channelsOf(type)) {
            String[] ch = channel(c);
            params.add(m("ChannelName", ch[1], "ChannelValue", on ? s(d.hv(e, c, h)) : "-", "ChannelType", ch[4], "ChannelAbbr", ch[2],
                    "ChannelCode", c, "ChannelMap", ch[3]));
        }
        o.put("Params", params);
        return o;
    }

    // ------------------------------------------------------------------ ST7 峰值分析（近 24 小时）

    static Object peaks(Store d, StandInServer.Req r) {
        JSONObject st = d.station(r.p("StationID"));
        if (st == null) return m("state", "error", "message", "站点不存在", "Content", new ArrayList<>());
        return sc(peakRows(d, d.stationEnt(st.getIntValue("StationID")), channelsOf(st.getString("StationType"))));
    }

    static List<Object> peakRows(Store d, Store.Ent e, List<String> chans) {
        long last = Store.latestHr();
        List<Object> rows = new ArrayList<>();
        for (String c : chans) {
            String[] ch = channel(c);
            if (ch[4].equals("1")) continue;
            double max = -1, min = Double.MAX_VALUE, sum = 0;
            long hmax = last, hmin = last;
            for (long h = last - 23; h <= last; h++) {
                double v = d.hv(e, c, h);
                sum += v;
                if (v > max) {
                    max = v;
                    hmax = h;
                }
                if (v < min) {
                    min = v;
                    hmin = h;
                }
            }
            rows.add(m("ChannelName", ch[1], "ChannelCode", c, "ChannelMax", s(max), "ChannelMin", s(min),
                    "ChannelAvg", s(Store.round(sum / 24, c.equals("CO") ? 2 : 1)), "DateTime_Max", Store.iso(hmax), "DateTime_Min", Store.iso(hmin)));
        }
        return rows;
    }
}
