/*
 * Singleton factory of Tracker objects. Each tracker adds one centred ProgressBar to an activity's
 * content frame on start and removes it on cancel. The activity is held weakly, so a tracker does
 * not keep it reachable, and start does nothing once the activity is gone.
 */
package tracking;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * Makes the wait indicator that the mixed video loader shows while it waits (up to 10 s) for its
 * two ad sources: start puts a spinner over the activity, cancel takes it away.
 */
public final class TrackerFactory {
    private static final TrackerFactory INSTANCE = new TrackerFactory();

    private TrackerFactory() {
    }

    public static TrackerFactory getInstance() {
        return INSTANCE;
    }

    public Tracker createTracker(Activity activity) {
        return new Tracker(activity);
    }

    public static final class Tracker {
        private final WeakReference<Activity> activityRef;
        private ProgressBar spinner;

        Tracker(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public void start() {
            Activity activity = activityRef.get();
            ViewGroup root = activity == null ? null : activity.findViewById(android.R.id.content);
            // A second start while a spinner is shown adds nothing, so start and cancel need not
            // be balanced.
            if (root == null || spinner != null) {
                return;
            }
            spinner = new ProgressBar(activity);
            root.addView(spinner, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public void cancel() {
            if (spinner != null && spinner.getParent() instanceof ViewGroup) {
                ((ViewGroup) spinner.getParent()).removeView(spinner);
            }
            // Cleared even when the spinner was never attached, so a later start can add a new
            // one.
            spinner = null;
        }
    }
}
