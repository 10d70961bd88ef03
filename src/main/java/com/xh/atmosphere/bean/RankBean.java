/*
 * Holds station ranking rows, each carrying a station's identity, a time stamp and parallel sets
 * of figures: the current value X, the previous period's X_L and the change X_Rate. The sets
 * differ in size. AirIndex, PM25, PM10, SO2, NO2, CO, O3 and O3H8 have all three fields. VOC and
 * TD have a current and a previous value but no rate. VOC2 and AQI have only a current value.
 * Nothing is computed here; every figure is kept as received.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Station ranking rows (datalist / focusOnSData), wrapped by the app as {"dataList": [...]}.
 * <X>_L is the value of the previous period, <X>_Rate the change against it. AQI is a number
 * (-999 = no data); the other values are numbers as text.
 */
public class RankBean {

    /**
     * Rows stay in the order received; this class does no sorting, so ranking order is whatever
     * the list already has.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * StationID and Stationcode are two separate fields. Note the lower-case c in Stationcode,
         * which its getter and setter also use.
         */
        private String StationID;
        private String StationName;
        private String StationType;
        private String Stationcode;
        /**
         * DataTime is text, and the period it covers is not stored in the row itself.
         */
        private String DataTime;
        /**
         * AQI is the only int field. A value of -999 marks no data, while a row whose AQI was
         * never set reads 0, so the two cases differ. Any check for -999 must come before
         * arithmetic: averaging -999 with 50 gives -474.5.
         */
        private int AQI;
        /**
         * The remaining figures are strings, so sorting them as text misorders numbers ("9" sorts
         * after "10"); convert them before comparing.
         */
        private String PM25;
        private String PM10;
        private String SO2;
        private String NO2;
        private String CO;
        private String O3;
        /**
         * O3H8 is a separate figure from O3, with its own _L and _Rate fields; the two are never
         * combined here.
         */
        private String O3H8;
        private String VOC;
        private String VOC2;
        private String TD;
        /**
         * AirIndex is a string kept apart from the int AQI, and no link between the two is kept.
         */
        private String AirIndex;
        /**
         * Previous-period values start here. Each X_L pairs with the current X above and, where it
         * exists, the X_Rate below, so adding a pollutant means adding all three fields and their
         * accessors.
         */
        private String AirIndex_L;
        private String PM25_L;
        private String PM10_L;
        private String SO2_L;
        private String NO2_L;
        private String CO_L;
        private String O3_L;
        private String O3H8_L;
        private String VOC_L;
        private String TD_L;
        /**
         * Rates are stored as received and never recomputed from X and X_L in this class, so they
         * keep whatever the source sent even if a setter later changes X or X_L.
         */
        private String AirIndex_Rate;
        private String PM25_Rate;
        private String PM10_Rate;
        private String SO2_Rate;
        private String NO2_Rate;
        private String CO_Rate;
        private String O3_Rate;
        private String O3H8_Rate;

        public String getStationID() {
            return StationID;
        }

