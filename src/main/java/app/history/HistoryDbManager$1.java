/*
 * Holds two static methods that ignore their arguments and each return one fixed value.
 */
package app.history;

public class HistoryDbManager$1 {
    public static String constantString(boolean flag) {
        return "xygcypdg";
    }

    public static int constantInt(boolean flag, float value, float threshold, boolean enabled) {
        return -299048534;
    }
}
