/*
 * Stand-in for the Pangle ad SDK entry point (outside ad service, not served): init keeps nothing,
 * getAdManager hands out the local ad manager.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
