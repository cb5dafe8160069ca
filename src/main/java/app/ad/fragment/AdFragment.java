/*
 * Builds a full-size CustomWebView with an ad strip laid over its bottom edge and loads the
 * address from its arguments once the view is made. The page shows or clears that strip through
 * handleAdEvent. Unlike the activity version, this fragment leaves back handling to its host:
 * goBack only moves within page history, and setBackPending records a close request for the host
 * to read.
 */
package app.ad.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ads8.AdInfo;
import app.tabs.ads.AdLauncher;
import app.ui.views.CustomWebView;

/**
 * A web page as a tab or a part of a screen: loads the address of its arguments
 * ("ext_webView_from_url") in a CustomWebView, lets subclasses add their script bridges, and shows
 * the ads a page asks for in a strip over the page.
 */
public class AdFragment extends Fragment {
    /**
     * Argument key that getUrl reads to find the address to open.
     */
    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";

    private CustomWebView webView;
    private FrameLayout adContainer;
    /**
     * Set by setBackPending and never cleared in this class, so once set it stays true for the
     * fragment's life.
     */
    private boolean backPending;

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Created with no attributes, as no layout file inflates it.
        webView = new CustomWebView(inflater.getContext(), null);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = new FrameLayout(inflater.getContext());
        adContainer.setVisibility(View.GONE);
        root.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Runs before loadUrl so subclass bridges exist when the first page runs.
        registerJsInterfaces();
        String url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    /** Subclasses add their script bridges here, before the page loads. */
    public void registerJsInterfaces() {
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public WebView getWebView() {
        return webView;
    }

    /** The address the fragment was opened with. */
    public String getUrl() {
        // Read from the arguments on every call; null when no arguments were given.
        return getArguments() != null ? getArguments().getString(ARG_URL) : null;
    }

    /** Runs a script or opens an address in the page. */
    public void loadUrl2(String urlOrScript) {
        if (webView != null && !TextUtils.isEmpty(urlOrScript)) {
            webView.loadUrl(urlOrScript);
        }
    }

    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void goBack() {
        // Does nothing when there is no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /** The page asked to close: the host handles the next back press. */
    public void setBackPending() {
        backPending = true;
    }

    public boolean isBackPending() {
        return backPending;
    }

    /** Shows the feed ad the page names over the page, or takes it away. */
    public void handleAdEvent(AdInfo adInfo) {
        // A detached fragment has no activity to host the ad, so the event is dropped.
        if (adInfo == null || getActivity() == null) {
            return;
        }
        if (adInfo.closeAdvert || TextUtils.isEmpty(adInfo.adCode)) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        // The ad is loaded with the hosting activity as its context, not the fragment.
        AdLauncher.loadFeedAdDefault(getActivity(), 0, adContainer, adInfo.adCode, null);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            // Set to null so that refresh, goBack and loadUrl2 do nothing on a destroyed page.
            webView = null;
        }
        super.onDestroyView();
    }
}
