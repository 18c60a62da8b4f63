package com.norriria.usrcck.units;

import android.util.Log;

public class BstLog {
    private static final String TAG = "BstLog";

    /** On when the platform's log level for "BstLog" is DEBUG or lower (setprop log.tag.BstLog DEBUG). */
    public static boolean getDebugMode() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
