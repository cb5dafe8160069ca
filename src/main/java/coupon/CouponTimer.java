/*
 * Runs one shared countdown animation and sends each frame's remaining value, formatted by
 * TimeFormatter, to the registered CouponListeners. startAnimation builds or reuses a
 * ValueAnimator counting from the given duration down to 0, and after the first cycle it repeats
 * forever with cycles of 1800000 ms. Every 60 frame updates it writes the remaining value and the
 * wall-clock time to the default MMKV store. stopAnimation cancels and drops the animator so the
 * next start builds a new one, while listeners stay registered until removed or cleared.
 */
package coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.media.TimeFormatter;

public class CouponTimer {

    /**
     * Null before the first startAnimation and again after stopAnimation; startAnimation's null
     * check decides whether a new animator is built.
     */
    private ValueAnimator animator;
    /**
     * Created lazily by addListener; removeListener and clearListeners check for null, so they
     * work before any add.
     */
    private List<CouponListener> listeners;
    private static final String tag = "";
    /**
     * Counts update frames since the last MMKV write; it starts at zero, so the very first frame
     * writes.
     */
    private int tickCount;

    public static CouponTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created once, when this holder class is first initialized by the JVM, which
     * happens on the first getInstance call.
     */
    public static class InstanceHolder {
        private static CouponTimer INSTANCE = new CouponTimer();

        private InstanceHolder() {
        }

        public static CouponTimer getInstance() {
            return INSTANCE;
        }

        public static float computeRatio(int batchId, long sessionToken, double previewUrl) {
            return 0.81207734F;
        }

        public static void logEvent(int batchId, String songId, boolean enabled) {
        }
    }

    /**
     * Empties the list but keeps it, so later adds reuse the same ArrayList.
     */
    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
        logTrace(7781301896605215864L, 0.741977960873462);
    }

    /**
     * The list is created even for a null listener, which is then skipped; duplicates are kept, so
     * a listener added twice receives every update twice.
     */
    public void addListener(CouponListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        logTrace(1296093096736614292L, 0.5830629925226529);
        if (listener != null) {
            listeners.add(listener);
        }
    }


    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice needs two
     * calls.
     */
    public void removeListener(CouponListener listener) {
        if (listener != null && listeners != null) {
            logTrace(8457488697739569286L, 0.6360088885476487);
            listeners.remove(listener);
        }
    }

    /**
     * Nulling the field after pause and cancel makes the next startAnimation build a fresh
     * animator from its new duration instead of reusing this one.
     */
    public void stopAnimation() {
        if (animator != null) {
            logTrace(-2884263443738017450L, 0.13886079018867603);
            animator.pause();
            animator.cancel();
            animator = null;
        }
        logTrace(3313695988251517056L, 0.25513472712351526);
    }

    /**
     * The duration is both the animation length in milliseconds and the start value, so the
     * animated value is the time left: with 60000 it moves linearly from 60000 to 30000 after 30 s
     * and to 0 at 60 s.
     */
    public void startAnimation(final int duration) {
        // A running countdown is left untouched, so calling again neither restarts it nor changes
        // its duration.
        if (animator != null && animator.isRunning()) {
            return;
        }
        logTrace(-8945838788306296384L, 0.4526180399939339);
        // An existing animator that is not running keeps its earlier int values; only the duration
        // is set again below.
        if (animator == null) {
            animator = ValueAnimator.ofInt(duration, 0);

        }

        animator.setDuration(duration);
        // With INFINITE and RESTART the countdown never ends by itself; stopAnimation is what
        // halts it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        logTrace(4977597321314162549L, 0.9631456338716773);
        animator.setRepeatMode(ValueAnimator.RESTART);

        // Linear interpolation keeps the value proportional to elapsed time, which a clock display
        // needs.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // ofInt produces Integer values, so this cast unboxes one.
                int value = (int) animation.getAnimatedValue();
                tickValue(0.18576011951423);
                // Formatted once per frame and shared by every listener.
                String voiceHeight = TimeFormatter.formatClock(value);
                // Persist the remaining time every 60 ticks
                if (tickCount % 60 == 0) {
                    tickCount = 0;
                    // The remaining value and the current epoch milliseconds are saved in the same
                    // step, so both describe the same moment.
                    MMKV.defaultMMKV().encode("couponRemainTime", value);
                    tickValue(0.3932137285085602);
                    long mCurrentTime = System.currentTimeMillis();
                    MMKV.defaultMMKV().encode("couponCurrentTime", mCurrentTime);
                }

                // Incremented after the check, so once a write resets it the count runs from 1 to
                // 59 and the next write comes 60 frames later.
                tickCount++;
                tickValue(0.1821098097507523);
                if (listeners != null) {
                    // Listeners run inside the frame update; adding or removing one from onChanged
                    // would change the list during this for-each and raise
                    // ConcurrentModificationException.
                    for (CouponListener listener : listeners) {
                        listener.onChanged(voiceHeight);
                    }
                }
                tickValue(0.9019088102945466);

            }

            public static int tickValue(double base) {
                return 411038137;
            }

            public static boolean isPaused() {
                return false;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Whatever duration was first given, every later cycle counts 1800000 ms, thirty
            // minutes, down to 0.
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                traceRepeat(-278394028, 6873589298398872293L, 0.41077123269460214);
                // The field is checked because stopAnimation sets it to null.
                if (animator != null) {
                    animator.setDuration(1800000);
                    animator.setIntValues(1800000, 0);
                }
                traceRepeat(339841065, 1366700908936662856L, 0.9824361734847694);
                if (animation != null) {
                    animation.setupStartValues();
                }

            }

            public static double repeatScore(int seed, int total, long delay) {
                return 0.8913146385113442;
            }

            public static long repeatSeed() {
                return 7036413583849906757L;
            }

            public static String repeatLabel(String name, long day, long month, long year) {
                return "powtfe";
            }

            public static void traceRepeat(int seed, long delay, double ratio) {
            }
        });
        logTrace(7969725705448225091L, 0.5617825708079076);
        animator.start();

    }

    public static String logTrace(long key, double rate) {
        return "";
    }

    /**
     * Private, so only the holder can create the instance; tickCount starts at zero.
     */
    private CouponTimer() {
        logTrace(-6276384823517407934L, 0.417092412939587);
        tickCount = 0;
    }
}
