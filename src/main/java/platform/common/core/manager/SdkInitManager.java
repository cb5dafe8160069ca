/*
 * Singleton that reports SDK start-up as already finished and successful. Every listener added is
 * called once with true, posted to the main looper, so the call always comes after addListener
 * returns.
 */
package platform.common.core.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the platform's SDK start-up tracker (the ad/statistics SDKs are not rebuilt): the
 * SDK counts as started, so each listener added is told so on the main thread.
 */
public final class SdkInitManager {
    public interface Listener {
        void onInitFinished(boolean success);
    }

    private static final SdkInitManager INSTANCE = new SdkInitManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SdkInitManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        // Null listeners are ignored.
        if (listener != null) {
            handler.post(() -> listener.onInitFinished(true));
        }
    }
}
