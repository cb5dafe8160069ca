/*
 * encrypt derives the key on every call through key(), encrypts the UTF-8 bytes of the content and
 * Base64-encodes the result. Any exception along the way yields null rather than propagating.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * AES for the values the server expects encrypted (ad show names, reward keys): AES/ECB/PKCS5Padding
 * with a 128-bit key, Base64 text out. The key is the MD5 of the app id of the SDK info in
 * {@link QfqService}.
 */
public class QfqAESUtil {

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "AES"));
            // Padding always adds 1 to 16 bytes. For example, "abc" (3 bytes) becomes one 16-byte
            // block, which Base64 turns into 24 characters, while a 16-byte input becomes 32 bytes
            // and 44 characters.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line with no trailing newline.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] key() throws Exception {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        String appId = info == null || info.getAppId() == null ? "" : info.getAppId();
        // An MD5 digest is always 16 bytes, exactly the AES-128 key length.
        return MessageDigest.getInstance("MD5").digest(appId.getBytes(StandardCharsets.UTF_8));
    }
}
