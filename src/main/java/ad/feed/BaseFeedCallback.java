/*
 * A base for the QfqAdLoader feed callback; its show and error handlers only build strings or call
 * helpers and then discard the results. The static helpers ignore their arguments and return fixed
 * constants, empty strings or false.
 */
package ad.feed;

import ads.shared.StringDecoder;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseFeedCallback implements QfqAdLoader.QfqFeedCallback {
    private static final String tag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The decoded string and the code from defaultCode are both discarded.
     */
    public void prepare() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        defaultCode();
    }

    /**
     * Returns the same constant whatever the arguments are.
     */
    public static int computeCode(int value, String label, int extra) {
        return -1223227273;
    }

    public static String formatMessage(float diagnostic, float config, float warning, String prefix) {
        return "";
    }

    public static boolean isEnabled(float resourceId, int visibility) {
        return false;
    }

    public static String describeFlag(boolean flag) {
        return "";
    }

    public static int defaultCode() {
        return -1133669578;
    }

    /** The feed ad has loaded (ads.widget.NativeFeedAdView hands it on to its own listener). */
    public void onAdLoaded() {
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onAdError(int code, String message) {
        // The error code and message are joined between three decoded pieces, but the resulting
        // text is never used.
        String text =
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
        isEnabled(0.058450103F, -586931654);
    }
}
