/* Working replacement for the app's backend: RankService (backend.md 2.5), the ranking and assessment
 * lists of QTService (Q10-Q13, Q17, Q18) and the station data lists of QTService (Q14-Q16). */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.xh.atmosphere.server.StandInServer.m;
import static com.xh.atmosphere.server.StandInServer.order;
import static com.xh.atmosphere.server.StandInServer.page;
import static com.xh.atmosphere.server.StandInServer.qt;
import static com.xh.atmosphere.server.StandInServer.rowNumbers;
import static com.xh.atmosphere.server.StandInServer.sc;
import static com.xh.atmosphere.server.Store.POL;
import static com.xh.atmosphere.server.Store.s;

class CallsRank {

    static void register(StandInServer s) {
        Store d = s.store;
        s.on("rank", "DataRankPList", r -> {
            List<Object> out = new ArrayList<>();
            String role = r.p("roleid");
            for (Object o : d.ranks) {
                JSONObject g = (JSONObject) o;
                JSONArray roles = g.getJSONArray("Roles");
                if (!role.isEmpty() && roles != null && !roles.contains(role)) continue;
                JSONObject c = (JSONObject) Calls.absolute(g, r.base);
                c.remove("Roles");
                out.add(c);
            }
            return sc(out);
        });
        s.on("rank", "ranklist", r -> {
            List<Object> st = new ArrayList<>(), city = new ArrayList<>(), week = new ArrayList<>(), kh = new ArrayList<>(), win = new ArrayList<>();
            int i = 0;
            for (Object o : d.ranks) {
                JSONObject g = (JSONObject) o;
                for (Object x : g.getJSONArray("CModel")) {
                    JSONObject c = (JSONObject) x;
                    String type = g.getString("Type");
                    i++;
                    if (type.equals("Type1")) {
                        JSONObject p = com.alibaba.fastjson.JSON.parseObject("{" + c.getString("ParameterOne").replace(";", "") + "}");
                        st.add(m("id", i, "catalogname", c.getString("Title"), "catalogremark", null, "StationType", p.getString("StationType"),
                                "EnterType", p.getString("EnterType"), "index", (double) i, "ThemeType", p.getString("ThemeType")));
                    } else if (type.equals("Type5")) city.add(m("AreaCode", r.p("areaid"), "AreaName", c.getString("Title"), "CategoryType", "city", "OrderId", i));
                    else if (type.equals("Type3")) week.add(m("AreaCode", r.p("areaid"), "AreaName", c.getString("Title"), "CategoryType", "week", "OrderId", c.getIntValue("ParameterOne")));
                    else if (type.equals("Type4")) kh.add(m("AreaCode", c.getString("ParameterOne"), "AreaName", c.getString("Title"), "CategoryType", "kaohe", "OrderId", i));
                    else if (type.equals("Type2")) win.add(m("AreaCode", "", "AreaName", c.getString("Title"), "CategoryType", "winner", "OrderId", i));
                }
            }
            // CityInfoList：区域所在省的城市（选城市页用）
            List<Object> cities = new ArrayList<>();
            JSONObject a = d.area(r.p("areaid"));
            JSONObject own = a == null ? null : d.city(a.getString("CityCode"));
            for (JSONObject c : d.cityByCode.values())
                if (own != null && c.getString("ProvinceCode").equals(own.getString("ProvinceCode")))
                    cities.add(m("AreaCatalogCode", c.getString("CityCode"), "AreaCatalogName", c.getString("CityName"), "OrderId", cities.size() + 1));
            return sc(m("StationCatalog", st, "CityCatalog", city, "WeekCatalog", week, "KaoHeCatalog", kh, "WinnerCatalog", win, "CityInfoList", cities));
        });
        s.on("qt", "getlist.WinterAccumulate", r -> winter(d, r, false));
        s.on("qt", "getlist.WinterMonth", r -> winter(d, r, true));
        s.on("qt", "getlist.CityCFRanking", r -> cfRanking(d, r));
        s.on("qt", "getlist.WeekCountry", r -> weekRanking(d, r));
        s.on("qt", "getlist.OverDay", r -> overPri(d, r, true));
        s.on("qt", "getlist.PriDay", r -> overPri(d, r, false));
        for (String k : new String[]{"NoseDay", "PoiDay", "VocDay"}) s.on("qt", "getlist." + k, r -> stationData(d, r));
        for (String k : new String[]{"Nose24Hour", "Poi24Hour", "Voc24Hour"}) s.on("qt", "getlist." + k, r -> station24(d, r));
    }

