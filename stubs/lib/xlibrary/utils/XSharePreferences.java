package xlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the xlibrary preferences helper, written for this project: string entries in one
 * SharedPreferences file; a missing key reads "".
 */
public class XSharePreferences {
    private final SharedPreferences preferences;

    private XSharePreferences(Context context) {
        preferences = context.getSharedPreferences("xlibrary_prefs", Context.MODE_PRIVATE);
    }

    public static XSharePreferences with(Context context) {
        return new XSharePreferences(context);
    }

    public void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String read(String key) {
        return preferences.getString(key, "");
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
