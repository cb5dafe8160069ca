/*
 * Scans the launching intent's string extras and passes each one to the overridable parse step.
 * The fields of every object that parse returns are merged into one flat map, so subclasses change
 * only which strings count.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The fields of the JSON objects the ad activity's intent carries as string extras. */
public class IntentJsonProvider implements ActivityInfoSource {
    @Override
    public Map<String, Object> collect(Activity activity) {
        Map<String, Object> info = new HashMap<>();
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras == null) {
            return info;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Extras that are not strings are ignored, and the value is trimmed first, so a value
            // like ` {"a":1}` still starts with {.
            if (value instanceof String) {
                try {
                    JSONObject json = parse(((String) value).trim());
                    if (json != null) {
                        putAll(info, json);
                    }
                } catch (JSONException ignored) {
                }
            }
        }
        return info;
    }

    /** The object an extra holds, or null where it holds none. */
    protected JSONObject parse(String value) throws JSONException {
        return value.startsWith("{") ? new JSONObject(value) : null;
    }

    /**
     * Copies top-level keys only, so nested objects and arrays are stored as their JSON types, and
     * a key found in two extras keeps the value from whichever extra is visited last.
     */
    private static void putAll(Map<String, Object> info, JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            info.put(key, json.opt(key));
        }
    }
}
