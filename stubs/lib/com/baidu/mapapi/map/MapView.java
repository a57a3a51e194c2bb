package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the map SDK's MapView, written for this project. Draws no map: it holds one
 * BaiduMap, and each marker shows as a child view of its icon's size that calls the marker click
 * listener when tapped. Markers stand at their positions, longitude to x and latitude to y, scaled
 * across the markers' bounds; markers at one spot overlap, and a lone spot stands in the middle.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            LatLng position = (LatLng) getChildAt(i).getTag();
            minLat = Math.min(minLat, position.latitude);
            maxLat = Math.max(maxLat, position.latitude);
            minLng = Math.min(minLng, position.longitude);
            maxLng = Math.max(maxLng, position.longitude);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View marker = getChildAt(i);
            LatLng position = (LatLng) marker.getTag();
            int x = (int) (share(position.longitude, minLng, maxLng) * (getWidth() - marker.getMeasuredWidth()));
            int y = (int) ((1 - share(position.latitude, minLat, maxLat)) * (getHeight() - marker.getMeasuredHeight()));
            marker.layout(x, y, x + marker.getMeasuredWidth(), y + marker.getMeasuredHeight());
        }
    }

    /** Where the value lies between min and max, from 0 to 1; the middle when they are equal. */
    private static double share(double value, double min, double max) {
        return max > min ? (value - min) / (max - min) : 0.5;
    }

    /** No zoom controls are drawn here. */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
