/*
 * Runs one full host session through the channel adapter under Robolectric and prints what the
 * N7277SDK singleton collected. It builds an activity, then the lifecycle callback, user and pay
 * objects, and asks which methods are supported. It then logs in, submits a role, pays and logs
 * out, and passes each activity lifecycle step to the adapter's callback. At the end it prints the
 * login map, result codes, init result and logout count, mixed in with the SDK's and plugin's own
 * log lines.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.n7277p.sdk.open.N7277OrderInfo;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.n7277p.sdk.open.N7277SDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The start: does the N7277 host's part under Robolectric and prints what the host receives and
 * what the SDK and its plugin log. It asserts nothing; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // ShadowLog otherwise keeps android.util.Log output in memory; pointing it at System.out
        // makes the SDK and plugin lines appear between the host lines.
        ShadowLog.stream = System.out;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.create().get();
        FiveEE588ActivityCallBack callBack = new FiveEE588ActivityCallBack();
        FiveEE588User user = new FiveEE588User(activity);
        FiveEE588Pay pay = new FiveEE588Pay(activity);
        N7277SDK host = N7277SDK.getInstance();
        System.out.println("host: supportedMethods " + Arrays.toString(user.supportedMethods()));

        // The adapter's onCreate follows the activity's create, and its start and resume follow
        // the controller's, matching the order a real activity would see.
        callBack.onCreate(activity);
        controller.start().resume();
        callBack.onStart(activity);
        callBack.onResume(activity);

        user.login();
        System.out.println("host: login map " + host.loginResult);

        N7277RoleInfo role = new N7277RoleInfo();
        role.dataType = "2";
        role.serverID = "1";
        role.roleID = "10086";
        role.roleName = "Hero";
        role.roleLevel = "1";
        role.gender = "0";
        System.out.println("host: submitExtraData returned " + user.submitExtraData(role));

        N7277OrderInfo order = new N7277OrderInfo();
        // The time suffix gives each run a fresh order id, such as CP followed by the current
        // milliseconds.
        order.orderID = "CP" + System.currentTimeMillis();
        order.productId = "gold_60";
        order.productName = "60 gold";
        order.price = "6.00";
        order.buyNum = "1";
        // The order reuses the server and role ids that were just submitted as the role.
        order.serverId = role.serverID;
        order.roleId = role.roleID;
        pay.pay(order);

        user.logout();
        callBack.onPause(activity);
        callBack.onStop(activity);
        callBack.onDestroy(activity);
        // The Robolectric activity is torn down only after the adapter's own pause, stop and
        // destroy calls, reversing the startup order.
        controller.pause().stop().destroy();
        System.out.println("host: result codes " + host.codes + ", onInitResult " + host.initResult
                + ", onLogout calls " + host.logouts);
    }
}
