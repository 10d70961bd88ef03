/*
 * Holds a station list result as plain mutable fields: an outer object carries a state string, a
 * message string and a list of ContentBean entries, and each entry carries one station's
 * attributes. Every accessor only reads or writes its field, with no validation, conversion or
 * copying, so values stay exactly as a caller or populating code sets them. Most station
 * attributes are typed Object, so a reader must test the runtime type before casting. Unset fields
 * keep Java defaults: null for references, 0 for the int id and false for the boolean flag.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Outer wrapper; state and message are kept as free text and nothing here interprets them, so any
 * decision about success belongs to the caller.
 */
public class StationSelectBean {

    private String state;
    private String message;
    /**
     * Named with a capital C, unlike the bean property name content that getContent and setContent
     * imply; keep both spellings in step if either is renamed.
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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object; it is null if setContent was never called, and an empty list is passed
     * through as is.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here too.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One station entry. StationID, StationName, StationCode and HasSceneData have concrete types;
     * the other 37 fields are Object and keep whatever value is assigned.
     */
    public static class ContentBean {

        /**
         * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int StationID;
        private String StationName;
        private String StationCode;
        /**
         * From here on most attributes are declared Object, so any assigned value (a String, a
         * Number, a nested structure or null) is kept unchanged; a reader must check with
         * instanceof before casting. For example, a value stored as the String "1.5" fails a cast
         * to Double.
         */
        private Object Code_StationType;
        private Object AreaID;
        private Object Code_ControlType;
        private Object StationFlag;
        private Object CommType;
        private Object CommProtocol;
        private Object IPAddress;
        private Object CommPort;
        /**
         * StationLocationX and StationLocationY form a pair, both Object; nothing in this class
         * checks that both are set together or that either is numeric.
         */
        private Object StationLocationX;
        private Object StationLocationY;
        private Object StationInfo;
        private Object StationAddress;
        private Object StationAdmin;
        private Object LastConnectionTime;
        private Object IsDelete;
        private Object MN;
        private Object PW;
        private Object ShowFlag;
        private Object TREEPATH;
        private Object ENAME;
        private Object AMP_TBStationAlarm;
        private Object Code_PointType;
        private Object Code_EnterType;
        private Object ControlCode;
        private Object StationPhone;
        private Object PolluteInfo;
        private Object StationRelationInfo;
        private Object GridMan;
        private Object GridManPhone;
        private Object GridMaster;
        private Object GridMasterPhone;
        /**
         * A second coordinate pair kept apart from StationLocationX and StationLocationY; nothing
         * here derives one pair from the other, so each must be set on its own.
         */
        private Object GDStationLocationX;
        private Object GDStationLocationY;
        private Object StationRelation;
        private Object RealData;
        /**
         * Primitive boolean, so a missing value reads as false rather than null.
         */
        private boolean HasSceneData;
        private Object StationVideo;
        private Object StationImage;

        public int getStationID() {
            return StationID;
        }

