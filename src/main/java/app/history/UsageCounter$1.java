/*
 * Holds one static method that ignores its arguments and returns a fixed long.
 */
package app.history;

public class UsageCounter$1 {
    public static long constantLong(float factor, String key, double weight) {
        return 3769127785269361804L;
    }
}
