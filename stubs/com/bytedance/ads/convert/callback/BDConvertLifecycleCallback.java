package com.bytedance.ads.convert.callback;

/** Stand-in for ByteDance's conversion SDK (BDConvert), not that SDK itself: it logs what it is sent and tells the config's callback. */
public interface BDConvertLifecycleCallback {
    void onInitSuccess();

    void onInitFailure(int errorCode, Throwable error);

    void onEventSendSuccess(String eventType, String eventData);

    void onEventSendFailure(String eventType, int errorCode, String eventData, Throwable error);

    void onOtherError(int errorCode, Throwable error);
}
