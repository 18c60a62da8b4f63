package com.n7277p.sdk.open;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public class N7277SDK {
    private static final String TAG = "N7277SDK";
    private static final N7277SDK sdk = new N7277SDK();

    /** What the channel told the host, kept for the example and the tests. */
    public final List<Integer> codes = new ArrayList<>();
    public HashMap<String, String> loginResult;
    public InitResult initResult;
    public int logouts;

    public static N7277SDK getInstance() {
        return sdk;
    }

    public void onResult(int code, String msg) {
        codes.add(code);
        N7277Log.wLog(TAG, "onResult " + code + " " + msg);
    }

    public void onInitResult(InitResult result) {
        initResult = result;
        N7277Log.wLog(TAG, "onInitResult " + result);
    }

    public void onLoginResult(HashMap<String, String> result) {
        loginResult = result;
        N7277Log.wLog(TAG, "onLoginResult " + result);
    }

    public void onLogout() {
        logouts++;
        N7277Log.wLog(TAG, "onLogout");
    }

    public void onExitResult() {
        N7277Log.wLog(TAG, "onExitResult");
    }
}
