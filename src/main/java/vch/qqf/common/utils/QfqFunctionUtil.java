/*
 * setClickEvent keeps its last run time inside each listener, so no two views share a window.
 * throttle keeps one time per key in a shared map guarded by a lock.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Debounced clicks and throttled calls: an action keyed by a view, an id or a name runs at most
 * once within its interval.
 */
public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL = 800L;

    private static final Map<Object, Long> lastRunTimes = new HashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own window. For example, clicks at 0, 500 and 900 ms run, drop
            // and run, because a dropped click does not move the window.
            private Long last;

            @Override
            public void onClick(View v) {
                if (action == null) {
                    return;
                }
                // elapsedRealtime is monotonic, so changes to the wall clock cannot widen or
                // shorten the window.
                long now = SystemClock.elapsedRealtime();
                if (last != null && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                action.run();
            }
        });
    }

    public static void throttle(Object key, Runnable action, long intervalMillis) {
        if (action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            if (last != null && now - last < intervalMillis) {
                return;
            }
            // Entries are never removed, so each key keeps its last time for the life of the
            // process. An interval of 0 or less always lets the action run.
            lastRunTimes.put(key, now);
        }
        // The action runs outside the lock, so a slow action does not hold up other keys.
        action.run();
    }
}
