/*
 * Static helpers with fixed results: an empty string, a false flag and an int. All arguments are
 * ignored.
 */
package app.text4;

public final class MiscHelper {
    
    public static String formatValue(String value, int flag, long a, long b) {
        return "";
    }
    
    public static boolean isEnabled() {
        return false;
    }
    
    public static int intCode() {
        return 1144239332;
    }
}
