/*
 * Holds one station record with status and AQI text, station naming, an integer AQI and numeric
 * readings as doubles. It also keeps further readings as strings, a position as lon and lat text,
 * an image link string and a list of ParamsBean channel descriptors. Only storing and returning
 * fields happens here: setters keep their arguments unchanged and getters return them, including
 * the shared Params list. Unset numeric fields read as 0 or 0.0 and unset strings as null, so a
 * zero reading cannot be told apart from one never set.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * until the setters run.
 */
public class NoseDetailBean {

    /**
     * State is stored as given; nothing here checks it against DATASTATE or against any fixed set
     * of values.
     */
    private String State;
    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    /**
     * AQIColorValue and AQILevel are text kept beside the numeric AQI. Nothing here derives one
     * from another, so they can disagree if set separately.
     */
    private String AQIColorValue;

    private String AQILevel;
    private String PriPollutants;
    private String DataTime;


    private String stationTypeName;
    private String enterTypeName;
    private String stationName;
    /**
     * stationCode and the later STATIONID are separate fields with their own accessors; setting
     * one leaves the other unchanged.
     */
    private String stationCode;


    /**
     * AQI is an int, so a fractional value needs an explicit cast before setAQI. For example,
     * (int) 57.6 truncates to 57.
     */
    private int AQI;
    /**
     * The fields from PM25 through VOC2 are primitive doubles. They cannot hold null, so a missing
     * reading shows as 0.0.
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
    private double OU;
    private double CH20;
    private double CH30H;
    private double CH3COCH3;
    private double C6H6;
    private double C7H8;
    private double C8H10;
    private double COCL2;
    private double HCN;
    private double VOC2;
    /**
     * From TP through STATIONID the fields are strings. They keep whatever text was set, null
     * included, and need parsing before any arithmetic.
     */
    private String TP;
    private String TD;
    private String WD;
    private String WS;
    private String WP;
    private String ZAOSHENG;
    private String YULIANG;
    private String DATASTATE;
    private String TSP;
    private String STATIONID;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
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

    public void setO3(double O3) {
        this.O3 = O3;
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

    public void setH2S(double H2S) {
        this.H2S = H2S;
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

    public double getOU() {
        return OU;
    }

    public void setOU(double OU) {
        this.OU = OU;
    }

    public double getCH20() {
        return CH20;
    }

    public void setCH20(double CH20) {
        this.CH20 = CH20;
    }

    public double getCH30H() {
        return CH30H;
    }

    public void setCH30H(double CH30H) {
        this.CH30H = CH30H;
    }

    public double getCH3COCH3() {
        return CH3COCH3;
    }

    public void setCH3COCH3(double CH3COCH3) {
        this.CH3COCH3 = CH3COCH3;
    }

    public double getC6H6() {
        return C6H6;
    }

    public void setC6H6(double C6H6) {
        this.C6H6 = C6H6;
    }

    public double getC7H8() {
        return C7H8;
    }

    public void setC7H8(double C7H8) {
        this.C7H8 = C7H8;
    }

    public double getC8H10() {
        return C8H10;
    }

    public void setC8H10(double C8H10) {
        this.C8H10 = C8H10;
    }

    public double getCOCL2() {
        return COCL2;
    }

    public void setCOCL2(double COCL2) {
        this.COCL2 = COCL2;
    }

    public double getHCN() {
        return HCN;
    }

    public void setHCN(double HCN) {
        this.HCN = HCN;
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

    /**
     * lon and lat are strings. Converting them with Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    private String lon;
    private String lat;
    /**
     * imageurl is stored as given; nothing here checks its form.
     */
    private String imageurl;
    /**
     * Unlike Nose24HourBean.Params, these entries hold no value series, only three channel strings
     * each.
     */
    private List<ParamsBean> Params;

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

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
    public List<ParamsBean> getParams() {
        return Params;
    }

    /**
     * The parameter shadows the field of the same name, so this.Params is needed; without the
     * prefix the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setParams(List<ParamsBean> Params) {
        this.Params = Params;
    }

    /**
     * ParamsBean is static, so it can be created with new NoseDetailBean.ParamsBean() and needs no
     * enclosing record, unlike Nose24HourBean.Params.
     */
    public static class ParamsBean {
        /**
         * ChannelMap, ChannelAbbr and ChannelCode are independent strings. Nothing here keeps them
         * consistent with each other or with the readings above.
         */
        private String ChannelMap;
        private String ChannelAbbr;
        private String ChannelCode;

        public String getChannelMap() {
            return ChannelMap;
        }

        /**
         * As in the other ParamsBean setters, the parameter shadows the field, so the this. prefix
         * is what stores the value.
         */
        public void setChannelMap(String ChannelMap) {
            this.ChannelMap = ChannelMap;
        }

        public String getChannelAbbr() {
            return ChannelAbbr;
        }

        public void setChannelAbbr(String ChannelAbbr) {
            this.ChannelAbbr = ChannelAbbr;
        }

        public String getChannelCode() {
            return ChannelCode;
        }

        public void setChannelCode(String ChannelCode) {
            this.ChannelCode = ChannelCode;
        }
    }
}
