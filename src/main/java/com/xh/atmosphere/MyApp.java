/*
 * Holds process-wide state as one shared Application object, so that separate screens can read and
 * write the same values. It stores the user session, login and map cities, location, stations,
 * model list and map settings in plain fields. Activities reach these fields by casting
 * getApplication() to MyApp. onCreate sets the fresh flag and starts the push, xUtils and Bugly
 * crash-report libraries. Fields are read and written without synchronization, and each setter
 * stores the given reference as it is.
 */
package com.xh.atmosphere;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;
import com.videogo.openapi.EZOpenSDK;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.x;

public class MyApp extends Application {
    /**
     * Starts false, is set true in onCreate, and is read and written only through
     * getHuanFresh/setHuanFresh.
     */
    private boolean isFresh;

    /**
     * These fields have package access, so classes in com.xh.atmosphere can read or write them
     * directly and bypass the setters.
     */
    List<ModelListBean> ModelList;
    String MapTheme ;
    List<LoginBean.CityAlarmInfoBean> cityAlarmInfoBeanList;
    List<LoginBean.ShowChannelBean> ShowChannel;
    List<LoginBean.ShowChannelBean> StationType;

    public List<LoginBean.CityAlarmInfoBean> getCityAlarmInfoBeanList() {
        return cityAlarmInfoBeanList;
    }

    public void setCityAlarmInfoBeanList(List<LoginBean.CityAlarmInfoBean> cityAlarmInfoBeanList) {
        this.cityAlarmInfoBeanList = cityAlarmInfoBeanList;
    }

    public List<LoginBean.ShowChannelBean> getShowChannel() {
        return ShowChannel;
    }

    public void setShowChannel(List<LoginBean.ShowChannelBean> showChannel) {
        ShowChannel = showChannel;
    }

    public List<LoginBean.ShowChannelBean> getStationType() {
        return StationType;
    }

    public void setStationType(List<LoginBean.ShowChannelBean> stationType) {
        StationType = stationType;
    }

