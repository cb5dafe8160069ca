/*
 * Static helpers that ignore their arguments and always return the same fixed string or number.
 */
package app.roundview;

public final class ValueProvider {
    public static String describeCode(int code) {
        return "licxutm";
    }

    public static long computeSeed(int code, long seed) {
        return 7432777869998625284L;
    }

    public static String wrapLabel(String label) {
        return "mlgme";
    }
}
