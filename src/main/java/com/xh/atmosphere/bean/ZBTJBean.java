/*
 * Holds one response as a message, an integer result, a total count and a nested DataBean whose
 * three lists each carry rows of a row number, a label field and a count. Every class here is a
 * plain mutable holder: setters store values as given and getters return them unchanged, with no
 * validation or derived values. Unset fields keep Java defaults, so strings and lists are null and
 * ints are 0. The nested classes are static, so rows can be built without an outer instance.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class ZBTJBean {

    private String msg;
    private int result;
    /**
     * Stored independently of the lists in data; nothing here keeps it equal to any list's size.
     */
    private int sumcount;
    /**
     * Null until set, so callers must check it before reaching the lists.
     */
    private DataBean data;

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

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each setter stores the caller's list reference itself, so changes the caller makes to
         * that list later show through the getters.
         */
        private List<PullutionBean> pullution;
        private List<TypeBean> type;
        private List<LeverBean> lever;

        public List<PullutionBean> getPullution() {
            return pullution;
        }

        public void setPullution(List<PullutionBean> pullution) {
            this.pullution = pullution;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public List<LeverBean> getLever() {
            return lever;
        }

        public void setLever(List<LeverBean> lever) {
            this.lever = lever;
        }

        /**
         * One row pairs ITEMNAME with its NUM count, ordered by ROW_NUMBER.
         */
        public static class PullutionBean {

            /**
             * Field names keep their uppercase spelling and each accessor mirrors it exactly
             * (ROW_NUMBER → getROW_NUMBER), so renaming a field means renaming its accessor pair
             * too.
             */
            private int ROW_NUMBER;
            private String ITEMNAME;
            private int NUM;

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getITEMNAME() {
                return ITEMNAME;
            }

            public void setITEMNAME(String ITEMNAME) {
                this.ITEMNAME = ITEMNAME;
            }

            public int getNUM() {
                return NUM;
            }

            public void setNUM(int NUM) {
                this.NUM = NUM;
            }
        }

        /**
         * Unlike the other row types, this row carries two label fields, CODE_ENTERTYPE and
         * DICTIONARYNAME, alongside the count.
         */
        public static class TypeBean {

            private int ROW_NUMBER;
            private String CODE_ENTERTYPE;
            private String DICTIONARYNAME;
            private int NUM;

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getCODE_ENTERTYPE() {
                return CODE_ENTERTYPE;
            }

            public void setCODE_ENTERTYPE(String CODE_ENTERTYPE) {
                this.CODE_ENTERTYPE = CODE_ENTERTYPE;
            }

            public String getDICTIONARYNAME() {
                return DICTIONARYNAME;
            }

            public void setDICTIONARYNAME(String DICTIONARYNAME) {
                this.DICTIONARYNAME = DICTIONARYNAME;
            }

            public int getNUM() {
                return NUM;
            }

            public void setNUM(int NUM) {
                this.NUM = NUM;
            }
        }

        /**
         * Same shape as PullutionBean, with ALARMTYPENAME as its label.
         */
        public static class LeverBean {

            private int ROW_NUMBER;
            private String ALARMTYPENAME;
            private int NUM;

            public int getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(int ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getALARMTYPENAME() {
                return ALARMTYPENAME;
            }

            public void setALARMTYPENAME(String ALARMTYPENAME) {
                this.ALARMTYPENAME = ALARMTYPENAME;
            }

            public int getNUM() {
                return NUM;
            }

            public void setNUM(int NUM) {
                this.NUM = NUM;
            }
        }
    }
}
