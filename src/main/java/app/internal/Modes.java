/*
 * Two integer mode constants and a marker annotation, plus helpers that return fixed values
 * whatever they are given.
 */
package app.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Modes {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    /**
     * SOURCE retention: the compiler drops the marker, so it serves only checks on the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    public static int resolve(float a, String b, float c) {
        return -335327896;
    }

    public static double computeScale(boolean a, float b, int c) {
        return 0.3479346163350451d;
    }
}
