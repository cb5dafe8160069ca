/*
 * Seed and scale helpers: configure does nothing, and the rest return fixed values whatever their
 * arguments.
 */
package app.values2;

public final class Numbers {

    public static void configure(boolean flagA, boolean flagB, float weight) {
    }

    public static int defaultSeed() {
        return -459795766;
    }

    public static String format(long seed) {
        return "";
    }

    public static double computeScale(float seed) {
        return 0.8859185956792582;
    }
}
