/*
 * Adapts Baidu's conversion SDK to BasePlugin. init parses appId as a long and marks the plugin
 * started only if both that and BaiduAction.init succeed. After that, registrations and successful
 * purchases with a positive amount are logged as actions through BasePlugin.report; login and role
 * reports do nothing.
 */
package com.norriria.usrcck.plugin.channel;

import android.app.Application;

import com.baidu.mobads.action.ActionParam;
import com.baidu.mobads.action.ActionType;
import com.baidu.mobads.action.BaiduAction;
import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.BasePlugin;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.units.BstLog;

import org.json.JSONObject;

/**
 * Reports to Baidu's app conversion SDK: appId is its user action set id, appKey its secret key.
 */
public class Baidu extends BasePlugin {

    public Baidu(SDKParams params) {
        super(params);
    }

    @Override
    public void init(Application application) {
        try {
            BaiduAction.setPrintLog(BstLog.getDebugMode());
            // A non-numeric appId throws NumberFormatException, which is caught below, so isInit
            // stays false and every later report is dropped with a log, as PluginTest checks with
            // "not a number".
            BaiduAction.init(application, Long.parseLong(params.appId), params.appKey);
            isInit = true;
        } catch (Exception e) {
            BstLog.e(TAG, "BaiduAction init error", e);
        }
    }

    @Override
    public void loginReport(String sessionId) {
    }

    @Override
    public void payReport(boolean result, String productId, String orderId, String goodsName, String extra, double amount, String serverId, String userId) {
        // Failed payments and zero or negative amounts are not sent at all.
        if (result && amount > 0) {
            report("payReport", () -> {
                // Baidu takes the purchase in fen.
                JSONObject actionParam = new JSONObject();
                // For example, 6.5 times 100 rounds to 650. A JSONException from put is caught and
                // logged by report.
                actionParam.put(ActionParam.Key.PURCHASE_MONEY, Math.round(amount * 100));
                BaiduAction.logAction(ActionType.PURCHASE, actionParam);
            });
        }
    }

    @Override
    public void registerReport(String sessionId, String userId) {
        report("registerReport", () -> BaiduAction.logAction(ActionType.REGISTER));
    }

    @Override
    public void roleInfoReport(ProxyRole role) {
    }
}
