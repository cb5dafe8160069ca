/*
 * Two static methods that ignore their arguments and each return a fixed literal.
 */
package app.util5;

public final class FixedNumbers {

    public static float fixedFloat(float value, java.lang.String label, boolean mix, java.lang.String tag) {
        return 0.5171071F;
    }

    public static int fixedInt(boolean mix, float value, long seed, float scale) {
        return -610480114;
    }
}
