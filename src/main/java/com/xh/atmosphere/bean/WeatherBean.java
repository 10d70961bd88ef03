/*
 * Wraps a single list of DataBean rows, each holding an int Stationid, a Collecttime string and
 * seven further string values, all through plain getters and setters. Unlike Voc24HourBean,
 * WarnHisBean and WeekRankBean, it has no msg, result or sumcount field. Nothing is parsed or
 * checked, so values stay as given and Stationid reads 0 when unset.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class WeatherBean {
    /**
     * data is null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stationid and Collecttime use a lower-case i and t, unlike StationID and CollectTime in
         * Voc24HourBean, so the two row types don't share property names.
         */
        private int Stationid;
        private String Collecttime;
        private String TP_V;
        private String TD_V;
        private String WD_V;
        private String WS_V;
        private String WP_V;
        private String VAL4_V;
        private String VAL5_V;

        public int getStationid() {
            return Stationid;
        }

        public void setStationid(int Stationid) {
            this.Stationid = Stationid;
        }

        public String getCollecttime() {
            return Collecttime;
        }

        public void setCollecttime(String Collecttime) {
            this.Collecttime = Collecttime;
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

        public String getVAL4_V() {
            return VAL4_V;
        }

        public void setVAL4_V(String VAL4_V) {
            this.VAL4_V = VAL4_V;
        }

        public String getVAL5_V() {
            return VAL5_V;
        }

        public void setVAL5_V(String VAL5_V) {
            this.VAL5_V = VAL5_V;
        }
    }
}
