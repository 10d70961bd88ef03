/*
 * Groups a status reply with a content section that holds three parallel indicator records, PM25,
 * PM10 and LevelDay, plus three integer values. The outer object keeps state, message and datalist
 * as plain text. Each indicator record holds its own label, message and state text and three
 * integers. ContentBean links them only by holding one reference to each. Nothing validates or
 * computes: values are read back as set, references start null and ints start at 0.
 */
package com.xh.atmosphere.bean;

public class AssissBean {

    private String state;
    private String message;
    /**
     * Declared as a single String rather than a collection, so any list it carries must be split
     * or parsed by the caller.
     */
    private String datalist;
    /**
     * Null until set, so a chain such as getContent().getPM25() needs a null check at each level.
     */
    private ContentBean content;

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

    public String getDatalist() {
        return datalist;
    }

    public void setDatalist(String datalist) {
        this.datalist = datalist;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The three record references are independent, so any of them may be null while the others are
     * set.
     */
    public static class ContentBean {

        private PM25Bean PM25;
        private PM10Bean PM10;
        private LevelDayBean LevelDay;
        /**
         * These ints default to 0, so a value that was never set reads the same as an explicit
         * zero.
         */
        private int upYearPM10;
        private int upYearPM25;
        private int upLevelDay;

        public PM10Bean getPM10() {
            return PM10;
        }

        public void setPM10(PM10Bean PM10) {
            this.PM10 = PM10;
        }

        public PM25Bean getPM25() {
            return PM25;
        }

        public void setPM25(PM25Bean PM25) {
            this.PM25 = PM25;
        }

        public LevelDayBean getLevelDay() {
            return LevelDay;
        }

        public void setLevelDay(LevelDayBean LevelDay) {
            this.LevelDay = LevelDay;
        }

        public int getUpYearPM10() {
            return upYearPM10;
        }

        public void setUpYearPM10(int upYearPM10) {
            this.upYearPM10 = upYearPM10;
        }

        public int getUpYearPM25() {
            return upYearPM25;
        }

        public void setUpYearPM25(int upYearPM25) {
            this.upYearPM25 = upYearPM25;
        }

        public int getUpLevelDay() {
            return upLevelDay;
        }

        public void setUpLevelDay(int upLevelDay) {
            this.upLevelDay = upLevelDay;
        }

        /**
         * Has the same members as PM10Bean and LevelDayBean but is a separate type with no common
         * supertype. A method meant to accept any of the three must be overloaded, or the caller
         * must copy fields across.
         */
        public static class PM25Bean {

            private String Pollute;

            public String getPollute() {
                return Pollute;
            }

            /**
             * The parameter is lowercase while the field is capitalised, so this bare assignment
             * reaches the field. Renaming the parameter to Pollute would make it assign to itself
             * and leave the field unchanged.
             */
            public void setPollute(String pollute) {
                Pollute = pollute;
            }

            private String Message;
            private String State;
            /**
             * Int fields hold whole numbers only, so a fractional value such as 35.6 must be
             * rounded or truncated before it is set.
             */
            private int MonthTargetVal;
            private int CurrYearTargetVal;
            private int CurrYearRealVal;

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public int getMonthTargetVal() {
                return MonthTargetVal;
            }

            public void setMonthTargetVal(int MonthTargetVal) {
                this.MonthTargetVal = MonthTargetVal;
            }

            public int getCurrYearTargetVal() {
                return CurrYearTargetVal;
            }

            public void setCurrYearTargetVal(int CurrYearTargetVal) {
                this.CurrYearTargetVal = CurrYearTargetVal;
            }

            public int getCurrYearRealVal() {
                return CurrYearRealVal;
            }

            public void setCurrYearRealVal(int CurrYearRealVal) {
                this.CurrYearRealVal = CurrYearRealVal;
            }
        }

        /**
         * Same layout as PM25Bean, and its Pollute setter relies on the same lowercase parameter
         * name to reach the field.
         */
        public static class PM10Bean {

            private String Pollute;

            public String getPollute() {
                return Pollute;
            }

            public void setPollute(String pollute) {
                Pollute = pollute;
            }

            private String Message;
            private String State;
            private int MonthTargetVal;
            private int CurrYearTargetVal;
            private int CurrYearRealVal;

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public int getMonthTargetVal() {
                return MonthTargetVal;
            }

            public void setMonthTargetVal(int MonthTargetVal) {
                this.MonthTargetVal = MonthTargetVal;
            }

            public int getCurrYearTargetVal() {
                return CurrYearTargetVal;
            }

            public void setCurrYearTargetVal(int CurrYearTargetVal) {
                this.CurrYearTargetVal = CurrYearTargetVal;
            }

            public int getCurrYearRealVal() {
                return CurrYearRealVal;
            }

            public void setCurrYearRealVal(int CurrYearRealVal) {
                this.CurrYearRealVal = CurrYearRealVal;
            }
        }

        /**
         * Its fields are declared in two groups split by accessors. Declaration order has no
         * effect on behaviour, so the members match the other two records.
         */
        public static class LevelDayBean {

            private String Pollute;

            public String getPollute() {
                return Pollute;
            }

            public void setPollute(String pollute) {
                Pollute = pollute;
            }

            private String Message;
            private String State;
            private int MonthTargetVal;

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public int getMonthTargetVal() {
                return MonthTargetVal;
            }

            public void setMonthTargetVal(int MonthTargetVal) {
                this.MonthTargetVal = MonthTargetVal;
            }

            /**
             * Like the other ints, these read 0 until set, so "not provided" and zero cannot be
             * told apart.
             */
            private int CurrYearTargetVal;
            private int CurrYearRealVal;

            public int getCurrYearTargetVal() {
                return CurrYearTargetVal;
            }

            public void setCurrYearTargetVal(int CurrYearTargetVal) {
                this.CurrYearTargetVal = CurrYearTargetVal;
            }

            public int getCurrYearRealVal() {
                return CurrYearRealVal;
            }

            public void setCurrYearRealVal(int CurrYearRealVal) {
                this.CurrYearRealVal = CurrYearRealVal;
            }
        }
    }
}
