package com.n7277p.sdk.open;

import android.app.Activity;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public abstract class BaseChannelSdk {
    protected static BaseChannelSdk instance;

    /** Registers the channel's listener first, then starts the channel's SDK. */
    public void init(Activity activity) {
        registerSDKListener();
        initSDK(activity, new N7277Params());
    }

    public abstract void initSDK(Activity activity, N7277Params params);

    public abstract void login();

    public abstract void pay(N7277OrderInfo orderInfo);

    public abstract void exit();

    public abstract void logout();

    public abstract boolean submitExtraData(N7277RoleInfo roleInfo);

    public abstract void registerSDKListener();
}
