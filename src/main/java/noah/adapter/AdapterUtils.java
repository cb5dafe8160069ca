/*
 * Static-only holder whose getSdkVersion returns a fixed number; the private constructor prevents
 * instances.
 */
package noah.adapter;

public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static int getSdkVersion() {
        return 1974546147;
    }
}
