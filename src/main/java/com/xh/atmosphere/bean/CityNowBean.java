/*
 * Holds one city snapshot as a tree of plain data objects. The outer type keeps one object for
 * each summary block and one list for each series, and the nested static types hold each block's
 * readings. No method computes or checks anything: each setter stores the reference it is given
 * and each getter hands back that same reference, so a caller that edits a returned bean or list
 * edits the data held here. No call order is needed. Anything never set reads as null for objects
 * and lists, 0 or 0.0 for numbers, and false for the one boolean.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Everything the city page shows (cityinfo), no envelope:
 * RealAir the current hour; YearAir the year's averages and their change; Year/MonthAnInfo the
 * year/month figures against the same period last year (AN_); Year/MonthIndex the composite
 * index and each pollutant's part; Year/MonthLevel the days per AQI level; NoControl/InControl
 * the stations outside/inside the control area; the last 24 hours and 30 days; the AQI and
 * weather forecast of the next days. Readings are text unless they are counts or indexes.
 */
public class CityNowBean {

    /**
     * Single current-hour block, null until setRealAir runs, so a chained read such as
     * getRealAir().getAQI() throws NullPointerException when the block was never filled.
     */
    private RealAirBean RealAir;
    /**
     * One block of year figures; its values and their matching _Rate strings come together in one
     * object rather than as separate fields of this class.
     */
    private YearAirBean YearAir;
    /**
     * YearAnInfo and MonthAnInfo share one type, so the same getters serve both periods. Which
     * period an instance covers is known only from the field that holds it.
     */
    private AnInfoBean YearAnInfo;
    private AnInfoBean MonthAnInfo;
    /**
     * Same pattern as the AnInfo pair: one IndexBean type for two periods, told apart only by the
     * field name.
     */
    private IndexBean YearIndex;
    private IndexBean MonthIndex;
    /**
     * Year and month day counts per level share LevelBean, so a change to that type affects both
     * blocks at once.
     */
    private LevelBean YearLevel;
    private LevelBean MonthLevel;
    /**
     * Stations outside and inside the control area sit in two lists with separate element types.
     * Because InControlBean adds nothing to NoControlBean, code written against NoControlBean can
     * read either list.
     */
    private List<NoControlBean> NoControl;
    private List<InControlBean> InControl;
    /**
     * Both history series reuse HistoryDataBean; the 24-hour and 30-day lists differ only in which
     * field holds them. Nothing here checks their lengths, so a list with 20 rows is kept as
     * given.
     */
    private List<HistoryDataBean> HistoryData24Hour;
    private List<HistoryDataBean> HistoryData30Day;
    /**
     * The two forecast lists are independent. Nothing here pairs the n-th AQI entry with the n-th
     * weather entry or requires the lists to have the same length.
     */
    private List<ForecastAQIBean> ForecastAQI;
    private List<ForecastWeathBean> ForecastWeath;

    /**
     * Returns the stored object itself, so setting a reading on it through this getter changes
     * what every later call sees.
     */
    public RealAirBean getRealAir() {
        return RealAir;
    }

    /**
     * Accepts null and simply clears the block; no check rejects it.
     */
    public void setRealAir(RealAirBean RealAir) {
        this.RealAir = RealAir;
    }

    public YearAirBean getYearAir() {
        return YearAir;
    }

    /**
     * Replaces the whole year block in one step; a caller that still holds the old YearAirBean
     * keeps seeing the old values.
     */
    public void setYearAir(YearAirBean YearAir) {
        this.YearAir = YearAir;
    }

    public AnInfoBean getYearAnInfo() {
        return YearAnInfo;
    }

    public void setYearAnInfo(AnInfoBean YearAnInfo) {
        this.YearAnInfo = YearAnInfo;
    }

    public AnInfoBean getMonthAnInfo() {
        return MonthAnInfo;
    }

    public void setMonthAnInfo(AnInfoBean MonthAnInfo) {
        this.MonthAnInfo = MonthAnInfo;
    }

    public IndexBean getYearIndex() {
        return YearIndex;
    }

