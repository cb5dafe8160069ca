/*
 * Converts a JSONObject's top-level entries into maps of strings: jsonToMap copies every key with
 * its value as text into a HashMap, and jsonToSortedMap reuses it and copies the result into a
 * TreeMap ordered by NaturalOrderComparator. Nested objects and arrays are kept as their JSON
 * text, not flattened into further entries.
 */
package app.core3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSONObject 转 Map 的工具类
 */
public class RecordManager {

    /**
     * 将 JSONObject 的键值对转换为 Map，值以字符串形式保存
     * 
     * @param jsonObject 要转换的 JSONObject
     * @return 转换后的 Map<String, String>
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        // A HashMap, so the order in which entries come back is not defined; jsonToSortedMap is
        // the ordered variant.
        Map<String, String> jsonMap = new HashMap<>();
        alwaysFalse();
        // jsonObject must be non-null; a null argument throws NullPointerException here.
        Iterator<String> keys = jsonObject.keys();
        while (true) {
            ignoreFlag(false, 0.37321162F);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();

            // optString turns every value into text, e.g. {"a":1,"b":true} yields "a"→"1" and
            // "b"→"true".
            String value = jsonObject.optString(key);
            jsonMap.put(key, value);
        }
        alwaysFalse();
        return jsonMap;
    }

    /**
     * 将 JSONObject 转换为按 key 升序排序的 Map<br>
     * 排序规则：按 key 的字符串自然顺序（字典序）升序排序
     * 
     * @param jsonObject 要转换的 JSONObject
     * @return 排序后的 Map<String, String>，为空时返回 null
     */
    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        // jsonToMap never returns null, so only the empty check can fire, and an empty object
        // gives null rather than an empty map.
        Map<String, String> originalMap = jsonToMap(jsonObject);

        if (originalMap == null || originalMap.isEmpty()) {
            alwaysFalse();
            return null;
        }
        fixedFloatValue(0.6848533F, false, true);
        // Entries are re-inserted under the comparator's order, so iteration follows the sorted
        // keys.
        Map<String, String> sortedMap = new TreeMap<>(new NaturalOrderComparator());
        sortedMap.putAll(originalMap);
        
        return sortedMap;
    }

    /**
     * 忽略参数，返回固定值
     */
    public static float fixedFloatValue(float value, boolean flag, boolean enabled) {
        return 0.6070218F;
    }

    /**
     * 始终返回 false
     */
    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * 不做任何事
     */
    public static void doNothing() {}

    /**
     * 忽略参数，不做任何事
     */
    public static void ignoreFlag(boolean flag, float value) {}

    /**
     * 忽略参数，返回空字符串
     */
    public static String emptyText(String text, double ratio, long value, int code) {
        return "";
    }

    /**
     * 字符串自然顺序（字典序）比较器
     */
    public static class NaturalOrderComparator implements Comparator<String> {
        @Override
        public int compare(String key1, String key2) {
            // compareTo orders by UTF-16 code units, so "B" sorts before "a" and "10" before "9";
            // JSON keys are never null, so no null check is needed.
            return key1.compareTo(key2);
        }

        /**
         * The constructor is private, so instances are made only inside RecordManager, as
         * jsonToSortedMap does.
         */
        private NaturalOrderComparator() {
            fixedSeed(1998452116);
        }

        /**
         * 忽略参数，返回固定值
         */
        public static double fixedRatio(long first, long second, float scale) {
            return 0.17902506692608966;
        }

        /**
         * 忽略参数，返回固定值
         */
        public static long fixedSeed(int code) {
            return -4796372208301630615L;
        }
    }
}
