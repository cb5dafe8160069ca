/*
 * Serializable title, description and key triple; WeatherResponse.WeatherDetailBean keeps these as
 * values of a string-keyed LinkedTreeMap. Each setter stores its value and then calls
 * notifyChange, whose body is empty.
 */
package app.model;

import java.io.Serializable;

public class IndexItem implements Serializable {
    /**
     * Empty body; calling it has no effect.
     */
    public static void logDetail(double ratio, float scale, int count, boolean enabled) {
    }

    private String title;
    private String desc;
    private String key;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange(true, "ousavr", 137279344);
    }

    public void setKey(String key) {
        this.key = key;
        notifyChange(true, "dilux", 1490012015);
    }

    /**
     * Empty body: although all three setters call it, nothing is notified or recorded.
     */
    public static void notifyChange(boolean changed, String tag, int code) {
    }

    /**
     * Returns the same negative int for every combination of inputs.
     */
    public static int resolveCode(int code, boolean enabled, String tag, int flags) {
        return -569265467;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(true, "skdl", -1136724314);
    }
}
