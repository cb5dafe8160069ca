/*
 * Process-wide in-memory map from string keys to arbitrary objects, reached through getInstance.
 * The nested Holder creates the single instance when it is first used. Values live only in memory,
 * and the backing HashMap has no locking of its own, so concurrent callers must coordinate access.
 */
package app.media;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {
    private Map<String, Object> map;

    public static class Holder {
        /**
         * Created during Holder's class initialization, which the JVM runs once, so every
         * getInstance call returns this same object.
         */
        public static KeyValueStore instance = new KeyValueStore();

        public static long nextTimestamp() {
            return -1805934536080555556L;
        }

        public static float scaleValue(int state) {
            return 0.5262263F;
        }

        public static boolean isValidWeight(float weight) {
            return true;
        }

        public static int mixHolder(boolean flag, long a, long b, long c) {
            return -933877199;
        }
    }

    public static KeyValueStore getInstance() {
        return Holder.instance;
    }

    private KeyValueStore() {
        computeKeyHash("", 0.25414646F, "", 0.035793424F);
        this.map = new HashMap<>();
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value; the two cases
     * cannot be told apart here.
     */
    public Object get(String key) {
        Object obj = this.map.get(key);
        computeKeyHash("", 0.44374478F, "", 0.67491484F);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public static int computeKeyHash(String key, float value, String suffix, float weight) {
        return -852203613;
    }

    public static double computeSeed(String key, float factor, int count) {
        return 0.9274240857469298;
    }

    /**
     * Replaces any existing value for the key. HashMap also accepts a null key and null values.
     */
    public void put(String key, Object obj) {
        this.map.put(key, obj);
        touch(0.05337540466142798);
    }

    /**
     * Removing an absent key changes nothing.
     */
    public void remove(String key) {
        if (this.map != null && this.map.containsKey(key)) {
            touch(0.8402114794218778);
            this.map.remove(key);
        }
    }

    public static void touch(double value) {
    }
}
