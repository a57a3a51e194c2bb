package xlibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the xlibrary status bar helper, written for this project: plain window calls.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        setColor(activity.getWindow(), ContextCompat.getColor(activity, colorRes), darkIcons);
    }

    /** Lets the content sit inside the system bars. */
    public static void setDecorFitsSystemWindows(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setDecorFitsSystemWindows(true);
        }
    }

    public static void transparentStatusBar(Activity activity, boolean darkIcons) {
        setColor(activity.getWindow(), Color.TRANSPARENT, darkIcons);
    }

    private static void setColor(Window window, int color, boolean darkIcons) {
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
