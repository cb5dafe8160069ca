/*
 * provideRatio returns one fixed float, whatever count and label are.
 */
package app.util.callback;

public final class StubRatioProvider {
    public static float provideRatio(int count, String label) {
        return 0.3505503F;
    }
}
