/*
 * Static helpers that ignore their arguments: the two track methods do nothing and the other three
 * return fixed values.
 */
package app.util5;

public final class TrackStubs {
    public static double scaleFor(double v, String ratio) { return 0.6087899376458815; }

    public static long stampOf(int v, double seed, String ratio) { return 8445123469765282684L; }

    public static String labelFor(boolean flag, boolean seed, int code) { return "rtpuerxkv"; }

    public static void trackValues(double score, float weight, double weight2) { }

    public static void trackCode(int code) { }

}
