package com.baidu.mapapi.map;

/** Stand-in for the map SDK's MyLocationConfiguration, written for this project; no layer is drawn. */
public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
