/*
 * Each DataListBean pairs a dictionary code with its display name, both as text, in the order of
 * the received array.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Dictionary list (getdic), wrapped by the app as {"dataList": [...]}.
 */
public class BookBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * Nothing here enforces unique codes or names; a lookup by code returns whichever match
         * the caller finds first.
         */
        private String DictionaryCode;
        private String DictionaryName;

        public String getDictionaryCode() {
            return DictionaryCode;
        }

        public void setDictionaryCode(String DictionaryCode) {
            this.DictionaryCode = DictionaryCode;
        }

        public String getDictionaryName() {
            return DictionaryName;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }
    }
}
