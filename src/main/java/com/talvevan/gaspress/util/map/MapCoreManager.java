/*
 * Builds the map helpers for one map screen, wires them together, and exposes them through one
 * facade and one MapCallback. The constructor creates the view, location, permission, GPS and
 * marker helpers, then setupCallbacks routes each helper's events to mapCallback, so a granted
 * permission starts a location fix and a marker tap reports its task item. startLocation checks
 * GPS first and then asks for a single fix. The host should forward its onResume, onPause and
 * onDestroy here; onDestroy stops location, destroys the view, frees markers and turns off the
 * location layer.
 */
package com.talvevan.gaspress.util.map;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.talvevan.gaspress.bean.main.MainTaskBean;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters for every field and a setter only for mapCallback, the one non-final
 * field; that setter is how the host registers for events.
 */
@Data
public class MapCoreManager {
    private final Context context;
    private final BaiduMap baiduMap;
    //  对ViewMap操作
    private final MapViewManager mapViewManager;
    //  定位
    private final LocationServiceManager  locationServiceManager;
    //  定位权限
    private final PermissionManager permissionManager;
    private final GpsStatusChecker gpsStatusChecker;
    //  标记
    private final MarkerModule markerModule;
    private MapCallback mapCallback;

    public MapCoreManager(Activity activity, MapView mapView) {
        // The helpers that store a context get the application context, while the permission
        // helper gets the activity itself, which it needs to request permissions and start the
        // settings screen.
        this.context = activity.getApplicationContext();
        this.baiduMap = mapView.getMap();
        this.mapViewManager = new MapViewManager(context,mapView);
        this.locationServiceManager = new LocationServiceManager(context);
        this.permissionManager = new PermissionManager(activity);
        this.gpsStatusChecker = new GpsStatusChecker(context);
        this.markerModule = new MarkerModule(context, baiduMap);

        setupCallbacks();
        baiduMap.setMyLocationEnabled(true);
    }

    private void setupCallbacks() {
        // Each forwarding callback reads mapCallback when the event fires, so events before a
        // callback is set are dropped and a callback set later still takes effect.
        permissionManager.setPermissionCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // A grant leads straight into the GPS check and a single fix.
                startLocation();
            }

            @Override
            public void onPermissionDenied() {
                if (mapCallback != null) {
                    mapCallback.onPermissionDenied();
                }

            }

            @Override
            public void onPermissionPermanentlyDenied() {
                if (mapCallback != null) {
                    mapCallback.onPermissionPermanentlyDenied();
                }
            }
        });
        locationServiceManager.setLocationCallback(new LocationServiceManager.LocationCallback() {
            @Override
            public void onLocationSuccess(LatLng latLng) {
                if (mapCallback != null) {
                    mapCallback.onLocationSuccess(latLng);
                }
            }

            @Override
            public void onLocationFailed(String errorMessage) {
                if (mapCallback != null) {
                    mapCallback.onLocationFailed(errorMessage);
                }
            }
        });
        markerModule.setOnMarkerClickListener(taskItem -> {
            if (mapCallback != null) {
                mapCallback.onMarkerClicked(taskItem);
            }
        });
    }

    public void startLocation() {
        // With GPS off, the failure goes through the same onLocationFailed path as fix errors, and
        // the location client is never started.
        if (!gpsStatusChecker.isGpsEnabled()) {
            if (mapCallback != null) {
                mapCallback.onLocationFailed("请开启GPS定位功能");
            }
            return;
        }
        // Single mode is forced on each call, so the client stops after the first result it
        // delivers.
        locationServiceManager.setSingleLocation(true);
        locationServiceManager.startLocation();
    }

    public void stopLocation() {
        locationServiceManager.stopLocation();
    }

    public boolean hasLocationPermission() {
        return permissionManager.hasLocationPermission();
    }

    public void addMarkers(List<MainTaskBean.TaskItem> taskItems) {
        markerModule.addMarkers(taskItems);
    }

    public void clearMarkers() {
        markerModule.clearAllMarkers();
    }

    public void requestLocationPermission() {
        permissionManager.requestLocationPermission();
    }

    public void setCenter(LatLng latLng) {
        mapViewManager.setCenter(latLng);
    }

    public void setMyLocationData(MyLocationData locationData) {
        mapViewManager.setMyLocationData(locationData);
    }

    public void onResume() {
        mapViewManager.onResume();
    }

    public void onPause() {
        mapViewManager.onPause();
    }

    public void onDestroy() {
        // Location is stopped first so the client does not keep running once the view and markers
        // are torn down.
        stopLocation();
        mapViewManager.onDestroy();
        markerModule.release();
        baiduMap.setMyLocationEnabled(false);
    }


    // 回调接口
    public interface MapCallback {
        //        定位成功
        void onLocationSuccess(LatLng latLng);

        //       定位失败
        void onLocationFailed(String errorMessage);

        void onMarkerClicked(MainTaskBean.TaskItem item);

        void onPermissionDenied();

        void onPermissionPermanentlyDenied();
    }
}
