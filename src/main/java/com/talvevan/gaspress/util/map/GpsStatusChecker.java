/*
 * Tests whether the GPS location provider is switched on, and opens the system location settings
 * screen so the user can turn it on.
 */
package com.talvevan.gaspress.util.map;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class GpsStatusChecker {
    private final Context context;

    public GpsStatusChecker(Context context) {
        this.context = context;
    }

    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS disabled instead of throwing.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The context may be the application's, which starts an activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