    // ------------------------------------------------------------------ Q10/Q11 秋冬季考核

    /** 冬防期：DataType 带年份时为该年 10 月至次年 3 月，否则为最近的冬防期；截至今天。 */
    static LocalDate[] winterSpan(String dataType) {
        LocalDate today = Store.dateOf(Store.latestHr() / 24);
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(20\\d\\d)").matcher(dataType);
        int y = mt.find() ? Integer.parseInt(mt.group(1)) : today.getMonthValue() >= 10 ? today.getYear() : today.getYear() - 1;
        LocalDate f = LocalDate.of(y, 10, 1), t = LocalDate.of(y + 1, 4, 1);
        if (t.isAfter(today.plusDays(1))) t = today.plusDays(1);
        if (t.isBefore(f.plusDays(1))) t = f.plusDays(1);
        return new LocalDate[]{f, t};
    }

    /** 一个城市一段日子的考核值：PM25 均值或重污染天数（AQI>200）。 */
    static double checkValue(Store d, Store.Ent e, LocalDate f, LocalDate t, boolean heavy) {
        Store.Period p = d.period(e, Store.day(f), Store.day(t));
        return heavy ? p.levels[4] + p.levels[5] : p.avg[0];
    }

    static Object winter(Store d, StandInServer.Req r, boolean monthly) {
        String check = r.p("qt_CheckType"), dataType = r.p("qt_DataType"), target = r.p("qt_TargetType"), cc = r.p("qt_CityCode");
        boolean heavy = check.contains("重污染");
        double rate = d.misc.getJSONObject("Accountable").getDoubleValue("TargetRate");
        List<Map<String, Object>> rows = new ArrayList<>();
        List<JSONObject> cities = new ArrayList<>();
        for (JSONObject c : d.cityByCode.values())
            if (cc.isEmpty() ? target.isEmpty() || c.getString("Group").equals(target) : c.getString("CityCode").equals(cc)) cities.add(c);
        // 详情页（只给城市，不给 DataType）：app 的详情页按 2020-2021 冬防期的固定月份（2020-10 … 2021-03 及两个阶段）取行
        boolean detail = !cc.isEmpty() && dataType.isEmpty();
        LocalDate[] w = winterSpan(detail ? "2020" : dataType);
        List<LocalDate[]> spans = new ArrayList<>();
        List<String[]> names = new ArrayList<>();   // 每段的 YearMonth、DataType
        if (monthly) {
            for (LocalDate f = w[0]; f.isBefore(w[1]); f = f.plusMonths(1)) spans.add(new LocalDate[]{f, f.plusMonths(1).isAfter(w[1]) ? w[1] : f.plusMonths(1)});
        } else if (detail) {
            // 逐月累积（10 月 1 日至该月末），再加两个阶段：10-12 月、次年 1-3 月
            for (LocalDate f = w[0]; f.isBefore(w[1]); f = f.plusMonths(1)) {
                spans.add(new LocalDate[]{w[0], f.plusMonths(1).isAfter(w[1]) ? w[1] : f.plusMonths(1)});
                names.add(new String[]{f.toString().substring(0, 7), "月度累积"});
            }
            for (LocalDate f = w[0]; f.isBefore(w[1]); f = f.plusMonths(3)) {
                spans.add(new LocalDate[]{f, f.plusMonths(3).isAfter(w[1]) ? w[1] : f.plusMonths(3)});
                names.add(new String[]{f.toString().substring(0, 7) + "至" + f.plusMonths(2).toString().substring(0, 7), "冬防累积" + w[0].getYear() + "年"});
            }
        } else if (dataType.contains("月度")) {
            LocalDateTime ym = Store.parseTime(r.p("qt_YearMonth"));
            LocalDate f = (ym == null ? Store.now() : ym).toLocalDate().withDayOfMonth(1);
            LocalDate t = f.plusMonths(1);
            LocalDate today = Store.dateOf(Store.latestHr() / 24).plusDays(1);
            spans.add(new LocalDate[]{f, t.isAfter(today) ? today : t});
        } else spans.add(w);
        for (JSONObject c : cities) {
            Store.Ent e = d.cityEnt(c.getString("CityCode"));
            for (int k = 0; k < spans.size(); k++) {
                LocalDate[] sp = spans.get(k);
                String[] nm = k < names.size() ? names.get(k) : new String[]{sp[0].toString().substring(0, 7), dataType};
                double real = checkValue(d, e, sp[0], sp[1], heavy), up = checkValue(d, e, sp[0].minusYears(1), sp[1].minusYears(1), heavy);
                double upAll = checkValue(d, e, w[0].minusYears(1), w[0].plusMonths(6).minusYears(1), heavy);
                double tv = heavy ? Math.floor(up * (1 - rate / 100)) : Store.round(up * (1 - rate / 100), 1);
                double realRate = up == 0 ? 0 : Store.round((real - up) / up * 100, 2);
                rows.add(m("ROW_NUMBER", "", "ID", c.getString("CityCode") + "_" + nm[0], "CityCode", c.getString("CityCode"), "CityName", c.getString("CityName"),
                        "DataType", nm[1], "YearMonth", nm[0], "UpAllValue", s(upAll), "UpValue", s(up),
                        "TargetRate", s(-rate), "TargetValue", s(tv), "RealValue", s(real), "RealRate", s(realRate), "Rate", s(Store.round(realRate + rate, 2)),
                        "SortIndex", "", "ControlValue", s(Math.max(0, Store.round(tv - real, 1))), "CheckType", check));
            }
        }
        // 名次按完成率（Rate 越小越好）
        List<Map<String, Object>> byRate = new ArrayList<>(rows);
        order(byRate, "Rate asc", "Rate", false);
        for (int i = 0; i < byRate.size(); i++) byRate.get(i).put("SortIndex", Integer.toString(i + 1));
        order(rows, r.p("order"), monthly ? "YearMonth" : "Rate", false);
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("ROW_NUMBER", Integer.toString(i + 1));
        return qt(rows, rows.size());
    }

