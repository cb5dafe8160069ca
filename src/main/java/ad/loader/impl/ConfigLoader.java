/*
 * Answers QfqDataLoader queries: the config string is the token cached by AdHelper, and every
 * boolean query reports false, so install expiry and manual-ad mode are never signalled to the
 * caller.
 */
package ad.loader.impl;

import app.ads.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        // No fallback or validation is applied here, so the cached value reaches the caller
        // exactly as AdHelper returns it.
        return AdHelper.getCachedToken();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static boolean isTrialMode() {
        return false;
    }

    public static float computeScale(double loadResults3, long loadResults4, long loadResults5, long background1) {
        return 0.5721319F;
    }

    public static long hashKey(String loadResults2, long builder3) {
        return 1724167321089385211L;
    }

    public static double scaleRatio(double base1) {
        return 0.1669269241215413;
    }
}
