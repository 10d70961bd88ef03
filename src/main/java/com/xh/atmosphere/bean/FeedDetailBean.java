/*
 * Holds the parsed response for one alarm's feedback detail: a msg/result/sumcount header and a
 * DataBean carrying four lists of alarm records, feedback records, feedback images and station
 * records. Each type is a plain mutable holder with the implicit no-argument constructor and
 * get/set pairs, so whatever fills it does so by setters or by field access, and screens read it
 * back through the getters. No method validates, copies or converts anything: each getter returns
 * exactly the reference or primitive last stored. Fields never set stay null for objects and 0 for
 * ints, so callers must null-check data and each list before iterating.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Top-level wrapper; data is its only nested object and stays null when nothing was stored into
 * it.
 */
public class FeedDetailBean {

    /**
     * Message text kept exactly as received, with no trimming or checks.
     */
    private String msg;
    /**
     * Kept as an int, so a missing value reads as 0 and cannot be told apart from an explicit 0
     * through getResult.
     */
    private int result;
    /**
     * Count kept as an int with the same 0 default; nothing here ties it to the size of any list
     * in data.
     */
    private int sumcount;
    /**
     * Null until setData is called; every read of the nested lists must go through a null check on
     * this first.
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

    /**
     * Groups four independent lists with no cross-checks, so their lengths and order need not
     * match, and any of them may be null while others are filled.
     */
    public static class DataBean {
        /**
         * Each list field is null until set; the setters store the given reference, so the bean
         * and the caller share one list object.
         */
        private List<StationalarmfeedinfoBean> stationalarmfeedinfo;
        private List<StationalarmfeedlistBean> stationalarmfeedlist;
        private List<StationalarmfeedimglistBean> stationalarmfeedimglist;
        private List<StationinfoBean> stationinfo;

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<StationalarmfeedinfoBean> getStationalarmfeedinfo() {
            return stationalarmfeedinfo;
        }

        public void setStationalarmfeedinfo(List<StationalarmfeedinfoBean> stationalarmfeedinfo) {
            this.stationalarmfeedinfo = stationalarmfeedinfo;
        }

        public List<StationalarmfeedlistBean> getStationalarmfeedlist() {
            return stationalarmfeedlist;
        }

        public void setStationalarmfeedlist(List<StationalarmfeedlistBean> stationalarmfeedlist) {
            this.stationalarmfeedlist = stationalarmfeedlist;
        }

        public List<StationalarmfeedimglistBean> getStationalarmfeedimglist() {
            return stationalarmfeedimglist;
        }

        public void setStationalarmfeedimglist(List<StationalarmfeedimglistBean> stationalarmfeedimglist) {
            this.stationalarmfeedimglist = stationalarmfeedimglist;
        }

        public List<StationinfoBean> getStationinfo() {
            return stationinfo;
        }

        public void setStationinfo(List<StationinfoBean> stationinfo) {
            this.stationinfo = stationinfo;
        }

        /**
         * Alarm record: identifiers, alarm time, station, level, alarm text, handled flag and the
         * measured item with its value. STATIONID and ROW_NUMBER are ints while every other field
         * is a String.
         */
        public static class StationalarmfeedinfoBean {
            /**
             * ID is text here even though it holds a numeric-looking identifier, so compare it
             * with equals rather than by number.
             */
            private String ID;
            private String ALARMID;
            /**
             * Time is raw text; nothing parses it, so ordering or date arithmetic needs the caller
             * to parse it first.
             */
            private String ALARMTIME;
            /**
             * Primitive int, so an absent station id reads as 0 rather than null.
             */
            private int STATIONID;
            private String STATIONNAME;
            /**
             * Level is a text code, compared as a string; ALARMLEVELNAME holds its display text
             * separately.
             */
            private String ALARMLEVEL;
            private String ALARMLEVELNAME;
            private String ALARMINFO;
            /**
             * Handled flag kept as text, so checks must compare strings, for example
             * "0".equals(getISHANDLE()), which also tolerates null.
             */
            private String ISHANDLE;
            /**
             * Unlike STATIONID this id is a String, so matching the two needs an explicit
             * conversion.
             */
            private String M_STATIONID;
            private String M_STATIONNAME;
            private String ITEMID;
            private String ITEMNAME;
            /**
             * Measured value kept as a String; parse before arithmetic and expect null when it was
             * never set.
             */
            private String M_ITEMVALUE;
            /**
             * Row number as an int, 0 when absent; nothing here sorts the list by it.
             */
            private int ROW_NUMBER;

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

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

