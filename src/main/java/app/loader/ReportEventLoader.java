package app.loader;

import org.json.JSONObject;

import app.ads.AnalyticsHelper;

/** The loader QfqReportEvent hands the SDK's report events to: they go to the app's tracking. */
public class ReportEventLoader {
    public void report(String event, JSONObject params) {
        AnalyticsHelper.trackEvent2(event, params);
    }
}
