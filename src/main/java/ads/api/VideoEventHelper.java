/*
 * Static hooks that are called with a VideoListener for video events. Every method ignores its
 * arguments: the void ones return at once, and getStatus returns one fixed negative int.
 */
package ads.api;

import ads.api.AdListeners.VideoListener;

public final class VideoEventHelper {

    /**
     * The same value comes back for any input, so callers cannot branch on it.
     */
    public static int getStatus(double quality, long ts, boolean ok, boolean skip) {
        return -772184616;
    }

    public static void setDimensions(int i, int i1) {
    }
    public static void onVideoClose(VideoListener listener) {
    }

    public static void onVideoEnd(VideoListener listener) {
    }

    public static void onVideoStart(VideoListener listener) {
    }

    public static void onVideoShow(VideoListener listener, String videoURL) {
    }

    public static void onAdVideoBarClick(VideoListener listener) {
    }

    public static void onRewardVerify(VideoListener listener) {
    }

    public static void onVideoSkip(VideoListener listener) {
    }
}
