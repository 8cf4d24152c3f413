/*
 * Overwrites density, scaledDensity and densityDpi in both the application's and the activity's
 * display metrics, so dp values from then on scale with the screen's width or height.
 */
package com.jaldavan.common.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿尺寸（dp）改写 density，使设计稿的宽（或高）正好铺满屏幕
 */
public class ScreenAutoAdapter {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;

    /**
     * 按宽度适配，designSize 为设计稿宽度（如 375）
     */
    public static void match(Activity activity, float designSize) {
        match(activity, designSize, WIDTH);
    }

    /**
     * base 为 WIDTH 按宽适配，HEIGHT 按高适配
     */
    public static void match(Activity activity, float designSize, int base) {
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        int size = base == HEIGHT ? systemMetrics.heightPixels : systemMetrics.widthPixels;
        // Example: a screen 1080 px wide with designSize 375 gives density 2.88 and densityDpi 460
        // (160 × 2.88 = 460.8, truncated).
        float targetDensity = size / designSize;
        // 字体缩放比跟随系统设置
        float targetScaledDensity = targetDensity * (systemMetrics.scaledDensity / systemMetrics.density);
        int targetDensityDpi = (int) (160 * targetDensity);

        // Both metrics objects are changed because resources taken from the application and from
        // the activity each use their own. The inputs come from the system metrics, which this
        // method never writes.
        apply(activity.getApplication().getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
