/*
 * Holds a city pollutant comparison response: a state/message header and a Content list of
 * per-city, per-year entries, each with a year value and a MonthList of per-month entries. Every
 * value, including years, readings and ranks, is stored as a String, so callers parse before
 * charting or arithmetic and must cope with empty strings such as SXState and MaxCount in the
 * sample. The nested types are plain static holders; getters return the stored references without
 * copying, and lists stay null until set.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * 获取城市某个污染物最大值月均值比对
 */
public class HighDataBean {


    /**
     * Message :
     * State : 1
     * Content : [{"CityCode":"321200","CityName":"泰州市","Year":"2019","YearVal":"46.3","MonthList":[{"Month":"1月","Val":"52.7","TBVal":"41.4","SXState":"","MaxCount":"","YMonthRank":"3"},{"Month":"2月","Val":"68.3","TBVal":"75.9","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"3月","Val":"60.0","TBVal":"29.2","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"4月","Val":"27.1","TBVal":"31.3","SXState":"","MaxCount":"","YMonthRank":"6"},{"Month":"5月","Val":"35.9","TBVal":"30.2","SXState":"","MaxCount":"","YMonthRank":"1"},{"Month":"6月","Val":"16.7","TBVal":"26.9","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"7月","Val":"54.7","TBVal":"18.9","SXState":"","MaxCount":"","YMonthRank":"3"},{"Month":"8月","Val":"71.5","TBVal":"32.7","SXState":"","MaxCount":"","YMonthRank":"1"},{"Month":"9月","Val":"37.7","TBVal":"23.9","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"10月","Val":"40.4","TBVal":"36.7","SXState":"","MaxCount":"","YMonthRank":"3"},{"Month":"11月","Val":"42.1","TBVal":"56.2","SXState":"","MaxCount":"","YMonthRank":"4"},{"Month":"12月","Val":"45.4","TBVal":"35.9","SXState":"","MaxCount":"","YMonthRank":"2"}]}]
     */

    private String message;
    /**
     * State is a String, so checks compare text, not ints.
     */
    private String state;
    /**
     * Null until set; callers must check it before iterating over cities.
     */
    private List<ContentBean> Content;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One city's figures for one year; CityCode and Year are text, so a caller matching on them
     * uses equals.
     */
    public static class ContentBean {
        /**
         * CityCode : 321200
         * CityName : 泰州市
         * Year : 2019
         * YearVal : 46.3
         * MonthList : [{"Month":"1月","Val":"52.7","TBVal":"41.4","SXState":"","MaxCount":"","YMonthRank":"3"},{"Month":"2月","Val":"68.3","TBVal":"75.9","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"3月","Val":"60.0","TBVal":"29.2","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"4月","Val":"27.1","TBVal":"31.3","SXState":"","MaxCount":"","YMonthRank":"6"},{"Month":"5月","Val":"35.9","TBVal":"30.2","SXState":"","MaxCount":"","YMonthRank":"1"},{"Month":"6月","Val":"16.7","TBVal":"26.9","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"7月","Val":"54.7","TBVal":"18.9","SXState":"","MaxCount":"","YMonthRank":"3"},{"Month":"8月","Val":"71.5","TBVal":"32.7","SXState":"","MaxCount":"","YMonthRank":"1"},{"Month":"9月","Val":"37.7","TBVal":"23.9","SXState":"","MaxCount":"","YMonthRank":"2"},{"Month":"10月","Val":"40.4","TBVal":"36.7","SXState":"","MaxCount":"","YMonthRank":"3"},{"Month":"11月","Val":"42.1","TBVal":"56.2","SXState":"","MaxCount":"","YMonthRank":"4"},{"Month":"12月","Val":"45.4","TBVal":"35.9","SXState":"","MaxCount":"","YMonthRank":"2"}]
         */

        private String CityCode;
        private String CityName;
        private String Year;
        /**
         * Yearly value as text; parse before comparing it with monthly values.
         */
        private String YearVal;
        /**
         * Kept in the order it was filled; nothing here sorts by Month.
         */
        private List<MonthListBean> MonthList;

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getYearVal() {
            return YearVal;
        }

        public void setYearVal(String YearVal) {
            this.YearVal = YearVal;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this entry.
         */
        public List<MonthListBean> getMonthList() {
            return MonthList;
        }

        public void setMonthList(List<MonthListBean> MonthList) {
            this.MonthList = MonthList;
        }

        /**
         * One month's figures: a label, two values and a rank, all held as text.
         */
        public static class MonthListBean {
            /**
             * Month : 1月
             * Val : 52.7
             * TBVal : 41.4
             * SXState :
             * MaxCount :
             * YMonthRank : 3
             */

            private String Month;
            /**
             * Val and TBVal are the two values shown per month, each a String that needs parsing
             * before numeric use.
             */
            private String Val;
            private String TBVal;
            /**
             * SXState and MaxCount may hold empty strings, so test isEmpty as well as null before
             * using them.
             */
            private String SXState;
            private String MaxCount;
            /**
             * Rank is text, so sort after parsing: as strings "10" orders before "2", as ints 2
             * comes first.
             */
            private String YMonthRank;

            /**
             * The month label is display text with a suffix, not a number, so ordering by month
             * needs the list order or a parse of the leading digits.
             */
            public String getMonth() {
                return Month;
            }

            public void setMonth(String Month) {
                this.Month = Month;
            }

            public String getVal() {
                return Val;
            }

            public void setVal(String Val) {
                this.Val = Val;
            }

            public String getTBVal() {
                return TBVal;
            }

            public void setTBVal(String TBVal) {
                this.TBVal = TBVal;
            }

            public String getSXState() {
                return SXState;
            }

            public void setSXState(String SXState) {
                this.SXState = SXState;
            }

            public String getMaxCount() {
                return MaxCount;
            }

            public void setMaxCount(String MaxCount) {
                this.MaxCount = MaxCount;
            }

            public String getYMonthRank() {
                return YMonthRank;
            }

            public void setYMonthRank(String YMonthRank) {
                this.YMonthRank = YMonthRank;
            }
        }
    }
}