    // ------------------------------------------------------------------ Q12 考核排名

    static Object cfRanking(Store d, StandInServer.Req r) {
        LocalDateTime ym = Store.parseTime(r.p("qt_YearMonth"));
        LocalDate f = (ym == null ? Store.now() : ym).toLocalDate().withDayOfMonth(1);
        String region = r.p("qt_RegionType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JSONObject c : d.cityByCode.values()) {
            if (c.getString("Region").isEmpty() || !region.isEmpty() && !c.getString("Region").equals(region)) continue;
            Store.Ent e = d.cityEnt(c.getString("CityCode"));
            Store.Period p = d.period(e, Store.day(f), Store.day(f.plusMonths(1))), a = d.period(e, Store.day(f.minusYears(1)), Store.day(f.plusMonths(1).minusYears(1)));
            if (p.days == 0) continue;
            Map<String, Object> row = m("ROW_NUMBER", 0, "AREANAME", c.getString("Province"), "REGIONNAME", c.getString("CityName"), "CITYRANK", 0,
                    "REGIONTYPE", c.getString("Region"), "YEARMONTH", Integer.parseInt(f.toString().substring(0, 7).replace("-", "")),
                    "AIRINDEX", s(p.airIndex), "AIRRATE", Store.rate(p.airIndex, a.airIndex) / 100);   // 改善率为小数，app 乘 100 显示
            String[] k = {"PM25", "PM10", "SO2", "NO2", "CO", "O3H8"};
            int[] ix = {0, 1, 2, 3, 4, 6};
            for (int i = 0; i < 6; i++) {
                row.put(k[i], p.avg[ix[i]]);
                row.put(k[i] + "RATE", Store.rate(p.avg[ix[i]], a.avg[ix[i]]) / 100);
            }
            double score = Math.max(0, Math.min(100, 70 - 2 * Store.rate(p.airIndex, a.airIndex) - 5 * (p.airIndex - 4)));
            row.put("DEFEN", s(Store.round(score, 1)));
            rows.add(row);
        }
        List<Map<String, Object>> byIndex = new ArrayList<>(rows);
        order(byIndex, "AIRINDEX asc", "AIRINDEX", false);
        for (int i = 0; i < byIndex.size(); i++) byIndex.get(i).put("CITYRANK", i + 1);
        order(rows, r.p("order"), "AIRINDEX", false);
        rowNumbers(rows, 1);
        return qt(page(rows, r.i("pageindex", 1), r.i("pagesize", 1000)), rows.size());
    }

    // ------------------------------------------------------------------ Q13 区县周排名

