package app.device;

import ads2.AdFacade;

/**
 * Static entry points of the ad layer for the H5 bridges and views. Holds only the members its
 * callers have been brought in for so far.
 */
public final class AdBridge {
    private AdBridge() {
    }

    /** Whether risk control has restricted this user's ads. */
    public static boolean isBlocked() {
        return AdFacade.getLoader().isSupported();
    }
}
