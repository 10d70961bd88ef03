/*
 * Holds one city per DataListBean: its collect time, AQI, six pollutant readings, weather columns
 * and position, every value a string exactly as in the file.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * City readings of the map file city_*.json, wrapped by the app as {"dataList": [...]}.
 * LON/LAT are WGS-84; the values are numbers as text.
 */
public class CityBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * The only label for the city; this class has no city code field.
         */
        private String CITYNAME;
        private String COLLECTTIME;
        /**
         * All readings are strings, so an empty cell stays empty. Parse before any arithmetic:
         * Double.parseDouble("35") gives 35.0 and throws on blank text.
         */
        private String AQI;
        private String PM25;
        private String PM10;
        private String SO2;
        private String NO2;
        private String O3;
        private String CO;
        /**
         * TP, TD and WD are kept as received; nothing here converts them.
         */
        private String TP;
        private String TD;
        /**
         * Also text, read and shown as given.
         */
        private String WINDPOWER;
        private String WD;
        /**
         * LON comes before LAT, matching the [lng, lat] order of BorderBean's pairs. A map that
         * expects another coordinate system needs these WGS-84 values converted before drawing.
         */
        private String LON;
        private String LAT;

        public String getCITYNAME() {
            return CITYNAME;
        }

        public void setCITYNAME(String CITYNAME) {
            this.CITYNAME = CITYNAME;
        }

        public String getCOLLECTTIME() {
            return COLLECTTIME;
        }

        public void setCOLLECTTIME(String COLLECTTIME) {
            this.COLLECTTIME = COLLECTTIME;
        }

        public String getAQI() {
            return AQI;
        }

        public void setAQI(String AQI) {
            this.AQI = AQI;
        }

        public String getPM25() {
            return PM25;
        }

        public void setPM25(String PM25) {
            this.PM25 = PM25;
        }

        public String getPM10() {
            return PM10;
        }

        public void setPM10(String PM10) {
            this.PM10 = PM10;
        }

        public String getSO2() {
            return SO2;
        }

        public void setSO2(String SO2) {
            this.SO2 = SO2;
        }

        public String getNO2() {
            return NO2;
        }

        public void setNO2(String NO2) {
            this.NO2 = NO2;
        }

        public String getO3() {
            return O3;
        }

        public void setO3(String O3) {
            this.O3 = O3;
        }

        public String getCO() {
            return CO;
        }

        public void setCO(String CO) {
            this.CO = CO;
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

        public String getWINDPOWER() {
            return WINDPOWER;
        }

        public void setWINDPOWER(String WINDPOWER) {
            this.WINDPOWER = WINDPOWER;
        }

        public String getWD() {
            return WD;
        }

        public void setWD(String WD) {
            this.WD = WD;
        }

        public String getLON() {
            return LON;
        }

        public void setLON(String LON) {
            this.LON = LON;
        }

        public String getLAT() {
            return LAT;
        }

        public void setLAT(String LAT) {
            this.LAT = LAT;
        }
    }
}
