/*
 * Build-time constants for the application ID, build type, flavor, debug switch and version, plus
 * several string fields that are empty here. DEBUG is false, so code gated on it takes its release
 * path. describe returns an empty string whatever its arguments.
 */
package appconfig;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.chicken.laifulucky";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
    public static final String FLAVOR = "laifulucky";

    public static final int VERSION_CODE = 1782;
    public static final String VERSION_NAME = "1.7.8.2";
    public static final String CHANNEL = "";
    public static final String REGION = "";

    public static final String BRANCH = "";
    public static final String COMMIT = "";
    public static final String PROVIDER = "";

    public static final String SIGNING_KEY = "";
    public static final String EXTRA = "";
    public static final String BUILD_META = "";

    public static String describe(int verbosity, boolean mask) {
        return "";
    }
}
