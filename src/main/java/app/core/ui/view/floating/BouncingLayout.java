/*
 * Moves this layout by itself inside a rectangle. Each sweep heads for the left or right limit
 * while the vertical position follows a diagonal, and the vertical direction turns at the top or
 * bottom limit. start() waits for a layout pass when no range is set, then relocate() fills the
 * range from the parent's visible rectangle, places the view, shows it and calls startMovement().
 * Each sweep is a linear ValueAnimator whose updates go to updatePosition(). When a sweep ends or
 * is cancelled, the end listener starts the next one unless stop() ran. Hiding, detaching or a
 * bound lifecycle stops, pauses or resumes the animator.
 */
package app.core.ui.view.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingLayout extends RelativeLayout {
    /**
     * Runs one sweep at a time; it is replaced for every sweep and set to null by stop().
     */
    private ValueAnimator animator;
    /**
     * X where the current sweep began, used as the origin of the horizontal offset in
     * updatePosition().
     */
    private int startX;
    /**
     * Area to move within, in the parent's coordinates; it stays empty until set or filled from
     * the parent.
     */
    private final Rect movingRange;
    /**
     * Direction of the current sweep; it flips only when a sweep begins exactly on the left or
     * right limit.
     */
    private boolean movingLeft;
    /**
     * Y at the start of the sweep; the diagonal is measured from it.
     */
    private int baseY;
    /**
     * True while moving upward; set at the bottom limit and cleared at the top limit.
     */
    private boolean reversed;
    private int targetX;
    /**
     * started stops start() from running twice; stopped tells a pending layout callback and the
     * end listener not to go on.
     */
    private boolean started;
    private boolean stopped;
    /**
     * In degrees; startMovement() draws a new value in 30..69 before each sweep, replacing the
     * initial 60.
     */
    private int angle;
    private final Random random;
    private long maxDuration;
    private LifecycleObserver lifecycleObserver;


    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.random = new Random();
        this.angle = 60;
        this.maxDuration = 5000;
        this.movingRange = new Rect();
        this.setTranslationZ(10);
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            this.resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            this.pause();
        }
    }


    /**
     * Any state other than VISIBLE stops the animation. VISIBLE clears stopped and calls
     * start(false), which returns at once if a run has already started, as when relocate() shows
     * the view.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            this.stop();
        } else {
            this.stopped = false;
            this.start(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stop();
    }

    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
    }

    public void setMovingRange(Rect movingRange) {
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    /**
     * Routes ON_RESUME to resume() and ON_PAUSE to pause(); a null lifecycle is ignored. Any
     * observer made earlier is removed from the lifecycle passed in before the new one is added.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        if (this.lifecycleObserver != null) {
            lifecycle.removeObserver(this.lifecycleObserver);
            this.lifecycleObserver = null;
        }
        this.lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
        lifecycle.addObserver(this.lifecycleObserver);
    }

    public boolean isAnimating() {
        return this.animator != null && this.animator.isRunning() && !this.animator.isPaused();
    }

    /**
     * Listeners go before cancel() so the end callback cannot start another sweep; clearing
     * started lets a later start() run again.
     */
    public void stop() {
        this.stopped = true;
        this.started = false;
        if (this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.cancel();
            this.animator = null;
        }
    }


    /**
     * Does nothing while started. With hide true the view is first made INVISIBLE, which calls
     * stop(); the flags are set after that, so this order keeps them true.
     */
    public void start(boolean hide) {
        if (this.started) {
            return;
        }
        if (hide) {
            this.setVisibility(View.INVISIBLE);
        }
        this.started = true;
        this.stopped = false;
        if (this.movingRange.isEmpty()) {
            // With no range, waits for the next layout so the view's size and the parent's visible
            // rectangle are known; the listener removes itself and does nothing if stop() ran in
            // the meantime.
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BouncingLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (BouncingLayout.this.stopped) {
                        return;
                    }
                    relocate(hide);
                }
            });
        } else {
            relocate(hide);
        }
    }

    /**
     * hide true places the view at a random spot, otherwise against the right limit at Y 0; then
     * the view is shown and the first sweep starts.
     */
    private void relocate(boolean hide) {
        this.ensureMovingRange();
        if (hide) {
            this.randomizePosition();
        } else {
            this.snapToEdge();
        }
        this.setVisibility(View.VISIBLE);
        this.startMovement();
    }

    public void pause() {
        if (this.animator != null && !this.animator.isPaused()) {
            this.animator.pause();
        }
    }

    public void resume() {
        if (this.animator != null && this.animator.isPaused()) {
            this.animator.resume();
        }
    }

    /**
     * Uses the parent's visible rectangle in the parent's own coordinates; the parent must be a
     * ViewGroup.
     */
    private void ensureMovingRange() {
        if (this.movingRange.isEmpty()) {
            ((ViewGroup) this.getParent()).getLocalVisibleRect(this.movingRange);
        }

    }

    /**
     * X falls in left..left+right-width-1 and Y in top..top+bottom-height-1; an axis where the
     * view does not fit is left as it is. Example: range 0..500, view 100 wide, X falls in 0..399.
     */
    private void randomizePosition() {
        int width = this.getWidth(), height = this.getHeight();
        int maxX = this.movingRange.right, maxY = this.movingRange.bottom;
        maxX -= width;
        maxY -= height;
        float x = -1, y = -1;
        if (maxX > 0) {
            x = this.movingRange.left + random.nextInt(maxX);
            this.setX(x);
        }
        if (maxY > 0) {
            y = this.movingRange.top + random.nextInt(this.movingRange.bottom - height);
            this.setY(y);
        }


    }

    /**
     * Puts the view at X = right - width and Y = 0, each axis only when the view fits.
     */
    private void snapToEdge() {
        int width = this.getWidth(), height = this.getHeight();
        int maxX = this.movingRange.right - width, maxY = this.movingRange.bottom - height;
        if (maxX > 0) {
            this.setX(maxX);
        }
        if (maxY > 0) {
            this.setY(0);
        }
    }

    /**
     * A sweep cut short by a vertical bounce does not start on a limit, so it keeps heading for
     * the same limit from where it stopped.
     */
    private void updateTargetPosition() {
        int width = this.getWidth();
        float originX = this.getX();
        if (originX == this.movingRange.left) {
            this.movingLeft = false;
        }
        if (originX == this.movingRange.right - width) {
            this.movingLeft = true;
        }
        this.startX = (int) originX;
        if (this.movingLeft) {
            this.targetX = this.movingRange.left;
        } else {
            this.targetX = this.movingRange.right - width;
        }

    }

    /**
     * Does not animate unless the range is strictly larger than the view on both axes.
     */
    private void startMovement() {
        if (this.movingRange.width() <= this.getWidth() || this.movingRange.height() <= this.getHeight()) {
            return;
        }
        // Listeners are dropped first so cancelling the old animator cannot re-enter this method.
        if (this.animator != null) {
            this.animator.removeAllListeners();
            if (this.animator.isRunning()) {
                this.animator.cancel();
            }
            this.animator = null;
        }
        this.baseY = (int) this.getY();
        this.angle = this.random.nextInt(40) + 30;
        this.updateTargetPosition();
        this.animator = ObjectAnimator.ofInt(this.startX, this.targetX);
        int distance = Math.abs(this.startX - this.targetX);

        // About 6 ms per pixel: a 200 px sweep lasts 200 / 0.05 * 0.3 = 1200 ms.
        long duration = (long) (distance / 0.05 * 0.3);
        this.animator.setDuration(duration);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(valueAnimator -> updatePosition(valueAnimator));

        // cancel() also ends the animator, so a vertical bounce in updatePosition() reaches this
        // point and starts a new sweep from the current spot with a new angle.
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (BouncingLayout.this.stopped) {
                    BouncingLayout.this.started = false;
                } else {
                    BouncingLayout.this.startMovement();
                }

            }
        });
        this.animator.start();
    }


    // Moves along a diagonal; hitting the bottom or top edge flips the vertical direction and ends this run
    private void updatePosition(ValueAnimator valueAnimator) {
        // Vertical offset is the horizontal offset divided by tan(angle): 100 px across moves 100
        // px at 45 degrees, and about 57 px at 60 degrees after truncation.
        int currentX = (int) valueAnimator.getAnimatedValue();
        this.setX(currentX);
        int xOffset;
        if (this.movingLeft) {
            xOffset = this.startX - currentX;
        } else {
            xOffset = currentX - this.startX;
        }
        int y = (int) (this.reversed ? this.baseY - xOffset / Math.tan(Math.toRadians(this.angle)) : this.baseY + xOffset / Math.tan(Math.toRadians(this.angle)));
        this.setY(y);
        // The bottom test uses the range's bottom, and the top test uses movingRange.top.
        if (!this.reversed && y >= this.movingRange.bottom - this.getHeight()) {
            // Cancelling ends the sweep; the end listener then starts the next one going upward.
            this.reversed = true;
            this.animator.cancel();
        }
        if (this.reversed && y <= this.movingRange.top) {
            this.reversed = false;
            this.animator.cancel();
        }
    }


}
