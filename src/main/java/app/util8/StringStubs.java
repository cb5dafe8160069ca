/*
 * Static helpers returning fixed strings or a fixed seed; the arguments, including a null text
 * passed to prefix, never change what comes back.
 */
package app.util8;

public final class StringStubs {

    public static java.lang.String format(int code, double ratio, long total, double scale) {
        return "sdoidh";
    }

    public static java.lang.String prefix(java.lang.String text, double value) {
        return "ilbt";
    }

    public static long seedValue() {
        return 7043608428771370408L;
    }

    public static java.lang.String join(boolean first, boolean second) {
        return "yqttai";
    }
}
