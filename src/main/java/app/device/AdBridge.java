package app.device;

import ads.AdConfigManager;
import ads2.AdFacade;
import app.sdk.core.data.model.UserInfoResponse;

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

    /** The digits the coin view draws: the user's coins from the last login answer ("" before it). */
    public static String getDisplayDigits() {
        UserInfoResponse info = AdConfigManager.getInstance().getCurrentConfig();
        return info == null || info.getExt() == null ? "" : String.valueOf(info.getExt().getCoin());
    }

    /** The digits the third reward slot stops on; none is given, so the slot keeps its own strip. */
    public static String getSlotDigits() {
        return null;
    }
}
