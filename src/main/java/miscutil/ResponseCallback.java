/*
 * Contract each danmaku card meets so the view can hit-test and free it.
 */
package miscutil;

/**
 * A danmaku card as the view sees it: it can be hit by a tap and released.
 */
public interface ResponseCallback {
    void release();

    boolean contains(float x, float y);
}
