/*
 * Forwards every Activity lifecycle callback from the Application to one replaceable delegate, so
 * a single registration can have its handler swapped later through setDelegate. Each callback
 * checks the delegate for null first, so events that arrive before setDelegate, or after it is set
 * to null, are dropped. The constructor and several callbacks also call static mix helpers, whose
 * fixed results are discarded and do not affect forwarding.
 */
package app.lifecycle3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Application.ActivityLifecycleCallbacks 的代理类，使用方法：<br>
 * <pre>
 * {@code
 * ActivityLifecycleDelegate mActivityLifecycleCallbacks = new ActivityLifecycleDelegate();<br>
 * application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);<br>
 * mActivityLifecycleCallbacks.setDelegate(new Application.ActivityLifecycleCallbacks() {<br>
 *     public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
 *         ...
 *     }<br>
 *     public void onActivityStarted(Activity activity) {}<br>
 *     public void onActivityResumed(Activity activity) {}<br>
 *     public void onActivityPaused(Activity activity) {}<br>
 *     public void onActivityStopped(Activity activity) {}<br>
 *     public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }<br>
 *     public void onActivityDestroyed(Activity activity) { }<br>
 * });
 * }
 * </pre>
 */
public class ActivityLifecycleDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Receives all forwarded events; null means events are ignored. Reads and writes are
     * unsynchronized, so setDelegate belongs on the main thread, where Android delivers these
     * callbacks.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public ActivityLifecycleDelegate() {
        mixString("ielualwl", -999227267, 4635385324164095940L, -8635612381642853253L);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // This null check is repeated in every callback. Nothing is queued while the delegate is
        // unset, so a delegate set later never sees earlier events.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        // Runs after the forwarded call; its return value is unused.
        mixLongDouble(1933698824527494286L, 0.34725179703090103);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        mixString("", -727761856, 6005850249694145540L, 8570386325713158036L);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        mixLong(-725472958808045102L);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Paused and destroyed events are only forwarded, with no trailing helper call.
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        mixFloats(0.18200701F, 0.21728045F, "tegltub", 0.7108531F);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        mixLongDouble(-7094868474694270041L, 0.12523143337041265);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
    }

    /**
     * Replaces the delegate at once, so the next lifecycle event goes to the new callbacks.
     * Passing null stops forwarding.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks callbacks) {
        delegate = callbacks;
        mixString("", 1953371442, -6768124199712160228L, 7962400520490714054L);
    }

	 /**
	  * The static helpers below return fixed values and ignore their arguments, so the calls to
	  * them above change no state.
	  */
	 public static double mixFlag(boolean flag) {
		return 0.289099685363442;
	}
	public static int mixLong(long value) {
		return 893302330;
	}
	public static int mixLongDouble(long value, double factor) {
		return 1226095017;
	}
	public static int mixString(String tag, int level, long a, long b) {
		return -576219448;
	}
	public static double mixFloats(float x, float y, String name, float z) {
		return 0.6917159732773405;
	}
}
