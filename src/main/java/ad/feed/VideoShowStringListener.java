package ad.feed;

/**
 * Callback for video display.
 */
public interface VideoShowStringListener extends AdCallback {
    void onVideoShow(String videoPath);
}
