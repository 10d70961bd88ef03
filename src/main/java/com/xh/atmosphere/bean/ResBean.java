package com.xh.atmosphere.bean;

/**
 * Upload/task answer. The app wraps the body {state, message} as {"dataList": body},
 * so it is read through getDataList(). state "y" means success; message carries the new id
 * or a text to show.
 */
public class ResBean {

    private DataListBean dataList;

    public DataListBean getDataList() {
        return dataList;
    }

    public void setDataList(DataListBean dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String state;
        private String message;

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
    }
}
