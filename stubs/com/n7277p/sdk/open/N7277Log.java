package com.n7277p.sdk.open;

import android.util.Log;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public class N7277Log {
    public static void wLog(String tag, String msg) {
        Log.w(tag, msg);
    }
}
