/*
 * Encrypts and decrypts strings with AES under one of two keys read from string resources through
 * the app context that Utils.getApp returns. Every public method resolves its key with key and
 * hands the work to run. Encryption encodes the text with a charset and returns Base64 with no
 * line breaks, and decryption reverses that. When the key is empty or the text is null, the text
 * comes back unchanged; any cipher or Base64 failure yields null.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the request bodies and page parameters that the server exchanges encrypted:
 * AES/ECB/PKCS5Padding, Base64 text. The primary and the secondary key
 * are the app's settings (string resources core_aes_key_primary / core_aes_key_secondary, 16
 * characters); while a key is not set, text passes unchanged.
 */
public class AesCipher {

    public static String encrypt(String text) {
        return run(Cipher.ENCRYPT_MODE, key(R.string.core_aes_key_primary), text, StandardCharsets.UTF_8);
    }

    public static String decryptPrimary(String text) {
        return run(Cipher.DECRYPT_MODE, key(R.string.core_aes_key_primary), text, StandardCharsets.UTF_8);
    }

    public static String encryptSecondary(String text) {
        return run(Cipher.ENCRYPT_MODE, key(R.string.core_aes_key_secondary), text, StandardCharsets.UTF_8);
    }

    public static String decryptSecondary(String text, Charset charset) {
        return run(Cipher.DECRYPT_MODE, key(R.string.core_aes_key_secondary), text, charset);
    }

    /**
     * Same as decryptSecondary, so it always uses the secondary key, never the primary one.
     */
    public static String decryptWithCharset(String text, Charset charset) {
        return decryptSecondary(text, charset);
    }

    private static String key(int resId) {
        Context context = Utils.getApp();
        return context == null ? "" : context.getString(resId);
    }

    private static String run(int mode, String key, String text, Charset charset) {
        if (TextUtils.isEmpty(key) || text == null) {
            return text;
        }
        try {
            // The key is used as its UTF-8 bytes, so AES needs 16, 24 or 32 of them. A
            // 16-character ASCII key gives 16 bytes (AES-128). Non-ASCII characters add bytes,
            // which makes init throw, and the method then returns null.
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                // PKCS5 padding rounds up to whole 16-byte blocks: 5 bytes of text become 16 bytes
                // of ciphertext and 24 Base64 characters.
                return Base64.encodeToString(cipher.doFinal(text.getBytes(charset)), Base64.NO_WRAP);
            }
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), charset);
        } catch (Exception e) {
            return null;
        }
    }
}
