/*
 * Shows a web page in a CustomWebView and links it to native features: script bridges, image
 * picking, local broadcasts and ad dialogs. startActivity packs a BrowserParams config and the URL
 * into the launching intent. onCreate reads them back, from saved state when present, then picks a
 * layout, wires the views and WebView clients, applies the PageUiConfig, registers receivers and
 * TaskRegistry listeners, and loads the URL. Page scripts reach native code through the interfaces
 * from addJsInterfaces and the handler on JsBridge3, which routes calls to the plugins list.
 * Native code answers by calling loadUrl with strings built from StringDecoder parts. Closing runs
 * through closeBrowser, whose closing flag lets clearCache run only once, with onDestroy covering
 * exits that skipped closeBrowser.
 */
package app.adpopup;

import com.chicken.laifulucky.R;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ui.views.CustomWebView;
import app.ui.views.NetworkErrorView;
import app.sdk.core.lib.service.receiver.ReceiverHolder;
import app.ad.activity.BaseActivity;
import ads.dialog.VideoDialogActivity;
import ads.dialog.RewardDialogActivity;
import app.client.sdk.core.model.popup.CallbackRequest;
import app.client.sdk.core.model.popup.NoticeInfo;
import app.client.sdk.core.model.popup.AdConfigInfo;
import app.sdk.core.data.model.PageUiConfig;
import app.sdk.core.data.model.BrowserParams;

import app.ads.AdHelper;

import app.adsdk.AdHost;

import drawable.SpinnerDrawable;

import ad.splash.TaskHandler;
import ad.splash.TaskRegistry;

import app.device.JsonUtils;
import app.device.ToastUtil;
import app.device.UsageStatsHelper;
import app.device.DeviceInfoUtils;
import app.device.DeviceParams;

import ads.AdConfigManager;

import app.host.ActivityHost;

import app.bridge.JsBridge2;

import ad.splash.RequestSender;

import jsbridge.JsBridge;
import app.bridge2.Bridgeable;
import app.bridge2.Callback2;
import app.bridge2.JsBridge3;
import app.bridge2.NetworkBridge;

import ads.shared.StringDecoder;

/**
 * Acts as both the ActivityHost and the AdHost for the bridge objects it creates, so the callbacks
 * from those interfaces further down come back to this page.
 */
public class BrowserActivity extends BaseActivity implements ActivityHost, AdHost {
    private String url;
    private TextView titleView;
    private ImageView closeView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private JsBridge2 jsInterface;
    private JsBridge adManager;
    private CustomWebView webView;
    private ImageView backView;
    private RelativeLayout toolbar;
    private JsBridge3 jsHandler;
    private ImageView loadingView;
    /**
     * Request code for the image picker; onActivityResult and handleFileChooserResult both compare
     * against it to tell picker results from other results.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Single-Uri callback used by the openFileChooser overloads; onActivityResult uses it only
     * when filePathCallback is unset.
     */
    private ValueCallback<android.net.Uri> uploadMessage;
    /**
     * Set by closeBrowser. Once true, onDestroy skips clearCache because the cleanup has already
     * run.
     */
    private boolean closing;
    /**
     * Multi-Uri callback from onShowFileChooser; handleFileChooserResult answers it once and then
     * clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * MD5 of the URL, set in loadPageContent. It names both TaskRegistry listeners, so two pages
     * opened on the same URL get the same key.
     */
    private String cacheKey;
    private PageUiConfig pageConfig;
    private Context context;
    private ImageView refreshView;
    /**
     * Header value copied from page requests in shouldInterceptRequest and added again to
     * navigations in shouldOverrideUrlLoading.
     */
    private String extraHeader;
    /**
     * Created the first time the spinner is shown and reused after that.
     */
    private SpinnerDrawable loadingDrawable;
    private ReceiverHolder.DownloadReceiver downloadReceiver;
    private ReceiverHolder.WxShareResultReceiver shareResultReceiver;
    /**
     * Last share request, kept so onActivityResult can send it again for request code 17.
     */
    private CallbackRequest pendingShare;
    /**
     * Set once by onResume2 and never cleared, so every later onResume repeats its load.
     */
    private boolean reloadPending = false;
    /**
     * Tried in insertion order by handleJsMessage; NetworkBridge is added first in initViews, and
     * addPlugin appends after it.
     */
    private final List<Bridgeable> plugins = new ArrayList<>();
    private TaskHandler handler;