            public String getALARMLEVEL() {
                return ALARMLEVEL;
            }

            public void setALARMLEVEL(String ALARMLEVEL) {
                this.ALARMLEVEL = ALARMLEVEL;
            }

            public String getALARMLEVELNAME() {
                return ALARMLEVELNAME;
            }

            public void setALARMLEVELNAME(String ALARMLEVELNAME) {
                this.ALARMLEVELNAME = ALARMLEVELNAME;
            }

            public String getALARMINFO() {
                return ALARMINFO;
            }

            public void setALARMINFO(String ALARMINFO) {
                this.ALARMINFO = ALARMINFO;
            }

            public String getISHANDLE() {
                return ISHANDLE;
            }

            public void setISHANDLE(String ISHANDLE) {
                this.ISHANDLE = ISHANDLE;
            }

            public String getM_STATIONID() {
                return M_STATIONID;
            }

            public void setM_STATIONID(String M_STATIONID) {
                this.M_STATIONID = M_STATIONID;
            }

            public String getM_STATIONNAME() {
                return M_STATIONNAME;
            }

            public void setM_STATIONNAME(String M_STATIONNAME) {
                this.M_STATIONNAME = M_STATIONNAME;
            }

            public String getITEMID() {
                return ITEMID;
            }

            public void setITEMID(String ITEMID) {
                this.ITEMID = ITEMID;
            }

            public String getITEMNAME() {
                return ITEMNAME;
            }

            public void setITEMNAME(String ITEMNAME) {
                this.ITEMNAME = ITEMNAME;
            }

            public String getM_ITEMVALUE() {
                return M_ITEMVALUE;
            }

            public void setM_ITEMVALUE(String M_ITEMVALUE) {
                this.M_ITEMVALUE = M_ITEMVALUE;
            }
        }

        /**
         * Feedback record: every field of the alarm record plus FEEDID, FEEDTIME, FEEDUSER,
         * FEEDCONTENT, FEEDTYPE, USERID, POLLUTIONSOURCE and CONTACT. It does not extend
         * StationalarmfeedinfoBean, so the two share no type and values must be copied field by
         * field to move between them.
         */
        public static class StationalarmfeedlistBean {
            /**
             * ID : 10137
             * ALARMID : 12899442
             * ALARMTIME : 2020-10-10 15:30:00
             * STATIONID : 4923
             * ALARMLEVEL : 005
             * ALARMLEVELNAME : 报警
             * ALARMINFO : 硫化氢达到报警
             * ISHANDLE : 0
             * M_STATIONNAME : 检测站
             * ITEMID : H2S
             * ITEMNAME : 硫化氢
             * M_ITEMVALUE : 11.4
             * FEEDTIME : 2020-10-10 15:33:17
             * FEEDCONTENT : 已处理
             * FEEDTYPE : 003
             * ROW_NUMBER : 1
             * POLLUTIONSOURCE : 污染源
             */

            private String ID;
            /**
             * ALARMID also appears on image entries, so a caller can pair feedback with its images
             * by equal strings.
             */
            private String ALARMID;
            private String ALARMTIME;
            /**
             * Same int type and 0 default as the alarm record's STATIONID, so the two compare
             * directly with ==.
             */
            private int STATIONID;
            /**
             * Not present in the sample above; any key missing from a response leaves its field
             * null.
             */
            private String STATIONNAME;
            private String ALARMLEVEL;
            private String ALARMLEVELNAME;
            private String ALARMINFO;
            /**
             * Text flag, as in the alarm record; compare with equals.
             */
            private String ISHANDLE;
            private String M_STATIONID;
            private String M_STATIONNAME;
            private String ITEMID;
            private String ITEMNAME;
            /**
             * Numeric reading kept as text; parse before comparing against thresholds.
             */
            private String M_ITEMVALUE;
            /**
             * FEEDID is shared with image entries and is the finer key when one alarm has several
             * feedback records.
             */
            private String FEEDID;
            /**
             * Feedback time as raw text, separate from ALARMTIME; nothing here checks that one
             * follows the other.
             */
            private String FEEDTIME;
            private String FEEDUSER;
            private String FEEDCONTENT;
            /**
             * Feedback type is a text code such as the one in the sample; compare with equals.
             */
            private String FEEDTYPE;
            private String USERID;
            private int ROW_NUMBER;
            /**
             * POLLUTIONSOURCE and CONTACT exist only on this class among the four entry types.
             */
            private String POLLUTIONSOURCE;
            private String CONTACT;

