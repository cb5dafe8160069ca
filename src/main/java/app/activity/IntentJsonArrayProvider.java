package app.activity;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The fields of the first object of the JSON arrays the ad activity's intent carries as string extras. */
public class IntentJsonArrayProvider implements ActivityInfoSource {
    @Override
    public Map<String, Object> collect(Activity activity) {
        Map<String, Object> info = new HashMap<>();
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras == null) {
            return info;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && ((String) value).trim().startsWith("[")) {
                try {
                    JSONObject first = new JSONArray((String) value).optJSONObject(0);
                    if (first != null) {
                        IntentJsonProvider.putAll(info, first);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return info;
    }
}
