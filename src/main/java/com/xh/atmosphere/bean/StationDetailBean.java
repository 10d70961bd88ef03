/*
 * Holds one monitoring station's detail record as a mutable data carrier: station identity and
 * location, an air-quality summary, per-pollutant and weather-style readings, and a list of
 * channel entries in the nested ParamsBean. Each member is a plain getter or setter that reads or
 * assigns one field with no validation, conversion or copying, so values come out exactly as they
 * went in. No method depends on another and calls may come in any order. An object is usable right
 * after the default constructor, with unset String and List fields null and unset numeric fields
 * zero.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Field names mix capitalised and lower-case spellings, while the accessor names follow the
 * JavaBeans get/set pattern, so a property seen through accessors can be spelled differently from
 * its field, for example field DeviceID versus property deviceID.
 */
public class StationDetailBean {
    private String isVideo;
    private String DeviceID;
    private String iSfocusOn;
    /**
     * Null until setParams is called; no empty list is created by default, so code iterating
     * getParams must handle null.
     */
    private List<ParamsBean> Params;
    /**
     * C6H6 to C8H10 are primitive doubles, so a reading that was never set reads back as 0.0 and
     * cannot be told apart from a real zero.
     */
    private double C6H6;
    private double C7H8;
    private double C8H10;
    /**
     * VAL34_V to VAL36_V are kept as raw Strings; nothing in this class parses or checks them.
     */
    private String VAL34_V;
    private String VAL35_V;
    private String VAL36_V;
    private String NO;
    private String nameOne;
    private String State;
    private String AQIColorValue;//空气质量等级 颜色
    private String AQILevel;
    private String PriPollutants;//首要污染物
    private String DataTime;//更新时间
    private String stationTypeName;//站点类型
    private String enterTypeName;//站点入网类型
    private String stationName;//站点名称
    private String stationCode;//站点编码

    /**
     * AQI is an int, so only whole index values can be stored; when never set it reads as 0, the
     * same as a genuine zero index.
     */
    private int AQI;
    /**
     * Readings from PM25 to VOC2 are doubles, while the fields from TP onward, TSP included, are
     * Strings, so the caller must parse those before doing any arithmetic on them.
     */
    private double PM25;
    private double SO2;
    private double O3;
    private double PM10;
    private double NO2;
    private double CO;
    private double VOC;
    private double CH4;
    private double FCH4;
    private double H2S;
    private double HCL;
    private double NH3;
    private double CL2;
    private double HF;
    private double VOC2;
    private String TP;
    private String TD;
    private String WD;
    private String WS;
    private String WP;
    private String ZAOSHENG;//噪声
    private String YULIANG;//雨量
    private String DATASTATE;
    private String TSP;
    private String STATIONID;
    /**
     * Coordinates are held as Strings rather than numbers; converting them, and dealing with null
     * or malformed text, is left to the caller.
     */
    private String lon;
    private String lat;
    private String imageurl;

    public String getDeviceID() {
        return DeviceID;
    }

    /**
     * The parameter name differs from the field only in letter case, so the bare assignment
     * already targets the field; setC6H6, setC7H8, setC8H10, setState, setPriPollutants,
     * setDataTime, setO3, setH2S and setParams rely on the same pattern.
     */
    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * The accessor keeps the field's exact spelling after get, with a lower-case i, so the
     * property it exposes is named iSfocusOn.
     */
    public String getiSfocusOn() {
        return iSfocusOn;
    }

