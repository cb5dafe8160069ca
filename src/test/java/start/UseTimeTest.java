/*
 * Checks how AppLifecycleCallbacks adds foreground time to MMKV. Each resume-to-pause span is
 * added to APP_USE_TIME, and it is added to TEENAGER_MODE_USE_TIME only while TEENAGERS_PASSWORD
 * is stored. ShadowSystemClock moves the clock, so every span is exact. setUp removes all four
 * keys, so each test starts with nothing stored.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.util.concurrent.TimeUnit;

import app.lifecycle.AppLifecycleCallbacks;

/** Foreground time for the anti-addiction tips (APP_USE_TIME, TEENAGER_MODE_USE_TIME). */
@RunWith(RobolectricTestRunner.class)
public class UseTimeTest {
    private AppLifecycleCallbacks callbacks;
    private Activity activity;

    @Before
    public void setUp() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValueForKey("APP_USE_TIME");
        mmkv.removeValueForKey("TEENAGER_MODE_USE_TIME");
        mmkv.removeValueForKey("TEENAGERS_PASSWORD");
        mmkv.removeValueForKey(AppLifecycleCallbacks.APP_USE_DAY);
        callbacks = new AppLifecycleCallbacks(RuntimeEnvironment.getApplication());
        // The activity is only built, not created; the callbacks are called on it directly, so no
        // real lifecycle runs.
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    /**
     * Moves the clock between resume and pause, so one call adds exactly the given minutes; for
     * example, useFor(30) adds 1,800,000 ms.
     */
    private void useFor(long minutes) {
        callbacks.onActivityResumed(activity);
        ShadowSystemClock.advanceBy(minutes, TimeUnit.MINUTES);
        callbacks.onActivityPaused(activity);
    }

    @Test
    public void foregroundTimeIsAddedUpAndTeenagerTimeOnlyWithAPassword() {
        useFor(30);
        MMKV mmkv = MMKV.defaultMMKV();
        assertEquals(TimeUnit.MINUTES.toMillis(30), mmkv.decodeLong("APP_USE_TIME"));
        assertEquals(0L, mmkv.decodeLong("TEENAGER_MODE_USE_TIME"));

        // From here on a password is stored, so the teenager total gets only the next span of 15
        // minutes, while the app total grows from 30 to 45 minutes.
        mmkv.encode("TEENAGERS_PASSWORD", "1234");
        useFor(15);
        assertEquals(TimeUnit.MINUTES.toMillis(45), mmkv.decodeLong("APP_USE_TIME"));
        assertEquals(TimeUnit.MINUTES.toMillis(15), mmkv.decodeLong("TEENAGER_MODE_USE_TIME"));
    }

    @Test
    public void aNewDayStartsFromZero() {
        MMKV mmkv = MMKV.defaultMMKV();
        // A stored day long past makes addUseTime start a new day. The 5 hours already stored are
        // dropped, the total restarts at the 1000 ms being added, and the stored day is replaced.
        mmkv.encode(AppLifecycleCallbacks.APP_USE_DAY, "19700101");
        mmkv.encode("APP_USE_TIME", TimeUnit.HOURS.toMillis(5));
        AppLifecycleCallbacks.addUseTime(1000L);
        assertEquals(1000L, mmkv.decodeLong("APP_USE_TIME"));
        assertTrue(!"19700101".equals(mmkv.decodeString(AppLifecycleCallbacks.APP_USE_DAY)));
    }
}
