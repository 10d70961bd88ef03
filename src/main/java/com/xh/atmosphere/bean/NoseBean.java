/*
 * Holds a tree of plain values: a root with three text fields and two children, DataBean and
 * ParamsBean, each carrying three lists under the keys min, hour and day. DataBean's lists hold
 * flat row objects whose readings are all text apart from a long ID. ParamsBean's lists hold named
 * entries, each with a ChannelMap string and a list of Time/Value text pairs. Every method only
 * reads or writes one field, so nothing is parsed, validated, copied or defaulted. No state is
 * static, and no call order is needed beyond setting a value before reading it.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * The root needs no setup: the implicit public no-argument constructor leaves all five fields
 * null. No class in this tree overrides equals, hashCode or toString, so two trees with identical
 * contents compare unequal and print as the type name plus a hash code.
 */
public class NoseBean {

    /**
     * Raw text; nothing checks it against result or against any fixed set of messages.
     */
    private String msg;
    private String result;
    /**
     * Held as a String, not a number, so a caller doing arithmetic must parse it:
     * Integer.parseInt("12") gives 12, while null, "" or "12.5" all throw NumberFormatException.
     */
    private String sumcount;
    /**
     * The row data, split across three lists; it reads back as null until setData is called.
     */
    private DataBean data;
    /**
     * The field name starts with a capital letter while the accessors are getParams and setParams.
     * Code that reaches the field by reflection must ask for Params. Code that goes through the
     * JavaBeans accessors sees the property as params.
     */
    private ParamsBean Params;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSumcount() {
        return sumcount;
    }

