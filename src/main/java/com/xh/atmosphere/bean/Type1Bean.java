/*
 * Holds two string values, StationType and EnterType, behind plain getters and setters; both start
 * null and nothing checks or converts what is set.
 */
package com.xh.atmosphere.bean;

public class Type1Bean {

    private String StationType;
    private String EnterType;

    public String getStationType() {
        return StationType;
    }

    public void setStationType(String StationType) {
        this.StationType = StationType;
    }

    public String getEnterType() {
        return EnterType;
    }

    public void setEnterType(String EnterType) {
        this.EnterType = EnterType;
    }
}
