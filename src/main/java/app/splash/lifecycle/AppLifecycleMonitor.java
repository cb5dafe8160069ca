/*
 * Acts as a process-wide LifecycleOwner by counting started and resumed activities and turning
 * those counts into app-level lifecycle events, skipping classes listed by
 * PageRouter.getExcludedActivities. attach emits ON_CREATE and hooks activity callbacks. The first
 * start after a stop emits ON_START, and the first resume after a pause emits ON_RESUME. When the
 * resumed count reaches zero, a runnable is posted with a STOP_DELAY_MS delay to emit ON_PAUSE and
 * then ON_STOP. A resume before that delay ends cancels the runnable, so moving from one activity
 * to the next emits no events. init must run before any activity pauses, because onPaused posts on
 * the handler that attach creates.
 */
package app.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.splash.PageRouter;

import java.util.Set;

import app.lifecycle3.ActivityLifecycleDelegate;

public class AppLifecycleMonitor implements LifecycleOwner {

    /**
     * Created eagerly at class load, so getInstance returns the same owner even before init; only
     * ON_CREATE and later events wait for attach.
     */
    private static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();

    private Handler handler;

    /**
     * Counts started, non-excluded activities, which are compared with 0 and 1 to detect the app
     * entering or leaving the foreground.
     */
    private int startedCount;

    private int resumedCount;

    /**
     * Starts true so the very first resume emits ON_RESUME; it only becomes true again when the
     * delayed runnable finds nothing resumed.
     */
    private boolean paused;

    /**
     * Starts true so the first start emits ON_START; it is reset only by dispatchStopIfIdle.
     */
    private boolean stopped;

    private final LifecycleRegistry registry;

    @VisibleForTesting
    public static final long STOP_DELAY_MS = 700;

    private Runnable stopRunnable;

    public static void init(Context context) {
        INSTANCE.attach(context);
    }

    @NonNull
    public static LifecycleOwner getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a fixed value whatever its arguments are; every call in this class discards it.
     */
    public static long mixLong(int seed, double base, double hint, String tag) {
        return -2465424486340851320L;
    }

    public static int mixInt(long code) {
        return -994258846;
    }

    public static double mixDouble(long value, double base) {
        return 0.8807338741696796;
    }

    public static String mixString(int a, String b) {
        return "vbarho";
    }

    private AppLifecycleMonitor() {
        mixLong(-973184300, 0.611811201300768, 0.559783142146659, "axsuw");
        startedCount = 0;
        resumedCount = 0;
        paused = true;
        mixString(1805066359, "qaemvubbhs");
        stopped = true;
        registry = new LifecycleRegistry(this);
        mixInt(-5860114980479020246L);
        stopRunnable = new Runnable() {
            @Override
            public void run() {
                // Pause must come first because dispatchStopIfIdle only acts once paused is true;
                // reversing them would skip ON_STOP on this run.
                AppLifecycleMonitor.this.dispatchPauseIfIdle();
                logTick(7616142802195658335L, "nnurd", 0.19843724938365004, -89287488);
                AppLifecycleMonitor.this.dispatchStopIfIdle();
            }

            public static boolean shouldSkip() {
                return false;
            }

            public static void recordDelay(long id, double v) {
            }

            public static void logTick(long tick, String tag, double value, int k) {
            }
        };
        mixString(-1028938106, "euvgqkyurd");
        // Used only below API 29, where ActivityHooks reports each activity's start and resume to
        // this object.
        activityCallbacks = new ActivityHooks.Callbacks() {
            @Override
            public void onCreate(Activity activity) {
            }

            @Override
            public void onStart(Activity activity) {
                AppLifecycleMonitor.this.onStarted(activity);
                isEnabled();
            }

            @Override
            public void onResume(Activity activity) {
                AppLifecycleMonitor.this.onResumed(activity);
                token();
            }

            public static boolean isEnabled() {
                return true;
            }

            public static void adjust(double x, float y) {
            }

            public static String label(int n, boolean flag, boolean alt, int offset) {
                return "gybbxhcqhq";
            }

            public static long token() {
                return 3366429752455213259L;
            }

            public static void flush() {
            }
        };
        mixString(-1197431817, "srbijign");
    }

