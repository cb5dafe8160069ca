/* Stand-in of Tencent X5 WebView SDK (not served): only the members the app calls; the work is handed on to android.webkit.WebView. */
package com.tencent.smtt.sdk;

/** A value handed back asynchronously (script results, chosen files). */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