        public void setStationID(int StationID) {
            this.StationID = StationID;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationCode() {
            return StationCode;
        }

        public void setStationCode(String StationCode) {
            this.StationCode = StationCode;
        }

        public Object getCode_StationType() {
            return Code_StationType;
        }

        /**
         * Like every Object-typed setter in this class, accepts any value including null and
         * stores it unchanged.
         */
        public void setCode_StationType(Object Code_StationType) {
            this.Code_StationType = Code_StationType;
        }

        public Object getAreaID() {
            return AreaID;
        }

        public void setAreaID(Object AreaID) {
            this.AreaID = AreaID;
        }

        public Object getCode_ControlType() {
            return Code_ControlType;
        }

        public void setCode_ControlType(Object Code_ControlType) {
            this.Code_ControlType = Code_ControlType;
        }

        public Object getStationFlag() {
            return StationFlag;
        }

        public void setStationFlag(Object StationFlag) {
            this.StationFlag = StationFlag;
        }

        public Object getCommType() {
            return CommType;
        }

        public void setCommType(Object CommType) {
            this.CommType = CommType;
        }

        public Object getCommProtocol() {
            return CommProtocol;
        }

        public void setCommProtocol(Object CommProtocol) {
            this.CommProtocol = CommProtocol;
        }

        public Object getIPAddress() {
            return IPAddress;
        }

        public void setIPAddress(Object IPAddress) {
            this.IPAddress = IPAddress;
        }

        public Object getCommPort() {
            return CommPort;
        }

        public void setCommPort(Object CommPort) {
            this.CommPort = CommPort;
        }

        /**
         * Returns the Object as stored; a caller that wants a number must convert it itself.
         */
        public Object getStationLocationX() {
            return StationLocationX;
        }

        public void setStationLocationX(Object StationLocationX) {
            this.StationLocationX = StationLocationX;
        }

        public Object getStationLocationY() {
            return StationLocationY;
        }

        public void setStationLocationY(Object StationLocationY) {
            this.StationLocationY = StationLocationY;
        }

        public Object getStationInfo() {
            return StationInfo;
        }

        public void setStationInfo(Object StationInfo) {
            this.StationInfo = StationInfo;
        }

        public Object getStationAddress() {
            return StationAddress;
        }

        public void setStationAddress(Object StationAddress) {
            this.StationAddress = StationAddress;
        }

        public Object getStationAdmin() {
            return StationAdmin;
        }

        public void setStationAdmin(Object StationAdmin) {
            this.StationAdmin = StationAdmin;
        }

        public Object getLastConnectionTime() {
            return LastConnectionTime;
        }

        public void setLastConnectionTime(Object LastConnectionTime) {
            this.LastConnectionTime = LastConnectionTime;
        }

        /**
         * Object, not boolean; nothing here maps the stored value to true or false, so the caller
         * decides how to read it.
         */
        public Object getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(Object IsDelete) {
            this.IsDelete = IsDelete;
        }

        public Object getMN() {
            return MN;
        }

        public void setMN(Object MN) {
            this.MN = MN;
        }

        public Object getPW() {
            return PW;
        }

        public void setPW(Object PW) {
            this.PW = PW;
        }

        public Object getShowFlag() {
            return ShowFlag;
        }

        public void setShowFlag(Object ShowFlag) {
            this.ShowFlag = ShowFlag;
        }

        public Object getTREEPATH() {
            return TREEPATH;
        }

        public void setTREEPATH(Object TREEPATH) {
            this.TREEPATH = TREEPATH;
        }

        public Object getENAME() {
            return ENAME;
        }

        public void setENAME(Object ENAME) {
            this.ENAME = ENAME;
        }

        public Object getAMP_TBStationAlarm() {
            return AMP_TBStationAlarm;
        }

        public void setAMP_TBStationAlarm(Object AMP_TBStationAlarm) {
            this.AMP_TBStationAlarm = AMP_TBStationAlarm;
        }

        public Object getCode_PointType() {
            return Code_PointType;
        }

        public void setCode_PointType(Object Code_PointType) {
            this.Code_PointType = Code_PointType;
        }

        public Object getCode_EnterType() {
            return Code_EnterType;
        }

        public void setCode_EnterType(Object Code_EnterType) {
            this.Code_EnterType = Code_EnterType;
        }

        public Object getControlCode() {
            return ControlCode;
        }

        public void setControlCode(Object ControlCode) {
            this.ControlCode = ControlCode;
        }

        public Object getStationPhone() {
            return StationPhone;
        }

        public void setStationPhone(Object StationPhone) {
            this.StationPhone = StationPhone;
        }

        public Object getPolluteInfo() {
            return PolluteInfo;
        }

        public void setPolluteInfo(Object PolluteInfo) {
            this.PolluteInfo = PolluteInfo;
        }

        public Object getStationRelationInfo() {
            return StationRelationInfo;
        }

        public void setStationRelationInfo(Object StationRelationInfo) {
            this.StationRelationInfo = StationRelationInfo;
        }

        public Object getGridMan() {
            return GridMan;
        }

        public void setGridMan(Object GridMan) {
            this.GridMan = GridMan;
        }

        public Object getGridManPhone() {
            return GridManPhone;
        }

        public void setGridManPhone(Object GridManPhone) {
            this.GridManPhone = GridManPhone;
        }

        public Object getGridMaster() {
            return GridMaster;
        }

        public void setGridMaster(Object GridMaster) {
            this.GridMaster = GridMaster;
        }

        public Object getGridMasterPhone() {
            return GridMasterPhone;
        }

        public void setGridMasterPhone(Object GridMasterPhone) {
            this.GridMasterPhone = GridMasterPhone;
        }

        public Object getGDStationLocationX() {
            return GDStationLocationX;
        }

        public void setGDStationLocationX(Object GDStationLocationX) {
            this.GDStationLocationX = GDStationLocationX;
        }

        public Object getGDStationLocationY() {
            return GDStationLocationY;
        }

        public void setGDStationLocationY(Object GDStationLocationY) {
            this.GDStationLocationY = GDStationLocationY;
        }

        public Object getStationRelation() {
            return StationRelation;
        }

        public void setStationRelation(Object StationRelation) {
            this.StationRelation = StationRelation;
        }

        public Object getRealData() {
            return RealData;
        }

        public void setRealData(Object RealData) {
            this.RealData = RealData;
        }

        /**
         * The boolean getter uses the is prefix, giving isHasSceneData; there is no
         * getHasSceneData.
         */
        public boolean isHasSceneData() {
            return HasSceneData;
        }

        public void setHasSceneData(boolean HasSceneData) {
            this.HasSceneData = HasSceneData;
        }

        public Object getStationVideo() {
            return StationVideo;
        }

        public void setStationVideo(Object StationVideo) {
            this.StationVideo = StationVideo;
        }

        public Object getStationImage() {
            return StationImage;
        }

        public void setStationImage(Object StationImage) {
            this.StationImage = StationImage;
        }
    }
}
