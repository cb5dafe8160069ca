/*
 * Hosts web content in a WebView configured at construction with JavaScript, DOM storage and file
 * access on, zoom off and mixed content blocked. Any download the page triggers is handed to
 * FileDownloader. As a StringCallback it loads the URL it is given. It gates an attached
 * SwipeRefreshLayout so pull-to-refresh only works at the top of the page, and it fills the public
 * errorPage with an image and title when the main page fails.
 */
package app.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.main.R;

import app.device.NetworkInfoHelper;
import app.device.FileDownloader;

import ads.shared.StringDecoder;

import app.text3.StringCallback;

public class WebPageView extends WebView implements StringCallback {

    public NetworkErrorView errorPage;
    private boolean refreshAtTop;
    private SwipeRefreshLayout swipeLayout;
    private Activity activity;


    public WebPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Construction requires an Activity context; any other Context makes this cast throw.
        activity = (Activity) getContext();

        configureSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);

        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Pages loaded over HTTPS will not load HTTP sub-resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimeType, long contentLength) {
                // Only the URL is passed on; user agent, content disposition, MIME type and length
                // are dropped.
                FileDownloader.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (swipeLayout == null) return;
        // Re-evaluated on every scroll, so the refresh gesture is enabled only while scrolled to
        // the very top and the caller asked for top refresh.
        swipeLayout.setEnabled(getScrollY() == 0 && refreshAtTop);
    }


    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean refreshAtTop) {
        this.swipeLayout = layout;
        this.refreshAtTop = refreshAtTop;
        // The layout must be non-null; the initial state assumes the page starts at the top.
        this.swipeLayout.setEnabled(refreshAtTop);
    }

    @Override
    public void onSuccess(String url) {
        loadUrl(url);
    }

    public void showLoadError(Context context, int errorCode, String failingUrl) {
        // Failures for sub-resources or other URLs are ignored, so only a failure of the page's
        // original URL changes the error view; errorPage must be assigned before this runs.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }

        // No connectivity takes priority over the error code.
        if (!NetworkInfoHelper.isNetworkAvailable(context)) {
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // With a network present only these four codes show the error view; any other code
            // leaves errorPage as it was.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                errorPage.setVisibility(VISIBLE);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onError(String requestUrl) {
        // Unlike onSuccess, the reload is queued on the view's message queue instead of run
        // inline.
        post(() -> {
            loadUrl(requestUrl);
        });
    }

    public WebPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same setup as the two-argument constructor, with the same Activity requirement.
        activity = (Activity) getContext();
        configureSettings();
    }
}
