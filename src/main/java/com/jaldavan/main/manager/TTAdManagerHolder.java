package com.jaldavan.main.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.common.api.GlobalData;

/**
 * Holds the Pangle (CSJ) ad SDK: initialised once with GlobalData.TT_SDK_ID.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    /**
     * The SDK's ad manager; initialises the SDK first if the application has not done so.
     */
    public static TTAdManager get() {
        init(BaseApplication.getInstance());
        return TTAdSdk.getAdManager();
    }

    public static synchronized void init(Context context) {
        if (sInit) {
            return;
        }
        Context app = context.getApplicationContext();
        TTAdSdk.init(app, new TTAdConfig.Builder()
                .appId(GlobalData.TT_SDK_ID)
                .appName(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString())
                .build());
        sInit = true;
    }
}
