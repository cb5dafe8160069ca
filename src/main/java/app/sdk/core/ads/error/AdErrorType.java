/*
 * Lists each error an ad adapter can report, with a numeric code and a short message. The
 * thousands digit of the code groups the format (1 splash, 2 banner, 3 interaction, 4 reward
 * video, 5 feed), and the rest counts errors within it, so REWARD_VIDEO_SHOW_ERROR is 4003. Codes
 * are unique across the enum.
 */
package app.sdk.core.ads.error;

/**
 * The errors the ad adapters report to their listeners, by format. The other packages that name
 * an AdErrorType (core.adsuite.sdk.api.error, lib.adsdk.core.model.error,
 * app.core.mobile.sdk.errors, sdk.ads.mediation.core.error) mean this one.
 */
public enum AdErrorType {
    SPLASH_LOAD_ERROR(1001, "splash load error"),
    SPLASH_RENDER_ERROR(1002, "splash render error"),
    SPLASH_CONTAINER_INVISIBLE(1003, "splash container invisible"),
    SPLASH_UNKNOWN_ERROR(1004, "splash unknown error"),
    BANNER_LOAD_ERROR(2001, "banner load error"),
    BANNER_EMPTY_AD(2002, "banner empty ad"),
    BANNER_RENDER_FAILED(2003, "banner render failed"),
    INTERACTION_LOAD_ERROR(3001, "interaction load error"),
    INTERACTION_NOT_READY(3002, "interaction not ready"),
    INTERACTION_UNKNOWN_ERROR(3003, "interaction unknown error"),
    REWARD_VIDEO_LOAD_ERROR(4001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(4002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(4003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(4004, "reward video unknown error"),
    FEED_LOAD_ERROR(5001, "feed load error"),
    FEED_EMPTY_AD(5002, "feed empty ad"),
    FEED_RENDER_FAILED(5003, "feed render failed"),
    FEED_TYPE_ERROR(5004, "feed type error"),
    FEED_UNKNOWN_ERROR(5005, "feed unknown error");

    /**
     * Nothing here maps a code back to its entry; a caller holding only the code has to search the
     * values.
     */
    private final int errorCode;
    private final String message;

    AdErrorType(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
