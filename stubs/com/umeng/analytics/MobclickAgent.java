/*
 * Stand-in for Umeng's MobclickAgent (outside analytics service): sends nothing. The last 100
 * event ids and the signed-in profile id are kept in memory only.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MobclickAgent {
    private static final int KEEP = 100;
    private static final LinkedList<String> events = new LinkedList<>();
    private static volatile String profileId;

    public static void onEvent(Context context, String eventId) {
        synchronized (events) {
            events.add(eventId);
            if (events.size() > KEEP) {
                events.removeFirst();
            }
        }
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    /** Stand-in only: the event ids recorded so far, oldest first. */
    public static List<String> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
