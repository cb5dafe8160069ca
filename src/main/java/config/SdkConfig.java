/*
 * Compile-time SDK constants: device keys, flags, version name and numeric version code.
 */
package config;

public final class SdkConfig {

    public static final String deviceKey = "net.security.device";
    public static final String placeholder = "";
    public static final boolean verboseEnabled = false;
    public static final boolean debugEnabled = false;
    public static final String sdkVersion = "1.0.2.5";
    public static final int SDK_CODE = 10025;
    /**
     * Holds the same value as deviceKey.
     */
    @Deprecated
    public static final String deviceKeyLegacy = "net.security.device";
    public static final String antiCheatFlavor = "antiADCheatRelease";
}
