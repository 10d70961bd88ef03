/* Working replacement for the app's backend: the files the app fetches by path (backend.md §1, §3 and
 * X5/X6): the city/station map files (one BOM character, then a JSON array), GeoJSON borders, the
 * pollution raster pictures (interpolated from the stations), splash/legend/icon pictures, the help and
 * ranking web pages, uploaded files and the update package. Everything is built from the data. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.xh.atmosphere.server.StandInServer.Resp;
import static com.xh.atmosphere.server.StandInServer.m;
import static com.xh.atmosphere.server.Store.POL;
import static com.xh.atmosphere.server.Store.s;

class Statics {

    static Resp serve(StandInServer srv, StandInServer.Req r, String last) throws Exception {
        Store d = srv.store;
        String path = r.path;
        String lp = path.toLowerCase();
        // X5 地图文件
        java.util.regex.Matcher mf = java.util.regex.Pattern.compile("(city|station)_(new|\\d{12})\\.json").matcher(last);
        if (mf.matches()) {
            long h = mf.group(2).equals("new") ? Store.latestHr() : Store.hr(Store.parseTime(mf.group(2)));
            return StandInServer.bom(mf.group(1).equals("city") ? cityMap(d, Math.min(h, Store.latestHr())) : stationMap(d, Math.min(h, Store.latestHr())));
        }
        // X6 区域边界
        if (lp.contains("/geojson/")) {
            File f = new File(d.dir, "geojson/" + last);
            if (f.isFile()) return Resp.bytes("application/json; charset=utf-8", Files.readAllBytes(f.toPath()));
            String code = last.replace(".json", "");
            return Resp.json(border(d, code));
        }
        // 上传的文件
        if (lp.contains("/upload/files/")) {
            String[] p = path.split("/");
            for (int i = 0; i < p.length - 1; i++) {
                JSONObject f = d.files.get(p[i]);
                if (f != null) return Resp.bytes(type(f.getString("Name")), (byte[]) f.get("data"));
            }
            return Resp.text(404, "not found");
        }
        // 数据目录 web/ 下的文件
        File f = new File(d.dir, "web" + path);
        if (f.isFile() && f.getCanonicalPath().startsWith(new File(d.dir, "web").getCanonicalPath()))
            return Resp.bytes(type(last), Files.readAllBytes(f.toPath()));
        if (lp.endsWith(".apk")) return Resp.bytes("application/vnd.android.package-archive", apk(d));
        if (lp.endsWith("version.aspx")) return html(versionPage(d));
        if (lp.endsWith("areaaranking.htm") || lp.endsWith("arearanking.htm")) return html(areaRanking(d, r.p("cityCode")));
        if (lp.endsWith("pm25ranking.htm")) return html(pm25Ranking(d, r.p("cityCode")));
        if (lp.endsWith("/stationbasic.htm") || lp.endsWith("/stationinfo.htm") || lp.endsWith("/stationtrend.htm"))
            return html(stationPage(d, last.toLowerCase(), r.p("stationid")));
        if (lp.contains("/surfer/") && lp.endsWith(".png")) return png(surfer(d, path));
        if (lp.matches(".*\\.(png|jpg|jpeg|gif)$")) return png(picture(path));
        if (lp.contains("/upload/") && last.contains("."))
            return Resp.bytes(type(last), ("附件 " + last + "（替身服务器生成）\n").getBytes(StandardCharsets.UTF_8));
        if (lp.endsWith(".htm") || lp.endsWith(".html") || lp.endsWith(".aspx"))
            return html("<html><head><meta charset='utf-8'></head><body><h3>" + last + "</h3><p>暂无内容</p></body></html>");
        return Resp.text(404, "not found: " + path);
    }

    static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".html") || n.endsWith(".htm")
                ? "text/html; charset=utf-8" : n.endsWith(".json") ? "application/json; charset=utf-8" : n.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    }

    static Resp html(String s) {
        return Resp.bytes("text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static Resp png(BufferedImage img) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return Resp.bytes("image/png", bo.toByteArray());
    }

    // ------------------------------------------------------------------ 地图文件 S21

    static List<Object> cityMap(Store d, long h) {
        List<Object> rows = new ArrayList<>();
        for (JSONObject c : d.cityByCode.values()) {
            Store.Ent e = d.cityEnt(c.getString("CityCode"));
            rows.add(mapRow(d, e, h, "CITYNAME", c.getString("CityName"), c.getString("Lon"), c.getString("Lat")));
        }
        return rows;
    }

    static List<Object> stationMap(Store d, long h) {
        List<Object> rows = new ArrayList<>();
        for (JSONObject st : d.stationById.values()) {
            if (!Store.isAir(st) || st.getIntValue("Online") != 1 || st.getString("StationType").equals("12")) continue;
            Map<String, Object> row = mapRow(d, d.stationEnt(st.getIntValue("StationID")), h, "STATIONNAME", st.getString("StationName"), st.getString("Lon"), st.getString("Lat"));
            row.put("STATIONCODE", st.getString("StationCode"));
            row.put("CITYNAME", d.city(st.getString("CityCode")).getString("CityName"));
            rows.add(row);
        }
        return rows;
    }

    static Map<String, Object> mapRow(Store d, Store.Ent e, long h, String nameKey, String name, String lon, String lat) {
        Map<String, Object> row = m(nameKey, name, "COLLECTTIME", Store.iso(h), "AQI", Integer.toString(d.hourAqi(e, h)[0]));
        for (String c : POL) row.put(c, s(d.hv(e, c, h)));
        row.put("TP", s(d.hv(e, "TP", h)));
        row.put("TD", s(d.hv(e, "TD", h)));
        row.put("WINDPOWER", s(d.hv(e, "WINDPOWER", h)));
        row.put("WD", CallsCity.windDir(d.hv(e, "WD", h)));
        row.put("LON", lon);
        row.put("LAT", lat);
        return row;
    }

    // ------------------------------------------------------------------ 边界 S22

    /** 城市/区县的边界：以中心为圆心、半径随角度起伏的闭合多边形（Polygon，[lng,lat]）。 */
    static Object border(Store d, String code) {
        JSONObject c = d.cityByAny(code);
        JSONObject a = d.area(code);
        double lon, lat, rad;
        if (a != null && a.getIntValue("Level") == 3) {
            lon = a.getDoubleValue("Lon");
            lat = a.getDoubleValue("Lat");
            rad = 0.12;
        } else if (c != null) {
            lon = c.getDoubleValue("Lon");
            lat = c.getDoubleValue("Lat");
            rad = 0.45;
        } else return m("type", "FeatureCollection", "features", new ArrayList<>());
        List<Object> ring = new ArrayList<>();
        int n = 36;
        for (int i = 0; i <= n; i++) {
            int k = i % n;
            double ang = 2 * Math.PI * k / n, r = rad * (0.75 + 0.4 * Store.smooth(code.hashCode(), k * 10, 30));
            ring.add(new double[]{Store.round(lon + r * Math.cos(ang) / Math.cos(Math.toRadians(lat)), 5), Store.round(lat + r * Math.sin(ang), 5)});
        }
        List<Object> coords = new ArrayList<>();
        coords.add(ring);
        String name = a != null ? a.getString("CatalogName") : c.getString("CityName");
        return m("type", "FeatureCollection", "features", java.util.Collections.singletonList(m("type", "Feature",
                "properties", m("adcode", code, "name", name), "geometry", m("type", "Polygon", "coordinates", coords))));
    }

    // ------------------------------------------------------------------ 图片

    /** 污染分布图：区域内空气站的值按距离反比插值，按该污染物的分指数着色。路径 …/surfer/<area>/<pollute>/<yyyyMMddHH>.png */
    static BufferedImage surfer(Store d, String path) {
        String[] p = path.split("/");
        int n = p.length;
        String area = n >= 3 ? p[n - 3] : "", pol = n >= 2 ? p[n - 2] : "aqi";
        LocalDateTime t = Store.parseTime(p[n - 1].replace(".png", ""));
        long h = t == null ? Store.latestHr() : Math.min(Store.latestHr(), Store.hr(t));
        String tree = d.treePath(area);
        double[] b = CallsOther.bounds(d, tree);
        List<double[]> pts = new ArrayList<>();
        int idx = java.util.Arrays.asList("pm25", "pm10", "so2", "no2", "co", "o3").indexOf(pol);
        for (JSONObject st : d.stationsIn(tree, "", "")) {
            if (!Store.isAir(st) || st.getIntValue("Online") != 1) continue;
            Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
            double v = idx < 0 ? d.hourAqi(e, h)[0] : Store.iaqi(d.hv(e, POL[idx], h), Store.BP1[idx]);
            pts.add(new double[]{st.getDoubleValue("Lon"), st.getDoubleValue("Lat"), v});
        }
        int w = 128, hh = 128;
        BufferedImage img = new BufferedImage(w, hh, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < hh; y++)
            for (int x = 0; x < w; x++) {
                double lon = b[1] + (b[3] - b[1]) * (x + 0.5) / w, lat = b[2] - (b[2] - b[0]) * (y + 0.5) / hh;
                double sw = 0, sv = 0;
                for (double[] q : pts) {
                    double dd = (q[0] - lon) * (q[0] - lon) + (q[1] - lat) * (q[1] - lat) + 1e-6;
                    sw += 1 / dd;
                    sv += q[2] / dd;
                }
                double v = sw == 0 ? 0 : sv / sw;
                Color c = Color.decode(Store.LEVEL_COLOR[Store.level(v) - 1]);
                img.setRGB(x, y, new Color(c.getRed(), c.getGreen(), c.getBlue(), 150).getRGB());
            }
        return img;
    }

    /** 其他图片（启动页、图例、图标、报警级别、种子照片…）：按路径画一张简单的图。 */
    static BufferedImage picture(String path) {
        String lp = path.toLowerCase();
        if (lp.contains("legend")) {
            BufferedImage img = new BufferedImage(240, 24, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            for (int i = 0; i < 6; i++) {
                g.setColor(Color.decode(Store.LEVEL_COLOR[i]));
                g.fillRect(i * 40, 0, 40, 24);
            }
            g.dispose();
            return img;
        }
        java.util.regex.Matcher lv = java.util.regex.Pattern.compile("level(\\d)").matcher(lp);
        boolean big = lp.contains("qidong") || lp.contains("winterremark");
        int w = big ? 360 : 96, h = big ? 640 : 96;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color base = lv.find() ? Color.decode(Store.LEVEL_COLOR[Math.max(0, Math.min(5, Integer.parseInt(lv.group(1)) - 1))])
                : Color.getHSBColor((float) Store.u(path.hashCode(), 1, 1), 0.45f, 0.85f);
        for (int y = 0; y < h; y++) {
            float k = 0.75f + 0.25f * y / h;
            g.setColor(new Color((int) (base.getRed() * k), (int) (base.getGreen() * k), (int) (base.getBlue() * k)));
            g.drawLine(0, y, w, y);
        }
        g.dispose();
        return img;
    }

    // ------------------------------------------------------------------ 网页

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>" + title
                + "</title><style>body{font-family:sans-serif;margin:8px}table{border-collapse:collapse;width:100%}td,th{border:1px solid #ccc;padding:4px;text-align:center}</style></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    static String versionPage(Store d) {
        StringBuilder sb = new StringBuilder();
        List<JSONObject> v = new ArrayList<>();
        for (Object o : d.versions) v.add((JSONObject) o);
        v.sort((a, b) -> b.getIntValue("Code") - a.getIntValue("Code"));
        for (JSONObject x : v) sb.append("<h4>1.0.").append(x.getIntValue("Code")).append("（").append(x.getString("Date")).append("）</h4><p>").append(x.getString("Notes")).append("</p>");
        return page("更新日志", sb.toString());
    }

    /** 区县排名网页：今日累计 AQI 与 PM2.5，按 AQI 升序。 */
    static String areaRanking(Store d, String cityCode) {
        JSONObject c = d.cityByAny(cityCode);
        if (c == null) c = d.cityByCode.values().iterator().next();
        long last = Store.latestHr();
        List<Object[]> rows = new ArrayList<>();
        for (JSONObject a : d.areaById.values()) {
            if (a.getIntValue("Level") != 3 || !a.getString("CityCode").equals(c.getString("CityCode"))) continue;
            double[] v = d.dayUpVals(d.areaEnt(a.getString("AreaID")), last / 24, last);
            rows.add(new Object[]{a.getString("CatalogName"), v[7], v[0], v[1], Store.priName(v[8])});
        }
        rows.sort((x, y) -> Double.compare((Double) x[1], (Double) y[1]));
        StringBuilder sb = new StringBuilder("<p>" + Store.timeOf(last).format(Store.SPACE).substring(0, 16) + " 今日累计</p><table><tr><th>名次</th><th>区县</th><th>AQI</th><th>PM2.5</th><th>PM10</th><th>首要污染物</th></tr>");
        int i = 0;
        for (Object[] x : rows)
            sb.append("<tr><td>").append(++i).append("</td><td>").append(x[0]).append("</td><td>").append(s((Double) x[1])).append("</td><td>")
                    .append(s((Double) x[2])).append("</td><td>").append(s((Double) x[3])).append("</td><td>").append(x[4]).append("</td></tr>");
        return page(c.getString("CityName") + "区县排名", sb.append("</table>").toString());
    }

    /** 站点网页：stationbasic.htm 基本信息，stationinfo.htm 站点档案（类型、坐标、视频），stationtrend.htm 近 24 小时各通道。 */
    static String stationPage(Store d, String name, String id) {
        JSONObject st = d.station(id);
        if (st == null) return page("站点", "<p>站点不存在</p>");
        JSONObject a = d.area(st.getString("AreaID"));
        String type = d.misc.getJSONObject("StationTypeNames").getString(st.getString("StationType"));
        if (name.equals("stationbasic.htm"))
            return page(st.getString("StationName") + " 基本信息", "<table><tr><td>站点名称</td><td>" + st.getString("StationName")
                    + "</td></tr><tr><td>站点编号</td><td>" + st.getString("StationCode") + "</td></tr><tr><td>站点类型</td><td>" + type
                    + "</td></tr><tr><td>所属区县</td><td>" + (a == null ? "" : a.getString("CatalogName")) + "</td></tr><tr><td>状态</td><td>"
                    + (st.getIntValue("Online") == 1 ? "在线" : "离线") + "</td></tr></table>");
        if (name.equals("stationinfo.htm")) {
            boolean video = false;
            for (Object c : d.misc.getJSONObject("Video").getJSONArray("Cameras"))
                if (((JSONObject) c).getString("StationID").equals(st.getString("StationID"))) video = true;
            return page(st.getString("StationName") + " 站点信息", "<table><tr><td>站点名称</td><td>" + st.getString("StationName")
                    + "</td></tr><tr><td>经度</td><td>" + st.getString("Lon") + "</td></tr><tr><td>纬度</td><td>" + st.getString("Lat")
                    + "</td></tr><tr><td>监测通道</td><td>" + String.join("、", names(CallsStation.channelsOf(st.getString("StationType"))))
                    + "</td></tr><tr><td>视频</td><td>" + (video ? "有" : "无") + "</td></tr></table>");
        }
        Store.Ent e = d.stationEnt(st.getIntValue("StationID"));
        long last = Store.latestHr();
        List<String> chans = CallsStation.channelsOf(st.getString("StationType"));
        StringBuilder sb = new StringBuilder("<table><tr><th>时间</th>");
        for (String c : names(chans)) sb.append("<th>").append(c).append("</th>");
        sb.append("</tr>");
        for (long h = last - 23; h <= last; h++) {
            sb.append("<tr><td>").append(Store.timeOf(h).format(Store.SPACE).substring(5, 16)).append("</td>");
            for (String c : chans) sb.append("<td>").append(s(d.hv(e, c, h))).append("</td>");
            sb.append("</tr>");
        }
        return page(st.getString("StationName") + " 历史趋势", sb.append("</table>").toString());
    }

    private static List<String> names(List<String> chans) {
        List<String> out = new ArrayList<>();
        for (String c : chans) out.add(CallsStation.channel(c)[1]);
        return out;
    }

    /** PM2.5 排名网页：各城市本月 PM2.5 均值升序。 */
    static String pm25Ranking(Store d, String cityCode) {
        long today = Store.latestHr() / 24;
        long first = Store.day(Store.dateOf(today).withDayOfMonth(1));
        List<Object[]> rows = new ArrayList<>();
        for (JSONObject c : d.cityByCode.values())
            rows.add(new Object[]{c.getString("CityName"), d.period(d.cityEnt(c.getString("CityCode")), first, today + 1).avg[0]});
        rows.sort((x, y) -> Double.compare((Double) x[1], (Double) y[1]));
        StringBuilder sb = new StringBuilder("<table><tr><th>名次</th><th>城市</th><th>PM2.5（μg/m³）</th></tr>");
        int i = 0;
        for (Object[] x : rows) sb.append("<tr><td>").append(++i).append("</td><td>").append(x[0]).append("</td><td>").append(s((Double) x[1])).append("</td></tr>");
        return page("本月PM2.5排名", sb.append("</table>").toString());
    }

    /** 更新包：一个小的 zip（APK 是 zip），说明它是替身。 */
    static byte[] apk(Store d) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry("README.txt"));
            z.write(("Update package served by the stand-in server, version " + Calls.latestVersion(d) + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return bo.toByteArray();
    }
}
