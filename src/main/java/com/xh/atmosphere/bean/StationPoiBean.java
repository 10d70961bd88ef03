/*
 * Holds one record made of a message, an integer result, a count, a DataBean of readings and a
 * ParamsBean of named series, all as plain mutable fields with hand-written getters and setters.
 * The readings and the series are each split into day, hour and minute lists. No method computes
 * anything: each getter returns the stored primitive or reference and each setter overwrites it,
 * so an object is only as complete as the setters already called on it. The three reading record
 * types share field names but not field types. The series types reuse the simple names DayBean,
 * HourBean and MinBean under a different enclosing class.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Des：一个POI节点某时间段内的日、小时、分钟数据
 */
public class StationPoiBean {

    /**
     * Null until setMsg is called; no getter here substitutes a default.
     */
    private String msg;
    /**
     * An int defaults to 0 when never set, so a stored 0 cannot be told apart from a value that
     * was never assigned.
     */
    private int result;
    /**
     * Nothing in this class ties sumcount to the size of any list in data or Params; it is stored
     * exactly as given, and defaults to 0.
     */
    private int sumcount;
    /**
     * Null until setData is called, so getData().getDay() throws NullPointerException on a fresh
     * object.
     */
    private DataBean data;
    /**
     * The field is spelled with a capital P while its accessors are getParams and setParams; both
     * accessors reach this one field.
     */
    private ParamsBean Params;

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

    /**
     * Stores the caller's reference, not a copy, so later changes made through that same DataBean
     * are visible through getData, and the reverse.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public ParamsBean getParams() {
        return Params;
    }

    public void setParams(ParamsBean Params) {
        this.Params = Params;
    }

    /**
     * Groups the reading records by granularity into three independent lists. Each list is null
     * until its setter runs, so callers must check before iterating. A null list and an empty list
     * are different states here.
     */
    public static class DataBean {
        /**
         * Inside DataBean, DayBean resolves to DataBean.DayBean, not ParamsBean.DayBean; code
         * outside must qualify it, e.g. StationPoiBean.DataBean.DayBean.
         */
        private List<DayBean> day;
        private List<HourBean> hour;
        private List<MinBean> min;

        public List<MinBean> getMin() {
            return min;
        }

        /**
         * Keeps the caller's list object itself, so adding to that list afterwards also changes
         * what getMin returns.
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
         * One day-level reading record. Its _V readings are Strings and its _S fields are Object,
         * unlike HourBean and MinBean, so numeric use needs parsing: Double.parseDouble("0.5")
         * gives 0.5, while a null string throws NullPointerException and a non-numeric one throws
         * NumberFormatException.
         */
        public static class DayBean {

            /**
             * ID is a long while StationID is an int, so an ID above 2147483647 fits here but the
             * same number would not fit in StationID.
             */
            private long ID;
            private int StationID;
            private String CollectTime;
            private String ReceiveTime;
            /**
             * Object here and in HourBean, but String in MinBean, so code handling all three
             * granularities cannot share one typed accessor.
             */
            private Object Time5Minute;
            /**
             * An int, so it reads 0 when never set.
             */
            private int ROW_NUMBER;
            /**
             * An int here and in HourBean, but Object in MinBean, where it can also hold null.
             */
            private int Dataflag;
            /**
             * Each of the six gas prefixes, H2S, HCL, NH3, HF, VOC and CL2, has a _V field and an
             * _S field; in this class every _V is a String and every _S an Object.
             */
            private String H2S_V;
            private Object H2S_S;
            private String HCL_V;
            private Object HCL_S;
            private String NH3_V;
            private Object NH3_S;
            private String HF_V;
            private Object HF_S;
            private String VOC_V;
            private Object VOC_S;
            /**
             * TP_V, TD_V, WD_V, WS_V and WP_V are all Object here; HourBean and MinBean type TP_V
             * and TD_V as double but keep the other three as Object.
             */
            private Object TP_V;
            private Object TD_V;
            private Object WD_V;
            private Object WS_V;
            private Object WP_V;
            /**
             * Object here and in MinBean, but int in HourBean.
             */
            private Object Source;
            /**
             * The only field typed int in all three reading records besides StationID and
             * ROW_NUMBER.
             */
            private int TIMESPAN;
            /**
             * Object here and in HourBean, String in MinBean.
             */
            private Object AreaID;
            private String CL2_V;
            private Object CL2_S;

