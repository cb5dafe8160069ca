/*
 * Moves this layout around its parent in a zigzag. Each round slides x linearly from one
 * horizontal edge of movingRange to the other, while y follows at a random angle and switches
 * between going down and going up at the bottom and top. A round ends when x reaches its target,
 * or earlier when the update listener cancels it at a vertical limit. The end callback then starts
 * the next round from the current spot, unless stopRequested is set. Entry is through
 * setVisibility(VISIBLE) or hide(): these fill movingRange from the parent if it is unset, place
 * the view and start the first round. The hidden flag blocks re-entry until a stop has finished,
 * and a bound Lifecycle pauses and resumes the animator.
 */
package cn.evrizo.raise_chicken_lib.view;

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

public class QfqFloatLayout extends RelativeLayout {


    /**
     * Set when a run starts and cleared only in the end callback after a requested stop; while it
     * is true, hide() returns at once.
     */
    private boolean hidden;

    private final Random random = new Random();


    /**
     * Animator of the current round; every startAnimation call replaces it.
     */
    private ValueAnimator animator;

    /**
     * 默认角度
     */
    private int angle = 60;

    /**
     * 开始移动的时间 默认5秒
     */
    private long maxDuration = 5 * 1000;

    /**
     * 移动的范围
     */
    private final Rect movingRange;


    /**
     * 移动的要到达的坐标的x位置
     */
    private int targetX;

    /**
     * 当前的x
     */
    private int startX;

    /**
     * 当前y的位置
     */
    private int startY;

    /**
     * 是否停留在最右边
     */
    private boolean atRightEdge;

    /**
     * 是否已到达底部（向上滑动）
     * 到达顶部会重置状态
     */
    private boolean atBottom;

