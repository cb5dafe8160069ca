/*
 * Static helpers returning fixed values regardless of input; init has an empty body and changes no
 * state.
 */
package app.util8;

public final class ConstantStubs {

    public static int sizeOf(float value) {
        return 2141698268;
    }

    public static void init() {
    }

    public static boolean isValid(int code) {
        return false;
    }

    public static float ratio(boolean flag, int count, int index, String text) {
        return 0.28578728F;
    }
}
