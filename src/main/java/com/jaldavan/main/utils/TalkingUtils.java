package com.jaldavan.main.utils;

import android.util.Log;

import com.jaldavan.base.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * Event statistics, sent through the analytics agent.
 */
public class TalkingUtils {
    private static final String TAG = "TalkingUtils";
    private static final String EVENT_WEB_ERROR = "web_error";

    /**
     * Records eventId; label is the human-readable name, logged alongside.
     */
    public static void onEvent(String eventId, String label) {
        Log.i(TAG, eventId + ": " + label);
        MobclickAgent.onEvent(BaseApplication.getInstance(), eventId);
    }

    /**
     * Records an error reported by a game page; json is the page's message.
     */
    public static void onEventError(String json) {
        Log.e(TAG, "web error: " + json);
        MobclickAgent.onEvent(BaseApplication.getInstance(), EVENT_WEB_ERROR);
    }
}
