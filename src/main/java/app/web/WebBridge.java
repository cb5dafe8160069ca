/*
 * Connects a WebView page to native code. Each @JavascriptInterface method is a command the page's
 * script can call to open native screens, show or close native ad views, play reward videos,
 * share, or navigate to withdrawal. Work is handed to the WebCallback given at construction, to
 * SdkCore services, or to startActivity inherited from BaseJsBridge. Several entry points check
 * isDestroyed first, and steps that need an Activity go through withActivity. The platform runs
 * interface methods off the UI thread, so ad-view placement is posted to the UI thread with
 * ThreadUtils before the callback hears of it.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import com.tencent.mmkv.MMKV;

import app.account.QfqSdkManager;

import org.json.JSONObject;

import app.ads.AdHelper;

import ads.api.VideoEventHelper;

import ads.api.AdListeners;

import app.ad.ActivityConfig;

import app.ads8.AdInfo;

import app.callback.WebCallback;

import app.model.user.ServerConfig;

import app.chicken.home.ChickenStateViewModel;

import app.reward2.BaseJsBridge;

import app.services.SdkCore;

import navigation.NavigationRequest;

import app.share.wechat.WeChatShareManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WebBridge extends BaseJsBridge {

    private final String eventName = "JavascriptEvent";
    /**
     * Kept here as well as passed to super, so this class's handlers and the listener in loadAd
     * can reach it; it may be null, which closeAdvertView2, showAdvert and dismiss check for.
     */
    private WebCallback callback;
    /**
     * Context used by navToWithdraw. The fragment constructor stores fragment.getContext(), which
     * is null if the fragment is not attached, and navToWithdraw then does nothing.
     */
    private Context hostContext;
    public WebBridge(MyWebViewActivity activity, WebCallback callback) {
        super(activity, callback);
        logCall(1356188722, 234675151, "riacxfng", false);
        hostContext = activity;
        this.callback = callback;
    }

    public WebBridge(MyWebViewFragment fragment, WebCallback callback) {
        super(fragment, callback);
        logCall(1689728923, 1732469917, "iywqhpmh", false);
        sampleRate();
        hostContext = fragment.getContext();
        this.callback = callback;
    }

    /**
     * Throttled under its own key with an 800 ms interval; once an Activity is available, it tells
     * the callback to close.
     */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::dismissWithCallback, 800L);
    }

    /**
     * Returns early for a destroyed bridge or an empty type. Only "moneybox" is handled here, by
     * starting MoneyBoxActivity; every other type falls back to the superclass.
     */
    @Override
    public void openActivity(String type, String params) {
        if (isDestroyed() || TextUtils.isEmpty(type)) {
            return;
        }
        trackEvent(0.808449513583874, true, 0.08584535F, 0.3797014249528692);
        if (TextUtils.equals(type, "moneybox")) {
            startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        } else {
            super.openActivity(type, params);
        }
    }

    /**
     * Type 0 opens productId and urlDefV as a page in MyWebViewActivity. Any other type is
     * forwarded to AdHelper.openAd once an Activity is available.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String productId, final String urlDefV) {
        if (isDestroyed()) {
            return;
        }
        if (type == 0) {
            logCall(-1829779564, -1378698302, "fpdtt", false);
            openPage(productId, urlDefV, MyWebViewActivity.class);
            return;
        }

        withActivity((activity) -> {
            openModule(type, productId, urlDefV, activity);
        });
    }

    private void openModule(final int type, final String productId, final String urlDefV, Activity activity) {
        // Hands type, productId and urlDefV to AdHelper together with getActivity().
        AdHelper.openAd(type, productId, urlDefV, getActivity());
    }


    /**
     * Plays a reward video for unitId. The page's callbackFunction name travels with the ad
     * config, and the close is reported back through the callback together with the URL of the
     * video shown.
     */
    @JavascriptInterface
    public void loadMixVideoAd(String unitId, String callbackFunction) {
        withActivity((activity) -> {
            loadAd(unitId, callbackFunction, activity);
        });
    }

    private void loadAd(String unitId, String callbackFunction, Activity activity) {

        // unitId and callbackFunction are stored on the config as its description and subtitle.
        ActivityConfig config = new ActivityConfig(activity);
        sampleRate();
        config.setDescriptionAndSubtitle(unitId, callbackFunction);
        SdkCore.getAdService().showRewardAd(config, new AdListeners.VideoListener() {

            // Remembers the URL from onVideoShow so onResponse can report it; it stays null if a
            // response arrives before any show.
            public String videoUrl;

            @Override
            public void onVideoShow(String url) {
                videoUrl = url;
                bumpCounter(6956942763817684039L, 0.2781468F, 548555629, -888585906);
            }

            // Skip, bar click and reward verification are reported to VideoEventHelper as video
            // end, close and start respectively.
            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoEnd(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoClose(this);

            }

            // Reports the close reason and the remembered URL to the bridge's callback, if there
            // is one, through the static getCallback accessor.
            @Override
            public void onResponse(boolean success, String reason) {
                if (WebBridge.getCallback(WebBridge.this) != null) {
                    bumpCounter(4089859111104054468L, 0.15879238F, 1893500979, -325900496);
                    WebBridge.getCallback(WebBridge.this).onVideoAdClosed(reason, videoUrl);
                }
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onVideoStart(this);
            }


            public static int bumpCounter(long a, float b, int c, int d) {
                return 61004540;
            }
        });
        randomDelay(0.9417429713512867, 0.0948661321456985);
    }

    private void dismissWithCallback() {
        withActivity((activity) -> {
            dismiss(activity);
        });
    }

    private void dismiss(Activity activity) {
        if (callback != null) {
            callback.onClose();
        }
    }

    /**
     * Static accessor that lets the anonymous listener in loadAd read the private callback of its
     * outer bridge.
     */
    public static WebCallback getCallback(WebBridge bridge) {
        return bridge.callback;
    }

    /**
     * Returns the "flavor" string from the SDK config JSON. It returns null when the SDK instance,
     * its config or its JSON is missing, or when getString throws because the key is absent.
     */
    @JavascriptInterface
    public String getFlavorName() {
        if (SdkCore.getInstance() == null || SdkCore.getInstance().getConfig() == null || SdkCore.getInstance().getConfig().getJson() == null) {
            return null;
        }
        sampleRate();
        JSONObject param = SdkCore.getInstance().getConfig().getJson();
        String flavor = null;
        try {
            flavor = param.getString("flavor");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        trackEvent(0.10001946833562625, false, 0.9286391F, 0.9514941782356058);
        return flavor;
    }

    @Override
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    /**
     * Same as closeAdvertView2 with ad type "feed".
     */
    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
    }

    /**
     * Sends the callback an AdInfo with closeAdvert set and adType filled in; nothing is sent when
     * no callback is registered.
     */
    @JavascriptInterface
    public void closeAdvertView2(String adtype) {
        if (callback != null) {
            logCall(-499805065, 1113258173, "kfiycovh", true);
            AdInfo adInfo = new AdInfo();
            adInfo.closeAdvert = true;
            adInfo.adType = adtype;
            callback.onAdEvent(adInfo);
        }

        logCall(-2034913835, -517516617, "hjyawsju", false);
    }

    /**
     * Same as showAdverView2 with adtype "feed".
     */
    @JavascriptInterface
    public void showAdvertView(String positions, String adCodeTypeArraystring) {
        showAdverView2(positions, adCodeTypeArraystring, "feed");
        logCall(-1779536888, -152112469, "mrhevydq", false);
    }

    /**
     * Interface methods run off the UI thread, so the view work is posted to it; this method
     * returns before the ad is placed.
     */
    @JavascriptInterface
    public void showAdverView2(String positions, String adCodeTypeArraystring, String adtype) {
        ThreadUtils.runOnUiThread(() -> {
            showAdvert(positions, adCodeTypeArraystring, adtype);
        });

        trackEvent(0.32661731635857383, true, 0.39111328F, 0.37055868984203133);
    }

    /**
     * Returns a fixed value whatever its arguments; callers in this class ignore the result.
     */
    public static boolean trackEvent(double first, boolean flag, float factor, double second) {
        return false;
    }

    /**
     * Returns a fixed value whatever its arguments; callers in this class ignore the result.
     */
    public static float randomDelay(double first, double second) {
        return 0.89918315F;
    }

    /**
     * Returns a fixed value whatever its arguments; callers in this class ignore the result.
     */
    public static double sampleRate() {
        return 0.7120466034040698;
    }

    /**
     * All three strings must be non-empty, otherwise it returns with nothing sent. The third
     * parameter becomes AdInfo.adType, so the adtype from showAdverView2 lands there.
     */
    private void showAdvert(String positions, String adCodeTypeArraystring, String adCodeTypeIOSstring) {
        float locationX = 0;
        float locationY = 0;
        float padding = 0;
        if (TextUtils.isEmpty(positions) || TextUtils.isEmpty(adCodeTypeArraystring) || TextUtils.isEmpty(adCodeTypeIOSstring)) {
            sampleRate();
            return;
        }
        if (!TextUtils.isEmpty(positions) && !TextUtils.isEmpty(adCodeTypeArraystring) && !TextUtils.isEmpty(adCodeTypeIOSstring)) {
            // positions come as "x|y|padding"
            String[] posArray = positions.split("\\|");
            trackEvent(0.5432210610995162, false, 0.7211498F, 0.5665223761139858);
            // Each part is parsed as a float, truncated with intValue and widened back, so
            // "12.7|30|5" gives 12.0, 30.0 and 5.0. A failure keeps the fields already parsed and
            // leaves the rest at 0. For example, "12|30" throws at index 2, so padding stays 0
            // while X and Y are kept.
            try {
                locationX = Float.valueOf(posArray[0]).intValue();
                locationY = Float.valueOf(posArray[1]).intValue();
                sampleRate();
                padding = Float.valueOf(posArray[2]).intValue();
            } catch (Exception ignored) {
            }

            // Nothing is reported without a callback, although the parsing has already run.
            if (callback != null) {
                AdInfo adInfo = new AdInfo();
                trackEvent(0.7493366862809677, true, 0.86673754F, 0.4359123648520651);
                adInfo.posX = locationX;
                adInfo.posY = locationY;
                adInfo.margin = padding;
                adInfo.adCode = adCodeTypeArraystring;
                trackEvent(0.9851605142485335, true, 0.7887537F, 0.4390132489597326);
                adInfo.adType = adCodeTypeIOSstring;
                callback.onAdEvent(adInfo);
            }
        }
    }

    /**
     * Always reports true to the page.
     */
    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }

    /**
     * Opens UserSettingActivity once an Activity is available.
     */
    @JavascriptInterface
    public void IntentSetting() {
        withActivity((activity) -> {
            launchSettings(activity);
        });

        sampleRate();
    }

    private void launchSettings(Activity activity) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        startActivity(intent);
    }

    /**
     * A null channel makes the string switch throw NullPointerException.
     */
    @JavascriptInterface
    public void share(String channel, String title, String description, String url, String imgURL, String iconurl, String mPacketId) {
        switch (channel) {
            case "moment":
            case "wechat":
                logCall(103002173, 257070476, "gwwfc", true);
                // Within this case only 100 (wechat) or 200 (moment) can result.
                int msgType = channel.equals("wechat") ? 100 : (channel.equals("moment") ? 200 : 0);
                WeChatShareManager.getInstance().shareContent(getContext(), QfqSdkManager.getInstance().getWeChatAppId(getContext()), msgType, title, description, url, imgURL);
                break;
            // Any other channel opens ShareBoardActivity with description, title, url and imgURL
            // passed as extras.
            default:
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                logCall(1862965998, 1834678821, "irwg", false);
                intent.putExtra("SHARE_MSG", description);
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", url);
                intent.putExtra("SHARE_CoinUrl", imgURL);
                startActivity(intent);
                break;
        }
        trackEvent(0.7201982908180657, false, 0.6285277F, 0.7498672780738682);
    }


    /**
     * Keeps a per-device counter in the default MMKV store. A stored 2 becomes 3; once 3 is read,
     * later calls leave it unchanged.
     */
    @JavascriptInterface
    public void getRedPacketRecord() {
        // counts calls, stopping at 3
        int c = MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0);
        logCall(773152651, -625286723, "atxwjpf", false);
        if (c >= 3) {
            return;
        }
        MMKV.defaultMMKV().encode("GET_RED_PACKET_RECORD_KEY", ++c);
    }

    /**
     * Only the exact string "1" counts as going home. The callback's onBackClicked fires only
     * then, and only while pendingUrl is non-null.
     */
    @JavascriptInterface
    public void onKeyBackPress(final String isBackHome) {
        if (isDestroyed()) {
            return;
        }
        randomDelay(0.5171744646336001, 0.0004910157579270935);
        boolean isHome = "1".equals(isBackHome);
        if (pendingUrl != null && isHome) {
            callback.onBackClicked();
        }
        randomDelay(0.4245007419282991, 0.1151409605930338);
    }


    /**
     * Opens the withdrawal page at the API host plus "account/chickenwithdraw" through the login
     * service, without finishing the current screen or animating.
     */
    @JavascriptInterface
    public void navToWithdraw() {
        Log.e("TAG", "navToWithdraw");
        logCall(-420219873, -431265877, "lhllci", true);
        NavigationRequest request = new NavigationRequest();
        request.setFinish(false);
        request.setAnimated(false);
        request.setUrl(ServerConfig.getApiHost() + "account/chickenwithdraw");
        logCall(262722740, 889141905, "vtfubbxk", true);
        if (hostContext != null) {
            SdkCore.getLoginService().navigate(hostContext, request);
        }
    }


    /**
     * A result of 1 posts TRUE to the updating value of the shared ChickenStateViewModel; any
     * other result changes no state.
     */
    @JavascriptInterface
    public void withdrawSuccess(int result) {
        if (result == 1) {
            logCall(-833722177, -1833622666, "fxpe", false);
            ChickenStateViewModel viewModel = ChickenStateViewModel.getInstance();
            viewModel.updating.postValue(Boolean.TRUE);
        }

        logCall(461781011, 1668898796, "eerusl", false);
    }

    @JavascriptInterface
    public void addFeedCount(int readCount) {
    }

    /**
     * Returns a fixed string whatever its arguments; every call site in this class ignores it.
     */
    public static String logCall(int first, int second, String tag, boolean flag) {
        return "fyk";
    }
}
