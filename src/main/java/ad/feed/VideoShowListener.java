package ad.feed;

/**
 * Base callback for video events.
 */
public interface VideoShowListener extends AdCallback {
    void onVideoShow();
}