    /**
     * Storing the same IndexBean in both YearIndex and MonthIndex would make the two periods share
     * one object, so an edit through either getter shows in both.
     */
    public void setYearIndex(IndexBean YearIndex) {
        this.YearIndex = YearIndex;
    }

    public IndexBean getMonthIndex() {
        return MonthIndex;
    }

    public void setMonthIndex(IndexBean MonthIndex) {
        this.MonthIndex = MonthIndex;
    }

    public LevelBean getYearLevel() {
        return YearLevel;
    }

    public void setYearLevel(LevelBean YearLevel) {
        this.YearLevel = YearLevel;
    }

    public LevelBean getMonthLevel() {
        return MonthLevel;
    }

    public void setMonthLevel(LevelBean MonthLevel) {
        this.MonthLevel = MonthLevel;
    }

    /**
     * Returns the stored list rather than a copy, so adding or removing stations through it
     * changes this bean. Returns null, not an empty list, when the list was never set.
     */
    public List<NoControlBean> getNoControl() {
        return NoControl;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getNoControl.
     */
    public void setNoControl(List<NoControlBean> NoControl) {
        this.NoControl = NoControl;
    }

    /**
     * Elements are InControlBean, and they can be passed wherever a NoControlBean is expected
     * because of the subclass relation.
     */
    public List<InControlBean> getInControl() {
        return InControl;
    }

    /**
     * Same reference-keeping rule as setNoControl: the list is neither copied nor checked for null
     * elements.
     */
    public void setInControl(List<InControlBean> InControl) {
        this.InControl = InControl;
    }

    /**
     * Null until set, so a loop over the hourly series must check for null before iterating.
     */
    public List<HistoryDataBean> getHistoryData24Hour() {
        return HistoryData24Hour;
    }

    /**
     * Stores the list as given; the order of its points is whatever the caller supplied, since
     * nothing sorts by Dtime.
     */
    public void setHistoryData24Hour(List<HistoryDataBean> HistoryData24Hour) {
        this.HistoryData24Hour = HistoryData24Hour;
    }

    /**
     * Shares its element type with the hourly series, so the same chart code can take either list.
     */
    public List<HistoryDataBean> getHistoryData30Day() {
        return HistoryData30Day;
    }

    /**
     * Stores the 30-day list as given; a shorter or longer list is accepted unchanged.
     */
    public void setHistoryData30Day(List<HistoryDataBean> HistoryData30Day) {
        this.HistoryData30Day = HistoryData30Day;
    }

    public List<ForecastAQIBean> getForecastAQI() {
        return ForecastAQI;
    }

    /**
     * Nothing links this list to setForecastWeath, so setting one forecast list leaves the other
     * as it was.
     */
    public void setForecastAQI(List<ForecastAQIBean> ForecastAQI) {
        this.ForecastAQI = ForecastAQI;
    }

    /**
     * Returns the live weather list, or null when it was never set.
     */
    public List<ForecastWeathBean> getForecastWeath() {
        return ForecastWeath;
    }

    public void setForecastWeath(List<ForecastWeathBean> ForecastWeath) {
        this.ForecastWeath = ForecastWeath;
    }

    /**
     * Current-hour readings, all held as text so values pass through unchanged. Turning AQI into a
     * number is left to the caller: Integer.parseInt on "85" gives 85, but a non-numeric value
     * makes it throw NumberFormatException.
     */
    public static class RealAirBean {

        /**
         * Held as text with no parsing, so its format is whatever was stored.
         */
        private String Dtime;
        /**
         * AQI and AQI_Level are separate strings. Nothing derives the level from the value, so
         * setting one leaves the other unchanged.
         */
        private String AQI;
        private String AQI_Level;
        /**
         * PriPollute is free text and is not tied to the pollutant fields below it; nothing checks
         * that it names one of them.
         */
        private String PriPollute;
        private String PM25;
        private String PM10;
        private String SO2;
        private String NO2;
        private String CO;
        private String O3;
        /**
         * TP, TD, WD and WS are stored as given, with no unit or range check.
         */
        private String TP;
        private String TD;
        private String WD;
        private String WS;
        /**
         * Info and InfoNew are independent strings; setting one never updates the other.
         */
        private String Info;
        private String InfoNew;
        /**
         * LJAQI and LJPriPollute sit beside AQI and PriPollute as separate fields, and nothing
         * copies values between the two pairs.
         */
        private String LJAQI;
        private String LJPriPollute;

        public String getDtime() {
            return Dtime;
        }

        public void setDtime(String Dtime) {
            this.Dtime = Dtime;
        }

        public String getAQI() {
            return AQI;
        }

        public void setAQI(String AQI) {
            this.AQI = AQI;
        }

        public String getAQI_Level() {
            return AQI_Level;
        }

        public void setAQI_Level(String AQI_Level) {
            this.AQI_Level = AQI_Level;
        }

        public String getPriPollute() {
            return PriPollute;
        }

        public void setPriPollute(String PriPollute) {
            this.PriPollute = PriPollute;
        }

        public String getPM25() {
            return PM25;
        }

        public void setPM25(String PM25) {
            this.PM25 = PM25;
        }

        public String getPM10() {
            return PM10;
        }

        public void setPM10(String PM10) {
            this.PM10 = PM10;
        }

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

        public String getInfo() {
            return Info;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public String getInfoNew() {
            return InfoNew;
        }

        public void setInfoNew(String InfoNew) {
            this.InfoNew = InfoNew;
        }

        public String getLJAQI() {
            return LJAQI;
        }

        public void setLJAQI(String LJAQI) {
            this.LJAQI = LJAQI;
        }

        public String getLJPriPollute() {
            return LJPriPollute;
        }

        public void setLJPriPollute(String LJPriPollute) {
            this.LJPriPollute = LJPriPollute;
        }
    }

    /**
     * Six year values, each with a matching _Rate string under the same pollutant name. A caller
     * showing PM25 pairs getPM25 with getPM25_Rate, and nothing keeps the pairs consistent or
     * converts the text.
     */
    public static class YearAirBean {

        private String PM25;
        private String PM10;
        private String SO2;
        private String NO2;
        private String CO;
        private String O3;
        /**
         * The _Rate values are strings like the values beside them, so any sign or symbol in them
         * stays in the text until the caller parses it.
         */
        private String PM25_Rate;
        private String PM10_Rate;
        private String SO2_Rate;
        private String NO2_Rate;
        private String CO_Rate;
        private String O3_Rate;

        public String getPM25() {
            return PM25;
        }

        public void setPM25(String PM25) {
            this.PM25 = PM25;
        }

        public String getPM10() {
            return PM10;
        }

        public void setPM10(String PM10) {
            this.PM10 = PM10;
        }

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

        public String getPM25_Rate() {
            return PM25_Rate;
        }

        public void setPM25_Rate(String PM25_Rate) {
            this.PM25_Rate = PM25_Rate;
        }

        public String getPM10_Rate() {
            return PM10_Rate;
        }

        public void setPM10_Rate(String PM10_Rate) {
            this.PM10_Rate = PM10_Rate;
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
    }

    /**
     * Figures of a period and, prefixed AN_, of the same period a year before.
     */
    public static class AnInfoBean {

        /**
         * An int, so a count that was never set reads as 0, and callers dividing by it must guard
         * against zero. Note that 6 over-limit days out of 30 gives 6/30 = 0 in int arithmetic;
         * only a cast to double gives 0.2.
         */
        private int DayCount;
        /**
         * Index and CO are double while the other figures are int, so CO keeps fractions such as
         * 1.2 that the int fields could not hold.
         */
        private double Index;
        private int PM25;
        private int PM10;
        private int SO2;
        private int NO2;
        private double CO;
        private int O3;
        /**
         * Over-limit day counts are kept per pollutant. Nothing bounds them by DayCount, so a
         * stored 40 with a DayCount of 30 is kept as is.
         */
        private int PM25OverDayCount;
        private int PM10OverDayCount;
        private int SO2OverDayCount;
        private int NO2OverDayCount;
        private int COOverDayCount;
        private int O3OverDayCount;
        /**
         * The AN_ block repeats the first fourteen fields one for one. Comparing a figure means
         * pairing X with AN_X: a PM25 of 42 against an AN_PM25 of 50 gives a change of -8.
         */
        private int AN_DayCount;
        private double AN_Index;
        private int AN_PM25;
        private int AN_PM10;
        private int AN_SO2;
        private int AN_NO2;
        /**
         * Double like CO, so the year-before CO keeps its fraction in the same way.
         */
        private double AN_CO;
        private int AN_O3;
        private int AN_PM25OverDayCount;
        private int AN_PM10OverDayCount;
        private int AN_SO2OverDayCount;
        private int AN_NO2OverDayCount;
        private int AN_COOverDayCount;
        private int AN_O3OverDayCount;

        public int getDayCount() {
            return DayCount;
        }

        public void setDayCount(int DayCount) {
            this.DayCount = DayCount;
        }

        public double getIndex() {
            return Index;
        }

        public void setIndex(double Index) {
            this.Index = Index;
        }

        public int getPM25() {
            return PM25;
        }

        public void setPM25(int PM25) {
            this.PM25 = PM25;
        }

        public int getPM10() {
            return PM10;
        }

        public void setPM10(int PM10) {
            this.PM10 = PM10;
        }

        public int getSO2() {
            return SO2;
        }

        public void setSO2(int SO2) {
            this.SO2 = SO2;
        }

        public int getNO2() {
            return NO2;
        }

        public void setNO2(int NO2) {
            this.NO2 = NO2;
        }

        public double getCO() {
            return CO;
        }

        public void setCO(double CO) {
            this.CO = CO;
        }

        public int getO3() {
            return O3;
        }

        public void setO3(int O3) {
            this.O3 = O3;
        }

        public int getPM25OverDayCount() {
            return PM25OverDayCount;
        }

        public void setPM25OverDayCount(int PM25OverDayCount) {
            this.PM25OverDayCount = PM25OverDayCount;
        }

        public int getPM10OverDayCount() {
            return PM10OverDayCount;
        }

        public void setPM10OverDayCount(int PM10OverDayCount) {
            this.PM10OverDayCount = PM10OverDayCount;
        }

        public int getSO2OverDayCount() {
            return SO2OverDayCount;
        }

        public void setSO2OverDayCount(int SO2OverDayCount) {
            this.SO2OverDayCount = SO2OverDayCount;
        }

        public int getNO2OverDayCount() {
            return NO2OverDayCount;
        }

        public void setNO2OverDayCount(int NO2OverDayCount) {
            this.NO2OverDayCount = NO2OverDayCount;
        }

        public int getCOOverDayCount() {
            return COOverDayCount;
        }

        public void setCOOverDayCount(int COOverDayCount) {
            this.COOverDayCount = COOverDayCount;
        }

        public int getO3OverDayCount() {
            return O3OverDayCount;
        }

        public void setO3OverDayCount(int O3OverDayCount) {
            this.O3OverDayCount = O3OverDayCount;
        }

        public int getAN_DayCount() {
            return AN_DayCount;
        }

        public void setAN_DayCount(int AN_DayCount) {
            this.AN_DayCount = AN_DayCount;
        }

        public double getAN_Index() {
            return AN_Index;
        }

        public void setAN_Index(double AN_Index) {
            this.AN_Index = AN_Index;
        }

        public int getAN_PM25() {
            return AN_PM25;
        }

        public void setAN_PM25(int AN_PM25) {
            this.AN_PM25 = AN_PM25;
        }

        public int getAN_PM10() {
            return AN_PM10;
        }

        public void setAN_PM10(int AN_PM10) {
            this.AN_PM10 = AN_PM10;
        }

        public int getAN_SO2() {
            return AN_SO2;
        }

        public void setAN_SO2(int AN_SO2) {
            this.AN_SO2 = AN_SO2;
        }

        public int getAN_NO2() {
            return AN_NO2;
        }

        public void setAN_NO2(int AN_NO2) {
            this.AN_NO2 = AN_NO2;
        }

        public double getAN_CO() {
            return AN_CO;
        }

        public void setAN_CO(double AN_CO) {
            this.AN_CO = AN_CO;
        }

        public int getAN_O3() {
            return AN_O3;
        }

        public void setAN_O3(int AN_O3) {
            this.AN_O3 = AN_O3;
        }

        public int getAN_PM25OverDayCount() {
            return AN_PM25OverDayCount;
        }

        public void setAN_PM25OverDayCount(int AN_PM25OverDayCount) {
            this.AN_PM25OverDayCount = AN_PM25OverDayCount;
        }

        public int getAN_PM10OverDayCount() {
            return AN_PM10OverDayCount;
        }

        public void setAN_PM10OverDayCount(int AN_PM10OverDayCount) {
            this.AN_PM10OverDayCount = AN_PM10OverDayCount;
        }

        public int getAN_SO2OverDayCount() {
            return AN_SO2OverDayCount;
        }

        public void setAN_SO2OverDayCount(int AN_SO2OverDayCount) {
            this.AN_SO2OverDayCount = AN_SO2OverDayCount;
        }

        public int getAN_NO2OverDayCount() {
            return AN_NO2OverDayCount;
        }

        public void setAN_NO2OverDayCount(int AN_NO2OverDayCount) {
            this.AN_NO2OverDayCount = AN_NO2OverDayCount;
        }

        public int getAN_COOverDayCount() {
            return AN_COOverDayCount;
        }

        public void setAN_COOverDayCount(int AN_COOverDayCount) {
            this.AN_COOverDayCount = AN_COOverDayCount;
        }

        public int getAN_O3OverDayCount() {
            return AN_O3OverDayCount;
        }

        public void setAN_O3OverDayCount(int AN_O3OverDayCount) {
            this.AN_O3OverDayCount = AN_O3OverDayCount;
        }
    }

    /**
     * Composite index of a period (Sum_Index), each pollutant's part, and last year's sum.
     */
    public static class IndexBean {

        /**
         * Each part is a double held independently of the others and of the sum.
         */
        private double SO2_Index;
        private double NO2_Index;
        private double PM10_Index;
        private double PM25_Index;
        private double CO_Index;
        private double O3_Index;
        /**
         * Stored as given rather than summed from the six parts. After setting only PM25_Index to
         * 1.5, Sum_Index still reads 0.0.
         */
        private double Sum_Index;
        /**
         * A plain value with no link to Sum_Index. A change such as 4.2 against 4.8, which is
         * -0.6, has to be worked out by the caller.
         */
        private double AnSum;

        public double getSO2_Index() {
            return SO2_Index;
        }

        public void setSO2_Index(double SO2_Index) {
            this.SO2_Index = SO2_Index;
        }

        public double getNO2_Index() {
            return NO2_Index;
        }

        public void setNO2_Index(double NO2_Index) {
            this.NO2_Index = NO2_Index;
        }

        public double getPM10_Index() {
            return PM10_Index;
        }

        public void setPM10_Index(double PM10_Index) {
            this.PM10_Index = PM10_Index;
        }

        public double getPM25_Index() {
            return PM25_Index;
        }

        public void setPM25_Index(double PM25_Index) {
            this.PM25_Index = PM25_Index;
        }

        public double getCO_Index() {
            return CO_Index;
        }

        public void setCO_Index(double CO_Index) {
            this.CO_Index = CO_Index;
        }

        public double getO3_Index() {
            return O3_Index;
        }

        public void setO3_Index(double O3_Index) {
            this.O3_Index = O3_Index;
        }

        public double getSum_Index() {
            return Sum_Index;
        }

        /**
         * Overwrites the sum without touching the parts, so the parts and the sum can disagree if
         * only one side is updated.
         */
        public void setSum_Index(double Sum_Index) {
            this.Sum_Index = Sum_Index;
        }

        public double getAnSum() {
            return AnSum;
        }

        public void setAnSum(double AnSum) {
            this.AnSum = AnSum;
        }
    }

    /**
     * Days per AQI level 1..6 of a period, their sum and last year's sum.
     */
    public static class LevelBean {

        /**
         * Six separate ints with no array or indexed getter, so reading a level by number means
         * mapping 1 to getLevel1, 2 to getLevel2, and so on.
         */
        private int Level1;
        private int Level2;
        private int Level3;
        private int Level4;
        private int Level5;
        private int Level6;
        /**
         * Set independently and never recomputed. With Level1 at 10, Level2 at 5 and Sum never
         * set, Sum stays 0 rather than 15.
         */
        private int Sum;
        /**
         * An int here but a double in IndexBean, so code that handles both AnSum fields cannot
         * share one numeric type.
         */
        private int AnSum;

        public int getLevel1() {
            return Level1;
        }

        public void setLevel1(int Level1) {
            this.Level1 = Level1;
        }

        public int getLevel2() {
            return Level2;
        }

        public void setLevel2(int Level2) {
            this.Level2 = Level2;
        }

        public int getLevel3() {
            return Level3;
        }

        public void setLevel3(int Level3) {
            this.Level3 = Level3;
        }

        public int getLevel4() {
            return Level4;
        }

        public void setLevel4(int Level4) {
            this.Level4 = Level4;
        }

        public int getLevel5() {
            return Level5;
        }

        public void setLevel5(int Level5) {
            this.Level5 = Level5;
        }

        public int getLevel6() {
            return Level6;
        }

        public void setLevel6(int Level6) {
            this.Level6 = Level6;
        }

        public int getSum() {
            return Sum;
        }

        public void setSum(int Sum) {
            this.Sum = Sum;
        }

        public int getAnSum() {
            return AnSum;
        }

        public void setAnSum(int AnSum) {
            this.AnSum = AnSum;
        }
    }

    /**
     * One station's latest row. InControlBean reuses this type, so any field added here appears
     * for both kinds of station.
     */
    public static class NoControlBean {

        private String Name;
        /**
         * Level is a string, unlike the int counts in LevelBean, so matching a station to a
         * LevelBean bucket needs parsing.
         */
        private String Level;
        private String Time;
        private String AQI;
        private String PM25;
        private String PM10;
        private String SO2;
        private String NO2;
        private String O3;
        private String CO;
        /**
         * Kept as text. Two entries with the same code can both sit in one list, since nothing
         * here checks for duplicates.
         */
        private String Stationcode;
        /**
         * Starts false on a new object and is the only boolean in these types, so an unset flag
         * cannot be told apart from an explicit false.
         */
        private boolean StationClickFlag;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String Level) {
            this.Level = Level;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getAQI() {
            return AQI;
        }

        public void setAQI(String AQI) {
            this.AQI = AQI;
        }

        public String getPM25() {
            return PM25;
        }

        public void setPM25(String PM25) {
            this.PM25 = PM25;
        }

        public String getPM10() {
            return PM10;
        }

        public void setPM10(String PM10) {
            this.PM10 = PM10;
        }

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

        public String getO3() {
            return O3;
        }

        public void setO3(String O3) {
            this.O3 = O3;
        }

        public String getCO() {
            return CO;
        }

        public void setCO(String CO) {
            this.CO = CO;
        }

        public String getStationcode() {
            return Stationcode;
        }

        public void setStationcode(String Stationcode) {
            this.Stationcode = Stationcode;
        }

        /**
         * Uses the is- prefix that the JavaBeans rule gives boolean getters, so tools following
         * that rule see a property named stationClickFlag.
         */
        public boolean isStationClickFlag() {
            return StationClickFlag;
        }

        public void setStationClickFlag(boolean StationClickFlag) {
            this.StationClickFlag = StationClickFlag;
        }
    }

    /** A station inside the control area: the same fields as NoControlBean. */
    public static class InControlBean extends NoControlBean {
    }

    /**
     * One point of either history series. Unlike RealAirBean it has no level or primary-pollutant
     * field, so any level shown for a point has to come from elsewhere.
     */
    public static class HistoryDataBean {

        private String Dtime;
        private String AQI;
        private String PM25;
        private String PM10;
        private String SO2;
        private String NO2;
        private String CO;
        private String O3;

        public String getDtime() {
            return Dtime;
        }

        public void setDtime(String Dtime) {
            this.Dtime = Dtime;
        }

        public String getAQI() {
            return AQI;
        }

        public void setAQI(String AQI) {
            this.AQI = AQI;
        }

        public String getPM25() {
            return PM25;
        }

        public void setPM25(String PM25) {
            this.PM25 = PM25;
        }

        public String getPM10() {
            return PM10;
        }

        public void setPM10(String PM10) {
            this.PM10 = PM10;
        }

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
    }

    /**
     * A day's forecast given as a range: MinAQI and MaxAQI with Minlevel and Maxlevel, plus a
     * single Level. Nothing relates Level to the bounds or checks that MinAQI is not above MaxAQI.
     */
    public static class ForecastAQIBean {

        private String Date;
        private String Level;
        /**
         * Because these are strings, "9" sorts after "10" in text order, so compare MinAQI and
         * MaxAQI only after parsing them to numbers.
         */
        private String MinAQI;
        private String MaxAQI;
        private String Minlevel;
        private String Maxlevel;
        private String Pripollute;
        /**
         * Condition, Temp, Winddir and Windlevel sit in the AQI entry itself and are separate from
         * the Temp_Max and Temp_Min of ForecastWeathBean.
         */
        private String Condition;
        private String Temp;
        private String Winddir;
        private String Windlevel;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String Level) {
            this.Level = Level;
        }

        public String getMinAQI() {
            return MinAQI;
        }

        public void setMinAQI(String MinAQI) {
            this.MinAQI = MinAQI;
        }

        public String getMaxAQI() {
            return MaxAQI;
        }

        public void setMaxAQI(String MaxAQI) {
            this.MaxAQI = MaxAQI;
        }

        public String getMinlevel() {
            return Minlevel;
        }

        public void setMinlevel(String Minlevel) {
            this.Minlevel = Minlevel;
        }

        public String getMaxlevel() {
            return Maxlevel;
        }

        public void setMaxlevel(String Maxlevel) {
            this.Maxlevel = Maxlevel;
        }

        public String getPripollute() {
            return Pripollute;
        }

        public void setPripollute(String Pripollute) {
            this.Pripollute = Pripollute;
        }

        public String getCondition() {
            return Condition;
        }

        public void setCondition(String Condition) {
            this.Condition = Condition;
        }

        public String getTemp() {
            return Temp;
        }

        public void setTemp(String Temp) {
            this.Temp = Temp;
        }

        public String getWinddir() {
            return Winddir;
        }

        public void setWinddir(String Winddir) {
            this.Winddir = Winddir;
        }

        public String getWindlevel() {
            return Windlevel;
        }

        public void setWindlevel(String Windlevel) {
            this.Windlevel = Windlevel;
        }
    }

    /**
     * A day's weather with Temp_Max and Temp_Min held as two strings; nothing checks that Temp_Min
     * is not above Temp_Max.
     */
    public static class ForecastWeathBean {

        private String Weath_Day;
        private String Temp_Max;
        private String Temp_Min;
        /**
         * Wind_FengXiang and Wind_FengLi are stored as given, with no parsing.
         */
        private String Wind_FengXiang;
        private String Wind_FengLi;

        public String getWeath_Day() {
            return Weath_Day;
        }

        public void setWeath_Day(String Weath_Day) {
            this.Weath_Day = Weath_Day;
        }

        public String getTemp_Max() {
            return Temp_Max;
        }

        public void setTemp_Max(String Temp_Max) {
            this.Temp_Max = Temp_Max;
        }

        public String getTemp_Min() {
            return Temp_Min;
        }

        public void setTemp_Min(String Temp_Min) {
            this.Temp_Min = Temp_Min;
        }

        public String getWind_FengXiang() {
            return Wind_FengXiang;
        }

        public void setWind_FengXiang(String Wind_FengXiang) {
            this.Wind_FengXiang = Wind_FengXiang;
        }

        public String getWind_FengLi() {
            return Wind_FengLi;
        }

        public void setWind_FengLi(String Wind_FengLi) {
            this.Wind_FengLi = Wind_FengLi;
        }
    }
}
