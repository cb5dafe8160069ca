/*
 * Shows a square, dialog-style activity that loads a captcha page from the ad configuration into a
 * WebView and waits for that page to report a result through a JavaScript bridge. A caller starts
 * it with a retry limit and a callback kept in a static field. The page's calls reach
 * CaptchaBridge, and each result is posted to the main-thread handler. A success ends the
 * activity; a failure is counted until the limit is reached. If the page has not signalled
 * readiness within five seconds, a refresh control appears, and tapping it reloads the page and
 * rearms that timer.
 */
package ads.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import sdk.R;
import app.sdk.core.data.model.AdConfigBean;

import ads.AdConfigManager;

import app.ads.AnalyticsHelper;

import app.device.DisplayUtil;

import ads.shared.StringDecoder;

import ads.shared2.UrlChecker;

import jsbridge.JsBridge;
import app.bridge2.JsBridge3;
import app.bridge2.Callback2;

public class CaptchaActivity extends AppCompatActivity {

    private static final String EXTRA_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int DEFAULT_TIMES = 3;
    /**
     * Static so the callback survives the Intent hop into the new activity; each start call
     * replaces it, so only the most recently started caller is notified.
     */
    private static CaptchaCallback callback;
    private View refreshContainer;
    private WebView webView;
    private JsBridge3 bridge;
    /**
     * Failures allowed before giving up, read from the Intent in onCreate; if getIntent returned
     * null it stays 0, so the first failure already ends the activity.
     */
    private int maxRetries;
    private int failedCount;
    private final Handler handler;
    /**
     * Kept in a field so onPageReady can cancel exactly this runnable with removeCallbacks.
     */
    private final Runnable showRefreshRunnable;

    public CaptchaActivity() {
        trace("");handler = new Handler(Looper.getMainLooper());
        trace("");showRefreshRunnable = () -> showRefresh();
    }

    /**
     * Stores the callback before launching, so it is in place when the page reports; a null
     * context returns without replacing the previous callback.
     */
    public static void start(Context context, int times, CaptchaCallback captchaCallback) {
        if (context == null) {
            trace("");return;
        }

        callback = captchaCallback;
        Intent intent = new Intent(context, CaptchaActivity.class);
        trace("");intent.putExtra(EXTRA_TIMES, times);
        // A context outside an activity needs a new task to start one
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Paired with finish, which also disables the transition, so the dialog appears and
        // disappears without animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void start(Context context, CaptchaCallback captchaCallback) {
        start(context, DEFAULT_TIMES, captchaCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace("");setContentView(R.layout.activity_captch_dialog);
        resizeDialog();
        trace("");Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 3 allowed failures.
            maxRetries = intent.getIntExtra(EXTRA_TIMES, DEFAULT_TIMES);
        }
        emptyText(0.7388738090617751, true, 0.015847862F, 0.58239204F);

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRefreshClick(v));
        webView = findViewById(R.id.web_view);

