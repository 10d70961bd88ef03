/*
 * Wraps the home page notice list: data holds DataBean entries, each pairing a notice text with a
 * DetailedURL, both as plain strings. Unlike the status-wrapped beans in this package, it has no
 * state or message field.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Home page notices: {data: [{ContentInfo, DetailedURL}]}.
 */
public class HomeMsgBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String ContentInfo;
        private String DetailedURL;

        public String getContentInfo() {
            return ContentInfo;
        }

        public void setContentInfo(String ContentInfo) {
            this.ContentInfo = ContentInfo;
        }

        public String getDetailedURL() {
            return DetailedURL;
        }

        public void setDetailedURL(String DetailedURL) {
            this.DetailedURL = DetailedURL;
        }
    }
}
