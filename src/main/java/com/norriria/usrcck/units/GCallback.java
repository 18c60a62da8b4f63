package com.norriria.usrcck.units;

/**
 * What the channel's SDK tells the game: init, login, recharge and logout results, and its window
 * events.
 */
public interface GCallback {
    void show_sdk_webview_width(int status);

    void js_create_order_success_callback(String orderID);

    void hide_sdk_loginwindow();

    void show_float_view(String data);

    void show_sdk_webview();

    void close_sdk_rechargewindow();

    void sdk_init_success();

    void sdk_init_fail();

    void sdk_login_success(String userId);

    void sdk_login_fail(int error, String errorMessage);

    void sdk_logout();

    void exit_app();

    void sdk_recharge_success(String data);

    void sdk_recharge_fail(int code, String errMessage);

    void relogin();
}
