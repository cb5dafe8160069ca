/*
 * Checks the shell's entry points, on a bare AppCompatActivity host or on the real settings and
 * web screens. It covers tap counters on settings rows and the logo, the toolbar back button, the
 * user centre, the floating entry that appears after login, the web page's script bridge, the
 * buttons of two tip dialogs, and the teenager-mode row. Most tests act on a view, then read the
 * next started activity from the Robolectric shadow of the host, the screen or the application.
 * tearDown clears CoinManager's callback and AdConfigManager's user, process-wide singletons that
 * tests here set.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdConfigManager;
import app.account.QfqSdkManager;
import app.adpopup.PopupAdActivity;
import app.devinfo.AppInfoActivity;
import app.dialog.tip.AdVipCommonTipDialog;
import app.dialog.tip.CommonAdTipDialog;
import app.model.user.CoinManager;
import app.sdk.core.data.model.UserInfoResponse;
import app.usercenter.settings.UserSettingV2Fragment;
import app.vipmember.purchase.VipPurchaseActivity;
import app.web.WebBridge;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import evlafen.gawvirsubf6.ujqlggkqo5.acvsokj1.floatwindow.FloatWindowView;

/** The shell's menus and entries: settings rows, the teenager-mode entry, the developer entry, the user centre, the floating entry, the tips. */
@RunWith(RobolectricTestRunner.class)
public class ShellMenuTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // A created, started and resumed plain activity gives dialogs and fragments a host without
        // running any of the app's own screens.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        CoinManager.getInstance().setCallback(null);
        AdConfigManager.getInstance().setUserInfo(null);
    }

    /**
     * One second of virtual main-looper time runs posted and short-delayed work, such as dialog
     * dismissals and delayed starts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * performClick calls the click listener synchronously, so each tap is counted before the next
     * one.
     */
    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    /** The settings screen as navigateTo("QFQ_SETTING") and the page bridge open it (its layout holds the tab page). */
    private static Fragment openSettings(UserSettingActivity[] screen) {
        // The one-element array carries the activity out to the caller, since the method's return
        // value is the page.
        screen[0] = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // The page is found by its container id right after setup, with no transaction from the
        // test; a missing page fails here instead of later.
        Fragment page = screen[0].getSupportFragmentManager().findFragmentById(R.id.fragment_user_setting);
        assertNotNull(page);
        return page;
    }

    /**
     * Every settings row's key is an erased literal (""), so every row is the one that the code gives
     * the seven-tap listener: the seventh tap opens the settings web page in the app's web screen.
     */
    @Test
    public void seventhTapOnASettingsRowOpensTheSettingsWebPage() {
        UserSettingActivity[] screen = new UserSettingActivity[1];
        Fragment page = openSettings(screen);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row is created and bound by hand rather than laid out, so its click listener is
        // attached without a layout pass; row 0 is enough because every row takes the same
        // listener.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        // Six taps start nothing and the seventh starts the web screen, so the counter fires on
        // exactly the seventh tap.
        tap(row.itemView, 6);
        assertNull(shadowOf(screen[0]).getNextStartedActivity());
        row.itemView.performClick();
        Intent web = shadowOf(screen[0]).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("url"));
        // Launching the started intent checks that the web screen loads exactly the url extra it
        // was handed.
        MyWebViewActivity webPage = Robolectric.buildActivity(MyWebViewActivity.class, web).setup().get();
        assertEquals(web.getStringExtra("url"), shadowOf(webPage.getWebView()).getLastLoadedUrl());
    }

    /** Seven taps on the settings logo open the developer page. */
    @Test
    public void seventhTapOnTheSettingsLogoOpensTheDeveloperPage() {
        UserSettingActivity[] screen = new UserSettingActivity[1];
        Fragment page = openSettings(screen);
        // Here the start is read from the application's queue, not from the settings screen.
        tap(page.getView().findViewById(R.id.iv_logo), 7);
        Intent developer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(developer);
        assertEquals(AppInfoActivity.class.getName(), developer.getComponent().getClassName());
    }

    /** The settings screen's toolbar back button closes it. */
    @Test
    public void settingsScreenBackButtonClosesIt() {
        UserSettingActivity[] screen = new UserSettingActivity[1];
        openSettings(screen);
        androidx.appcompat.widget.Toolbar toolbar = screen[0].findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, and the navigation button is among them; it is found
        // by type because the test has no id for it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen[0].isFinishing());
    }

    /** The user centre (UserSettingV2Fragment) shows the signed-in user's name; its withdraw button opens the web screen. */
    @Test
    public void userCentreShowsTheUserAndItsWithdrawButtonOpensTheWebScreen() {
        app.model.user.UserInfo user = new app.model.user.UserInfo();
        user.nickname = "Hen keeper";
        // The user centre shows the name from CoinManager's stored UserInfo, so the user is set
        // before the fragment is added.
        CoinManager.getInstance().setCallback(user);
        UserSettingV2Fragment page = UserSettingV2Fragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("Hen keeper", ((TextView) page.getView().findViewById(R.id.tv_name)).getText().toString());

        page.getView().findViewById(R.id.btn_withdraw).performClick();
        idle();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    /** After a successful login the floating entry sits on the shown screen; a tap opens the reward popup page. */
    @Test
    public void floatingEntryComesWithTheLoginAndOpensThePopupPage() {
        // notifyResult(true, null) reports a successful login to the manager's listeners; the
        // floating entry is expected in the shown activity's content frame once the looper has
        // run.
        QfqSdkManager.getInstance().notifyResult(true, null);
        idle();
        ViewGroup content = host.findViewById(android.R.id.content);
        FloatWindowView entry = null;
        // The entry is found by type among the content frame's children; if several are present,
        // the last one wins.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                entry = (FloatWindowView) content.getChildAt(i);
            }
        }
        assertNotNull("floating entry on the screen", entry);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no move between them, make a tap
        // rather than a drag.
        entry.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        entry.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent popup = shadowOf(host).getNextStartedActivity();
        assertNotNull(popup);
        assertEquals(PopupAdActivity.class.getName(), popup.getComponent().getClassName());
        idle();
    }

    /**
     * The web screen's "DRQFQ" bridge: a reward video the page asks for reports its end to the page's script,
     * and the page closes its screen. (Its ad strip stops in this copy: the feed ad measures the screen through
     * the window service, whose name is an erased literal.)
     */
    @Test
    public void webPageBridgeReportsTheVideoEndToThePageAndClosesTheScreen() {
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)).setup().get();
        // The bridge is fetched from the web view's shadow under the name it is registered with
        // and called directly, as the page's script would call it.
        WebBridge bridge = (WebBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.loadMixVideoAd("video_code", "onVideoEnd");
        // Five seconds of looper time let the video step end; the bridge then loads a javascript:
        // URL calling QFQ.onVideoAdClose, which the shadow records as the last loaded URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String script = shadowOf(page.getWebView()).getLastLoadedUrl();
        // String.valueOf keeps the failure message printable when no script was loaded.
        assertTrue(String.valueOf(script), script != null && script.startsWith("javascript:QFQ.onVideoAdClose("));

        bridge.openSpeedupRoundRedpacket();
        idle();
        assertTrue(page.isFinishing());
    }

    /** The tips' buttons: "experience" and "VIP" of the ad/VIP tip, "think again" of the ad tip. */
    @Test
    public void tipButtonsReportToTheirCallers() {
        // Every listener call is appended in order, so the final list checks both which callbacks
        // fired and that no others did.
        List<String> heard = new ArrayList<>();
        AdVipCommonTipDialog vip = new AdVipCommonTipDialog();
        vip.setListener(new AdVipCommonTipDialog.AdVipCommonTipListener() {
            @Override public void close() { heard.add("close"); }
            @Override public void onVipResult(boolean isVip) { heard.add("vip"); }
            @Override public void onExperience() { heard.add("experience"); }
        });
        // Shown with type 1; the second dialog is shown with type 2, which onDismissed reports
        // back unchanged.
        vip.showWithType(host.getSupportFragmentManager(), 1);
        idle();
        vip.getView().findViewById(R.id.ll_vip).performClick();
        idle();
        // The VIP button starts the purchase screen but keeps the dialog open and never calls
        // onVipResult: no "vip" entry reaches the list.
        assertEquals(VipPurchaseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(vip.isAdded());
        vip.getView().findViewById(R.id.ll_experience).performClick();
        // The experience button both calls onExperience and dismisses the dialog.
        idle();
        assertFalse(vip.isAdded());

        CommonAdTipDialog adTip = new CommonAdTipDialog();
        adTip.setCallback(new CommonAdTipDialog.ResultCallback() {
            @Override public void onConfirmed(int type) { heard.add("confirmed " + type); }
            @Override public void onDismissed(int type) { heard.add("dismissed " + type); }
        });
        adTip.showWithType(host.getSupportFragmentManager(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The think-again button dismisses the dialog and calls onDismissed with the shown type,
        // while onConfirmed stays silent.
        adTip.getView().findViewById(R.id.tv_think_again).performClick();
        idle();
        assertFalse(adTip.isAdded());
        assertEquals(java.util.Arrays.asList("experience", "dismissed 2"), heard);
    }

    /** Opens the settings page and clicks its teenager-mode row; null when the page has no such row. */
    private Intent clickTeenagerMode() {
        // Each call adds a new settings page over the same host, and earlier pages stay
        // underneath. The row is found by title text rather than position because whether it
        // exists depends on the user.
        UserSettingFragmentV2 page = UserSettingFragmentV2.newInstance2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Every row is built and bound by hand just to read its title. The row titled for teenager
        // mode is clicked, and after a second of idle for delayed starts the next started intent
        // is returned.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.infoTv);
            if ("青少年模式".contentEquals(title.getText())) {
                holder.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return shadowOf(host).getNextStartedActivity();
            }
        }
        return null;
    }

    @Test
    public void teenagerModeEntryShowsForUserTypeZeroAndOpensItsStatus() {
        // A user of login type other than "0" gets no entry.
        AdConfigManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"ext\":{\"ltype\":1},\"model\":{\"id\":\"1\"}}", UserInfoResponse.class));
        // With login type 1 the page has no such row, so the search runs out and returns null.
        assertNull(clickTeenagerMode());

        // Login type "0" (as the login answer's ext gives it), online: the entry opens the status
        // screen, status 0 without a teenager password ...
        AdConfigManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"ext\":{\"ltype\":0},\"model\":{\"id\":\"1\"}}", UserInfoResponse.class));
        Intent open = clickTeenagerMode();
        assertNotNull(open);
        assertEquals(TeenagersOpenStatusActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("status", -1));

        // ... and 1 once a password is stored.
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        Intent status = clickTeenagerMode();
        assertNotNull(status);
        assertEquals(1, status.getIntExtra("status", -1));
        // Opened with status 1, the status screen must stay open after setup.
        assertFalse(Robolectric.buildActivity(TeenagersOpenStatusActivity.class, status).setup().get().isFinishing());
    }
}
