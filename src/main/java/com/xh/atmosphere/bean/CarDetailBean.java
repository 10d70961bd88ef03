/*
 * Holds a summary of counts and rates together with a list of per-record rows, each row a
 * RESDataListBean of readings and labels. Every member is a plain field with a getter and a
 * setter, and no value is derived from another, so RecordCount and the two area counts are never
 * checked against RESDataList's size or against each row's islocal. Primitive fields read 0 or 0.0
 * before they are set, and object fields read null.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Because the counts and rates are primitives, a bean that was never filled in cannot be told
 * apart from one that truly holds zeros.
 */
public class CarDetailBean {

    /**
     * An int, so an unset count and a real count of zero both read 0; nothing in this class
     * relates it to NoLocalAreaCount or RecordCount.
     */
    private int LocalAreaCount;
    private int NoLocalAreaCount;
    /**
     * The rates are plain doubles with no range check; whether 0.85 or 85.0 is stored is not fixed
     * here, so a caller printing a percentage must know the producer's scale.
     */
    private double waidihegeRate;
    private double hegeRate;
    private int RecordCount;
    private double CarRate;
    /**
     * Stored and returned without copying, so the list seen through the getter is the same object
     * that was set; it is null until setRESDataList is called.
     */
    private List<RESDataListBean> RESDataList;

    public int getLocalAreaCount() {
        return LocalAreaCount;
    }

    public void setLocalAreaCount(int LocalAreaCount) {
        this.LocalAreaCount = LocalAreaCount;
    }

    public int getNoLocalAreaCount() {
        return NoLocalAreaCount;
    }

    public void setNoLocalAreaCount(int NoLocalAreaCount) {
        this.NoLocalAreaCount = NoLocalAreaCount;
    }

    public double getHegeRate() {
        return hegeRate;
    }

    public void setHegeRate(double hegeRate) {
        this.hegeRate = hegeRate;
    }

    public double getWaidihegeRate() {
        return waidihegeRate;
    }

    public void setWaidihegeRate(double waidihegeRate) {
        this.waidihegeRate = waidihegeRate;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    public double getCarRate() {
        return CarRate;
    }

    public void setCarRate(double CarRate) {
        this.CarRate = CarRate;
    }

    public List<RESDataListBean> getRESDataList() {
        return RESDataList;
    }

    public void setRESDataList(List<RESDataListBean> RESDataList) {
        this.RESDataList = RESDataList;
    }

    /**
     * One record row whose readings mix double, String and Object types, so callers cannot handle
     * the numeric-looking fields in one uniform way.
     */
    public static class RESDataListBean {

        private long id;
        private String stationCode;
        private String datacode;
        private String testtime;
        private String platenumber;
        private double carspeed;
        private double caraccel;
        private double nodata;
        private double co2data;
        private double codata;
        private double hcdata;
        /**
         * Typed Object while the nearby gas readings are double, so its runtime type is whatever
         * was set; a caller needs an instanceof check before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object pmdata;
        private String testresult;
        private String photo;
        private String stationname;
        private String vehrecord_id;
        private String ImageName;
        private String ImagePath;
        /**
         * vsp is a String while carspeed and caraccel are doubles, so arithmetic that combines
         * them has to parse it first.
         */
        private String vsp;
        /**
         * Object like pmdata and stationid; it may be null, a number or text depending on what was
         * set, and it is never checked here.
         */
        private Object confidence;
        private String NH3;
        private String SF;
        private String SFdivisor;
        private String tp;
        private String td;
        private String wp;
        private String ws;
        private String platecolor;
        private String wd;
        private String gxsData;
        private Object stationid;
        /**
         * An int that reads 0 when never set; which values count as local is decided only by the
         * code that reads it, and this class never compares it with the area counts on the parent
         * bean.
         */
        private int islocal;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns the Object as stored; stationCode and stationname are separate String fields,
         * and nothing here keeps them consistent with stationid.
         */
        public Object getStationid() {
            return stationid;
        }

        public void setStationid(Object stationid) {
            this.stationid = stationid;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public int getIslocal() {
            return islocal;
        }

        public void setIslocal(int islocal) {
            this.islocal = islocal;
        }

        public String getDatacode() {
            return datacode;
        }

        public void setDatacode(String datacode) {
            this.datacode = datacode;
        }

        public String getTesttime() {
            return testtime;
        }

        public void setTesttime(String testtime) {
            this.testtime = testtime;
        }

        public String getPlatenumber() {
            return platenumber;
        }

        public void setPlatenumber(String platenumber) {
            this.platenumber = platenumber;
        }

        public double getCarspeed() {
            return carspeed;
        }

        public void setCarspeed(double carspeed) {
            this.carspeed = carspeed;
        }

        public double getCaraccel() {
            return caraccel;
        }

        public void setCaraccel(double caraccel) {
            this.caraccel = caraccel;
        }

        public double getNodata() {
            return nodata;
        }

        public void setNodata(double nodata) {
            this.nodata = nodata;
        }

        public double getCo2data() {
            return co2data;
        }

        public void setCo2data(double co2data) {
            this.co2data = co2data;
        }

        public double getCodata() {
            return codata;
        }

        public void setCodata(double codata) {
            this.codata = codata;
        }

        public double getHcdata() {
            return hcdata;
        }

        public void setHcdata(double hcdata) {
            this.hcdata = hcdata;
        }

        public Object getPmdata() {
            return pmdata;
        }

        public void setPmdata(Object pmdata) {
            this.pmdata = pmdata;
        }

        public String getTestresult() {
            return testresult;
        }

        public void setTestresult(String testresult) {
            this.testresult = testresult;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getStationname() {
            return stationname;
        }

        public void setStationname(String stationname) {
            this.stationname = stationname;
        }

        public String getVehrecord_id() {
            return vehrecord_id;
        }

        public void setVehrecord_id(String vehrecord_id) {
            this.vehrecord_id = vehrecord_id;
        }

        public String getImageName() {
            return ImageName;
        }

        public void setImageName(String ImageName) {
            this.ImageName = ImageName;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String ImagePath) {
            this.ImagePath = ImagePath;
        }

        public String getVsp() {
            return vsp;
        }

        public void setVsp(String vsp) {
            this.vsp = vsp;
        }

        public Object getConfidence() {
            return confidence;
        }

        public void setConfidence(Object confidence) {
            this.confidence = confidence;
        }

        public String getNH3() {
            return NH3;
        }

        public void setNH3(String NH3) {
            this.NH3 = NH3;
        }

        public String getSF() {
            return SF;
        }

        public void setSF(String SF) {
            this.SF = SF;
        }

        public String getSFdivisor() {
            return SFdivisor;
        }

        public void setSFdivisor(String SFdivisor) {
            this.SFdivisor = SFdivisor;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public String getTd() {
            return td;
        }

        public void setTd(String td) {
            this.td = td;
        }

        public String getWp() {
            return wp;
        }

        public void setWp(String wp) {
            this.wp = wp;
        }

        public String getWs() {
            return ws;
        }

        public void setWs(String ws) {
            this.ws = ws;
        }

        public String getPlatecolor() {
            return platecolor;
        }

        public void setPlatecolor(String platecolor) {
            this.platecolor = platecolor;
        }

        public String getWd() {
            return wd;
        }

        public void setWd(String wd) {
            this.wd = wd;
        }

        public String getGxsData() {
            return gxsData;
        }

        public void setGxsData(String gxsData) {
            this.gxsData = gxsData;
        }
    }
}
