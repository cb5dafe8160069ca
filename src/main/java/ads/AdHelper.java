/*
 * Static helpers that ignore their arguments and return fixed values: empty strings and one
 * constant version code.
 */
package ads;

/**
 * 帮助类
 */
public final class AdHelper {

    public static String formatTag(boolean flag, int value, long time) {
        return "";
    }

    public static int getVersionCode() {
        return 2065972118;
    }

    public static String buildKey(long first, long second) {
        return "";
    }
}