            /**
             * Every accessor in this record returns the raw field without conversion or defaults;
             * nulls come back as null.
             */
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

            public Object getTime5Minute() {
                return Time5Minute;
            }

            public void setTime5Minute(Object Time5Minute) {
                this.Time5Minute = Time5Minute;
            }

            public int getDataflag() {
                return Dataflag;
            }

            public void setDataflag(int Dataflag) {
                this.Dataflag = Dataflag;
            }

            public String getH2S_V() {
                return H2S_V;
            }

            public void setH2S_V(String H2S_V) {
                this.H2S_V = H2S_V;
            }

            /**
             * Returns the stored Object as is, so a caller must test its runtime type with
             * instanceof before casting; a wrong cast throws ClassCastException.
             */
            public Object getH2S_S() {
                return H2S_S;
            }

            public void setH2S_S(Object H2S_S) {
                this.H2S_S = H2S_S;
            }

            public String getHCL_V() {
                return HCL_V;
            }

            public void setHCL_V(String HCL_V) {
                this.HCL_V = HCL_V;
            }

            public Object getHCL_S() {
                return HCL_S;
            }

            public void setHCL_S(Object HCL_S) {
                this.HCL_S = HCL_S;
            }

            public String getNH3_V() {
                return NH3_V;
            }

            public void setNH3_V(String NH3_V) {
                this.NH3_V = NH3_V;
            }

            public Object getNH3_S() {
                return NH3_S;
            }

            public void setNH3_S(Object NH3_S) {
                this.NH3_S = NH3_S;
            }

            public String getCL2_V() {
                return CL2_V;
            }

            public void setCL2_V(String CL2_V) {
                this.CL2_V = CL2_V;
            }

            public Object getCL2_S() {
                return CL2_S;
            }

            public void setCL2_S(Object CL2_S) {
                this.CL2_S = CL2_S;
            }

            public String getHF_V() {
                return HF_V;
            }

            public void setHF_V(String HF_V) {
                this.HF_V = HF_V;
            }

            public Object getHF_S() {
                return HF_S;
            }

            public void setHF_S(Object HF_S) {
                this.HF_S = HF_S;
            }

            public String getVOC_V() {
                return VOC_V;
            }

            public void setVOC_V(String VOC_V) {
                this.VOC_V = VOC_V;
            }

            public Object getVOC_S() {
                return VOC_S;
            }

            public void setVOC_S(Object VOC_S) {
                this.VOC_S = VOC_S;
            }

            /**
             * Returns Object here, whereas HourBean.getTP_V and MinBean.getTP_V return double, so
             * code moved between granularities must change how it reads this value.
             */
            public Object getTP_V() {
                return TP_V;
            }

            public void setTP_V(Object TP_V) {
                this.TP_V = TP_V;
            }

            public Object getTD_V() {
                return TD_V;
            }

            public void setTD_V(Object TD_V) {
                this.TD_V = TD_V;
            }

            public Object getWD_V() {
                return WD_V;
            }

            public void setWD_V(Object WD_V) {
                this.WD_V = WD_V;
            }

            public Object getWS_V() {
                return WS_V;
            }

            public void setWS_V(Object WS_V) {
                this.WS_V = WS_V;
            }

            public Object getWP_V() {
                return WP_V;
            }

            public void setWP_V(Object WP_V) {
                this.WP_V = WP_V;
            }

            public Object getSource() {
                return Source;
            }

            public void setSource(Object Source) {
                this.Source = Source;
            }

            public int getTIMESPAN() {
                return TIMESPAN;
            }

