/*
 * Carries the same layout as Assess2018Bean under a separate type: a message, a result flag, a
 * textual count and a list of DataBean rows. Those rows have sixteen String fields that match that
 * class's row one for one. The two are distinct classes with no shared supertype, so a row of one
 * cannot be assigned to a variable of the other, and code handling both must copy values field by
 * field. All fields start null and are stored and returned without checking or conversion.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class Assess2018MonthBean {

    private String msg;
    private String result;
    /**
     * This total is independent of data, so it can disagree with the list's size. Code that pages
     * or counts rows should decide which one it relies on.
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
     * The list reference itself is stored, so any later edit the caller makes to that list is
     * visible through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every value, including YearMonth, is kept as text with no fixed format enforced. Comparing
     * or grouping rows by period therefore depends on the caller parsing the string consistently.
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
        /**
         * Kept as text, so a plain string sort puts "10" before "2"; parse it to a number before
         * ordering rows by it.
         */
        private String SortIndex;
        private String ControlValue;
        private String CheckType;

        /**
         * Getter and setter names follow the field names exactly as written. Bean introspection
         * builds property names from these methods, so changing a method name changes the property
         * it maps.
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
