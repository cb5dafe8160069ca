/*
 * Contract with three float getters and one int scale setter for card speed.
 */
package app.speed;

/**
 * Gives the danmaku cards their speed, scaled to the width of the view.
 */
public interface AdRenderListener {
    float getSpeed();

    float autoFocus();

    void setSpeedScale(int scale);

    float getPreview();
}
