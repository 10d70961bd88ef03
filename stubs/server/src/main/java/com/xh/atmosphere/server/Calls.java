/* Working replacement for the app's backend: the handler table (service + method) and the login
 * service (backend.md 2.1 and §5). The other services are in the Calls* classes beside this one. */
package com.xh.atmosphere.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.xh.atmosphere.server.StandInServer.base;
import static com.xh.atmosphere.server.StandInServer.m;

class Calls {

    static void register(StandInServer s) {
        Store d = s.store;
        // 2.1 LoginService
        s.on("login", "getversion", r -> StandInServer.Resp.text(latestVersion(d)));
        s.on("login", "loginV2", r -> login(d, r));
        s.on("login", "login", r -> login(d, r));
        s.on("login", "getapptitle", r -> {
            JSONObject a = d.area(r.p("areaid"));
            return m("Title", a == null || a.getString("Title") == null ? "" : a.getString("Title"));
        });
        s.on("login", "getareabasiclist", r -> {
            JSONObject a = d.area(r.p("areaid"));
            JSONArray b = a == null ? null : a.getJSONArray("Basic");
            return b == null || b.isEmpty() ? StandInServer.Resp.text("null") : b;
        });
        s.on("login", "updatePassword", r -> {
            JSONObject u = d.user(r.p("userId", "userid", "account"));
            if (u == null) return base(false, "用户不存在", "用户不存在");
            if (!u.getString("Password").equals(r.p("oldPwd"))) return base(false, "原密码错误", "修改密码失败");
            if (r.p("newPwd").isEmpty()) return base(false, "新密码不能为空", "新密码不能为空");
            u.put("Password", r.p("newPwd"));
            return base(true, "修改成功", "密码修改成功");
        });
        CallsStation.register(s);
        CallsCity.register(s);
        CallsAlarm.register(s);
        CallsRank.register(s);
        CallsField.register(s);
        CallsOther.register(s);
    }

    /** L1："versionCode@说明"，取最大的版本。 */
    static String latestVersion(Store d) {
        JSONObject best = null;
        for (Object o : d.versions) {
            JSONObject v = (JSONObject) o;
            if (best == null || v.getIntValue("Code") > best.getIntValue("Code")) best = v;
        }
        return best == null ? "0@" : best.getIntValue("Code") + "@" + best.getString("Notes");
    }

    /** L2：账号密码对上则 State 1 和会话所需的全部字段；过期 2；无权限 3；否则 0。 */
    static Object login(Store d, StandInServer.Req r) {
        JSONObject u = d.user(r.p("userid", "UserID", "account"));
        if (u == null || !u.getString("Password").equals(r.p("pwd", "password")))
            return m("State", "0", "ModelList", new ArrayList<>());
        String exp = u.getString("Expires");
        if (exp != null && !exp.isEmpty() && LocalDate.parse(exp).isBefore(Store.now().toLocalDate()))
            return m("State", "2", "ModelList", new ArrayList<>());
        if (u.getIntValue("Rights") == 0) return m("State", "3", "ModelList", new ArrayList<>());
        JSONObject area = d.area(u.getString("AreaID"));
        JSONObject city = d.city(area.getString("CityCode"));
        String cc = city.getString("CityCode"), base = r.base;
        Map<String, Object> o = m("State", "1", "UserName", u.getString("UserName"), "UserID", u.getString("UserID"),
                "TokenID", "T" + Long.toHexString(Store.mix(u.getString("UserID").hashCode() + Store.now().toLocalDate().toEpochDay())),
                "AreaID", area.getString("AreaID"), "Tags", cc + "," + u.getString("UserID"));
        o.put("MapTheme", d.misc.getString("MapTheme"));
        o.put("isMessage", "1");
        JSONArray basic = area.getJSONArray("Basic");
        o.put("AreaBasic", basic == null || basic.isEmpty() ? "" : basic.getJSONObject(0).getString("Content"));
        o.put("AreaBasicDate", basic == null || basic.isEmpty() ? "" : basic.getJSONObject(0).getString("DateTime"));
        o.put("Longitude", city.getString("Lon"));
        o.put("Latitude", city.getString("Lat"));
        o.put("MapLevel", u.getString("MapLevel"));
        o.put("CityCode", cc);
        o.put("CityName", city.getString("CityName"));
        o.put("SuoShuCityName", city.getString("CityName"));
        o.put("IsShouhou", u.getString("IsShouhou"));
        o.put("url", base + "WebApp/app/AreaRanking.htm?cityCode=" + cc);
        o.put("TreePath", area.getString("TreePath"));
        o.put("VocUnit", "ppb");
        o.put("DepartCode", u.getString("DepartCode"));
        o.put("IsSurfer", true);
        o.put("GroupType", "1");
        o.put("StationID", "");
        o.put("AreaCityCode", cc);
        o.put("LocalStationType", d.misc.getString("LocalStationType"));
        o.put("AreaSet", m("AppDefault", "2", "LocalStationType", d.misc.getString("LocalStationType"), "istop", "True",
                "title", area.getString("Title") == null ? "" : area.getString("Title"),
                "applegend", base + "AppService/image/legend/aqi.png", "logo", base + "AppService/image/logo/" + cc + ".png",
                "appqidongpage", "qidong_" + cc + ".png", "geojson", cc + ".json"));
        o.put("roleid", u.getString("roleid"));
        o.put("ParentAreaCityCode", cc);
        o.put("ParentProvinceCode", city.getString("ProvinceCode"));
        o.put("RegionCode", cc);
        o.put("CityAlarmInfo", CallsAlarm.cityAlarms(d, r, cc));
        o.put("StationType", d.misc.getJSONArray("StationType"));
        o.put("ShowChannel", d.misc.getJSONArray("ShowChannel"));
        o.put("ModelList", modules(d, u, base));
        return o;
    }

    /** 用户的模块树；图标和相对地址补成绝对地址。 */
    static List<Object> modules(Store d, JSONObject u, String base) {
        Object want = u.get("Modules");
        List<Object> out = new ArrayList<>();
        for (Object o : d.modules) {
            JSONObject mod = (JSONObject) o;
            if (!"all".equals(want) && !(want instanceof JSONArray && ((JSONArray) want).contains(mod.getString("ID")))) continue;
            JSONObject c = (JSONObject) absolute(mod.clone(), base);
            out.add(c);
        }
        return out;
    }

    /** 把 ModelICon / ModeleUrl / Url 里的相对地址补成 base 开头的绝对地址（深拷贝）。 */
    static Object absolute(Object o, String base) {
        if (o instanceof JSONObject) {
            JSONObject j = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                Object v = e.getValue();
                if (v instanceof String && (e.getKey().equals("ModelICon") || e.getKey().equals("ModeleUrl") || e.getKey().equals("Url"))
                        && !((String) v).isEmpty() && !((String) v).startsWith("http")) v = base + v;
                j.put(e.getKey(), absolute(v, base));
            }
            return j;
        }
        if (o instanceof JSONArray) {
            JSONArray a = new JSONArray();
            for (Object x : (JSONArray) o) a.add(absolute(x, base));
            return a;
        }
        return o;
    }
}
