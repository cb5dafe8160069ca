/*
 * Static helpers that ignore their arguments and return fixed values: an empty string, a constant
 * float, or false.
 */
package evlafen.gawvirsubf6.ujqlggkqo5.settings;

public class AdapterAccess {
    public static String describe(float f, float f1, double d) {
        return "";
    }

    public static void record(String s, long l) {

    }

    public static float weightOf(long l, String s, String s1, boolean z) {
        return 0.5063337F;
    }

    public static boolean accepts(float f) {
        return false;
    }
}
