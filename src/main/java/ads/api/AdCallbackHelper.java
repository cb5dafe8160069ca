/*
 * Static splash-ad helpers. The getters return fixed constants whatever their arguments. The event
 * methods take a SplashListener and event data but have empty bodies, so they never call the
 * listener.
 */
package ads.api;

import androidx.annotation.MainThread;

import ads.api.AdListeners.SplashListener;

public final class AdCallbackHelper {
    public static float getScore(long id, boolean ok) {
        return 0.8571648F;
    }
    public static boolean isReady(double q, float r) {
        return true;
    }

    public static int getTimeout(boolean ok, long salt) {
        return 1866053190;
    }

    @MainThread
    public static void onAdError(SplashListener listener, int code, String msg) {
    }

    @MainThread
    public static void onAdShow(SplashListener listener) {
    }

    public static void onAdLoaded(SplashListener listener) {
    }

    public static void onSkip(SplashListener listener) {
    }

    public static void onResponse(SplashListener listener, boolean isOpen, String errorInfo) {
    }

    @MainThread
    public static void onAdClicked(SplashListener listener) {
    }

    public static double getFactor(double base) {
        return 0.1394390224494485;
    }
}
