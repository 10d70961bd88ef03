/*
 * Models a response envelope: a state string, a message string and a list of ContentBean records
 * describing pollution sources. Unlike PolluteDetailBean and PollutionPointBean, most record
 * fields are typed Object. As a result, whatever value the populating code stores, whether a
 * string, a number, a list or null, is held and returned unchanged. Callers must check the runtime
 * type before casting. Only ID, PolluteName, Address, Longitude and Latitude are declared as
 * String.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class PollutionSelectBean {

    /**
     * state and message are kept as raw strings. This class does not interpret them, so deciding
     * success or failure from state is up to the caller.
     */
    private String state;
    private String message;
    /**
     * Capital-C field name, but accessed through getContent and setContent. It is null until set,
     * and the getter returns the stored list itself.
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

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so records can be created without an outer PollutionSelectBean.
     */
    public static class ContentBean {

        /**
         * ID and PolluteName are two of the five String fields. Everything else in the record is
         * Object.
         */
        private String ID;
        private String PolluteName;
        /**
         * From here on, most fields are Object. A caller wanting text should test with instanceof
         * String before casting, or a ClassCastException results.
         */
        private Object ShortName;
        private Object Code_EnterType;
        /**
         * Code_EnterTypeCode is stored alongside Code_EnterType as a separate value. Nothing here
         * ties the two together.
         */
        private Object Code_EnterTypeCode;
        private Object CorpName;
        private Object CorpCode;
        /**
         * Address, Longitude and Latitude return to String. Coordinates still need parsing before
         * numeric use.
         */
        private String Address;
        private String Longitude;
        private String Latitude;
        private Object LinkMan;
        private Object Telephone;
        private Object Code_Region;
        private Object RegionName;
        private Object Code_Trade;
        private Object TradeName;
        private Object StartDate;
        private Object StopDate;
        private Object EnvLinkMan;
        private Object EnvPhone;
        private Object TotalArea;
        private Object ProductionState;
        private Object MainPollute;
        private Object Memo;
        /**
         * PolluteID and PolluteCode are separate from the record's ID field. No check here relates
         * them.
         */
        private Object PolluteID;
        private Object PolluteCode;
        /**
         * Coal through Electric are Object. Arithmetic needs a type test such as instanceof
         * Number, then doubleValue(), and a null means no value was stored.
         */
        private Object Coal;
        private Object Oil;
        private Object Coke;
        private Object Gas;
        private Object Other;
        private Object Electric;
        /**
         * Names such as ExhastGas are used exactly as spelled, and the accessors getExhastGas and
         * setExhastGas follow the same spelling.
         */
        private Object Boiler;
        private Object BoilerGas;
        private Object ExhastGas;
        /**
         * SO2, NOx and Smoke are Object here, while ProRankBean.Data declares SO2 as a primitive
         * double. Values cannot be passed between them without conversion.
         */
        private Object SO2;
        private Object NOx;
        private Object Smoke;
        private Object Mark;
        private Object VOCID;
        /**
         * ImgList is Object, not List<ImgListBean> as in PolluteDetailBean. It must be checked
         * with instanceof List before being treated as a list.
         */
        private Object ImgList;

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

        /**
         * Object getters hand back the stored reference unchanged, so the caller's cast determines
         * whether a mismatch fails at run time.
         */
        public Object getShortName() {
            return ShortName;
        }

        public void setShortName(Object ShortName) {
            this.ShortName = ShortName;
        }

        public Object getCode_EnterType() {
            return Code_EnterType;
        }

        public void setCode_EnterType(Object Code_EnterType) {
            this.Code_EnterType = Code_EnterType;
        }

        public Object getCode_EnterTypeCode() {
            return Code_EnterTypeCode;
        }

        public void setCode_EnterTypeCode(Object Code_EnterTypeCode) {
            this.Code_EnterTypeCode = Code_EnterTypeCode;
        }

        public Object getCorpName() {
            return CorpName;
        }

        public void setCorpName(Object CorpName) {
            this.CorpName = CorpName;
        }

        public Object getCorpCode() {
            return CorpCode;
        }

        public void setCorpCode(Object CorpCode) {
            this.CorpCode = CorpCode;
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

        public Object getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(Object LinkMan) {
            this.LinkMan = LinkMan;
        }

        public Object getTelephone() {
            return Telephone;
        }

        public void setTelephone(Object Telephone) {
            this.Telephone = Telephone;
        }

        public Object getCode_Region() {
            return Code_Region;
        }

        public void setCode_Region(Object Code_Region) {
            this.Code_Region = Code_Region;
        }

        public Object getRegionName() {
            return RegionName;
        }

        public void setRegionName(Object RegionName) {
            this.RegionName = RegionName;
        }

        public Object getCode_Trade() {
            return Code_Trade;
        }

        public void setCode_Trade(Object Code_Trade) {
            this.Code_Trade = Code_Trade;
        }

        public Object getTradeName() {
            return TradeName;
        }

        public void setTradeName(Object TradeName) {
            this.TradeName = TradeName;
        }

        public Object getStartDate() {
            return StartDate;
        }

        public void setStartDate(Object StartDate) {
            this.StartDate = StartDate;
        }

        public Object getStopDate() {
            return StopDate;
        }

        public void setStopDate(Object StopDate) {
            this.StopDate = StopDate;
        }

        public Object getEnvLinkMan() {
            return EnvLinkMan;
        }

        public void setEnvLinkMan(Object EnvLinkMan) {
            this.EnvLinkMan = EnvLinkMan;
        }

        public Object getEnvPhone() {
            return EnvPhone;
        }

        public void setEnvPhone(Object EnvPhone) {
            this.EnvPhone = EnvPhone;
        }

        public Object getTotalArea() {
            return TotalArea;
        }

        public void setTotalArea(Object TotalArea) {
            this.TotalArea = TotalArea;
        }

        public Object getProductionState() {
            return ProductionState;
        }

        public void setProductionState(Object ProductionState) {
            this.ProductionState = ProductionState;
        }

        public Object getMainPollute() {
            return MainPollute;
        }

        public void setMainPollute(Object MainPollute) {
            this.MainPollute = MainPollute;
        }

        public Object getMemo() {
            return Memo;
        }

        public void setMemo(Object Memo) {
            this.Memo = Memo;
        }

        public Object getPolluteID() {
            return PolluteID;
        }

        public void setPolluteID(Object PolluteID) {
            this.PolluteID = PolluteID;
        }

        public Object getPolluteCode() {
            return PolluteCode;
        }

        public void setPolluteCode(Object PolluteCode) {
            this.PolluteCode = PolluteCode;
        }

        public Object getCoal() {
            return Coal;
        }

        public void setCoal(Object Coal) {
            this.Coal = Coal;
        }

        public Object getOil() {
            return Oil;
        }

        public void setOil(Object Oil) {
            this.Oil = Oil;
        }

        public Object getCoke() {
            return Coke;
        }

        public void setCoke(Object Coke) {
            this.Coke = Coke;
        }

        public Object getGas() {
            return Gas;
        }

        public void setGas(Object Gas) {
            this.Gas = Gas;
        }

        public Object getOther() {
            return Other;
        }

        public void setOther(Object Other) {
            this.Other = Other;
        }

        public Object getElectric() {
            return Electric;
        }

        public void setElectric(Object Electric) {
            this.Electric = Electric;
        }

        public Object getBoiler() {
            return Boiler;
        }

        public void setBoiler(Object Boiler) {
            this.Boiler = Boiler;
        }

        public Object getBoilerGas() {
            return BoilerGas;
        }

        public void setBoilerGas(Object BoilerGas) {
            this.BoilerGas = BoilerGas;
        }

        public Object getExhastGas() {
            return ExhastGas;
        }

        public void setExhastGas(Object ExhastGas) {
            this.ExhastGas = ExhastGas;
        }

        public Object getSO2() {
            return SO2;
        }

        public void setSO2(Object SO2) {
            this.SO2 = SO2;
        }

        public Object getNOx() {
            return NOx;
        }

        public void setNOx(Object NOx) {
            this.NOx = NOx;
        }

        public Object getSmoke() {
            return Smoke;
        }

        public void setSmoke(Object Smoke) {
            this.Smoke = Smoke;
        }

        public Object getMark() {
            return Mark;
        }

        public void setMark(Object Mark) {
            this.Mark = Mark;
        }

        public Object getVOCID() {
            return VOCID;
        }

        public void setVOCID(Object VOCID) {
            this.VOCID = VOCID;
        }

        /**
         * Returns whatever was last passed to setImgList, or null. No copy or type conversion
         * happens.
         */
        public Object getImgList() {
            return ImgList;
        }

        public void setImgList(Object ImgList) {
            this.ImgList = ImgList;
        }
    }
}
