package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.config.BDConvertConfig;

/** Stand-in for ByteDance's conversion SDK (BDConvert), not that SDK itself: it logs what it is sent and tells the config's callback. */
public enum BDConvert {
    INSTANCE;

    private BDConvertConfig config;

    public void init(Context context, BDConvertConfig config, Activity activity) {
        this.config = config;
        Log.i("BDConvert", "init " + context.getPackageName() + " enableLog=" + config.isEnableLog());
        config.getLifecycleCallback().onInitSuccess();
    }

    /** Logs an event and tells the config's callback it was sent. */
    public void send(String eventType, String eventData) {
        Log.i("BDConvert", eventType + " " + eventData);
        if (config != null) {
            config.getLifecycleCallback().onEventSendSuccess(eventType, eventData);
        }
    }
}
