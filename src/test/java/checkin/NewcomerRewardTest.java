/*
 * Parses a RewardConfig with Gson, puts it into LaunchManager's live data, then builds
 * NpYbRewardActivity from an Intent and inspects what it shows and starts. The config is set
 * before the activity is built, so the activity sees it from its first setup. firstStatus decides
 * whether the offer is shown at all, and npYuanbao is the amount, displayed divided by ten
 * thousand. Four seconds of looper time are enough for the countdown to move on to
 * RewardTempActivity.
 */
package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.newcomer.reward.NpYbRewardActivity;
import ad.newcomer.reward.RewardTempActivity;
import app.config7.RewardConfig;
import app.reward.sdk.manager.LaunchManager;
import com.chicken.laifulucky.R;

/** The newcomer yuanbao offer (NpYbRewardActivity, as LaunchManager's queue starts it) from the reward config. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    private static NpYbRewardActivity offer(String configJson) {
        RewardConfig config = new Gson().fromJson(configJson, RewardConfig.class);
        // LiveData.setValue must run on the main thread, which under Robolectric is the test
        // thread.
        LaunchManager.liveDataOf(LaunchManager.getInstance()).setValue(config);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NpYbRewardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        NpYbRewardActivity activity = Robolectric.buildActivity(NpYbRewardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theOfferShowsTheAmountInTenThousandsAndMovesOnAfterItsCountdown() {
        NpYbRewardActivity activity = offer("{\"firstStatus\":1,\"npYuanbao\":25000}");

        // 25000 / 10000 = 2.5, shown without a trailing zero.
        assertEquals("2.5", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        // Nothing is started before the countdown has run.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RewardTempActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUserWithoutTheOfferIsNotShownIt() {
        NpYbRewardActivity activity = offer("{\"firstStatus\":0,\"npYuanbao\":25000}");

        // With firstStatus 0 the activity is already finishing after setup, and even 4 s later it
        // starts no next screen.
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
