/*
 * loadRequest needs a request, a host and the host's current activity. It returns silently if any
 * of them is missing, and the page then gets no callback. Access is judged by this app's
 * usage-stats app-op for its own uid. Only MODE_ALLOWED counts, so MODE_DEFAULT also sends the
 * user to settings.
 */
package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import app.adsdk.AdHost;
import app.client.sdk.core.model.popup.CallbackRequest;

/**
 * Answers a web page's "has this app been running" question (JsBridge2.checkIfAppHasRunning): with usage
 * access granted, whether the package was used within the request's last `timestamp` seconds goes to the
 * page's callback as 1/0; without it the usage-access settings open (request 17, the page asks again on return).
 */
public final class UsageStatsHelper {
    public static final int REQUEST_USAGE_ACCESS = 17;

    private UsageStatsHelper() {
    }

    public static void loadRequest(CallbackRequest request, AdHost host) {
        if (request == null || host == null) {
            return;
        }
        Activity activity = host.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            try {
                // If the settings screen cannot be started, the page receives 0 at once; when it
                // does start, this path sends no callback.
                activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            } catch (Exception e) {
                host.notifyHost(request.callback, 0);
            }
            return;
        }
        host.notifyHost(request.callback, hasRun(activity, request.pkgName, request.timestamp) ? 1 : 0);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (ops == null) {
            return false;
        }
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRun(Context context, String pkgName, int seconds) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // seconds is widened to long before the multiply, so large values cannot overflow int. A
        // timestamp of 3600 gives a window from one hour ago to now.
        long start = now - seconds * 1000L;
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, start, now);
        if (stats != null) {
            for (UsageStats s : stats) {
                // INTERVAL_BEST can return buckets that began before start, so lastTimeUsed is
                // also checked against start. A package last used two hours ago fails a
                // 3600-second window even when its bucket overlaps that window.
                if (pkgName.equals(s.getPackageName()) && s.getLastTimeUsed() >= start) {
                    return true;
                }
            }
        }
        return false;
    }
}
