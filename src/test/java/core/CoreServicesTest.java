package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.model2.WalletInfo;
import backend.BackendServer;
import app.sdk.adapter.ConfigProvider;
import app.sdk.adapter.HttpRequestSender;
import app.sdk.adapter.MixVideoCacher;
import app.sdk.adapter.RouteHandler;
import app.sdk.adapter.SdkInfoProvider;
import app.sdk.adapter.UserInfoManager;
import app.services.AccountService;
import app.services.RequestService;
import app.services.SdkCore;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import navigation.NavigationRequest;

/** The service registry and the services the application's start registers in it. */
@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theStartRegistersEachServiceUnderItsInterface() {
        assertTrue(SdkCore.getAccountService() instanceof UserInfoManager);
        assertTrue(SdkCore.getLoginService() instanceof RouteHandler);
        assertTrue(SdkCore.getConfigService() instanceof ConfigProvider);
        assertTrue(SdkCore.getDeviceService() instanceof SdkInfoProvider);
        assertTrue(SdkCore.getInstance().getService(RequestService.class) instanceof HttpRequestSender);
        assertTrue(SdkCore.getVideoService() instanceof MixVideoCacher);
    }

    /** An H5 route through the login service opens the application's own web page. */
    @Test
    public void loginServiceOpensAnH5RouteInTheAppWebPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdkCore.getLoginService().initLogin(host, new NavigationRequest().setUrl("http://127.0.0.1/page"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MyWebViewActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The wallet LiveData takes a new wallet, skips one that changes neither coins, cash nor today's income. */
    @Test
    public void accountServiceUpdatesTheWalletOnlyWhenItChanges() {
        AccountService account = SdkCore.getAccountService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<WalletInfo> seen = new ArrayList<>();
        account.observeUserInfo(host, seen::add);

        WalletInfo first = new WalletInfo("0", "0", "t", 1, "7", "", 120, 5L, 1.5d);
        account.setUserInfo(first);
        account.setUserInfo(new WalletInfo("1", "1", "t2", 1, "7", "", 120, 5L, 1.5d));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, seen.size());
        assertSame(first, account.getUserInfoValue());
        assertEquals(1.5d, account.getBalance(), 0d);

        account.setUserInfo(new WalletInfo("2", "2", "t", 1, "7", "", 130, 15L, 1.6d));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
        assertEquals(1.6d, account.getBalance(), 0d);
    }

    /** The config service fetches the app config from the backend once; a second ask is answered from its cache. */
    @Test
    public void configServiceFetchesTheAppConfigOnceThenAnswersFromItsCache() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            server.pointApp(RuntimeEnvironment.getApplication());
            forgetCachedConfig();
            // the config's path is an erased literal: the request goes to the base URL itself
            server.route("", (req, srv) -> srv.ok(new JSONObject().put("flavor", "farm")));
            List<JSONObject> answers = new ArrayList<>();
            SdkCore.getConfigService().fetchJsonConfig(answers::add);
            long end = System.currentTimeMillis() + 10_000;
            while (answers.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, answers.size());
            assertEquals("farm", answers.get(0).optString("flavor"));

            SdkCore.getConfigService().fetchJsonConfig(answers::add);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, answers.size());
            assertEquals("farm", answers.get(1).optString("flavor"));
            assertEquals(1, server.requests().size());
        } finally {
            server.stop();
        }
    }

    /**
     * The account service binds a phone or invite code only for the user the app config names: one POST to the
     * login service's host for that user, none for another user or without a phone.
     */
    @Test
    public void accountServiceBindsOnlyForTheUserTheConfigNames() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            server.pointApp(RuntimeEnvironment.getApplication());
            server.pointApp(com.blankj.utilcode.util.Utils.getApp());
            forgetCachedConfig();
            // the config key and the bind path are erased literals: both reach the base URL, the config under key ""
            server.route("", (req, srv) -> srv.ok(new JSONObject().put("", "7")));
            AccountService account = SdkCore.getAccountService();

            account.updateUserInfo("7", "", "INVITE");
            account.updateUserInfo("8", "13800000000", "INVITE");
            awaitRequests(server, 1);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, posts(server));

            account.updateUserInfo("7", "13800000000", "INVITE");
            long end = System.currentTimeMillis() + 10_000;
            while (posts(server) == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, posts(server));
        } finally {
            server.stop();
        }
    }

    /** A window that is already secure, online, gets its answer at once: screenshots stay blocked. */
    @Test
    public void featureGateAnswersForAWindowThatIsAlreadySecure() {
        android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
        params.flags |= android.view.WindowManager.LayoutParams.FLAG_SECURE;
        List<Boolean> answers = new ArrayList<>();
        app.core3.FeatureGate.checkWindowFlag(params, answers::add);
        assertEquals(java.util.Collections.singletonList(false), answers);
    }

    /** A countdown of two hours and five minutes shows its hours before the minutes and seconds. */
    @Test
    public void durationOverAnHourShowsItsHours() {
        app.core3.TimeFormatter formatter = app.core3.TimeFormatter.getInstance(RuntimeEnvironment.getApplication());
        String text = formatter.formatDuration(2 * 3600 + 5 * 60);
        assertTrue(text, text.startsWith("2") && text.endsWith(formatter.formatDuration(5 * 60)));
    }

    /** Where weeks start on Monday, the week range still starts on the last Sunday, at or before today. */
    @Test
    public void weekRangeStartsOnTheLastSundayWhereWeeksStartOnMonday() {
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            long[] week = app.core3.DateRanges.getWeekRange();
            java.util.Calendar start = java.util.Calendar.getInstance();
            start.setTimeInMillis(week[0]);
            assertEquals(java.util.Calendar.SUNDAY, start.get(java.util.Calendar.DAY_OF_WEEK));
            // on a Sunday the range is today alone either way; any other day it used to start after today's end
            assertTrue(week[0] < week[1] && week[1] - week[0] < 7 * 24 * 3600_000L);
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    private static int posts(BackendServer server) {
        int count = 0;
        for (BackendServer.Request request : server.requests()) {
            if ("POST".equals(request.method)) {
                count++;
            }
        }
        return count;
    }

    private static void awaitRequests(BackendServer server, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (server.requests().size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Robolectric keeps static state between test classes: start from an empty config cache, as a fresh start does. */
    private static void forgetCachedConfig() throws Exception {
        remote.config.ConfigCache cache = remote.config.ConfigCache.getInstance();
        java.lang.reflect.Field config = remote.config.ConfigCache.class.getDeclaredField("cachedConfig");
        config.setAccessible(true);
        config.set(cache, null);
        java.lang.reflect.Field fetching = remote.config.ConfigCache.class.getDeclaredField("fetching");
        fetching.setAccessible(true);
        fetching.set(cache, false);
        java.lang.reflect.Field waiting = remote.config.ConfigCache.class.getDeclaredField("cbs");
        waiting.setAccessible(true);
        ((List<?>) waiting.get(cache)).clear();
    }
}
