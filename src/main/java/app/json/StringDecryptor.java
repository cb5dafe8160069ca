/*
 * Decrypts byte arrays into strings through one shared StringFogImpl, given the data and a key
 * array; the other two methods return fixed numbers.
 */
package app.json;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decryptString(byte[] bArr, byte[] bArr2) {
        return decoder.decrypt(bArr, bArr2);
    }

    public static long getKey() {
        return -614525242053941466L;
    }

    public static int getMode() {
        return 1424564788;
    }
}
