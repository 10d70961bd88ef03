/*
 * Holds a list of DataBean rows, each a DateTime and Content string pair. Each accessor only
 * stores or returns the reference, so data stays null until setData runs.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Control advice of an area (getareabasiclist), wrapped by the app as {"data": [...]}.
 */
public class ControlBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String DateTime;
        private String Content;

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String DateTime) {
            this.DateTime = DateTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
