/*
 * Holds one feedback-alarm answer: an envelope with an int result and sumcount, and data rows that
 * each tie an alarm id and time to a station, an item and its values, a level name and the last
 * feedback given.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Alarms that want feedback (EarlyFeedback): {msg, result, sumcount, data: [...]}. ISHANDLE is
 * "0" or "1"; LASTFEEDTIME/LASTFEEDUSER describe the last feedback given.
 */
public class WarnFeedBean {

    private String msg;
    /**
     * result and sumcount are ints, so both read 0 when their keys are missing, while msg reads
     * null in that case.
     */
    private int result;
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
         * ALARMID is text and stays as sent, so any comparison is done on the string, where "007"
         * and "7" differ.
         */
        private String ALARMID;
        private String ALARMTIME;
        /**
         * ISHANDLE is a String, not a boolean, so testing it means comparing text, for example
         * "1".equals(getISHANDLE()), which gives false rather than an error when the field is
         * null.
         */
        private String ISHANDLE;
        private String STATIONID;
        private String STATIONNAME;
        private String ALARMINFO;
        private String ALARMLEVELNAME;
        private String ITEMNAME;
        /**
         * ITEMVALUE and M_ITEMVALUE are both text, so a numeric comparison between them needs
         * parsing first; "80" and "75", for example, give 80.0 and 75.0.
         */
        private String ITEMVALUE;
        private String M_ITEMVALUE;
        /**
         * Both LAST* fields stay null when their keys are absent, so code that shows the last
         * feedback has to handle null.
         */
        private String LASTFEEDTIME;
        private String LASTFEEDUSER;

        public String getALARMID() {
            return ALARMID;
        }

        public void setALARMID(String ALARMID) {
            this.ALARMID = ALARMID;
        }

        public String getALARMTIME() {
            return ALARMTIME;
        }

        public void setALARMTIME(String ALARMTIME) {
            this.ALARMTIME = ALARMTIME;
        }

        public String getISHANDLE() {
            return ISHANDLE;
        }

        public void setISHANDLE(String ISHANDLE) {
            this.ISHANDLE = ISHANDLE;
        }

        public String getSTATIONID() {
            return STATIONID;
        }

        public void setSTATIONID(String STATIONID) {
            this.STATIONID = STATIONID;
        }

        public String getSTATIONNAME() {
            return STATIONNAME;
        }

        public void setSTATIONNAME(String STATIONNAME) {
            this.STATIONNAME = STATIONNAME;
        }

        public String getALARMINFO() {
            return ALARMINFO;
        }

        public void setALARMINFO(String ALARMINFO) {
            this.ALARMINFO = ALARMINFO;
        }

        public String getALARMLEVELNAME() {
            return ALARMLEVELNAME;
        }

        public void setALARMLEVELNAME(String ALARMLEVELNAME) {
            this.ALARMLEVELNAME = ALARMLEVELNAME;
        }

        public String getITEMNAME() {
            return ITEMNAME;
        }

        public void setITEMNAME(String ITEMNAME) {
            this.ITEMNAME = ITEMNAME;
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

        public String getLASTFEEDTIME() {
            return LASTFEEDTIME;
        }

        public void setLASTFEEDTIME(String LASTFEEDTIME) {
            this.LASTFEEDTIME = LASTFEEDTIME;
        }

        public String getLASTFEEDUSER() {
            return LASTFEEDUSER;
        }

        public void setLASTFEEDUSER(String LASTFEEDUSER) {
            this.LASTFEEDUSER = LASTFEEDUSER;
        }
    }
}
