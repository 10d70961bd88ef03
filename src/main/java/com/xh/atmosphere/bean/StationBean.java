/*
 * Carries one station map file after the app has wrapped its array; each DataListBean is one
 * station's row, with its name, time, index, six concentrations, weather-type fields and position
 * given as separate fields.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Station readings of the map file station_*.json, wrapped by the app as {"dataList": [...]}.
 * AQI is text (it may be missing); the concentrations are numbers.
 */
public class StationBean {

    /**
     * Stays null until it is set, since the class gives it no starting list, so a caller looping
     * over it has to allow for null.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String STATIONNAME;
        private String COLLECTTIME;
        /**
         * Being a String, a missing AQI reads null, so a caller can tell no value from a value;
         * the concentrations below cannot do that.
         */
        private String AQI;
        /**
         * The six concentrations are primitive doubles: a missing key leaves 0.0, the same as a
         * measured zero, and a reading sent as 35 comes out as 35.0.
         */
        private double PM25;
        private double PM10;
        private double SO2;
        private double NO2;
        private double O3;
        private double CO;
        private String TP;
        private String TD;
        /**
         * TP, TD, WINDPOWER and WD are kept as text, so they hold exactly what was sent and need
         * parsing before any arithmetic.
         */
        private String WINDPOWER;
        private String WD;
        /**
         * LON and LAT are text as well, so placing a station on a map needs Double.parseDouble on
         * each; that call throws NullPointerException for null and NumberFormatException for "" or
         * any other non-number.
         */
        private String LON;
        private String LAT;

        public String getSTATIONNAME() {
            return STATIONNAME;
        }

        public void setSTATIONNAME(String STATIONNAME) {
            this.STATIONNAME = STATIONNAME;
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

        public double getPM25() {
            return PM25;
        }

        public void setPM25(double PM25) {
            this.PM25 = PM25;
        }

        public double getPM10() {
            return PM10;
        }

        public void setPM10(double PM10) {
            this.PM10 = PM10;
        }

        public double getSO2() {
            return SO2;
        }

        public void setSO2(double SO2) {
            this.SO2 = SO2;
        }

        public double getNO2() {
            return NO2;
        }

        public void setNO2(double NO2) {
            this.NO2 = NO2;
        }

        public double getO3() {
            return O3;
        }

        public void setO3(double O3) {
            this.O3 = O3;
        }

        public double getCO() {
            return CO;
        }

        public void setCO(double CO) {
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
