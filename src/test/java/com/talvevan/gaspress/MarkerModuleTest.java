/*
 * Checks that the marker module adds one map child for each task with usable coordinates. A tap on
 * a marker must hand its task to the listener. Each addMarkers call must replace the whole
 * previous set, and an empty list must clear the map.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.map.MapView;
import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.util.map.MarkerModule;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MarkerModuleTest extends AppTestBase {

    @Test
    public void markersSkipBadCoordinatesAndReplaceTheSet() {
        MapView map = new MapView(app());
        MarkerModule markers = new MarkerModule(app(), map.getMap());
        List<MainTaskBean.TaskItem> tapped = new ArrayList<>();
        markers.setOnMarkerClickListener(tapped::add);
        MainTaskBean.TaskItem last = task("30.2", "120.1");
        // Of the four tasks, the one with an empty x and the one with a non-numeric y are skipped.
        // That leaves two markers, and the last task becomes the child at index 1.
        markers.addMarkers(List.of(task("30.1", "120.3"), task("", "120.1"), task("30.2", "东经"), last));
        assertEquals(2, map.getChildCount());
        assertTrue(map.getChildAt(1).performClick());
        // The listener receives the very task instance that was passed in, not a copy.
        assertSame(last, tapped.get(0));
        // A new set replaces the old markers; an empty one clears the map.
        markers.addMarkers(List.of(last));
        assertEquals(1, map.getChildCount());
        markers.addMarkers(List.of());
        assertEquals(0, map.getChildCount());
    }

    private static MainTaskBean.TaskItem task(String x, String y) {
        // Only x and y are set, so the module is checked on coordinates alone.
        MainTaskBean.TaskItem item = new MainTaskBean.TaskItem();
        item.setX(x);
        item.setY(y);
        return item;
    }
}
