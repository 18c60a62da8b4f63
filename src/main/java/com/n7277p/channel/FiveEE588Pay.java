/*
 * Payment adapter whose only work is to point the inherited channel SDK field at the shared
 * FiveEE588Sdk instance.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.n7277p.sdk.adapter.BasePayAdapter;

/**
 * 支付接入
 */
public class FiveEE588Pay extends BasePayAdapter {

    public FiveEE588Pay(final Activity activity) {
        super(activity);
        mChannelSdk = FiveEE588Sdk.getInstance();
    }
}
