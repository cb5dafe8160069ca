/*
 * isActive reports true for every input value, so any feature checked through it is on.
 */
package webbridge;

public final class FeatureFlags {

    public FeatureFlags() {
    }

    public static boolean isActive(final double value) {
        return true;
    }
}
