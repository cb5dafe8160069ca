/*
 * Boots the application as Robolectric builds it from the manifest and follows the start: the
 * application's own start work, the launcher's main screen, the splash pushed in front of it, and
 * the splash's request for privacy consent. Each test creates the start provider it needs by hand
 * before launching the main screen. launchMain opens the main screen as the launcher would and
 * tolerates the resource error that cuts its onCreate short. nextConsentRequest skips other result
 * requests until the consent one. The tests share process-wide singletons such as PageRouter and
 * AdConfigManager, which is why the tab test resets the config it sets.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Process;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

import androidx.startup.InitializationProvider;

import com.chicken.laifulucky.R;
import com.google.gson.Gson;

import java.time.Duration;


import ads.AdConfigManager;
import app.sdk.core.data.model.AdConfigBean;
import app.identify.ui.IdentifyIndexFragment;
import app.splash.PageRouter;
import app.splash.PrivacyActivity;
import app.splash.lifecycle.SplashInitProvider;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import rallaVan.SimpleFragmentModule;
import vch.qqf.common.module.IQfqModule;

/**
 * The app's start as the system runs it from the manifest: the application (behind its signature
 * check), then the launcher, in front of which the splash is pushed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() {
        // Utils keeps the application for static lookups made by app code during each test, so it
        // is set before anything else runs.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launcherStartsTheMainScreenWithTheSplashInFront() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RaiseChickenApplication);
        // The signature check ran in the application's start and refused this build (kill recorded).
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The start stored the app's splash config.
        assertSame(CustomSplashActivity.class, PageRouter.getInstance().getSplashConfig().getSplashActivity());

        // The system creates the manifest's start providers with the process; Robolectric does not.
        Robolectric.buildContentProvider(SplashInitProvider.class).create();

        RaiseChickenMainActivity main = launchMain(app);
        // getNextStartedActivity pops the oldest recorded start; the first start after the main
        // screen comes up must be the splash.
        Intent next = shadowOf(app).getNextStartedActivity();

        assertNotNull(next);
        assertEquals(CustomSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PageRouter.getInstance().isSplashShown());
        // The main screen's layout holds the tab bar (no tabs offline: the navigation list comes with login).
        assertNotNull(main.tabPager);

        // The splash asks for the privacy consent first (not yet agreed on a first start).
        ActivityController<CustomSplashActivity> splash = Robolectric.buildActivity(CustomSplashActivity.class, next);
        // setup runs create, start, postCreate, resume and visible, so any result request the
        // splash makes on its way up is recorded before nextConsentRequest reads the queue.
        splash.setup();
        ShadowActivity.IntentForResult consent = nextConsentRequest(splash.get());
        assertNotNull(consent);
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        // nextConsentRequest has already matched PrivacyActivity.REQUEST_CODE, so this line also
        // pins that constant at 70.
        assertEquals(70, consent.requestCode);
    }

    @Test
    public void mainScreenBuildsTheTabBarFromTheNavigationConfigAndOpensTheDefaultTab() {
        // The navigation list the SDK's ad config carries (ModuleManager reads it through
        // AdSdkHolder's session; the fetch of that config is not in this copy, so the test holds it).
        AdConfigBean bean = new Gson().fromJson("{\"model\":{\"template\":{\"bottomNavigationList\":{"
                + "\"defaultIndex\":0,\"list\":[{\"name\":\"QFQ_FEEDCHICK\",\"title\":\"chicken\"},"
                + "{\"name\":\"QFQ_INDEX\",\"title\":\"home\"},"
                + "{\"name\":\"QFQ_SETTING\",\"title\":\"settings\"}]}}}}", AdConfigBean.class);
        // AdConfigManager is a process-wide singleton, so the finally block resets it to null and
        // later tests do not inherit these three tabs.
        AdConfigManager.getInstance().setConfig(bean.getModel());
        // The system creates the manifest's providers with the process (Robolectric does not): androidx.startup
        // runs QfqSdkInitializer, which registers the page modules such as QFQ_INDEX.
        Robolectric.buildContentProvider(InitializationProvider.class).create();
        try {
            RaiseChickenMainActivity main = launchMain(RuntimeEnvironment.getApplication());

            // Three list entries give three pages, and defaultIndex 0 selects the first, the
            // chicken tab; its fragment must already be attached to count as opened.
            assertEquals(3, main.tabPager.getPageSize());
            IQfqModule first = main.tabPager.getModule(0);
            assertEquals(0, main.tabPager.getCurPageIndex());
            assertTrue(first.getFragment() instanceof RaiseChickFragment);
            assertTrue(first.getFragment().isAdded());

            // navigateTo with a tab's name switches to that tab: the identify home, then settings.
            assertTrue(main.navigateTo("QFQ_INDEX"));
            assertEquals(1, main.tabPager.getCurPageIndex());
            assertTrue(main.tabPager.getModule(1) instanceof SimpleFragmentModule);
            assertTrue(main.tabPager.getModule(1).getFragment() instanceof IdentifyIndexFragment);
            assertTrue(main.tabPager.getModule(1).isShowing());
            // navigateTo returns true for a name that matches a tab, and the switch hides the
            // previous page, so after moving to settings page 1 no longer shows.
            assertTrue(main.navigateTo("QFQ_SETTING"));
            assertEquals(2, main.tabPager.getCurPageIndex());
            assertTrue(main.tabPager.getModule(2).getFragment() instanceof UserSettingFragmentV2);
            assertTrue(main.tabPager.getModule(2).isShowing());
            assertTrue(!main.tabPager.getModule(1).isShowing());
        } finally {
            AdConfigManager.getInstance().setConfig(null);
        }
    }

    @Test
    public void splashFollowsThePrivacyConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Both halves reuse one intent but build a fresh splash each, so the refused splash,
        // already finishing, does not affect the second.
        Intent splashIntent = new Intent(app, CustomSplashActivity.class);

        // Exit on the consent screen closes the splash and tells the app to end.
        CustomSplashActivity refused = Robolectric.buildActivity(CustomSplashActivity.class, splashIntent).setup().get();
        ShadowActivity.IntentForResult consent = nextConsentRequest(refused);
        assertNotNull(consent);
        shadowOf(refused).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertTrue(refused.isFinishing());
        // Only that some broadcast was sent is checked, not its action or extras.
        assertTrue(shadowOf(app).getBroadcastIntents().size() > 0);

        // Agree continues: the splash starts loading.
        CustomSplashActivity agreed = Robolectric.buildActivity(CustomSplashActivity.class, splashIntent).setup().get();
        consent = nextConsentRequest(agreed);
        assertNotNull(consent);
        ProgressBar progress = agreed.findViewById(R.id.pb_splash);
        // Idling two seconds before consent and seeing progress still at 0 shows the splash waits
        // for the answer; the same idle after RESULT_OK lets progress move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, progress.getProgress());
        shadowOf(agreed).receiveResult(consent.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(agreed.isFinishing());
        assertTrue(progress.getProgress() > 0);
    }

    /** The main screen as the launcher starts it. */
    private static RaiseChickenMainActivity launchMain(Application app) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, RaiseChickenMainActivity.class.getName());
        ActivityController<RaiseChickenMainActivity> controller =
                Robolectric.buildActivity(RaiseChickenMainActivity.class, launcher);
        // The exception cuts the lifecycle short, yet get() still returns the created activity,
        // whose tabPager is already set; the tests rely on that state only.
        try {
            controller.setup();
        } catch (Resources.NotFoundException e) {
            // WindowResizeHelper looks the status bar height up under hidden (empty) names.
        }
        return controller.get();
    }

    /**
     * Consumes recorded result requests in order until one carries PrivacyActivity.REQUEST_CODE
     * and discards the rest. A null return means the queue ran out first. Because requests are
     * consumed, a second call on the same activity cannot find the same request again.
     */
    private static ShadowActivity.IntentForResult nextConsentRequest(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        while (started != null && started.requestCode != PrivacyActivity.REQUEST_CODE) {
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        return started;
    }
}
