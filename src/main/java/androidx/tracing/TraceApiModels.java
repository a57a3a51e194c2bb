/*
 * Exposes static helpers that build two platform value objects and forward attribute-saving calls
 * to a RecyclerView or ViewPager2. The class keeps no state, and each method passes its arguments
 * straight through without checking them.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.session.MediaSessionManager;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

/** Thin wrappers around newer platform APIs. */
public final class TraceApiModels {

    /**
     * Arguments go to the constructor unchanged and in the same order: package name, then process
     * id, then user id.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(
            String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * The raw Map is handed over as-is, so its entries must already pair touch regions with
     * accessibility nodes as the constructor expects.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void saveAttributeDataForRecyclerView(
            RecyclerView recyclerView,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray typedArray,
            int defStyle,
            int defStyleRes) {
        // Delegates to the view's saveAttributeDataForStyleable, keeping the argument order;
        // attrs, attributeSet and the default style values should be those that produced
        // typedArray.
        recyclerView.saveAttributeDataForStyleable(
                context, attrs, attributeSet, typedArray, defStyle, defStyleRes);
    }

    public static void saveAttributeDataForViewPager(
            ViewPager2 viewPager2,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray typedArray,
            int defStyle,
            int defStyleRes) {
        // Same forwarding as for RecyclerView, here applied to a ViewPager2, which inherits the
        // method from View.
        viewPager2.saveAttributeDataForStyleable(
                context, attrs, attributeSet, typedArray, defStyle, defStyleRes);
    }
}