            public void setTIMESPAN(int TIMESPAN) {
                this.TIMESPAN = TIMESPAN;
            }

            public Object getAreaID() {
                return AreaID;
            }

            public void setAreaID(Object AreaID) {
                this.AreaID = AreaID;
            }
        }

        /**
         * One hour-level reading record with the same field names as DayBean in a different order.
         * Its _V gas readings are Strings, its _S fields are ints, TP_V and TD_V are doubles and
         * Source is an int.
         */
        public static class HourBean {
            private int StationID;
            private int Source;
            private String CL2_V;
            private String HCL_V;
            private String NH3_V;
            private long ID;
            private String HF_V;
            private int TIMESPAN;
            private String H2S_V;
            private String VOC_V;
            private int ROW_NUMBER;
            private String CollectTime;
            /**
             * An int, so an unset flag reads 0, the same as an explicit 0.
             */
            private int HCL_S;
            private Object Time5Minute;
            private String ReceiveTime;
            /**
             * A double, so it reads 0.0 when never set.
             */
            private double TD_V;
            private int CL2_S;
            private Object WS_V;
            private int H2S_S;
            private Object WP_V;
            private int Dataflag;
            private double TP_V;
            private Object AreaID;
            private int NH3_S;
            private Object WD_V;
            private int VOC_S;
            private int HF_S;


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

            public Object getTime5Minute() {
                return Time5Minute;
            }

            public void setTime5Minute(Object Time5Minute) {
                this.Time5Minute = Time5Minute;
            }

            public int getDataflag() {
                return Dataflag;
            }

            public void setDataflag(int Dataflag) {
                this.Dataflag = Dataflag;
            }

            public String getH2S_V() {
                return H2S_V;
            }

            public void setH2S_V(String H2S_V) {
                this.H2S_V = H2S_V;
            }

            /**
             * Returns an int here but Object in DayBean, so an expression such as (Integer)
             * day.getH2S_S() becomes a plain int read for hours.
             */
            public int getH2S_S() {
                return H2S_S;
            }

            public void setH2S_S(int H2S_S) {
                this.H2S_S = H2S_S;
            }

            public String getHCL_V() {
                return HCL_V;
            }

            public void setHCL_V(String HCL_V) {
                this.HCL_V = HCL_V;
            }

            public int getHCL_S() {
                return HCL_S;
            }

            public void setHCL_S(int HCL_S) {
                this.HCL_S = HCL_S;
            }

            public String getNH3_V() {
                return NH3_V;
            }

            public void setNH3_V(String NH3_V) {
                this.NH3_V = NH3_V;
            }

            public int getNH3_S() {
                return NH3_S;
            }

            public void setNH3_S(int NH3_S) {
                this.NH3_S = NH3_S;
            }

            public String getCL2_V() {
                return CL2_V;
            }

            public void setCL2_V(String CL2_V) {
                this.CL2_V = CL2_V;
            }

            public int getCL2_S() {
                return CL2_S;
            }

            public void setCL2_S(int CL2_S) {
                this.CL2_S = CL2_S;
            }

            public String getHF_V() {
                return HF_V;
            }

            public void setHF_V(String HF_V) {
                this.HF_V = HF_V;
            }

            public int getHF_S() {
                return HF_S;
            }

            public void setHF_S(int HF_S) {
                this.HF_S = HF_S;
            }

            public String getVOC_V() {
                return VOC_V;
            }

            public void setVOC_V(String VOC_V) {
                this.VOC_V = VOC_V;
            }

            public int getVOC_S() {
                return VOC_S;
            }

            public void setVOC_S(int VOC_S) {
                this.VOC_S = VOC_S;
            }

            /**
             * Returns 0.0 when setTP_V was never called, indistinguishable from a stored zero.
             */
            public double getTP_V() {
                return TP_V;
            }

            public void setTP_V(double TP_V) {
                this.TP_V = TP_V;
            }

