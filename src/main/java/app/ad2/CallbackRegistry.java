/*
 * Keeps at most one pending string callback per key in a static map. register stores a callback
 * unless the key is empty, the callback is null or the key is already taken. dispatch hands a
 * value to the stored callback and removes it.
 */
package app.ad2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.api.StringCallback;

public class CallbackRegistry {

    /**
     * Entries remain until dispatched under their key, so a key that is never dispatched keeps its
     * callback.
     */
    private static Map<String, StringCallback> actMap = new HashMap<>();

    public static void register(String key, StringCallback callback) {
        if (!TextUtils.isEmpty(key)) {
            if (callback != null) {
                // A second registration under a pending key is dropped; the first callback wins.
                if (!actMap.containsKey(key)) {
                    checkpoint();
                    actMap.put(key, callback);
                }
            }
        }
    }

    // Delivers the value to the callback registered under the key once, then drops it
    public static void dispatch(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            checkpoint();
            if (actMap.containsKey(key)) {
                actMap.get(key).onResult(value);
                actMap.remove(key);
            }
            checkpoint();
        }
    }

    /**
     * Does nothing.
     */
    public static void checkpoint() {
    }
}
