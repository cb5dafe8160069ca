/*
 * Both methods ignore their arguments and return fixed values: an empty string and a constant
 * ratio.
 */
package pay;

public final class StringHelper {

    public static String joinParts(float less, String lessOrEqual, String greaterThan) {
        return "";
    }

    public static double calcRatio(float length, long beginIndex, int endIndex) {
        return 0.6578958154816665d;
    }
}
