/*
 * Groups four nested value holders into one object: an integer record with six level fields and
 * two totals, a record whose fields are all doubles, and two integer records whose fields carry
 * PriDay and OverDay suffixes. Each holder is a static nested class made only of private fields
 * with plain getters and setters, so there is no logic, validation or shared state between them.
 * Callers fill or read a ChatBean by setting a nested object and then reading its fields; the only
 * order that matters is that a nested object must be set before anything is read through it,
 * because unset references are null.
 */
package com.xh.atmosphere.bean;

/**
 * The four references start as null, so a getter called before its setter returns null, and a
 * chained read such as getCityIndex().getSO2_Index() throws NullPointerException unless the nested
 * object was set first.
 */
public class ChatBean {


    /**
     * Field names start with a capital letter and each setter parameter has exactly the same name,
     * so the setters need this. to reach the field rather than the parameter.
     */
    private CityDayCountBean CityDayCount;

    private CityIndexBean CityIndex;

    private CityPriDayBean CityPriDay;

    private CityOverDayBean CityOverDay;

    /**
     * Returns the stored object itself, not a copy, so a caller that changes fields on it changes
     * what this ChatBean holds.
     */
    public CityDayCountBean getCityDayCount() {
        return CityDayCount;
    }

    public void setCityDayCount(CityDayCountBean CityDayCount) {
        this.CityDayCount = CityDayCount;
    }

    public CityIndexBean getCityIndex() {
        return CityIndex;
    }

    public void setCityIndex(CityIndexBean CityIndex) {
        this.CityIndex = CityIndex;
    }

    public CityPriDayBean getCityPriDay() {
        return CityPriDay;
    }

    public void setCityPriDay(CityPriDayBean CityPriDay) {
        this.CityPriDay = CityPriDay;
    }

    public CityOverDayBean getCityOverDay() {
        return CityOverDay;
    }

    /**
     * Replaces the reference; null is accepted and makes the matching getter return null again.
     */
    public void setCityOverDay(CityOverDayBean CityOverDay) {
        this.CityOverDay = CityOverDay;
    }

    /**
     * Static, so it can be created with new ChatBean.CityDayCountBean() without any ChatBean
     * instance; the same holds for the other three nested classes.
     */
    public static class CityDayCountBean {

        private int Level1;
        private int Level2;
        private int Level3;
        private int Level4;
        private int Level5;
        private int Level6;
        /**
         * Sum and AnSum are stored on their own and never computed from Level1 to Level6: after
         * setLevel1(3) and setLevel2(4) on a fresh object, getSum() still returns 0 until setSum
         * is called.
         */
        private int Sum;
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
     * Unlike the other three nested classes, every field here is a double, so an unset value reads
     * as 0.0.
     */
    public static class CityIndexBean {

        private double SO2_Index;
        private double NO2_Index;
        private double PM10_Index;
        private double PM25_Index;
        private double CO_Index;
        private double O3_Index;
        private double Sum_Index;
        /**
         * AnSum is a double here but an int in the other three nested classes; moving a value from
         * this class into one of them needs an explicit cast, which drops the fraction, e.g. 2.7
         * becomes 2.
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
     * Integer fields with a PriDay suffix; unset fields read as 0, so a zero here cannot be told
     * apart from a value that was never set.
     */
    public static class CityPriDayBean {

        private int SO2_PriDay;
        private int NO2_PriDay;
        private int PM10_PriDay;
        private int PM25_PriDay;
        private int CO_PriDay;
        private int O3_PriDay;
        /**
         * Sum_PriDay is a separate stored value, not the total of the six fields above it.
         */
        private int Sum_PriDay;
        private int AnSum;

        public int getSO2_PriDay() {
            return SO2_PriDay;
        }

        public void setSO2_PriDay(int SO2_PriDay) {
            this.SO2_PriDay = SO2_PriDay;
        }

        public int getNO2_PriDay() {
            return NO2_PriDay;
        }

        public void setNO2_PriDay(int NO2_PriDay) {
            this.NO2_PriDay = NO2_PriDay;
        }

        public int getPM10_PriDay() {
            return PM10_PriDay;
        }

        public void setPM10_PriDay(int PM10_PriDay) {
            this.PM10_PriDay = PM10_PriDay;
        }

        public int getPM25_PriDay() {
            return PM25_PriDay;
        }

        public void setPM25_PriDay(int PM25_PriDay) {
            this.PM25_PriDay = PM25_PriDay;
        }

        public int getCO_PriDay() {
            return CO_PriDay;
        }

        public void setCO_PriDay(int CO_PriDay) {
            this.CO_PriDay = CO_PriDay;
        }

        public int getO3_PriDay() {
            return O3_PriDay;
        }

        public void setO3_PriDay(int O3_PriDay) {
            this.O3_PriDay = O3_PriDay;
        }

        public int getSum_PriDay() {
            return Sum_PriDay;
        }

        public void setSum_PriDay(int Sum_PriDay) {
            this.Sum_PriDay = Sum_PriDay;
        }

        public int getAnSum() {
            return AnSum;
        }

        public void setAnSum(int AnSum) {
            this.AnSum = AnSum;
        }
    }

    /**
     * Same shape as CityPriDayBean but with OverDay suffixes; the two classes share no common
     * type, so code handling both has to be written for each.
     */
    public static class CityOverDayBean {

        private int SO2_OverDay;
        private int NO2_OverDay;
        private int PM10_OverDay;
        private int PM25_OverDay;
        private int CO_OverDay;
        private int O3_OverDay;
        /**
         * As with the other totals, nothing keeps Sum_OverDay in step with the per-item fields.
         */
        private int Sum_OverDay;
        private int AnSum;

        public int getSO2_OverDay() {
            return SO2_OverDay;
        }

        public void setSO2_OverDay(int SO2_OverDay) {
            this.SO2_OverDay = SO2_OverDay;
        }

        public int getNO2_OverDay() {
            return NO2_OverDay;
        }

        public void setNO2_OverDay(int NO2_OverDay) {
            this.NO2_OverDay = NO2_OverDay;
        }

        public int getPM10_OverDay() {
            return PM10_OverDay;
        }

        public void setPM10_OverDay(int PM10_OverDay) {
            this.PM10_OverDay = PM10_OverDay;
        }

        public int getPM25_OverDay() {
            return PM25_OverDay;
        }

        public void setPM25_OverDay(int PM25_OverDay) {
            this.PM25_OverDay = PM25_OverDay;
        }

        public int getCO_OverDay() {
            return CO_OverDay;
        }

        public void setCO_OverDay(int CO_OverDay) {
            this.CO_OverDay = CO_OverDay;
        }

        public int getO3_OverDay() {
            return O3_OverDay;
        }

        public void setO3_OverDay(int O3_OverDay) {
            this.O3_OverDay = O3_OverDay;
        }

        public int getSum_OverDay() {
            return Sum_OverDay;
        }

        public void setSum_OverDay(int Sum_OverDay) {
            this.Sum_OverDay = Sum_OverDay;
        }

        public int getAnSum() {
            return AnSum;
        }

        /**
         * Like every setter in this file it returns void, so calls cannot be chained.
         */
        public void setAnSum(int AnSum) {
            this.AnSum = AnSum;
        }
    }
}
