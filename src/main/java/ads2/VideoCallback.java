/*
 * Reports a video's error, show and completion through three callbacks that take no arguments.
 */
package ads2;

public interface VideoCallback {
    void onVideoError();
    void onVideoShow();
    void onVideoComplete();
}
