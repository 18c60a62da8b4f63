package com.baidu.mobads.action;

/** Stand-in for Baidu's app conversion SDK, not that SDK itself: it logs what it is sent. */
public class ActionParam {
    public static class Key {
        /** In fen (hundredths of a yuan). */
        public static final String PURCHASE_MONEY = "purchase_money";
    }
}
