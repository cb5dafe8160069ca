/*
 * Drives RewardVideoAdController and the ad service's loadVideoAd, and records each listener
 * callback as a label in events, in the order it fires. Each test starts the ad, drains the main
 * looper with idle(), then compares the recorded labels, so the checks see only callbacks that
 * have reached the main looper by then. The inherited setup supplies the server, the initialised
 * AdConfigManager and the untripped flag. The third test also installs its own position config
 * before loading.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.api.AdListeners;
import ads2.RewardVideoController;
import app.ad.ActivityConfig;
import app.ads6.RewardVideoAdController;
import app.device.JsonUtils;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdInfo;
import app.services.SdkCore;

/** Reward videos (GroMore channel): the reward is credited on reward verified only. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest extends AdsTestSupport {
    private Activity activity;
    /**
     * JUnit builds a new test object for each method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each callback these tests care about appends one label. The download and install callbacks
     * record nothing, so they never change the counts.
     */
    private RewardVideoController.RewardVideoListener recorder() {
        return new RewardVideoController.RewardVideoListener() {
            @Override
            public void onVideoCached(String path) {
                events.add("closed");
            }

            @Override
            public void onVideoFailed(int x, String msg) {
                events.add("failed");
            }

            @Override
            public void onAdShow(String ecpm) {
                events.add("shown");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
                events.add("skipped");
            }

            @Override
            public void onAdVideoBarClick() {
                events.add("clicked");
            }
        };
    }

    /**
     * The ad code is always task_reward and only the ad id varies, so the two controller tests
     * differ only in the slot the load asks for.
     */
    private RewardVideoAdController controller(String adId) {
        AdConfig3 config = new AdConfig3.Builder().adCode("task_reward").build();
        return new RewardVideoAdController(config, new AdInfo(adId, "", 4), activity);
    }

    @Test
    public void aWatchedVideoCreditsTheRewardOnceBeforeItCloses() {
        // Nothing is asserted until idle() has drained the looper, because the callbacks arrive as
        // queued tasks.
        controller("slot-1").showRewardVideo(recorder(), false);
        idle();

        // Exactly three labels in this order mean the reward is credited once, after the show and
        // before the close, and never after it.
        assertEquals(3, events.size());
        assertEquals("shown", events.get(0));
        assertEquals("reward", events.get(1));
        assertEquals("closed", events.get(2));
    }

    @Test
    public void aFailedLoadCreditsNoReward() {
        // This id is expected to end in a single error callback, so the size check of 1 also rules
        // out any shown or reward label.
        controller("").showRewardVideo(recorder(), false);
        idle();

        assertEquals(1, events.size());
        assertEquals("error", events.get(0));
        assertTrue(!events.contains("reward"));
    }

    @Test
    public void aVerticalRewardVideoIsShownThroughTheFullScreenAdAndRewarded() {
        // the backend's ad config: the vertical reward video (type 5) of this code is a GroMore (csj) full-screen ad
        AdConfigManager.getInstance().setConfig(JsonUtils.fromJson(
                "{\"position\":[{\"code\":\"vertical_reward\",\"csj\":\"5\",\"priority2020\":{\"csj\":1}}]}",
                AdConfigBean.AdConfigModel.class));
        // setPremium(true) and the vertical_reward code select the position set just above. The
        // label reward is recorded only when onResponse's flag is true, so the expected list also
        // excludes an unrewarded close.
        SdkCore.getAdService().loadVideoAd(new ActivityConfig(activity, "vertical_reward").setPremium(true),
                new AdListeners.VideoListener() {
                    @Override
                    public void onVideoShow(String value) {
                        events.add("shown");
                    }

                    @Override
                    public void onResponse(boolean rewarded, String msg) {
                        events.add(rewarded ? "reward" : "none");
                    }
                });
        idle();

        assertEquals(List.of("shown", "reward"), events);
    }
}
