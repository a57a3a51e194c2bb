package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the map SDK's MarkerOptions, written for this project. */
public final class MarkerOptions {
    BitmapDescriptor icon;
    LatLng position;

    /** Where the MapView places the marker among the others. */
    public MarkerOptions position(LatLng position) {
        this.position = position;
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