    public BrowserActivity() {
        this.closing = false;
    }

    /**
     * Builds the launch intent with fixed toolbar defaults (back shown, close and refresh hidden).
     * Only the title and URL come from the caller's params.
     */
    public static void startActivity(Activity activity, BrowserParams params) {
        Intent intent = new Intent();
        BrowserParams.Builder builder = new BrowserParams.Builder();
        // A blank title becomes an empty string so the builder never gets null.
        builder.title(JsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The built config and the raw URL travel as two separate extras under StringDecoder keys.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * url is non-empty here, because onCreate finishes early on an empty URL before this is
     * reached.
     */
    private void loadInitialUrl() {
            webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps below depend on their order: the layout must be set before initViews looks up
        // views, and the views must exist before applyPageConfig touches them.
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new JsBridge2(this);
        adManager = new JsBridge(this);
        handler = new TaskHandler();
        readIntentData(savedInstanceState);
        // Without a URL nothing can be shown, so the activity closes before any view or receiver
        // is set up.
        if (DeviceInfoUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }
        overridePageTransition();
        // pageConfig must already be read by readIntentData, because its toolbar entry decides
        // which layout is inflated.
        chooseLayout();
        initViews();
        applyPageConfig(pageConfig);
        // On recreation with no current ad config the page finishes. finish() only schedules the
        // close, so the remaining setup still runs and onDestroy later undoes the receivers.
        if (savedInstanceState != null) {
            if (AdConfigManager.getInstance().getCurrentConfig() == null)
                finish();
        }
        registerReceivers();
        loadPageContent();
        loadInitialUrl();
    }

    /**
     * Saved state wins over the intent, so a recreated page reloads what was stored by
     * onSaveInstanceState. pageConfig stays null when the JSON is empty; in that case the default
     * layout is used and applyPageConfig returns at once. Malformed JSON makes Gson throw here,
     * before any view exists.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String pageConfigJson;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceInfoUtils.isNullOrEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageUiConfig.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // the page's url and config are read back from here when the screen is recreated
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
    }

    /**
     * The new page slides in from the right while the previous one fades out; playExitAnimation
     * reverses this.
     */
    private void overridePageTransition() {
        this.overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Chooses the second layout only when the config has a toolbar section. The statusbar branch
     * of applyPageConfig casts the toolbar's layout params to FrameLayout.LayoutParams, which
     * relies on the first layout.
     */
    private void chooseLayout() {
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    private void initViews() {
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (CustomWebView) findViewById(R.id.tbsWebview);

        // Needs the WebView found just above, so these lines cannot be moved before the lookup.
        jsHandler = new JsBridge3(getActivity2(), webView);

        // Seeds the plugin list before the handler is registered, so the first call from a page
        // already has NetworkBridge to try.
        plugins.add(new NetworkBridge());
        jsHandler.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this::handleJsMessage);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off. Only the statusbar branch of applyPageConfig can turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = (ImageView) findViewById(R.id.back_iv);
        closeView = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshView = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view is attached to the WebView here so that showError, and the reload
        // listener set a few lines below, can use it.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        // Every page load runs through these callbacks. They keep the spinner, the swipe indicator
        // and the error view in step with the load state.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // jsHandler.loadPage runs at both start and finish of each load.
                if (jsHandler != null) {
                    jsHandler.loadPage();
                }
                BrowserActivity.setLoadingVisible(BrowserActivity.this, View.VISIBLE);
                // A new load hides any error view left over from a previous failure.
                BrowserActivity.getWebView(BrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                if (jsHandler != null) {
                    jsHandler.loadPage();
                }
                BrowserActivity.setLoadingVisible(BrowserActivity.this, View.GONE);
                // Also stops the swipe indicator, whether the load came from pull-to-refresh or
                // not.
                BrowserActivity.getSwipeRefreshLayout(BrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                BrowserActivity.getWebView(BrowserActivity.this).showError(BrowserActivity.getContext(BrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                BrowserActivity.getWebView(BrowserActivity.this).showError(BrowserActivity.getContext(BrowserActivity.this), errorCode, failingUrl);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    BrowserActivity.setExtraHeader(BrowserActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(BrowserActivity.getExtraHeader(BrowserActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BrowserActivity.getExtraHeader(BrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Other schemes are handed to an external app
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no installed app can handle the URL, a toast is shown and nothing is
                    // opened.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showMessage(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // A new task is required because the target app runs outside this
                        // activity's task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

        // Covers both file-chooser paths. The three openFileChooser overloads fill uploadMessage,
        // and onShowFileChooser fills filePathCallback. All four open the same image picker.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                openImagePicker();
                // Returning true takes ownership of the callback, so onActivityResult must call
                // onReceiveValue, even with null, before the page can choose again.
                return true;
            }
        });

        addJsInterfaces();
    }

    // Hands the call to the first plugin that accepts it
    private void handleJsMessage(Map request, Callback2 callback) throws Throwable {
        boolean handled = false;
        for (Bridgeable handler : plugins) {
            if (JsBridge.invokeBridgeMethod(handler, request, callback)) {
                handled = true;
                break;
            }
        }
        // A call that no plugin accepts ends in IllegalArgumentException, which goes back to
        // JsBridge3 through the throws clause.
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both receivers are created from one ReceiverHolder over the WebView and jsInterface, so
     * their results reach the page. The fields keep them so onDestroy can unregister them.
     * LocalBroadcastManager delivers only broadcasts sent within this process.
     */
    private void registerReceivers() {
        ReceiverHolder receivers = new ReceiverHolder(webView, jsInterface);

        downloadReceiver = receivers.new DownloadReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, new IntentFilter() {{
            addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }});

        shareResultReceiver = receivers.new WxShareResultReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver, new IntentFilter() {{
            addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }});
    }

    /**
     * Registers two TaskRegistry listeners keyed by the MD5 of the URL. A result on the plain key
     * is spliced between StringDecoder parts together with the page URL and loaded. A result on
     * the prefixed key loads a fixed StringDecoder string. clearCache removes both listeners.
     */
    private void loadPageContent() {
        if (!DeviceInfoUtils.isNullOrEmpty(url)) {
            cacheKey = DeviceParams.md5(url);
            TaskRegistry.getInstance().register(cacheKey, new TaskRegistry.ResultListener() {
                @Override
                public void onResult(String str) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            BrowserActivity.getUrl(BrowserActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            TaskRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey,
                    new TaskRegistry.ResultListener() {
                        @Override
                        public void onResult(String str) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    /**
     * Opens an image chooser on external media. Any exception, such as a device with no matching
     * app, is ignored so the page keeps running.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Request code 17 sends pendingShare again. For picker results, the newer filePathCallback is
     * answered before the older uploadMessage, and only one of them is answered per result.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i != FILE_CHOOSER_REQUEST_CODE) {
            if (i == 17) {
                this.handleShareRequest(pendingShare);
            }
        } else if (this.uploadMessage != null || this.filePathCallback != null) {
            // -1 is Activity.RESULT_OK. A cancelled pick or missing data hands null to the page,
            // which tells it no file was chosen.
            Uri uri = intent == null || i2 != -1 ? null : intent.getData();
            if (this.filePathCallback != null) {
                handleFileChooserResult(i, i2, intent);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(uri);
                this.uploadMessage = null;
            }
        }
    }

    /**
     * Special handling applies only when the config has button info. In that case the intercept
     * flag is checked before history, so an intercepting page gets the StringDecoder load even
     * when it could go back. Without button info the key goes to default handling, which ends in
     * onBackPressed and closes without going back in history.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (i == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (i == KeyEvent.KEYCODE_BACK) {
                    closeBrowser();
                    playExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            // Because reloadPending is never reset, this load repeats on every resume after
            // onResume2 has run once.
            if (this.reloadPending) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBackPressed() {
        closeBrowser();
    }

    /**
     * The WebView is detached from its parent before destroy(), with loading stopped and scripts
     * disabled, so no callback touches the torn-down page. clearCache runs here only when
     * closeBrowser did not already run it.
     */
    @Override
    public void onDestroy() {
        if (this.webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (this.shareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);
        }
        if (!this.closing) {
            clearCache();
        }
        super.onDestroy();
    }

    /**
     * Showing the spinner starts the drawable and posts a hide after 5000 ms through TaskHandler,
     * moved back to the UI thread by runOnUiThread. Hiding it stops the drawable. If it is hidden
     * before it was ever shown, loadingDrawable is still null, and the resulting exception is
     * caught and printed below.
     */
    private void setLoadingVisibility(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new SpinnerDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hides the spinner again after five seconds at the latest
                handler.postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BrowserActivity.setLoadingVisible(BrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results are null on cancel. For a multi-select the ClipData items are collected; a picker
     * that returns three images in ClipData and no data string yields three Uris. A non-null data
     * string replaces that array with a single Uri. The callback is cleared afterwards so the next
     * onShowFileChooser can store a new one.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) return;

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * The flag makes the cleanup run once even when back and close are pressed quickly in a row.
     * Scripts are disabled so the page cannot call the bridges while the activity finishes.
     * finish() runs on every call.
     */
    private void closeBrowser() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    // The page slides out to the right as it closes (it slid in from there)
    private void playExitAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_right_anim_exit);
    }

    // Notifies and removes the listeners registered for this page
    private void clearCache() {
        // Dispatches a null result to the prefixed listener first, then removes both listeners.
        // The guard skips unregistering when onCreate ended before loadPageContent set cacheKey.
        TaskRegistry.getInstance().dispatchDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !DeviceInfoUtils.isNullOrEmpty(url)) {
            TaskRegistry.getInstance().unregister(cacheKey);
            TaskRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * This and the other static helpers below take the activity as a parameter; the anonymous
     * listeners and clients above call them.
     */
    public static String getUrl(BrowserActivity js) {
        return js.url;
    }

    /**
     * Runs at the end of initViews, before loadInitialUrl, so both objects are in place under
     * their StringDecoder names when the first page loads.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    /**
     * Returns the value just stored, not the previous callback.
     */
    public static ValueCallback setFilePathCallback(BrowserActivity js, ValueCallback callback) {
        js.filePathCallback = callback;
        return js.filePathCallback;
    }

    public static ValueCallback setUploadMessage(BrowserActivity js, ValueCallback callback) {
        js.uploadMessage = callback;
        return callback;
    }

    public static PageUiConfig getPageConfig(BrowserActivity js) {
        return js.pageConfig;
    }

    public static String getExtraHeader(BrowserActivity js) {
        return js.extraHeader;
    }

    /**
     * Used by the error view's reload button. It reloads the current page, which hides the error
     * again in onPageStarted.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.getWebView(BrowserActivity.this).reload();
            }
        };
    }

    public static Context getContext(BrowserActivity js) {
        return js.context;
    }

    /**
     * Spins the tapped refresh icon once and reloads the current page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotate = AnimationUtils.loadAnimation(BrowserActivity.getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                BrowserActivity.getWebView(BrowserActivity.this).reload();
            }
        };
    }

    /**
     * Plays only the exit transition. Callers pair it with closeFromProxy, which does the
     * finishing.
     */
    public static void exitPage(BrowserActivity js) {
        js.playExitAnimation();
    }

    /**
     * On-screen back tries history first and checks the intercept flag only when there is nothing
     * to go back to; this differs from the hardware back key in onKeyDown. With no button info it
     * either goes back or closes with the exit animation.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null && pageConfig.getButtonInfo() != null) {
                    if (BrowserActivity.getWebView(BrowserActivity.this).canGoBack()) {
                        BrowserActivity.getWebView(BrowserActivity.this).goBack();
                    } else {
                        if (BrowserActivity.getPageConfig(BrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                            BrowserActivity.getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            BrowserActivity.closeFromProxy(BrowserActivity.this);
                            BrowserActivity.finishAfterShare(BrowserActivity.this);
                        }
                    }
                } else {
                    if (BrowserActivity.getWebView(BrowserActivity.this).canGoBack()) {
                        BrowserActivity.getWebView(BrowserActivity.this).goBack();
                    } else {
                        BrowserActivity.closeFromProxy(BrowserActivity.this);
                        BrowserActivity.exitPage(BrowserActivity.this);
                    }
                }
            }
        };
    }

    /**
     * Closes the page regardless of history and plays the exit transition.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.closeFromProxy(BrowserActivity.this);
                BrowserActivity.exitFromClose(BrowserActivity.this);
            }
        };
    }

    /**
     * Like exitPage, this only plays the exit transition and does not finish the activity.
     */
    public static void finishAfterShare(BrowserActivity js) {
        js.playExitAnimation();
    }

    /**
     * Routes through the private method so the anonymous clients can toggle the spinner.
     */
    public static void setLoadingVisible(BrowserActivity js, int visible) {
        js.setLoadingVisibility(visible);
    }

    public WebView getWebViewInstance() {
        return this.webView;
    }

    public static JsBridge3 getJsHandler(BrowserActivity js) {
        return js.jsHandler;
    }

    /**
     * Lets the listeners close the page through the once-only closeBrowser path.
     */
    public static void closeFromProxy(BrowserActivity js) {
        js.closeBrowser();
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(BrowserActivity js) {
        return js.swipeRefreshLayout;
    }

    public static CustomWebView getWebView(BrowserActivity js) {
        return js.webView;
    }

    /**
     * Returns the value just stored.
     */
    public static String setExtraHeader(BrowserActivity js, String header) {
        js.extraHeader = header;
        return js.extraHeader;
    }

    public static void exitFromClose(BrowserActivity js) {
        js.playExitAnimation();
    }

    /**
     * Opens the same picker as the chooser callbacks. The caller is expected to have set one of
     * the two callbacks first, so the result has somewhere to go.
     */
    public static void launchImagePicker(BrowserActivity js) {
        js.openImagePicker();
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Treats msg as PageUiConfig JSON, replaces pageConfig and reapplies it on the UI thread.
     * Empty input is ignored. The runnable reads the field when it runs, so if calls arrive
     * quickly only the latest config is applied. The layout picked in onCreate is not changed.
     */
    @Override
    public void showToast(String msg) {
        if (DeviceInfoUtils.isNullOrEmpty(msg)) return;
        pageConfig = new Gson().fromJson(msg, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * Two paths. With a toolbar section it sets the toolbar colour, title and matching status bar,
     * and hides buttons as INVISIBLE so their space is kept. Without one it handles the status
     * bar, hides buttons as GONE and may enable pull-to-refresh. Any exception is printed, and
     * settings applied before it stay in place.
     */
    public void applyPageConfig(PageUiConfig config) {
        if (config == null)
            return;
        try {
            if (config.getToolbar() != null) {
                if (DeviceInfoUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    // Color.parseColor accepts forms like "#FF0000" or "red". An unparsable string
                    // throws, and the rest of this method is skipped.
                    toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceInfoUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                // An empty toolbar colour gives the status bar a fixed StringDecoder colour;
                // otherwise the status bar matches the toolbar.
                if (DeviceInfoUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    DeviceInfoUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceInfoUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else  {
                if (config.getStatusbar() != null) {
                    // A see-through status bar overlaps the content, so the toolbar is pushed down
                    // by a top margin from AdHelper, taken from a different helper depending on
                    // whether the window is full screen.
                    if (config.getStatusbar().isPenetrable()) {
                        DeviceInfoUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                        if (AdHelper.isWindowFullScreen(this)) {
                            layoutParams.topMargin = AdHelper.getWindowMode(this);
                        } else {
                            layoutParams.topMargin = AdHelper.getWindowState(this);
                        }
                        toolbar.setLayoutParams(layoutParams);
                    } else {
                        if (!DeviceInfoUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                            DeviceInfoUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        // A solid status bar needs no offset, so any margin left by an earlier
                        // penetrable config is reset to 0.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                        layoutParams.topMargin = 0;
                        toolbar.setLayoutParams(layoutParams);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            // A pull loads a fixed StringDecoder string instead of calling reload.
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    BrowserActivity.getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(boolean success, String callbackId) {
        RequestSender.reportFlagAndText(webView, success, callbackId);
    }

    /**
     * Builds the string from StringDecoder pieces around the name and status; for name "x" and
     * status 2 the result is prefix, "x", middle part, "2" and suffix joined in that order. It is
     * loaded on the UI thread because WebView calls must be made there.
     */
    @Override
    public void notifyHost(String name, int status) {
        String action = StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(action);
            }
        });
    }

    /**
     * Code 1 parses AdConfigInfo and opens RewardDialogActivity. Code 2 parses NoticeInfo and
     * opens VideoDialogActivity. Both then schedule showVideoAdWithType after adConfig.time
     * seconds, so a time of 3 gives a 3000 ms delay. Any other code, an empty payload or a parse
     * error does nothing. If adConfig is null, the dialog is already started when the exception is
     * caught, so no ad is scheduled.
     */
    @Override
    public void performAction(int errorCode, String jsonPayload) {
        if (errorCode == 1) {
            if (!DeviceInfoUtils.isNullOrEmpty(jsonPayload)) {
                try {
                    JSONObject json = new JSONObject(jsonPayload);
                    AdConfigInfo config = new AdConfigInfo();
                    config.jsonToObject(json);
                    if (!DeviceInfoUtils.isNullOrEmpty(jsonPayload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BrowserActivity.getAdManager(BrowserActivity.this).showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (errorCode == 2) {
            if (!DeviceInfoUtils.isNullOrEmpty(jsonPayload)) {
                try {
                    JSONObject json = new JSONObject(jsonPayload);
                    NoticeInfo config = new NoticeInfo();
                    config.jsonToObject(json);
                    if (!DeviceInfoUtils.isNullOrEmpty(jsonPayload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BrowserActivity.getAdManager(BrowserActivity.this).showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    public static JsBridge getAdManager(BrowserActivity js) {
        return js.adManager;
    }


    /**
     * Remembers the request so onActivityResult can replay it for request code 17, then hands it
     * to UsageStatsHelper.loadRequest with this activity.
     */
    public void handleShareRequest(CallbackRequest request) {
        pendingShare = request;
        UsageStatsHelper.loadRequest(request, this);
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * Only reports to the page through RequestSender.reportEmpty. The activity stays open.
     */
    @Override
    public void finish2() {
        RequestSender.reportEmpty(webView);
    }

    /**
     * Sends RequestSender's default report to the page; it does not reload anything.
     */
    @Override
    public void refresh() {
        RequestSender.reportDefault(webView);
    }

    @Override
    public void confirm(String str1, String str2) {
        RequestSender.reportPair(webView, str1, str2);
    }

    /**
     * Only the first call sets the flag and loads the StringDecoder string. Later calls do nothing
     * here, while onResume repeats the load on each resume.
     */
    @Override
    public void onResume2() {
        if (!reloadPending) {
            reloadPending = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BrowserActivity.getWebView(BrowserActivity.this)
                            .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Duplicates, as judged by equals, are skipped. New plugins go after NetworkBridge, so
     * handleJsMessage offers them a call only if earlier plugins decline it.
     */
    public void addPlugin(Bridgeable handler) {
        if (!plugins.contains(handler)) {
            plugins.add(handler);
        }
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }
}
