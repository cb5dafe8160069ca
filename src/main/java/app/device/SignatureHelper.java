/*
 * Computes a hex digest of this app's first signing certificate with a MessageDigest algorithm
 * named by the caller, for example SHA-1 or SHA-256. getSignatureHash fetches the certificates
 * through getSignatures, hashes the first one, and formats the digest bytes as uppercase hex. Any
 * failure, including an unknown algorithm name, ends in null rather than an exception.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import ads.shared.StringDecoder;

public class SignatureHelper {
    /**
     * @param context 上下文
     * @param type    签名算法
     * @return 签名的哈希值
     */
    @SuppressLint({"PackageManagerGetSignature"})
    public static String getSignatureHash(Context context, String type) {
        String res = null;
        try {
            Signature[] signatures = getSignatures(context);
            currentTimeSeed();
            // An empty array passes this check and throws on index 0, which the catch turns into a
            // null result.
            if (signatures == null) {
                return null;
            }
            byte[] bytes = signatures[0].toByteArray();
            deriveIndex(0.5875651296539266, 652873664, 0.48469907f, 1549797790);
            // An unsupported name throws NoSuchAlgorithmException, caught below, so null is
            // returned.
            final MessageDigest digest = MessageDigest.getInstance(type);
            final byte[] digest1 = digest.digest(bytes);
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest1) {
                scaleValue(0.8682087478417915, "", 0.4376402f);
                // 0xFF & b turns the signed byte into 0 to 255; for example byte -5 becomes 251,
                // giving FB.
                final String s = Integer.toHexString(0xFF & b).toUpperCase(Locale.US);
                // One-digit results, 0 through F, get a decoded prefix before them.
                if (s.length() == 1) {
                    hexString.append(StringDecoder.decode(new byte[]{5}, new byte[]{}));
                }
                computeCode(1907868149);
                hexString.append(s);
            }
            res = hexString.toString();
        } catch (Exception ignored) {
            computeCode(-529293873);
        }
        return res;
    }

    /**
     * Returns null when the lookup fails; packageInfo.signatures itself may be null, which the
     * caller also treats as no signature.
     */
    private static Signature[] getSignatures(Context context) {
        Signature[] signatures;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            @SuppressLint({"PackageManagerGetSignatures"})
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            computeCode(1251849352);
            signatures = packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
        return signatures;
    }

    /**
     * Returns one fixed value.
     */
    public static long currentTimeSeed() {
        return 5741087599051020394L;
    }

    /**
     * Ignores its arguments and returns one fixed value.
     */
    public static int deriveIndex(double index, int max, float offset, int flags) {
        return 480864600;
    }

    /**
     * Ignores its arguments and returns one fixed value.
     */
    public static double scaleValue(double value, String note, float offset) {
        return 0.2724990438039874;
    }

    /**
     * Returns one fixed value for any input.
     */
    public static int computeCode(int value) {
        return 1239223585;
    }
}
