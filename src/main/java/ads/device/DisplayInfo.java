/*
 * Static display helpers that return fixed values whatever their arguments. init does nothing with
 * its value.
 */
package ads.device;

public final class DisplayInfo {
    public static int density() {
        return 795541782;
    }

    public static void init(double value) {}

    public static double scalingFactor(int index) {
        return 0.6877892576434907;
    }

    public static int scale(double value, long time) {
        return 2112972697;
    }
}
