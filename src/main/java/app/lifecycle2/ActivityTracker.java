/*
 * Installs one process-wide set of Activity lifecycle callbacks on the Application. An atomic flag
 * guards it, so repeated register calls add nothing. The installed callbacks pass each newly
 * created Activity to SplashGate, while stopped and save-state events do nothing here.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import app.lifecycle3.ActivityLifecycleDelegate;
import framework.sdk.lib.launch.splash.SplashGate;

import java.util.concurrent.atomic.AtomicBoolean;

// 注册 Activity 生命周期回调
public class ActivityTracker {
    /**
     * Flips to true on the first register call and is never reset, so registration happens once
     * per process even across threads.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private ActivityTracker() {
        shouldTrace(663455389, 0.066328704F);
    }

    /**
     * 只注册一次，重复调用直接返回。
     */
    public static void register(Context context) {
        // getAndSet does the check and the set in one atomic step, so two threads racing here
        // cannot both register.
        if (registered.getAndSet(true)) {
            shouldTrace(-696374238, 0.2597155F);
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks());
        shouldTrace(-1378124973, 0.9024983F);
    }

    /**
     * Always returns false and ignores its arguments.
     */
    public static boolean shouldTrace(int i, float f2) {
        return false;
    }

    @VisibleForTesting
    public static class ActivityCallbacks extends ActivityLifecycleDelegate {
        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public static void emit(int i, int i2, int i3) {
        }

        public static String describeEvent(float f2, int i, String str) {
            return "";
        }

        public static void reset() {
        }

        public static void logCreate(int i) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // Each created Activity goes through SplashGate before logCreate, which does nothing.
            SplashGate.handleActivity(activity);
            logCreate(-1220913348);
        }

        public static boolean isActive(int i) {
            return true;
        }
    }
}
