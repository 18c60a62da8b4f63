package com.n7277p.sdk.adapter;

import android.app.Activity;

import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.N7277OrderInfo;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public abstract class BasePayAdapter {
    protected BaseChannelSdk mChannelSdk;

    public BasePayAdapter(Activity activity) {
    }

    public void pay(N7277OrderInfo orderInfo) {
        mChannelSdk.pay(orderInfo);
    }
}
