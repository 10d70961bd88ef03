/* Working replacement for the app's backend: the field-work services (backend.md 2.7-2.11): surveys,
 * pollution sources, uploads, dispatched tasks, dictionaries and inspection problems. Seed records
 * come from data/*.json; what the app adds or edits is kept in memory and read back. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.xh.atmosphere.server.StandInServer.base;
import static com.xh.atmosphere.server.StandInServer.m;
import static com.xh.atmosphere.server.StandInServer.res;
import static com.xh.atmosphere.server.StandInServer.sc;
import static com.xh.atmosphere.server.StandInServer.scFail;

class CallsField {

    static void register(StandInServer s) {
        Store d = s.store;
        // 2.7 巡查记录
        s.on("survey", "get", r -> {
            List<Object> out = new ArrayList<>();
            for (JSONObject v : surveys(d)) {
                JSONObject st = d.station(v.getString("StationID"));
                if (st != null && st.getString("StationCode").equals(r.p("stationcode"))) out.add(surveyRow(d, r, v));
            }
            return out;
        });
        s.on("survey", "getpage", r -> {
            String tree = r.p("treepath");
            if (tree.isEmpty()) tree = d.treePath(r.p("areaid"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (JSONObject v : surveys(d)) if (d.treePath(v.getString("AreaID")).startsWith(tree)) all.add(surveyRow(d, r, v));
            int size = 10, pages = Math.max(1, (all.size() + size - 1) / size);
            List<Map<String, Object>> pg = StandInServer.page(all, r.i("index", 1), size);
            for (Map<String, Object> row : pg) {
                row.put("Total", pages);
                row.put("RowTotal", Integer.toString(all.size()));
            }
            return sc(pg);
        });
        s.on("survey", "getsurveyinfo", r -> {
            JSONObject v = byId(surveys(d), r.p("id"));
            if (v == null) return new ArrayList<>();
            Map<String, Object> row = surveyRow(d, r, v);
            JSONObject src = byId(d.sources, v.getString("PolluteID"));
            row.put("PolluteName", src != null ? src.getString("PolluteName") : v.getString("PolluteName") == null ? "" : v.getString("PolluteName"));
            row.put("Address", v.getString("Address"));
            row.put("Longitude", v.getString("Longitude"));
            row.put("Latitude", v.getString("Latitude"));
            List<Object> imgs = new ArrayList<>();
            for (String id : ids(v)) imgs.add(m("NEWID", id, "ID", id, "source", "mobile", "SourceImage", imgUrl(d, r, id), "SmallImage", imgUrl(d, r, id)));
            row.put("ImgList", imgs);
            return Collections.singletonList(row);
        });
        s.on("survey", "add", r -> saveSurvey(d, r, false));
        s.on("survey", "edit", r -> saveSurvey(d, r, true));
        s.on("survey", "getstationlist", r -> {
            String tree = r.p("treepath");
            JSONObject u = d.user(r.p("userid"));
            if (tree.isEmpty() && u != null) tree = d.treePath(u.getString("AreaID"));
            List<Map<String, Object>> rows = new ArrayList<>();
            double lng = CallsCity.num(r.p("lng"), 0), lat = CallsCity.num(r.p("lat"), 0);
            for (JSONObject st : d.stationsIn(tree, "", "")) {
                if (!r.p("key").isEmpty() && !st.getString("StationName").contains(r.p("key"))) continue;
                double dist = dist(lng, lat, st.getDoubleValue("Lon"), st.getDoubleValue("Lat"));
                if (r.p("stype").equals("part") && lng != 0 && dist > 5) continue;
                rows.add(m("StationID", st.getIntValue("StationID"), "StationName", st.getString("StationName"), "StationCode", st.getString("StationCode"),
                        "Code_StationType", st.getString("StationType"), "AreaID", st.getString("AreaID"), "StationLocationX", st.getString("Lon"),
                        "StationLocationY", st.getString("Lat"), "TREEPATH", st.getString("TreePath"), "Code_EnterType", st.getString("EnterType"),
                        "HasSceneData", false, "Distance", dist));
            }
            if (lng != 0) StandInServer.order(rows, "Distance asc", "Distance", false);
            return sc(rows);
        });
        s.on("survey", "getpollutlist", r -> {
            String tree = d.treePath(r.p("areaid"));
            JSONObject u = d.user(r.p("userid"));
            if (tree.isEmpty() && u != null) tree = d.treePath(u.getString("AreaID"));
            List<Map<String, Object>> rows = new ArrayList<>();
            double lng = CallsCity.num(r.p("lng"), 0), lat = CallsCity.num(r.p("lat"), 0);
            for (Object o : d.sources) {
                JSONObject p = (JSONObject) o;
                if (!d.treePath(p.getString("AreaID")).startsWith(tree)) continue;
                if (!r.p("key").isEmpty() && !p.getString("PolluteName").contains(r.p("key"))) continue;
                double dist = dist(lng, lat, p.getDoubleValue("Longitude"), p.getDoubleValue("Latitude"));
                if (r.p("stype").equals("part") && lng != 0 && dist > 5) continue;
                Map<String, Object> row = m("ID", p.getString("ID"), "PolluteName", p.getString("PolluteName"), "PolluteCode", p.getString("ID"),
                        "PolluteID", p.getString("ID"), "Address", p.getString("Address"), "Longitude", p.getString("Longitude"), "Latitude", p.getString("Latitude"),
                        "Code_EnterType", p.getString("Code_EnterType"), "Distance", dist);
                rows.add(row);
            }
            if (lng != 0) StandInServer.order(rows, "Distance asc", "Distance", false);
            return sc(rows);
        });
        // 2.8 污染源
        s.on("pollution", "datalist", r -> {
            String tree = d.treePath(r.p("Areaid", "areaid"));
            List<Object> rows = new ArrayList<>();
            for (Object o : d.sources) {
                JSONObject p = (JSONObject) o;
                if (d.treePath(p.getString("AreaID")).startsWith(tree)) rows.add(sourceRow(d, p));
            }
            return rows;
        });
        s.on("pollution", "dictionarylist", r -> {
            List<Object> wrw = dict(d, "WRW"), sczt = dict(d, "SCZT"), mjgm = dict(d, "MJGM");
            String tree = d.treePath(r.p("AreaID"));
            for (Object o : wrw) {
                Map<String, Object> w = (Map<String, Object>) o;
                int n = 0;
                for (Object x : d.sources)
                    if (((JSONObject) x).getString("Code_EnterType").equals(w.get("DictionaryName")) && d.treePath(((JSONObject) x).getString("AreaID")).startsWith(tree)) n++;
                w.put("DictionaryCount", Integer.toString(n));
            }
            return m("WRWlist", wrw, "SCZTlist", sczt, "MJGMlist", mjgm);
        });
        s.on("pollution", "getpollute", r -> {
            JSONObject p = byId(d.sources, r.p("polluteid"));
            if (p == null) return new ArrayList<>();
            Map<String, Object> row = sourceRow(d, p);
            List<Object> imgs = new ArrayList<>();
            for (String id : ids(p)) imgs.add(m("ID", id, "SourceImage", imgUrl(d, r, id), "SmallImage", imgUrl(d, r, id), "source", "mobile", "PolluteID", p.getString("ID")));
            row.put("ImgList", imgs);
            return Collections.singletonList(row);
        });
        s.on("pollution", "adddata", r -> {
            if (r.p("PolluteName").isEmpty()) return StandInServer.Resp.text("False");
            JSONObject p;
            synchronized (d.sources) {
                p = r.p("id").isEmpty() ? null : byId(d.sources, r.p("id"));
                if (p == null) {
                    p = new JSONObject(true);
                    p.put("ID", d.newId("PS"));
                    p.put("Images", new JSONArray());
                    d.sources.add(p);
                }
                for (String k : new String[]{"PolluteName", "Code_EnterType", "Address", "Longitude", "Latitude", "TotalArea", "ProductionState", "Memo"})
                    p.put(k, r.p(k));
                // 类型以字典代码提交，记录里存其名称（列表、详情和筛选都按名称）
                for (Object o : d.dicts.getJSONArray("WRW"))
                    if (((JSONObject) o).getString("DictionaryCode").equals(r.p("Code_EnterType"))) p.put("Code_EnterType", ((JSONObject) o).getString("DictionaryName"));
                String area = r.p("Areaid");
                p.put("AreaID", d.area(area) != null ? area : p.getString("AreaID") == null ? area : p.getString("AreaID"));
                JSONArray imgs = p.getJSONArray("Images");
                for (String id : Store.list(r.p("oldImgId"))) imgs.remove(id);
                for (String id : Store.list(r.p("ImgId"))) if (!imgs.contains(id)) imgs.add(id);
            }
            return StandInServer.Resp.text("True");
        });
        // 2.9 上传
        s.on("upload", "upload", r -> {
            String b64 = r.p("strfile");
            if (b64.isEmpty()) return res(false, "没有图片");
            byte[] data;
            try {
                data = Base64.getMimeDecoder().decode(b64.replace(' ', '+'));
            } catch (Exception e) {
                return res(false, "图片格式不正确");
            }
            JSONObject f = keep(d, r, new StandInServer.Upload("strfile", "image.jpg", data), r.p("imgtype").isEmpty() ? "survey" : r.p("imgtype"), "");
            return res(true, f.getString("ID"));
        });
        s.on("upload", "uploadall", r -> {
            if (r.files.isEmpty()) return base(false, "没有文件", "");
            JSONObject f = keep(d, r, r.files.get(0), r.p("ftype"), r.p("fileid"));
            f.put("Address", r.p("address"));
            return base(true, "上传成功", f.getString("ID"));
        });
        s.on("upload", "uploadfile", r -> {
            if (r.files.isEmpty()) return res(false, "没有文件");
            JSONObject f = keep(d, r, r.files.get(0), "task", r.p("taskid"));
            return res(true, f.getString("ID"));
        });
        s.on("upload", "del", r -> {
            JSONObject f = file(d, r.p("id"));
            if (f == null) return base(false, "图片不存在", "");
            d.files.remove(f.getString("ID"));
            return base(true, "删除成功", f.getString("ID"));
        });
        // 2.10 任务
        s.on("task", "list", r -> taskList(d, r, false));
        s.on("task", "jslist", r -> taskList(d, r, true));
        s.on("task", "info", r -> {
            JSONObject t = task(d, r.p("paifaid"), r.p("taskid"));
            if (t == null) return m("ID", null);
            List<Object> enc = new ArrayList<>(), proc = new ArrayList<>();
            long n = 1;
            for (Object o : t.getJSONArray("Enclosures")) {
                JSONObject e = (JSONObject) o;
                enc.add(m("ID", n++, "TasksId", t.getString("TaskID"), "EnclosureName", e.getString("EnclosureName"), "UploadUser", t.getString("PaiFaMan"),
                        "CreatDate", t.getString("CreateDate"), "FeedbackID", "", "UploadType", "派发", "Url", abs(r, e.getString("Url"))));
            }
            for (Object o : t.getJSONArray("Process")) {
                JSONObject p = (JSONObject) o;
                List<Object> files = new ArrayList<>();
                JSONArray fids = p.getJSONArray("Files");
                if (fids != null) for (Object fid : fids) {
                    JSONObject f = d.files.get(fid.toString());
                    if (f != null) files.add(m("ID", n++, "TasksId", t.getString("TaskID"), "EnclosureName", f.getString("Name"), "UploadUser", f.getString("User"),
                            "CreatDate", f.getString("Time"), "FeedbackID", f.getString("ID"), "UploadType", "反馈", "Url", f.getString("Url")));
                }
                proc.add(m("ProcessName", p.getString("ProcessName"), "ProcessDate", p.getString("ProcessDate"), "ZeRenDepartName", p.getString("ZeRenDepartName"),
                        "ZeRenMan", p.getString("ZeRenMan"), "Remark", p.getString("Remark"), "ProcessState", p.getString("ProcessName"), "EnclosureList", files));
            }
            return m("ID", t.getString("ID"), "TaskName", t.getString("TaskName"), "TaskState", state(t), "TaskType", t.getString("TaskType"),
                    "TaskContent", t.getString("TaskContent"), "BeginDate", t.getString("BeginDate"), "EndDate", t.getString("EndDate"),
                    "CreateDate", t.getString("CreateDate"), "PaiFaDepart", t.getString("PaiFaDepart"), "PaiFaDateTime", t.getString("CreateDate"),
                    "PaiFaMan", t.getString("PaiFaMan"), "EnclosureList", enc, "ProcessList", proc);
        });
        s.on("task", "jieshou", r -> {
            JSONObject t = task(d, r.p("paifaid"), r.p("taskid"));
            if (t == null) return res(false, "任务不存在");
            synchronized (t) {
                if (t.getString("CollectState").equals("1")) return res(false, "任务已接收");
                t.put("CollectState", "1");
                t.getJSONArray("Process").add(process(d, "接收", r.p("userid"), r.p("remark"), null));
            }
            return res(true, "任务接收成功");
        });
        s.on("task", "feedback", r -> {
            JSONObject t = task(d, r.p("paifaid"), r.p("taskid"));
            if (t == null) return res(false, "任务不存在");
            if (r.p("remark").isEmpty() && r.p("fileids").isEmpty()) return res(false, "请填写反馈内容");
            synchronized (t) {
                t.put("CollectState", "1");
                t.put("FeedbackState", "1");
                t.getJSONArray("Process").add(process(d, "反馈", r.p("userid"), r.p("remark"), Store.list(r.p("fileids"))));
            }
            return res(true, "反馈成功");
        });
        // 2.11 字典、区域、执法问题
        s.on("command", "getdic", r -> {
            JSONArray a = d.dicts.getJSONArray(r.p("code"));
            return a == null ? base(false, "字典不存在", new JSONArray()) : base(true, "成功", a);
        });
        s.on("command", "getarea", r -> {
            JSONObject a = d.area(r.p("areaid"));
            List<Object> rows = new ArrayList<>();
            if (a != null) for (JSONObject x : d.areaById.values())
                if (x.getString("TreePath").startsWith(a.getString("TreePath")) && x.getIntValue("Level") <= a.getIntValue("Level") + 1)
                    rows.add(m("AreaID", x.getString("AreaID"), "CatalogName", x.getString("CatalogName"), "TreePath", x.getString("TreePath")));
            return sc(rows);
        });
        s.on("inspection", "get", r -> {
            String tree = r.p("treepath");
            if (tree.isEmpty()) tree = d.treePath(r.p("areaid"));
            LocalDateTime b = Store.parseTime(r.p("begin")), e = Store.parseTime(r.p("end"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object o : d.inspections) {
                JSONObject p = (JSONObject) o;
                if (!p.getString("TreePath").startsWith(tree)) continue;
                String key = r.p("key");
                if (!key.isEmpty() && !(p.getString("UnitName") + p.getString("Address") + p.getString("Remark")).contains(key)) continue;
                LocalDateTime t = Store.parseTime(p.getString("CreateDate"));
                if (b != null && t.isBefore(b) || e != null && t.isAfter(e.plusDays(1))) continue;
                if (!r.p("isweifa").isEmpty() && !r.p("isweifa").equals(p.getString("IsWeiFa"))) continue;
                if (!r.p("code_weifainfo").isEmpty() && !r.p("code_weifainfo").equals(p.getString("Code_WeiFaInfo"))) continue;
                Map<String, Object> row = problemRow(d, r, p);
                rows.add(row);
            }
            StandInServer.order(rows, "CreateDate desc", "CreateDate", true);
            return sc(rows);
        });
        s.on("inspection", "getbyid", r -> {
            JSONObject p = byId(d.inspections, r.p("id"));
            if (p == null) return scFail("记录不存在");
            Map<String, Object> row = problemRow(d, r, p);
            JSONObject a = d.area(p.getString("AreaID"));
            row.put("AreaName", a == null ? "" : a.getString("CatalogName"));
            row.put("PolluteTypeName", p.getString("PolluteTypeName"));
            row.put("Proposal", p.getString("Proposal"));
            List<Object> imgs = new ArrayList<>();
            for (String id : ids(p)) imgs.add(m("ThumbnailPath", imgUrl(d, r, id), "OriginalPath", imgUrl(d, r, id)));
            row.put("ImgList", imgs);
            return sc(row);
        });
        s.on("inspection", "save", r -> {
            if (r.p("UnitName").isEmpty() || r.p("LawMan").isEmpty()) return base(false, "请填写单位名称和执法人员", "false");
            JSONObject p = new JSONObject(true);
            String id = r.p("id").isEmpty() ? d.newId("IP") : r.p("id");
            synchronized (d.inspections) {
                JSONObject old = byId(d.inspections, id);
                if (old != null) p = old;
                else d.inspections.add(p);
            }
            p.put("ID", id);
            for (String k : new String[]{"UnitNumber", "UnitName", "UnitAddress", "LawMan", "Code_Pollute", "PolluteName", "IsWeiFa", "Code_WeiFaInfo",
                    "WeiFaInfoName", "Code_Proposal", "ProposalName", "Remark", "Address", "UserID", "UserName", "AreaID", "IsJiaoBan", "Proposal", "Code_PolluteType"})
                p.put(k, r.p(k));
            p.put("WeiFaiInfoName", r.p("WeiFaInfoName"));
            p.put("TreePath", r.p("treepath").isEmpty() ? d.treePath(r.p("AreaID")) : r.p("treepath"));
            p.put("QUENUM", r.p("QUENUM").isEmpty() ? "WT" + id : r.p("QUENUM"));
            p.put("CreateDate", Store.now().format(Store.ISO));
            p.put("Longitude", CallsCity.num(r.p("Longitude"), 0));
            p.put("Latitude", CallsCity.num(r.p("Latitude"), 0));
            for (Object o : d.dicts.getJSONArray("PolluteType"))
                if (((JSONObject) o).getString("DictionaryCode").equals(r.p("Code_PolluteType"))) p.put("PolluteTypeName", ((JSONObject) o).getString("DictionaryName"));
            JSONArray imgs = new JSONArray();
            for (JSONObject f : d.files.values()) if (id.equals(f.getString("Owner"))) imgs.add(f.getString("ID"));
            p.put("Images", imgs);
            return base(true, "保存成功", "true");
        });
    }

    // ------------------------------------------------------------------ 文件

    /** 保存一个上传的文件，返回它的记录（ID、Url、Owner…）。 */
    static JSONObject keep(Store d, StandInServer.Req r, StandInServer.Upload u, String kind, String owner) {
        JSONObject f = new JSONObject(true);
        String id = d.newId("FILE");
        String name = u.name == null || u.name.isEmpty() ? "file.bin" : u.name.replaceAll("[\\\\/]", "_");
        f.put("ID", id);
        f.put("Name", name);
        f.put("Kind", kind);
        f.put("Owner", owner);
        f.put("User", r.p("userid", "UserID", "account"));
        f.put("Time", Store.now().format(Store.ISO));
        f.put("Url", r.base + "AppService/upload/files/" + id + "/" + name);
        f.put("data", u.data);
        d.files.put(id, f);
        return f;
    }

    /** 按 id 或地址找文件。 */
    static JSONObject file(Store d, String idOrUrl) {
        JSONObject f = d.files.get(idOrUrl);
        if (f != null) return f;
        for (JSONObject x : d.files.values()) if (x.getString("Url").equals(idOrUrl) || idOrUrl.endsWith("/" + x.getString("ID") + "/" + x.getString("Name"))) return x;
        return null;
    }

    /** 图片 id 的地址：上传的取其地址，种子数据的由服务器画一张图。 */
    static String imgUrl(Store d, StandInServer.Req r, String id) {
        JSONObject f = d.files.get(id);
        return f != null ? f.getString("Url") : r.base + "AppService/upload/img/" + id + ".jpg";
    }

    static String abs(StandInServer.Req r, String url) {
        return url == null || url.startsWith("http") ? url : r.base + url;
    }

    static List<String> ids(JSONObject o) {
        List<String> l = new ArrayList<>();
        JSONArray a = o.getJSONArray("Images");
        if (a != null) for (Object x : a) l.add(x.toString());
        return l;
    }

    static JSONObject byId(List<?> l, String id) {
        synchronized (l) {
            for (Object o : l) if (((JSONObject) o).getString("ID").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    static double dist(double lng1, double lat1, double lng2, double lat2) {
        double dx = (lng2 - lng1) * 111.32 * Math.cos(Math.toRadians((lat1 + lat2) / 2)), dy = (lat2 - lat1) * 110.57;
        return Store.round(Math.sqrt(dx * dx + dy * dy), 2);
    }

    static List<Object> dict(Store d, String code) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Object o : d.dicts.getJSONArray(code)) {
            JSONObject x = (JSONObject) o;
            out.add(m("ID", ++i, "DictionaryCode", x.getString("DictionaryCode"), "DictionaryName", x.getString("DictionaryName"), "CatalogCode", code,
                    "SortIndex", Integer.toString(i), "IsEnable", "1", "Remark", ""));
        }
        return out;
    }

    // ------------------------------------------------------------------ 巡查

    static List<JSONObject> surveys(Store d) {
        List<JSONObject> l = new ArrayList<>();
        synchronized (d.surveys) {
            for (Object o : d.surveys) l.add((JSONObject) o);
        }
        l.sort((a, b) -> b.getString("EventTime").compareTo(a.getString("EventTime")));
        return l;
    }

    static Map<String, Object> surveyRow(Store d, StandInServer.Req r, JSONObject v) {
        JSONObject st = d.station(v.getString("StationID"));
        List<String> pics = new ArrayList<>();
        for (String id : ids(v)) pics.add(imgUrl(d, r, id));
        return m("ID", v.getString("ID"), "StationCode", st == null ? "" : st.getString("StationCode"), "StationName", st == null ? "" : st.getString("StationName"),
                "EventTime", v.getString("EventTime"), "ReportMan", v.getString("ReportMan"), "Note", v.getString("Note"),
                "Suggestion", v.getString("Suggestion") == null ? "" : v.getString("Suggestion"), "PicPath", pics.isEmpty() ? "" : pics.get(0),
                "RecordMan", v.getString("UserID"), "RecordTime", v.getString("EventTime"), "EventAdress", v.getString("Address"), "EventType", v.getString("EventType"),
                "Total", 1, "SmallImage", pics.isEmpty() ? "" : pics.get(0), "SourceImage", pics.isEmpty() ? "" : pics.get(0), "Source", "mobile",
                "SmallPicPathList", pics, "SourcePicPathList", pics, "ImageSource", pics);
    }

    static Object saveSurvey(Store d, StandInServer.Req r, boolean edit) {
        String ok = edit ? "true" : "True";
        if (r.p("note").isEmpty() || r.p("reportman").isEmpty()) return StandInServer.Resp.text(edit ? "false" : "False");
        JSONObject v;
        synchronized (d.surveys) {
            v = edit ? byId(d.surveys, r.p("id")) : null;
            if (v == null) {
                if (edit) return StandInServer.Resp.text("false");
                v = new JSONObject(true);
                v.put("ID", d.newId("SV"));
                d.surveys.add(v);
            }
        }
        JSONObject st = d.station(r.p("stationid"));
        if (st == null) st = d.station(r.p("stationcode"));
        if (st != null) v.put("StationID", st.getString("StationID"));
        else if (!edit) v.put("StationID", "");
        v.put("PolluteID", r.p("polluteid"));
        v.put("PolluteName", r.p("pollutename"));
        LocalDateTime t = Store.parseTime(r.p("eventtime"));
        v.put("EventTime", (t == null ? Store.now() : t).format(Store.ISO));
        v.put("EventType", r.p("eventtype"));
        v.put("ReportMan", r.p("reportman"));
        v.put("Note", r.p("note"));
        if (!r.p("address").isEmpty() || !edit) v.put("Address", r.p("address"));
        if (!r.p("lng").isEmpty() || !edit) v.put("Longitude", r.p("lng"));
        if (!r.p("lat").isEmpty() || !edit) v.put("Latitude", r.p("lat"));
        v.put("UserID", r.p("userid"));
        String area = r.p("areaid");
        if (area.isEmpty() && st != null) area = st.getString("AreaID");
        if (area.isEmpty()) {
            JSONObject u = d.user(r.p("userid"));
            area = u == null ? "" : u.getString("AreaID");
        }
        if (!area.isEmpty() || !edit) v.put("AreaID", area);
        JSONArray imgs = new JSONArray();
        imgs.addAll(Store.list(r.p("imglist")));
        if (!edit || !imgs.isEmpty() || r.params.containsKey("imglist")) v.put("Images", imgs);
        return StandInServer.Resp.text(ok);
    }

    static Map<String, Object> sourceRow(Store d, JSONObject p) {
        JSONObject a = d.area(p.getString("AreaID"));
        return m("ID", p.getString("ID"), "PolluteName", p.getString("PolluteName"), "ShortName", p.getString("ShortName") == null ? p.getString("PolluteName") : p.getString("ShortName"),
                "Code_EnterType", p.getString("Code_EnterType"), "CorpCode", "", "CorpName", p.getString("PolluteName"), "Address", p.getString("Address"),
                "Longitude", p.getString("Longitude"), "Latitude", p.getString("Latitude"), "LinkMan", "", "Telephone", "", "Code_Region", p.getString("AreaID"),
                "RegionName", a == null ? "" : a.getString("CatalogName"), "Code_Trade", "", "TradeName", "", "StartDate", "", "StopDate", "",
                "EnvLinkMan", "", "EnvPhone", "", "TotalArea", p.getString("TotalArea"), "ProductionState", p.getString("ProductionState"), "MainPollute", "",
                "Memo", p.getString("Memo"));
    }

    // ------------------------------------------------------------------ 任务

    static JSONObject task(Store d, String paifaid, String taskid) {
        for (Object o : d.tasks) {
            JSONObject t = (JSONObject) o;
            if (t.getString("ID").equals(paifaid) || paifaid.isEmpty() && t.getString("TaskID").equals(taskid)) return t;
        }
        return null;
    }

    static String state(JSONObject t) {
        return t.getString("FeedbackState").equals("1") ? "已反馈" : t.getString("CollectState").equals("1") ? "已接收" : "未接收";
    }

    static Object taskList(Store d, StandInServer.Req r, boolean feedback) {
        String depart = r.p("depart"), state = r.p("state"), key = r.p("key");
        List<Object> rows = new ArrayList<>();
        for (Object o : d.tasks) {
            JSONObject t = (JSONObject) o;
            if (!depart.isEmpty() && !t.getString("CollectDepartCode").equals(depart)) continue;
            if (!key.isEmpty() && !t.getString("TaskName").contains(key)) continue;
            if (feedback) {
                if (!t.getString("CollectState").equals("1")) continue;
                if (!state.isEmpty() && !t.getString("FeedbackState").equals(state)) continue;
            } else if (!state.isEmpty() && !t.getString("CollectState").equals(state)) continue;
            rows.add(m("TaskName", t.getString("TaskName"), "TaskState", state(t), "TaskType", t.getString("TaskType"), "TaskContent", t.getString("TaskContent"),
                    "BeginDate", t.getString("BeginDate"), "EndDate", t.getString("EndDate"), "CreateDate", t.getString("CreateDate"), "ID", t.getString("ID"),
                    "TaskID", t.getString("TaskID"), "PaiFaID", t.getString("ID"), "CollectDepartCode", t.getString("CollectDepartCode"),
                    "CollectDepartName", t.getString("CollectDepartName"), "CollectState", t.getString("CollectState").equals("1") ? "已接收" : "未接收",
                    "CollectMan", null, "CollectTime", "", "Remark", null, "PaiFaMan", t.getString("PaiFaMan"), "PaiFaiDepart", t.getString("PaiFaDepartCode"),
                    "AuditState", "", "PaiFaTime", t.getString("CreateDate"), "FeedbackTime", "", "FenPeiState", "已分配",
                    "FeedbackState", t.getString("FeedbackState").equals("1") ? "已反馈" : "未反馈", "PaiFaTimes", "1"));
        }
        return rows;
    }

    static JSONObject process(Store d, String name, String user, String remark, List<String> files) {
        JSONObject u = d.user(user);
        JSONObject p = new JSONObject(true);
        p.put("ProcessName", name);
        p.put("ProcessDate", Store.now().format(Store.ISO));
        p.put("ZeRenDepartName", u == null ? "" : d.area(u.getString("AreaID")).getString("CatalogName") + "分局");
        p.put("ZeRenMan", u == null ? user : u.getString("UserName"));
        p.put("Remark", remark);
        if (files != null) p.put("Files", new JSONArray(new ArrayList<>(files)));
        return p;
    }

    // ------------------------------------------------------------------ 执法问题

    static Map<String, Object> problemRow(Store d, StandInServer.Req r, JSONObject p) {
        List<Object> imgs = new ArrayList<>();
        for (String id : ids(p)) imgs.add(m("ID", id, "ThumbnailPath", imgUrl(d, r, id), "OriginalPath", imgUrl(d, r, id)));
        return m("ID", p.getString("ID"), "Address", p.getString("Address"), "AreaID", p.getString("AreaID"), "Code_Pollute", p.getString("Code_Pollute"),
                "Code_Proposal", p.getString("Code_Proposal"), "Code_WeiFaInfo", p.getString("Code_WeiFaInfo"), "CreateDate", p.getString("CreateDate"),
                "IsTask", "0", "IsWeiFa", p.getString("IsWeiFa"), "Latitude", p.getDoubleValue("Latitude"), "LawMan", p.getString("LawMan"),
                "Longitude", p.getDoubleValue("Longitude"), "PolluteName", p.getString("PolluteName"), "ProposalName", p.getString("ProposalName"),
                "QUENUM", p.getString("QUENUM"), "Remark", p.getString("Remark"), "TaskID", "", "TreePath", p.getString("TreePath"),
                "UnitAddress", p.getString("UnitAddress"), "UnitName", p.getString("UnitName"), "UnitNumber", p.getString("UnitNumber"),
                "Updatetime", p.getString("CreateDate"), "UserID", p.getString("UserID"), "UserName", p.getString("UserName"),
                "WeiFaiInfoName", p.getString("WeiFaiInfoName"), "ImgList", imgs);
    }
}