            public String getCONTACT() {
                return CONTACT;
            }

            public void setCONTACT(String CONTACT) {
                this.CONTACT = CONTACT;
            }

            public String getPOLLUTIONSOURCE() {
                return POLLUTIONSOURCE;
            }

            public void setPOLLUTIONSOURCE(String POLLUTIONSOURCE) {
                this.POLLUTIONSOURCE = POLLUTIONSOURCE;
            }

            /**
             * int row number with a 0 default when absent.
             */
            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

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

            public String getALARMLEVEL() {
                return ALARMLEVEL;
            }

            public void setALARMLEVEL(String ALARMLEVEL) {
                this.ALARMLEVEL = ALARMLEVEL;
            }

            public String getALARMLEVELNAME() {
                return ALARMLEVELNAME;
            }

            public void setALARMLEVELNAME(String ALARMLEVELNAME) {
                this.ALARMLEVELNAME = ALARMLEVELNAME;
            }

            public String getALARMINFO() {
                return ALARMINFO;
            }

            public void setALARMINFO(String ALARMINFO) {
                this.ALARMINFO = ALARMINFO;
            }

            public String getISHANDLE() {
                return ISHANDLE;
            }

            public void setISHANDLE(String ISHANDLE) {
                this.ISHANDLE = ISHANDLE;
            }

            public String getM_STATIONID() {
                return M_STATIONID;
            }

            public void setM_STATIONID(String M_STATIONID) {
                this.M_STATIONID = M_STATIONID;
            }

            public String getM_STATIONNAME() {
                return M_STATIONNAME;
            }

            public void setM_STATIONNAME(String M_STATIONNAME) {
                this.M_STATIONNAME = M_STATIONNAME;
            }

            public String getITEMID() {
                return ITEMID;
            }

            public void setITEMID(String ITEMID) {
                this.ITEMID = ITEMID;
            }

            public String getITEMNAME() {
                return ITEMNAME;
            }

            public void setITEMNAME(String ITEMNAME) {
                this.ITEMNAME = ITEMNAME;
            }

            public String getM_ITEMVALUE() {
                return M_ITEMVALUE;
            }

            public void setM_ITEMVALUE(String M_ITEMVALUE) {
                this.M_ITEMVALUE = M_ITEMVALUE;
            }

            public String getFEEDTIME() {
                return FEEDTIME;
            }

            public void setFEEDTIME(String FEEDTIME) {
                this.FEEDTIME = FEEDTIME;
            }

            public String getFEEDUSER() {
                return FEEDUSER;
            }

            public void setFEEDUSER(String FEEDUSER) {
                this.FEEDUSER = FEEDUSER;
            }

            public String getFEEDCONTENT() {
                return FEEDCONTENT;
            }

            public void setFEEDCONTENT(String FEEDCONTENT) {
                this.FEEDCONTENT = FEEDCONTENT;
            }

            public String getFEEDTYPE() {
                return FEEDTYPE;
            }

            public void setFEEDTYPE(String FEEDTYPE) {
                this.FEEDTYPE = FEEDTYPE;
            }

            public String getUSERID() {
                return USERID;
            }

            public void setUSERID(String USERID) {
                this.USERID = USERID;
            }

            /**
             * Getter and setter for FEEDID sit at the end of the class, apart from the other
             * feedback accessors, but behave the same.
             */
            public String getFEEDID() {
                return FEEDID;
            }

            public void setFEEDID(String FEEDID) {
                this.FEEDID = FEEDID;
            }
        }

