/*
 * Holds a result made of three status strings, a list of parameter series and a list of flat
 * station rows, with no logic beyond plain field access. Params nests a list of Value entries, and
 * each entry pairs a value string with a time string. DataBean rows carry one string per named
 * channel plus identifiers and times. Every setter stores its argument unchanged and every getter
 * returns the stored reference, so lists passed in or read out are shared with the caller. Nothing
 * is validated or parsed, and any field never set reads back as null, except the row ID, which
 * reads as 0.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * No constructor is declared, so a new instance starts with both lists null; callers must check
 * getParams and getData for null before iterating them.
 */
public class Nose24HourBean {

    /**
     * The field has the same name as the nested Params type. Java resolves them by context, so
     * List<Params> names the type and the bare Params inside the accessors names this field.
     */
    private List<Params> Params;

    /**
     * msg, result and sumcount stay as raw strings. Nothing here compares result to a value or
     * turns sumcount into a number, so a caller that needs a count must parse it and handle null
     * or non-numeric text.
     */
    private String msg;
    private String result;
    private String sumcount;
    /**
     * Nothing ties the length of this list to sumcount or to the number of Params entries.
     */
    private List<DataBean> data;

    /**
     * Returns the live list, so adding or removing entries through the result changes this bean.
     */
    public List<Params> getParams() {
        return Params;
    }

    /**
     * The parameter is the lowercase params, so the unqualified Params on the left resolves to the
     * field, not to the nested type.
     */
    public void setParams(List<Params> params) {
        Params = params;
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * Params is an inner, non-static class, so each instance holds a reference to an enclosing
     * Nose24HourBean and is created from one, as outer.new Params(). Its implicit constructor
     * takes that outer instance as a parameter, so it has no true no-argument constructor.
     */
    public class Params {
        private String Name;
        /**
         * ChannelMap is stored as given; nothing here matches it against the Value entries or the
         * DataBean columns.
         */
        private String ChannelMap;
        /**
         * This field has the same name as the nested Value type, but the List<Value> declaration
         * still resolves Value as the type.
         */
        private List<Value> Value;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getChannelMap() {
            return ChannelMap;
        }

        public void setChannelMap(String channelMap) {
            ChannelMap = channelMap;
        }

        /**
         * Returns the shared list. Null and an empty list are both possible, and nothing here
         * tells them apart.
         */
        public List<Value> getValue() {
            return Value;
        }

        public void setValue(List<Value> value) {
            Value = value;
        }

        /**
         * Value is an inner class of the inner class Params. Each Value therefore needs an
         * enclosing Params, created as params.new Value(), and that Params in turn needs a
         * Nose24HourBean.
         */
        public class Value {
            /**
             * Value : 参数数值
             * Time : 时间
             */

            private String Value;
            /**
             * Time is held as text, so any ordering is left to callers. A String comparison is
             * lexical, so "9" sorts after "10" because '9' comes after '1'.
             */
            private String Time;

            public String getTime() {
                return Time;
            }

            public void setTime(String time) {
                Time = time;
            }

            public String getValue() {
                return Value;
            }

            /**
             * Inside this class the bare name Value is the String field. It hides the enclosing
             * Params field of the same name, so this assignment never touches the list.
             */
            public void setValue(String value) {
                Value = value;
            }


        }
    }

    /**
     * Unlike Params and Value, DataBean is static. Rows can be made alone with new
     * Nose24HourBean.DataBean() and hold no reference to an outer bean.
     */
    public static class DataBean {

        /**
         * ROW_NUMBER is a string, while ID is a primitive long, so an absent ID reads as 0 and
         * cannot be told apart from a real ID of 0.
         */
        private String ROW_NUMBER;
        private long ID;

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            // The parameter has the field's name, so the this. prefix is what writes the field;
            // without it the assignment would only reassign the parameter.
            this.ID = ID;
        }

        /**
         * Every field from here on is a String. Most come in pairs ending in _V and _S, while
         * StationID, the two times, Flag and TIMESPAN stand alone.
         */
        private String StationID;
        private String CollectTime;
        private String ReceiveTime;
        private String Flag;
        /**
         * The two members of a pair are independent; setting one never touches the other, so a row
         * may hold either member with its partner still null.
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
        private String TP_V;
        private String TP_S;
        private String TD_V;
        private String TD_S;
        /**
         * WD_V, WS_V and WP_V have no _S partner, so any loop over the _V/_S pairs must treat
         * these three as single fields.
         */
        private String WD_V;
        private String WS_V;
        private String WP_V;
        private String CH3COCH3_V;
        private String CH3COCH3_S;
        /**
         * TIMESPAN lies between the CH3COCH3 and HF pairs. Like CollectTime and ReceiveTime, it is
         * plain text with no format check.
         */
        private String TIMESPAN;
        private String HF_V;
        private String HF_S;

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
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

        /**
         * Like every DataBean setter, this one stores any string, null included, exactly as given,
         * with no trimming or numeric parse.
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

        /**
         * HF_V and HF_S are declared after TIMESPAN but behave like the other _V/_S pairs.
         */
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
}
