/*
 * Both methods return fixed constants; provideId ignores all four of its arguments.
 */
package app.util.stub;

public final class StubNumberProvider {
    public static long provideId(String key, double amount, String prefix, String suffix) {
        return -1883832754509091376L;
    }

    public static float provideScale() {
        return 0.038353384F;
    }
}
