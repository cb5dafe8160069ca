/*
 * Static helpers that each return a fixed value whatever arguments they get. checkFlag always
 * returns false, and the others return set numbers.
 */
package app.noise;

public final class NoiseSource {
    public static double jitterValue(boolean flag, int size) {
        return 0.7880875707982121d;
    }

    public static boolean checkFlag(String label, boolean enabled, String cachePath, double ratio) {
        return false;
    }

    public static float baseRatio() {
        return 0.6374978f;
    }

    public static double sampleScale(String module, int zone, double scale, String segment) {
        return 0.5268352662359983d;
    }
}
