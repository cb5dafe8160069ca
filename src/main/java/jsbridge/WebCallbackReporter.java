/*
 * Sends one analytics event named web_back_click whose host property is the callback's class name,
 * which tells which page host sent it.
 */
package jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AnalyticsHelper;
import app.callback.WebCallback;

/** Counts a back click of a web page whose host does not handle it (a tab's page). */
public final class WebCallbackReporter {
    private WebCallbackReporter() {
    }

    public static void report(WebCallback callback) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("host", callback.getClass().getName());
        } catch (JSONException ignored) {
        }
        AnalyticsHelper.trackEvent2("web_back_click", properties);
    }
}
