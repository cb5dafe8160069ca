/*
 * Singleton holding two route-name constants and a popup-config request with an empty body.
 * Because requestConfig never invokes its callback, no popup is shown from here.
 */
package platform.common.core.splash;

import app.ui.popup.PopupCallback;

/**
 * Stand-in for the platform's popup-ad configuration (the ad platform is not rebuilt): the route
 * names a splash start may carry, and a popup request that finds no popup configured, so the
 * callback is never told to show one.
 */
public final class ConfigManager {
    public static final String ROUTE_PRIMARY = "route_primary";
    public static final String ROUTE_SECONDARY = "route_secondary";

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(PopupCallback callback) {
    }
}