    static Object weekRanking(Store d, StandInServer.Req r) {
        LocalDateTime b = Store.parseTime(r.p("qt_BeginDate"));
        LocalDate mon = (b == null ? Store.now() : b).toLocalDate().with(DayOfWeek.MONDAY);
        String cc = r.p("qt_citycode", "qt_CityCode"), pc = r.p("qt_ProvinceCode");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JSONObject a : d.areaById.values()) {
            if (a.getIntValue("Level") != 3) continue;
            JSONObject city = d.city(a.getString("CityCode"));
            if (!cc.isEmpty() && !city.getString("CityCode").equals(cc)) continue;
            if (!pc.isEmpty() && !city.getString("ProvinceCode").equals(pc)) continue;
            Store.Ent e = d.areaEnt(a.getString("AreaID"));
            Store.Period p = d.period(e, Store.day(mon), Store.day(mon.plusDays(7))), w = d.period(e, Store.day(mon.minusDays(7)), Store.day(mon)),
                    y = d.period(e, Store.day(mon.minusYears(1)), Store.day(mon.minusYears(1).plusDays(7)));
            if (p.days == 0) continue;
            Map<String, Object> row = m("ROW_NUMBER", 0, "ID", a.getString("AreaID") + "_" + mon, "CityName", a.getString("CatalogName"),
                    "UpCityName", city.getString("CityName"), "CountyCode", a.getString("AreaID"), "CityCode", city.getString("CityCode"),
                    "ProvinceCode", city.getString("ProvinceCode"), "BeginDate", mon.toString(), "EndDate", mon.plusDays(6).toString(),
                    "WeekIndex", mon.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR), "UpdateTime", Store.now().format(Store.ISO),
                    "CIndex", p.airIndex, "CIndex_UPWeek", w.airIndex, "CIndex_UPWeek_Rate", Store.rate(p.airIndex, w.airIndex),
                    "CIndex_UPYear", y.airIndex, "CIndex_UPYear_Rate", Store.rate(p.airIndex, y.airIndex));
            String[] k = {"PM25", "PM10", "SO2", "NO2", "CO", "O3"};
            for (int i = 0; i < 6; i++) {
                boolean co = i == 4;
                Object v = co ? p.avg[i] : (Object) (int) p.avg[i], vw = co ? w.avg[i] : (Object) (int) w.avg[i], vy = co ? y.avg[i] : (Object) (int) y.avg[i];
                row.put(k[i], v);
                row.put(k[i] + "_UPWeek", vw);
                row.put(k[i] + "_UPWeek_Rate", Store.rate(p.avg[i], w.avg[i]));
                row.put(k[i] + "_UPYear", vy);
                row.put(k[i] + "_UPYear_Rate", Store.rate(p.avg[i], y.avg[i]));
            }
            rows.add(row);
        }
        order(rows, r.p("order"), "CIndex", false);
        rowNumbers(rows, 1);
        return qt(page(rows, r.i("pageindex", 1), r.i("pagesize", 1000)), rows.size());
    }

    // ------------------------------------------------------------------ Q17/Q18 超标天数、首要污染物天数

    static Object overPri(Store d, StandInServer.Req r, boolean over) {
        JSONObject c = d.cityByAny(r.p("qt_CityCode", "qt_citycode"));
        if (c == null) return qt(m("month", new ArrayList<>(), "year", new ArrayList<>()), 0);
        Store.Ent e = d.cityEnt(c.getString("CityCode"));
        LocalDate today = Store.dateOf(Store.latestHr() / 24);
        LocalDateTime mt = Store.parseTime(r.p("qt_month")), yt = Store.parseTime(r.p("qt_year"));
        LocalDate mf = (mt == null ? today : mt.toLocalDate()).withDayOfMonth(1), yf = (yt == null ? today : yt.toLocalDate()).withDayOfYear(1);
        Store.Period mp = d.period(e, Store.day(mf), Store.day(mf.plusMonths(1))), yp = d.period(e, Store.day(yf), Store.day(yf.plusYears(1)));
        Map<String, Object> mo = m(), yr = m();
        String[] k = {"PM25", "PM10", "SO2", "NO2", "CO", over ? "O3" : "O3H8"};
        for (int i = 0; i < 6; i++) {
            mo.put((over ? "OVERDAY_" : "PRI") + k[i], Integer.toString(over ? mp.overDays[i] : mp.priDays[i]));
            yr.put(k[i], Integer.toString(over ? yp.overDays[i] : yp.priDays[i]));
        }
        return qt(m("month", java.util.Collections.singletonList(mo), "year", java.util.Collections.singletonList(yr)), 1);
    }

    // ------------------------------------------------------------------ Q14-Q16 特殊站点数据

    /** 一行：CollectTime 加该站各通道的 *_V。 */
    static Map<String, Object> dataRow(Store d, JSONObject st, Store.Ent e, long h, int n, boolean dayMean) {
        Map<String, Object> row = m("ROW_NUMBER", Integer.toString(n), "ID", (long) st.getIntValue("StationID") * 10000000L + h,
                "StationID", st.getIntValue("StationID"), "CollectTime", Store.iso(h), "ReceiveTime", Store.iso(h), "Time5Minute", Store.iso(h),
                "Flag", "N", "Dataflag", 0, "TIMESPAN", dayMean ? 1440 : 60);
        List<String> chans = new ArrayList<>(CallsStation.channelsOf(st.getString("StationType")));
        // 固定栏的数据表（StationDataActivity_poi，气象站也用）要这几栏；恶臭站的表按有值的通道列栏，只给本站通道
        if (!st.getString("StationType").equals("14"))
            for (String c : new String[]{"H2S", "HCL", "NH3", "HF", "VOC", "CL2", "CH4", "FCH4", "C6H6", "C7H8", "C8H10"}) if (!chans.contains(c)) chans.add(c);
        for (String c : chans) {
            double v;
            if (dayMean) {
                double sum = 0;
                for (long x = h; x < h + 24; x++) sum += d.hv(e, c, x);
                v = Store.round(sum / 24, c.equals("WD") ? 0 : 2);
            } else v = d.hv(e, c, h);
            row.put(c + "_V", v);
        }
        return row;
    }

    static List<Object> params(Store d, JSONObject st, List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        for (String c : CallsStation.channelsOf(st.getString("StationType"))) {
            String[] ch = CallsStation.channel(c);
            if (ch[4].equals("1")) continue;
            List<Object> vals = new ArrayList<>();
            for (Map<String, Object> row : rows) vals.add(m("Time", row.get("CollectTime"), "Value", s((Double) row.get(c + "_V"))));
            out.add(m("Name", ch[1], "ChannelMap", c + "_V", "Value", vals));
        }
        return out;
    }

    static Object stationData(Store d, StandInServer.Req r) {
        JSONObject st = d.station(r.p("qt_StationID"));
        if (st == null) return m("msg", "查询成功!", "result", 1, "sumcount", 0, "data", null, "Params", null);
        Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
        LocalDateTime t = Store.parseTime(r.p("qt_CollectTime"));
        long last = t == null ? Store.latestHr() : Math.min(Store.latestHr(), Store.hr(t));
        List<Map<String, Object>> min = new ArrayList<>(), hour = new ArrayList<>(), day = new ArrayList<>();
        for (int i = 0; i < 24; i++) hour.add(dataRow(d, st, e, last - 23 + i, i + 1, false));
        for (int i = 0; i < 12; i++) {
            Map<String, Object> row = dataRow(d, st, e, last, i + 1, false);
            String tm = Store.timeOf(last).plusMinutes(5L * i).format(Store.ISO);
            row.put("CollectTime", tm);
            row.put("Time5Minute", tm);
            min.add(row);
        }
        long today = last / 24;
        for (int i = 0; i < 30; i++) day.add(dataRow(d, st, e, (today - 30 + i) * 24, i + 1, true));
        return m("msg", "查询成功!", "result", 1, "sumcount", hour.size(), "data", m("min", min, "hour", hour, "day", day),
                "Params", m("min", params(d, st, min), "hour", params(d, st, hour), "day", params(d, st, day)));
    }

    static Object station24(Store d, StandInServer.Req r) {
        JSONObject st = d.station(r.p("qt_StationID"));
        if (st == null) return m("msg", "查询成功!", "result", 1, "sumcount", 0, "data", new ArrayList<>(), "Params", new ArrayList<>());
        Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
        long last = Store.latestHr();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < 24; i++) rows.add(dataRow(d, st, e, last - 23 + i, i + 1, false));
        return m("msg", "查询成功!", "result", 1, "sumcount", rows.size(), "data", rows, "Params", params(d, st, rows));
    }
}
