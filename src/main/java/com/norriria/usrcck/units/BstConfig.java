package com.norriria.usrcck.units;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class BstConfig {

    /**
     * The app's int meta-data of that name; 0 when it is absent or can't be read.
     */
    public static int getIntMeta(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt(key, 0);
        } catch (PackageManager.NameNotFoundException e) {
            BstLog.e("BstConfig", "getIntMeta " + key, e);
            return 0;
        }
    }
}
