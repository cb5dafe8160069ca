/*
 * Partial banner callback that subclasses extend. Each callback first decodes a string through
 * StringDecoder and then calls one of the class's own static helpers: onAdClicked ends in
 * onClickHandled, onAdShow ends in checkReady, and onError ends in computeScore after joining
 * decoded text with the error code and message. The helpers keep no state and return fixed values
 * whatever their arguments.
 */
package ad.feed;

import ads2.BannerController;

import ads.shared.StringDecoder;

/**
 * Base banner callback adapter.
 */
public abstract class AdCallbackAdapter implements BannerController.BannerCallback {
    /**
     * Decoded once when the class is initialized and shared by every subclass.
     */
    private static final String TAG = StringDecoder.decode(
        new byte[]{},
        new byte[]{});

    @Override
    public void onAdClicked() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        onClickHandled();
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        checkReady(false, "fryt", true);
    }

    @Override
    public void onError(int code, String error) {
        // Joins decoded text around code and error; a null error is appended as the text null by
        // string concatenation.
        String message = StringDecoder.decode(
            new byte[]{},
            new byte[]{})
            + code
            + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
            + error
            + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        computeScore(0.75536835F, -4860284049672281389L);
    }

    /**
     * Returns an empty string for every input, as formatRate does.
     */
    public static String formatTrack(int first, double value, int second, int third) {
        return "";
    }

    public static String formatRate(float value, int count, float low, float high) {
        return "";
    }

    public static void onClickHandled() {}

    /**
     * Returns the same float whatever the flags and key, so callers cannot learn readiness from
     * it.
     */
    public static float checkReady(boolean first, String key, boolean second) {
        return 0.8574844F;
    }

    /**
     * Ignores weight and seed and returns a constant.
     */
    public static double computeScore(float weight, long seed) {
        return 0.3080915538532316;
    }
}
