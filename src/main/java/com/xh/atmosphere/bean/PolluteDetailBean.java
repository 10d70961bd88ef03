/*
 * Holds the full record for one pollution source, as a plain mutable data holder with no logic
 * beyond getters and setters. Every scalar field is a String, including coordinates, dates and
 * area, so any parsing or validation is left to the code that reads the bean. The only nested
 * structure is a list of ImgListBean image entries. Those entries are the only typed child objects
 * here. Fields start as null and stay null until their setter runs.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class PolluteDetailBean {

    /**
     * Field names keep their capitalized spelling. A mapper that matches keys to field names by
     * name would stop filling a field if it were renamed.
     */
    private String ID;
    private String PolluteName;
    private String ShortName;
    private String Code_EnterType;
    private String CorpCode;
    private String CorpName;
    private String Address;
    /**
     * Longitude and Latitude are text. A caller needing numbers must parse them, and
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    private String Longitude;
    private String Latitude;
    private String LinkMan;
    private String Telephone;
    private String Code_Region;
    private String RegionName;
    private String Code_Trade;
    private String TradeName;
    /**
     * Start and stop dates are kept as raw strings. Nothing here parses them or checks that
     * StartDate precedes StopDate.
     */
    private String StartDate;
    private String StopDate;
    private String EnvLinkMan;
    private String EnvPhone;
    /**
     * TotalArea is text rather than a number, so arithmetic on it needs a parse step by the
     * caller.
     */
    private String TotalArea;
    private String ProductionState;
    private String MainPollute;
    private String Memo;
    /**
     * Null until setImgList is called. The setter stores the given list reference as is, without
     * copying it.
     */
    private List<ImgListBean> ImgList;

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

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    /**
     * Returns the held list itself, or null if never set. Adding to or removing from the result
     * changes this bean's image list, so callers should null-check before iterating.
     */
    public List<ImgListBean> getImgList() {
        return ImgList;
    }

    public void setImgList(List<ImgListBean> ImgList) {
        this.ImgList = ImgList;
    }

    /**
     * Static nested class, so an instance can be created without any enclosing PolluteDetailBean.
     */
    public static class ImgListBean {

        private String ID;
        private String SourceImage;
        private String SmallImage;
        /**
         * The only lower-case field in this class. Its accessors are getSource and setSource, so
         * renaming it affects name-based mapping but not the accessor names.
         */
        private String source;
        private String PolluteID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * PolluteID accessors sit out of field order. Nothing in the code links this value to the
         * enclosing bean's ID, and any match must come from whatever fills it.
         */
        public String getPolluteID() {
            return PolluteID;
        }

        public void setPolluteID(String PolluteID) {
            this.PolluteID = PolluteID;
        }

        public String getSourceImage() {
            return SourceImage;
        }

        /**
         * Both image fields are plain strings stored unchanged. No format check is made on either
         * of them.
         */
        public void setSourceImage(String SourceImage) {
            this.SourceImage = SourceImage;
        }

        public String getSmallImage() {
            return SmallImage;
        }

        public void setSmallImage(String SmallImage) {
            this.SmallImage = SmallImage;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
