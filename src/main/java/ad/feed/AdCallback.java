/*
 * Interface a reward or full-screen video reports to: a success flag with a message, plus an
 * optional skip.
 */
package ad.feed;

/** Result of a reward or full-screen video: shown to the end (success) or not, and a skip. */
public interface AdCallback {
    void onResponse(boolean success, String message);

    /** Not every caller listens for a skip (the check-in page does not). */
    default void onVideoSkip() {
    }
}
