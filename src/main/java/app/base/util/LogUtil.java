/*
 * Writes debug lines to Logcat under one fixed tag; ImageLoader's failures go here.
 */
package app.base.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "education";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
