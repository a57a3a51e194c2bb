package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the map SDK's MarkerOptions, written for this project. */
public final class MarkerOptions {
    BitmapDescriptor icon;

    /** No map is drawn, so the position places nothing. */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Markers here are never dragged. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