    /**
     * 生命周期 观察者
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * 标记是否请求终止动画
     */
    private boolean stopRequested;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The range starts empty. An empty range makes hide() wait for layout and lets
        // ensureMovingRange copy the parent's visible rect.
        movingRange = new Rect();
        // A raised Z draws this view above siblings that have a lower Z.
        setTranslationZ(10F);
    }

    /**
     * 计算 x轴 能够移动的范围
     * 4种情况
     * 在最右边 移动到最左边
     * 在最左边 移动到最右边
     * 没有 在最右边，并且移动到最右边
     * 没有在最左边，移动到最右边
     *
     * 到达了顶点就向下移动，移动到坐标系的0位置就取消移动
     */
    private void computeEdgeTarget() {
        final int width = getWidth();
        /*获取当前 x 的坐标*/
        float currentX = getX();

        // The direction flag changes only when x sits exactly on an edge; between the edges it
        // keeps its last value. Example: a range of 0..1080 and a width of 200 give a right limit
        // of 880, so x 0 targets 880 and x 880 targets 0.
        if (currentX == movingRange.left) {
            /*到最左边 更改状态*/
            atRightEdge = false;
        }

        if (currentX == movingRange.right - width) {
            atRightEdge = true;
        }
        // startX is kept for the update listener, which measures the distance travelled from it.
        startX = (int) currentX;
        /*标记到终点*/
        if (atRightEdge) {
            /*逆着移动*/
            targetX = movingRange.left;
        } else {
            /*正着移动 增加移动距离*/
            targetX = movingRange.right - width;
        }
    }
    /**
     * 随机设置一个位置
     */
    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        /*需要的移动的x 距离*/
        final int rangeX = movingRange.right - width;
        final int rangeY = movingRange.bottom - height;

        // nextInt needs a positive bound, so x is left unchanged when the view is as wide as the
        // range or wider. Otherwise x = left + a value in [0, rangeX); for example, rangeX 880
        // gives an offset from 0 to 879.
        if (rangeX > 0) {
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
            String log = "setRandomPosition x:" + x;
        }

        // Same rule for y, with the top of the range and the view's height.
        if (rangeY > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
            String log = "setRandomPosition y:" + y;
        }
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        String log = "getWidth--->" + getWidth();
        String log1 = "getHeight--->" + getHeight();
        String log2 = "width--->" + movingRange.width();
        String log3 = "height--->" + movingRange.height();
        // An empty range, because the parent is unmeasured or nothing was set, means no round
        // starts.
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            return;
        }

        // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
        // otherwise start another round on top of the new one.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        // 当前的 Y 轴位置
        startY = (int) getY();

        // 随机获取一个角度
        angle = random.nextInt(40) + 30;

        // 设置好移动的距离
        computeEdgeTarget();

        // Only x is animated; y is derived from x in the update listener. The angle picked just
        // above falls between 30 and 69 degrees.
        animator = ObjectAnimator.ofInt(startX, targetX);
        /*计算出需要移动的时间*/
        int moveXDistance = Math.abs(startX - targetX);
        final int rightEdge = movingRange.right;

        getWidth();
        // The duration is distance / 0.05 * 0.3, which is six milliseconds per pixel: 880 px take
        // 5280 ms, and a zero distance gives zero.
        animator.setDuration((long) (moveXDistance / 0.05 * 0.3));

        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> {
            // 需要移动到的 x轴位置
            int x = (int) animation.getAnimatedValue();
            // 设置x轴的位置
            setX(x);

            // 当前X轴的移动距离
            int moveX1;
            // 需要移动距离的 Y
            double moveY;
            // 移动到右侧移动
            if (atRightEdge) {
                moveX1 = moveXDistance - x;
            } else {
                // Moving right, the distance counts from startX.
                moveX1 = x - startX;
            }
            // 已到达底部，向上移动
            if (atBottom) {
                // y shifts by the x distance divided by tan(angle). At 45° a 100 px step in x
                // moves y by 100 px; at 30° it moves y by about 173 px. atBottom chooses up
                // (subtract) or down (add).
                moveY = startY - moveX1 / Math.tan(Math.toRadians(angle));
            } else {
                // 向下移动
                moveY = startY + moveX1 / Math.tan(Math.toRadians(angle));
            }

            int position = (int) moveY;

            // Reaching bottom minus the view's height sets atBottom, and reaching y 0 or less
            // clears it. In both cases cancel ends the round early, and onAnimationEnd starts a
            // new one from this y with a fresh angle, heading the other way.
            setY(position);

            // 向下移动 到达的底部，向上移动
            if (!atBottom && position >= movingRange.bottom - getHeight()) {
                /*将标志位翻转*/
                atBottom = true;
                /*取消动画*/
                animator.cancel();
            }
            // 向上移动的 终点 开始下一轮
            if (atBottom && position <= 0) {
                atBottom = false;
                animator.cancel();
            }

        });
        /*动画 结束的回调*/
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After stopAnimation, the callback clears hidden so a later show can run again;
                // otherwise it continues the motion with a new round.
                if (stopRequested) {
                    // 将标志位 翻转
                    setHiddenFlag(QfqFloatLayout.this, false);
                } else {
                    // 进入下一轮
                    startFromLayout(QfqFloatLayout.this);
                }
            }
        });
        animator.start();
    }

    /**
     * Static forwarders used from the anonymous listeners.
     */
    private static void setHiddenFlag(QfqFloatLayout qfqFloatLayout, boolean hidden) {
        qfqFloatLayout.hidden = hidden;
    }

    private static void startFromLayout(QfqFloatLayout qfqFloatLayout) {
        qfqFloatLayout.startAnimation();
    }

    private static void showFromListener(QfqFloatLayout qfqFloatLayout, boolean animation) {
        qfqFloatLayout.showFloat(animation);
    }

    /**
     * 显示相关的数据
     */
    private void showFloat(boolean animation) {
        this.ensureMovingRange();

        // true places the view at a random spot; false puts it at the right limit and the top.
        if (animation) {
            this.setRandomPosition();
        } else {
            this.resetPosition();
        }

        // This goes through the override below, which calls hide(false). hide returns at once
        // because hidden is already true, so startAnimation runs only once here.
        this.setVisibility(View.VISIBLE);

        this.startAnimation();
    }

    /**
     * 监听Activity 状态
     * @param source 生命周期管理者
     * @param event 事件
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            this.resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            this.pauseAnimation();
        }

    }

    /**
     * 检查 是否设置了 运动的范围
     */
    private void ensureMovingRange() {
        // The range is filled only when empty, so a rect from setMovingRange is kept. The parent
        // must be an attached ViewGroup.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String log = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * 重置位置
     */
    private void resetPosition() {
        int width = getWidth();
        int height = getHeight();
        int rangeX = movingRange.right - width;
        int rangeY = movingRange.bottom - height;

        // x goes to the right limit (right minus width) and y to 0, each only when the view fits
        // on that axis.
        if (rangeX > 0) {
            /*重新设置X轴的位置*/
            this.setX(rangeX);
        }
        if (rangeY > 0) {
            this.setY(0f);
        }
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation() {

        // Called on ON_PAUSE. The animator keeps its place, and resumeAnimation continues from
        // there.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }

    }

    /**
     * 绑定生命周期
     * @param lifecycle 生命周期管理者
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored. The stored observer is removed and replaced, so only one
        // reference is kept; ON_RESUME and ON_PAUSE reach onLifecycleEvent.
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                // 移除前一个 观察者
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) (source, event) -> this.onLifecycleEvent(source, event));
        }
    }

    /**
     * 隐藏悬浮窗
     * @param animation 是否执行动画
     */
    public void hide(boolean animation) {
        // A run is already active, or its stop has not finished yet.
        if (hidden) {
            return;
        }

        hidden = true;
        stopRequested = false;
        // This passes through the setVisibility override, which calls stopAnimation and cancels
        // any running round.
        if (animation) {
            this.setVisibility(View.INVISIBLE);
        }

        ViewTreeObserver observer;
        /*未获取到父布局真实的高度和宽度 注册监听器 在后续进行检测*/
        if (movingRange.isEmpty()) {
            observer = getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver observer = getViewTreeObserver();
                    observer.removeOnGlobalLayoutListener(this);
                    showFromListener(QfqFloatLayout.this, animation);
                }
            };
            observer.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        } else {
            this.showFloat(animation);
        }
    }

    /**
     * 动画是否正在运行中
     */
    public boolean isAnimating() {
        // True only while the animator runs and is not paused.
        return (animator != null && animator.isRunning() && !animator.isPaused());
    }

    /**
     * 设置动画的运行时间
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 终止动画
     */
    public void stopAnimation() {
        // The flag is set before cancel, so onAnimationEnd takes the stop branch instead of
        // starting another round.
        this.stopRequested = true;
        if (animator != null) {
            animator.cancel();
        }
    }


    /**
     * 当从窗口中移除
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the motion so the end callback does not restart it on a detached view.
        stopAnimation();
    }

    /**
     * 恢复动画
     */
    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void setMovingRange(Rect rect) {
        // Null or empty input is ignored and the current range stays. A range set here is used
        // from the next round, and it keeps ensureMovingRange from reading the parent.
        if (rect == null || rect.isEmpty()) {
            return;
        }
        movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // VISIBLE clears the stop flag and starts the motion through hide(false); any other value
        // stops it.
        if (visibility == View.VISIBLE) {
            stopRequested = false;
            this.hide(false);
        } else {
            stopAnimation();
        }
    }
}
