/*
 * Defines a mutable data holder: an outer object with two ranking strings and a list of nested
 * records. Each record has ninety-six string fields and six small nested objects, and each nested
 * object pairs a colorClass string with a tip string. Every type exposes its state only through
 * JavaBeans-style get/set pairs and has only the implicit no-argument constructor, so hand code or
 * a reflective mapper can create an empty instance and fill it one setter at a time. No method
 * computes, validates, parses or copies anything. Each getter returns what its setter last stored,
 * or null before any call.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * The three fields start null and stay null until a setter runs, so code reading a partly filled
 * instance must expect null from any getter. Neither equals nor hashCode is overridden, so two
 * instances with equal contents still compare unequal under equals.
 */
public class AqiBean {
    /**
     * The field names begin with a capital letter, but JavaBeans introspection turns
     * getRealRanking into the property name realRanking. A mapper that binds by field sees
     * RealRanking and one that binds by accessor sees realRanking, so renaming either side alone
     * can change what gets bound.
     */
    private String RealRanking;
    private String AccRanking;
    /**
     * Holds the list reference exactly as the setter received it. Nothing converts null to an
     * empty list, so callers that iterate the getter's result must check it for null first.
     */
    private List<AQIByCityCodeBean> AQIByCityCode;


    /**
     * Under the JavaBeans naming rule only the first letter is lowered when the second letter is
     * lower case, so getRealRanking gives realRanking and getAccRanking gives accRanking.
     */
    public String getRealRanking() {
        return RealRanking;
    }

    /**
     * The value is stored untrimmed and unchecked, so an empty string and null are both kept and
     * remain distinguishable through the getter.
     */
    public void setRealRanking(String RealRanking) {
        this.RealRanking = RealRanking;
    }

    public String getAccRanking() {
        return AccRanking;
    }

    public void setAccRanking(String AccRanking) {
        this.AccRanking = AccRanking;
    }

    /**
     * Both of the first two letters of AQIByCityCode are capitals, so JavaBeans introspection
     * keeps the property name AQIByCityCode, matching the field exactly, unlike the two ranking
     * properties.
     */
    public List<AQIByCityCodeBean> getAQIByCityCode() {
        return AQIByCityCode;
    }

    /**
     * Stores the caller's list object itself, not a copy. Later adds or removes on that list are
     * visible through the getter, and passing null clears the field.
     */
    public void setAQIByCityCode(List<AQIByCityCodeBean> AQIByCityCode) {
        this.AQIByCityCode = AQIByCityCode;
    }

    /**
     * Static nested class, so an instance can be created without an enclosing AqiBean through its
     * implicit no-argument constructor. Each instance is one element of the outer list and shares
     * no state with other elements.
     */
    public static class AQIByCityCodeBean {

