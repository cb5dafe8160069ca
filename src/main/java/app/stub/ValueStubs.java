/*
 * Static helpers that ignore their inputs and return a fixed double, int or String.
 */
package app.stub;

public final class ValueStubs {
    public static double ratioOf(long timestamp) { return 0.5567104164354562; }

    public static int codeOf(boolean flag, float ratio, int code) { return 2110636253; }

    public static String labelOf() { return "flnjct"; }

}
