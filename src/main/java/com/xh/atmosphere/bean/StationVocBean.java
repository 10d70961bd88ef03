/*
 * Holds a station measurement result in two views. data carries row lists for min, hour and day,
 * each row a flat record of one station's readings at one collect time. Params uses the same three
 * keys but holds named series, each a Name, a ChannelMap and a list of Time/Value string pairs.
 * Every accessor only stores or returns its field, with no parsing, validation or copying, so
 * lists are shared by reference. DataBean and ParamsBean each declare their own MinBean, HourBean
 * and DayBean, which are distinct types despite equal simple names.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Top-level wrapper. result and sumcount are primitive ints that default to 0 when unset, so 0 can
 * mean either unset or a real zero; msg is free text that nothing here inspects.
 */
public class StationVocBean {

    /**
     * Row-shaped records; compare Params, which holds the series-shaped form.
     */
    private DataBean data;
    private int result;
    /**
     * Stored independently of the list sizes in data; nothing here checks that it matches the
     * length of min, hour or day.
     */
    private int sumcount;
    private String msg;
    /**
     * Capitalised field name, unlike data, result, sumcount and msg; its accessors are still
     * getParams and setParams.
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

    /**
     * Returns the stored DataBean itself, or null if setData was never called, so callers must
     * null-check before reaching into min, hour or day.
     */
    public DataBean getData() {
        return data;
    }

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
     * Three independent lists, one per granularity. Any of them can be null or empty on its own,
     * and nothing here ties their lengths together. Inside DataBean the names MinBean, HourBean
     * and DayBean resolve to the row classes declared below, not to the ParamsBean classes of the
     * same names.
     */
    public static class DataBean {
        private List<MinBean> min;
        private List<HourBean> hour;
        private List<DayBean> day;

        /**
         * Returns the list itself, so sorting or removing through the result changes this object.
         */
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
         * One minute-level row. Compared with HourBean it adds Time5Minute and AreaID and lacks
         * C6H6_V, C7H8_V, C8H10_V and TD_S. The three row classes share no common supertype, so
         * code that handles all granularities must handle each class separately.
         */
        public static class MinBean {

            private long ID;
            private int StationID;
            /**
             * CollectTime, ReceiveTime and Time5Minute are raw strings with no enforced format, so
             * ordering rows by time needs parsing first; comparing the strings directly orders
             * correctly only when the format is fixed-width and zero-padded.
             */
            private String CollectTime;
            private String ReceiveTime;
            private String Time5Minute;
            private int Dataflag;
            /**
             * CH4_V and FCH4_V are primitive doubles, so a missing reading shows as 0.0,
             * indistinguishable from a measured zero; their _S companions are Object and default
             * to null.
             */
            private double CH4_V;
            private Object CH4_S;
            private double FCH4_V;
            private Object FCH4_S;
            /**
             * The remaining _V readings are Object, so a reader must check the runtime type before
             * treating one as a number.
             */
            private Object TP_V;
            private Object TD_V;
            private Object WD_V;
            private Object WS_V;
            private Object WP_V;
            private Object Source;
            /**
             * int here and in HourBean but Object in DayBean, so code written against one
             * granularity's getTIMESPAN does not compile unchanged against DayBean.
             */
            private int TIMESPAN;
            /**
             * A String here, whereas StationSelectBean.ContentBean keeps AreaID as Object, so
             * matching the two needs a conversion on the caller's side.
             */
            private String AreaID;
            private int ROW_NUMBER;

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

            public Object getCH4_S() {
                return CH4_S;
            }

            public void setCH4_S(Object CH4_S) {
                this.CH4_S = CH4_S;
            }

            public double getFCH4_V() {
                return FCH4_V;
            }

            public void setFCH4_V(double FCH4_V) {
                this.FCH4_V = FCH4_V;
            }

            public Object getFCH4_S() {
                return FCH4_S;
            }

            public void setFCH4_S(Object FCH4_S) {
                this.FCH4_S = FCH4_S;
            }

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

            public String getAreaID() {
                return AreaID;
            }

            public void setAreaID(String AreaID) {
                this.AreaID = AreaID;
            }

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }
        }

        /**
         * One hourly row; it has the three String readings C6H6_V, C7H8_V and C8H10_V and the TD_S
         * field, which MinBean lacks, but no Time5Minute or AreaID.
         */
        public static class HourBean {

