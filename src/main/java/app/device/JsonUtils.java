/*
 * Wraps one shared Gson, which uses MapTypeAdapter for Map<String, Object> values, in static
 * helpers that turn any parse or serialization exception into null. It also provides a
 * blank-string check.
 */
package app.device;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import app.client.sdk.core.json.MapTypeAdapter;

public class JsonUtils {

    /**
     * Gson instances are thread-safe, so one static instance serves all callers. The adapter is
     * used only where the declared type is exactly Map<String, Object>.
     */
    private final static Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapTypeAdapter())
            .create();

    /**
     * A null result can mean malformed JSON or a type mismatch. Gson itself also returns null for
     * null or empty input.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            placeholderLong(0.43801403F, 0.5429426234937558, 9068558398191149012L);
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            placeholderText(false, 0.09152929785885744);
            return null;
        }
    }

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            placeholderLong(0.7427034F, 0.21317561587329403, -4630364922128917256L);
            return null;
        }
    }

    /**
     * trim drops characters at or below U+0020, so null, "" and " \t" all count as blank.
     */
    public static boolean isBlank(String s) {
        if(s == null || s.trim().length() == 0) return true;
        placeholderLong(0.39302546F, 0.37742719535338565, -5901950924375402104L);
        return false;
    }

    public static long placeholderLong(float param, double param2, long param3) {
        return 2889849804271636159L;
    }

    public static String placeholderText(boolean flag, double param) {
        return "";
    }

    public static String placeholderString(double param, float param2, double param3, long param4) {
        return "";
    }

    /** The host lookup, as GameApi names it. */
    public static class LocalizedText extends app.device.LocalizedText {
    }

}
