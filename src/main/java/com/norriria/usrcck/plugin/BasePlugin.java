package com.norriria.usrcck.plugin;

import android.app.Activity;
import android.app.Application;

import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.units.BstLog;

/**
 * An ad-attribution plugin: PluginManager hands it the game's login, register, pay, role and
 * lifecycle events. The calls a plugin needs no part of do nothing.
 */
public abstract class BasePlugin {
    protected final String TAG = getClass().getSimpleName();
    protected final SDKParams params;
    /** True once the plugin's ad SDK has started; reports before that are dropped. */
    protected boolean isInit;

    public BasePlugin(SDKParams params) {
        this.params = params;
    }

    public void activate(Activity activity) {
        BstLog.i(TAG, "activate appId=" + params.appId);
    }

    public abstract void init(Application application);

    /** A plugin has no sign-in of its own unless it overrides this: it answers false at once. */
    public void login(OnLoginCallback callback) {
        callback.onLoginResult(false, null, null);
    }

    public abstract void loginReport(String sessionId);

    public void loginResult(String data) {
    }

    public void logout() {
    }

    public abstract void payReport(boolean result, String productId, String orderId, String goodsName, String extra, double amount, String serverId, String userId);

    public abstract void registerReport(String sessionId, String userId);

    public abstract void roleInfoReport(ProxyRole role);

    /** Runs a report once the ad SDK has started; before that it is dropped with a log. Errors are logged. */
    protected void report(String event, Report report) {
        try {
            if (isInit) {
                report.run();
            } else {
                BstLog.e(TAG, "The " + event + " event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, event + " error", e);
        }
    }

    protected interface Report {
        void run() throws Exception;
    }

    public void onCreate(Activity activity) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }
}
