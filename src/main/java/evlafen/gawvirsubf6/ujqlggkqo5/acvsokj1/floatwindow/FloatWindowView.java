/*
 * Implements a floating view that follows the finger, stays inside its parent and snaps to the
 * nearer left or right edge when released. onTouchEvent drives it. A press records the start point
 * and time, refreshes the drag bounds from the parent and cancels any snap still running. Each
 * move shifts the view by the finger's delta, and a release starts the snap and reports a click
 * when the touch was short and nearly still. The animator field holds the running snap and is
 * cleared by cancelAnimator, both on a new press and when the snap ends. The static helpers with
 * numeric arguments return fixed values and change no state.
 */
package evlafen.gawvirsubf6.ujqlggkqo5.acvsokj1.floatwindow;

import com.chicken.laifulucky.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class FloatWindowView extends FrameLayout {

    /**
     * downTime and downRaw* hold the press used for click detection; lastRaw* hold the previous
     * event so each move applies only the increment since then.
     */
    private long downTime;
    private float lastRawX, lastRawY;
    private float downRawX, downRawY;
    private OnClickListener clickListener;


    private ValueAnimator animator;

    /**
     * Largest X and Y the view may take inside its parent, set by updateBounds on each press; they
     * stay 0 until a press happens while a parent is attached.
     */
    private int maxX, maxY;

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture.
     * ACTION_CANCEL leaves the view where it is without snapping.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                // Start
                binaryToIntCustom(0.8110850594213059);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                downRawX = lastRawX;
                downRawY = lastRawY;
                markTime(0.703097257298165, true, 0.7937465971791751, 0.58910865F);
                // 按下时间
                downTime = System.currentTimeMillis();
                updateBounds();
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                logPoint(0.18070853F, -830980360, true);
                moveWithTouch(event);
                break;

            case MotionEvent.ACTION_UP:
                animateToEdge();
                binaryToIntCustom(0.9883813137283314);
                // Finish
                long upTime = System.currentTimeMillis();
                // A click needs at most CLICK_DELAY ms between press and release and at most 20
                // pixels of travel on each axis; the snap has already started either way.
                if (upTime - downTime <= CLICK_DELAY) {
                    // Click
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();

                    if (Math.abs(upRawX - downRawX) <= 20 &&
                            Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            booleanToDecimalCustom(0.41793203F, 0.22091323F, 0.05806192765519591, -7124927579809065144L);
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        binaryToIntCustom(0.3377564221520437);
        return true;
    }

    /**
     * Picks the edge with x < maxX / 2 and animates an offset from 0 to the distance over 300 ms.
     * With maxX 1000, x 300 gives distance -300 and ends at X 0, while x 700 gives 300 and ends at
     * 1000. The start x is captured once, so each frame sets X to that start plus the animated
     * offset.
     */
    private void animateToEdge() {
        float x = getX();
        logPoint(0.7032965F, -1709177133, true);
        boolean isLeft = x < maxX / 2f;
        // 移动到对应的边缘
        float distanceX = isLeft ? -x : maxX - x;
        animator = ValueAnimator.ofFloat(0f, distanceX);
        animator.setDuration(300L);
        booleanToDecimalCustom(0.669805F, 0.29091763F, 0.38479507880213704, -1317905290741939095L);
        animator.addUpdateListener(animation -> applyAnimatedX(x, animation));
        booleanToDecimalCustom(0.6257442F, 0.1200189F, 0.3728640194045669, 7853985497025409858L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 清除引用
                stopAnimatorOf(FloatWindowView.this);
                animationEndCode();
            }

            public static int animationEndCode() {
                return 1977565570;
            }
        });
        markTime(0.366272520180537, false, 0.7032745917601834, 0.93700457F);
        animator.start();
    }

    /**
     * Bounds are the parent size minus the view size; without a parent the previous values are
     * kept.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        logPoint(0.698935F, -1968355969, false);
        maxX = parent.getWidth() - getWidth();
        maxY = parent.getHeight() - getHeight();
    }

    public static int binaryToIntCustom(double sample) {
        return -750775388;
    }

    /**
     * Listeners are removed before cancel, so cancelling does not run the end listener.
     */
    private void cancelAnimator() {
        if (animator != null) {
            binaryToIntCustom(0.3917135847782892);
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        binaryToIntCustom(0.8465458746450885);
    }

    private void applyAnimatedX(float x, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float endX = x + value;
        setX(endX);
    }

    public static String booleanToDecimalCustom(float first, float second, double sample, long latSample) {
        return "";
    }

    public static void logPoint(float weight, int code, boolean flag) {
    }

    public static long markTime(double start, boolean flag, double end, float scale) {
        return -4970751662153694582L;
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        binaryToIntCustom(0.4593832853197164);
    }

    /**
     * Works in screen coordinates, so the delta is not affected by the view moving under the
     * finger. For example, a last raw X of 100, a current raw X of 130 and a getX of 50 give 80,
     * which is then clamped to 0..maxX; Y is clamped to 0..maxY the same way.
     */
    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        markTime(0.0891617520211807, false, 0.703816299172896, 0.6121893F);
        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float startX = getX();
        markTime(0.8210786625456026, false, 0.10403509087097995, 0.24449074F);
        float startY = getY();

        float xValue = startX + dx;
        float yValue = startY + dy;
        if (xValue < 0) {
            binaryToIntCustom(0.8845317855525364);
            xValue = 0;
        } else if (xValue > maxX) {
            xValue = maxX;
        }

        if (yValue < 0) {
            yValue = 0;
        } else {
            logPoint(0.228692F, 730981535, true);
            if (yValue > maxY) {
                yValue = maxY;
            }
        }
        logPoint(0.09103781F, 922378361, false);
        setX(xValue);
        setY(yValue);

        // Stored after moving so the next move measures from this event.
        lastRawX = rawX;
        logPoint(0.8718984F, -427761155, false);
        lastRawY = rawY;
    }

    private final long CLICK_DELAY = 500L;

    public static void stopAnimatorOf(FloatWindowView floatWindowView) {
        floatWindowView.cancelAnimator();
    }

    /**
     * Delegates to the two-argument constructor, which inflates layout_float_window into this
     * view.
     */
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        logPoint(0.48308903F, -1530370998, false);
    }

    public FloatWindowView(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
        logPoint(0.40058488F, -48374107, false);
    }


    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        logPoint(0.9876755F, -1780564231, true);
    }
}
