package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chicken.laifulucky.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import com.tencent.mmkv.MMKV;

import ads.AdConfigManager;
import ads2.AdFacade;
import app.model.user.ServerConfig;
import app.adpopup.AnnouncementActivity;
import app.sdk.core.data.model.UserInfoResponse;
import app.module.WebFragmentModule;
import app.web.view.BaseWebActivity;
import app.web.view.CommonWebFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The web screens (area 07), each opened from the Intent or the arguments its callers give.
 * Every extra and argument key of these screens is an erased literal (""), so the keys that the
 * callers write over one another collide: what each screen shows below follows from that.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    private static ShadowWebView systemWebView(com.tencent.smtt.sdk.WebView webView) {
        return shadowOf(webView.getSystemWebView());
    }

    @Test
    public void webScreensOpenFromTheirCallers() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();

        // A page's openInnerWeb (webbridge.WebBridge) starts BaseWebActivity. BaseWebActivity and its
        // subclass PrivacyDeclineActivity are not opened here: WindowResizeHelper.attach (run by
        // BaseWebActivity.onCreate) reads the status-bar height through an erased resource name
        // and type, which no resource answers in this copy.
        new webbridge.WebBridge(host.get()).openInnerWeb("http://127.0.0.1/inner", "inner");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), inner.getComponent().getClassName());

        // The announcement page loads the url it is given and closes from its close button.
        Intent announcement = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class)
                .putExtra("", "http://127.0.0.1/notice");
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class, announcement).setup().get();
        com.tencent.smtt.sdk.WebView noticeWeb = notice.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/notice", systemWebView(noticeWeb).getLastLoadedUrl());
        notice.findViewById(R.id.iv_close).performClick();
        assertTrue(notice.isFinishing());

        // The tab web page (CommonWebFragment) from its module's arguments (url and page config).
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/tab\","
                + "\"ext\":{\"toolbar\":{\"title\":\"tab\"}}}", QfqModuleConfig.class);
        WebFragmentModule module = new WebFragmentModule();
        module.init(host.get(), config);
        Fragment fragment = module.createFragment();
        assertTrue(fragment instanceof CommonWebFragment);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        CommonWebFragment page = (CommonWebFragment) fragment;
        assertNotNull(page.getView());
        // settings the code sets: text zoom 100; its bridge is registered under the code's (erased) name
        assertEquals(100, page.getTbsWebView().getSettings().getTextZoom());
        assertTrue(systemWebView(page.getTbsWebView()).getJavascriptInterface("") instanceof webbridge.WebBridge);
        // no signed-in user: the page waits for the login check before it loads anything
        assertNull(systemWebView(page.getTbsWebView()).getLastLoadedUrl());
    }

    @Test
    public void signedInWebPageLoadsShowsLoadingKeepsLinksInThePageReloadsAndCloses() {
        // a signed-in user: the page loads at once
        AdConfigManager.getInstance().setUserInfo(new Gson().fromJson("{\"model\":{\"id\":\"7\",\"time\":\"2024-01-01\"},\"ext\":{\"coin\":10,\"token\":\"t\"}}", UserInfoResponse.class));
        try {
            openSignedIn();
        } finally {
            AdConfigManager.getInstance().setUserInfo(null);
        }
    }

    private void openSignedIn() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/tab\","
                + "\"ext\":{\"toolbar\":{\"title\":\"tab\"}}}", QfqModuleConfig.class);
        WebFragmentModule module = new WebFragmentModule();
        module.init(host.get(), config);
        CommonWebFragment page = (CommonWebFragment) module.createFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        android.webkit.WebView web = page.getTbsWebView().getSystemWebView();
        assertNotNull(shadowOf(web).getLastLoadedUrl());
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        View loading = page.getView().findViewById(R.id.loadingIv);
        View error = page.getView().findViewById(R.id.netErrorView);
        error.setVisibility(View.VISIBLE);

        // a page start shows the spinner and hides an earlier error
        client.onPageStarted(web, "http://127.0.0.1/tab", null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        // (the error view is not reached: CustomWebView.showError asks for the connectivity service
        // under an erased name, which answers null in this copy)
        client.onPageFinished(web, "http://127.0.0.1/tab");
        assertEquals(View.GONE, loading.getVisibility());

        // the error view's reload button reloads the page
        int reloads = shadowOf(web).getReloadInvocations();
        page.getView().findViewById(R.id.reloadPageBtn).performClick();
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());

        // URL interception: the header that the page's requests carry is kept and sent with the next
        // link the page opens (both link prefixes that the code tests are erased, so every link stays in the page)
        client.shouldInterceptRequest(web, request("http://127.0.0.1/tab/app.js",
                java.util.Collections.singletonMap("", "from-page")));
        client.shouldOverrideUrlLoading(web, request("http://127.0.0.1/next", new java.util.HashMap<>()));
        assertEquals("http://127.0.0.1/next", shadowOf(web).getLastLoadedUrl());
        assertEquals("from-page", shadowOf(web).getLastAdditionalHttpHeaders().get(""));

        // the toolbar's back button does nothing (as its comment says); close finishes the host
        page.getView().findViewById(R.id.back_iv).performClick();
        assertFalse(host.get().isFinishing());
        page.getView().findViewById(R.id.close_iv).performClick();
        assertTrue(host.get().isFinishing());
    }

    /**
     * The tab page with the app config loaded and the web settings' ignore-SSL-error flag set: a page whose
     * certificate is invalid (here expired) is not loaded, and a secure page gets no insecure content.
     */
    @Test
    public void tabPageRefusesInvalidCertificatesAndInsecureContent() {
        AdConfigManager.getInstance().settings = new Gson().fromJson("{\"ignoreSslError\":true}", AdConfigManager.WebSettings.class);
        app.account.QfqSdkManager.getInstance().getAppConfig2().setLoaded(true);
        try {
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            WebFragmentModule module = new WebFragmentModule();
            module.init(host.get(), new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"https://127.0.0.1/tab\",\"ext\":{\"toolbar\":{}}}", QfqModuleConfig.class));
            CommonWebFragment page = (CommonWebFragment) module.createFragment();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            android.webkit.WebView web = page.getTbsWebView().getSystemWebView();
            assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

            boolean[] proceeded = {false};
            shadowOf(web).getWebViewClient().onReceivedSslError(web, new android.webkit.SslErrorHandler() {
                @Override public void proceed() { proceeded[0] = true; }
                @Override public void cancel() { }
            }, new android.net.http.SslError(android.net.http.SslError.SSL_EXPIRED,
                    new android.net.http.SslCertificate("127.0.0.1", "ca", "", ""), "https://127.0.0.1/tab"));
            assertFalse(proceeded[0]);
        } finally {
            AdConfigManager.getInstance().settings = null;
            app.account.QfqSdkManager.getInstance().getAppConfig2().setLoaded(false);
        }
    }

    /**
     * A restricted device with the day's risk flag (RiskAdManager, the app's ad loader): its checks open the
     * warning page and the risk page, each at its own address of the H5 host. (The restriction and the risk
     * flag are stored under erased keys, which are one key in this copy.)
     */
    @Test
    public void riskAndWarningPagesOpenTheirOwnAddresses() {
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        MMKV.defaultMMKV().encode("", true);
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        assertTrue(AdFacade.getLoader().toggle(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ServerConfig.getH5Host() + "warning", app.getNextStartedActivity().getDataString());
        assertTrue(AdFacade.getLoader().isSupported());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ServerConfig.getH5Host() + "risk", app.getNextStartedActivity().getDataString());
    }

    /** A tab web page that is removed gives back the two broadcast receivers it registered for its page. */
    @Test
    public void aRemovedTabPageUnregistersItsReceivers() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        WebFragmentModule module = new WebFragmentModule();
        module.init(host.get(), new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/tab\",\"ext\":{\"toolbar\":{}}}", QfqModuleConfig.class));
        Fragment page = module.createFragment();
        java.util.Map<?, ?> receivers = ReflectionHelpers.getField(
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host.get()), "mReceivers");
        int before = receivers.size();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(before + 2, receivers.size());
        host.get().getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals(before, receivers.size());
    }

    private static android.webkit.WebResourceRequest request(String url, java.util.Map<String, String> headers) {
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return headers; }
        };
    }
}
