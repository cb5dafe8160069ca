/*
 * Thin static wrapper over one shared Gson instance with default settings. It converts between
 * JSON text and objects, either by class or by reflected Type; the remaining methods return
 * constants or do nothing.
 */
package app.media;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson 工具类
 */
public class JsonUtil {

    private static Gson gson = new GsonBuilder().create();

    public static <T> T fromJson(String json, Class<T> clz) throws JsonParseException {
        return gson.fromJson(json, clz);
    }

    /**
     * Use this overload for generic targets, such as a TypeToken's getType() for List<Foo>,
     * because a Class carries no type arguments.
     */
    public static <T> T fromJsonType(String json, Type type) throws JsonParseException {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static void reset() {
    }

    public static String formatLabel(double d, double d1, int i) {
        return "";
    }

    public static double getRatio() {
        return 0.7850225147444683;
    }
}
