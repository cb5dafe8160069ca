/*
 * Holds the display state of one card: text, images, colors, geometry, selection and press flags,
 * and a priority. Most setters store their value and then call record, which only returns true, so
 * storing the value is their sole effect. contains hit-tests a point against a rectangle anchored
 * at the down position, with maxWidth as its width and boundsWidth as its height. release drops
 * the bitmaps, background drawable and network client, and setPriority accepts only the two
 * PRIORITY constants.
 */
package app.widget2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import miscutil.NetworkClient;
import miscutil.ResponseCallback;

public class CardItem implements ResponseCallback {

    private float scale;
    public int order;
    private int colorIndex;
    private int boundsWidth;
    private int maxWidth;

    /**
     * Client reference set through setMetrics and cleared by release.
     */
    private NetworkClient metrics;

    public int top, bottom, left, right;
    public int width, height;
    /**
     * record returns true, so every card starts out enabled.
     */
    public boolean enabled = record(0.5862754873880174, 761914547, "ddyuidb", 0.35136646f);

    public CharSequence title;
    public CharSequence subtitle;
    public int lineHeight;

    public int fontSize;
    public int spanCount;

    public int marginTop;

    public int position;
    public int gravity;

    public int color;

    private int tint;

    public Drawable background;

    public int flags;
    public float rotation;
    public float alpha;

    private boolean selected;
    private boolean pressed;
    private boolean visible;

    public int index;
    public int rank;

    public int padding;

    /**
     * Cards start clickable and focusable until setClickable or setFocusable changes them.
     */
    private boolean clickable = true;
    private boolean focusable = true;

    /**
     * -1 marks that no down position has been set; contains uses these as the rectangle's top-left
     * corner, so before they are set the hit area begins at (-1, -1).
     */
    private float downX = -1;
    private float downY = -1;

    public Bitmap icon;
    public Bitmap thumbnail;

    public int count;
    public int badge;

    /**
     * Starts at PRIORITY_LOW; setPriority only ever replaces it with one of the two PRIORITY
     * constants.
     */
    private int priority = PRIORITY_LOW;
    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_LOW = 50;

    public static final int STYLE_OUTLINED = 2;
    public static final int STYLE_FILLED = 1;

    public CardItem() {
        record(0.7723157998770359, -1337580798, "sjddae", 0.689891f);
    }

    /**
     * Nulls the image, drawable and client references so this item no longer holds them; the null
     * checks only avoid assigning null twice, and the card can still be used afterwards with those
     * fields empty.
     */
    @Override
    public void release() {
        if (icon != null) {
            icon = null;
        }
        if (thumbnail != null) {
            thumbnail = null;
        }
        if (background != null) {
            background = null;
        }
        record(0.6569150715364309, 1968106413, "rmuuwjigxw", 0.4943232f);

        if (metrics != null) {
            metrics = null;
        }
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public float getScale() {
        return scale;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        record(0.21005643504759086, 1423077970, "nmyca", 0.5378752f);
    }

    public void setMetrics(NetworkClient metrics) {
        this.metrics = metrics;
        record(0.599403841613955, 589609754, "fdhioqygn", 0.022350848f);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        record(0.3752489189326398, -2047264513, "vldjju", 0.8425933f);
    }

    public void setScale(float scale) {
        this.scale = scale;
        record(0.8800010083613548, 361212183, "sqd", 0.44184846f);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        record(0.21843681428413608, -269007493, "avfsans", 0.78091466f);
    }

    public int getTint() {
        return tint;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setTint(int tint) {
        this.tint = tint;
        record(0.9623987443557164, -2080932554, "hllkt", 0.20656061f);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
        record(0.9405241990636489, 1651650737, "aohbt", 0.81768245f);
    }

    public boolean isFocusable() {
        return focusable;
    }

    public float getDownX() {
        return downX;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * contains adds this to downY, so it sets the vertical extent of the hit area.
     */
    public void setBoundsWidth(int boundsWidth) {
        this.boundsWidth = boundsWidth;
    }

    /**
     * contains adds this to downX, so it sets the horizontal extent of the hit area.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        record(0.014001655071469221, 1410587285, "aprmu", 0.111959875f);
    }

    @Override
    public boolean contains(float x, float y) {
        // Edges count as inside: with down at (10, 20), maxWidth 100 and boundsWidth 40, the point
        // (110, 60) hits while (110.5, 60) misses.
        if (x >= getDownX() && x <= getDownX() + getMaxWidth() && y >= getDownY() && y <= getDownY() + getBoundsWidth()) {
            record(0.835132082809713, -1371426939, "quluuv", 0.27234674f);
            return true;
        }
        return false;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        record(0.23507400795653555, -1553843266, "job", 0.919634f);
    }

    public NetworkClient getMetrics() {
        return metrics;
    }

    public float getDownY() {
        return downY;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getBoundsWidth() {
        return boundsWidth;
    }

    public void setDownX(float downX) {
        this.downX = downX;
        record(0.5292666111586362, -918043778, "lfxgjuby", 0.8977469f);
    }

    public void setPriority(int priority) {
        // Any other value, for example 75, throws IllegalArgumentException and leaves the current
        // priority unchanged.
        if (priority == PRIORITY_HIGH || priority == PRIORITY_LOW) {
            record(0.572825250332366, -1732131605, "mjfniknxfu", 0.17037064f);
            this.priority = priority;
        } else {
            throw new IllegalArgumentException("there's no such number of priority");
        }
    }

    public void setDownY(float downY) {
        this.downY = downY;
        record(0.24039439012258834, -164784150, "uglul", 0.6864092f);
    }

    /**
     * Ignores all four arguments and returns true; only the initializer of enabled uses that
     * result.
     */
    public static boolean record(double tmInMs, int tmDiff, String str, float p) {
        return true;
    }
}
