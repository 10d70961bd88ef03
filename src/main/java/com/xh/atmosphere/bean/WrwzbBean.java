/*
 * Holds one primary-pollutant answer in three layers: the envelope, a single DataBean object in
 * data, and inside it the month and year lists, each with its own bean type. Month rows use
 * PRI-prefixed names and year rows use plain pollutant names, so the two lists cannot share one
 * type.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Primary pollutant days (PriDay): {msg, result, sumcount, data: {month: [{PRI*}], year: [{PM25,
 * PM10, SO2, NO2, CO, O3H8}]}}. The values are numbers as text.
 */
public class WrwzbBean {

    private String msg;
    private int result;
    private int sumcount;
    /**
     * data is one object, not a list like the data of the other answers here; if its key is
     * missing it stays null, and getMonth cannot be reached through it.
     */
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
         * Both lists stay null until they are set; calling month.get(0) throws
         * NullPointerException when the list is absent and IndexOutOfBoundsException when it is
         * empty.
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

        public static class MonthBean {

            /**
             * Each PRI value is a number of days as text, for example "5"; Integer.parseInt turns
             * that into 5, but throws NumberFormatException for "" or for a decimal such as "5.0".
             */
            private String PRIPM25;
            private String PRIPM10;
            private String PRISO2;
            private String PRINO2;
            private String PRICO;
            private String PRIO3H8;

            public String getPRIPM25() {
                return PRIPM25;
            }

            public void setPRIPM25(String PRIPM25) {
                this.PRIPM25 = PRIPM25;
            }

            public String getPRIPM10() {
                return PRIPM10;
            }

            public void setPRIPM10(String PRIPM10) {
                this.PRIPM10 = PRIPM10;
            }

            public String getPRISO2() {
                return PRISO2;
            }

            public void setPRISO2(String PRISO2) {
                this.PRISO2 = PRISO2;
            }

            public String getPRINO2() {
                return PRINO2;
            }

            public void setPRINO2(String PRINO2) {
                this.PRINO2 = PRINO2;
            }

            public String getPRICO() {
                return PRICO;
            }

            public void setPRICO(String PRICO) {
                this.PRICO = PRICO;
            }

            public String getPRIO3H8() {
                return PRIO3H8;
            }

            public void setPRIO3H8(String PRIO3H8) {
                this.PRIO3H8 = PRIO3H8;
            }
        }

        public static class YearBean {

            /**
             * Year values are text as well; a value such as "42.5" needs Double.parseDouble,
             * because Integer.parseInt rejects the decimal point.
             */
            private String PM25;
            private String PM10;
            private String SO2;
            private String NO2;
            private String CO;
            /**
             * O3H8 pairs with PRIO3H8 in the month rows, just as PM25 pairs with PRIPM25, so a
             * lookup that walks both lists by pollutant matches these names.
             */
            private String O3H8;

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
        }
    }
}