        /**
         * The ranking fields are strings, so sorting records by Rank gives lexical order unless
         * the values are parsed first. For example, "10" sorts before "9".
         */
        private String Rank;
        private String AllCount;
        private String MonthRank;
        private String YearRank;
        /**
         * Nothing here requires ObjCode to differ between list elements, so duplicate codes are
         * kept as given.
         */
        private String ObjCode;
        private String ObjName;
        /**
         * DataTime is raw text with no parsing or format check. Any date comparison or arithmetic
         * must parse it in the calling code and handle null or malformed text there.
         */
        private String DataTime;
        /**
         * The current-value group holds one string for each of SO2, NO2, PM10, PM25, CO, O3, AQI,
         * TVOC, O38, O38AVG and NO. All of these except O38AVG reappear below with the prefixes
         * Pre and Last. Adding a name therefore means adding a field and an accessor pair in each
         * group that should carry it.
         */
        private String SO2;
        private String NO2;
        private String PM10;
        private String PM25;
        private String CO;
        private String O3;
        private String AQI;
        private String TVOC;
        /**
         * O38 and O38AVG are separate fields with separate accessors. Nothing links them, so
         * setting one leaves the other as it was.
         */
        private String O38;
        private String O38AVG;
        private String NO;
        /**
         * AirIndexNew and PreGoodDay each have a Last counterpart and a _Rate counterpart. All
         * four are independent strings, and no method derives a rate from current and last values,
         * so whatever fills the bean must supply them consistently.
         */
        private String AirIndexNew;
        private String PreGoodDay;
        private String LastAirIndexNew;
        private String LastPreGoodDay;
        private String AirIndexNew_Rate;
        private String PreGoodDay_Rate;
        /**
         * The _Mark group covers nine names (SO2, NO2, PM10, PM25, CO, O3, TVOC, O38 and NO) but
         * not AQI, whereas the _Rate group below also has AQI_Rate.
         */
        private String SO2_Mark;
        private String NO2_Mark;
        private String PM10_Mark;
        private String PM25_Mark;
        private String CO_Mark;
        private String O3_Mark;
        private String TVOC_Mark;
        private String O38_Mark;
        private String NO_Mark;
        /**
         * There are six nested-object fields, for SO2, NO2, PM10, PM25, CO and O3 only. Each field
         * has its own class, so although the six classes have identical members, setSO2_DV accepts
         * only an SO2DVBean. These references start null, so a chain such as getSO2_DV().getTip()
         * needs a null check on the first call.
         */
        private SO2DVBean SO2_DV;
        private NO2DVBean NO2_DV;
        private PM10DVBean PM10_DV;
        private PM25DVBean PM25_DV;
        private CODVBean CO_DV;
        private O3DVBean O3_DV;
        /**
         * The _Rate group has ten strings: the nine _Mark names plus AQI. Nothing here computes
         * them from the Pre or Last fields. They hold whatever the setter was given.
         */
        private String SO2_Rate;
        private String NO2_Rate;
        private String PM10_Rate;
        private String PM25_Rate;
        private String CO_Rate;
        private String O3_Rate;
        private String TVOC_Rate;
        private String O38_Rate;
        private String NO_Rate;
        private String AQI_Rate;
        /**
         * Level strings exist for AQI and for SO2, NO2, PM10, PM25, CO and O3, which are the same
         * six names that have a _DV object.
         */
        private String AQI_Level;
        /**
         * AirIndex_Rate, GoodDay_Rate, AirIndex_Month and AirIndex_Year are independent of
         * AirIndex and AirIndex2, which are declared later. Updating one never changes another.
         */
        private String AirIndex_Rate;
        private String GoodDay_Rate;
        private String AirIndex_Month;
        private String AirIndex_Year;
        private String SO2_Level;
        private String NO2_Level;
        private String PM10_Level;
        private String PM25_Level;
        private String CO_Level;
        private String O3_Level;
        /**
         * The Pre group and the Last group after it each hold ten strings in the same order: SO2,
         * NO2, PM10, PM25, CO, O3, AQI, TVOC, O38 and NO. That is the current-value list without
         * O38AVG.
         */
        private String PreSO2;
        private String PreNO2;
        private String PrePM10;
        private String PrePM25;
        private String PreCO;
        private String PreO3;
        private String PreAQI;
        private String PreTVOC;
        private String PreO38;
        private String PreNO;
        private String LastSO2;
        private String LastNO2;
        private String LastPM10;
        private String LastPM25;
        private String LastCO;
        private String LastO3;
        private String LastAQI;
        private String LastTVOC;
        private String LastO38;
        private String LastNO;
        /**
         * PriPollute is a single string. Any structure inside it, such as several names in one
         * value, is not parsed or split here.
         */
        private String PriPollute;
        /**
         * LastAirIndex and LastAirIndex2 sit beside AirIndex and AirIndex2 below. All four are
         * separate fields with no shared logic.
         */
        private String LastAirIndex;
        private String LastAirIndex2;
        /**
         * Proportion is stored as text. A caller that needs a number must parse it and handle null
         * or non-numeric text itself.
         */
        private String Proportion;
        private String AirIndex;
        private String AirIndex2;
        /**
         * These day fields begin with lower-case letters, so their JavaBeans property names match
         * the field names exactly. For example, getGoodday gives goodday and getPolluteDay gives
         * polluteDay.
         */
        private String goodday;
        private String lightday;
        private String mediumday;
        private String heavyday;
        private String polluteDay;
        private String preday;
        private String preDayBL;
        /**
         * For getWD, getWS, getWDName, getWSLevel, getTP, getTD, getWP and getWSPower the first
         * two letters are capitals, so their property names are unchanged: WD, WS, WDName,
         * WSLevel, TP, TD, WP and WSPower.
         */
        private String WD;
        private String WS;
        private String WDName;
        private String WSLevel;
        private String TP;
        private String TD;
        private String WP;
        private String WSPower;
        /**
         * info is the only field before the accessors whose name is fully lower case, so its
         * property name matches the field.
         */
        private String info;

