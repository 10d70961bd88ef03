/*
 * Holds exceedance-day counts in two shapes under data: month rows with OVERDAY_-prefixed names,
 * and year rows with the bare pollutant names. Both row types carry the same six pollutants as
 * strings, so callers parse the values before adding or comparing them. The same pollutant has
 * different getter names in the two shapes.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Exceedance days by pollutant (OverDay): {msg, result, sumcount, data: {month: [{OVERDAY_*}],
 * year: [{PM25, PM10, SO2, NO2, CO, O3}]}}. The values are numbers as text.
 */
public class CbtsBean {

    private String msg;
    /**
     * A numeric result code, not a string state.
     */
    private int result;
    private int sumcount;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Two separate lists that may differ in length; nothing here pairs a month row with a year
         * row.
         */
        private List<MonthBean> month;
        private List<YearBean> year;

        public List<MonthBean> getMonth() {
            return month;
        }

        public void setMonth(List<MonthBean> month) {
            this.month = month;
        }

        public List<YearBean> getYear() {
            return year;
        }

        public void setYear(List<YearBean> year) {
            this.year = year;
        }

        /**
         * One row of monthly exceedance days for the six pollutants.
         */
        public static class MonthBean {

            /**
             * The counts come as text and need parsing: Integer.parseInt("4") gives 4, while
             * parseInt throws on null or blank text.
             */
            private String OVERDAY_PM25;
            private String OVERDAY_PM10;
            private String OVERDAY_SO2;
            private String OVERDAY_NO2;
            /**
             * A day count like the others, so it is a whole number even though CO readings
             * elsewhere are fractional.
             */
            private String OVERDAY_CO;
            private String OVERDAY_O3;

            public String getOVERDAY_PM25() {
                return OVERDAY_PM25;
            }

            public void setOVERDAY_PM25(String OVERDAY_PM25) {
                this.OVERDAY_PM25 = OVERDAY_PM25;
            }

            public String getOVERDAY_PM10() {
                return OVERDAY_PM10;
            }

            public void setOVERDAY_PM10(String OVERDAY_PM10) {
                this.OVERDAY_PM10 = OVERDAY_PM10;
            }

            public String getOVERDAY_SO2() {
                return OVERDAY_SO2;
            }

            public void setOVERDAY_SO2(String OVERDAY_SO2) {
                this.OVERDAY_SO2 = OVERDAY_SO2;
            }

            public String getOVERDAY_NO2() {
                return OVERDAY_NO2;
            }

            public void setOVERDAY_NO2(String OVERDAY_NO2) {
                this.OVERDAY_NO2 = OVERDAY_NO2;
            }

            public String getOVERDAY_CO() {
                return OVERDAY_CO;
            }

            public void setOVERDAY_CO(String OVERDAY_CO) {
                this.OVERDAY_CO = OVERDAY_CO;
            }

            public String getOVERDAY_O3() {
                return OVERDAY_O3;
            }

            public void setOVERDAY_O3(String OVERDAY_O3) {
                this.OVERDAY_O3 = OVERDAY_O3;
            }
        }

        /**
         * One row of yearly exceedance days for the same six pollutants.
         */
        public static class YearBean {

            /**
             * Year fields drop the OVERDAY_ prefix, so PM25 here matches OVERDAY_PM25 in
             * MonthBean.
             */
            private String PM25;
            private String PM10;
            private String SO2;
            private String NO2;
            private String CO;
            private String O3;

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
        }
    }
}
