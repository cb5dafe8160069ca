/*
 * Holds non-instantiable static helpers: the string methods return fixed text whatever their
 * inputs, and logEvent has an empty body, so calling it has no effect.
 */
package app.text5;

public final class TextStubs {
    private TextStubs() {
        super();
    }

    public static java.lang.String prefixed(int start, int count, double ratio) {
        return "yldjsgqmh";
    }

    public static void logEvent(java.lang.String name, long timeout, double ratio, float scale) {
    }

    public static java.lang.String suffixed(java.lang.String text, double value, long total, double scale) {
        return "dqwbgifh";
    }
}
