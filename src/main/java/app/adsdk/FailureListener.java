/*
 * Listener variant that reports failure through onFailed with a code and a reason.
 */
package app.adsdk;

public interface FailureListener extends AdBaseListener {
    void onFailed(int code, String reason);
}
