/*
 * Holds one response shape: a text message, an integer result code, an integer count and a list of
 * DataBean rows. DataBean keeps thirteen values per row, of which only ROW_NUMBER and STATIONID
 * are int and the rest strings, so entries such as ITEMVALUE and M_ITEMVALUE are held as given
 * with no parsing. Everything is plain getters and setters with no checks; primitives read 0 until
 * set, and strings and the list read null.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class WarnHisBean {

    private String msg;
    private int result;
    /**
     * sumcount is set independently of data and need not equal data.size().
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

    /**
     * Static nested class, so rows can be created without an enclosing WarnHisBean; field names
     * are all upper case and the getters keep that spelling, as in getCODE_ENTERTYPE.
     */
    public static class DataBean {

        private String ALARMINFO;
        private int ROW_NUMBER;
        /**
         * ROW_NUMBER and STATIONID are int, so an absent value reads 0, not null; a row with
         * STATIONID 0 can't be told from one whose STATIONID was never set.
         */
        private int STATIONID;
        private String STATIONNAME;
        private String ITEMNAME;
        /**
         * ALARMTIME is a plain string; sorting or filtering rows by time needs it parsed first,
         * since string order matches time order only when every value shares one fixed format.
         */
        private String ALARMTIME;
        private String ITEMVALUE;
        private String M_ITEMVALUE;
        private String ALARMTYPENAME;
        private String ULTRASTANDARD;
        private String ALARMLEVEL;
        private String DICTIONARYNAME;
        private String CODE_ENTERTYPE;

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
