/*
 * Owns the map view's display settings and camera moves, and forwards the host's lifecycle calls
 * to the view. The constructor applies a normal-mode location layer with the default icon, the
 * standard map type and zoom controls; setCenter and setZoomLevel move the camera, and
 * setMyLocationData places the location dot.
 */
package com.talvevan.gaspress.util.map;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class MapViewManager {
    private final BaiduMap baiduMap;
    private final MapView mapView;
    private final Context context;
    private MyLocationConfiguration config;

    public MapViewManager(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
        this.baiduMap = mapView.getMap();
        initMapSettings();
    }

    private void initMapSettings() {
        // NORMAL mode shows the location dot without making the camera follow it, false turns off
        // the direction indicator, and null keeps the default location icon.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
        baiduMap.setMyLocationConfiguration(configuration);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        mapView.showZoomControls(true);
    }

    public void setCenter(LatLng latLng) {
        // Moves only the center; the current zoom level is kept.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    public void setZoomLevel(float level) {
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(level));
    }

    public void setMyLocationData(MyLocationData locationData) {
        baiduMap.setMyLocationData(locationData);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
    }
}
