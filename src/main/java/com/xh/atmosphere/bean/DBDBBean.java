/*
 * Holds a message and a state string plus a list of ContentBean records, each a flat set of city,
 * reading, mark and rank fields. Nothing here computes or checks a value: every getter returns
 * what the matching setter last stored. An unset field stays null, except the int Rank, which
 * stays 0, and the double DRank, which stays 0.0. Callers fill an instance through the setters and
 * then read the records back through getContent.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Content is null until setContent runs, so code that reads the records should test for null
 * before iterating; an empty list is kept as an empty list, not turned into null.
 */
public class DBDBBean {

    /**
     * Both status strings are free text, and this class never compares state against any known
     * value. Any success test has to be made by whoever reads getState.
     */
    private String message;
    private String state;
    /**
     * The field is spelled with a capital C while its accessors are getContent and setContent. A
     * mapper that binds by field name sees "Content", while one that binds by bean property sees
     * "content", so renaming either side can change which key fills the list.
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's records.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the records.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Only Rank (int) and DRank (double) are numeric; every reading, mark and other rank is a
     * String. Arithmetic or numeric comparison therefore needs an explicit parse first:
     * Integer.parseInt("57") gives 57, while a blank or non-numeric string throws
     * NumberFormatException.
     */
    public static class ContentBean {

        /**
         * This is a primitive int, so a record whose rank was never supplied reads 0 and cannot be
         * told apart from an explicit 0.
         */
        private int Rank;
        /**
         * DRank defaults to 0.0 in the same way and is independent of Rank; neither setter touches
         * the other field.
         */
        private double DRank;
        /**
         * CityCode and CityName are stored separately and never cross-checked, so a record can
         * carry a code and a name that do not match.
         */
        private String CityCode;
        private String CityName;
        /**
         * The time is kept as raw text, with no parsing or time-zone handling.
         */
        private String DataTime;
        /**
         * The unprefixed pollutant and index fields, from SO2 to PriPollute, are not
         * range-checked, so negative, empty or non-numeric strings pass through unchanged.
         */
        private String SO2;
        private String NO2;
        private String PM10;
        private String PM25;
        private String CO;
        private String O3;
        private String O3H8;
        private String AQI;
        private String AirIndex;
        private String PriPollute;
        /**
         * No relation between yyday, wrday and ylday is enforced. The same three names recur with
         * the Pre and Last prefixes below.
         */
        private String yyday;
        private String wrday;
        private String ylday;
        /**
         * There is one _Mark field for each of the seven pollutants: SO2, NO2, PM10, PM25, CO, O3
         * and O3H8. Each is stored independently of the value with the same stem.
         */
        private String SO2_Mark;
        private String NO2_Mark;
        private String PM10_Mark;
        private String PM25_Mark;
        /**
         * Only PM10 and PM25 have a _Max field. These two sit among the _Mark fields and are
         * stored the same way, as strings.
         */
        private String PM10_Max;
        private String PM25_Max;
        private String CO_Mark;
        private String O3_Mark;
        private String O3H8_Mark;
        /**
         * The Pre group repeats the seven pollutants plus AirIndex, AQI, yyday, ylday and wrday,
         * twelve fields in all, and has no PriPollute. Each field is filled only by its own
         * setter.
         */
        private String PreSO2;
        private String PreNO2;
        private String PrePM10;
        private String PrePM25;
        private String PreCO;
        private String PreO3;
        private String PreO3H8;
        private String PreAirIndex;
        private String PreAQI;
        private String Preyyday;
        private String Preylday;
        private String Prewrday;
        /**
         * The Last group repeats the seven pollutants together with AQI, AirIndex, yyday and
         * wrday. Its ylday member, Lastylday, is declared further down, after the _ND fields.
         */
        private String LastSO2;
        private String LastNO2;
        private String LastPM10;
        private String LastPM25;
        private String LastCO;
        private String LastO3;
        private String LastO3H8;
        private String LastAQI;
        private String LastAirIndex;
        private String Lastyyday;
        private String Lastwrday;
        /**
         * The _ND fields mirror the eleven Last fields above, name for name; Lastylday has no _ND
         * counterpart.
         */
        private String LastSO2_ND;
        private String LastNO2_ND;
        private String LastPM10_ND;
        private String LastPM25_ND;
        private String LastCO_ND;
        private String LastO3_ND;
        private String LastO3H8_ND;
        private String LastAQI_ND;
        private String LastAirIndex_ND;
        private String Lastyyday_ND;
        private String Lastwrday_ND;
        private String Lastylday;
        /**
         * These three ranks are Strings, unlike the int Rank, so sorting by them with compareTo
         * orders them as text: "10" sorts before "9". Parse them to numbers before ranking
         * records.
         */
        private String AirRateRank;
        private String PM25Rank;
        private String PM25RateRank;

