/* Working replacement for the app's backend: the alarm calls of QTService (backend.md 2.4 Q1-Q9,
 * Q19, Q20) and the alarm feedback writes of StationService (ST12-ST14). Station alarms are derived
 * from the generated hourly readings by the rules in data/alarms.json (limit exceeded, high against
 * the city, sudden jump); city alarms from the city AQI. Feedback the app sends is kept in memory. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.xh.atmosphere.server.StandInServer.base;
import static com.xh.atmosphere.server.StandInServer.m;
import static com.xh.atmosphere.server.StandInServer.order;
import static com.xh.atmosphere.server.StandInServer.page;
import static com.xh.atmosphere.server.StandInServer.qt;
import static com.xh.atmosphere.server.StandInServer.rowNumbers;
import static com.xh.atmosphere.server.Store.POL;
import static com.xh.atmosphere.server.Store.POL_NAME;
import static com.xh.atmosphere.server.Store.s;

class CallsAlarm {

    static void register(StandInServer s) {
        Store d = s.store;
        s.on("qt", "getlist.AlarmTopNew_55", r -> topNew(d, r));
        s.on("qt", "getlist.AlarmStation_55", r -> {
            List<Map<String, Object>> rows = byStation(alarms(d, r.p("qt_treePath"), today(), today() + 1));
            return qt(page(rows, r.i("pageindex", 1), r.i("pagesize", 1000)), rows.size());
        });
        s.on("qt", "getlist.AlarmDayCount_55", r -> counts(d, alarms(d, r.p("qt_treePath"), today(), today() + 1)));
        s.on("qt", "getlist.AlarmDay_55", r -> {
            List<Map<String, Object>> rows = filter(alarms(d, r.p("qt_treePath"), today(), today() + 1), r);
            List<Object> times = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            List<Map<String, Object>> pg = page(rows, r.i("pageindex", 1), r.i("pagesize", 1000));
            for (Map<String, Object> a : pg) {
                if (seen.contains(a.get("ALARMTIME"))) continue;
                seen.add((String) a.get("ALARMTIME"));
                times.add(m("ALARMTIME", a.get("ALARMTIME"), "ROW_NUMBER", seen.size()));
            }
            return qt(m("time", times, "type", pg), rows.size());
        });
        s.on("qt", "getlist.AlarmStationHis", r -> {
            long[] mo = month(r.p("tbname"));
            List<Map<String, Object>> rows = byStation(alarms(d, r.p("qt_treePath"), mo[0], mo[1]));
            return qt(page(rows, r.i("pageindex", 1), r.i("pagesize", 50)), rows.size());
        });
        s.on("qt", "getlist.AlarmHisCount", r -> {
            long[] mo = month(r.p("tbname"));
            return counts(d, alarms(d, r.p("qt_treePath"), mo[0], mo[1]));
        });
        s.on("qt", "getlist.AlarmHistory_55", r -> {
            long[] days = days(r.p("qt_Time", "qt_AlarmTime"), r.p("qt_startTime"), r.p("qt_endTime"));
            List<Map<String, Object>> rows = filter(alarms(d, r.p("qt_treePath"), days[0], days[1]), r);
            List<Map<String, Object>> pg = page(rows, r.i("pageindex", 1), r.i("pagesize", 20));
            rowNumbers(pg, 1 + (Math.max(1, r.i("pageindex", 1)) - 1) * Math.max(1, r.i("pagesize", 20)));
            return qt(pg, rows.size());
        });
        s.on("qt", "getlist.EarlyFeedback", r -> {
            long[] days = days(r.p("qt_AlarmTime", "qt_Time"), r.p("qt_startTime"), r.p("qt_endTime"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : filter(alarms(d, r.p("qt_treePath"), days[0], days[1]), r)) rows.add(withFeed(d, a));
            String h = r.p("qt_IsHandle");
            if (!h.isEmpty()) rows.removeIf(a -> !h.equals(a.get("ISHANDLE")));
            if (!r.p("order").isEmpty()) order(rows, r.p("order"), "ALARMTIME", true);
            List<Map<String, Object>> pg = page(rows, r.i("pageindex", 1), r.i("pagesize", 20));
            rowNumbers(pg, 1);
            return qt(pg, rows.size());
        });
        s.on("qt", "getlist.EarlyFeedInfo", r -> feedInfo(d, r));
        s.on("qt", "getcityalarmtopinfo", r -> cityAlarms(d, r, r.p("citycode")));
        s.on("qt", "getcityalarminfo", r -> cityAlarmHistory(d, r));
        // ST12 / ST13 / ST14 报警反馈
        s.on("station", "uploadall", r -> {
            if (r.files.isEmpty()) return base(false, "没有文件", "");
            JSONObject f = CallsField.keep(d, r, r.files.get(0), "feed", r.p("FeedID"));
            f.put("Watermark", r.p("watermark"));
            // FeedBackDetailActivity: 第一段是删除用的 id，第二段进附件列表（按扩展名显示图片）
            return base(true, "上传成功", f.getString("ID") + "," + f.getString("Url"));
        });
        s.on("station", "deldata", r -> {
            JSONObject f = CallsField.file(d, r.p("id"));
            if (f == null) return base(false, "附件不存在", "");
            d.files.remove(f.getString("ID"));
            return base(true, "删除成功", f.getString("ID"));
        });
        s.on("station", "adddata", r -> {
            String alarmId = r.p("AlarmID");
            if (alarmId.isEmpty() || r.p("FeedContent").isEmpty()) return StandInServer.Resp.text("False");
            JSONObject fb = new JSONObject(true);
            for (String k : new String[]{"ID", "AlarmID", "FeedContent", "FeedTime", "UpdateTime", "UserID", "FeedUser", "FeedType", "Contract", "Source"})
                fb.put(k, r.p(k));
            if (fb.getString("ID").isEmpty()) fb.put("ID", d.newId("F"));
            if (fb.getString("FeedTime").isEmpty()) fb.put("FeedTime", Store.now().format(Store.ISO));
            synchronized (d.feedback) {
                d.feedback.add(fb);
            }
            return StandInServer.Resp.text("True");
        });
    }

    static long today() {
        return Store.latestHr() / 24;
    }

    /** tbname=AMP_TBStationAlarm_yyyyMM → 那个月的 [首日, 次月首日)。 */
    static long[] month(String tb) {
        String ym = tb.replaceAll("\\D", "");
        LocalDateTime t = ym.length() >= 6 ? Store.parseTime(ym.substring(ym.length() - 6)) : null;
        LocalDate f = (t == null ? Store.now() : t).toLocalDate().withDayOfMonth(1);
        return new long[]{Store.day(f), Store.day(f.plusMonths(1))};
    }

    /** 一天（day）或起止日（start..end）；都没有时为今天。 */
    static long[] days(String day, String start, String end) {
        LocalDateTime t = Store.parseTime(day);
        if (t != null) return new long[]{Store.day(t.toLocalDate()), Store.day(t.toLocalDate()) + 1};
        LocalDateTime a = Store.parseTime(start), b = Store.parseTime(end);
        if (a == null && b == null) return new long[]{today(), today() + 1};
        if (a == null) a = b;
        if (b == null) b = a;
        return new long[]{Store.day(a.toLocalDate()), Store.day(b.toLocalDate()) + 1};
    }

    // ------------------------------------------------------------------ 生成报警

    /** 区域内空气站在 [from,to) 日的全部报警，按时间倒序。 */
    static List<Map<String, Object>> alarms(Store d, String treePath, long from, long to) {
        List<Map<String, Object>> out = new ArrayList<>();
        long last = Store.latestHr();
        for (JSONObject st : d.stationsIn(treePath == null ? "" : treePath, "", "")) {
            if (!Store.isAir(st) || st.getIntValue("Online") != 1) continue;
            for (long day = from; day < to && day * 24 <= last; day++) out.addAll(dayAlarms(d, st, day));
        }
        out.sort((a, b) -> ((String) b.get("ALARMTIME")).compareTo((String) a.get("ALARMTIME")));
        return out;
    }

    static List<Map<String, Object>> dayAlarms(Store d, JSONObject st, long day) {
        long last = Store.latestHr();
        boolean full = day * 24 + 23 <= last;
        String key = st.getString("StationID") + "|" + day;
        if (full && d.alarmCache.containsKey(key)) return d.alarmCache.get(key);
        List<Map<String, Object>> out = new ArrayList<>();
        Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
        Store.Ent c = d.cityEnt(st.getString("CityCode"));
        JSONObject rules = d.alarms;
        JSONObject hi = rules.getJSONObject("HighValue"), jump = rules.getJSONObject("Jump");
        for (long h = day * 24; h <= Math.min(last, day * 24 + 23); h++) {
            for (int i = 0; i < 6; i++) {
                double v = d.hv(e, POL[i], h);
                String type = null;
                double ref = 0;
                for (Object o : rules.getJSONArray("Station")) {
                    JSONObject rule = (JSONObject) o;
                    if (rule.getString("Item").equals(POL[i]) && v > rule.getDoubleValue("Limit")) {
                        type = rule.getString("Type");
                        ref = rule.getDoubleValue("Limit");
                    }
                }
                if (type == null) {
                    double cv = d.hv(c, POL[i], h);
                    if (v > cv * hi.getDoubleValue("Ratio") && v > hi.getJSONObject("Min").getDoubleValue(POL[i])) {
                        type = hi.getString("Type");
                        ref = cv;
                    }
                }
                if (type == null) {
                    double pv = d.hv(e, POL[i], h - 1);
                    if (v > pv * jump.getDoubleValue("Ratio") && v > jump.getJSONObject("Min").getDoubleValue(POL[i])) {
                        type = jump.getString("Type");
                        ref = pv;
                    }
                }
                if (type != null) out.add(alarm(d, st, h, i, v, ref, type));
            }
        }
        if (full) d.alarmCache.put(key, out);
        return out;
    }

    static Map<String, Object> alarm(Store d, JSONObject st, long h, int item, double v, double ref, String type) {
        double ratio = ref <= 0 ? 1 : v / ref;
        String level = "3", levelName = "三级预警";
        for (Object o : d.alarms.getJSONArray("Levels")) {
            JSONObject l = (JSONObject) o;
            if (ratio >= l.getDoubleValue("Above")) {
                level = l.getString("Level");
                levelName = l.getString("Name");
            }
        }
        String time = Store.iso(h);
        String id = "A" + st.getString("StationID") + "_" + Store.timeOf(h).format(DateTimeFormatter.ofPattern("yyyyMMddHH")) + "_" + POL[item];
        String et = st.getString("EnterType");
        String unit = item == 4 ? "mg/m³" : "μg/m³";
        String info = st.getString("StationName") + " " + time.substring(0, 16).replace('T', ' ') + " " + POL_NAME[item] + "小时浓度" + s(v) + unit + "，"
                + (type.equals("超标报警") ? "超过标准限值" + s(ref) : type.equals("高值报警") ? "高于全市均值" + s(ref) : "较上一小时" + s(ref) + "突增")
                + "，为参考值的" + s(Store.round(ratio, 2)) + "倍。";
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("ALARMID", id);
        a.put("STATIONID", st.getIntValue("StationID"));
        a.put("STATIONNAME", st.getString("StationName"));
        a.put("ALARMTIME", time);
        a.put("ITEMID", POL[item]);
        a.put("ITEMNAME", POL_NAME[item]);
        a.put("ITEMVALUE", s(v));
        a.put("M_ITEMVALUE", s(ref));
        a.put("ULTRASTANDARD", s(Store.round(ratio - 1, 2)));
        a.put("ALARMTYPENAME", type);
        a.put("ALARMLEVEL", level);
        a.put("ALARMLEVELNAME", levelName);
        a.put("ALARMINFO", info);
        a.put("CODE_ENTERTYPE", et);
        a.put("DICTIONARYNAME", d.misc.getJSONObject("EnterTypes").getString(et));
        return a;
    }

    /** qt_StationID / qt_stationName / qt_ItemName / qt_Code_EnterType / qt_AlarmID 过滤。 */
    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, StandInServer.Req r) {
        String sid = r.p("qt_StationID"), name = r.p("qt_stationName"), item = r.p("qt_ItemName"), et = r.p("qt_Code_EnterType"), aid = r.p("qt_AlarmID");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : rows) {
            if (!sid.isEmpty() && !sid.equals(a.get("STATIONID").toString())) continue;
            if (!name.isEmpty() && !a.get("STATIONNAME").toString().contains(name)) continue;
            if (!item.isEmpty() && !plainItem(item).equalsIgnoreCase(plainItem(a.get("ITEMNAME").toString()))
                    && !item.equalsIgnoreCase(a.get("ITEMID").toString())) continue;
            if (!et.isEmpty() && !et.equals(a.get("CODE_ENTERTYPE"))) continue;
            if (!aid.isEmpty() && !aid.equals(a.get("ALARMID"))) continue;
            out.add(new LinkedHashMap<>(a));
        }
        return out;
    }

    /** 指标名的比较形式：App 传来的是下标写法（XiabiaoUtil.getxb，如 "PM₂.₅"），下标数字换回普通数字，去掉 "."。 */
    static String plainItem(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (c >= '\u2080' && c <= '\u2089') sb.append((char) ('0' + c - '\u2080'));
            else if (c == '\u2093') sb.append('x');
            else if (c != '.') sb.append(c);
        }
        return sb.toString();
    }

    /** 按站点计数，次数多的在前。 */
    static List<Map<String, Object>> byStation(List<Map<String, Object>> rows) {
        Map<Object, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> a : rows) {
            Map<String, Object> x = by.computeIfAbsent(a.get("STATIONID"), k -> m("STATIONID", a.get("STATIONID").toString(),
                    "STATIONNAME", a.get("STATIONNAME"), "NUM", 0, "ALARMTIME", a.get("ALARMTIME")));
            x.put("NUM", (Integer) x.get("NUM") + 1);
        }
        List<Map<String, Object>> out = new ArrayList<>(by.values());
        order(out, "NUM desc", "NUM", true);
        for (Map<String, Object> x : out) x.put("NUM", x.get("NUM").toString());
        rowNumbers(out, 1);
        return out;
    }

    /** 统计：按污染物（固定 6 项）、按站点类别、按报警类型。 */
    static Object counts(Store d, List<Map<String, Object>> rows) {
        List<Object> pol = new ArrayList<>(), type = new ArrayList<>(), lever = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int n = 0;
            for (Map<String, Object> a : rows) if (a.get("ITEMNAME").equals(POL_NAME[i])) n++;
            pol.add(m("ROW_NUMBER", i + 1, "ITEMNAME", POL_NAME[i], "NUM", n));
        }
        int k = 0;
        for (Map.Entry<String, Object> et : d.misc.getJSONObject("EnterTypes").entrySet()) {
            int n = 0;
            for (Map<String, Object> a : rows) if (et.getKey().equals(a.get("CODE_ENTERTYPE"))) n++;
            type.add(m("ROW_NUMBER", ++k, "CODE_ENTERTYPE", et.getKey(), "DICTIONARYNAME", et.getValue(), "NUM", n));
        }
        k = 0;
        for (String t : new String[]{"超标报警", "高值报警", "突变报警"}) {
            int n = 0;
            for (Map<String, Object> a : rows) if (t.equals(a.get("ALARMTYPENAME"))) n++;
            lever.add(m("ROW_NUMBER", ++k, "ALARMTYPENAME", t, "NUM", n));
        }
        // 次数多的在前：WarnCountFragment 把 pullution[0] / type[0] 报为“报警最多”
        for (List<Object> l : java.util.Arrays.asList(pol, type)) {
            l.sort((a, b) -> Integer.compare((Integer) ((Map<?, ?>) b).get("NUM"), (Integer) ((Map<?, ?>) a).get("NUM")));
            for (int i = 0; i < l.size(); i++) ((Map<String, Object>) l.get(i)).put("ROW_NUMBER", i + 1);
        }
        return qt(m("pullution", pol, "type", type, "lever", lever), rows.size());
    }

    /** Q1 实时预警：近 24 小时的报警按站点分页（每页 10 个站）。 */
    static Object topNew(Store d, StandInServer.Req r) {
        String tree = r.p("qt_treePath");
        long last = Store.latestHr();
        List<Map<String, Object>> recent = new ArrayList<>();
        for (Map<String, Object> a : alarms(d, tree, today() - 1, today() + 1))
            if (Store.hr(Store.parseTime((String) a.get("ALARMTIME"))) > last - 24) recent.add(a);
        List<Map<String, Object>> stations = byStation(recent);
        List<Map<String, Object>> pg = page(stations, r.i("pageindex", 1), r.i("pagesize", 10));
        List<Map<String, Object>> type = new ArrayList<>();
        for (Map<String, Object> st : pg)
            for (Map<String, Object> a : recent) if (a.get("STATIONID").toString().equals(st.get("STATIONID"))) type.add(a);
        type.sort((a, b) -> {
            int c = Integer.compare((Integer) a.get("STATIONID"), (Integer) b.get("STATIONID"));
            return c != 0 ? c : ((String) b.get("ALARMTIME")).compareTo((String) a.get("ALARMTIME"));
        });
        // 保持分页里站点的顺序
        List<Map<String, Object>> ordered = new ArrayList<>();
        for (Map<String, Object> st : pg) for (Map<String, Object> a : type) if (a.get("STATIONID").toString().equals(st.get("STATIONID"))) ordered.add(a);
        rowNumbers(ordered, 1);
        int todayCount = alarms(d, tree, today(), today() + 1).size();
        return qt(m("type", ordered, "station", pg, "day", java.util.Collections.singletonList(m("NUM", Integer.toString(todayCount)))), stations.size());
    }

    // ------------------------------------------------------------------ 反馈

    /** 报警的反馈：App 提交的，加上两天前的报警按模板确定性地“已处理”。 */
    static List<JSONObject> feeds(Store d, Map<String, Object> a) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (d.feedback) {
            for (JSONObject f : d.feedback) if (f.getString("AlarmID").equals(a.get("ALARMID"))) out.add(f);
        }
        LocalDateTime t = Store.parseTime((String) a.get("ALARMTIME"));
        if (out.isEmpty() && Store.hr(t) < Store.latestHr() - 48 && Store.u(a.get("ALARMID").hashCode(), 5, 5) < 0.7) {
            JSONArray tpl = d.alarms.getJSONArray("FeedTemplates");
            JSONObject x = tpl.getJSONObject((int) (Store.u(a.get("ALARMID").hashCode(), 6, 6) * tpl.size()));
            JSONObject f = new JSONObject(true);
            f.put("ID", "S" + a.get("ALARMID"));
            f.put("AlarmID", a.get("ALARMID"));
            f.put("FeedTime", t.plusHours(5).format(Store.ISO));
            f.put("UserID", "admin");
            f.put("FeedType", "mobile");
            f.putAll(x);
            out.add(f);
        }
        return out;
    }

    static Map<String, Object> withFeed(Store d, Map<String, Object> a) {
        List<JSONObject> f = feeds(d, a);
        a.put("ISHANDLE", f.isEmpty() ? "0" : "1");
        a.put("LASTFEEDTIME", f.isEmpty() ? "" : f.get(f.size() - 1).getString("FeedTime"));
        a.put("LASTFEEDUSER", f.isEmpty() ? "" : f.get(f.size() - 1).getString("FeedUser"));
        return a;
    }

    static Object feedInfo(Store d, StandInServer.Req r) {
        String aid = r.p("qt_AlarmID");
        JSONObject st = d.station(r.p("qt_StationID"));
        Map<String, Object> alarm = null;
        if (st == null && aid.startsWith("A")) st = d.station(aid.substring(1).split("_")[0]);
        if (st != null && aid.matches("A\\d+_\\d{10}_\\w+")) {
            LocalDateTime t = Store.parseTime(aid.split("_")[1]);
            for (Map<String, Object> a : dayAlarms(d, st, Store.day(t.toLocalDate()))) if (a.get("ALARMID").equals(aid)) alarm = withFeed(d, new LinkedHashMap<>(a));
        }
        if (st == null) return qt(m("stationinfo", null, "stationalarmfeedinfo", null, "stationalarmfeedlist", null, "stationalarmfeedimglist", null), 0);
        JSONObject area = d.area(st.getString("AreaID"));
        List<Object> info = new ArrayList<>(), list = new ArrayList<>(), imgs = new ArrayList<>();
        info.add(m("STATIONID", st.getIntValue("StationID"), "STATIONNAME", st.getString("StationName"), "CATALOGNAME", area.getString("CatalogName"),
                "STATIONTYPE", d.misc.getJSONObject("StationTypeNames").getString(st.getString("StationType")),
                "ENTERTYPE", d.misc.getJSONObject("EnterTypes").getString(st.getString("EnterType")), "ROW_NUMBER", 1));
        List<Object> feedInfo = new ArrayList<>();
        if (alarm != null) {
            Map<String, Object> fi = new LinkedHashMap<>(alarm);
            fi.put("ID", alarm.get("ALARMID"));
            fi.put("M_STATIONID", st.getString("StationID"));
            fi.put("M_STATIONNAME", st.getString("StationName"));
            fi.put("ROW_NUMBER", 1);
            feedInfo.add(fi);
            List<JSONObject> fs = feeds(d, alarm);
            int n = 0;
            for (JSONObject f : fs) {
                Map<String, Object> row = new LinkedHashMap<>(fi);
                row.put("FEEDID", f.getString("ID"));
                row.put("FEEDTIME", f.getString("FeedTime"));
                row.put("FEEDUSER", f.getString("FeedUser"));
                row.put("FEEDCONTENT", f.getString("FeedContent"));
                row.put("FEEDTYPE", f.getString("FeedType"));
                row.put("USERID", f.getString("UserID"));
                row.put("POLLUTIONSOURCE", f.getString("Source"));
                row.put("CONTACT", f.getString("Contract"));
                row.put("ROW_NUMBER", ++n);
                list.add(row);
                for (JSONObject file : d.files.values()) {
                    if (!f.getString("ID").equals(file.getString("Owner"))) continue;
                    imgs.add(m("ALARMID", aid, "FEEDTIME", f.getString("FeedTime"), "FEEDUSER", f.getString("FeedUser"), "FEEDCONTENT", f.getString("FeedContent"),
                            "FEEDTYPE", f.getString("FeedType"), "USERID", f.getString("UserID"), "FEEDID", f.getString("ID"),
                            "SMALLIMAGE", file.getString("Url"), "SOURCEIMAGE", file.getString("Url"), "ROW_NUMBER", imgs.size() + 1));
                }
            }
            if (list.isEmpty()) {
                // 未处理：仍给出报警本身，App 从 stationalarmfeedlist[0] 读报警时间和内容
                Map<String, Object> row = new LinkedHashMap<>(fi);
                for (String k : new String[]{"FEEDID", "FEEDTIME", "FEEDUSER", "FEEDCONTENT", "FEEDTYPE", "USERID", "POLLUTIONSOURCE", "CONTACT"}) row.put(k, "");
                list.add(row);
            }
        }
        return qt(m("stationinfo", info, "stationalarmfeedinfo", feedInfo, "stationalarmfeedlist", list, "stationalarmfeedimglist", imgs), list.size());
    }

    // ------------------------------------------------------------------ 城市报警

    /** 一个城市在某小时是否处于报警（AQI 超过限值）；返回报警开始的小时，否则 -1。 */
    static long cityEpisodeStart(Store d, Store.Ent e, long h, int limit) {
        if (d.hourAqi(e, h)[0] <= limit) return -1;
        long s = h;
        while (s > h - 72 && d.hourAqi(e, s - 1)[0] > limit) s--;
        return s;
    }

    static Map<String, Object> cityAlarm(Store d, StandInServer.Req r, JSONObject c, long start, long at) {
        Store.Ent e = d.cityEnt(c.getString("CityCode"));
        int[] aqi = d.hourAqi(e, at);
        int lv = Store.level(aqi[0]);
        String pri = Store.priName(aqi[1]);
        int pi = Math.max(0, aqi[1]);
        return m("CityCode", c.getString("CityCode"), "CityName", c.getString("CityName"), "CollectTime", Store.iso(at), "AlarmTime",
                Store.iso(start).replace('T', ' '), "HightColor", Store.LEVEL_COLOR[lv - 1], "HightImg", r.base + "AppService/image/alarm/level" + lv + ".png",
                "ItemCode", POL[pi], "ItemName", pri, "ItemValue", s(d.hv(e, POL[pi], at)), "ultraStandard", s(aqi[0] - 100),
                "AlarmType", Integer.toString(lv), "AlarmName", Store.LEVEL_NAME[lv - 1] + "预警",
                "AlarmInfo", c.getString("CityName") + Store.timeOf(start).getHour() + "时起AQI超过" + d.alarms.getJSONObject("City").getIntValue("AqiLimit")
                        + "，当前AQI " + aqi[0] + "（" + Store.LEVEL_NAME[lv - 1] + "），首要污染物" + pri + "。", "NUM", "0");
    }

    /** Q19：当前处于报警的城市（citycode 为空 = 全部城市）。 */
    static List<Map<String, Object>> cityAlarms(Store d, StandInServer.Req r, String citycode) {
        int limit = d.alarms.getJSONObject("City").getIntValue("AqiLimit");
        long h = Store.latestHr();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JSONObject c : d.cityByCode.values()) {
            if (!citycode.isEmpty() && !Arrays.asList(citycode.split(",")).contains(c.getString("CityCode"))) continue;
            long s = cityEpisodeStart(d, d.cityEnt(c.getString("CityCode")), h, limit);
            if (s >= 0) out.add(cityAlarm(d, r, c, s, h));
        }
        for (Map<String, Object> a : out) a.put("NUM", Integer.toString(out.size()));
        return out;
    }

    /** Q20：某月的城市报警（每次 AQI 越过限值算一次），key 匹配城市或报警文字。 */
    static Object cityAlarmHistory(Store d, StandInServer.Req r) {
        int limit = d.alarms.getJSONObject("City").getIntValue("AqiLimit");
        long[] mo = month(r.p("alarmtime"));
        String cc = r.p("citycode"), key = r.p("key");
        long last = Store.latestHr();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JSONObject c : d.cityByCode.values()) {
            if (!cc.isEmpty() && !Arrays.asList(cc.split(",")).contains(c.getString("CityCode"))) continue;
            Store.Ent e = d.cityEnt(c.getString("CityCode"));
            boolean prev = d.hourAqi(e, mo[0] * 24 - 1)[0] > limit;
            for (long h = mo[0] * 24; h < mo[1] * 24 && h <= last; h++) {
                boolean on = d.hourAqi(e, h)[0] > limit;
                if (on && !prev) {
                    Map<String, Object> a = cityAlarm(d, r, c, h, h);
                    if (key.isEmpty() || a.get("CityName").toString().contains(key) || a.get("AlarmInfo").toString().contains(key)
                            || a.get("AlarmName").toString().contains(key)) out.add(a);
                }
                prev = on;
            }
        }
        out.sort((a, b) -> ((String) b.get("AlarmTime")).compareTo((String) a.get("AlarmTime")));
        for (Map<String, Object> a : out) a.put("NUM", Integer.toString(out.size()));
        return page(out, r.i("pageindex", 1), r.i("pagesize", 1000));
    }
}
