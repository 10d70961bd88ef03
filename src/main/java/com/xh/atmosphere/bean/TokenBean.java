/*
 * Holds one GetToken answer: a status pair, the token string, and the camera rows in List, each
 * row naming a station and a device together with readings and their CollectTime.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Video token and camera list (GetToken): {state, message, Token, List: [...]}. The readings are
 * numbers.
 */
public class TokenBean {

    private String state;
    private String message;
    /**
     * Token is held as plain text; this class does not check or change it.
     */
    private String Token;
    /**
     * The field is called List, like its own type: Java keeps type names and variable names apart,
     * so in List<ListBean> List the first List is java.util.List and the second is the field, and
     * getList returns the field.
     */
    private List<ListBean> List;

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

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String StationID;
        private String StationName;
        private String DeviceID;
        /**
         * DeviceID and IP are strings, so an address is kept exactly as sent and is neither parsed
         * nor validated here.
         */
        private String IP;
        private String CollectTime;
        /**
         * The _V readings are primitive doubles: an absent key leaves 0.0, so a missing PM2.5
         * cannot be told from a zero reading, while a value sent as 58 reads 58.0.
         */
        private double PM25_V;
        private double PM10_V;
        private double SO2_V;
        private double NO2_V;
        private double CO_V;
        private double O3_V;

        public String getStationID() {
            return StationID;
        }

        public void setStationID(String StationID) {
            this.StationID = StationID;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getCollectTime() {
            return CollectTime;
        }

        public void setCollectTime(String CollectTime) {
            this.CollectTime = CollectTime;
        }

        public double getPM25_V() {
            return PM25_V;
        }

        public void setPM25_V(double PM25_V) {
            this.PM25_V = PM25_V;
        }

        public double getPM10_V() {
            return PM10_V;
        }

        public void setPM10_V(double PM10_V) {
            this.PM10_V = PM10_V;
        }

        public double getSO2_V() {
            return SO2_V;
        }

        public void setSO2_V(double SO2_V) {
            this.SO2_V = SO2_V;
        }

        public double getNO2_V() {
            return NO2_V;
        }

        public void setNO2_V(double NO2_V) {
            this.NO2_V = NO2_V;
        }

        public double getCO_V() {
            return CO_V;
        }

        public void setCO_V(double CO_V) {
            this.CO_V = CO_V;
        }

        public double getO3_V() {
            return O3_V;
        }

        public void setO3_V(double O3_V) {
            this.O3_V = O3_V;
        }
    }
}
