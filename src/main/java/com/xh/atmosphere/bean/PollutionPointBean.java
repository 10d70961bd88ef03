/*
 * Wraps a list of pollution-point summaries, one DataListBean per point, as plain mutable holders.
 * Each entry carries the same 23 scalar fields as PolluteDetailBean but no image list, and all of
 * them are Strings. The two classes share no supertype, so moving data from a DataListBean into a
 * PolluteDetailBean means copying each field by hand. A change to one class's fields does not
 * carry over to the other.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class PollutionPointBean {

    /**
     * Lower-case, unlike the capitalized fields of its elements. It stays null until setDataList
     * is called.
     */
    private List<DataListBean> dataList;

    /**
     * Returns the stored list reference, not a copy, or null when unset. Changes made through it
     * change this bean.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested class, so entries can be built with new PollutionPointBean.DataListBean() and
     * need no outer instance.
     */
    public static class DataListBean {

        /**
         * ID is a String, so comparisons against other IDs must use equals rather than ==.
         */
        private String ID;
        private String PolluteName;
        private String ShortName;
        private String Code_EnterType;
        private String CorpCode;
        private String CorpName;
        private String Address;
        /**
         * Coordinates are text. Plotting a point requires parsing both values and handling a null
         * or non-numeric string first.
         */
        private String Longitude;
        private String Latitude;
        private String LinkMan;
        private String Telephone;
        /**
         * Code_Region and RegionName are set independently. Nothing here keeps a code and its name
         * consistent, and the same holds for Code_Trade and TradeName.
         */
        private String Code_Region;
        private String RegionName;
        private String Code_Trade;
        private String TradeName;
        /**
         * Dates are stored unparsed, and no ordering between StartDate and StopDate is checked.
         */
        private String StartDate;
        private String StopDate;
        private String EnvLinkMan;
        private String EnvPhone;
        private String TotalArea;
        /**
         * ProductionState accepts any string. No set of allowed values is enforced by this class.
         */
        private String ProductionState;
        private String MainPollute;
        private String Memo;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPolluteName() {
            return PolluteName;
        }

        public void setPolluteName(String PolluteName) {
            this.PolluteName = PolluteName;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public String getCode_EnterType() {
            return Code_EnterType;
        }

        public void setCode_EnterType(String Code_EnterType) {
            this.Code_EnterType = Code_EnterType;
        }

        public String getCorpCode() {
            return CorpCode;
        }

        public void setCorpCode(String CorpCode) {
            this.CorpCode = CorpCode;
        }

        public String getCorpName() {
            return CorpName;
        }

        public void setCorpName(String CorpName) {
            this.CorpName = CorpName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getCode_Region() {
            return Code_Region;
        }

        public void setCode_Region(String Code_Region) {
            this.Code_Region = Code_Region;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        public String getCode_Trade() {
            return Code_Trade;
        }

        public void setCode_Trade(String Code_Trade) {
            this.Code_Trade = Code_Trade;
        }

        public String getTradeName() {
            return TradeName;
        }

        public void setTradeName(String TradeName) {
            this.TradeName = TradeName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getStopDate() {
            return StopDate;
        }

        public void setStopDate(String StopDate) {
            this.StopDate = StopDate;
        }

        public String getEnvLinkMan() {
            return EnvLinkMan;
        }

        public void setEnvLinkMan(String EnvLinkMan) {
            this.EnvLinkMan = EnvLinkMan;
        }

        public String getEnvPhone() {
            return EnvPhone;
        }

        public void setEnvPhone(String EnvPhone) {
            this.EnvPhone = EnvPhone;
        }

        public String getTotalArea() {
            return TotalArea;
        }

        public void setTotalArea(String TotalArea) {
            this.TotalArea = TotalArea;
        }

        public String getProductionState() {
            return ProductionState;
        }

        public void setProductionState(String ProductionState) {
            this.ProductionState = ProductionState;
        }

        public String getMainPollute() {
            return MainPollute;
        }

        public void setMainPollute(String MainPollute) {
            this.MainPollute = MainPollute;
        }

        public String getMemo() {
            return Memo;
        }

        /**
         * Memo is the last field and is stored as given, with no length limit applied here.
         */
        public void setMemo(String Memo) {
            this.Memo = Memo;
        }
    }
}
