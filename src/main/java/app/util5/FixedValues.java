/*
 * Static methods that return fixed literals, ignoring any arguments, so every call to a given
 * method yields the same value.
 */
package app.util5;

public final class FixedValues {

    public static long fixedTimestamp() {
        return -8796335884623255777L;
    }

    public static java.lang.String fixedLabel(long timestamp, int level, java.lang.String label) {
        return "jwqwknom";
    }

    public static double fixedScore(java.lang.String label, long timestamp) {
        return 0.6691442298123621;
    }

    public static double fixedRatio(boolean enabled) {
        return 0.9822410655809931;
    }
}
