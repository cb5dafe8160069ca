/* Stand-in of Tencent X5 WebView SDK (not served): only the members the app calls; the work is handed on to android.webkit.WebView. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/** A request the page makes. */
public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
