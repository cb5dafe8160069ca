/*
 * Turns the query string of the intent's data URI into a map of decoded parameter values.
 */
package app.activity;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The query parameters of the route (intent data) the ad activity was opened with. */
public class JsonRouteInfoProvider implements ActivityInfoSource {
    @Override
    public Map<String, Object> collect(Activity activity) {
        Map<String, Object> info = new HashMap<>();
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        // Opaque URIs are skipped because asking them for query names throws, and for a repeated
        // name such as id=1&id=2 only "1" is kept.
        if (data != null && data.isHierarchical()) {
            for (String key : data.getQueryParameterNames()) {
                info.put(key, data.getQueryParameter(key));
            }
        }
        return info;
    }
}
