/*
 * Shows a web page in a full-screen WebView, driven by a URL and an optional JSON toolbar config
 * (ToolInfo). onCreate reads both from the saved state or the launching intent, picks a layout,
 * wires the views, WebView clients, JS interfaces and a JsBridge, then registers local broadcast
 * receivers and two CallbackRegistry listeners keyed from the URL before loading the page. Native
 * events arriving through WebCallback are pushed into the page through JsInvoker or through
 * loadUrl on the UI thread. Closing goes through closePage, whose released flag makes the callback
 * teardown run once even though onDestroy checks it again.
 */
package app.adpopup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.plugin.R;
import app.sdk.plugin.common.widget.ToolWebView;
import app.sdk.plugin.common.web.receiver.WebReceivers;
import app.ad.activity.BaseActivity;
import app.sdk.plugin.common.adpopup.video.ConfigVideoActivity;
import app.sdk.plugin.common.adpopup.video.VideoActivity;
import app.sdk.plugin.common.model.bean.AdData;
import app.sdk.plugin.common.model.bean.ConfigInfo;
import app.sdk.plugin.common.model.bean.VideoInfo;
import app.sdk.plugin.common.model.ToolInfo;
import app.sdk.plugin.common.model.WebInfo;

import bridge.BridgeCallback;
import bridge.BridgeDispatcher;
import bridge.BridgeHandler;
import bridge.DefaultBridgeHandler;
import bridge.JsBridge;

import callback.WebCallback;

import codec.AppResources;

import gif.LoadingDrawable;

import helper.CallbackRegistry;
import helper.DelayExecutor;
import helper.JsInvoker;

import host.PageHost;

import jsapi.AdJsInterface;
import jsapi.CommonJsInterface;

import manager.PluginManager;

import screen.StatusBarUtil;

import app.ads.AdHelper;
import utils.CommonUtil;
import utils.KeyUtil;
import utils.TextUtil;
import app.device.ToastUtil;

