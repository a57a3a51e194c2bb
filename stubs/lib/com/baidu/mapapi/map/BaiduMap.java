package com.baidu.mapapi.map;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the map SDK's BaiduMap, written for this project. Markers become image views of their
 * icon's size inside the MapView, which places them by position; the map status keeps the last
 * centre and zoom; the location layer draws nothing.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private OnMarkerClickListener markerClickListener;
    private MapStatus mapStatus = new MapStatus(null, 12f);

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Adds the marker's view, tagged with its position, to the MapView; a tap calls the listener
     * set at that time.
     */
    public Overlay addOverlay(MarkerOptions options) {
        ImageView view = new ImageView(mapView.getContext());
        if (options.icon != null) {
            view.setImageBitmap(options.icon.bitmap);
        }
        view.setTag(options.position);
        Marker marker = new Marker(view);
        view.setOnClickListener(v -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        mapView.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMapType(int type) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.apply(mapStatus);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.apply(mapStatus);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }
}
