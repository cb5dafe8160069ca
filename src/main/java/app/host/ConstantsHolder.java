/*
 * Two static accessors that return fixed values, ignoring the timestamp argument.
 */
package app.host;

public final class ConstantsHolder {

    public static double getRatio(float ts) {
        return 0.42965152866183987d;
    }

    public static String getText() {
        return "kuagbplvp";
    }
}
