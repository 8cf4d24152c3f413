package com.jaldavan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds: HTTP answers arrive on OkHttp's threads and are
 * handed to the main thread.
 */
public final class Wait {
    private Wait() {
    }

    /**
     * Lets the fake clock run on, as a user pauses between taps (DoubleClickUtils drops a tap that
     * comes within 500 ms of the last one, and its last time outlives a test).
     */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the latest DToastX toast (a toast with its own view).
     */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(com.jaldavan.main.R.id.tips_msg)).getText().toString();
    }
}
