/*
 * Stand-in for the event bus bundled in RongCloud IMKit (io.rong.eventbus). Only the IM kit's own
 * screens post on it, and there are none here, so it only keeps the registered subscribers.
 */
package io.rong.eventbus;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
