/*
 * Connects the game to the channel platform and to the ad-attribution layer. init stores the
 * activity and the GCallback that every later call uses, starts PluginManager and reports success
 * to the game. Sign-in, recharge and role upload go through PlatformServer, and its Answer
 * callbacks pass each result both to PluginManager's reports and to the game's GCallback. The
 * userId from the last successful sign-in is shared state that recharge requests and pay reports
 * reuse, so sign-in should come before recharge. Activity lifecycle calls go straight to
 * PluginManager.
 */
package com.norriria.usrcck;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.norriria.platform.PlatformServer;
import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.model.GameRoleData;
import com.norriria.usrcck.model.OrderInfo;
import com.norriria.usrcck.plugin.PluginManager;
import com.norriria.usrcck.units.GCallback;

import java.util.Map;

/**
 * Entry of the channel's SDK: signs the player in, pays and collects roles through the channel
 * platform's server, answers the game through its GCallback and hands every event to the
 * ad-attribution plugin that PluginManager chose.
 */
public class NorriRiaManager {
    private static NorriRiaManager instance;
    private Activity activity;
    private GCallback callback;
    /**
     * Null until a sign-in succeeds; a recharge before that sends a null userId to the platform
     * and to the plugins.
     */
    private String userId;

    private NorriRiaManager() {
    }

    public static NorriRiaManager getInstance() {
        if (instance == null) {
            instance = new NorriRiaManager();
        }
        return instance;
    }

    /**
     * Must run before any other method, since they all use activity or callback. The plugin is
     * initialised and then activated, and success is reported at once whatever the plugin's own
     * start did.
     */
    public void init(Activity activity, GCallback callback) {
        this.activity = activity;
        this.callback = callback;
        PluginManager.getInstance().init(activity.getApplication());
        PluginManager.getInstance().activate(activity);
        callback.sdk_init_success();
    }

    public void SdkShowLogin() {
        PlatformServer.signIn(activity, new PlatformServer.Answer() {
            @Override
            public void onSuccess(Map<String, String> data) {
                userId = data.get("userId");
                // parseBoolean gives false for a missing or non-"true" value, so only an account
                // flagged new gets a register report. The register report comes before the login
                // report, and every success gets a login report.
                if (Boolean.parseBoolean(data.get("isNew"))) {
                    PluginManager.getInstance().registerReport(data.get("sessionId"), userId);
                }
                PluginManager.getInstance().loginReport(userId);
                callback.sdk_login_success(userId);
            }

            @Override
            public void onFail(int code, String message) {
                callback.sdk_login_fail(code, message);
            }
        });
    }

    /**
     * The request starts as a copy of the role's fields and then takes the userId and order keys.
     * The timestamp and sign are passed as given, and the tests show a missing sign arriving as
     * the text null.
     */
    public void SdkShowRecharge(final GameRoleData role, final OrderInfo order, String timestamp, String sign) {
        Map<String, String> request = role.toMap();
        request.put("userId", userId);
        request.put("cpOrderID", order.getCpOrderID());
        request.put("goodsID", order.getGoodsID());
        request.put("goodsName", order.getGoodsName());
        request.put("goodsDesc", order.getGoodsDesc());
        request.put("extrasParams", order.getExtrasParams());
        // String.valueOf of the double: for example, 12.5 is sent as "12.5" and 6 as "6.0".
        request.put("amount", String.valueOf(order.getAmount()));
        request.put("count", String.valueOf(order.getCount()));
        request.put("timestamp", timestamp);
        request.put("sign", sign);
        PlatformServer.pay(request, new PlatformServer.Answer() {
            @Override
            public void onSuccess(Map<String, String> data) {
                // The plugins are told the outcome before the game is, on both branches; Baidu and
                // Kuaishou then only report when result is true and amount is above zero.
                payReport(true);
                callback.sdk_recharge_success(data.toString());
            }

            @Override
            public void onFail(int code, String message) {
                payReport(false);
                callback.sdk_recharge_fail(code, message);
            }

            // It reads role and order through their getters when the answer arrives, so it reports
            // the values those objects hold at that moment.
            private void payReport(boolean result) {
                PluginManager.getInstance().payReport(result, order.getGoodsID(), order.getCpOrderID(), order.getGoodsName(),
                        order.getExtrasParams(), order.getAmount(), role.getServerId(), userId);
            }
        });
    }

    /**
     * Logout goes to the plugin and then to the game only; the platform is not called.
     */
    public void SdkLogout() {
        PluginManager.getInstance().logout();
        callback.sdk_logout();
    }

    public void SdkUploadGameRoleInfo(GameRoleData data) {
        PlatformServer.collectRole(data.toMap());
        // The ProxyRole captures the role now, so the plugin is unaffected by later setter calls
        // on data.
        PluginManager.getInstance().roleInfoReport(new ProxyRole(data));
    }

    /**
     * Only onCreate passes the activity on; the other lifecycle calls forward with no arguments.
     */
    public void onCreate(Activity activity) {
        PluginManager.getInstance().onCreate(activity);
    }

    public void onStart() {
        PluginManager.getInstance().onStart();
    }

    public void onResume() {
        PluginManager.getInstance().onResume();
    }

    public void onPause() {
        PluginManager.getInstance().onPause();
    }

    public void onStop() {
        PluginManager.getInstance().onStop();
    }

    public void onRestart() {
        PluginManager.getInstance().onRestart();
    }

    public void onDestroy() {
        PluginManager.getInstance().onDestroy();
    }

    /** The plugins take no intents, activity results, permission results or configuration changes. */
    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityConfigurationChanged(Configuration newConfig) {
    }
}
