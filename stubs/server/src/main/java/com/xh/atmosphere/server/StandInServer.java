/* Working replacement for the app's backend (not available here): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the calls listed in shared/backend.md from the data files in
 * stubs/server/data. Every answer is computed from the request (filters, order, paging, aggregates);
 * what the app writes (surveys, feedback, uploads, passwords, tasks) is kept in memory. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

/**
 * 后台替身：一个端口、按路径分派。服务名取自路径最后一段（如 StationService.ashx），方法取自 method 参数
 * （GPSAppService 用 f）；QTService/LTApiService 的 getlist 再按 key 分派。静态文件（地图 json、geojson、
 * 图片、网页、安装包）按路径提供。
 */
public class StandInServer {

    /** 一个调用的处理：返回 Resp 原样发送，其他对象按 JSON 发送。 */
    public interface Call {
        Object answer(Req r) throws Exception;
    }

    private final HttpServer http;
    private final Front front;
    final Store store;
    final Map<String, Call> calls = new HashMap<>();

    private StandInServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        Calls.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        front = new Front(port, http.getAddress().getPort());
        Front.daemon(store::warmUp);
    }

    public static StandInServer start(int port) {
        return start(port, new File(System.getProperty("atmosphere.data", "stubs/server/data")));
    }

    public static StandInServer start(int port, File dataDir) {
        try {
            return new StandInServer(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("server could not start on port " + port, e);
        }
    }

    public int port() {
        return front.port();
    }

    public void stop() {
        store.stopped = true;
        front.stop();
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8002;
        StandInServer s = start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/ (data " + s.store.dir.getAbsolutePath() + ")");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }

    void on(String service, String method, Call c) {
        calls.put(service + "." + method.toLowerCase(), c);
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        Resp out;
        try {
            Req r = new Req(ex);
            out = dispatch(r);
        } catch (Throwable e) {
            e.printStackTrace();
            out = Resp.text(500, "error: " + e);
        }
        byte[] b = out.body;
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
        ex.close();
    }

    Resp dispatch(Req r) throws Exception {
        String path = r.path;
        String last = path.substring(path.lastIndexOf('/') + 1);
        String lower = last.toLowerCase();
        if (lower.endsWith(".ashx") || lower.endsWith(".asmx")) {
            String service = service(lower.substring(0, lower.length() - 5));
            String method = service.equals("gps") ? r.p("f") : r.p("method");
            String key = service + "." + method.toLowerCase();
            if (method.equalsIgnoreCase("getlist") && (service.equals("qt") || service.equals("ltapi")))
                key = "qt.getlist." + r.p("key").toLowerCase();
            Call c = calls.get(key);
            if (c == null && service.equals("station")) c = calls.get("city." + method.toLowerCase());
            if (c == null) return Resp.text(404, "unknown call " + key);
            Object o = c.answer(r);
            return o instanceof Resp ? (Resp) o : Resp.json(o);
        }
        return Statics.serve(this, r, lower);
    }

    /** 服务名（路径最后一段，小写，去掉扩展名）对应的服务族；名字里的关键字决定，便于 PublicData 取名。 */
    static String service(String name) {
        String[][] keys = {{"attupload", "attupload"}, {"gps", "gps"}, {"token", "token"}, {"login", "login"},
                {"ltcity", "ltcity"}, {"ltapi", "ltapi"}, {"survey", "survey"}, {"pollut", "pollution"},
                {"inspection", "inspection"}, {"accountable", "accountable"}, {"surfer", "surfer"}, {"task", "task"},
                {"command", "command"}, {"upload", "upload"}, {"pic", "upload"}, {"rank", "rank"}, {"qt", "qt"},
                {"station", "station"}, {"city", "city"}};
        for (String[] k : keys) if (name.contains(k[0])) return k[1];
        return name;
    }

    // ------------------------------------------------------------------ request

    /** 一次请求：query、urlencoded 表单和 multipart 文本部分合在一起，参数名不分大小写。 */
    public static class Req {
        final String method, path, base;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<Upload> files = new ArrayList<>();
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            path = decode(rawPath == null ? "/" : rawPath);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                if (!h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            String host = headers.getOrDefault("Host", "127.0.0.1:" + ex.getLocalAddress().getPort());
            base = "http://" + host + "/";
            parse(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = headers.getOrDefault("Content-Type", "");
            if (ct.toLowerCase().startsWith("multipart/")) multipart(body, ct);
            else if (body.length > 0) parse(new String(body, StandardCharsets.UTF_8));
        }

        /** 测试用：直接给参数。 */
        Req(String method, String path, String base, Map<String, String> p) {
            this.method = method;
            this.path = path;
            this.base = base;
            params.putAll(p);
        }

        void parse(String q) {
            if (q == null) return;
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = decode(i < 0 ? pair : pair.substring(0, i)).trim();
                String v = i < 0 ? "" : decode(pair.substring(i + 1));
                put(k, v);
            }
        }

        void put(String k, String v) {
            if (k.isEmpty()) return;
            String old = params.get(k);
            if (old == null || old.isEmpty()) params.put(k, v);
        }

        /** 宽松解码：不合法的 % 序列原样保留；按 Latin-1 读进来的 UTF-8 字节还原成汉字。 */
        static String decode(String s) {
            String d;
            try {
                d = URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) && hex(s.charAt(i + 2))) {
                        bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                        i += 2;
                    } else {
                        if (bytes.size() > 0) {
                            sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                            bytes.reset();
                        }
                        sb.append(c);
                    }
                }
                sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                d = sb.toString();
            }
            boolean latin = false;
            for (int i = 0; i < d.length(); i++) {
                char c = d.charAt(i);
                if (c > 0xFF) return d;
                if (c >= 0x80) latin = true;
            }
            if (latin) {
                String u = new String(d.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (u.indexOf('\uFFFD') < 0) return u;
            }
            return d;
        }

        static boolean hex(char c) {
            return Character.digit(c, 16) >= 0;
        }

        void multipart(byte[] body, String ct) {
            int bi = ct.toLowerCase().indexOf("boundary=");
            if (bi < 0) return;
            String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataStart = headEnd + 4, dataEnd = next - 2;
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                String name = attr(head, "name"), fileName = attr(head, "filename");
                if (fileName != null) {
                    Upload u = new Upload(name, fileName, data);
                    files.add(u);
                    put(name, fileName);
                } else if (name != null) {
                    put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        static String attr(String head, String a) {
            for (String line : head.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                for (String part : line.split(";")) {
                    part = part.trim();
                    if (part.toLowerCase().startsWith(a + "=")) return part.substring(a.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        static int indexOf(byte[] h, byte[] n, int from) {
            outer:
            for (int i = Math.max(0, from); i <= h.length - n.length; i++) {
                for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** 参数值，没有时为 ""。 */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** 第一个非空的参数值（同一件事的不同拼法）。 */
        String p(String... names) {
            for (String n : names) {
                String v = p(n);
                if (!v.isEmpty()) return v;
            }
            return "";
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name));
            } catch (Exception e) {
                return def;
            }
        }

        String header(String name) {
            String v = headers.get(name);
            return v == null ? "" : v;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** 上传的文件。 */
    public static class Upload {
        final String field, name;
        final byte[] data;

        Upload(String field, String name, byte[] data) {
            this.field = field;
            this.name = name;
            this.data = data;
        }
    }

    // ------------------------------------------------------------------ response

    /** 原样发送的回答。 */
    public static class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp text(String s) {
            return text(200, s);
        }

        static Resp text(int status, String s) {
            return new Resp(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Resp json(Object o) {
            String s = o instanceof String ? (String) o : JSON.toJSONString(o, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect);
            return new Resp(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Resp bytes(String type, byte[] b) {
            return new Resp(200, type, b);
        }
    }

    // ------------------------------------------------------------------ shared helpers (envelopes T5, order T3, paging)

    /** 有序的 JSON 对象：m("a",1,"b",2)。 */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** E-SC：{"state":"ok","message":…,"Content":…} */
    static Map<String, Object> sc(Object content) {
        return m("state", "ok", "message", "成功", "Content", content);
    }

    static Map<String, Object> scFail(String message) {
        return m("state", "error", "message", message, "Content", new ArrayList<>());
    }

    /** E-QT：{"msg":"查询成功!","result":1,"sumcount":n,"data":…} */
    static Map<String, Object> qt(Object data, int sumcount) {
        return m("msg", "查询成功!", "result", 1, "sumcount", sumcount, "data", data);
    }

    /** E-Res：{"state":"y"|"n","message":…} */
    static Map<String, Object> res(boolean ok, String message) {
        return m("state", ok ? "y" : "n", "message", message);
    }

    /** E-Base：{"state":"ok","message":…,"Content":"…"} */
    static Map<String, Object> base(boolean ok, String message, Object content) {
        return m("state", ok ? "ok" : "error", "message", message, "Content", content);
    }

    /** W3：一个丢弃的前导字符（BOM）再接 JSON。 */
    static Resp bom(Object o) {
        return Resp.json("\uFEFF" + JSON.toJSONString(o, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect));
    }

    /**
     * T3：按 order 参数排序，"isnull(F,def) desc" 或 "F asc" 或单独的 asc/desc（此时用 defField）。
     * 数字按数值比，空值、"-"、"—" 取 isnull 的缺省值（没有时排最后）。
     */
    static void order(List<? extends Map<String, Object>> rows, String order, String defField, boolean defDesc) {
        String o = order == null ? "" : order.trim();
        String field = defField;
        boolean desc = defDesc;
        Double dflt = null;
        if (!o.isEmpty()) {
            String lo = o.toLowerCase();
            if (lo.endsWith(" desc") || lo.equals("desc")) {
                desc = true;
                o = o.substring(0, o.length() - 4).trim();
            } else if (lo.endsWith(" asc") || lo.equals("asc")) {
                desc = false;
                o = o.substring(0, o.length() - 3).trim();
            } else desc = false;
            if (o.toLowerCase().startsWith("isnull(") && o.endsWith(")")) {
                String[] a = o.substring(7, o.length() - 1).split(",");
                o = a[0].trim();
                try {
                    dflt = Double.parseDouble(a[1].trim());
                } catch (Exception ignored) {
                }
            }
            if (!o.isEmpty()) field = o;
        }
        if (field == null || field.isEmpty()) return;
        final String f = field;
        final boolean d = desc;
        final Double df = dflt;
        Comparator<Map<String, Object>> c = (x, y) -> {
            Object a = get(x, f), b = get(y, f);
            Double na = num(a), nb = num(b);
            if (na == null) na = df;
            if (nb == null) nb = df;
            if (na == null && nb == null) {
                String sa = a == null ? "" : a.toString(), sb = b == null ? "" : b.toString();
                return d ? sb.compareTo(sa) : sa.compareTo(sb);
            }
            if (na == null) return 1;
            if (nb == null) return -1;
            return d ? Double.compare(nb, na) : Double.compare(na, nb);
        };
        Collections.sort(rows, c);
    }

    /** 不分大小写取字段。 */
    static Object get(Map<String, Object> row, String f) {
        Object v = row.get(f);
        if (v != null) return v;
        for (Map.Entry<String, Object> e : row.entrySet()) if (e.getKey().equalsIgnoreCase(f)) return e.getValue();
        return null;
    }

    static Double num(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ((Number) o).doubleValue();
        String s = o.toString().trim();
        if (s.isEmpty() || s.equals("-") || s.equals("—") || s.equals("-99") || s.equals("--")) return null;
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return null;
        }
    }

    /** 分页：pageindex 从 1 开始；pagesize≤0 表示全部。 */
    static <T> List<T> page(List<T> rows, int pageindex, int pagesize) {
        if (pagesize <= 0) return rows;
        int from = Math.max(0, (Math.max(1, pageindex) - 1) * pagesize);
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pagesize)));
    }

    /** 给行加 ROW_NUMBER（1 起）。 */
    static void rowNumbers(List<? extends Map<String, Object>> rows, int first) {
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("ROW_NUMBER", first + i);
    }
}
