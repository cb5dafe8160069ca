package app.config10;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "vch.qfq.red_packet_group_lib";
    public static final String BUILD_TYPE = "release";

    public static double getBuildWeight() {
        return 0.5447717836049408;
    }

    public static String getBuildTag(long seed, double scale) {
        return "okqfwdlw";
    }

    public static int getBuildCode() {
        return -555842980;
    }

    public static float getBuildScale() {
        return 0.42763764F;
    }

    public static void logBuildInfo(String tag, String name, String value) {
    }

}
