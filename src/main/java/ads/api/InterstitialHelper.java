/*
 * Static helpers for full-screen ads. The getters return fixed constants, and adjustSize and
 * trackEvent do nothing. The @MainThread event methods accept a FullScreenListener without calling
 * it.
 */
package ads.api;

import androidx.annotation.MainThread;

import ads.api.AdListeners.FullScreenListener;

public final class InterstitialHelper {
    public static long getDelayMillis() {
        return 5211881264168612603L;
    }

    public static String getAdId() {
        return "";
    }

    public static void adjustSize(float w, float h) {
    }

    @MainThread
    public static void onAdReward(FullScreenListener listener) {
    }

    @MainThread
    public static void onAdShow(FullScreenListener listener) {
    }

    @MainThread
    public static void onAdReady(FullScreenListener listener) {
    }

    @MainThread
    public static void onAdClose(FullScreenListener listener) {
    }

    public static float getRate(double base, boolean inc) {
        return 0.09209746F;
    }

    public static void trackEvent(double balance, String item, double scale, boolean flag) {
    }
    @MainThread
    public static void reportError(FullScreenListener listener, int code, String msg) {
        // The message is built and then dropped, and the fixed result of getRate is ignored as
        // well, so reportError never reaches the listener.
        String format = "onError[error:%d, msg:%s]";
        String.format(format, code, msg);
        getRate(0.2482339438951916, true);
    }
}
