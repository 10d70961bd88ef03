/*
 * Turns JSON response text into Java collections keyed by field name. A single object becomes a
 * HashMap, an array of objects becomes an ArrayList with one HashMap per element, and a few arrays
 * become lists of raw element text. Most static parsers build their own org.json object from the
 * input, copy named fields with getString or getJSONArray (sometimes through Tools helpers) and
 * return the result. The class has no fields, so the methods share no state and can be called in
 * any order. Parse failures are caught inside, so callers never see a JSONException and must
 * instead handle a partial map, a partial or empty list, or null.
 */
package com.xh.atmosphere.include;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only parsing methods and no state. The single non-static method, parseJsonGetViewPager, is
 * the only reason to create an instance.
 */
@SuppressWarnings("unused")
public class Json_Tools {

    /**
     * Reads the login reply object. Every field uses getString with no fallback, so the first
     * missing key throws, is logged, and leaves the map holding only the keys read before it. For
     * example, a reply lacking "AreaID" returns only LocalStationType, State, UserName, UserID and
     * TokenID. Text that is not a JSON object yields an empty map, never null.
     */
    public static HashMap<String, Object> parseJsonLogin(String strResult) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObj = new JSONObject(strResult);//由String构建成一个JSON对象
            // A JSON null value comes back from getString as the four-character text "null", not
            // as Java null, so callers testing these entries have to compare against that text.
            map.put("LocalStationType", jsonObj.getString("LocalStationType")); //设备类型
            map.put("State", jsonObj.getString("State"));
            map.put("UserName", jsonObj.getString("UserName"));  //用户名称
            map.put("UserID", jsonObj.getString("UserID"));  //用户ID
            map.put("TokenID", jsonObj.getString("TokenID"));  //tokenID
            map.put("AreaID", jsonObj.getString("AreaID"));
            map.put("MapTheme", jsonObj.getString("MapTheme"));
            map.put("isMessage", jsonObj.getString("isMessage"));
            map.put("Tags", jsonObj.getString("Tags"));
            map.put("AreaBasic", jsonObj.getString("AreaBasic"));

