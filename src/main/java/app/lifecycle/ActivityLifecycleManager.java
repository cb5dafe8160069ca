/*
 * Eagerly created singleton that only forwards to ActivityUtils.getTopActivity. Callers get
 * utilcode's tracked top activity, or null when there is none.
 */
package app.lifecycle;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The activity on top, for the ad layer (collecting creative info, picking the host of an ad).
 * utilcode already tracks the activities of the app; this hands on to it.
 */
public final class ActivityLifecycleManager {
    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();

    private ActivityLifecycleManager() {
    }

    public static ActivityLifecycleManager getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
