package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads2.RewardVideoController;
import app.ads6.RewardVideoAdController;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import ads.AdConfigManager;
import backend.BackendServer;

/** Reward video (GroMore channel): the reward is credited on reward verified only. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private BackendServer server;
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        // ServerConfig reads through blankj Utils.getApp(), which keeps the first test's application
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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

    private RewardVideoAdController controller(String adId) {
        AdConfig3 config = new AdConfig3.Builder().adCode("task_reward").build();
        return new RewardVideoAdController(config, new AdInfo(adId, "", 4), activity);
    }

    @Test
    public void aWatchedVideoCreditsTheRewardOnceBeforeItCloses() {
        controller("slot-1").showRewardVideo(recorder(), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, events.size());
        assertEquals("shown", events.get(0));
        assertEquals("reward", events.get(1));
        assertEquals("closed", events.get(2));
    }

    @Test
    public void aFailedLoadCreditsNoReward() {
        controller("").showRewardVideo(recorder(), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals("error", events.get(0));
        assertTrue(!events.contains("reward"));
    }
}
