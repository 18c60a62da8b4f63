/*
 * Checks the host-facing adapter end to end, reading outcomes from the N7277SDK singleton's fields
 * and from ShadowLog entries under the PlatformServer, BDConvert and Juliang tags. Because the
 * host is shared across tests, setUp resets only codes and initResult, and then builds a
 * FiveEE588User. Building that user is what starts init, so code 1 and Juliang's onInitSuccess log
 * already exist when each test begins. Reflection reaches private fields, such as PlatformServer's
 * paid flag and PluginManager's plugin, to steer outcomes that the normal calls cannot.
 */
package com.n7277p.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.n7277p.sdk.open.N7277OrderInfo;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.n7277p.sdk.open.N7277SDK;
import com.norriria.platform.PlatformServer;
import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.PluginManager;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.plugin.channel.Juliang;
import com.norriria.usrcck.units.GCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The host's calls on the adapter, as far as the platform's stand-in and the plugin of bst_params.json (Juliang). */
@RunWith(RobolectricTestRunner.class)
public class FiveEE588Test {
    /**
     * loginResult and logouts are never reset, which is why tests read logouts first and compare
     * against that value.
     */
    private final N7277SDK host = N7277SDK.getInstance();
    private Activity activity;
    private FiveEE588User user;

    @Before
    public void setUp() {
        host.codes.clear();
        host.initResult = null;
        activity = Robolectric.buildActivity(Activity.class).create().get();
        user = new FiveEE588User(activity);
    }

    /**
     * Message of the newest entry for the tag; if the tag has no entries, get(-1) throws
     * IndexOutOfBoundsException.
     */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * setAccessible lets the tests read and write private fields, including static ones when they
     * pass null as the target.
     */
    static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void initStartsThePluginAndTellsTheHost() {
        assertEquals(List.of(1), host.codes);
        assertEquals(false, host.initResult.isAutoLogin);
        assertEquals("onInitSuccess", lastLog("Juliang"));
        // The host is told of these three methods only; pay is not among them.
        assertEquals(List.of("login", "logout", "submitExtraData"), List.of(user.supportedMethods()));
    }

    @Test
    public void loginKeepsTheGuestAccountAndReportsItsRegistrationOnce() {
        user.login();
        String uid = host.loginResult.get("uid");
        // One id is published under four key spellings.
        assertEquals(Map.of("uid", uid, "user_id", uid, "userId", uid, "userid", uid), host.loginResult);
        // A second login keeps the same account: it adds a second code 3, and the register report
        // appears only once because only the first login counts as new.
        user.login();
        assertEquals(uid, host.loginResult.get("uid"));
        assertEquals(List.of(1, 3, 3), host.codes);
        assertEquals(1, ShadowLog.getLogsForTag("BDConvert").stream().filter(l -> l.msg.startsWith("register method=" + uid)).count());
    }

    @Test
    public void payMapsTheOrderAndAnswersWhatTheCashierSays() throws Exception {
        N7277OrderInfo order = new N7277OrderInfo();
        order.orderID = "CP1";
        order.productName = "Gold";
        order.price = "12.5";
        order.buyNum = "2";
        FiveEE588Pay pay = new FiveEE588Pay(activity);
        pay.pay(order);
        String sent = lastLog("PlatformServer");
        // Without timestamp and sign in extensionMap, the request carries sign=null; the test also
        // expects eventName=4 and rolePower=-1 on a pay request.
        for (String field : new String[]{"cpOrderID=CP1", "amount=12.5", "count=2", "eventName=4", "rolePower=-1", "sign=null"}) {
            assertTrue(sent, sent.contains(field));
        }
        // With PlatformServer's paid flag false the host gets 8; with it set true below, the host
        // gets 7.
        assertEquals(List.of(1, 8), host.codes);

        order.extensionMap.put("timestamp", "20261217");
        order.extensionMap.put("sign", "abc");
        // A static field, so it is restored in finally to keep later tests on the failing path.
        field(PlatformServer.class, "paid").set(null, true);
        try {
            pay.pay(order);
        } finally {
            field(PlatformServer.class, "paid").set(null, false);
        }
        assertTrue(lastLog("PlatformServer").contains("timestamp=20261217"));
        assertTrue(lastLog("PlatformServer").contains("sign=abc"));
        assertEquals(List.of(1, 8, 7), host.codes);
        // The price 12.5 arrives as amount=13, rounded half up, with num=1 even though buyNum is
        // 2.
        assertTrue(lastLog("BDConvert").startsWith("purchase type=Gold name=Gold id=CP1 num=1 "));
        assertTrue(lastLog("BDConvert").endsWith(" currency=¥ isSuccess=true amount=13"));
    }

