package com.bytedance.ads.convert.event;

import com.bytedance.ads.convert.BDConvert;

/** Stand-in for ByteDance's conversion SDK (BDConvert), not that SDK itself: it logs what it is sent and tells the config's callback. */
public class ConvertReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        BDConvert.INSTANCE.send("register", "method=" + method + " isSuccess=" + isSuccess);
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel, String currency,
                                       boolean isSuccess, int amount) {
        BDConvert.INSTANCE.send("purchase", "type=" + type + " name=" + name + " id=" + id + " num=" + num
                + " channel=" + channel + " currency=" + currency + " isSuccess=" + isSuccess + " amount=" + amount);
    }
}
