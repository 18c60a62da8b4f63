/*
 * Tests PluginManager's plugin choice and the plugins' reporting rules, with a fresh manager for
 * each init. The private static singleton is cleared by reflection. init then receives an
 * Application whose assets come from a temporary zip that holds bst_params.json, or that have no
 * such asset when the tag is null. The chosen plugin is read from the private plugin field, and
 * reports are checked through the log tags the SDK calls write to (BDConvert, BaiduAction,
 * TurboAgent, or the plugin's own tag).
 */
package com.norriria.usrcck.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.norriria.usrcck.plugin.channel.Baidu;
import com.norriria.usrcck.plugin.channel.Juliang;
import com.norriria.usrcck.plugin.channel.Kuaishou;
import com.norriria.usrcck.plugin.channel.Xiaoshoubing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** PluginManager with each bst_params.json, bst_percent, and the rules of the plugins. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private PluginManager manager;

    private static Field field(String name) throws Exception {
        Field field = PluginManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A new PluginManager's init with this plugin object in bst_params.json, or with no such file when tag is null. */
    private void init(String tag, String appId) throws Exception {
        // Without clearing the singleton, getInstance would return the previous manager with its
        // earlier plugin.
        field("pluginManager").set(null, null);
        manager = PluginManager.getInstance();
        AssetManager assets = new AssetManager();
        if (tag != null) {
            // A temporary zip laid out like an apk, with the JSON under assets/, is added as an
            // asset path so bst_params.json can be opened.
            File apk = File.createTempFile("assets", ".apk");
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
                out.putNextEntry(new ZipEntry("assets/bst_params.json"));
                // For example, tag Baidu and appId 12345 give
                // {"plugin":{"tag":"Baidu","appId":"12345","appName":"game"}}, with no appKey.
                out.write(("{\"plugin\":{\"tag\":\"" + tag + "\",\"appId\":\"" + appId + "\",\"appName\":\"game\"}}").getBytes());
            }
            assets.addAssetPath(apk.getPath());
        }
        // The Robolectric application serves as the base context, so package name, package manager
        // and meta-data work; only the assets are swapped.
        manager.init(new Application() {
            {
                attachBaseContext(RuntimeEnvironment.getApplication());
            }

            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
    }

    private static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> msgs.add(item.msg));
        return msgs;
    }

    private void pay(boolean result, String orderId, double amount) {
        manager.payReport(result, "p", orderId, "g", "", amount, "s", "u");
    }

    @Test
    public void theTagChoosesThePluginAndNoneMakesEveryCallANoOp() throws Exception {
        // Tags match exactly: lower-case baidu picks no plugin, and douyinxsb picks Xiaoshoubing.
        Object[][] cases = {{"Baidu", Baidu.class}, {"Juliang", Juliang.class}, {"Kuaishou", Kuaishou.class},
                {"douyinxsb", Xiaoshoubing.class}, {"baidu", null}, {null, null}};
        for (Object[] c : cases) {
            init((String) c[0], "1");
            Object plugin = field("plugin").get(manager);
            assertEquals(c[1], plugin == null ? null : plugin.getClass());
            List<Boolean> answers = new ArrayList<>();
            // login returns whether a plugin exists. With one, BasePlugin's default answers false
            // once; with none, the callback never runs.
            assertEquals(plugin != null, manager.login((result, sessionId, userId) -> answers.add(result)));
            assertEquals(plugin == null ? List.of() : List.of(false), answers);
        }
        // The last case left no plugin, so these calls must complete without throwing, and getTag
        // is null.
        manager.activate(Robolectric.buildActivity(Activity.class).get());
        pay(true, "o", 30.0);
        manager.registerReport("session", "u");
        manager.onDestroy();
        assertNull(manager.getTag());
    }

    @Test
    public void juliangReportsPaidPurchasesScaledByBstPercentAndRoundedHalfUp() throws Exception {
        // Before activate, Juliang drops both the purchase and the registration with the
        // needs-init log.
        init("Juliang", "");
        pay(true, "o1", 30.0);
        manager.registerReport("session", "u");
        assertEquals(2, logs("Juliang").stream().filter(m -> m.endsWith("requires the sdk to be initialized first")).count());

        manager.activate(Robolectric.buildActivity(Activity.class).get());
        manager.registerReport("session", "u");
        pay(true, "o2", 30.0);
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putInt("bst_percent", 50);
        // Sets bst_percent to 50 in the app's meta-data; from here on, purchase amounts are halved
        // before rounding.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        pay(true, "o3", 30.0);
        pay(false, "o4", 30.0);
        // 0.98 halved is 0.49, which rounds to 0 and is not sent; o6 below is 5.0 halved, 2.5,
        // which rounds half up to 3.
        pay(true, "o5", 0.98);
        pay(true, "o6", 5.0);
        List<String> sent = logs("BDConvert");
        assertEquals("register method=u isSuccess=true", sent.get(1));
        assertEquals(List.of("id=o2 amount=30", "id=o3 amount=15", "id=o6 amount=3"), List.of(
                purchase(sent.get(2)), purchase(sent.get(3)), purchase(sent.get(4))));
        // Five entries: o4 failed and o5 rounded to zero, so neither was sent.
        assertEquals(5, sent.size());
    }

    private static String purchase(String sent) {
        // Keeps only the id and amount tokens, so "... id=o2 ... amount=30" becomes "id=o2
        // amount=30".
        return sent.replaceAll(".* (id=\\S+) .* (amount=\\d+)$", "$1 $2");
    }

    @Test
    public void eachNetworkGetsRegistrationsAndPaidPurchases() throws Exception {
        // Each pass builds a fresh manager, but ShadowLog keeps entries from every pass, so all
        // networks are checked after the loop.
        for (String tag : new String[]{"Baidu", "Kuaishou", "douyinxsb"}) {
            init(tag, "12345");
            manager.activate(Robolectric.buildActivity(Activity.class).get());
            manager.registerReport("session", "u");
            pay(false, "o", 6.0);
            pay(true, "o", 6.5);
        }
        // Debug logging is off, so setPrintLog is false; the failed 6.0 payment is absent, and 6.5
        // is sent as 650.
        assertEquals(List.of("setPrintLog false", "init com.n7277p.channel userActionSetId=12345", "logAction REGISTER",
                "logAction PURCHASE {\"purchase_money\":650}"), logs("BaiduAction"));
        assertEquals(List.of("init com.n7277p.channel appId=12345 appName=game enableDebug=false", "onRegister", "onPay 6.5"),
                logs("TurboAgent"));
        // douyinxsb reports through Juliang's BDConvert, where 6.5 at the default percent rounds
        // to 7.
        assertEquals(List.of("register", "id=o amount=7"), List.of(logs("BDConvert").get(1).split(" ")[0], purchase(logs("BDConvert").get(2))));

        // A non-numeric appId makes Baidu's init fail, so this registration is dropped with the
        // needs-init message.
        init("Baidu", "not a number");
        manager.registerReport("session", "u");
        List<String> baidu = logs("Baidu");
        assertEquals("The registerReport event requires the sdk to be initialized first", baidu.get(baidu.size() - 1));
    }
}