/**
* @ClassName BrowserActivity2
* @Description 带工具栏的SDK内置WebView
*/
public class BrowserActivity2 extends BaseActivity implements WebCallback, PageHost {
    /**
     * 启动网页进行参数转换
     *
     * @param activity 上下文对象
     * @param info     网页信息
     */
    public static void startActivity(Activity activity, WebInfo info) {
        // Builds a WebInfo with fixed settings: portrait, back button only, toolbar status 1, and
        // an empty title when the given one is empty. The built WebInfo and the raw URL are
        // attached as two separate extras.
        Intent intent = new Intent();
        WebInfo.Builder buildInfo = new WebInfo.Builder();
        buildInfo.title(TextUtil.isEmpty(info.getTitle()) ? "" : info.getTitle())
                .url(info.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(AppResources.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(AppResources.decode(new byte[]{}, new byte[]{}), buildInfo.build());
        intent.putExtra(AppResources.decode(new byte[]{}, new byte[]{}), info.getUrl());
        intent.setClass(activity, BrowserActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Set once by onExternalOpen; from then on every onResume loads a fixed decoded URL into the
     * page.
     */
    private boolean externalOpened = false;
    /**
     * Shared by closePage and onDestroy so that disabling JS and releasing callbacks happen at
     * most once per activity.
     */
    private boolean released = false;

    private RelativeLayout toolbarRl;
    private ToolWebView webView;
    private ImageView backIv;
    private TextView titleTv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private ImageView loadingIv;

    private AdData adData;
    private Context context;

    private SwipeRefreshLayout swipeRefreshLayout;
    private CommonJsInterface commonJsInterface;


    /**
     * Derived from url by KeyUtil.toKey in registerCallbacks; it stays null when there is no URL,
     * and releaseCallbacks unregisters only when it is set.
     */
    private String callbackKey;
    private String url;
    /**
     * Single-Uri callback from the openFileChooser overloads; uploadMessages holds the array form
     * from onShowFileChooser. Each is cleared once its result is delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessages;
    /**
     * Lets onActivityResult tell the picker result apart from request code 17, which re-applies
     * the ad data.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private WebReceivers.DownloadReceiver downloadReceiver;
    private WebReceivers.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Last value of one request header seen in shouldInterceptRequest; shouldOverrideUrlLoading
     * adds it back to in-page navigations that this class loads itself.
     */
    private String savedHeader;
    private JsBridge jsBridge;
    private LoadingDrawable loadingDrawable;
    private DelayExecutor delayExecutor;
    private ToolInfo toolInfo;
    private AdJsInterface adJsInterface;
    /**
     * Tried in insertion order by dispatchBridge, and the first handler that accepts a message
     * wins. initView adds DefaultBridgeHandler first, so handlers added later only see messages it
     * rejects.
     */
    private final List<BridgeHandler> bridgeHandlers;

    /**
     * Created at construction so the final list is never null for addBridgeHandler or
     * dispatchBridge.
     */
    public BrowserActivity2() {
        bridgeHandlers = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        commonJsInterface = new CommonJsInterface(this);
        adJsInterface = new AdJsInterface(this);
        delayExecutor = new DelayExecutor();

        // initData must run first: the layout choice and applyToolInfo both depend on the toolInfo
        // it parses.
        initData(savedInstanceState);
        // Without a URL there is nothing to show. Returning here skips all view setup, which is
        // why onDestroy null-checks webView and the receivers.
        if (CommonUtil.isEmpty(this.url)) {
            finish();
            return;
        }
        enterTransition();
        initContentView();
        initView();
        // Must come after initView, because applyToolInfo writes to the toolbar, title and button
        // views found there.
        applyToolInfo(this.toolInfo);
        if (savedInstanceState != null) {
            // 页面由系统恢复重建时，插件已销毁则关闭页面
            if (PluginManager.getInstance().getAdapter() == null) {
                // finish() only schedules the close, so the receivers, callbacks and page load
                // below still run; onDestroy later undoes them.
                finish();
            }
        }

        // Receivers need the WebView from initView, callbacks need the URL from initData, and the
        // page loads last so its JS interfaces and bridge are already in place.
        registerReceivers();
        registerCallbacks();
        loadPage();
    }

    private void initData(@Nullable Bundle savedInstanceState) {
        String toolInfoStr;
        // Saved state is preferred, because onSaveInstanceState copies the intent extras into it.
        // The config stays null when its string is empty, and then the toolbar-less layout is
        // used.
        if (savedInstanceState != null) {
            toolInfoStr = savedInstanceState.getString(AppResources.decode(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(AppResources.decode(new byte[]{}, new byte[]{}));
        } else {
            toolInfoStr = getIntent().getStringExtra(AppResources.decode(new byte[]{}, new byte[]{}));
            this.url = getIntent().getStringExtra(AppResources.decode(new byte[]{}, new byte[]{}));
        }
        if (!CommonUtil.isEmpty(toolInfoStr)) {
            this.toolInfo = new Gson().fromJson(toolInfoStr, ToolInfo.class);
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
     * 初始化视图控件
     */
    private void initView() {
        // The view ids must exist in both layouts chosen by initContentView, since initView runs
        // the same lookups for either one.
        this.toolbarRl = findViewById(R.id.toolbar_rl);
        this.webView = findViewById(R.id.tbsWebview);
        this.jsBridge = new JsBridge(getHostActivity(), this.webView);
        bridgeHandlers.add(new DefaultBridgeHandler());
        // Every message sent to this handler name is routed to dispatchBridge, which tries the
        // registered handlers in order.
        this.jsBridge.registerHandler(AppResources.decode(new byte[]{}, new byte[]{}), (map, callback) -> {
            dispatchBridge(map, callback);
        });

        this.swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolInfo enables it only when the button config
        // asks for it.
        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        this.backIv = findViewById(R.id.back_iv);
        this.closeIv = findViewById(R.id.close_iv);
        this.titleTv = findViewById(R.id.title_tv);

        this.refreshIv = findViewById(R.id.refresh_iv);
        this.loadingIv = findViewById(R.id.loadingIv);
        // Assigned here because the retry listener below is set on a child of this view.
        this.webView.netErrorView = findViewById(R.id.netErrorView);

        this.backIv.setOnClickListener(backClickListener());
        this.closeIv.setOnClickListener(closeClickListener());
        this.refreshIv.setOnClickListener(refreshClickListener());
        this.webView.netErrorView.retryView.setOnClickListener(retryClickListener());

        this.webView.setWebViewClient(new WebViewClient() {
            // WebViewClient ⬇️
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Resetting the bridge on both page start and page finish keeps bridge state from
                // one page out of the next.
                if (jsBridge != null) {
                    jsBridge.reset();
                }
                showLoading(View.GONE);
                getSwipeRefreshLayout().setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // 🤔️: 此处是每个加载页面的开始
                if (jsBridge != null) {
                    jsBridge.reset();
                }
                // 展示加载页面，隐藏错误页面
                showLoading(View.VISIBLE);
                getWebView().netErrorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both onReceivedError overloads (request-based and code-based) route to showError
                // with the error code and the failing URL.
                webView.showError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this off the UI thread; the header value captured here is read
                // later by shouldOverrideUrlLoading on the UI thread.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(AppResources.decode(new byte[]{}, new byte[]{}))) {
                    savedHeader = headers.get(AppResources.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate fails validation, rather
                // than proceeding.
                handler.cancel();  //证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // URLs that start with neither decoded prefix are handed to another app through an
                // implicit intent, or a toast is shown when no app resolves. Returning true either
                // way keeps the WebView from trying to load them.
                if (!s.startsWith(AppResources.decode(new byte[]{}, new byte[]{})) && !s.startsWith(AppResources.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(AppResources.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                    if (null == intent.resolveActivity(getPackageManager())) {
                        ToastUtil.show(BrowserActivity2.this, AppResources.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(270532608);
                        BrowserActivity2.this.startActivity(intent);
                    }
                    return true;
                }
                // Other URLs load in this WebView with the saved header when one has been seen, or
                // with an empty header map otherwise. Returning true is correct because the load
                // has already been issued here.
                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(savedHeader)) {
                    extraHeaders.put(AppResources.decode(new byte[]{}, new byte[]{}), savedHeader);
                    webView.loadUrl(s, extraHeaders);
                } else {
                    webView.loadUrl(s, extraHeaders);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }
            // WebViewClient ⬆️⬆️
        });

        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult. Returning true tells WebView that a
                // result (possibly null) will be delivered later.
                uploadMessages = filePathCallback;
                openImagePicker();
                return true;
            }

            // The three openFileChooser overloads cover different parameter lists; all of them
            // store into the single-Uri callback and open the same picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                // 打开系统图库
                openImagePicker();
            }
        });
        addJsInterfaces();
    }


    /**
     * onActivityResult with request code 17 calls this again with the stored data, so AdHelper
     * handles it a second time.
     */
    public void setAdData(AdData adData) {
        this.adData = adData;
        AdHelper.handle(adData, this);
    }

    /**
     * Called at the end of initView, before the first loadUrl, so both objects are visible to the
     * first page under their decoded names.
     */
    public void addJsInterfaces() {
        this.webView.addJavascriptInterface(adJsInterface, AppResources.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(commonJsInterface, AppResources.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRequestResult(boolean flag, String requestKey) {
        JsInvoker.invokeResult(this.webView, flag, requestKey);
    }

    @Override
    public void onUserInfo(String token, String imei) {
        JsInvoker.invokeUserInfo(this.webView, token, imei);
    }

    @Override
    public void onToolInfoChanged(String saveContent) {
        // Empty content is ignored and keeps the current config. Parsing happens on the calling
        // thread, and the views are updated on the UI thread.
        if (CommonUtil.isEmpty(saveContent)) {
            return;
        }
        this.toolInfo = new Gson().fromJson(saveContent, ToolInfo.class);
        runOnUiThread(() -> {
            this.applyToolInfo(this.toolInfo);
        });
    }

    @Override
    public void onNotify() {
        JsInvoker.invokeNotify(this.webView);
    }

    @Override
    public void onBonus(String access_token, int bonus) {
        // The URL is three decoded fragments with the token and the bonus between them. It is
        // loaded on the UI thread because this callback may arrive on another thread.
        String url = AppResources.decode(new byte[]{}, new byte[]{}) + access_token +
                AppResources.decode(new byte[]{}, new byte[]{}) + bonus + AppResources.decode(new byte[]{}, new byte[]{});
        runOnUiThread(() -> {
            getWebView().loadUrl(url);
        });
    }

    @Override
    public void onRefresh() {
        JsInvoker.invokeRefresh(this.webView);
    }

    @Override
    public void openPage(int open_type, String data) {
        // open_type 1 parses VideoInfo and opens VideoActivity; open_type 2 parses ConfigInfo and
        // opens ConfigVideoActivity; other values do nothing. After launching, a video ad is
        // scheduled adConfig.time seconds later, so a time of 3 posts after 3000 ms. Any
        // exception, such as bad JSON, ends the method quietly.
        if (open_type == 1) {
            if (!CommonUtil.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.jsonToObject(jsonObject);

                    if (!CommonUtil.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(AppResources.decode(new byte[]{}, new byte[]{}), videoInfo);
                        intent.setClass(this, VideoActivity.class);
                        this.startActivity(intent);
                    }
                    this.delayExecutor.postDelayed(() -> {
                        this.adJsInterface.showVideoAdWithType(videoInfo.adConfig.adType, videoInfo.adConfig.adCode, null);
                    }, videoInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (open_type == 2) {
            if (!CommonUtil.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(jsonObject);
                    if (!CommonUtil.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(AppResources.decode(new byte[]{}, new byte[]{}), configInfo);
                        intent.setClass(this, ConfigVideoActivity.class);
                        this.startActivity(intent);
                    }
                    this.delayExecutor.postDelayed(() -> {
                        this.adJsInterface.showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                    }, configInfo.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        // Both accessors return this activity. getCurrentFragment returns null because no fragment
        // hosts the page.
        return BrowserActivity2.this;
    }

    @Override
    public Activity getHostActivity() {
        return BrowserActivity2.this;
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    // activity生命周期⬇️⬇️⬇️
    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            // Once an external app has been opened, the page is notified through a decoded URL on
            // every resume, not just the first one.
            if (this.externalOpened) {
                this.webView.loadUrl(AppResources.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onExternalOpen() {
        // Only the first call flips the flag and loads the URL; later calls do nothing.
        if (!externalOpened) {
            this.externalOpened = true;
            runOnUiThread(() -> {
                this.webView.loadUrl(AppResources.decode(new byte[]{}, new byte[]{}));
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // Returns early when no chooser callback is pending. resultTemp is null on cancel or
            // when no data came back, and passing null still ends the chooser in the page.
            if (this.uploadMessage == null && this.uploadMessages == null) {
                return;
            }
            Uri resultTemp = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            // The array callback takes priority; the single-Uri callback is used only when no
            // array callback is pending.
            if (this.uploadMessages != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(resultTemp);
                this.uploadMessage = null;
            }
        } else if (requestCode == 17) {
            setAdData(this.adData);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being destroyed, and loading and JS are
        // stopped first.
        if (this.webView != null) {
            // 先从父布局中移除WebView再销毁
            ViewParent viewParent = this.webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        // Each receiver is unregistered only if it was registered, since onCreate can return
        // before registerReceivers runs.
        if (null != downloadReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (null != wxShareResultReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Skipped when closePage already released the callbacks, so the final dispatch in
        // releaseCallbacks is not sent twice.
        if (!released) {
            releaseCallbacks();
        }
        super.onDestroy();
    }
    // activity生命周期⬆️⬆️⬆️


    /**
     * 返回键关闭页面
     */
    @Override
    public void onBackPressed() {
        // Always closes instead of going back in history. It is reached only when onKeyDown passes
        // the back key on, which happens when there is no toolInfo or no button config.
        closePage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The order of checks matters: the intercept flag wins over history, history wins over
        // closing, and closing applies the exit transition.
        if (null != this.toolInfo && null != this.toolInfo.getButtonInfo()) {
            if (keyCode == KeyEvent.KEYCODE_BACK && this.toolInfo.getButtonInfo().isHasInterceptBackBtn()) {
                this.webView.loadUrl(AppResources.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                applyExitTransition();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  值
     * @param intent      参数
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled result or a null intent delivers null. ClipData fills one slot per item;
        // when a data string is also present, the single-element array replaces it, so 3 clip
        // items plus a data string deliver 1 Uri.
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || this.uploadMessages == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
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

        }
        this.uploadMessages.onReceiveValue(results);
        this.uploadMessages = null;
    }

    /**
     * Duplicates are skipped by equals, and new handlers go after DefaultBridgeHandler in dispatch
     * order.
     */
    public void addBridgeHandler(BridgeHandler bridging) {
        if (!bridgeHandlers.contains(bridging)) {
            bridgeHandlers.add(bridging);
        }
    }

    private View.OnClickListener backClickListener() {
        // With a button config, history is tried before the intercept flag, so intercepting
        // happens only at the first page. This is the reverse of onKeyDown, where intercepting
        // comes first. Without a config, the listener goes back in history or closes.
        return v -> {
            if (toolInfo != null && null != toolInfo.getButtonInfo()) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (toolInfo.getButtonInfo().isHasInterceptBackBtn()) {
                        webView.loadUrl(AppResources.decode(new byte[]{}, new byte[]{}));
                    } else {
                        closePage();
                        applyExitTransition();
                    }
                }
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closePage();
                    applyExitTransition();
                }
            }
        };
    }

    private View.OnClickListener closeClickListener() {
        return v -> {
            closePage();
            applyExitTransition();
        };
    }

    private View.OnClickListener refreshClickListener() {
        return v -> {
            // Spins the refresh icon once and reloads the current page.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
            v.startAnimation(animation);
            webView.reload();
        };
    }

    private View.OnClickListener retryClickListener() {
        return v -> {
            webView.reload();
        };
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one WebReceivers bound to this WebView and the
        // common JS interface. They are registered with LocalBroadcastManager, so they only
        // receive in-process broadcasts.
        WebReceivers ami = new WebReceivers(webView, commonJsInterface);
        this.downloadReceiver = ami.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppResources.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, filter);
        this.wxShareResultReceiver = ami.new WxShareResultReceiver();
        IntentFilter filterWx = new IntentFilter();
        filterWx.addAction(AppResources.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareResultReceiver, filterWx);
    }


    private void initContentView() {
        // The toolbar layout is used only when the config has a toolbar section; otherwise the
        // plain layout is used.
        if (null != this.toolInfo && null != this.toolInfo.getToolbar()) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }


    public void applyToolInfo(ToolInfo toolInfo) {
        // Null config is a no-op. Any exception is logged and leaves the remaining settings
        // unapplied; for example, Color.parseColor throws on a malformed color.
        if (null != toolInfo) {
            try {
                if (null != toolInfo.getToolbar()) {
                    // An empty toolbar color falls back to the SDK background color, and the
                    // status bar below uses a decoded default color in the same case.
                    if (CommonUtil.isEmpty(toolInfo.getToolbar().getToolbarBgColor())) {
                        this.toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        this.toolbarRl.setBackgroundColor(Color.parseColor(toolInfo.getToolbar().getToolbarBgColor()));
                    }

                    if (!CommonUtil.isEmpty(toolInfo.getToolbar().getTitle())) {
                        this.titleTv.setText(toolInfo.getToolbar().getTitle());
                        this.titleTv.setVisibility(View.VISIBLE);
                    } else {
                        this.titleTv.setVisibility(View.GONE);
                    }

                    if (CommonUtil.isEmpty(toolInfo.getToolbar().getToolbarBgColor())) {
                        CommonUtil.setStatusBar(this, false, AppResources.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        CommonUtil.setStatusBar(this, false, toolInfo.getToolbar().getToolbarBgColor(), false);
                    }

                    if (null != toolInfo.getButtonInfo()) {
                        if (toolInfo.getButtonInfo().isHasBack()) {
                            this.backIv.setVisibility(View.VISIBLE);
                        } else {
                            // In toolbar mode, hidden buttons are INVISIBLE so they keep their
                            // space; without a toolbar, they become GONE.
                            this.backIv.setVisibility(View.INVISIBLE);
                        }

                        if (toolInfo.getButtonInfo().isHasClose()) {
                            this.closeIv.setVisibility(View.VISIBLE);
                        } else {
                            this.closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (toolInfo.getButtonInfo().isHasRefresh()) {
                            this.refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshIv.setVisibility(View.INVISIBLE);
                        }

                        if (this.swipeRefreshLayout != null) {
                            this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (null != toolInfo.getStatusbar()) {
                        // A penetrable status bar lets the page draw under it, so the toolbar is
                        // pushed down by the notch height when there is a notch, or by the status
                        // bar height otherwise. A non-penetrable status bar sets the margin back
                        // to 0.
                        if (toolInfo.getStatusbar().isPenetrable()) {
                            CommonUtil.setStatusBar(this, true, null, toolInfo.getStatusbar().isDark());
                            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) this.toolbarRl.getLayoutParams();//取工具栏当前的布局参数
                            int statusBarHeight = StatusBarUtil.hasNotch(this) ? StatusBarUtil.getNotchHeight(this) : StatusBarUtil.getStatusBarHeight(this);
                            linearParams.topMargin = statusBarHeight;// 顶部留出状态栏高度
                            this.toolbarRl.setLayoutParams(linearParams);
                        } else {
                            if (!CommonUtil.isEmpty(toolInfo.getStatusbar().getStatusbarColor())) {
                                CommonUtil.setStatusBar(this, false, toolInfo.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) this.toolbarRl.getLayoutParams();//取工具栏当前的布局参数
                            linearParams.topMargin = 0;
                            this.toolbarRl.setLayoutParams(linearParams);
                        }
                    }

                    if (null != toolInfo.getButtonInfo()) {
                        if (toolInfo.getButtonInfo().isHasBack()) {
                            this.backIv.setVisibility(View.VISIBLE);
                        } else {
                            this.backIv.setVisibility(View.GONE);
                        }

                        if (toolInfo.getButtonInfo().isHasClose()) {
                            this.closeIv.setVisibility(View.VISIBLE);
                        } else {
                            this.closeIv.setVisibility(View.GONE);
                        }

                        if (toolInfo.getButtonInfo().isHasRefresh()) {
                            this.refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshIv.setVisibility(View.GONE);
                        }

                        if (this.swipeRefreshLayout != null) {
                            // Pull-to-refresh is enabled only in the toolbar-less branch and only
                            // when asked for. A pull loads a decoded URL into the page instead of
                            // reloading it.
                            if (toolInfo.getButtonInfo().hasPullToRefresh()) {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(AppResources.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void registerCallbacks() {
        // Two listeners are registered: the plain key loads decoded text with the received data
        // and the page URL between its parts, and the prefixed key loads a fixed decoded URL.
        // releaseCallbacks removes both.
        if (!CommonUtil.isEmpty(this.url)) {
            this.callbackKey = KeyUtil.toKey(this.url);
            CallbackRegistry.getInstance().register(this.callbackKey, new CallbackRegistry.Listener() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(AppResources.decode(new byte[]{}, new byte[]{}) + data +
                            AppResources.decode(new byte[]{}, new byte[]{}) + url + AppResources.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(AppResources.decode(new byte[]{}, new byte[]{}) + this.callbackKey, new CallbackRegistry.Listener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(AppResources.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void closePage() {
        if (!released) {
            released = true;
            // JS is disabled before finish so the page cannot keep calling into the interfaces
            // while the activity closes.
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCallbacks();
        }
        finish();
    }

    private void loadPage() {
        this.webView.loadUrl(this.url);
    }

    private void releaseCallbacks() {
        // Dispatching null to the prefixed key fires that listener one last time before the
        // listeners are unregistered.
        CallbackRegistry.getInstance().dispatch(AppResources.decode(new byte[]{}, new byte[]{}) + this.callbackKey, null);
        if (null != this.callbackKey && !CommonUtil.isEmpty(this.url)) {
            CallbackRegistry.getInstance().unregister(this.callbackKey);
            CallbackRegistry.getInstance().unregister(AppResources.decode(new byte[]{}, new byte[]{}) + this.callbackKey);
        }
    }

    /**
     * 启动系统相册选择照片
     */
    private void openImagePicker() {
        // The action and MIME type are decoded and pointed at external images. If starting the
        // activity fails, the exception is swallowed and the chooser callback stays pending.
        try {
            Intent intent = new Intent();
            intent.setAction(AppResources.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    AppResources.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception ignored) {
        }
    }

    private void showLoading(int visibility) {
        try {
            // Each visible call starts the drawable, creating it on first use, and queues another
            // hide 5000 ms later. A hide call stops the drawable, and exceptions are only logged.
            this.loadingIv.setVisibility(visibility);
            if (this.loadingIv.getVisibility() == View.VISIBLE) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                this.loadingIv.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                this.delayExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {// 5秒后自动隐藏加载动画
                        // The delayed task may run off the UI thread, so the hide is posted back
                        // to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    private void dispatchBridge(Map map, BridgeCallback callback) throws Throwable {
        // Stops at the first handler whose dispatch returns true. If none accepts the message, an
        // IllegalArgumentException is thrown back to the bridge.
        boolean handled = false;
        Iterator<BridgeHandler> iterator = this.bridgeHandlers.iterator();
        // 只要有一个成功，就跳出循环
        while (iterator.hasNext()) {
            if (BridgeDispatcher.dispatch(iterator.next(), map, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    private void enterTransition() {
        // The new page slides in from the right while the previous screen fades out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    public WebView getWebView() {
        return this.webView;
    }
}
