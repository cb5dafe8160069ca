/*
 * Exposes fixed build constants (version name and number, build type, a false debug flag) plus a
 * constant version code.
 */
package app.build;

public final class BuildInfo {
    public static final String empty = "";
    public static final String versionName = "144";
    public static final String buildType = "release";
    public static final String buildNumber = "1.4.4";

    public static final boolean debug = false;

    public static int versionCode() {
        return 665024910;
    }
}
