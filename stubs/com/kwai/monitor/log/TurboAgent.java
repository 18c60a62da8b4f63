package com.kwai.monitor.log;

import android.content.Context;
import android.util.Log;

/** Stand-in for Kuaishou's conversion SDK, not that SDK itself: it logs what it is sent. */
public class TurboAgent {
    private static final String TAG = "TurboAgent";

    public static void init(Context context, String appId, String appName, boolean enableDebug) {
        Log.i(TAG, "init " + context.getPackageName() + " appId=" + appId + " appName=" + appName + " enableDebug=" + enableDebug);
    }

    public static void onRegister() {
        Log.i(TAG, "onRegister");
    }

    public static void onPay(double money) {
        Log.i(TAG, "onPay " + money);
    }
}
