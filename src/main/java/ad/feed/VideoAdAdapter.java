/*
 * Partial reward listener that subclasses extend, where each callback first decodes a string
 * through StringDecoder. onReward stops there, and onAdShow only appends rewardInfo to the decoded
 * text. onAdVideoBarClick and onError go on to call buildMessage, with an error flag of false and
 * true in that order, and onSkippedVideo calls computeHash. All three helpers return fixed values
 * regardless of input.
 */
package ad.feed;

import ads2.RewardAdLoader;

import ads.shared.StringDecoder;

/**
 * Base reward listener adapter.
 */
public abstract class VideoAdAdapter implements RewardAdLoader.RewardListener {
    private static final String logTag = StringDecoder.decode(
        new byte[]{},
        new byte[]{});

    @Override
    public void onReward(String requestInfo) {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    }

    @Override
    public void onAdShow(String rewardInfo) {
        String message = StringDecoder.decode(
            new byte[]{},
            new byte[]{})
            + rewardInfo;
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        buildMessage("", false);
    }

    /**
     * Joins decoded text around code and rewardName; a null rewardName is appended as the text
     * null.
     */
    @Override
    public void onError(int code, String rewardName) {
        String msg = StringDecoder.decode(
            new byte[]{},
            new byte[]{})
            + code
            + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
            + rewardName
            + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        buildMessage("", true);
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        computeHash(-3660201311880944107L, true, 9142012486583934997L, "");
    }

    /**
     * Ignores all four arguments and returns the same long.
     */
    public static long computeHash(long first, boolean flag, long second, String key) {
        return -7270131528135485123L;
    }

    /**
     * Returns the same long for any combination of the three flags.
     */
    public static long resolveMode(boolean first, boolean second, boolean third) {
        return -5711149596576639107L;
    }

    /**
     * Returns an empty string whether error is true or false.
     */
    public static String buildMessage(String text, boolean error) {
        return "";
    }
}
