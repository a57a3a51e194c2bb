/*
 * Checks the main screen for both roles. Loaded tasks appear as list rows and as map children, one
 * per row, and the menu button switches between the list and the map. Pull to refresh refills the
 * list, and tapping a marker opens a dialog listing the tasks at that spot. The locate button runs
 * a location-permission flow. rationale and answer stand in for the system's permission dialog,
 * and rowIds waits for the first load before reading task IDs.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talvevan.gaspress.bean.main.MainMakerBean;
import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.detail.TaskDetailActivity;
import com.talvevan.gaspress.view.main.MainActivity;
import com.talvevan.gaspress.widget.main.MainMapView;
import com.talvevan.gaspress.widget.main.TaskListMarkerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class MainScreenTest extends AppTestBase {
    /**
     * These two permissions are what the locate button requests. answer returns one result for
     * each entry.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void tasksShowOnMapAndListAndReload() {
        MainActivity main = login(MANAGER, true);
        List<String> ids = rowIds(main);
        // The manager sees 1001, 1002 and 1004 but not 2001.
        assertTrue(ids.containsAll(List.of("1001", "1002", "1004")));
        assertFalse(ids.contains("2001"));
        // The number of map children equals the number of rows, which lets the marker test find a
        // marker by its row index.
        assertEquals(ids.size(), map(main).getChildCount());
        // The menu button switches to the list and back.
        click(main, R.id.tv_menu);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_list_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_map_view).getVisibility());
        // Pull to refresh fills the emptied list again and stops the header.
        ((RecyclerArrayAdapter<?>) list(main).getAdapter()).clear();
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        // The wait ends only once rows are back and the refresh header has returned to its idle
        // state.
        waitFor(() -> list(main).getAdapter().getItemCount() > 0 && refresh.getState() == RefreshState.None);
        click(main, R.id.tv_menu);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_map_view).getVisibility());
        // An engineer sees only the running tasks he made or runs.
        Common.cleanLoginInfo(app());
        // After logout the engineer's list holds 1001 and 1003 but neither 1002 nor 1004.
        List<String> mine = rowIds(login(ENGINEER, false));
        assertTrue(mine.containsAll(List.of("1001", "1003")));
        assertFalse(mine.contains("1002") || mine.contains("1004"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void markerShowsTasksAtThatSpot() {
        MainActivity main = login(MANAGER, true);
        // The marker is found by the row's index, which relies on map children being in list
        // order.
        int at = rowIds(main).indexOf("1001");
        assertTrue(map(main).getChildAt(at).performClick());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TaskListMarkerDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.task_list_marker);
        // The dialog's list must be measured and laid out before getChildAt can return a row.
        layout(rows);
        List<String> here = new ArrayList<>();
        for (MainMakerBean.TaskItem item : ((RecyclerArrayAdapter<MainMakerBean.TaskItem>) rows.getAdapter()).getItems()) {
            here.add(item.getTaskID());
        }
        // Tasks 1001, 1002 and 1003 share the tapped spot; 1004 does not.
        assertTrue(here.containsAll(List.of("1001", "1002", "1003")));
        assertFalse(here.contains("1004"));
        View row = rows.getChildAt(0);
        assertEquals("100000001", ((TextView) row.findViewById(R.id.tv_device)).getText().toString());
        // The detail button both dismisses the dialog and opens the detail for that row's task.
        assertTrue(row.findViewById(R.id.btn_view_detail).performClick());
        assertFalse(dialog.isShowing());
        assertEquals("1001", next(TaskDetailActivity.class).getIntent().getStringExtra("TaskId"));
    }

    @Test
    public void locateMeAsksPermissionThenCentresMap() {
        MainActivity main = login(ENGINEER, false);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled with a last-known fix of 30.25, 120.17, which the map must end up centred
        // on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.17);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Denied once: a message; denied for good: the settings prompt.
        click(main, R.id.iv_locate);
        // One tap requests both location permissions together.
        assertEquals(LOCATION.length, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
        rationale(true);
        // While the rationale is still shown, a denial only gives a toast.
        answer(main, PackageManager.PERMISSION_DENIED);
        waitForToast("定位权限被拒绝");
        rationale(false);
        // Once the rationale is off, a denial is treated as "don't ask again" and brings up an
        // alert dialog.
        answer(main, PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Granted: one fix from the last known location centres the map.
        shadowOf(main.getApplication()).grantPermissions(LOCATION);
        answer(main, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> ((MapView) main.findViewById(R.id.map_baidu)).getMap().getMapStatus().target != null);
        MapStatus status = ((MapView) main.findViewById(R.id.map_baidu)).getMap().getMapStatus();
        // A tolerance of 1e-9 requires the map centre to equal the fix, not merely lie near it.
        assertEquals(30.25, status.target.latitude, 1e-9);
        assertEquals(120.17, status.target.longitude, 1e-9);
        // GPS off: a message and no fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(main, R.id.iv_locate);
        waitForToast("请开启GPS");
        // The map's GPS checker, which holds the application context, opens the location settings.
        ((MainMapView) main.findViewById(R.id.main_map_view)).getMapManager().getGpsStatusChecker().openGpsSettings();
        // The settings intent is started from the application, so it is read from the
        // application's shadow.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main.getApplication()).getNextStartedActivity().getAction());
    }

    /** Whether the system would explain the request again (false after "don't ask again"). */
    private static void rationale(boolean show) {
        for (String permission : LOCATION) {
            // The rationale flag is set for each permission on the package manager's shadow.
            shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, show);
        }
    }

    /** Delivers the user's answer to the location request, as the system does. */
    private static void answer(MainActivity main, int result) {
        // Request code 123 goes with both permission names, and the same result is given for each.
        main.onRequestPermissionsResult(123, LOCATION, new int[]{result, result});
        idle();
    }

    private static MapView map(MainActivity main) {
        return main.findViewById(R.id.map_baidu);
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.task_list_recycle_view);
    }

    /** Waits for the first load and returns the task IDs of the list rows. */
    @SuppressWarnings("unchecked")
    private static List<String> rowIds(MainActivity main) {
        RecyclerArrayAdapter<MainTaskBean.TaskItem> adapter = (RecyclerArrayAdapter<MainTaskBean.TaskItem>) list(main).getAdapter();
        waitFor(() -> adapter.getCount() > 0);
        List<String> ids = new ArrayList<>();
        for (MainTaskBean.TaskItem item : adapter.getItems()) {
            ids.add(item.getTaskID());
        }
        return ids;
    }

    private static void layout(ViewGroup view) {
        // Fixed 1080 x 1920 bounds let the view group create and place its children without a real
        // window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
