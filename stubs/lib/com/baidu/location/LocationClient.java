package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the location SDK's client, written for this project. start() takes the device's last
 * known fix (GPS first, then network) from Android's LocationManager, as it comes (no coordinate
 * conversion), and hands it to the listeners on the main thread.
 */
public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) throws Exception {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        BDLocation result = new BDLocation(BDLocation.TypeCriteriaException, 0, 0);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            int type = BDLocation.TypeGpsLocation;
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                type = BDLocation.TypeNetWorkLocation;
            }
            if (fix != null) {
                result = new BDLocation(type, fix.getLatitude(), fix.getLongitude());
            }
        } catch (SecurityException e) {
            // Without location permission there is no fix: the failure type is delivered.
        }
        BDLocation location = result;
        mainHandler.post(() -> {
            // A stop() before delivery cancels the fix.
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
