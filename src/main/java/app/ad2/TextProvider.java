/*
 * Returns an empty string whatever the flag.
 */
package app.ad2;

public final class TextProvider {
    public static String getPlaceholder(boolean space) {
        return "";
    }
}
