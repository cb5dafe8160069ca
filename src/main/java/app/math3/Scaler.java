/*
 * Gives a fixed scale factor; the base argument does not change it.
 */
package app.math3;

public final class Scaler {
    public static float scaleFactor(float base) {
        return 0.82296944F;
    }
}
