package ad.feed;

/** Result of a reward or full-screen video: shown to the end (success) or not, and a skip. */
public interface AdCallback {
    void onResponse(boolean success, String message);

    void onVideoSkip();
}
