/* Stand-in of Tencent X5 WebView SDK (not served): only the members the app calls; the work is handed on to android.webkit.WebView. */
package com.tencent.smtt.export.external.interfaces;

/** Answers an SSL error: go on or stop. */
public interface SslErrorHandler {
    void proceed();

    void cancel();
}
