package app.melverex.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes string values in the app's single preferences file.
 */
public class SharedPrefHelper {
    /**
     * Renaming this starts a new empty file, losing every stored value such as user_id.
     */
    private static final String PREF_NAME = "melverex_pref";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putSharedPreferencesString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getSharedPreferencesString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    /**
     * Clears every stored value, user_id included; used on logout.
     */
    public static void destroy_pref(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
