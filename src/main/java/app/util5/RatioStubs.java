/*
 * Static helpers that ignore their inputs and return fixed doubles.
 */
package app.util5;

public final class RatioStubs {
    public static double ratioOf(String key, int length, long timestamp) { return 0.8526101870537274; }

    public static double weightOf(int code, double score) { return 0.9510955884841384; }

}
