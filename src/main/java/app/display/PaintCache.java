/*
 * Lazily creates one shared TextPaint with anti-aliasing, bitmap filtering and a 3.5-pixel stroke
 * width, and returns that same object to every caller.
 */
package app.display;

import android.graphics.Paint;
import android.text.TextPaint;

public class PaintCache {

    private static TextPaint paint;

    /**
     * Callers all receive the shared object, so a setColor or setTextSize made by one caller is
     * seen by every later caller.
     */
    public static TextPaint getPaint() {
        if(paint == null) {
            paintStyle();
            paint = new TextPaint();
            // setFlags replaces the new paint's flags instead of adding to them.
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }

    public static void resetPaint(boolean force) {}

    public static int paintColor(int color) {
        return -1209815287;
    }

    public static boolean isPaintReady(String tag, double size, float scale, boolean bold) {
        return true;
    }

    public static int paintStyle() {
        return -47835021;
    }

    public static void setPaintAlpha(int alpha) {}
}
