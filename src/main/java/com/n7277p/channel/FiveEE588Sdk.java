/*
 * Bridges the n7277p channel SDK interface to NorriRiaManager: init, login, pay, logout and role
 * reports become NorriRiaManager calls, and the GCallback built in registerSDKListener turns
 * NorriRiaManager's events back into N7277SDK results. The callback is kept in a field and handed
 * to NorriRiaManager.init, so registerSDKListener has to run before initSDK or a null callback is
 * passed. pay and submitExtraData both copy game data into a GameRoleData, filling fields the
 * source lacks with "-1" or "[]", and pick an event code for it. The numbers given to onResult
 * tell init, login, logout, pay and exit outcomes apart.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.norriria.usrcck.NorriRiaManager;
import com.norriria.usrcck.model.GameRoleData;
import com.norriria.usrcck.model.OrderInfo;
import com.norriria.usrcck.units.GCallback;
import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.InitResult;
import com.n7277p.sdk.open.N7277Log;
import com.n7277p.sdk.open.N7277OrderInfo;
import com.n7277p.sdk.open.N7277Params;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.n7277p.sdk.open.N7277SDK;

import java.util.HashMap;

/**
 * 底层SDK接入
 */
public class FiveEE588Sdk extends BaseChannelSdk {
    private static final String TAG = "588聚合";

    /**
     * Creates the instance on the first call and returns the same one afterwards; the instance
     * field is inherited from BaseChannelSdk.
     */
    public static BaseChannelSdk getInstance() {
        if (instance == null) {
            instance = new FiveEE588Sdk();
        }
        return instance;
    }

    /**
     * 初始化SDK
     */
    @Override
    public void initSDK(Activity activity,N7277Params params) {
        // The activity must be non-null, since its class name is read for the log before init is
        // reached.
        N7277Log.wLog(TAG,"initSDK();" + activity.getLocalClassName());
        NorriRiaManager.getInstance().init(activity,fiveeeGCallback);
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        N7277Log.wLog(TAG,"login start");
        NorriRiaManager.getInstance().SdkShowLogin();
    }

    /**
     * 调取支付
     */
    @Override
    public void pay(N7277OrderInfo orderInfo) {
        N7277Log.wLog("pay start", "原始参数：" + orderInfo.toString());
        // N7277OrderInfo carries no party, power, gender or profession data, so those fields get
        // "-1" and the friend list an empty JSON array.
        GameRoleData data = new GameRoleData();
        data.setServerId(orderInfo.getServerId());
        data.setServerName(orderInfo.getServerName());
        data.setRoleId(orderInfo.getRoleId());
        data.setRoleName(orderInfo.getRoleName());
        data.setRoleLevel(orderInfo.getRoleLevel());
        data.setRoleBalance(orderInfo.getCoinNum());
        data.setPartyRoleId("-1");
        data.setRolePower("-1");
        data.setVipLevel(orderInfo.getVip());
        data.setRoleGender("-1");
        data.setPartyName("-1");
        data.setProfessionId("-1");
        data.setProfession("-1");
        data.setFriendList("[]");
        // Event code "4" is set only here; submitExtraData maps to "1", "2", "3" or "5".
        data.setEventName("4");
        OrderInfo info = new OrderInfo();
        info.setCpOrderID(orderInfo.getOrderID());
        info.setGoodsID(orderInfo.getProductId());
        info.setGoodsName(orderInfo.getProductName());
        info.setGoodsDesc(orderInfo.getProductDesc());
        info.setExtrasParams("[]");
        // Price and buy count arrive as strings, for example "6.00" becomes 6.0 and "1" becomes 1;
        // a non-numeric value throws here, and the recharge is never shown.
        info.setAmount(Double.parseDouble(orderInfo.getPrice()));
        info.setCount(Integer.parseInt(orderInfo.getBuyNum()));
        // The timestamp defaults to the current time in milliseconds and sign to null; either is
        // replaced by an extension map entry of the same name, which must be a String or the cast
        // throws.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = null;
        if (orderInfo.getExtensionMap().containsKey("timestamp")) {
            timestamp = (String) orderInfo.getExtensionMap().get("timestamp");
        }
        if (orderInfo.getExtensionMap().containsKey("sign")) {
            sign = (String) orderInfo.getExtensionMap().get("sign");
        }
        NorriRiaManager.getInstance().SdkShowRecharge(data, info, timestamp, sign);
    }

    /**
     * 退出游戏
     */
    @Override
    public void exit() {
    }

    /**
     * 退出登陆
     */
    @Override
    public void logout(){
        NorriRiaManager.getInstance().SdkLogout();
    }