        /**
         * Each accessor below reads or writes one field with no check, conversion or side effect,
         * and a stored null comes back as null. The property name for getRank is rank under
         * JavaBeans decapitalization, while the field is named Rank.
         */
        public String getRank() {
            return Rank;
        }

        public void setRank(String Rank) {
            this.Rank = Rank;
        }

        /**
         * The accessors here are not in field order; MonthRank and YearRank come before AllCount.
         * The order has no effect on behaviour or binding.
         */
        public String getMonthRank() {
            return MonthRank;
        }

        public void setMonthRank(String MonthRank) {
            this.MonthRank = MonthRank;
        }

        public String getYearRank() {
            return YearRank;
        }

        public void setYearRank(String YearRank) {
            this.YearRank = YearRank;
        }

        public String getAllCount() {
            return AllCount;
        }

        public void setAllCount(String AllCount) {
            this.AllCount = AllCount;
        }

        /**
         * getObjCode and getObjName give the properties objCode and objName, which differ from the
         * fields ObjCode and ObjName only in the first letter.
         */
        public String getObjCode() {
            return ObjCode;
        }

        public void setObjCode(String ObjCode) {
            this.ObjCode = ObjCode;
        }

        public String getObjName() {
            return ObjName;
        }

        public void setObjName(String ObjName) {
            this.ObjName = ObjName;
        }

        public String getDataTime() {
            return DataTime;
        }

        public void setDataTime(String DataTime) {
            this.DataTime = DataTime;
        }

        /**
         * For SO2, NO2, PM10, PM25, CO, NO and TVOC the first two letters are capitals, so the
         * property keeps the field's exact name. For example, getSO2 gives SO2 and getPM25 gives
         * PM25.
         */
        public String getSO2() {
            return SO2;
        }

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

        /**
         * O3 has a digit as its second character, so JavaBeans decapitalization lowers the first
         * letter and the property becomes o3, not O3. The same applies to every accessor starting
         * with O3 or O38, for example getO38AVG gives o38AVG and getO3_Mark gives o3_Mark. This
         * matters to any mapper that binds by accessor name.
         */
        public String getO3() {
            return O3;
        }

        public void setO3(String O3) {
            this.O3 = O3;
        }

        public String getAQI() {
            return AQI;
        }

        public void setAQI(String AQI) {
            this.AQI = AQI;
        }

        public String getTVOC() {
            return TVOC;
        }

        public void setTVOC(String TVOC) {
            this.TVOC = TVOC;
        }

        public String getO38() {
            return O38;
        }

        public void setO38(String O38) {
            this.O38 = O38;
        }

        public String getO38AVG() {
            return O38AVG;
        }

        public void setO38AVG(String O38AVG) {
            this.O38AVG = O38AVG;
        }

        public String getNO() {
            return NO;
        }

        public void setNO(String NO) {
            this.NO = NO;
        }

        /**
         * getAirIndexNew gives the property airIndexNew because its second letter is lower case.
         */
        public String getAirIndexNew() {
            return AirIndexNew;
        }

        public void setAirIndexNew(String AirIndexNew) {
            this.AirIndexNew = AirIndexNew;
        }

        public String getPreGoodDay() {
            return PreGoodDay;
        }

        public void setPreGoodDay(String PreGoodDay) {
            this.PreGoodDay = PreGoodDay;
        }

        public String getLastAirIndexNew() {
            return LastAirIndexNew;
        }

        public void setLastAirIndexNew(String LastAirIndexNew) {
            this.LastAirIndexNew = LastAirIndexNew;
        }

        public String getLastPreGoodDay() {
            return LastPreGoodDay;
        }

        public void setLastPreGoodDay(String LastPreGoodDay) {
            this.LastPreGoodDay = LastPreGoodDay;
        }

        /**
         * Underscores survive decapitalization, so getAirIndexNew_Rate gives airIndexNew_Rate and
         * getPreGoodDay_Rate gives preGoodDay_Rate.
         */
        public String getAirIndexNew_Rate() {
            return AirIndexNew_Rate;
        }

        public void setAirIndexNew_Rate(String AirIndexNew_Rate) {
            this.AirIndexNew_Rate = AirIndexNew_Rate;
        }

        public String getPreGoodDay_Rate() {
            return PreGoodDay_Rate;
        }

