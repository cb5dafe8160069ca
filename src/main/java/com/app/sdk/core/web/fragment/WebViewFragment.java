/*
 * Hosts a web page in a fragment and connects it to native features. The page address and a JSON
 * UI config are read from saved state or arguments, and the address is cached in MMKV. Web clients
 * keep links with certain prefixes inside the view and send every other link to an external
 * activity. onCreateView builds the bridges and task handler, then the views, config, broadcast
 * receivers and TaskRegistry listeners, and loads the page only once a current user exists. Native
 * code answers the page by passing script strings to loadUrl, and file choosers share one request
 * code that onActivityResult resolves.
 */
package com.app.sdk.core.web.fragment;

import com.chicken.laifulucky.R;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ui.views.CustomWebView;
import app.ui.views.NetworkErrorView;
import app.sdk.core.lib.service.receiver.ReceiverHolder;
import ads.dialog.RewardDialogActivity;
import ads.dialog.VideoDialogActivity;
import app.client.sdk.core.model.popup.CallbackRequest;
import app.client.sdk.core.model.popup.NoticeInfo;
import app.client.sdk.core.model.popup.AdConfigInfo;
import app.sdk.core.data.model.PageUiConfig;
import app.sdk.core.data.model.MemberInfo;

import app.ads.AdHelper;

import app.host.ActivityHost;

import drawable.SpinnerDrawable;

import ad.splash.RequestSender;
import ad.splash.TaskHandler;
import ad.splash.TaskRegistry;

import app.device.DeviceInfoUtils;
import app.device.DeviceParams;
import app.device.LocalizedText;
import app.device.ToastUtil;
import app.device.UsageStatsHelper;

import ads2.AdFacade;
import ads2.UserApi;

import app.adsdk.AdHost;

import jsbridge.JsBridge;
import app.bridge.JsBridge2;

import app.bridge2.Callback2;
import app.bridge2.Bridgeable;
import app.bridge2.NetworkBridge;
import app.bridge2.JsBridge3;

import ads.AdConfigManager;

import ads.shared.StringDecoder;

