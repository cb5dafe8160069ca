/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static Context appContext;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        config = adConfig;
        return appContext != null && adConfig != null;
    }

    public static void start(Callback callback) {
        if (config == null || appContext == null) {
            if (callback != null) {
                callback.fail(4000, "init not called");
            }
            return;
        }
        // In this stub start succeeds at once with no network step; the SDK's start completes
        // asynchronously.
        started = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
