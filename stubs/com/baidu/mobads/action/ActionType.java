package com.baidu.mobads.action;

/** Stand-in for Baidu's app conversion SDK, not that SDK itself: it logs what it is sent. */
public class ActionType {
    public static final String REGISTER = "REGISTER";
    public static final String PURCHASE = "PURCHASE";
}
