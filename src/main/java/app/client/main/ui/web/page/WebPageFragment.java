/*
 * Implementations expose their WebView and answer consumeBack with whether they used the back key
 * themselves.
 */
package app.client.main.ui.web.page;

import com.tencent.smtt.sdk.WebView;

/**
 * A tab page that shows a web page: the tab host's back key first goes back in its WebView, then
 * lets the page consume the key.
 */
public interface WebPageFragment {
    WebView getWebView();

    boolean consumeBack();
}
