/* Stand-in for the AMap 3D map SDK (not available here): an image over a rectangle, kept by an AMap; remove()
 * takes it off the map's list. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class GroundOverlay {

    private final AMap map;
    private final LatLngBounds bounds;
    private final float transparency;
    private final float zIndex;
    private BitmapDescriptor image;

    public GroundOverlay(AMap map, GroundOverlayOptions options) {
        this.map = map;
        this.image = options.image;
        this.bounds = options.bounds;
        this.transparency = options.transparency;
        this.zIndex = options.zIndex;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getTransparency() {
        return transparency;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
        map.getGroundOverlays().remove(this);
    }
}
