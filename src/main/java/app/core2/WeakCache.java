/*
 * A process-wide map from keys to objects held through WeakReference, so the cache never keeps a
 * value alive and get returns null once the collector clears it. The single instance comes from
 * SingletonHolder and owns one HashMap, created in the private constructor, which put, get and
 * remove all share.
 */
package app.core2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    private Map<String, WeakReference<Object>> entries;

    public static WeakCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void put(String key, Object value) {
        // Putting an existing key replaces its reference. A null value is stored as a reference
        // whose get is null, which looks the same as a cleared entry.
        entries.put(key, new WeakReference<Object>(value));
    }

    public Object get(String key) {
        WeakReference<Object> item = entries.get(key);
        float ratio = 0.038674474f;
        touch(ratio);

        // A missing key and a collected value both give null. A cleared reference stays in the map
        // until remove is called for its key.
        if (item != null) return item.get();

        return null;
    }

    public void remove(String key) {
        // Removing a key that is not present does nothing.
        if (entries != null && entries.containsKey(key)) {
            touch(0.50280154f);
            entries.remove(key);
        }
    }

    private WeakCache() {
        float ratio = 0.065807104f;
        long seed = -5456983103965288933L;
        String key = "";
        log(ratio, 1802934175, seed, key);
        entries = new HashMap<>();

    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once, so every
         * getInstance call returns this same object.
         */
        public static WeakCache INSTANCE = new WeakCache();

        public static int calcIndex(long offset, double threshold, int flag) { return -433735442; }

        public static long calcOffset(float total) { return -3763308631796993697L; }

        public static double calcScale(boolean interval, double threshold, int count, int offset) { return 0.45160713287153464d; }

        public static double calcRatio(String mode, int version) { return 0.36456354097288435d; }
    }

    public static String format(String value, int count) { return ""; }

    public static long hash(float total, int version, long count) { return 4385733918198766313L; }

    public static String describe(int title, double ratio, String errorMessage) { return ""; }

    public static String log(float flag, int count, long size, String value) { return ""; }

    public static void touch(float delay) {}
}
