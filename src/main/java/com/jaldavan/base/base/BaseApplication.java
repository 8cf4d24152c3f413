package com.jaldavan.base.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Base of the app's Application: keeps the instance for code without a Context at hand.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * True for a debuggable build.
     */
    public boolean issDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
