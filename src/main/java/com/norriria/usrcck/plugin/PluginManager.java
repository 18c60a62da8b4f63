/*
 * Picks one ad-attribution plugin from the "plugin" object of the bst_params.json asset and
 * forwards lifecycle, login and report calls to it. init must run first: it reads the asset,
 * builds SDKParams, keeps tag, promoteId and allianceId, and creates the plugin whose tag matches.
 * Until then, or when no tag matches, every forwarding method does nothing and login returns
 * false. An exception in init is logged, and fields set before it stay set. payReport can scale
 * the amount by a percentage from app metadata before passing it on.
 */
package com.norriria.usrcck.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.channel.Baidu;
import com.norriria.usrcck.plugin.channel.Juliang;
import com.norriria.usrcck.plugin.channel.Kuaishou;
import com.norriria.usrcck.plugin.channel.Xiaoshoubing;
import com.norriria.usrcck.units.BstConfig;
import com.norriria.usrcck.units.BstLog;
import com.norriria.usrcck.util.AssetsUtils;

import org.json.JSONObject;

public class PluginManager {

    private static volatile PluginManager pluginManager = null;
    private Context context;

    private PluginManager() {
    }

    /**
     * Double-checked locking on the volatile field, so threads racing on the first call get one
     * shared instance.
     */
    public static PluginManager getInstance() {

        if (pluginManager == null) {
            synchronized (PluginManager.class) {
                if (pluginManager == null) {
                    pluginManager = new PluginManager();
                }
            }
        }

        return pluginManager;
    }

    private BasePlugin plugin;
    /**
     * Replaced on each login call; results of an earlier pending login go to the newest callback.
     */
    private OnLoginCallback callback;

    public void activate(Activity activity) {
        if (plugin != null) {plugin.activate(activity);}
    }

    private String tag;
    public String getAllianceId() {
        return allianceId;
    }
    public String getPromoteId() {
        return promoteId;
    }
    public String getTag() {
        return tag;
    }

    private String promoteId;
    private String allianceId;

    public void init(Application context) {
        try {

            this.context = context;
            String assetsString = AssetsUtils.readAssetsString(context, "bst_params.json");
            JSONObject jsonObject = new JSONObject(assetsString);
            JSONObject pluginObject = jsonObject.optJSONObject("plugin");
            SDKParams params = new SDKParams();
            // A missing "plugin" object gives null here and throws on this line, which the catch
            // logs, leaving plugin null; missing keys read as empty strings.
            this.tag = params.tag = pluginObject.optString("tag");
            params.appId = pluginObject.optString("appId");
            params.appName = pluginObject.optString("appName");
            params.appKey = pluginObject.optString("appKey");
            promoteId = pluginObject.optString("promoteId");
            allianceId= pluginObject.optString("allianceId");
            // appKey is left out of the log
            BstLog.i("PluginManager", "params : tag=" + tag + " appId=" + params.appId + " appName=" + params.appName
                    + " promoteId=" + promoteId + " allianceId=" + allianceId);

            // An empty or unknown tag matches no case, so plugin stays null and every later call
            // is skipped.
            switch (tag) {
                case PluginManager.Tag.baidu:
                    this.plugin = new Baidu(params);
                    break;
                case PluginManager.Tag.juliang:
                    this.plugin = new Juliang(params);
                    break;
                case PluginManager.Tag.kuaishou:
                    this.plugin = new Kuaishou(params);
                    break;
                case PluginManager.Tag.xiaoshoubing:
                    this.plugin = new Xiaoshoubing(params);
                    break;
            }

            if (plugin != null) {
                // The plugin receives the Application passed to init.
                plugin.init(context);
            }

        } catch (Exception e) {
            BstLog.e("PluginManager", "init error", e);
        }
    }

    public boolean login(OnLoginCallback callback) {
        this.callback = callback;
        if (plugin != null) {
            // The wrapper reads the callback field when the result arrives, not when login was
            // called.
            plugin.login(new OnLoginCallback() {
                @Override
                public void onLoginResult(boolean result, String sessionId, String userId) {
                    if (PluginManager.this.callback != null) {
                        PluginManager.this.callback.onLoginResult(result, sessionId, userId);
                    }
                }
            });
            return true;
        }
        return false;
    }

    public void loginReport(String userId) {
        if (plugin != null) {plugin.loginReport(userId);}
    }

    public void loginResult(String data) {
        if (plugin != null) {plugin.loginResult(data);}
    }

    public void logout() {
        if (plugin != null) {plugin.logout();}
    }

    public void onCreate(Activity activity) {
        if (plugin != null) {plugin.onCreate(activity);}
    }

    public void onDestroy() {
        if (plugin != null) {plugin.onDestroy();}
    }

    public void onPause() {
        if (plugin != null) {plugin.onPause();}
    }

    public void onRestart() {
        if (plugin != null) {plugin.onRestart();}
    }

    public void onResume() {
        if (plugin != null) {plugin.onResume();}
    }

    public void onStart() {
        if (plugin != null) {plugin.onStart();}
    }

    public void onStop() {
        if (plugin != null) {plugin.onStop();}
    }

    public void payReport(boolean result, String productId, String orderId, String goodsName, String extra, double amount, String serverId, String userId) {
        if (plugin != null) {
            // A positive percent scales the amount, for example 6.0 at 50 becomes 3.0; zero or a
            // negative value leaves the amount as it is.
            int percent = BstConfig.getIntMeta(context, "bst_percent");
            BstLog.i("PluginManager", "payReport percent："+percent+" -- amount:"+amount);
            if (percent >0) {
                amount = amount * percent / 100d;
            }
            plugin.payReport(result, productId, orderId, goodsName, extra, amount, serverId, userId);
        }
    }

    public void registerReport(String sessionId, String userId) {
        if (plugin != null) {plugin.registerReport(sessionId, userId);}
    }

    public void roleInfoReport(ProxyRole role) {
        if (plugin != null) {plugin.roleInfoReport(role);}
    }

    /**
     * Values the asset's tag field must hold to select each plugin; the value for xiaoshoubing is
     * "douyinxsb", not its field name.
     */
    public class Tag {
        public final static String baidu = "Baidu";                 // 百度
        public final static String juliang = "Juliang";
        public final static String kuaishou = "Kuaishou";           // 快手
        public final static String xiaoshoubing = "douyinxsb";
    }

}
