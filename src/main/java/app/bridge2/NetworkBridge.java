/*
 * Exposes GET and POST to page scripts, each returning whatever string the provider's get or post
 * returns.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import ads.shared2.UrlChecker;

/**
 * The network plug-in of the web pages: requests through the app's own client (signed, with its headers).
 */
public class NetworkBridge implements Bridgeable {

    @JavascriptInterface
    public String doGet(String url) {
        // The cast picks the JSONObject overload of get, passing no extra parameters.
        return UrlChecker.getProvider().get(url, (JSONObject) null);
    }

    @JavascriptInterface
    public String doPost(String url, String data) {
        return UrlChecker.getProvider().post(url, data);
    }
}