        /**
         * Feedback image entry: alarm and feedback keys, the feedback's time, user, content and
         * type, plus SMALLIMAGE and SOURCEIMAGE. Apart from ROW_NUMBER, all fields are Strings.
         */
        public static class StationalarmfeedimglistBean {
            /**
             * ALARMID : 12899442
             * FEEDTIME : 2020-10-10 15:33:17
             * FEEDCONTENT : 已处理
             * FEEDTYPE : 003
             * ROW_NUMBER : 1
             */

            private String ALARMID;
            private String FEEDTIME;
            private String FEEDUSER;
            private String FEEDCONTENT;
            private String FEEDTYPE;
            private String USERID;
            /**
             * FEEDID matches the field of the same name on feedback entries, letting images be
             * grouped per feedback record.
             */
            private String FEEDID;
            /**
             * Both image fields are raw strings; the bean does not check their format or whether
             * they are empty.
             */
            private String SMALLIMAGE;
            private String SOURCEIMAGE;
            /**
             * int row number with a 0 default.
             */
            private int ROW_NUMBER;

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getALARMID() {
                return ALARMID;
            }

            public void setALARMID(String ALARMID) {
                this.ALARMID = ALARMID;
            }

            public String getFEEDTIME() {
                return FEEDTIME;
            }

            public void setFEEDTIME(String FEEDTIME) {
                this.FEEDTIME = FEEDTIME;
            }

            public String getFEEDUSER() {
                return FEEDUSER;
            }

            public void setFEEDUSER(String FEEDUSER) {
                this.FEEDUSER = FEEDUSER;
            }

            public String getFEEDCONTENT() {
                return FEEDCONTENT;
            }

            public void setFEEDCONTENT(String FEEDCONTENT) {
                this.FEEDCONTENT = FEEDCONTENT;
            }

            public String getFEEDTYPE() {
                return FEEDTYPE;
            }

            public void setFEEDTYPE(String FEEDTYPE) {
                this.FEEDTYPE = FEEDTYPE;
            }

            public String getUSERID() {
                return USERID;
            }

            public void setUSERID(String USERID) {
                this.USERID = USERID;
            }

            public String getFEEDID() {
                return FEEDID;
            }

            public void setFEEDID(String FEEDID) {
                this.FEEDID = FEEDID;
            }

            public String getSMALLIMAGE() {
                return SMALLIMAGE;
            }

            public void setSMALLIMAGE(String SMALLIMAGE) {
                this.SMALLIMAGE = SMALLIMAGE;
            }

            public String getSOURCEIMAGE() {
                return SOURCEIMAGE;
            }

            public void setSOURCEIMAGE(String SOURCEIMAGE) {
                this.SOURCEIMAGE = SOURCEIMAGE;
            }
        }

        /**
         * Station record: id, name, catalog name, station type, entry type and row number.
         */
        public static class StationinfoBean {
            /**
             * STATIONID : 4923
             * CATALOGNAME : 恶臭气体
             * STATIONTYPE : 污染源
             * ROW_NUMBER : 1
             * ENTERTYPE : 直接排放
             */

            private int STATIONID;
            /**
             * Absent from the sample above, so expect null when the response omits it.
             */
            private String STATIONNAME;
            private String CATALOGNAME;
            private String STATIONTYPE;
            private int ROW_NUMBER;
            /**
             * Entry type is plain text; no code checks it against a fixed set.
             */
            private String ENTERTYPE;

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            /**
             * STATIONID is an int here as on alarm and feedback entries, so stations can be
             * matched to them with == without parsing.
             */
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

            public String getCATALOGNAME() {
                return CATALOGNAME;
            }

            public void setCATALOGNAME(String CATALOGNAME) {
                this.CATALOGNAME = CATALOGNAME;
            }

            public String getSTATIONTYPE() {
                return STATIONTYPE;
            }

            public void setSTATIONTYPE(String STATIONTYPE) {
                this.STATIONTYPE = STATIONTYPE;
            }

            public String getENTERTYPE() {
                return ENTERTYPE;
            }

            public void setENTERTYPE(String ENTERTYPE) {
                this.ENTERTYPE = ENTERTYPE;
            }
        }
    }
}
