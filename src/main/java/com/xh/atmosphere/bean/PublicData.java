package com.xh.atmosphere.bean;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the screens: the server addresses, what login stored, the choices made on one
 * screen for the next, and the feature switches. All static.
 */
public class PublicData {

    /**
     * Server root, ending with "/". The system property atmosphere.server points the app at another
     * server (e.g. http://127.0.0.1:8002/).
     */
    private static final String SERVER = System.getProperty("atmosphere.server", "http://203.0.113.10:8002/");

    // ---- 服务地址 ----
    public static String Baseurl = SERVER;
    /** Root of the map files (Mapurl). */
    public static String Baseurl2 = SERVER;
    /** Root of the geojson/ folder of area borders. */
    public static String Baseurl3 = SERVER;
    /** Folder of city_*.json / station_*.json under Baseurl2. */
    public static String Mapurl = "AppService/map/";
    /** Joined directly to the Path of a raster frame. */
    public static String Picurl = SERVER;
    public static String Cityurl = "AppService/CityService.ashx";
    public static String Stationurl = "AppService/StationService.ashx";
    public static String QTurl = "AppService/QTService.ashx";
    public static String GetSurveyList = "AppService/SurveyService.ashx";
    public static String GetPollutionSource = "AppService/PollutionSourceService.ashx";
    public static String SetPic = "AppService/UploadService.ashx";
    public static String GetTask = "AppService/TaskService.ashx";
    public static String GetCommand = "AppService/CommandService.ashx";
    public static String GetInspection = "AppService/InspectionService.ashx";
    public static String GetAccountable = "AppService/AccountableService.ashx";
    public static String GetAreaSurfer = "AppService/AreaSurferService.ashx";
    /** The installation package. */
    public static String Downurl = SERVER + "AppService/download/atmosphere.apk";
    /** Download page opened in the browser from the login screen. */
    public static String IndexPage = SERVER + "AppService/download/index.html";
    /** 区县排名 page; login replaces it with the user's own. */
    public static String url;
    /** Where the splash copies the map style asset mystyle.data. */
    public static String mapPathUrl = Environment.getExternalStorageDirectory().getPath() + "/mystyle.data";
    /** Map legend image; from login. */
    public static String tuli = "";
    /** File name of the area border under Baseurl3 + "geojson/"; from login, "" = none. */
    public static String GeoJson = "";
    /** The version check uses the second server when true. */
    public static boolean isnanan = false;

    // ---- 登录信息 ----
    public static String UserID;
    public static String UserName;
    public static String areaid;
    public static String roleid;
    public static String CityCode;
    public static String logincityCode;
    public static String cityName;
    public static String AreaCityCode;
    public static String ParentAreaCityCode;
    public static String ParentProvinceCode;
    public static String RegionCode;
    public static String ownCity;
    public static String AppDefault = "2";
    /** "1" puts the own city on top of the city ranking as well (置顶). */
    public static String isshowbdpm = "1";
    public static String VocUnit = "ppb";
    public static boolean isshowgz = false;
    public static List<LoginBean.ModelListBean> modelList = new ArrayList<LoginBean.ModelListBean>();

    // ---- 页面之间传递 ----
    /** City shown by the city page when it is opened for one city ("father"). */
    public static String cityCode = "";
    /** "father" when the city page is opened for one city, else "". */
    public static String from = "";
    /** Period of the station data screens: hour, day, week, month. */
    public static String type = "day";
    public static String stationType;
    public static String alarmTime;
    /** Station and pollution source picked for a survey. */
    public static String stationId;
    public static String stationCode;
    public static String stationName;
    public static String pollutionId;
    public static String pollutionCode;
    public static String pollutionName;
    public static String Address;
    /** Last located position and its address. */
    public static String latitude;
    public static String longitude;
    public static String address;
    /** District picked on the map; which is its index in DistrictBean. */
    public static DistrictBean DistrictBean;
    public static int which;
    /** Last map files read. */
    public static CityBean cityBean;
    public static StationBean stationBean;
    /** Map type, as saved in the "user" preferences ("map"), default 4. */
    public static int mapType = 4;
    /** Yearly targets "城市#PM10#PM2.5#优良天数", seeded by the splash. */
    public static List<String> listTarget = new ArrayList<String>();
    /** PM10, PM2.5 and good-day targets of the current city, for the target editor. */
    public static String[] target2017 = new String[]{"", "", ""};
    public static boolean issettarget = false;
    /** Which ranking columns are shown: 1 = visible. */
    public static int[] isTexts = new int[10];
    public static String[] RankCityName;
    public static String[] RankCityCode;
    /** true = concentrations, false = year-on-year rates in the city ranking. */
    public static boolean istb = true;
    public static int pos;
    public static int ranking;
    public static int isData;
    public static int tab;
    /** 1 when the station measures TVOC. */
    public static int isTvoc;

    // ---- 功能开关 (1 开启 0 关闭) ----
    public static int isSSYJ;
    public static int isJRBJ;
    public static int isBJTJ;
    public static int isWarnFeedBack;
    public static int isDistrict = 1;
    public static int isCity = 1;
    public static int isRanking = 1;
    public static int isWeek = 1;
    public static int isMonth = 1;
    public static int isQuDong = 1;
    public static int isArea = 1;
    public static int isWinter = 1;
    public static int isPatrol = 1;
    public static int isO38 = 1;
    public static int isCityDetail = 1;

    // ---- 省份 ----
    public static String[] provinces = {"北京市", "天津市", "河北省", "山西省", "内蒙古自治区", "辽宁省", "吉林省",
            "黑龙江省", "上海市", "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省", "湖北省", "湖南省",
            "广东省", "广西壮族自治区", "海南省", "重庆市", "四川省", "贵州省", "云南省", "西藏自治区", "陕西省", "甘肃省",
            "青海省", "宁夏回族自治区", "新疆维吾尔自治区"};
    public static String[] provinceCodes = {"110000", "120000", "130000", "140000", "150000", "210000", "220000",
            "230000", "310000", "320000", "330000", "340000", "350000", "360000", "370000", "410000", "420000", "430000",
            "440000", "450000", "460000", "500000", "510000", "520000", "530000", "540000", "610000", "620000",
            "630000", "640000", "650000"};
    /** Hebei and its cities, for the Hebei county rankings; the first entry is the whole province. */
    public static String[] hebeiprovinces = {"河北省", "石家庄市", "唐山市", "秦皇岛市", "邯郸市", "邢台市", "保定市",
            "张家口市", "承德市", "沧州市", "廊坊市", "衡水市"};
    public static String[] hebeiprovinceCodes = {"130000", "130100", "130200", "130300", "130400", "130500", "130600",
            "130700", "130800", "130900", "131000", "131100"};
}