    public void setSumcount(String sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * root.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null clears it, and later getData calls then return
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public ParamsBean getParams() {
        return Params;
    }

    /**
     * The ParamsBean is kept by reference, so the caller and this root share one object after the
     * call.
     */
    public void setParams(ParamsBean Params) {
        this.Params = Params;
    }

    /**
     * Groups rows under the keys min, hour and day. The three lists are independent: any of them
     * may be null or empty, and nothing keeps their lengths or contents in step.
     */
    public static class DataBean {
        /**
         * Element types here are DataBean's own nested MinBean, HourBean and DayBean, not the
         * ParamsBean classes with the same simple names. Outside these classes a caller must
         * qualify them, e.g. NoseBean.DataBean.MinBean, to pick the right one.
         */
        private List<MinBean> min;
        private List<HourBean> hour;
        private List<DayBean> day;

        /**
         * Returns the live list, so adding or removing rows through it changes what this DataBean
         * holds.
         */
        public List<MinBean> getMin() {
            return min;
        }

        /**
         * Keeps the caller's list object, so later edits the caller makes to that list are also
         * seen here.
         */
        public void setMin(List<MinBean> min) {
            this.min = min;
        }

        public List<HourBean> getHour() {
            return hour;
        }

        public void setHour(List<HourBean> hour) {
            this.hour = hour;
        }

        /**
         * Returns null, not an empty list, if setDay was never called, so iterating needs a null
         * check first.
         */
        public List<DayBean> getDay() {
            return day;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        /**
         * One row of readings in the min list. Its field set differs from HourBean and DayBean: it
         * adds Time5Minute, MSGTYPE_V, OFFOSENSENUM_V, PID_V and the FCH4 pair, and it lacks TP_S
         * and TD_S. No common supertype or interface links the three row classes, so code that
         * handles all of them cannot treat them as interchangeable.
         */
        public static class MinBean {
            /**
             * Stored as text, unlike ID, so ordering with String.compareTo is lexical: "10" sorts
             * before "9".
             */
            private String ROW_NUMBER;
            /**
             * The only primitive field in the row. An unset ID reads as 0, the same as a stored 0,
             * so 0 cannot mark a missing ID, and setID cannot take null.
             */
            private long ID;
            /**
             * Station key kept as text; compare it with equals rather than ==, because two
             * separately created strings with the same characters are different objects.
             */
            private String StationID;
            /**
             * Timestamps are plain strings with no parsing and no time zone. Sorting them as
             * strings matches time order only if every value uses the same fixed-width layout.
             */
            private String CollectTime;
            private String ReceiveTime;
            /**
             * Only MinBean carries this field; HourBean and DayBean have no place for it.
             */
            private String Time5Minute;
            /**
             * Free text; no allowed set of values is enforced.
             */
            private String Flag;
            /**
             * Readings from here on come mostly as prefix_V and prefix_S string pairs. Setting one
             * member of a pair leaves the other untouched, so a row can hold one member without
             * the other.
             */
            private String OU_V;
            private String OU_S;
            private String VOC_V;
            private String VOC_S;
            private String NH3_V;
            private String NH3_S;
            private String H2S_V;
            private String H2S_S;
            private String C2H6S_V;
            private String C2H6S_S;
            private String CH4S_V;
            private String CH4S_S;
            private String HCL_V;
            private String HCL_S;
            private String NMHC_V;
            private String NMHC_S;
            private String C6H6_V;
            private String C6H6_S;
            private String CH2O_V;
            private String CH2O_S;
            private String CH3OH_V;
            private String CH3OH_S;
            private String CH3CO_V;
            private String CH3CO_S;
            private String C7H8_V;
            private String C7H8_S;
            private String C8H10_V;
            private String C8H10_S;
            private String CL2_V;
            private String CL2_S;
            private String COCL2_V;
            private String COCL2_S;
            private String HCN_V;
            private String HCN_S;
            private String SO2_V;
            private String SO2_S;
            /**
             * TP and TD have only a _V field in this class, while HourBean and DayBean also carry
             * TP_S and TD_S. Code that copies rows between types must drop or fill those two.
             */
            private String TP_V;
            private String TD_V;
            /**
             * WD, WS and WP have no _S partner in any of the three row classes.
             */
            private String WD_V;
            private String WS_V;
            private String WP_V;
            /**
             * MSGTYPE_V, OFFOSENSENUM_V and PID_V exist only in MinBean, so values kept here have
             * no slot in an hour or day row.
             */
            private String MSGTYPE_V;
            private String OFFOSENSENUM_V;
            private String PID_V;
            private String CH3COCH3_V;
            private String CH3COCH3_S;
            /**
             * The FCH4 pair is likewise present only in this class.
             */
            private String FCH4_V;
            private String FCH4_S;
            /**
             * TIMESPAN exists in all three row classes, as text, with no tie to the time fields
             * above.
             */
            private String TIMESPAN;
            /**
             * The HF pair closes the row; like every other reading it stays null until set.
             */
            private String HF_V;
            private String HF_S;

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            /**
             * Returns the primitive directly, so callers have no null case to check.
             */
            public long getID() {
                return ID;
            }

            /**
             * Any long is accepted, negatives included; nothing checks that IDs are unique across
             * the rows of a list.
             */
            public void setID(long ID) {
                this.ID = ID;
            }

            public String getStationID() {
                return StationID;
            }

            public void setStationID(String StationID) {
                this.StationID = StationID;
            }

            public String getCollectTime() {
                return CollectTime;
            }

            public void setCollectTime(String CollectTime) {
                this.CollectTime = CollectTime;
            }

            public String getReceiveTime() {
                return ReceiveTime;
            }

            public void setReceiveTime(String ReceiveTime) {
                this.ReceiveTime = ReceiveTime;
            }

            public String getTime5Minute() {
                return Time5Minute;
            }

            public void setTime5Minute(String Time5Minute) {
                this.Time5Minute = Time5Minute;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
            }

            /**
             * Returns the stored text unchanged. A numeric view needs Double.parseDouble, which
             * throws NullPointerException on null and NumberFormatException on text such as "" or
             * "n/a".
             */
            public String getOU_V() {
                return OU_V;
            }

            /**
             * No validation or conversion: whatever string is passed, including null, becomes the
             * stored reading.
             */
            public void setOU_V(String OU_V) {
                this.OU_V = OU_V;
            }

            public String getOU_S() {
                return OU_S;
            }

            public void setOU_S(String OU_S) {
                this.OU_S = OU_S;
            }

            public String getVOC_V() {
                return VOC_V;
            }

            public void setVOC_V(String VOC_V) {
                this.VOC_V = VOC_V;
            }

            public String getVOC_S() {
                return VOC_S;
            }

            public void setVOC_S(String VOC_S) {
                this.VOC_S = VOC_S;
            }

            public String getNH3_V() {
                return NH3_V;
            }

            public void setNH3_V(String NH3_V) {
                this.NH3_V = NH3_V;
            }

            public String getNH3_S() {
                return NH3_S;
            }

            public void setNH3_S(String NH3_S) {
                this.NH3_S = NH3_S;
            }

            public String getH2S_V() {
                return H2S_V;
            }

            public void setH2S_V(String H2S_V) {
                this.H2S_V = H2S_V;
            }

            public String getH2S_S() {
                return H2S_S;
            }

            public void setH2S_S(String H2S_S) {
                this.H2S_S = H2S_S;
            }

            public String getC2H6S_V() {
                return C2H6S_V;
            }

            public void setC2H6S_V(String C2H6S_V) {
                this.C2H6S_V = C2H6S_V;
            }

            public String getC2H6S_S() {
                return C2H6S_S;
            }

            public void setC2H6S_S(String C2H6S_S) {
                this.C2H6S_S = C2H6S_S;
            }

            public String getCH4S_V() {
                return CH4S_V;
            }

            public void setCH4S_V(String CH4S_V) {
                this.CH4S_V = CH4S_V;
            }

            public String getCH4S_S() {
                return CH4S_S;
            }

            public void setCH4S_S(String CH4S_S) {
                this.CH4S_S = CH4S_S;
            }

            public String getHCL_V() {
                return HCL_V;
            }

            public void setHCL_V(String HCL_V) {
                this.HCL_V = HCL_V;
            }

            public String getHCL_S() {
                return HCL_S;
            }

            public void setHCL_S(String HCL_S) {
                this.HCL_S = HCL_S;
            }

            public String getNMHC_V() {
                return NMHC_V;
            }

            public void setNMHC_V(String NMHC_V) {
                this.NMHC_V = NMHC_V;
            }

            public String getNMHC_S() {
                return NMHC_S;
            }

            public void setNMHC_S(String NMHC_S) {
                this.NMHC_S = NMHC_S;
            }

            public String getC6H6_V() {
                return C6H6_V;
            }

            public void setC6H6_V(String C6H6_V) {
                this.C6H6_V = C6H6_V;
            }

            public String getC6H6_S() {
                return C6H6_S;
            }

            public void setC6H6_S(String C6H6_S) {
                this.C6H6_S = C6H6_S;
            }

            public String getCH2O_V() {
                return CH2O_V;
            }

            public void setCH2O_V(String CH2O_V) {
                this.CH2O_V = CH2O_V;
            }

            public String getCH2O_S() {
                return CH2O_S;
            }

            public void setCH2O_S(String CH2O_S) {
                this.CH2O_S = CH2O_S;
            }

            public String getCH3OH_V() {
                return CH3OH_V;
            }

            public void setCH3OH_V(String CH3OH_V) {
                this.CH3OH_V = CH3OH_V;
            }

            public String getCH3OH_S() {
                return CH3OH_S;
            }

            public void setCH3OH_S(String CH3OH_S) {
                this.CH3OH_S = CH3OH_S;
            }

            public String getCH3CO_V() {
                return CH3CO_V;
            }

            public void setCH3CO_V(String CH3CO_V) {
                this.CH3CO_V = CH3CO_V;
            }

            public String getCH3CO_S() {
                return CH3CO_S;
            }

            public void setCH3CO_S(String CH3CO_S) {
                this.CH3CO_S = CH3CO_S;
            }

            public String getC7H8_V() {
                return C7H8_V;
            }

            public void setC7H8_V(String C7H8_V) {
                this.C7H8_V = C7H8_V;
            }

            public String getC7H8_S() {
                return C7H8_S;
            }

            public void setC7H8_S(String C7H8_S) {
                this.C7H8_S = C7H8_S;
            }

            public String getC8H10_V() {
                return C8H10_V;
            }

            public void setC8H10_V(String C8H10_V) {
                this.C8H10_V = C8H10_V;
            }

            public String getC8H10_S() {
                return C8H10_S;
            }

            public void setC8H10_S(String C8H10_S) {
                this.C8H10_S = C8H10_S;
            }

            public String getCL2_V() {
                return CL2_V;
            }

            public void setCL2_V(String CL2_V) {
                this.CL2_V = CL2_V;
            }

            public String getCL2_S() {
                return CL2_S;
            }

            public void setCL2_S(String CL2_S) {
                this.CL2_S = CL2_S;
            }

            public String getCOCL2_V() {
                return COCL2_V;
            }

            public void setCOCL2_V(String COCL2_V) {
                this.COCL2_V = COCL2_V;
            }

            public String getCOCL2_S() {
                return COCL2_S;
            }

            public void setCOCL2_S(String COCL2_S) {
                this.COCL2_S = COCL2_S;
            }

            public String getHCN_V() {
                return HCN_V;
            }

            public void setHCN_V(String HCN_V) {
                this.HCN_V = HCN_V;
            }

            public String getHCN_S() {
                return HCN_S;
            }

            public void setHCN_S(String HCN_S) {
                this.HCN_S = HCN_S;
            }

            public String getSO2_V() {
                return SO2_V;
            }

            public void setSO2_V(String SO2_V) {
                this.SO2_V = SO2_V;
            }

            public String getSO2_S() {
                return SO2_S;
            }

            public void setSO2_S(String SO2_S) {
                this.SO2_S = SO2_S;
            }

            public String getTP_V() {
                return TP_V;
            }

            public void setTP_V(String TP_V) {
                this.TP_V = TP_V;
            }

            public String getTD_V() {
                return TD_V;
            }

            public void setTD_V(String TD_V) {
                this.TD_V = TD_V;
            }

            public String getWD_V() {
                return WD_V;
            }

            public void setWD_V(String WD_V) {
                this.WD_V = WD_V;
            }

            public String getWS_V() {
                return WS_V;
            }

            public void setWS_V(String WS_V) {
                this.WS_V = WS_V;
            }

            public String getWP_V() {
                return WP_V;
            }

            public void setWP_V(String WP_V) {
                this.WP_V = WP_V;
            }

            /**
             * Getter for a field found only on MinBean; HourBean and DayBean have no matching
             * method.
             */
            public String getMSGTYPE_V() {
                return MSGTYPE_V;
            }

            public void setMSGTYPE_V(String MSGTYPE_V) {
                this.MSGTYPE_V = MSGTYPE_V;
            }

            public String getOFFOSENSENUM_V() {
                return OFFOSENSENUM_V;
            }

            public void setOFFOSENSENUM_V(String OFFOSENSENUM_V) {
                this.OFFOSENSENUM_V = OFFOSENSENUM_V;
            }

            public String getPID_V() {
                return PID_V;
            }

            public void setPID_V(String PID_V) {
                this.PID_V = PID_V;
            }

            public String getCH3COCH3_V() {
                return CH3COCH3_V;
            }

            public void setCH3COCH3_V(String CH3COCH3_V) {
                this.CH3COCH3_V = CH3COCH3_V;
            }

            public String getCH3COCH3_S() {
                return CH3COCH3_S;
            }

            public void setCH3COCH3_S(String CH3COCH3_S) {
                this.CH3COCH3_S = CH3COCH3_S;
            }

            public String getFCH4_V() {
                return FCH4_V;
            }

            public void setFCH4_V(String FCH4_V) {
                this.FCH4_V = FCH4_V;
            }

            public String getFCH4_S() {
                return FCH4_S;
            }

            public void setFCH4_S(String FCH4_S) {
                this.FCH4_S = FCH4_S;
            }

            public String getTIMESPAN() {
                return TIMESPAN;
            }

            /**
             * Stores the text as given, with no check that it agrees with CollectTime or
             * ReceiveTime.
             */
            public void setTIMESPAN(String TIMESPAN) {
                this.TIMESPAN = TIMESPAN;
            }

            public String getHF_V() {
                return HF_V;
            }

            public void setHF_V(String HF_V) {
                this.HF_V = HF_V;
            }

            /**
             * Last getter of the min row. Like the others, it returns the field reference with no
             * fallback value.
             */
            public String getHF_S() {
                return HF_S;
            }

            public void setHF_S(String HF_S) {
                this.HF_S = HF_S;
            }
        }

        /**
         * Row type for the hour list. Its field set matches DayBean exactly, but neither class
         * extends the other, so an added or renamed reading has to be edited in both classes and
         * in their accessors.
         */
        public static class HourBean {
            private String ROW_NUMBER;
            private long ID;
            private String StationID;
            private String CollectTime;
            private String ReceiveTime;
            private String Flag;
            private String OU_V;
            private String OU_S;
            private String VOC_V;
            private String VOC_S;
            private String NH3_V;
            private String NH3_S;
            private String H2S_V;
            private String H2S_S;
            private String C2H6S_V;
            private String C2H6S_S;
            private String CH4S_V;
            private String CH4S_S;
            private String HCL_V;
            private String HCL_S;
            private String NMHC_V;
            private String NMHC_S;
            private String C6H6_V;
            private String C6H6_S;
            private String CH2O_V;
            private String CH2O_S;
            private String CH3OH_V;
            private String CH3OH_S;
            private String CH3CO_V;
            private String CH3CO_S;
            private String C7H8_V;
            private String C7H8_S;
            private String C8H10_V;
            private String C8H10_S;
            private String CL2_V;
            private String CL2_S;
            private String COCL2_V;
            private String COCL2_S;
            private String HCN_V;
            private String HCN_S;
            private String SO2_V;
            private String SO2_S;
            private String TP_V;
            /**
             * TP_S and TD_S exist in HourBean and DayBean but not in MinBean.
             */
            private String TP_S;
            private String TD_V;
            private String TD_S;
            private String WD_V;
            private String WS_V;
            private String WP_V;
            private String CH3COCH3_V;
            private String CH3COCH3_S;
            private String TIMESPAN;
            private String HF_V;
            private String HF_S;

            /**
             * Accessor names match MinBean's, but the types are unrelated, so a method written for
             * one row type does not accept the other.
             */
            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public String getStationID() {
                return StationID;
            }

            public void setStationID(String StationID) {
                this.StationID = StationID;
            }

            public String getCollectTime() {
                return CollectTime;
            }

            public void setCollectTime(String CollectTime) {
                this.CollectTime = CollectTime;
            }

            public String getReceiveTime() {
                return ReceiveTime;
            }

            public void setReceiveTime(String ReceiveTime) {
                this.ReceiveTime = ReceiveTime;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
            }

            public String getOU_V() {
                return OU_V;
            }

            public void setOU_V(String OU_V) {
                this.OU_V = OU_V;
            }

            public String getOU_S() {
                return OU_S;
            }

            public void setOU_S(String OU_S) {
                this.OU_S = OU_S;
            }

            public String getVOC_V() {
                return VOC_V;
            }

            public void setVOC_V(String VOC_V) {
                this.VOC_V = VOC_V;
            }

            public String getVOC_S() {
                return VOC_S;
            }

            public void setVOC_S(String VOC_S) {
                this.VOC_S = VOC_S;
            }

            public String getNH3_V() {
                return NH3_V;
            }

            public void setNH3_V(String NH3_V) {
                this.NH3_V = NH3_V;
            }

            public String getNH3_S() {
                return NH3_S;
            }

            public void setNH3_S(String NH3_S) {
                this.NH3_S = NH3_S;
            }

            public String getH2S_V() {
                return H2S_V;
            }

            public void setH2S_V(String H2S_V) {
                this.H2S_V = H2S_V;
            }

            public String getH2S_S() {
                return H2S_S;
            }

            public void setH2S_S(String H2S_S) {
                this.H2S_S = H2S_S;
            }

            public String getC2H6S_V() {
                return C2H6S_V;
            }

            public void setC2H6S_V(String C2H6S_V) {
                this.C2H6S_V = C2H6S_V;
            }

            public String getC2H6S_S() {
                return C2H6S_S;
            }

            public void setC2H6S_S(String C2H6S_S) {
                this.C2H6S_S = C2H6S_S;
            }

            public String getCH4S_V() {
                return CH4S_V;
            }

            public void setCH4S_V(String CH4S_V) {
                this.CH4S_V = CH4S_V;
            }

            public String getCH4S_S() {
                return CH4S_S;
            }

            public void setCH4S_S(String CH4S_S) {
                this.CH4S_S = CH4S_S;
            }

            public String getHCL_V() {
                return HCL_V;
            }

            public void setHCL_V(String HCL_V) {
                this.HCL_V = HCL_V;
            }

            public String getHCL_S() {
                return HCL_S;
            }

            public void setHCL_S(String HCL_S) {
                this.HCL_S = HCL_S;
            }

            public String getNMHC_V() {
                return NMHC_V;
            }

            public void setNMHC_V(String NMHC_V) {
                this.NMHC_V = NMHC_V;
            }

            public String getNMHC_S() {
                return NMHC_S;
            }

            public void setNMHC_S(String NMHC_S) {
                this.NMHC_S = NMHC_S;
            }

            public String getC6H6_V() {
                return C6H6_V;
            }

            public void setC6H6_V(String C6H6_V) {
                this.C6H6_V = C6H6_V;
            }

            public String getC6H6_S() {
                return C6H6_S;
            }

            public void setC6H6_S(String C6H6_S) {
                this.C6H6_S = C6H6_S;
            }

            public String getCH2O_V() {
                return CH2O_V;
            }

            public void setCH2O_V(String CH2O_V) {
                this.CH2O_V = CH2O_V;
            }

            public String getCH2O_S() {
                return CH2O_S;
            }

            public void setCH2O_S(String CH2O_S) {
                this.CH2O_S = CH2O_S;
            }

            public String getCH3OH_V() {
                return CH3OH_V;
            }

            public void setCH3OH_V(String CH3OH_V) {
                this.CH3OH_V = CH3OH_V;
            }

            public String getCH3OH_S() {
                return CH3OH_S;
            }

            public void setCH3OH_S(String CH3OH_S) {
                this.CH3OH_S = CH3OH_S;
            }

            public String getCH3CO_V() {
                return CH3CO_V;
            }

            public void setCH3CO_V(String CH3CO_V) {
                this.CH3CO_V = CH3CO_V;
            }

            public String getCH3CO_S() {
                return CH3CO_S;
            }

            public void setCH3CO_S(String CH3CO_S) {
                this.CH3CO_S = CH3CO_S;
            }

            public String getC7H8_V() {
                return C7H8_V;
            }

            public void setC7H8_V(String C7H8_V) {
                this.C7H8_V = C7H8_V;
            }

            public String getC7H8_S() {
                return C7H8_S;
            }

            public void setC7H8_S(String C7H8_S) {
                this.C7H8_S = C7H8_S;
            }

            public String getC8H10_V() {
                return C8H10_V;
            }

            public void setC8H10_V(String C8H10_V) {
                this.C8H10_V = C8H10_V;
            }

            public String getC8H10_S() {
                return C8H10_S;
            }

            public void setC8H10_S(String C8H10_S) {
                this.C8H10_S = C8H10_S;
            }

            public String getCL2_V() {
                return CL2_V;
            }

            public void setCL2_V(String CL2_V) {
                this.CL2_V = CL2_V;
            }

            public String getCL2_S() {
                return CL2_S;
            }

            public void setCL2_S(String CL2_S) {
                this.CL2_S = CL2_S;
            }

            public String getCOCL2_V() {
                return COCL2_V;
            }

            public void setCOCL2_V(String COCL2_V) {
                this.COCL2_V = COCL2_V;
            }

            public String getCOCL2_S() {
                return COCL2_S;
            }

            public void setCOCL2_S(String COCL2_S) {
                this.COCL2_S = COCL2_S;
            }

            public String getHCN_V() {
                return HCN_V;
            }

            public void setHCN_V(String HCN_V) {
                this.HCN_V = HCN_V;
            }

            public String getHCN_S() {
                return HCN_S;
            }

            public void setHCN_S(String HCN_S) {
                this.HCN_S = HCN_S;
            }

            public String getSO2_V() {
                return SO2_V;
            }

            public void setSO2_V(String SO2_V) {
                this.SO2_V = SO2_V;
            }

            public String getSO2_S() {
                return SO2_S;
            }

            public void setSO2_S(String SO2_S) {
                this.SO2_S = SO2_S;
            }

            public String getTP_V() {
                return TP_V;
            }

            public void setTP_V(String TP_V) {
                this.TP_V = TP_V;
            }

            /**
             * Accessor pair for TP_S, which has no counterpart on MinBean.
             */
            public String getTP_S() {
                return TP_S;
            }

            public void setTP_S(String TP_S) {
                this.TP_S = TP_S;
            }

            public String getTD_V() {
                return TD_V;
            }

            public void setTD_V(String TD_V) {
                this.TD_V = TD_V;
            }

            public String getTD_S() {
                return TD_S;
            }

            public void setTD_S(String TD_S) {
                this.TD_S = TD_S;
            }

            public String getWD_V() {
                return WD_V;
            }

            public void setWD_V(String WD_V) {
                this.WD_V = WD_V;
            }

            public String getWS_V() {
                return WS_V;
            }

            public void setWS_V(String WS_V) {
                this.WS_V = WS_V;
            }

            public String getWP_V() {
                return WP_V;
            }

            public void setWP_V(String WP_V) {
                this.WP_V = WP_V;
            }

            public String getCH3COCH3_V() {
                return CH3COCH3_V;
            }

            public void setCH3COCH3_V(String CH3COCH3_V) {
                this.CH3COCH3_V = CH3COCH3_V;
            }

            public String getCH3COCH3_S() {
                return CH3COCH3_S;
            }

            public void setCH3COCH3_S(String CH3COCH3_S) {
                this.CH3COCH3_S = CH3COCH3_S;
            }

            /**
             * TIMESPAN is returned exactly as stored; nothing derives it from the row's two time
             * fields.
             */
            public String getTIMESPAN() {
                return TIMESPAN;
            }

            public void setTIMESPAN(String TIMESPAN) {
                this.TIMESPAN = TIMESPAN;
            }

            public String getHF_V() {
                return HF_V;
            }

            public void setHF_V(String HF_V) {
                this.HF_V = HF_V;
            }

            public String getHF_S() {
                return HF_S;
            }

            public void setHF_S(String HF_S) {
                this.HF_S = HF_S;
            }
        }

        /**
         * Row type for the day list, the same field for field as HourBean. A DayBean still cannot
         * be stored in the hour list, because the list element types differ.
         */
        public static class DayBean {
            private String ROW_NUMBER;
            private long ID;
            private String StationID;
            private String CollectTime;
            private String ReceiveTime;
            private String Flag;
            private String OU_V;
            private String OU_S;
            private String VOC_V;
            private String VOC_S;
            private String NH3_V;
            private String NH3_S;
            private String H2S_V;
            private String H2S_S;
            private String C2H6S_V;
            private String C2H6S_S;
            private String CH4S_V;
            private String CH4S_S;
            private String HCL_V;
            private String HCL_S;
            private String NMHC_V;
            private String NMHC_S;
            private String C6H6_V;
            private String C6H6_S;
            private String CH2O_V;
            private String CH2O_S;
            private String CH3OH_V;
            private String CH3OH_S;
            private String CH3CO_V;
            private String CH3CO_S;
            private String C7H8_V;
            private String C7H8_S;
            private String C8H10_V;
            private String C8H10_S;
            private String CL2_V;
            private String CL2_S;
            private String COCL2_V;
            private String COCL2_S;
            private String HCN_V;
            private String HCN_S;
            private String SO2_V;
            private String SO2_S;
            private String TP_V;
            /**
             * Carries TP_S and TD_S, like HourBean.
             */
            private String TP_S;
            private String TD_V;
            private String TD_S;
            private String WD_V;
            private String WS_V;
            private String WP_V;
            private String CH3COCH3_V;
            private String CH3COCH3_S;
            private String TIMESPAN;
            private String HF_V;
            private String HF_S;

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            /**
             * Reads 0 for a DayBean whose ID was never set.
             */
            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public String getStationID() {
                return StationID;
            }

            public void setStationID(String StationID) {
                this.StationID = StationID;
            }

            public String getCollectTime() {
                return CollectTime;
            }

            public void setCollectTime(String CollectTime) {
                this.CollectTime = CollectTime;
            }

            public String getReceiveTime() {
                return ReceiveTime;
            }

            public void setReceiveTime(String ReceiveTime) {
                this.ReceiveTime = ReceiveTime;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
            }

            public String getOU_V() {
                return OU_V;
            }

            public void setOU_V(String OU_V) {
                this.OU_V = OU_V;
            }

            public String getOU_S() {
                return OU_S;
            }

            public void setOU_S(String OU_S) {
                this.OU_S = OU_S;
            }

            public String getVOC_V() {
                return VOC_V;
            }

            public void setVOC_V(String VOC_V) {
                this.VOC_V = VOC_V;
            }

            public String getVOC_S() {
                return VOC_S;
            }

            public void setVOC_S(String VOC_S) {
                this.VOC_S = VOC_S;
            }

            public String getNH3_V() {
                return NH3_V;
            }

            public void setNH3_V(String NH3_V) {
                this.NH3_V = NH3_V;
            }

            public String getNH3_S() {
                return NH3_S;
            }

            public void setNH3_S(String NH3_S) {
                this.NH3_S = NH3_S;
            }

            public String getH2S_V() {
                return H2S_V;
            }

            public void setH2S_V(String H2S_V) {
                this.H2S_V = H2S_V;
            }

            public String getH2S_S() {
                return H2S_S;
            }

            public void setH2S_S(String H2S_S) {
                this.H2S_S = H2S_S;
            }

            public String getC2H6S_V() {
                return C2H6S_V;
            }

            public void setC2H6S_V(String C2H6S_V) {
                this.C2H6S_V = C2H6S_V;
            }

            public String getC2H6S_S() {
                return C2H6S_S;
            }

            public void setC2H6S_S(String C2H6S_S) {
                this.C2H6S_S = C2H6S_S;
            }

            public String getCH4S_V() {
                return CH4S_V;
            }

            public void setCH4S_V(String CH4S_V) {
                this.CH4S_V = CH4S_V;
            }

            public String getCH4S_S() {
                return CH4S_S;
            }

            public void setCH4S_S(String CH4S_S) {
                this.CH4S_S = CH4S_S;
            }

            public String getHCL_V() {
                return HCL_V;
            }

            public void setHCL_V(String HCL_V) {
                this.HCL_V = HCL_V;
            }

            public String getHCL_S() {
                return HCL_S;
            }

            public void setHCL_S(String HCL_S) {
                this.HCL_S = HCL_S;
            }

            public String getNMHC_V() {
                return NMHC_V;
            }

            public void setNMHC_V(String NMHC_V) {
                this.NMHC_V = NMHC_V;
            }

            public String getNMHC_S() {
                return NMHC_S;
            }

            public void setNMHC_S(String NMHC_S) {
                this.NMHC_S = NMHC_S;
            }

            public String getC6H6_V() {
                return C6H6_V;
            }

            public void setC6H6_V(String C6H6_V) {
                this.C6H6_V = C6H6_V;
            }

            public String getC6H6_S() {
                return C6H6_S;
            }

            public void setC6H6_S(String C6H6_S) {
                this.C6H6_S = C6H6_S;
            }

            public String getCH2O_V() {
                return CH2O_V;
            }

            public void setCH2O_V(String CH2O_V) {
                this.CH2O_V = CH2O_V;
            }

            public String getCH2O_S() {
                return CH2O_S;
            }

            public void setCH2O_S(String CH2O_S) {
                this.CH2O_S = CH2O_S;
            }

            public String getCH3OH_V() {
                return CH3OH_V;
            }

            public void setCH3OH_V(String CH3OH_V) {
                this.CH3OH_V = CH3OH_V;
            }

            public String getCH3OH_S() {
                return CH3OH_S;
            }

            public void setCH3OH_S(String CH3OH_S) {
                this.CH3OH_S = CH3OH_S;
            }

            public String getCH3CO_V() {
                return CH3CO_V;
            }

            public void setCH3CO_V(String CH3CO_V) {
                this.CH3CO_V = CH3CO_V;
            }

            public String getCH3CO_S() {
                return CH3CO_S;
            }

            public void setCH3CO_S(String CH3CO_S) {
                this.CH3CO_S = CH3CO_S;
            }

            public String getC7H8_V() {
                return C7H8_V;
            }

            public void setC7H8_V(String C7H8_V) {
                this.C7H8_V = C7H8_V;
            }

            public String getC7H8_S() {
                return C7H8_S;
            }

            public void setC7H8_S(String C7H8_S) {
                this.C7H8_S = C7H8_S;
            }

            public String getC8H10_V() {
                return C8H10_V;
            }

            public void setC8H10_V(String C8H10_V) {
                this.C8H10_V = C8H10_V;
            }

            public String getC8H10_S() {
                return C8H10_S;
            }

            public void setC8H10_S(String C8H10_S) {
                this.C8H10_S = C8H10_S;
            }

            public String getCL2_V() {
                return CL2_V;
            }

            public void setCL2_V(String CL2_V) {
                this.CL2_V = CL2_V;
            }

            public String getCL2_S() {
                return CL2_S;
            }

            public void setCL2_S(String CL2_S) {
                this.CL2_S = CL2_S;
            }

            public String getCOCL2_V() {
                return COCL2_V;
            }

            public void setCOCL2_V(String COCL2_V) {
                this.COCL2_V = COCL2_V;
            }

            public String getCOCL2_S() {
                return COCL2_S;
            }

            public void setCOCL2_S(String COCL2_S) {
                this.COCL2_S = COCL2_S;
            }

            public String getHCN_V() {
                return HCN_V;
            }

            public void setHCN_V(String HCN_V) {
                this.HCN_V = HCN_V;
            }

            public String getHCN_S() {
                return HCN_S;
            }

            public void setHCN_S(String HCN_S) {
                this.HCN_S = HCN_S;
            }

            public String getSO2_V() {
                return SO2_V;
            }

            public void setSO2_V(String SO2_V) {
                this.SO2_V = SO2_V;
            }

            public String getSO2_S() {
                return SO2_S;
            }

            public void setSO2_S(String SO2_S) {
                this.SO2_S = SO2_S;
            }

            public String getTP_V() {
                return TP_V;
            }

            public void setTP_V(String TP_V) {
                this.TP_V = TP_V;
            }

            public String getTP_S() {
                return TP_S;
            }

            public void setTP_S(String TP_S) {
                this.TP_S = TP_S;
            }

            public String getTD_V() {
                return TD_V;
            }

            public void setTD_V(String TD_V) {
                this.TD_V = TD_V;
            }

            public String getTD_S() {
                return TD_S;
            }

            public void setTD_S(String TD_S) {
                this.TD_S = TD_S;
            }

            public String getWD_V() {
                return WD_V;
            }

            public void setWD_V(String WD_V) {
                this.WD_V = WD_V;
            }

            public String getWS_V() {
                return WS_V;
            }

            public void setWS_V(String WS_V) {
                this.WS_V = WS_V;
            }

            public String getWP_V() {
                return WP_V;
            }

            public void setWP_V(String WP_V) {
                this.WP_V = WP_V;
            }

            public String getCH3COCH3_V() {
                return CH3COCH3_V;
            }

            public void setCH3COCH3_V(String CH3COCH3_V) {
                this.CH3COCH3_V = CH3COCH3_V;
            }

            public String getCH3COCH3_S() {
                return CH3COCH3_S;
            }

            public void setCH3COCH3_S(String CH3COCH3_S) {
                this.CH3COCH3_S = CH3COCH3_S;
            }

            public String getTIMESPAN() {
                return TIMESPAN;
            }

            public void setTIMESPAN(String TIMESPAN) {
                this.TIMESPAN = TIMESPAN;
            }

            public String getHF_V() {
                return HF_V;
            }

            public void setHF_V(String HF_V) {
                this.HF_V = HF_V;
            }

            public String getHF_S() {
                return HF_S;
            }

            /**
             * Final setter of the day row; no setter in this class returns a value or rejects
             * input.
             */
            public void setHF_S(String HF_S) {
                this.HF_S = HF_S;
            }
        }
    }

    /**
     * Uses the same three keys as DataBean, but its lists hold named entries rather than flat
     * rows. Nothing links an entry here to a row in DataBean, so any pairing of the two is up to
     * the caller.
     */
    public static class ParamsBean {
        /**
         * Inside ParamsBean the simple name MinBean resolves to ParamsBean.MinBean, declared
         * below, not to DataBean.MinBean. The DataBean list and this one therefore have different
         * element types and cannot be assigned to each other.
         */
        private List<MinBean> min;
        private List<HourBean> hour;
        private List<DayBean> day;

        public List<MinBean> getMin() {
            return min;
        }

        /**
         * Stores the list reference unchanged; null is allowed and reads back as null.
         */
        public void setMin(List<MinBean> min) {
            this.min = min;
        }

        public List<HourBean> getHour() {
            return hour;
        }

        public void setHour(List<HourBean> hour) {
            this.hour = hour;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        /**
         * One named entry: a Name, a ChannelMap string and a list of Time/Value pairs. ChannelMap
         * is opaque text here; nothing splits it or looks it up.
         */
        public static class MinBean {
            private String Name;
            private String ChannelMap;
            /**
             * The field and the nested class are both called Value. Java keeps field names and
             * type names in separate namespaces, so List<Value> means the class, and Value in an
             * expression means the field.
             */
            private List<Value> Value;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getChannelMap() {
                return ChannelMap;
            }

            public void setChannelMap(String ChannelMap) {
                this.ChannelMap = ChannelMap;
            }

            /**
             * Returns the live list of pairs, or null when it was never set.
             */
            public List<Value> getValue() {
                return Value;
            }

            public void setValue(List<Value> Value) {
                this.Value = Value;
            }

            /**
             * Declared without static, so each Value instance holds a hidden reference to an
             * enclosing MinBean and must be created through one, e.g. entry.new Value(). A plain
             * new Value() compiles only inside instance code of MinBean.
             */
            public class Value {
                private String Time;
                /**
                 * Here Value names a String field inside class Value. getValue on this class
                 * returns text, while getValue on the enclosing MinBean returns the list.
                 */
                private String Value;

                /**
                 * Time is kept as text with no parsing, and nothing here sorts the pair list by
                 * it.
                 */
                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
                }

                public String getValue() {
                    return Value;
                }

                /**
                 * Stores the text unchanged; an empty string and null are both accepted and stay
                 * distinct.
                 */
                public void setValue(String Value) {
                    this.Value = Value;
                }
            }
        }

        /**
         * Same shape as ParamsBean.MinBean, but a separate class with its own inner Value type. A
         * List of MinBean.Value therefore cannot be passed to setValue here.
         */
        public static class HourBean {
            private String Name;
            private String ChannelMap;
            private List<Value> Value;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getChannelMap() {
                return ChannelMap;
            }

            public void setChannelMap(String ChannelMap) {
                this.ChannelMap = ChannelMap;
            }

            public List<Value> getValue() {
                return Value;
            }

            public void setValue(List<Value> Value) {
                this.Value = Value;
            }

            /**
             * Also non-static: each HourBean.Value is bound to the HourBean it was created
             * through.
             */
            public class Value {
                private String Time;
                private String Value;

                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
                }

                /**
                 * Returns the pair's text; it is null until setValue has been called on this pair.
                 */
                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }
        }

        /**
         * Third copy of the named-entry shape, for the day list. An edit to one of the three
         * copies is not reflected in the others.
         */
        public static class DayBean {
            private String Name;
            private String ChannelMap;
            private List<Value> Value;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getChannelMap() {
                return ChannelMap;
            }

            public void setChannelMap(String ChannelMap) {
                this.ChannelMap = ChannelMap;
            }

            public List<Value> getValue() {
                return Value;
            }

            public void setValue(List<Value> Value) {
                this.Value = Value;
            }

            /**
             * Each DayBean.Value needs a DayBean instance to be created, e.g. day.new Value().
             */
            public class Value {
                private String Time;
                private String Value;

                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
                }

                /**
                 * Returns the stored text, or null if this pair's value was never set.
                 */
                public String getValue() {
                    return Value;
                }

                /**
                 * Replaces only this pair's text; the enclosing list and its other pairs are
                 * unaffected.
                 */
                public void setValue(String Value) {
                    this.Value = Value;
                }
            }
        }
    }
}
