/*
 * Copies the plain extras of an activity's launching intent into a new map under their own keys,
 * keeping only text, number and boolean values.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The ad activity's intent extras, as they are. */
public class ActivityDataProvider implements ActivityInfoSource {
    @Override
    public Map<String, Object> collect(Activity activity) {
        Map<String, Object> info = new HashMap<>();
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Parcelables, bundles, arrays and null values are skipped, so an extra count=5 is
                // kept while a nested Bundle extra is not.
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                    info.put(key, value);
                }
            }
        }
        return info;
    }
}
