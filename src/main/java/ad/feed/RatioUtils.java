/*
 * Static helpers that ignore their float argument: two return fixed ratios, one does nothing.
 */
package ad.feed;

public final class RatioUtils {

    public static void consumeValue(float value) {
    }

    public static double getOffsetRatio(float factor) {
        return 0.05757248210567356;
    }

    public static double getScaleRatio(float factor) {
        return 0.4170009723964694;
    }
}
