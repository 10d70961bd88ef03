/*
 * Holds one answer of daily readings as a list, one DataBean per COLLECTTIME, with a numeric
 * result and sumcount beside the message.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Daily values used by the assessment month list: {msg, result, sumcount, data: [...]}. The
 * concentrations are numbers (0 = no data); AQI is text ("-99" = no data).
 */
public class AssessDayBean {

    private String msg;
    private int result;
    private int sumcount;
    /**
     * sumcount is kept beside the list; nothing here checks it against data's size.
     */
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

        private String COLLECTTIME;
        /**
         * Text, so the "-99" no-data marker survives; compare it as a string, or check for it
         * before parsing the AQI.
         */
        private String AQI;
        /**
         * Primitive ints, so a missing day and a real 0 both read as 0 and cannot be told apart
         * here.
         */
        private int PM25;
        private int PM10;
        private int SO2;
        private int NO2;
        /**
         * The only fractional value, for example 0.8, so it is a double while the other
         * concentrations are whole numbers.
         */
        private double CO;
        private int O3;
        private int O3H8;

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

        public int getPM25() {
            return PM25;
        }

        public void setPM25(int PM25) {
            this.PM25 = PM25;
        }

        public int getPM10() {
            return PM10;
        }

        public void setPM10(int PM10) {
            this.PM10 = PM10;
        }

        public int getSO2() {
            return SO2;
        }

        public void setSO2(int SO2) {
            this.SO2 = SO2;
        }

        public int getNO2() {
            return NO2;
        }

        public void setNO2(int NO2) {
            this.NO2 = NO2;
        }

        public double getCO() {
            return CO;
        }

        public void setCO(double CO) {
            this.CO = CO;
        }

        public int getO3() {
            return O3;
        }

        public void setO3(int O3) {
            this.O3 = O3;
        }

        public int getO3H8() {
            return O3H8;
        }

        public void setO3H8(int O3H8) {
            this.O3H8 = O3H8;
        }
    }
}
