package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Stand-in for Baidu's app conversion SDK, not that SDK itself: it logs what it is sent. */
public class BaiduAction {
    private static final String TAG = "BaiduAction";

    public static void setPrintLog(boolean printLog) {
        Log.i(TAG, "setPrintLog " + printLog);
    }

    public static void init(Context context, long userActionSetId, String appSecretKey) {
        Log.i(TAG, "init " + context.getPackageName() + " userActionSetId=" + userActionSetId);
    }

    public static void logAction(String type) {
        Log.i(TAG, "logAction " + type);
    }

    public static void logAction(String type, JSONObject param) {
        Log.i(TAG, "logAction " + type + " " + param);
    }
}
