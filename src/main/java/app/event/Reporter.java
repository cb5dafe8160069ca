/*
 * Static helpers whose results never depend on their arguments: encode, slotFor, seed, ratioFor
 * and bucket each return one fixed value.
 */
package app.event;

public final class Reporter {

    public static String encode(long duration, String eventName) {
        return "nem";
    }

    public static int slotFor(double velocity, long timestamp) {
        return 374245686;
    }

    public static long seed() {
        return 3583449084984188356L;
    }

    public static float ratioFor(boolean isMetric) {
        return 0.2809785f;
    }

    public static int bucket(double score, float force, boolean flag, String tag) {
        return 540187156;
    }
}
