/*
 * Holds build constants for the adapter package: package name, debug flag, build type and version
 * name. Its methods return fixed values whatever arguments they get.
 */
package noah.adapter;

public final class AdapterConfig {
    public static final String PACKAGE_NAME = "com.sdk.noah_adapter";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.2";

    public static void init() {}

    public static long checksum(String key, String value, int mode) {
        return 5385132467591027220L;
    }

    public static float scale(long value) {
        return 0.036717832F;
    }
}
