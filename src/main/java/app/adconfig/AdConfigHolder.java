/*
 * Keeps one static checker for the whole process. Each set replaces the previous checker and asks
 * the new one to load, while setting null only clears it.
 */
package app.adconfig;

import app.adsdk.AdPositionChecker;

/**
 * Holds the ad-position checker of the floating entry (FloatingViewManager); setting it, once the
 * user has agreed and logged in, loads the entry.
 */
public final class AdConfigHolder {
    private static AdPositionChecker config;

    private AdConfigHolder() {
    }

    public static void setConfig(AdPositionChecker checker) {
        config = checker;
        if (checker != null) {
            checker.load();
        }
    }

    public static AdPositionChecker getConfig() {
        return config;
    }
}
