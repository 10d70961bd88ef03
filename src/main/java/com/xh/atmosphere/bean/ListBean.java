/*
 * Holds three dictionary lists, WRWlist, SCZTlist and MJGMlist, whose entries share one shape: an
 * int ID, a code, a display name, a catalog code, a sort index and two untyped fields. The three
 * entry classes are separate copies rather than one shared type, so a change to that shape must be
 * made in each; only WRW entries also carry DictionaryCount. Getters return the stored lists and
 * setters store the references they are given, so lists stay null until set.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class ListBean {

    /**
     * Each list is null until set; no method checks that its entries carry a matching CatalogCode.
     */
    private List<WRWlistBean> WRWlist;
    private List<SCZTlistBean> SCZTlist;
    private List<MJGMlistBean> MJGMlist;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<WRWlistBean> getWRWlist() {
        return WRWlist;
    }

    public void setWRWlist(List<WRWlistBean> WRWlist) {
        this.WRWlist = WRWlist;
    }

    public List<SCZTlistBean> getSCZTlist() {
        return SCZTlist;
    }

    public void setSCZTlist(List<SCZTlistBean> SCZTlist) {
        this.SCZTlist = SCZTlist;
    }

    public List<MJGMlistBean> getMJGMlist() {
        return MJGMlist;
    }

    public void setMJGMlist(List<MJGMlistBean> MJGMlist) {
        this.MJGMlist = MJGMlist;
    }

    /**
     * WRW dictionary entry; the one entry class with the extra DictionaryCount field.
     */
    public static class WRWlistBean {
        /**
         * ID : 1
         * DictionaryCode : 001
         * DictionaryName : 恶臭气体
         * CatalogCode : WRW
         * SortIndex : 1
         * IsEnable : null
         * Remark : null
         */

        private int ID;
        private String DictionaryCode;
        private String DictionaryName;
        private String CatalogCode;
        /**
         * SortIndex is text, so sorting on it directly puts "10" before "2"; parse to int when
         * ordering.
         */
        private String SortIndex;
        /**
         * IsEnable and Remark are typed Object so any value fits; they are null in the sample, so
         * check type with instanceof before casting.
         */
        private Object IsEnable;
        private Object Remark;

        /**
         * Extra count kept as text; null when absent and parsed by callers before arithmetic.
         */
        private String DictionaryCount;

        public String getDictionaryCount() {
            return DictionaryCount;
        }

        /**
         * Assigns without this. because the parameter name differs in case from the field, so the
         * field is not shadowed.
         */
        public void setDictionaryCount(String dictionaryCount) {
            DictionaryCount = dictionaryCount;
        }

        /**
         * ID is an int, defaulting to 0 when absent.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getDictionaryCode() {
            return DictionaryCode;
        }

        public void setDictionaryCode(String DictionaryCode) {
            this.DictionaryCode = DictionaryCode;
        }

        public String getDictionaryName() {
            return DictionaryName;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }

        public String getCatalogCode() {
            return CatalogCode;
        }

        public void setCatalogCode(String CatalogCode) {
            this.CatalogCode = CatalogCode;
        }

        public String getSortIndex() {
            return SortIndex;
        }

        public void setSortIndex(String SortIndex) {
            this.SortIndex = SortIndex;
        }

        public Object getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(Object IsEnable) {
            this.IsEnable = IsEnable;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }
    }

    /**
     * SCZT dictionary entry; same fields as WRW entries except DictionaryCount.
     */
    public static class SCZTlistBean {
        /**
         * ID : 41
         * DictionaryCode : JBXXW
         * DictionaryName : 建筑（局部）
         * CatalogCode : SCZT
         * SortIndex : 1
         * IsEnable : null
         * Remark : null
         */

        private int ID;
        private String DictionaryCode;
        private String DictionaryName;
        private String CatalogCode;
        /**
         * Text sort index, so parse before ordering numerically.
         */
        private String SortIndex;
        /**
         * Untyped fields; check with instanceof before casting.
         */
        private Object IsEnable;
        private Object Remark;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getDictionaryCode() {
            return DictionaryCode;
        }

        public void setDictionaryCode(String DictionaryCode) {
            this.DictionaryCode = DictionaryCode;
        }

        public String getDictionaryName() {
            return DictionaryName;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }

        public String getCatalogCode() {
            return CatalogCode;
        }

        public void setCatalogCode(String CatalogCode) {
            this.CatalogCode = CatalogCode;
        }

        public String getSortIndex() {
            return SortIndex;
        }

        public void setSortIndex(String SortIndex) {
            this.SortIndex = SortIndex;
        }

        public Object getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(Object IsEnable) {
            this.IsEnable = IsEnable;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }
    }

    /**
     * MJGM dictionary entry; same fields as SCZT entries.
     */
    public static class MJGMlistBean {
        /**
         * ID : 21
         * DictionaryCode : FXGM
         * DictionaryName : 中型
         * CatalogCode : MJGM
         * SortIndex : 2
         * IsEnable : null
         * Remark : null
         */

        private int ID;
        private String DictionaryCode;
        private String DictionaryName;
        private String CatalogCode;
        /**
         * Text sort index, compared numerically only after parsing.
         */
        private String SortIndex;
        private Object IsEnable;
        private Object Remark;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getDictionaryCode() {
            return DictionaryCode;
        }

        public void setDictionaryCode(String DictionaryCode) {
            this.DictionaryCode = DictionaryCode;
        }

        public String getDictionaryName() {
            return DictionaryName;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }

        public String getCatalogCode() {
            return CatalogCode;
        }

        public void setCatalogCode(String CatalogCode) {
            this.CatalogCode = CatalogCode;
        }

        public String getSortIndex() {
            return SortIndex;
        }

        public void setSortIndex(String SortIndex) {
            this.SortIndex = SortIndex;
        }

        public Object getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(Object IsEnable) {
            this.IsEnable = IsEnable;
        }

        /**
         * Returns an Object that may be null; test its type before use.
         */
        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }
    }
}
