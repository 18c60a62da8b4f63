package com.n7277p.sdk.defaultSdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public abstract class BaseActivityCallBack {
    public abstract String getTag();

    public void onCreate(Activity activity) {}
    public void onNewIntent(Activity activity, Intent intent) {}
    public void onStart(Activity activity) {}
    public void onResume(Activity activity) {}
    public void onPause(Activity activity) {}
    public void onStop(Activity activity) {}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {}
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {}
    public void onRestart(Activity activity) {}
    public void onDestroy(Activity activity) {}
    public void onBackPressed(Activity activity) {}
}
