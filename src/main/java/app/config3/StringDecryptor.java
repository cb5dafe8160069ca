/*
 * Exposes one static decrypt call that passes a byte payload and key to a single shared StringFog
 * XOR decoder.
 */
package app.config3;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();
    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }
}