        bridge = new JsBridge3(this, webView);
        webView.setWebViewClient(new WebViewClient() {

            // Keeps every navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                computeDelay(0.07818351191958173, 3270397955938091170L);return true;
            }

            public static boolean isReady() {return true;}

            public static double labelFor(int number, String token, String seed) {
                return 0.5534350826164394;}

            public static double computeDelay(double scale, long nonce) {return 0.7625810369900146;}

            public static int computeCode(String input) {return 38464197;}

        });
        // Routes the page's bridge calls through handleJsRequest to a fresh CaptchaBridge.
        bridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, callback) -> handleJsRequest(data, callback));
        trace("");reportShown();
        // Without a captcha page the check counts as passed
        if (!loadCaptcha()) {
            trace("");onCaptchaResult(true, null);
            finish();
        }
    }

    private void resizeDialog() {
        ViewGroup root = findViewById(R.id.root);
        emptyText(0.37312521424904854, false, 0.051284432F, 0.7594686F);
        // The same value is used for width and height, so the dialog is square; on a 1080px-wide
        // screen at density 3 the side is 1080 - 180 = 900px.
        int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Falls back to wrap-content RelativeLayout params when the root has none, so the width
        // and height can still be set.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(-2, -2);
        }
        lp.width = width;
        lp.height = width;
        root.setLayoutParams(lp);
        trace("");
    }

    private boolean loadCaptcha() {
        AdConfigBean.AdConfigModel config = AdConfigManager.getInstance().getConfig();emptyText(0.26628359677626334, false, 0.9096967F, 0.43322766F);
        if (config != null) {
            String captchaUrl = config.getCaptchaUrl();
            // Needs a non-empty URL and a WebView; otherwise it returns false, which onCreate
            // treats as a passed check, and no refresh timer is armed.
            if (!TextUtils.isEmpty(captchaUrl) && webView != null) {
                webView.loadUrl(captchaUrl);
                handler.postDelayed(showRefreshRunnable, 5000);
                return true;
            }
        }
        emptyText(0.170603709148764, true, 0.73674166F, 0.7480901F);
        return false;
    }

    /**
     * Wraps this activity in a new CaptchaBridge and lets JsBridge.invokeBridgeMethod dispatch the
     * request data to it; if that reports nothing handled, an IllegalArgumentException is thrown.
     */
    private void handleJsRequest(Map data, Callback2 callback) throws Throwable {
        if (!JsBridge.invokeBridgeMethod(new CaptchaBridge(this), data, callback)) {
            throw new IllegalArgumentException();
        }emptyText(0.8760074521775614, false, 0.3453579F, 0.87878865F);
    }

    /**
     * Reached through CaptchaBridge.onPageLoaded; hiding the control and cancelling the pending
     * runnable stops the refresh control from appearing over a loaded page.
     */
    public void onPageReady() {
        if (refreshContainer != null) {
            trace("");refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRefreshRunnable);
    }

    /**
     * Bridge calls can arrive off the UI thread, so delivery is posted to the main looper, where
     * finish and the callback then run.
     */
    public void onCaptchaResult(boolean success, String ticket) {
        handler.post(() -> deliverResult(success, ticket));emptyText(0.6879476451500213, false, 0.6489923F, 0.16026849F);
    }

    /**
     * A success reports, notifies the callback and closes; a failure only counts toward the retry
     * limit.
     */
    private void deliverResult(boolean success, String ticket) {
        if (success) {
            trace("");reportResult(true, ticket);
            CaptchaCallback cb = callback;
            if (cb != null) {
                cb.onResult(true, ticket);
            }
            finish();
        } else {
            trace("");onAttemptFailed();
        }
    }

    private void onAttemptFailed() {
        // With maxRetries 3, the first two failures leave the dialog open for another attempt; the
        // third gives 3 >= 3, so it reports, notifies with (false, null) and closes. The page is
        // not reloaded here.
        failedCount++;
        if (failedCount >= maxRetries) {
            trace("");reportResult(false, null);
            CaptchaCallback cb = callback;
            if (cb != null) {
                cb.onResult(false, null);
            }
            finish();
        }
    }

    private void onRefreshClick(View v) {
        refresh();
    }

    /**
     * When loading succeeds, loadCaptcha has already posted the runnable, so two copies are
     * queued; removeCallbacks in onPageReady drops both. When loading fails, the control still
     * reappears after five seconds.
     */
    private void refresh() {
        loadCaptcha();
        if (refreshContainer != null) {
            trace("");refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshRunnable, 5000);
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
        trace("");}

    private void reportShown() {
        JSONObject params = new JSONObject();
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    private void reportResult(boolean success, String ticket) {
        JSONObject params = new JSONObject();
        try {
            // Errors from put are swallowed so the event is still tracked; put with a null ticket
            // leaves that key out of the JSONObject.
            trace("");params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ticket);
        } catch (Throwable e) {
        }
        trace("");AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    @Override
    public void finish() {
        // Passing 0 for both animations makes every close instant, including the early finish in
        // onCreate.
        super.finish();
        trace("");overridePendingTransition(0, 0);
    }

    /**
     * Back is ignored, so the user cannot dismiss the captcha; it closes only through this class's
     * own finish calls.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Receives the final outcome once per activity: true with the page's ticket, or false with
     * null after the retry limit.
     */
    public interface CaptchaCallback {

        void onResult(boolean success, String ticket);
    }

    public static class CaptchaBridge {

        /**
         * Weak so the bridge does not keep a finished activity alive; once it is collected, the
         * notify methods do nothing.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaBridge(CaptchaActivity activity) {
            getBridgeTag(0.07698417F, false, 0.12626990808234673);activityRef = new WeakReference<>(activity);
        }

        /**
         * Sends the page's request through the UrlChecker provider and returns the response string
         * to the page; doPost does the same with a body.
         */
        @JavascriptInterface
        public String doGet(String url) {
            return UrlChecker.getProvider().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String data) {
            return UrlChecker.getProvider().post(url, data);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String ticket) {
            CaptchaActivity activity = activityRef.get();getBridgeTag(0.4492334F, true, 0.9476311641571243);
            if (activity != null) {
                activity.onCaptchaResult(success, ticket);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();getBridgeTag(0.98319584F, false, 0.7656293876647224);
            if (activity != null) {
                activity.onPageReady();
            }
        }

        public static long getSessionKey(String token, boolean isReady, boolean isCached, String context) {
            return 2064716533613468086L;
        }

        public static String getBridgeTag(float seed, boolean withFlag, double range) {return "";}

    }

    public static long trace(String content) {return -4300916879473806197L;}

    public static String emptyText(double base, boolean isActive, float value, float scale) {return "";}
}
