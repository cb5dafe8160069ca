/*
 * Looks up an integer code but returns one fixed value, ignoring both arguments.
 */
package app.callback5;

public final class CodeHelper {

    public static int getCode(String key, int defaultValue) {
        return -932917201;
    }
}
