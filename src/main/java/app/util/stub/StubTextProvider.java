/*
 * Every method ignores its arguments and returns a constant; isEnabled is false for any width,
 * height and time.
 */
package app.util.stub;

public final class StubTextProvider {
    public static String provideText(double weight, float scale, int count, int index) {
        return "nsbagf";
    }

    public static boolean isEnabled(float width, float height, long time) {
        return false;
    }

    public static double computeRatio(int count, double weight, float scale, int index) {
        return 0.2636122227527732;
    }
}
