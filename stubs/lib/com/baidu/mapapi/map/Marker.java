package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the map SDK's Marker, written for this project: the marker's view in the MapView. */
public final class Marker extends Overlay {
    private final View view;

    Marker(View view) {
        this.view = view;
    }

    public void remove() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
