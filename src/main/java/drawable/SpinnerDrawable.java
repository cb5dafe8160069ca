/*
 * Draws a wrapped drawable rotated about the centre of its bounds. start schedules run through the
 * drawable callback; each run advances the angle, invalidates and reschedules until stop clears
 * the flag and removes the pending frame. At 6 degrees per 16 ms frame, a turn takes 60 frames,
 * about 960 ms.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The loading indicator of the web pages: the given image turning round while started.
 */
public class SpinnerDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_MS = 16;
    private static final float DEGREES_PER_FRAME = 6f;

    private final Drawable image;
    private float degrees;
    private boolean running;

    public SpinnerDrawable(Resources resources, int resId) {
        // mutate gives this copy its own state, so setAlpha and setColorFilter here leave other
        // users of the resource alone.
        image = resources.getDrawable(resId, null).mutate();
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The image fills the host's bounds, replacing the intrinsic bounds set in the
        // constructor.
        image.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int save = canvas.save();
        // save and restoreToCount undo the rotation, so later drawing on the canvas is not turned.
        canvas.rotate(degrees, b.exactCenterX(), b.exactCenterY());
        image.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            // The running check keeps repeated start calls from opening a second frame chain; with
            // no callback set, nothing is scheduled.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // The modulo keeps the angle within [0, 360).
        degrees = (degrees + DEGREES_PER_FRAME) % 360f;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }
}
