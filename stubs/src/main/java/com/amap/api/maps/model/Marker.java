/* Stand-in for the AMap 3D map SDK (not available here): a marker kept by an AMap. It keeps what it was made from;
 * remove() takes it off the map's list, showInfoWindow() builds its info window through the map's InfoWindowAdapter. */
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

import java.util.ArrayList;

public final class Marker {

    private final AMap map;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final float zIndex;
    private final ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();
    private boolean visible;
    private boolean infoWindowShown;
    private View infoWindowView;
    private Object object;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
        if (options.icon != null) {
            icons.add(options.icon);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons.clear();
        if (icon != null) {
            icons.add(icon);
        }
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** 从地图上移除（移出 AMap.getMarkers()）。 */
    public void remove() {
        hideInfoWindow();
        map.getMarkers().remove(this);
    }

    /** 显示信息窗：先问 getInfoWindow，为 null 再问 getInfoContents；同一时间只有一个信息窗。 */
    public void showInfoWindow() {
        for (Marker other : new ArrayList<Marker>(map.getMarkers())) {
            if (other != this) {
                other.hideInfoWindow();
            }
        }
        // The adapter's view is only kept for getInfoWindowView and nothing is drawn. With no
        // adapter it stays null, where the AMap SDK shows its default title-and-snippet window.
        View view = null;
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null) {
            view = adapter.getInfoWindow(this);
            if (view == null) {
                view = adapter.getInfoContents(this);
            }
        }
        infoWindowView = view;
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        infoWindowView = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** 当前信息窗的 view（适配器给的；没有显示时为 null）。 */
    public View getInfoWindowView() {
        return infoWindowView;
    }
}
