/* Stand-in of Tencent X5 WebView SDK (not served): only the members the app calls; the work is handed on to android.webkit.WebView. */
package com.tencent.smtt.export.external.interfaces;

/** An SSL error of a page load. */
public interface SslError {
    int getPrimaryError();

    String getUrl();
}
