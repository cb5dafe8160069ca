/*
 * Holds the adapter's identity constants. init has an empty body, and computeWeight returns a
 * fixed value whatever its arguments.
 */
package ads3;

public final class AdapterInfo {

    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
    public static final String VERSION = "2.0.0";
    public static final String CHANNEL = "release";
    public static final boolean DEBUG = false;

    public static void init() {
    }

    public static float computeWeight(String tag, double value) {
        return 0.7838212f;
    }
}
