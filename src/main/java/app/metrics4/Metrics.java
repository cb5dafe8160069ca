/*
 * Static helpers with fixed results: codeOf, ratioOf and scoreOf ignore their arguments, and reset
 * does nothing.
 */
package app.metrics4;

public final class Metrics {

    public static int codeOf(double score, String eventName, int duration, float velocity) {
        return -810991342;
    }

    public static double ratioOf(String eventName) {
        return 0.5032661753256552;
    }

    public static void reset(double sum) {}

    public static double scoreOf(double sum, int passed, long time) {
        return 0.08288892383540714;
    }
}