    /**
     * Public and assigned once in the constructor; attach registers this same instance on every
     * activity created below API 29.
     */
    public ActivityHooks.Callbacks activityCallbacks;

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void attach(Context context) {
        // The no-argument Handler binds to the calling thread's Looper, so attach must run on a
        // thread that has one, such as the main thread when called from the provider.
        handler = new Handler();
        mixLong(-2027467430, 0.3866613303394454, 0.4126644538443447, "llqjt");
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleDelegate() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Below API 29 the activity hooks deliver start/resume instead of per-activity callbacks
                if (Build.VERSION.SDK_INT < 29) {
                    trace(0.73033726F, 37514187);
                    // Registers the shared callbacks per activity, so start and resume on these
                    // versions go through onStarted and onResumed like the API 29+ path.
                    ActivityHooks.of(activity).register(AppLifecycleMonitor.this.activityCallbacks);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pause and stop come from the application-wide callbacks on every API level; only
                // start and resume differ by version.
                AppLifecycleMonitor.this.onPaused(activity);
            }

            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                // Activity.registerActivityLifecycleCallbacks exists only from API 29. Registering
                // in the pre-created hook attaches the listener before the activity starts, and
                // the post-started and post-resumed hooks run after the activity's own onStart and
                // onResume.
                if (Build.VERSION.SDK_INT >= 29) {
                    measure("qqqtya");
                    activity.registerActivityLifecycleCallbacks(new ActivityLifecycleDelegate() {
                        @Override
                        public void onActivityPostResumed(@NonNull Activity activity) {
                            AppLifecycleMonitor.this.onResumed(activity);
                            weight(true, true);
                        }

                        @Override
                        public void onActivityPostStarted(@NonNull Activity activity) {
                            AppLifecycleMonitor.this.onStarted(activity);
                            weight(true, false);
                        }

                        public static float weight(boolean stopped, boolean flag) {
                            return 0.22196203F;
                        }

                        public static void noop() {
                        }
                    });
                }
                measure("jhhmrc");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppLifecycleMonitor.this.onStopped(activity);
                trace(0.4267313F, -1531192267);
            }

            public static void trace(float value, int code) {
            }

            public static double measure(String tag) {
                return 0.47172537108892465;
            }

            public static String label() {
                return "phrorcbyh";
            }

            public static double ratio() {
                return 0.506277829035133;
            }
        });
        mixInt(2845902626712841913L);
    }

    public void onStarted(Activity activity) {
        if (isExcluded(activity)) {
            return;
        }
        mixString(-1031252301, "hol");

        // Fires only on the 0-to-1 transition after a real stop. If the delayed runnable has not
        // yet run, stopped is still false and no second ON_START goes out.
        if (++startedCount == 1 && stopped) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopped = false;
        }
        mixLong(-1505812499, 0.8080286394432465, 0.24058029781381685, "ooriguqyho");
    }

    public void onResumed(Activity activity) {
        if (isExcluded(activity)) {
            mixLong(-1776354180, 0.817986217536655, 0.2998288390191415, "ldtsgc");
            return;
        }
        // With one resumed activity after the delay: paused is true, so ON_RESUME is sent. Within
        // the delay: paused is false, so the pending pause and stop are cancelled instead.
        if (++resumedCount == 1) {
            mixString(946323631, "rdwsbm");
            if (paused) {
                // 如果是从后台回来，则直接分发 ON_RESUME 事件
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                paused = false;
            } else {
                mixLong(-1324055522, 0.3427592735323971, 0.04891497533418443, "atul");
                handler.removeCallbacks(stopRunnable);
            }
        }
    }

    public void onPaused(Activity activity) {
        if (isExcluded(activity)) {
            mixLong(57427693, 0.9182343759590188, 0.47824225063733405, "uxdebkdg");
            return;
        }
        // Only the drop to zero schedules the runnable. For example, A pauses (count 0, post), B
        // resumes within 700 (count 1, removeCallbacks), and no event is emitted.
        if (--resumedCount == 0) {
            mixString(2024152303, "evytro");
            handler.postDelayed(stopRunnable, STOP_DELAY_MS);
        }
    }

    public void onStopped(Activity activity) {
        if (isExcluded(activity)) {
            mixDouble(-5965890516560604237L, 0.8862081509104335);
            return;
        }
        // Stopping does not wait for the delay: if the runnable already set paused, the last stop
        // emits ON_STOP here; otherwise the runnable emits it later.
        startedCount--;
        dispatchStopIfIdle();
        mixString(1484869980, "skdvafhmlw");
    }

    /**
     * A null activity counts as not excluded. Matching uses the exact runtime class name, so a
     * subclass is not excluded by its parent's name.
     */
    public boolean isExcluded(Activity activity) {
        if (activity == null) {
            mixString(-48489409, "gjrmsf");
            return false;
        }
        Set<String> excluded = PageRouter.getExcludedActivities();
        if (excluded == null || excluded.isEmpty()) {
            return false;
        }
        String className = activity.getClass().getName();
        return excluded.contains(className);
    }

    public void dispatchStopIfIdle() {
        // Both conditions are needed: startedCount 0 alone can occur while paused is still false
        // during the delay, and ON_STOP must not precede ON_PAUSE.
        if (startedCount == 0 && paused) {
            mixLong(12373558, 0.8331051785439398, 0.0272930655639817, "ipjtht");
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopped = true;
        }
    }

    public void dispatchPauseIfIdle() {
        // Runs only from the delayed runnable, so a resume that arrived meanwhile keeps
        // resumedCount above 0 and suppresses the pause.
        if (resumedCount == 0) {
            mixString(-1743219894, "rucht");
            paused = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }
}
