package xlibrary.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xlibrary activity stack, written for this project. Exiting finishes every
 * activity and leaves the process to the host.
 */
public class XAppManager {
    private static final XAppManager INSTANCE = new XAppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static XAppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Removes the activity and finishes it if it is not finishing yet. */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    public void AppExit(Context context) {
        finishAllActivity();
    }
}
