/* Stand-in of Tencent X5 WebView SDK (not served): only the members the app calls; the work is handed on to android.webkit.WebView. */
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

/** Told of page progress and file choosing. */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** What the page asks the file chooser for. */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();

        public abstract Intent createIntent();
    }
}