            private long ID;
            private int StationID;
            private String CollectTime;
            private String ReceiveTime;
            private int Dataflag;
            private double CH4_V;
            private Object CH4_S;
            private double FCH4_V;
            private Object FCH4_S;
            /**
             * These three readings are Strings while CH4_V is a double, so they need parsing
             * before arithmetic. Double.parseDouble("2.5") gives 2.5, non-numeric text throws
             * NumberFormatException, and a null string throws NullPointerException; the caller
             * must handle each case.
             */
            private String C6H6_V;
            private String C7H8_V;
            private String C8H10_V;
            private Object TP_V;
            private Object TD_V;
            /**
             * TD_S exists in HourBean and DayBean but not in MinBean.
             */
            private Object TD_S;
            private Object WD_V;
            private Object WS_V;
            private Object WP_V;
            private Object Source;
            private int TIMESPAN;
            private int ROW_NUMBER;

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

            public Object getCH4_S() {
                return CH4_S;
            }

            public void setCH4_S(Object CH4_S) {
                this.CH4_S = CH4_S;
            }

            public double getFCH4_V() {
                return FCH4_V;
            }

            public void setFCH4_V(double FCH4_V) {
                this.FCH4_V = FCH4_V;
            }

            public Object getFCH4_S() {
                return FCH4_S;
            }

            public void setFCH4_S(Object FCH4_S) {
                this.FCH4_S = FCH4_S;
            }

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

            public Object getTD_S() {
                return TD_S;
            }

            public void setTD_S(Object TD_S) {
                this.TD_S = TD_S;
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

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }
        }

        /**
         * One daily row, field for field like HourBean except that TIMESPAN is Object.
         */
        public static class DayBean {

            private long ID;
            private int StationID;
            private String CollectTime;
            private String ReceiveTime;
            private int Dataflag;
            private double CH4_V;
            private Object CH4_S;
            private double FCH4_V;
            private Object FCH4_S;
            private String C6H6_V;
            private String C7H8_V;
            private String C8H10_V;
            private Object TP_V;
            private Object TD_V;
            private Object TD_S;
            private Object WD_V;
            private Object WS_V;
            private Object WP_V;
            private Object Source;
            /**
             * Object here, so it reads as null rather than 0 when unset, and a numeric value must
             * be checked with instanceof Number before use, e.g. ((Number) t).intValue().
             */
            private Object TIMESPAN;
            private int ROW_NUMBER;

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

            public Object getCH4_S() {
                return CH4_S;
            }

            public void setCH4_S(Object CH4_S) {
                this.CH4_S = CH4_S;
            }

            public double getFCH4_V() {
                return FCH4_V;
            }

            public void setFCH4_V(double FCH4_V) {
                this.FCH4_V = FCH4_V;
            }

            public Object getFCH4_S() {
                return FCH4_S;
            }

            public void setFCH4_S(Object FCH4_S) {
                this.FCH4_S = FCH4_S;
            }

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

            public Object getTD_S() {
                return TD_S;
            }

            public void setTD_S(Object TD_S) {
                this.TD_S = TD_S;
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

            public Object getTIMESPAN() {
                return TIMESPAN;
            }

            public void setTIMESPAN(Object TIMESPAN) {
                this.TIMESPAN = TIMESPAN;
            }

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }
        }
    }

    /**
     * Series view of the same three keys. Inside ParamsBean, MinBean, HourBean and DayBean resolve
     * to the series classes below, so a list of ParamsBean.MinBean cannot be passed to
     * DataBean.setMin, or the reverse.
     */
    public static class ParamsBean {
        private List<MinBean> min;
        private List<HourBean> hour;
        private List<DayBean> day;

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
         * A named series. Name and ChannelMap are plain strings with no parsing here, and Value
         * holds the points in list order, kept as given with no sorting.
         */
        public static class MinBean {

            private String Name;
            private String ChannelMap;
            /**
             * The field Value and the nested class Value share a name; Java keeps field and type
             * names apart, so List<Value> names the class and this.Value names the field.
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
             * Returns the list itself, so changes through it alter this series.
             */
            public List<Value> getValue() {
                return Value;
            }

            public void setValue(List<Value> Value) {
                this.Value = Value;
            }

            /**
             * Declared without static, so each instance belongs to an enclosing MinBean; outside
             * MinBean's own instance methods it must be created as minBean.new Value(), not plain
             * new Value().
             */
            public class Value {

                private String Time;
                /**
                 * Time and Value are both strings; a point's number needs parsing, e.g.
                 * Double.parseDouble("12.5") gives 12.5, and non-numeric text throws
                 * NumberFormatException.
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

        /**
         * Same shape as MinBean but a separate class, so series code must be written per type or
         * copy fields across.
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
             * Also non-static, so each instance is tied to an enclosing HourBean.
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
         * Same shape again, for the day list.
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
             * Also non-static and tied to an enclosing DayBean; the three Value classes are
             * distinct types even though their fields match.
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
    }
}