            map.put("CityCode", jsonObj.getString("CityCode"));
            map.put("AreaCityCode", jsonObj.getString("AreaCityCode"));
            map.put("Longitude", jsonObj.getString("Longitude"));
            map.put("Latitude", jsonObj.getString("Latitude"));
            map.put("MapLevel", jsonObj.getString("MapLevel"));
            map.put("IsShouhou", jsonObj.getString("IsShouhou"));
            map.put("CityName", jsonObj.getString("CityName"));
            map.put("VocUnit", jsonObj.getString("VocUnit"));
            map.put("url", jsonObj.getString("url"));
            map.put("TreePath", jsonObj.getString("TreePath"));
            map.put("DepartCode", jsonObj.getString("DepartCode"));
            map.put("IsSurfer", jsonObj.getString("IsSurfer"));
            map.put("SuoShuCityName", jsonObj.getString("SuoShuCityName"));
            map.put("AreaSet", jsonObj.getString("AreaSet"));
            map.put("roleid", jsonObj.getString("roleid"));
            map.put("AreaCityCode", jsonObj.getString("AreaCityCode"));
            map.put("ParentAreaCityCode", jsonObj.getString("ParentAreaCityCode"));
            map.put("ParentProvinceCode", jsonObj.getString("ParentProvinceCode"));
            map.put("RegionCode", jsonObj.getString("RegionCode"));

        } catch (JSONException ex) {
            // Logged under the tag "getdata", whereas most other parsers print to standard output.
            // The caller's only sign of the failure is the missing keys.
            Log.e("getdata", "err：" + ex);
        }

        // The map was created before the try, so the result is never null: it is empty, partial or
        // complete.
        return map;

    }

    /**
     * Parses an array of station objects into one map per station, in array order. The required
     * fields are read first, and any of them missing aborts the whole loop, so the list keeps only
     * the stations before the faulty one. Text that is not a JSON array returns null, and "[]"
     * returns an empty list.
     */
    public static ArrayList<Map<String, Object>> parseJsonGetStations(String strResult) {

        JSONArray jsonObjs = null;
        ArrayList<Map<String, Object>> listItems = null;
        try {
            // listItems is created only after the array parses, which is why unparseable text
            // gives null rather than an empty list.
            jsonObjs = new JSONArray(strResult);
            listItems = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonObjs.length(); i++) {

                // Each element is turned back into text and re-parsed as an object. An element
                // that is not an object, such as a number or a JSON null (whose text is "null"),
                // throws here and ends the loop.
                String tempS = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(tempS);

                Tools.isNull(jsonObjTemp.getString("stationName"));

                HashMap<String, Object> map = new HashMap<String, Object>();
                // These string fields pass through Tools.isNull, while position uses
                // Tools.isNullFloat and the pollutant readings use Tools.isSo2NullFloat. The
                // stored values therefore follow those helpers rather than being the raw text.
                map.put("State", Tools.isNull(jsonObjTemp.getString("State")));
                map.put("stationID", Tools.isNull(jsonObjTemp.getString("stationID")));
                map.put("stationName", Tools.isNull(jsonObjTemp.getString("stationName")));
                map.put("stationCode", Tools.isNull(jsonObjTemp.getString("stationCode")));
                map.put("stationLat", Tools.isNullFloat(jsonObjTemp.getString("stationLon")));
                map.put("stationLon", Tools.isNullFloat(jsonObjTemp.getString("stationLat")));
                map.put("stationType", Tools.isNull(jsonObjTemp.getString("stationType")));

                // nameOne falls back. stationTypeName is used unless its text is "null", in which
                // case enterTypeName is stored; for example,
                // {"stationTypeName":null,"enterTypeName":"X"} gives nameOne "X". Both keys must
                // exist even though only one is kept, because getString throws on a missing key.
                String temp1 = jsonObjTemp.getString("stationTypeName");
                String temp2 = jsonObjTemp.getString("enterTypeName");
                if (!temp1.equals("null")) {
                    // Stored as read, without a Tools helper, unlike the surrounding fields.
                    map.put("nameOne", temp1);  // 站点类型名称
                } else {
                    map.put("nameOne", temp2);  // 企业类型名称
                }
                map.put("aqiLevel", Tools.isNull(jsonObjTemp.getString("aqiLevel")));
                map.put("AQI", Tools.isNull(jsonObjTemp.getString("AQI")));
                map.put("alter", Tools.isNull(jsonObjTemp.getString("alter")));
                map.put("ControlType", Tools.isNull(jsonObjTemp.getString("ControlType")));
                map.put("PointType", Tools.isNull(jsonObjTemp.getString("PointType")));
                map.put("PriPollutants", Tools.isNull(jsonObjTemp.getString("PriPollutants")));
                map.put("DataTime", Tools.isNull(jsonObjTemp.getString("DataTime")));

                // The six pollutant readings go through Tools.isSo2NullFloat, a different helper
                // from the one used for stationLat and stationLon.
                map.put("SO2", Tools.isSo2NullFloat(jsonObjTemp.getString("SO2")));
                map.put("CO", Tools.isSo2NullFloat(jsonObjTemp.getString("CO")));
                map.put("NO2", Tools.isSo2NullFloat(jsonObjTemp.getString("NO2")));
                map.put("PM10", Tools.isSo2NullFloat(jsonObjTemp.getString("PM10")));
                map.put("PM25", Tools.isSo2NullFloat(jsonObjTemp.getString("PM25")));
                map.put("O3", Tools.isSo2NullFloat(jsonObjTemp.getString("O3")));

                // Fields a station may lack. The block stops at its first missing key but keeps
                // what it already stored. A station with CarNumber and VOC but no "WD" gets
                // CarNumber and TVOC, yet none of WINDPOWER, TD, TP, CH4 or FCH4. The empty catch
                // lets the station still be added. The map key is "TVOC" while the source key is
                // "VOC".
                try {
                    map.put("CarNumber", Tools.isNull(jsonObjTemp.getString("CarNumber")));
                    map.put("TVOC", Tools.isSo2NullFloat(jsonObjTemp.getString("VOC")));

                    map.put("TVOC", Tools.isSo2NullFloat(jsonObjTemp.getString("VOC")));
                    map.put("WD", Tools.isNull(jsonObjTemp.getString("WD")));
                    map.put("WINDPOWER", Tools.isNull(jsonObjTemp.getString("WINDPOWER")));

                    map.put("TD", Tools.isNull(jsonObjTemp.getString("TD")));
                    map.put("TP", Tools.isNull(jsonObjTemp.getString("TP")));

                    map.put("CH4", Tools.isNull(jsonObjTemp.getString("CH4"))); // 甲烷
                    map.put("FCH4", Tools.isNull(jsonObjTemp.getString("FCH4")));
                } catch (JSONException ex) {

                }

                // VOC2 has its own try, so it is read whatever happened in the block above. A
                // station missing "WD" can still get VOC2.
                try {
                    map.put("VOC2", Tools.isSo2NullFloat(jsonObjTemp.getString("VOC2")));
                } catch (JSONException ex) {

                }

                // A station reaches the list only after all required fields were read, so a
                // failure on a required field never leaves a half-built map in the list.
                listItems.add(map);
            }
        } catch (JSONException e) {
            // Printed with its stack trace to standard output. The loop does not resume, so every
            // later station is dropped as well.
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        // Can be null, empty, partial or complete, so callers must check for null before
        // iterating.
        return listItems;
    }

    // 企业事件
    public static ArrayList<Map<String, Object>> parseJsonMessage(String strResult) {
        // Event records, one map per element with ten required fields, each passed through
        // Tools.isNull. Failures follow the same pattern: text that is not an array gives null,
        // and a bad element cuts the list at that point. For example, elements 0 and 1 good and
        // element 2 missing "PicPath" gives a two-map list.
        JSONArray jsonObjs = null;
        ArrayList<Map<String, Object>> listItems = null;
        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            // Built only after the array parses, so null here means the input was not an array at
            // all.
            listItems = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonObjs.length(); i++) {
                String tempS = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(tempS);
                HashMap<String, Object> map = new HashMap<String, Object>();

                map.put("ID", Tools.isNull(jsonObjTemp.getString("ID")));
                map.put("StationCode", Tools.isNull(jsonObjTemp.getString("StationCode"))); // 站点编号
                map.put("Note", Tools.isNull(jsonObjTemp.getString("Note"))); //备注
                map.put("RecordMan", Tools.isNull(jsonObjTemp.getString("RecordMan")));  // 记录人
                map.put("ReportMan", Tools.isNull(jsonObjTemp.getString("ReportMan")));  // 报告人
                map.put("Suggestion", Tools.isNull(jsonObjTemp.getString("Suggestion")));  // 解决建议
                map.put("EventType", Tools.isNull(jsonObjTemp.getString("EventType"))); // 事件类型
                map.put("EventTime", Tools.isNull(jsonObjTemp.getString("EventTime"))); // 事件时间
                map.put("StationName", Tools.isNull(jsonObjTemp.getString("StationName"))); // 站点名称
                map.put("PicPath", Tools.isNull(jsonObjTemp.getString("PicPath")));   // 照片

                listItems.add(map);
            }
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return listItems;
    }

    /**
     * Reads one city object with plain getString and no Tools helper, so a JSON null stays as the
     * text "null". As in parseJsonLogin, a missing key cuts the map short, but the failure is
     * printed rather than logged.
     */
    public static HashMap<String, Object> parseJsonSingelCity1(String strResult) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObj = new JSONObject(strResult);
            map.put("ObjCode", jsonObj.getString("ObjCode"));
            map.put("DataTime", jsonObj.getString("DataTime"));
            map.put("SO2", jsonObj.getString("SO2"));
            map.put("NO2", jsonObj.getString("NO2"));
            map.put("PM10", jsonObj.getString("PM10"));
            map.put("PM25", jsonObj.getString("PM25"));
            map.put("CO", jsonObj.getString("CO"));
            map.put("O3", jsonObj.getString("O3"));
            map.put("AQI", jsonObj.getString("AQI"));
            map.put("AQI_Level", jsonObj.getString("AQI_Level"));
            map.put("info", jsonObj.getString("info"));
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Per-element city rows that add a _Level companion for each pollutant. Unlike the
     * neighbouring parsers, every value here passes through Tools.isNull2 instead of Tools.isNull.
     */
    public static ArrayList<Map<String, Object>> parseJsonSingelCity2(String strResult) {
        JSONArray jsonObjs = null;
        ArrayList<Map<String, Object>> listItems = null;
        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            listItems = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonObjs.length(); i++) {
                String tempS = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(tempS);
                HashMap<String, Object> map = new HashMap<String, Object>();

                // All fifteen keys are required, so an element without one of the _Level fields
                // ends the loop and truncates the list.
                map.put("DataTime", Tools.isNull2(jsonObjTemp.getString("DataTime"))); // 更新时间
                map.put("SO2", Tools.isNull2(jsonObjTemp.getString("SO2"))); // So2
                map.put("NO2", Tools.isNull2(jsonObjTemp.getString("NO2"))); // NO2
                map.put("PM10", Tools.isNull2(jsonObjTemp.getString("PM10"))); // PM10
                map.put("PM25", Tools.isNull2(jsonObjTemp.getString("PM25"))); // PM25
                map.put("CO", Tools.isNull2(jsonObjTemp.getString("CO")));  // CO
                map.put("O3", Tools.isNull2(jsonObjTemp.getString("O3"))); // O3
                map.put("AQI", Tools.isNull2(jsonObjTemp.getString("AQI"))); // AQI
                map.put("AQI_Level", Tools.isNull2(jsonObjTemp.getString("AQI_Level"))); // AQI_Level

                map.put("SO2_Level", Tools.isNull2(jsonObjTemp.getString("SO2_Level"))); // SO2_Level
                map.put("NO2_Level", Tools.isNull2(jsonObjTemp.getString("NO2_Level"))); // NO2_Level
                map.put("PM10_Level", Tools.isNull2(jsonObjTemp.getString("PM10_Level"))); // PM10_Level
                map.put("PM25_Level", Tools.isNull2(jsonObjTemp.getString("PM25_Level"))); // PM25_Level
                map.put("CO_Level", Tools.isNull2(jsonObjTemp.getString("CO_Level"))); // CO_Level
                map.put("O3_Level", Tools.isNull2(jsonObjTemp.getString("O3_Level"))); // O3_Level

                listItems.add(map);
            }
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return listItems;
    }

    /**
     * Same list shape as parseJsonSingelCity2, but with ObjName instead of the per-pollutant
     * levels, and values go through Tools.isNull. Text that is not an array returns null.
     */
    public static ArrayList<Map<String, Object>> parseJsonSingelCity3(String strResult) {
        JSONArray jsonObjs = null;
        ArrayList<Map<String, Object>> listItems = null;
        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            listItems = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonObjs.length(); i++) {
                String tempS = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(tempS);
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ObjName", Tools.isNull(jsonObjTemp.getString("ObjName"))); // 名称
                map.put("DataTime", Tools.isNull(jsonObjTemp.getString("DataTime"))); // 更新实时
                map.put("SO2", Tools.isNull(jsonObjTemp.getString("SO2"))); // So2
                map.put("NO2", Tools.isNull(jsonObjTemp.getString("NO2"))); // NO2
                map.put("PM10", Tools.isNull(jsonObjTemp.getString("PM10"))); // PM10
                map.put("PM25", Tools.isNull(jsonObjTemp.getString("PM25"))); // PM25
                map.put("CO", Tools.isNull(jsonObjTemp.getString("CO")));  // CO
                map.put("O3", Tools.isNull(jsonObjTemp.getString("O3"))); // O3
                map.put("AQI", Tools.isNull(jsonObjTemp.getString("AQI"))); // AQI
                map.put("AQI_Level", Tools.isNull(jsonObjTemp.getString("AQI_Level"))); // AQI_Level
                listItems.add(map);
            }
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return listItems;
    }

    /**
     * City rows with current readings plus Last* and Last*_ND figures. Every key is required, so
     * an element missing any of them, for example "LastAirIndex_ND", ends the loop and drops it
     * and all later elements.
     */
    public static ArrayList<Map<String, Object>> parseJsonCity(String strResult) {
        JSONArray jsonObjs = null;
        ArrayList<Map<String, Object>> listItems = null;
        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            listItems = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonObjs.length(); i++) {
                String tempS = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(tempS);
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("CityName", Tools.isNull(jsonObjTemp.getString("CityName"))); // 名称
                map.put("CityCode", Tools.isNull(jsonObjTemp.getString("CityCode"))); // 城市编码
                map.put("DataTime", Tools.isNull(jsonObjTemp.getString("DataTime"))); // 更新实时
                map.put("SO2", Tools.isNull(jsonObjTemp.getString("SO2"))); // So2
                map.put("NO2", Tools.isNull(jsonObjTemp.getString("NO2"))); // NO2
                map.put("PM10", Tools.isNull(jsonObjTemp.getString("PM10"))); // PM10
                map.put("PM25", Tools.isNull(jsonObjTemp.getString("PM25"))); // PM25
                map.put("CO", Tools.isNull(jsonObjTemp.getString("CO")));  // CO
                map.put("O3", Tools.isNull(jsonObjTemp.getString("O3"))); // O3
                map.put("AQI", Tools.isNull(jsonObjTemp.getString("AQI"))); // AQI
                map.put("CityCode", Tools.isNull(jsonObjTemp.getString("CityCode")));
                map.put("O3H8", Tools.isNull(jsonObjTemp.getString("O3H8")));  // O3H8
                map.put("LastSO2", Tools.isNull(jsonObjTemp.getString("LastSO2"))); // LastSO2
                map.put("LastNO2", Tools.isNull(jsonObjTemp.getString("LastNO2"))); // LastNO2
                map.put("LastPM10", Tools.isNull(jsonObjTemp.getString("LastPM10"))); //LastPM10
                map.put("LastPM25", Tools.isNull(jsonObjTemp.getString("LastPM25"))); // LastPM25
                map.put("LastCO", Tools.isNull(jsonObjTemp.getString("LastCO"))); // LastCO
                map.put("LastO3", Tools.isNull(jsonObjTemp.getString("LastO3"))); // LastO3
                map.put("LastAQI", Tools.isNull(jsonObjTemp.getString("LastAQI"))); // LastAQI
                map.put("LastAirIndex", Tools.isNull(jsonObjTemp.getString("LastAirIndex"))); // LastAirIndex
                map.put("LastSO2_ND", Tools.isNull(jsonObjTemp.getString("LastSO2_ND"))); // LastSO2_ND
                map.put("LastNO2_ND", Tools.isNull(jsonObjTemp.getString("LastNO2_ND"))); // LastNO2_ND
                map.put("LastPM10_ND", Tools.isNull(jsonObjTemp.getString("LastPM10_ND")));  // LastPM10_ND
                map.put("LastPM25_ND", Tools.isNull(jsonObjTemp.getString("LastPM25_ND"))); // LastPM25_ND
                map.put("LastCO_ND", Tools.isNull(jsonObjTemp.getString("LastCO_ND"))); // LastCO_ND
                map.put("LastO3_ND", Tools.isNull(jsonObjTemp.getString("LastO3_ND"))); // LastO3_ND
                map.put("LastAQI_ND", Tools.isNull(jsonObjTemp.getString("LastAQI_ND")));//LastAQI_ND
                map.put("LastAirIndex_ND", Tools.isNull(jsonObjTemp.getString("LastAirIndex_ND")));//LastAirIndex_ND

                listItems.add(map);
            }
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return listItems;
    }

    /*获取污染源Sort*/
    public static ArrayList<Map<String, Object>> parseJsonGetStationsSort(String strResult) {

        // Like parseJsonGetStations but with a smaller field set, a single "Value" reading, no
        // optional fields, and a sort of the finished list. Text that is not an array returns
        // null, and a bad element truncates the list.
        JSONArray jsonObjs = null;
        ArrayList<Map<String, Object>> listItems = null;
        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            listItems = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonObjs.length(); i++) {

                String tempS = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(tempS);

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("State", Tools.isNull(jsonObjTemp.getString("State"))); // 站点状态
                map.put("stationID", Tools.isNull(jsonObjTemp.getString("stationID"))); // 站点ID
                map.put("stationName", Tools.isNull(jsonObjTemp.getString("stationName"))); // 站点名称
                map.put("stationLat", Tools.isNullFloat(jsonObjTemp.getString("stationLon"))); // 经纬度
                map.put("stationLon", Tools.isNullFloat(jsonObjTemp.getString("stationLat"))); // 经纬度
                map.put("stationType", Tools.isNull(jsonObjTemp.getString("stationType"))); // 站点类型

                // Here nameOne is always stationTypeName as read, with no fallback, so it can hold
                // the text "null". enterTypeName is still fetched, so its absence aborts the loop.
                String temp1 = jsonObjTemp.getString("stationTypeName");
                jsonObjTemp.getString("enterTypeName");
                map.put("nameOne", temp1);  // 站点类型名称

                map.put("aqiLevel", Tools.isNull(jsonObjTemp.getString("aqiLevel")));// aqi级别
                map.put("AQI", Tools.isNull(jsonObjTemp.getString("AQI")));// aqi值
                map.put("alter", Tools.isNull(jsonObjTemp.getString("alter")));// 报警状态
                map.put("ControlType", Tools.isNull(jsonObjTemp.getString("ControlType"))); // 监控类型
                map.put("PointType", Tools.isNull(jsonObjTemp.getString("PointType"))); // 点位类型
                map.put("PriPollutants", Tools.isNull(jsonObjTemp.getString("PriPollutants")));// Aqi因子
                map.put("DataTime", Tools.isNull(jsonObjTemp.getString("DataTime")));// 更新实时

                // The source key and the map key are both "Value". It passes through the same
                // pollutant helper as the readings in parseJsonGetStations.
                map.put("Value", Tools.isSo2NullFloat(jsonObjTemp.getString("Value"))); // 污染源值

                listItems.add(map);
            }
            // Tools.ListBubbleSort receives the whole list and the key "AQI" only after every
            // element has parsed. If any element throws, the jump to the catch skips the sort, and
            // the partial list comes back in array order.
            Tools.ListBubbleSort(listItems, "AQI");

        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }
        return listItems;
    }

    /*
     * 点击查询 获得查询单个站点
	 * 反馈字符串的数据解析
	 * */
    public static HashMap<String, Object> parseJsonGetStationOne(String strResult) {

        // Parses one station detail object into a map that is never null. Core fields are
        // required, and two inner try blocks cover optional groups, each stopping at its first
        // missing key but keeping earlier entries. A station with TP, TD and WD but no "WS" gets
        // those three and none of WP, lon, lat or VOC2. It can still get ZAOSHENG and YULIANG from
        // the second block.
        HashMap<String, Object> map = new HashMap<String, Object>();

        try {
            JSONObject jsonObj = new JSONObject(strResult);//由String构建成一个JSON对象
            map.put("State", Tools.isNull(jsonObj.getString("State")));  // 站点状态

            map.put("AQIColorValue", Tools.isNull(jsonObj.getString("AQIColorValue")));   // 颜色
            map.put("AQILevel", Tools.isNull(jsonObj.getString("AQILevel"))); // 级别
            map.put("PriPollutants", Tools.isNull(jsonObj.getString("PriPollutants")));  // 主要污染物
            map.put("DataTime", Tools.isNull(jsonObj.getString("DataTime"))); // 更新实时

            // Same fallback as in parseJsonGetStations: stationTypeName unless its text is "null",
            // otherwise enterTypeName. Both keys are required.
            String temp1 = jsonObj.getString("stationTypeName");
            String temp2 = jsonObj.getString("enterTypeName");
            if (!temp1.equals("null")) {
                map.put("nameOne", temp1);  // 站点类型名称
            } else {
                map.put("nameOne", temp2);  // 企业类型名称
            }
            map.put("stationName", Tools.isNull(jsonObj.getString("stationName")));   // 站点名称
            map.put("stationCode", Tools.isNull(jsonObj.getString("stationCode")));   // 站点code值

            map.put("STATIONID", Tools.isNull(jsonObj.getString("STATIONID")));  // 站点编号
            map.put("AQI", Tools.isNull(jsonObj.getString("AQI")));  // AQI
            map.put("PM25", Tools.isNull(jsonObj.getString("PM25")));   // PM25
            map.put("SO2", Tools.isNull(jsonObj.getString("SO2")));  // So2
            map.put("O3", Tools.isNull(jsonObj.getString("O3")));  // O3

            map.put("PM10", Tools.isNull(jsonObj.getString("PM10")));   // PM10
            map.put("NO2", Tools.isNull(jsonObj.getString("NO2")));  // No2
            map.put("CO", Tools.isNull(jsonObj.getString("CO")));  // Co

            map.put("VOC", Tools.isNull(jsonObj.getString("VOC")));    // VOC
            map.put("CH4", Tools.isNull(jsonObj.getString("CH4")));  // CH4
            map.put("FCH4", Tools.isNull(jsonObj.getString("FCH4")));  // FCH4

            map.put("H2S", Tools.isNull(jsonObj.getString("H2S")));  // H2S

            map.put("HCL", Tools.isNull(jsonObj.getString("HCL")));  // HCL
            map.put("NH3", Tools.isNull(jsonObj.getString("NH3")));  // NH3
            map.put("CL2", Tools.isNull(jsonObj.getString("CL2")));   // CL2
            map.put("HF", Tools.isNull(jsonObj.getString("HF")));   // HF
            // This is the last required field. A failure anywhere above skips both optional
            // blocks, leaving only the entries read so far.
            map.put("DATASTATE", Tools.isNull(jsonObj.getString("DATASTATE")));   // 数据状态

            // The catch is of Exception rather than JSONException, so any failure inside the group
            // is swallowed and the map is still returned.
            try {
                map.put("TP", Tools.isNull(jsonObj.getString("TP")));  // TP
                map.put("TD", Tools.isNull(jsonObj.getString("TD")));  // TD
                map.put("WD", Tools.isNull(jsonObj.getString("WD")));  // 风向
                map.put("WS", Tools.isNull(jsonObj.getString("WS")));  // 风速
                map.put("WP", Tools.isNull(jsonObj.getString("WP")));  // 气压表

                map.put("STATIONID", Tools.isNull(jsonObj.getString("STATIONID")));   // 站点编号
                map.put("lon", Tools.isNull(jsonObj.getString("lon")));
                map.put("lat", Tools.isNull(jsonObj.getString("lat")));

                map.put("VOC2", Tools.isNull(jsonObj.getString("VOC2")));

            } catch (Exception e) {

            }
            // Separate from the block above, so the noise and rainfall fields are tried even when
            // an earlier optional key was missing.
            try {
                map.put("ZAOSHENG", Tools.isNull(jsonObj.getString("ZAOSHENG")));// 噪声
                map.put("YULIANG", Tools.isNull(jsonObj.getString("YULIANG")));// 雨量

            } catch (Exception e) {

            }

        } catch (JSONException e) {
            System.out.println("Json parse error");
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Returns its input unchanged, with no parsing or checking, so any text passes straight
     * through.
     */
    public static String parseJsonGetUpdate(String strResult) {

        return strResult;
    }


    /*
     * 轮播界面的json数据，仅做解析校验
     * */
    public void parseJsonGetViewPager(String strResult) {

        // Only checks that strResult parses as a JSON object and then discards it. A failure is
        // printed but not returned. Because the method is not static, callers need a Json_Tools
        // instance.
        try {
            new JSONObject(strResult);//由String构建成一个JSON对象

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*获取监测数据*/
    public static ArrayList<HashMap<String, Object>> parseJsonGetMainIndex(String strResult) {
        // Expects an array whose first four elements are, in order, area, city, characteristic
        // values and chart data. On success the result always has exactly four slots in that
        // order, with null in any slot whose element is JSON null, so callers read it by position.
        // An array shorter than four throws at get and leaves an empty list, while text that is
        // not an array returns null.
        JSONArray jsonObjs = null;
        ArrayList<HashMap<String, Object>> listItems = null;
        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            listItems = new ArrayList<HashMap<String, Object>>();
            // Any elements after the fourth are never read.
            String s1 = jsonObjs.get(0).toString(); // 区域
            String s2 = jsonObjs.get(1).toString(); // 市
            String s3 = jsonObjs.get(2).toString(); // 特征值文件
            String s4 = jsonObjs.get(3).toString(); // 图表文件

            HashMap<String, Object> map1 = null;
            // get(i).toString() of a JSON null is the text "null", which is how an absent section
            // is detected. An element that is present but not an object makes the constructor
            // throw, and because nothing is added until the end, the whole result is then empty.
            if (!s1.equals("null")) {
                JSONObject jsonObj1 = new JSONObject(s1);//由String构建成一个JSON对象

                map1 = new HashMap<String, Object>();
                // The area and city sections read the same eleven keys, so code that reads map1
                // can read map2 the same way. Any missing key empties the whole result.
                map1.put("StationName", jsonObj1.getString("StationName"));
                map1.put("AQI", jsonObj1.getString("AQI"));
                map1.put("AQIType", jsonObj1.getString("AQIType"));
                map1.put("PriPollutants", jsonObj1.getString("PriPollutants"));
                map1.put("DataTime", jsonObj1.getString("DataTime"));

                map1.put("SO2P", jsonObj1.getString("SO2P"));
                map1.put("NO2P", jsonObj1.getString("NO2P"));
                map1.put("PM10P", jsonObj1.getString("PM10P"));
                map1.put("COP", jsonObj1.getString("COP"));
                map1.put("O3P", jsonObj1.getString("O3P"));
                map1.put("PM25P", jsonObj1.getString("PM25P"));
            }

            HashMap<String, Object> map2 = null;  // 市
            if (!s2.equals("null")) {
                JSONObject jsonObj2 = new JSONObject(s2);//由String构建成一个JSON对象

                map2 = new HashMap<String, Object>();
                map2.put("StationName", jsonObj2.getString("StationName"));
                map2.put("AQI", jsonObj2.getString("AQI"));
                map2.put("AQIType", jsonObj2.getString("AQIType"));
                map2.put("PriPollutants", jsonObj2.getString("PriPollutants"));
                map2.put("DataTime", jsonObj2.getString("DataTime"));

                map2.put("SO2P", jsonObj2.getString("SO2P"));
                map2.put("NO2P", jsonObj2.getString("NO2P"));
                map2.put("PM10P", jsonObj2.getString("PM10P"));
                map2.put("COP", jsonObj2.getString("COP"));
                map2.put("O3P", jsonObj2.getString("O3P"));
                map2.put("PM25P", jsonObj2.getString("PM25P"));
            }

            HashMap<String, Object> map3 = null; // 特征值
            if (!s3.equals("null")) {
                JSONObject jsonObj3 = new JSONObject(s3);//由String构建成一个JSON对象

                map3 = new HashMap<String, Object>();
                // The characteristic section has only three fields, and its time key is
                // PublishDateTime rather than DataTime.
                map3.put("AQI", jsonObj3.getString("AQI"));
                map3.put("PriPollutants", jsonObj3.getString("PriPollutants"));
                map3.put("PublishDateTime", jsonObj3.getString("PublishDateTime"));
            }
            HashMap<String, Object> map4 = null;
            if (!s4.equals("null")) {
                JSONObject jsonObj4 = new JSONObject(s4);//由String构建成一个JSON对象

                map4 = new HashMap<String, Object>();
                // The parsed JSONObject itself, not text, is stored under the key "JsonArray".
                // Callers fetch it by that name and cast it to JSONObject.
                map4.put("JsonArray", jsonObj4);
            }

            // These adds run only after all four sections parsed. The list is therefore either
            // four slots (some possibly null) or empty, never partly filled.
            listItems.add(map1); //区域
            listItems.add(map2); // 市
            listItems.add(map3); // 特征值
            listItems.add(map4); // 图表
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }
        return listItems;
    }

    /*mainIndexFragment获得简单json数据*/
    public static ArrayList<String> parseJsonGetSimpleIndex(String strResult) {
        // Returns the first three array elements as raw JSON text in the order area, city,
        // characteristic values, without parsing them. A JSON null element becomes the text
        // "null". Fewer than three elements gives an empty list, later elements are ignored, and
        // text that is not an array returns null.
        JSONArray jsonObjs = null;
        ArrayList<String> listItems = null;
        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            listItems = new ArrayList<String>();
            String s1 = jsonObjs.get(0).toString(); // 区域
            String s2 = jsonObjs.get(1).toString(); // 市
            String s3 = jsonObjs.get(2).toString(); // 特征值文件

            listItems.add(s1); //区域
            listItems.add(s2); // 市
            listItems.add(s3); // 特征值

        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }
        return listItems;
    }

    /*获得今日列表的简单Json数据*/
    public static HashMap<String, Object> parseJsonGetSimplePageList(String strResult) {

        // Stores each hourly series as the JSONArray object itself, not as text, under the same
        // key names as the source. A key that is missing or not an array throws and leaves the map
        // with only the series read before it. The result is never null.
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObjTemp = new JSONObject(strResult);

            map.put("TIMEHOURList", jsonObjTemp.getJSONArray("TIMEHOURList")); // 时间
            map.put("AQIList", jsonObjTemp.getJSONArray("AQIList")); // AQI
            map.put("PM10List", jsonObjTemp.getJSONArray("PM10List")); // PM10
            map.put("PM25List", jsonObjTemp.getJSONArray("PM25List")); // PM25
            map.put("COList", jsonObjTemp.getJSONArray("COList")); // CO
            map.put("SO2List", jsonObjTemp.getJSONArray("SO2List")); // So2
            map.put("NOList", jsonObjTemp.getJSONArray("NOList")); // NO
            map.put("NO2List", jsonObjTemp.getJSONArray("NO2List")); // NO2

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Same idea as parseJsonGetSimplePageList, but it reads "TIMEList" and an O3 series instead of
     * "NOList", and renames each key from the *List form to *Array. For example, source "PM25List"
     * is stored as "PM25Array".
     */
    public static HashMap<String, Object> parseJsonGetSimplePageList2(String strResult) {

        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObjTemp = new JSONObject(strResult);
            map.put("TIMEArray", jsonObjTemp.getJSONArray("TIMEList")); // 时间
            map.put("AQIArray", jsonObjTemp.getJSONArray("AQIList")); // AQI
            map.put("PM10Array", jsonObjTemp.getJSONArray("PM10List")); // PM10
            map.put("PM25Array", jsonObjTemp.getJSONArray("PM25List")); // PM25
            map.put("COArray", jsonObjTemp.getJSONArray("COList")); // CO
            map.put("O3Array", jsonObjTemp.getJSONArray("O3List")); // O3
            map.put("SO2Array", jsonObjTemp.getJSONArray("SO2List")); // So2
            map.put("NO2Array", jsonObjTemp.getJSONArray("NO2List")); // NO2

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Per-station series for a day. Unlike parseJsonGetSimplePageList, each series is read with
     * getString, so a nested array is stored as its JSON text; for example, [12,15] becomes
     * "[12,15]". A caller that needs the numbers has to parse that text again.
     */
    public static ArrayList<HashMap<String, Object>> parseJsonGetSimpleStateDayRelation(String strResult) {

        JSONArray jsonObjs = null;
        ArrayList<HashMap<String, Object>> StationList = null;  // 返回


        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            StationList = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < jsonObjs.length(); i++) {
                // A bad element ends the loop, so the stations after it are missing even if they
                // were valid.
                String temp = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(temp);

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("StationID", jsonObjTemp.getString("StationID")); // 站点ID
                map.put("StationName", jsonObjTemp.getString("StationName")); // 站点名称

                map.put("AQIList", jsonObjTemp.getString("AQIList")); // AQI
                map.put("PM10List", jsonObjTemp.getString("PM10List")); // PM10
                map.put("PM25List", jsonObjTemp.getString("PM25List")); // PM25
                map.put("COList", jsonObjTemp.getString("COList"));  // CO
                map.put("O3List", jsonObjTemp.getString("O3List")); // O3
                map.put("SO2List", jsonObjTemp.getString("SO2List")); // So2
                map.put("NOList", jsonObjTemp.getString("NOList")); // NO
                map.put("TIMEHOURList", jsonObjTemp.getString("TIMEHOURList"));  // 时间

                StationList.add(map);
            }

        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return StationList;
    }

    /*获得站点报警json数据*/
    public static Object parseJsonGetStationAlarm(String strResult) {
        // Alarm rows with eight required fields, stored as text without a Tools helper. The method
        // is declared as returning Object, but the value is an ArrayList of HashMaps or null, so
        // callers must cast and check for null.
        JSONArray jsonObjs = null;
        ArrayList<HashMap<String, Object>> StationList = null;  // 返回


        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            StationList = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < jsonObjs.length(); i++) {
                String temp = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(temp);

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ID", jsonObjTemp.getString("ID")); // ID
                map.put("StationName", jsonObjTemp.getString("StationName")); // 站点名称
                map.put("StationID", jsonObjTemp.getString("StationID")); // 站点ID
                map.put("AlarmTime", jsonObjTemp.getString("AlarmTime")); // 报警时间
                map.put("AlarmInfo", jsonObjTemp.getString("AlarmInfo")); // 报警内容
                map.put("AlarmType", jsonObjTemp.getString("AlarmType")); // 报警类型
                map.put("AlarmStatus", jsonObjTemp.getString("AlarmStatus")); // 报警状态
                map.put("LinkMan", jsonObjTemp.getString("LinkMan")); // 联系人

                StationList.add(map);
            }

        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return StationList;
    }

    // 站点Feed列表Json数据
    public static Object parseJsonGetStationAlarmFeed(String strResult) {

        // Alarm rows with their feed details. Source keys are mixed case, but the map keys are
        // upper case; for example, "AlarmTypeName" is stored as "ALARMTYPENAME".
        // parseJsonGetStationAlarmFeedOneOld uses the same renaming, so readers of these keys can
        // handle either result.
        JSONArray jsonObjs = null;
        ArrayList<HashMap<String, Object>> StationList = null;  // 返回


        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            StationList = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < jsonObjs.length(); i++) {

                String temp = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(temp);

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ID", jsonObjTemp.getString("ID")); // ID
                // From here on, every source key is copied under an upper-case map key, and
                // M_StationName keeps its underscore as M_STATIONNAME.
                map.put("ITEMNAME", jsonObjTemp.getString("ItemName")); // 项目名称
                map.put("STATIONID", jsonObjTemp.getString("StationID")); // 站点ID
                map.put("STATIONNAME", jsonObjTemp.getString("StationName")); // 站点名称
                map.put("M_STATIONNAME", jsonObjTemp.getString("M_StationName"));
                map.put("ALARMINFO", jsonObjTemp.getString("AlarmInfo")); // 报警内容
                map.put("ALARMTYPE", jsonObjTemp.getString("AlarmType")); // 报警类型
                map.put("ALARMTYPENAME", jsonObjTemp.getString("AlarmTypeName")); // 报警类型名称
                map.put("ALARMTIME", jsonObjTemp.getString("AlarmTime")); // 报警时间
                map.put("FEEDUSER", jsonObjTemp.getString("FeedUser")); // 回复人
                map.put("FEEDTIME", jsonObjTemp.getString("FeedTime")); // 回复时间

                StationList.add(map);
            }

        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return StationList;
    }

    /*获得Feed列表的json数据*/
    public static Object parseJsonGetStationAlarmFeedList(String strResult) {

        // Feed replies stored under lower-case keys, so "AlarmID" becomes "alarmid". Returned as
        // Object, holding an ArrayList of HashMaps or null.
        JSONArray jsonObjs = null;
        ArrayList<HashMap<String, Object>> StationList = null;  // 返回

        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            StationList = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < jsonObjs.length(); i++) {

                String temp = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(temp);

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("id", jsonObjTemp.getString("ID"));
                map.put("alarmid", jsonObjTemp.getString("AlarmID")); // 报警ID
                map.put("feedcontent", jsonObjTemp.getString("FeedContent")); // 回复内容
                map.put("feedtime", jsonObjTemp.getString("FeedTime")); // 回复时间
                map.put("updatetime", jsonObjTemp.getString("UpdateTime")); // 更新时间
                map.put("userid", jsonObjTemp.getString("UserID")); // 回复人ID
                map.put("feeduser", jsonObjTemp.getString("FeedUser")); // 回复人

                // FeedType and ImageList are optional, so the reply is still added if they are
                // absent. If FeedType is missing, ImageList is not read either, because the block
                // stops at its first missing key.
                try {
                    map.put("feedtype", jsonObjTemp.getString("FeedType")); // 回复类型
                    map.put("ImageList", jsonObjTemp.getString("ImageList"));  // 图片路径
                } catch (JSONException ex) {

                }
                StationList.add(map);
            }

        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return StationList;
    }


    /**
     * Single-object form of parseJsonGetStationAlarmFeed, with the same upper-case key mapping. It
     * returns a non-null map that is partial if a key is missing, and prints only the stack trace
     * on failure.
     */
    public static HashMap<String, Object> parseJsonGetStationAlarmFeedOneOld(String strResult) {


        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObjTemp = new JSONObject(strResult);

            map.put("ID", jsonObjTemp.getString("ID")); // ID
            map.put("ITEMNAME", jsonObjTemp.getString("ItemName")); // 项目名称
            map.put("STATIONID", jsonObjTemp.getString("StationID")); // 站点ID
            map.put("STATIONNAME", jsonObjTemp.getString("StationName")); // 站点名称
            map.put("M_STATIONNAME", jsonObjTemp.getString("M_StationName"));
            map.put("ALARMINFO", jsonObjTemp.getString("AlarmInfo")); // 报警内容
            map.put("ALARMTYPE", jsonObjTemp.getString("AlarmType")); // 报警类型
            map.put("ALARMTYPENAME", jsonObjTemp.getString("AlarmTypeName")); // 报警类型名称
            map.put("ALARMTIME", jsonObjTemp.getString("AlarmTime")); // 报警时间
            map.put("FEEDUSER", jsonObjTemp.getString("FeedUser")); // 回复人
            map.put("FEEDTIME", jsonObjTemp.getString("FeedTime")); // 回复时间

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return map;
    }


    /**
     * Like parseJsonGetStationAlarmFeedList, but it keeps the source key names and treats FeedType
     * and ImageList as required. A reply lacking either ends the loop and truncates the list.
     */
    public static Object parseJsonGetStationAlarmFeedOne(String strResult) {

        JSONArray jsonObjs = null;
        ArrayList<HashMap<String, Object>> StationList = null;  // 返回

        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            StationList = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < jsonObjs.length(); i++) {

                String temp = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(temp);

                HashMap<String, Object> map = new HashMap<String, Object>();
                // Map keys match the source keys exactly, so callers read "FeedContent" here where
                // parseJsonGetStationAlarmFeedList gives "feedcontent".
                map.put("ID", jsonObjTemp.getString("ID"));
                map.put("AlarmID", jsonObjTemp.getString("AlarmID")); // 报警ID
                map.put("FeedTime", jsonObjTemp.getString("FeedTime")); // 回复时间
                map.put("UpdateTime", jsonObjTemp.getString("UpdateTime"));
                map.put("FeedUser", jsonObjTemp.getString("FeedUser"));    // 回复人
                map.put("FeedContent", jsonObjTemp.getString("FeedContent")); // 回复内容
                map.put("FeedType", jsonObjTemp.getString("FeedType")); // 回复类型
                map.put("UserID", jsonObjTemp.getString("UserID"));  // 回复人ID
                map.put("ImageList", jsonObjTemp.getString("ImageList"));  // 图片路径

                StationList.add(map);
            }
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }

        return StationList;
    }

    /*环境质量列表*/
    public static Object parseJsonGetHuanjing(String strResult) {
        // Environment notices, with four required fields per element. Returned as Object, holding
        // an ArrayList of HashMaps or null.
        JSONArray jsonObjs = null;
        ArrayList<HashMap<String, Object>> HuanjingList = null;  // 返回

        try {
            jsonObjs = new JSONArray(strResult);//由String构建成一个JSONArray对象
            HuanjingList = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < jsonObjs.length(); i++) {
                String temp = jsonObjs.get(i).toString();
                JSONObject jsonObjTemp = new JSONObject(temp);
                HashMap<String, Object> map = new HashMap<String, Object>();

                map.put("ID", jsonObjTemp.getString("ID"));
                map.put("AreaID", jsonObjTemp.getString("AreaID"));   // 区域ID
                // Keeps only the text before the first "T": "xTy" becomes "x", and text with no
                // "T" is kept whole.
                map.put("dateTime", jsonObjTemp.getString("dateTime").split("T")[0]);   // 更新时间（仅日期部分）
                map.put("Content", jsonObjTemp.getString("Content"));   // 内容
                HuanjingList.add(map);
            }
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }
        return HuanjingList;
    }

    // 环境智库编辑添加
    public static Object parseJsonGetHuanjingEdit(String strResult) {

        // Reads only the State field of the reply. A missing State or unparseable text gives an
        // empty map. Declared as Object, but the value is always a HashMap.
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {

            JSONObject jsonObjTemp = new JSONObject(strResult);
            map.put("State", jsonObjTemp.getString("State"));    // 状态

        } catch (JSONException e) {
            System.out.println("Json parse error");
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Reads a city's code, name and day-count fields as text. Declared as Object, but the value is
     * always a non-null HashMap, and the keys after a missing one are absent.
     */
    public static Object parseJsonGetGoodDay(String strResult) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObjTemp = new JSONObject(strResult);
            // The map keys keep the source's lower-camel-case names, cityCode and cityName, unlike
            // the CityCode and CityName used by parseJsonCity.
            map.put("cityCode", jsonObjTemp.getString("cityCode"));    // 城市编码
            map.put("cityName", jsonObjTemp.getString("cityName"));    // 城市名称
            map.put("preday", jsonObjTemp.getString("preday"));
            map.put("goodday", jsonObjTemp.getString("goodday"));
            map.put("lightday", jsonObjTemp.getString("lightday"));
            map.put("mediumday", jsonObjTemp.getString("mediumday"));
            map.put("heavyday", jsonObjTemp.getString("heavyday"));
            map.put("polluteDay", jsonObjTemp.getString("polluteDay"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }


    // 城市页面获取TotalAQI
    public static Object parseJsonCityAirIndex(String strResult) {
        // Reads AirIndex, six _Rate fields and six concentrations as text, with no Tools helper.
        // Declared as Object, but the value is always a HashMap, cut short at the first missing
        // key.
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObjTemp = new JSONObject(strResult);
            // AirIndex comes first, so a reply without it yields an empty map even if every
            // pollutant field is present.
            map.put("AirIndex", jsonObjTemp.getString("AirIndex"));
            map.put("PM25_Rate", jsonObjTemp.getString("PM25_Rate"));
            map.put("PM10_Rate", jsonObjTemp.getString("PM10_Rate"));
            map.put("SO2_Rate", jsonObjTemp.getString("SO2_Rate"));
            map.put("NO2_Rate", jsonObjTemp.getString("NO2_Rate"));
            map.put("CO_Rate", jsonObjTemp.getString("CO_Rate"));
            map.put("O3_Rate", jsonObjTemp.getString("O3_Rate"));
            map.put("PM25", jsonObjTemp.getString("PM25"));
            map.put("PM10", jsonObjTemp.getString("PM10"));
            map.put("SO2", jsonObjTemp.getString("SO2"));
            map.put("NO2", jsonObjTemp.getString("NO2"));
            map.put("CO", jsonObjTemp.getString("CO"));
            map.put("O3", jsonObjTemp.getString("O3"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
