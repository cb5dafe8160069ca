/*
 * Forwards a named statistics event and its optional JSON payload to AnalyticsHelper.trackEvent2.
 * Before tracking, it builds a text line joining the event name with the payload's toString form,
 * or an empty string when the payload is null. Tracking receives the original arguments rather
 * than that text.
 */
package ad.loader.impl;

import org.json.JSONObject;

import ads.shared.StringDecoder;

import app.ads.AnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {
    @Override
    public void send(String loadResults1, JSONObject instance1) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The built message is not used afterwards.
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loadResults1)
                .append(instance1 == null ? ""
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                + instance1.toString()).toString();
        getSendDelay();
        // Both arguments reach trackEvent2 as received, including a null payload. The null check
        // above only keeps toString from being called while building the text.
        AnalyticsHelper.trackEvent2(loadResults1, instance1);
    }

    public static float getSendDelay() {
        return 0.90046203F;
    }

    public static double calcWeight(float loadResults2, String loadResults3) {
        return 0.9110568132236057;
    }
}
