/*
 * Holds a reply made of a message, a result flag and a total count, all kept as text, along with a
 * list of DataBean rows. Each row holds city, period, target, actual, rate and rank values, and
 * these are also text. No member parses, checks or converts anything: each getter returns exactly
 * the reference its setter last stored, and every field stays null until set. Callers must parse
 * numeric text themselves and must cope with a null or empty data list.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class Assess2018Bean {

    private String msg;
    private String result;
    /**
     * The count is stored apart from data and nothing ties it to data.size(), so the two can
     * differ, for example "20" here while data holds 10 rows.
     */
    private String sumcount;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSumcount() {
        return sumcount;
    }

    public void setSumcount(String sumcount) {
        this.sumcount = sumcount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A single row in which every value is a String, including rates, targets and ranks, so any
     * arithmetic or numeric comparison needs explicit parsing that copes with null or non-numeric
     * text.
     */
    public static class DataBean {

        private String ROW_NUMBER;
        private String ID;
        private String CityCode;
        private String CityName;
        private String DataType;
        private String YearMonth;
        private String UpAllValue;
        private String UpValue;
        private String TargetRate;
        private String TargetValue;
        private String RealValue;
        private String RealRate;
        private String Rate;
        private String SortIndex;//排名
        private String ControlValue;
        private String CheckType;

        /**
         * Accessor names copy each field's capitalisation exactly, such as getROW_NUMBER and
         * getCityCode. JavaBeans introspection derives property names from these method names, so
         * renaming one changes the property it exposes.
         */
        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getDataType() {
            return DataType;
        }

        public void setDataType(String DataType) {
            this.DataType = DataType;
        }

        public String getYearMonth() {
            return YearMonth;
        }

        public void setYearMonth(String YearMonth) {
            this.YearMonth = YearMonth;
        }

        public String getUpAllValue() {
            return UpAllValue;
        }

        public void setUpAllValue(String UpAllValue) {
            this.UpAllValue = UpAllValue;
        }

        public String getUpValue() {
            return UpValue;
        }

        public void setUpValue(String UpValue) {
            this.UpValue = UpValue;
        }

        public String getTargetRate() {
            return TargetRate;
        }

        public void setTargetRate(String TargetRate) {
            this.TargetRate = TargetRate;
        }

        public String getTargetValue() {
            return TargetValue;
        }

        public void setTargetValue(String TargetValue) {
            this.TargetValue = TargetValue;
        }

        public String getRealValue() {
            return RealValue;
        }

        public void setRealValue(String RealValue) {
            this.RealValue = RealValue;
        }

        public String getRealRate() {
            return RealRate;
        }

        public void setRealRate(String RealRate) {
            this.RealRate = RealRate;
        }

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        /**
         * Because the rank is text, sorting rows by it compares character by character: "10" sorts
         * before "9" unless the value is parsed to a number first.
         */
        public String getSortIndex() {
            return SortIndex;
        }

        public void setSortIndex(String SortIndex) {
            this.SortIndex = SortIndex;
        }

        public String getControlValue() {
            return ControlValue;
        }

        public void setControlValue(String ControlValue) {
            this.ControlValue = ControlValue;
        }

        public String getCheckType() {
            return CheckType;
        }

        public void setCheckType(String CheckType) {
            this.CheckType = CheckType;
        }
    }
}
