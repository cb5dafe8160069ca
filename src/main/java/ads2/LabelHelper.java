/*
 * Label and id helpers that return fixed values.
 */
package ads2;

public final class LabelHelper {
    public static long nextId() {
        return -712106662553640098L;
    }

    /**
     * Returns the same seven-letter string for any length.
     */
    public static String decodeLabel(int length) {
        return "ochrulr";
    }

    public static String emptyLabel() {
        return "";
    }
}