        public void setPreGoodDay_Rate(String PreGoodDay_Rate) {
            this.PreGoodDay_Rate = PreGoodDay_Rate;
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

        public String getTVOC_Mark() {
            return TVOC_Mark;
        }

        public void setTVOC_Mark(String TVOC_Mark) {
            this.TVOC_Mark = TVOC_Mark;
        }

        public String getO38_Mark() {
            return O38_Mark;
        }

        public void setO38_Mark(String O38_Mark) {
            this.O38_Mark = O38_Mark;
        }

        public String getNO_Mark() {
            return NO_Mark;
        }

        public void setNO_Mark(String NO_Mark) {
            this.NO_Mark = NO_Mark;
        }

        /**
         * Returns the stored nested object or null and never creates one on demand, so callers
         * reaching for its colorClass or tip must handle null at this level.
         */
        public SO2DVBean getSO2_DV() {
            return SO2_DV;
        }

        /**
         * Stores the given reference. The same SO2DVBean can be assigned to several records, and a
         * change made through one record's getter is then seen by all of them.
         */
        public void setSO2_DV(SO2DVBean SO2_DV) {
            this.SO2_DV = SO2_DV;
        }

        public NO2DVBean getNO2_DV() {
            return NO2_DV;
        }

        public void setNO2_DV(NO2DVBean NO2_DV) {
            this.NO2_DV = NO2_DV;
        }

        public PM10DVBean getPM10_DV() {
            return PM10_DV;
        }

        public void setPM10_DV(PM10DVBean PM10_DV) {
            this.PM10_DV = PM10_DV;
        }

        public PM25DVBean getPM25_DV() {
            return PM25_DV;
        }

        public void setPM25_DV(PM25DVBean PM25_DV) {
            this.PM25_DV = PM25_DV;
        }

        public CODVBean getCO_DV() {
            return CO_DV;
        }

        public void setCO_DV(CODVBean CO_DV) {
            this.CO_DV = CO_DV;
        }

        /**
         * By the digit rule above, getO3_DV gives the property o3_DV.
         */
        public O3DVBean getO3_DV() {
            return O3_DV;
        }

        public void setO3_DV(O3DVBean O3_DV) {
            this.O3_DV = O3_DV;
        }

        public String getSO2_Rate() {
            return SO2_Rate;
        }

        public void setSO2_Rate(String SO2_Rate) {
            this.SO2_Rate = SO2_Rate;
        }

        public String getNO2_Rate() {
            return NO2_Rate;
        }

        public void setNO2_Rate(String NO2_Rate) {
            this.NO2_Rate = NO2_Rate;
        }

        public String getPM10_Rate() {
            return PM10_Rate;
        }

        public void setPM10_Rate(String PM10_Rate) {
            this.PM10_Rate = PM10_Rate;
        }

        public String getPM25_Rate() {
            return PM25_Rate;
        }

        public void setPM25_Rate(String PM25_Rate) {
            this.PM25_Rate = PM25_Rate;
        }

        public String getCO_Rate() {
            return CO_Rate;
        }

        public void setCO_Rate(String CO_Rate) {
            this.CO_Rate = CO_Rate;
        }

        public String getO3_Rate() {
            return O3_Rate;
        }

        public void setO3_Rate(String O3_Rate) {
            this.O3_Rate = O3_Rate;
        }

        public String getTVOC_Rate() {
            return TVOC_Rate;
        }

        public void setTVOC_Rate(String TVOC_Rate) {
            this.TVOC_Rate = TVOC_Rate;
        }

        public String getO38_Rate() {
            return O38_Rate;
        }

        public void setO38_Rate(String O38_Rate) {
            this.O38_Rate = O38_Rate;
        }

        public String getNO_Rate() {
            return NO_Rate;
        }

        public void setNO_Rate(String NO_Rate) {
            this.NO_Rate = NO_Rate;
        }

        /**
         * Both AQI_Rate and AQI_Level keep their names as properties because A and Q are both
         * capitals.
         */
        public String getAQI_Rate() {
            return AQI_Rate;
        }

        public void setAQI_Rate(String AQI_Rate) {
            this.AQI_Rate = AQI_Rate;
        }

        public String getAQI_Level() {
            return AQI_Level;
        }

        public void setAQI_Level(String AQI_Level) {
            this.AQI_Level = AQI_Level;
        }

        /**
         * getAirIndex_Rate gives airIndex_Rate, and getGoodDay_Rate gives goodDay_Rate, each with
         * its first letter lowered.
         */
        public String getAirIndex_Rate() {
            return AirIndex_Rate;
        }

        public void setAirIndex_Rate(String AirIndex_Rate) {
            this.AirIndex_Rate = AirIndex_Rate;
        }

        public String getGoodDay_Rate() {
            return GoodDay_Rate;
        }

        public void setGoodDay_Rate(String GoodDay_Rate) {
            this.GoodDay_Rate = GoodDay_Rate;
        }

        public String getAirIndex_Month() {
            return AirIndex_Month;
        }

        public void setAirIndex_Month(String AirIndex_Month) {
            this.AirIndex_Month = AirIndex_Month;
        }

        public String getAirIndex_Year() {
            return AirIndex_Year;
        }

        public void setAirIndex_Year(String AirIndex_Year) {
            this.AirIndex_Year = AirIndex_Year;
        }

        public String getSO2_Level() {
            return SO2_Level;
        }

        public void setSO2_Level(String SO2_Level) {
            this.SO2_Level = SO2_Level;
        }

        public String getNO2_Level() {
            return NO2_Level;
        }

        public void setNO2_Level(String NO2_Level) {
            this.NO2_Level = NO2_Level;
        }

        public String getPM10_Level() {
            return PM10_Level;
        }

        public void setPM10_Level(String PM10_Level) {
            this.PM10_Level = PM10_Level;
        }

        public String getPM25_Level() {
            return PM25_Level;
        }

        public void setPM25_Level(String PM25_Level) {
            this.PM25_Level = PM25_Level;
        }

        public String getCO_Level() {
            return CO_Level;
        }

        public void setCO_Level(String CO_Level) {
            this.CO_Level = CO_Level;
        }

        public String getO3_Level() {
            return O3_Level;
        }

        public void setO3_Level(String O3_Level) {
            this.O3_Level = O3_Level;
        }

        /**
         * Pre accessors follow the ordinary rule, so getPreSO2 gives preSO2 and getPreO3 gives
         * preO3. The lowering here comes from the prefix letter P, not from the digit.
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

        public String getPreAQI() {
            return PreAQI;
        }

        public void setPreAQI(String PreAQI) {
            this.PreAQI = PreAQI;
        }

        public String getPreTVOC() {
            return PreTVOC;
        }

        public void setPreTVOC(String PreTVOC) {
            this.PreTVOC = PreTVOC;
        }

        public String getPreO38() {
            return PreO38;
        }

        public void setPreO38(String PreO38) {
            this.PreO38 = PreO38;
        }

        public String getPreNO() {
            return PreNO;
        }

        public void setPreNO(String PreNO) {
            this.PreNO = PreNO;
        }

        /**
         * Likewise getLastSO2 gives lastSO2 and getLastAQI gives lastAQI.
         */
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

        public String getLastAQI() {
            return LastAQI;
        }

        public void setLastAQI(String LastAQI) {
            this.LastAQI = LastAQI;
        }

        public String getLastTVOC() {
            return LastTVOC;
        }

        public void setLastTVOC(String LastTVOC) {
            this.LastTVOC = LastTVOC;
        }

        public String getLastO38() {
            return LastO38;
        }

        public void setLastO38(String LastO38) {
            this.LastO38 = LastO38;
        }

        public String getLastNO() {
            return LastNO;
        }

        public void setLastNO(String LastNO) {
            this.LastNO = LastNO;
        }

        /**
         * getPriPollute gives the property priPollute.
         */
        public String getPriPollute() {
            return PriPollute;
        }

        public void setPriPollute(String PriPollute) {
            this.PriPollute = PriPollute;
        }

        public String getLastAirIndex() {
            return LastAirIndex;
        }

        public void setLastAirIndex(String LastAirIndex) {
            this.LastAirIndex = LastAirIndex;
        }

        public String getLastAirIndex2() {
            return LastAirIndex2;
        }

        public void setLastAirIndex2(String LastAirIndex2) {
            this.LastAirIndex2 = LastAirIndex2;
        }

        public String getProportion() {
            return Proportion;
        }

        public void setProportion(String Proportion) {
            this.Proportion = Proportion;
        }

        public String getAirIndex() {
            return AirIndex;
        }

        public void setAirIndex(String AirIndex) {
            this.AirIndex = AirIndex;
        }

        public String getAirIndex2() {
            return AirIndex2;
        }

        public void setAirIndex2(String AirIndex2) {
            this.AirIndex2 = AirIndex2;
        }

        /**
         * getGoodday is spelled with a lower-case second d, matching the field goodday. A getter
         * named getGoodDay would instead give the property goodDay.
         */
        public String getGoodday() {
            return goodday;
        }

        public void setGoodday(String goodday) {
            this.goodday = goodday;
        }

        public String getLightday() {
            return lightday;
        }

        public void setLightday(String lightday) {
            this.lightday = lightday;
        }

        public String getMediumday() {
            return mediumday;
        }

        public void setMediumday(String mediumday) {
            this.mediumday = mediumday;
        }

        public String getHeavyday() {
            return heavyday;
        }

        public void setHeavyday(String heavyday) {
            this.heavyday = heavyday;
        }

        public String getPolluteDay() {
            return polluteDay;
        }

        public void setPolluteDay(String polluteDay) {
            this.polluteDay = polluteDay;
        }

        public String getPreday() {
            return preday;
        }

        public void setPreday(String preday) {
            this.preday = preday;
        }

        /**
         * preday and preDayBL are separate fields. The property names preday and preDayBL match
         * their field names exactly.
         */
        public String getPreDayBL() {
            return preDayBL;
        }

        public void setPreDayBL(String preDayBL) {
            this.preDayBL = preDayBL;
        }

        public String getWD() {
            return WD;
        }

        public void setWD(String WD) {
            this.WD = WD;
        }

        public String getWS() {
            return WS;
        }

        public void setWS(String WS) {
            this.WS = WS;
        }

        public String getWDName() {
            return WDName;
        }

        public void setWDName(String WDName) {
            this.WDName = WDName;
        }

        public String getWSLevel() {
            return WSLevel;
        }

        public void setWSLevel(String WSLevel) {
            this.WSLevel = WSLevel;
        }

        public String getTP() {
            return TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getTD() {
            return TD;
        }

        public void setTD(String TD) {
            this.TD = TD;
        }

        public String getWP() {
            return WP;
        }

        public void setWP(String WP) {
            this.WP = WP;
        }

        public String getWSPower() {
            return WSPower;
        }

        public void setWSPower(String WSPower) {
            this.WSPower = WSPower;
        }

        public String getInfo() {
            return info;
        }

        /**
         * Stores the string as given, so an empty string stays empty and is not turned into null.
         */
        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * SO2DVBean is one of six classes with the same two string members, colorClass and tip.
         * They are separate types, so a helper written for one cannot accept the others without
         * being repeated or generic.
         */
        public static class SO2DVBean {

            private String colorClass;
            private String tip;

            /**
             * Returns the stored tip or null. No default text is supplied when it was never set.
             */
            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            /**
             * The property name colorClass matches the field exactly because its first letter is
             * already lower case.
             */
            public String getColorClass() {
                return colorClass;
            }

            public void setColorClass(String colorClass) {
                this.colorClass = colorClass;
            }
        }

        /**
         * NO2DVBean has the same two-string shape as SO2DVBean and is the type of the NO2_DV
         * field.
         */
        public static class NO2DVBean {

            private String colorClass;
            private String tip;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getColorClass() {
                return colorClass;
            }

            public void setColorClass(String colorClass) {
                this.colorClass = colorClass;
            }
        }

        /**
         * PM10DVBean has the same shape and is the type of the PM10_DV field.
         */
        public static class PM10DVBean {

            private String colorClass;
            private String tip;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getColorClass() {
                return colorClass;
            }

            public void setColorClass(String colorClass) {
                this.colorClass = colorClass;
            }
        }

        /**
         * PM25DVBean has the same shape and is the type of the PM25_DV field.
         */
        public static class PM25DVBean {

            private String colorClass;
            private String tip;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getColorClass() {
                return colorClass;
            }

            public void setColorClass(String colorClass) {
                this.colorClass = colorClass;
            }
        }

        /**
         * CODVBean has the same shape and is the type of the CO_DV field.
         */
        public static class CODVBean {

            private String colorClass;
            private String tip;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getColorClass() {
                return colorClass;
            }

            public void setColorClass(String colorClass) {
                this.colorClass = colorClass;
            }
        }

        /**
         * O3DVBean has the same shape and is the type of the O3_DV field. The property name o3_DV
         * on the record comes from the getter, not from this class.
         */
        public static class O3DVBean {

            private String colorClass;
            private String tip;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getColorClass() {
                return colorClass;
            }

            /**
             * Like every setter in these nested classes, it replaces the field outright, with no
             * merging or validation of the new text.
             */
            public void setColorClass(String colorClass) {
                this.colorClass = colorClass;
            }
        }
    }
}