        public int getRank() {
            return Rank;
        }

        public void setRank(int Rank) {
            this.Rank = Rank;
        }

        public double getDRank() {
            return DRank;
        }

        public void setDRank(double DRank) {
            this.DRank = DRank;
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

        public String getDataTime() {
            return DataTime;
        }

        public void setDataTime(String DataTime) {
            this.DataTime = DataTime;
        }

        /**
         * This and every other String getter below returns the field as stored, which is null
         * until its setter runs. Display code must therefore handle null before formatting.
         */
        public String getSO2() {
            return SO2;
        }

        /**
         * Setters store the argument without trimming or validation; setting the same field twice
         * keeps only the last value.
         */
        public void setSO2(String SO2) {
            this.SO2 = SO2;
        }

        public String getNO2() {
            return NO2;
        }

        public void setNO2(String NO2) {
            this.NO2 = NO2;
        }

        public String getPM10() {
            return PM10;
        }

        public void setPM10(String PM10) {
            this.PM10 = PM10;
        }

        public String getPM25() {
            return PM25;
        }

        public void setPM25(String PM25) {
            this.PM25 = PM25;
        }

        public String getCO() {
            return CO;
        }

        public void setCO(String CO) {
            this.CO = CO;
        }

        public String getO3() {
            return O3;
        }

        public void setO3(String O3) {
            this.O3 = O3;
        }

        public String getO3H8() {
            return O3H8;
        }

        public void setO3H8(String O3H8) {
            this.O3H8 = O3H8;
        }

        /**
         * AQI and AirIndex are separate fields with separate accessors, and setting one never
         * updates the other.
         */
        public String getAQI() {
            return AQI;
        }

        public void setAQI(String AQI) {
            this.AQI = AQI;
        }

        public String getAirIndex() {
            return AirIndex;
        }

        public void setAirIndex(String AirIndex) {
            this.AirIndex = AirIndex;
        }

        /**
         * The value is not derived from the pollutant readings above, so it can disagree with
         * them.
         */
        public String getPriPollute() {
            return PriPollute;
        }

        public void setPriPollute(String PriPollute) {
            this.PriPollute = PriPollute;
        }

        public String getYyday() {
            return yyday;
        }

        public void setYyday(String yyday) {
            this.yyday = yyday;
        }

        public String getWrday() {
            return wrday;
        }

        public void setWrday(String wrday) {
            this.wrday = wrday;
        }

        public String getYlday() {
            return ylday;
        }

        public void setYlday(String ylday) {
            this.ylday = ylday;
        }

        public String getSO2_Mark() {
            return SO2_Mark;
        }

        public void setSO2_Mark(String SO2_Mark) {
            this.SO2_Mark = SO2_Mark;
        }

        public String getNO2_Mark() {
            return NO2_Mark;
        }

        public void setNO2_Mark(String NO2_Mark) {
            this.NO2_Mark = NO2_Mark;
        }

        public String getPM10_Mark() {
            return PM10_Mark;
        }

        public void setPM10_Mark(String PM10_Mark) {
            this.PM10_Mark = PM10_Mark;
        }

        public String getPM25_Mark() {
            return PM25_Mark;
        }

        public void setPM25_Mark(String PM25_Mark) {
            this.PM25_Mark = PM25_Mark;
        }

        public String getPM10_Max() {
            return PM10_Max;
        }

        public void setPM10_Max(String PM10_Max) {
            this.PM10_Max = PM10_Max;
        }

        public String getPM25_Max() {
            return PM25_Max;
        }

        public void setPM25_Max(String PM25_Max) {
            this.PM25_Max = PM25_Max;
        }

        public String getCO_Mark() {
            return CO_Mark;
        }

        public void setCO_Mark(String CO_Mark) {
            this.CO_Mark = CO_Mark;
        }

        public String getO3_Mark() {
            return O3_Mark;
        }

        public void setO3_Mark(String O3_Mark) {
            this.O3_Mark = O3_Mark;
        }

        public String getO3H8_Mark() {
            return O3H8_Mark;
        }

        public void setO3H8_Mark(String O3H8_Mark) {
            this.O3H8_Mark = O3H8_Mark;
        }

        /**
         * Each Pre accessor reads and writes only its own field; a Pre value and its unprefixed
         * counterpart never affect each other.
         */
        public String getPreSO2() {
            return PreSO2;
        }

        public void setPreSO2(String PreSO2) {
            this.PreSO2 = PreSO2;
        }

        public String getPreNO2() {
            return PreNO2;
        }

        public void setPreNO2(String PreNO2) {
            this.PreNO2 = PreNO2;
        }

        public String getPrePM10() {
            return PrePM10;
        }

        public void setPrePM10(String PrePM10) {
            this.PrePM10 = PrePM10;
        }

        public String getPrePM25() {
            return PrePM25;
        }

        public void setPrePM25(String PrePM25) {
            this.PrePM25 = PrePM25;
        }

        public String getPreCO() {
            return PreCO;
        }

        public void setPreCO(String PreCO) {
            this.PreCO = PreCO;
        }

        public String getPreO3() {
            return PreO3;
        }

        public void setPreO3(String PreO3) {
            this.PreO3 = PreO3;
        }

        public String getPreO3H8() {
            return PreO3H8;
        }

        public void setPreO3H8(String PreO3H8) {
            this.PreO3H8 = PreO3H8;
        }

        public String getPreAirIndex() {
            return PreAirIndex;
        }

        public void setPreAirIndex(String PreAirIndex) {
            this.PreAirIndex = PreAirIndex;
        }

        public String getPreAQI() {
            return PreAQI;
        }

        public void setPreAQI(String PreAQI) {
            this.PreAQI = PreAQI;
        }

        public String getPreyyday() {
            return Preyyday;
        }

        public void setPreyyday(String Preyyday) {
            this.Preyyday = Preyyday;
        }

        public String getPreylday() {
            return Preylday;
        }

        public void setPreylday(String Preylday) {
            this.Preylday = Preylday;
        }

        public String getPrewrday() {
            return Prewrday;
        }

        public void setPrewrday(String Prewrday) {
            this.Prewrday = Prewrday;
        }

        public String getLastSO2() {
            return LastSO2;
        }

        public void setLastSO2(String LastSO2) {
            this.LastSO2 = LastSO2;
        }

        public String getLastNO2() {
            return LastNO2;
        }

        public void setLastNO2(String LastNO2) {
            this.LastNO2 = LastNO2;
        }

        public String getLastPM10() {
            return LastPM10;
        }

        public void setLastPM10(String LastPM10) {
            this.LastPM10 = LastPM10;
        }

        public String getLastPM25() {
            return LastPM25;
        }

        public void setLastPM25(String LastPM25) {
            this.LastPM25 = LastPM25;
        }

        public String getLastCO() {
            return LastCO;
        }

        public void setLastCO(String LastCO) {
            this.LastCO = LastCO;
        }

        public String getLastO3() {
            return LastO3;
        }

        public void setLastO3(String LastO3) {
            this.LastO3 = LastO3;
        }

        public String getLastO3H8() {
            return LastO3H8;
        }

        public void setLastO3H8(String LastO3H8) {
            this.LastO3H8 = LastO3H8;
        }

        public String getLastAQI() {
            return LastAQI;
        }

        public void setLastAQI(String LastAQI) {
            this.LastAQI = LastAQI;
        }

        public String getLastAirIndex() {
            return LastAirIndex;
        }

        public void setLastAirIndex(String LastAirIndex) {
            this.LastAirIndex = LastAirIndex;
        }

        public String getLastyyday() {
            return Lastyyday;
        }

        public void setLastyyday(String Lastyyday) {
            this.Lastyyday = Lastyyday;
        }

        public String getLastwrday() {
            return Lastwrday;
        }

        public void setLastwrday(String Lastwrday) {
            this.Lastwrday = Lastwrday;
        }

        /**
         * Each _ND accessor is independent of the Last accessor with the same stem, so updating
         * LastSO2 leaves LastSO2_ND as it was.
         */
        public String getLastSO2_ND() {
            return LastSO2_ND;
        }

        public void setLastSO2_ND(String LastSO2_ND) {
            this.LastSO2_ND = LastSO2_ND;
        }

        public String getLastNO2_ND() {
            return LastNO2_ND;
        }

        public void setLastNO2_ND(String LastNO2_ND) {
            this.LastNO2_ND = LastNO2_ND;
        }

        public String getLastPM10_ND() {
            return LastPM10_ND;
        }

        public void setLastPM10_ND(String LastPM10_ND) {
            this.LastPM10_ND = LastPM10_ND;
        }

        public String getLastPM25_ND() {
            return LastPM25_ND;
        }

        public void setLastPM25_ND(String LastPM25_ND) {
            this.LastPM25_ND = LastPM25_ND;
        }

        public String getLastCO_ND() {
            return LastCO_ND;
        }

        public void setLastCO_ND(String LastCO_ND) {
            this.LastCO_ND = LastCO_ND;
        }

        public String getLastO3_ND() {
            return LastO3_ND;
        }

        public void setLastO3_ND(String LastO3_ND) {
            this.LastO3_ND = LastO3_ND;
        }

        public String getLastO3H8_ND() {
            return LastO3H8_ND;
        }

        public void setLastO3H8_ND(String LastO3H8_ND) {
            this.LastO3H8_ND = LastO3H8_ND;
        }

        public String getLastAQI_ND() {
            return LastAQI_ND;
        }

        public void setLastAQI_ND(String LastAQI_ND) {
            this.LastAQI_ND = LastAQI_ND;
        }

        public String getLastAirIndex_ND() {
            return LastAirIndex_ND;
        }

        public void setLastAirIndex_ND(String LastAirIndex_ND) {
            this.LastAirIndex_ND = LastAirIndex_ND;
        }

        public String getLastyyday_ND() {
            return Lastyyday_ND;
        }

        public void setLastyyday_ND(String Lastyyday_ND) {
            this.Lastyyday_ND = Lastyyday_ND;
        }

        public String getLastwrday_ND() {
            return Lastwrday_ND;
        }

        public void setLastwrday_ND(String Lastwrday_ND) {
            this.Lastwrday_ND = Lastwrday_ND;
        }

        public String getLastylday() {
            return Lastylday;
        }

        public void setLastylday(String Lastylday) {
            this.Lastylday = Lastylday;
        }

        public String getAirRateRank() {
            return AirRateRank;
        }

        public void setAirRateRank(String AirRateRank) {
            this.AirRateRank = AirRateRank;
        }

        /**
         * PM25Rank and PM25RateRank are separate values, and reading one never consults the other.
         */
        public String getPM25Rank() {
            return PM25Rank;
        }

        public void setPM25Rank(String PM25Rank) {
            this.PM25Rank = PM25Rank;
        }

        public String getPM25RateRank() {
            return PM25RateRank;
        }

        /**
         * Like every other setter, it replaces the field outright and accepts null.
         */
        public void setPM25RateRank(String PM25RateRank) {
            this.PM25RateRank = PM25RateRank;
        }
    }
}
