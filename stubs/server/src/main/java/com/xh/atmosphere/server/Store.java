/* Working replacement for the app's backend: the data of the stand-in server. Base records come from
 * the JSON files in stubs/server/data; hourly readings are generated deterministically from each
 * city's yearly levels (season, time of day, multi-day weather episodes, a slow yearly decline and a
 * per-hour hash), so any hour, day, month or year can be asked for. Writes stay in memory. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    final File dir;
    final JSONArray users, cities, areas, stations, modules, ranks, tasks, surveys, sources, inspections, versions;
    final JSONObject alarms, dicts, misc;
    final Map<String, JSONObject> cityByCode = new LinkedHashMap<>(), areaById = new LinkedHashMap<>(), userById = new HashMap<>();
    final Map<Integer, JSONObject> stationById = new LinkedHashMap<>();

    // 写入（只在内存中）
    final List<JSONObject> feedback = new ArrayList<>();           // 报警反馈 ST13
    final Map<String, JSONObject> files = new ConcurrentHashMap<>(); // 上传的文件/图片 id -> {ID,Name,Type,Owner,...,data}
    final Map<String, List<String>> follows = new ConcurrentHashMap<>(); // 用户 -> 关注的站点 id
    final Map<String, List<Map<String, Object>>> alarmCache = new ConcurrentHashMap<>(); // 站点|日 -> 报警
    int seq = 9000; // 种子数据的编号从 1001 起，新记录从 9001 起，不会重号

    Store(File dir) {
        this.dir = dir;
        users = arr("users.json");
        cities = arr("cities.json");
        areas = arr("areas.json");
        stations = arr("stations.json");
        modules = arr("modules.json");
        ranks = arr("ranks.json");
        tasks = arr("tasks.json");
        surveys = arr("surveys.json");
        sources = arr("sources.json");
        inspections = arr("inspections.json");
        versions = arr("versions.json");
        alarms = obj("alarms.json");
        dicts = obj("dictionaries.json");
        misc = obj("misc.json");
        for (Object o : cities) cityByCode.put(((JSONObject) o).getString("CityCode"), (JSONObject) o);
        for (Object o : areas) areaById.put(((JSONObject) o).getString("AreaID"), (JSONObject) o);
        for (Object o : users) userById.put(((JSONObject) o).getString("UserID").toLowerCase(), (JSONObject) o);
        for (Object o : stations) {
            JSONObject s = (JSONObject) o;
            JSONObject a = areaById.get(s.getString("AreaID"));
            if (a != null) {
                s.put("CityCode", a.getString("CityCode"));
                s.put("TreePath", a.getString("TreePath"));
            }
            stationById.put(s.getIntValue("StationID"), s);
        }
        for (JSONObject u : userById.values()) {
            JSONArray f = u.getJSONArray("Follow");
            List<String> l = new ArrayList<>();
            if (f != null) for (Object x : f) l.add(x.toString());
            follows.put(u.getString("UserID").toLowerCase(), l);
        }
    }

    private String read(String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("data file missing: " + new File(dir, name).getAbsolutePath(), e);
        }
    }

    private JSONArray arr(String name) {
        return JSON.parseArray(read(name));
    }

    private JSONObject obj(String name) {
        return JSON.parseObject(read(name));
    }

    /** 服务器停了就不再预算。 */
    volatile boolean stopped;

    /** 启动后在后台把近 40 天的报警和最近一年多的日均值先算好，首批请求不必等。 */
    void warmUp() {
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        long today = latestHr() / 24;
        for (long day = today; day > today - 40 && !stopped; day--)
            for (JSONObject s : stationById.values()) if (isAir(s) && s.getIntValue("Online") == 1) CallsAlarm.dayAlarms(this, s, day);
        for (long day = today; day > today - 400 && !stopped; day--) {
            for (String c : cityByCode.keySet()) dayVals(cityEnt(c), day);
            for (Integer id : stationById.keySet()) dayVals(stationEnt(id), day);
        }
    }

    synchronized String newId(String prefix) {
        return prefix + (++seq);
    }

    // ------------------------------------------------------------------ time

    static final LocalDateTime EPOCH = LocalDateTime.of(2000, 1, 1, 0, 0);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter SPACE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** 现在；系统属性 atmosphere.now（yyyy-MM-ddTHH:mm[:ss]）可固定时钟。 */
    static LocalDateTime now() {
        String p = System.getProperty("atmosphere.now");
        if (p != null && !p.isEmpty()) {
            LocalDateTime t = parseTime(p);
            if (t != null) return t;
        }
        return LocalDateTime.now().withNano(0);
    }

    /** 最新一个有数据的整点。 */
    static long latestHr() {
        return hr(now());
    }

    static long hr(LocalDateTime t) {
        return ChronoUnit.HOURS.between(EPOCH, t.truncatedTo(ChronoUnit.HOURS));
    }

    static long day(LocalDate d) {
        return ChronoUnit.DAYS.between(EPOCH.toLocalDate(), d);
    }

    static LocalDateTime timeOf(long hr) {
        return EPOCH.plusHours(hr);
    }

    static LocalDate dateOf(long day) {
        return EPOCH.toLocalDate().plusDays(day);
    }

    static String iso(long hr) {
        return timeOf(hr).format(ISO);
    }

    /** 宽松解析时间：yyyy-MM-dd[ T]HH[:mm[:ss]]、yyyy-MM-dd、yyyy-M-d、yyyyMM、yyyyMMdd、yyyy-MM、yyyy、yyyyMMddHHmm。 */
    static LocalDateTime parseTime(String s) {
        if (s == null) return null;
        s = s.trim().replace('T', ' ').replace('/', '-');
        if (s.isEmpty()) return null;
        try {
            if (s.matches("\\d{12,14}"))
                return LocalDateTime.of(i(s, 0, 4), i(s, 4, 6), i(s, 6, 8), i(s, 8, 10), i(s, 10, 12));
            if (s.matches("\\d{10}")) return LocalDateTime.of(i(s, 0, 4), i(s, 4, 6), i(s, 6, 8), i(s, 8, 10), 0);
            if (s.matches("\\d{8}")) return LocalDateTime.of(i(s, 0, 4), i(s, 4, 6), i(s, 6, 8), 0, 0);
            if (s.matches("\\d{6}")) return LocalDateTime.of(i(s, 0, 4), i(s, 4, 6), 1, 0, 0);
            if (s.matches("\\d{4}")) return LocalDateTime.of(i(s, 0, 4), 1, 1, 0, 0);
            String[] dt = s.split("\\s+");
            String[] d = dt[0].split("-");
            int y = Integer.parseInt(d[0]), mo = d.length > 1 ? Integer.parseInt(d[1]) : 1, da = d.length > 2 ? Integer.parseInt(d[2]) : 1;
            int h = 0, mi = 0, se = 0;
            if (dt.length > 1) {
                String[] t = dt[1].split(":");
                h = Integer.parseInt(t[0]);
                if (t.length > 1) mi = Integer.parseInt(t[1]);
                if (t.length > 2) se = (int) Double.parseDouble(t[2]);
            }
            return LocalDateTime.of(y, mo, da, Math.min(h, 23), mi, se);
        } catch (Exception e) {
            return null;
        }
    }

    private static int i(String s, int a, int b) {
        return Integer.parseInt(s.substring(a, b));
    }

    // ------------------------------------------------------------------ entities

    /** 有读数的对象：城市、站点或区县。 */
    static class Ent {
        final String id, name;
        final int seed, region;
        final double[] base = new double[6];
        final double gas; // 其他气体相对全局基数的倍数
        final JSONObject info;

        Ent(String id, String name, int seed, int region, double[] b, double gas, JSONObject info) {
            this.id = id;
            this.name = name;
            this.seed = seed;
            this.region = region;
            System.arraycopy(b, 0, base, 0, 6);
            this.gas = gas;
            this.info = info;
        }
    }

    private final Map<String, Ent> ents = new ConcurrentHashMap<>();

    Ent cityEnt(String code) {
        JSONObject c = cityByCode.get(code);
        if (c == null) return null;
        return ents.computeIfAbsent("c" + code, k -> {
            JSONArray b = c.getJSONArray("Base");
            double[] base = new double[6];
            for (int i = 0; i < 6; i++) base[i] = b.getDoubleValue(i);
            return new Ent(k, c.getString("CityName"), k.hashCode(), c.getString("ProvinceCode").hashCode(), base, base[0] / 50.0, c);
        });
    }

    Ent stationEnt(int id) {
        JSONObject s = stationById.get(id);
        if (s == null) return null;
        Ent c = cityEnt(s.getString("CityCode"));
        return ents.computeIfAbsent("s" + id, k -> {
            double[] base = new double[6];
            int seed = k.hashCode() * 31 + 7;
            for (int i = 0; i < 6; i++) base[i] = c.base[i] * (0.82 + 0.4 * u(seed, i, 0));
            return new Ent(k, s.getString("StationName"), seed, c.region, base, c.gas * (0.8 + 0.5 * u(seed, 9, 0)), s);
        });
    }

    Ent areaEnt(String areaId) {
        JSONObject a = areaById.get(areaId);
        if (a == null) return null;
        if (cityByCode.containsKey(areaId)) return cityEnt(areaId);
        Ent c = cityEnt(a.getString("CityCode"));
        return ents.computeIfAbsent("a" + areaId, k -> {
            double[] base = new double[6];
            int seed = k.hashCode() * 17 + 3;
            for (int i = 0; i < 6; i++) base[i] = c.base[i] * (0.85 + 0.3 * u(seed, i, 0));
            return new Ent(k, a.getString("CatalogName"), seed, c.region, base, c.gas, a);
        });
    }

    JSONObject city(String code) {
        return code == null ? null : cityByCode.get(code.trim());
    }

    /** 城市：按代码或名称（可不带“市”）。 */
    JSONObject cityByAny(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        JSONObject c = cityByCode.get(s);
        if (c != null) return c;
        for (JSONObject x : cityByCode.values()) {
            String n = x.getString("CityName");
            if (n.equals(s) || n.equals(s + "市") || n.replace("市", "").equals(s)) return x;
        }
        if (s.length() >= 4) {
            for (JSONObject x : cityByCode.values()) if (x.getString("CityCode").startsWith(s.substring(0, 4))) return x;
        }
        return null;
    }

    JSONObject area(String id) {
        return id == null ? null : areaById.get(id.trim());
    }

    JSONObject station(String id) {
        try {
            return stationById.get(Integer.parseInt(id.trim()));
        } catch (Exception e) {
            for (JSONObject s : stationById.values()) if (s.getString("StationCode").equalsIgnoreCase(id.trim())) return s;
            return null;
        }
    }

    /** 区域 areaid 的树路径；找不到时为 ""（不过滤）。 */
    String treePath(String areaId) {
        JSONObject a = area(areaId);
        return a == null ? "" : a.getString("TreePath");
    }

    // ------------------------------------------------------------------ deterministic readings

    static final String[] POL = {"PM25", "PM10", "SO2", "NO2", "CO", "O3"};
    static final String[] POL_NAME = {"PM2.5", "PM10", "SO2", "NO2", "CO", "O3"};
    /** 其他气体：名称、全局基数、小数位、形态（p 颗粒物样，n 交通样，o 臭氧样，g 平稳）。 */
    static final Object[][] GAS = {
            {"VOC", 38.0, 1, 'n'}, {"VOC2", 0.45, 2, 'n'}, {"TVOC", 38.0, 1, 'n'}, {"CH4", 1.35, 2, 'g'}, {"FCH4", 0.32, 2, 'n'},
            {"C6H6", 2.6, 2, 'n'}, {"C7H8", 4.8, 2, 'n'}, {"C8H10", 3.9, 2, 'n'}, {"H2S", 3.2, 2, 'g'}, {"HCL", 11.0, 1, 'g'},
            {"NH3", 55.0, 1, 'p'}, {"CL2", 6.5, 2, 'g'}, {"HF", 1.8, 2, 'g'}, {"OU", 14.0, 0, 'p'}, {"CH2O", 9.0, 2, 'g'},
            {"CH3OH", 18.0, 1, 'g'}, {"CH3COCH3", 13.0, 1, 'g'}, {"COCL2", 0.4, 2, 'g'}, {"HCN", 1.1, 2, 'g'},
            {"NMHC", 0.42, 2, 'n'}, {"C2H6S", 1.4, 2, 'g'}, {"CH4S", 0.7, 2, 'g'}, {"CH3CO", 4.5, 2, 'g'}, {"TSP", 150.0, 0, 'p'},
            {"NO", 9.0, 0, 'n'}, {"NOX", 55.0, 0, 'n'}};

    static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >>> 27)) * 0x94d049bb133111ebL;
        return z ^ (z >>> 31);
    }

    /** 0..1 的确定性“随机数”。 */
    static double u(long a, long b, long c) {
        long z = mix(a * 0x9E3779B97F4A7C15L + mix(b * 0xC2B2AE3D27D4EB4FL + mix(c + 0x165667B19E3779F9L)));
        return (z >>> 11) * 0x1.0p-53;
    }

    /** 平滑噪声：每 period 小时一个节点，余弦插值，0..1。 */
    static double smooth(long seed, long hr, double period) {
        double x = hr / period;
        long k = (long) Math.floor(x);
        double f = x - k, w = (1 - Math.cos(Math.PI * f)) / 2;
        return u(seed, k, 77) * (1 - w) + u(seed, k + 1, 77) * w;
    }

    static double round(double v, int dec) {
        double p = Math.pow(10, dec);
        return Math.round(v * p) / p;
    }

    /** 年内第几天（近似，足够做季节变化）。 */
    static int doy(long hr) {
        double x = Math.floorDiv(hr, 24) % 365.2425;
        return (int) (x < 0 ? x + 365.2425 : x) + 1;
    }

    /** 最近一次算过的小时（每个线程一个），同一小时取不同通道时不必重算。 */
    private static final ThreadLocal<Object[]> LAST = ThreadLocal.withInitial(() -> new Object[]{null, -1L, null});

    /** 一小时的六参数 PM25,PM10,SO2,NO2,CO,O3（已取整）。 */
    double[] hour6(Ent e, long hr) {
        Object[] c = LAST.get();
        if (c[0] == e && (Long) c[1] == hr) return (double[]) c[2];
        int h = (int) (((hr % 24) + 24) % 24), d = doy(hr);
        double trend = Math.pow(0.97, (hr - 175000) / 8766.0);
        double seasonP = 1 + 0.5 * Math.cos(2 * Math.PI * (d - 12) / 365.0);
        double sm = 0.6 * smooth(e.region, hr, 40) + 0.4 * smooth(e.seed, hr, 28);
        double episode = 0.4 + 1.6 * sm * sm;
        double diurP = 1 + 0.16 * Math.cos(2 * Math.PI * (h - 23) / 24.0);
        double diurN = 1 + 0.28 * Math.cos(4 * Math.PI * (h - 8) / 24.0);
        double diurO = Math.max(0.2, 1 + 0.6 * Math.cos(2 * Math.PI * (h - 15) / 24.0));
        double seasonO = 1 + 0.38 * Math.cos(2 * Math.PI * (d - 175) / 365.0);
        double[] v = new double[6];
        v[0] = Math.max(3, Math.round(e.base[0] * seasonP * diurP * episode * trend * (0.8 + 0.4 * u(e.seed, 1, hr))));
        v[1] = Math.max(Math.round(v[0] * 1.12), Math.round(e.base[1] * seasonP * diurP * (0.5 + 0.5 * episode) * trend * (0.8 + 0.4 * u(e.seed, 2, hr))));
        v[2] = Math.max(2, Math.round(e.base[2] * Math.sqrt(seasonP) * (1 + 0.1 * Math.cos(2 * Math.PI * (h - 11) / 24.0)) * trend * (0.8 + 0.4 * u(e.seed, 3, hr))));
        v[3] = Math.max(3, Math.round(e.base[3] * diurN * Math.sqrt(episode) * (0.85 + 0.15 * seasonP) * trend * (0.8 + 0.4 * u(e.seed, 4, hr))));
        v[4] = Math.max(0.2, round(e.base[4] * Math.pow(seasonP, 0.7) * Math.sqrt(episode) * diurP * trend * (0.8 + 0.4 * u(e.seed, 5, hr)), 1));
        v[5] = Math.max(2, Math.round(0.82 * e.base[5] * seasonO * diurO * (0.75 + 0.5 * smooth(e.region + 5, hr, 30)) * (0.85 + 0.3 * u(e.seed, 6, hr))));
        c[0] = e;
        c[1] = hr;
        c[2] = v;
        return v;
    }

    /** 一小时的值（已按常用小数位取整）。 */
    double hv(Ent e, String ch, long hr) {
        int ci = Arrays.asList(POL).indexOf(ch);
        if (ci >= 0) return hour6(e, hr)[ci];
        int h = (int) (((hr % 24) + 24) % 24), d = doy(hr);
        double seasonP = 1 + 0.5 * Math.cos(2 * Math.PI * (d - 12) / 365.0);
        double sm = 0.6 * smooth(e.region, hr, 40) + 0.4 * smooth(e.seed, hr, 28);
        double episode = 0.4 + 1.6 * sm * sm;
        double diurP = 1 + 0.16 * Math.cos(2 * Math.PI * (h - 23) / 24.0);
        double diurN = 1 + 0.28 * Math.cos(4 * Math.PI * (h - 8) / 24.0);
        double diurO = Math.max(0.2, 1 + 0.6 * Math.cos(2 * Math.PI * (h - 15) / 24.0));
        double seasonO = 1 + 0.38 * Math.cos(2 * Math.PI * (d - 175) / 365.0);
        switch (ch) {
            case "O3H8": {
                double s = 0;
                for (int i = 0; i < 8; i++) s += hv(e, "O3", hr - i);
                return Math.round(s / 8);
            }
            case "AQI":
                return hourAqi(e, hr)[0];
            case "TP":
                return round(15 - 13 * Math.cos(2 * Math.PI * (d - 15) / 365.0) + 5 * Math.cos(2 * Math.PI * (h - 14) / 24.0)
                        + 4 * (smooth(e.region + 11, hr, 50) - 0.5), 1);
            case "TD":
                return Math.round(Math.min(98, Math.max(15, 58 + 40 * (smooth(e.region + 13, hr, 36) - 0.5) - 14 * Math.cos(2 * Math.PI * (h - 14) / 24.0))));
            case "WD":
                return Math.round(360 * smooth(e.region + 17, hr, 9)) % 360;
            case "WS":
                return round(0.4 + 5.0 * Math.pow(smooth(e.region + 19, hr, 12), 2) * (0.9 + 0.2 * u(e.seed, 19, hr)), 1);
            case "WP":
                return round(1013 + 11 * Math.cos(2 * Math.PI * (d - 15) / 365.0) + 6 * (smooth(e.region + 23, hr, 60) - 0.5), 1);
            case "WINDPOWER":
                return beaufort(hv(e, "WS", hr));
            case "YULIANG": {
                double td = hv(e, "TD", hr);
                return td > 86 ? round((td - 86) / 3.0, 1) : 0;
            }
            case "ZAOSHENG":
                return round(48 + 10 * diurN + 4 * u(e.seed, 29, hr), 1);
            default:
                for (Object[] g : GAS) {
                    if (!g[0].equals(ch)) continue;
                    char k = (Character) g[3];
                    double shape = k == 'p' ? seasonP * diurP * episode : k == 'n' ? diurN * Math.sqrt(episode) * (0.8 + 0.2 * seasonP) : k == 'o' ? seasonO * diurO : 1 + 0.1 * (episode - 1);
                    return round((Double) g[1] * e.gas * shape * (0.75 + 0.5 * u(e.seed, ch.hashCode(), hr)), (Integer) g[2]);
                }
                return -99;
        }
    }

    static int beaufort(double ws) {
        double[] lim = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7};
        for (int i = 0; i < lim.length; i++) if (ws < lim[i]) return i;
        return 12;
    }

    // ------------------------------------------------------------------ AQI (HJ 633-2012)

    static final double[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    static final double[][] BP24 = {
            {0, 35, 75, 115, 150, 250, 350, 500},      // PM2.5
            {0, 50, 150, 250, 350, 420, 500, 600},     // PM10
            {0, 50, 150, 475, 800, 1600, 2100, 2620},  // SO2 24h
            {0, 40, 80, 180, 280, 565, 750, 940},      // NO2 24h
            {0, 2, 4, 14, 24, 36, 48, 60},             // CO 24h
            {0, 160, 200, 300, 400, 800, 1000, 1200},  // O3 1h
            {0, 100, 160, 215, 265, 800, 1000, 1200}}; // O3 8h
    static final double[][] BP1 = {
            BP24[0], BP24[1],
            {0, 150, 500, 650, 800, 1600, 2100, 2620},
            {0, 100, 200, 700, 1200, 2340, 3090, 3840},
            {0, 5, 10, 35, 60, 90, 120, 150},
            BP24[5]};

    static int iaqi(double c, double[] bp) {
        if (c <= 0) return 0;
        for (int i = 1; i < bp.length; i++) {
            if (c <= bp[i]) return (int) Math.ceil((IAQI[i] - IAQI[i - 1]) / (bp[i] - bp[i - 1]) * (c - bp[i - 1]) + IAQI[i - 1]);
        }
        return 500;
    }

    /** 一小时的 AQI：[AQI, 首要污染物下标或 -1]。 */
    int[] hourAqi(Ent e, long hr) {
        int best = 0, pri = -1;
        for (int i = 0; i < 6; i++) {
            int a = iaqi(hv(e, POL[i], hr), BP1[i]);
            if (a > best) {
                best = a;
                pri = i;
            }
        }
        return new int[]{best, best > 50 ? pri : -1};
    }

    /** 日均值下标：0..5 = PM25,PM10,SO2,NO2,CO,O3(最大 1 小时)，6 = O3H8(最大 8 小时)，7 = AQI，8 = 首要污染物下标。 */
    private final Map<String, double[]> dayCache = new ConcurrentHashMap<>();

    double[] dayVals(Ent e, long day) {
        return dayCache.computeIfAbsent(e.id + "|" + day, k -> dayUpVals(e, day, day * 24 + 23));
    }

    /** 日值，只算到 untilHr（含）为止（当日累计）。 */
    double[] dayUpVals(Ent e, long day, long untilHr) {
        long first = day * 24, last = Math.min(untilHr, first + 23);
        if (last < first) return dayVals(e, day - 1);
        double[] r = new double[9];
        int n = (int) (last - first + 1);
        double[] o3 = new double[n + 7];
        for (int i = 0; i < o3.length; i++) o3[i] = hv(e, "O3", first - 7 + i);
        double o3max = 0, o38 = 0;
        for (int h = 0; h < n; h++) {
            for (int i = 0; i < 5; i++) r[i] += hv(e, POL[i], first + h);
            o3max = Math.max(o3max, o3[h + 7]);
            double m8 = 0;
            for (int j = 0; j < 8; j++) m8 += o3[h + j];
            if (h >= 7 || n < 8) o38 = Math.max(o38, Math.round(m8 / 8));
        }
        for (int i = 0; i < 5; i++) r[i] = i == 4 ? round(r[i] / n, 1) : Math.round(r[i] / n);
        r[5] = o3max;
        r[6] = o38;
        int best = 0, pri = -1;
        for (int i = 0; i < 7; i++) {
            if (i == 5) continue;
            int a = iaqi(r[i], BP24[i]);
            if (a > best) {
                best = a;
                pri = i;
            }
        }
        r[7] = best;
        r[8] = best > 50 ? (pri == 6 ? 5 : pri) : -1;
        return r;
    }

    /** 一段日子（[from,to)）的统计。 */
    static class Period {
        double[] avg = new double[7];   // PM25,PM10,SO2,NO2,CO(第95百分位),O3(O3H8 第90百分位),O3H8(同)
        int days, good, pollute;
        int[] levels = new int[6];       // 优..严重 天数
        int[] overDays = new int[6];     // 各污染物超标天数（PM25,PM10,SO2,NO2,CO,O3H8）
        int[] priDays = new int[6];      // 各污染物为首要污染物的天数
        double airIndex;
        double[] index = new double[6];  // 单项指数
        double aqiAvg;
    }

    static final double[] STD = {35, 70, 60, 40, 4, 160};
    static final double[] DAY_LIMIT = {75, 150, 150, 80, 4, 160};

    Period period(Ent e, long from, long to) {
        Period p = new Period();
        long today = latestHr() / 24;
        if (to > today + 1) to = today + 1;
        List<Double> co = new ArrayList<>(), o3 = new ArrayList<>();
        double aqiSum = 0;
        for (long d = from; d < to; d++) {
            double[] v = d == today ? dayUpVals(e, d, latestHr()) : dayVals(e, d);
            p.days++;
            for (int i = 0; i < 4; i++) p.avg[i] += v[i];
            co.add(v[4]);
            o3.add(v[6]);
            int aqi = (int) v[7];
            aqiSum += aqi;
            int lv = level(aqi);
            p.levels[lv - 1]++;
            if (lv <= 2) p.good++;
            else p.pollute++;
            double[] c = {v[0], v[1], v[2], v[3], v[4], v[6]};
            for (int i = 0; i < 6; i++) if (c[i] > DAY_LIMIT[i]) p.overDays[i]++;
            if (v[8] >= 0) p.priDays[(int) v[8]]++;
        }
        if (p.days == 0) return p;
        for (int i = 0; i < 4; i++) p.avg[i] = Math.round(p.avg[i] / p.days);
        p.avg[4] = round(pct(co, 0.95), 1);
        p.avg[5] = Math.round(pct(o3, 0.90));
        p.avg[6] = p.avg[5];
        p.aqiAvg = Math.round(aqiSum / p.days);
        for (int i = 0; i < 6; i++) {
            p.index[i] = round(p.avg[i] / STD[i], 2);
            p.airIndex += p.avg[i] / STD[i];
        }
        p.airIndex = round(p.airIndex, 2);
        return p;
    }

    static double pct(List<Double> l, double q) {
        if (l.isEmpty()) return 0;
        List<Double> s = new ArrayList<>(l);
        s.sort(null);
        int k = (int) Math.ceil(q * s.size()) - 1;
        return s.get(Math.max(0, Math.min(s.size() - 1, k)));
    }

    static int level(double aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    static final String[] LEVEL_NAME = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    static final String[] LEVEL_CN = {"一级", "二级", "三级", "四级", "五级", "六级"};
    static final String[] LEVEL_COLOR = {"#00E400", "#FFFF00", "#FF7E00", "#FF0000", "#99004C", "#7E0023"};

    static String priName(double idx) {
        return idx < 0 ? "—" : POL_NAME[(int) idx];
    }

    /** 数字转成字符串：整数不带小数点。 */
    static String s(double v) {
        if (v == (long) v) return Long.toString((long) v);
        return Double.toString(round(v, 2));
    }

    /** JSON 数字：整数不带小数点。 */
    static Number n(double v) {
        return v == (long) v ? (Number) (long) v : (Number) round(v, 2);
    }

    /** 同比变化率（%），上期为 0 时 0。 */
    static double rate(double now, double last) {
        return last == 0 ? 0 : round((now - last) / last * 100, 1);
    }

    // ------------------------------------------------------------------ filters

    /** 区域里的站点：treePath 前缀、站点类型（逗号列表）等；空值不过滤。 */
    List<JSONObject> stationsIn(String treePath, String types, String enterTypes) {
        List<JSONObject> out = new ArrayList<>();
        List<String> ts = list(types), es = list(enterTypes);
        for (JSONObject s : stationById.values()) {
            if (!treePath.isEmpty() && !s.getString("TreePath").startsWith(treePath)) continue;
            if (!ts.isEmpty() && !ts.contains(s.getString("StationType"))) continue;
            if (!es.isEmpty() && !es.contains(s.getString("EnterType"))) continue;
            out.add(s);
        }
        return out;
    }

    static List<String> list(String csv) {
        List<String> l = new ArrayList<>();
        if (csv == null) return l;
        for (String x : csv.split("[,^]")) if (!x.trim().isEmpty() && !x.trim().equals("null")) l.add(x.trim());
        return l;
    }

    static boolean isAir(JSONObject s) {
        return Arrays.asList("01", "02", "03", "04", "12").contains(s.getString("StationType"));
    }

    JSONObject user(String id) {
        return id == null ? null : userById.get(id.trim().toLowerCase());
    }
}
