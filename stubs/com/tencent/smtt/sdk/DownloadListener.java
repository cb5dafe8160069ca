/* Stand-in of Tencent X5 WebView SDK (not served): only the members the app calls; the work is handed on to android.webkit.WebView. */
package com.tencent.smtt.sdk;

/** Told when the page starts a download. */
public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
