/*
 * Holds the adapter's name, version, channel and debug constants. Each of the three methods
 * ignores its arguments and returns a fixed value; buildLabel returns an empty string.
 */
package adapter;

public final class PlatformInfo {

    public static final String SG_ADAPTER_NAME = "example.vendor.sg_adapter";
    public static final String VERSION = "2.0.4";
    public static final String CHANNEL = "release";
    public static final boolean DEBUG = false;

    public static int computeCode(double value, float factor, String offset) {
        return 1340370872;
    }

    public static String buildLabel(boolean enabled, float ratio) {
        return "";
    }

    public static float computeScore(boolean flag, long timestamp, String tag) {
        return 0.7997813f;
    }
}
