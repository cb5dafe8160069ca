package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import com.chicken.laifulucky.R;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.AdConfigManager;
import app.ads.AnalyticsHelper;
import app.sdk.core.data.model.AdConfig2;
import app.module.ModuleManager;
import app.sdk.core.data.model.UserInfoResponse;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import listener.InitResultListener;
import platform.common.core.manager.SdkInitManager;
import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The main screen's jobs past its tab bar (RaiseChickenMainActivity on AdBaseActivity). Its onCreate
 * stops in WindowResizeHelper (status-bar dimension under hidden, empty, names) after the tab bar,
 * onStateChanged and the red-packet tab listener; the tests drive its lifecycle on from there.
 * (TAG_EXIT in onNewIntent calls System.exit(0), which would end the test JVM: not tested.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // No tabs unless a test names them (ModuleManager keeps the navigation list per process).
        ModuleManager.getInstance().setBottomNavigationList(new Gson().fromJson("{\"list\":[]}",
                AdConfig2.BottomNavigationList.class));
    }

    @After
    public void tearDown() {
        AdConfigManager.getInstance().setUserInfo(null);
        ModuleManager.getInstance().setBottomNavigationList(null);
        BottomTabManager.getInstance().removeObserver();
    }

    private static ActivityController<RaiseChickenMainActivity> launchMain() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), RaiseChickenMainActivity.class.getName());
        ActivityController<RaiseChickenMainActivity> controller =
                Robolectric.buildActivity(RaiseChickenMainActivity.class, launcher);
        try {
            controller.create();
        } catch (Resources.NotFoundException e) {
            // WindowResizeHelper looks the status bar height up under hidden (empty) names.
        }
        return controller;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void loginType(int ltype) {
        AdConfigManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"ext\":{\"ltype\":" + ltype + "},\"model\":{\"id\":\"1\"}}", UserInfoResponse.class));
    }

    /** Resumes a fresh main screen (user of login type 0, online) and names the tip it shows ("" for none). */
    private static String tipOnResume() {
        RaiseChickenMainActivity main = launchMain().start().postCreate(null).resume().get();
        idle(100);
        boolean teenager = main.getSupportFragmentManager().findFragmentByTag("teenagerModeTips") != null;
        boolean antiAddiction = main.getSupportFragmentManager().findFragmentByTag("antiAddictionTips") != null;
        return teenager ? (antiAddiction ? "both" : "teenager") : antiAddiction ? "antiAddiction" : "";
    }

    @Test
    public void resumeShowsTheAntiAddictionTipToAMinorOverThreeHours() {
        loginType(0);
        // No ID card stored: the user counts as a minor.
        MMKV.defaultMMKV().encode("APP_USE_TIME", 3 * HOUR + 60_000L);
        assertEquals("antiAddiction", tipOnResume());
    }

    @Test
    public void tipRules() {
        loginType(0);
        MMKV mmkv = MMKV.defaultMMKV();
        // Exactly 3 h does not trigger the anti-addiction tip.
        mmkv.encode("APP_USE_TIME", 3 * HOUR);
        assertEquals("", tipOnResume());
        // An adult (ID card born 1990) over 3 h gets none either.
        mmkv.encode("APP_USE_TIME", 5 * HOUR);
        mmkv.encode("ID_CARD_NUMBER", "110101199001011234");
        assertEquals("", tipOnResume());
        // With a teenager password and 40 min in teenager mode, the teenager tip wins over the
        // anti-addiction tip (a minor over 3 h): only one dialog.
        mmkv.removeValueForKey("ID_CARD_NUMBER");
        mmkv.encode("TEENAGERS_PASSWORD", "1234");
        mmkv.encode("TEENAGER_MODE_USE_TIME", 40 * 60_000L);
        assertEquals("teenager", tipOnResume());
    }

    /** A stored ID number of the wrong length gives no age: the user counts as a minor, the screen goes on. */
    @Test
    public void aTruncatedIdNumberCountsAsAMinor() {
        loginType(0);
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("APP_USE_TIME", 5 * HOUR);
        mmkv.encode("ID_CARD_NUMBER", "1101011990");
        try {
            assertEquals("antiAddiction", tipOnResume());
        } finally {
            mmkv.removeValueForKey("ID_CARD_NUMBER");
        }
    }

    @Test
    public void tabRoutesAndNavigateToTargetsOpenTheirScreens() {
        RaiseChickenMainActivity main = launchMain().get();
        // The rest of initContent past the throw: the SDK start-up listener sets the page up, which
        // registers the tab-route observer (handleIntent feeds it from a push payload, whose meta-data
        // key, extra key and JSON keys are hidden literals).
        SdkInitManager.getInstance().addListener(new InitResultListener(main, false));
        idle(100);

        // A route to settings with no settings tab opens the settings screen.
        BottomTabManager.getInstance().putValue("QFQ_SETTING");
        idle(100);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(UserSettingActivity.class.getName(), settings.getComponent().getClassName());

        // qfq_video_withdraw opens the withdraw web page through the login service.
        main.navigateTo("qfq_video_withdraw");
        idle(100);
        Intent withdraw = shadowOf(main).getNextStartedActivity();
        assertNotNull(withdraw);
        assertEquals(MyWebViewActivity.class.getName(), withdraw.getComponent().getClassName());
        boolean hasUrl = false;
        for (String key : withdraw.getExtras().keySet()) {
            hasUrl |= String.valueOf(withdraw.getExtras().get(key)).replace("\\", "").contains("luckybrush/account/withdraw");
        }
        assertTrue(hasUrl);
    }

    @Test
    public void selectingTheRedPacketTabSendsItsStatistic() {
        ModuleManager.getInstance().setBottomNavigationList(new Gson().fromJson("{\"defaultIndex\":0,\"list\":["
                + "{\"name\":\"QFQ_SETTING\",\"title\":\"settings\"},"
                + "{\"name\":\"RED_PACKET_GROUP\",\"title\":\"red packets\",\"url\":\"page/red-packet\"}]}",
                AdConfig2.BottomNavigationList.class));
        RaiseChickenMainActivity main = launchMain().start().postCreate(null).resume().get();
        assertEquals(2, main.tabPager.getPageSize());
        int before = AnalyticsHelper.getEvents().size();

        main.tabPager.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        idle(100);

        assertEquals(1, main.tabPager.getCurPageIndex());
        JSONObject sent = null;
        for (JSONObject event : AnalyticsHelper.getEvents().subList(before, AnalyticsHelper.getEvents().size())) {
            if ("redPacketGroupPv".equals(event.optString("event"))) {
                sent = event;
            }
        }
        assertNotNull(sent);
        assertEquals("底部tab", sent.optJSONObject("properties").optString("redpacketgroup_Pv_source"));
    }

    /** A preloaded tab before the default one is attached hidden: only the default tab's page shows. */
    @Test
    public void aPreloadedTabBeforeTheDefaultOneStaysHidden() {
        ModuleManager.getInstance().setBottomNavigationList(new Gson().fromJson("{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"QFQ_SETTING\",\"title\":\"settings\",\"supportPreloading\":1},"
                + "{\"name\":\"RED_PACKET_GROUP\",\"title\":\"red packets\",\"url\":\"page/red-packet\"}]}",
                AdConfig2.BottomNavigationList.class));
        RaiseChickenMainActivity main = launchMain().start().postCreate(null).resume().get();

        assertEquals(1, main.tabPager.getCurPageIndex());
        assertFalse(main.tabPager.getModule(0).isShowing());
    }
}
