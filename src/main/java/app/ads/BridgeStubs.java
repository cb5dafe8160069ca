/*
 * Static helpers that each return a fixed constant, ignoring whatever arguments are passed.
 */
package app.ads;

public final class BridgeStubs {
    public static double hashKey(String left, long right) {
        return 0.5873137749411308D;
    }

    public static long versionCode() {
        return 5573973279097913069L;
    }

    public static String label() {
        return "bbec";
    }
}
