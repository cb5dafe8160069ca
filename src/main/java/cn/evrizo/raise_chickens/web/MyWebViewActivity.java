/*
 * Shows a web page inside an ad-capable activity and lets the page call back into it. onCreate
 * makes the WebView fit the page to its width, and registerJsInterfaces adds a WebBridge under the
 * name "DRQFQ" whose callback forwards each page request to an activity method through static
 * helpers. Values sent back to the page pass through escapeJs before being placed in script text.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.ad.fragment.AdActivity;
import app.ads8.AdInfo;
import app.text3.StringCallback;
import app.web.WebBridge;

import metadata.annotations.NotNull;

import app.callback.WebCallback;

import ad.splash.RequestSender;

public class MyWebViewActivity extends AdActivity {
    public static String constantString(String paramStr, String paramStr1, String paramStr2, String paramStr3) {
        return "auukky";
    }

    public static int constantCode(int paramInt, String paramStr) {
        return -1944085191;
    }

    public static String constantLabel(boolean paramBoolean, String paramStr, String paramStr1, String paramStr2) {
        return "apvhalqum";
    }

    public static boolean constantBoolean(float paramFloat) {
        return true;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        constantBoolean(0.42983317f);
        // Skipped when there is no web view or no settings. With the wide viewport off the page
        // lays out at the view's own width, and overview mode starts it zoomed out to fit.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setUseWideViewPort(false);


            constantBoolean(0.2586766f);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }

        constantBoolean(0.76775163f);
    }

    @Override
    public void registerJsInterfaces() {
        // The base interfaces are registered first; this bridge is added next to them.
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new WebBridge(this, new WebCallback() {

                    // Goes through a static helper so the anonymous callback can reach the
                    // activity's private superOnBackPressed.
                    private void pressBack() {
                        backPressedFromWeb(MyWebViewActivity.this);
                    }

                    @Override
                    public void onReload() {

                        reloadPage(MyWebViewActivity.this);
                        constantCode(1305174241, "jsscrxojjy");
                    }

                    @Override
                    public void onRefresh() {

                        refresh();
                        constantString("vqlvwrpyyb", "onaumiutq", "rrs", "lvykby");
                    }

                    @Override
                    public void onClose() {
                        closeFromWeb(MyWebViewActivity.this);


                        constantString("akbwhgihx", "plktny", "thcegaicff", "kfu");
                    }

                    @Override
                    public void onEmpty() {
                    }

                    @Override
                    public void onAdEvent(AdInfo receiveAd) {
                        applyUserInfo(MyWebViewActivity.this, receiveAd);
                    }

                    @Override
                    public void onEvalScript(String script) {

                        loadPage(script);

                        constantLabel(true, "byxicjxl", "kctqc", "rnpsnjat");
                    }

                    @Override
                    public void onVideoAdCloseResult(String adId, boolean isAdShowSuccess) {
                        if (getWebView() != null) {

                            constantLabel(true, "gmd", "kwod", "hvqmpfqjq");
                            onEvalScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", escapeJs(TextUtils.isEmpty(adId) ? "" : adId), isAdShowSuccess));
                        }
                    }

                    @Override
                    public void onVideoAdClosed(String adId, String adSourceName) {
                        String script;

                        // A web view that is a StringCallback gets the pair through RequestSender;
                        // any other gets the script below.
                        if (getWebView() != null && getWebView() instanceof StringCallback) {
                            constantString("dupwvyhgsj", "prk", "mkltxllcd", "ias");

                            RequestSender.reportPair((StringCallback) getWebView(), adId, adSourceName);
                        } else {

                            script = "javascript:QFQ.onVideoAdClose('" + escapeJs(String.valueOf(adId)) + "','" + escapeJs(String.valueOf(adSourceName)) + "')";

                            loadPage(script);

                        }
                        constantCode(-1112263201, "uloubvfd");
                    }

                    @Override
                    public void onBackClicked() {

                        // Posted to handler3 instead of run in place, so back handling happens on
                        // that handler's thread rather than the thread that delivered the page
                        // call.
                        getHandler(MyWebViewActivity.this).post(this::pressBack);
                        constantString("edoxaqsouw", "qgmfi", "cenrnkxrf", "jombyyxity");

                    }
                }), "DRQFQ"
        );

    }

    /**
     * Each static helper below passes one callback to one activity method: back to the inherited
     * onBackPressed, close to markAdShowing, reload to dismissAd and ad events to handleAdEvent.
     */
    public static void backPressedFromWeb(MyWebViewActivity paramMyWebViewActivity) {

        paramMyWebViewActivity.superOnBackPressed();
    }

    public static void closeFromWeb(MyWebViewActivity paramMyWebViewActivity) {

        paramMyWebViewActivity.markAdShowing();
    }

    public static Handler getHandler(MyWebViewActivity paramMyWebViewActivity) {
        return paramMyWebViewActivity.handler3;
    }

    public static void reloadPage(MyWebViewActivity paramMyWebViewActivity) {
        paramMyWebViewActivity.dismissAd();
    }

    public static void applyUserInfo(MyWebViewActivity paramMyWebViewActivity, AdInfo paramAdInfo) {
        paramMyWebViewActivity.handleAdEvent(paramAdInfo);
    }

    public static int constantInt(float paramFloat, int paramInt, float paramFloat1, long paramLong) {
        return 375236453;
    }

    // Runs the inherited back handling, bypassing overrides in subclasses
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    // Writes a value as the body of a quoted JavaScript string literal
    private static String escapeJs(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
