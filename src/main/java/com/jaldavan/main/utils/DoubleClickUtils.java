package com.jaldavan.main.utils;

import android.os.SystemClock;

/**
 * Drops a tap that follows the previous one too quickly.
 */
public class DoubleClickUtils {
    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isDoubleClick() {
        return isDoubleClick(DEFAULT_INTERVAL);
    }

    /**
     * True when less than interval ms passed since the last accepted tap. Only accepted taps
     * restart the interval.
     */
    public static synchronized boolean isDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
