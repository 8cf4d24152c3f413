// Stand-in for AppUpdate's ApkUtil (not served): the app's own package data from PackageManager.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ApkUtil {
    private ApkUtil() {
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return info(context).versionName;
    }

    public static long getVersionCode(Context context) {
        return info(context).getLongVersionCode();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
