/*
 * Holds one response shape: an integer count, a text message, an integer result code and a list of
 * DataBean rows. Each row has values named PM25, PM10, SO2, NO2, O3, CO and CIndex, each with an
 * _UPWeek and an _UPYear counterpart and a _Rate field for each counterpart. Each row also has
 * name, code and date strings and two further int fields, WeekIndex and ROW_NUMBER. All members
 * are plain fields behind getters and setters, with no checks, conversion or derived values;
 * primitives read 0 until set, while strings and the list read null.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class WeekRankBean {

    /**
     * sumcount is stored apart from data and is not checked against data.size().
     */
    private int sumcount;
    private String msg;
    private int result;
    /**
     * data is null until setData runs, so a loop over rows needs a null check first.
     */
    private List<DataBean> data;

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row type with forty-six fields, each behind its own getter and setter and none
     * derived from another; setting PM25_UPWeek, for example, leaves PM25_UPWeek_Rate as it was.
     */
    public static class DataBean {

        /**
         * Every _Rate field is a double and defaults to 0.0, so a rate that was never set looks
         * the same as a rate of exactly zero.
         */
        private double PM25_UPYear_Rate;
        private double PM10_UPWeek_Rate;
        private double CO_UPWeek_Rate;
        /**
         * The counterparts of PM25, PM10, SO2, NO2 and O3 are int like their base values, while
         * those of CO and CIndex are double; a value such as 12.7 can't go into an int field
         * without a cast, and (int) 12.7 gives 12.
         */
        private int SO2_UPYear;
        private int NO2;
        private int PM25_UPWeek;
        private double SO2_UPYear_Rate;
        private int WeekIndex;
        /**
         * CO and its counterparts are double, so they keep fractions that the int fields beside
         * them would lose.
         */
        private double CO_UPWeek;
        /**
         * ROW_NUMBER and WeekIndex are int and read 0 if never set.
         */
        private int ROW_NUMBER;
        /**
         * ID is a String here, unlike the long ID in Voc24HourBean.DataBean, so IDs from the two
         * can't be compared without conversion.
         */
        private String ID;
        private int PM10;
        private double CO;
        private double CIndex_UPYear;
        private double CIndex_UPWeek_Rate;
        /**
         * CIndex and its _UPWeek and _UPYear counterparts are double, like CO, and read 0.0 when
         * unset.
         */
        private double CIndex;
        private double CO_UPYear;
        private int PM10_UPYear;
        private double CO_UPYear_Rate;
        private int NO2_UPWeek;
        private double PM25_UPWeek_Rate;
        private int PM25_UPYear;
        private double NO2_UPWeek_Rate;
        /**
         * CountyCode, ProvinceCode and CityCode are held as strings, so any leading zeros are kept
         * as given and comparisons between codes go by text, not by number.
         */
        private String CountyCode;
        private int O3_UPWeek;
        private double CIndex_UPYear_Rate;
        private double PM10_UPYear_Rate;
        private double O3_UPWeek_Rate;
        private double CIndex_UPWeek;
        private int NO2_UPYear;
        private int PM10_UPWeek;
        private double NO2_UPYear_Rate;
        /**
         * SO2_UpWeek_Rate and SO2_UpWeek spell Up in mixed case, unlike the _UPWeek fields of the
         * other values and unlike SO2_UPYear, so code that builds field or getter names from a
         * pattern such as name + "_UPWeek" will not find them.
         */
        private double SO2_UpWeek_Rate;
        private String ProvinceCode;
        private int O3_UPYear;
        private String UpCityName;
        private int O3;
        /**
         * UpCityName and CityName are independent strings; nothing here links one row to another
         * through either of them.
         */
        private String CityName;
        private int PM25;
        private double O3_UPYear_Rate;
        /**
         * BeginDate, EndDate and UpdateTime are raw strings with no parsing, so checking that
         * BeginDate falls before EndDate, or ordering rows by date, needs them parsed first.
         */
        private String BeginDate;
        private String EndDate;
        private int SO2;
        private String UpdateTime;
        private int SO2_UpWeek;
        private String CityCode;

        public double getPM25_UPYear_Rate() {
            return PM25_UPYear_Rate;
        }

        public void setPM25_UPYear_Rate(double PM25_UPYear_Rate) {
            this.PM25_UPYear_Rate = PM25_UPYear_Rate;
        }

        public double getPM10_UPWeek_Rate() {
            return PM10_UPWeek_Rate;
        }

        public void setPM10_UPWeek_Rate(double PM10_UPWeek_Rate) {
            this.PM10_UPWeek_Rate = PM10_UPWeek_Rate;
        }

        public double getCO_UPWeek_Rate() {
            return CO_UPWeek_Rate;
        }

        public void setCO_UPWeek_Rate(double CO_UPWeek_Rate) {
            this.CO_UPWeek_Rate = CO_UPWeek_Rate;
        }

        public int getSO2_UPYear() {
            return SO2_UPYear;
        }

        public void setSO2_UPYear(int SO2_UPYear) {
            this.SO2_UPYear = SO2_UPYear;
        }

        public int getNO2() {
            return NO2;
        }

        public void setNO2(int NO2) {
            this.NO2 = NO2;
        }

        public int getPM25_UPWeek() {
            return PM25_UPWeek;
        }

        public void setPM25_UPWeek(int PM25_UPWeek) {
            this.PM25_UPWeek = PM25_UPWeek;
        }

        public double getSO2_UPYear_Rate() {
            return SO2_UPYear_Rate;
        }

        public void setSO2_UPYear_Rate(double SO2_UPYear_Rate) {
            this.SO2_UPYear_Rate = SO2_UPYear_Rate;
        }

        public int getWeekIndex() {
            return WeekIndex;
        }

        public void setWeekIndex(int WeekIndex) {
            this.WeekIndex = WeekIndex;
        }

        public double getCO_UPWeek() {
            return CO_UPWeek;
        }

        public void setCO_UPWeek(double CO_UPWeek) {
            this.CO_UPWeek = CO_UPWeek;
        }

        public int getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(int ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getPM10() {
            return PM10;
        }

        public void setPM10(int PM10) {
            this.PM10 = PM10;
        }

        /**
         * getCO returns a double, unlike getPM25, getPM10, getSO2, getNO2 and getO3, which return
         * int.
         */
        public double getCO() {
            return CO;
        }

        public void setCO(double CO) {
            this.CO = CO;
        }

        public double getCIndex_UPYear() {
            return CIndex_UPYear;
        }

        public void setCIndex_UPYear(double CIndex_UPYear) {
            this.CIndex_UPYear = CIndex_UPYear;
        }

        public double getCIndex_UPWeek_Rate() {
            return CIndex_UPWeek_Rate;
        }

        public void setCIndex_UPWeek_Rate(double CIndex_UPWeek_Rate) {
            this.CIndex_UPWeek_Rate = CIndex_UPWeek_Rate;
        }

        public double getCIndex() {
            return CIndex;
        }

        public void setCIndex(double CIndex) {
            this.CIndex = CIndex;
        }

        public double getCO_UPYear() {
            return CO_UPYear;
        }

        public void setCO_UPYear(double CO_UPYear) {
            this.CO_UPYear = CO_UPYear;
        }

        public int getPM10_UPYear() {
            return PM10_UPYear;
        }

        public void setPM10_UPYear(int PM10_UPYear) {
            this.PM10_UPYear = PM10_UPYear;
        }

        public double getCO_UPYear_Rate() {
            return CO_UPYear_Rate;
        }

        public void setCO_UPYear_Rate(double CO_UPYear_Rate) {
            this.CO_UPYear_Rate = CO_UPYear_Rate;
        }

        public int getNO2_UPWeek() {
            return NO2_UPWeek;
        }

        public void setNO2_UPWeek(int NO2_UPWeek) {
            this.NO2_UPWeek = NO2_UPWeek;
        }

        public double getPM25_UPWeek_Rate() {
            return PM25_UPWeek_Rate;
        }

        public void setPM25_UPWeek_Rate(double PM25_UPWeek_Rate) {
            this.PM25_UPWeek_Rate = PM25_UPWeek_Rate;
        }

        public int getPM25_UPYear() {
            return PM25_UPYear;
        }

        public void setPM25_UPYear(int PM25_UPYear) {
            this.PM25_UPYear = PM25_UPYear;
        }

        public double getNO2_UPWeek_Rate() {
            return NO2_UPWeek_Rate;
        }

        public void setNO2_UPWeek_Rate(double NO2_UPWeek_Rate) {
            this.NO2_UPWeek_Rate = NO2_UPWeek_Rate;
        }

        public String getCountyCode() {
            return CountyCode;
        }

        public void setCountyCode(String CountyCode) {
            this.CountyCode = CountyCode;
        }

        public int getO3_UPWeek() {
            return O3_UPWeek;
        }

        public void setO3_UPWeek(int O3_UPWeek) {
            this.O3_UPWeek = O3_UPWeek;
        }

        public double getCIndex_UPYear_Rate() {
            return CIndex_UPYear_Rate;
        }

        public void setCIndex_UPYear_Rate(double CIndex_UPYear_Rate) {
            this.CIndex_UPYear_Rate = CIndex_UPYear_Rate;
        }

        public double getPM10_UPYear_Rate() {
            return PM10_UPYear_Rate;
        }

        public void setPM10_UPYear_Rate(double PM10_UPYear_Rate) {
            this.PM10_UPYear_Rate = PM10_UPYear_Rate;
        }

        public double getO3_UPWeek_Rate() {
            return O3_UPWeek_Rate;
        }

        public void setO3_UPWeek_Rate(double O3_UPWeek_Rate) {
            this.O3_UPWeek_Rate = O3_UPWeek_Rate;
        }

        public double getCIndex_UPWeek() {
            return CIndex_UPWeek;
        }

        public void setCIndex_UPWeek(double CIndex_UPWeek) {
            this.CIndex_UPWeek = CIndex_UPWeek;
        }

        public int getNO2_UPYear() {
            return NO2_UPYear;
        }

        public void setNO2_UPYear(int NO2_UPYear) {
            this.NO2_UPYear = NO2_UPYear;
        }

        public int getPM10_UPWeek() {
            return PM10_UPWeek;
        }

        public void setPM10_UPWeek(int PM10_UPWeek) {
            this.PM10_UPWeek = PM10_UPWeek;
        }

        public double getNO2_UPYear_Rate() {
            return NO2_UPYear_Rate;
        }

        public void setNO2_UPYear_Rate(double NO2_UPYear_Rate) {
            this.NO2_UPYear_Rate = NO2_UPYear_Rate;
        }

        /**
         * The getter keeps the mixed-case Up, so callers write getSO2_UpWeek_Rate, while the year
         * form is getSO2_UPYear_Rate.
         */
        public double getSO2_UpWeek_Rate() {
            return SO2_UpWeek_Rate;
        }

        public void setSO2_UpWeek_Rate(double SO2_UpWeek_Rate) {
            this.SO2_UpWeek_Rate = SO2_UpWeek_Rate;
        }

        public String getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public int getO3_UPYear() {
            return O3_UPYear;
        }

        public void setO3_UPYear(int O3_UPYear) {
            this.O3_UPYear = O3_UPYear;
        }

        public String getUpCityName() {
            return UpCityName;
        }

        public void setUpCityName(String UpCityName) {
            this.UpCityName = UpCityName;
        }

        public int getO3() {
            return O3;
        }

        public void setO3(int O3) {
            this.O3 = O3;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        /**
         * setPM25 takes an int, so a caller holding a double must cast or round first;
         * Math.round(35.5) gives 36 while (int) 35.5 gives 35.
         */
        public int getPM25() {
            return PM25;
        }

        public void setPM25(int PM25) {
            this.PM25 = PM25;
        }

        public double getO3_UPYear_Rate() {
            return O3_UPYear_Rate;
        }

        public void setO3_UPYear_Rate(double O3_UPYear_Rate) {
            this.O3_UPYear_Rate = O3_UPYear_Rate;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String BeginDate) {
            this.BeginDate = BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getSO2() {
            return SO2;
        }

        public void setSO2(int SO2) {
            this.SO2 = SO2;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        /**
         * Likewise getSO2_UpWeek, against getSO2_UPYear and getPM25_UPWeek elsewhere in this
         * class.
         */
        public int getSO2_UpWeek() {
            return SO2_UpWeek;
        }

        public void setSO2_UpWeek(int SO2_UpWeek) {
            this.SO2_UpWeek = SO2_UpWeek;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }
    }
}