/**
 * Implements both AdHost and ActivityHost and passes itself to JsBridge2 and JsBridge, so those
 * bridges call back into performAction, notifyHost, confirm and the other host methods below.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements AdHost, ActivityHost {

    // URL 缓存键
    private static final String URL_CACHE_KEY = StringDecoder.decode(
        new byte[]{}, new byte[]{});

    // 广播接收器与网页
    private ReceiverHolder.DownloadReceiver downloadReceiver;
    /**
     * Created with downloadReceiver from the same ReceiverHolder in registerReceivers and
     * unregistered in onDestroyView, so both receivers live only as long as the view.
     */
    private ReceiverHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * Custom X5-based view assigned in initViews; it stays null until onCreateView runs, which is
     * why onPause, onResume, reloadWebView and increaseResumeCount check it first.
     */
    private CustomWebView webView;
    /**
     * Page address from saved state or arguments, replaceable by updateConfig; loadPage uses it
     * only when config is non-null.
     */
    private String url;

    // UI组件
    private ImageView loadingView;
    /**
     * Built the first time the loader becomes visible and reused afterwards, so repeated page
     * starts restart one drawable instead of creating new ones.
     */
    private SpinnerDrawable loadingDrawable;
    /**
     * applyConfig casts its layout params to FrameLayout.LayoutParams, so the layout must keep
     * this bar as a direct child of a FrameLayout.
     */
    private RelativeLayout toolbar;
    /**
     * Shown or hidden by the button settings in applyConfig; a tap spins it and reloads the page.
     */
    private ImageView refreshView;
    private TextView titleView;
    private ImageView closeView;
    private ImageView backView;
    /**
     * Exposed to the page in registerJsInterfaces and also passed to ReceiverHolder, so broadcast
     * results reach the same object the page calls.
     */
    private JsBridge2 jsInterface;

    /**
     * Parsed UI settings; null means no config was supplied, and loadPage then falls back to
     * getInitialUrl instead of url.
     */
    private PageUiConfig config;
    /**
     * Plugins tried in insertion order by dispatchJsRequest; it is final and filled from the
     * constructor so addInterceptor works even before the view exists.
     */
    private final List<Bridgeable> interceptors;

    /**
     * Last value of one request header seen in shouldInterceptRequest; it is replayed as an extra
     * header when in-view navigation is re-issued.
     */
    private String extraHeader;

    // 页面状态
    private int resumeCount = 0;
    /**
     * Set to true only by the first onResume2 call and not cleared anywhere here; it gates
     * webView.onPause/onResume and the script sent from increaseResumeCount.
     */
    private boolean resumed = false;
    /**
     * Guard that makes loadPage issue at most one load; updateConfig clears it to force a load of
     * the new address.
     */
    private boolean pageLoaded;

    // 系统组件
    private Activity activity;
    /**
     * Pull-to-refresh container; its spinner is stopped in every onPageFinished, and applyConfig
     * decides whether swiping is enabled.
     */
    private SwipeRefreshLayout swipeLayout;
    /**
     * Pending multi-file chooser callback; set by onShowFileChooser and cleared once
     * handleFileResult has delivered a value.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Pending single-file chooser callback from the openFileChooser overloads; cleared in
     * onActivityResult after delivery.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Shared by every chooser path, so onActivityResult tells the two callback kinds apart by
     * which one is non-null, with filePathCallback taking precedence.
     */
    private static final int REQUEST_CODE_FILE = 10000;

    // 监听器
    private CallbackRequest listener;

    // 广告桥接与延时任务
    private JsBridge adBridge;
    /**
     * Runs delayed tasks for the loader auto-hide and for delayed ad playback; created in
     * onCreateView before initViews, so setLoadingVisible can use it.
     */
    private TaskHandler handler;

    /**
     * No-argument constructor that the fragment framework uses to recreate the fragment; all page
     * data arrives later through arguments or saved state.
     */
    public WebViewFragment() {
        resumeCount = 0;
        resumed = false;
        interceptors = new ArrayList<>();
    }

    /**
     * 由 url 计算出的监听键
     */
    private String pageUrl;

    /**
     * Registers two TaskRegistry listeners keyed by the MD5 of url, one under the plain hash and
     * one under a prefixed hash. With an empty url nothing is registered and pageUrl stays null,
     * which also turns unregisterUrlListener into a no-op.
     */
    private void loadPageUrl() {
        if (!DeviceInfoUtils.isNullOrEmpty(url)) {
            pageUrl = DeviceParams.md5(url);

            // 注册加载监听器
            TaskRegistry.getInstance().register(pageUrl, new TaskRegistry.
                ResultListener() {
                @Override
                public void onResult(String result) {
                    // The result text and the current url are joined between fixed pieces into one
                    // string that is loaded into the page, so each answer carries both the value
                    // and this fragment's address.
                    webView.loadUrl(StringDecoder.decode(
                            new byte[]{}, new byte[]{})
                        + result + StringDecoder.decode(
                            new byte[]{}, new byte[]{})
                        + WebViewFragment.this.url + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }

            });

            // Same hash with a fixed prefix, so both listeners for one page sit under distinct
            // keys and can be removed together.
            TaskRegistry.getInstance().register(StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + pageUrl,
                new TaskRegistry.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        // The result argument is ignored; any result on this key only triggers the
                        // same fixed load.
                        webView.loadUrl(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                });
        }
    }

    /**
     * 注销加载监听
     */
    private void unregisterUrlListener() {
        // Repeats loadPageUrl's condition and key construction, so the removed keys match the
        // registered ones exactly; onDestroy calls it.
        if (pageUrl != null && !DeviceInfoUtils.isNullOrEmpty(url)) {
            TaskRegistry.getInstance().unregister(pageUrl);
            TaskRegistry.getInstance().unregister(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + pageUrl);
        }
    }

    /**
     * 启动图片选择器
     */
    private void openImagePicker() {
        // Any exception while starting the picker is swallowed, and the stored chooser callback
        // then stays set until a later result on the same request code arrives.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The picked content comes back in onActivityResult under REQUEST_CODE_FILE.
            startActivityForResult(intent, REQUEST_CODE_FILE);
        } catch (Exception ex) {
            // 忽略启动失败
        }
    }


    /**
     * 解析参数
     */
    private void readArguments(@Nullable Bundle saved) {
        // Saved state wins over arguments, so a recreated fragment uses its restored values; when
        // saved is null the arguments bundle must exist, or getString throws a
        // NullPointerException.
        Bundle args = getArguments();
        String configJson;

        if (saved != null) {
            // 从保存的状态恢复
            configJson = saved.getString(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
            url = saved.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        } else {
            // 从参数读取
            configJson = args.getString(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
            url = args.getString(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        }

        // 缓存 URL
        if (!DeviceInfoUtils.isNullOrEmpty(url)) {
            // Cached under URL_CACHE_KEY so getInitialUrl can still find an address when loadPage
            // runs without a config.
            MMKV.defaultMMKV().encode(URL_CACHE_KEY, url);
        }

        // 解析页面配置
        if (!DeviceInfoUtils.isNullOrEmpty(configJson)) {
            // Gson throws on malformed JSON, and since nothing here catches it, the exception
            // surfaces from onCreate.
            config = new Gson().fromJson(configJson,
                PageUiConfig.class);
        }
    }

    /**
     * JS 桥接分发器
     */
    private JsBridge3 jsBridge;
    /**
     * Looks up views, creates the dispatcher, picks a web client by device and installs the chrome
     * client before registering JS interfaces; it needs jsInterface and adBridge to exist, which
     * onCreateView ensures by creating them first.
     */
    private void initViews(View rootView) {
        // 工具栏
        toolbar = (RelativeLayout) rootView.findViewById(
            R.id.toolbar_rl);

        webView = rootView.findViewById(
            R.id.tbsWebview);
        // getActivity2 returns the activity stored in onAttach, so this relies on onAttach having
        // already run.
        jsBridge = new JsBridge3(this.getActivity2(),webView);

        // 注册插件
        // 1. 创建插件
        interceptors.add(new NetworkBridge());
        // 2. 注册方法
        (jsBridge).registerHandler(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                (p, c) -> dispatchJsRequest(p, c)
            );

        // 导航栏与加载指示器
        backView = rootView.findViewById(
            R.id.back_iv);
        closeView = rootView.findViewById(
            R.id.close_iv);
        titleView = rootView.findViewById(
            R.id.title_tv);
        refreshView = rootView.findViewById(
            R.id.refresh_iv);
        loadingView = rootView.findViewById(
            R.id.loadingIv);

        // 下拉刷新与错误页
        swipeLayout = rootView.findViewById(
            R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig turns it on only when the button settings
        // request it.
        webView.setSwipeRefreshLayout(swipeLayout, false);
        // The error view and its reload button are attached to the web view so its showError
        // method can display them.
        webView.errorView = rootView.findViewById(
            R.id.netErrorView);
        webView.errorView.reloadButton = rootView.findViewById(
            R.id.reloadPageBtn);

        // 按钮事件
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回按钮无操作
            }
        });

        // Finishes the whole host activity, not just this fragment.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation is only visual; reload starts at once without waiting for the
                // animation.
                Animation operatingAnim = AnimationUtils.
                    loadAnimation(activity, R.
                        anim.qfq_360_anim_rotate);
                v.startAnimation(operatingAnim);
                webView.reload();
            }
        });

        webView.errorView.reloadButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.reload();
                }
            });

        // WebView 客户端配置
        if (DeviceInfoUtils.getSdkVersion()
            > 25 || !DeviceInfoUtils.isSpecialDevice()) {
            // X5 WebViewClient
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                // Before each load the loader is shown and the error view hidden, so a reload
                // after a failure clears the old error.
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view,
                    String url, Bitmap favicon) {
                        // jsBridge.loadPage runs on both page start and page finish for every page
                        // on this client.
                        if (jsBridge != null) {
                            jsBridge.loadPage();
                        }
                    setLoadingVisible(View.VISIBLE);
                    webView.errorView.setVisibility(NetworkErrorView.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.
                    WebView view, String url) {
                        if (jsBridge != null) {
                            jsBridge.loadPage();
                        }
                    setLoadingVisible(View.GONE);
                    // Stops the refresh spinner whether or not the load was started by a swipe.
                    swipeLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                // Returns true for every URL, so the app always decides: links with either of two
                // prefixes are loaded again in this view with the remembered header, and others go
                // to an external activity built from a fixed action, or a toast appears when
                // nothing can open them.
                @Override
                public boolean shouldOverrideUrlLoading(
                    com.tencent.smtt.sdk.WebView view, String url) {
                    if (url.startsWith(StringDecoder.decode(
                            new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(
                            new byte[]{}, new byte[]{}))) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        // Both branches issue the same load; the only difference is whether the
                        // header map holds the remembered value or is empty.
                        if (!TextUtils.isEmpty(extraHeader)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                extraHeader);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                            Uri.parse(url));
                        // Checking resolveActivity first avoids the ActivityNotFoundException that
                        // startActivity would throw when no app handles the link.
                        if (intent.resolveActivity(activity.
                            getPackageManager())
                            == null) {
                            ToastUtil.showMessage(activity,
                                StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        } else {

                            // NEW_TASK opens the target in its own task; RESET_TASK_IF_NEEDED
                            // brings that task to a clean state if it already exists.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                // Newer error callback; it passes the error code and the request URL to the web
                // view's error display.
                @Override
                public void onReceivedError(
                    com.tencent.smtt.sdk.WebView view,
                    WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view,
                        request,
                        error);
                    webView.showError(activity,
                        error.getErrorCode(),
                        request.getUrl()
                            .toString());
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(
                    com.tencent.smtt.sdk.WebView view,
                    WebResourceRequest request, WebResourceResponse response) {
                    super.onReceivedHttpError(view, request, response);
                }

                // When the global settings exist and their flag is set, the handler cancels the
                // load; otherwise the superclass decides how the certificate error is handled.
                @Override
                public void onReceivedSslError(
                    com.tencent.smtt.sdk.WebView view,
                    SslErrorHandler sslHandler, SslError error) {
                    // 证书无效时不继续加载
                    if (AdConfigManager.getInstance().settings != null
                        && AdConfigManager.getInstance().settings.isIgnoreSslError()) {
                        sslHandler.cancel();
                    } else {
                        super.onReceivedSslError(view, sslHandler, error);
                    }
                }

                // Never replaces the response and always returns the superclass result; its only
                // side effect is remembering one request header.
                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(
                    com.tencent.smtt.sdk.WebView view,
                    WebResourceRequest request) {
                    request.getUrl().toString();
                    // 记录请求头，用于后续页面跳转
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    // An absent header leaves the previous value in place, so a later navigation
                    // replays the last value seen on any request.
                    if (requestHeaders.containsKey(StringDecoder.decode(
                            new byte[]{}, new byte[]{}))) {
                        extraHeader = requestHeaders.get(StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                // Older error callback; both error paths end in showError, so the error view
                // appears whichever callback version the engine uses.
                @Override
                public void onReceivedError(
                    com.tencent.smtt.sdk.WebView view,
                    int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description,
                        failingUrl);
                    webView.showError(activity, errorCode, failingUrl);
                }
            });
        } else {
            // Runs only when the SDK is 25 or lower and the device is flagged as special; it reads
            // a declared field of the custom view by reflection to reach the platform WebView and
            // gives it a client with the same navigation rules, and any reflection failure leaves
            // that client unset.
            try { // 特殊设备：通过反射设置系统 WebView 的客户端
                Field webViewField = webView.getClass().getDeclaredField(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                webViewField.setAccessible(true);
                WebView baseWebView = (WebView) webViewField.get(webView);
                baseWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view,
                        String url) {
                        if (url.startsWith(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                            || url.startsWith(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            Map<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(extraHeader)) {
                                extraHeaders.put(StringDecoder.decode(
                                        new byte[]{}, new byte[]{}),
                                    extraHeader);
                                // Loads through the outer webView rather than the callback's view
                                // parameter, with the same header handling as the X5 client.
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                                Uri.parse(url));
                            if (intent.resolveActivity(activity.
                                getPackageManager())
                                == null) {
                                ToastUtil.showMessage(activity,
                                    StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // On this path no client shows the loader at page start or calls
                        // jsBridge.loadPage; it only hides the loader and stops the refresh
                        // spinner when a page finishes.
                        setLoadingVisible(View.GONE);
                        swipeLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });
            } catch (Exception e) {
                // 反射失败时忽略
            }
        }

        // WebChrome 客户端：文件选择
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            // The chrome client routes every file request to the image picker, keeping one pending
            // callback of each kind.
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view,
                int progress) {
                super.onProgressChanged(view, progress);
            }

            // 多文件选择
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view,
                ValueCallback<Uri[]> filePath,
                WebChromeClient.FileChooserParams params) {
                // Only one multi-file callback is kept, so a newer chooser request replaces an
                // older one that has not been answered yet.
                filePathCallback = filePath;
                openImagePicker();
                // Returning true tells the web view that the app takes ownership of the callback
                // and will call it later.
                return true;
            }

            // 单文件选择
            public void openFileChooser(
                ValueCallback<Uri> uploadFile, String acceptType) {
                // One of the single-file chooser entry points; all of them store the callback and
                // open the same picker.
                uploadCallback = uploadFile;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                uploadCallback = uploadFile;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile,
                String acceptType, String capture) {
                uploadCallback = uploadFile;
                openImagePicker();
            }
        });

        // 注册 JS 接口
        registerJsInterfaces();
    }

    /**
     * 处理文件选择结果
     */
    @TargetApi(21)
    private void handleFileResult(int reqCode, int resultCode, Intent data) {
        // Collects every clip item first, and if a data string is present it replaces that array
        // with a one-element array. For example, three images picked with clip data and no data
        // string give three URIs, while a single pick with a data string gives one. onReceiveValue
        // is always called, with null when cancelled or on an empty result.
        Uri[] results = null;
        if (reqCode == REQUEST_CODE_FILE && filePathCallback != null) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) { // 多文件处理
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) { // 单文件处理
                    // When both clip data and a data string exist, the single URI from the data
                    // string wins over the clip list.
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Answering with null on cancel and clearing the field lets the web view open a
            // chooser again, because it waits for every callback to be answered.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * 依次交给已注册的插件处理，无插件处理时抛出异常
     */
    private void dispatchJsRequest(Map params, Callback2 callback) throws Throwable {
        // Stops at the first interceptor whose invokeBridgeMethod returns true; with no match it
        // throws, so the bridge sees the call as failed. Only NetworkBridge is present unless
        // addInterceptor adds more.
        boolean handled = false;
        for (Bridgeable interceptor : interceptors) {
            if (JsBridge.invokeBridgeMethod(interceptor, params, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    // ================= 加载动画 ================
    private void setLoadingVisible(int vis) {
        // Every call that makes the loader visible posts another 5000 ms hide task, so several
        // quick page starts queue several hides and the first to fire hides the loader. Any
        // exception, for example from a missing handler, is printed rather than thrown.
        try {
            loadingView.setVisibility(vis);
            if (loadingView.getVisibility() == View.VISIBLE) {
                // 首次显示时创建加载动画
                if (loadingDrawable == null) {
                    loadingDrawable = new SpinnerDrawable(getResources(),
                        R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // 5秒后自动隐藏
                handler.postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // 停止动画
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // ================= 广播接收器初始化 ================
    private void registerReceivers() {
        // Both receivers are inner instances of one holder bound to the web view and jsInterface;
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        ReceiverHolder holder = new ReceiverHolder(webView, jsInterface);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            downloadReceiver, downloadFilter);

        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).
            registerReceiver(
                wxShareReceiver, shareFilter
            );
    }

    // ================= 登录状态检测 ================
    private void checkLogin() {
        // With no current user, config is fetched first and the page loads only on success; a
        // failure leaves the page unloaded, with no retry here.
        if (AdFacade.getAdManager().getCurrentUser() == null) {
            AdFacade.getAdManager().fetchConfig(
                new UserApi.ResultListener() {
                    @Override
                    public void onSuccess(MemberInfo user, String message) {
                        loadPage();
                    }

                    @Override
                    public void onFailure(String error) {
                        // 失败时不处理
                    }
                });
        } else {
            loadPage();
        }
    }

    /**
     * 加载页面（仅一次）
     */
    private void loadPage() {
        // The pageLoaded check makes this idempotent, so a call from checkLogin's success listener
        // after an earlier load does nothing.
        if (pageLoaded) {
            return;
        }
        // Without a config the address comes from getInitialUrl, which prefers the URL cached in
        // MMKV.
        if (config == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    /**
     * 获取初始URL
     */
    private String getInitialUrl() {
        // The cached value is the last url written by readArguments or updateConfig, so it can
        // come from an earlier page.
        String cachedUrl = MMKV.defaultMMKV().
            decodeString(URL_CACHE_KEY);

        if (!DeviceInfoUtils.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        }

        // With no cached address, the fallback is the localized title text joined to a fixed
        // suffix.
        return LocalizedText.getTitleText() + StringDecoder.decode(
            new byte[]{}, new byte[]{}
        );
    }

    /**
     * 注册 JS 接口
     */
    public void registerJsInterfaces() {
        // Both bridge objects must exist before this runs; initViews calls it after onCreateView
        // has created them, and a second call registers them again under the same names.
        webView.addJavascriptInterface(adBridge,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 页面可见时通知网页
     */
    @Override
    public void onResume2() {
        // Only the first call does anything. A script is sent at that point only if
        // increaseResumeCount ran before it, e.g. one earlier increaseResumeCount call gives
        // resumeCount 1 and the script runs now.
        if (!resumed) {
            resumed = true;
            if (resumeCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    private String remind() {
        return "";
    }

    // ================= Fragment生命周期实现 ================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity; any other Context makes this cast throw a
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so config and url are ready when applyConfig and loadPageUrl
        // read them.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化 JS 接口与任务调度
        jsInterface = new JsBridge2(this);
        adBridge = new JsBridge(this);
        adBridge.setWebFragment(this);
        handler = new TaskHandler();
        // 布局加载
        View rootView = inflateLayout(inflater);
        // 视图初始化
        initViews(rootView);
        // Must follow initViews because it touches toolbar, refreshView and swipeLayout.
        applyConfig(config);
        // After recreation from saved state, the activity is closed if the global ad config is no
        // longer present.
        if (savedInstanceState != null) { // 状态恢复时配置丢失则关闭页面
            if (AdConfigManager.getInstance().getConfig() == null) {
                activity.finish();
            }
        }
        registerReceivers(); // 广播注册
        // Listener registration uses the url read in onCreate.
        loadPageUrl(); // 注册页面监听
        checkLogin(); // 登录检测后加载页面
        return rootView;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflating with a null parent leaves the view unattached, so layout params from the XML
        // root are not applied.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    @Override
    public void onDestroyView() {
        // Mirrors registerReceivers, which ran in onCreateView, so registration and removal both
        // follow the view's life.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Registry listeners are removed here rather than in onDestroyView, so they outlive a
        // destroyed view until the fragment itself is destroyed.
        unregisterUrlListener(); // 注销监听
        super.onDestroy();
        remind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused only after onResume2 has marked the page as resumed; onResume
        // below applies the same rule.
        if (resumed && (webView != null)) {
            remind();
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        remind();
        if ((this.resumed) && (webView != null)) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        remind();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // The single result URI is computed before the branch and is null when cancelled or when
        // data is missing; a pending multi-file callback takes precedence over a single-file one.
        if (reqCode == REQUEST_CODE_FILE) {
            remind();
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ?
                null : data.getData();

            if (filePathCallback != null) {
                handleFileResult(reqCode, resultCode, data);
            } else if (uploadCallback != null) {
                remind();
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (reqCode == 17) {
            // Request code 17 re-applies the stored listener, which calls
            // UsageStatsHelper.loadRequest again.
            remind();
            this.setListener(listener);
        }
    }

    @Override
    public void refresh() {
        // Forwards to RequestSender with the web view so the report reaches the page.
        RequestSender.reportDefault(webView);
        remind();
    }

    /**
     * 按类型打开广告弹窗，并延时播放视频广告
     */
    @Override
    public void performAction(int type, String data) {
        // Type 1 opens RewardDialogActivity with AdConfigInfo and type 2 opens VideoDialogActivity
        // with NoticeInfo; both then play a video ad after adConfig.time seconds, e.g. a time of 3
        // gives a 3000 ms delay. Parse errors are swallowed, and other types do nothing.
        if (type == 1) { // 类型1
            remind();
            if (DeviceInfoUtils.isNullOrEmpty(data)) {
                return;
            }

            try {
                JSONObject jsonObj = new JSONObject(data);
                remind();
                final AdConfigInfo info = new AdConfigInfo();
                info.jsonToObject(jsonObj);
                remind();

                // The early return above already ensures data is non-empty, so the dialog always
                // starts once parsing succeeds.
                if (!DeviceInfoUtils.isNullOrEmpty(data)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), info);
                    intent.setClass(getActivity(),
                        RewardDialogActivity.class);
                    startActivity(intent);
                }
                remind();
                handler.postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adBridge.showVideoAdWithType(info.adConfig.adType,
                            info.adConfig.adCode, null);
                    }
                }, info.adConfig.time * 1000);

            } catch (Exception e) {
                remind();
            }
            remind();
        } else if (type == 2) { // 类型2
            remind();
            if (DeviceInfoUtils.isNullOrEmpty(data)) {
                return;
            }
            try {
                JSONObject jsonObject2 = new JSONObject(data);
                remind();
                final NoticeInfo info = new NoticeInfo();
                info.jsonToObject(jsonObject2);
                remind();
                if (!DeviceInfoUtils.isNullOrEmpty(data)) {
                    remind();
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), info);
                    intent.setClass(getActivity(),
                        VideoDialogActivity.class);
                    startActivity(intent);
                }

                remind();
                handler.postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adBridge.showVideoAdWithType(info.adConfig.adType,
                            info.adConfig.adCode, null);
                    }
                }, info.adConfig.time * 1000);

            } catch (Exception ex) {
                remind();
            }
        }
        remind();
    }

    @Override
    public void finish2() {
        // Forwards to RequestSender with the web view, with no data attached.
        RequestSender.reportEmpty(webView);
    }

    /**
     * 在网页中执行回调脚本
     */
    @Override
    public void notifyHost(String methodName, int code) {
        // Builds a script from fixed pieces around methodName and code, then loads it on the main
        // thread because the caller may be on another thread.
        String jsCode = StringDecoder.decode(
            new byte[]{}, new byte[]{}) + methodName + StringDecoder.decode(
            new byte[]{}, new byte[]{}) + code
            + StringDecoder.decode(new byte[]{}, new byte[]{});
        remind();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getTbsWebView().loadUrl(jsCode);
            }
        });
    }

    @Override
    public void onResult(boolean result, String msg) {
        // Passes the flag and message on to RequestSender together with the web view.
        RequestSender.reportFlagAndText(webView, result, msg);
    }

    @Override
    public void confirm(String key, String data) {
        // Passes the key and value on to RequestSender together with the web view.
        RequestSender.reportPair(webView, key, data);
        remind();
    }

    /**
     * 宿主 Activity
     */
    @Override
    public Activity getActivity2() {
        // Returns the activity stored in onAttach, so it is null before attachment.
        return activity;
    }

    /**
     * Null until onCreateView has run initViews.
     */
    public com.tencent.smtt.sdk.WebView getTbsWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeLayout;
    }

    /**
     * contains uses equals, so an equal plugin is added only once; insertion order is the order
     * dispatchJsRequest tries them.
     */
    public void addInterceptor(Bridgeable item) {
        if (!interceptors.contains(item)) {
            interceptors.add(item);
        }
    }

    /**
     * Applies the status-bar style only when both config and its status-bar section exist.
     */
    public void applyStatusBar() {
        if (config != null && config.getStatusbar() != null) {
            DeviceInfoUtils.setStatusBarStyle(
                getActivity(), true, null,
                config.getStatusbar().isDark());
        }
        remind();
    }

    /**
     * Does nothing for a null config. The toolbar's top margin comes from one of two AdHelper
     * values depending on whether the window is full screen, and if swipeLayout is null,
     * pull-to-refresh is left as is. Exceptions are printed.
     */
    public void applyConfig(PageUiConfig pageUiConfig) {
        try {
            if (pageUiConfig != null) {
                remind();
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams
                    = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                if (AdHelper.isWindowFullScreen(activity)) {
                    layoutParams.topMargin = AdHelper.getWindowMode(activity);
                } else {
                    layoutParams.topMargin = AdHelper.getWindowState(activity);
                }
                toolbar.setLayoutParams(layoutParams);
                remind();
                if (pageUiConfig.getButtonInfo() != null) {
                    if (pageUiConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    if (swipeLayout == null) {
                        return;
                    }
                    // When enabled, pulling down loads a fixed string instead of calling reload,
                    // and the spinner is stopped again in onPageFinished.
                    if (pageUiConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeLayout, true);
                        remind();
                        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.
                            OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeLayout, false);
                    }
                }
            }
        } catch (Exception e) {
            remind();
            e.printStackTrace();
        }
        remind();
    }

    public void reloadWebView() {
        if (webView != null) {
            remind();
            // Loads a fixed string rather than the current url, and does nothing before the view
            // exists.
            webView.loadUrl(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both values must be non-empty. A config that parses to null shows a toast and leaves all
     * state unchanged; otherwise the new address is stored, cached, and loaded at once through
     * loadPage, which uses url because config is now non-null. Malformed JSON throws from Gson
     * uncaught.
     */
    public void updateConfig(String newUrl, String configJson) {
        if (!TextUtils.isEmpty(newUrl) && !TextUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            config = gson.fromJson(configJson, PageUiConfig.class);
            if (config != null) {
                remind();
            } else {
                Toast.makeText(getContext(), StringDecoder.decode(
                    new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // Resetting the counter makes resume signals for the new page start from zero.
            resumeCount = 0;
            url = newUrl;
            MMKV.defaultMMKV().encode(URL_CACHE_KEY, url);
            // Clearing the guard is what lets loadPage run again for the new address.
            pageLoaded = false;
            remind();
            loadPage();
        } else {
            remind();
            Toast.makeText(getContext(), StringDecoder.decode(
                new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置监听
     */
    public void setListener(CallbackRequest listener) {
        // Stored so onActivityResult can re-apply the same listener for request code 17.
        this.listener = listener;
        remind();
        UsageStatsHelper.loadRequest(listener, this);
    }

    /**
     * Counts resume signals. Once onResume2 has run, each call sends the script immediately;
     * before that, calls only count up, and onResume2 sends the script a single time if the count
     * is above zero.
     */
    public void increaseResumeCount() {
        resumeCount++;
        remind();
        if (webView != null) {
            if (resumed && resumeCount > 0) {
                webView.loadUrl(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public void showToast(String message) {
    }

}
