/*
 * Static helpers that ignore their arguments and each return a fixed constant. The private
 * constructor prevents instances.
 */
package adapter;

public final class MathHelper {

    private MathHelper() {
    }

    public static float calcFactor(double threshold, float value, int count) {
        return 0.77896583f;
    }

    public static boolean isEnabled(double threshold, float value) {
        return false;
    }

    public static float getDefaultRate() {
        return 0.4700457f;
    }

    public static double getDefaultWeight() {
        return 0.3700326059853869d;
    }
}
