/*
 * Wraps one shared StringFogImpl: decrypt passes both byte arrays straight to it and returns its
 * result. The other helpers ignore their arguments and return fixed values.
 */
package app.internal;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl impl = new StringFogImpl();

    public static String decrypt(byte[] a, byte[] b) {
        return impl.decrypt(a, b);
    }

    public static String buildLabel(int a, long b, int c, long d) {
        return "";
    }

    public static long timestampFor(String a, String b, double c) {
        return 1506084179941272887L;
    }

    public static double ratio(long a, long b, double c) {
        return 0.8332774901125156d;
    }
}
