package xlibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the xlibrary toast helper, written for this project.
 */
public class XToast {
    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
