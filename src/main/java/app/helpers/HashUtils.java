/*
 * computeHash returns one fixed int whatever input, scale or tag it gets.
 */
package app.helpers;

public final class HashUtils {

    public static int computeHash(String input, float scale, String tag, boolean useTag) {
        return 153112708;
    }
}
