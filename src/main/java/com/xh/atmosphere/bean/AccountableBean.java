/*
 * Holds a response made of a state, a message and a list of per-city ContentBean records. Each
 * record has a year, a city code and name, a set of pm25 figures and three accountability strings.
 * Every member is a plain getter or setter with no validation or conversion, so values come back
 * exactly as they were stored.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class AccountableBean {

    private String state;
    private String message;
    /**
     * Capitalised, unlike its siblings. It stays null until setContent runs.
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

    /**
     * Returns the stored list object itself, so changes made through it change this bean.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as given, not a copy.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so it can be created without an AccountableBean. Unset int and double fields
     * read as 0 and unset String fields as null, so an absent number cannot be told apart from a
     * real zero.
     */
    public static class ContentBean {

        private int year;
        private String citycode;
        private String cityname;
        /**
         * The pm25 fields mix types: several are int, the rate and completion values are double,
         * and pm25_lower_target alone is a String. That one must be parsed before any numeric
         * comparison with the others.
         */
        private int pm25_1718_realval;
        private double pm25_tbrate;
        private String pm25_lower_target;
        private int pm25_1718_target;
        private int pm25_1718_syval;
        private double pm25_syrate;
        private double pm25_rate;
        private double pm25_completion;
        /**
         * Held as an int, so it never carries a fraction or a null.
         */
        private int pm25_raking;
        /**
         * These three strings are kept verbatim; nothing here checks them against a fixed set of
         * values.
         */
        private String accountability;
        private String accounask;
        private String accountabilitylevel;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public int getPm25_1718_realval() {
            return pm25_1718_realval;
        }

        public void setPm25_1718_realval(int pm25_1718_realval) {
            this.pm25_1718_realval = pm25_1718_realval;
        }

        public double getPm25_tbrate() {
            return pm25_tbrate;
        }

        public void setPm25_tbrate(double pm25_tbrate) {
            this.pm25_tbrate = pm25_tbrate;
        }

        public String getPm25_lower_target() {
            return pm25_lower_target;
        }

        public void setPm25_lower_target(String pm25_lower_target) {
            this.pm25_lower_target = pm25_lower_target;
        }

        public int getPm25_1718_target() {
            return pm25_1718_target;
        }

        public void setPm25_1718_target(int pm25_1718_target) {
            this.pm25_1718_target = pm25_1718_target;
        }

        public int getPm25_1718_syval() {
            return pm25_1718_syval;
        }

        public void setPm25_1718_syval(int pm25_1718_syval) {
            this.pm25_1718_syval = pm25_1718_syval;
        }

        public double getPm25_syrate() {
            return pm25_syrate;
        }

        public void setPm25_syrate(double pm25_syrate) {
            this.pm25_syrate = pm25_syrate;
        }

        public double getPm25_rate() {
            return pm25_rate;
        }

        public void setPm25_rate(double pm25_rate) {
            this.pm25_rate = pm25_rate;
        }

        public double getPm25_completion() {
            return pm25_completion;
        }

        public void setPm25_completion(double pm25_completion) {
            this.pm25_completion = pm25_completion;
        }

        public int getPm25_raking() {
            return pm25_raking;
        }

        public void setPm25_raking(int pm25_raking) {
            this.pm25_raking = pm25_raking;
        }

        public String getAccountability() {
            return accountability;
        }

        public void setAccountability(String accountability) {
            this.accountability = accountability;
        }

        public String getAccounask() {
            return accounask;
        }

        public void setAccounask(String accounask) {
            this.accounask = accounask;
        }

        public String getAccountabilitylevel() {
            return accountabilitylevel;
        }

        public void setAccountabilitylevel(String accountabilitylevel) {
            this.accountabilitylevel = accountabilitylevel;
        }
    }
}
