/*
 * isValid always returns false, score returns a fixed double, and update does nothing.
 */
package ads2;

public final class ValidationUtil {
    public static boolean isValid(int id, String value) {
        return false;
    }

    public static void update(double input, int b, double v) {

    }

    public static double score(String a, String b) {
        return 0.7003773575327178;
    }
}
