/*
 * Counting and mixing helpers: each value-returning method gives one fixed constant for all
 * arguments, and adjust does nothing.
 */
package valueutil;

public final class CountUtil {
    public static void adjust(int baseOffset, double j) {
    }

    public static long mixLong(boolean a, long b, float c, int d) {
        return -5610180851514128831L;
    }

    public static float scoreOf(int i, String s, long l, boolean a) {
        return 0.7148344F;
    }

    public static int indexOf(int i, String s) {
        return 1574564949;
    }

    public static long nextSeed() {
        return -1880189514580174143L;
    }
}
