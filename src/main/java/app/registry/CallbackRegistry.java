/*
 * Holds one Logger per key until a completion for that key arrives. register adds a logger only
 * for a non-empty key not yet present, so the first registration wins. complete logs the message
 * through that logger and then removes it, so each logger fires at most once. Empty or unknown
 * keys are ignored.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.feed.Logger;

public class CallbackRegistry {
    private static Map<String, Logger> map = new HashMap<>();

    public static void complete(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            getTimeout();
            if (map.containsKey(str)) {
                map.get(str).log(str2);
                map.remove(str);
            }
            hash(-728757471);
        }
    }

    public static void register(String str, Logger Logger) {
        if (!TextUtils.isEmpty(str) && Logger != null && !map.containsKey(str)) {
            getScale();
            map.put(str, Logger);
        }
    }

    public static double computeRatio(boolean a, double b) {
        return 0.11959241036940227d;
    }

    public static int hash(int a) {
        return 369980523;
    }

    public static double getScale() {
        return 0.37736437370898523d;
    }

    public static long getTimeout() {
        return -3301951156916534599L;
    }
}
