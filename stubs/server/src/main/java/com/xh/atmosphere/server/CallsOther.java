/* Working replacement for the app's backend: accountability (backend.md 2.12 A1-A3), pollution raster
 * playback (M1), roadside vehicle stations (X1, X2), the video token (X3) and the grid attachment
 * upload (X4). Vehicle records are generated deterministically per station and hour. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.xh.atmosphere.server.StandInServer.base;
import static com.xh.atmosphere.server.StandInServer.m;
import static com.xh.atmosphere.server.StandInServer.order;
import static com.xh.atmosphere.server.StandInServer.sc;
import static com.xh.atmosphere.server.StandInServer.scFail;
import static com.xh.atmosphere.server.Store.s;

class CallsOther {

    static void register(StandInServer s) {
        Store d = s.store;
        s.on("accountable", "appquantitativenewlist", r -> accountable(d, r));
        s.on("accountable", "appcityquantitativenewlist", r -> accountableDetail(d, r, true));
        s.on("accountable", "appcityquantitativelist", r -> accountableDetail(d, r, false));
        s.on("surfer", "areasurfer", r -> surfer(d, r));
        s.on("gps", "6", r -> carDetail(d, r));
        s.on("gps", "7", r -> carSmoky(d, r));
        s.on("token", "Token", r -> token(d, r));
        s.on("attupload", "uploadall", r -> {
            if (r.files.isEmpty()) return base(false, "没有文件", "");
            JSONObject f = CallsField.keep(d, r, r.files.get(0), "grid", r.p("recordid"));
            f.put("Address", r.p("address"));
            return base(true, "上传成功", f.getString("Url"));
        });
    }

    // ------------------------------------------------------------------ A1-A3 量化问责

    /** pranktype：last = 上一整年，real = 今年至今，其他 = 今年至今。 */
    static LocalDate[] accYear(String type) {
        LocalDate today = Store.dateOf(Store.latestHr() / 24);
        if (type.equals("last")) return new LocalDate[]{today.withDayOfYear(1).minusYears(1), today.withDayOfYear(1)};
        return new LocalDate[]{today.withDayOfYear(1), today.plusDays(1)};
    }

    static Object accountable(Store d, StandInServer.Req r) {
        LocalDate[] y = accYear(r.p("pranktype"));
        double rate = d.misc.getJSONObject("Accountable").getDoubleValue("TargetRate");
        String type = r.p("citytype");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JSONObject c : d.cityByCode.values()) {
            if ((type.isEmpty() || type.equals("city28")) ? !c.getString("Group").equals("京津冀") : !c.getString("ProvinceCode").startsWith(type.substring(0, Math.min(2, type.length()))))
                continue;
            Store.Ent e = d.cityEnt(c.getString("CityCode"));
            double real = d.period(e, Store.day(y[0]), Store.day(y[1])).avg[0];
            double last = d.period(e, Store.day(y[0].minusYears(1)), Store.day(y[1].minusYears(1))).avg[0];
            double target = Math.floor(last * (1 - rate / 100));
            double tb = Store.rate(real, last), completion = last == target ? 0 : Store.round((last - real) / (last - target) * 100, 1);
            String lvl = completion >= 100 ? "" : completion >= 50 ? "预警" : "约谈";
            rows.add(m("year", y[0].getYear(), "citycode", c.getString("CityCode"), "cityname", c.getString("CityName"), "pm25_1718_realval", (int) real,
                    "pm25_tbrate", tb, "pm25_lower_target", s(-rate), "pm25_1718_target", (int) target, "pm25_1718_syval", (int) last,
                    "pm25_syrate", tb, "pm25_rate", Store.round(tb + rate, 1), "pm25_completion", completion, "pm25_raking", 0,
                    "accountability", lvl.isEmpty() ? "无" : lvl, "accounask", lvl.isEmpty() ? "完成目标" : "PM2.5改善进度滞后，完成率" + s(completion) + "%",
                    "accountabilitylevel", lvl));
        }
        List<Map<String, Object>> byReal = new ArrayList<>(rows);
        order(byReal, "pm25_1718_realval asc", "", false);
        for (int i = 0; i < byReal.size(); i++) byReal.get(i).put("pm25_raking", i + 1);
        String sort = r.p("sort");
        String f = sort.equals("target") ? "pm25_1718_target" : sort.equals("rate") ? "pm25_tbrate" : "pm25_raking";
        order(rows, f + " " + (r.p("sortdesc").equalsIgnoreCase("desc") ? "desc" : "asc"), f, false);
        return sc(rows);
    }

    static Object accountableDetail(Store d, StandInServer.Req r, boolean full) {
        JSONObject c = d.cityByAny(r.p("citycode"));
        if (c == null) return scFail("城市不存在");
        Store.Ent e = d.cityEnt(c.getString("CityCode"));
        double rate = d.misc.getJSONObject("Accountable").getDoubleValue("TargetRate");
        int year = Store.dateOf(Store.latestHr() / 24).getYear();
        String[] titles = {"<b>PM2.5浓度</b>（μg/m³）", "<b>PM10浓度</b>（μg/m³）", "<b>优良天数</b>（天）", "<b>综合指数</b>"};
        List<Object> content = new ArrayList<>();
        double[][] targets = new double[4][4];
        int years = full ? 3 : 2;
        for (int k = 0; k < 4; k++) {
            List<Object> rows = new ArrayList<>();
            rows.add(m("year", "年份", "month1", "一季度", "month2", "二季度", "month3", "三季度", "month4", "四季度"));
            for (int y = year - years + 1; y <= year; y++) {
                String[] q = new String[4];
                for (int i = 0; i < 4; i++) {
                    LocalDate f = LocalDate.of(y, i * 3 + 1, 1);
                    Store.Period p = d.period(e, Store.day(f), Store.day(f.plusMonths(3)));
                    double v = k == 0 ? p.avg[0] : k == 1 ? p.avg[1] : k == 2 ? p.good : p.airIndex;
                    q[i] = p.days == 0 ? "-" : s(v);
                    if (y == year - 1) targets[k][i] = k == 2 ? Math.ceil(v * (1 + rate / 100)) : Store.round(v * (1 - rate / 100), k == 3 ? 2 : 0);
                }
                rows.add(m("year", Integer.toString(y), "month1", q[0], "month2", q[1], "month3", q[2], "month4", q[3]));
            }
            content.add(m("datatype", titles[k], "dtlist", rows));
        }
        if (full) {
            // 4：各表的目标行（顺序 PM2.5、优良天数、PM10、综合指数）；5：说明
            List<Object> t = new ArrayList<>();
            for (int k : new int[]{0, 2, 1, 3})
                t.add(m("year", year + "目标", "month1", s(targets[k][0]), "month2", s(targets[k][1]), "month3", s(targets[k][2]), "month4", s(targets[k][3])));
            content.add(m("datatype", "<b>目标</b>", "dtlist", t));
            Store.Period now = d.period(e, Store.day(LocalDate.of(year, 1, 1)), Store.latestHr() / 24 + 1),
                    last = d.period(e, Store.day(LocalDate.of(year - 1, 1, 1)), Store.day(LocalDate.of(year - 1, 1, 1)) + now.days);
            content.add(m("datatype", "说明", "dtlist", java.util.Arrays.asList(
                    m("year", "", "month1", "", "month2", "年度目标", "month3", "当前进度", "month4", ""),
                    m("year", "", "month1", "", "month2", "PM2.5下降" + s(rate) + "%", "month3", "同比" + s(Store.rate(now.avg[0], last.avg[0])) + "%", "month4", ""))));
        }
        return sc(content);
    }

    // ------------------------------------------------------------------ M1 污染分布图回放

    /** 区域外框：区域内站点范围外扩一圈。[minLat, minLon, maxLat, maxLon] */
    static double[] bounds(Store d, String tree) {
        double[] b = {90, 180, -90, -180};
        for (JSONObject st : d.stationsIn(tree, "", "")) {
            b[0] = Math.min(b[0], st.getDoubleValue("Lat"));
            b[1] = Math.min(b[1], st.getDoubleValue("Lon"));
            b[2] = Math.max(b[2], st.getDoubleValue("Lat"));
            b[3] = Math.max(b[3], st.getDoubleValue("Lon"));
        }
        if (b[0] > b[2]) return new double[]{33.4, 112.8, 34.2, 113.6};
        double pad = 0.08;
        return new double[]{Store.round(b[0] - pad, 4), Store.round(b[1] - pad, 4), Store.round(b[2] + pad, 4), Store.round(b[3] + pad, 4)};
    }

    static Object surfer(Store d, StandInServer.Req r) {
        String area = r.p("areaid");
        JSONObject u = d.user(r.p("userid"));
        if (d.area(area) == null && u != null) area = u.getString("AreaID");
        double[] b = bounds(d, d.treePath(area));
        LocalDateTime f = Store.parseTime(r.p("begin")), t = Store.parseTime(r.p("end"));
        long last = Store.latestHr();
        long h1 = t == null ? last : Math.min(last, Store.hr(t)), h0 = f == null ? h1 - 11 : Store.hr(f);
        if (h1 - h0 > 240) h0 = h1 - 240;
        String pol = r.p("pollute").isEmpty() ? "aqi" : r.p("pollute").toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (long h = h0; h <= h1; h++)
            rows.add(m("DateTime", Store.timeOf(h).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00")), "Path",
                    "AppService/surfer/" + area + "/" + pol + "/" + Store.timeOf(h).format(DateTimeFormatter.ofPattern("yyyyMMddHH")) + ".png",
                    "Min_lat", s(b[0]), "Min_lon", s(b[1]), "Max_lat", s(b[2]), "Max_lon", s(b[3])));
        return rows;
    }

    // ------------------------------------------------------------------ X1/X2 机动车

    /** 某站某小时经过的车辆（确定性生成）：[车牌, 分钟, 是否本地]。 */
    static List<Object[]> cars(Store d, JSONObject st, long h) {
        List<Object[]> out = new ArrayList<>();
        int hour = (int) (h % 24);
        if (hour < 6 || hour > 21) return out;
        int seed = st.getIntValue("StationID");
        int n = 3 + (int) (Store.u(seed, 101, h) * 10);
        String pre = d.misc.getString("Plates");
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
        for (int i = 0; i < n; i++) {
            int p = (int) (Store.u(seed, 102 + i, h) * (pre.length() / 2)) * 2;
            StringBuilder plate = new StringBuilder(pre.substring(p, p + 2));
            for (int k = 0; k < 5; k++) plate.append(letters.charAt((int) (Store.u(seed * 31 + i, k, h) * letters.length())));
            out.add(new Object[]{plate.toString(), (int) (Store.u(seed, 200 + i, h) * 60), pre.substring(p, p + 2).equals("豫D")});
        }
        return out;
    }

    static int carsToday(Store d, JSONObject st) {
        long last = Store.latestHr();
        int n = 0;
        for (long h = last / 24 * 24; h <= last; h++) n += cars(d, st, h).size();
        return n;
    }

    static Object carDetail(Store d, StandInServer.Req r) {
        JSONObject st = d.station(r.p("StationID"));
        List<Object> list = new ArrayList<>();
        int local = 0, other = 0, passLocal = 0, passOther = 0;
        if (st != null) {
            LocalDateTime b = Store.parseTime(r.p("begintime")), e = Store.parseTime(r.p("endtime"));
            long last = Store.latestHr();
            long h0 = b == null ? last / 24 * 24 : Store.hr(b), h1 = Math.min(last, e == null ? last : Store.hr(e) - 1);
            Store.Ent ent = d.stationEnt(st.getIntValue("StationID"));
            long id = 1;
            for (long h = h0; h <= h1; h++) {
                int i = 0;
                for (Object[] car : cars(d, st, h)) {
                    double u = Store.u(st.getIntValue("StationID") * 7 + i, 300, h);
                    boolean pass = u > 0.12, isLocal = (Boolean) car[2];
                    if (isLocal) {
                        local++;
                        if (pass) passLocal++;
                    } else {
                        other++;
                        if (pass) passOther++;
                    }
                    String time = Store.timeOf(h).plusMinutes((Integer) car[1]).format(Store.ISO);
                    list.add(m("id", id++, "stationCode", st.getString("StationCode"), "datacode", "R" + h + "_" + i, "testtime", time,
                            "platenumber", car[0], "carspeed", Store.round(20 + 40 * u, 1), "caraccel", Store.round(u - 0.5, 2),
                            "nodata", Store.round(pass ? 200 + 800 * u : 1500 + 1000 * u, 0), "co2data", Store.round(12 + 2 * u, 2),
                            "codata", Store.round(pass ? 0.1 + 0.4 * u : 1.2 + u, 2), "hcdata", Store.round(pass ? 40 + 100 * u : 300 + 200 * u, 0), "pmdata", null,
                            "testresult", pass ? "合格" : "不合格", "photo", "", "stationname", st.getString("StationName"), "vehrecord_id", "V" + h + i,
                            "ImageName", "", "ImagePath", "", "vsp", s(Store.round(5 + 10 * u, 1)), "confidence", null, "NH3", "", "SF", "", "SFdivisor", "",
                            "tp", s(d.hv(ent, "TP", h)), "td", s(d.hv(ent, "TD", h)), "wp", s(d.hv(ent, "WP", h)), "ws", s(d.hv(ent, "WS", h)),
                            "platecolor", u > 0.85 ? "黄" : "蓝", "wd", s(d.hv(ent, "WD", h)), "gxsData", "", "stationid", st.getIntValue("StationID"),
                            "islocal", isLocal ? 1 : 0));
                    i++;
                }
            }
        }
        int all = local + other;
        java.util.Collections.reverse(list);
        return m("LocalAreaCount", local, "NoLocalAreaCount", other, "waidihegeRate", other == 0 ? 0.0 : Store.round(passOther * 100.0 / other, 1),
                "hegeRate", local == 0 ? 0.0 : Store.round(passLocal * 100.0 / local, 1), "RecordCount", all,
                "CarRate", all == 0 ? 0.0 : Store.round((passLocal + passOther) * 100.0 / all, 1), "RESDataList", list);
    }

    static Object carSmoky(Store d, StandInServer.Req r) {
        JSONObject st = d.station(r.p("StationID"));
        List<Object> list = new ArrayList<>();
        int all = 0;
        if (st != null) {
            long last = Store.latestHr();
            for (long h = last - 7 * 24 + 1; h <= last; h++) {
                int i = 0;
                for (Object[] car : cars(d, st, h)) {
                    all++;
                    double u = Store.u(st.getIntValue("StationID") * 11 + i++, 400, h);
                    if (u < 0.9) continue;
                    list.add(m("PlateNumber", car[0], "CollectTime", Store.timeOf(h).plusMinutes((Integer) car[1]).format(Store.ISO),
                            "RingelManLevel", u > 0.98 ? "3" : u > 0.95 ? "2" : "1"));
                }
            }
        }
        java.util.Collections.reverse(list);
        return m("AllCarNumber", Integer.toString(all), "CarNumber", Integer.toString(list.size()), "List", list);
    }

    // ------------------------------------------------------------------ X3 视频

    static Object token(Store d, StandInServer.Req r) {
        JSONObject u = d.user(r.p("userid"));
        if (u == null) return m("state", "error", "message", "token 获取失败，请联系管理员");
        String tree = d.treePath(r.p("areaid").isEmpty() ? u.getString("AreaID") : r.p("areaid"));
        JSONObject video = d.misc.getJSONObject("Video");
        long h = Store.latestHr();
        List<Object> list = new ArrayList<>();
        for (Object o : video.getJSONArray("Cameras")) {
            JSONObject c = (JSONObject) o;
            JSONObject st = d.station(c.getString("StationID"));
            if (st == null || !st.getString("TreePath").startsWith(tree)) continue;
            Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
            list.add(m("StationID", st.getString("StationID"), "StationName", st.getString("StationName"), "DeviceID", c.getString("DeviceID"),
                    "IP", c.getString("IP"), "CollectTime", Store.iso(h), "PM25_V", (int) d.hv(e, "PM25", h), "PM10_V", (int) d.hv(e, "PM10", h),
                    "SO2_V", (int) d.hv(e, "SO2", h), "NO2_V", (int) d.hv(e, "NO2", h), "CO_V", s(d.hv(e, "CO", h)), "O3_V", (int) d.hv(e, "O3", h)));
        }
        return m("state", "ok", "message", "成功", "AppKey", video.getString("AppKey"),
                "Token", "at." + Long.toHexString(Store.mix(u.getString("UserID").hashCode() * 31L + h / 24)), "List", list);
    }
}
