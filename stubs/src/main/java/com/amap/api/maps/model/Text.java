/* Stand-in for the AMap 3D map SDK (not available here): a text label kept by an AMap; remove() takes it off the
 * map's list. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Text {

    private final AMap map;
    /**
     * Position, text, font and colours are fixed at creation here, while the AMap SDK's Text also
     * has setters to change them.
     */
    private final LatLng position;
    private final String text;
    private final int fontSize;
    private final int fontColor;
    private final int backgroundColor;
    private final float zIndex;
    private boolean visible = true;

    public Text(AMap map, TextOptions options) {
        this.map = map;
        this.position = options.position;
        this.text = options.text;
        this.fontSize = options.fontSize;
        this.fontColor = options.fontColor;
        this.backgroundColor = options.backgroundColor;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.getTexts().remove(this);
    }
}
