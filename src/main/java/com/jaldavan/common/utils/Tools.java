/*
 * Small checks on an Activity's state and on the app's own package info.
 */
package com.jaldavan.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class Tools {

    /**
     * 页面为空、正在关闭或已销毁
     */
    public static boolean isDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers can skip UI work with a single test.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 应用版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returned when the package manager cannot find this app's own package.
            return "";
        }
    }
}
