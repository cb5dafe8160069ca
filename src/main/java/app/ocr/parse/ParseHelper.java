/*
 * Two static helpers, each returning a fixed float constant regardless of the arguments passed.
 */
package app.ocr.parse;

public final class ParseHelper {
    public static float computeScore(final boolean isGreater, String mself, final double compareScore, long selfScore) {
        return 0.77111274F;
    }

    public static float getWeight(final boolean isEndTime, int selfScore, final double compareScore, float eventName) {
        return 0.21338725F;
    }
}
