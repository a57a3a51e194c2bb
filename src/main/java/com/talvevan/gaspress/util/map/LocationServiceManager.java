/*
 * Wraps a location client that takes one high-accuracy fix in the bd09ll coordinate system and
 * hands the outcome to a single registered callback. The constructor configures the client and
 * registers a listener; startLocation starts it, the listener turns each result into success or
 * failure, and handleLocationResult forwards that result and, in single-location mode, stops the
 * client. The callback should be set before starting, since results that arrive with no callback
 * are dropped. Every failure, including a client that could not be created, reaches the callback
 * as a message string.
 */
package com.talvevan.gaspress.util.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

/**
 * 定位服务管理类
 */
public class LocationServiceManager {
    private final Context context;
    private LocationClient locationClient;
    private LocationCallback locationCallback;
    /**
     * Read after each result; while true, the first delivered result stops the client.
     */
    private boolean isSingleLocation = true; // 是否为单次定位

    public interface LocationCallback {
        void onLocationSuccess(LatLng latLng);
        void onLocationFailed(String errorMessage);
    }

    public LocationClient getLocationClient() {
        return locationClient;
    }

    public LocationServiceManager(Context context) {
        this.context = context;
        // A failure here is printed and leaves locationClient null; a start then reports a failed
        // location, and a stop does nothing.
        try {
            initLocationClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocationClient() throws Exception {
        // 初始化定位客户端
        locationClient = new LocationClient(context);

                // 设置定位参数
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度模式
                option.setCoorType("bd09ll"); // 百度坐标系
                option.setScanSpan(0); // 单次定位模式（设为0为单次定位）
                option.setIsNeedAddress(true); // 需要地址信息
                option.setOpenGps(true);

                locationClient.setLocOption(option);

                // 注册定位监听
                locationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        if (location == null) {
                            handleLocationResult(false, null, "定位失败，位置信息为空");
                            return;
                        }

                        // 检查定位结果类型
                        int errorCode = location.getLocType();
                        // Only the network and GPS fix types count as success; any other type code
                        // is reported as a failure whose message carries the numeric code.
                        if (errorCode == BDLocation.TypeNetWorkLocation || errorCode == BDLocation.TypeGpsLocation) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            handleLocationResult(true, latLng, null);
                        } else {
                            String errorMessage = "定位失败，错误码：" + errorCode;
                            handleLocationResult(false, null, errorMessage);
                        }
                    }
                });


    }

    // 处理定位结果
    private void handleLocationResult(boolean success, LatLng latLng, String errorMessage) {
        // With no callback set the result is dropped, but the stop step below still runs.
        if (locationCallback != null) {
            if (success) {
                locationCallback.onLocationSuccess(latLng);
            } else {
                locationCallback.onLocationFailed(errorMessage);
            }
        }

        // 单次定位后停止
        if (isSingleLocation && locationClient != null && locationClient.isStarted()) {
            // The isStarted check means a failure reported before any start, or a second result,
            // does not call stop on an idle client.
            locationClient.stop();
        }
    }

    // 开始定位
    public void startLocation() {
        if (locationClient == null) {
            // Routed through handleLocationResult so the caller sees a client that failed to build
            // as an ordinary location failure.
            handleLocationResult(false, null, "定位失败，定位服务未初始化");
            return;
        }
        // A client that is already running is not started again, so repeated calls wait on the
        // same pending fix.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }


    // 停止定位
    public void stopLocation() {
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    // 设置定位回调
    public void setLocationCallback(LocationCallback callback) {
        this.locationCallback = callback;
    }

    // 设置是否为单次定位
    public void setSingleLocation(boolean singleLocation) {
        // Takes effect at the next result; setting false keeps handleLocationResult from stopping
        // the client, leaving that to stopLocation.
        isSingleLocation = singleLocation;
    }


}
