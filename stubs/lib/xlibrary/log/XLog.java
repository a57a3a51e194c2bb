package xlibrary.log;

import android.util.Log;

/**
 * Stand-in for the xlibrary logger, written for this project: hands on to android.util.Log.
 */
public class XLog {
    private static final String TAG = "XLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String... msgs) {
        Log.e(tag, String.join("", msgs));
    }
}