    public void setiSfocusOn(String iSfocusOn) {
        this.iSfocusOn = iSfocusOn;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes to it is
     * visible through this bean.
     */
    public List<ParamsBean> getParams() {
        return Params;
    }

    /**
     * Stores the given reference as is, so a null argument, or a later change to the caller's
     * list, carries straight into this bean.
     */
    public void setParams(List<ParamsBean> params) {
        Params = params;
    }

    public double getC6H6() {
        return C6H6;
    }

    public void setC6H6(double c6H6) {
        C6H6 = c6H6;
    }

    public double getC7H8() {
        return C7H8;
    }

    public void setC7H8(double c7H8) {
        C7H8 = c7H8;
    }

    public double getC8H10() {
        return C8H10;
    }

    public void setC8H10(double c8H10) {
        C8H10 = c8H10;
    }

    public String getVAL34_V() {
        return VAL34_V;
    }

    public void setVAL34_V(String VAL34_V) {
        this.VAL34_V = VAL34_V;
    }

    public String getVAL35_V() {
        return VAL35_V;
    }

    public void setVAL35_V(String VAL35_V) {
        this.VAL35_V = VAL35_V;
    }

    public String getVAL36_V() {
        return VAL36_V;
    }

    public void setVAL36_V(String VAL36_V) {
        this.VAL36_V = VAL36_V;
    }

    public String getNO() {
        return NO;
    }

    public void setNO(String NO) {
        this.NO = NO;
    }

    public String getNameOne() {
        return nameOne;
    }

    public void setNameOne(String nameOne) {
        this.nameOne = nameOne;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getAQIColorValue() {
        return AQIColorValue;
    }

    public void setAQIColorValue(String AQIColorValue) {
        this.AQIColorValue = AQIColorValue;
    }

    public String getAQILevel() {
        return AQILevel;
    }

    public void setAQILevel(String AQILevel) {
        this.AQILevel = AQILevel;
    }

    public String getPriPollutants() {
        return PriPollutants;
    }

    public void setPriPollutants(String priPollutants) {
        PriPollutants = priPollutants;
    }

    public String getDataTime() {
        return DataTime;
    }

    public void setDataTime(String dataTime) {
        DataTime = dataTime;
    }

    public String getStationTypeName() {
        return stationTypeName;
    }

    public void setStationTypeName(String stationTypeName) {
        this.stationTypeName = stationTypeName;
    }

    public String getEnterTypeName() {
        return enterTypeName;
    }

    public void setEnterTypeName(String enterTypeName) {
        this.enterTypeName = enterTypeName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public int getAQI() {
        return AQI;
    }

    public void setAQI(int AQI) {
        this.AQI = AQI;
    }

    public double getPM25() {
        return PM25;
    }

    public void setPM25(double PM25) {
        this.PM25 = PM25;
    }

    public double getSO2() {
        return SO2;
    }

    public void setSO2(double SO2) {
        this.SO2 = SO2;
    }

    public double getO3() {
        return O3;
    }

    public void setO3(double o3) {
        O3 = o3;
    }

    public double getPM10() {
        return PM10;
    }

    public void setPM10(double PM10) {
        this.PM10 = PM10;
    }

    public double getNO2() {
        return NO2;
    }

    public void setNO2(double NO2) {
        this.NO2 = NO2;
    }

    public double getCO() {
        return CO;
    }

    public void setCO(double CO) {
        this.CO = CO;
    }

    public double getVOC() {
        return VOC;
    }

    public void setVOC(double VOC) {
        this.VOC = VOC;
    }

    public double getCH4() {
        return CH4;
    }

    public void setCH4(double CH4) {
        this.CH4 = CH4;
    }

    public double getFCH4() {
        return FCH4;
    }

    public void setFCH4(double FCH4) {
        this.FCH4 = FCH4;
    }

    public double getH2S() {
        return H2S;
    }

    public void setH2S(double h2S) {
        H2S = h2S;
    }

    public double getHCL() {
        return HCL;
    }

    public void setHCL(double HCL) {
        this.HCL = HCL;
    }

    public double getNH3() {
        return NH3;
    }

    public void setNH3(double NH3) {
        this.NH3 = NH3;
    }

    public double getCL2() {
        return CL2;
    }

    public void setCL2(double CL2) {
        this.CL2 = CL2;
    }

    public double getHF() {
        return HF;
    }

    public void setHF(double HF) {
        this.HF = HF;
    }

    public double getVOC2() {
        return VOC2;
    }

    public void setVOC2(double VOC2) {
        this.VOC2 = VOC2;
    }

    public String getTP() {
        return TP;
    }

    public void setTP(String TP) {
        this.TP = TP;
    }

    public String getTD() {
        return TD;
    }

    public void setTD(String TD) {
        this.TD = TD;
    }

    public String getWD() {
        return WD;
    }

    public void setWD(String WD) {
        this.WD = WD;
    }

    public String getWS() {
        return WS;
    }

    public void setWS(String WS) {
        this.WS = WS;
    }

    public String getWP() {
        return WP;
    }

    public void setWP(String WP) {
        this.WP = WP;
    }

    public String getZAOSHENG() {
        return ZAOSHENG;
    }

    public void setZAOSHENG(String ZAOSHENG) {
        this.ZAOSHENG = ZAOSHENG;
    }

    public String getYULIANG() {
        return YULIANG;
    }

    public void setYULIANG(String YULIANG) {
        this.YULIANG = YULIANG;
    }

    public String getDATASTATE() {
        return DATASTATE;
    }

    public void setDATASTATE(String DATASTATE) {
        this.DATASTATE = DATASTATE;
    }

    public String getTSP() {
        return TSP;
    }

    public void setTSP(String TSP) {
        this.TSP = TSP;
    }

    public String getSTATIONID() {
        return STATIONID;
    }

    public void setSTATIONID(String STATIONID) {
        this.STATIONID = STATIONID;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getImageurl() {// 图片地址
        return imageurl;
    }

    public void setImageurl(String imageurl) {// 图片地址
        this.imageurl = imageurl;
    }

    /**
     * ParamsBean is a non-static inner class, so each instance is tied to an enclosing
     * StationDetailBean and must be created from outside as outer.new ParamsBean(); all of its
     * fields, ChannelValue included, are Strings, so any numeric use requires parsing.
     */
    public class ParamsBean {
        private String ChannelAbbr;
        private String ChannelCode;
        private String ChannelMap;
        private String ChannelName;
        private String ChannelType;
        private String ChannelValue;

        /**
         * Each ParamsBean accessor passes one String reference in or out with no checks, and all
         * six fields start as null until their setters are called.
         */
        public String getChannelType() {
            return ChannelType;
        }

        public void setChannelType(String channelType) {
            ChannelType = channelType;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String channelName) {
            ChannelName = channelName;
        }

        public String getChannelValue() {
            return ChannelValue;
        }

        public void setChannelValue(String channelValue) {
            ChannelValue = channelValue;
        }

        public String getChannelMap() {
            return ChannelMap;
        }

        public void setChannelMap(String channelMap) {
            ChannelMap = channelMap;
        }

        public String getChannelAbbr() {
            return ChannelAbbr;
        }

        public void setChannelAbbr(String channelAbbr) {
            ChannelAbbr = channelAbbr;
        }

        public String getChannelCode() {
            return ChannelCode;
        }

        public void setChannelCode(String channelCode) {
            ChannelCode = channelCode;
        }
    }
}