    /**
     * Static, so it can be called without a MyApp instance. Each call asks the EZOpenSDK library
     * for its singleton.
     */
    public  static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }
    @Override
    public void onCreate() {
        // The framework requires the super call before any other startup work.
        super.onCreate();
        // Set before the SDK inits, so the flag is already true when any of them runs.
        setHuanFresh(true);
        // MyReceiver branches on the cn.jpush intent actions that this push library sends.
        JPushInterface.init(this);
        x.Ext.init(this);  //Xutils 初始化
        // The third argument is Bugly's debug switch, and false turns debug mode off. The
        // application context is passed so that Bugly never holds an Activity.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }
    /**
     * TreePath through AreaCityCode start as "" so their getters return an empty string before any
     * setter runs. AreaBasic, AreaID, IsShouhou, isMessage and VocUnit have no initializer, so
     * they start as null.
     */
    String TreePath="";
    String DepartCode="";
    String currTab="";
    String LocalStationType="";
    String AreaBasic;
    String AreaID;
    String MapLevel="";
    String IsShouhou;
    String isMessage;
    String VocUnit;
    String CityCode = "";
    /**
     * Built once, when the MyApp instance is created, from PublicData.Baseurl plus a fixed
     * cityCode query. A later change to Baseurl does not reach this string, and setUrl replaces
     * the whole URL.
     */
    String url=PublicData.Baseurl+"WebApp/app/AreaRanking.htm?cityCode=4104";  //默认本市排名
    String roleid="";
    String AreaCityCode="";//当前地图缩放到的市代码
    public String getLocalStationType() {
        return LocalStationType;
    }

    public void setLocalStationType(String localStationType) {
        LocalStationType = localStationType;
    }
    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * reader.
     */
    public List<ModelListBean> getModelList() {       return ModelList;   }

    public void setModelList(List<ModelListBean> ModelList) {
        this.ModelList = ModelList;
    }


    public String getAreaCityCode() {
        return AreaCityCode;
    }
    public void setAreaCityCode(String areaCityCode) {
        AreaCityCode = areaCityCode;
    }
    public String getRoleid() {
        return roleid;
    }
    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }
    /**
     * Defaults to "" so that its getter returns an empty string before any setter runs.
     */
    String IsSurfer="";
    public String getIsSurfer() {
        return IsSurfer;
    }

    public void setIsSurfer(String isSurfer) {
        IsSurfer = isSurfer;
    }
    public String getDepartCode() {
        return DepartCode;
    }

    public void setDepartCode(String departCode) {
        DepartCode = departCode;
    }

    public String getTreePath() { return TreePath; }

    public void setTreePath(String treePath) {
        TreePath = treePath;
    }

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    public String getMapLevel() {
        return MapLevel;
    }

    public void setMapLevel(String mapLevel) {
        MapLevel = mapLevel;
    }
    public String getCurrTab() {
        return currTab;
    }

    public void setCurrTab(String currTab) {
        this.currTab = currTab;
    }
    public String getAreaBasic() {
        return AreaBasic;
    }

    public void setAreaBasic(String areaBasic) {
        AreaBasic = areaBasic;
    }
    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    public String getIsShouhou() {
        return IsShouhou;
    }

    public void setIsShouhou(String isShouhou) {
        IsShouhou = isShouhou;
    }

    public String getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }

    public String getVocUnit() {
        return VocUnit;
    }

    public void setVocUnit(String vocUnit) {
        VocUnit = vocUnit;
    }

    public String getMapTheme() {
        return MapTheme;
    }

    public void setMapTheme(String mapTheme) {
        MapTheme = mapTheme;
    }

    String UserName;
    String UserID;
    String TokenID;
    String TAG;
    String SearchName;
    HashMap<String,Object> Map;
    /**
     * StationList and StationNewList are separate references. Setting one does not change the
     * other.
     */
    ArrayList<HashMap<String,Object>> StationList;
    ArrayList<HashMap<String,Object>> StationNewList;
    String stationName;
    String stationID;
    ArrayList<String> SimpleList;
    public String getUserName() {  return UserName; }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String tokenID) {
        TokenID = tokenID;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public String getSearchName() {
        return SearchName;
    }

    public void setSearchName(String searchName) {
        SearchName = searchName;
    }

    public HashMap<String,Object> getMap() {
        return Map;
    }

    public void setMap(HashMap<String,Object> map) {
        Map = map;
    }

    public ArrayList<HashMap<String,Object>> getStationList() {
        return StationList;
    }

    public void setStationList(ArrayList<HashMap<String,Object>> stationList) {
        StationList = stationList;
    }

    public ArrayList<HashMap<String,Object>> getStationNewList() {
        return StationNewList;
    }

    public void setStationNewList(ArrayList<HashMap<String,Object>> stationNewList) {
        this.StationNewList = stationNewList;
    }

    /**
     * The getter and setter use a lower-case "s" (getstationName, setstationName, getstationID),
     * so callers must use these exact names.
     */
    public String getstationName() {    return stationName;  }

    public void setstationName(String stationName) {
        this.stationName = stationName;
    }

    public String getstationID() { return stationID; }

    public void setstationID(String stationID) {
        this.stationID = stationID;
    }

    public ArrayList<String> getSimpleList() {
        return SimpleList;
    }

    public void setSimpleList(ArrayList<String> simpleList) {
        SimpleList = simpleList;
    }

    /**
     * Static nested, so instances can be made without a MyApp. Each instance holds one entry of
     * ModelList as plain strings with no checks on their values.
     */
    public static class ModelListBean {
        private String ID;
        private String MODELCNAME;
        private String ModelICon;
        private String IsDefault;
        private String RoleId;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMODELCNAME() {
            return MODELCNAME;
        }

        public void setMODELCNAME(String MODELCNAME) {
            this.MODELCNAME = MODELCNAME;
        }

        public String getModelICon() {
            return ModelICon;
        }

        public void setModelICon(String ModelICon) {
            this.ModelICon = ModelICon;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String RoleId) {
            this.RoleId = RoleId;
        }
    }
    /**
     * Stored as a raw string. Nothing here parses it.
     */
    String Json_TIMEHOUR;
    public void setJson_TIMEHOUR(String Json_TIMEHOUR){
        this.Json_TIMEHOUR=Json_TIMEHOUR;
    }
    public String getJson_TIMEHOUR(){
        return this.Json_TIMEHOUR;
    }
    String InstallPath;
    public void setInstallPath(String InstallPath) {
        this.InstallPath = InstallPath;
    }
    public String getInstallPath() {
        return InstallPath;
    }

    /**
     * Reached through getLogincitycode/setLogincitycode, whose names use a lower-case "c".
     */
    private String LogincityCode;  //登录用户所属市
    private String Logincityname; //登录用户所属市，城市名

    private String CityName; //登录用户定位 ，当前地图定位城市
    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
    public String getLogincityname() {
        return Logincityname;
    }

    public void setLogincityname(String logincityname) {
        this.Logincityname = logincityname;
    }
    public String getLogincitycode() {
        return LogincityCode;
    }
    public void setLogincitycode(String logincitycode) {
        this.LogincityCode = logincitycode;
    }

    /**
     * Public as well as behind a getter and setter, so other code may write these directly. They
     * are kept as text, starting as "".
     */
    public String Longitude="";  //定位经度
    public String Latitude="";   //定位纬度
    public String getLongitude() {
        return Longitude;
    }
    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
    public String getLatitude() {
        return Latitude;
    }
    public void setLatitude(String latitude) {
        Latitude = latitude;
    }



    /**
     * Both start as null. They are separate from CityCode, which starts as "".
     */
    private String Page1CityName;
    private String Page1CityCode;
    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }
    public String getPage1CityName() {
        return Page1CityName;
    }

    public void setPage1CityName(String page1cityName) {
        Page1CityName = page1cityName;
    }
    public String getPage1CityCode() {
        return Page1CityCode;
    }

    public void setPage1CityCode(String page1cityCode) {
        Page1CityCode = page1cityCode;
    }

    /**
     * Returns true after onCreate until some caller passes false to setHuanFresh.
     */
    public boolean getHuanFresh() {
        return this.isFresh;
    }
    public void setHuanFresh(boolean appIsActive) {
        this.isFresh = appIsActive;
    }




}
