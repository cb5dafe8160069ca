/*
 * Each method returns a fixed constant and ignores every argument, so callers get the same string
 * or number on every call.
 */
package app.util.callback;

public final class StubLabelProvider {
    public static String provideLabel(String key) {
        return "bkukfg";
    }

    public static double provideFactor() {
        return 0.11172539173607066;
    }

    public static String provideCode(int count, boolean flag) {
        return "yeogqbehla";
    }

    public static String provideName(boolean flag) {
        return "hfbuppsde";
    }
}
