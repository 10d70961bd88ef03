/*
 * Holds a ranking response made of a message, an integer result code, a total count and a list of
 * Data rows. Each row carries one region's air-quality figures. Data is a non-static inner class,
 * so every row is bound to an enclosing ProRankBean instance. Numeric fields are primitives, so a
 * value that was never set reads as 0 or 0.0 rather than null.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class ProRankBean {
    /**
     * result is an int that defaults to 0. A 0 read back cannot be told apart from a result that
     * was never set.
     */
    private String msg;
    private int result;
    private List<Data> data;
    /**
     * sumcount is stored independently of data, so it need not equal data.size(). Nothing here
     * reconciles the two.
     */
    private int sumcount;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public int getSumcount() {
        return sumcount;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Returns the stored list reference, or null when setData was never called.
     */
    public List<Data> getData() {
        return data;
    }


    /**
     * This is an inner class, not a static nested class. Creating one outside ProRankBean requires
     * an outer instance, as in outer.new Data().
     */
    public class Data {
        /**
         * ROW_NUMBER and CITYRANK are separate ints. Neither is derived from the other or from the
         * row's position in the list.
         */
        private int ROW_NUMBER;
        private String AREANAME;
        private String REGIONNAME;
        private int CITYRANK;
        private String REGIONTYPE;
        /**
         * YEARMONTH is held as a single int, and no splitting into year and month happens here.
         */
        private int YEARMONTH;
        /**
         * AIRINDEX is a String, while the neighbouring measures are doubles. Comparing or sorting
         * by it needs parsing first.
         */
        private String AIRINDEX;
        private double AIRRATE;
        /**
         * Each pollutant has a value field and a RATE field, both doubles defaulting to 0.0. An
         * unset PM25 therefore reads 0.0, the same as a measured zero.
         */
        private double PM25;
        private double PM25RATE;
        private double PM10;
        private double PM10RATE;
        private double SO2;
        private double SO2RATE;
        private double NO2;
        private double NO2RATE;
        private double CO;
        private double CORATE;
        private double O3H8;
        private double O3H8RATE;
        private String DEFEN;

        /**
         * DEFEN accessors are placed before the others, and the field is kept as a String.
         */
        public String getDEFEN() {
            return DEFEN;
        }

        /**
         * The parameter differs from the field only in letter case, so a plain assignment without
         * this reaches the field.
         */
        public void setDEFEN(String dEFEN) {
            DEFEN = dEFEN;
        }

        public void setROW_NUMBER(int ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

        public int getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setAREANAME(String AREANAME) {
            this.AREANAME = AREANAME;
        }

        public String getAREANAME() {
            return AREANAME;
        }

        public void setREGIONNAME(String REGIONNAME) {
            this.REGIONNAME = REGIONNAME;
        }

        public String getREGIONNAME() {
            return REGIONNAME;
        }

        public void setCITYRANK(int CITYRANK) {
            this.CITYRANK = CITYRANK;
        }

        public int getCITYRANK() {
            return CITYRANK;
        }

        public void setREGIONTYPE(String REGIONTYPE) {
            this.REGIONTYPE = REGIONTYPE;
        }

        public String getREGIONTYPE() {
            return REGIONTYPE;
        }

        public void setYEARMONTH(int YEARMONTH) {
            this.YEARMONTH = YEARMONTH;
        }

        public int getYEARMONTH() {
            return YEARMONTH;
        }

        public void setAIRINDEX(String AIRINDEX) {
            this.AIRINDEX = AIRINDEX;
        }

        public String getAIRINDEX() {
            return AIRINDEX;
        }

        public void setAIRRATE(double AIRRATE) {
            this.AIRRATE = AIRRATE;
        }

        public double getAIRRATE() {
            return AIRRATE;
        }

        public void setPM25(double PM25) {
            this.PM25 = PM25;
        }

        public double getPM25() {
            return PM25;
        }

        public void setPM25RATE(double PM25RATE) {
            this.PM25RATE = PM25RATE;
        }

        public double getPM25RATE() {
            return PM25RATE;
        }

        public void setPM10(double PM10) {
            this.PM10 = PM10;
        }

        public double getPM10() {
            return PM10;
        }

        public void setPM10RATE(double PM10RATE) {
            this.PM10RATE = PM10RATE;
        }

        public double getPM10RATE() {
            return PM10RATE;
        }

        public void setSO2(double SO2) {
            this.SO2 = SO2;
        }

        public double getSO2() {
            return SO2;
        }

        public void setSO2RATE(double SO2RATE) {
            this.SO2RATE = SO2RATE;
        }

        public double getSO2RATE() {
            return SO2RATE;
        }

        public void setNO2(double NO2) {
            this.NO2 = NO2;
        }

        public double getNO2() {
            return NO2;
        }

        public void setNO2RATE(double NO2RATE) {
            this.NO2RATE = NO2RATE;
        }

        public double getNO2RATE() {
            return NO2RATE;
        }

        public void setCO(double CO) {
            this.CO = CO;
        }

        public double getCO() {
            return CO;
        }

        public void setCORATE(double CORATE) {
            this.CORATE = CORATE;
        }

        public double getCORATE() {
            return CORATE;
        }

        /**
         * O3H8 and O3H8RATE are the last value and rate pair, and they follow the same
         * double-with-0.0-default rule as the other pollutants.
         */
        public void setO3H8(double O3H8) {
            this.O3H8 = O3H8;
        }

        public double getO3H8() {
            return O3H8;
        }

        public void setO3H8RATE(double O3H8RATE) {
            this.O3H8RATE = O3H8RATE;
        }

        public double getO3H8RATE() {
            return O3H8RATE;
        }

    }

}
