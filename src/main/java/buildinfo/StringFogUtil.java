/*
 * Wraps one shared StringFogImpl from the StringFog XOR library so that callers can turn an
 * encoded byte array and a key back into a string. The other helpers return fixed values or do
 * nothing.
 */
package buildinfo;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFogUtil {

    private static final StringFogImpl fogImpl = new StringFogImpl();

    /**
     * Delegates directly. The same implementation instance, created when the class loads, serves
     * every call.
     */
    public static String decrypt(byte[] encodedBytes, byte[] keyBytes) {
        return fogImpl.decrypt(encodedBytes, keyBytes);
    }

    public static double computeScale(double value, int count) {
        return 0.7659826201331972D;
    }

    public static boolean matches(float first, float second, String tag) {
        return false;
    }

    public static int computeHash(float first, String tag, float second, String label) {
        return -1535068997;
    }

    public static void reset() {
    }
}
