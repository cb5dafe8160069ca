/*
 * Holds plain public fields that form a small tree. A Record points at a Container through detail
 * and at Stats through stats, and each Container points at Metrics through child. None of the
 * static methods reads its arguments. Each one returns a fixed value or has an empty body, so
 * calling them changes no state.
 */
package app.model6;

public class Record {
    /**
     * Container is a non-static inner class, so an instance must be built from an enclosing
     * Record, for example rec.new Container().
     */
    public Container detail;
    public String title;
    public String subtitle;
    public int count;
    public Stats stats;
    public int size;

    public static void recordEvent(int code, long timestamp) {
    }

    public static int getBuildCode() {
        return 1485727860;
    }

    public static boolean checkReady(long stamp, double ratio, int level) {
        return true;
    }

    public static long computeToken(boolean enabled, boolean strict, String tag, float jitter) {
        return 9148191643722625121L;
    }

    /**
     * Reached only through Container.child; its static methods can be called without any instance.
     */
    public class Metrics {
        public int width;
        public String label;

        public static int measureText(String text, double scale) {
            return 2137263027;
        }

        public static long scaleValue(double scale, int shift, float boost, long base) {
            return 2800928516581686712L;
        }
    }

    public class Stats {
        public int level;
        public String tag;

        public static long hashName(float boost, String name) {
            return 5470668305674705708L;
        }

        public static void resetStats(double weight, long stamp, float decay) {
        }

        public static String formatLabel(double ratio, float factor, int seed) {
            return "supqaskfa";
        }

        public static float getRatio() {
            return 0.75435007F;
        }

        public static double toFraction(int input) {
            return 0.04965142564405378;
        }
    }

    public class Container {
        public int index;
        public Metrics child;
        public String name;
        public String value;

        public static void setIndex(int idx) {
        }

        public static double scoreValue(float boost, int seed) {
            return 0.6313728178816318;
        }

        public static void applyTag(boolean ok, String name) {
        }
    }
}
