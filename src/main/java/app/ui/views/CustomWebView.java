/*
 * A WebView subclass that sets up its WebSettings when built, sends every page download to
 * FileDownloader, and keeps a paired SwipeRefreshLayout active only while the page is at its top.
 * URLs that arrive through the StringCallback methods are loaded directly. showError decides
 * whether to reveal the public errorView. The owner must assign errorView before any page error,
 * because showError uses it without a null check.
 */
package app.ui.views;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;


import app.text3.StringCallback;

import app.device.FileDownloader;
import app.device.NetworkInfoHelper;

import ads.shared.StringDecoder;

/**
 * 自定义 webview 视图.
 */
public class CustomWebView extends WebView implements StringCallback {
    /**
     * Assigned from outside this class. showError sets its visibility, image and title but never
     * hides it again.
     */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The caller's pull-to-refresh choice. onScrollChanged combines it with the scroll position.
     */
    private boolean refreshAllowed;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors run the same setup, so views inflated from XML with or without a style
        // get identical settings.
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on. The user agent, content disposition, MIME type and
                // length are dropped.
                FileDownloader.downloadFile(getContext(), url);
            }
        });
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        // 开启 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 开启 UseWideViewPort
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 允许访问本地文件
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        webSettings.setDisplayZoomControls(false);

        // 默认缓存策略
        webSettings.setCacheMode(-1);
        // 不允许混合内容
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }
        // Refresh is possible only at scrollY 0 and only when allowed. For example, at scrollY 120
        // the layout is disabled, so a downward drag scrolls the page back up instead of
        // triggering a refresh.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshAllowed);
    }

    /**
     * Until this is called, refreshLayout is null and scroll changes are ignored. The initial
     * enabled state comes from isSupport alone, not from the current scroll position.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout srl, boolean isSupport) {
        refreshLayout = srl;
        refreshAllowed = isSupport;
        srl.setEnabled(isSupport);
    }

    @Override
    public void onSuccess(String url) {
        loadUrl(url);
    }

    /**
     * 页面加载出错时显示错误视图:无网络时显示网络错误,
     * 有网络时仅对认证(-4)、连接(-6)、IO(-7)、超时(-8)错误显示.
     */
    public void showError(Context context, int errorCode, String errorUrl) {
        // Only a failure of the page's own original URL counts, so failed subresources with other
        // URLs are ignored. TextUtils.equals also treats two nulls as a match.
        if (TextUtils.equals(errorUrl, getOriginalUrl())) {
            if (!NetworkInfoHelper.isNetworkAvailable(context)) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // With a network present, any other error code leaves errorView exactly as it was.
                if (errorCode == -4
                        || errorCode == -8
                        || errorCode == -6
                        || errorCode == -7) {
                    errorView.setVisibility(VISIBLE);
                    errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                    errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public void onError(final String url) {
        // The retry of the same URL is posted to the view's queue, so loadUrl runs on the UI
        // thread after the current call returns, even if the callback fired elsewhere. No error
        // view is shown on this path.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
