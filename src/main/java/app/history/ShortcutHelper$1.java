/*
 * Three static methods that ignore their arguments: one has an empty body and the other two return
 * fixed constants.
 */
package app.history;

public class ShortcutHelper$1 {
    public static void dummyAction(double value, int flag) {
    }

    public static float dummyFloat(float value, String first, String second, String third) {
        return 0.53622514F;
    }

    public static long dummyLong() {
        return -4634213544553157715L;
    }
}
