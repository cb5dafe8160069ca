/*
 * Compile-time build constants: debug logging switched off, a log tag, the version name and code,
 * and a release build type.
 */
package app.config3;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String TAG = "plib.core.day.withdraw.ali";
    public static final String VERSION_NAME = "1.0.3";
    public static final String VERSION_CODE = "103";
    public static final String BUILD_TYPE = "release";
}
