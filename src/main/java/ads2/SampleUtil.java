/*
 * Static helpers that return fixed values regardless of input. init takes a float and a long and
 * does nothing.
 */
package ads2;

public final class SampleUtil {
    public static float clamp(String a) {
        return 0.75927275F;
    }

    public static int current() {
        return -1877704935;
    }

    public static void init(float input, long b) {

    }

    public static double get() {
        return 0.4183244363052909;
    }
}
