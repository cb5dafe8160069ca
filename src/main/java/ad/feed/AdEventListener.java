package ad.feed;

/**
 * Unified event callback for ad lifecycle events.
 */
public interface AdEventListener {
    void onResponse(boolean success, String message);
    void onAdShow(String adName);
    void onSkip();
    void onAdClicked();
}
