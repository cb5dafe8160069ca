/*
 * Callback pair the danmaku view uses to report taps to its parent.
 */
package miscutil;

/**
 * Told by the danmaku view whether a tap that hit no card happened while tappable cards existed.
 */
public interface ParentTouchCallback {
    void onDanMuTouch();

    void onNoDanMuTouch();
}
