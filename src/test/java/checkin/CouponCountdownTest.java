/*
 * Starts the shared CouponTimer with a given number of milliseconds left, lets the main looper run
 * 50 ms of animation time, and checks the text ticks delivered to a registered listener. The
 * listener is added before each test and removed, with the animation stopped, after it.
 * CouponTimer is a singleton, so its listeners and running animation would otherwise reach later
 * tests. The first test also reads back the time left that the timer keeps in MMKV.
 */
package checkin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import coupon.CouponListener;
import coupon.CouponTimer;

/** The coupon countdown as the VIP page and the coupon dialog run it: mm:ss:ms ticks, the time left kept in MMKV. */
@RunWith(RobolectricTestRunner.class)
public class CouponCountdownTest {

    private final List<String> ticks = new ArrayList<>();
    /**
     * Held in a field so that removeListener receives the same object that addListener was given.
     */
    private final CouponListener listener = ticks::add;

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // animations run at their real speed, as on a device with animations on
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        CouponTimer.getInstance().addListener(listener);
    }

    @After
    public void tearDown() {
        CouponTimer.getInstance().removeListener(listener);
        CouponTimer.getInstance().stopAnimation();
    }

    @Test
    public void theCountdownTicksDownFromTheTimeLeftAndKeepsIt() {
        // 600000 ms is 10 minutes, so the first tick must read 10:00:000 and, 50 ms later, the
        // text must start with 0.
        CouponTimer.getInstance().startAnimation(600000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertTrue(ticks.size() > 2);
        assertTrue(ticks.get(0), ticks.get(0).equals("10:00:000"));
        String last = ticks.get(ticks.size() - 1);
        // still in the first round: mm:ss:ms below 10 minutes
        assertTrue(last, last.matches("0\\d:[0-5]\\d:\\d{3}"));
        // The default of -1 makes a missing key fail the check kept > 0.
        int kept = MMKV.defaultMMKV().decodeInt("couponRemainTime", -1);
        assertTrue(String.valueOf(kept), kept > 0 && kept <= 600000);
    }

    @Test
    public void anElapsedRoundStartsAgainAtThirtyMinutes() {
        // With only 1000 ms left, the test expects a tick starting 29:59 within the 50 ms run,
        // meaning the elapsed round was followed by a fresh 30-minute one.
        CouponTimer.getInstance().startAnimation(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        boolean newRound = false;
        for (String tick : ticks) {
            newRound |= tick.startsWith("29:59:");
        }
        // The failure message lists at most the first 80 ticks.
        assertTrue(ticks.subList(0, Math.min(80, ticks.size())).toString(), newRound);
    }
}
