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
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.dialog.InterstitialAdActivity;
import ads.dialog.RewardDialogActivity;
import ads.dialog.VideoDialogActivity;
import ads2.AdFacade;
import ad.popup.BreathePackActivity;
import ad.popup.PackPopTwoActivity;
import ad.popup.TakePopActivity;
import app.adpopup.BrowserActivity;
import app.adpopup.RewardPopWindow;
import app.adpopup.WebViewActivity;
import app.ads.BridgeClient;
import app.client.sdk.core.model.popup.AdConfigInfo;
import app.client.sdk.core.model.popup.AdPopupInfo;
import app.config.popup.AdConfig2;
import app.client.sdk.core.model.popup.NoticeInfo;
import app.device.JsonUtils;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.UserInfoResponse;

/** The ad screens, each opened from the Intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest extends AdsTestSupport {
    private static final String CONFIG = "{\"position\":["
            + "{\"code\":\"pop\",\"csj\":\"5\",\"priority2020\":{\"csj\":1}},"
            + "{\"code\":\"inter\",\"csj\":\"8\",\"priority2020\":{\"csj\":1}}]}";

    private Activity caller;

    @Before
    public void setUp() {
        AdConfigManager.getInstance().setConfig(JsonUtils.fromJson(CONFIG, AdConfigBean.AdConfigModel.class));
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * RewardLauncher (AdFacade.getTracker()) opens the popup with the config the H5 page hands it.
     * The popup itself cannot open in this copy: it reads the screen width through
     * getSystemService of a hidden service name (app.core3.ScreenUtils2), read as "".
     */
    @Test
    public void theRewardPopupIsStartedWithThePagesConfig() {
        String json = "{\"fromUrl\":\"https://h5.example/task\",\"adCode\":\"pop\",\"title\":\"Red packet\","
                + "\"topButtonInfo\":{\"text\":\"Open\",\"data\":\"open\"}}";
        List<String> errors = new ArrayList<>();
        AdFacade.getTracker().start(caller, json, new BridgeClient.Callback2() {
            @Override
            public void onError(String err) {
                errors.add(err);
            }

            @Override
            public void onResult(String action, String value) {
            }
        });
        Intent intent = nextStarted();
        assertEquals(RewardPopWindow.class.getName(), intent.getComponent().getClassName());
        AdConfig2 popup = (AdConfig2) intent.getSerializableExtra("");
        assertEquals("Red packet", popup.title);
        assertEquals("pop", popup.adCode);
        assertEquals("open", popup.topButtonInfo.data);
        assertTrue(errors.isEmpty());

        // a config without the page's address opens nothing and tells the page
        AdFacade.getTracker().start(caller, "{\"title\":\"Red packet\"}", new BridgeClient.Callback2() {
            @Override
            public void onError(String err) {
                errors.add(err);
            }

            @Override
            public void onResult(String action, String value) {
            }
        });
        assertNull(shadowOf(caller).getNextStartedActivity());
        assertEquals(1, errors.size());
    }

    /** The reward popup started without its config closes itself instead of filling its views. */
    @Test
    public void theRewardPopupStartedWithoutItsConfigClosesItself() {
        Activity popup = Robolectric.buildActivity(ad.popup.RewardPopupActivity.class, new Intent()).setup().get();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void theRewardAndVideoDialogsShowTheirTextsAndCloseThemselves() {
        // the H5 page's host (WebViewFragment/BrowserActivity) puts the parsed info under its key
        AdConfigInfo reward = new AdConfigInfo();
        reward.textInfo = new AdConfigInfo.TextInfo();
        reward.textInfo.preDesc = "coin +";
        reward.textInfo.number = 50;
        reward.textInfo.unit = "";
        reward.adConfig = new AdConfigInfo.AdConfig();
        reward.adConfig.time = 2;
        Intent rewardIntent = new Intent(caller, RewardDialogActivity.class).putExtra("", reward);
        RewardDialogActivity rewardDialog = Robolectric.buildActivity(RewardDialogActivity.class, rewardIntent).create().get();
        assertEquals("coin +50", ((TextView) rewardDialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());

        NoticeInfo notice = new NoticeInfo();
        notice.text1 = "Video coming";
        notice.text2 = "Watch to the end";
        notice.adConfig = new NoticeInfo.AdConfig2();
        notice.adConfig.time = 2;
        Intent videoIntent = new Intent(caller, VideoDialogActivity.class).putExtra("", notice);
        VideoDialogActivity videoDialog = Robolectric.buildActivity(VideoDialogActivity.class, videoIntent).create().get();
        assertEquals("Video coming", ((TextView) videoDialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertFalse(rewardDialog.isFinishing());
        assertFalse(videoDialog.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(rewardDialog.isFinishing());
        assertTrue(videoDialog.isFinishing());
    }

    @Test
    public void theInterstitialScreenShowsItsAdAndClosesWhenItIsDismissed() {
        Intent intent = new Intent(caller, InterstitialAdActivity.class).putExtra("", "inter");
        ActivityController<InterstitialAdActivity> controller = Robolectric.buildActivity(InterstitialAdActivity.class, intent).create();
        InterstitialAdActivity screen = controller.get();
        assertFalse(screen.isFinishing());
        controller.start().resume().visible();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theExternalPageScreenShowsTheTitleOfItsPageConfig() {
        // its page config and url are read under one hidden key (""): the config is handed in
        Intent intent = new Intent(caller, WebViewActivity.class)
                .putExtra("", "{\"toolbar\":{\"title\":\"Help\"}}");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Help", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theExternalPageScreenKeepsItsPageConfigWhenRecreated() {
        Intent intent = new Intent(caller, WebViewActivity.class)
                .putExtra("", "{\"toolbar\":{\"title\":\"Help\"}}");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().recreate().get();
        assertEquals("Help", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }

    /** A feed ad view made in code (no layout attribute) still gets its ad layout. */
    @Test
    public void aFeedAdViewMadeInCodeInflatesItsAdLayout() {
        assertTrue(new ads.widget.NativeFeedAdView(caller).getChildCount() > 0);
        assertTrue(new ads.feed.view.NativeFeedAdView(caller).getChildCount() > 0);
    }

    /** A tab that turns clipping off without a background colour (its keys read "" here) still builds the bar. */
    @Test
    public void theTabBarTakesATabThatTurnsClippingOffWithoutAColour() {
        vch.qqf.common.dto.QfqModuleConfig config = new com.google.gson.Gson().fromJson(
                "{\"name\":\"QFQ_INDEX\",\"title\":\"home\",\"ext\":{\"\":false}}", vch.qqf.common.dto.QfqModuleConfig.class);
        rallaVan.SimpleFragmentModule module = new rallaVan.SimpleFragmentModule();
        module.init(caller, config);
        ads.widget.ModuleTabLayout tabs = new ads.widget.ModuleTabLayout(caller);
        new android.widget.FrameLayout(caller).addView(tabs);
        tabs.setData(java.util.Collections.singletonList(module));
        assertEquals(1, tabs.getChildCount());
    }

    /** A page that takes over the back key leaves the other keys (volume) to the system. */
    @Test
    public void theBrowserLeavesOtherKeysAloneWhenItsPageTakesOverBack() {
        Intent intent = new Intent(caller, BrowserActivity.class)
                .putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        BrowserActivity screen = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
    }

    /** With a signed-in user (without one a recreated browser closes itself), the page stays open. */
    @Test
    public void theBrowserStaysOpenWhenRecreated() {
        UserInfoResponse before = AdConfigManager.getInstance().getUserInfo();
        AdConfigManager.getInstance().setUserInfo(new UserInfoResponse());
        Intent intent = new Intent(caller, BrowserActivity.class).putExtra("", "{}");
        BrowserActivity screen = Robolectric.buildActivity(BrowserActivity.class, intent).setup().recreate().get();
        AdConfigManager.getInstance().setUserInfo(before);
        assertFalse(screen.isFinishing());
    }

    /**
     * The red-packet popups (BasePopActivity family), from the popup info their H5 caller hands in.
     * Their buttons' result goes under md5(fromUrl), and app.device.DeviceParams.md5 names its digest
     * algorithm through a hidden literal (read as ""): the key is empty in this copy, so no tap result is sent.
     */
    @Test
    public void theRedPacketPopupsShowTheirTitleAndAd() {
        AdPopupInfo info = new AdPopupInfo();
        info.title = "Got 0.5 yuan";
        info.text1 = "Open it";
        info.adCode = "pop";
        info.fromUrl = "https://h5.example/packet";
        info.topButtonInfo = new AdPopupInfo.TopButtonInfo();
        info.topButtonInfo.text = "Open";
        info.topButtonInfo.data = "open";
        info.topButtonInfo.able = 0; // an enabled button's text colour is a hidden literal (Color.parseColor(""))
        List<Class<? extends Activity>> screens = List.of(BreathePackActivity.class, PackPopTwoActivity.class, TakePopActivity.class);
        for (Class<? extends Activity> type : screens) {
            Activity popup = Robolectric.buildActivity(type, new Intent(caller, type).putExtra("", info)).setup().get();
            idle();
            String name = type.getSimpleName();
            assertEquals(name, "Got 0.5 yuan", ((TextView) popup.findViewById(R.id.packRewardTv)).getText().toString());
            assertTrue(name, ((ViewGroup) popup.findViewById(R.id.packRewardAdContainer)).getChildCount() > 0);
            assertFalse(name, popup.isFinishing());
        }
    }
}
