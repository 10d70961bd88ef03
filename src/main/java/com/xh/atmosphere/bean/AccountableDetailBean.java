/*
 * Holds one city's accountability answer: a state and message, then a list of data types, each
 * with table rows of one year and four month values, all kept as text as received.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Accountability figures of one city (appcity...list): {state, message, Content: [{datatype,
 * dtlist: [{year, month1, month2, month3, month4}]}]}. datatype is HTML text.
 */
public class AccountableDetailBean {

    private String state;
    private String message;
    /**
     * Spelled with a capital C like the key in the answer; each entry is one data type with its
     * own rows.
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

    public static class ContentBean {

        /**
         * Kept as the raw HTML string; nothing here removes or reads its markup.
         */
        private String datatype;
        private List<DtlistBean> dtlist;

        public String getDatatype() {
            return datatype;
        }

        public void setDatatype(String datatype) {
            this.datatype = datatype;
        }

        public List<DtlistBean> getDtlist() {
            return dtlist;
        }

        public void setDtlist(List<DtlistBean> dtlist) {
            this.dtlist = dtlist;
        }

        /**
         * One table row: a year and four month columns, known only by their position, month1 to
         * month4.
         */
        public static class DtlistBean {

            /**
             * All five values are strings, so blank or non-numeric cells arrive unchanged, and any
             * number parsing is left to the caller.
             */
            private String year;
            private String month1;
            private String month2;
            private String month3;
            private String month4;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMonth1() {
                return month1;
            }

            public void setMonth1(String month1) {
                this.month1 = month1;
            }

            public String getMonth2() {
                return month2;
            }

            public void setMonth2(String month2) {
                this.month2 = month2;
            }

            public String getMonth3() {
                return month3;
            }

            public void setMonth3(String month3) {
                this.month3 = month3;
            }

            public String getMonth4() {
                return month4;
            }

            public void setMonth4(String month4) {
                this.month4 = month4;
            }
        }
    }
}
