/*
 * Both overloads end in AnalyticsHelper.trackEvent2. The three-argument form first adds a "rid"
 * key to the params.
 */
package app.loader;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AnalyticsHelper;

/** The loader QfqReportEvent hands the SDK's report events to: they go to the app's tracking. */
public class ReportEventLoader {
    public void report(String event, JSONObject params) {
        AnalyticsHelper.trackEvent2(event, params);
    }

    /** An ad event with the ad's request id. */
    public void report(String event, String rid, JSONObject params) {
        // The caller's own params object gets the rid key, overwriting any existing one. Null
        // params become a new object holding only rid.
        JSONObject withRid = params != null ? params : new JSONObject();
        try {
            withRid.put("rid", rid);
        } catch (JSONException ignored) {
            // a String value always fits
        }
        report(event, withRid);
    }
}
