package com.xh.atmosphere.bean;

/**
 * One row of the yearly/monthly pollutant tables, filled by the app: the pollutant name, its
 * value and change, and its exceedance days and their change, all as display text.
 */
public class YearNDBean {

    private String Name;
    private String Value;
    private String Valuerate;
    private String Days;
    private String Daysrate;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getValuerate() {
        return Valuerate;
    }

    public void setValuerate(String Valuerate) {
        this.Valuerate = Valuerate;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String Days) {
        this.Days = Days;
    }

    public String getDaysrate() {
        return Daysrate;
    }

    public void setDaysrate(String Daysrate) {
        this.Daysrate = Daysrate;
    }
}
