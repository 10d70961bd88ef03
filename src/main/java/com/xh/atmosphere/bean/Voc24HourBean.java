/*
 * Holds one response shape: a text message, an integer result code, an integer count and two
 * lists. One list holds flat per-record rows (DataBean). The other holds named series whose
 * entries pair a time string with a value string (Params and its Value). Every member is a plain
 * field behind a getter and setter, so nothing is validated, copied or computed here. Primitive
 * fields read 0 until set, while strings and lists read null. Params and Value are inner rather
 * than static classes, so creating them needs an enclosing instance.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class Voc24HourBean {

    private String msg;
    private int result;
    /**
     * sumcount is stored on its own and is not tied to data.size(); the two can differ and nothing
     * here keeps them in step.
     */
    private int sumcount;
    /**
     * data is null until setData runs, so callers must check it before iterating rows.
     */
    private List<DataBean> data;
    /**
     * The field shares its name with the inner type Params; Java keeps field and type names apart,
     * so List<Params> Params compiles, and getParams and setParams wrap this capitalised field.
     */
    private List<Params> Params;

    public List<Params> getParams() {
        return Params;
    }

    public void setParams(List<Params> params) {
        // No this. is needed because the parameter is spelled params in lower case, so the simple
        // name Params here resolves to the field, not the argument.
        Params = params;
    }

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
     * Static nested row type, so it can be created without a Voc24HourBean instance, unlike Params
     * below. Most values are strings kept exactly as given with no parsing, while CH4_V and FCH4_V
     * are doubles.
     */
    public static class DataBean {

        private String C6H6_V;
        private String C7H8_V;
        private String C8H10_V;
        private String H2S_V;
        private String HCL_V;
        private String NH3_V;
        private String CL2_V;
        private String HF_V;
        private String VOC_V;
        /**
         * ROW_NUMBER, StationID, Dataflag and TIMESPAN are int and ID is long, so an unset value
         * reads 0 rather than null and can't be told apart from a real zero.
         */
        private int ROW_NUMBER;
        private long ID;
        private int StationID;
        /**
         * CollectTime and ReceiveTime are raw strings, so ordering or comparing rows by time needs
         * them parsed first.
         */
        private String CollectTime;
        private String ReceiveTime;
        private int Dataflag;
        /**
         * CH4_V is a double while its companion CH4_S stays a string; a missing CH4_V therefore
         * reads 0.0, whereas a missing CH4_S reads null, and the same holds for FCH4_V and FCH4_S.
         */
        private double CH4_V;
        private String CH4_S;
        private double FCH4_V;
        private String FCH4_S;
        private String TP_V;
        private String TD_V;
        private String TD_S;
        private String WD_V;
        private String WS_V;
        private String WP_V;
        private String Source;
        private int TIMESPAN;

        public String getC6H6_V() {
            return C6H6_V;
        }

        public void setC6H6_V(String C6H6_V) {
            this.C6H6_V = C6H6_V;
        }

        public String getC7H8_V() {
            return C7H8_V;
        }

        public void setC7H8_V(String C7H8_V) {
            this.C7H8_V = C7H8_V;
        }

        public String getC8H10_V() {
            return C8H10_V;
        }

        public void setC8H10_V(String C8H10_V) {
            this.C8H10_V = C8H10_V;
        }

        public String getH2S_V() {
            return H2S_V;
        }

        public void setH2S_V(String H2S_V) {
            this.H2S_V = H2S_V;
        }

        public String getHCL_V() {
            return HCL_V;
        }

        public void setHCL_V(String HCL_V) {
            this.HCL_V = HCL_V;
        }

        public String getNH3_V() {
            return NH3_V;
        }

        public void setNH3_V(String NH3_V) {
            this.NH3_V = NH3_V;
        }

        public String getCL2_V() {
            return CL2_V;
        }

        public void setCL2_V(String CL2_V) {
            this.CL2_V = CL2_V;
        }

        public String getHF_V() {
            return HF_V;
        }

        public void setHF_V(String HF_V) {
            this.HF_V = HF_V;
        }

        public String getVOC_V() {
            return VOC_V;
        }

        public void setVOC_V(String VOC_V) {
            this.VOC_V = VOC_V;
        }

        public int getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(int ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public int getStationID() {
            return StationID;
        }

        public void setStationID(int StationID) {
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

        public int getDataflag() {
            return Dataflag;
        }

        public void setDataflag(int Dataflag) {
            this.Dataflag = Dataflag;
        }

        public double getCH4_V() {
            return CH4_V;
        }

        public void setCH4_V(double CH4_V) {
            this.CH4_V = CH4_V;
        }

        public String getCH4_S() {
            return CH4_S;
        }

        public void setCH4_S(String CH4_S) {
            this.CH4_S = CH4_S;
        }

        public double getFCH4_V() {
            return FCH4_V;
        }

        public void setFCH4_V(double FCH4_V) {
            this.FCH4_V = FCH4_V;
        }

        public String getFCH4_S() {
            return FCH4_S;
        }

        public void setFCH4_S(String FCH4_S) {
            this.FCH4_S = FCH4_S;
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

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public int getTIMESPAN() {
            return TIMESPAN;
        }

        public void setTIMESPAN(int TIMESPAN) {
            this.TIMESPAN = TIMESPAN;
        }
    }

    /**
     * Non-static inner class: a new instance needs an enclosing Voc24HourBean, written bean.new
     * Params(), and keeps a reference to that enclosing bean.
     */
    public class Params{

        private String Name;
        private String ChannelMap;
        /**
         * The field Value holds a list of the inner type Value; inside Params the name means the
         * field in expressions and the type in declarations.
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

        public List<Value> getValue() {
            return Value;
        }

        public void setValue(List<Value> Value) {
            this.Value = Value;
        }

        /**
         * Inner class of Params, so each Value needs an enclosing Params instance, written
         * params.new Value(); it pairs a Time string with a Value string, neither parsed.
         */
        public class Value {

            private String Time;
            /**
             * This String field shares its name with its own class; inside the class the simple
             * name used in expressions refers to this field.
             */
            private String Value;

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }
    }

}
