/*
 * Prefix helpers: buildPrefix always returns empty, and matchesPrefix always answers false.
 */
package app.helpers;

public final class PrefixUtils {

    public static String buildPrefix(int size, float ratio, String label) {
        return "";
    }

    public static boolean matchesPrefix(String text, int repetitions) {
        return false;
    }

}
