/*
 * Holds a list of raster frames, each with a time stamp, an image path and the four corner values
 * of its box. Every value, coordinates included, is a string, so callers convert the bounds to
 * numbers before placing an overlay. A missing key leaves its field null.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Pollution raster frames (areasurfer), wrapped by the app as {"dataList": [...]}. Path is
 * joined to PublicData.Picurl; the Min_/Max_ values bound the ground overlay.
 */
public class MapPicBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One frame: Min_lat/Min_lon and Max_lat/Max_lon give opposite corners of the box that the
     * image at Path covers. For example, Min_lat "30.1" and Max_lat "30.9" span 0.8 degrees of
     * latitude.
     */
    public static class DataListBean {

        private String DateTime;
        private String Path;
        private String Min_lat;
        private String Min_lon;
        private String Max_lat;
        private String Max_lon;

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String DateTime) {
            this.DateTime = DateTime;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }

        public String getMin_lat() {
            return Min_lat;
        }

        public void setMin_lat(String Min_lat) {
            this.Min_lat = Min_lat;
        }

        public String getMin_lon() {
            return Min_lon;
        }

        public void setMin_lon(String Min_lon) {
            this.Min_lon = Min_lon;
        }

        public String getMax_lat() {
            return Max_lat;
        }

        public void setMax_lat(String Max_lat) {
            this.Max_lat = Max_lat;
        }

        public String getMax_lon() {
            return Max_lon;
        }

        public void setMax_lon(String Max_lon) {
            this.Max_lon = Max_lon;
        }
    }
}
