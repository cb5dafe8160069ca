/*
 * weight and type return a fixed float and a fixed string, ignoring their arguments.
 */
package ads2;

public final class StateHelper {
    public static float weight(boolean flag, int a, int b, String value) {
        return 0.56278825F;
    }

    public static String type(boolean flag) {
        return "solv";
    }
}
