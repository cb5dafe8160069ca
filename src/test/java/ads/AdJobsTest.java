/*
 * Robolectric tests that run each ad format the app offers through AdFacade: splash, interstitial,
 * banner, feed and a two-source reward video. They check the callbacks, container children or
 * started intents that each format produces. setUp loads a position config into AdConfigManager
 * and builds a fresh activity before each test, so the ad codes a test asks for are looked up in
 * that config; one reward test replaces it with its own. Callbacks are appended to the shared
 * events list, and most tests compare it to an exact sequence, so both the order and the number of
 * callbacks matter. The last two tests cover the risk flag, which makes the factory methods return
 * null and opens a warning page.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.splash.SplashAd;
import ads2.AdFacade;
import ads2.BannerAdLoader;
import ads2.BannerController;
import ads2.FullscreenAdController;
import ads2.RewardVideoAd;
import ads2.SplashAdLoader;
import app.ads6.SplashAdAdapter;
import app.device.JsonUtils;
import app.config7.RewardConfig;
import app.reward.sdk.manager.LaunchManager;
import app.sdk.ad.reward.model.AdCloseInfo;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdMaterial;
import app.tabs.ads.AdLauncher;

/** The ad formats through the app's factory (AdFacade.getConfig()), picked by the backend's ad config. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest extends AdsTestSupport {
    /** The backend's ad config: one position per ad code, each with a GroMore (csj) id. */
    private static final String CONFIG = "{\"position\":["
            + "{\"code\":\"splash\",\"csj\":\"7\",\"priority2020\":{\"csj\":1}},"
            + "{\"code\":\"inter\",\"csj\":\"8\",\"priority2020\":{\"csj\":1}},"
            + "{\"code\":\"banner\",\"csj\":\"9\",\"priority2020\":{\"csj\":1}},"
            + "{\"code\":\"feed\",\"csj\":\"6\",\"priority2020\":{\"csj\":1}}]}";

    /**
     * Host activity, built fresh in setUp for each test; ads load against it and containers are
     * made from it.
     */
    private Activity activity;
    /**
     * Callback words in the order they arrive. JUnit makes a new test instance for each test, so
     * the list starts empty without clearing. Tests that run two rounds clear it between the
     * rounds.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before any ad is created, because ad codes are looked up in this config. Setting it
        // again for each test also undoes the config that aSecondShowOfATwoSourceAdShowsOneAd
        // replaces.
        AdConfigManager.getInstance().setConfig(JsonUtils.fromJson(CONFIG, AdConfigBean.AdConfigModel.class));
        // setup() drives create, start and resume, so the activity is already resumed before any
        // ad uses it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Records the callbacks of the ad it listens to. */
    private class Recorder implements FullscreenAdController.FullscreenListener, BannerAdLoader.BannerListener,
            BannerController.BannerCallback {
        /**
         * One Recorder serves all three listener interfaces. Each callback maps to one fixed word,
         * so a test can assert the whole sequence as a list.
         */
        @Override
        public void onError(int code, String msg) {
            events.add("error");
        }

        @Override
        public void onAdShow() {
            events.add("shown");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onDismiss() {
            events.add("dismissed");
        }

        /**
         * Kept distinct from dismissed, so a test can require one close path and reject the other.
         */
        @Override
        public void onAdClose() {
            events.add("closed");
        }

        @Override
        public void onLoaded() {
            events.add("loaded");
        }
    }

    @Test
    public void theAppStartStartsGroMoreWithItsOwnRequest() {
        // No init call is made here: the application start must already have initialised the SDK
        // before the test body runs.
        assertTrue(TTAdSdk.isInitSuccess());
        // RaiseChickenApplication.createConfig's id, handed on by the ad stack's start (ad.splash.SdkInitializer)
        assertEquals("YOUR_APP_ID", TTAdSdk.getConfig().getAppId());
        // Checks that the start config asks for mediation, not only that the init succeeded.
        assertTrue(TTAdSdk.getConfig().isUseMediation());
    }

    /** A start without the app id fails; a later start of the same request with the id starts the SDK. */
    @Test
    public void aStartWithoutTheAppIdLeavesALaterStartWithItFree() {
        // Reuses the running SDK's config, so the two starts below differ only in the app id.
        com.bytedance.sdk.openadsdk.TTAdConfig config = TTAdSdk.getConfig();
        RewardRequest.AdInitCallback callback = new RewardRequest.AdInitCallback() {
            @Override
            public void onSuccess() {
                events.add("started");
            }

            @Override
            public void onFailed(int code, String message) {
                events.add("failed");
            }
        };
        // Both calls go through the same request instance. The first start fails, and that failure
        // must not block the second one, which gives exactly failed, then started.
        RewardRequest request = new RewardRequest(app);
        request.initSdk(config.getAppName(), "", config.isDebug(), callback);
        request.initSdk(config.getAppName(), config.getAppId(), config.isDebug(), callback);
        assertEquals(java.util.Arrays.asList("failed", "started"), events);
    }

    @Test
    public void aSplashShowsTheAdOfItsCodeAndAnUnknownCodeReportsInstead() {
        SplashAd.SplashListener listener = new SplashAd.SplashListener() {
            @Override
            public void onAdShown(boolean isFallback) {
                events.add("shown:" + isFallback);
            }

            @Override
            public void onTimeout() {
                events.add("timeout");
            }

            @Override
            public void onReport(String message) {
                events.add("report");
            }
        };
        SplashAd splash = new SplashAd();
        splash.setListener(listener);
        // 5000 ms is the splash timeout. The ad must show before it, so onTimeout never fires, and
        // shown:false marks the ad of the splash code itself rather than a fallback.
        splash.startSplash(activity, "splash", 5000);
        idle();
        assertEquals(List.of("shown:false"), events);

        events.clear();
        SplashAd unknown = new SplashAd();
        unknown.setListener(listener);
        // This code is absent from CONFIG, so neither a show nor a timeout is expected, only one
        // report callback.
        unknown.startSplash(activity, "no-such-code", 5000);
        idle();
        assertEquals(List.of("report"), events);
    }

    /** A splash asked to show without a container reports an error once its ad loads, instead of crashing. */
    @Test
    public void aSplashWithoutAContainerReportsAnError() {
        // The accepted view size is 1080x1920. The AdInfo carries id 7, which is the csj id that
        // CONFIG gives the splash code.
        AdConfig3 config = new AdConfig3.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();
        SplashAdAdapter splash = new SplashAdAdapter(config, new AdInfo("7", "", 1), activity);
        // A null container: the adapter must turn it into onError after the load. Only error is
        // recorded, and onAdShow is never reached.
        splash.loadSplash(null, new SplashAdLoader.SplashListener() {
            @Override
            public void onSkip() {
            }

            @Override
            public void onAdShow(String id, String ecpm) {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }

            @Override
            public void onTimeout() {
            }
        });
        idle();
        assertEquals(List.of("error"), events);
    }

    /** A splash loaded without a callback runs to its end without one, as one without a loader does. */
    @Test
    public void aSplashWithoutACallbackRunsWithoutOne() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // A null callback. The test makes no assertion, so it passes as long as loading and idling
        // throw nothing.
        AdLauncher.loadSplashAd(activity, container, "splash", null);
        idle();
    }

    @Test
    public void anAdMaterialWithoutAnAppHasAText() {
        // Only checks that toString copes with a material whose fields are all left at their
        // defaults.
        assertNotNull(new AdMaterial().toString());
    }

    /** A second show of a two-source reward ad compares new bids and shows one ad, once. */
    @Test
    public void aSecondShowOfATwoSourceAdShowsOneAd() {
        // task_reward and task_full each get their own position, so the reward ad built below has
        // two sources to compare.
        AdConfigManager.getInstance().setConfig(JsonUtils.fromJson("{\"position\":["
                + "{\"code\":\"task_reward\",\"csj\":\"4\",\"priority2020\":{\"csj\":1}},"
                + "{\"code\":\"task_full\",\"csj\":\"5\",\"priority2020\":{\"csj\":1}}]}",
                AdConfigBean.AdConfigModel.class));
        // The first code is the reward position and the second is the other source it bids
        // against.
        RewardVideoAd ad = AdFacade.getConfig().createRewardVideoAd(activity, "task_reward", "task_full");
        RewardVideoAd.RewardAdListener listener = new RewardVideoAd.RewardAdListener() {
            @Override
            public void onAdShow(String cpName) {
                events.add("shown");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onAdClose(AdCloseInfo closeInfo) {
                events.add("closed");
            }

            @Override
            public void onSkippedVideo() {
            }
        };
        // Each show must yield exactly one shown and one closed. A second round that displayed two
        // ads, or none, would fail the list comparison at the second assert.
        ad.show(listener, false);
        idle();
        assertEquals(List.of("shown", "closed"), events);

        // Cleared so that the second round is judged on its own callbacks.
        events.clear();
        ad.show(listener, false);
        idle();
        assertEquals(List.of("shown", "closed"), events);
    }

    /** The reward queue's release after its activity is destroyed stops the countdowns it posted. */
    @Test
    public void aReleaseAfterTheActivityIsDestroyedStopsItsCountdowns() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        LaunchManager manager = LaunchManager.getInstance();
        // The manager is a singleton. initPrimary ties it to this screen, whose lifecycle the test
        // ends further down.
        manager.initPrimary(screen.get());
        // Pushes a reward config straight into the manager's live data: firstStatus 1 and
        // npYuanbao 25000.
        LaunchManager.liveDataOf(manager).setValue(
                new Gson().fromJson("{\"firstStatus\":1,\"npYuanbao\":25000}", RewardConfig.class));
        // Foreground and not system-paused, the state in which entering the notice posts a
        // countdown.
        LaunchManager.setForeground(manager, true);
        LaunchManager.setSystemPause(manager, false);
        // a yuanbao offer left unfinished counts down again
        manager.onNoticeEntered(false);
        // Advances the main looper by one second, so the countdown posted by onNoticeEntered is
        // under way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The screen is destroyed before release; this order is the case under test.
        screen.pause().stop().destroy();
        manager.release();
        LaunchManager.setForeground(manager, false);
        LaunchManager.setSystemPause(manager, true);
        // Twenty-five seconds is well past any countdown step posted so far. After release, none
        // of them may post again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // A next-task time of Duration.ZERO means the main looper has no scheduled task left.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void anInterstitialIsShownThenDismissed() {
        // The interstitial comes from the facade for the inter code. A null result would mean that
        // no ad exists for that code.
        FullscreenAdController ad = AdFacade.getConfig().getFullscreen(
                new AdConfig3.Builder().adCode("inter").build(), activity);
        assertNotNull(ad);
        ad.showFullscreen(new Recorder());
        idle();
        // Exact list: shown, then dismissed, with no clicked, closed or error in between.
        assertEquals(List.of("shown", "dismissed"), events);
    }

    @Test
    public void aBannerLoadsIntoItsContainer() {
        BannerAdLoader banner = AdFacade.getConfig().createBannerLoader(
                new AdConfig3.Builder().adCode("banner").adViewAcceptedSize(600, 0).build(), activity);
        assertNotNull(banner);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        banner.loadBanner(container, new Recorder());
        idle();
        // Passing events.toString() as the message prints the whole sequence if shown is missing.
        assertTrue(events.toString(), events.contains("shown"));
        assertFalse(events.contains("error"));
        // The banner's view must be the container's one and only child.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aFeedAdShowsInItsContainer() {
        BannerController feed = AdFacade.getConfig().createBannerController(
                new AdConfig3.Builder().adCode("feed").adViewAcceptedSize(600, 0).build(), activity);
        assertNotNull(feed);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Unlike the banner loader check, the controller must report shown and nothing else.
        feed.showBanner(container, new Recorder());
        idle();
        assertEquals(List.of("shown"), events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aTrippedRiskFlagStopsEveryLoaderAndOpensTheWarningPage() {
        AdConfig3 inter = new AdConfig3.Builder().adCode("inter").build();
        // Without the flag the inter code yields an ad, so the null results below can only come
        // from the flag.
        assertNotNull(AdFacade.getConfig().getFullscreen(inter, activity));

        // the flag the risk report's reply stores (its key is a hidden literal, read as "")
        MMKV.defaultMMKV().encode("", true);
        // With the flag set, the fullscreen, splash and banner factory methods all return null.
        assertNull(AdFacade.getConfig().getFullscreen(inter, activity));
        assertNull(AdFacade.getConfig().createSplashPreloader(new AdConfig3.Builder().adCode("splash").build(), activity));
        assertNull(AdFacade.getConfig().createBannerLoader(new AdConfig3.Builder().adCode("banner").build(), activity));

        // Three seconds lets the delayed start of the warning page run. Its intent must be a view
        // intent whose address begins with the test server's url.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith(server.url()));
    }

    @Test
    public void aRiskReportTheServerAcceptsTripsTheFlagAndStopsTheLoaders() throws Exception {
        // the backend stand-in accepts the risk report at its path (status 0 under the envelope key the app reads, "")
        AdConfig3 inter = new AdConfig3.Builder().adCode("inter").build();
        assertNotNull(AdFacade.getConfig().getFullscreen(inter, activity));

        // A failed click result with its reason sends the risk report to the server.
        AdFacade.getLoader().notifyResult(false, "click", "too many clicks");
        // Polls up to 100 times, 50 ms apart (about five seconds), until the server's reply has
        // stored the flag. Each round sleeps and then idles the main looper, so both the
        // background work and the main-thread work can finish.
        for (int i = 0; i < 100 && !MMKV.defaultMMKV().decodeBool("", false); i++) {
            Thread.sleep(50);
            idle();
        }
        // The report must have reached the server at the risk/report path.
        assertNotNull(server.lastRequest("risk/report"));
        assertTrue(AdFacade.getLoader().toggle(false));
        assertNull(AdFacade.getConfig().getFullscreen(inter, activity));
    }
}
