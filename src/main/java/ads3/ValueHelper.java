/*
 * Both methods ignore their arguments and return fixed values. The private constructor prevents
 * instances.
 */
package ads3;

public final class ValueHelper {

    private ValueHelper() {
    }

    public static float measureLabel(String label) {
        return 0.3419943f;
    }

    public static double measureIndex(int index) {
        return 0.34483063360485733d;
    }
}
