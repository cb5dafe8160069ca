/*
 * Static helpers for native-ad events: encode and buildLabel return an empty string whatever their
 * input, and each listener method leaves its NativeListener untouched.
 */
package ads.api;

import androidx.annotation.MainThread;

import ads.api.AdListeners.NativeListener;

public final class AdEventHelper {
    public static String encode(String s) {
        return "";
    }

    public static String buildLabel(double progress, String prefix, String evt, boolean flag) {
        return "";
    }

    @MainThread
    public static void logError(NativeListener listener, int code, String msg) {
        // The formatted result is discarded, and the empty pattern has no specifiers, so code and
        // msg are ignored.
        String.format("", code, msg);
    }

    @MainThread
    public static void onSuccess(NativeListener listener, Object obj) {
    }

    public static void onClick(NativeListener listener) {
    }

    @Deprecated
    @MainThread
    public static void onFailed(NativeListener listener, int code, String msg) {
    }

    @MainThread
    public static void onShow(NativeListener listener) {
    }
}
