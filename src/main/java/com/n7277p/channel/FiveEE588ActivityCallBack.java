/*
 * Relays each lifecycle event of the game's Activity to the NorriRiaManager singleton, so the
 * underlying SDK sees the same create, start, resume, pause, stop, restart and destroy order as
 * the Activity does. The singleton is fetched anew on every call, and each event passes on only
 * its own data, such as the Intent, the result and permission codes or the new Configuration.
 */
package com.n7277p.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.norriria.usrcck.NorriRiaManager;
import com.n7277p.sdk.defaultSdk.BaseActivityCallBack;

/**
 * Forwards Activity lifecycle calls to the NorriRiaManager singleton. Most targets take no Activity,
 * so only onCreate passes it on.
 */
public class FiveEE588ActivityCallBack extends BaseActivityCallBack {

    /**
     * Label for this callback, made of the 588 channel name and a Chinese suffix.
     */
    @Override
    public String getTag() {
        return "588聚合 ActivityCallBack";
    }

    @Override
    public void onCreate(Activity activity) {
        // onCreate is the only place the Activity reaches NorriRiaManager, so the SDK can only
        // take its Activity from this call.
        NorriRiaManager.getInstance().onCreate(activity);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // The Activity argument is dropped; only the new Intent is passed on.
        NorriRiaManager.getInstance().onNewIntent(intent);
    }

    @Override
    public void onStart(Activity activity) {
        NorriRiaManager.getInstance().onStart();
    }

    @Override
    public void onResume(Activity activity) {
        NorriRiaManager.getInstance().onResume();
    }

    @Override
    public void onPause(Activity activity) {
        NorriRiaManager.getInstance().onPause();
    }

    @Override
    public void onStop(Activity activity) {
        NorriRiaManager.getInstance().onStop();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Request and result codes are passed unchanged, so the SDK can match results to the
        // requests it started itself.
        NorriRiaManager.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        NorriRiaManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        // The target method is named onActivityConfigurationChanged, not onConfigurationChanged.
        NorriRiaManager.getInstance().onActivityConfigurationChanged(newConfig);
    }

    @Override
    public void onRestart(Activity activity) {
        NorriRiaManager.getInstance().onRestart();
    }

    @Override
    public void onDestroy(Activity activity) {
        NorriRiaManager.getInstance().onDestroy();
    }

    /**
     * Back presses are not forwarded to NorriRiaManager.
     */
    @Override
    public void onBackPressed(Activity activity) {
    }
}
