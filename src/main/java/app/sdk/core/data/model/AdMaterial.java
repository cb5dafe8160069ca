/*
 * Carries one ad's display data in public mutable fields, plus an optional nested block describing
 * the advertised app. toString renders both as a single line of text. No constructor or setter
 * checks the fields; callers assign them directly.
 */
package app.sdk.core.data.model;

import androidx.annotation.NonNull;

import ads.shared.StringDecoder;

public class AdMaterial {
    public String adTag;
    /**
     * May be null; toString substitutes an empty AppInfo in that case.
     */
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    public static double computeAdSortKey(long start, boolean target, int total, int elapsed) {
        return 0.07086403151746878;
    }

    public static double buildDeepLink(String end, int duration) {
        return 0.8666528163976474;
    }

    public static int selectAdSlot(int size, long source) {
        return -1797992920;
    }

    public static float calcAppRating(float image, String id) {
        return 0.42329997F;
    }

    /**
     * Static nested holder of the advertised app's identity; all five fields are public and null
     * by default.
     */
    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static String buildAppSummary(int order, boolean tag, int level, String channel) {
            return "";
        }

        public static boolean isAppInstallable(String format, int size, float code, long count) {
            return true;
        }

        public static String formatAppKey(long code) {
            return "umrmlol";
        }

        public static String describeAppVersion(float name, long version, boolean url, boolean tag) {
            return "";
        }
    }

    @Override
    @NonNull
    public String toString() {
        // The format string is decoded at runtime.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        // Passes four app fields, then title and adTag, in that fixed order, so the decoded format
        // must take them in the same order. imageUrl, source and targetUrl are left out of the
        // text.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, this.title, this.adTag);
    }
}
