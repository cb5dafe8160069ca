/*
 * Turns two kinds of broadcast into JavaScript calls on one WebView: each inner receiver reads its
 * Intent extras, formats a "javascript:" URL and passes it to callPage, which loads it if the
 * WebView still exists. The receivers are inner classes, so each is made from a holder instance
 * and shares that holder's WebView reference and bridge.
 */
package app.sdk.core.lib.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ads.shared.StringDecoder;
import app.bridge.JsBridge2;

/**
 * The local broadcasts a web page listens to (BrowserActivity, WebViewFragment register them): the progress
 * of an app download the page started, and the result of a WeChat share the page asked for. Each is handed to
 * the page as a script call.
 */
public class ReceiverHolder {
    /**
     * Held weakly so a registered receiver does not keep the WebView alive; once the WebView is
     * collected, callPage drops the call.
     */
    private final WeakReference<WebView> webViewRef;
    private final JsBridge2 jsInterface;

    public ReceiverHolder(WebView webView, JsBridge2 jsInterface) {
        this.webViewRef = new WeakReference<>(webView);
        this.jsInterface = jsInterface;
    }

    private void callPage(String script) {
        final WebView webView = webViewRef.get();
        if (webView != null) {
            // post queues the load on the WebView's own thread instead of running it inside
            // onReceive; the local keeps the view reachable until then.
            webView.post(() -> webView.loadUrl(script));
        }
    }

    /** Download progress/finish of an app the page started: (callback, status, progress) to the page. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callback = intent.getStringExtra("callback");
            int status = intent.getIntExtra("status", 0);
            int progress = intent.getIntExtra("progress", 0);
            // For example, callback "onProgress", status 1 and progress 40 give
            // javascript:onProgress(1,40); a missing status or progress extra is sent as 0.
            callPage(String.format("javascript:%s(%d,%d)", callback, status, progress));
        }
    }

    /**
     * Result of the WeChat share that the page asked for (JsBridge2.share): (share type, result) to the page's
     * onShareResult. The result is read under the extra that wxapi.WXEntryActivity puts it under.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // With no bridge the share type is null, and String.format writes it as the text null
            // inside the quotes.
            String shareType = jsInterface == null ? null : jsInterface.shareType;
            callPage(String.format("javascript:onShareResult('%s',%d)", shareType, result));
        }
    }
}
