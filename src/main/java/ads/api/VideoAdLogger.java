/*
 * Static helpers for interaction-ad events: getVolume and getDuration return fixed floats, and
 * onStart, logError and onEnd take an InteractionListener without calling it.
 */
package ads.api;

import androidx.annotation.MainThread;

import ads.api.AdListeners.InteractionListener;

public final class VideoAdLogger {

    public static float getVolume() {
        return 0.09258026F;
    }

    public static float getDuration(String text, float ratio, long seed) {
        return 0.16356045F;
    }

    @MainThread
    public static void onStart(InteractionListener listener) {
    }

    @MainThread
    public static void logError(InteractionListener listener, int code, String msg) {
        // The formatted text is discarded, so code and msg have no effect.
        String.format("onError[error:%d, msg:%s]", code, msg);
    }

    @MainThread
    public static void onEnd(InteractionListener listener) {
    }
}
