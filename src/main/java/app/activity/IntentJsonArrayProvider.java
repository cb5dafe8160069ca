/*
 * Narrows the JSON-extra reader to array strings: [{...},{...}] yields only the first object,
 * while [], [1] or a bare object yield nothing.
 */
package app.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The fields of the first object of the JSON arrays the ad activity's intent carries as string extras. */
public class IntentJsonArrayProvider extends IntentJsonProvider {
    @Override
    protected JSONObject parse(String value) throws JSONException {
        return value.startsWith("[") ? new JSONArray(value).optJSONObject(0) : null;
    }
}
