/*
 * Holds one alarm-count answer as read from JSON: the envelope fields sit at the top level, and
 * each station's count is one DataBean in data.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Alarm counts per station (AlarmStation_55 / AlarmStationHis): {msg, result, sumcount,
 * data: [{STATIONID, STATIONNAME, NUM}]}.
 */
public class StationAlarmBean {

    private String msg;
    private int result;
    /**
     * sumcount is an int, so it reads 0 when its key is absent; nothing here works it out from the
     * list or ties it to the size of data.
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

        private String STATIONID;
        private String STATIONNAME;
        /**
         * NUM is text, not a number: a count of 12 arrives as "12", and a caller must parse it
         * before adding it up or sorting by size.
         */
        private String NUM;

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

        public String getNUM() {
            return NUM;
        }

        public void setNUM(String NUM) {
            this.NUM = NUM;
        }
    }
}
