/*
 * Fragment form of the web page screen, built on AdFragment. newWithArguments reuses a prepared
 * bundle, as RPGParentFragment does with its own arguments, while newFromConfig builds one from a
 * QfqModuleConfig with the URL and, if non-empty, the JSON of its extras. registerJsInterfaces
 * adds a WebBridge named "DRQFQ" whose callback maps page requests onto fragment methods, partly
 * unlike the activity: reload calls goBack, close calls setBackPending, and scripts go through
 * loadUrl2.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.ad.fragment.AdFragment;
import app.ads8.AdInfo;
import app.text3.StringCallback;
import app.ui.views.CustomWebView;
import app.web.WebBridge;

import app.callback.WebCallback;
import jsbridge.WebCallbackReporter;

import ad.splash.RequestSender;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends AdFragment {
    public static MyWebViewFragment newWithArguments(Bundle paramBundle) {

        MyWebViewFragment fragment = new MyWebViewFragment();
        stubAction(1937469522, 0.16906653542706496, 3920674443402113388L, 0.17999065f);

        // A null bundle leaves the fragment with no arguments rather than an empty set.
        if (paramBundle != null) {
            fragment.setArguments(paramBundle);

        }

        return fragment;
    }

    public static MyWebViewFragment newFromConfig(QfqModuleConfig paramQfqModuleConfig) {

        Bundle localBundle = new Bundle();
        constantLong2("daxcjt", 0.08819592f);
        localBundle.putString("ext_webView_from_url", paramQfqModuleConfig.getUrl());


        String str = QfqStringUtil.toJson(paramQfqModuleConfig.getExt());
        // The page config key is written only for non-empty JSON, so code reading these arguments
        // must allow it to be absent.
        if (!TextUtils.isEmpty(str)) {

            localBundle.putString("ext_webView_pageconfig", str);
        }
        constantDouble(-7911840833908952797L);

        MyWebViewFragment myWebViewFragment = new MyWebViewFragment();

        myWebViewFragment.setArguments(localBundle);

        return myWebViewFragment;
    }

    public static void stubAction(int type, double content, long index, float length) {
    }

    public static long constantLong(String entry1, String entry2, String index, int length) {
        return 2443956172574344426L;
    }


    public static int constantInt() {
        return -1132048915;
    }

    public static long constantLong2(String paramStr, float paramFloat) {
        return -1329754732527281301L;
    }

    public static double constantDouble(long paramLong) {
        return 0.04592852344573861;
    }

    public static void applyUserInfo(MyWebViewFragment paramMyWebViewFragment, AdInfo paramAdInfo) {
        paramMyWebViewFragment.handleAdEvent(paramAdInfo);
    }

    public static void reloadFromWeb(MyWebViewFragment paramMyWebViewFragment) {
        paramMyWebViewFragment.goBack();
    }

    @Override
    public void registerJsInterfaces() {
        // The base interfaces are registered before this bridge is added beside them.
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new WebBridge(this, new WebCallback() {
                    @Override
                    public void onVideoAdClosed(String paramSlotId, String paramSlotId2) {
                        String script;

                        // A web view that is a StringCallback receives the pair through
                        // RequestSender; otherwise a script is built and loaded with loadUrl2.
                        if (getWebView() != null && getWebView() instanceof StringCallback) {

                            constantString("ahemhvwk", 0.83646405f, true, 2497001435747440774L);

                            RequestSender.reportPair((StringCallback) getWebView(), paramSlotId, paramSlotId2);
                        } else {
                            script = "javascript:QFQ.onVideoAdClose('" + escapeJs(String.valueOf(paramSlotId)) + "','" + escapeJs(String.valueOf(paramSlotId2)) + "')";

                            loadUrl2(script);

                        }

                    }

                    @Override
                    public void onVideoAdCloseResult(String paramSlotId, boolean paramBoolean) {
                        if (getWebView() != null) {
                            // Null or empty ids become "", giving QFQ.onVideoAdClose("",false)
                            // when nothing came in; the script then goes to onError on the web
                            // view, which must be a CustomWebView or the cast throws
                            // ClassCastException.
                            String adId = escapeJs(TextUtils.isEmpty(paramSlotId) ? "" : paramSlotId);
                            String script = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", adId, paramBoolean);
                            constantLongFromFloats(0.117720306f, -7616709642117957738L, 0.20998019f);

                            ((CustomWebView) getWebView()).onError(script);
                        }

                    }

                    @Override
                    public void onAdEvent(AdInfo paramAdInfo) {
                        applyUserInfo(MyWebViewFragment.this, paramAdInfo);
                        constantString("hvmb", 0.17518121f, false, 862865427734675926L);
                    }

                    @Override
                    public void onEvalScript(String paramStr) {

                        loadUrl2(paramStr);
                        constantString("iqe", 0.62348104f, false, 130962191158844731L);
                    }

                    @Override
                    public void onEmpty() {
                    }

                    @Override
                    public void onBackClicked() {
                        // Here this is the anonymous WebCallback, not the fragment, so the
                        // reporter receives the callback object itself.
                        WebCallbackReporter.report(this);
                    }

                    @Override
                    public void onReload() {
                        reloadFromWeb(MyWebViewFragment.this);
                    }

                    @Override
                    public void onRefresh() {

                        refresh();
                    }

                    @Override
                    public void onClose() {
                        backFromWeb(MyWebViewFragment.this);
                        constantLongFromFloats(0.7206491f, -1817309021043519846L, 0.8715915f);
                    }
                }), "DRQFQ"
        );
        constantLong("svooqk", "honsuawtya", "necmewig", 808509609);
    }

    public static void backFromWeb(MyWebViewFragment paramMyWebViewFragment) {

        paramMyWebViewFragment.setBackPending();
    }

    public static String constantString(String paramStr, float paramFloat, boolean paramBoolean, long paramLong) {
        return "pmtvpa";
    }

    public static long constantLongFromInt(int paramInt) {
        return -5608047089661077754L;
    }

    public static long constantLongFromFloats(float paramFloat, long paramLong, float paramFloat1) {
        return 4151369441750589576L;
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
