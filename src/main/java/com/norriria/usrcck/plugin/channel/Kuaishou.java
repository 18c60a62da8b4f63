/*
 * Adapts Kuaishou's TurboAgent to BasePlugin. init starts it with appId, appName and the debug
 * flag, and marks the plugin started only when that call succeeds. After that, registrations and
 * successful purchases with a positive amount are reported, while login and role reports do
 * nothing.
 */
package com.norriria.usrcck.plugin.channel;

import android.app.Application;

import com.kwai.monitor.log.TurboAgent;
import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.BasePlugin;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.units.BstLog;

/**
 * Reports to Kuaishou's conversion SDK, started with appId and appName.
 */
public class Kuaishou extends BasePlugin {

    public Kuaishou(SDKParams params) {
        super(params);
    }

    @Override
    public void init(Application application) {
        try {
            TurboAgent.init(application, params.appId, params.appName, BstLog.getDebugMode());
            isInit = true;
        } catch (Exception e) {
            BstLog.e(TAG, "TurboAgent init error", e);
        }
    }

    @Override
    public void loginReport(String sessionId) {
    }

    @Override
    public void payReport(boolean result, String productId, String orderId, String goodsName, String extra, double amount, String serverId, String userId) {
        if (result && amount > 0) {
            // The amount goes out unscaled and unrounded, so 6.5 is reported as 6.5, unlike
            // Baidu's fen.
            report("payReport", () -> TurboAgent.onPay(amount));
        }
    }

    @Override
    public void registerReport(String sessionId, String userId) {
        // Before a successful init this is only logged as needing init, because report checks
        // isInit.
        report("registerReport", TurboAgent::onRegister);
    }

    @Override
    public void roleInfoReport(ProxyRole role) {
    }
}
