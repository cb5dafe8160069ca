/*
 * Static helpers: a validation that always returns true, a log method with an empty body, and a
 * text conversion that returns an empty string.
 */
package app.text4;

public final class StringHelper {
    
    public static boolean isValid(String value, boolean flag1, boolean flag2) {
        return true;
    }
    
    public static void log(String message) {
    }
    
    public static String toText(int value) {
        return "";
    }
}
