/*
 * Holds a message, a state string and a list of Content readings, each with a station id, a
 * collection time, pollutant values and an aqi, through plain getters and setters with no logic.
 * Content is an inner (non-static) class, so each reading object is tied to an enclosing
 * FeedBcak30bean instance.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class FeedBcak30bean {

    private String message;
    private String state;
    private List<Content> Content;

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
     * The fully qualified name points at the nested Content class, because a field with the same
     * name also exists. The parameter is lower-case, so the plain assignment sets the field.
     */
    public void setContent(List<com.xh.atmosphere.bean.FeedBcak30bean.Content> content) {
        Content = content;
    }

    public List<com.xh.atmosphere.bean.FeedBcak30bean.Content> getContent() {
        return Content;
    }

    /**
     * Because it is non-static, a Content can only be created through an outer instance, as in
     * outer.new Content().
     */
    public class Content {

        private String id;
        private int stationid;
        private String collecttime;
        /**
         * The readings are primitive ints except co_v, which is a String. An int reading that was
         * never set reads 0, the same as a real zero.
         */
        private int so2_v;
        private int no2_v;
        private String co_v;
        private int o3_v;
        private int pm10_v;
        private int pm25_v;
        private int aqi;
        /**
         * This string is stored apart from the numeric readings and is never checked against them.
         */
        private String pripollutants;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setStationid(int stationid) {
            this.stationid = stationid;
        }

        public int getStationid() {
            return stationid;
        }

        public void setCollecttime(String collecttime) {
            this.collecttime = collecttime;
        }

        public String getCollecttime() {
            return collecttime;
        }

        public void setSo2_v(int so2_v) {
            this.so2_v = so2_v;
        }

        public int getSo2_v() {
            return so2_v;
        }

        public void setNo2_v(int no2_v) {
            this.no2_v = no2_v;
        }

        public int getNo2_v() {
            return no2_v;
        }

        public void setCo_v(String co_v) {
            this.co_v = co_v;
        }

        public String getCo_v() {
            return co_v;
        }

        public void setO3_v(int o3_v) {
            this.o3_v = o3_v;
        }

        public int getO3_v() {
            return o3_v;
        }

        public void setPm10_v(int pm10_v) {
            this.pm10_v = pm10_v;
        }

        public int getPm10_v() {
            return pm10_v;
        }

        public void setPm25_v(int pm25_v) {
            this.pm25_v = pm25_v;
        }

        public int getPm25_v() {
            return pm25_v;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public int getAqi() {
            return aqi;
        }

        public void setPripollutants(String pripollutants) {
            this.pripollutants = pripollutants;
        }

        public String getPripollutants() {
            return pripollutants;
        }
    }
}
