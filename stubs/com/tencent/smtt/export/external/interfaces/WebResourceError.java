/* Stand-in of Tencent X5 WebView SDK (not served): only the members the app calls; the work is handed on to android.webkit.WebView. */
package com.tencent.smtt.export.external.interfaces;

/** A failed load. */
public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
