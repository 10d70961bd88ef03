/* Working replacement for the app's backend: CityService (backend.md 2.3) and the LanTian services
 * (2.6). City figures are aggregated from the generated hourly readings of each city. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.xh.atmosphere.server.CallsStation.Span;
import static com.xh.atmosphere.server.CallsStation.span;
import static com.xh.atmosphere.server.CallsStation.vals;
import static com.xh.atmosphere.server.StandInServer.m;
import static com.xh.atmosphere.server.StandInServer.order;
import static com.xh.atmosphere.server.StandInServer.sc;
import static com.xh.atmosphere.server.StandInServer.scFail;
import static com.xh.atmosphere.server.Store.POL;
import static com.xh.atmosphere.server.Store.s;

class CallsCity {

    static void register(StandInServer s) {
        Store d = s.store;
        s.on("city", "citypaiming", r -> cityRanking(d, r));
        s.on("city", "cityOverStandard", r -> overStandard(d, r));
        s.on("city", "cityinfobycustom", r -> custom(d, r));
        s.on("city", "cityBenchMark", r -> benchmark(d, r));
        s.on("city", "cityinfo", r -> cityInfo(d, r));
        s.on("city", "cityinfoaqi", r -> cityInfoAqi(d, r));
        s.on("city", "cityDataAnaylsis", r -> {
            Store.Ent e = ent(d, r.p("CityCode", "citycode"));
            if (e == null) return scFail("城市不存在");
            return sc(CallsStation.peakRows(d, e, java.util.Arrays.asList(POL)));
        });
        s.on("ltapi", "getforecast", r -> forecastTarget(d, r));
        s.on("qt", "getlist.cityday", r -> calendar(d, r));
        s.on("ltcity", "coo3list", r -> coo3list(d, r));
        s.on("ltcity", "coo3info", r -> coo3info(d, r));
    }

    /** 城市或区县的读数对象（代码或名称）。 */
    static Store.Ent ent(Store d, String code) {
        if (code == null) return null;
        JSONObject c = d.cityByAny(code);
        if (c != null && (c.getString("CityCode").equals(code.trim()) || d.area(code) == null)) return d.cityEnt(c.getString("CityCode"));
        return d.areaEnt(code.trim());
    }

    static String nameOf(Store.Ent e) {
        return e.name;
    }

    static String codeOf(Store.Ent e) {
        JSONObject i = e.info;
        return i.getString("CityCode") != null && e.id.startsWith("c") ? i.getString("CityCode") : i.getString("AreaID");
    }

    // ------------------------------------------------------------------ C1 城市排名

    /** cityType 对应的城市/区县集合。 */
    static List<Store.Ent> group(Store d, String type, String cityCode, String province, String userArea) {
        List<Store.Ent> out = new ArrayList<>();
        JSONObject home = d.cityByAny(cityCode);
        if (home == null) {
            JSONObject a = d.area(userArea);
            home = a == null ? null : d.city(a.getString("CityCode"));
        }
        String t = type == null ? "" : type;
        if (t.equals("999997") || t.equalsIgnoreCase("AllSNQX") || t.equals("areas")) {
            String cc = home == null ? "" : home.getString("CityCode");
            for (JSONObject a : d.areaById.values())
                if (a.getIntValue("Level") == 3 && a.getString("CityCode").equals(cc)) out.add(d.areaEnt(a.getString("AreaID")));
            return out;
        }
        for (JSONObject c : d.cityByCode.values()) {
            boolean ok;
            switch (t) {
                case "province":
                case "710001":
                    ok = home == null || c.getString("ProvinceCode").equals(home.getString("ProvinceCode"));
                    break;
                case "city28":
                case "710002":
                    ok = c.getString("Group").equals("京津冀");
                    break;
                case "fenwei":
                case "710003":
                    ok = c.getString("Group").equals("汾渭平原");
                    break;
                case "710012":
                    ok = c.getString("Region").equals("一类城市");
                    break;
                default:
                    ok = province.isEmpty() || c.getString("ProvinceCode").startsWith(province.length() >= 2 ? province.substring(0, 2) : province);
            }
            if (ok) out.add(d.cityEnt(c.getString("CityCode")));
        }
        return out;
    }

    static Object cityRanking(Store d, StandInServer.Req r) {
        String dt = r.p("dateType");
        String sub = dt.equals("daycustom") ? "daycustom" : dt.isEmpty() ? "hour" : dt;
        String begin = r.p("beginTime"), end = r.p("endTime");
        if (sub.equals("hour") && Store.parseTime(begin) == null) sub = "realair";
        Span sp = span(sub, begin, end), ly = sp.lastYear(), prev = sp.prev();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Ent e : group(d, r.p("cityType"), r.p("CityCode"), r.p("province"), r.p("AreaID"))) {
            Map<String, Double> v = vals(d, e, sp), y = vals(d, e, ly), p = vals(d, e, prev);
            if (v.isEmpty()) continue;
            Map<String, Object> row = m("Rank", 0, "CityCode", codeOf(e), "CityName", nameOf(e), "DataTime", sp.time());
            for (String c : new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "AirIndex"}) {
                row.put(c, s(v.get(c)));
                row.put("Last" + c, s(p.getOrDefault(c, 0.0)));
                row.put("Pre" + c, s(p.getOrDefault(c, 0.0)));
                row.put("Last" + c + "_ND", s(y.getOrDefault(c, 0.0)));
                row.put(c + "_Rate", s(Store.rate(v.get(c), y.getOrDefault(c, 0.0))));
                if (!c.equals("AQI") && !c.equals("AirIndex")) row.put(c + "_Mark", s(Store.round(v.get(c) / Store.STD[c.equals("O3H8") ? 5 : java.util.Arrays.asList(POL).indexOf(c)], 2)));
            }
            row.put("PriPollute", Store.priName(v.get("Pri")));
            int good = v.containsKey("Good") ? v.get("Good").intValue() : Store.level(v.get("AQI")) <= 2 ? 1 : 0;
            int lgood = y.containsKey("Good") ? y.get("Good").intValue() : Store.level(y.getOrDefault("AQI", 0.0)) <= 2 ? 1 : 0;
            row.put("ylday", Integer.toString(good));
            row.put("Lastylday", Integer.toString(lgood));
            row.put("YLDay_Rate", Integer.toString(good - lgood));
            row.put("yyday", row.get("ylday"));
            row.put("Lastyyday", row.get("Lastylday"));
            row.put("Lastyyday_ND", row.get("Lastylday"));
            rows.add(row);
        }
        String ch = r.p("channel");
        String col = ch.equalsIgnoreCase("ylday") ? "ylday" : ch.equalsIgnoreCase("YLDay_Rate") ? "YLDay_Rate"
                : ch.toLowerCase().endsWith("_rate") ? CallsStation.colOf(ch.substring(0, ch.length() - 5)) + "_Rate" : CallsStation.colOf(ch);
        order(rows, col + " " + (r.p("sort").equalsIgnoreCase("desc") ? "desc" : "asc"), col, false);
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("Rank", i + 1);
        return sc(rows);
    }

    // ------------------------------------------------------------------ C2 超标贡献率

    static Object overStandard(Store d, StandInServer.Req r) {
        Store.Ent city = ent(d, r.p("citycode"));
        if (city == null) return scFail("请选择城市");
        Span sp = span("daycustom", r.p("startdate"), r.p("enddate"));
        List<Store.Ent> grp = group(d, r.p("cityType"), codeOf(city), "", r.p("AreaId"));
        Map<String, Double> cv = vals(d, city, sp);
        double[] avg = new double[7];
        int n = 0;
        for (Store.Ent e : grp) {
            Map<String, Double> v = vals(d, e, sp);
            if (v.isEmpty()) continue;
            for (int i = 0; i < 6; i++) avg[i] += v.get(POL[i]);
            avg[6] += v.get("AirIndex");
            n++;
        }
        String[] keys = {"PM10", "PM25", "SO2", "NO2", "CO", "O3"};
        List<Object> list = new ArrayList<>();
        list.add(listRow(city.name, cv.get("AirIndex"), cv));
        Map<String, Double> av = new java.util.HashMap<>();
        for (int i = 0; i < 6; i++) av.put(POL[i], n == 0 ? 0 : Store.round(avg[i] / n, POL[i].equals("CO") ? 1 : 0));
        list.add(listRow("区域平均", n == 0 ? 0 : Store.round(avg[6] / n, 2), av));
        Map<String, Object> contents = new java.util.LinkedHashMap<>();
        long from = sp.from / 24, to = Math.min(sp.to / 24, Store.latestHr() / 24);
        for (String k : keys) {
            int idx = java.util.Arrays.asList(POL).indexOf(k);
            List<Object> oscb = new ArrayList<>();
            int over = 0;
            for (long day = from; day <= to; day++) {
                double[] v = d.dayVals(city, day);
                double val = idx == 5 ? v[6] : v[idx];
                boolean o = val > Store.DAY_LIMIT[idx];
                if (o) over++;
                oscb.add(m("CityName", city.name, "channelName", Store.POL_NAME[idx], "CBValue", s(val), "CBLevel", o ? "1" : "0",
                        "CBDate", Store.dateOf(day).toString()));
            }
            contents.put(k, m("CBContent", city.name + "期间" + Store.POL_NAME[idx] + "日均值超标<font color='red'>" + over + "</font>天，平均浓度"
                    + s(cv.get(k)) + "，区域平均" + s(av.get(k)) + "。", "OSCB", oscb));
        }
        List<Object> line = new ArrayList<>();
        for (long day = from; day <= to; day++) {
            double[] v = d.dayVals(city, day);
            line.add(m("Code", codeOf(city), "CityName", city.name, "CollectTime", Store.dateOf(day).toString(), "DateTime", Store.dateOf(day).toString(),
                    "PM10", s(v[1]), "PM25", s(v[0]), "SO2", s(v[2]), "NO2", s(v[3]), "CO", s(v[4]), "O3", s(v[6]), "airIndex", s(Store.round(
                            v[0] / 35 + v[1] / 70 + v[2] / 60 + v[3] / 40 + v[4] / 4 + v[6] / 160, 2))));
        }
        String html = "<p>" + city.name + " " + Store.dateOf(from) + " 至 " + Store.dateOf(to) + " 综合指数 <b>" + s(cv.get("AirIndex"))
                + "</b>，区域平均 " + s(n == 0 ? 0 : Store.round(avg[6] / n, 2)) + "，首要污染物 " + Store.priName(cv.get("Pri")) + "。</p>";
        return sc(m("OverStandardContent", html, "OverStandardContents", contents, "OverStandardLine", line, "OverStandardList", list));
    }

    static Map<String, Object> listRow(String name, double airIndex, Map<String, Double> v) {
        return m("Code", "", "CityName", name, "airIndex", s(airIndex), "PM10", s(v.get("PM10")), "PM25", s(v.get("PM25")),
                "SO2", s(v.get("SO2")), "NO2", s(v.get("NO2")), "CO", s(v.get("CO")), "O3", s(v.get("O3")));
    }

    // ------------------------------------------------------------------ C3 自定义时段统计

    static Object custom(Store d, StandInServer.Req r) {
        Store.Ent e = ent(d, r.p("citycode"));
        if (e == null) return scFail("城市不存在");
        Span sp = span("daycustom", r.p("bDate"), r.p("eDate")), ly = sp.lastYear();
        Store.Period p = d.period(e, sp.from / 24, sp.to / 24 + 1), a = d.period(e, ly.from / 24, ly.to / 24 + 1);
        Map<String, Object> lv = m();
        for (int i = 0; i < 6; i++) lv.put("Level" + (i + 1), p.levels[i]);
        lv.put("Sum", p.days);
        lv.put("AnSum", a.days);
        Map<String, Object> ix = m(), pri = m(), over = m();
        String[] n = {"PM25", "PM10", "SO2", "NO2", "CO", "O3"};
        int sp1 = 0, sp2 = 0, so1 = 0, so2 = 0;
        for (int i = 0; i < 6; i++) {
            ix.put(n[i] + "_Index", p.index[i]);
            pri.put(n[i] + "_PriDay", p.priDays[i]);
            over.put(n[i] + "_OverDay", p.overDays[i]);
            sp1 += p.priDays[i];
            sp2 += a.priDays[i];
            so1 += p.overDays[i];
            so2 += a.overDays[i];
        }
        ix.put("Sum_Index", p.airIndex);
        ix.put("AnSum", a.airIndex);
        pri.put("Sum_PriDay", sp1);
        pri.put("AnSum", sp2);
        over.put("Sum_OverDay", so1);
        over.put("AnSum", so2);
        return m("CityDayCount", lv, "CityIndex", ix, "CityPriDay", pri, "CityOverDay", over);
    }

    // ------------------------------------------------------------------ C4 城市对标

    static Object benchmark(Store d, StandInServer.Req r) {
        Span sp = span("daycustom", r.p("begin"), r.p("end")), ly = sp.lastYear(), prev = sp.prev();
        List<Object> rows = new ArrayList<>();
        for (String code : new String[]{r.p("cityCode_Base"), r.p("cityCode_aimOne"), r.p("cityCode_aimTwo")}) {
            Store.Ent e = ent(d, code);
            if (e == null) return scFail("城市不存在：" + code);
            Store.Period p = d.period(e, sp.from / 24, sp.to / 24 + 1), y = d.period(e, ly.from / 24, ly.to / 24 + 1),
                    pv = d.period(e, prev.from / 24, prev.to / 24 + 1);
            Map<String, Object> row = m("Rank", rows.size() + 1, "DRank", 0.0, "CityCode", codeOf(e), "CityName", e.name,
                    "DataTime", Store.dateOf(sp.from / 24).toString());
            String[] k = {"PM25", "PM10", "SO2", "NO2", "CO", "O3"};
            for (int i = 0; i < 6; i++) {
                row.put(k[i], s(p.avg[i]));
                row.put("Last" + k[i], s(y.avg[i]));
                row.put("Pre" + k[i], s(pv.avg[i]));
                row.put("Last" + k[i] + "_ND", s(y.avg[i]));
            }
            row.put("O3H8", s(p.avg[6]));
            row.put("LastO3H8", s(y.avg[6]));
            row.put("AQI", s(p.aqiAvg));
            row.put("LastAQI", s(y.aqiAvg));
            row.put("AirIndex", s(p.airIndex));
            row.put("LastAirIndex", s(y.airIndex));
            row.put("PreAirIndex", s(pv.airIndex));
            row.put("ylday", Integer.toString(p.good));
            row.put("Lastylday", Integer.toString(y.good));
            row.put("Preylday", Integer.toString(pv.good));
            row.put("wrday", Integer.toString(p.pollute));
            row.put("Lastwrday", Integer.toString(y.pollute));
            row.put("Prewrday", Integer.toString(pv.pollute));
            rows.add(row);
        }
        return sc(rows);
    }

    // ------------------------------------------------------------------ C6 城市概况

    static Object cityInfo(Store d, StandInServer.Req r) {
        String code = r.p("citycode");
        Store.Ent e = ent(d, code);
        if (e == null) return m("RealAir", null);
        long last = Store.latestHr(), today = last / 24;
        int[] aqi = d.hourAqi(e, last);
        double[] up = d.dayUpVals(e, today, last);
        String wd = windDir(d.hv(e, "WD", last));
        Map<String, Object> real = m("Dtime", Store.iso(last), "AQI", Integer.toString(aqi[0]), "AQI_Level", Integer.toString(Store.level(aqi[0])),
                "PriPollute", Store.priName(aqi[1]));
        for (String c : POL) real.put(c, s(d.hv(e, c, last)));
        real.put("O3H8", s(d.hv(e, "O3H8", last)));
        real.put("TP", s(d.hv(e, "TP", last)));
        real.put("TD", s(d.hv(e, "TD", last)));
        real.put("WD", wd);
        real.put("WS", Store.beaufort(d.hv(e, "WS", last)) + "级");
        String lvName = Store.LEVEL_NAME[Store.level(aqi[0]) - 1];
        real.put("Info", "空气质量" + lvName + "，" + (aqi[0] <= 100 ? "各类人群可正常活动" : "儿童、老年人及心脏病、呼吸系统疾病患者应减少户外活动"));
        real.put("InfoNew", "<p>" + e.name + Store.timeOf(last).getHour() + "时AQI为<b>" + aqi[0] + "</b>（" + lvName + "），首要污染物"
                + Store.priName(aqi[1]) + "；今日累计AQI " + (int) up[7] + "。</p>");
        real.put("LJAQI", s(up[7]));
        real.put("LJPriPollute", Store.priName(up[8]));
        LocalDate d0 = Store.dateOf(today);
        long y0 = Store.day(d0.withDayOfYear(1)), m0 = Store.day(d0.withDayOfMonth(1));
        long ly0 = Store.day(d0.withDayOfYear(1).minusYears(1)), lyT = Store.day(d0.minusYears(1)) + 1;
        long lm0 = Store.day(d0.withDayOfMonth(1).minusYears(1));
        Store.Period yp = d.period(e, y0, today + 1), ya = d.period(e, ly0, lyT), mp = d.period(e, m0, today + 1), ma = d.period(e, lm0, lyT);
        Map<String, Object> yearAir = m();
        for (int i = 0; i < 6; i++) {
            yearAir.put(POL[i], s(yp.avg[i]));
            yearAir.put(POL[i] + "_Rate", s(Store.rate(yp.avg[i], ya.avg[i])));
        }
        Map<String, Object> o = m("RealAir", real, "YearAir", yearAir, "MonthAnInfo", anInfo(mp, ma), "YearAnInfo", anInfo(yp, ya),
                "MonthIndex", index(mp, ma), "YearIndex", index(yp, ya), "MonthLevel", levels(mp, ma), "YearLevel", levels(yp, ya));
        // 城市内站点：国控站为 InControl，其他空气站为 NoControl
        List<Object> in = new ArrayList<>(), no = new ArrayList<>();
        String cc = codeOf(e);
        for (JSONObject st : d.stationById.values()) {
            if (!Store.isAir(st) || !(st.getString("CityCode").equals(cc) || st.getString("AreaID").equals(cc))) continue;
            Store.Ent se = d.stationEnt(st.getIntValue("StationID"));
            int[] a = d.hourAqi(se, last);
            Map<String, Object> row = m("Name", st.getString("StationName"), "Stationcode", st.getString("StationCode"), "StationID", st.getString("StationID"),
                    "StationClickFlag", true, "Level", Integer.toString(Store.level(a[0])), "Time", Store.iso(last), "AQI", Integer.toString(a[0]));
            for (String c : POL) row.put(c, s(d.hv(se, c, last)));
            (st.getString("StationType").equals("01") ? in : no).add(row);
        }
        o.put("NoControl", no.isEmpty() ? null : no);
        o.put("InControl", in.isEmpty() ? null : in);
        List<Object> h24 = new ArrayList<>(), d30 = new ArrayList<>();
        for (long h = last - 23; h <= last; h++) {
            Map<String, Object> row = m("Dtime", Store.iso(h), "AQI", Integer.toString(d.hourAqi(e, h)[0]));
            for (String c : POL) row.put(c, s(d.hv(e, c, h)));
            h24.add(row);
        }
        for (long day = today - 29; day <= today; day++) {
            double[] v = day == today ? up : d.dayVals(e, day);
            Map<String, Object> row = m("Dtime", Store.dateOf(day) + "T00:00:00", "AQI", s(v[7]));
            for (int i = 0; i < 5; i++) row.put(POL[i], s(v[i]));
            row.put("O3", s(v[6]));
            d30.add(row);
        }
        o.put("HistoryData24Hour", h24);
        o.put("HistoryData30Day", d30);
        List<Object> fa = new ArrayList<>(), fw = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            long day = today + i;
            double[] v = d.dayVals(e, day);
            int min = (int) Math.max(10, Math.round(v[7] * 0.85)), max = (int) Math.round(v[7] * 1.15);
            String minL = Store.LEVEL_NAME[Store.level(min) - 1], maxL = Store.LEVEL_NAME[Store.level(max) - 1];
            double tmax = -99, tmin = 99, td = 0, ws = 0;
            for (long h = day * 24; h < day * 24 + 24; h++) {
                double t = d.hv(e, "TP", h);
                tmax = Math.max(tmax, t);
                tmin = Math.min(tmin, t);
                td += d.hv(e, "TD", h) / 24;
                ws = Math.max(ws, d.hv(e, "WS", h));
            }
            String cond = td > 85 ? "小雨" : td > 70 ? "阴" : td > 50 ? "多云" : "晴";
            String dir = windDir(d.hv(e, "WD", day * 24 + 14)), lvl = Store.beaufort(ws) + "级";
            fa.add(m("Date", Store.dateOf(day) + "T00:00:00", "Level", minL.equals(maxL) ? maxL : minL + "~" + maxL,
                    "MinAQI", Integer.toString(min), "MaxAQI", Integer.toString(max), "Minlevel", minL, "Maxlevel", maxL,
                    "Pripollute", Store.priName(v[8]), "Condition", cond, "Temp", Math.round(tmin) + "~" + Math.round(tmax) + "℃",
                    "Winddir", dir, "Windlevel", lvl));
            fw.add(m("Weath_Day", cond, "Temp_Max", Long.toString(Math.round(tmax)), "Temp_Min", Long.toString(Math.round(tmin)),
                    "Wind_FengXiang", dir, "Wind_FengLi", lvl));
        }
        o.put("ForecastAQI", fa);
        o.put("ForecastWeath", fw);
        return o;
    }

    static String windDir(double deg) {
        String[] n = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
        return n[(int) Math.round(deg / 45.0) % 8];
    }

    static Map<String, Object> anInfo(Store.Period p, Store.Period a) {
        Map<String, Object> o = m("DayCount", p.good, "Index", Store.n(p.airIndex), "AN_DayCount", a.good, "AN_Index", Store.n(a.airIndex));
        for (int i = 0; i < 6; i++) {
            o.put(POL[i], Store.n(p.avg[i]));
            o.put(POL[i] + "OverDayCount", p.overDays[i]);
            o.put("AN_" + POL[i], Store.n(a.avg[i]));
            o.put("AN_" + POL[i] + "OverDayCount", a.overDays[i]);
        }
        return o;
    }

    static Map<String, Object> index(Store.Period p, Store.Period a) {
        Map<String, Object> o = m();
        for (int i = 0; i < 6; i++) o.put(POL[i] + "_Index", p.index[i]);
        o.put("Sum_Index", p.airIndex);
        o.put("AnSum", a.airIndex);
        return o;
    }

    static Map<String, Object> levels(Store.Period p, Store.Period a) {
        Map<String, Object> o = m();
        for (int i = 0; i < 6; i++) o.put("Level" + (i + 1), p.levels[i]);
        o.put("Sum", p.good);
        o.put("AnSum", a.good);
        return o;
    }

    // ------------------------------------------------------------------ C7 达标管控

    static Object cityInfoAqi(Store d, StandInServer.Req r) {
        Store.Ent e = ent(d, r.p("citycode"));
        if (e == null) return StandInServer.Resp.json("null"); // 没有这个城市：空回答
        int target = r.i("aqi", 100);
        long last = Store.latestHr(), today = last / 24;
        double[] up = d.dayUpVals(e, today, last);
        int done = (int) (last - today * 24 + 1), left = Math.max(1, 24 - done);
        Map<String, Object> o = m("ObjCode", codeOf(e), "ObjName", e.name, "DataTime", Store.iso(last), "AQI", s(up[7]),
                "AQI_Level", Integer.toString(Store.level(up[7])), "PriPollute", Store.priName(up[8]), "PreAQI", Integer.toString(target));
        String[] k = {"PM25", "PM10", "SO2", "NO2", "CO", "O3"};
        int[] bp = {0, 1, 2, 3, 4, 6};
        for (int i = 0; i < 6; i++) {
            double cur = i == 5 ? up[6] : up[i];
            double lim = conc(target, Store.BP24[bp[i]]);
            double allowed = i == 5 ? lim : (lim * 24 - cur * done) / left;
            String key = i == 5 ? "O38" : k[i];
            o.put(key, s(cur));
            if (i == 5) o.put("O3", s(up[5]));
            o.put(key + "_Mark", Integer.toString(Store.iaqi(cur, Store.BP24[bp[i]])));
            if (i == 5) o.put("O3_Mark", Integer.toString(Store.iaqi(up[5], Store.BP24[5])));
            o.put("Pre" + key, allowed < 0 ? "已超" : s(Store.round(allowed, i == 4 ? 1 : 0)));
            double ratio = allowed <= 0 ? 0 : allowed / Math.max(0.1, cur);
            String color = ratio >= 1.5 ? "#43ce17" : ratio >= 1 ? "#efdc31" : ratio >= 0.7 ? "#fa0" : "#ff401a";
            String tip = allowed <= 0 ? "已无法达标" : ratio >= 1.5 ? "达标压力小" : ratio >= 1 ? "保持现状可达标" : ratio >= 0.7 ? "需适度管控" : "需强化管控";
            o.put((i == 5 ? "O3" : k[i]) + "_DV", m("colorClass", "color:" + color, "tip", tip));
        }
        return m("RealRanking", "", "AccRanking", "", "AQIByCityCode", java.util.Collections.singletonList(o));
    }

    /** IAQI 值对应的浓度限值（分段线性反算）。 */
    static double conc(double aqi, double[] bp) {
        for (int i = 1; i < Store.IAQI.length; i++)
            if (aqi <= Store.IAQI[i])
                return bp[i - 1] + (bp[i] - bp[i - 1]) * (aqi - Store.IAQI[i - 1]) / (Store.IAQI[i] - Store.IAQI[i - 1]);
        return bp[bp.length - 1];
    }

    // ------------------------------------------------------------------ LT1 目标助手

    static Object forecastTarget(Store d, StandInServer.Req r) {
        JSONObject c = d.cityByAny(r.p("citycode"));
        if (c == null) return m("state", "error", "message", "城市不存在", "datalist", "", "content", null);
        Store.Ent e = d.cityEnt(c.getString("CityCode"));
        long today = Store.latestHr() / 24;
        LocalDate d0 = Store.dateOf(today);
        long y0 = Store.day(d0.withDayOfYear(1)), yEnd = Store.day(d0.withDayOfYear(1).plusYears(1));
        int total = (int) (yEnd - y0), passed = (int) (today - y0 + 1), left = Math.max(1, total - passed);
        Store.Period yp = d.period(e, y0, today + 1), ly = d.period(e, Store.day(d0.withDayOfYear(1).minusYears(1)), y0);
        Map<String, Object> content = m();
        String[] n = {"PM25", "PM10"};
        int[] idx = {0, 1};
        for (int k = 0; k < 2; k++) {
            double target = num(r.p(n[k].toLowerCase()), c.getJSONArray("Target").getDoubleValue(1 - k));
            double real = yp.avg[idx[k]];
            double need = (target * total - real * passed) / left;
            boolean ok = need >= real * 0.8;
            // 目标为 0：该城市没有设置考核目标（app 没有目标时传 0）
            content.put(n[k], m("Pollute", n[k], "State", ok ? "YES" : "NO", "Message", target <= 0 ? "未设置考核目标" : ok ? "剩余" + left + "天均值控制在" + Math.round(need) + "以内可完成目标"
                    : "剩余" + left + "天需降至" + Math.max(0, Math.round(need)) + "，完成难度大", "MonthTargetVal", (int) Math.max(0, Math.round(need)),
                    "CurrYearTargetVal", (int) target, "CurrYearRealVal", (int) Math.round(real)));
        }
        double days = num(r.p("levelday"), c.getJSONArray("Target").getDoubleValue(2));
        double needDays = days * total / 365.0 - yp.good;
        boolean ok = needDays <= left * (yp.days == 0 ? 0.7 : (double) yp.good / yp.days) * 1.05;
        content.put("LevelDay", m("Pollute", "优良天数", "State", ok ? "YES" : "NO", "Message", days <= 0 ? "未设置考核目标" : "剩余" + left + "天还需优良" + Math.max(0, Math.round(needDays)) + "天",
                "MonthTargetVal", (int) Math.max(0, Math.round(needDays)), "CurrYearTargetVal", (int) days, "CurrYearRealVal", yp.good));
        content.put("upYearPM25", (int) ly.avg[0]);
        content.put("upYearPM10", (int) ly.avg[1]);
        content.put("upLevelDay", ly.good);
        return m("state", "ok", "message", "成功", "datalist", "", "content", content);
    }

    static double num(String s, double def) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return def;
        }
    }

    // ------------------------------------------------------------------ LT2 污染日历

    static Object calendar(Store d, StandInServer.Req r) {
        JSONObject c = d.cityByAny(r.p("qt_citycode"));
        List<Object> rows = new ArrayList<>();
        if (c != null) {
            Store.Ent e = d.cityEnt(c.getString("CityCode"));
            LocalDate now = Store.dateOf(Store.latestHr() / 24);
            int y = r.i("qt_year", now.getYear()), mo = r.i("qt_month", now.getMonthValue());
            LocalDate f = LocalDate.of(y, Math.max(1, Math.min(12, mo)), 1);
            for (LocalDate x = f; x.getMonthValue() == f.getMonthValue() && !x.isAfter(now); x = x.plusDays(1)) {
                long day = Store.day(x);
                double[] v = x.equals(now) ? d.dayUpVals(e, day, Store.latestHr()) : d.dayVals(e, day);
                int lv = Store.level(v[7]);
                rows.add(m("COLLECTTIME", x + "T00:00:00", "LEVEL", Store.LEVEL_CN[lv - 1], "AQI", s(v[7]), "PM25", s(v[0]), "PM10", s(v[1]),
                        "SO2", s(v[2]), "NO2", s(v[3]), "CO", s(v[4]), "O3H8", s(v[6]), "PRIMARYPOLLUTANT", Store.priName(v[8])));
            }
        }
        return StandInServer.qt(rows, rows.size());
    }

    // ------------------------------------------------------------------ LT3/LT4 CO、O3 高值

    /** 一天的 CO 或 O3 值：max = 小时最大（O3 取 8 小时最大），avg = 日均（O3 取小时均值）。 */
    static double highDay(Store d, Store.Ent e, long day, boolean co, boolean max) {
        if (co) {
            if (!max) return d.dayVals(e, day)[4];
            double m = 0;
            for (long h = day * 24; h < day * 24 + 24; h++) m = Math.max(m, d.hv(e, "CO", h));
            return m;
        }
        if (max) return d.dayVals(e, day)[6];
        double s = 0;
        for (long h = day * 24; h < day * 24 + 24; h++) s += d.hv(e, "O3", h);
        return Math.round(s / 24);
    }

    static Object coo3list(Store d, StandInServer.Req r) {
        JSONObject c = d.cityByAny(r.p("citycode"));
        if (c == null) return scFail("城市不存在");
        Store.Ent e = d.cityEnt(c.getString("CityCode"));
        boolean co = r.p("channel").equalsIgnoreCase("co"), max = !r.p("dtype").equalsIgnoreCase("avg");
        double q = co ? 0.95 : 0.90, lim = co ? 4 : 160;
        long today = Store.latestHr() / 24;
        int year = Store.dateOf(today).getYear();
        List<Object> out = new ArrayList<>();
        List<double[]> prevMonths = null;
        for (int y = year - 2; y <= year; y++) {
            List<Double> all = new ArrayList<>();
            List<Map<String, Object>> months = new ArrayList<>();
            List<double[]> mv = new ArrayList<>();
            for (int mo = 1; mo <= 12; mo++) {
                LocalDate f = LocalDate.of(y, mo, 1);
                List<Double> vals = new ArrayList<>();
                int over = 0;
                for (LocalDate x = f; x.getMonthValue() == mo && Store.day(x) < today; x = x.plusDays(1)) {
                    double v = highDay(d, e, Store.day(x), co, max);
                    vals.add(v);
                    if (v > lim) over++;
                }
                all.addAll(vals);
                double val = vals.isEmpty() ? -1 : Store.round(Store.pct(vals, q), co ? 1 : 0);
                mv.add(new double[]{val, over});
                months.add(m("Month", Integer.toString(mo), "Val", val < 0 ? "" : s(val), "TBVal", "", "SXState", "",
                        "MaxCount", vals.isEmpty() ? "" : Integer.toString(over), "YMonthRank", ""));
            }
            // 年内名次（1 = 最高）与同比
            for (int i = 0; i < 12; i++) {
                double v = mv.get(i)[0];
                if (v < 0) continue;
                int rank = 1;
                for (double[] o : mv) if (o[0] > v) rank++;
                months.get(i).put("YMonthRank", Integer.toString(rank));
                if (prevMonths != null && prevMonths.get(i)[0] >= 0) {
                    double pv = prevMonths.get(i)[0];
                    months.get(i).put("TBVal", s(pv));
                    months.get(i).put("SXState", v > pv ? "1" : v < pv ? "-1" : "0");
                }
            }
            prevMonths = mv;
            out.add(m("CityCode", c.getString("CityCode"), "CityName", c.getString("CityName"), "Year", Integer.toString(y),
                    "YearVal", all.isEmpty() ? "" : s(Store.round(Store.pct(all, q), co ? 1 : 0)), "MonthList", months));
        }
        return sc(out);
    }

    static Object coo3info(Store d, StandInServer.Req r) {
        JSONObject c = d.cityByAny(r.p("citycode"));
        if (c == null) return scFail("城市不存在");
        Store.Ent e = d.cityEnt(c.getString("CityCode"));
        boolean co = r.p("channel").equalsIgnoreCase("co"), max = !r.p("dtype").equalsIgnoreCase("avg");
        double lim = co ? 4 : 160;
        LocalDateTime t = Store.parseTime(r.p("dtime"));
        // dtype=year（明细页选“全年”）给整年的日值，否则给 dtime 所在月
        boolean year = r.p("dtype").equalsIgnoreCase("year");
        LocalDate f = (t == null ? Store.now() : t).toLocalDate().withDayOfMonth(1);
        if (year) f = f.withDayOfYear(1);
        LocalDate end = year ? f.plusYears(1) : f.plusMonths(1);
        long today = Store.latestHr() / 24;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LocalDate x = f; x.isBefore(end) && Store.day(x) < today; x = x.plusDays(1)) {
            double v = highDay(d, e, Store.day(x), co, max), tb = highDay(d, e, Store.day(x.minusYears(1)), co, max);
            rows.add(m("Collecttime", x + " 00:00:00", "Val", s(v), "IsMax", v > lim ? "1" : "0", "TBCollecttime", x.minusYears(1) + " 00:00:00",
                    "TBVal", s(tb), "TBIsMax", tb > lim ? "1" : "0"));
        }
        // 排序列：dtime 日期、current 当年值、tongbi 同比（去年同日）值
        String ot = r.p("ordertype").toLowerCase();
        String field = ot.equals("tongbi") || ot.contains("tb") ? "TBVal" : ot.equals("current") || ot.contains("val") || ot.equals("1") ? "Val" : "Collecttime";
        order(rows, field + " " + (r.p("order").equalsIgnoreCase("desc") ? "desc" : "asc"), field, false);
        return sc(rows);
    }
}