            public double getTD_V() {
                return TD_V;
            }

            public void setTD_V(double TD_V) {
                this.TD_V = TD_V;
            }

            public Object getWD_V() {
                return WD_V;
            }

            public void setWD_V(Object WD_V) {
                this.WD_V = WD_V;
            }

            public Object getWS_V() {
                return WS_V;
            }

            public void setWS_V(Object WS_V) {
                this.WS_V = WS_V;
            }

            public Object getWP_V() {
                return WP_V;
            }

            public void setWP_V(Object WP_V) {
                this.WP_V = WP_V;
            }

            /**
             * Returns an int here, while the day and minute records return Object for the same
             * name.
             */
            public int getSource() {
                return Source;
            }

            public void setSource(int Source) {
                this.Source = Source;
            }

            public int getTIMESPAN() {
                return TIMESPAN;
            }

            public void setTIMESPAN(int TIMESPAN) {
                this.TIMESPAN = TIMESPAN;
            }

            public Object getAreaID() {
                return AreaID;
            }

            public void setAreaID(Object AreaID) {
                this.AreaID = AreaID;
            }
        }

        /**
         * One minute-level reading record. Here every gas _V is a double and every _S an int, so
         * no parsing is needed. Time5Minute and AreaID are Strings and Dataflag is Object.
         */
        public static class MinBean {

            private long ID;
            private int StationID;
            private String CollectTime;
            private String ReceiveTime;
            /**
             * The only record type where this field is a String rather than Object.
             */
            private String Time5Minute;
            private int ROW_NUMBER;
            /**
             * Object here, unlike the int Dataflag in DayBean and HourBean; it may be null, so
             * unboxing it without a check throws.
             */
            private Object Dataflag;
            /**
             * A double, so an unset reading and a real reading of zero both come back as 0.0.
             */
            private double H2S_V;
            private int H2S_S;
            private double HCL_V;
            private int HCL_S;
            private double NH3_V;
            private int NH3_S;
            private double HF_V;
            private int HF_S;
            private double VOC_V;
            private int VOC_S;
            private double TP_V;
            private double TD_V;
            private Object WD_V;
            private Object WS_V;
            private Object WP_V;
            private Object Source;
            private int TIMESPAN;
            /**
             * A String here, Object in the other two reading records.
             */
            private String AreaID;
            private double CL2_V;
            private int CL2_S;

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

            public String getTime5Minute() {
                return Time5Minute;
            }

            public void setTime5Minute(String Time5Minute) {
                this.Time5Minute = Time5Minute;
            }

            /**
             * Returns Object; a caller wanting an int must check for null and the runtime type
             * first.
             */
            public Object getDataflag() {
                return Dataflag;
            }

            public void setDataflag(Object Dataflag) {
                this.Dataflag = Dataflag;
            }

            /**
             * Returns a double directly, so no parsing is needed, unlike the String readings in
             * DayBean and HourBean.
             */
            public double getH2S_V() {
                return H2S_V;
            }

            public void setH2S_V(double H2S_V) {
                this.H2S_V = H2S_V;
            }

            public int getH2S_S() {
                return H2S_S;
            }

            public void setH2S_S(int H2S_S) {
                this.H2S_S = H2S_S;
            }

            public double getHCL_V() {
                return HCL_V;
            }

            public void setHCL_V(double HCL_V) {
                this.HCL_V = HCL_V;
            }

            public int getHCL_S() {
                return HCL_S;
            }

            public void setHCL_S(int HCL_S) {
                this.HCL_S = HCL_S;
            }

            public double getNH3_V() {
                return NH3_V;
            }

            public void setNH3_V(double NH3_V) {
                this.NH3_V = NH3_V;
            }

            public int getNH3_S() {
                return NH3_S;
            }

            public void setNH3_S(int NH3_S) {
                this.NH3_S = NH3_S;
            }

            public double getCL2_V() {
                return CL2_V;
            }

            public void setCL2_V(double CL2_V) {
                this.CL2_V = CL2_V;
            }

