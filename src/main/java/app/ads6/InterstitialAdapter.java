/*
 * Adapts a full-screen ad from the inherited video adapter to the FullscreenAdController contract.
 * showFullscreen gives preload a listener that turns each loader event into the matching call on
 * the caller's FullscreenListener. getSlotType and getAdType report fixed codes, 3 and 2, where
 * the reward adapter reports 5 and 1. A null listener is tolerated, and events are then dropped
 * without error.
 */
package app.ads6;

import android.app.Activity;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;

import ads.shared.StringDecoder;

import ads2.FullscreenAdController;
import ads2.InterstitialLoader;

public class InterstitialAdapter extends FullScreenVideoAdapter implements FullscreenAdController {
    public InterstitialAdapter(AdConfig3 adInfo2, AdInfo adInfo3, Activity activity) {
        // The final argument false is what separates this adapter from RewardVideoAdapter, which
        // passes true to the same superclass constructor.
        super(adInfo2, adInfo3, activity, false);
        buildKey(0.90961188671444d, 0.38288539264832333d, "", -1032931425625394950L);
    }

    public static String buildKey(double first, double second, String text, long value) {
        return "";
    }

    @Override
    public int getSlotType() {
        return 3;
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public String getEventName() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void showFullscreen(final FullscreenAdController.FullscreenListener fullscreenListener) {
        // Events arrive through the listener handed to preload, and each forwarding callback
        // copies the captured fullscreenListener into a local and null-checks it first; onSkip is
        // left empty, so a skip never reaches the caller.
        preload(new InterstitialLoader.InterstitialListener() {
            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                FullscreenAdController.FullscreenListener fullscreenListener2 = fullscreenListener;
                if (fullscreenListener2 != null) {
                    getErrorLabel(0.5267018f);
                    fullscreenListener2.onError(errorCode, errMsg);
                }

            }

            @Override
            public void onAdShow(String s) {
                FullscreenAdController.FullscreenListener fullscreenListener2 = fullscreenListener;
                if (fullscreenListener2 != null) {
                    getDismissRatio("");
                    fullscreenListener2.onAdShow();
                }

            }

            public static long getClickDelay(String text) {
                return -5213860901791256843L;
            }

            @Override
            public void onAdClicked() {
                FullscreenAdController.FullscreenListener fullscreenListener2 = fullscreenListener;
                if (fullscreenListener2 != null) {
                    getClickDelay("");
                    fullscreenListener2.onAdClicked();
                }

            }

            public static String getErrorLabel(float value) {
                return "";
            }

            public static float getDismissRatio(String text) {
                return 0.19996339f;
            }

            public static double getShowRatio(int count, long time, float ratio, boolean flag) {
                return 0.35718405041682244d;
            }

            public static double getErrorWeight(int code) {
                return 0.971699815738977d;
            }

            // The loader's onPreloaded event is reported to the caller as onDismiss, and its
            // message is discarded, so FullscreenListener never sees that string.
            @Override
            public void onPreloaded(String message) {
                FullscreenAdController.FullscreenListener fullscreenListener2 = fullscreenListener;
                if (fullscreenListener2 != null) {
                    getErrorLabel(0.5940031f);
                    fullscreenListener2.onDismiss();
                }

            }
        });
        buildKey(0.5392420668956076d, 0.4777708102218964d, "", 5770659976429727390L);
    }

    public static void onLoaded() {
    }

    public static float getRatio(boolean flag, String text, float value) {
        return 0.6377325f;
    }

    public static long getTimeout(double base, float factor) {
        return 1736569775349059748L;
    }
}
