/* Stand-in for the AMap 3D map SDK (not available here): what a text label on the map is made from. */
package com.amap.api.maps.model;

public final class TextOptions {

    LatLng position;
    String text;
    int fontSize = 20;
    int fontColor = 0xFF000000;
    int backgroundColor = 0xFFFFFFFF;
    float zIndex;

    public TextOptions() {
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