            public int getCL2_S() {
                return CL2_S;
            }

            public void setCL2_S(int CL2_S) {
                this.CL2_S = CL2_S;
            }

            public double getHF_V() {
                return HF_V;
            }

            public void setHF_V(double HF_V) {
                this.HF_V = HF_V;
            }

            public int getHF_S() {
                return HF_S;
            }

            public void setHF_S(int HF_S) {
                this.HF_S = HF_S;
            }

            public double getVOC_V() {
                return VOC_V;
            }

            public void setVOC_V(double VOC_V) {
                this.VOC_V = VOC_V;
            }

            public int getVOC_S() {
                return VOC_S;
            }

            public void setVOC_S(int VOC_S) {
                this.VOC_S = VOC_S;
            }

            public double getTP_V() {
                return TP_V;
            }

            public void setTP_V(double TP_V) {
                this.TP_V = TP_V;
            }

            public double getTD_V() {
                return TD_V;
            }

            public void setTD_V(double TD_V) {
                this.TD_V = TD_V;
            }

            public Object getWD_V() {
                return WD_V;
            }

            public void setWD_V(Object WD_V) {
                this.WD_V = WD_V;
            }

            public Object getWS_V() {
                return WS_V;
            }

            public void setWS_V(Object WS_V) {
                this.WS_V = WS_V;
            }

            public Object getWP_V() {
                return WP_V;
            }

            public void setWP_V(Object WP_V) {
                this.WP_V = WP_V;
            }

            public Object getSource() {
                return Source;
            }

            public void setSource(Object Source) {
                this.Source = Source;
            }

            public int getTIMESPAN() {
                return TIMESPAN;
            }

            public void setTIMESPAN(int TIMESPAN) {
                this.TIMESPAN = TIMESPAN;
            }

            /**
             * Returns a String, or null if never set.
             */
            public String getAreaID() {
                return AreaID;
            }

            public void setAreaID(String AreaID) {
                this.AreaID = AreaID;
            }
        }
    }

    /**
     * Mirrors DataBean's three granularity lists, but each element is a named series holding Name,
     * ChannelMap and a list of Time and Value string pairs rather than a reading record.
     */
    public static class ParamsBean {
        /**
         * Inside ParamsBean, DayBean resolves to ParamsBean.DayBean, so these lists cannot hold
         * DataBean records.
         */
        private List<DayBean> day;
        private List<HourBean> hour;
        private List<MinBean> min;

        public List<MinBean> getMin() {
            return min;
        }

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
         * One day-level series: a Name, a ChannelMap string and its time points.
         */
        public static class DayBean {

            private String Name;
            private String ChannelMap;
            /**
             * The field shares its name with the inner class Value; Java keeps field and type
             * names apart, so List<Value> names the class and this.Value names this field.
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
             * Value is an inner class, not static, so creating one directly in code needs an
             * enclosing series instance, as in series.new Value(). Its Time and Value are both
             * Strings, so a point must be parsed before numeric use.
             */
            public class Value {

                private String Time;
                /**
                 * Inside this class, Value used as a variable means this String field, shadowing
                 * the enclosing series' list field of the same name; that list is reached as
                 * DayBean.this.Value.
                 */
                private String Value;

                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
                }

                /**
                 * Returns one point's String, whereas the enclosing DayBean.getValue returns the
                 * whole list.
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
         * Same shape as the day series, but a separate type, so a List of ParamsBean.DayBean.Value
         * cannot be passed to this class's setValue.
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
             * Its own inner class, distinct from DayBean.Value; it also needs an enclosing
             * HourBean instance to be created in code.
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

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }
        }


        /**
         * Same shape as the day and hour series, with its own Value type.
         */
        public static class MinBean {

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
             * Inner, not static, like the other two Value classes, so direct creation needs an
             * enclosing MinBean instance.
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
                 * Returns the stored String unparsed, or null if never set.
                 */
                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }
        }
    }
}
