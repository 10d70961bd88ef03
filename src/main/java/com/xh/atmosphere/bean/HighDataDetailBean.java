/*
 * Holds a detail comparison response: a state/message header and a Content list whose entries pair
 * one reading time and value with a TB-prefixed time and value, each with its own IsMax flag.
 * Every field is a String, including values that are bare numbers in the sample, so callers parse
 * before numeric use. Getters return stored references unchanged, and Content stays null until
 * set.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * 获取城市某个污染物某年某月最大值比对明细
 */
public class HighDataDetailBean {


    /**
     * Message :
     * State : 1
     * Content : [{"Collecttime":"2019/1/2 10:00:00","Val":84,"IsMax":"1","TBCollecttime":"2018/1/17 9:00:00","TBVal":59,"TBIsMax":"0"}]
     */

    private String message;
    private String state;
    /**
     * Null until set; iterate only after a null check.
     */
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

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One pair of readings; the two halves carry no link to each other beyond sitting in the same
     * entry.
     */
    public static class ContentBean {
        /**
         * Collecttime : 2019/1/2 10:00:00
         * Val : 84
         * IsMax : 1
         * TBCollecttime : 2018/1/17 9:00:00
         * TBVal : 59
         * TBIsMax : 0
         */

        private String Collecttime;
        /**
         * Kept as a String; parse before comparing or plotting.
         */
        private String Val;
        /**
         * Flags are text; compare with equals, never ==, since two equal strings need not be the
         * same object.
         */
        private String IsMax;
        private String TBCollecttime;
        private String TBVal;
        private String TBIsMax;

        /**
         * Times are raw text with no fixed width, so sort by parsed value rather than by string.
         */
        public String getCollecttime() {
            return Collecttime;
        }

        public void setCollecttime(String Collecttime) {
            this.Collecttime = Collecttime;
        }

        public String getVal() {
            return Val;
        }

        public void setVal(String Val) {
            this.Val = Val;
        }

        public String getIsMax() {
            return IsMax;
        }

        public void setIsMax(String IsMax) {
            this.IsMax = IsMax;
        }

        public String getTBCollecttime() {
            return TBCollecttime;
        }

        public void setTBCollecttime(String TBCollecttime) {
            this.TBCollecttime = TBCollecttime;
        }

        public String getTBVal() {
            return TBVal;
        }

        public void setTBVal(String TBVal) {
            this.TBVal = TBVal;
        }

        public String getTBIsMax() {
            return TBIsMax;
        }

        public void setTBIsMax(String TBIsMax) {
            this.TBIsMax = TBIsMax;
        }
    }
}
