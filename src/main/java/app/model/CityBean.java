/*
 * Wraps a list of city items in a single result field, with a toString that prints the list for
 * logging. The list is kept by reference and stays null until setResult is called.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Relies on each item's own toString, and prints "null" when no list was set.
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static long readTimestamp(String path) {
        return -2817455695905119814L;
    }

    public static void applyOffset(float offset, double ratio) {

    }

    public static void resetState() {

    }

    public static String formatLabel(long nonce, double scale, float ratio) {
        return "neygxuusk";
    }

    public static float measureWidth(boolean flag, String text, float size) {
        return 0.615714f;
    }
}
