/*
 * Checks and requests the fine and coarse location permissions through EasyPermissions and reports
 * the outcome to one PermissionCallback as granted, denied or permanently denied.
 * requestLocationPermission reports granted at once when both are held and otherwise asks the
 * system with a rationale. The host must forward its onRequestPermissionsResult here, which hands
 * the result to EasyPermissions and on to the two result methods below. openAppSettings sends the
 * user to this app's system settings page, where a permanently denied permission can still be
 * granted.
 */
package com.talvevan.gaspress.util.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talvevan.gaspress.R;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限管理类
 */
public class PermissionManager implements EasyPermissions.PermissionCallbacks {
    private final Activity activity;
    /**
     * Tags this class's request; both result methods ignore results carrying any other request
     * code.
     */
    private static final int RC_LOCATION_PERM = 123;
    private PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void onPermissionGranted();
        void onPermissionDenied();
        void onPermissionPermanentlyDenied();
    }

    public void setPermissionCallback(PermissionCallback callback) {
        this.permissionCallback = callback;
    }

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public void requestLocationPermission() {
        // Permissions already held skip the system dialog but still report granted, so callers
        // handle both paths alike.
        if (hasLocationPermission()) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted();
            }
            return;
        }
          // 请求权限
        EasyPermissions.requestPermissions(
                activity,
                activity.getString(R.string.permission_location_rationale),
                RC_LOCATION_PERM,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        );
    }

    //检查权限
    public boolean hasLocationPermission() {
        // True only when both permissions are held.
        return EasyPermissions.hasPermissions(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        );
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
         EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 实现权限回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this with whichever permissions were granted, so when only coarse
        // location is granted, both this and onPermissionsDenied fire for the same request.
        if (requestCode == RC_LOCATION_PERM) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RC_LOCATION_PERM) {
            // A permission the user asked never to be prompted about again makes this a permanent
            // denial, and further requests will not show the dialog.
            if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
                // 用户永久拒绝
                if (permissionCallback != null) {
                    permissionCallback.onPermissionPermanentlyDenied();
                }
            } else {
                // 临时拒绝
                if (permissionCallback != null) {
                    permissionCallback.onPermissionDenied();
                }
            }
        }
    }

    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme with this app's name makes the settings page open on this app's own
        // details.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
