/*
 * Wraps a status (msg and result), a count and a list of per-day rows. Each accessor only stores
 * or returns a value, so nothing checks that sumcount matches the list size or that result signals
 * success.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Daily values of a city for one month (CityDay): {msg, result, sumcount, data: [...]}, one row
 * per day in day order.
 */
public class DialyMsgBean {

    private String msg;
    /**
     * An int, so a result that was never set reads as 0 and cannot be told apart from one that was
     * set to 0.
     */
    private int result;
    /**
     * Kept apart from the list. With a sumcount of 31 and 30 rows, a loop bounded by sumcount
     * would run past the end, so loops should use data.size().
     */
    private int sumcount;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * COLLECTTIME, like each value in the row, is a string that is never parsed here, so date
         * ordering or arithmetic is left to the caller.
         */
        private String COLLECTTIME;
        private String LEVEL;
        private String AQI;
        private String PM25;
        private String PM10;
        private String SO2;
        private String NO2;
        private String CO;
        private String O3H8;
        /**
         * Free text not tied to the pollutant fields above it; nothing checks that it names one of
         * them.
         */
        private String PRIMARYPOLLUTANT;

        public String getCOLLECTTIME() {
            return COLLECTTIME;
        }

        public void setCOLLECTTIME(String COLLECTTIME) {
            this.COLLECTTIME = COLLECTTIME;
        }

        public String getLEVEL() {
            return LEVEL;
        }

        public void setLEVEL(String LEVEL) {
            this.LEVEL = LEVEL;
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

        public String getCO() {
            return CO;
        }

        public void setCO(String CO) {
            this.CO = CO;
        }

        public String getO3H8() {
            return O3H8;
        }

        public void setO3H8(String O3H8) {
            this.O3H8 = O3H8;
        }

        public String getPRIMARYPOLLUTANT() {
            return PRIMARYPOLLUTANT;
        }

        public void setPRIMARYPOLLUTANT(String PRIMARYPOLLUTANT) {
            this.PRIMARYPOLLUTANT = PRIMARYPOLLUTANT;
        }
    }
}
