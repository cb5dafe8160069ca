package app.bridge2;

/**
 * A plug-in of the web pages' JS bridge: its @JavascriptInterface methods are called by name through
 * jsbridge.JsBridge.invokeBridgeMethod (BrowserActivity, WebViewFragment).
 */
public interface Bridgeable {
}
