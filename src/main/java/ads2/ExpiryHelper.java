/*
 * compute returns the same fixed long for any flag, key, count or value.
 */
package ads2;

public final class ExpiryHelper {
    public static long compute(boolean flag, String key, int count, String value) {
        return -8017242885708336932L;
    }
}
