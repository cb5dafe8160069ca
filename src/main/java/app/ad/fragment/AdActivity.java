/*
 * Builds its view in code: a full-size WebView with an ad strip pinned to the bottom on top of it,
 * hidden until a page asks for an ad. onCreate turns on scripts and DOM storage, runs the subclass
 * bridge hook, then loads the address. After that the page controls the strip through
 * handleAdEvent and dismissAd, and back presses go through the page history before leaving.
 */
package app.ad.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ads8.AdInfo;
import app.core3.ActivityHooks;
import app.tabs.ads.AdLauncher;

/**
 * A web page screen of the app: loads the address of its Intent (ActivityHooks.EXTRA_URL) in a
 * WebView with JavaScript on, lets subclasses add their script bridges, and shows the ads a page
 * asks for in a strip over the page.
 */
public class AdActivity extends FragmentActivity {
    /**
     * Posts to the main thread; its pending tasks are cleared in onDestroy so that none run on a
     * destroyed screen.
     */
    public Handler handler3;
    private WebView webView;
    private FrameLayout adContainer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler3 = new Handler(Looper.getMainLooper());
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = new FrameLayout(this);
        adContainer.setVisibility(View.GONE);
        // Added after the WebView so it is drawn on top of it, pinned to the bottom at the height
        // of its content.
        root.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain client keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Must run before loadUrl so that bridges added by subclasses are in place for the first
        // page.
        registerJsInterfaces();
        String url = getIntent() != null ? getIntent().getStringExtra(ActivityHooks.EXTRA_URL) : null;
        // A missing or empty address leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Subclasses add their script bridges here, before the page loads. */
    public void registerJsInterfaces() {
    }

    public WebView getWebView() {
        return webView;
    }

    public String getUrl() {
        return webView != null ? webView.getUrl() : null;
    }

    /** Runs a script or opens an address in the page. */
    public void loadPage(String urlOrScript) {
        if (webView != null && !TextUtils.isEmpty(urlOrScript)) {
            webView.loadUrl(urlOrScript);
        }
    }

    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    /** The page asked to reload: the strip ad goes and the page loads again. */
    public void dismissAd() {
        // adContainer is created in onCreate, so neither this method nor handleAdEvent may be
        // called before it.
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
        refresh();
    }

    /** The page asked to close its screen. */
    public void markAdShowing() {
        finish();
    }

    /** Shows the feed ad the page names over the page, or takes it away. */
    public void handleAdEvent(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        // A close request or a blank ad code both hide the strip and discard its views.
        if (adInfo.closeAdvert || TextUtils.isEmpty(adInfo.adCode)) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        // The strip is shown first, then filled by AdLauncher with this screen as its host.
        AdLauncher.loadFeedAdDefault(this, 0, adContainer, adInfo.adCode, null);
    }

    @Override
    public void onBackPressed() {
        // Page history is used up first; back closes the screen only when the page is at its first
        // entry.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            // Frees the WebView's resources; the field is kept, so no page call may follow
            // onDestroy.
            webView.destroy();
        }
        super.onDestroy();
    }
}