    @Test
    public void roleReportMapsDataTypeAndGender() {
        N7277RoleInfo role = new N7277RoleInfo();
        // Columns are dataType, gender, expected eventName and expected roleGender. dataType 4
        // also maps to eventName 3, and gender 0 gives 男 while 1 and 2 give 女.
        String[][] cases = {{"1", "0", "2", "男"}, {"2", "1", "1", "女"}, {"3", "2", "3", "女"}, {"5", "0", "5", "男"}, {"4", "0", "3", "男"}};
        for (String[] c : cases) {
            role.dataType = c[0];
            role.gender = c[1];
            assertTrue(user.submitExtraData(role));
            String got = lastLog("PlatformServer");
            assertTrue(got, got.contains("eventName=" + c[2]) && got.contains("roleGender=" + c[3]));
        }
    }

    @Test
    public void callbacksNoStandInTriggersGiveTheHostTheirCodes() throws Exception {
        // Takes the adapter's private GCallback so callbacks that no platform flow fires here can
        // be driven directly.
        GCallback callback = (GCallback) field(FiveEE588Sdk.class, "fiveeeGCallback").get(FiveEE588Sdk.getInstance());
        int logouts = host.logouts;
        callback.sdk_init_fail();
        callback.sdk_login_fail(-2, "refused");
        callback.exit_app();
        callback.relogin();
        // After setUp's 1, these calls add init fail 2, login fail 4, exit 11 and relogin 5, and
        // the host sees exactly one more logout.
        assertEquals(List.of(1, 2, 4, 11, 5), host.codes);
        assertEquals(logouts + 1, host.logouts);
    }

    @Test
    public void lifecycleRoleAndLogoutReachThePlugin() throws Exception {
        List<String> calls = new ArrayList<>();
        // Replacing PluginManager's private plugin with a Recorder captures each forwarded call in
        // order.
        field(PluginManager.class, "plugin").set(PluginManager.getInstance(), new Recorder(calls));
        FiveEE588ActivityCallBack callBack = new FiveEE588ActivityCallBack();
        callBack.onCreate(activity);
        callBack.onStart(activity);
        callBack.onResume(activity);
        callBack.onPause(activity);
        callBack.onStop(activity);
        callBack.onRestart(activity);
        callBack.onDestroy(activity);
        N7277RoleInfo role = new N7277RoleInfo();
        role.dataType = "1";
        role.gender = "0";
        // dataType 1 reaches the plugin as eventName 2.
        user.submitExtraData(role);
        int logouts = host.logouts;
        user.logout();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onDestroy",
                "roleInfoReport 2", "logout"), calls);
        // Only logout adds a code (5); lifecycle calls and the role submission add none.
        assertEquals(List.of(1, 5), host.codes);
        assertEquals(logouts + 1, host.logouts);
    }

    /** Records what PluginManager hands on. */
    static class Recorder extends Juliang {
        /**
         * The test's own list, filled by the overrides below instead of reporting anything.
         */
        private final List<String> calls;

        Recorder(List<String> calls) {
            // Empty params are enough because this instance is never initialised; it only records
            // calls.
            super(new SDKParams());
            this.calls = calls;
        }

        @Override public void roleInfoReport(ProxyRole role) { calls.add("roleInfoReport " + role.eventName); }
        @Override public void logout() { calls.add("logout"); }
        @Override public void onCreate(Activity activity) { calls.add("onCreate"); }
        @Override public void onStart() { calls.add("onStart"); }
        @Override public void onResume() { calls.add("onResume"); }
        @Override public void onPause() { calls.add("onPause"); }
        @Override public void onStop() { calls.add("onStop"); }
        @Override public void onRestart() { calls.add("onRestart"); }
        @Override public void onDestroy() { calls.add("onDestroy"); }
    }
}
