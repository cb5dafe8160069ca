/*
 * Static hash-named helpers that return fixed longs whatever their inputs.
 */
package ads2;

public final class HashHelper {
    public static long compute(long a, boolean flag, float b, float c) {
        return -5379014641948845331L;
    }

    public static long id(String key, double input) {
        return -7091282206263223321L;
    }
}
