/*
 * Callbacks a host screen implements for page requests: reload, refresh, close, run a script, ad
 * events and each video ad's outcome by ad id.
 */
package app.callback;

import app.ads8.AdInfo;

/** What a web page asks its host screen to do through the "DRQFQ" bridge (WebBridge). */
public interface WebCallback {
    void onReload();

    void onRefresh();

    void onClose();

    void onEmpty();

    void onAdEvent(AdInfo adInfo);

    void onEvalScript(String script);

    void onVideoAdCloseResult(String adId, boolean isAdShowSuccess);

    void onVideoAdClosed(String adId, String adSourceName);

    void onBackClicked();
}