        public void setStationID(String StationID) {
            this.StationID = StationID;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationType() {
            return StationType;
        }

        public void setStationType(String StationType) {
            this.StationType = StationType;
        }

        public String getStationcode() {
            return Stationcode;
        }

        public void setStationcode(String Stationcode) {
            this.Stationcode = Stationcode;
        }

        public String getDataTime() {
            return DataTime;
        }

        public void setDataTime(String DataTime) {
            this.DataTime = DataTime;
        }

        /**
         * Returns the raw int, -999 included, with no translation to an empty or missing value.
         */
        public int getAQI() {
            return AQI;
        }

        public void setAQI(int AQI) {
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

        public String getCO() {
            return CO;
        }

        public void setCO(String CO) {
            this.CO = CO;
        }

        public String getO3() {
            return O3;
        }

        public void setO3(String O3) {
            this.O3 = O3;
        }

        public String getO3H8() {
            return O3H8;
        }

        public void setO3H8(String O3H8) {
            this.O3H8 = O3H8;
        }

        public String getVOC() {
            return VOC;
        }

        public void setVOC(String VOC) {
            this.VOC = VOC;
        }

        public String getVOC2() {
            return VOC2;
        }

        public void setVOC2(String VOC2) {
            this.VOC2 = VOC2;
        }

        public String getTD() {
            return TD;
        }

        public void setTD(String TD) {
            this.TD = TD;
        }

        public String getAirIndex() {
            return AirIndex;
        }

        public void setAirIndex(String AirIndex) {
            this.AirIndex = AirIndex;
        }

        public String getAirIndex_L() {
            return AirIndex_L;
        }

        public void setAirIndex_L(String AirIndex_L) {
            this.AirIndex_L = AirIndex_L;
        }

        public String getPM25_L() {
            return PM25_L;
        }

        public void setPM25_L(String PM25_L) {
            this.PM25_L = PM25_L;
        }

        public String getPM10_L() {
            return PM10_L;
        }

        public void setPM10_L(String PM10_L) {
            this.PM10_L = PM10_L;
        }

        public String getSO2_L() {
            return SO2_L;
        }

        public void setSO2_L(String SO2_L) {
            this.SO2_L = SO2_L;
        }

        public String getNO2_L() {
            return NO2_L;
        }

        public void setNO2_L(String NO2_L) {
            this.NO2_L = NO2_L;
        }

        public String getCO_L() {
            return CO_L;
        }

        public void setCO_L(String CO_L) {
            this.CO_L = CO_L;
        }

        public String getO3_L() {
            return O3_L;
        }

        public void setO3_L(String O3_L) {
            this.O3_L = O3_L;
        }

        public String getO3H8_L() {
            return O3H8_L;
        }

        public void setO3H8_L(String O3H8_L) {
            this.O3H8_L = O3H8_L;
        }

        public String getVOC_L() {
            return VOC_L;
        }

        public void setVOC_L(String VOC_L) {
            this.VOC_L = VOC_L;
        }

        public String getTD_L() {
            return TD_L;
        }

        public void setTD_L(String TD_L) {
            this.TD_L = TD_L;
        }

        public String getAirIndex_Rate() {
            return AirIndex_Rate;
        }

        public void setAirIndex_Rate(String AirIndex_Rate) {
            this.AirIndex_Rate = AirIndex_Rate;
        }

        public String getPM25_Rate() {
            return PM25_Rate;
        }

        public void setPM25_Rate(String PM25_Rate) {
            this.PM25_Rate = PM25_Rate;
        }

        public String getPM10_Rate() {
            return PM10_Rate;
        }

        public void setPM10_Rate(String PM10_Rate) {
            this.PM10_Rate = PM10_Rate;
        }

        public String getSO2_Rate() {
            return SO2_Rate;
        }

        public void setSO2_Rate(String SO2_Rate) {
            this.SO2_Rate = SO2_Rate;
        }

        public String getNO2_Rate() {
            return NO2_Rate;
        }

        public void setNO2_Rate(String NO2_Rate) {
            this.NO2_Rate = NO2_Rate;
        }

        public String getCO_Rate() {
            return CO_Rate;
        }

        public void setCO_Rate(String CO_Rate) {
            this.CO_Rate = CO_Rate;
        }

        public String getO3_Rate() {
            return O3_Rate;
        }

        public void setO3_Rate(String O3_Rate) {
            this.O3_Rate = O3_Rate;
        }

        /**
         * This is the last rate accessor. VOC, VOC2 and TD have none, so code that reads rates per
         * pollutant must skip them.
         */
        public String getO3H8_Rate() {
            return O3H8_Rate;
        }

        public void setO3H8_Rate(String O3H8_Rate) {
            this.O3H8_Rate = O3H8_Rate;
        }
    }
}
