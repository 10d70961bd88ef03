/*
 * Holds an alarm response made of a msg text, an integer result, a sumcount and a DataBean that
 * groups two lists. TimeBean entries carry only an ALARMTIME and a ROW_NUMBER. TypeBean entries
 * carry a full alarm record with station, item, level, type and info fields. Every class is a
 * plain holder whose getters return exactly what the setters stored, with no checks.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class AlarmDetailBean {

    private String msg;
    /**
     * result and sumcount are int, so they read as 0 when never set. Nothing here ties sumcount to
     * the size of either list.
     */
    private int result;
    private int sumcount;
    /**
     * Null until setData is called, so code reaching the lists through getData() must check for
     * null first.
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
        // Replaces the whole DataBean reference; the earlier time and type lists are not merged
        // in.
        this.data = data;
    }

    /**
     * Keeps time and type as independent lists. Nothing here links an entry in one to an entry in
     * the other, except values a caller chooses to compare, such as ALARMTIME or ROW_NUMBER.
     */
    public static class DataBean {
        private List<TimeBean> time;
        private List<TypeBean> type;

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public void setTime(List<TimeBean> time) {
            this.time = time;
        }

        /**
         * Static nested, so instances need no enclosing DataBean. The upper-case field names are
         * used as they stand by their getters and setters.
         */
        public static class TimeBean {

            private String ALARMTIME;
            /**
             * An int, so an entry whose number was never set reads as 0, the same as a real row
             * number of 0.
             */
            private int ROW_NUMBER;

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getALARMTIME() {
                return ALARMTIME;
            }

            public void setALARMTIME(String ALARMTIME) {
                this.ALARMTIME = ALARMTIME;
            }
        }

        /**
         * Most values here are Strings, including ITEMVALUE, M_ITEMVALUE and ALARMLEVEL, so
         * numeric use needs parsing. Only ROW_NUMBER and STATIONID are int.
         */
        public static class TypeBean {

            private String STATIONNAME;
            private int ROW_NUMBER;
            private String ITEMVALUE;
            /**
             * ALARMTIME is a String here as in TimeBean, so any ordering or matching across the
             * two lists compares text unless the caller parses it.
             */
            private String ALARMTIME;
            private String M_ITEMVALUE;
            private String ALARMLEVEL;
            /**
             * An unset STATIONID reads as 0, while an unset STATIONNAME reads as null.
             */
            private int STATIONID;
            private String ITEMNAME;
            private String ALARMTYPENAME;
            private String DICTIONARYNAME;
            private String CODE_ENTERTYPE;
            private String ALARMINFO;
            private String ULTRASTANDARD;

            public String getALARMINFO() {
                return ALARMINFO;
            }

            public void setALARMINFO(String ALARMINFO) {
                this.ALARMINFO = ALARMINFO;
            }

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public int getSTATIONID() {
                return STATIONID;
            }

            public void setSTATIONID(int STATIONID) {
                this.STATIONID = STATIONID;
            }

            public String getSTATIONNAME() {
                return STATIONNAME;
            }

            public void setSTATIONNAME(String STATIONNAME) {
                this.STATIONNAME = STATIONNAME;
            }

            public String getITEMNAME() {
                return ITEMNAME;
            }

            public void setITEMNAME(String ITEMNAME) {
                this.ITEMNAME = ITEMNAME;
            }

            public String getALARMTIME() {
                return ALARMTIME;
            }

            public void setALARMTIME(String ALARMTIME) {
                this.ALARMTIME = ALARMTIME;
            }

            public String getITEMVALUE() {
                return ITEMVALUE;
            }

            /**
             * Stores the reference as given; a null or empty value is accepted unchanged.
             */
            public void setITEMVALUE(String ITEMVALUE) {

                this.ITEMVALUE = ITEMVALUE;
            }

            public String getM_ITEMVALUE() {
                return M_ITEMVALUE;
            }

            public void setM_ITEMVALUE(String M_ITEMVALUE) {
                this.M_ITEMVALUE = M_ITEMVALUE;
            }

            public String getALARMTYPENAME() {
                return ALARMTYPENAME;
            }

            public void setALARMTYPENAME(String ALARMTYPENAME) {
                this.ALARMTYPENAME = ALARMTYPENAME;
            }

            public String getULTRASTANDARD() {
                return ULTRASTANDARD;
            }

            public void setULTRASTANDARD(String ULTRASTANDARD) {
                this.ULTRASTANDARD = ULTRASTANDARD;
            }

            public String getALARMLEVEL() {
                return ALARMLEVEL;
            }

            public void setALARMLEVEL(String ALARMLEVEL) {
                this.ALARMLEVEL = ALARMLEVEL;
            }

            public String getDICTIONARYNAME() {
                return DICTIONARYNAME;
            }

            public void setDICTIONARYNAME(String DICTIONARYNAME) {
                this.DICTIONARYNAME = DICTIONARYNAME;
            }

            public String getCODE_ENTERTYPE() {
                return CODE_ENTERTYPE;
            }

            public void setCODE_ENTERTYPE(String CODE_ENTERTYPE) {
                this.CODE_ENTERTYPE = CODE_ENTERTYPE;
            }
        }
    }
}
