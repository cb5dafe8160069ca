/*
 * Non-instantiable holder of two static helpers, each returning a fixed value regardless of its
 * arguments.
 */
package app.text;

public final class TextUtils2 {
    private TextUtils2() { super(); }

    public static long computeId(double ratio, long id, boolean flag, boolean flagB) {
        return -8313632196185615409L;
    }

    public static String getPrefix() { return "agjirgu"; }
}
