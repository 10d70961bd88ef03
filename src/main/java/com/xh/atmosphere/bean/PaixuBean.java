package com.xh.atmosphere.bean;

/**
 * A pollutant's share in a pie chart: Index is its fixed position (1 = PM2.5 ... 6 = O3),
 * Value its amount. The natural order is by Value, largest first, so a sorted list starts with
 * the biggest contributors (equal values keep their order).
 */
public class PaixuBean implements Comparable<PaixuBean> {

    private int Index;
    private String Name;
    private float Value;

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public float getValue() {
        return Value;
    }

    public void setValue(float Value) {
        this.Value = Value;
    }

    @Override
    public int compareTo(PaixuBean another) {
        return Float.compare(another.Value, Value);
    }
}
