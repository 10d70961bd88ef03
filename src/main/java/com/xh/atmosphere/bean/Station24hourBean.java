/*
 * Carries a status string, a message, a channel type, an istvoc text and three lists of station
 * readings. Params holds named series of time-and-value text points plus a ChannelMap,
 * TableChannel holds per-station collect times with channel name and numeric value pairs, and
 * Content holds one row of readings per station as strings. Every method is a plain getter or
 * setter with no parsing or validation. All five nested classes are inner (non-static), so each
 * instance needs an enclosing one, as in outer.new Content() or params.new Value().
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class Station24hourBean {
    private String state;
    private String message;
    /**
     * channeltype is free text with no checks. Nothing in this class reads it to choose between
     * the three lists.
     */
    private String channeltype;
    /**
     * Params, TableChannel and Content each name both a field and a nested class. In type
     * positions Java resolves the name to the class, so these declarations still mean lists of the
     * nested types.
     */
    private List<Params> Params;
    private List<TableChannel> TableChannel;

    /**
     * The fully qualified name spells out the nested TableChannel class, the same type the field's
     * plain declaration uses; getParams and setParams do the same for Params.
     */
    public List<com.xh.atmosphere.bean.Station24hourBean.TableChannel> getTableChannel() {
        return TableChannel;
    }

    public void setTableChannel(List<com.xh.atmosphere.bean.Station24hourBean.TableChannel> tableChannel) {
        TableChannel = tableChannel;
    }

    public List<com.xh.atmosphere.bean.Station24hourBean.Params> getParams() {
        return Params;
    }

    public void setParams(List<com.xh.atmosphere.bean.Station24hourBean.Params> params) {
        Params = params;
    }

    public String getChanneltype() {
        return channeltype;
    }

    public void setChanneltype(String channeltype) {
        this.channeltype = channeltype;
    }

    /**
     * istvoc is declared among the methods, which makes no difference to Java. It is free text,
     * and nothing here restricts its values.
     */
    private String istvoc;

    public void setIstvoc(String istvoc) {
        this.istvoc = istvoc;
    }

    public String getIstvoc() {
        return istvoc;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Writes the Content field declared a few lines below. A field's position in the source does
     * not affect access to it from methods.
     */
    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    public List<Content> getContent() {
        return Content;
    }

    private List<Content> Content;


    /**
     * An inner class, so creating one outside instance code needs an existing Station24hourBean,
     * as in outer.new Params().
     */
    public class Params {
        /**
         * Params.Value is itself inner to Params, so each point needs a Params instance to be
         * created. The list is returned by reference, not copied.
         */
        private java.util.List<Params.Value> Value;

        /**
         * ChannelMap and Name are free text set independently of Value, and nothing checks that
         * they describe the points in the list.
         */
        private String ChannelMap;

        public void setValue(java.util.List<Params.Value> Value) {
            this.Value = Value;
        }

        public java.util.List<Params.Value> getValue() {
            return Value;
        }

        public void setChannelMap(String ChannelMap) {
            this.ChannelMap = ChannelMap;
        }

        public String getChannelMap() {
            return ChannelMap;
        }

        private String Name;

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }


        /**
         * Holds one point as two strings. Inside this class the name Value refers to the String
         * field, while from outside the class is reached as Params.Value. Neither Time nor Value
         * is parsed, so ordering or arithmetic needs conversion by the caller.
         */
        public class Value {
            private String Time;

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getTime() {
                return Time;
            }

            private String Value;

            public void setValue(String Value) {
                this.Value = Value;
            }

            public String getValue() {
                return Value;
            }

        }
    }

    /**
     * One entry per collect time: Stationid and CollectTime identify it, and Values lists its
     * channel readings. Creating one needs an outer Station24hourBean instance.
     */
    public class TableChannel {
        private String Stationid;

        public String getStationid() {
            return Stationid;
        }

        public void setStationid(String stationid) {
            Stationid = stationid;
        }

        /**
         * Spelled CollectTime here but Collecttime in Content, and each set of accessors follows
         * its own spelling, so the two are separate properties.
         */
        private String CollectTime;
        private List<ValuesBean> Values;

        public String getCollectTime() {
            return CollectTime;
        }

        public void setCollectTime(String CollectTime) {
            this.CollectTime = CollectTime;
        }

        public List<ValuesBean> getValues() {
            return Values;
        }

        public void setValues(List<ValuesBean> Values) {
            this.Values = Values;
        }

        public class ValuesBean {

            private String ChannelName;
            /**
             * A primitive double, unlike the string readings in Content and Params.Value. Unset,
             * it reads 0.0, which cannot be told apart from a measured zero.
             */
            private double ChannelValue;

            public String getChannelName() {
                return ChannelName;
            }

            public void setChannelName(String ChannelName) {
                this.ChannelName = ChannelName;
            }

            public double getChannelValue() {
                return ChannelValue;
            }

            public void setChannelValue(double ChannelValue) {
                this.ChannelValue = ChannelValue;
            }
        }
    }

    /**
     * Every reading is kept as a String, so blanks, null or non-numeric text are stored as given.
     * Any numeric use must parse the text and handle both null and NumberFormatException.
     */
    public class Content {

        private String TVOC;

        public String getTVOC() {
            return TVOC;
        }

        public void setTVOC(String TVOC) {
            this.TVOC = TVOC;
        }

        private String VAL34_V;//粗颗粒物
        private String VAL35_V;//二噁英
        private String VAL36_V;//重金属

        public String getVAL34_V() {
            return VAL34_V;
        }

        public void setVAL34_V(String VAL34_V) {
            this.VAL34_V = VAL34_V;
        }

        public String getVAL35_V() {
            return VAL35_V;
        }

        public void setVAL35_V(String VAL35_V) {
            this.VAL35_V = VAL35_V;
        }

        public String getVAL36_V() {
            return VAL36_V;
        }

        public void setVAL36_V(String VAL36_V) {
            this.VAL36_V = VAL36_V;
        }

        private String NO_V;//一氧化氮

        public String getNO_V() {
            return NO_V;
        }

        public void setNO_V(String NO_V) {
            this.NO_V = NO_V;
        }

        private String TSP;

        public String getTSP() {
            return TSP;
        }

        public void setTSP(String TSP) {
            this.TSP = TSP;
        }

        private String StationType;
        private String EnterType;
        /**
         * O3H8 and Val8_V are separate fields with separate setters, and nothing keeps them equal.
         */
        private String O3H8;
        private String AirIndex;

        private String VOC;//即非甲烷总烃
        private String VOC2;//总烃
        /**
         * StationCode and Stationid are independent strings. Stationid also appears on
         * TableChannel, but nothing links a Content row to a TableChannel entry.
         */
        private String StationCode;
        private String Stationid;

        private String Val1_V;//臭氧
        private String Val2_V;//非甲烷总烃
        private String Val8_V;//臭氧8h滑动平均

        private String PM25_V;//2.5粉尘
        private String PM10_V;
        private String AQI;

        private String Collecttime;
        private String StationName;
        private String SO2_V;
        private String NO2_V;
        private String CO_V;
        private String O3_V;


        public String getStationCode() {
            return StationCode;
        }

        public void setStationCode(String stationCode) {
            StationCode = stationCode;
        }

        public String getStationType() {
            return StationType;
        }

        public void setStationType(String stationType) {
            StationType = stationType;
        }

        public String getEnterType() {
            return EnterType;
        }

        public void setEnterType(String enterType) {
            EnterType = enterType;
        }

        public String getO3H8() {
            return O3H8;
        }

        /**
         * The parameter is lower-case o3h8 and is written without this., which works because the
         * field is O3H8 and the two names differ by case.
         */
        public void setO3H8(String o3h8) {
            O3H8 = o3h8;
        }

        public String getAirIndex() {
            return AirIndex;
        }

        public void setAirIndex(String airIndex) {
            AirIndex = airIndex;
        }

        public void setCollecttime(String Collecttime) {
            this.Collecttime = Collecttime;
        }

        public String getCollecttime() {
            return Collecttime;
        }

        public void setSO2_V(String SO2_V) {
            this.SO2_V = SO2_V;
        }

        public String getSO2_V() {
            return SO2_V;
        }

        public void setNO2_V(String NO2_V) {
            this.NO2_V = NO2_V;
        }

        public String getNO2_V() {
            return NO2_V;
        }

        public void setCO_V(String CO_V) {
            this.CO_V = CO_V;
        }

        public String getCO_V() {
            return CO_V;
        }

        public void setO3_V(String O3_V) {
            this.O3_V = O3_V;
        }

        public String getO3_V() {
            return O3_V;
        }


        public void setPM25_V(String PM25_V) {
            this.PM25_V = PM25_V;
        }

        public String getPM25_V() {
            return PM25_V;
        }

        public void setPM10_V(String PM10_V) {
            this.PM10_V = PM10_V;
        }

        public String getPM10_V() {
            return PM10_V;
        }

        public void setVal1_V(String Val1_V) {
            this.Val1_V = Val1_V;
        }

        public String getVal1_V() {
            return Val1_V;
        }

        public void setVOC(String VOC) {
            this.VOC = VOC;
        }

        public String getVOC() {
            return VOC;
        }

        public void setVal2_V(String Val2_V) {
            this.Val2_V = Val2_V;
        }

        public String getVal2_V() {
            return Val2_V;
        }

        public void setVal8_V(String Val8_V) {
            this.Val8_V = Val8_V;
        }

        public String getVal8_V() {
            return Val8_V;
        }

        public void setAQI(String AQI) {
            this.AQI = AQI;
        }

        public String getAQI() {
            return AQI;
        }

        public void setVOC2(String VOC2) {
            this.VOC2 = VOC2;
        }

        public String getVOC2() {
            return VOC2;
        }

        public void setStationid(String Stationid) {
            this.Stationid = Stationid;
        }

        public String getStationid() {
            return Stationid;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationName() {
            return StationName;
        }

    }
}
