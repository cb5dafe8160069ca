/*
 * A second set of release build constants, with the version code held as a string rather than an
 * int. Each helper method returns a fixed value or does nothing, whatever it is passed.
 */
package buildinfo;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
    public static final String VERSION_CODE = "150";
    public static final String VERSION_NAME = "1.5.0";
    public static final String FLAVOR = "";

    public static int computeCode(String text) {
        return 918660772;
    }

    public static float toRatio(int value) {
        return 0.30418485F;
    }

    public static void report(String value) {
    }

    public static long getTimestamp() {
        return 8212835401930232404L;
    }
}
