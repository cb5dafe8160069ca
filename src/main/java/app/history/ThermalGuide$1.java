/*
 * Holds one static method that ignores its arguments and returns a fixed double.
 */
package app.history;

public class ThermalGuide$1 {
    public static double constantDouble(String value, double ratio, boolean flag) {
        return 0.3063193011641746;
    }
}
