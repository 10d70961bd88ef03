/*
 * Carries one peak-analysis answer: the status pair plus a list of ContentBean rows, one per
 * channel, each holding a largest, smallest and average value and two time fields. All values are
 * kept as text exactly as received, so any comparison or arithmetic needs the caller to convert
 * them to numbers first. Nothing here checks that ChannelMin is not above ChannelMax.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Peak analysis of a city or station (cityDataAnaylsis / StationDataAnaly):
 * {state, message, Content: [{ChannelName, ChannelMax, ChannelMin, ChannelAvg, DateTime_Min,
 * DateTime_Max}]}.
 */
public class FZFXBean {

    private String state;
    private String message;
    private List<ContentBean> Content;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up here;
     * null when no Content was set.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * ChannelName labels the row, and the other five fields all belong to that one channel.
         */
        private String ChannelName;
        private String ChannelMax;
        private String ChannelMin;
        private String ChannelAvg;
        private String DateTime_Min;
        private String DateTime_Max;

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public String getChannelMax() {
            return ChannelMax;
        }

        public void setChannelMax(String ChannelMax) {
            this.ChannelMax = ChannelMax;
        }

        public String getChannelMin() {
            return ChannelMin;
        }

        public void setChannelMin(String ChannelMin) {
            this.ChannelMin = ChannelMin;
        }

        public String getChannelAvg() {
            return ChannelAvg;
        }

        public void setChannelAvg(String ChannelAvg) {
            this.ChannelAvg = ChannelAvg;
        }

        public String getDateTime_Min() {
            return DateTime_Min;
        }

        public void setDateTime_Min(String DateTime_Min) {
            this.DateTime_Min = DateTime_Min;
        }

        public String getDateTime_Max() {
            return DateTime_Max;
        }

        public void setDateTime_Max(String DateTime_Max) {
            this.DateTime_Max = DateTime_Max;
        }
    }
}
