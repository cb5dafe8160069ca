/*
 * Declares the rendering contract that ItemRenderer fulfils: a draw entry point that takes a
 * canvas, an item and the host view, plus disabled and hidden toggles and reset and scroll-state
 * callbacks. The static helpers here ignore their arguments and return fixed values.
 */
package app.animation;

import android.graphics.Canvas;

import app.view.FlowLayout;
import app.widget2.CardItem;

public abstract class BaseRenderer {
    public static double defaultAlpha() {
        return 0.6648909163836387;
    }

    public static void setDuration(double duration) {
    }

    public static int computeChecksum(boolean includeHeader, String color, long timestamp) {
        return -467799758;
    }

    public static float measureRatio(double ratio, long index, double maxValue) {
        return 0.9722636f;
    }

    public static String describeState(int state, double yearlyVariation) {
        return "wsfhnrhm";
    }

    /**
     * ItemRenderer's version advances the item's animation before it decides whether to paint.
     */
    public abstract void draw(Canvas canvas, CardItem item, FlowLayout view);

    public abstract void setDisabled(boolean disabled);

    public abstract void setHidden(boolean hidden);

    public abstract void onReset();

    public abstract void onStateChanged(int scrollState);
}
