/*
 * User adapter that binds the FiveEE588Sdk singleton and initializes it with the Activity when
 * built, offering only login, logout and submitExtraData as methods the SDK may call.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.n7277p.sdk.adapter.BaseUserAdapter;

/**
 * 功能接入
 */
public class FiveEE588User extends BaseUserAdapter {

    public FiveEE588User(final Activity activity) {
        super(activity);
        mChannelSdk = FiveEE588Sdk.getInstance();
        mChannelSdk.init(activity);
    }

    /**
     * 渠道允许sdk调用的方法名
     *
     * @return 方法名列表
     */
    @Override
    public String[] supportedMethods() {
        return new String[]{
                "login",
                "logout",
                "submitExtraData",
        };
    }
}
