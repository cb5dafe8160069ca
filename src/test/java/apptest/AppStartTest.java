package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

import app.splash.PageRouter;
import app.splash.PrivacyActivity;
import app.splash.lifecycle.SplashInitProvider;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/**
 * The app's start as the system runs it from the manifest: the application (behind its signature
 * check), then the launcher, in front of which the splash is pushed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, RaiseChickenMainActivity.class.getName());
        ActivityController<RaiseChickenMainActivity> controller =
                Robolectric.buildActivity(RaiseChickenMainActivity.class, launcher);
        try {
            controller.setup();
        } catch (Resources.NotFoundException e) {
            // WindowResizeHelper looks the status bar height up under hidden (empty) names.
        }
        RaiseChickenMainActivity main = controller.get();
        Intent next = shadowOf(app).getNextStartedActivity();

        assertNotNull(next);
        assertEquals(CustomSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PageRouter.getInstance().isSplashShown());
        // The main screen's layout holds the tab bar (no tabs offline: the navigation list comes with login).
        assertNotNull(main.tabPager);

        // The splash asks for the privacy consent first (not yet agreed on a first start).
        ActivityController<CustomSplashActivity> splash = Robolectric.buildActivity(CustomSplashActivity.class, next);
        splash.setup();
        ShadowActivity.IntentForResult consent = shadowOf(splash.get()).getNextStartedActivityForResult();
        while (consent != null && consent.requestCode == -1) {
            consent = shadowOf(splash.get()).getNextStartedActivityForResult();
        }
        assertNotNull(consent);
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(70, consent.requestCode);
    }
}
