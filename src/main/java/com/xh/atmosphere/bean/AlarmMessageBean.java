/*
 * Holds the current alarm answer as three lists under data: per-item alarm rows, per-station rows
 * and the day count. TypeBean and StationBean share STATIONID, STATIONNAME and ALARMTIME, so item
 * rows can be matched to their station row by the integer id. Everything except the ids, result
 * and sumcount stays text.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Current alarms (AlarmTopNew_55): {msg, result, sumcount, data: {type: [...], station: [...],
 * day: [{NUM}]}}. type holds one row per alarm item, station one row per station and alarm
 * time (sumcount counts these), day the number of alarms today. STATIONID is a number: rows
 * are grouped by comparing it.
 */
public class AlarmMessageBean {

    private String msg;
    /**
     * result is a number, unlike the string state of the {state, message} answers.
     */
    private int result;
    /**
     * Counts station rows, not item rows. For example, one station with PM2.5 and PM10 alarms at
     * the same time gives one station row and two type rows, so sumcount can be smaller than
     * type's size.
     */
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
         * One entry per alarm item; several entries can share a station and time.
         */
        private List<TypeBean> type;
        private List<StationBean> station;
        /**
         * Holds a row whose NUM is today's alarm count as text, for example "3".
         */
        private List<DayBean> day;

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public List<StationBean> getStation() {
            return station;
        }

        public void setStation(List<StationBean> station) {
            this.station = station;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        public static class TypeBean {

            /**
             * An int, so it is compared with StationBean.STATIONID using == rather than equals.
             */
            private int STATIONID;
            private String STATIONNAME;
            private String ALARMTIME;
            private String ITEMNAME;
            /**
             * Both values are strings, shown as received; they must be parsed before any numeric
             * comparison.
             */
            private String ITEMVALUE;
            private String M_ITEMVALUE;
            /**
             * The type name and the free alarm text are passed through unchanged.
             */
            private String ALARMTYPENAME;
            private String ALARMINFO;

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

            public String getALARMTIME() {
                return ALARMTIME;
            }

            public void setALARMTIME(String ALARMTIME) {
                this.ALARMTIME = ALARMTIME;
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

            public String getALARMTYPENAME() {
                return ALARMTYPENAME;
            }

            public void setALARMTYPENAME(String ALARMTYPENAME) {
                this.ALARMTYPENAME = ALARMTYPENAME;
            }

            public String getALARMINFO() {
                return ALARMINFO;
            }

            public void setALARMINFO(String ALARMINFO) {
                this.ALARMINFO = ALARMINFO;
            }
        }

        public static class StationBean {

            /**
             * The grouping key: type rows with the same STATIONID belong under this station row.
             */
            private int STATIONID;
            private String STATIONNAME;
            private String ALARMTIME;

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

            public String getALARMTIME() {
                return ALARMTIME;
            }

            public void setALARMTIME(String ALARMTIME) {
                this.ALARMTIME = ALARMTIME;
            }
        }

        public static class DayBean {

            /**
             * Text, not a number, so an empty value stays as given, and a count has to be parsed
             * first.
             */
            private String NUM;

            public String getNUM() {
                return NUM;
            }

            public void setNUM(String NUM) {
                this.NUM = NUM;
            }
        }
    }
}