    /**
     * 上报用户数据
     */
    @Override
    public boolean submitExtraData(N7277RoleInfo roleInfo) {
        // Unlike pay, every role field comes straight from the N7277RoleInfo.
        GameRoleData data = new GameRoleData();
        data.setServerId(roleInfo.getServerID());
        data.setServerName(roleInfo.getServerName());
        data.setRoleId(roleInfo.getRoleID());
        data.setRoleName(roleInfo.getRoleName());
        data.setRoleLevel(roleInfo.getRoleLevel());
        data.setRoleBalance(roleInfo.getBalance());
        data.setPartyRoleId(roleInfo.getPartyId());
        data.setRolePower(roleInfo.getPower());
        data.setVipLevel(roleInfo.getVipLv());
        data.setPartyName(roleInfo.getPartyName());
        data.setProfessionId(roleInfo.getOccupationId());
        data.setProfession(roleInfo.getOccupationName());
        data.setFriendList("[]");
        // The gender must parse as an int: 0 maps to "男" and any other number to "女", so "1" gives
        // "女"; a non-numeric value throws before anything is uploaded.
        data.setRoleGender(Integer.parseInt(roleInfo.getGender()) == 0 ? "男" : "女");
        // Maps the data type to an event code: "1" to "2", "2" to "1", "3" to "3", "5" to "5", and
        // any other value, such as "4", falls back to "3".
        switch (roleInfo.getDataType()){
            case "1":
                data.setEventName("2");
                break;
            case "2":
                data.setEventName("1");
                break;
            case "3":
                data.setEventName("3");
                break;
            case "5":
                data.setEventName("5");
                break;
            default:
                data.setEventName("3");
                break;
        }
        NorriRiaManager.getInstance().SdkUploadGameRoleInfo(data);
        // Returns true once the upload call has been made; no result from it is checked.
        return true;
    }

    /**
     * Stays null until registerSDKListener assigns it.
     */
    private GCallback fiveeeGCallback = null;

    @Override
    public void registerSDKListener() {
        // Each call builds a new callback and replaces the field; NorriRiaManager keeps whichever
        // one was passed at initSDK time.
        fiveeeGCallback = new GCallback() {
            // The webview, order, login window and float view events have empty bodies and are
            // accepted and ignored.
            @Override
            public void show_sdk_webview_width(int status) {

            }

            @Override
            public void js_create_order_success_callback(String orderID) {

            }

            @Override
            public void hide_sdk_loginwindow() {

            }

            @Override
            public void show_float_view(String data) {

            }

            @Override
            public void show_sdk_webview() {

            }

            @Override
            public void close_sdk_rechargewindow() {
                // A closed recharge window is only logged; no onResult is sent for it.
                N7277Log.wLog(TAG, "支付取消");
            }

            /**
             * 初始化成功
             */
            @Override
            public void sdk_init_success() {
                N7277Log.wLog(TAG, "初始化成功");
                // Code 1 marks init success; the InitResult is sent after the onResult.
                N7277SDK.getInstance().onResult(1,TAG + " init success");
                N7277SDK.getInstance().onInitResult(new InitResult(false));
            }

            /**
             * 初始化失败
             */
            @Override
            public void sdk_init_fail() {
                N7277Log.wLog(TAG, "初始化失败");
                // Code 2 marks init failure; unlike success, no onInitResult is sent.
                N7277SDK.getInstance().onResult(2,TAG + " init 失败");
            }

            /**
             * 登陆成功
             *
             * @param userId 用户ID
             */
            @Override
            public void sdk_login_success(final String userId) {
                N7277Log.wLog(TAG, "登录成功" + userId);
                N7277SDK.getInstance().onResult(3,TAG + " login success");
                // The same user id goes under four key spellings, so a consumer reading any one of
                // these keys gets it.
                HashMap<String, String> loginResult = new HashMap<String, String>() {{
                    put("uid", userId);
                    put("user_id", userId);
                    put("userId", userId);
                    put("userid", userId);
                }};
                N7277SDK.getInstance().onLoginResult(loginResult);
            }

            /**
             * 登陆失败
             */
            @Override
            public void sdk_login_fail(int error, String errorMessage) {
                N7277Log.wLog(TAG, errorMessage);
                // Code 4 marks login failure; the numeric error is not passed on, only the
                // message.
                N7277SDK.getInstance().onResult(4,TAG + " login fail: " + errorMessage);
            }

            /**
             * 注销登录
             */
            @Override
            public void sdk_logout() {
                N7277Log.wLog(TAG, "退出");
                // Code 5 is followed by onLogout, so the game clears its session.
                N7277SDK.getInstance().onResult(5,TAG + " logout success");
                N7277SDK.getInstance().onLogout();
            }

            /**
             * 游戏退出
             */
            @Override
            public void exit_app() {
                // Code 11 marks exit, followed by onExitResult.
                N7277SDK.getInstance().onResult(11,TAG + " exit success");
                N7277SDK.getInstance().onExitResult();
            }

            /**
             * 支付成功
             */
            @Override
            public void sdk_recharge_success(String data) {
                N7277Log.wLog(TAG, "支付成功,请以服务端通知为准" + data);
                // Code 7 marks a client-side pay success; the log notes that the server
                // notification decides, and no order is completed here.
                N7277SDK.getInstance().onResult(7,TAG + " 支付成功：" + data);
            }

            /**
             * 支付失败
             */
            @Override
            public void sdk_recharge_fail(int code, String errMessage) {
                N7277Log.wLog(TAG, "支付失败:" + errMessage);
                // Code 8 marks pay failure; the numeric code is not passed on.
                N7277SDK.getInstance().onResult(8,TAG + " 支付失败：" + errMessage);
            }

            /**
             * 重新登录
             */
            @Override
            public void relogin() {
                // A relogin request is reported exactly like sdk_logout, with code 5 and onLogout.
                N7277SDK.getInstance().onResult(5,TAG + " logout success");
                N7277SDK.getInstance().onLogout();
            }
        };
    }
}
